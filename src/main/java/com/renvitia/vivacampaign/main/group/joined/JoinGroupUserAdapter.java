/*
 * Turns a list of group members into rows inflated from raw_political, filled by position in
 * onBindViewHolder. The caller keeps ownership of the list it passes in and adds more members
 * through addAll. A row tap goes through the host BaseActivity's intent method, which chooses
 * between the user's own profile screen and another user's profile screen.
 */
package com.renvitia.vivacampaign.main.group.joined;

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
 * Adapter for the members of one group; a row opens the user's profile.
 */
public class JoinGroupUserAdapter extends RecyclerView.Adapter<JoinGroupUserAdapter.ViewHolder> {
    /**
     * This is the same list the caller passed in, so changes made outside addAll need their own
     * notify call.
     */
    public ArrayList<JoinGroupUserApi.GroupUserEntity> data;
    /**
     * Used only to reach the host activity when a row is tapped.
     */
    private Context mContext;

    public JoinGroupUserAdapter(Context context, ArrayList<JoinGroupUserApi.GroupUserEntity> items) {
        data = items;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_political, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final JoinGroupUserApi.GroupUserEntity model = data.get(position);
        // The name is the first name, one space, then the last name, joined with concat.
        holder.member_name.setText(model.getUser_fname().concat(" ").concat(model.getUser_lname()));
        holder.role.setText(model.getUser_role());
        // The picture is set only when an image object exists; its thumbnail string is parsed
        // directly into a Uri.
        if (model.getUser_image() != null)
            holder.my_image_view.setImageURI(Uri.parse(model.getUser_image().getThumbnail()));
        // A new listener is set on every bind and captures this row's member, so a recycled holder
        // opens the right profile.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a BaseActivity host can open a profile; with any other context the tap does
                // nothing.
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).intent(model.getUser_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Appends at the end and announces only the new range.
     */
    public void addAll(List<JoinGroupUserApi.GroupUserEntity> items) {
        // For example, with 8 rows and 4 new ones, the new rows go in at 8 and positions 8 to 11
        // are notified.
        int cnt = data.size();
        data.addAll(cnt, items);
        notifyItemRangeInserted(cnt, items.size());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.my_image_view)
        SimpleDraweeView my_image_view;
        /**
         * This field hides the itemView inherited from RecyclerView.ViewHolder and holds the row's
         * RelativeLayout, which gets the click listener.
         */
        @InjectView(R.id.itemView)
        RelativeLayout itemView;
        @InjectView(R.id.member_name)
        TextView member_name;
        /**
         * Bound to R.id.accept, which shows the user's role.
         */
        @InjectView(R.id.accept)
        TextView role;

        public ViewHolder(View view) {
            super(view);
            // Binds the four row views once, when the holder is created.
            ButterKnife.inject(this, view);
        }
    }
}
