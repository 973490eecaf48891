/*
 * Shows a list of pages in a RecyclerView, and each row has a thumbnail, a name, a description and
 * a like toggle. onBindViewHolder fills the row from data and sets two listeners: a row click
 * opens PageActivity with the page id, and a toggle click sends a like or dislike request through
 * AppController.getApi(). The request callbacks write the result back into data and call
 * notifyItemChanged, so the next bind redraws the toggle from the stored page_user_like. The add,
 * insert, remove, clear and addAll helpers change data and then send the matching notify call.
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
import com.renvitia.vivacampaign.main.page.page.PageActivity;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class OtherPageListAdapter extends RecyclerView.Adapter<OtherPageListAdapter.ViewHolder> {


    /**
     * This is the caller's own list, assigned and not copied. Any change made to it outside the
     * helper methods needs its own notify call.
     */
    public ArrayList<PageListApi.PagesEntity> data;
    private Context mContext;
    private Activity mActivity;

    /**
     * The context given here is used to start PageActivity and to show toasts.
     */
    public OtherPageListAdapter(Context applicationContext, ArrayList<PageListApi.PagesEntity> data) {
        this.data = data;
        mContext = applicationContext;

    }

    @Override
    public OtherPageListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int p) {
        // create a new view

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.raw_page_like_disslike, viewGroup, false);

        return new OtherPageListAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final OtherPageListAdapter.ViewHolder holder, final int position) {
        // The page is fetched once per bind and captured by both listeners, so they act on the
        // page the row showed when it was bound.
        final PageListApi.PagesEntity page = data.get(position);

        holder.member_name.setText(page.getPage_name());
        holder.desc.setText(page.getPage_description());
        // When there is no image object, the image is cleared, so a recycled row does not show
        // the previous page's thumbnail.
        if (page.getPage_image() != null) {
            holder.my_image_view.setImageURI(Uri.parse(page.getPage_image().getThumbnail()));
        } else {
            holder.my_image_view.setImageURI((Uri) null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, PageActivity.class);
                Bundle bundle = new Bundle();
                // The extra key is the text of the string resource page_id, not a literal, so the
                // reading side has to use the same resource.
                bundle.putInt(mContext.getString(R.string.page_id), page.getPage_id());

                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        // Any nonzero stored value shows as checked, for example a like id of 5 returned by the
        // server. Only 0 shows as unchecked.
        if (page.getPage_user_like() == 0) {
            holder.like_dislike.setChecked(false);
        } else {
            holder.like_dislike.setChecked(true);
        }

        holder.like_dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A ToggleButton flips its checked state before it calls its click listener, so
                // isChecked here is the new state. Checked means the user has just liked the page.
                if (holder.like_dislike.isChecked()) {
                    // The bind-time position is passed on, and the callbacks use it to find and
                    // update the entry in data.
                    like_page(position);
                } else {
                    dislike_page(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so the id of an item changes when items are inserted or removed
        // before it.
        return position;
    }

    public void add(final PageListApi.PagesEntity object) {
        insert(object, data.size());
    }

    public void insert(final PageListApi.PagesEntity object, final int index) {
        data.add(index, object);
        notifyItemInserted(index);
    }

    public void remove(int index) {
        data.remove(index);
        notifyItemRemoved(index);
    }

    public void clear() {
        // The size is read before clearing because it is 0 afterwards. With 4 rows, this notifies
        // the removal of 4 items starting at 0.
        final int size = data.size();
        data.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(List<PageListApi.PagesEntity> newMembers) {
        // New items go at the end. With 5 rows and 3 new items, they fill positions 5 to 7 and
        // notifyItemRangeInserted(5, 3) is sent. A null list makes ArrayList.addAll throw.
        final int startIndex = data.size();
        data.addAll(startIndex, newMembers);
        notifyItemRangeInserted(startIndex, newMembers.size());
    }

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
            // Fills the annotated fields from itemView. The RelativeLayout field itemView is the
            // view found by id, and it hides the itemView field of RecyclerView.ViewHolder, so the
            // row click listener goes on that layout.
            ButterKnife.inject(this, itemView);
        }
    }

    private void like_page(final int position) {
        // On a reply without the error flag, the returned page_like_id becomes the stored like
        // value and the row is rebound. On an error reply, only a status toast is shown.
        AppController.getApi().page_like(data.get(position).getPage_id(), new Callback<PageLikeDisLikeApi>() {
            @Override
            public void success(PageLikeDisLikeApi pageLikeDisLikeApi, Response response) {

                if (pageLikeDisLikeApi.isError()) {
                    Util.toast(mContext, mContext.getString(R.string.status_error));
                } else {
                    data.get(position).setPage_user_like(pageLikeDisLikeApi.getPage_like_id());
                    notifyItemChanged(position);
                }
            }

            // On a network failure the stored flag is unchanged, and rebinding puts the toggle
            // back.
            @Override
            public void failure(RetrofitError error) {
                Util.toast(mContext, mContext.getString(R.string.network_error));
                notifyItemChanged(position);
            }
        });
    }

    private void dislike_page(final int position) {
        // Works like like_page, except that a successful dislike stores 0, which the bind shows as
        // unchecked.
        AppController.getApi().page_dislike(data.get(position).getPage_id(), new Callback<PageLikeDisLikeApi>() {
            @Override
            public void success(PageLikeDisLikeApi pageLikeDisLikeApi, Response response) {

                if (pageLikeDisLikeApi.isError()) {
                    Util.toast(mContext, mContext.getString(R.string.status_error));
                } else {
                    data.get(position).setPage_user_like(0);
                    notifyItemChanged(position);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(mContext, mContext.getString(R.string.network_error));
                notifyItemChanged(position);
            }
        });
    }

}
