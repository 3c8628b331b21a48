/*
 * Static helpers shared by the screens: the bundled solaimanlipi font, numbers in locale digits,
 * the context's current locale and short toasts.
 */
package app.reader.util;

import androidx.core.content.res.ResourcesCompat;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

import com.shahriar.surahshikkha.R;

import java.util.Locale;

public class FontUtils {

    public static Typeface getTypeface(Context context) {
        return ResourcesCompat.getFont(context, R.font.solaimanlipi);
    }

    /**
     * Writes the number in the locale's digits: Bengali digits for "bn", ASCII digits otherwise.
     */
    public static String formatNumber(int number, Locale locale) {
        String digits = String.valueOf(number);
        if (!"bn".equals(locale.getLanguage())) {
            return digits;
        }
        StringBuilder out = new StringBuilder();
        for (char c : digits.toCharArray()) {
            // Each ASCII digit is shifted by its distance from '0' onto the Bengali zero, so 25
            // becomes Bengali two then five. A minus sign passes through unchanged.
            out.append(Character.isDigit(c) ? (char) ('০' + c - '0') : c);
        }
        return out.toString();
    }

    public static Locale getLocale(Context context) {
        // Takes the first of the configuration's locales, so a context returned by
        // LocaleHelper.setLocale yields the language chosen in settings.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
