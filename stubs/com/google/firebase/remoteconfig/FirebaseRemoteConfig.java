/*
 * Stand-in for Firebase Remote Config, whose library no registry here serves and whose server can't be had:
 * just the members that the app calls. fetch() reads key=value lines (java.util.Properties) from the URL that
 * the system property firebase.remoteconfig.url names, a file: URL or a server on this machine, in the
 * calling thread; activate() makes what was fetched the values that getString() returns, later on the main
 * thread, and its task completes then.
 */
package com.google.firebase.remoteconfig;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class FirebaseRemoteConfig {

    public static final String URL_PROPERTY = "firebase.remoteconfig.url";

    private static FirebaseRemoteConfig instance;

    private Properties fetched;
    private Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        Properties values = new Properties();
        try (InputStream in = new URL(System.getProperty(URL_PROPERTY)).openStream()) {
            values.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        fetched = values;
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        TaskCompletionSource<Boolean> done = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            synchronized (this) {
                boolean changed = fetched != null;
                if (changed) {
                    active = fetched;
                    fetched = null;
                }
                done.setResult(changed);
            }
        });
        return done.getTask();
    }

    public synchronized String getString(String key) {
        return active.getProperty(key, "");
    }
}
