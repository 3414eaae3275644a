package app.settings.listeners;

import android.content.res.ColorStateList;

import app.model.Settings;
import azhari.tafsiribnkatheer.ui.settings.AppControllerActivity;

import com.pes.androidmaterialcolorpickerdialog.ColorPicker;
import com.pes.androidmaterialcolorpickerdialog.ColorPickerCallback;

/**
 * Callback triggered when the secondary color is chosen in the color picker dialog.
 * Reads the color from the dialog, applies it to its preview and stores the selection in settings.
 */
public final class SecondaryColorListener implements ColorPickerCallback {
    public final AppControllerActivity activity;
    public final ColorPicker dialog;
    public final Settings settings;

    public SecondaryColorListener(AppControllerActivity activity, ColorPicker dialog, Settings settings) {
        this.activity = activity;
        this.dialog = dialog;
        this.settings = settings;
    }

    @Override
    public final void onColorChosen(int color) {
        // Takes the color from the dialog rather than from the callback argument.
        activity.secondaryColor = dialog.getColor();
        activity.binding.secondaryColorView.setBackgroundTintList(ColorStateList.valueOf(activity.secondaryColor));

        // Persist selection
        settings.themeIndex = activity.secondaryColor;
        // The color int itself is kept in themeIndex. A reset writes 0 here instead, so stored
        // values are either 0 or a picked color.
        Settings.save(activity.context, settings);
    }
}
