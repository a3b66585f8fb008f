/*
 * Checks the profile screen against the signed-in collector's session. The test signs in, starts
 * MainActivity, opens the profile from the drawer and compares each label's full text, labels and
 * tab separators included.
 */
package com.sunmi.printerhelper;

import static com.sunmi.printerhelper.AppRule.openFromDrawer;
import static com.sunmi.printerhelper.AppRule.signIn;
import static com.sunmi.printerhelper.AppRule.text;
import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void showsTheStoredSession() {
        signIn("axmed", "axmed123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View profile = openFromDrawer(main, R.id.nav_profile).getView();
        assertEquals("Collector  :\t\tAxmed Cali", text(profile, R.id.txCollectorName));
        // The Tel line expects the user name passed to signIn, not a number.
        assertEquals("Tel :\t\taxmed", text(profile, R.id.txphone));
        assertEquals("Laanta :\t\tLaanta Hodan", text(profile, R.id.txBranchName));
        assertEquals("Zone :\t\tHodan", text(profile, R.id.txZoneID));
        // The counts agree with each other: 4 customers in all are 3 working (Shaqeeya) plus 1 off
        // (Xiran).
        assertEquals("Guryaha:\t\t4", text(profile, R.id.txAllCusts));
        assertEquals("Shaqeeya:\t\t3", text(profile, R.id.txshaqeeya));
        assertEquals("Xiran:\t\t1", text(profile, R.id.txinactive));
    }
}
