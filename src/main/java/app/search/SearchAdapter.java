package app.search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemSearchBinding;
import app.tafsir.data.util.ActivityUtils;
import app.model.AppState;
import app.model.Surah;
import app.model.TafsirInfo;
import azhari.tafsiribnkatheer.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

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
        b.u.f.U(this.context, b.u.f.B(this.context));
        b.u.f.T(this.context, b.u.f.z(this.context));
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
            // Shows url followed by the verse number in parentheses, e.g. "text (5)".
            holder1.binding.ayahText.setText(String.format("%s (%s)", item.url, Integer.valueOf(verseNumber)));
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
            // 8 is View.GONE; the extra section is hidden on every search row.
            this.binding.moreLayout.setVisibility(8);
        }

        @Override
        public void onClick(View view) {
            // verseId is 1-based and stored 0-based, while suraNumber stays 1-based: verseId "7"
            // and suraId "2" give ayahNumber 6 and suraNumber 2.
            int ayahIndex = Integer.parseInt(SearchAdapter.this.filteredItems.get(f()).verseId) - 1;
            int suraNumber = Integer.parseInt(SearchAdapter.this.filteredItems.get(f()).suraId);
            AppState.ayahNumber = ayahIndex;
            AppState.suraNumber = suraNumber;
            // The context must be an Activity; it is closed before the sura is shown.
            ActivityUtils.closeActivity((Activity) SearchAdapter.this.context);
            MainActivity.showSura(AppState.suraNumber);
        }
    }
}
