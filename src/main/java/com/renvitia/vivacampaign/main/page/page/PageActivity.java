/*
 * Shows one page: reads page_id from the launching intent, fetches the page through git, then
 * builds a list whose row 0 is a header made from the page and the logged-in user's thumbnail,
 * followed by posts loaded in batches by offset. get_PageApi holds the loaded page and is shared
 * by the menu, the image viewers and the page like toggle. The like menu item and the page data
 * can arrive in either order, and MenuRefresh sets the icon from whichever comes second. Post
 * likes update one row in place, and a successful status post clears the list back to the header
 * and reloads from offset 0.
 */
package com.renvitia.vivacampaign.main.page.page;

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
import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.page.likeuser.Like_PageUser;
import com.renvitia.vivacampaign.main.page.page.adapter.PageAdapter;
import com.renvitia.vivacampaign.main.page.seeall.main.PageLikeDisLikeApi;
import com.renvitia.vivacampaign.main.status.AddStatusActivity;
import com.renvitia.vivacampaign.service.callBack.LikeApi;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * As the OnMoreListener, the activity is asked through onMoreAsked to fetch the next batch of
 * posts.
 */
public class PageActivity extends BaseActivity implements OnMoreListener {
    /**
     * Stays 0 when the launching intent has no extras; both the page and post fetches are then
     * made with id 0.
     */
    private int page_id;
    private PageAdapter mAdapter;
    /**
     * Null until onCreateOptionsMenu runs; MenuRefresh returns early while it is null.
     */
    private MenuItem like;
    private RecyclerView.LayoutManager mLayoutManager;
    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;
    @InjectView(R.id.placeholder)
    SimpleDraweeView placeholder;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Null until the page fetch succeeds. onOptionsItemSelected, img_profile_view and
     * img_Cover_view check it before use, and like_page and dislike_page rely on that check.
     */
    private GetPageApi get_PageApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills mToolbar, mRecycler and placeholder, so it has to come before mToolbar
        // is handed to the action bar.
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            Bundle b = intent.getExtras();
            // The key is the same string resource that onOptionsItemSelected uses to pass the id
            // on to Like_PageUser.
            page_id = b.getInt(getString(R.string.page_id));
        }
        // MenuRefresh inside this callback sets the like icon if the menu is already built;
        // otherwise onCreateOptionsMenu sets it from get_PageApi.
        git.get_page(page_id, new Callback<GetPageApi>() {
            @Override
            public void success(GetPageApi getPageApi, Response response) {
                // On error or failure nothing is stored, get_PageApi stays null, and the like menu
                // item does nothing when tapped.
                if (getPageApi.isError()) {
                    Util.toast(PageActivity.this, getString(R.string.status_error));
                } else {
                    get_PageApi = getPageApi;
                    mToolbar.setTitle(getPageApi.getPage().getPage_name());
                    MenuRefresh();
                    set_Recycle(getPageApi.getPage());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(PageActivity.this, getString(R.string.network_error));
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fake;
    }

    /**
     * Builds a one-row list holding the header, made from the page's name, description and image
     * info and from the user thumbnail in the login JSON stored in sharedPreferences. It also sets
     * the cover image and attaches the adapter, then asks for the first batch of posts, which is
     * appended after the header.
     */
    private void set_Recycle(GetPageApi.PageEntity page) {
        ArrayList<PagePostApi.PostEntity> feed = new ArrayList<>();
        Gson gson = new Gson();
        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
        Login obj = gson.fromJson(jsons, Login.class);
        feed.add(new PagePostApi.PostEntity(
                page.getPage_name(),
                page.getPage_description(),
                page.getPage_image().getImage_info(),
                obj.getUser_details().getUser_image().getThumbnail()));
        placeholder.setImageURI(Uri.parse(page.getPage_cover_image().getLarge()));
        mAdapter = new PageAdapter(this, feed);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        // Registers onMoreAsked as the handler for loading further posts, with 1 as the threshold
        // argument.
        mRecycler.setupMoreListener(this, 1);
        if (mRecycler.getAdapter() == null) {
            mRecycler.setAdapter(mAdapter);
        }
        // Offset 0 fetches from the first post; later batches come through onMoreAsked.
        serviceCall(0);
    }

    /**
     * Fetches posts for page_id starting at offset and appends them to mAdapter. An error reply or
     * a network failure adds nothing and shows no message, so the list simply stops growing.
     */
    private void serviceCall(int offset) {
        git.get_page_post(page_id, offset, new Callback<PagePostApi>() {
            @Override
            public void success(PagePostApi pagePostApi, Response response) {
                if (!pagePostApi.isError()) {
                    mAdapter.addAll(pagePostApi.getPost());
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_page, menu);
        like = menu.findItem(R.id.like);
        // The page may have arrived before the menu was built; then its like state sets the icon.
        if (get_PageApi != null) MenuRefresh();
        else like.setIcon(R.drawable.ic_like_off);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens Like_PageUser, passing the page id under the same key this activity reads it from.
        if (id == R.id.viewMember) {
            Intent myintent = new Intent(this, Like_PageUser.class);
            Bundle bundle = new Bundle();
            bundle.putInt(getString(R.string.page_id), page_id);
            myintent.putExtras(bundle);
            startActivity(myintent);
            return true;
        } else if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.like) {
            // A like_user_id of 0 means the current user has not liked the page; any other value
            // is the like record to remove. Until the page has loaded there is nothing to toggle.
            if (get_PageApi == null) return true;
            if (get_PageApi.getLike_user_id() == 0)
                like_page();
            else dislike_page();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // numberOfItems includes the header row, so the offset sent is the number of posts shown,
        // e.g. 1 header plus 10 posts sends 10.
        serviceCall(numberOfItems - 1);
    }

    /**
     * Opens ImageActivity on the page's original image. If the page has not loaded yet, an empty
     * list is handed over.
     */
    public void img_profile_view() {
        ArrayList<Uri> img = new ArrayList<>();
        if (get_PageApi != null)
            img.add(Uri.parse(get_PageApi.getPage().getPage_image().getOriginal()));
        // The image list reaches ImageActivity through its static field, so it has to be set
        // before startActivity.
        ImageActivity.image_array = img;
        Intent intent = new Intent(this, ImageActivity.class);
        startActivity(intent);
    }

    /**
     * Same as img_profile_view but for the cover image; the injector also wires this method to
     * clicks on placeholder.
     */
    @OnClick(R.id.placeholder)
    protected void img_Cover_view() {
        ArrayList<Uri> img = new ArrayList<>();
        if (get_PageApi != null)
            img.add(Uri.parse(get_PageApi.getPage().getPage_cover_image().getOriginal()));
        ImageActivity.image_array = img;
        Intent intent = new Intent(this, ImageActivity.class);
        startActivity(intent);
    }

    /**
     * Opens AddStatusActivity to post on this page, passing the page id and the page post type.
     * Request code 3 is the one onActivityResult checks.
     */
    public void status_Main() {
        Intent intent = new Intent(this, AddStatusActivity.class);
        Bundle b = new Bundle();
        b.putInt(getString(R.string.add_status_id), page_id);
        b.putString(getString(R.string.add_status_post_type2), getString(R.string.post_type2_page));
        intent.putExtras(b);
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Keeps the header at index 0, drops every post, and reloads from offset 0 so the new
        // status shows up. This needs set_Recycle to have run, since groups.get(0) must exist.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            PagePostApi.PostEntity header = mAdapter.groups.get(0);
            mAdapter.groups.clear();
            mAdapter.add(header);
            serviceCall(0);
        }
    }

    /**
     * postion is the adapter index of the post. On success the server's like count and like id
     * replace the row's values, and only that row is rebound. On failure nothing changes and no
     * message is shown.
     */
    public void like_post(int post_id, final int postion) {
        git.post_like(post_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError()) {
                    Util.toast(PageActivity.this, getString(R.string.status_error));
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
     * like_id names the like record to delete. The reply updates the row at postion the same way
     * as like_post.
     */
    public void disslike_post(int like_id, final int postion) {
        git.delete_like(like_id, new Callback<LikeApi>() {
            @Override
            public void success(LikeApi likeApi, Response response) {
                if (likeApi.isError()) {
                    Util.toast(PageActivity.this, getString(R.string.status_error));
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
     * Stores the returned page like id as like_user_id, so the icon turns on and the next tap
     * calls dislike_page. This is only reached after onOptionsItemSelected has checked that
     * get_PageApi is not null.
     */
    private void like_page() {
        AppController.getApi().page_like(page_id, new Callback<PageLikeDisLikeApi>() {
            @Override
            public void success(PageLikeDisLikeApi pageLikeDisLikeApi, Response response) {
                if (pageLikeDisLikeApi.isError()) {
                    Util.toast(PageActivity.this, getString(R.string.status_error));
                } else {
                    get_PageApi.setLike_user_id(pageLikeDisLikeApi.getPage_like_id());
                    MenuRefresh();
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * The request carries page_id rather than a like id. Success resets like_user_id to 0, the
     * not-liked value, so the next tap likes again.
     */
    private void dislike_page() {
        AppController.getApi().page_dislike(page_id, new Callback<PageLikeDisLikeApi>() {
            @Override
            public void success(PageLikeDisLikeApi pageLikeDisLikeApi, Response response) {
                if (pageLikeDisLikeApi.isError()) {
                    Util.toast(PageActivity.this, getString(R.string.status_error));
                } else {
                    get_PageApi.setLike_user_id(0);
                    MenuRefresh();
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Needs get_PageApi in place; the icon mirrors like_user_id, 0 meaning not liked.
     */
    private void MenuRefresh() {
        // Until the menu is built there is no icon to set; onCreateOptionsMenu sets it then.
        if (like == null) return;
        if (get_PageApi.getLike_user_id() == 0)
            like.setIcon(R.drawable.ic_like_off);
        else like.setIcon(R.drawable.ic_like_on);
    }
}
