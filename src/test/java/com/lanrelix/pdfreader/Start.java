package com.lanrelix.pdfreader;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program in its host, Robolectric, the way Android does: the Application named in
 * the manifest first. Run it with the README's start command; its name keeps it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Started " + application.getClass().getName() + " ("
                + application.getString(R.string.app_name) + ")");
    }
}
