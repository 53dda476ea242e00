package com.garvifen.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives MainActivity under Robolectric like a remote: steps "key NAME", "long NAME",
 * "text \"...\"", "wait SECONDS" and "restart" (the app is closed and started again, its files kept);
 * screen() is the host's dump.
 */
public final class Remote {
    /** The stand-in server, started before the app (see stubs/standin). */
    public final standin.StandInServer server = standin.StandInServer.start();
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();

    public Remote() {
        settle();
    }

    public String screen() {
        return activity.host().dump();
    }

    /** Runs one step; false when the line is not a step. */
    public boolean step(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String arg = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "key" -> key(arg, false);
            case "long" -> key(arg, true);
            case "text" -> activity.host().typeText(arg.replaceAll("^\"|\"$", "").replace("$SERVER", server.baseUrl()));
            case "restart" -> {
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(MainActivity.class).setup();
                activity = controller.get();
            }
            case "wait" -> {
                long millis = (long) (Double.parseDouble(arg) * 1000);
                // The main looper idles in fake time, slice by slice; between slices the background
                // threads (loads over the network) run for real, half the time, 3 s at most a wait.
                for (long done = 0; done < millis; done += 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - done)));
                    if (done < 6000) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
            default -> {
                return false;
            }
        }
        settle();
        return true;
    }

    void key(String name, boolean longPress) {
        int code;
        try {
            code = KeyEvent.class.getField("KEYCODE_" + name.toUpperCase()).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no key " + name);
        }
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        if (longPress) {
            settle();
            activity.dispatchKeyEvent(new KeyEvent(now, now + 600, KeyEvent.ACTION_DOWN, code, 1, 0, -1, 0,
                    KeyEvent.FLAG_LONG_PRESS));
        }
        settle();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
    }

    /** Lets the main looper run what is due, recompositions included. */
    void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
