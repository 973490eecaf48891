/*
 * Shows and edits the comments of one post, whose id arrives in the launching intent. set_Recycle
 * creates an empty adapter, and serviceCall fetches the first page from offset 0. Each
 * pull-to-refresh fetches the next page, starting from the current row count, and prepends it.
 * Send posts a new comment and appends a locally built row once the server accepts it. commentEdit
 * and commentDelete are called from the adapter's row menu and change a row only after the server
 * confirms.
 */
package com.renvitia.vivacampaign.main.comment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.Collections;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.edt)
    EditText edt;
    /**
     * Read once in onCreate and sent with every request. It stays 0 if the extra is absent under
     * that key.
     */
    private int post_id;
    private CommentListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setSupportActionBar, which needs the injected toolbar.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // Without extras there is no post to show, so the screen backs out before set_Recycle
        // runs.
        if (intent.getExtras() == null) {
            onBackPressed();
        } else {
            Bundle bundle = intent.getExtras();
            post_id = bundle.getInt(getString(R.string.post_id));
            set_Recycle();
        }

    }

    @OnClick(R.id.send_img_btn)
    protected void Send() {

        // Trimmed, so a comment made only of spaces counts as empty and nothing is sent.
        final String comment = edt.getText().toString().trim();

        if (comment.length() > 0) {
            git.create_comment(post_id, comment, new Callback<PostCommentApi>() {
                @Override
                public void success(PostCommentApi postCommentApi, Response response) {
                    // The new row is built locally instead of being fetched again. The text and
                    // post id come from here, the new id comes from the reply, and the author's
                    // names and image come from the login JSON kept in sharedPreferences.
                    if (!postCommentApi.isError()) {
                        Gson gson = new Gson();
                        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
                        Login login = gson.fromJson(jsons, Login.class);
                        CommentApi.ResultEntity resultEntity = new CommentApi.ResultEntity();
                        resultEntity.setPost_comment(comment);
                        resultEntity.setPost_comment_id(postCommentApi.getPost_comment_id());
                        resultEntity.setPost_id(post_id);
                        resultEntity.setUser_id(login.getUser_details().getUser_id());
                        resultEntity.setUser_fname(login.getUser_details().getUser_fname());
                        resultEntity.setUser_lname(login.getUser_details().getUser_lname());

                        CommentApi.ResultEntity.UserImageEntity userImage = new CommentApi.ResultEntity.UserImageEntity();
                        userImage.setImage_info(login.getUser_details().getUser_image().getImage_info());
                        userImage.setLarge(login.getUser_details().getUser_image().getLarge());
                        userImage.setMini(login.getUser_details().getUser_image().getMini());
                        userImage.setOriginal(login.getUser_details().getUser_image().getOriginal());
                        userImage.setThumbnail(login.getUser_details().getUser_image().getThumbnail());
                        resultEntity.setUser_image(userImage);

                        resultEntity.setPost_comment_datetime(AppController.getInstance().getCurrentTime());
                        // New comments go at the end, after the older ones, and the list scrolls
                        // to that last index. The input is cleared only on success, so a failed
                        // send keeps the typed text.
                        mAdapter.add(resultEntity);
                        mRecycler.getRecyclerView().scrollToPosition(mAdapter.getItemCount() - 1);
                        edt.setText("");
                    } else {
                        Util.toast(CommentActivity.this, getString(R.string.status_error));
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Util.toast(CommentActivity.this, getString(R.string.network_error));
                }
            });
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_comment;
    }

    private void set_Recycle() {
        ArrayList<CommentApi.ResultEntity> list = new ArrayList<>();
        // The stored login user id lets the adapter show the menu only on that user's own
        // comments. It is 0 if none is stored.
        mAdapter = new CommentListAdapter(this, sharedPreferences.getInt(getString(R.string.login_user_id), 0), list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setRefreshListener(this);
        serviceCall(0);
    }

    private void serviceCall(int offset) {
        // Retrofit delivers these callbacks on the main thread, so they can touch views directly.
        git.get_comment(post_id, offset, new Callback<CommentApi>() {
            @Override
            public void success(CommentApi listApi, Response response) {
                if (!listApi.isError()) {
                    // SetAdapter runs on every outcome, so the list is attached after the first
                    // reply even when that reply fails.
                    SetAdapter();
                    // The page is reversed, then put at the front. With rows [c, d] and a page [b,
                    // a], the list becomes [a, b, c, d].
                    Collections.reverse(listApi.getResult());
                    mAdapter.addAll(0, listApi.getResult());
                } else {
                    mRecycler.getSwipeToRefresh().setRefreshing(false);
                    SetAdapter();
                    Util.toast(CommentActivity.this, getString(R.string.status_error));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mRecycler.getSwipeToRefresh().setRefreshing(false);
                SetAdapter();
            }
        });
    }

    @Override
    public void onRefresh() {
        // The row count is the offset of the next page. With 20 rows shown, the request asks for
        // comments from offset 20.
        serviceCall(mAdapter.getItemCount());
    }

    private void SetAdapter() {
        // Attaches the adapter only once, so later replies never reset the list with a second
        // setAdapter.
        if (mRecycler.getAdapter() == null) {
            mRecycler.setAdapter(mAdapter);
        }
    }

    /**
     * The position refers to the row when the dialog was opened; the update is written back to
     * that comment, wherever it sits by the time the server answers.
     */
    public void commentEdit(final int post_comment_id, final int position) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.edit_comment));

        LayoutInflater inflat = LayoutInflater.from(this);
        View v = inflat.inflate(R.layout.comment_box, null);
        // Adds 14 pixels of space to the left and right of the edit box inside the dialog.
        alertDialog.setView(v, 14, 0, 14, 0);
        final EditText editText = (EditText) v.findViewById(R.id.edt);
        // Captured now so the save callback updates this same object. indexOf finds it later by
        // identity, since ResultEntity defines no equals.
        final CommentApi.ResultEntity comment = mAdapter.data.get(position);
        String old_comment = comment.getPost_comment();
        editText.setText(old_comment);
        editText.setSelection(old_comment.length());

        alertDialog.setPositiveButton(getString(R.string.save),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        final String update_comment = editText.getText().toString().trim();
                        // An edit that trims to empty is dropped without a request, and the old
                        // text stays.
                        if (update_comment.length() > 0) {
                            git.edit_comment(post_comment_id, update_comment, new Callback<CommentUpdateApi>() {
                                @Override
                                public void success(CommentUpdateApi commentUpdateApi, Response response) {
                                    if (commentUpdateApi.isError()) {
                                        Util.toast(CommentActivity.this, getString(R.string.status_error));
                                    } else {
                                        // The adapter's data holds this same instance, so changing
                                        // it in place and redrawing its row is enough.
                                        comment.setPost_comment(update_comment);
                                        mAdapter.notifyItemChanged(mAdapter.data.indexOf(comment));
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    Util.toast(CommentActivity.this, getString(R.string.status_error));
                                }
                            });
                        }
                    }
                });
        // The empty handler just lets the dialog close.
        alertDialog.setNegativeButton(getString(R.string.Dismiss),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }

                });
        alertDialog.show();
    }

    /**
     * The row is removed only after the server confirms, so a failed call leaves the list as it
     * was; the comment is looked up then, as rows above may have come or gone meanwhile.
     */
    public void commentDelete(int post_comment_id, final int position) {
        final CommentApi.ResultEntity comment = mAdapter.data.get(position);
        git.delete_comment(post_comment_id, new Callback<CommentUpdateApi>() {
            @Override
            public void success(CommentUpdateApi commentUpdateApi, Response response) {
                if (commentUpdateApi.isError()) {
                    Util.toast(CommentActivity.this, getString(R.string.status_error));
                } else {
                    mAdapter.remove(mAdapter.data.indexOf(comment));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(CommentActivity.this, getString(R.string.status_error));
            }
        });
    }
}
