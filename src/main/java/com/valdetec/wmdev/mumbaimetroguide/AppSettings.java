/*
 * Settings screen that mirrors three stored preferences in its widgets and writes every change
 * back through PreferenceStore. On create it reads the nearby and auto-search flags and the map
 * style, sets two switches and one of three radio buttons from them, and only then attaches
 * listeners, so restoring the saved state never writes it back. The switches store "1" or "0" and
 * update an ON/OFF label beside each one, while the radio buttons store "D", "S" or "R". A banner
 * ad request is sent to the layout's ad view.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.metroguide.AdManager;
import app.metroguide.AppConfig;
import app.metroguide.PreferenceStore;

public class AppSettings extends AppCompatActivity {

    /**
     * Map style choices; each one, when checked, stores its own letter under the map style key.
     */
    private RadioButton radioOptionD, radioOptionS, radioOptionR;
    /**
     * ON/OFF labels shown beside the two switches, kept in step with their checked state.
     */
    private TextView statusTextOne, statusTextTwo;
    private Switch switchOne, switchTwo;
    /**
     * Label texts written into the status views; the stored values stay "1" and "0".
     */
    private String onLabel = "ON", offLabel = "OFF";

    private AdView adView;

    /**
     * Returns "" when the store has no value. Otherwise returns the value trimmed, so " 0 "
     * reads as "0".
     */
    private String readPreference(String key) {
        String data = PreferenceStore.readPref(this, key);
        if (data != null) {
            data = data.trim();
        }
        return data;
    }

    /**
     * Starts the Mobile Ads SDK and loads one ad request into the view with id adView from the
     * layout; the completion callback is empty, so the request is sent without waiting for it.
     */
    private void loadBannerAd() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.LARGE_BANNER);
        adView.setAdUnitId(AdManager.bannerAdUnitId);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        this.adView = this.findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
    }

    private void enableHomeButton() {

        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Persists a setting at once under the given key; the only values written from this screen are
     * "1", "0", "D", "S" and "R".
     */
    private void savePreference(String key, String value) {
        PreferenceStore.writePref(this, key, value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setTitle(R.string.menu3);

        enableHomeButton();
        loadBannerAd();

        statusTextOne = this.findViewById(R.id.status_one);
        statusTextTwo = this.findViewById(R.id.status_two);
        switchOne = this.findViewById(R.id.nBox);
        switchTwo = this.findViewById(R.id.nBoxTwo);
        radioOptionD = this.findViewById(R.id.optD);
        radioOptionR = this.findViewById(R.id.optR);
        radioOptionS = this.findViewById(R.id.optS);

        // Read before any listener exists, so the setChecked calls below cannot trigger a save.
        String nearbySwitch = readPreference(AppConfig.nearbySwitchKey);
        String autoSearchSwitch = readPreference(AppConfig.autoSearchSwitchKey);
        String mapStyle = readPreference(AppConfig.mapStyleViewKey);

        // Any non-empty value other than "0" turns the switch on, so "1" or "true" both read as on
        // and an empty value reads as off.
        if (!nearbySwitch.isEmpty() && !nearbySwitch.equals("0")) {
            switchOne.setChecked(true);
        } else {
            switchOne.setChecked(false);
        }
        // Attached after the initial setChecked, so restoring the stored state does not fire it;
        // each later change saves "1" or "0" and updates the label.
        switchOne.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {

                    if (isChecked) {
                        statusTextOne.setText(onLabel);
                        savePreference(AppConfig.nearbySwitchKey, "1");
                    } else {
                        statusTextOne.setText(offLabel);
                        savePreference(AppConfig.nearbySwitchKey, "0");
                    }

                }
            }
        );

        // The label is set by hand because the listener was not yet attached when the switch state
        // was restored above.
        if (switchOne.isChecked()) {
            statusTextOne.setText(onLabel);
        } else {
            statusTextOne.setText(offLabel);
        }

        // Same rule as the nearby switch: non-empty and not "0" means on.
        if (!autoSearchSwitch.isEmpty() && !autoSearchSwitch.equals("0")) {
            switchTwo.setChecked(true);
        } else {
            switchTwo.setChecked(false);
        }
        switchTwo.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {

                    if (isChecked) {
                        statusTextTwo.setText(onLabel);
                        savePreference(AppConfig.autoSearchSwitchKey, "1");
                    } else {
                        statusTextTwo.setText(offLabel);
                        savePreference(AppConfig.autoSearchSwitchKey, "0");
                    }

                }
            }
        );

        if (switchTwo.isChecked()) {
            statusTextTwo.setText(onLabel);
        } else {
            statusTextTwo.setText(offLabel);
        }


        // Upper-casing makes a stored "s" or "r" match too; any other value, including an empty
        // one, falls back to D.
        switch (mapStyle.toUpperCase()) {
            case "S":
                radioOptionS.setChecked(true);
                break;
            case "R":
                radioOptionR.setChecked(true);
                break;
            default:
                radioOptionD.setChecked(true);
                break;
        }

        // Saves only when this button becomes checked; a callback reporting it unchecked writes
        // nothing.
        radioOptionD.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioOptionD.setChecked(true);
                    savePreference(AppConfig.mapStyleViewKey, "D");
                }
            }
        });
        // Stores "S" when chosen; listeners are set after the initial selection, so restoring the
        // style does not rewrite it.
        radioOptionS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioOptionS.setChecked(true);
                    savePreference(AppConfig.mapStyleViewKey, "S");
                }
            }
        });
        // Stores "R" when chosen, under the same map style key as the other two buttons.
        radioOptionR.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioOptionR.setChecked(true);
                    savePreference(AppConfig.mapStyleViewKey, "R");
                }
            }
        });
    }
}
