/*
 * Exercises the home activity's drawer screens and actions under Robolectric. Most tests pass a
 * drawer item to onNavigationItemSelected through select, take the intent the home activity
 * started, and build that screen from it with open; chosen does the same for items that start a
 * chooser and returns the intent it offers. The metro map test waits for a page-finished callback
 * and the news test serves an RSS feed from a local HTTP server, so both poll by sleeping and
 * idling the main looper. The news test swaps the static AppConfig.newsFeedUrl and restores it in
 * finally, so later tests see the original value.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import app.metroguide.AdManager;
import app.metroguide.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Package name used to build the expected store links.
     */
    private static final String PKG = "com.valdetec.wmdev.mumbaimetroguide";

    @Test
    public void metroMap() throws Exception {
        MetroMap map = (MetroMap) open(StartApp.launch(), R.id.nav_metro_map);
        // Opening the map shows a loading dialog that must stay up until the WebView reports the
        // page finished.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        WebView web = map.findViewById(R.id.metro_map_view);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        String prefix = "data:image/svg+xml;base64,";
        // The SVG is embedded in the loaded HTML as a base64 data URI; the payload runs from the
        // prefix up to the next double quote, and decoding it must give SVG markup.
        String data = html.substring(html.indexOf(prefix) + prefix.length(), html.indexOf('"', html.indexOf(prefix)));
        assertTrue(new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8).contains("<svg"));
        // Robolectric's WebView does not load pages, so the client's onPageFinished is called
        // directly.
        shadowOf(web).getWebViewClient().onPageFinished(web, "fake://fake.com");
        // Polls up to 20 times, 50 ms apart, for the dialog to close: sleeping gives background
        // work time, and idling runs whatever it posted to the main thread.
        for (int i = 0; i < 20 && loading.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
    }

    @Test
    public void helpline() throws Exception {
        HelpLine help = (HelpLine) open(StartApp.launch(), R.id.nav_helpline);
        TextView text = help.findViewById(R.id.helpline_text);
        List<String> links = new ArrayList<>();
        // Gathers the URL spans of the helpline text; both numbers must be present as tel: links.
        for (URLSpan span : ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)) {
            links.add(span.getURL());
        }
        assertTrue(links.toString(), links.contains("tel:1800-210-4455") && links.contains("tel:022-2650-5678"));
        // the links take taps
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);

        ((View) help.findViewById(R.id.phone_tollnumber).getParent()).performClick();
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:1800-210-4455"), dial.getData());
    }

    @Test
    public void textPages() throws Exception {
        MainActivity home = StartApp.launch();
        // The timetable text must equal AppConfig.scheduleText exactly; the about page only needs
        // one sentence somewhere in its content view.
        assertEquals(AppConfig.scheduleText, text(open(home, R.id.nav_time_table), R.id.txtInfo));
        assertTrue(StartApp.texts(open(home, R.id.nav_about_us).findViewById(android.R.id.content))
                .contains("Metro Guide helps you travel on the city metro."));

        Activity privacy = open(home, R.id.nav_privacy);
        TextView policy = privacy.findViewById(R.id.txtInfo);
        String shown = policy.getText().toString();
        assertTrue(shown, shown.contains("Metro Guide does not collect personal data")
                && shown.contains(AppConfig.supportEmail) && shown.contains(AppConfig.privacyPolicyUrl));
        // The test expects the mailto span first and the policy URL span second, and the text must
        // take link taps.
        URLSpan[] spans = ((Spanned) policy.getText()).getSpans(0, policy.length(), URLSpan.class);
        assertEquals("mailto:" + AppConfig.supportEmail, spans[0].getURL());
        assertEquals(AppConfig.privacyPolicyUrl, spans[1].getURL());
        assertTrue(policy.getMovementMethod() instanceof LinkMovementMethod);

        Activity versions = open(home, R.id.nav_ver_history);
        assertEquals(AppConfig.changelog, text(versions, R.id.txtVersionInfo));
        // The test build reports the Dev environment.
        assertEquals("Env : Dev", text(versions, R.id.txtEnv));
    }

    @Test
    public void settings() throws Exception {
        MainActivity home = StartApp.launch();
        Activity settings = open(home, R.id.nav_app_settings);
        // Settings open with the first switch off; one tap turns its status ON, and optR is chosen
        // before the screen finishes.
        assertEquals("OFF", text(settings, R.id.status_one));
        settings.findViewById(R.id.nBox).performClick();
        assertEquals("ON", text(settings, R.id.status_one));
        settings.findViewById(R.id.optR).performClick();
        settings.finish();

        // Reopening from the home screen checks that the choices persisted: the first switch and
        // optR stay on, the second switch and optD stay off.
        Activity again = open(home, R.id.nav_app_settings);
        assertTrue(((CompoundButton) again.findViewById(R.id.nBox)).isChecked());
        assertEquals("ON", text(again, R.id.status_one));
        assertFalse(((CompoundButton) again.findViewById(R.id.nBoxTwo)).isChecked());
        assertEquals("OFF", text(again, R.id.status_two));
        assertTrue(((CompoundButton) again.findViewById(R.id.optR)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.optD)).isChecked());
    }

    @Test
    public void news() throws Exception {
        // A minimal RSS 2.0 feed with a channel image and three items, each built by item with a
        // title, link, date and description.
        String feed = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel>"
                + "<title>Metro news</title><link>http://example.com/</link><description>All news</description>"
                + "<image><title>Logo</title><link>http://example.com/</link><description>Logo</description></image>"
                + item(1) + item(2) + item(3) + "</channel></rss>";
        // Port 0 lets the system choose a free port, which is read back to build the feed URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feed", exchange -> {
            byte[] body = feed.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String saved = AppConfig.newsFeedUrl;
        AppConfig.newsFeedUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/feed";
        try {
            News news = (News) open(StartApp.launch(), R.id.nav_metro_news);
            // Waits up to 100 rounds of 50 ms for three items, then idles once more so any last
            // posted update lands before the count is checked.
            for (int i = 0; i < 100 && News.newsAdapter.getItemCount() < 3; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, News.newsAdapter.getItemCount());
            RecyclerView list = news.findViewById(R.id.recycler_view);
            // The list is measured and laid out by hand in a 480 by 1600 area so that view holders
            // exist for all three positions.
            list.measure(0, 0);
            list.layout(0, 0, 480, 1600);
            for (int i = 0; i < 3; i++) {
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                assertEquals("Story " + (i + 1), text(row, R.id.title));
                assertEquals("Mon, 0" + (i + 1) + " Jan 2024", text(row, R.id.subtitle));
            }
            // Tapping the second story opens its link with ACTION_VIEW.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent open = shadowOf(news).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(Uri.parse("http://example.com/story2"), open.getData());
        } finally {
            AppConfig.newsFeedUrl = saved;
            server.stop(0);
        }
    }

    @Test
    public void newsOffline() throws Exception {
        MainActivity home = StartApp.launch();
        // Clearing the active network before News opens sends it to its offline state: error image
        // and text visible, and a snackbar with a RETRY action.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        News news = (News) open(home, R.id.nav_metro_news);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, news.findViewById(R.id.errorimage).getVisibility());
        assertEquals(View.VISIBLE, news.findViewById(R.id.erroristext).getVisibility());
        assertEquals("No network connection", text(news, R.id.erroristext));
        View root = news.getWindow().getDecorView();
        assertEquals("Check your network connection", text(root, com.google.android.material.R.id.snackbar_text));
        assertEquals("RETRY", text(root, com.google.android.material.R.id.snackbar_action));
    }

    @Test
    public void drawerActions() throws Exception {
        MainActivity home = StartApp.launch();
        // Contact us starts a chooser wrapping ACTION_SEND whose selector holds a mailto: URI,
        // which limits the choices to email apps while the address, subject and body travel as
        // extras.
        Intent contact = chosen(home, R.id.nav_contact_us);
        assertEquals(Intent.ACTION_SEND, contact.getAction());
        assertEquals(Uri.parse("mailto:"), contact.getSelector().getData());
        assertEquals(AppConfig.supportEmail, contact.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback on Metro Guide", contact.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(contact.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hello,"));

        Intent share = chosen(home, R.id.nav_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String storePage = "https://play.google.com/store/apps/details?id=" + PKG;
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Routes, fares, nearby stations"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(storePage));

        // First rating tap: the intent started carries the market: URI.
        select(home, R.id.nav_rating);
        assertEquals(Uri.parse("market://details?id=" + PKG), shadowOf(home).getNextStartedActivity().getData());
        // no store app: only a browser handles the store page
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, only this registered browser resolves the web store page, and
        // the second rating tap is expected to start the https store link instead.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)), browser);
        select(home, R.id.nav_rating);
        assertEquals(Uri.parse(storePage), shadowOf(home).getNextStartedActivity().getData());

        // The latest dialog at this point is closed with its button1; the disclaimer must then
        // show a new dialog whose text starts with Disclaimer.
        Dialog first = ShadowDialog.getLatestDialog();
        first.findViewById(R.id.button1).performClick();
        select(home, R.id.nav_disclaimer);
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertNotSame(first, disclaimer);
        assertTrue(disclaimer.isShowing());
        assertTrue(text(disclaimer.getWindow().getDecorView(), R.id.token1).startsWith("Disclaimer"));
    }

    @Test
    public void ads() throws Exception {
        // Five fresh launches: the rate dialog, a showing AlertDialog whose positive button reads
        // Rate, must appear on the fifth launch and no earlier. ShadowDialog.reset clears dialogs
        // from earlier launches so each check starts empty.
        for (int launch = 1; launch <= 5; launch++) {
            ShadowDialog.reset();
            MainActivity home = StartApp.launch();
            boolean rateDialog = false;
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                rateDialog |= dialog instanceof AlertDialog && dialog.isShowing()
                        && "Rate".contentEquals(((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).getText());
            }
            assertEquals("launch " + launch, launch == 5, rateDialog);
            if (launch == 5) {
                // On the fifth launch no ad has loaded, and the settings screen still opens as
                // AppSettings.
                assertFalse(AdManager.adLoaded);
                Activity settings = open(home, R.id.nav_app_settings);
                assertTrue(settings instanceof AppSettings);
            }
        }
    }

    private static String item(int n) {
        // Puts n into the title, link and date that the news rows are checked against; the date
        // format "0" + n holds only for a single-digit n.
        return "<item><title>Story " + n + "</title><link>http://example.com/story" + n + "</link>"
                + "<pubDate>Mon, 0" + n + " Jan 2024</pubDate><description>Text " + n + "</description></item>";
    }

    private static void select(MainActivity home, int itemId) {
        // Calls the activity's drawer listener directly with the menu item, without opening the
        // drawer.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(itemId));
    }

    /** Selects a drawer item and builds the screen it starts. */
    private static Activity open(MainActivity home, int itemId) throws Exception {
        select(home, itemId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The screen class is taken from the intent's component, so open works for any drawer item
        // that starts an explicit activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Selects a drawer item and returns the intent offered in the chooser it starts. */
    private static Intent chosen(MainActivity home, int itemId) {
        select(home, itemId);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's EXTRA_INTENT holds the intent the user would pick a handler for.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Returns the raw text with no whitespace changes, unlike the text helper in PlanJourneyTest.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
