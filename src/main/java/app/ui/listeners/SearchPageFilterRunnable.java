/*
 * Deferred search step for the second tab, posted by SearchKeyboardSubmitListener. It hides the
 * progress bar, then reads the query. An empty query resets the tab; any other query filters the
 * shared SearchActivity.searchAdapter2 and reattaches it to the list.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;

import azhari.tafsiribnkatheer.ui.SearchActivity;

import app.search.SearchAdapter2;
import app.search.SearchAdapter2.SearchFilter;

import java.util.Objects;

public final class SearchPageFilterRunnable implements Runnable {
   public final SearchActivity searchActivity;

   @Override
   public final void run() {
      SearchActivity activity = this.searchActivity;
      Objects.requireNonNull(activity);
      String query = SearchActivity.binding.searchInput.getText().toString();
      // The progress bar shown on submit is hidden before either branch runs, so it never stays
      // visible.
      SearchActivity.binding.progressBar.setVisibility(View.GONE);
      SearchActivity.binding.countText.setVisibility(View.GONE);
      // TextUtils.isEmpty only catches empty text. A query of spaces goes to the filter.
      if (TextUtils.isEmpty(query)) {
         SearchActivity.binding.clearButton.setVisibility(View.GONE);
         SearchActivity.binding.emptyView.setVisibility(View.VISIBLE);
         SearchActivity.binding.countText.setText(null);
         activity.resetSecondTab();
      } else {
         // Before filtering, the adapter is detached, the recycled view pool is cleared and the
         // layout manager's child views are removed, so the previous result rows are gone first.
         SearchActivity.binding.recyclerView.clearAnimation();
         SearchActivity.binding.recyclerView.setAdapter(null);
         SearchActivity.binding.recyclerView.q0();
         SearchActivity.binding.recyclerView.getRecycledViewPool().clear();
         activity.layoutManager.removeAllViews();
         SearchAdapter2 adapter = SearchActivity.searchAdapter2;
         Objects.requireNonNull(adapter);
         (new SearchFilter(adapter)).filter(query);
         SearchActivity.binding.clearButton.setVisibility(View.VISIBLE);
         SearchActivity.binding.emptyView.setVisibility(View.GONE);
         // The same adapter is attached again so the list binds the filtered rows from scratch.
         SearchActivity.binding.recyclerView.setAdapter(SearchActivity.searchAdapter2);
      }
   }

   public SearchPageFilterRunnable(SearchActivity searchActivity) {
      this.searchActivity = searchActivity;
   }
}
