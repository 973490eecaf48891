/*
 * Displays one group's page: onCreate reads the group id from the intent extras and asks git for
 * the group, and only on a good reply does it title the toolbar and call set_Recycle. set_Recycle
 * puts a header row at index 0, built from the group and the stored login, loads the cover banner
 * and requests posts from offset 0. Later pages come from onMoreAsked, and a successful return
 * from the status composer trims the list back to the header and reloads. get_GroupApi keeps the
 * loaded reply for the image viewers, and like_post and disslike_post patch one row with the
 * counts the server returns.
 */
package com.renvitia.vivacampaign.main.group.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.group.joined.Join_GroupUser;
import com.renvitia.vivacampaign.main.group.main.adapter.GroupAdapter;
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.status.AddStatusActivity;
import com.renvitia.vivacampaign.service.callBack.LikeApi;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GroupActivity extends BaseActivity implements OnMoreListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    @InjectView(R.id.placeholder)
    SimpleDraweeView placeholder;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    /**
     * Null until the group reply arrives and set_Recycle runs; onActivityResult and the like
     * callbacks index into its groups list.
     */
    private GroupAdapter mAdapter;
    /**
     * Stays 0 when the intent carries no extras, and 0 is then sent as the id in every request.
     */
    private int group_id;
    /**
     * Set only on a good group reply; the image viewers treat null as no image to show.
     */
    private GetGroupApi get_GroupApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            group_id = bundle.getInt(getString(R.string.group_id));
        }

        // Title, adapter and post requests all start inside this callback, so until the reply
        // arrives the screen has no rows.
        git.get_group(group_id, new Callback<GetGroupApi>() {
            @Override
            public void success(GetGroupApi getGroupApi, Response response) {
                // When error is true or the group is missing, the screen stays empty and the
                // user is told the request went wrong.
                if (!getGroupApi.isError() && getGroupApi.getGroup() != null) {
                    get_GroupApi = getGroupApi;
                    mToolbar.setTitle(getGroupApi.getGroup().getGroup_name());
                    setSupportActionBar(mToolbar);
                    // The up arrow comes back as android.R.id.home in onOptionsItemSelected, which
                    // maps it to onBackPressed.
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                    set_Recycle(getGroupApi.getGroup());
                } else {
                    Util.toast(GroupActivity.this, getString(R.string.status_error));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(GroupActivity.this, getString(R.string.network_error));
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fake;
    }

    /**
     * Row 0 is always the header built here; onActivityResult keeps it by reading index 0 before
     * clearing the list.
     */
    private void set_Recycle(GetGroupApi.GroupEntity group) {
        ArrayList<GroupPostApi.PostEntity> list = new ArrayList<>();

        Gson gson = new Gson();
        // The stored login JSON must be present; if it is missing, login is null and the header
        // build throws.
        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
        Login login = gson.fromJson(jsons, Login.class);

        // A group without a profile or cover image gets the header's and placeholder's empty state.
        list.add(new GroupPostApi.PostEntity(group.getGroup_name(),
                group.getGroup_description(),
                group.getGroup_image() == null ? null : group.getGroup_image().getImage_info(),
                login.getUser_details().getUser_image().getThumbnail()));
        placeholder.setImageURI(group.getGroup_cover_image() == null ? null : Util.getUri(group.getGroup_cover_image().getLarge()));

        mAdapter = new GroupAdapter(this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        // The 1 is the threshold passed to SuperRecyclerView for how close to the end scrolling
        // must get before onMoreAsked fires.
        mRecycler.setupMoreListener(this, 1);

        if (mRecycler.getAdapter() == null) {
            mRecycler.setAdapter(mAdapter);
        }
        // The header occupies row 0 but is not a server post, so the first page starts at offset
        // 0.
        serviceCall(0);
    }


    /**
     * offset is passed as-is to the server. onMoreAsked sends the current item count less the
     * header row.
     */
    private void serviceCall(int offset) {
        git.get_grouppost(group_id, offset, new Callback<GroupPostApi>() {
            @Override
            public void success(GroupPostApi groupPostApi, Response response) {
                // An error reply adds nothing and shows no message.
                if (!groupPostApi.isError()) {
                    mAdapter.addAll(groupPostApi.getPost());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_group, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true so the two handled ids return true; any other id takes the superclass's
        // answer.
        boolean handled = true;
        int id = item.getItemId();
        if (id == R.id.viewMember) {
            viewMember();
        } else if (id == android.R.id.home) {

            onBackPressed();
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }


    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // numberOfItems counts the header, so one is subtracted: with the header and 10 posts
        // loaded, numberOfItems is 11 and the next request asks for posts from offset 10.
        serviceCall(numberOfItems - 1);
    }

    @OnClick(R.id.placeholder)
    protected void img_Cover_view() {
        ArrayList<Uri> array = new ArrayList<>();
        // Before the group loads, or for a group without a cover, an empty list is passed and the
        // viewer opens with no images.
        if (get_GroupApi != null && get_GroupApi.getGroup().getGroup_cover_image() != null) {
            array.add(Uri.parse(get_GroupApi.getGroup().getGroup_cover_image().getOriginal()));
        }
        // The images travel through a static field on ImageActivity, not the intent, so it must be
        // assigned before startActivity; each call replaces the previous list.
        ImageActivity.image_array = array;
        Intent intent = new Intent(GroupActivity.this, ImageActivity.class);
        startActivity(intent);
    }

    /**
     * Same path as img_Cover_view but with the group's profile image, giving the viewer an empty
     * list when that image is absent or the group has not loaded.
     */
    public void img_profile_view() {
        ArrayList<Uri> array = new ArrayList<>();
        if (get_GroupApi != null && get_GroupApi.getGroup().getGroup_image() != null) {
            array.add(Uri.parse(get_GroupApi.getGroup().getGroup_image().getOriginal()));
        }
        ImageActivity.image_array = array;
        Intent intent = new Intent(GroupActivity.this, ImageActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the status composer with this group's id and the group post type; request code 3 is
     * the one onActivityResult answers.
     */
    public void status_Main() {
        Intent intent = new Intent(this, AddStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.add_status_id), group_id);
        bundle.putString(getString(R.string.add_status_post_type2), getString(R.string.post_type2_group));
        intent.putExtras(bundle);
        startActivityForResult(intent, 3);
    }

    public void viewMember() {
        Intent intent = new Intent(this, Join_GroupUser.class);
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.group_id), group_id);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The header is saved, the list cleared and the header put back, then posts are refetched
        // from offset 0 so the new status shows; mAdapter must already hold the header, which
        // holds once set_Recycle has run.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            GroupPostApi.PostEntity header = mAdapter.groups.get(0);
            mAdapter.groups.clear();
            mAdapter.add(header);
            serviceCall(0);
        }
    }

    /**
     * postion is the row's index in mAdapter.groups; on success that row takes the reply's like
     * count and stores the reply's like id in post_like_usr, then only that row is redrawn, while
     * an error reply shows the status error toast.
     */
    public void like_post(int post_id, final int postion) {
        git.post_like(post_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError()) {
                    Util.toast(GroupActivity.this, getString(R.string.status_error));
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
     * Mirrors like_post but calls delete_like with like_id; the reply's count and like id
     * overwrite the same two fields of row postion.
     */
    public void disslike_post(int like_id, final int postion) {
        git.delete_like(like_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError()) {
                    Util.toast(GroupActivity.this, getString(R.string.status_error));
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

}
