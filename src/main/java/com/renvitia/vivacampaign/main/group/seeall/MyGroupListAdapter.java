/*
 * Lists the groups the user created, showing each group's name, description and thumbnail in the
 * shared raw_political row. A tap puts the group id in a Bundle and starts MyGroupActivity. The
 * adapter and its caller share one list: the constructor keeps the caller's list, and addAll
 * appends to it before announcing the new range.
 */
package com.renvitia.vivacampaign.main.group.seeall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.renvitia.vivacampaign.main.group.main.MyGroupActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the groups the user created; a row opens the group in MyGroupActivity.
 */
public class MyGroupListAdapter extends RecyclerView.Adapter<MyGroupListAdapter.ViewHolder> {
    /**
     * Kept as given, not copied; every count and bind reads this list.
     */
    public ArrayList<MyGrouplistApi.GroupCreatedEntity> data;
    private Context mContext;

    /**
     * startActivity is called on this context for each tap, so an activity context is expected.
     */
    public MyGroupListAdapter(Context context, ArrayList<MyGrouplistApi.GroupCreatedEntity> items) {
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
        final MyGrouplistApi.GroupCreatedEntity group = data.get(position);
        holder.member_name.setText(group.getGroup_name());
        holder.desc.setText(group.getGroup_description());
        // A thumbnail is set only when the group has an image; the stored string is turned into a
        // Uri first.
        if (group.getGroup_image() != null)
            holder.my_image_view.setImageURI(Uri.parse(group.getGroup_image().getThumbnail()));
        // Holding the group object rather than the position keeps the tap tied to the right group,
        // even after rows are appended.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyGroupActivity.class);
                Bundle bundle = new Bundle();
                // MyGroupActivity reads the id with the same string-resource key.
                bundle.putInt(mContext.getString(R.string.group_id), group.getGroup_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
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
    public void addAll(List<MyGrouplistApi.GroupCreatedEntity> items) {
        // Example: a list of 20 plus 10 items gives cnt 20, places the items at positions 20 to
        // 29, and notifies that range of 10. An empty list notifies nothing new.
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
        TextView member_name;
        @InjectView(R.id.accept)
        TextView desc;

        public ViewHolder(View view) {
            super(view);
            // Binds the four annotated views of the row; it fails if any of them is missing.
            ButterKnife.inject(this, view);
        }
    }
}
