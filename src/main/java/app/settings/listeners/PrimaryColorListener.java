package app.settings.listeners;

import android.content.res.ColorStateList;

import app.model.Settings;
import azhari.tafsiribnkatheer.ui.settings.AppControllerActivity;

import com.pes.androidmaterialcolorpickerdialog.ColorPickerCallback;

/**
 * Callback triggered when the primary color is chosen in the color picker dialog.
 * Applies the color to its preview and stores the selection in settings.
 */
public final class PrimaryColorListener implements ColorPickerCallback {
    public final AppControllerActivity activity;
    public final Settings settings;

    public PrimaryColorListener(AppControllerActivity activity, Settings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public final void onColorChosen(int chosenColor) {
        // Apply the chosen color
        activity.primaryColor = chosenColor;
        // The preview is tinted from the field just assigned, so what is shown always matches what
        // gets saved.
        activity.binding.primaryColorView.setBackgroundTintList(ColorStateList.valueOf(activity.primaryColor));

        // Persist selection
        settings.colorIndex = activity.primaryColor;
        // The chosen color int itself, not an index, goes into colorIndex; the reset listener
        // writes 0 there instead.
        Settings.save(activity.context, settings);
    }
}
