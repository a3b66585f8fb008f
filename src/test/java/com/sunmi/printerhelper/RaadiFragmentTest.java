/*
 * Drives the customer search screen. Before each test, a collector is signed in and the search
 * fragment is opened from MainActivity's drawer; each test then types into the search field and
 * clicks the button. It reads back the result rows, a dialog's text or the latest toast. The cases
 * are a match that is narrowed by the list's filter and tapped to start billing, an empty field,
 * no match, a stopped backend, and a reply missing its list.
 */
package com.sunmi.printerhelper;

import static com.sunmi.printerhelper.AppRule.customDialogText;
import static com.sunmi.printerhelper.AppRule.nextStartedActivity;
import static com.sunmi.printerhelper.AppRule.openFromDrawer;
import static com.sunmi.printerhelper.AppRule.runUntil;
import static com.sunmi.printerhelper.AppRule.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sunmi.printerhelper.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RaadiFragmentTest {
    @Rule
    public final AppRule app = new AppRule();
    private View raadi;
    private ListView list;

    @Before
    public void open() {
        signIn("axmed", "axmed123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        raadi = openFromDrawer(main, R.id.nav_raadi).getView();
        list = raadi.findViewById(R.id.simpleListView);
    }

    /**
     * Sets the text first and then clicks, since the click reads whatever the field holds at that
     * moment.
     */
    private void search(String text) {
        ((TextView) raadi.findViewById(R.id.txtSearchText)).setText(text);
        raadi.findViewById(R.id.btnSearch).performClick();
    }

    /** The customer IDs of the rows that the list shows. */
    private List<String> rows() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            ids.add(((TextView) row.findViewById(R.id.txtCustID)).getText().toString());
        }
        return ids;
    }

    @Test
    public void listsTheMatchesFiltersThemByPhoneAndBillsATappedRow() {
        search("6155");
        // The reply arrives asynchronously, so the test waits until the result container is shown
        // before reading the rows.
        runUntil(() -> raadi.findViewById(R.id.listv).getVisibility() == View.VISIBLE);
        assertEquals(List.of("1001", "1002", "1004"), rows());

        // Filter text runs the adapter's filter on the looper; idling delivers the result, and
        // runUntil waits for the narrowed count of 1.
        list.setFilterText("0202");
        shadowOf(Looper.getMainLooper()).idle();
        runUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals(List.of("1002"), rows());

        // The click goes to the row's detail layout rather than to the list item.
        list.getAdapter().getView(0, null, list).findViewById(R.id.CustomdetailLayout).performClick();
        assertEquals(BillGeneration.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The tapped row's customer ID must be stored for the billing screen that was just
        // started.
        assertEquals("1002", PreferenceHelper.getInstance(raadi.getContext()).getCustID());
    }

    @Test
    public void noMatchShowsEmptyAndAnEmptyFieldIsRefused() {
        // An empty field is refused with a toast showing the text_error_search1 string.
        search("");
        assertEquals(raadi.getContext().getString(R.string.text_error_search1), ShadowToast.getTextOfLatestToast());

        // A search with no match shows an "Empty" dialog and keeps the result container GONE.
        search("Sahra");
        assertEquals("Empty", customDialogText());
        assertEquals(View.GONE, raadi.findViewById(R.id.listv).getVisibility());
    }

    @Test
    public void stoppedBackendShowsConnectionError() {
        app.backend.stop();
        search("1001");
        assertEquals("Connection Error", customDialogText());
    }

    @Test
    public void aReplyWithoutItsListShowsDataNotFound() throws IOException {
        // "{}" is a well-formed reply without its list, which is told apart from a connection
        // failure.
        app.replyWith("{}");
        search("1001");
        assertEquals("Data Not Found", customDialogText());
    }
}
