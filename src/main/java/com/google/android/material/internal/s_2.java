package com.google.android.material.internal;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Methods useful for finding views in or retrieving properties from a {@link Toolbar}. */
public abstract class s_2 {

  /** Orders views by vertical position, from top to bottom. */
  private static final Comparator<View> a =
      new Comparator<View>() {
        @Override
        public int compare(View view1, View view2) {
          // Subtracting the tops is safe because view coordinates are far too small to overflow an
          // int.
          return view1.getTop() - view2.getTop();
        }
      };

  /**
   * Finds the {@link ImageView} within {@code toolbar} whose drawable state is equal to that of
   * {@code expectedDrawable}.
   */
  private static ImageView a(
      Toolbar toolbar, Drawable expectedDrawable) {
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View view = toolbar.getChildAt(i);
      if (view instanceof ImageView) {
        ImageView imageView = (ImageView) view;
        // A null expected drawable never matches, so no logo means a null result.
        if (expectedDrawable != null && imageView.getDrawable() != null
            && imageView.getDrawable().getConstantState().equals(expectedDrawable.getConstantState())) {
          return imageView;
        }
      }
    }
    return null;
  }

  /**
   * Returns the child ImageView showing the toolbar's logo, or null if there is no logo or no view
   * matches.
   */
  public static ImageView b(Toolbar toolbar) {
    return a(toolbar, toolbar.getLogo());
  }

  /**
   * Finds the {@link TextView} within {@code toolbar} that contains the current subtitle text.
   *
   * <p>If multiple views contain this text, the lowest one is returned.
   */
  public static TextView c(Toolbar toolbar) {
    List<TextView> textViews = d(toolbar, toolbar.getSubtitle());
    // Of several candidates, choose the one placed lowest.
    return textViews.isEmpty() ? null : Collections.max(textViews, a);
  }

  /**
   * Searches {@code toolbar} for {@link TextView} objects whose text is {@code expectedText}, and
   * returns the list.
   */
  private static List<TextView> d(
      Toolbar toolbar, CharSequence expectedText) {
    List<TextView> textViews = new ArrayList<>();
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      View view = toolbar.getChildAt(i);
      if (view instanceof TextView) {
        TextView textView = (TextView) view;
        // Compares text content, not identity, so any child whose text equals the title or
        // subtitle is a candidate.
        if (TextUtils.equals(textView.getText(), expectedText)) {
          textViews.add(textView);
        }
      }
    }
    // The list is empty when nothing matches, and callers check for that before picking a view.
    return textViews;
  }

  /**
   * Finds the {@link TextView} within {@code toolbar} that contains the current title text.
   *
   * <p>If multiple views contain this text, the topmost one is returned.
   */
  public static TextView e(Toolbar toolbar) {
    List<TextView> textViews = d(toolbar, toolbar.getTitle());
    // Of several candidates, choose the one placed highest.
    return textViews.isEmpty() ? null : Collections.min(textViews, a);
  }
}
