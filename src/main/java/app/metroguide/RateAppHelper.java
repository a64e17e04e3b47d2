/*
 * Counts launches in PreferenceStore and, once the count reaches LAUNCHES_UNTIL_PROMPT, shows a
 * rate dialog on every later call until the user picks Rate or Never, which both set the never-ask
 * flag. Later resets the count to "0", so the dialog returns five launches later.
 */
package app.metroguide;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Counts the app's launches and, from a set count on, asks the user to rate it.
 */
public class RateAppHelper {

    static final int LAUNCHES_UNTIL_PROMPT = 5;
    static final String launchCountKey = "rate_launch_count";
    static final String neverAskKey = "rate_never_ask";

    public static void countLaunchAndPrompt(final Activity activity, final String storeUrl) {
        // Any value other than "1", including the empty default, lets counting go on.
        if (PreferenceStore.readPref(activity, neverAskKey).equals("1")) {
            return;
        }
        String stored = PreferenceStore.readPref(activity, launchCountKey);
        // A missing count starts at 0, so the first launch stores 1 and the fifth stores 5 and
        // prompts. The count is saved before the check, so it keeps rising past 5 when the dialog
        // is closed without a button, and each later launch prompts again.
        int launches = (stored.isEmpty() ? 0 : Integer.parseInt(stored)) + 1;
        PreferenceStore.writePref(activity, launchCountKey, String.valueOf(launches));
        if (launches < LAUNCHES_UNTIL_PROMPT) {
            return;
        }

        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, please take a moment to rate it. Thanks for your support!")
                .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PreferenceStore.writePref(activity, neverAskKey, "1");
                        // The flag is written before the store page is opened.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PreferenceStore.writePref(activity, launchCountKey, "0");
                    }
                })
                .setNegativeButton("Never", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PreferenceStore.writePref(activity, neverAskKey, "1");
                    }
                })
                .show();
    }
}
