/*
 * Runs Startup.init only in the app's main process. The process name is the bytes of
 * /proc/self/cmdline up to the first NUL, decoded as UTF-8, trimmed and compared with the package
 * name. Any exception while reading leaves the process treated as main, so initialization still
 * runs.
 */
package com.lanrelix.pdfreader;

import android.app.Application;

import java.io.File;
import java.util.ArrayList;

import unnamed.Startup;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Application class that runs startup initialization only in the app's main process.
 */
public final class PDFReaderApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Only run initialization code in the main process
        boolean isMainProcess = true;

        // If anything below throws, isMainProcess stays true.
        try {
            // cmdline holds NUL-separated arguments. For example,
            // "com.lanrelix.pdfreader:remote\0" yields a name that does not equal the package, so
            // startup is skipped.
            byte[] cmdline = FilesKt.readBytes(new File("/proc/self/cmdline"));
            ArrayList nameBytes = new ArrayList();
            int length = cmdline.length;

            // The process name ends at the first NUL byte
            for (int index = 0; index < length; ++index) {
                byte value = cmdline[index];
                if (value == 0) {
                    break;
                }

                nameBytes.add(Byte.valueOf(value));
            }

            byte[] processName = new byte[nameBytes.size()];
            int size = nameBytes.size();

            for (int index = 0; index < size; ++index) {
                processName[index] = ((Number) nameBytes.get(index)).byteValue();
            }

            // Trimming drops leading and trailing whitespace before the comparison.
            String name = StringsKt.trim(new String(processName, Charsets.UTF_8)).toString();
            isMainProcess = Intrinsics.areEqual(name, this.getPackageName());
        } catch (Exception e) {
        }

        if (isMainProcess) {
            Startup.init(this);
        }

    }
}
