/*
 * Hosts one game fragment, chosen from an intent extra, under a toolbar that shows level, coins
 * and level progress read from the UserProgressManager singleton. onCreate binds views, inserts
 * the fragment, draws the stored values, then builds the shared progress animation. initUserData
 * animates changes from the values remembered in the old* fields; on a level change it fills the
 * bar to 100, then restarts it from 0 after one second. When coins drop below 100 it shows a
 * toast, resets stored progress and closes the activity.
 */
package com.cyvolia.hum.casino.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvolia.hum.casino.R;
import com.cyvolia.hum.casino.common.ProgressBarAnimation;
import com.cyvolia.hum.casino.fragment.CardsFragment;
import com.cyvolia.hum.casino.fragment.RouletteFragment;
import com.cyvolia.hum.casino.fragment.SlotsFragment;
import com.cyvolia.hum.casino.manager.UserProgressManager;

public class GameContainerActivity extends AppCompatActivity {

    /**
     * Extra key read by handleIntent; the four constants below are its recognised values.
     */
    public static final String INTENT_GAME_NAME = "INTENT_GAME_NAME";
    public static final String GAME_ROULETTE = "GAME_ROULETTE";
    public static final String GAME_CARDS = "GAME_CARDS";
    public static final String GAME_SLOTS = "GAME_SLOTS";
    public static final String GAME_OTHER = "GAME_OTHER";

    @BindView(R.id.toolbarTextViewLevel) TextView tvToolbarLevel;
    @BindView(R.id.toolbarTextViewCoins) TextView tvToolbarCoins;
    @BindView(R.id.toolbarProgressBar) ProgressBar pbProgress;

    private ProgressBarAnimation animation;
    /**
     * oldProgress and oldLvl hold the last displayed bar value and level, so initUserData can
     * animate from them and detect a level change.
     */
    private int oldProgress = 0;
    private int oldLvl = 1;
    private int oldCoins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_container);
        // Binding must happen before handleIntent and initUserProgress, which write to the bound
        // views.
        ButterKnife.bind(this);

        handleIntent(getIntent());
        initUserProgress();

        Typeface typeface = Typeface.createFromAsset(getAssets(), "palatino-linotype.ttf");
        tvToolbarLevel.setTypeface(typeface);
        // Created last with a 0 to 0 range; initUserData and the delayed refill set from and to
        // before each start.
        animation = new ProgressBarAnimation(pbProgress, 0, 0);
    }

    private void handleIntent(Intent intent) {
        // Kept as an empty placeholder for GAME_OTHER or an unmatched name; a missing extra makes
        // the String switch throw NullPointerException.
        Fragment fg = new Fragment();
        String game = intent.getStringExtra(INTENT_GAME_NAME);
        switch (game) {
            case GAME_ROULETTE:
                fg = new RouletteFragment();
                break;
            case GAME_CARDS:
                fg = new CardsFragment();
                break;
            case GAME_SLOTS:
                fg = new SlotsFragment();
                break;
            case GAME_OTHER:
                break;
        }

        // replace removes any fragment already in game_container before adding the new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.game_container, fg)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home button is handled here; any other item returns false so it can be handled
        // elsewhere.
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                break;
        }
        return result;
    }

    public void initUserProgress() {
        // Level and bar progress are both derived from the same experience value.
        int level = UserProgressManager.getInstance().getUserLvl(UserProgressManager.getInstance().getUserExpirience());
        int coins = UserProgressManager.getInstance().getUserCoins();
        int progressValue = UserProgressManager.getInstance().getProgressValue(UserProgressManager.getInstance().getUserExpirience());

        tvToolbarLevel.setText(String.valueOf(level));
        // A negative balance is shown and remembered as 0.
        if(coins < 0) coins = 0;
        tvToolbarCoins.setText(String.valueOf(coins));
        pbProgress.setProgress(progressValue);

        oldLvl = level;
        oldCoins = coins;
        oldProgress = progressValue;
    }

    /**
     * addedCoins is the coin change just applied; the counter animates from
     * totalCoins - addedCoins, e.g. 500 - 50 counts 450 to 500 over one second.
     */
    public void initUserData(int addedCoins, boolean flashUpdate) {
        int experience = UserProgressManager.getInstance().getUserExpirience();
        int totalCoins = UserProgressManager.getInstance().getUserCoins();
        int level = UserProgressManager.getInstance().getUserLvl(experience);
        int progressValue = UserProgressManager.getInstance().getProgressValue(experience);

        // A negative addedCoins makes the counter run downward, e.g. total 300 with -50 counts 350
        // to 300.
        int oldCoins = totalCoins - addedCoins;

        ValueAnimator animator = ValueAnimator.ofInt(oldCoins, totalCoins);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                tvToolbarCoins.setText(animation.getAnimatedValue().toString());
            }
        });
        // Without flashUpdate the animator is built but never started, and the text jumps straight
        // to the total.
        if (flashUpdate) {
            animator.start();
        } else {
            tvToolbarCoins.setText("" + totalCoins);
        }

        tvToolbarLevel.setText(String.valueOf(level));

        animation.setDuration(1000);
        // Same level: the bar moves directly, e.g. 30 to 55 over one second.
        if (oldLvl == level) {
            animation.setFrom(oldProgress);
            animation.setTo(progressValue);
            pbProgress.startAnimation(animation);
        } else {

            // Level changed: e.g. old 80, new 20 fills 80 to 100, then the delayed task draws 0 to
            // 20.
            animation.setFrom(oldProgress);
            animation.setTo(100);
            pbProgress.startAnimation(animation);

            postDelayFillProgressBar(progressValue);
        }

        // Stored after starting the animations so the next call begins from the values just shown.
        oldLvl = level;
        oldProgress = progressValue;

        // The loss threshold is 100 coins, so a balance of 99 triggers it.
        if(totalCoins < 100) {
            showLooseDialog();
        }
    }

    public void showLooseDialog() {
        Toast.makeText(GameContainerActivity.this, "You are loose", Toast.LENGTH_SHORT).show();
        resetUserData();
        finish();
    }

    /**
     * Clears the stored progress, leaves the screen, then redraws the toolbar from the reset
     * values; passing 0 with false sets the counter text without animation.
     */
    public void resetUserData() {
        oldProgress = 0;
        UserProgressManager.getInstance().resetUserData();
        onBackPressed();
        initUserData(0, false);
    }

    /**
     * After the 1000 ms fill to 100, restarts the bar from 0 to the new level's progress.
     */
    private void postDelayFillProgressBar(final int newProgress) {
        // The Handler is tied to the calling thread's looper, the UI thread here, so the runnable
        // may touch the progress bar.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                // The same animation object is reused, so an initUserData call inside that second
                // has its from and to overwritten here.
                animation.setFrom(0);
                animation.setTo(newProgress);
                pbProgress.startAnimation(animation);
            }
        }, 1000);
    }
}
