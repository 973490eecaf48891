/*
 * Shows the user's own pages in a list that loads ten at a time as the user scrolls. onCreateView
 * inflates and binds the layout, onViewCreated then builds an empty MyPageListAdapter and requests
 * offset 0, and onMoreAsked requests further pages at the current item count. Replies can land
 * after onDestroyView has reset the bound view, so both callbacks check mRecycler for null first.
 */
package com.renvitia.vivacampaign.main.page.seeall.main;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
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

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyPageFragment extends Fragment implements OnMoreListener {
    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;
    private MyPageListAdapter mAdapter;
    private SharedPreferences sharedPreferences;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycle, container, false);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        ButterKnife.inject(this, view);
        return view;
    }
    /**
     * Runs after onCreateView has bound mRecycler, which set_Recycle needs.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        set_Recycle();
    }

    private void set_Recycle() {
        ArrayList<PageListApi.PagesEntity> data = new ArrayList<PageListApi.PagesEntity>();
        mAdapter = new MyPageListAdapter(getActivity(), data);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setupMoreListener(this, 1);
        serviceCall(0);
    }
    /**
     * The second argument asks for 10 items per request; with 10 loaded, the next call sends
     * offset 10.
     */
    private void serviceCall(int offset) {
        AppController.getApi().get_mypage(offset,10, new Callback<PageListApi>() {
            @Override
            public void success(PageListApi api, Response response) {
                // The view may be gone by the time the reply arrives.
                if (mRecycler == null) return;
                // An error reply is dropped without a message, and the adapter stays unattached
                // unless an earlier reply attached it.
                if (!api.isError()) {
                    if (mRecycler.getAdapter() == null)
                        mRecycler.setAdapter(mAdapter);
                    mAdapter.addAll(api.getPages());
                }
            }
            // Attaching the empty adapter lets the list stop waiting; unlike LikePageListActivity,
            // no toast is shown.
            @Override
            public void failure(RetrofitError error) {
                if (mRecycler == null) return;
                if (mRecycler.getAdapter() == null)
                    mRecycler.setAdapter(mAdapter);
            }
        });
    }

    /**
     * Reset nulls mRecycler, which the callbacks above rely on to skip replies for a destroyed
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        serviceCall(overallItemsCount);
    }
}
