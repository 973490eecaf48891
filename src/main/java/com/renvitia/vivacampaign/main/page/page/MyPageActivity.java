/*
 * Shows one page for editing. onCreate reads page_id from the intent and requests the page; on
 * success it titles the toolbar and builds a list whose row 0 is a header made from the page and
 * the logged-in user, followed by posts fetched in offset-based batches. Image uploads and new
 * statuses run in other activities started for result with codes 1, 2 and 3, and onActivityResult
 * updates the header, banner or post list before saving changes with update_page. Like and unlike
 * calls rewrite a single row by position. mAdapter exists only after the page request succeeds.
 */
package com.renvitia.vivacampaign.main.page.page;

import android.app.Activity;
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
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.page.create.Creat_pageApi;
import com.renvitia.vivacampaign.main.page.likeuser.Like_PageUser;
import com.renvitia.vivacampaign.main.page.page.adapter.MyPageAdapter;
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

public class MyPageActivity extends BaseActivity implements OnMoreListener {


    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;
    @InjectView(R.id.placeholder)
    SimpleDraweeView placeholder;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    private RecyclerView.LayoutManager mLayoutManager;
    private MyPageAdapter mAdapter;
    /**
     * Set only on a successful page response; the full-screen image viewers check it for null
     * before reading.
     */
    private GetPageApi get_PageApi;
    /**
     * Stays 0 when the intent carries no extras, and 0 is then what every request below sends.
     */
    private int page_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            page_id = bundle.getInt(getString(R.string.page_id));
        }

        // The response arrives asynchronously; until success runs, get_PageApi and mAdapter stay
        // null, and a tap on the placeholder opens the viewer with an empty list.
        git.get_page(page_id, new Callback<GetPageApi>() {
            @Override
            public void success(GetPageApi getApi, Response response) {
                if (getApi.isError()) {
                    Util.toast(MyPageActivity.this, getString(R.string.status_error));
                } else {
                    get_PageApi = getApi;
                    mToolbar.setTitle(getApi.getPage().getPage_name());
                    setSupportActionBar(mToolbar);
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    set_Recycle(getApi.getPage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(MyPageActivity.this, getString(R.string.network_error));
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.edit_fake;
    }

    private void set_Recycle(GetPageApi.PageEntity page) {

        ArrayList<PagePostApi.PostEntity> list = new ArrayList<>();
        Gson gson = new Gson();
        // The logged-in user's record is read back from the JSON text saved under the login_api
        // key; only its thumbnail is used, as the fourth header argument.
        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
        Login obj = gson.fromJson(jsons, Login.class);

        // This single entry becomes row 0; later code treats index 0 as the header, and fetched
        // posts start at index 1.
        list.add(new PagePostApi.PostEntity(page.getPage_name(), page.getPage_description(), page.getPage_image().getImage_info(),
                obj.getUser_details().getUser_image().getThumbnail()));
        placeholder.setImageURI(Uri.parse(page.getPage_cover_image().getLarge()));

        mAdapter = new MyPageAdapter(this, list);
        mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        // The 1 is the threshold SuperRecyclerView uses to decide when to call onMoreAsked near
        // the end of the list.
        mRecycler.setupMoreListener(this, 1);

        if (mRecycler.getAdapter() == null)
            mRecycler.setAdapter(mAdapter);

        // The first batch starts at offset 0 and is appended after the header.
        serviceCall(0);


    }

    /**
     * Appends the returned posts to mAdapter; an error flag or a network failure leaves the list
     * unchanged and shows nothing.
     */
    private void serviceCall(int offset) {
        git.get_page_post(page_id, offset, new Callback<PagePostApi>() {
            @Override
            public void success(PagePostApi pagePostApi, Response response) {
                if (!pagePostApi.isError())
                    mAdapter.addAll(pagePostApi.getPost());
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_page, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        // Opens the page's liker list, passing page_id under the same key this activity reads.
        if (id == R.id.viewMember) {
            Intent intent = new Intent(this, Like_PageUser.class);
            Bundle bundle = new Bundle();
            bundle.putInt(getString(R.string.page_id), page_id);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (id == android.R.id.home) {
            onBackPressed();
        } else
            handled = super.onOptionsItemSelected(item);

        return handled;
    }

    /**
     * With the header and 10 loaded posts, numberOfItems is 11 and the next batch is asked for
     * from offset 10.
     */
    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The offset sent is the current item count less the header row.
        serviceCall(numberOfItems - 1);

    }

    ///////////////////////// cover image/////////////////////////////////////////////////////////////////////
    @OnClick(R.id.img_cover)
    protected void img_cover() {

        // Request code 1 selects the cover branch of onActivityResult.
        Intent i = new Intent(this, UploadCoverPhoto.class);
        startActivityForResult(i, 1);

    }
    ///////////////////////// cover image/////////////////////////////////////////////////////////////////////

    ///////////////////////// Profile image/////////////////////////////////////////////////////////////////////
    public void img_profile() {

        // Request code 2 selects the profile branch of onActivityResult.
        Intent i = new Intent(this, UploadProfilePhoto.class);
        startActivityForResult(i, 2);

    }

    public void img_profile_view() {
        ArrayList<Uri> array = new ArrayList<>();
        if (get_PageApi != null) {
            array.add(Uri.parse(get_PageApi.getPage().getPage_image().getOriginal()));
        }
        // The viewer takes its images through a static field, so it must be set before
        // startActivity; without a loaded page the list is empty.
        ImageActivity.image_array = array;
        Intent intent = new Intent(this, ImageActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.placeholder)
    protected void img_Cover_view() {
        ArrayList<Uri> array = new ArrayList<>();
        if (get_PageApi != null) {
            array.add(Uri.parse(get_PageApi.getPage().getPage_cover_image().getOriginal()));
        }
        ImageActivity.image_array = array;
        Intent intent = new Intent(this, ImageActivity.class);
        startActivity(intent);
    }

    /**
     * Starts status creation for this page: page_id goes as the target id along with the page post
     * type, and code 3 reloads the posts on return.
     */
    public void status_Main() {
        Intent intent = new Intent(this, AddStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(getString(R.string.add_status_id), page_id);
        bundle.putString(getString(R.string.add_status_post_type2), getString(R.string.post_type2_page));
        intent.putExtras(bundle);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The image_name extra is the text of a JSON object; its thumbnail goes into the header
        // row at once, and the unchanged text is then saved as page_image. A parse error only
        // prints a trace, and the save still runs.
        if (requestCode == 2) { // profile image
            if (resultCode == Activity.RESULT_OK) {
                String profile_file = data.getStringExtra(getString(R.string.image_name));
                try {
                    JSONObject jsonObject = new JSONObject(profile_file);
                    mAdapter.groups.get(0).setPage_image(jsonObject.getString("thumbnail"));
                    mAdapter.notifyItemChanged(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Map<String, String> paremeter = new HashMap<>();
                paremeter.put("page_image", profile_file);
                update_page(page_id, paremeter);
            }
        } else if (requestCode == 1) {  // cover image

            if (resultCode == Activity.RESULT_OK) {
                String cover_file = data.getStringExtra(getString(R.string.image_name));
                try {
                    JSONObject jsonObject = new JSONObject(cover_file);
                    // The banner shows the new large variant before the server update finishes.
                    placeholder.setImageURI(Uri.parse(jsonObject.getString("large")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Map<String, String> paremeter = new HashMap<>();
                paremeter.put("page_cover_image", cover_file);
                update_page(page_id, paremeter);
            }
        } else if (requestCode == 3) { // status added
            if (resultCode == Activity.RESULT_OK) {

                // Keeps the header, drops all posts and reloads from offset 0, so the list is
                // rebuilt including the new status.
                PagePostApi.PostEntity header = mAdapter.groups.get(0);
                mAdapter.groups.clear();
                mAdapter.add(header);
                serviceCall(0);
            }
        }

    }

    /**
     * Shows the progress indicator for the request; both success and failure hide it, and only
     * success reports the server's message.
     */
    private void update_page(int page_id, Map<String, String> paremeter) {
        Show();
        git.update_page(page_id, paremeter, new Callback<Creat_pageApi>() {
            @Override
            public void success(Creat_pageApi creat_pageApi, Response response) {
                Hide();
                Util.toast(MyPageActivity.this, creat_pageApi.getMessage());
            }

            @Override
            public void failure(RetrofitError error) {
                Hide();
            }
        });
    }

    /**
     * postion is the adapter row to update; on success the server's like count and like id replace
     * that row's values, and only that row is redrawn.
     */
    public void like_post(int post_id, final int postion) {

        git.post_like(post_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError())
                    Util.toast(MyPageActivity.this, getString(R.string.status_error));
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
     * Removes the like with like_id and, as in like_post, copies the returned count and like id
     * into the row at postion.
     */
    public void disslike_post(int like_id, final int postion) {
        git.delete_like(like_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError())
                    Util.toast(MyPageActivity.this, getString(R.string.status_error));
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
