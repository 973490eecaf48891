/*
 * Shows a list of comments and offers edit and delete only on the stored user's own comments. Rows
 * are bound from the public data list, which CommentActivity also reads by position and identity.
 * For that reason the list and the adapter's notifications must change together, through the
 * helper methods here. Tapping a row's menu button opens a popup whose choice goes back to
 * CommentActivity with the comment's id and row position.
 */
package com.renvitia.vivacampaign.main.comment;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {

    /**
     * This is the very list passed to the constructor, so changing it without a notify call leaves
     * the screen out of step.
     */
    public ArrayList<CommentApi.ResultEntity> data;

    private Context mContext;
    /**
     * Compared with each comment's user_id to show or hide the menu button.
     */
    private int login_user_id;


    public CommentListAdapter(Context context, int user_id, ArrayList<CommentApi.ResultEntity> data) {
        this.data = data;
        this.mContext = context;
        this.login_user_id = user_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_comment, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CommentApi.ResultEntity comment = data.get(position);
        // A null first or last name throws here; a comment with no user_image or thumbnail shows
        // no picture.
        holder.member_name.setText(comment.getUser_fname().concat(" ")
                .concat(comment.getUser_lname()));
        holder.desc.setText(comment.getPost_comment());
        holder.my_image_view.setImageURI(comment.getUser_image() == null ? null : Util.getUri(comment.getUser_image().getThumbnail()));
        holder.date_time.setText(comment.getPost_comment_datetime());
        if (login_user_id == comment.getUser_id()) {
            holder.menu_option.setVisibility(View.VISIBLE);
            holder.menu_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's position now, as rows above may have come or gone since the bind.
                    OpenPop(holder.getAdapterPosition(), v);
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so rows keep the same layout
            // for every author. A listener left on a reused holder stays set but cannot be tapped.
            holder.menu_option.setVisibility(View.INVISIBLE);
        }

    }

    private void OpenPop(final int position, View v) {
        // The comment and position are fixed when the popup opens and are passed on to the
        // activity as they stood then.
        final CommentApi.ResultEntity comment = data.get(position);
        PopupMenu popup = new PopupMenu(mContext, v);
        popup.getMenuInflater().inflate(R.menu.popup, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.menu_edit:

                        // With a context other than CommentActivity, the choice does nothing yet
                        // still counts as handled.
                        if (mContext instanceof CommentActivity) {
                            ((CommentActivity) mContext).commentEdit(comment.getPost_comment_id(), position);
                        }

                        return true;

                    case R.id.menu_remove:

                        if (mContext instanceof CommentActivity) {
                            ((CommentActivity) mContext).commentDelete(comment.getPost_comment_id(), position);
                        }
                        return true;

                    // Returning false leaves items this menu does not know to other handlers.
                    default:
                        return false;
                }
            }
        });
        popup.show();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.my_image_view)
        SimpleDraweeView my_image_view;

        @InjectView(R.id.member_name)
        TextView member_name;

        @InjectView(R.id.menu_option)
        ImageView menu_option;

        @InjectView(R.id.accept)
        TextView desc;

        @InjectView(R.id.date_time)
        TextView date_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


    public void add(CommentApi.ResultEntity item) {
        // Appending means inserting at the current size; for example, a three-row list gets the
        // new item at index 3.
        insert(item, data.size());
    }

    public void insert(CommentApi.ResultEntity item, int position) {
        data.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * With 5 rows, remove(2) leaves 4 rows and rebinds rows 2 and 3, the two that moved up one
     * place.
     */
    public void remove(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows below, whose positions shifted.
        notifyItemRangeChanged(position, data.size() - position);
    }

    public void clear() {
        // The size is read before clearing, because the removal notice needs the old count.
        final int size = data.size();
        data.clear();
        notifyItemRangeRemoved(0, size);
    }

    public void addAll(int postion, List<CommentApi.ResultEntity> strings) {
        // Prepends the whole page at index 0 and redraws every row, since all existing positions
        // shift.
        data.addAll(0, strings);
        notifyDataSetChanged();
    }


}
