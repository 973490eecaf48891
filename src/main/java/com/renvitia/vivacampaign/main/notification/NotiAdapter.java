/*
 * Shows notification results in a RecyclerView, one inflated row per entry, with unread entries
 * tinted and each title built as HTML off the main thread. Tapping a row marks the entry read in
 * memory and redraws it. It then asks a hosting BaseActivity to open the sender by user id and
 * sends read status 1 for the notification id through SendTask. The caller's list is the backing
 * store, and add, insert, remove, clear and addAll each pair the list change with the matching
 * change notice.
 */
package com.renvitia.vivacampaign.main.notification;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.notification.NotificationApi.ResultEntity.NotiMessageEntity;
import com.renvitia.vivacampaign.main.notification.NotificationApi.ResultEntity.NotiMessageEntity.UserEntity;
import com.renvitia.vivacampaign.service.callBack.ResponseApi;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotiAdapter extends RecyclerView.Adapter<NotiAdapter.ViewHolder> {
    /**
     * Kept by reference, so changes made to this list outside the adapter's methods reach the view
     * with no change notice.
     */
    public ArrayList<NotificationApi.ResultEntity> data;
    private Context mContext;
    private Resources mResources;

    public NotiAdapter(Context context, ArrayList<NotificationApi.ResultEntity> data) {
        this.data = data;
        this.mContext = context;
        mResources = mContext.getResources();
    }

    @Override
    public NotiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_notification, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final NotificationApi.ResultEntity item = data.get(position);
        // A result with no noti_message throws here, before anything in the row is set.
        final UserEntity user_model = item.getNoti_message().getUser();
        // setTitle builds the markup in the background and applies it to this row's text view in
        // onPostExecute.
        new setTitle(holder.member_name).execute(item.getNoti_message());

        // 0 means unread and gets primary_light; any other value, such as the 1 set on tap, gets
        // white.
        if (item.getRead_status() == 0) {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.primary_light));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        // A missing user throws while binding; a missing user_image or thumbnail shows no picture.
        holder.my_image_view.setImageURI(user_model.getUser_image() == null ? null : Util.getUri(user_model.getUser_image().getThumbnail()));
        // The date shown is getCreate_date's formatted text, not the raw stored string.
        holder.date_time.setText(item.getCreate_date());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The entry is marked read before the notice, so the rebind already picks the
                // white background before the server is told.
                item.setRead_status(1);
                // getAdapterPosition is used rather than the captured position because inserts or
                // removals since binding may have shifted this row.
                notifyItemChanged(holder.getAdapterPosition());
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).intent(user_model.getUser_id());
                }
                new SendTask().execute(item.getNoti_id());
            }
        });


    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes when rows are inserted or removed before
        // it.
        return position;
    }

    /**
     * Produces "<b>first last</b> <small>message</small>" with both parts HTML-escaped. For
     * example, Ann, Lee and "a<b" give "<b>Ann Lee</b> <small>a&lt;b</small>". A null message
     * shows as "null", while a null first or last name throws.
     */
    private class setTitle extends AsyncTask<NotiMessageEntity, Integer, String> {
        private HtmlTextView title;

        public setTitle(HtmlTextView title_txt) {
            title = title_txt;


        }

        @Override
        protected String doInBackground(NotiMessageEntity... params) {

            NotiMessageEntity model = params[0];

            UserEntity user_model = model.getUser();
            return "<b>" + TextUtils.htmlEncode(user_model.getUser_fname().concat(" ").concat(user_model.getUser_lname())) + "</b>" +
                    " <small>" + TextUtils.htmlEncode(String.valueOf(model.getMessage())) + "</small>";
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            title.setHtmlFromString(result, new HtmlTextView.LocalImageGetter());

        }
    }

    public void add(NotificationApi.ResultEntity item) {
        insert(item, data.size());
    }


    /**
     * position must be from 0 to size inclusive, or ArrayList.add throws before any notice is
     * sent.
     */
    public void insert(NotificationApi.ResultEntity item, int position) {
        data.add(position, item);

        notifyItemInserted(position);
    }


    public void remove(int position) {

        data.remove(position);

        notifyItemRemoved(position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.my_image_view)
        SimpleDraweeView my_image_view;
        @InjectView(R.id.member_name)
        HtmlTextView member_name;
        @InjectView(R.id.itemView)
        RelativeLayout itemView;
        @InjectView(R.id.date_time)
        TextView date_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }


    public void clear() {
        // The size is read before clearing, so the removal notice covers every row that was shown.
        int size = data.size();
        data.clear();
        notifyItemRangeRemoved(0, size);

    }

    public void addAll(final List<NotificationApi.ResultEntity> items) {
        // New items go after the current end. For example, 10 rows plus 5 items notify positions
        // 10 to 14. A null list throws.
        int index = data.size();
        data.addAll(index, items);
        notifyItemRangeInserted(index, items.size());

    }

    /**
     * doInBackground only obtains the Observable from put_noti(id, 1). onPostExecute subscribes to
     * it on a new thread and delivers the replies on the main thread.
     */
    public class SendTask extends AsyncTask<Integer, Integer, Observable<ResponseApi>> {
        @Override
        protected Observable<ResponseApi> doInBackground(Integer... ids) {

            return AppController.getApi().put_noti(ids[0], 1);
        }

        @Override
        protected void onPostExecute(Observable<ResponseApi> observable) {
            super.onPostExecute(observable);
            observable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseApi>() {
                        @Override
                        public void onCompleted() {

                            // Completion, error and each reply are only logged; the read flag
                            // already set in memory stays as it is.
                            Log.e("notification complete", "complete");

                        }

                        @Override
                        public void onError(Throwable e) {

                            Log.e("notification error", "error");
                        }

                        @Override
                        public void onNext(ResponseApi api) {
                            Log.e("notification name", api.getMessage());
                        }
                    });
        }
    }


}
