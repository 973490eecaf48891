/*
 * Shows full-size images, one per page, in a ViewPager. The list is read from the static
 * image_array and the starting page from the static position, so the caller must set both before
 * this activity is created. onCreate copies the list, builds an inline PagerAdapter that makes one
 * scaled image view per page, and then jumps to the clamped position.
 */
package com.renvitia.vivacampaign.main.image;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;

import java.util.ArrayList;

/**
 * Pages through the images the caller put in image_array, starting at position (clamped to the
 * list); an empty list shows nothing.
 */
public class ImageActivity extends BaseActivity {
    /**
     * Shared static input that the caller fills before starting the activity; it is read once, in
     * onCreate.
     */
    public static ArrayList<Uri> image_array = new ArrayList<>();
    /**
     * The page to open first; out-of-range values are clamped in onCreate.
     */
    public static int position;

    @InjectView(R.id.pager)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up here, so this must run before pager is used.
        ButterKnife.inject(this);
        // A copy is taken so that later edits to the static list cannot change the page count
        // under the adapter. A null list becomes an empty one, giving zero pages.
        final ArrayList<Uri> images = image_array == null ? new ArrayList<Uri>() : new ArrayList<>(image_array);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so a page matches its
                // object only by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                SimpleDraweeView image = new SimpleDraweeView(container.getContext());
                // FIT_CENTER scales each image to fit inside the page while keeping its
                // proportions.
                image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                image.setImageURI(images.get(i));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                // This removes the same view that instantiateItem added, so offscreen pages are
                // released.
                container.removeView((View) object);
            }
        });
        // The clamp is skipped when the list is empty, because size minus one would be -1.
        if (!images.isEmpty()) {
            // Example with 3 images: position 7 becomes min(7, 2) = 2, and position -1 becomes
            // max(0, -1) = 0.
            pager.setCurrentItem(Math.max(0, Math.min(position, images.size() - 1)));
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_image;
    }
}
