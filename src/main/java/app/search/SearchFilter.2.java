package app.search;

import android.util.Log;
import android.view.View;
import android.widget.Filter;

import app.data.quran.QuranRepository;
import app.model.TafsirInfo;
import azhari.tafsiribnkatheer.R;
import azhari.tafsiribnkatheer.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Matches verses whose version or url contains the query, case-insensitive, with both sides
 * trimmed.
 */
public class SearchFilter extends Filter {
    public final SearchAdapter2 adapter;

    public SearchFilter(SearchAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {

        // When the source list is empty, it is loaded from the starred verses before filtering.
        if (adapter.allVerses.isEmpty()) {
            adapter.databaseHelper = null;
            adapter.databaseHelper = new QuranRepository(adapter.context);
            adapter.databaseHelper.openDatabase();
            adapter.allVerses = adapter.databaseHelper.getStarredVerses();
            adapter.databaseHelper.database.close();
            Log.d("setQuranList", "" + adapter.allVerses.size());
        }
        if (adapter.filteredVerses.size() > 0) {
            int size = adapter.filteredVerses.size();
            // Removal is announced for the old size before the list is emptied.
            adapter.notifyItemRangeRemoved(0, size);
            adapter.filteredVerses.clear();
        }
        adapter.filteredVerses = new ArrayList<>();
        String query = constraint.toString();
        if (query.isEmpty()) {
            // An empty query shows the whole source list, the same instance as allVerses.
            adapter.filteredVerses = adapter.allVerses;
        } else {
            List<TafsirInfo> matches = new ArrayList<>();
            for (TafsirInfo v : adapter.allVerses) {
                // For example, " NUR " matches a version of "An-Nur", because both are lowercased
                // and trimmed.
                if (!v.version.toLowerCase().trim().contains(query.toLowerCase().trim())
                        && !v.url.toLowerCase().trim().contains(query.toLowerCase().trim())) {
                    continue;
                }
                matches.add(v);
            }
            adapter.filteredVerses = matches;
        }

        FilterResults results = new FilterResults();
        results.values = adapter.filteredVerses;
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter list is replaced only when results carry a value.
        if (results.values != null)  {
            adapter.filteredVerses = (List<TafsirInfo>) results.values;
            adapter.notifyDataSetChanged();
        }

        // The count comes from SearchActivity.adapter, and the number is formatted with the Locale
        // given.
        if (SearchActivity.binding.recyclerView.getAdapter() != null) {
            int totalVerses = SearchActivity.adapter.getItemCount();

            // Format number and word
            String text = String.format(new Locale(b.u.f.z(SearchActivity.context)), "%d %s", totalVerses, SearchActivity.context.getString(R.string.match));

            // Set the text
            SearchActivity.binding.emptyText.setText(text);
            SearchActivity.binding.emptyText.setVisibility(View.VISIBLE);
        }
    }
}
