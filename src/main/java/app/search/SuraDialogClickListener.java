/*
 * Opens the sura dialog when a tafsir row's sura name is tapped: it builds a SuraDialog on the
 * adapter's context, sets the dialog_sura layout and shows it.
 */
package app.search;

import android.app.Activity;
import android.view.View;

import app.dialog.SuraDialog;
import azhari.tafsiribnkatheer.R;

import java.util.Objects;

public final class SuraDialogClickListener implements View.OnClickListener {

    public final TafsirAdapter.TafsirViewHolder holder;

    public SuraDialogClickListener(TafsirAdapter.TafsirViewHolder holder) {
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TafsirAdapter.TafsirViewHolder holder = this.holder;
        Objects.requireNonNull(holder);
        // This cast needs the adapter's context to be an Activity.
        SuraDialog dialog = new SuraDialog((Activity) holder.adapter.context);
        dialog.setContentView(R.layout.dialog_sura);
        dialog.show();
    }
}
