/*
 * Inflates the settings layout with attachToRoot false, so the fragment manager attaches the view
 * itself.
 */
package com.sunmi.printerhelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SettingsFragment extends Fragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment layout
        return inflater.inflate(R.layout.fragment_settings_layout, container, false);
    }
}
