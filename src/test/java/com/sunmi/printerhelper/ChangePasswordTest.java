/*
 * Tests the change-password screen, opened from MainActivity's drawer after signing in, for a good
 * change, an empty or wrong old password and an unreachable backend. change fills both fields and
 * presses the change button.
 */
package com.sunmi.printerhelper;

import static com.sunmi.printerhelper.AppRule.awaitToast;
import static com.sunmi.printerhelper.AppRule.nextStartedActivity;
import static com.sunmi.printerhelper.AppRule.openFromDrawer;
import static com.sunmi.printerhelper.AppRule.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sunmi.printerhelper.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    @Rule
    public final AppRule app = new AppRule();
    private MainActivity main;
    private View screen;

    @Before
    public void open() {
        signIn("axmed", "axmed123");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen = openFromDrawer(main, R.id.nav_change_password).getView();
    }

    private void change(String oldPass, String newPass) {
        ((TextView) screen.findViewById(R.id.txtOlPass)).setText(oldPass);
        ((TextView) screen.findViewById(R.id.txtNewPass)).setText(newPass);
        screen.findViewById(R.id.btnChange).performClick();
    }

    @Test
    public void goodChangeClearsTheSessionAndOpensLoginPage() {
        // The screen fills the user name from the stored session.
        assertEquals("axmed", ((TextView) screen.findViewById(R.id.txtUsername)).getText().toString());
        change("axmed123", "biyo2026");
        assertEquals(LoginPage.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The stored user name is cleared, and signing in with the new password then reaches
        // MainActivity.
        assertEquals("", PreferenceHelper.getInstance(main).getphone());
        signIn("axmed", "biyo2026");
    }

    @Test
    public void wrongOldPasswordToastsTheMessageAndEmptyFieldsAreRefused() {
        change("", "biyo2026");
        // An empty old password is refused with the same message LoginPage uses for an empty
        // password.
        assertEquals(main.getString(R.string.text_error_pass), ShadowToast.getTextOfLatestToast());
        change("wrong", "biyo2026");
        awaitToast("Password-ka hore waa khalad");
        // A refused change leaves the session in place.
        assertEquals("axmed", PreferenceHelper.getInstance(main).getphone());
    }

    @Test
    public void stoppedBackendShowsConnectionError() {
        app.backend.stop();
        change("axmed123", "biyo2026");
        // The toast text ends in a space, and awaitToast compares it exactly.
        awaitToast("Connection Error ");
    }
}
