/*
 * Copies the switch's checked state into showTranslation on the given Settings and saves it right
 * away through Settings.save with the activity's context, so every toggle is stored without a
 * separate save step.
 */
package app.settings.listeners;

import android.widget.CompoundButton;

import app.model.Settings;
import azhari.tafsiribnkatheer.ui.settings.AppControllerActivity;

/**
 * Stores the switch state as the showTranslation preference and saves the settings.
 */
public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AppControllerActivity activity;
    public final Settings settings;

    public SettingsToggleListener(AppControllerActivity activity, Settings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        settings.showTranslation = isChecked;
        Settings.save(activity.context, settings);
    }
}
