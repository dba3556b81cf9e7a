/*
 * Builds either a launcher intent or a VIEW intent for the given file, overrides the SDK extension
 * property and then builds the activity. It then runs the main looper 30 times with a 100 ms sleep
 * after each run. Finally it prints the visible view tree depth-first, and then the latest dialog
 * if one is showing.
 */
package com.lanrelix.pdfreader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Starts the program in its host, Robolectric, the way Android does: the Application named in
 * the manifest, then MainActivity with the launcher intent, or with a VIEW intent for the PDF file
 * named by -Dpdf=FILE. It prints the texts the screen shows, and those of a dialog that shows.
 * Run it with the README's start command; its name keeps it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws InterruptedException {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Started " + application.getClass().getName() + " ("
                + application.getString(R.string.app_name) + ")");
        // The empty default means that without -Dpdf the launcher intent is used.
        String pdf = System.getProperty("pdf", "");
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        if (!pdf.isEmpty()) {
            // Making the path absolute resolves a relative -Dpdf against the working directory;
            // the explicit application/pdf type goes with the file uri.
            intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(new File(pdf).getAbsoluteFile()), "application/pdf");
        }
        // The SDK extension level of an Android 15 device, which the PDF content APIs (links, images) need.
        ShadowSystemProperties.override("build.version.extensions.s", "13");
        // The property is overridden before the activity is built, so everything the launch runs
        // reads the overridden value.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The document loads off the main thread: let the work that it posts back run.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // 30 rounds of 100 ms give the background work about 3 seconds; a slower load is
            // printed before it finishes.
            Thread.sleep(100);
        }
        System.out.println("The screen shows:");
        print(activity.getWindow().getDecorView());
        // getLatestDialog is null when no dialog was ever shown, and isShowing leaves out one that
        // was already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("The dialog shows:");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // Returning here skips a hidden view together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only a TextView gives text; an empty text falls back to the hint.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text != null && text.length() == 0) {
            // An empty field shows its hint.
            text = ((TextView) view).getHint();
        }
        // Text is printed indented; a view with no text but a content description, such as an
        // icon, is printed in brackets. A view with neither prints nothing, but its children are
        // still visited.
        if (text != null && text.length() > 0) {
            System.out.println("  " + text);
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
