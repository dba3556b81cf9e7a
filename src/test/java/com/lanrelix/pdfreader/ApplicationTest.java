/*
 * Checks under Robolectric that the application the manifest names is PDFReaderApplication, and
 * that calling its onCreate again completes without an exception.
 */
package com.lanrelix.pdfreader;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void applicationFromManifestStarts() {
        Application application = RuntimeEnvironment.getApplication();
        // An instanceof failure here means the manifest names some other Application class.
        assertTrue(application instanceof PDFReaderApplication);
        // Reading /proc/self/cmdline and comparing it with the package name must not throw.
        application.onCreate();
    }
}
