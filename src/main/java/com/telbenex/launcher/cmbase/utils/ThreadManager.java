package com.telbenex.launcher.cmbase.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.HashMap;

/**
 * Id 0 runs on the main thread; any other id runs on a background thread kept for that id.
 */
public class ThreadManager {
    private static final HashMap<Integer, Handler> handlers = new HashMap<Integer, Handler>();

    public static synchronized void post(int id, Runnable runnable) {
        Handler handler = handlers.get(id);
        if (handler == null) {
            Looper looper;
            if (id == 0) {
                looper = Looper.getMainLooper();
            } else {
                HandlerThread thread = new HandlerThread("ThreadManager-" + id);
                thread.start();
                looper = thread.getLooper();
            }
            handler = new Handler(looper);
            handlers.put(id, handler);
        }
        handler.post(runnable);
    }
}
