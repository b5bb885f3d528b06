package com.bravodex.spoonbells;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dev.sacot41.scviewpager.DotsView;
import com.dev.sacot41.scviewpager.SCViewPager;

/**
 * Five-page welcome screen. Every layer's offset below is computed from the single Point read once
 * in onCreate.
 */
public class WelcomeActivity extends android.support.v4.app.q {

    private SCViewPager viewPager;
    private com.dev.sacot41.scviewpager.f adapter;
    DotsView dotsView;
    Button linkedinLinkButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView. Android throws if this call
        // moves after the content is set.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.welcome);

        // Any exception in this block ends setup at that step with no message. Layers after the
        // failing step are never registered.
        try{


        viewPager = (SCViewPager) findViewById(R.id.viewpager_main_activity);
        dotsView = (DotsView) findViewById(R.id.dotsview_main);
        linkedinLinkButton = (Button) findViewById(R.id.textview_main_linkedin_link);
        // The same view is registered again at the end as the LinkedIn link layer, so it is both
        // clickable and animated.
        linkedinLinkButton.setOnClickListener(new WelcomeLoginClickListener(this));
        dotsView.a(R.drawable.dot_selected, R.drawable.dot_unselected);
        // Five pages. The adapter below is given the same 5.
        dotsView.setNumberOfPage(5);

        adapter = new com.dev.sacot41.scviewpager.f(e());
        adapter.e(5);
        adapter.d(R.color.white);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new WelcomePageChangeListener(this));

        // Every offset below derives from this Point. With x = 1080 and y = 1920: -y/2 = -960,
        // 1.5x = 1620, 2x = 2160.
        Point mPoint = com.dev.sacot41.scviewpager.e.a(this);

        // Create layer 1 - My Name
        com.dev.sacot41.scviewpager.d_2 nameTagAnimation;
        nameTagAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_activity_name_tag)));
        // Integer division truncates, so an odd y of 1921 still gives -960. The second argument is
        // 0 here; across all layers these values run only from 0 to 3.
        nameTagAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 0, 0, -mPoint.y/2));
        viewPager.a(nameTagAnimation);

        // Create layer 1 - I'm currently working
        com.dev.sacot41.scviewpager.d_2 currentlyWorkingAnimation;
        currentlyWorkingAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_activity_currently_work)));
        currentlyWorkingAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 0, -mPoint.x, 0));
        viewPager.a(currentlyWorkingAnimation);

        // Create layer 1 - at Skex
        com.dev.sacot41.scviewpager.d_2 atSkexAnimation;
        View view_at_skex = (findViewById(R.id.imageview_main_activity_at_skex));
        // This runs before view_at_skex.getHeight() is read below. A view that has not been laid
        // out reports height 0, which would make the offset the full -mPoint.y.
        com.dev.sacot41.scviewpager.e.a(view_at_skex);
        atSkexAnimation =  new com.dev.sacot41.scviewpager.d_2(view_at_skex);
        // With y = 1920 and a height of 200, the offset is -1720. This layer passes the
        // application context, while the others pass the activity.
        atSkexAnimation.a(new com.dev.sacot41.scviewpager.c_2(getApplicationContext(), 0, 0, -(mPoint.y-view_at_skex.getHeight())));
        atSkexAnimation.a(new com.dev.sacot41.scviewpager.c_2(getApplicationContext(), 1, -mPoint.x, 0));
        viewPager.a(atSkexAnimation);

        // Create layer 2 - Mobile
        com.dev.sacot41.scviewpager.d_2 mobileAnimation;
        mobileAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_activity_mobile)));
        // The cast truncates before negation. x = 1081 gives 1621 here and -1621 below, never
        // -1622.
        mobileAnimation.a((int)(mPoint.x * 1.5), null);
        mobileAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 0, -(int)(mPoint.x * 1.5), 0));
        mobileAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 1, -(int)(mPoint.x * 1.5), 0));
        viewPager.a(mobileAnimation);

        // Create layer 3 - django & python
        com.dev.sacot41.scviewpager.d_2 djangoPythonAnimation;
        djangoPythonAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_activity_django_python)));
        // The arguments are the reverse of the width-based layers: null first, and the negative
        // height second.
        djangoPythonAnimation.a(null, -mPoint.y);
        djangoPythonAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 0, 0, mPoint.y));
        djangoPythonAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 1, 0, mPoint.y));
        viewPager.a(djangoPythonAnimation);

        // Create layer 3 - commonly
        com.dev.sacot41.scviewpager.d_2 commonlyAnimation;
        commonlyAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_activity_commonly)));
        commonlyAnimation.a(mPoint.x, null);
        commonlyAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 0, -mPoint.x, 0));
        commonlyAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 1, -mPoint.x, 0));
        viewPager.a(commonlyAnimation);

        // Create layer 3 - but
        com.dev.sacot41.scviewpager.d_2 butAnimation;
        butAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_activity_but)));
        butAnimation.a(mPoint.x, null);
        butAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 1, -mPoint.x, 0));
        butAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 2, -mPoint.x, 0));
        viewPager.a(butAnimation);

        // Create layer 4 - diploma
        com.dev.sacot41.scviewpager.d_2 diplomaAnimation;
        diplomaAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_activity_diploma)));
        diplomaAnimation.a(2 * mPoint.x, null);
        diplomaAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 1, -2 * mPoint.x, 0));
        diplomaAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 2, -2 * mPoint.x, 0));
        viewPager.a(diplomaAnimation);

        // Create layer 4 - why
        com.dev.sacot41.scviewpager.d_2 whyAnimation;
        whyAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_activity_why)));
        whyAnimation.a(mPoint.x, null);
        whyAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 1, -mPoint.x, 0));
        whyAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 2, -mPoint.x, 0));
        viewPager.a(whyAnimation);

        // Create layer 5 - future
        com.dev.sacot41.scviewpager.d_2 futureAnimation;
        futureAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_future)));
        futureAnimation.a(null, -mPoint.y);
        futureAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 2, 0, mPoint.y));
        futureAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 3, -mPoint.x, 0));
        viewPager.a(futureAnimation);

        // Create layer 5 - arduino
        com.dev.sacot41.scviewpager.d_2 arduinoAnimation;
        arduinoAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_arduino)));
        arduinoAnimation.a(2 * mPoint.x, null);
        arduinoAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 2, -2 * mPoint.x, 0));
        arduinoAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 3, -mPoint.x, 0));
        viewPager.a(arduinoAnimation);

        // Create layer 5 - RaspBerry
        com.dev.sacot41.scviewpager.d_2 raspberryAnimation;
        raspberryAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_raspberry_pi)));
        // The signs are reversed for this layer: -x first, then +x at 2 and -x at 3.
        raspberryAnimation.a(-mPoint.x, null);
        raspberryAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 2, mPoint.x, 0));
        raspberryAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 3, -mPoint.x, 0));
        viewPager.a(raspberryAnimation);

        // Create layer 6 - Connected to
        com.dev.sacot41.scviewpager.d_2 connectedToAnimation;
        connectedToAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_connected_device)));
        connectedToAnimation.a((int)(mPoint.x * 1.5), null);
        // Only this step uses 1.5x; the one at 3 uses x. With x = 1080 the values are -1620, then
        // -1080.
        connectedToAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 2, -(int)(mPoint.x * 1.5), 0));
        connectedToAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 3, -mPoint.x, 0));
        viewPager.a(connectedToAnimation);

        // Create layer 7 - Check out link
        com.dev.sacot41.scviewpager.d_2 checkLinkAnimation;
        checkLinkAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.imageview_main_check_out)));
        checkLinkAnimation.a(mPoint.x, null);
        checkLinkAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 3, -mPoint.x, 0));
        viewPager.a(checkLinkAnimation);

        // Create layer 7 - Linkedin link
        com.dev.sacot41.scviewpager.d_2 linkedinLinkAnimation;
        // This is the same view as linkedinLinkButton, so it keeps the click listener set earlier.
        linkedinLinkAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.textview_main_linkedin_link)));
        linkedinLinkAnimation.a(mPoint.x, null);
        linkedinLinkAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 3, -mPoint.x, 0));
        viewPager.a(linkedinLinkAnimation);

        // Create layer 7 - Github link
        com.dev.sacot41.scviewpager.d_2 githubLinkAnimation;
        githubLinkAnimation =  new com.dev.sacot41.scviewpager.d_2((findViewById(R.id.textview_main_github_link)));
        githubLinkAnimation.a(mPoint.x, null);
        githubLinkAnimation.a(new com.dev.sacot41.scviewpager.c_2(this, 3, -mPoint.x, 0));
        viewPager.a(githubLinkAnimation);

    }catch (Exception e){
        }

    }
}
