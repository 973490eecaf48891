/*
 * Lists pending requests in a RecyclerView and sends each row's action to the server through the
 * app's API. onBindViewHolder picks the controls from the item type: a suggestion row shows a
 * checkbox that calls SendRequest or DeleteRequest, while other rows show accept and reject
 * buttons routed to the follower or volunteer handlers. Each handler reads the item at the tapped
 * position, makes an asynchronous Retrofit call and, on success, either removes the item or
 * updates its follow id and redraws it; a server-reported error only shows a toast. The adapter
 * keeps the list it was given, not a copy.
 */
package com.renvitia.vivacampaign.main.request;

import android.content.Context;
import android.content.res.Resources;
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
import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.service.callBack.FollowRequestApi;
import com.renvitia.vivacampaign.service.callBack.ResponseApi;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StringListAdapter extends RecyclerView.Adapter<StringListAdapter.ViewHolder> {
    /**
     * Public and held by reference, so a change made from outside needs a matching notify call;
     * index i is row i.
     */
    public ArrayList<RequestApi.ResultEntity> data;
    private Context mContext;
    /**
     * Used to compare the item type with the request type strings on every bind and every click.
     */
    private Resources resources;

    public StringListAdapter(Context context, ArrayList<RequestApi.ResultEntity> items) {
        data = items;
        mContext = context;
        resources = mContext.getResources();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses raw_request whatever the view type; false leaves attaching the row to the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_request, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final RequestApi.ResultEntity model = data.get(position);
        // The shown name is first name, a space, then last name, so first "A" and last "B" give "A
        // B".
        holder.title.setText(model.getUser_fname().concat(" ").concat(model.getUser_lname()));
        // Suggestion rows show the role and the checkbox and hide the accept/reject bar; every
        // other type does the reverse. Both branches set all three visibilities, because a
        // recycled holder keeps whatever the previous row set.
        if (model.getType().equals(resources.getString(R.string.suggestion_request))) {
            holder.role.setVisibility(View.VISIBLE);
            holder.request_check_box.setVisibility(View.VISIBLE);
            holder.request_l.setVisibility(View.GONE);
            holder.role.setText(model.getUser_role());
            // A follow id of 0 shows the box unchecked and any other id checked; DeleteRequest
            // sets 0 and SendRequest stores the server's id, so the box follows those calls.
            if (model.getFollow_id() == 0) {
                holder.request_check_box.setChecked(false);
            } else {
                holder.request_check_box.setChecked(true);
            }
            // The click reads the state after the toggle, so checking sends a request and
            // unchecking cancels it. A failed call redraws the row, which resets the box from the
            // follow id.
            holder.request_check_box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.request_check_box.isChecked()) {
                        SendRequest(position);
                    } else {
                        DeleteRequest(position);
                    }
                }
            });
        } else {
            holder.role.setVisibility(View.GONE);
            holder.request_check_box.setVisibility(View.GONE);
            holder.request_l.setVisibility(View.VISIBLE);
            // Accept and reject route by the item type: follower requests act on the follow id,
            // volunteer requests on the volunteer id, and a type matching neither string does
            // nothing on tap.
            holder.accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.getType().equals(resources.getString(R.string.follower_request))) {
                        AcceptFollower(position);
                    } else if (model.getType().equals(resources.getString(R.string.volunteer_request))) {
                        AcceptVolunteer(position);
                    }
                }
            });

            holder.reject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.getType().equals(resources.getString(R.string.follower_request))) {
                        RejectFollower(position);
                    } else if (model.getType().equals(resources.getString(R.string.volunteer_request))) {
                        RejectVolunteer(position);
                    }
                }
            });
        }

        // A row with no user image or thumbnail shows no picture.
        holder.my_image_view.setImageURI(model.getUser_image() == null ? null : Util.getUri(model.getUser_image().getThumbnail()));
        // The tap passes the user id to BaseActivity.intent only when the context is such an
        // activity; any other context ignores it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).intent(model.getUser_id());
                }
            }
        });
    }


    /**
     * Cancels the follow behind the row with cancel_follower and, if the reply has no error, drops
     * the item. The model is fetched when the tap arrives, so the later removal goes by the item
     * itself rather than by an index that may have shifted while the call ran.
     */
    private void RejectFollower(final int position) {
        final RequestApi.ResultEntity model = data.get(position);
        AppController.getApi().cancel_follower(model.getFollow_id(), new Callback<ResponseApi>() {
            @Override
            public void success(ResponseApi responseApi, Response response) {
                if (responseApi.isError()) {
                    Util.toast(mContext, mContext.getString(R.string.status_error));
                } else {
                    remove(model);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(mContext, mContext.getString(R.string.network_error));
            }
        });
    }

    private void AcceptFollower(final int position) {
        final RequestApi.ResultEntity model = data.get(position);
        // The accept call sends the follow id with 1 as its second argument; as with a rejection,
        // success removes the row.
        AppController.getApi().set_follower(model.getFollow_id(), 1, new Callback<ResponseApi>() {
            @Override
            public void success(ResponseApi responseApi, Response response) {
                if (responseApi.isError()) {
                    Util.toast(mContext, mContext.getString(R.string.status_error));
                } else {
                    remove(model);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(mContext, mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * Same flow as RejectFollower, but keyed by the volunteer id.
     */
    private void RejectVolunteer(final int position) {
        final RequestApi.ResultEntity model = data.get(position);
        AppController.getApi().cancel_volunteer(model.getVolunteer_id(), new Callback<ResponseApi>() {
            @Override
            public void success(ResponseApi responseApi, Response response) {
                if (responseApi.isError()) {
                    Util.toast(mContext, mContext.getString(R.string.status_error));
                } else {
                    remove(model);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(mContext, mContext.getString(R.string.network_error));
            }
        });
    }

    /**
     * Same flow as AcceptFollower, but keyed by the volunteer id.
     */
    private void AcceptVolunteer(final int position) {
        final RequestApi.ResultEntity model = data.get(position);
        AppController.getApi().set_volunteer(model.getVolunteer_id(), 1, new Callback<ResponseApi>() {
            @Override
            public void success(ResponseApi responseApi, Response response) {
                if (responseApi.isError()) {
                    Util.toast(mContext, mContext.getString(R.string.status_error));
                } else {
                    remove(model);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(mContext, mContext.getString(R.string.network_error));
            }
        });
    }


    @Override

    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so a row's id changes whenever rows before it are inserted or
        // removed.
        return position;
    }

    public void add(RequestApi.ResultEntity resultEntity) {
        // Appends by inserting at the current size, so a list of 3 gets the new item at index 3.
        insert(resultEntity, data.size());
    }

    public void insert(RequestApi.ResultEntity resultEntity, int position) {
        data.add(position, resultEntity);
        notifyItemInserted(position);
    }

    /**
     * Redraws all rows rather than one; an index out of range throws from ArrayList.remove.
     */
    public void remove(int pos) {
        data.remove(pos);
        notifyDataSetChanged();
    }

    /**
     * Drops the row that holds this item wherever it sits now, as other rows (or this one, on a
     * second tap) may have gone since the tap; an item already gone changes nothing.
     */
    private void remove(RequestApi.ResultEntity model) {
        if (data.remove(model)) {
            notifyDataSetChanged();
        }
    }

    public void clear() {
        final int size = data.size();
        data.clear();
        // The size is read before clearing, since afterwards it is 0 and the announced range would
        // be empty.
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Holds a row's views; ButterKnife.inject fills the annotated fields from the inflated layout
     * when the holder is built, and the itemView field here is the layout's itemView child, hiding
     * the inherited field of that name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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
        @InjectView(R.id.accept)
        TextView accept;
        @InjectView(R.id.reject)
        TextView reject;
        @InjectView(R.id.request_check_box)
        CheckBox request_check_box;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Appends the batch at the end and announces exactly that range, so 5 existing items plus 3
     * new ones notify positions 5 to 7.
     */
    public void addAll(List<RequestApi.ResultEntity> model) {
        int pos = data.size();
        data.addAll(pos, model);
        notifyItemRangeInserted(pos, model.size());
    }

    /**
     * Cancels a sent follow request from the suggestion checkbox, using the same cancel_follower
     * call as a rejection. On success the item keeps its row but its follow id drops to 0, which
     * the next bind shows as unchecked; on a network failure the row is redrawn so the box returns
     * to what the follow id still says.
     */
    private void DeleteRequest(final int position) {
        final RequestApi.ResultEntity model = data.get(position);
        AppController.getApi().cancel_follower(model.getFollow_id(), new Callback<ResponseApi>() {
            @Override
            public void success(ResponseApi responseApi, Response response) {
                if (responseApi.isError()) {
                    Util.toast(mContext, mContext.getString(R.string.status_error));
                } else {
                    model.setFollow_id(0);
                    // The index is looked up again, since the row may have moved while the call
                    // ran.
                    notifyItemChanged(data.indexOf(model));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(mContext, mContext.getString(R.string.network_error));
                notifyItemChanged(data.indexOf(model));
            }
        });
    }

    /**
     * Sends a follow request for the row's user; the follow id the server returns is stored in the
     * item so a later uncheck can cancel that request, and the rebind then shows the box checked
     * because the id is not 0.
     */
    private void SendRequest(final int position) {
        final RequestApi.ResultEntity model = data.get(position);
        AppController.getApi().send_follower(model.getUser_id(), new Callback<FollowRequestApi>() {
            @Override
            public void success(FollowRequestApi followRequestApi, Response response) {
                if (followRequestApi.isError()) {
                    Util.toast(mContext, mContext.getString(R.string.status_error));
                } else {
                    model.setFollow_id(followRequestApi.getFollow_id());
                    notifyItemChanged(data.indexOf(model));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(mContext, mContext.getString(R.string.network_error));
                notifyItemChanged(data.indexOf(model));
            }
        });
    }
}
