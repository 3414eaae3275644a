package app.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.data.util.AppUtils;
import app.ui.binding.ItemSearchBinding;
import app.data.util.ActivityUtils;
import app.model.AppState;
import app.model.Surah;
import app.model.TafsirInfo;
import azhari.tafsiribnkatheer.R;
import azhari.tafsiribnkatheer.ui.MainActivity;
import azhari.tafsiribnkatheer.ui.SearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public List<TafsirInfo> allItems;
    /**
     * Starts empty, and getItemCount counts only this list, so no rows show until a filter
     * publishes results.
     */
    public List<TafsirInfo> filteredItems = new ArrayList();

    public SearchAdapter(Context context, List<TafsirInfo> items) {
        this.context = context;
        this.allItems = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppUtils.setTheme(this.context, AppUtils.getTheme(this.context));
        AppUtils.setLanguage(this.context, AppUtils.getLanguage(this.context));
        return new SearchResultViewHolder(ItemSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchResultViewHolder holder1 = (SearchResultViewHolder) holder;
        // Nothing is bound while the filtered list is empty.
        if (holder1.adapter.filteredItems.size() != 0) {
            TafsirInfo item = holder1.adapter.filteredItems.get(position);
            // pageId, verseId and suraId must be numeric strings or parseInt throws
            // NumberFormatException; suraId is 1-based, hence the minus one.
            int pageNumber = Integer.parseInt(item.pageId);
            int verseNumber = Integer.parseInt(item.verseId);
            holder1.binding.suraNameText.setText(Surah.getName(Integer.parseInt(item.suraId) - 1));
            holder1.binding.suraPageText.setText(String.valueOf(pageNumber));
            holder1.binding.suraAyahText.setText(String.valueOf(verseNumber));
            // Shows ayahText followed by the verse number in parentheses, e.g. "text (5)".
            holder1.binding.ayahText.setText(String.format("%s (%s)", item.ayahText, Integer.valueOf(verseNumber)));
        }
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        return new SearchFilter(this);
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ItemSearchBinding binding;
        final SearchAdapter adapter = SearchAdapter.this;

        public SearchResultViewHolder(ItemSearchBinding binding) {
            super(binding.root);
            this.binding = binding;
            binding.root.setOnClickListener(this);
            // The extra section is hidden on every search row.
            this.binding.moreLayout.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            // verseId is 1-based and stored 0-based, while suraNumber stays 1-based: verseId "7"
            // and suraId "2" give ayahNumber 6 and suraNumber 2.
            int ayahIndex = Integer.parseInt(SearchAdapter.this.filteredItems.get(getAdapterPosition()).verseId) - 1;
            int suraNumber = Integer.parseInt(SearchAdapter.this.filteredItems.get(getAdapterPosition()).suraId);
            AppState.ayahNumber = ayahIndex;
            AppState.suraNumber = suraNumber;
            // The context must be an Activity; it is closed before the sura is shown.
            ActivityUtils.closeActivity((Activity) SearchAdapter.this.context);
            MainActivity.loadSura(AppState.suraNumber);
        }
    }

    /**
     * A filter for search result.
     */
    public static class SearchFilter extends Filter {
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
            // The matches go only into the results: the adapter's list changes on the main thread.
            List<TafsirInfo> matches = new ArrayList();
            // A null query throws NullPointerException here.
            String search = charSequence.toString();
            // An empty query yields an empty list, not all verses.
            if (!search.isEmpty()) {
                List<TafsirInfo> filteredItems = new ArrayList();
                for (TafsirInfo data : adapter.allItems) {
                    // Case-insensitive substring match on ayahTextClean or ayahText, each trimmed along with the
                    // query; lowercasing uses the default locale.
                    if (data.ayahTextClean.toLowerCase().trim().contains(search.toLowerCase().trim()) || data.ayahText.toLowerCase().trim().contains(search.toLowerCase().trim())) {
                        filteredItems.add(data);
                    }
                }
                matches = filteredItems;
            }
            FilterResults results = new FilterResults();
            results.values = matches;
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
                // Earlier matches are dropped before the new ones show, so stale rows are not kept.
                if (adapter.filteredItems.size() > 0) {
                    adapter.notifyItemRangeRemoved(0, adapter.filteredItems.size());
                    adapter.filteredItems.clear();
                }
                adapter.filteredItems = (List) filterResults.values;
                adapter.notifyDataSetChanged();
            }
            if (SearchActivity.binding.recyclerView.getAdapter() != null) {
                SearchActivity.binding.progressBar.setVisibility(View.GONE);
                int value = adapter.getItemCount();
                // E.g. 12 matches give "12 " followed by the match string.
                SearchActivity.binding.countText.setText(String.format(new Locale(AppUtils.getLanguage(SearchActivity.context)), "%d %s",
                        value, SearchActivity.context.getString(R.string.match)));
                SearchActivity.binding.countText.setVisibility(View.VISIBLE);
            }
        }
    }
}
