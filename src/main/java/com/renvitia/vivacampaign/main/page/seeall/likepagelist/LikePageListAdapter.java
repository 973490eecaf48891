/*
 * Lists the pages the user likes, showing each page's name, description and thumbnail. Tapping a
 * row starts PageActivity with the page id in the extras, stored under the page_id string resource
 * as the key. The constructor keeps the caller's list, and addAll appends to that same list, so
 * outside changes also need a notify call.
 */
package com.renvitia.vivacampaign.main.page.seeall.likepagelist;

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
import com.renvitia.vivacampaign.main.page.page.PageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the pages the user likes; a tap opens the page.
 */
public class LikePageListAdapter extends RecyclerView.Adapter<LikePageListAdapter.ViewHolder> {
    /**
     * Shared with the caller, not copied; getItemCount and binds read it directly.
     */
    public ArrayList<LikePageListApi.PageLikesEntity> data;
    private Context mContext;

    public LikePageListAdapter(Context context, ArrayList<LikePageListApi.PageLikesEntity> data) {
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
        final LikePageListApi.PageLikesEntity page = data.get(position);
        holder.member_name.setText(page.getPage_name());
        holder.desc.setText(page.getPage_description());
        // Without an image the view is set to a null Uri, so a reused holder drops the previous
        // page's picture. The cast decides which setImageURI overload receives the null.
        if (page.getPage_image() != null)
            holder.my_image_view.setImageURI(Uri.parse(page.getPage_image().getThumbnail()));
        else
            holder.my_image_view.setImageURI((Uri) null);
        // The listener holds this page object, so the tap opens the correct page regardless of
        // later appends.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PageActivity.class);
                Bundle bundle = new Bundle();
                // The extra's key is the page_id string resource, so the receiving activity must
                // read it with the same key.
                bundle.putInt(mContext.getString(R.string.page_id), page.getPage_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void addAll(List<LikePageListApi.PageLikesEntity> items) {
        // Example: 6 pages plus 4 more gives insert positions 6 to 9 and one notify of count 4.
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
        TextView desc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
