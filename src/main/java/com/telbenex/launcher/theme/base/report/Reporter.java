package com.telbenex.launcher.theme.base.report;

import android.util.Log;

/**
 * Writes each report as one log line: the event, then its key=value pairs.
 */
public class Reporter {
    public static void track(boolean force, String event, String... keyValues) {
        StringBuilder line = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Log.i("Reporter", line.toString());
    }
}
