/*
 * Value callback for the dashboard language picker. It stores the choice under "language" and
 * labels the language view. It then builds a localized context through LocaleHelper and passes
 * that context to DashboardActivity.updateLocale.
 */
package app.reader.ui;

import common.locale.LocaleHelper;

import android.content.Context;
import android.util.Log;

import com.shahriar.surahshikkha.UI.DashboardActivity;

import app.reader.listener.ValueListener;
import app.reader.util.FontUtils;

import java.util.Locale;

public class LanguageListener implements ValueListener{
    public final DashboardActivity activity;

    public LanguageListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int val) {
        activity.preferences.putInt("language", val);
        // A value of 1 selects Bangla, with language "bn" and an empty country. A value of 0, or
        // any other value, falls back to US English for both the label and the locale.
        DashboardActivity.getLanguageView(activity)
                .setText(val==0 ? "English" : val==1 ? "বাংলা" : "English");
        Context context=LocaleHelper.setLocale(activity,val==0 ? Locale.US.getLanguage() :
                val==1 ? "bn" : Locale.US.getLanguage(),val==0 ? Locale.US.getCountry() :
                val==1 ? "" : Locale.US.getCountry());
        // Reads the locale back from the new context and logs it, for checking that the switch
        // took effect.
        Locale locale= FontUtils.getLocale(context);
        Log.d(LanguageListener.class.getSimpleName(), "Locale " + locale.getLanguage() + " country " + locale.getCountry());
        DashboardActivity.updateLocale(activity,context);

    }
}
