/*
 * Helpline screen that shows contact numbers, makes numbers in its text tappable and opens the
 * phone dialer for a tapped number. onClick reads the tapped view's tag, picks the matching number
 * view and passes its text to dialNumber, which fills the dialer without placing a call. A medium
 * rectangle ad request is sent to the layout's ad view on create.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.metroguide.AdManager;
import metroguide.PhoneLinker;

public class HelpLine extends AppCompatActivity {

    private TextView phoneTextView;
    private AdView adView;

    /**
     * Starts the Mobile Ads SDK and sends one ad request to the layout's adView without waiting
     * for the empty initialization callback.
     */
    private void loadBannerAd() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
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
     * ACTION_DIAL opens the dialer with the number filled in; the user still has to press call.
     */
    private void dialNumber(String phonenumber) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phonenumber));
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpline);

        setTitle(R.string.helpline_title);
        enableHomeButton();
        loadBannerAd();

        TextView textView = this.findViewById(R.id.helpline_text);

        // PhoneLinker marks numbers inside the helpline text as links and LinkMovementMethod makes
        // them respond to taps; the cast expects the text to be a Spannable.
        if (textView != null) {
            PhoneLinker.linkify((Spannable)textView.getText());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /** Dials the helpline number that matches the tapped view's tag. */
    public void onClick(View view) {
        String phonenumber;
        // The tags "toll", "no_one" and "no_two" pick which number view to read; any other tag
        // dials nothing.
        switch ((String) view.getTag()) {
            case "toll":
                phoneTextView = this.findViewById(R.id.phone_tollnumber);
                // The shown text is used as the number exactly as displayed.
                phonenumber = (String) phoneTextView.getText();
                dialNumber(phonenumber);
                break;

            case "no_one":
                phoneTextView = this.findViewById(R.id.phone_number);
                phonenumber = (String) phoneTextView.getText();
                dialNumber(phonenumber);
                break;
            case "no_two":
                phoneTextView = this.findViewById(R.id.phone_number2);
                phonenumber = (String) phoneTextView.getText();
                dialNumber(phonenumber);
                break;

        }

    }
}
