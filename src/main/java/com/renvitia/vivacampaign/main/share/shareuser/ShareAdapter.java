/*
 * Shows FollowerUserApi.FollowersEntity followers in raw_political rows, with the full name, role
 * and thumbnail. The adapter keeps the caller's list; addAll extends it and signals just the new
 * range. A tap calls ShareActivity.shareIntent with the shown name and the follower's user id, so
 * the adapter must be built with a ShareActivity as its context.
 */
package com.renvitia.vivacampaign.main.share.shareuser;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.follower_volunteer.follower.FollowerUserApi;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the user's followers; a row asks ShareActivity to share the post with that follower.
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ViewHolder> {
    private Context mContext;
    public ArrayList<FollowerUserApi.FollowersEntity> data;

    public ShareAdapter(Context context, ArrayList<FollowerUserApi.FollowersEntity> data) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_political, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FollowerUserApi.FollowersEntity follower = data.get(position);
        // The name is built once per bind and captured, so the tap shares the same text the row
        // shows.
        final String name = follower.getUser_fname() + " " + follower.getUser_lname();
        holder.member_name.setText(name);
        holder.role.setText(follower.getUser_role());
        // The thumbnail goes through Util.getUri only when an image exists; otherwise null is
        // passed, so every bind sets the view.
        holder.my_image_view.setImageURI(follower.getUser_image() == null ? null : Util.getUri(follower.getUser_image().getThumbnail()));
        // The listener is replaced on each bind, so a recycled row always shares with the follower
        // bound to it last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ShareActivity) mContext).shareIntent(name, follower.getUser_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends at the end and signals one range insert.
     */
    public void addAll(List<FollowerUserApi.FollowersEntity> items) {
        // Example: with 3 followers held and 4 added, the new ones go to positions 3 to 6 and an
        // insert is announced at 3 with count 4.
        int cnt = data.size();
        data.addAll(cnt, items);
        notifyItemRangeInserted(cnt, items.size());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.my_image_view)
        SimpleDraweeView my_image_view;
        @InjectView(R.id.member_name)
        TextView member_name;
        @InjectView(R.id.itemView)
        RelativeLayout itemView;
        @InjectView(R.id.accept)
        TextView role;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
