/*
 * A single shared callback for the end of ads SDK initialization. It keeps no state and ignores
 * the status it is given.
 */
package app.ui.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MainAdsInitListener implements OnInitializationCompleteListener {
   public static final MainAdsInitListener instance = new MainAdsInitListener();

   /**
    * The body is empty, so the reported initialization status is never read.
    */
   @Override
   public final void onInitializationComplete(InitializationStatus initializationStatus) {
   }
}
