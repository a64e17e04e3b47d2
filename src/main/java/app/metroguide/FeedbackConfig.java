package app.metroguide;

import com.valdetec.wmdev.mumbaimetroguide.AppStartup;

/**
 * Texts and addresses of the Contact us and Share drawer items.
 */
public class FeedbackConfig {
    /**
     * The same address as AppConfig.supportEmail, so changing it there changes it here.
     */
    public static final String feedbackEmail = AppConfig.supportEmail;
    /** One slot: the app's name. */
    public static final String feedbackSubject = "Feedback on %s";
    public static final String feedbackMessage = "Hello,\n\nMy feedback on the app:\n";
    public static final String appName = "Metro Guide";
    public static final String appTagline = "Routes, fares, nearby stations and the map of the four metro lines, in one app.";
    /**
     * Ends with the package of AppStartup, read when this class loads. Moving AppStartup to
     * another package changes the store link.
     */
    public static final String playStoreUrl = "https://play.google.com/store/apps/details?id="
            + AppStartup.class.getPackage().getName();
}
