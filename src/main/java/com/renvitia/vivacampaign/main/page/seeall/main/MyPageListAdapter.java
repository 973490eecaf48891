/*
 * Adapts a list of page entries to rows with an image, name, description and a like toggle. The
 * list passed to the constructor is kept and changed in place by add, insert, remove, clear and
 * addAll, each of which notifies exactly the affected positions. A row click opens MyPageActivity
 * for that page; a toggle click sends a like or dislike request and, on a successful reply, writes
 * the new state into the entry and rebinds the row.
 */
package com.renvitia.vivacampaign.main.page.seeall.main;

import android.app.Activity;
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
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.page.page.MyPageActivity;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyPageListAdapter extends RecyclerView.Adapter<MyPageListAdapter.ViewHolder> {
    private Context mContext;
    private Activity mActivity;
    /**
     * The same list object the fragment created; it is public and is not copied, so outside
     * changes must also notify this adapter.
     */
    public ArrayList<PageListApi.PagesEntity> data;
    public MyPageListAdapter(Context context, ArrayList<PageListApi.PagesEntity> data) {
        this.data = data;
        this.mContext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.raw_page_like_disslike, viewGroup, false);
        return new ViewHolder(v);
    }
    /**
     * Every view and listener is set on each bind, since holders are reused for other positions.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PageListApi.PagesEntity page=data.get(position);
        holder.member_name.setText(page.getPage_name());
        holder.desc.setText(page.getPage_description());
        // When there is no image, the view is cleared, so a recycled row shows no earlier image.
        if (page.getPage_image() != null)
            holder.my_image_view.setImageURI(Uri.parse(page.getPage_image().getThumbnail()));
        else
            holder.my_image_view.setImageURI((Uri) null);
        // The page id travels in the extras under a key read from string resources, so the
        // receiver must use that same resource.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext,MyPageActivity.class);
                Bundle b = new Bundle();
                b.putInt(mContext.getString(R.string.page_id),page.getPage_id());
                in.putExtras(b);
                mContext.startActivity(in);
            }
        });
        // page_user_like holds the like id after a like and 0 after a dislike, so any nonzero
        // value shows as liked.
        if(page.getPage_user_like()==0)
            holder.like_dislike.setChecked(false);
        else
             holder.like_dislike.setChecked(true);

        // A ToggleButton flips its checked state before the click listener runs, so isChecked
        // already holds the new state: checked means like, unchecked means dislike.
        holder.like_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(holder.like_dislike.isChecked())
                    like_page(position);
                else
                    dislike_page(position);
            }
        });
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    public void add(PageListApi.PagesEntity page) {
        insert(page, data.size());
    }
    public void insert(PageListApi.PagesEntity page, int position) {
        data.add(position, page);
        notifyItemInserted(position);
    }
    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }
    /**
     * The size is read before clearing, since after clear it is 0 and the removal notice would
     * cover nothing.
     */
    public void clear() {
        int size = data.size();
        data.clear();
        notifyItemRangeRemoved(0, size);
    }
    /**
     * Appends after the current end: with 10 items and 5 new ones, positions 10 to 14 are reported
     * as inserted.
     */
    public void addAll(List<PageListApi.PagesEntity> items) {
        int cnt = data.size();
        data.addAll(cnt, items);
        notifyItemRangeInserted(cnt, items.size());
    }
    /**
     * Holds the row views found in raw_page_like_disslike; its own itemView field hides the base
     * class field of that name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.my_image_view)
        SimpleDraweeView my_image_view;
        @InjectView(R.id.member_name)
        public TextView member_name;
        @InjectView(R.id.itemView)
        RelativeLayout itemView;
        @InjectView(R.id.accept)
        TextView desc;
        @InjectView(R.id.like_dislike)
        ToggleButton like_dislike;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
    /**
     * On success the reply's like id becomes the entry's page_user_like and the row is rebound
     * from it; an error reply only shows a toast.
     */
    private void like_page(final int pos){

        AppController.getApi().page_like(data.get(pos).getPage_id(), new Callback<PageLikeDisLikeApi>() {
            @Override
            public void success(PageLikeDisLikeApi api, Response response) {
                if (api.isError()) {
                    Util.toast(mContext, mContext.getString(R.string.status_error));
                } else {
                    data.get(pos).setPage_user_like(api.getPage_like_id());
                    notifyItemChanged(pos);
                }
            }
            // On failure the stored state is left unchanged, and rebinding puts the toggle back.
            @Override
            public void failure(RetrofitError error) {
                Util.toast(mContext, mContext.getString(R.string.network_error));
                notifyItemChanged(pos);
            }
        });
    }
    /**
     * Mirrors like_page, but a successful reply resets page_user_like to 0, which shows the toggle
     * unchecked on rebind.
     */
    private void dislike_page(final int pos){
        AppController.getApi().page_dislike(data.get(pos).getPage_id(), new Callback<PageLikeDisLikeApi>() {
            @Override
            public void success(PageLikeDisLikeApi api, Response response) {
                if (api.isError()) {
                    Util.toast(mContext, mContext.getString(R.string.status_error));
                } else {
                    data.get(pos).setPage_user_like(0);
                    notifyItemChanged(pos);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(mContext, mContext.getString(R.string.network_error));
                notifyItemChanged(pos);
            }
        });

    }
}
