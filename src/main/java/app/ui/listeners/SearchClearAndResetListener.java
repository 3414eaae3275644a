package app.ui.listeners;

import android.view.View;

import azhari.tafsiribnkatheer.ui.SearchActivity;

import java.util.Objects;

public final class SearchClearAndResetListener implements View.OnClickListener {
   public final SearchActivity searchActivity;

   /**
    * Clear button on the second tab. It empties the query, hides the button, shows the empty
    * view, then resets that tab.
    */
   @Override
   public final void onClick(View view) {
      SearchActivity activity = this.searchActivity;
      Objects.requireNonNull(activity);
      SearchActivity.binding.searchInput.setText(null);
      SearchActivity.binding.clearButton.setVisibility(View.GONE);
      SearchActivity.binding.emptyView.setVisibility(View.VISIBLE);
      SearchActivity.binding.countText.setText(null);
      SearchActivity.binding.countText.setVisibility(View.GONE);
      activity.resetSecondTab();
   }

   public SearchClearAndResetListener(SearchActivity searchActivity) {
      this.searchActivity = searchActivity;
   }
}
