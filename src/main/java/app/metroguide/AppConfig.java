package app.metroguide;

import model.Database;

/**
 * The app's settings: preference keys, texts, addresses, and the database loaded at start.
 */
public class AppConfig {

    /* preference keys */
    public static final String nearbySwitchKey = "nearby_switch";
    /**
     * These keys are used with PreferenceStore, so their values are text. Renaming a key loses
     * whatever is already stored under the old one.
     */
    public static final String autoSearchSwitchKey = "auto_search_switch";
    public static final String mapStyleViewKey = "map_style_view";
    public static final String subLanguageKey = "sub_language";
    public static final String disclaimerAckKey = "disclaimer_ack";

    /** The database that DatabaseLoader fills; set when it is created. */
    public static Database sharedHelper;

    /** Code prefix (sub-language) read by Plan Journey; "H" hides station names on the map. */
    public static String codePrefix = "";

    /** Where News reads its RSS feed; a run or test may point it elsewhere. */
    public static String newsFeedUrl = "https://news.google.com/news?q=Mumbai%20metro&output=rss";

    /**
     * Filled into slot 1 of disclaimerHtml and slot 3 of privacyHtml.
     */
    public static final String privacyPolicyUrl = "https://example.com/metro-guide/privacy-policy.html";
    public static final String supportEmail = "support@example.com";

    /** One slot: the privacy policy address. */
    public static final String disclaimerHtml = "<b>Disclaimer</b><br><br>"
            + "This app is not an official app of the metro operator. Routes, fares, timings and "
            + "station positions are given for guidance only and may differ from those in force. "
            + "Please check with the operator before you travel.<br><br>"
            + "Read our <a href=\"%1$s\">Privacy Policy</a>.";

    /** Three slots: the app's name, the support e-mail and the privacy policy address. */
    public static final String privacyHtml = "<h3>Privacy Policy</h3>"
            + "<p>%1$s does not collect personal data. Your location is used on your device only, "
            + "to find the stations near you, and is never stored or sent anywhere.</p>"
            + "<p>The app shows ads; the ad service may use device identifiers as its own policy says.</p>"
            + "<p>Questions: <a href=\"mailto:%2$s\">%2$s</a></p>"
            + "<p>The latest version of this policy: <a href=\"%3$s\">%3$s</a></p>";

    /**
     * Plain text with \n line breaks, unlike the HTML texts above.
     */
    public static final String scheduleText = "Metro timings\n\n"
            + "First train: 5:30 AM from each terminus\n"
            + "Last train: 11:30 PM from each terminus\n\n"
            + "Frequency\n"
            + "Peak hours (8-11 AM, 5-9 PM): every 4 to 6 minutes\n"
            + "Other hours: every 8 to 10 minutes\n"
            + "Sundays and holidays: every 10 to 12 minutes\n\n"
            + "Timings may change on special days.";

    /**
     * Plain text, one "- " item per line under each version heading.
     */
    public static final String changelog = "1.0\n"
            + "- Routes of the four metro lines\n"
            + "- Plan Journey with up to three routes, list and map\n"
            + "- Fare between two stations\n"
            + "- Nearby stations, metro map, news, helpline, timetable and settings";

    /**
     * FareTest expects the Fare screen's toast to equal these constants. This one is for an
     * unknown station, invalidInputMsg for an empty field, and sameStationMsg for two equal
     * stations.
     */
    public static final String genericErrorMsg = "Something went wrong. Please check the station names.";
    public static final String sameStationMsg = "Departure and arrival stations are the same.";
    public static final String invalidInputMsg = "Please enter valid departure and arrival stations.";
    public static final String noConnectionMsg = "No route found between these stations.";
}
