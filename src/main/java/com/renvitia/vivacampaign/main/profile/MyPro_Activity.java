/*
 * Shows one user's profile: a cover image, a toolbar titled with the user's name, and a paged list
 * whose first row is a header built from the user's details, followed by that user's posts.
 * onCreate reads the stored login and the user id from the intent, then fetches the details, and
 * only their arrival sets up the toolbar and list and requests the first page of posts. Photo
 * uploads and new statuses are started for a result, and onActivityResult updates the screen, the
 * stored login and the server. Likes and unlikes patch a single row in place.
 */
package com.renvitia.vivacampaign.main.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.profile.adapter.MyUserPostAdapter;
import com.renvitia.vivacampaign.main.status.AddStatusActivity;
import com.renvitia.vivacampaign.main.upload_image.UploadCoverPhoto;
import com.renvitia.vivacampaign.main.upload_image.UploadProfilePhoto;
import com.renvitia.vivacampaign.service.callBack.LikeApi;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.service.callBack.Registration;
import com.renvitia.vivacampaign.service.callBack.image;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyPro_Activity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, OnMoreListener {


    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;
    @InjectView(R.id.placeholder)
    SimpleDraweeView placeholder;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;


    /**
     * Set from the details response; stays null until it arrives, which the image viewers check
     * for.
     */
    private getUserDetailsApi get_UsereApi;
    /**
     * Stored login, parsed in onCreate; after a profile photo upload its user image is replaced
     * and it is saved back.
     */
    private Login obj;
    private MyUserPostAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Id of the user shown; stays 0 when the intent carries no extras, and is used for the
     * details, post and status requests.
     */
    private int user_id;
    private Gson gson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        gson = new Gson();
        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
        obj = gson.fromJson(jsons, Login.class);

        Intent intent = getIntent();

        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            user_id = bundle.getInt(getString(R.string.user_id));
        }
        git.get_userdetails_Byid(user_id, new retrofit.Callback<getUserDetailsApi>() {
            @Override
            public void success(getUserDetailsApi getApi, Response response) {

                // The toolbar and list are set up only after the details arrive, because the title
                // and header need that data. On error the screen stays empty; a failed request
                // shows the network error.
                if (!getApi.isError()) {
                    get_UsereApi = getApi;
                    mToolbar.setTitle(getApi.getResult().getUser_fname().concat(" ").concat(getApi.getResult().getUser_lname()));
                    setSupportActionBar(mToolbar);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    set_Recycle(getApi.getResult());


                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(MyPro_Activity.this, getString(R.string.network_error));
            }
        });

    }

    @Override
    protected int getLayoutResourceId() {

        return R.layout.edit_fake;
    }

    /**
     * Row 0 of the adapter is a header wrapping the whole details response, and onActivityResult
     * relies on that position; because the header is added first, post rows start at index 1.
     */
    private void set_Recycle(getUserDetailsApi.ResultEntity model) {


        ArrayList<getUserPostApi.ResultEntity> list = new ArrayList<>();

        list.add(new getUserPostApi.ResultEntity(get_UsereApi));

        placeholder.setImageURI(Uri.parse(model.getCover_image().getLarge()));
        mAdapter = new MyUserPostAdapter(this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        // Registers onMoreAsked for loading further pages, with 1 as the threshold passed to the
        // list.
        mRecycler.setupMoreListener(this, 1);
        // The adapter is attached only if the list has none yet.
        if (mRecycler.getAdapter() == null)
            mRecycler.setAdapter(mAdapter);

        // The first page starts at offset 0 and is appended after the header row.
        serviceCall(0);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches posts of user_id from the given offset and appends a successful page to the adapter;
     * an error flag or a failed request leaves the list unchanged.
     */
    private void serviceCall(int offset) {

        git.get_user_post(user_id, offset, new retrofit.Callback<getUserPostApi>() {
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

    /**
     * Required by the refresh listener interface; it does nothing here.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * With the header plus 10 posts loaded, numberOfItems is 11, so the next request asks for
     * offset 10.
     */
    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The item count less the header row is sent as the next offset.
        serviceCall(numberOfItems - 1);


    }

    /**
     * Tapping the cover image opens the cover upload screen with request code 1, which
     * onActivityResult handles.
     */
    @OnClick(R.id.img_cover)
    protected void img_cover() {
        Intent i = new Intent(this, UploadCoverPhoto.class);
        startActivityForResult(i, 1);
    }

    /**
     * Opens the profile photo upload screen with request code 2.
     */
    public void img_profile() {
        Intent i = new Intent(this, UploadProfilePhoto.class);
        startActivityForResult(i, 2);
    }

    /**
     * Opens ImageActivity on the original-size profile image, handed over through its static
     * image_array; before the details arrive the list passed is empty.
     */
    public void img_profile_view() {

        ArrayList<Uri> array = new ArrayList<>();

        if (get_UsereApi != null)

            array.add(Uri.parse(get_UsereApi.getResult().getUser_image().getOriginal()));
        ImageActivity.image_array = array;
        Intent intent = new Intent(this, ImageActivity.class);
        startActivity(intent);

    }

    /**
     * Same as img_profile_view, but with the original cover image.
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
     * Opens the status screen for this user with the own-post type; request code 3 makes
     * onActivityResult reload the posts on return.
     */
    public void status_Main() {

        Intent intent = new Intent(this, AddStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.add_status_id), user_id);
        bundle.putString(getString(R.string.add_status_post_type2), getString(R.string.post_type2_own));
        intent.putExtras(bundle);
        startActivityForResult(intent, 3);

    }

    /**
     * Dispatches on request code: 2 for a profile photo, 1 for a cover photo, 3 for a new status;
     * results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2 && resultCode == RESULT_OK) {


            // The upload screen returns the image as a JSON string, which is parsed here and also
            // sent to the server unchanged.
            String profile_file = data.getStringExtra(getString(R.string.image_name));


            try {
                JSONObject jsonObject = new JSONObject(profile_file);
                // The parcelled image is copied into the stored login's user image, and the login
                // is saved back under the same key so later reads of it see the new photo.
                if (!data.getExtras().isEmpty()) {
                    image.ImageNameEntity model = data.getExtras().getParcelable("image_object");
                    Login.UserDetailsEntity.UserImageEntity userImageEntity = new Login.UserDetailsEntity.UserImageEntity();
                    userImageEntity.setImage_info(model.getImage_info());
                    userImageEntity.setOriginal(model.getOriginal());
                    userImageEntity.setLarge(model.getLarge());
                    userImageEntity.setMini(model.getMini());
                    userImageEntity.setThumbnail(model.getThumbnail());
                    obj.getUser_details().setUser_image(userImageEntity);
                    final String json = gson.toJson(obj);
                    sharedPreferences.edit().putString(getString(R.string.login_api), json).apply();


                }

                // Only image_info of the header's profile image is updated, then row 0 is redrawn.
                // A JSONException skips this and the stored login update, but the server update
                // below still runs.
                mAdapter.groups.get(0).getUserDetailsApi().getResult().getUser_image().setImage_info(jsonObject.getString("image_info"));
                mAdapter.notifyItemChanged(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            Map<String, String> paremeter = new HashMap<>();
            paremeter.put("user_image", profile_file);
            paremeter.put("last_page", getString(R.string.enum_profile));
            update_page(paremeter);


        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            String cover_file = data.getStringExtra(getString(R.string.image_name));


            try {
                JSONObject jsonObject = new JSONObject(cover_file);
                // The new cover is shown from its large URL; the stored login is left as it is for
                // a cover.
                placeholder.setImageURI(Uri.parse(jsonObject.getString("large")));

            } catch (JSONException e) {
                e.printStackTrace();
            }


            Map<String, String> paremeter = new HashMap<>();
            paremeter.put("cover_image", cover_file);
            paremeter.put("last_page", getString(R.string.enum_profile));
            update_page(paremeter);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {

            // Keeps the header row, drops every post and reloads from offset 0 so the new status
            // appears.
            getUserPostApi.ResultEntity header = mAdapter.groups.get(0);
            mAdapter.groups.clear();
            mAdapter.add(header);

            serviceCall(0);
        }

    }

    /**
     * Sends the changed image field, tagged with the profile page, through the register call. The
     * progress shown by Show is hidden on both success and failure, and only success shows the
     * server's message.
     */
    private void update_page(Map<String, String> paremeter) {
        Show();
        git.register(paremeter, new retrofit.Callback<Registration>() {
            @Override
            public void success(Registration registration, Response response) {
                Hide();
                Util.toast(MyPro_Activity.this, registration.getMessage());

            }

            @Override
            public void failure(RetrofitError error) {

                Hide();
            }
        });

    }

    /**
     * Likes a post and, on success, copies the new like count and liking id into the row at
     * postion and redraws it; postion is an adapter index, so the first post is 1 because of the
     * header. A failed request is ignored.
     */
    public void like_post(int post_id, final int postion) {

        git.post_like(post_id, new retrofit.Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError())
                    Util.toast(MyPro_Activity.this, getString(R.string.status_error));
                else {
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
     * Removes the like with the given id; the response is applied to the row just as in like_post.
     */
    public void disslike_post(int like_id, final int postion) {
        git.delete_like(like_id, new retrofit.Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError())
                    Util.toast(MyPro_Activity.this, getString(R.string.status_error));
                else {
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
