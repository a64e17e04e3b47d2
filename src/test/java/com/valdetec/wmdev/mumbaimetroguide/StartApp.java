/*
 * Robolectric follows the manifest's launch intent to its activity, then runs the main looper
 * until that activity starts another, and builds MainActivity from the intent it started. The
 * start test prints what the home screen shows: the toolbar title, the text of four cards, the
 * drawer's menu titles, the class in the banner slot and the latest open dialog.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would: the manifest's launcher activity, with the application class,
 * then the activity the splash opens; prints what the home screen shows.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Launches the manifest's launcher activity and returns the activity it opens next. */
    static MainActivity launch() throws Exception {
        // The activity is looked up from the manifest's launcher entry and loaded by name, not
        // named in the test.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> splashClass =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
        Intent next = null;
        // Up to 100 passes of 50 ms, about five seconds, ending at the first intent the splash
        // starts.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // This stays null until the splash calls startActivity, and each call takes the intent
            // off the queue.
            next = shadowOf(splash).getNextStartedActivity();
        }
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void start() throws Exception {
        MainActivity home = launch();
        StringBuilder out = new StringBuilder("Home screen\n");
        out.append("  toolbar: ").append(((AppCompatActivity) home).getSupportActionBar().getTitle()).append('\n');
        for (int id : new int[]{R.id.card_routes, R.id.card_plan_journey, R.id.card_metro_map, R.id.card_nearby}) {
            out.append("  card: ").append(texts(home.findViewById(id))).append('\n');
        }
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        out.append("  drawer:");
        for (int i = 0; i < menu.size(); i++) {
            out.append(i == 0 ? " " : ", ").append(menu.getItem(i).getTitle());
        }
        // A class name is printed because the banner view may hold no text.
        out.append("\n  banner area: ").append(home.findViewById(R.id.adView).getClass().getName()).append('\n');
        // getLatestDialog gives null when no dialog was made, and a dismissed dialog is skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("  dialog: ").append(((TextView) dialog.findViewById(R.id.token1)).getText())
                    .append(" [").append(((TextView) dialog.findViewById(R.id.button1)).getText()).append("]\n");
        }
        System.out.print(out);
    }

    /** The texts of a view and all views inside it, joined. */
    static String texts(View view) {
        // A TextView, and so a Button, returns its own text and its children are not visited.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // Children's texts join depth-first with no separator: TextViews "Routes" and "Find" give
        // "RoutesFind". Any other view, or null, gives an empty string.
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
