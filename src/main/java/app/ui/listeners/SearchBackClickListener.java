/*
 * Click listener that makes a view act like the back key for one SearchActivity.
 */
package app.ui.listeners;

import android.view.View;

import azhari.tafsiribnkatheer.ui.SearchActivity;

public final class SearchBackClickListener implements View.OnClickListener {
   public final SearchActivity searchActivity;

   @Override
   public final void onClick(View view) {
      // This hands off to the activity's own back handling instead of finishing it directly.
      this.searchActivity.onBackPressed();
   }

   public SearchBackClickListener(SearchActivity searchActivity) {
      this.searchActivity = searchActivity;
   }
}
