/*
 * Binds MainActivity's three toolbar views and wires four game buttons to its gameClick method
 * through debouncing click listeners. The button views are kept in fields because unbind must
 * reach them again to detach each listener and drop each reference. unbind clears target before
 * anything else, so it works once; a second call throws IllegalStateException.
 */
package com.cyvolia.hum.casino.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvolia.hum.casino.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    /**
     * Each clicked view is kept so unbind can detach its listener.
     */
    private View btnGameRouletteView;
    private View btnGameSlotsView;
    private View btnGamePokerView;
    private View btnGameCardsView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The decor view is the window root, so every button and toolbar view in the layout is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.tvToolbarLevel = Utils.findRequiredViewAsType(source, R.id.toolbarTextViewLevel, "field 'tvToolbarLevel'", TextView.class);
        target.tvToolbarCoins = Utils.findRequiredViewAsType(source, R.id.toolbarTextViewCoins, "field 'tvToolbarCoins'", TextView.class);
        target.pbProgress = Utils.findRequiredViewAsType(source, R.id.toolbarProgressBar, "field 'pbProgress'", ProgressBar.class);
        // The quoted text names the bound method in the error thrown when this id is absent.
        view = Utils.findRequiredView(source, R.id.btnGameRoulette, "method 'gameClick'");
        btnGameRouletteView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
        // thread, so a quick double tap triggers gameClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four buttons share gameClick and pass the clicked view along, which is how
                // the single method can tell them apart.
                target.gameClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGameSlots, "method 'gameClick'");
        btnGameSlotsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gameClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGamePoker, "method 'gameClick'");
        btnGamePokerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gameClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnGameCards, "method 'gameClick'");
        btnGameCardsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gameClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // Reading and nulling target first makes a repeated unbind fail before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvToolbarLevel = null;
        target.tvToolbarCoins = null;
        target.pbProgress = null;

        // Removing each listener stops the buttons from calling into the activity after unbind.
        btnGameRouletteView.setOnClickListener(null);
        btnGameRouletteView = null;
        btnGameSlotsView.setOnClickListener(null);
        btnGameSlotsView = null;
        btnGamePokerView.setOnClickListener(null);
        btnGamePokerView = null;
        btnGameCardsView.setOnClickListener(null);
        btnGameCardsView = null;
    }
}
