/*
 * Shows users suggested for a group, each with full name, role and thumbnail, and a check box per
 * row. Ticking a box calls add_user with that row's position on the hosting Group_Suggestion
 * activity. Rows come from the shared data list. remove and addAll change that list and then
 * notify the view, so positions seen by the activity and by the adapter stay in step. Every bind
 * also resets the per-row widgets, because holders are reused.
 */
package com.renvitia.vivacampaign.main.group.suggetion;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

import java.util.List;

/**
 * Adapter for the users suggested for a group; checking a row's box asks Group_Suggestion to add
 * that user. data is the caller's list, kept by reference, because Group_Suggestion reads it.
 */
public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {
    public List<GroupSuggestApi.SuggestionEntity> data;
    private Context mContext;

    public GroupListAdapter(Context context, List<GroupSuggestApi.SuggestionEntity> items) {
        data = items;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_request, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GroupSuggestApi.SuggestionEntity model = data.get(position);
        // First and last name are joined with one space; for example "A" and "B" show as "A B".
        holder.title.setText(model.getUser_fname().concat(" ").concat(model.getUser_lname()));
        holder.role.setText(model.getUser_role());
        // request_l is hidden on every bind, so rows in this list never show that layout.
        holder.request_l.setVisibility(View.GONE);
        // The box is cleared on each bind because holders are reused. Without this, a box ticked
        // on one row would show as ticked on whichever row later gets that holder.
        holder.request_check_box.setChecked(false);
        // Only users with an image load a thumbnail, parsed from its string form.
        if (model.getUser_image() != null)
            holder.my_image_view.setImageURI(Uri.parse(model.getUser_image().getThumbnail()));
        holder.request_check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box acts only when the click leaves it ticked; unticking does nothing.
                // position is the value captured at bind time, and add_user is called only when
                // the context is a Group_Suggestion.
                if (holder.request_check_box.isChecked() && mContext instanceof Group_Suggestion) {
                    ((Group_Suggestion) mContext).add_user(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A full refresh rebinds every row, so the click listeners get fresh positions after the shift.
     */
    public void remove(int position) {
        // Example: removing position 2 of 5 rows moves old rows 3 and 4 to positions 2 and 3.
        data.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end and announces only the new range.
     */
    public void addAll(List<GroupSuggestApi.SuggestionEntity> items) {
        // Example: 8 rows plus 4 items puts the new ones at positions 8 to 11, notified as start
        // 8, count 4.
        int cnt = data.size();
        data.addAll(cnt, items);
        notifyItemRangeInserted(cnt, items.size());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.my_image_view)
        SimpleDraweeView my_image_view;
        @InjectView(R.id.itemView)
        RelativeLayout itemView;
        @InjectView(R.id.member_name)
        TextView title;
        @InjectView(R.id.role)
        TextView role;
        @InjectView(R.id.request_l)
        LinearLayout request_l;
        @InjectView(R.id.request_check_box)
        CheckBox request_check_box;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
