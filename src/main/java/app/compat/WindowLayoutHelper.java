/*
 * Sets how a window's layout params treat the display cutout, using the given mode.
 */
package app.compat;

import android.view.WindowManager;

public abstract class WindowLayoutHelper {

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

}
