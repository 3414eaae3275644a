/*
 * Starts the Mobile Ads SDK once per process, then builds the app-open ad manager, which registers
 * itself with this application.
 */
package azhari.tafsiribnkatheer.app;

import android.app.Application;

import app.ads.AdInitializer;

import com.google.android.gms.ads.MobileAds;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, AdInitializer.INSTANCE);
        new AppOpenManager(this);
    }
}
