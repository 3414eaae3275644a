/*
 * Runnable that clears the busy flag on one MainActivity when it runs, so the reset can be posted
 * and run later.
 */
package app.ui.listeners;

import azhari.tafsiribnkatheer.ui.MainActivity;

public final class MainActivityBusyResetRunnable implements Runnable {
   public final MainActivity mainActivity;

   @Override
   public final void run() {
      this.mainActivity.busy = false;
   }

   public MainActivityBusyResetRunnable(MainActivity mainActivity) {
      this.mainActivity = mainActivity;
   }
}
