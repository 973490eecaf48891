/*
 * Shows one group: onCreate reads the group id from the intent, loads the group, and once it
 * arrives sets the toolbar title and builds a list whose first row is a header made from the group
 * and the stored login, followed by posts fetched page by page. The group id, the loaded group and
 * the adapter are shared by the image viewers, the screens launched from here, and the like
 * callbacks that update single rows. Results from the cover, profile and status screens come back
 * through onActivityResult, which updates the header or cover locally and then either sends the
 * change to the server or reloads the posts.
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
import com.renvitia.vivacampaign.main.group.create.Creat_groupApi;
import com.renvitia.vivacampaign.main.group.joined.Join_GroupUser;
import com.renvitia.vivacampaign.main.group.main.GetGroupApi.GroupEntity;
import com.renvitia.vivacampaign.main.group.main.GroupPostApi.PostEntity;
import com.renvitia.vivacampaign.main.group.main.adapter.MyGroupAdapter;
import com.renvitia.vivacampaign.main.group.suggetion.Group_Suggestion;
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.status.AddStatusActivity;
import com.renvitia.vivacampaign.main.upload_image.UploadCoverPhoto;
import com.renvitia.vivacampaign.main.upload_image.UploadProfilePhoto;
import com.renvitia.vivacampaign.service.callBack.LikeApi;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyGroupActivity extends BaseActivity implements OnMoreListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    @InjectView(R.id.placeholder)
    SimpleDraweeView placeholder;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    private MyGroupAdapter mAdapter;
    /**
     * Stays 0 when the intent has no extras or no such key, and that 0 is then sent with every
     * request.
     */
    private int group_id;
    /**
     * Assigned only after a successful load with a non-null group; the image viewers check it for
     * null before use.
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

        // The toolbar, action bar and list are all set up inside this callback, so until the group
        // arrives there is no adapter; a response with no error but a null group leaves the screen
        // empty with no message.
        git.get_group(group_id, new Callback<GetGroupApi>() {
            @Override
            public void success(GetGroupApi get_group, Response response) {
                if (!get_group.isError()) {
                    if (get_group.getGroup() != null) {
                        get_GroupApi = get_group;
                        mToolbar.setTitle(get_group.getGroup().getGroup_name());
                        setSupportActionBar(mToolbar);
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        set_Recycle(get_group.getGroup());
                    }
                } else {
                    Util.toast(MyGroupActivity.this, getString(R.string.status_error));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(MyGroupActivity.this, getString(R.string.network_error));
            }
        });


    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.edit_fake;
    }

    private void set_Recycle(GroupEntity group) {
        ArrayList<PostEntity> list = new ArrayList<>();
        Gson gson = new Gson();

        // The logged-in user is read from JSON saved under the login key, to get the thumbnail for
        // the header row.
        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
        Login login = gson.fromJson(jsons, Login.class);

        // Row 0 of the list is always this header, built from the group and the logged-in user's
        // thumbnail; later code relies on index 0 being it. A group without a profile or cover
        // image gets the header's and placeholder's empty state.
        list.add(new PostEntity(group.getGroup_name(), group.getGroup_description(), group.getGroup_image() == null ? null : group.getGroup_image().getImage_info(), login.getUser_details().getUser_image().getThumbnail()));
        placeholder.setImageURI(group.getGroup_cover_image() == null ? null : Util.getUri(group.getGroup_cover_image().getLarge()));

        mAdapter = new MyGroupAdapter(this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        // The 1 is how close to the end of the list scrolling must come before onMoreAsked runs.
        mRecycler.setupMoreListener(this, 1);

        if (mRecycler.getAdapter() == null)
            mRecycler.setAdapter(mAdapter);

        // The first page starts at offset 0, since the offset counts posts and not the header row
        // already in the list.
        serviceCall(0);
    }

    /**
     * Each response is appended to the end of the adapter, so pages appear in the order their
     * responses arrive.
     */
    private void serviceCall(final int offset) {
        git.get_grouppost(group_id, offset, new Callback<GroupPostApi>() {
            @Override
            public void success(GroupPostApi groupPostApi, Response response) {
                if (!groupPostApi.isError()) {
                    // An error response or a network failure adds nothing and shows no message.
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_user, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item opens the same suggestion screen as inviteMember, with the same
            // group id bundle.
            Intent intent = new Intent(this, Group_Suggestion.class);
            Bundle bundle = new Bundle();
            bundle.putInt(getString(R.string.group_id), group_id);
            intent.putExtras(bundle);
            startActivity(intent);
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the current item count less the header row as the offset: with the header plus 10 posts
     * the next request starts at 10.
     */
    @Override
    public void onMoreAsked(final int numberOfItems, int numberBeforeMore, int currentItemPos) {
        serviceCall(numberOfItems - 1);
    }

    @OnClick(R.id.img_cover)
    protected void img_cover() {
        Intent i = new Intent(this, UploadCoverPhoto.class);
        // Request code 1 marks the cover upload in onActivityResult.
        startActivityForResult(i, 1);
    }

    public void img_profile() {
        Intent i = new Intent(this, UploadProfilePhoto.class);
        // Request code 2 marks the profile image upload in onActivityResult.
        startActivityForResult(i, 2);
    }

    /**
     * Shows the group's original image; before the group has loaded, or when it has no image, an
     * empty list is handed to ImageActivity.
     */
    public void img_profile_view() {
        ArrayList<Uri> array = new ArrayList<>();
        // Because the field is set only when its group is non-null, checking the field is enough
        // before calling getGroup().
        if (get_GroupApi != null && get_GroupApi.getGroup().getGroup_image() != null) {
            array.add(Uri.parse(get_GroupApi.getGroup().getGroup_image().getOriginal()));
        }
        // The images go to ImageActivity through a static field rather than the intent, so the
        // field has to be set before startActivity.
        ImageActivity.image_array = array;
        Intent intent = new Intent(this, ImageActivity.class);
        startActivity(intent);


    }

    @OnClick(R.id.placeholder)
    protected void img_Cover_view() {
        // Same hand-off as img_profile_view, but with the original size of the cover image.
        ArrayList<Uri> array = new ArrayList<>();
        if (get_GroupApi != null && get_GroupApi.getGroup().getGroup_cover_image() != null) {
            array.add(Uri.parse(get_GroupApi.getGroup().getGroup_cover_image().getOriginal()));
        }
        ImageActivity.image_array = array;
        Intent intent = new Intent(this, ImageActivity.class);
        startActivity(intent);
    }

    public void status_Main() {
        Intent intent = new Intent(this, AddStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.add_status_id), group_id);
        bundle.putString(getString(R.string.add_status_post_type2), getString(R.string.post_type2_group));
        intent.putExtras(bundle);
        // Request code 3 makes onActivityResult reload the posts after a status is added to this
        // group.
        startActivityForResult(intent, 3);

    }

    public void inviteMember() {
        Intent intent = new Intent(this, Group_Suggestion.class);
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.group_id), group_id);
        intent.putExtras(bundle);
        startActivity(intent);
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
        // The upload screens return the image description as a JSON string under the image_name
        // extra; request 2 is the group's profile image.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            String profile_file = data.getStringExtra(getString(R.string.image_name));
            try {
                JSONObject jsonObject = new JSONObject(profile_file);

                //change image
                mAdapter.groups.get(0).setGroup_image(jsonObject.getString("thumbnail"));
                // Row 0 is the header, so only that row is redrawn with the new thumbnail.
                mAdapter.notifyItemChanged(0);


            } catch (JSONException e) {
                // A malformed string skips the local update, but the raw string is still sent to
                // the server below.
                e.printStackTrace();
            }
            //profile change

            Map<String, String> paremeter = new HashMap<>();
            // The whole JSON string is sent as group_image, not a single size taken from it.
            paremeter.put("group_image", profile_file);
            update_group(group_id, paremeter);


        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            //cover update service
            String cover_file = data.getStringExtra(getString(R.string.image_name));
            try {
                JSONObject jsonObject = new JSONObject(cover_file);

                //noinspection ConstantConditions
                placeholder.setImageURI(Uri.parse(jsonObject.getString("large")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Map<String, String> paremeter = new HashMap<>();
            // As with the profile image, the full JSON string is sent, here as group_cover_image.
            paremeter.put("group_cover_image", cover_file);
            update_group(group_id, paremeter);

        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Keeps the header row, drops every post and reloads from offset 0, so the new status
            // appears where the server places it.
            PostEntity header = mAdapter.groups.get(0);
            mAdapter.groups.clear();
            mAdapter.add(header);
            serviceCall(0);
        }
    }

    private void update_group(int group_id, Map<String, String> paremeter) {
        // Show is paired with Hide in both callbacks, so whatever Show displays is removed
        // whichever way the request ends.
        Show();
        git.update_group(group_id, paremeter, new Callback<Creat_groupApi>() {
            @Override
            public void success(Creat_groupApi creat_groupApi, Response response) {
                Hide();
                // On success the server's own message is shown, not a fixed string.
                Util.toast(MyGroupActivity.this, creat_groupApi.getMessage());

            }

            @Override
            public void failure(RetrofitError error) {
                Hide();
                Util.toast(MyGroupActivity.this, getString(R.string.status_error));
            }
        });
    }

    /**
     * postion indexes the adapter list, where the header holds 0 and posts start at 1; the row
     * takes the like count and like id from the response and is then redrawn.
     */
    public void like_post(int post_id, final int postion) {
        git.post_like(post_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError()) {
                    Util.toast(MyGroupActivity.this, getString(R.string.status_error));
                } else {
                    mAdapter.groups.get(postion).setPost_like_cnt(likeApi.getPost_like_cnt());
                    mAdapter.groups.get(postion).setPost_like_usr(likeApi.getPost_like_id());

                    mAdapter.notifyItemChanged(postion);
                }
            }

            // A network failure is ignored here and in disslike_post, leaving the row unchanged.
            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Mirrors like_post but removes a like by its like id; the response still carries the row's
     * new count and like id.
     */
    public void disslike_post(int like_id, final int postion) {
        git.delete_like(like_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError()) {
                    Util.toast(MyGroupActivity.this, getString(R.string.status_error));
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
