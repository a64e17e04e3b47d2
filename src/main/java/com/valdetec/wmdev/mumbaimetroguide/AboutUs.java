/*
 * Shows the static about screen from its layout and turns on the action bar's up and home buttons,
 * which stay off when the activity has no action bar.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        enableHomeButton();
    }


    private void enableHomeButton() {

        // All three calls are skipped when getSupportActionBar() returns null.
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }
}
