package app.data.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import azhari.tafsiribnkatheer.R;

import java.util.Locale;

/**
 * The app's theme, language and text helpers. Theme and language are kept in the preferences
 * file "Custom", beside the display settings.
 */
public final class AppUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("Custom", Context.MODE_PRIVATE);
    }

    /**
     * Stores the theme, "day" or "night", and applies it to views inflated from context after it.
     */
    public static void setTheme(Context context, String theme) {
        preferences(context).edit().putString("theme", theme).apply();
        context.setTheme("night".equals(theme) ? R.style.AppTheme_Night : R.style.AppTheme);
    }

    /**
     * The stored theme; "day" until one is stored.
     */
    public static String getTheme(Context context) {
        return preferences(context).getString("theme", "day");
    }

    /**
     * Stores a language code and makes context's and the app's resources use it.
     */
    public static void setLanguage(Context context, String language) {
        preferences(context).edit().putString("language", language).apply();
        Locale locale = new Locale(language);
        for (Resources resources : new Resources[]{context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }

    /**
     * The stored language code; "en", the language of the base strings, until one is stored.
     */
    public static String getLanguage(Context context) {
        return preferences(context).getString("language", "en");
    }

    /**
     * Readies plain text for Html.fromHtml, which would otherwise drop its line breaks.
     */
    public static String toHtml(String text) {
        return text.replace("\n", "<br>");
    }
}
