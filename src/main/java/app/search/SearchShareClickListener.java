/*
 * Click listener for a search row's share button. It forwards the texts captured at construction,
 * plus the holder's adapter context, to shareAyah. Any exception is logged at debug level rather
 * than propagated.
 */
package app.search;

import android.util.Log;
import android.view.View;

import java.util.Objects;

public final class SearchShareClickListener implements View.OnClickListener {

    public final SearchAdapter2.SearchViewHolder holder;
    public final String arabicText;
    public final String tafsirText;
    public final String suraName;
    public final String ayahNumber;

    public SearchShareClickListener(SearchAdapter2.SearchViewHolder holder, String arabicText, String tafsirText, String suraName, String ayahNumber) {
        this.holder = holder;
        this.arabicText = arabicText;
        this.tafsirText = tafsirText;
        this.suraName = suraName;
        this.ayahNumber = ayahNumber;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A null holder fails here, before anything is shared.
        Objects.requireNonNull(this.holder);
        try {
            // The context is read from the holder's adapter at click time, not stored at
            // construction.
            this.holder.shareAyah(this.arabicText, this.tafsirText, this.suraName, this.ayahNumber, this.holder.adapter.context);
        } catch (Exception exception) {
            Log.d("error", "" + exception);
        }
    }
}
