/*
 * Shows a paged feed of posts in a SuperRecyclerView and handles edit, delete, share, like and
 * profile actions on single posts. Once the host activity exists, set_Recycle parses the stored
 * login JSON, seeds FeedAdapter with a header row at index 0 and requests the first page.
 * onMoreAsked requests later pages, using the item count minus that header as the offset. The post
 * actions either call the api and then patch the adapter's groups list by position, or open
 * another screen. The new-status, edit and share screens all return under request code 3, and a
 * RESULT_OK reload keeps the header and fetches again from offset 0.
 */
package com.renvitia.vivacampaign.main.feed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.feed.adapter.FeedAdapter;
import com.renvitia.vivacampaign.main.profile.MyPro_Activity;
import com.renvitia.vivacampaign.main.profile.Pro_Activity;
import com.renvitia.vivacampaign.main.share.shareuser.ShareActivity;
import com.renvitia.vivacampaign.main.status.AddStatusActivity;
import com.renvitia.vivacampaign.main.status.EditStatusActivity;
import com.renvitia.vivacampaign.service.Prefrance;
import com.renvitia.vivacampaign.service.api;
import com.renvitia.vivacampaign.service.callBack.LikeApi;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.service.callBack.ResponseApi;
import com.renvitia.vivacampaign.service.callBack.image;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeedFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {
    /**
     * Injected by ButterKnife in onCreateView and cleared in onDestroyView.
     */
    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;
    private FeedAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private api git;
    private SharedPreferences sharedPreferences;
    /**
     * Parsed login response, set in set_Recycle. status_Main, PostEdit and PostPopup read the user
     * id from it, so they rely on set_Recycle having run.
     */
    private Login obj;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_demo, container, false);
        // git and sharedPreferences are set here, before onActivityCreated calls set_Recycle,
        // which uses both.
        git = AppController.getApi();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        ButterKnife.inject(this, view);
        return view;


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // set_Recycle runs here because it needs getActivity() and the injected mRecycler, and
        // both are ready by this point.
        set_Recycle();
    }

    private void set_Recycle() {
        Gson gson = new Gson();
        // The login response was saved as JSON under the login_api key; it is parsed back into
        // Login to get the user's thumbnail and id.
        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
        obj = gson.fromJson(jsons, Login.class);
        ArrayList<FeedPostApi.ResultEntity> list = new ArrayList<>();
        // The header entity sits at index 0. onMoreAsked subtracts it from the count, and
        // onActivityResult keeps it across a reload.
        list.add(new FeedPostApi.ResultEntity(obj.getUser_details().getUser_image().getThumbnail(), Prefrance.HEADER));
        mAdapter = new FeedAdapter(this, getActivity(), list);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(mLayoutManager);
        // Registers this fragment as the load-more listener, passing 1 to the library as its
        // threshold.
        mRecycler.setupMoreListener(this, 1);
        mRecycler.setAdapter(mAdapter);
        serviceCall(0);
    }

    /**
     * The offset is the number of posts already loaded. Results are appended through addAll; an
     * error response or a failed call adds nothing.
     */
    private void serviceCall(int offset) {
        git.get_post(offset, new Callback<FeedPostApi>() {
            @Override
            public void success(FeedPostApi feedPostApi, Response response) {
                if (!feedPostApi.isError()) {
                    mAdapter.addAll(feedPostApi.getResult());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // A count of 1 means only the header is present, and the offset-0 page already requested
        // covers that case. Otherwise, with the header plus 10 posts, numberOfItems is 11 and the
        // next request uses offset 10.
        if (numberOfItems != 1) {
            serviceCall(numberOfItems - 1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public void status_Main() {
        Intent intent = new Intent(getActivity(), AddStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.add_status_id), obj.getUser_details().getUser_id());
        bundle.putString(getString(R.string.add_status_post_type2), getString(R.string.post_type2_own));
        intent.putExtras(bundle);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 is shared by status_Main, PostEdit and PostShare, so a RESULT_OK from any
        // of them reloads the feed.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                // The header is saved before clear and added back so index 0 stays the header; the
                // feed is then fetched again from offset 0.
                FeedPostApi.ResultEntity header = mAdapter.groups.get(0);
                mAdapter.groups.clear();
                mAdapter.add(header);
                serviceCall(0);
            }
        }

    }

    /**
     * On success, the like count and like id from the response are written into the entity at
     * postion, and only that row rebinds through notifyItemChanged.
     */
    public void like_post(int post_id, final int postion) {
        git.post_like(post_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError()) {
                    Util.toast(getActivity(), getString(R.string.status_error));
                } else {
                    mAdapter.groups.get(postion).setPost_like_cnt(likeApi.getPost_like_cnt());
                    mAdapter.groups.get(postion).setPost_like_usr(likeApi.getPost_like_id());
                    mAdapter.notifyItemChanged(postion);
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Takes the like's id rather than the post id; success handling is the same as in like_post.
     */
    public void disslike_post(int like_id, final int postion) {
        git.delete_like(like_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError()) {
                    Util.toast(getActivity(), getString(R.string.status_error));
                } else {
                    mAdapter.groups.get(postion).setPost_like_cnt(likeApi.getPost_like_cnt());
                    mAdapter.groups.get(postion).setPost_like_usr(likeApi.getPost_like_id());
                    mAdapter.notifyItemChanged(postion);
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    public void intent(int user_id) {
        // Compares the stored login_user_id, which defaults to 0 when absent, with the tapped
        // user: the user's own profile opens MyPro_Activity, and anyone else opens Pro_Activity
        // with the same extra.
        if (sharedPreferences.getInt(getString(R.string.login_user_id), 0) == user_id) {
            Intent intent = new Intent(getActivity(), MyPro_Activity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(getString(R.string.user_id), user_id);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), Pro_Activity.class);
            Bundle bundle = new Bundle();
            bundle.putInt(getString(R.string.user_id), user_id);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * Each PostImagesEntity is copied field by field into an image.ImageNameEntity so the list can
     * travel as a parcelable extra. The images key is omitted when the post has no image list.
     */
    public void PostEdit(int post_id, int position) {
        FeedPostApi.ResultEntity resultEntity = mAdapter.groups.get(position);
        Intent intent = new Intent(getActivity(), EditStatusActivity.class);
        Bundle bundle = new Bundle();
        if (resultEntity.getPost_images() != null) {
            ArrayList<image.ImageNameEntity> imageNames = new ArrayList<>();
            for (FeedPostApi.ResultEntity.PostImagesEntity imagesEntity : resultEntity.getPost_images()) {
                image.ImageNameEntity imageNameEntity = new image.ImageNameEntity();
                imageNameEntity.setImage_info(imagesEntity.getImage_info());
                imageNameEntity.setLarge(imagesEntity.getLarge());
                imageNameEntity.setMini(imagesEntity.getMini());
                imageNameEntity.setOriginal(imagesEntity.getOriginal());
                imageNameEntity.setThumbnail(imagesEntity.getThumbnail());
                imageNames.add(imageNameEntity);
            }
            bundle.putParcelableArrayList(getString(R.string.put_status_image), imageNames);
        }
        bundle.putString(getString(R.string.put_status_type), resultEntity.getPost_type());
        bundle.putInt(getString(R.string.put_status_post_id), post_id);
        bundle.putString(getString(R.string.put_status_str), resultEntity.getPost_status());
        bundle.putInt(getString(R.string.add_status_id), obj.getUser_details().getUser_id());
        bundle.putString(getString(R.string.add_status_post_type2),getString(R.string.post_type2_own));
        intent.putExtras(bundle);
        startActivityForResult(intent, 3);
    }

    /**
     * Asks for confirmation before calling the api; the row at position is removed only after a
     * success response without the error flag.
     */
    public void PostDelete(final int post_id, final int position) {
        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.do_delete))
                .setIcon(R.drawable.ic_report_problem)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        git.delele_post(post_id, new Callback<ResponseApi>() {
                            @Override
                            public void success(ResponseApi responseApi, Response response) {
                                if (responseApi.isError()) {
                                    Util.toast(getActivity(), responseApi.getMessage());
                                } else {
                                    mAdapter.remove(position);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {

                            }
                        });

                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    public void PostShare(int post_id, int position) {
        Intent intent = new Intent(getActivity(), ShareActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.post_id),post_id);
        intent.putExtras(bundle);
        startActivityForResult(intent, 3);
    }

    public void PostPopup(final int position, View v) {
        final FeedPostApi.ResultEntity resultEntity = mAdapter.groups.get(position);

        PopupMenu popup = new PopupMenu(getActivity(), v);
        // Compares the post author's id with the logged-in user's id: the author gets R.menu.popup
        // and anyone else gets share_popup. One listener handles both menus, and an item id it
        // does not match returns false.
        if (resultEntity.getPost_user_id().getUser_id() == obj.getUser_details().getUser_id()) {
            popup.getMenuInflater().inflate(R.menu.popup, popup.getMenu());
        } else {
            popup.getMenuInflater().inflate(R.menu.share_popup, popup.getMenu());
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_edit:
                        PostEdit(resultEntity.getPost_id(), position);
                        return true;
                    case R.id.menu_remove:
                        PostDelete(resultEntity.getPost_id(), position);
                        return true;
                    case R.id.menu_share:
                        PostShare(resultEntity.getPost_id(), position);
                        return true;

                    default:
                        return false;
                }
            }
        });
        popup.show();
    }
}
