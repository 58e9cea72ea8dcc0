/*
 * Binds three view fields of ContentActivity from a view tree and clears them again on unbind. The
 * one-argument constructor searches the window's whole decor view; unbind may run only once.
 */
package com.cyvolia.hum.casino.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvolia.hum.casino.R;

import org.xwalk.core.XWalkView;

public class ContentActivity_ViewBinding implements Unbinder {
    private ContentActivity target;

    @UiThread
    public ContentActivity_ViewBinding(ContentActivity target) {
        // The decor view is the window root, so lookups cover every view in the activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContentActivity_ViewBinding(ContentActivity target, View source) {
        this.target = target;

        // progressView is bound as a plain View while the other two are type-checked; Utils throws
        // when an id is absent or the type differs, naming the quoted field.
        target.progressView = Utils.findRequiredView(source, R.id.content_viewprogress, "field 'progressView'");
        target.imgSavedState = Utils.findRequiredViewAsType(source, R.id.content_image_state, "field 'imgSavedState'", ImageView.class);
        target.xWalkWebView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'xWalkWebView'", XWalkView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentActivity target = this.target;
        // target is nulled first, so a second unbind call always hits this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressView = null;
        target.imgSavedState = null;
        target.xWalkWebView = null;
    }
}
