/*
 * Handles the submit key in the search box. On a search, done or Enter action it hides the
 * keyboard, shows the progress bar, and one second later runs SearchLocalFilterRunnable on the
 * main thread. It differs from SearchKeyboardSubmitListener in two ways: it uses the first-tab
 * filter, and it hides the keyboard through the activity itself.
 */
package app.ui.listeners;

import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import azhari.tafsiribnkatheer.ui.SearchActivity;

import java.util.Objects;

public final class SearchKeyboardSubmitAltListener implements TextView.OnEditorActionListener {
   public final SearchActivity searchActivity;

   @Override
   public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      SearchActivity activity = this.searchActivity;
      Objects.requireNonNull(activity);
      // IME search/done action, or Enter pressed without Shift
      if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
         // A null event means a pure IME action, which always submits. Shift+Enter does not
         // submit.
         if (event == null || !event.isShiftPressed()) {
            SearchActivity.hideKeyboard(activity);
            SearchActivity.binding.progressBar.setVisibility(View.VISIBLE);
            SearchActivity.binding.countText.setVisibility(View.GONE);
            (new Handler(activity.getMainLooper())).postDelayed(new SearchLocalFilterRunnable(activity), 1000L);
            return true;
         }
      }

      // Returning false leaves other actions and Shift+Enter to the TextView's default handling.
      return false;
   }

   public SearchKeyboardSubmitAltListener(SearchActivity searchActivity) {
      this.searchActivity = searchActivity;
   }
}
