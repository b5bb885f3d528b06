/*
 * ViewPager adapter that shows one layout_slider page per image URL. Picasso fills each page's
 * image, and the page view itself serves as the key, which isViewFromObject checks by identity and
 * destroyItem removes from the container.
 */
package com.bravodex.spoonbells;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SliderPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    Activity activity;
    ArrayList<String> imageUrls;

    public SliderPagerAdapter(Activity activity, ArrayList<String> imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        // Pages come and go with the list's size, so changes to the list need
        // notifyDataSetChanged.
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // This string is the value of Context.LAYOUT_INFLATER_SERVICE; the inflater is fetched
        // again for every page.
        inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
        View view = inflater.inflate(R.layout.layout_slider, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.im_slider);

        // Loading happens in the background, so the page is added first and its image arrives
        // later.
        Picasso.get().load(imageUrls.get(position)).into(imageView);

        container.addView(view);

        return view;
    }
}
