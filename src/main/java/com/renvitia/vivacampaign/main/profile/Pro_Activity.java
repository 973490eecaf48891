/*
 * Shows one user's profile screen: a header row built from that user's details, followed by their
 * posts, which are loaded in pages as the list scrolls. onCreate reads the user id from the intent
 * and requests the details; only a successful reply sets the toolbar and calls set_Recycle, which
 * builds the adapter with the header and requests the first posts. serviceCall appends later
 * pages, and onActivityResult reloads them after a status is added. The like, follow and volunteer
 * methods send one request each and, on success, patch the model at a row position and redraw that
 * row.
 */
package com.renvitia.vivacampaign.main.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.profile.adapter.UserPostAdapter;
import com.renvitia.vivacampaign.main.status.AddStatusActivity;
import com.renvitia.vivacampaign.service.callBack.FollowRequestApi;
import com.renvitia.vivacampaign.service.callBack.LikeApi;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.service.callBack.ResponseApi;
import com.renvitia.vivacampaign.service.callBack.VolunteerRequestApi;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The activity is its own refresh and load-more listener; onRefresh is empty, and onMoreAsked
 * drives the paging.
 */
public class Pro_Activity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {

    /**
     * Id of the profile's owner, taken from the intent extras; it stays 0 when there are none and
     * is sent with the details, posts and status requests.
     */
    private int user_id;

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    /**
     * Created in set_Recycle once the details arrive; the like, follow and volunteer handlers
     * index its groups list, where row 0 is the profile header.
     */
    private UserPostAdapter mAdapter;

    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Null until the details request succeeds; the image viewers check it, and set_Recycle puts it
     * into the header row.
     */
    private getUserDetailsApi get_UsereApi;

    @InjectView(R.id.placeholder)
    SimpleDraweeView placeholder;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mRecycler, placeholder and mToolbar and wires the placeholder tap; the details
        // callback below depends on these fields.
        ButterKnife.inject(this);
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            // Bundle.getInt returns 0 when the key is absent.
            user_id = bundle.getInt(getString(R.string.user_id));
        }
        // The toolbar, the action bar and the list are all set up inside this callback. Until a
        // successful, non-error response arrives, the screen has no title, no up button and no
        // adapter; a failed request shows the network error.
        git.get_userdetails_Byid(user_id, new Callback<getUserDetailsApi>() {
            @Override
            public void success(getUserDetailsApi userDetailsApi, Response response) {
                if (!userDetailsApi.isError()) {
                    get_UsereApi = userDetailsApi;
                    // The title is the first name, one space, then the last name, so "Ab" and "Cd"
                    // give "Ab Cd"; String.concat throws when called on a null first name or
                    // passed a null last name, so both must be present.
                    mToolbar.setTitle(userDetailsApi.getResult().getUser_fname().concat(" ").concat(userDetailsApi.getResult().getUser_lname()));
                    setSupportActionBar(mToolbar);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    // set_Recycle reads get_UsereApi, so the assignment above must come first.
                    set_Recycle(userDetailsApi.getResult());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(Pro_Activity.this, getString(R.string.network_error));
            }
        });


    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fake;
    }

    /**
     * Builds a one-row list whose header combines the signed-in user's image info with the loaded
     * details, attaches it and fetches the first posts. The login record is the JSON stored under
     * the login_api key and parsed with Gson; obj must be non-null for the header to be built.
     */
    private void set_Recycle(getUserDetailsApi.ResultEntity userDetailsApi) {
        Gson gson = new Gson();
        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
        Login obj = gson.fromJson(jsons, Login.class);
        final ArrayList<getUserPostApi.ResultEntity> list = new ArrayList<>();
        list.add(new getUserPostApi.ResultEntity(obj.getUser_details().getUser_image().getImage_info(), get_UsereApi));

        mAdapter = new UserPostAdapter(
                this,
                list);
        mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        // Registers this activity for load-more callbacks and passes 1 as SuperRecyclerView's
        // threshold argument.
        mRecycler.setupMoreListener(this, 1);
        // An adapter that is already attached is kept, so only the first call installs mAdapter.
        if (mRecycler.getAdapter() == null) {
            mRecycler.setAdapter(mAdapter);
        }
        // Offset 0 starts right after the header; later offsets come from onMoreAsked.
        serviceCall(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_user, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The item is consumed and nothing else happens.
            case R.id.action_settings:
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requests the user's posts starting at the given offset and appends them after the existing
     * rows; an error response or a network failure leaves the list unchanged and shows no message.
     */
    private void serviceCall(int page) {
        git.get_user_post(user_id, page, new Callback<getUserPostApi>() {
            @Override
            public void success(getUserPostApi userPostApi, Response response) {
                if (!userPostApi.isError()) {
                    mAdapter.addAll(userPostApi.getResult());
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


        // numberOfItems is the total row count, and that includes the header. For example, 1
        // header plus 10 posts requests from offset 10.
        serviceCall(numberOfItems - 1);
    }

    /**
     * Gives the viewer a one-item list holding the profile image's original address, or an empty
     * list if the details have not loaded. The list travels through the static
     * ImageActivity.image_array, so it has to be set before startActivity.
     */
    public void img_profile_view() {
        ArrayList<Uri> array = new ArrayList<>();
        if (get_UsereApi != null) {
            array.add(Uri.parse(get_UsereApi.getResult().getUser_image().getOriginal()));
        }
        ImageActivity.image_array = array;
        Intent intent = new Intent(this, ImageActivity.class);
        startActivity(intent);
    }

    /**
     * Works like img_profile_view but uses the cover image; the injector calls it when the
     * placeholder is tapped.
     */
    @OnClick(R.id.placeholder)
    protected void img_Cover_view() {
        ArrayList<Uri> array = new ArrayList<>();
        if (get_UsereApi != null) {
            array.add(Uri.parse(get_UsereApi.getResult().getCover_image().getOriginal()));
        }
        ImageActivity.image_array = array;
        Intent intent = new Intent(this, ImageActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the status composer for this profile with request code 3, which onActivityResult
     * matches; the extras carry user_id and the person post type.
     */
    public void status_Main() {
        Intent intent = new Intent(this, AddStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.add_status_id), user_id);
        bundle.putString(getString(R.string.add_status_post_type2), getString(R.string.post_type2_person));
        intent.putExtras(bundle);
        startActivityForResult(intent, 3);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a status is posted with RESULT_OK, this keeps row 0 (the header), drops every post
        // row and reloads from offset 0 so the new status shows up; any other result leaves the
        // list as it is.
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                getUserPostApi.ResultEntity header = mAdapter.groups.get(0);
                mAdapter.groups.clear();
                mAdapter.add(header);
                serviceCall(0);
            }
        }
    }

    /**
     * On success, copies the server's like count and like id into the row at postion and redraws
     * it; an error response shows a toast and a network failure is ignored. postion must still
     * point to the same post when the callback runs.
     */
    public void like_post(int post_id, final int postion) {

        git.post_like(post_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError()) {
                    Util.toast(Pro_Activity.this, getString(R.string.status_error));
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
     * Removes a like by its id; an error response also redraws the row, so the row again shows the
     * model's unchanged like state.
     */
    public void disslike_post(int like_id, final int postion) {
        git.delete_like(like_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError()) {
                    Util.toast(Pro_Activity.this, getString(R.string.status_error));
                    mAdapter.notifyItemChanged(postion);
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
     * Cancels by the follow id stored on the row's user details and, on success, sets the id and
     * status to 0. The entity is captured before the call, so the reply updates that object, while
     * the redraw goes to whatever row sits at position at that time.
     */
    public void delete_follow_Request(final int position) {
        final getUserPostApi.ResultEntity model = mAdapter.groups.get(position);
        int follower_id = model.getUserDetailsApi().getResult().getUser_follow_id().getFollow_id();
        AppController.getApi().cancel_follower(follower_id, new Callback<ResponseApi>() {
            @Override
            public void success(ResponseApi responseApi, Response response) {
                if (responseApi.isError()) {
                    Util.toast(Pro_Activity.this, getString(R.string.status_error));
                    mAdapter.notifyItemChanged(position);
                } else {
                    model.getUserDetailsApi().getResult().getUser_follow_id().setFollow_id(0);
                    model.getUserDetailsApi().getResult().getUser_follow_id().setFollowstatus(0);
                    mAdapter.notifyItemChanged(position);
                }

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }

    /**
     * On success, stores the returned follow id with status 0, so a later delete_follow_Request
     * can cancel by that id.
     */
    public void send_follow_Request(final int position) {
        final getUserPostApi.ResultEntity model = mAdapter.groups.get(position);
        AppController.getApi().send_follower(model.getUserDetailsApi().getResult().getUser_id(), new Callback<FollowRequestApi>() {
            @Override
            public void success(FollowRequestApi followRequestApi, Response response) {
                if (followRequestApi.isError()) {
                    Util.toast(Pro_Activity.this, getString(R.string.status_error));
                    mAdapter.notifyItemChanged(position);
                } else {
                    model.getUserDetailsApi().getResult().getUser_follow_id().setFollow_id(followRequestApi.getFollow_id());
                    model.getUserDetailsApi().getResult().getUser_follow_id().setFollowstatus(0);
                    mAdapter.notifyItemChanged(position);
                }

            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Works like delete_follow_Request for volunteers: it cancels by the stored volunteer id, then
     * sets the id and status to 0 and redraws the row.
     */
    public void delete_volunteer_Request(final int position) {
        final getUserPostApi.ResultEntity model = mAdapter.groups.get(position);
        int volunteer_id = model.getUserDetailsApi().getResult().getUser_volunteer_id().getVolunteer_id();
        AppController.getApi().cancel_volunteer(volunteer_id, new Callback<ResponseApi>() {
            @Override
            public void success(ResponseApi responseApi, Response response) {
                if (responseApi.isError()) {
                    Util.toast(Pro_Activity.this, getString(R.string.status_error));
                    mAdapter.notifyItemChanged(position);
                } else {
                    model.getUserDetailsApi().getResult().getUser_volunteer_id().setVolunteer_id(0);
                    model.getUserDetailsApi().getResult().getUser_volunteer_id().setVolunteer_status(0);
                    mAdapter.notifyItemChanged(position);
                }


            }

            @Override
            public void failure(RetrofitError error) {

            }
        });

    }

    /**
     * Works like send_follow_Request for volunteers; an error response shows a toast and does not
     * redraw the row.
     */
    public void send_volunteer_Request(final int position) {
        final getUserPostApi.ResultEntity model = mAdapter.groups.get(position);
        AppController.getApi().send_volunteer(model.getUserDetailsApi().getResult().getUser_id(), new Callback<VolunteerRequestApi>() {
            @Override
            public void success(VolunteerRequestApi volunteerRequestApi, Response response) {
                if (volunteerRequestApi.isError()) {
                    Util.toast(Pro_Activity.this, getString(R.string.status_error));
                } else {
                    model.getUserDetailsApi().getResult().getUser_volunteer_id().setVolunteer_id(volunteerRequestApi.getVolunteer_id());
                    model.getUserDetailsApi().getResult().getUser_volunteer_id().setVolunteer_status(0);
                    mAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }
}
