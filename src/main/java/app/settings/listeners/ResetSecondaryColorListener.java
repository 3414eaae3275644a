package app.settings.listeners;

import android.content.res.ColorStateList;
import android.view.View;

import app.model.Settings;
import azhari.tafsiribnkatheer.ui.settings.AppControllerActivity;

/**
 * Resets the secondary color to the default color and clears the stored value in the given settings.
 */
public final class ResetSecondaryColorListener implements View.OnClickListener {
    public final AppControllerActivity activity;
    public final Settings settings;

    public ResetSecondaryColorListener(AppControllerActivity activity, Settings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        // The preview shows defaultColor while 0 is persisted, so the two differ after a reset.
        activity.secondaryColor = activity.defaultColor;
        activity.binding.secondaryColorView.setBackgroundTintList(ColorStateList.valueOf(activity.secondaryColor));

        // Persist selection
        settings.themeIndex = 0;
        // The whole settings object is written, not just themeIndex.
        Settings.save(activity.context, settings);
    }
}
