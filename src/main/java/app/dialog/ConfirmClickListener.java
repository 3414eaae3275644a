/*
 * Applies the sura picker's choices: stores both spinner positions in AppState, loads the chosen
 * sura through MainActivity, then closes the dialog.
 */
package app.dialog;

import android.view.View;
import android.widget.Spinner;

import azhari.tafsiribnkatheer.ui.MainActivity;

import app.model.AppState;

public final class ConfirmClickListener implements View.OnClickListener {
    public final SuraDialog dialog;
    public final Spinner suraSpinner;
    public final Spinner ayahSpinner;

    public ConfirmClickListener(SuraDialog dialog, Spinner suraSpinner, Spinner ayahSpinner) {
        this.dialog = dialog;
        this.suraSpinner = suraSpinner;
        this.ayahSpinner = ayahSpinner;
    }

    @Override
    public final void onClick(View view) {
        // Sura positions are shifted by one, so the third entry stores 3; the ayah position stays
        // zero-based as it is.
        AppState.suraNumber = suraSpinner.getSelectedItemPosition() + 1;
        AppState.ayahNumber = ayahSpinner.getSelectedItemPosition();
        MainActivity.loadSura(AppState.suraNumber);
        dialog.dismiss();
    }
}
