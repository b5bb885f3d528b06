// Stand-in for SCViewPager (com.dev.sacot41.scviewpager), which is not served: an adapter of N
// plain pages, each filled with one background colour.
package com.dev.sacot41.scviewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SCViewPagerAdapter extends FragmentStatePagerAdapter {

    private int numberOfPage;
    private int backgroundColor = android.R.color.white;

    public SCViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setNumberOfPage(int numberOfPage) {
        this.numberOfPage = numberOfPage;
        notifyDataSetChanged();
    }

    /** colorResource is a colour resource id. */
    public void setFragmentBackgroundColor(int colorResource) {
        this.backgroundColor = colorResource;
    }

    @Override
    public int getCount() {
        return numberOfPage;
    }

    @Override
    public Fragment getItem(int position) {
        SCViewPagerFragment fragment = new SCViewPagerFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("color", backgroundColor);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** One plain page. */
    public static class SCViewPagerFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout page = new FrameLayout(inflater.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setBackgroundColor(getResources().getColor(getArguments().getInt("color")));
            return page;
        }
    }
}
