/*
 * Lists PoliticalListModel offices in raw_political rows that show a name and an image, with the
 * accept text hidden. The adapter keeps the list it is given. A tap starts PoliticalActivity with
 * the office id in the extras, under the key read from R.string.political_id.
 */
package com.renvitia.vivacampaign.main.political.seeall;

import android.content.Context;
import android.content.Intent;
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
import com.renvitia.vivacampaign.main.political.list.PoliticalActivity;

import java.util.ArrayList;

/**
 * Adapter for the political offices; a row opens the list of users holding that office.
 */
public class PoliticalListAdapter extends RecyclerView.Adapter<PoliticalListAdapter.ViewHolder> {
    /**
     * This is the caller's list itself; no method here changes it or notifies the view.
     */
    public ArrayList<PoliticalListModel> data;
    private Context mContext;

    public PoliticalListAdapter(Context context, ArrayList<PoliticalListModel> items) {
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
        final PoliticalListModel model = data.get(position);
        holder.member_name.setText(model.getName());
        holder.my_image_view.setImageURI(model.getIamge());
        // GONE rather than INVISIBLE, so the hidden text takes no room in the row.
        holder.accept.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is captured as final, so each row's listener sends the id of the
                // office bound to it at that time.
                Intent intent = new Intent(mContext, PoliticalActivity.class);
                Bundle bundle = new Bundle();
                // PoliticalActivity reads the office id with the same string-resource key.
                bundle.putInt(mContext.getString(R.string.political_id), model.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.my_image_view)
        SimpleDraweeView my_image_view;
        @InjectView(R.id.itemView)
        RelativeLayout itemView;
        @InjectView(R.id.member_name)
        TextView member_name;
        @InjectView(R.id.accept)
        TextView accept;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
