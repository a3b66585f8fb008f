package com.sunmi.printerhelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs each test against a fresh backend stand-in, reached through the JVM's proxy setting, and
 * drives the app's screens as a collector would.
 */
public class AppRule extends ExternalResource {
    public BackendServer backend;
    private HttpServer replies;

    @Override
    protected void before() throws Exception {
        backend = BackendServer.start(0).useAsProxy();
    }

    @Override
    protected void after() {
        backend.stop();
        if (replies != null) {
            replies.stop(0);
        }
    }

    /** Stops the backend and puts in its place a server that answers every request with this JSON. */
    public void replyWith(String json) throws IOException {
        backend.stop();
        replies = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        replies.createContext("/", exchange -> BackendServer.send(exchange, 200, json));
        replies.start();
        System.setProperty("http.proxyPort", String.valueOf(replies.getAddress().getPort()));
    }

    /** Runs the main looper until done holds, as the replies of the backend arrive. */
    public static void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the next activity that the app starts, and takes it off the list. */
    public static Intent nextStartedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        runUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, as the system would. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Logs in through LoginPage, which stores the session. */
    public static void signIn(String userName, String password) {
        LoginPage login = Robolectric.buildActivity(LoginPage.class).setup().get();
        ((TextView) login.findViewById(R.id.txtUsername)).setText(userName);
        ((TextView) login.findViewById(R.id.txtPass)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    /** Waits for a toast with the given text. */
    public static void awaitToast(String text) {
        runUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens a screen from MainActivity's drawer and returns the fragment that it puts in the frame. */
    public static Fragment openFromDrawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nv)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.framelayout_id);
    }

    /** The text of the TextView with the given id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The message of the latest dailogcustom dialog, once it shows. */
    public static String customDialogText() {
        runUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.text_dialog) != null;
        });
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text_dialog);
    }
}
