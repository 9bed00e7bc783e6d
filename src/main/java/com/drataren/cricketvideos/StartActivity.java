/*
 * Shows the activity_start layout and does nothing more; it reads no extras and keeps no state of
 * its own.
 */
package com.drataren.cricketvideos;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
    }
}
