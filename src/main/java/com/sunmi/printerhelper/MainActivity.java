/*
 * Hosts the app's screens in one frame and switches between them from a navigation drawer.
 * onCreate wires the drawer toggle to the action bar's home button and maps each drawer item to a
 * new fragment. showFragment swaps that fragment into framelayout_id, and a first start shows
 * DalacaadFragment. The toggle t is built in onCreate, and onOptionsItemSelected forwards
 * home-button taps to it.
 */
package com.sunmi.printerhelper;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

/**
 * Main screen. The drawer's menu puts each screen of the app into framelayout_id, starting with
 * DalacaadFragment.
 */
public class MainActivity extends AppCompatActivity {
    private DrawerLayout dl;
    private ActionBarDrawerToggle t;
    private NavigationView nv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        dl = findViewById(R.id.activity_main);
        // The two strings are the toggle's accessibility descriptions for opening and closing the
        // drawer.
        t = new ActionBarDrawerToggle(this, dl, R.string.Open, R.string.Close);
        dl.addDrawerListener(t);
        // Matches the home indicator to the drawer's current open or closed state.
        t.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        nv = findViewById(R.id.nv);
        nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();
                // Every tap builds a fresh fragment, so a screen reopened from the drawer starts
                // from its initial state.
                if (id == R.id.nav_dalacaad) showFragment(new DalacaadFragment());
                else if (id == R.id.nav_raadi) showFragment(new RaadiFragment());
                else if (id == R.id.nav_profile) showFragment(new ProfileFragment());
                else if (id == R.id.nav_change_password) showFragment(new change_password());
                else if (id == R.id.nav_settings) showFragment(new SettingsFragment());
                else if (id == R.id.nav_about) showFragment(new AboutFragment());
                else return false;
                // Reached only for a known item; returning true marks it selected, while the false
                // above leaves the drawer open.
                dl.closeDrawers();
                return true;
            }
        });

        // A recreated activity keeps the fragment that the fragment manager restores.
        if (savedInstanceState == null) {
            showFragment(new DalacaadFragment());
        }
    }

    /**
     * replace drops whatever fragment the frame holds; commit runs later on the main looper, so
     * the new fragment is not in place when this returns.
     */
    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_id, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle opens and closes the drawer from the action bar's home button.
        return t.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
