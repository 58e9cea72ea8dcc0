/*
 * Keeps the player's coins and experience in Hawk key-value storage and derives a level and an
 * in-level progress percentage from experience. Coin changes also move experience: a win adds a
 * quarter of the coins, and saveUserCoins overwrites experience with ten times the coins. Without
 * stored values, coins read as 1000 and experience as 0. One shared instance is created on first
 * use.
 */
package com.cyvolia.hum.casino.manager;

import com.orhanobut.hawk.Hawk;

public class UserProgressManager {

    public static final String HAWK_KEY_COINS = "user_coins";
    public static final String HAWK_KEY_EXP = "user_exp";

    public static final int LVL_1_STEP = 0;
    public static final int LVL_2_STEP = 100;
    public static final int LVL_3_STEP = 200;
    public static final int LVL_4_STEP = 500;
    public static final int LVL_5_STEP = 1000;
    public static final int LVL_6_STEP = 2000;
    public static final int LVL_7_STEP = 3000;
    public static final int LVL_8_STEP = 4000;
    public static final int LVL_9_STEP = 5000;
    public static final int LVL_10_STEP = 6000;

    /**
     * Level thresholds in order, index 0 for level 1 through index 9 for level 10.
     */
    public static final int[] LVL_STEPS_ARRAY = new int[]{
            LVL_1_STEP,
            LVL_2_STEP,
            LVL_3_STEP,
            LVL_4_STEP,
            LVL_5_STEP,
            LVL_6_STEP,
            LVL_7_STEP,
            LVL_8_STEP,
            LVL_9_STEP,
            LVL_10_STEP,
    };


    public static final int EXP_WIN_STEP = 25;
    public static final int EXP_LOOSE_STEP = 5;

    private static UserProgressManager instance = null;

    protected UserProgressManager() {
        // Exists only to defeat instantiation.
    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static UserProgressManager getInstance() {
        if (instance == null) {
            instance = new UserProgressManager();
        }
        return instance;
    }


    public void increaseUserCoins(int coins){
        // Reads the stored total, then writes the sum. Experience uses integer division, so a
        // 45-coin win adds 11 experience and a 0-coin result adds none.
        Hawk.put(HAWK_KEY_COINS, getUserCoins() + coins);
        increaseUserExp(coins/4);
    }

    public void decreaseUserCoins() {
        // Always subtracts a fixed 100 with no check against the current balance.
        Hawk.put(HAWK_KEY_COINS, getUserCoins() - 100);
    }

    public void saveUserCoins(int coins){
        Hawk.put(HAWK_KEY_COINS, coins);
        // Replaces experience rather than adding to it; saving 500 coins sets experience to 5000.
        saveUserExp(coins*10);
    }

    public void saveUserExp(int exp){
        Hawk.put(HAWK_KEY_EXP, exp);
    }

    public void increaseUserExp(int exp){
        Hawk.put(HAWK_KEY_EXP, getUserExpirience() + exp);
    }

    public int getUserCoins() {
        return Hawk.get(HAWK_KEY_COINS, 1000);
    }

    public int getUserExpirience() {
        return Hawk.get(HAWK_KEY_EXP, 0);
    }

    public void resetUserData(){
        Hawk.put(HAWK_KEY_EXP, 0);
        // Restores the same defaults that the getters return when the keys are absent.
        Hawk.put(HAWK_KEY_COINS, 1000);
    }

    /**
     * Thresholds are strict: 100 experience is still level 1 and 101 is level 2. Anything above
     * 6000 is level 10, and negative values give level 1.
     */
    public int getUserLvl(int userExpirience) {
        return userExpirience > LVL_10_STEP ? 10 :
               userExpirience > LVL_9_STEP  ? 9 :
               userExpirience > LVL_8_STEP  ? 8 :
               userExpirience > LVL_7_STEP  ? 7 :
               userExpirience > LVL_6_STEP  ? 6 :
               userExpirience > LVL_5_STEP  ? 5 :
               userExpirience > LVL_4_STEP  ? 4 :
               userExpirience > LVL_3_STEP  ? 3 :
               userExpirience > LVL_2_STEP  ? 2 : 1;
    }

    /**
     * Percent of the way from the current level's threshold to the next one, using integer
     * division. For example, 150 experience is level 2, so (150-100)*100/(200-100) gives 50.
     * Exactly 200 is still level 2 and gives 100. Level 10 is fixed at 100.
     */
    public int getProgressValue(int exp) {
        int lvl = getUserLvl(exp);
        int progress = 0;
        switch (lvl) {
            case 10: progress = 100;
                break;
            case 9: progress = getProgressOfLvl(LVL_10_STEP, LVL_9_STEP, exp);
                break;
            case 8: progress = getProgressOfLvl(LVL_9_STEP, LVL_8_STEP, exp);
                break;
            case 7: progress = getProgressOfLvl(LVL_8_STEP, LVL_7_STEP, exp);
                break;
            case 6: progress = getProgressOfLvl(LVL_7_STEP, LVL_6_STEP, exp);
                break;
            case 5: progress = getProgressOfLvl(LVL_6_STEP, LVL_5_STEP, exp);
                break;
            case 4: progress = getProgressOfLvl(LVL_5_STEP, LVL_4_STEP, exp);
                break;
            case 3: progress = getProgressOfLvl(LVL_4_STEP, LVL_3_STEP, exp);
                break;
            case 2: progress = getProgressOfLvl(LVL_3_STEP, LVL_2_STEP, exp);
                break;
            case 1: progress = getProgressOfLvl(LVL_2_STEP, LVL_1_STEP, exp);
                break;
        }
        return progress;
    }

    private int getProgressOfLvl(int nextLvlStep, int curLvlStep, int exp) {
        // The divisor is never zero for the calls above, because each threshold is strictly larger
        // than the one before it.
        return (exp-curLvlStep)*100 / (nextLvlStep-curLvlStep);
    }
}
