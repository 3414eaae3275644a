/*
 * A single shared callback for the end of ads SDK initialization on the search side. It keeps no
 * state and ignores the status it is given.
 */
package app.ui.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SearchAdsInitListener implements OnInitializationCompleteListener {
   public static final SearchAdsInitListener instance = new SearchAdsInitListener();

   /**
    * The body is empty, so the reported initialization status is never read.
    */
   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
   }
}
