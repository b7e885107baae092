// Stand-in for a myTarget SDK internal (renamed in this tree): the Accept-Language value.
package ad.display;

import java.util.Locale;

public final class LanguageProvider {
    private LanguageProvider() {
    }

    public static String getAcceptLanguage() {
        return Locale.getDefault().toLanguageTag();
    }
}
