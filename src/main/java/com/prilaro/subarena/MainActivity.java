/*
 * Hosts a HomeFragment in the activity's root content view, adding it only on a fresh start.
 */
package com.prilaro.subarena;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.prilaro.subarena.ui.home.HomeFragment;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is skipped after recreation, because the restored fragment would otherwise be
        // joined by a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new HomeFragment())
                    .commit();
        }
    }
}
