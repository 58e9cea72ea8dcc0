/*
 * Drives the games menu and GameContainerActivity through Robolectric with no network. The tests
 * check that each menu button opens its game, and that roulette stakes, wins, level-ups and losses
 * reach the coin, level and progress views. Each test starts from a menu built after
 * LoadingActivity has run, so Hawk is initialised. The tests read and change the user's figures
 * directly through UserProgressManager.getInstance().
 */
package com.cyvolia.hum.casino;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyvolia.hum.casino.activity.GameContainerActivity;
import com.cyvolia.hum.casino.activity.MainActivity;
import com.cyvolia.hum.casino.manager.RouletteManager;
import com.cyvolia.hum.casino.manager.UserProgressManager;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * Read after the activities act, so the test sees the coins and experience a game has stored.
     */
    private final UserProgressManager progress = UserProgressManager.getInstance();
    private ActivityController<MainActivity> menu;

    @Before
    public void openMenuWithoutNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes LoadingActivity pick MainActivity, which matches the menu
        // built below.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // launch() runs LoadingActivity first for its Hawk.init and alarm. setup then takes the
        // menu through create, start and resume, so onResume has filled the toolbar.
        menu = Robolectric.buildActivity(MainActivity.class, LaunchExample.launch()).setup();
    }

    /**
     * Clicks a menu button and checks that the started intent carries expectedGame under
     * INTENT_GAME_NAME. It then builds the game from that same intent, as the system would.
     */
    private GameContainerActivity openGame(int button, String expectedGame) {
        menu.get().findViewById(button).performClick();
        Intent intent = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(expectedGame, intent.getStringExtra(GameContainerActivity.INTENT_GAME_NAME));
        return Robolectric.buildActivity(GameContainerActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The up arrow arrives as android.R.id.home; the game must report that it handled it and then
     * finish itself.
     */
    private static void closeWithUpArrow(GameContainerActivity game) {
        assertTrue(game.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(game.isFinishing());
    }

    @Test
    public void slotsCardsAndPokerOpenUnderTheToolbarAndClose() {
        // A new user starts at level 1 with 1000 coins.
        assertEquals("1", text(menu.get(), R.id.toolbarTextViewLevel));
        assertEquals("1000", text(menu.get(), R.id.toolbarTextViewCoins));

        GameContainerActivity slots = openGame(R.id.btnGameSlots, GameContainerActivity.GAME_SLOTS);
        assertEquals("Spin", text(slots, R.id.slots_btn_spin));
        // The game screen has its own toolbar, which shows the same balance as the menu.
        assertEquals("1000", text(slots, R.id.toolbarTextViewCoins));
        closeWithUpArrow(slots);

        GameContainerActivity cards = openGame(R.id.btnGameCards, GameContainerActivity.GAME_CARDS);
        // Cards puts no child into game_container.
        assertEquals(0, ((ViewGroup) cards.findViewById(R.id.game_container)).getChildCount());
        closeWithUpArrow(cards);

        // Poker has no case in MainActivity.gameClick, so the button falls through to GAME_OTHER.
        GameContainerActivity poker = openGame(R.id.btnGamePoker, GameContainerActivity.GAME_OTHER);
        assertEquals(0, ((ViewGroup) poker.findViewById(R.id.game_container)).getChildCount());
        closeWithUpArrow(poker);
    }

    @Test
    public void rouletteSpinTakesStakeThenPaysTheSectorAndTheMenuShowsIt() {
        GameContainerActivity roulette = openGame(R.id.btnGameRoulette, GameContainerActivity.GAME_ROULETTE);
        TextView spin = (TextView) roulette.findViewById(R.id.roulette_tv_spin);
        // Tapping spin is expected to take a 100-coin stake at once, so 1000 becomes 900 before
        // the wheel stops.
        spin.performClick();
        assertEquals(900, progress.getUserCoins());
        assertEquals("900", text(roulette, R.id.toolbarTextViewCoins));


        // Six seconds of main-looper time lets the spin finish and pay out, after which the button
        // should be enabled again.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(spin.isEnabled());
        // The payout is how far the balance rose above 900; for example, 1050 gives 150, and that
        // amount must be one of the sector values in RouletteManager.elements.
        int won = progress.getUserCoins() - 900;
        assertTrue(Arrays.toString(RouletteManager.elements) + " " + won,
                Arrays.stream(RouletteManager.elements).anyMatch(e -> e == won));
        // Experience is expected to grow by a quarter of the win with integer division, so a win
        // of 150 adds 37.
        assertEquals(won / 4, progress.getUserExpirience());
        assertEquals(String.valueOf(900 + won), text(roulette, R.id.toolbarTextViewCoins));
        assertEquals(progress.getProgressValue(won / 4),
                ((ProgressBar) roulette.findViewById(R.id.toolbarProgressBar)).getProgress());

        closeWithUpArrow(roulette);
        // Pausing and resuming the menu reruns onResume, which rereads the coins from
        // UserProgressManager.
        menu.pause().resume();
        assertEquals(String.valueOf(900 + won), text(menu.get(), R.id.toolbarTextViewCoins));
    }

    @Test
    public void aLevelUpFillsTheBarThenRestartsItAtTheNewLevel() {
        GameContainerActivity roulette = openGame(R.id.btnGameRoulette, GameContainerActivity.GAME_ROULETTE);
        ProgressBar bar = (ProgressBar) roulette.findViewById(R.id.toolbarProgressBar);
        // The coins are added by hand, so the balance matches a 600-coin win without spinning.
        progress.increaseUserCoins(600);
        // A 600-coin win means 600 / 4 = 150 experience, which passes level 1's limit of 100. So
        // the bar should end at level 2 with getProgressValue(150), which RulesTest pins at 50.
        roulette.initUserData(600, true);
        int[] starts = {0};
        // Counts starts of the animation that initUserData set on the bar.
        bar.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) { starts[0]++; }
            public void onAnimationEnd(Animation animation) { }
            public void onAnimationRepeat(Animation animation) { }
        });
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Two starts are expected: one filling the bar to the end of level 1, and one restarting
        // it at level 2.
        assertEquals(2, starts[0]);
        assertEquals("2", text(roulette, R.id.toolbarTextViewLevel));
        assertEquals(progress.getProgressValue(150), bar.getProgress());
    }

    @Test
    public void underHundredCoinsAfterAWinTheGameIsLostAndReset() {
        GameContainerActivity roulette = openGame(R.id.btnGameRoulette, GameContainerActivity.GAME_ROULETTE);
        // The balance is written straight into Hawk as 70, below the 100-coin stake. The 45-coin
        // win that follows is expected to end the game with the losing toast, reset the user to
        // 1000 coins and 0 experience, and finish the activity.
        Hawk.put(UserProgressManager.HAWK_KEY_COINS, 70);
        roulette.initUserData(45, true);
        assertEquals("You are loose", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, progress.getUserCoins());
        assertEquals(0, progress.getUserExpirience());
        assertTrue(roulette.isFinishing());
    }
}
