/*
 * Click listener for a tafsir row's copy button. It holds the texts captured when the row was
 * bound and passes them to the holder's copyAyah. Any exception that call throws is logged at
 * debug level instead of being propagated.
 */
package app.search;

import android.util.Log;
import android.view.View;

public final class CopyAyahClickListener implements View.OnClickListener {

    public final TafsirAdapter.TafsirViewHolder holder;
    public final String arabicText;
    public final String tafsirText;
    public final String suraName;
    public final String ayahNumber;

    public CopyAyahClickListener(TafsirAdapter.TafsirViewHolder holder, String arabicText, String tafsirText, String suraName, String ayahNumber) {
        this.holder = holder;
        this.arabicText = arabicText;
        this.tafsirText = tafsirText;
        this.suraName = suraName;
        this.ayahNumber = ayahNumber;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // The holder is both the receiver and the argument, so copyAyah changes the copy icon
            // of this same row.
            this.holder.copyAyah(this.holder, this.arabicText, this.tafsirText, this.suraName, this.ayahNumber);
        } catch (Exception exception) {
            Log.d("error", "" + exception);
        }
    }
}
