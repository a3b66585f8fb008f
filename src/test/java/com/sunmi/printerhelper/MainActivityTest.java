/*
 * Checks, with no backend, that each drawer item of MainActivity puts its own fragment into
 * framelayout_id. The loop walks the items in order and ends on nav_dalacaad, so the first screen
 * is also shown again after a different one.
 */
package com.sunmi.printerhelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachDrawerItemPutsItsFragmentIntoTheFrame() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertShown(main, DalacaadFragment.class, R.id.haddaDallac);

        int[] items = {R.id.nav_raadi, R.id.nav_profile, R.id.nav_change_password, R.id.nav_settings, R.id.nav_about, R.id.nav_dalacaad};
        Class<?>[] fragments = {RaadiFragment.class, ProfileFragment.class, change_password.class, SettingsFragment.class, AboutFragment.class, DalacaadFragment.class};
        // A 0 means only the fragment's class and parent are checked.
        int[] views = {R.id.btnSearch, R.id.txCollectorName, R.id.btnChange, 0, 0, R.id.haddaDallac};
        DrawerLayout drawer = main.findViewById(R.id.activity_main);
        NavigationView nv = main.findViewById(R.id.nv);
        for (int i = 0; i < items.length; i++) {
            // The drawer is opened without animation before each item, since a handled item closes
            // it.
            drawer.openDrawer(GravityCompat.START, false);
            assertTrue(nv.getMenu().performIdentifierAction(items[i], 0));
            // Runs the pending replace transaction.
            ShadowLooper.idleMainLooper();
            assertShown(main, fragments[i], views[i]);
        }
    }

    /** The fragment fills framelayout_id with its layout, which holds the given view. */
    private static void assertShown(MainActivity main, Class<?> type, int viewId) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.framelayout_id);
        assertEquals(type, fragment.getClass());
        View view = fragment.getView();
        // The fragment's root view must sit directly in the frame.
        assertEquals(main.findViewById(R.id.framelayout_id), view.getParent());
        if (viewId != 0) {
            assertTrue(view.findViewById(viewId) != null);
        }
    }
}
