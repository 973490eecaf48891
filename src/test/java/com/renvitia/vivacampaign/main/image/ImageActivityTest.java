/*
 * Checks how the image viewer handles a start position outside its list of images, and an empty
 * list.
 */
package com.renvitia.vivacampaign.main.image;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;

import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class ImageActivityTest extends AppTest {

    private static ViewPager open(int position, String... urls) {
        ArrayList<Uri> images = new ArrayList<>();
        for (String url : urls) {
            images.add(Uri.parse(url));
        }
        // The viewer takes its images and start position from these static fields, so they are set
        // before each launch.
        ImageActivity.image_array = images;
        ImageActivity.position = position;
        return launch(ImageActivity.class, new Intent()).findViewById(R.id.pager);
    }

    @Test
    public void aStalePositionIsClampedAndAnEmptyListShowsNothing() {
        // A profile photo tap leaves the position of an earlier post's third image.
        ViewPager pager = open(2, "http://img.test/one.png");
        assertEquals(1, pager.getAdapter().getCount());
        // Position 2 in a one-image list is clamped to 0.
        assertEquals(0, pager.getCurrentItem());

        pager = open(5, "http://img.test/one.png", "http://img.test/two.png");
        // Position 5 with two images lands on the last index, 1.
        assertEquals(1, pager.getCurrentItem());

        pager = open(3);
        // With no images, the adapter counts none and the pager builds no pages.
        assertEquals(0, pager.getAdapter().getCount());
        assertEquals(0, pager.getChildCount());
    }
}
