package com.garvifen.app;

import android.app.Application;

/**
 * The application. state is 1 once it is created.
 */
public class ArchipelApp extends Application {
    public static volatile int state;

    @Override
    public void onCreate() {
        super.onCreate();
        state = 1;
    }
}
