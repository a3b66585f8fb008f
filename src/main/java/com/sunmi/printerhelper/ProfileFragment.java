/*
 * Fills a read-only profile screen with values saved in PreferenceHelper. It inflates the layout
 * and binds seven text views, then gives each one a fixed label, two tab characters and the stored
 * value. The values are read once, when the view is created, so changes saved later show only
 * after the view is created again.
 */
package com.sunmi.printerhelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sunmi.printerhelper.utils.PreferenceHelper;

public class ProfileFragment extends Fragment {

    /**
     * These views are bound in onCreateView and are null until it runs.
     */
    TextView name, phone, zone, tBranchName, tAllCusts, txshaqeeya, txinactive;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment layout
        View view = inflater.inflate(R.layout.fragment_profile_layout, container, false);
        name = view.findViewById(R.id.txCollectorName);
        phone = view.findViewById(R.id.txphone);
        zone = view.findViewById(R.id.txZoneID);
        tBranchName = view.findViewById(R.id.txBranchName);
        tAllCusts = view.findViewById(R.id.txAllCusts);
        txshaqeeya = view.findViewById(R.id.txshaqeeya);
        txinactive = view.findViewById(R.id.txinactive);

        // Each line is built as label + "\t\t" + stored value. For example, a stored phone of
        // "12345" shows as "Tel :\t\t12345". Each getter fetches the PreferenceHelper instance
        // again for the current activity.
        name.setText("Collector  :"+"\t\t"+PreferenceHelper.getInstance(getActivity()).getCollectorName());
        phone.setText("Tel :"+"\t\t"+PreferenceHelper.getInstance(getActivity()).getphone());
        tBranchName.setText("Laanta :"+"\t\t"+PreferenceHelper.getInstance(getActivity()).getBranchName());
        zone.setText("Zone :"+"\t\t"+PreferenceHelper.getInstance(getActivity()).getZoneName());
        tAllCusts.setText("Guryaha:"+"\t\t"+PreferenceHelper.getInstance(getActivity()).getAllCusts());
        txshaqeeya.setText("Shaqeeya:"+"\t\t"+PreferenceHelper.getInstance(getActivity()).getActiveCusts());
        txinactive.setText("Xiran:"+"\t\t"+PreferenceHelper.getInstance(getActivity()).getInActiveCusts());
        return view;
    }
}
