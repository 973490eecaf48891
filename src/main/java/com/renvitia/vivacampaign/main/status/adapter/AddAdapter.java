/*
 * Backs a list of pending uploads. An UploadInfo whose type is Type.VIDEO gets a video row; any
 * other gets an image row with a progress bar. Each row's remove button deletes its own item. add,
 * remove and Clear each redraw the whole list. Image rows also store their progress bar on the
 * item they show. getData returns the live list, not a copy.
 */
package com.renvitia.vivacampaign.main.status.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kbeanie.imagechooser.api.ImageChooserManager;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.status.upload.UploadInfo;
import com.renvitia.vivacampaign.utills.MainViewHolder;
import com.renvitia.vivacampaign.utills.Type;

import java.util.ArrayList;

public class AddAdapter extends RecyclerView.Adapter<MainViewHolder> {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;
    private ArrayList<UploadInfo> groups = new ArrayList<UploadInfo>();
    private Context mContext;
    private ImageChooserManager imageChooserManager;

    public AddAdapter(Activity context) {
        this.mContext = context;
        groups = new ArrayList<UploadInfo>();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than Type.VIDEO falls through to the image layout.
        return groups.get(position).getTypes() == Type.VIDEO ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
        // These viewType values match getItemViewType: 1 builds the video holder and anything else
        // the image holder, so the casts in onBindViewHolder always match the holder type.
        switch (viewType) {
            case TYPE_VIDEO:
                View vVideo = mInflater.inflate(R.layout.raw_add_video, viewGroup, false);
                return new AddVideoViewHolder(vVideo);
            default:
                View vGroup0 = mInflater.inflate(R.layout.raw_add_image, viewGroup, false);
                return new AddItemViewHolder(vGroup0);
        }

    }

    @Override
    public void onBindViewHolder(final MainViewHolder viewHolder, final int position) {
        UploadInfo info = groups.get(position);
        switch (viewHolder.getItemViewType()) {
            case TYPE_VIDEO:
                AddVideoViewHolder videoViewHolder = (AddVideoViewHolder) viewHolder;
                // Video rows only show the thumbnail file; their progress bar is not set up here.
                videoViewHolder.imageView.setImageURI(Uri.fromFile(info.getmThumbnile()));

                videoViewHolder.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the row's position now; every change calls notifyDataSetChanged, so
                        // a second tap before the list lays out again finds no position and is
                        // ignored.
                        if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            remove(viewHolder.getAdapterPosition());
                        }
                    }

                });
                break;

            default:
                AddItemViewHolder vhGroup0 = (AddItemViewHolder) viewHolder;
                vhGroup0.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            remove(viewHolder.getAdapterPosition());
                        }
                    }

                });
                vhGroup0.imageView.setImageURI(Uri.fromFile(info.getmThumbnile()));
                // Progress is read against a maximum of 100, so a value of 40 fills four tenths of
                // the bar.
                vhGroup0.progress.setProgress(info.getProgress());
                vhGroup0.progress.setMax(100);
                // Every bind stores this row's bar on the item being shown, replacing any bar that
                // item held before.
                info.setProgressBar(vhGroup0.progress);
                break;

        }
    }


    @Override
    public int getItemCount() {
        return groups.size();
    }


    public void add(UploadInfo sample) {

        groups.add(sample);
        // notifyDataSetChanged rebinds every visible row, which also stores each image row's bar
        // on its item again.
        notifyDataSetChanged();
    }


    public void remove(int position) {
        // position must be between 0 and size - 1, otherwise ArrayList throws.
        groups.remove(position);
        notifyDataSetChanged();
    }

    public void Clear() {
        groups.clear();
        notifyDataSetChanged();
    }

    public ArrayList<UploadInfo> getData() {
        // This is the adapter's own list, so changes made through it reach the recycler only after
        // a later notify.
        return groups;
    }


}
