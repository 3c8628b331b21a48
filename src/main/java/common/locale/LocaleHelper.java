/*
 * Switches to a language and country in three places at once: the process default, the given
 * context's resources and a returned context.
 */
package common.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleHelper {

    /**
     * Makes the locale the default and the context's own, and returns a context configured for it.
     */
    public static Context setLocale(Context context, String language, String country) {
        Locale locale = new Locale(language, country);
        // Process-wide: later Locale.getDefault calls anywhere in the app return this locale.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Changes the passed context's resources in place, which is what lets the caller's own
        // layout pick up the language.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
