/*
 * On a click, loads the activity's current secondary color into the color picker, shows it with
 * auto close on, and attaches a SecondaryColorListener. The callback is also given the dialog
 * because it reads the chosen color back from the dialog, not from its argument, before storing it
 * in these settings.
 */
package app.settings.listeners;

import android.view.View;

import app.model.Settings;
import azhari.tafsiribnkatheer.ui.settings.AppControllerActivity;

import com.pes.androidmaterialcolorpickerdialog.ColorPicker;

/**
 * Opens the color picker dialog for selecting the secondary color.
 */
public final class PickSecondaryColorListener implements View.OnClickListener {
    public final AppControllerActivity activity;
    public final ColorPicker dialog;
    public final Settings settings;

    public PickSecondaryColorListener(AppControllerActivity activity, ColorPicker dialog, Settings settings) {
        this.activity = activity;
        this.dialog = dialog;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        dialog.setColor(activity.secondaryColor);
        dialog.show();
        dialog.enableAutoClose();
        dialog.setCallback(new SecondaryColorListener(activity, dialog, settings));
    }
}
