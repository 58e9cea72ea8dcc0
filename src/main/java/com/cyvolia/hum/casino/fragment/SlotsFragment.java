/*
 * Inflates the slots layout without attaching it, since the fragment manager adds the returned
 * view. It then binds the spin button against that view, because the fragment's own view does not
 * exist until this method returns.
 */
package com.cyvolia.hum.casino.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvolia.hum.casino.R;

public class SlotsFragment extends Fragment {

  @BindView(R.id.slots_btn_spin)
  Button btnSpin;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_slots, container, false);
    ButterKnife.bind(this, view);
    return view;
  }
}
