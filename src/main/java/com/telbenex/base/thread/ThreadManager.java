package com.telbenex.base.thread;

/**
 * Runs work off the caller's thread.
 */
public class ThreadManager {
    /**
     * Runs the task on a new background thread.
     */
    public static void post(Runnable task) {
        new Thread(task).start();
    }
}
