package com.bravodex.spoonbells;

import android.app.Activity;
import android.content.Context;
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

    public ImagePagerAdapter(Activity activity, ArrayList<String> images) {
        this.activity = activity;
        this.images = images;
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
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflater is fetched again for every page.
        this.inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = this.inflater.inflate(R.layout.login_layout_slider, container, false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.im_slider);
        // Only indices 0 to 3 get a drawable. Any higher index allowed by the list size keeps the
        // layout's default image.
        if (position == 0) {
            imageView.setImageResource(R.drawable.login_img_one);
        }
        if (position == 1) {
            imageView.setImageResource(R.drawable.login_img_two);
        }
        if (position == 2) {
            imageView.setImageResource(R.drawable.login_img_three);
        }
        if (position == 3) {
            imageView.setImageResource(R.drawable.login_img_four);
        }
        // The view must be added to the container before it is returned. The removeView below
        // expects the same object.
        container.addView(itemView);
        return itemView;
    }

    /**
     * Removes exactly the view that instantiateItem added for this page.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
