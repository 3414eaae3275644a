/*
 * Deferred search step for the first tab. It reads the current query from the shared binding. An
 * empty query resets the tab; any other query filters the shared SearchActivity.searchAdapter and
 * reattaches it to the list.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import azhari.tafsiribnkatheer.ui.SearchActivity;

import app.search.SearchAdapter;
import app.search.SearchAdapter.SearchFilter;

import java.util.Objects;

public final class SearchLocalFilterRunnable implements Runnable {
   public final SearchActivity searchActivity;

   @Override
   public final void run() {
      SearchActivity activity = this.searchActivity;
      Objects.requireNonNull(activity);
      String query = SearchActivity.binding.searchInput.getText().toString();
      SearchActivity.binding.countText.setVisibility(View.GONE);
      // TextUtils.isEmpty only catches empty text. A query such as " " counts as non-empty and
      // goes to the filter.
      if (TextUtils.isEmpty(query)) {
         SearchActivity.binding.clearButton.setVisibility(View.GONE);
         SearchActivity.binding.emptyView.setVisibility(View.VISIBLE);
         SearchActivity.binding.countText.setText(null);
         activity.resetFirstTab();
      } else {
         // Before filtering, the adapter is detached, the recycled view pool is cleared and the
         // layout manager's child views are removed. This clears the rows on screen before the new
         // results appear.
         SearchActivity.binding.recyclerView.clearAnimation();
         SearchActivity.binding.recyclerView.setAdapter(null);
         SearchActivity.binding.recyclerView.q0();
         SearchActivity.binding.recyclerView.getRecycledViewPool().clear();
         activity.layoutManager.removeAllViews();
         SearchAdapter adapter = SearchActivity.searchAdapter;
         Objects.requireNonNull(adapter);
         (new SearchFilter(adapter)).filter(query);
         SearchActivity.binding.clearButton.setVisibility(View.VISIBLE);
         SearchActivity.binding.emptyView.setVisibility(View.GONE);
         // The same adapter is attached again after filtering, so the list binds from scratch with
         // the filtered data.
         SearchActivity.binding.recyclerView.setAdapter(SearchActivity.searchAdapter);
      }
   }

   public SearchLocalFilterRunnable(SearchActivity searchActivity) {
      this.searchActivity = searchActivity;
   }
}
