package app.settings.listeners;

import android.content.res.ColorStateList;

import app.model.Settings;
import azhari.tafsiribnkatheer.ui.settings.AppControllerActivity;

import d.c.a.a_2;
import d.c.a.b_2;

/**
 * Callback triggered when the secondary color is chosen in the color picker dialog.
 * Reads the color from the dialog, applies it to its preview and stores the selection in settings.
 */
public final class SecondaryColorListener implements b_2 {
    public final AppControllerActivity activity;
    public final a_2 dialog;
    public final Settings settings;

    public SecondaryColorListener(AppControllerActivity activity, a_2 dialog, Settings settings) {
        this.activity = activity;
        this.dialog = dialog;
        this.settings = settings;
    }

    @Override
    public final void a(int color) {
        // Takes the color from the dialog rather than from the callback argument.
        activity.secondaryColor = dialog.a();
        activity.binding.secondaryColorView.setBackgroundTintList(ColorStateList.valueOf(activity.secondaryColor));

        // Persist selection
        settings.themeIndex = activity.secondaryColor;
        // The color int itself is kept in themeIndex. A reset writes 0 here instead, so stored
        // values are either 0 or a picked color.
        Settings.save(activity.context, settings);
    }
}
