/*
 * Switches the search screen between its two modes when a tab is selected. Position 0 hands off to
 * showFirstTab. Any other position builds a new vertical layout and a new SearchAdapter2 over
 * getSecondTabItems, resets the views to the empty state, and rewires the clear button and submit
 * key to the second-tab listeners.
 */
package app.ui.listeners;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import azhari.tafsiribnkatheer.ui.SearchActivity;

import com.google.android.material.tabs.TabLayout;

import app.search.SearchAdapter2;

import java.util.Objects;

public class SearchTabSelectedListener implements TabLayout.OnTabSelectedListener {
   public final SearchActivity searchActivity;

   /**
    * Reselecting the current tab does nothing, so the list and query stay as they are.
    */
   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      // Position 0 goes to showFirstTab. Every other value builds the second tab.
      if (tab.getPosition() == 0) {
         this.searchActivity.showFirstTab();
      } else {
         SearchActivity activity = this.searchActivity;
         Objects.requireNonNull(activity);
         // The new manager is stored on the activity because SearchPageFilterRunnable calls
         // removeAllViews on activity.layoutManager.
         LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
         activity.layoutManager = manager;
         SearchActivity.binding.recyclerView.setLayoutManager(manager);
         // Each selection replaces the static searchAdapter2, so results from an earlier filter
         // are dropped.
         SearchActivity.searchAdapter2 = new SearchAdapter2(activity, SearchActivity.getSecondTabItems());
         SearchActivity.binding.recyclerView.setAdapter(SearchActivity.searchAdapter2);
         SearchActivity.binding.clearButton.setVisibility(View.GONE);
         SearchActivity.binding.emptyView.setVisibility(View.VISIBLE);
         SearchActivity.binding.countText.setVisibility(View.GONE);
         SearchActivity.binding.progressBar.setVisibility(View.GONE);
         // Once rebound, clearing and submitting act on the second tab until these listeners are
         // set again.
         SearchActivity.binding.clearButton.setOnClickListener(new SearchClearAndResetListener(activity));
         SearchActivity.binding.searchInput.setOnEditorActionListener(new SearchKeyboardSubmitListener(activity));
      }

   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }

   public SearchTabSelectedListener(SearchActivity searchActivity) {
      this.searchActivity = searchActivity;
   }
}
