/*
 * Lists the users who like a page, showing each user's full name, role and thumbnail. A tap hands
 * the user's id to the host's intent method, but only when the host is a BaseActivity. The
 * constructor keeps the caller's list by reference and addAll appends to it, so both sides see the
 * same rows.
 */
package com.renvitia.vivacampaign.main.page.likeuser;

import android.content.Context;
import android.net.Uri;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the users who like a page; a tap opens the user's profile.
 */
public class LikePageUserAdapter extends RecyclerView.Adapter<LikePageUserAdapter.ViewHolder> {
    /**
     * This list is shared with the caller; appending through addAll keeps the adapter's
     * notifications in step with it.
     */
    public ArrayList<LikePageUserApi.PageLikeUserEntity> data;
    private Context mContext;

    public LikePageUserAdapter(Context context, ArrayList<LikePageUserApi.PageLikeUserEntity> data) {
        this.data = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_political, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final LikePageUserApi.PageLikeUserEntity user = data.get(position);
        // Full name shown as first name, a space, then last name.
        holder.member_name.setText(user.getUser_fname() + " " + user.getUser_lname());
        holder.role.setText(user.getUser_role());
        // A thumbnail loads only when the user has an image; its string is parsed into a Uri.
        if (user.getUser_image() != null)
            holder.my_image_view.setImageURI(Uri.parse(user.getUser_image().getThumbnail()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap is ignored unless the context is a BaseActivity.
                if (mContext instanceof BaseActivity)
                    ((BaseActivity) mContext).intent(user.getUser_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Adds the items after the current last row and notifies just that range.
     */
    public void addAll(List<LikePageUserApi.PageLikeUserEntity> items) {
        // Example: 12 rows and 3 items produce insert positions 12 to 14, notified as start 12,
        // count 3.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
