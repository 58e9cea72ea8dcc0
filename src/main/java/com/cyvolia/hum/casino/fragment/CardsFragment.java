package com.cyvolia.hum.casino.fragment;

import android.support.v4.app.Fragment;

/**
 * Holds nothing yet, like CardsManager.
 */
public class CardsFragment extends Fragment {

}
