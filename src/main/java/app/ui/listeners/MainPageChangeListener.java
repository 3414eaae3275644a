package app.ui.listeners;

import androidx.viewpager2.widget.ViewPager2;

import azhari.tafsiribnkatheer.ui.MainActivity;

import app.model.AppState;
import app.model.Translation;

public class MainPageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final MainActivity mainActivity;

   @Override
   public void onPageSelected(int position) {
      Translation entry = AppState.tafsirEntries.get(position);
      // verseId is parsed as a 1-based number and stored 0-based, so "7" gives ayahNumber 6.
      // Non-numeric text throws NumberFormatException.
      AppState.ayahNumber = Integer.parseInt(entry.verseId) - 1;
      AppState.suraNumber = Integer.parseInt(entry.suraId);
      this.mainActivity.updateCurrentPage();
   }

   public MainPageChangeListener(MainActivity mainActivity) {
      super();
      this.mainActivity = mainActivity;
   }
}
