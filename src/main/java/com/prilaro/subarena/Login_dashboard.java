/*
 * Hosts a DashboardFragment in the activity's root content view, adding it only when the activity
 * starts fresh.
 */
package com.prilaro.subarena;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.prilaro.subarena.ui.dashboard.DashboardFragment;

public class Login_dashboard extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the fragment manager has already restored the fragment, so adding
        // another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new DashboardFragment())
                    .commit();
        }
    }
}
