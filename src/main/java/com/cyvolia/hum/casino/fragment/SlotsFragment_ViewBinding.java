/*
 * Binds SlotsFragment's spin button from the inflated layout and clears it again on unbind. The
 * constructor throws if the layout lacks a Button with that id. unbind throws if it is called
 * twice.
 */
package com.cyvolia.hum.casino.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvolia.hum.casino.R;

public class SlotsFragment_ViewBinding implements Unbinder {
  private SlotsFragment target;

  @UiThread
  public SlotsFragment_ViewBinding(SlotsFragment target, View source) {
    this.target = target;

    target.btnSpin = Utils.findRequiredViewAsType(source, R.id.slots_btn_spin, "field 'btnSpin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SlotsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call hits the already-cleared check.
    this.target = null;

    target.btnSpin = null;
  }
}
