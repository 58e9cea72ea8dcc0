/*
 * Runs one roulette game screen. A tap on the spin text charges the player, asks RouletteManager
 * for a weighted stop angle, and animates the wheel image to that angle. When the animation ends,
 * the prize for that angle is paid through UserProgressManager. The animation listener switches
 * isRouletteRolling and the spin text's enabled state together. savedAngle carries the last stop
 * angle, so each spin starts where the previous one ended.
 */
package com.cyvolia.hum.casino.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvolia.hum.casino.R;
import com.cyvolia.hum.casino.activity.GameContainerActivity;
import com.cyvolia.hum.casino.manager.RouletteManager;
import com.cyvolia.hum.casino.manager.UserProgressManager;

public class RouletteFragment extends Fragment {

  @BindView(R.id.roulette_tv_spin)
  TextView tvSpin;
  @BindView(R.id.roulette_img_select)
  ImageView imgSelect;
  @BindView(R.id.roulette_img_content)
  ImageView imgContent;

  private GameContainerActivity activity;
  private boolean isRouletteRolling = false;
  /**
   * Last stop angle, one of 0, 60, ... 300. It is the next spin's start angle and the value
   * giveCoins pays out on.
   */
  private int savedAngle = 0;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_roulette, container, false);
    ButterKnife.bind(this, view);
    // The cast throws ClassCastException unless the host activity is a GameContainerActivity.
    activity = (GameContainerActivity)getActivity();
    return view;
  }

  @OnClick(R.id.roulette_tv_spin)
  public void spin() {

    if (!isRouletteRolling) {

      // Coins are charged before the roll starts, while the prize is only paid when the 5-second
      // animation finishes.
      takeCoins();

      int randAngle = RouletteManager.getRandomAngle();
      // six full turns before stopping at the chosen angle
      int step = 2160;

      // Rotates about the image centre. For example, a last stop of 120 and a new angle of 300
      // turns the image from 120 to 2460 degrees, which rests visually at 300.
      RotateAnimation rollingAnimation = new RotateAnimation(savedAngle, randAngle+step,
              Animation.RELATIVE_TO_SELF, 0.5f,
              Animation.RELATIVE_TO_SELF, 0.5f);

      rollingAnimation.setDuration(5000);
      rollingAnimation.setFillEnabled(true);
      // The image keeps its end rotation; without this it would snap back, and the next spin,
      // which starts from savedAngle, would visibly jump.
      rollingAnimation.setFillAfter(true);

      rollingAnimation.setAnimationListener(new Animation.AnimationListener() {
        public void onAnimationStart(Animation animation) {
          setRouletteEnabled(false);
        }

        public void onAnimationEnd(Animation animation) {
          setRouletteEnabled(true);
          giveCoins();
        }

        public void onAnimationRepeat(Animation animation) {
        }
      });

      imgContent.startAnimation(rollingAnimation);
      // Stored straight after starting, before the animation ends, so giveCoins in onAnimationEnd
      // reads this spin's angle.
      savedAngle = randAngle;
    }
  }


  private void setRouletteEnabled(boolean isEnabled) {
    isRouletteRolling = !isEnabled;
    tvSpin.setEnabled(isEnabled);
  }

  private void giveCoins() {
    // Looks up 360 minus the stop angle. A stop at 60 looks up 300 and pays 45 coins; a stop at 0
    // looks up 360, which matches no segment and pays 0.
    int userWinCoins = RouletteManager.getCoinsByAngle(360 - savedAngle);
    UserProgressManager.getInstance().increaseUserCoins(userWinCoins);
    if (userWinCoins > 0) {
      activity.initUserData(userWinCoins, true);
    }
  }

  private void takeCoins() {
    UserProgressManager.getInstance().decreaseUserCoins();
    activity.initUserProgress();
  }

}
