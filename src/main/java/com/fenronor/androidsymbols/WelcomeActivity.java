/*
 * Shows a full-screen, swipeable sequence of welcome slides with a row of dot indicators. The
 * layouts array is the single source for slide order, adapter count and number of dots. The page
 * listener rebuilds the dots and relabels the buttons on each page change. Next advances one slide
 * or finishes on the last; Skip finishes at once.
 */
package com.fenronor.androidsymbols;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class WelcomeActivity extends Activity
{
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public TextView[] dots;
    /**
     * Resource ids of the slide layouts in display order; the adapter, dots and button logic all
     * read their length.
     */
    public int[] layouts;
    public Button skipButton, nextButton;
    public SlidePagerAdapter slideAdapter;

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);

        //hide title bar
        requestWindowFeature (Window.FEATURE_NO_TITLE);

        //and status bar
        getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
        						WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Must follow requestWindowFeature, which Android rejects once content has been set.
        setContentView(R.layout.activity_welcome);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        skipButton = (Button)findViewById (R.id.btn_skip);
        nextButton = (Button)findViewById (R.id.btn_next);

        //welcome slides
        layouts = new int[]
		{
            R.layout.welcome_slide1,
            R.layout.welcome_slide2,
            R.layout.welcome_slide3,
            R.layout.welcome_slide4
		};

        // Runs only after layouts is assigned, because addDots sizes the dot array from
        // layouts.length.
        addDots (0);
        slideAdapter = new SlidePagerAdapter ();
        viewPager.setAdapter (slideAdapter);
        viewPager.addOnPageChangeListener (pageListener);

        skipButton.setOnClickListener (new OnClickListener ()
        {
            @Override
            public void onClick (View view)
            {
                finish ();
            }
        });

        nextButton.setOnClickListener (new OnClickListener ()
        {
            @Override
            public void onClick (View view)
            {
                //checking for last page if last page is started close the welcome activity
                //else navigate to next page
                int currentNum = viewPager.getCurrentItem () + 1;
                // With four slides, from index 1 currentNum is 2 and the pager moves to slide 2;
                // from index 3 currentNum is 4, not below 4, so the activity finishes.
                if (currentNum < layouts.length)
                    viewPager.setCurrentItem (currentNum);
                else
                    finish ();
            }
        });
    }

    /**
     * Rebuilds every dot on each call and highlights the one at index, which must lie in 0 to
     * layouts.length - 1.
     */
    public final void addDots (int index)
    {
        //color for light and dark circles
        dots = new TextView [layouts.length];
        int colorLight, colorDark;

        // The getColor overload taking a Theme exists only from API 23; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            colorLight = getResources ().getColor (R.color.dot_light_screen, null);
            colorDark = getResources ().getColor (R.color.dot_dark_screen, null);
        }
        else
        {
            colorLight = getResources ().getColor (R.color.dot_light_screen);
            colorDark = getResources ().getColor (R.color.dot_dark_screen);
        }

        // Clearing first keeps dots from piling up, since each page change adds a full new set.
        dotsLayout.removeAllViews ();
        for (int i = 0; i < dots.length; i++)
        {
            dots [i] = new TextView (this);
            dots [i].setText (Html.fromHtml ("&#8226;"));
            // The single-argument setTextSize uses scaled pixels (sp).
            dots[i].setTextSize (35);
            dots[i].setTextColor (colorDark);
            dotsLayout.addView (dots [i]);
        }

        // The guard keeps an empty layouts array from indexing dots[index] out of bounds.
        if (dots.length > 0)
            dots [index].setTextColor (colorLight);
    }

    /**
     * Created with the activity but only reads nextButton and skipButton when a page changes,
     * after onCreate has set them.
     */
    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener ()
    {
        @Override
        public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels)
        {
        }

        @Override
        public void onPageSelected (int position)
        { 		
			//refresh indicators
			addDots (position);

			//change buttons text and states
			nextButton.setText (getString (position == layouts.length - 1 ?
										   R.string.start :
										   R.string.next));
			// With four slides, position 3 shows the start label and hides Skip; GONE also frees
			// the space it took.
			skipButton.setVisibility (position == layouts.length - 1 ?
									  View.GONE :
									  View.VISIBLE);
        }

        @Override
        public void onPageScrollStateChanged (int state)
        {
        }
    };

    /**
     * Inflates each slide only when the ViewPager asks for it and drops it again when the pager
     * discards that page.
     */
    public class SlidePagerAdapter extends PagerAdapter
    {
        public LayoutInflater inflater;

        @Override
        public Object instantiateItem (ViewGroup container, int position)
        {
            inflater = (LayoutInflater)getSystemService (Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false so inflate returns the slide itself; the next line attaches
            // it, and that same view becomes the page key.
            View view = inflater.inflate (layouts [position], container, false);
            container.addView (view);
            return view;
        }

        @Override
        public boolean isViewFromObject (View view, Object obj)
        {
            // Identity check works because instantiateItem returns the view itself as the key.
            return view == obj;
        }

        @Override
        public int getCount ()
        {
            return layouts.length;
        }

        @Override
        public void destroyItem (ViewGroup container, int position, Object object)
        {
            // The object is the view that instantiateItem returned for this page.
            container.removeView ((View)object);
        }
    }
}
