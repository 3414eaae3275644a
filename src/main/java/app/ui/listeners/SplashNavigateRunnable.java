/*
 * Last splash step. It drops the splash handler reference and replaces the task with MainActivity
 * using a fade transition.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import azhari.tafsiribnkatheer.R;
import azhari.tafsiribnkatheer.ui.MainActivity;
import azhari.tafsiribnkatheer.ui.SplashActivity;

public final class SplashNavigateRunnable implements Runnable {
   public final SplashActivity splashActivity;

   @Override
   public final void run() {
      SplashActivity splash = this.splashActivity;
      splash.handler = null;
      Context context = splash.context;
      Intent intent = new Intent(context, MainActivity.class);
      // splash.context must be an Activity. finishAffinity closes it and the activities below it
      // with the same affinity before the main screen starts.
      Activity activity = (Activity)context;
      activity.finishAffinity();
      activity.startActivity(intent);
      // The fade animations are set right after startActivity so that they apply to this switch.
      activity.overridePendingTransition(R.anim.fade_enter, R.anim.fade_exit);
   }

   public SplashNavigateRunnable(SplashActivity splashActivity) {
      this.splashActivity = splashActivity;
   }
}
