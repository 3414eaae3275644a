/*
 * Turns the switch state into the theme name "night" when checked or "day" when not, and stores it
 * through AppUtils. It then reads the value back for a debug log and asks ActivityUtils to apply
 * it to the activity.
 */
package app.settings.listeners;

import android.app.Activity;
import android.util.Log;
import android.widget.CompoundButton;

import app.data.util.ActivityUtils;
import app.data.util.AppUtils;
import azhari.tafsiribnkatheer.ui.settings.SettingsActivity;

/**
 * Toggles between day and night theme.
 * Saves the chosen theme and applies it to the activity.
 */
public final class ThemeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ThemeToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String theme = isChecked ? "night" : "day";
        AppUtils.setTheme(activity.context, theme);

        String themeValue = AppUtils.getTheme(activity.context);
        Log.d("theme", themeValue);

        // The cast requires activity.context to be an Activity; any other Context throws
        // ClassCastException here.
        ActivityUtils.applyTheme((Activity) activity.context);
    }
}
