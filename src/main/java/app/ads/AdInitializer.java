package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Callback invoked when the Mobile Ads SDK has finished initializing.
 */
public final class AdInitializer implements OnInitializationCompleteListener {

    /**
     * Single shared listener instance, so callers can pass the same object each time.
     */
    public static final AdInitializer INSTANCE = new AdInitializer();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
