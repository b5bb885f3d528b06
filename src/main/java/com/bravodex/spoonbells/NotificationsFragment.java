package com.bravodex.spoonbells;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class NotificationsFragment extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false, so the view is returned unattached. The container only supplies
        // layout parameters.
        rootView = inflater.inflate(R.layout.fragment_notifications, container, false);

        return rootView;
    }
}
