/*
 * Checks that ContentActivity starts with its progress view visible. After the main looper runs
 * the callback that XWalkView.load posts, the view should hold the content_url page and the
 * progress view should be gone.
 */
package com.cyvolia.hum.casino;

import android.view.View;

import com.cyvolia.hum.casino.activity.ContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.xwalk.core.XWalkView;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    @Test
    public void loadsContentUrlAndHidesProgressOnceLoaded() {
        ActivityController<ContentActivity> controller =
                Robolectric.buildActivity(ContentActivity.class, LaunchExample.launch()).create();
        ContentActivity activity = controller.get();
        View progress = activity.findViewById(R.id.content_viewprogress);
        assertEquals(View.VISIBLE, progress.getVisibility());

        controller.start().resume().visible();
        // Without idling, the posted onLoadFinished has not run and the progress view would still
        // be VISIBLE.
        ShadowLooper.idleMainLooper();
        assertEquals("http://localhost/", ((XWalkView) activity.findViewById(R.id.content_view)).getUrl());
        assertEquals(View.GONE, progress.getVisibility());
    }
}
