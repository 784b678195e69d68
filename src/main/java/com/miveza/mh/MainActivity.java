/*
 * Hosts the home fragment in the content view. The fragment is added only on a fresh start,
 * because after recreation the fragment manager restores it and adding it again would stack a
 * duplicate.
 */
package com.miveza.mh;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.miveza.mh.ui.home.HomeFragment;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, HomeFragment.newInstance()).commit();
        }
    }
}
