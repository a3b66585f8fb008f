/*
 * Tests LoginPage with a good login that stores the collector's session, empty fields, a wrong
 * password and an unreachable backend. logIn fills both fields and presses the login button.
 * AppRule.signIn does the same and also waits for MainActivity to start.
 */
package com.sunmi.printerhelper;

import static com.sunmi.printerhelper.AppRule.awaitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.sunmi.printerhelper.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {
    @Rule
    public final AppRule app = new AppRule();
    private LoginPage login;

    @Before
    public void open() {
        login = Robolectric.buildActivity(LoginPage.class).setup().get();
    }

    private void logIn(String userName, String password) {
        ((TextView) login.findViewById(R.id.txtUsername)).setText(userName);
        ((TextView) login.findViewById(R.id.txtPass)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void goodLoginStoresTheSessionAndOpensMainActivity() {
        // signIn already checks that MainActivity starts; the asserts below check each session
        // value the reply stored.
        AppRule.signIn("axmed", "axmed123");
        PreferenceHelper session = PreferenceHelper.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("axmed", session.getphone());
        assertEquals("11", session.getCollectorID());
        assertEquals("1", session.getZonID());
        assertEquals("Hodan", session.getZoneName());
        assertEquals("BiyahaDB", session.getDbName());
        assertEquals("Shirkadda Biyaha Hodan", session.getCompanyName());
        assertEquals("logo.png", session.getCompanyLogo());
        // Customer counts: 4 in all, 3 of them active and 1 inactive.
        assertEquals("4", session.getAllCusts());
        assertEquals("3", session.getActiveCusts());
        assertEquals("1", session.getInActiveCusts());
    }

    @Test
    public void emptyFieldsAreRefusedWithTheirMessages() {
        logIn("", "axmed123");
        assertEquals(login.getString(R.string.text_error_name), ShadowToast.getTextOfLatestToast());
        logIn("axmed", "");
        assertEquals(login.getString(R.string.text_error_pass), ShadowToast.getTextOfLatestToast());
        // A refused field never creates the loading dialog, so the field stays null.
        assertNull(login.dialog);
    }

    @Test
    public void wrongPasswordToastsTheServersMessage() {
        logIn("axmed", "wrong");
        awaitToast("User Name ama Password waa khalad");
        // A failed login stores no user name, so the empty value stays.
        assertEquals("", PreferenceHelper.getInstance(login).getphone());
    }

    @Test
    public void stoppedBackendShowsConnectionError() {
        app.backend.stop();
        logIn("axmed", "axmed123");
        // The toast ends in a space, and awaitToast compares it exactly.
        awaitToast("Connection Error ");
    }
}
