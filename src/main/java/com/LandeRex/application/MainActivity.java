/*
 * Shows one screen at a time in fragment_container: each of four buttons creates a new fragment
 * and hands it to show, which swaps it in for whatever the container held. A Home screen is added
 * only on a fresh start.
 */
package com.LandeRex.application;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.button_home).setOnClickListener(this);
        findViewById(R.id.button_messages).setOnClickListener(this);
        findViewById(R.id.button_placement).setOnClickListener(this);
        findViewById(R.id.button_refer).setOnClickListener(this);

        // On re-creation the fragment manager restores the previous screen itself, and replacing
        // it here would throw it away for Home.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.button_messages) {
            show(new MessageFragment());
        } else if (id == R.id.button_placement) {
            show(new PlacementFragment());
        } else if (id == R.id.button_refer) {
            show(new ReferFragment());
        } else {
            show(new HomeFragment());
        }
    }

    private void show(Fragment fragment) {
        // Replace the contents of the container with the new fragment
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Replace drops the old fragment, and every tap builds a fresh instance, so no screen
        // keeps its state between visits; commit only schedules the change.
        ft.replace(R.id.fragment_container, fragment);
        ft.commit();
    }
}
