/*
 * Holds the follower rows for FollowerActivity, which creates it with an empty list and feeds in
 * each page through addAll. Rows are inflated from raw_political and filled from data by position
 * in onBindViewHolder. A tap passes the row's user id to the host BaseActivity's intent method,
 * which chooses between the user's own profile screen and another user's profile screen.
 */
package com.renvitia.vivacampaign.main.follower_volunteer.follower;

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
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Follower rows: picture, name and role; a tap opens the follower's profile.
 */
public class FollowerAdapter extends RecyclerView.Adapter<FollowerAdapter.ViewHolder> {
    /**
     * Used only to reach the host activity when a row is tapped.
     */
    private Context mContext;
    /**
     * This is the same list the caller passed in, so changes made outside addAll need their own
     * notify call.
     */
    public ArrayList<FollowerUserApi.FollowersEntity> data;

    public FollowerAdapter(Context context, ArrayList<FollowerUserApi.FollowersEntity> data) {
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
        final FollowerUserApi.FollowersEntity user = data.get(position);
        // The full name is the first name and the last name joined by one space.
        holder.member_name.setText(user.getUser_fname() + " " + user.getUser_lname());
        holder.role.setText(user.getUser_role());
        // With no image object a null Uri is passed, so a recycled holder does not keep the
        // previous row's picture.
        holder.my_image_view.setImageURI(user.getUser_image() == null ? null
                : Util.getUri(user.getUser_image().getThumbnail()));
        // A new listener is set on every bind and captures this row's user, so a recycled holder
        // opens the right profile.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a BaseActivity host can open a profile; with any other context the tap does
                // nothing.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).intent(user.getUser_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Adds after the current end and notifies only the new range. For example, 10 rows plus 5 new
     * ones notifies positions 10 to 14.
     */
    public void addAll(List<FollowerUserApi.FollowersEntity> items) {
        int cnt = data.size();
        data.addAll(cnt, items);
        notifyItemRangeInserted(cnt, items.size());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.my_image_view)
        SimpleDraweeView my_image_view;
        @InjectView(R.id.member_name)
        TextView member_name;
        @InjectView(R.id.accept)
        TextView role;
        @InjectView(R.id.itemView)
        RelativeLayout itemView;

        public ViewHolder(View view) {
            super(view);
            // Binds the four row views once, when the holder is created.
            ButterKnife.inject(this, view);
        }
    }
}
