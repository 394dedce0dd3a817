/*
 * Supplies the refer screen's view by inflating fragment_refer and returning it unattached so the
 * fragment's host places it; nothing else is set up.
 */
package com.LandeRex.application;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class ReferFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refer, container, false);

    }

}
