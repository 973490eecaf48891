/*
 * Shows mixed search results, users and pages, in a RecyclerView, each row a name and an image.
 * onBindViewHolder branches on the item's type string: user rows add the role line and pass the
 * user id to BaseActivity.intent on tap, while any other type is treated as a page whose tap
 * starts PageActivity with the page id. The list passed in is kept by reference, and the mutators
 * below change it and announce each change to the view.
 */
package com.renvitia.vivacampaign.main.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.page.page.PageActivity;
import com.renvitia.vivacampaign.utills.Util;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    public List<SearchApi.SearchEntity> data;
    private Resources mResources;
    private Context mContext;

    public SearchAdapter(Activity pSearchActivity, List<SearchApi.SearchEntity> items) {
        data = items;
        mContext = pSearchActivity;
        mResources = pSearchActivity.getResources();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_political, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SearchApi.SearchEntity searchEntity = data.get(position);
        // Any type other than the user string falls into the page branch, so a new result kind
        // would be shown as a page.
        if (searchEntity.getType().equals(mResources.getString(R.string.user))) {
            holder.member_name.setText(searchEntity.getUser_name());
            // A user result with no image or thumbnail shows no picture.
            holder.my_image_view.setImageURI(searchEntity.getUser_image() == null ? null : Util.getUri(searchEntity.getUser_image().getThumbnail()));
            // Role visibility is set in both branches because a recycled holder keeps the last
            // row's setting.
            holder.role.setVisibility(View.VISIBLE);
            holder.role.setText(searchEntity.getUser_role());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext instanceof BaseActivity) {
                        ((BaseActivity) mContext).intent(searchEntity.getUser_id());
                    }
                }
            });

        } else {
            holder.role.setVisibility(View.GONE);
            holder.member_name.setText(searchEntity.getPage_name());
            holder.my_image_view.setImageURI(Uri.parse(searchEntity.getPage_image().getThumbnail()));
            holder.role.setText(searchEntity.getUser_role());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PageActivity.class);
                    Bundle bundle = new Bundle();
                    // The page id is stored under a key read from the page_id string resource, so
                    // PageActivity has to read it with the same key.
                    bundle.putInt(mContext.getString(R.string.page_id), searchEntity.getPage_id());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void add(SearchApi.SearchEntity resultEntity) {
        insert(resultEntity, data.size());
    }

    public void insert(SearchApi.SearchEntity resultEntity, int position) {
        data.add(position, resultEntity);
        notifyItemInserted(position);
    }

    public void remove(int position) {
        data.remove(position);
        // Only the removed row is announced, so the rows after it shift up by one without a full
        // redraw.
        notifyItemRemoved(position);
    }

    public void clear() {
        final int size = data.size();
        data.clear();
        // The size is taken before clearing, so the removed range covers every old row.
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Static holder; its role field is bound to the accept id of the raw_political layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.my_image_view)
        SimpleDraweeView my_image_view;
        @InjectView(R.id.itemView)
        RelativeLayout itemView;
        @InjectView(R.id.member_name)
        TextView member_name;
        @InjectView(R.id.accept)
        TextView role;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    public void addAll(List<SearchApi.SearchEntity> searchEntity) {
        // Appends and then redraws all rows, unlike insert, which announces only the new position.
        data.addAll(searchEntity);
        notifyDataSetChanged();
    }
}
