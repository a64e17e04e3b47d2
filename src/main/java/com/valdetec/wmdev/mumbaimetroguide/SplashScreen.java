/*
 * Shows a full-screen animated logo while a background thread initializes ad IDs and stored
 * preferences, then opens MainActivity. The thread sleeps 1000 ms after the setup calls return and
 * posts the MainActivity start to the UI thread. Its finally block posts finish(), so the splash
 * closes even when the sleep is interrupted, and in that case MainActivity is not started.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.metroguide.AdManager;
import app.metroguide.AppConfig;
import app.metroguide.PreferenceStore;

public class SplashScreen extends AppCompatActivity {
    private ImageView logoImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                ,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash_screen);

        logoImage = findViewById(R.id.logo);

        Animation myanim = AnimationUtils.loadAnimation(this, R.anim.mytransitionsplash);
        logoImage.setAnimation(myanim);  //instance to image and use of XML animation object.

        final Thread timer = new Thread() {
            @Override
            public void run() {
                try {
                    // The setup runs off the UI thread and completes before the delay begins, so
                    // the splash lasts the setup time plus one second.
                    AdManager.initIds();
                    PreferenceStore.initPrefs(SplashScreen.this, AppConfig.sharedHelper.getCodeValues());
                    sleep(1000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent startAct = new Intent(SplashScreen.this,
                                    MainActivity.class);
                            startActivity(startAct);
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Both posts go to the UI thread queue in order, so the start runs before
                    // finish.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }
        };
        timer.start();
    }
}
