/*
 * On a click, loads the activity's current primary color into the color picker, shows the dialog
 * with auto close turned on, and attaches a PrimaryColorListener. That callback receives the same
 * Settings instance, so it can apply the chosen color and save it into these settings.
 */
package app.settings.listeners;

import android.view.View;

import app.model.Settings;
import azhari.tafsiribnkatheer.ui.settings.AppControllerActivity;

import com.pes.androidmaterialcolorpickerdialog.ColorPicker;

/**
 * Opens the color picker dialog for selecting the primary color.
 */
public final class PickPrimaryColorListener implements View.OnClickListener {
    public final AppControllerActivity activity;
    public final ColorPicker dialog;
    public final Settings settings;

    public PickPrimaryColorListener(AppControllerActivity activity, ColorPicker dialog, Settings settings) {
        this.activity = activity;
        this.dialog = dialog;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        dialog.setColor(activity.primaryColor);
        dialog.show();
        dialog.enableAutoClose();
        dialog.setCallback(new PrimaryColorListener(activity, settings));
    }
}
