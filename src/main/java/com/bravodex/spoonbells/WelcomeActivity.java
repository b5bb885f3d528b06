package com.bravodex.spoonbells;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dev.sacot41.scviewpager.DotsView;
import com.dev.sacot41.scviewpager.SCPositionAnimation;
import com.dev.sacot41.scviewpager.SCViewAnimation;
import com.dev.sacot41.scviewpager.SCViewAnimationUtil;
import com.dev.sacot41.scviewpager.SCViewPager;
import com.dev.sacot41.scviewpager.SCViewPagerAdapter;

/**
 * Five-page welcome screen. Every layer's offset below is computed from the single Point read once
 * in onCreate.
 */
public class WelcomeActivity extends FragmentActivity {

    private SCViewPager viewPager;
    private SCViewPagerAdapter adapter;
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
        dotsView.setDotRessource(R.drawable.dot_selected, R.drawable.dot_unselected);
        // Five pages. The adapter below is given the same 5.
        dotsView.setNumberOfPage(5);

        adapter = new SCViewPagerAdapter(getSupportFragmentManager());
        adapter.setNumberOfPage(5);
        adapter.setFragmentBackgroundColor(R.color.white);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new WelcomePageChangeListener(this));

        // Every offset below derives from this Point. With x = 1080 and y = 1920: -y/2 = -960,
        // 1.5x = 1620, 2x = 2160.
        Point mPoint = SCViewAnimationUtil.getDisplaySize(this);

        // Create layer 1 - My Name
        SCViewAnimation nameTagAnimation;
        nameTagAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_activity_name_tag)));
        // Integer division truncates, so an odd y of 1921 still gives -960. The second argument is
        // 0 here; across all layers these values run only from 0 to 3.
        nameTagAnimation.addPageAnimation(new SCPositionAnimation(this, 0, 0, -mPoint.y/2));
        viewPager.addAnimation(nameTagAnimation);

        // Create layer 1 - I'm currently working
        SCViewAnimation currentlyWorkingAnimation;
        currentlyWorkingAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_activity_currently_work)));
        currentlyWorkingAnimation.addPageAnimation(new SCPositionAnimation(this, 0, -mPoint.x, 0));
        viewPager.addAnimation(currentlyWorkingAnimation);

        // Create layer 1 - at Skex
        SCViewAnimation atSkexAnimation;
        View view_at_skex = (findViewById(R.id.imageview_main_activity_at_skex));
        // This runs before view_at_skex.getHeight() is read below. A view that has not been laid
        // out reports height 0, which would make the offset the full -mPoint.y.
        SCViewAnimationUtil.prepareViewToGetSize(view_at_skex);
        atSkexAnimation =  new SCViewAnimation(view_at_skex);
        // With y = 1920 and a height of 200, the offset is -1720. This layer passes the
        // application context, while the others pass the activity.
        atSkexAnimation.addPageAnimation(new SCPositionAnimation(getApplicationContext(), 0, 0, -(mPoint.y-view_at_skex.getHeight())));
        atSkexAnimation.addPageAnimation(new SCPositionAnimation(getApplicationContext(), 1, -mPoint.x, 0));
        viewPager.addAnimation(atSkexAnimation);

        // Create layer 2 - Mobile
        SCViewAnimation mobileAnimation;
        mobileAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_activity_mobile)));
        // The cast truncates before negation. x = 1081 gives 1621 here and -1621 below, never
        // -1622.
        mobileAnimation.startToPosition((int)(mPoint.x * 1.5), null);
        mobileAnimation.addPageAnimation(new SCPositionAnimation(this, 0, -(int)(mPoint.x * 1.5), 0));
        mobileAnimation.addPageAnimation(new SCPositionAnimation(this, 1, -(int)(mPoint.x * 1.5), 0));
        viewPager.addAnimation(mobileAnimation);

        // Create layer 3 - django & python
        SCViewAnimation djangoPythonAnimation;
        djangoPythonAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_activity_django_python)));
        // The arguments are the reverse of the width-based layers: null first, and the negative
        // height second.
        djangoPythonAnimation.startToPosition(null, -mPoint.y);
        djangoPythonAnimation.addPageAnimation(new SCPositionAnimation(this, 0, 0, mPoint.y));
        djangoPythonAnimation.addPageAnimation(new SCPositionAnimation(this, 1, 0, mPoint.y));
        viewPager.addAnimation(djangoPythonAnimation);

        // Create layer 3 - commonly
        SCViewAnimation commonlyAnimation;
        commonlyAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_activity_commonly)));
        commonlyAnimation.startToPosition(mPoint.x, null);
        commonlyAnimation.addPageAnimation(new SCPositionAnimation(this, 0, -mPoint.x, 0));
        commonlyAnimation.addPageAnimation(new SCPositionAnimation(this, 1, -mPoint.x, 0));
        viewPager.addAnimation(commonlyAnimation);

        // Create layer 3 - but
        SCViewAnimation butAnimation;
        butAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_activity_but)));
        butAnimation.startToPosition(mPoint.x, null);
        butAnimation.addPageAnimation(new SCPositionAnimation(this, 1, -mPoint.x, 0));
        butAnimation.addPageAnimation(new SCPositionAnimation(this, 2, -mPoint.x, 0));
        viewPager.addAnimation(butAnimation);

        // Create layer 4 - diploma
        SCViewAnimation diplomaAnimation;
        diplomaAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_activity_diploma)));
        diplomaAnimation.startToPosition(2 * mPoint.x, null);
        diplomaAnimation.addPageAnimation(new SCPositionAnimation(this, 1, -2 * mPoint.x, 0));
        diplomaAnimation.addPageAnimation(new SCPositionAnimation(this, 2, -2 * mPoint.x, 0));
        viewPager.addAnimation(diplomaAnimation);

        // Create layer 4 - why
        SCViewAnimation whyAnimation;
        whyAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_activity_why)));
        whyAnimation.startToPosition(mPoint.x, null);
        whyAnimation.addPageAnimation(new SCPositionAnimation(this, 1, -mPoint.x, 0));
        whyAnimation.addPageAnimation(new SCPositionAnimation(this, 2, -mPoint.x, 0));
        viewPager.addAnimation(whyAnimation);

        // Create layer 5 - future
        SCViewAnimation futureAnimation;
        futureAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_future)));
        futureAnimation.startToPosition(null, -mPoint.y);
        futureAnimation.addPageAnimation(new SCPositionAnimation(this, 2, 0, mPoint.y));
        futureAnimation.addPageAnimation(new SCPositionAnimation(this, 3, -mPoint.x, 0));
        viewPager.addAnimation(futureAnimation);

        // Create layer 5 - arduino
        SCViewAnimation arduinoAnimation;
        arduinoAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_arduino)));
        arduinoAnimation.startToPosition(2 * mPoint.x, null);
        arduinoAnimation.addPageAnimation(new SCPositionAnimation(this, 2, -2 * mPoint.x, 0));
        arduinoAnimation.addPageAnimation(new SCPositionAnimation(this, 3, -mPoint.x, 0));
        viewPager.addAnimation(arduinoAnimation);

        // Create layer 5 - RaspBerry
        SCViewAnimation raspberryAnimation;
        raspberryAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_raspberry_pi)));
        // The signs are reversed for this layer: -x first, then +x at 2 and -x at 3.
        raspberryAnimation.startToPosition(-mPoint.x, null);
        raspberryAnimation.addPageAnimation(new SCPositionAnimation(this, 2, mPoint.x, 0));
        raspberryAnimation.addPageAnimation(new SCPositionAnimation(this, 3, -mPoint.x, 0));
        viewPager.addAnimation(raspberryAnimation);

        // Create layer 6 - Connected to
        SCViewAnimation connectedToAnimation;
        connectedToAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_connected_device)));
        connectedToAnimation.startToPosition((int)(mPoint.x * 1.5), null);
        // Only this step uses 1.5x; the one at 3 uses x. With x = 1080 the values are -1620, then
        // -1080.
        connectedToAnimation.addPageAnimation(new SCPositionAnimation(this, 2, -(int)(mPoint.x * 1.5), 0));
        connectedToAnimation.addPageAnimation(new SCPositionAnimation(this, 3, -mPoint.x, 0));
        viewPager.addAnimation(connectedToAnimation);

        // Create layer 7 - Check out link
        SCViewAnimation checkLinkAnimation;
        checkLinkAnimation =  new SCViewAnimation((findViewById(R.id.imageview_main_check_out)));
        checkLinkAnimation.startToPosition(mPoint.x, null);
        checkLinkAnimation.addPageAnimation(new SCPositionAnimation(this, 3, -mPoint.x, 0));
        viewPager.addAnimation(checkLinkAnimation);

        // Create layer 7 - Linkedin link
        SCViewAnimation linkedinLinkAnimation;
        // This is the same view as linkedinLinkButton, so it keeps the click listener set earlier.
        linkedinLinkAnimation =  new SCViewAnimation((findViewById(R.id.textview_main_linkedin_link)));
        linkedinLinkAnimation.startToPosition(mPoint.x, null);
        linkedinLinkAnimation.addPageAnimation(new SCPositionAnimation(this, 3, -mPoint.x, 0));
        viewPager.addAnimation(linkedinLinkAnimation);

        // Create layer 7 - Github link
        SCViewAnimation githubLinkAnimation;
        githubLinkAnimation =  new SCViewAnimation((findViewById(R.id.textview_main_github_link)));
        githubLinkAnimation.startToPosition(mPoint.x, null);
        githubLinkAnimation.addPageAnimation(new SCPositionAnimation(this, 3, -mPoint.x, 0));
        viewPager.addAnimation(githubLinkAnimation);

    }catch (Exception e){
        }

    }
}
