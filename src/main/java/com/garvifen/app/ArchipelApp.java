package com.garvifen.app;

import android.app.Application;

/**
 * The application. state is 1 once it is created.
 */
public class ArchipelApp extends Application {
    public static volatile int state;
    /** The stores that outlive a view model (the name corrections). */
    public final unnamed.AppStores stores = new unnamed.AppStores();

    @Override
    public void onCreate() {
        super.onCreate();
        state = 1;
    }
}
