/*
 * Builds a HomeAdapter over two wallpapers inside a bare ViewPager. It checks each page's title,
 * the placeholder shown for an empty path, and the index each card reports to the listener. The
 * listener is tapped::add, so every tap appends its index to a list that is read at the end.
 */
package com.brarovex.liverpoolwallpaper.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brarovex.liverpoolwallpaper.R;
import com.brarovex.liverpoolwallpaper.model.Wallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeAdapterTest {

    private static Wallpaper wallpaper(String title, String path) {
        Wallpaper wallpaper = new Wallpaper();
        wallpaper.setTitle(title);
        wallpaper.setPath(path);
        return wallpaper;
    }

    @Test
    public void eachPageShowsItsWallpaperAndReportsItsIndex() {
        List<Integer> tapped = new ArrayList<>();
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The theme is set before any view is inflated, so the page layouts can resolve the app's
        // theme attributes.
        activity.setTheme(R.style.AppTheme);
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(new HomeAdapter(pager.getContext(), Arrays.asList(
                wallpaper("First", "file:///missing.png"), wallpaper("Second", "")), tapped::add));
        // Measuring makes the ViewPager populate its pages. With the default offscreen limit of
        // one, page 0 and its neighbour page 1 are both created, which gives two children.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);

        assertEquals(2, pager.getChildCount());
        View first = pager.getChildAt(0), second = pager.getChildAt(1);
        assertEquals("First", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("Second", ((TextView) second.findViewById(R.id.title)).getText().toString());
        ImageView image = second.findViewById(R.id.imgNews);
        // An empty path shows ic_no_thumbnail.
        assertEquals(R.drawable.ic_no_thumbnail, shadowOf(image.getDrawable()).getCreatedFromResId());

        second.findViewById(R.id.cardNews).performClick();
        first.findViewById(R.id.cardNews).performClick();
        // Clicking the second card and then the first records 1 and then 0, so each card reports
        // its own position, in the order of the calls.
        assertEquals(Arrays.asList(1, 0), tapped);
    }
}
