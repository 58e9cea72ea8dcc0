/*
 * Plain JUnit checks of the game rules, with no Android runtime: roulette payouts per angle, how
 * often each sector is drawn, and the level and progress curve.
 */
package com.cyvolia.hum.casino;

import com.cyvolia.hum.casino.manager.RouletteManager;
import com.cyvolia.hum.casino.manager.UserProgressManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RulesTest {

    @Test
    public void rouletteAnglesPayTheirSectorAndAreDrawnByWeight() {
        for (int i = 0; i < RouletteManager.elements.length; i++) {
            // Each sector's own angle must pay that sector's coins.
            assertEquals(RouletteManager.elements[i], RouletteManager.getCoinsByAngle(RouletteManager.elementsAngle[i]));
        }
        // Angles 360 and 90 are expected to pay 0.
        assertEquals(0, RouletteManager.getCoinsByAngle(360));
        assertEquals(0, RouletteManager.getCoinsByAngle(90));

        int draws = 20000;
        int[] counts = new int[RouletteManager.elementsAngle.length];
        for (int n = 0; n < draws; n++) {
            // Dividing by 60 maps an angle to its sector index; for example, angle 125 counts for
            // sector 2.
            counts[RouletteManager.getRandomAngle() / 60]++;
        }
        for (int i = 0; i < counts.length; i++) {
            // elementsCount holds each sector's weight out of 100, so a weight of 25 must come up
            // in 25% of the 20000 draws, give or take 3 points.
            assertEquals(RouletteManager.elementsCount[i] / 100.0, counts[i] / (double) draws, 0.03);
        }
    }

    @Test
    public void levelsStartAboveEachStepAndProgressIsPercentOfTheLevel() {
        UserProgressManager progress = UserProgressManager.getInstance();
        // Level 1 covers 0 to 100 experience, and each level begins one above a threshold: 101 is
        // level 2, 501 is level 4, and 6001 is level 10.
        assertEquals(1, progress.getUserLvl(0));
        assertEquals(1, progress.getUserLvl(100));
        assertEquals(2, progress.getUserLvl(101));
        assertEquals(4, progress.getUserLvl(501));
        assertEquals(9, progress.getUserLvl(6000));
        assertEquals(10, progress.getUserLvl(6001));

        // Progress is the percent through the current level, capped at 100: 150 gives 50, 200
        // gives 100, and 99999 is held at 100.
        assertEquals(0, progress.getProgressValue(0));
        assertEquals(50, progress.getProgressValue(150));
        assertEquals(100, progress.getProgressValue(200));
        assertEquals(33, progress.getProgressValue(1333));
        assertEquals(100, progress.getProgressValue(99999));
    }
}
