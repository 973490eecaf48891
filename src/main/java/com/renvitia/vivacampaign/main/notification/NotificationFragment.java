/*
 * Shows the notification list. onCreateView inflates the layout and binds its views, then
 * onViewCreated builds an empty NotiAdapter with a vertical LinearLayoutManager and requests the
 * page at offset 0. The reply callbacks attach the adapter on the first reply, success or failure,
 * and append results unless the reply flags an error. Views are unbound in onDestroyView, and both
 * callbacks check for that before touching the list.
 */
package com.renvitia.vivacampaign.main.notification;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.service.api;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NotificationFragment extends Fragment implements OnMoreListener {


    private NotiAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Set in onViewCreated before set_Recycle runs, so serviceCall always has a client.
     */
    private api git;

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_demo, container, false);

        ButterKnife.inject(this, view);


        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        git = AppController.getApi();
        set_Recycle();

    }

    private void set_Recycle() {

        ArrayList<NotificationApi.ResultEntity> mData_list = new ArrayList<>();
        // The adapter uses this new list as its store, so entries exist only through the adapter.
        mAdapter = new NotiAdapter(getActivity(), mData_list);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(mLayoutManager);


        // Registers this fragment as the SuperRecyclerView's load-more listener, with 1 as the
        // library's threshold argument.
        mRecycler.setupMoreListener(this, 1);


        serviceCall(0);


    }


    /**
     * offset is passed to get_noti unchanged; the first call uses 0.
     */
    private void serviceCall(final int offset) {


        git.get_noti(offset, new Callback<NotificationApi>() {
            @Override
            public void success(NotificationApi api, Response response) {
                // The view is gone if the user left before the reply came.
                if (mRecycler == null) {
                    return;
                }

                // The adapter is attached only once a reply arrives. The null check keeps later
                // replies from attaching it again.
                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }

                // On error nothing is appended, and the rows already shown stay as they were.
                if (!api.isError()) {
                    mAdapter.addAll(api.getResult());

                }


            }

            @Override
            public void failure(RetrofitError error) {
                if (mRecycler == null) {
                    return;
                }
                // A failed request still attaches the empty adapter, so the list has an adapter
                // either way.
                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
            }
        });


    }


    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views; callbacks that arrive after this find mRecycler null and return.
        ButterKnife.reset(this);
    }


}
