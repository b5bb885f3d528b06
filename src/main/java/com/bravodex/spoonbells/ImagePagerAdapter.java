package com.bravodex.spoonbells;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    Activity activity;
    ArrayList<String> images;
    private LayoutInflater inflater;

    public ImagePagerAdapter(Activity activity, ArrayList<String> arrayList) {
        this.activity = activity;
        this.images = arrayList;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    /**
     * instantiateItem returns the inflated view itself as the page key, so a plain identity check
     * is enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        // The inflater is fetched again for every page.
        this.inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
        View inflate = this.inflater.inflate(R.layout.login_layout_slider, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.im_slider);
        // Only indices 0 to 3 get a drawable. Any higher index allowed by the list size keeps the
        // layout's default image.
        if (i == 0) {
            imageView.setImageResource(R.drawable.login_img_one);
        }
        if (i == 1) {
            imageView.setImageResource(R.drawable.login_img_two);
        }
        if (i == 2) {
            imageView.setImageResource(R.drawable.login_img_three);
        }
        if (i == 3) {
            imageView.setImageResource(R.drawable.login_img_four);
        }
        // The view must be added to the container before it is returned. The removeView below
        // expects the same object.
        viewGroup.addView(inflate);
        return inflate;
    }

    /**
     * Removes exactly the view that instantiateItem added for this page.
     */
    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }
}
