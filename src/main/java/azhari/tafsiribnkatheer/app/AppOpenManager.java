/*
 * Loads one app-open ad at a time and shows it over whichever activity starts next, using the
 * application's activity lifecycle callbacks. The constructor registers the manager and starts the
 * first load, so the ad can only appear once the asynchronous load has stored it in appOpenAd. The
 * static isShowingAd flag and the public appOpenAd field are the state shared with the full-screen
 * callback.
 */
package azhari.tafsiribnkatheer.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.ads.AppOpenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps one app-open ad loaded and shows it when a screen of the app comes to the front.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";
    /**
     * Static, so it is one flag for the whole process rather than for each manager.
     */
    public static boolean isShowingAd = false;
    public final Application application;
    public AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        // Returns early while an ad is held, so a loaded ad is never replaced by a new request.
        if (appOpenAd != null) return;
        // Loading is asynchronous; only success is handled, so after a failed load appOpenAd stays
        // null and onActivityStarted shows nothing.
        AppOpenAd.load(application, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Every activity start is a chance to show, but only when an ad is loaded and none is
        // already on screen.
        if (isShowingAd || appOpenAd == null) return;
        // The callback gets this manager, so it can reach the public fields and loadAd; AdsTest
        // expects a different ad held and isShowingAd false after the first screen starts.
        appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
