/*
 * Reads strings from the private SharedPreferences file named com.google.android.gms.signin,
 * serialising access with a per-instance lock; a static lock sits beside a static instance field.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPrefs {
    public static final ReentrantLock INSTANCE_LOCK;
    public static SignInPrefs instance;
    public final ReentrantLock lock;
    public final SharedPreferences preferences;

    static {
        ReentrantLock sharedLock = new ReentrantLock();
        INSTANCE_LOCK = sharedLock;
    }

    public SignInPrefs(Context context) {
        this.lock = new ReentrantLock();
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public final String getString(String key) {
        this.lock.lock();
        try {
            // Returns null when the key is absent.
            return this.preferences.getString(key, null);
        } finally {
            this.lock.unlock();
        }
    }
}
