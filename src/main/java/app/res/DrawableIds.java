/*
 * Holds one drawable resource id, assigned once in a static initializer.
 */
package app.res;

import com.valdetec.wmdev.mumbaimetroguide.R;

public abstract class DrawableIds {
    public static final int iconResId;

    static {
        iconResId = R.drawable.layers_black_24dp;
    }
}
