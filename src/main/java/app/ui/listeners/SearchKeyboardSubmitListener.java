package app.ui.listeners;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;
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
      if (actionId == 3 || actionId == 6 || event != null && event.getAction() == 0 && event.getKeyCode() == 66) {
         // Shift+Enter is left to the TextView. A null event means an IME action, which always
         // submits.
         if (event == null || !event.isShiftPressed()) {
            SearchActivity.hideKeyboard((Activity)SearchActivity.context);
            SearchActivity.binding.progressBar.setVisibility(0);
            SearchActivity.binding.countText.setVisibility(8);
            (new Handler(activity.getMainLooper())).postDelayed(new SearchPageFilterRunnable(activity), 1000L);
            return true;
         }
      }

      // false lets the TextView apply its default handling.
      return false;
   }

   public SearchKeyboardSubmitListener(SearchActivity searchActivity) {
      this.searchActivity = searchActivity;
   }
}
