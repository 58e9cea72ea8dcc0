/*
 * Describes the roulette wheel as three parallel arrays indexed by segment: prize coins, draw
 * weight and stop angle. getRandomAngle draws a stop angle by weight, and getCoinsByAngle maps an
 * exact angle back to its prize. The weights sum to 100, so each count is a percent chance; 60
 * degrees, worth 450, comes up 40 times in 100.
 */
package com.cyvolia.hum.casino.manager;

import java.util.ArrayList;
import java.util.Random;

public class RouletteManager {

  public static final int[] elements = new int[]{
          0,
          450,
          75,
          25,
          150,
          45,
  };

  public static final int[] elementsCount = new int[]{
          30,
          40,
          25,
          2,
          2,
          1,
  };

  public static final int[] elementsAngle = new int[]{
          0,
          60,
          120,
          180,
          240,
          300,
  };

  /**
   * Only exact matches with one of the six angles pay. Any other value, including 360, returns 0.
   */
  public static int getCoinsByAngle(int angle) {
    int coins = 0;
    if (angle == elementsAngle[0]) {
      coins = elements[0];
    } else if (angle == elementsAngle[1]) {
      coins = elements[1];
    } else if (angle == elementsAngle[2]) {
      coins = elements[2];
    } else if (angle == elementsAngle[3]) {
      coins = elements[3];
    } else if (angle == elementsAngle[4]) {
      coins = elements[4];
    } else if (angle == elementsAngle[5]) {
      coins = elements[5];
    }
    return coins;
  }

  public static int getRandomAngle() {
    ArrayList<Integer> weightedAngles = new ArrayList<>();
    // Each angle is added as many times as its weight in elementsCount
    for(int i = 0; i < elements.length; i++) {
      for (int j=0; j<elementsCount[i]; j++){
        weightedAngles.add(elementsAngle[i]);
      }
    }
    // Choose a random index
    Random random = new Random();
    int randomIndex = random.nextInt(weightedAngles.size());
    return weightedAngles.get(randomIndex);
  }



}
