/*
 * Lists the users who liked a post, showing each user's full name, the time of the like, and a
 * thumbnail in the raw_political row. A tap asks the hosting BaseActivity to open that user by id.
 * The adapter and its caller share one list: the constructor keeps the caller's list, and addAll
 * appends to it and announces only the added range.
 */
package com.renvitia.vivacampaign.main.like;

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

import java.util.List;

/**
 * Rows of the users who liked a post; a row opens the user's profile.
 */
public class likeUserListAdapter extends RecyclerView.Adapter<likeUserListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list, kept by reference; counts and binds read it directly.
     */
    public List<LikeUserApi.ResultEntity> data;

    public likeUserListAdapter(Context context, List<LikeUserApi.ResultEntity> data) {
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
        final LikeUserApi.ResultEntity like = data.get(position);
        // The name is the first and last name with one space between them.
        holder.member_name.setText(like.getUser_fname() + " " + like.getUser_lname());
        holder.date_time.setText(like.getPost_like_datetime());
        // When a user has no image, null is passed, so a recycled row does not keep the previous
        // user's picture. Otherwise the thumbnail string goes through Util.getUri.
        holder.my_image_view.setImageURI(like.getUser_image() == null ? null : Util.getUri(like.getUser_image().getThumbnail()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens unless the adapter was built with a BaseActivity context; the
                // tapped user's id is captured at bind time.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).intent(like.getUser_id());
                }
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
    public void addAll(List<LikeUserApi.ResultEntity> items) {
        // Example: 15 likes plus 5 more gives insert positions 15 to 19 and one notify of count 5.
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
        TextView date_time;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
