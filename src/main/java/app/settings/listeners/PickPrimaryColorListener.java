package app.settings.listeners;

import android.view.View;

import app.model.Settings;
import azhari.tafsiribnkatheer.ui.settings.AppControllerActivity;

import d.c.a.a_2;

/**
 * Opens the color picker dialog for selecting the primary color.
 */
public final class PickPrimaryColorListener implements View.OnClickListener {
    public final AppControllerActivity activity;
    public final a_2 dialog;
    public final Settings settings;

    public PickPrimaryColorListener(AppControllerActivity activity, a_2 dialog, Settings settings) {
        this.activity = activity;
        this.dialog = dialog;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        // The picker opens on the current primary color.
        dialog.b(activity.primaryColor);
        dialog.show();
        dialog.n = true;
        // A new listener is created per click. Unlike the secondary one, it gets no dialog and
        // uses the callback argument.
        dialog.m = new PrimaryColorListener(activity, settings);
    }
}
