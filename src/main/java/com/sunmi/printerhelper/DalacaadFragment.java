/*
 * Shows the logged-in collector's zone billing totals and offers a button that moves to another
 * screen. When the view is created, the collector ID and database name stored at login are posted
 * to GenerationDetailsByZone. The asynchronous callback fills the three count views and reveals
 * linearBodyData, or shows an alert through showMessage. The progress dialog opened before the
 * request is shared state: every callback branch dismisses it. The haddaDallac button swaps this
 * fragment for RaadiFragment.
 */
package com.sunmi.printerhelper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sunmi.printerhelper.api.ApiClient;
import com.sunmi.printerhelper.api.ApiService;
import com.sunmi.printerhelper.classes.GetGenerationDetailsByZone;
import com.sunmi.printerhelper.classes.Return_GenerationDetailsByZone;
import com.sunmi.printerhelper.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DalacaadFragment extends Fragment {
    TextView intaladalacay, intadhiman, dhamaanzonka, InActiveCuststx;
    Button btnStartDate, btnEndDate, haddaDallac, btnRAadi ;

    Calendar myCalendar;
    ProgressDialog dialog;
    ViewDialog alert;
    /**
     * Static, so one value is shared by all instances: it holds the child fragment manager of
     * whichever instance most recently created its view.
     */
    private static FragmentManager fragmentManager;
    LinearLayout linearBodyData;

    String s_StartDate, s_btnEndDate;
    public DalacaadFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_dalacaad_layout, container, false);
        intaladalacay = view.findViewById(R.id.txintaldacay);
        intadhiman = view.findViewById(R.id.txintadhiman);
        dhamaanzonka = view.findViewById(R.id.txzonekaadakujirta);
        haddaDallac = view.findViewById(R.id.haddaDallac);
        linearBodyData = view.findViewById(R.id.linearBodyData);
        fragmentManager = getChildFragmentManager();


        // The request is sent only when a collector ID is stored. Otherwise no call is made, and
        // linearBodyData is never set visible by this code.
        if (!"".equals(PreferenceHelper.getInstance(getActivity()).getCollectorID())) {
            String ColID = PreferenceHelper.getInstance(getActivity()).getCollectorID();
            GenerationDetailsByZone(ColID);
        }

        myCalendar = Calendar.getInstance();
        myCalendar.getFirstDayOfWeek();

        haddaDallac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses getFragmentManager(), the manager that holds this fragment, not the child
                // manager above. The replacement therefore happens in framelayout_id outside this
                // fragment. The argument bundle is empty.
                Fragment fragment = new RaadiFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                Bundle args = new Bundle();
                fragment.setArguments(args);
                transaction.replace(R.id.framelayout_id, fragment);
                transaction.commit();
            }
        });


         return view;
    }
    private void EndDate() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        s_btnEndDate = sdf.format(myCalendar.getTime());
        btnEndDate.setText(sdf.format(myCalendar.getTime()));
    }
    private void StartDate() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        s_StartDate = sdf.format(myCalendar.getTime());
        btnStartDate.setText(sdf.format(myCalendar.getTime()));
    }
    public void GenerationDetailsByZone(String ColID) {
        // Indeterminate progress dialog opened before the call is queued. Each path through
        // onResponse and onFailure dismisses it, so none may be added without a dismiss.
        dialog = ProgressDialog.show(getContext(), "Please wait ...", "Loading ...", true);
        // Posts the collector ID together with the database name that LoginPage saved in
        // preferences.
        final GetGenerationDetailsByZone post = new GetGenerationDetailsByZone(ColID, PreferenceHelper.getInstance(getActivity()).getDbName());
        ApiService api = ApiClient.getClient().create(ApiService.class);
        Call<Return_GenerationDetailsByZone>call = api.GenerationDetailsByZone(post);
        // The call runs asynchronously. Retrofit on Android delivers these callbacks on the main
        // thread, which lets them update views directly.
        call.enqueue(new Callback<Return_GenerationDetailsByZone>() {
            @Override
            public void onResponse(Call<Return_GenerationDetailsByZone> call, Response<Return_GenerationDetailsByZone> response) {
                if(response.isSuccessful() && response.body()!=null) {
                    try {
                        List<Return_GenerationDetailsByZone.Data> result=response.body().getD();

                        // Only the last entry's values are kept
                        String AllCusts="", BilledCusts="", UnBilledCusts="";
                        // With two entries whose AllCusts are "40" then "55", the loop ends
                        // holding "55", and only that is displayed.
                        for (int i = 0; i < result.size(); i++) {
                            AllCusts = result.get(i).getAllCusts();
                            BilledCusts = result.get(i).getBilledCusts();
                            UnBilledCusts = result.get(i).getUnBilledCusts();

                        }
                        // An empty list leaves AllCusts as "" and falls to the else branch. A null
                        // AllCusts throws here and lands in the catch, which shows the same
                        // message.
                        if (!AllCusts.isEmpty()) {
                            dialog.dismiss();
                            intaladalacay.setText(BilledCusts);
                            intadhiman.setText(UnBilledCusts);
                            dhamaanzonka.setText(AllCusts);
                            linearBodyData.setVisibility(View.VISIBLE);
                        } else {
                            dialog.dismiss();
                            showMessage("Detail", "History Not Found");
                        }
                    }
                    catch (Exception ex) {
                        // Any exception while reading the body or setting views ends here,
                        // reported as missing history rather than as an error.
                        dialog.dismiss();
                        showMessage("Detail", "History Not Found");
                    }
                }
                else {
                    dialog.dismiss();
                    showMessage("Detail", "History Not Found");
                }
            }
            @Override
            public void onFailure(Call<Return_GenerationDetailsByZone> call, Throwable t) {
                // Reached on network or conversion failure, when no HTTP response was turned into
                // a result.
                dialog.dismiss();
                showMessage("Detail", "Connection Error");
            }
        });
    }

    /**
     * Builds a plain alert whose Ok button only closes it. Any exception during building or
     * showing, for example one from a null context after the fragment detaches, is swallowed so a
     * late callback cannot crash the app.
     */
    public void showMessage(String title , String message){
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();

                }
            });
            builder.show();
        }
        catch (Exception ex) {

        }
    }

    public class ViewDialog {
        public void showDialog(String  message) {
            final Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the back key and outside touches leave it open; only the
            // btn_dialog button closes it.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dailogcustom);
            TextView txtmsg = dialog.findViewById(R.id.text_dialog);
            txtmsg.setText(message);
            Button dialogok = dialog.findViewById(R.id.btn_dialog);
            dialogok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
