package metroguide;

import android.text.Spannable;
import android.text.util.Linkify;
import android.util.Patterns;

/**
 * Makes the phone numbers in a text clickable (tel: links).
 */
public class PhoneLinker {

    public static void linkify(Spannable text) {
        // Adds the spans to text in place. Each match links to "tel:" followed by the matched
        // text.
        Linkify.addLinks(text, Patterns.PHONE, "tel:");
    }
}
