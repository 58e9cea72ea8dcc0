package com.cyvolia.hum.casino.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvolia.hum.casino.R;
import com.cyvolia.hum.casino.manager.UserProgressManager;

/**
 * The games menu: shows the user's level, coins and progress, and opens a game per button.
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.toolbarTextViewLevel) TextView tvToolbarLevel;
    @BindView(R.id.toolbarTextViewCoins) TextView tvToolbarCoins;
    @BindView(R.id.toolbarProgressBar) ProgressBar pbProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // onResume fills these views and always runs after onCreate, so they are bound by then.
        ButterKnife.bind(this);
    }

    /**
     * Refreshes the toolbar each time the menu comes back to the front, e.g. after a game.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Experience is read once, so the level and the progress bar always come from the same
        // value.
        int experience = UserProgressManager.getInstance().getUserExpirience();
        int coins = UserProgressManager.getInstance().getUserCoins();
        tvToolbarLevel.setText(String.valueOf(UserProgressManager.getInstance().getUserLvl(experience)));
        // A negative balance is shown as 0, as in the game's toolbar.
        if (coins < 0) coins = 0;
        tvToolbarCoins.setText(String.valueOf(coins));
        pbProgress.setProgress(UserProgressManager.getInstance().getProgressValue(experience));
    }

    /**
     * Click handler for the menu's game buttons. Any button not listed, such as the poker one,
     * opens GAME_OTHER.
     */
    public void gameClick(View view) {
        String game = GameContainerActivity.GAME_OTHER;
        switch (view.getId()) {
            case R.id.btnGameRoulette:
                game = GameContainerActivity.GAME_ROULETTE;
                break;
            case R.id.btnGameSlots:
                game = GameContainerActivity.GAME_SLOTS;
                break;
            case R.id.btnGameCards:
                game = GameContainerActivity.GAME_CARDS;
                break;
        }
        // GameContainerActivity chooses the game from the INTENT_GAME_NAME extra.
        Intent intent = new Intent(this, GameContainerActivity.class);
        intent.putExtra(GameContainerActivity.INTENT_GAME_NAME, game);
        startActivity(intent);
    }
}
