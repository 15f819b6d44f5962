/*
 * Stand-in for Firebase Performance's Trace (Firebase is not on this machine): times the trace from
 * start to stop, keeps its attributes and metric counters, and writes the stopped trace to
 * android.util.Log (tag "FirebasePerformance").
 */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class Trace {

    private static final String TAG = "FirebasePerformance";

    private final String name;
    private final Map<String, String> attributes = new TreeMap<>();
    private final Map<String, Long> metrics = new TreeMap<>();
    private long startTime = -1;
    private long stopTime = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        if (startTime >= 0) {
            Log.e(TAG, "Trace '" + name + "' has already started, should not start again!");
            return;
        }
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startTime < 0 || stopTime >= 0) {
            Log.e(TAG, "Trace '" + name + "' has not been started or is already stopped, unable to stop!");
            return;
        }
        stopTime = SystemClock.elapsedRealtime();
        Log.i(TAG, "Logging trace '" + name + "' duration=" + (stopTime - startTime) + "ms metrics=" + metrics + " attributes=" + attributes);
    }

    public void putAttribute(String attribute, String value) {
        // Taken without checks here; Firebase caps attribute count and name and value lengths.
        attributes.put(attribute, value);
    }

    public void incrementMetric(String metricName, long incrementBy) {
        metrics.merge(metricName, incrementBy, Long::sum);
    }
}
