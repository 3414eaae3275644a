/*
 * Handles the submit key in the search box for the second tab. On a search, done or Enter action
 * it hides the keyboard, shows the progress bar, and one second later runs
 * SearchPageFilterRunnable on the main thread. SearchTabSelectedListener installs it when a tab
 * other than position 0 is chosen.
 */
package app.ui.listeners;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import azhari.tafsiribnkatheer.ui.SearchActivity;

import java.util.Objects;

public final class SearchKeyboardSubmitListener implements TextView.OnEditorActionListener {
   public final SearchActivity searchActivity;

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      SearchActivity activity = this.searchActivity;
      Objects.requireNonNull(activity);
      // IME search/done action, or Enter pressed without Shift
      if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
         if (event == null || !event.isShiftPressed()) {
            // The keyboard is hidden through the static SearchActivity.context. That field must
            // hold an Activity, or the cast throws ClassCastException.
            SearchActivity.hideKeyboard((Activity)SearchActivity.context);
            SearchActivity.binding.progressBar.setVisibility(View.VISIBLE);
            SearchActivity.binding.countText.setVisibility(View.GONE);
            (new Handler(activity.getMainLooper())).postDelayed(new SearchPageFilterRunnable(activity), 1000L);
            return true;
         }
      }

      // Returning false leaves other actions and Shift+Enter to the TextView's default handling.
      return false;
   }

   public SearchKeyboardSubmitListener(SearchActivity searchActivity) {
      this.searchActivity = searchActivity;
   }
}
