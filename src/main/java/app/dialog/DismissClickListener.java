/*
 * Closes the sura picker without touching AppState, so cancelling leaves the current sura and ayah
 * unchanged.
 */
package app.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final SuraDialog dialog;

    public DismissClickListener(SuraDialog dialog) {
        this.dialog = dialog;
    }

    @Override public final void onClick(View v) {
        dialog.dismiss();
    }
}
