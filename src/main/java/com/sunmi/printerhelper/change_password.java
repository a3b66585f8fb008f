/*
 * Changes the user's password. The username is filled in from the stored phone. The change button
 * checks three fields, then posts the username, old password, new password and stored database
 * name through Retrofit. The callback takes the message of the last returned entry. If it contains
 * a fixed success phrase, all preferences are cleared and LoginPage opens in place of the host
 * activity; otherwise the message is shown as a toast. The progress dialog field is shared between
 * ChangePassword and its callback.
 */
package com.sunmi.printerhelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sunmi.printerhelper.api.ApiClient;
import com.sunmi.printerhelper.api.ApiService;
import com.sunmi.printerhelper.classes.Get_ChangePassword;
import com.sunmi.printerhelper.classes.Return_ChangePassword;
import com.sunmi.printerhelper.utils.PreferenceHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class change_password extends Fragment {
    EditText name, oldPass,newPass;
    Button btnChange,btnCancel;
    ProgressDialog dialog;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment layout
        View view = inflater.inflate(R.layout.activity_change_password, container, false);
        name = view.findViewById(R.id.txtUsername);
        newPass = view.findViewById(R.id.txtNewPass);
        oldPass= view.findViewById(R.id.txtOlPass);
        btnChange = view.findViewById(R.id.btnChange);
        btnCancel = view.findViewById(R.id.btnCancel);
        // The stored phone is used as the username for the request.
        name.setText(PreferenceHelper.getInstance(getActivity()).getphone());

        btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (validateFields()) {
                        ChangePassword(name.getText().toString(), oldPass.getText().toString(), newPass.getText().toString());
                    }
                } catch (Exception ex) {

                    Toast.makeText(getContext(), "Error" + ex, Toast.LENGTH_LONG).show();

                }

            }

        });

        return view;
    }
    /**
     * The checks run in the order name, new password, old password. Each failed check overwrites
     * the error and moves focus, so only the last failure is reported. For example, with the name
     * and old password both empty, the toast shows the password error and focus lands on the old
     * password field.
     */
    private boolean validateFields() {
        String error = null;

        if (TextUtils.isEmpty(name.getText().toString())) {
            error = getString(R.string.text_error_name);
            name.requestFocus();
        }
        if (TextUtils.isEmpty(newPass.getText().toString())) {
            error = getString(R.string.text_error_pass);
            newPass.requestFocus();
        }
        if (TextUtils.isEmpty(oldPass.getText().toString())) {
            error = getString(R.string.text_error_pass);
            oldPass.requestFocus();
        }
        if (error != null) {

            Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();

            return false;
        }

        return true;

    }
    public void ChangePassword(String userName, String oldPass, String newPass) {
        dialog = ProgressDialog.show(getContext(), "Checking User Info", "Please wait ...", true);
        // The argument order is username, old password, new password, database name.
        Get_ChangePassword get_changePas = new Get_ChangePassword(userName, oldPass,newPass, PreferenceHelper.getInstance(getActivity()).getDbName());

        ApiService service = ApiClient.getClient().create(ApiService.class);
        Call <Return_ChangePassword> call = service.ChangePassword(get_changePas);
        call.enqueue(new Callback<Return_ChangePassword>() {
            @Override
            public void onResponse(Call<Return_ChangePassword> call, Response<Return_ChangePassword> response) {

                if (response.isSuccessful() && response.body() != null) {


                    try {
                        // The dialog is dismissed before the body is read, so a later exception
                        // cannot leave it on screen.
                        dialog.dismiss();
                        Return_ChangePassword changepass = response.body();
                        List<Return_ChangePassword.Data> ChangePassword =  changepass.getD() ;
                        String Msg="";

                        // The loop keeps only the last entry's message. An empty list leaves Msg
                        // as "", which fails the success test and shows an empty toast.
                        for(int i = 0; i < ChangePassword.size(); i++) {

                             Msg = ChangePassword.get(i).getMsg();

                        }
                        // Success is recognised only by a substring match on the server's message
                        // text. Any other wording falls through to the else branch.
                        if (Msg.contains("Waad-Ku Guuleysatay In Aad Badasho Password-ka"))
                        {
                            dialog.dismiss();
                            // Clearing preferences removes the stored phone, so the splash screen
                            // will send the user to LoginPage on the next start.
                            PreferenceHelper.getInstance(getActivity()).clearPrefence();
                            Toast.makeText(getContext(), " Changed " + userName, Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(getActivity(), LoginPage.class);
                            startActivity(intent);
                            // The host activity is finished so going back cannot return to the
                            // signed-in screens.
                            getActivity().finish();
                        }
                        else{
                            dialog.dismiss();
                            Toast.makeText(getContext(), Msg, Toast.LENGTH_LONG).show();
                        }
                    }
                    catch (Exception ex) {
                    }

                }
                else{
                    // Covers a non-success status or a missing body, with a fixed toast.
                    dialog.dismiss();
                    Toast.makeText(getContext(), " Fadlan iska hubi aqoonsigaada "  , Toast.LENGTH_SHORT).show();
                }


            }



            @Override
            public void onFailure(Call<Return_ChangePassword> call, Throwable t) {
                // Runs when no response arrives at all. The dialog is dismissed and a connection
                // error toast is shown.
                dialog.dismiss();
                Toast.makeText(getContext(), "Connection Error "  , Toast.LENGTH_SHORT).show();
            }


        });

    }
}
