/*
 * Wires RouletteFragment's three view fields from the inflated layout and routes clicks on the
 * spin text to spin(). The constructor throws if any of the three ids is missing or has the wrong
 * view type. unbind reverses every assignment and detaches the click listener. Calling unbind a
 * second time throws because target is already null.
 */
package com.cyvolia.hum.casino.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvolia.hum.casino.R;

public class RouletteFragment_ViewBinding implements Unbinder {
  private RouletteFragment target;

  private View tvSpinView;

  @UiThread
  public RouletteFragment_ViewBinding(final RouletteFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.roulette_tv_spin, "field 'tvSpin' and method 'spin'");
    target.tvSpin = Utils.castView(view, R.id.roulette_tv_spin, "field 'tvSpin'", TextView.class);
    // Kept so unbind can remove the click listener after the fragment's fields are cleared.
    tvSpinView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before they reach spin().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.spin();
      }
    });
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.roulette_img_select, "field 'imgSelect'", ImageView.class);
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.roulette_img_content, "field 'imgContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouletteFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSpin = null;
    target.imgSelect = null;
    target.imgContent = null;

    tvSpinView.setOnClickListener(null);
    tvSpinView = null;
  }
}
