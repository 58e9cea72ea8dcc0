package com.cyvolia.hum.casino.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyvolia.hum.casino.other.Utilities;
import com.orhanobut.hawk.Hawk;

/**
 * The launcher: prepares storage and the daily reminder, then opens the web content screen when
 * there is a network and the games menu when there is none.
 */
public class LoadingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hawk has to be initialised before anything reads stored progress, including the screen
        // opened next.
        Hawk.init(this).build();
        Utilities.setAlarm(this);

        if (Utilities.isNetworkConnected(this)) {
            startActivity(new Intent(this, ContentActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        // Finished so that Back from the next screen leaves the app instead of returning here.
        finish();
    }
}
