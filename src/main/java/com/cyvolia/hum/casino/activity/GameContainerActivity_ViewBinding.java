/*
 * Binds GameContainerActivity's level text, coins text and progress bar from a view tree, and
 * clears all three on unbind. The one-argument constructor searches the window's decor view;
 * unbind works only once, and a repeat call throws.
 */
package com.cyvolia.hum.casino.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvolia.hum.casino.R;

public class GameContainerActivity_ViewBinding implements Unbinder {
    private GameContainerActivity target;

    @UiThread
    public GameContainerActivity_ViewBinding(GameContainerActivity target) {
        // Uses the window root so the toolbar views are found anywhere in the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GameContainerActivity_ViewBinding(GameContainerActivity target, View source) {
        this.target = target;

        // Utils throws if an id is missing or its view is not the expected type, naming the quoted
        // field.
        target.tvToolbarLevel = Utils.findRequiredViewAsType(source, R.id.toolbarTextViewLevel, "field 'tvToolbarLevel'", TextView.class);
        target.tvToolbarCoins = Utils.findRequiredViewAsType(source, R.id.toolbarTextViewCoins, "field 'tvToolbarCoins'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.toolbarProgressBar, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameContainerActivity target = this.target;
        // this.target is nulled right after, which makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarLevel = null;
        target.tvToolbarCoins = null;
        target.pbProgress = null;
    }
}
