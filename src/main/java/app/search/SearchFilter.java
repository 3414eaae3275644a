package app.search;

import android.view.View;
import android.widget.Filter;

import app.model.TafsirInfo;
import azhari.tafsiribnkatheer.R;
import azhari.tafsiribnkatheer.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A filter for search result.
 */
public class SearchFilter extends Filter {
    public final SearchAdapter adapter;

    public SearchFilter(SearchAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Get search text from all items and get matched items.
     *
     * @param charSequence search text provided by user.
     * @return an object (FilterResults) of matched search result.
     */
    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        // Loads every verse on the first search when the adapter was built with a null or empty
        // list.
        if (adapter.allItems == null || adapter.allItems.isEmpty()) {
            adapter.allItems = SearchActivity.getAllVerses();
        }
        // Earlier matches are dropped before the new search, so stale rows are not kept.
        if (adapter.filteredItems.size() > 0) {
            adapter.b_4.d(0, adapter.filteredItems.size());
            adapter.filteredItems.clear();
        }
        adapter.filteredItems = new ArrayList();
        // A null query throws NullPointerException here.
        String search = charSequence.toString();
        // An empty query yields an empty list, not all verses.
        if (!search.isEmpty()) {
            List<TafsirInfo> filteredItems = new ArrayList();
            for (TafsirInfo data : adapter.allItems) {
                // Case-insensitive substring match on version or url, each trimmed along with the
                // query; lowercasing uses the default locale.
                if (data.version.toLowerCase().trim().contains(search.toLowerCase().trim()) || data.url.toLowerCase().trim().contains(search.toLowerCase().trim())) {
                    filteredItems.add(data);
                }
            }
            adapter.filteredItems = filteredItems;
        }
        FilterResults results = new FilterResults();
        results.values = adapter.filteredItems;
        return results;
    }

    /**
     * After filtering, show matched items and their count.
     *
     * @param charSequence search text provided by user.
     * @param filterResults an object (FilterResults) of matched search result.
     */
    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // performFiltering always returns a list, so this branch runs on every search.
        if (filterResults.values != null) {
            adapter.filteredItems = (List) filterResults.values;
            adapter.b_4.b();
        }
        if (SearchActivity.binding.recyclerView.getAdapter() != null) {
            SearchActivity.binding.placeholderView.setVisibility(View.GONE);
            int value = SearchActivity.adapter.getItemCount();
            // E.g. 12 matches give "12 " followed by the match string.
            SearchActivity.binding.resultCountText.setText(String.format(new Locale(b.u.f.z(SearchActivity.context)), "%d %s",
                    value, SearchActivity.context.getString(R.string.match)));
            SearchActivity.binding.resultCountText.setVisibility(View.VISIBLE);
        }
    }
}
