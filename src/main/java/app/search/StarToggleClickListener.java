/*
 * Handles the star button on a SearchAdapter2 row. It opens a fresh repository on the adapter and
 * removes the verse's star if it has one. Once the verse reads as unstarred, it drops the row from
 * both verse lists and notifies the adapter. The database is closed at the end.
 */
package app.search;

import android.view.View;

import app.data.quran.QuranRepository;
import app.model.TafsirInfo;

public final class StarToggleClickListener implements View.OnClickListener {

    public final SearchAdapter2.SearchViewHolder holder;
    public final TafsirInfo verse;

    public StarToggleClickListener(SearchAdapter2.SearchViewHolder holder, TafsirInfo verse) {
        this.holder = holder;
        this.verse = verse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchAdapter2.SearchViewHolder searchViewHolder = this.holder;
        TafsirInfo tafsirInfo = this.verse;
        searchViewHolder.adapter.repository = new QuranRepository(searchViewHolder.adapter.context);
        searchViewHolder.adapter.repository.openDatabase();
        if (searchViewHolder.adapter.repository.isStarred(tafsirInfo)) {
            searchViewHolder.adapter.repository.removeStar(tafsirInfo);
        }
        // The star state is read again after removal, so the row is removed only if the database
        // really shows the verse as unstarred.
        if (!searchViewHolder.adapter.repository.isStarred(tafsirInfo)) {
            int position = searchViewHolder.getAdapterPosition();
            searchViewHolder.adapter.filteredVerses.remove(position);
            searchViewHolder.adapter.allVerses.remove(tafsirInfo);
            searchViewHolder.adapter.notifyItemRangeRemoved(position, 1);
            SearchAdapter2 searchAdapter = searchViewHolder.adapter;
            int size = searchAdapter.allVerses.size();
            searchAdapter.notifyItemRangeChanged(position, size);
        }
        // The database opened above is closed on every click, whether or not a row was removed.
        searchViewHolder.adapter.repository.database.close();
    }
}
