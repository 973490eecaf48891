package com.renvitia.vivacampaign.main.request;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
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

/**
 * Request tab: the follower and volunteer requests sent to the user, then follow suggestions,
 * paged from the server as the list scrolls.
 */
public class RequestFragment extends Fragment implements OnMoreListener {

    /**
     * The server's page size: a shorter page is the last one.
     */
    private static final int PAGE_SIZE = 10;

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;
    private StringListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_demo, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter starts empty. serviceCall(0) fills the first page.
        mAdapter = new StringListAdapter(getActivity(), new ArrayList<RequestApi.ResultEntity>());
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With a threshold of 1, the next page is asked for when at most one row lies past the
        // last visible one.
        mRecycler.setupMoreListener(this, 1);
        mRecycler.setAdapter(mAdapter);
        serviceCall(0);
    }

    /**
     * The offset is the number of rows held; rows removed after an accept or reject have also left
     * the server's list. After the last page the list stops asking, so rows that shift on the
     * server after an accept or reject don't come twice.
     */
    private void serviceCall(int offset) {
        AppController.getApi().get_request(offset, new Callback<RequestApi>() {
            @Override
            public void success(RequestApi requestApi, Response response) {
                if (!requestApi.isError() && requestApi.getResult() != null) {
                    mAdapter.addAll(requestApi.getResult());
                    // Example: a page of 7 results is the last one, while a full page of 10 keeps
                    // paging on. The null check covers a reply that arrives after onDestroyView
                    // has reset the views.
                    if (requestApi.getResult().size() < PAGE_SIZE && mRecycler != null) {
                        mRecycler.removeMoreListener();
                        mRecycler.hideMoreProgress();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // An empty list is still waiting for its first page.
        if (numberOfItems > 0) {
            // Example: with 20 rows held, the next request starts at offset 20.
            serviceCall(numberOfItems);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls mRecycler, which is why a late response checks it.
        ButterKnife.reset(this);
    }
}
