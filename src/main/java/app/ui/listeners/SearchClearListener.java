/*
 * Clear-button handler for the first search tab. It empties the query, puts the shared binding
 * back in its empty state, and resets that tab.
 */
package app.ui.listeners;

import android.view.View;

import azhari.tafsiribnkatheer.ui.SearchActivity;

import java.util.Objects;

public final class SearchClearListener implements View.OnClickListener {
   public final SearchActivity searchActivity;

   @Override
   public final void onClick(View view) {
      SearchActivity activity = this.searchActivity;
      Objects.requireNonNull(activity);
      // Clearing the text and count and hiding the button returns the screen to the state it shows
      // before any search.
      SearchActivity.binding.searchInput.setText(null);
      SearchActivity.binding.clearButton.setVisibility(View.GONE);
      SearchActivity.binding.emptyView.setVisibility(View.VISIBLE);
      SearchActivity.binding.countText.setText(null);
      SearchActivity.binding.countText.setVisibility(View.GONE);
      // The reset runs after the views are updated. SearchClearAndResetListener does the same work
      // for the second tab.
      activity.resetFirstTab();
   }

   public SearchClearListener(SearchActivity searchActivity) {
      this.searchActivity = searchActivity;
   }
}
