package com.ixneno.music.editor;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: mvn -q test-compile exec:java (runs the home screen under Robolectric, its host here). */
public final class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(HomeScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTestHeader() + ": " + failure.getTrace());
        }
        // Robolectric's main thread is not a daemon: without exit() exec:java would wait for it forever.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
