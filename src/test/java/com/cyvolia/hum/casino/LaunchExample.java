/*
 * Starts the app as a launcher would and prints what the first screen shows. launch runs
 * LoadingActivity through setup and returns the intent it started. start builds whichever activity
 * that intent names and idles the main looper so that posted work, such as the web view's load
 * callback, runs. It then prints the URL of each visible XWalkView and the text of each visible
 * TextView.
 */
package com.cyvolia.hum.casino;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvolia.hum.casino.activity.LoadingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.xwalk.core.XWalkView;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone's launcher would, with Robolectric as its host, and prints the screen
 * it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    /** Starts LoadingActivity with the launcher's intent and returns the intent it asked for. */
    static Intent launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity loading = Robolectric.buildActivity(LoadingActivity.class, main).setup().get();
        // LoadingActivity calls finish right after startActivity, so this is the screen its
        // network check chose.
        return shadowOf(loading).getNextStartedActivity();
    }

    @Test
    public void start() throws Exception {
        Intent next = launch();
        Activity screen = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Started " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view stops the walk for its whole subtree; for example, the progress view that
        // is gone after loading is never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof XWalkView) System.out.println("Web page: " + ((XWalkView) view).getUrl());
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
