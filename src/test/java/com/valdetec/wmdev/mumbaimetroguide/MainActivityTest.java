/*
 * Checks two home screen behaviours under Robolectric: the disclaimer dialog appears on first
 * launch and not after it is acknowledged, and one back press only shows a toast while a second
 * finishes the activity.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void disclaimerShowsUntilAcknowledged() throws Exception {
        StartApp.launch();
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        disclaimer.findViewById(R.id.button1).performClick();
        assertFalse(disclaimer.isShowing());

        // Resetting the shadow clears the first launch's dialog, so a null latest dialog means the
        // second launch opened none.
        ShadowDialog.reset();
        StartApp.launch();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        MainActivity home = StartApp.launch();
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
