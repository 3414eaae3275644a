package app.settings.listeners;

import android.content.res.ColorStateList;
import android.view.View;

import app.model.Settings;
import azhari.tafsiribnkatheer.ui.settings.AppControllerActivity;

/**
 * Resets the primary color to the default color and clears the stored value in the given settings.
 */
public final class ResetPrimaryColorListener implements View.OnClickListener {
    public final AppControllerActivity activity;
    public final Settings settings;

    public ResetPrimaryColorListener(AppControllerActivity activity, Settings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        // The preview shows defaultColor, but 0 is what gets stored, so the displayed and
        // persisted values differ after a reset.
        activity.primaryColor = activity.defaultColor;
        activity.binding.primaryColorView.setBackgroundTintList(ColorStateList.valueOf(activity.primaryColor));

        // Persist selection
        settings.colorIndex = 0;
        // The whole settings object is written, not just colorIndex.
        Settings.save(activity.context, settings);
    }
}
