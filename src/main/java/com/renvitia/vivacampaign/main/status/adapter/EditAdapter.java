/*
 * Shows the media of a post being edited. Each EditImageModel gets an image or video row, using
 * the same row layouts and holders as AddAdapter. A row's picture comes either from a local
 * thumbnail file or from a stored image address, and its remove button deletes the item. The list
 * passed to the constructor is held directly in a public field, so caller and adapter share it.
 * add, remove and Clear change that list and redraw the whole list.
 */
package com.renvitia.vivacampaign.main.status.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kbeanie.imagechooser.api.ImageChooserManager;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.status.upload.EditImageModel;
import com.renvitia.vivacampaign.utills.MainViewHolder;
import com.renvitia.vivacampaign.utills.Type;

import java.util.ArrayList;

public class EditAdapter extends RecyclerView.Adapter<MainViewHolder> {
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;
    public ArrayList<EditImageModel> groups;
    private Context mContext;
    private ImageChooserManager imageChooserManager;


    @Override
    public int getItemViewType(int position) {
        return groups.get(position).getTypes() == Type.VIDEO ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(viewGroup.getContext());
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
    public void onBindViewHolder(MainViewHolder viewHolder, final int position) {
        EditImageModel info = groups.get(position);
        switch (viewHolder.getItemViewType()) {
            case TYPE_VIDEO:
                AddVideoViewHolder videoViewHolder = (AddVideoViewHolder) viewHolder;
                // isFile picks the picture source: a local item shows its upload thumbnail file,
                // and any other item shows the large image address, parsed as a URI.
                if (info.isFile()) {
                    videoViewHolder.imageView.setImageURI(Uri.fromFile(info.getFile_path().getmThumbnile()));
                } else {
                    videoViewHolder.imageView.setImageURI(Uri.parse(info.getImage().getLarge()));
                }
                videoViewHolder.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is captured at bind time. After each removal,
                        // notifyDataSetChanged rebinds every row, which gives each listener its
                        // row's new position.
                        remove(position);
                    }

                });
                break;
            default:
                AddItemViewHolder vhGroup0 = (AddItemViewHolder) viewHolder;
                vhGroup0.remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        remove(position);
                    }

                });
                if (info.isFile()) {
                    vhGroup0.imageView.setImageURI(Uri.fromFile(info.getFile_path().getmThumbnile()));
                } else {
                    vhGroup0.imageView.setImageURI(Uri.parse(info.getImage().getLarge()));
                }
                break;

        }
    }


    @Override
    public int getItemCount() {
        return groups.size();
    }

    public EditAdapter(Context context, ArrayList<EditImageModel> arrayList) {
        this.mContext = context;
        // No copy is made, so items added or removed by the caller or by the adapter land in the
        // same list.
        groups = arrayList;
    }


    public void add(EditImageModel sample) {

        groups.add(sample);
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


}
