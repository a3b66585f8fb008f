/*
 * Searches customers and shows the results in a list. The button checks that the search text is
 * not empty, then calls CustomerDetails. That method builds a request from the stored database
 * name, the typed text and the stored zone id, and sends it through Retrofit. The callback
 * dismisses the progress dialog, then either fills the list and shows its hidden container or
 * opens a modal message through ViewDialog. The progress dialog is held in a field that the
 * request and its callback share, so CustomerDetails must create it before the callback can
 * dismiss it.
 */
package com.sunmi.printerhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.sunmi.printerhelper.Adapter.searchCustomerDetailsAdapter;
import com.sunmi.printerhelper.api.ApiClient;
import com.sunmi.printerhelper.api.ApiService;
import com.sunmi.printerhelper.classes.Get_searchCustomerDetails;
import com.sunmi.printerhelper.classes.Return_searchCustomerDetails;
import com.sunmi.printerhelper.utils.PreferenceHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RaadiFragment extends Fragment{

    ProgressDialog dialog;
    Button btnSearch;
    TextView SearchText;
    String ZonID, CompanyName, CompanyLogo, CompanyAddress;
    searchCustomerDetailsAdapter ad;
    List<Return_searchCustomerDetails.Data> CustomerDetails;
    /**
     * One ViewDialog serves every message, and each showDialog call builds a new Dialog.
     */
    ViewDialog alert = new ViewDialog();
    private DrawerLayout dl;
    private ActionBarDrawerToggle t;
    private NavigationView nv;
    ListView rv;
    LinearLayout listv;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment layout
        View view = inflater.inflate(R.layout.raadi, container, false);
        SearchText=view.findViewById(R.id.txtSearchText);
        btnSearch=view.findViewById(R.id.btnSearch);
        rv = view.findViewById(R.id.simpleListView);
        listv = view.findViewById(R.id.listv);
        btnSearch.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                try {
                    if (validateFields()) {
                        // The zone id comes from preferences at click time, not from the ZonID
                        // field.
                        CustomerDetails(SearchText.getText().toString(), PreferenceHelper.getInstance(getActivity()).getZonID());

                    }
                } catch (Exception e) {
                    // An exception thrown while validating or starting the request shows as a long
                    // toast instead of crashing the click handler.
                    Toast.makeText(getContext(), "Error" + e, Toast.LENGTH_LONG).show();
                }
            }

        });

        return view;
    }
    /**
     * Inside this method SearchText and ZonID are the String parameters, which hide the fields of
     * the same names.
     */
    public  void CustomerDetails(String SearchText, String ZonID) {
        // The dialog is indeterminate and stays up until one of the callback branches dismisses
        // it.
        dialog = ProgressDialog.show(getContext(), "Please wait ...", "Loading ...", true);
        Get_searchCustomerDetails get_searchCustomerDetails = new Get_searchCustomerDetails(PreferenceHelper.getInstance(getActivity()).getDbName(), SearchText,ZonID);
        // Logs the JSON form of the request body as Gson writes it.
        Log.d("mmmmmmmmmmmmm", new Gson().toJson(get_searchCustomerDetails));
        ApiService service = ApiClient.getClient().create(ApiService.class);
        Call<Return_searchCustomerDetails> call = service.searchCustomerDetails(get_searchCustomerDetails);
        // enqueue returns at once. Retrofit on Android delivers onResponse and onFailure on the
        // main thread, which is why they can touch views directly.
        call.enqueue(new Callback<Return_searchCustomerDetails>() {
            @Override
            public void onResponse(Call<Return_searchCustomerDetails> call, Response<Return_searchCustomerDetails> response) {
                if (response.isSuccessful() && response.body() != null)
                {
                    try {

                        Return_searchCustomerDetails cuDetails=response.body();
                        // An empty result opens the "Empty" dialog and leaves the list and its
                        // adapter as they were.
                        if (cuDetails.getD().size() == 0)//Data does not exist
                        {
                            dialog.dismiss();
                            alert.showDialog(getActivity(), "Empty");

                        }
                        else if (response.body().getD().size() > 0){

                           // A non-empty result replaces the stored list and sets a new adapter
                           // built from it.
                           dialog.dismiss();
                            CustomerDetails = response.body().getD() ;
                            ad = new searchCustomerDetailsAdapter(getContext(), CustomerDetails, CompanyName, CompanyLogo);
                            rv.setAdapter(ad);
                            listv.setVisibility((View.VISIBLE));

                        }

                    }
                    catch (Exception ex){
                        dialog.dismiss();
                        alert.showDialog(getActivity(), "Data Not Found");
                    }
                } else {
                    dialog.dismiss();
                    // Casts the context to Activity because ViewDialog needs an Activity to build
                    // the Dialog.
                    alert.showDialog(((Activity)getContext()), "Data Not Found");
                }
            }

            // Runs when no usable response arrives, for example a network error. The message is
            // then "Connection Error" rather than "Data Not Found".
            @Override
            public void onFailure(Call<Return_searchCustomerDetails> call, Throwable t) {
                dialog.dismiss();
                alert.showDialog(getActivity(), "Connection Error");
            }
        });
    }
    /**
     * The only check is for empty text. TextUtils.isEmpty tests length only, so a text of " "
     * passes and is sent as the search.
     */
    private boolean validateFields() {
        String error = null;

        if (TextUtils.isEmpty(SearchText.getText().toString())) {
            error = getString(R.string.text_error_search1);
            SearchText.requestFocus();
        }
        if (error != null) {
            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * Shows a plain alert with a single Ok button that closes it. Any exception raised while
     * building or showing the alert is swallowed.
     */
    public void showMessage(String title, String Message) {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(title);
            builder.setMessage(Message);
            builder.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        public void onClick(final DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.show();

        }catch(Exception e){
        }
    }
    /**
     * Inner class, so each instance holds a reference to the fragment. setCancelable(false) means
     * only the dialog's own button can close it.
     */
    public class ViewDialog {

        public void showDialog(Activity activity,String msg){
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dailogcustom);

            TextView text = dialog.findViewById(R.id.text_dialog);
            text.setText(msg);

            Button dialogButton = dialog.findViewById(R.id.btn_dialog);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
