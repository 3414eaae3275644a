/*
 * Shared, stateless click listener that opens the search screen through
 * ActivityUtils.openActivity.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import azhari.tafsiribnkatheer.ui.MainActivity;
import azhari.tafsiribnkatheer.ui.SearchActivity;

import app.data.util.ActivityUtils;

public final class SearchOpenClickListener implements View.OnClickListener {
   public static final SearchOpenClickListener instance = new SearchOpenClickListener();

   @Override
   public final void onClick(View view) {
      // The static MainActivity.context must hold an Activity when this runs, or the cast throws
      // ClassCastException.
      ActivityUtils.openActivity((Activity)MainActivity.context, new SearchActivity());
   }
}
