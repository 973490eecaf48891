/*
 * Picks come back through onActivityResult and are copied into UploadInfo items held by
 * AddAdapter, where addMedia keeps either images or a single video. Post checks that there is
 * something to send, calls Show and starts upload at index 0. Each successful upload calls upload
 * for the next index, collecting image names or the video name, and the last step hands them to
 * send. A failure calls Hide and toasts, which ends the chain.
 */
package com.renvitia.vivacampaign.main.status;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.status.adapter.AddAdapter;
import com.renvitia.vivacampaign.main.status.upload.UploadInfo;
import com.renvitia.vivacampaign.service.Prefrance;
import com.renvitia.vivacampaign.service.callBack.VideoApi;
import com.renvitia.vivacampaign.service.callBack.image;
import com.renvitia.vivacampaign.utills.Type;
import com.renvitia.vivacampaign.utills.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import rx.Subscriber;

/**
 * Composes a post of text, images or one video for the target in add_status_id, of the kind in
 * add_status_post_type2 (own, person, group or page). The chosen files are uploaded one by one
 * when the user posts; RESULT_OK tells the caller to reload.
 */
public class AddStatusActivity extends BaseActivity {

    /**
     * These are the picker's request codes; onActivityResult uses them both to filter results and
     * to choose the media type.
     */
    private static final int PICK_IMAGE = 1;
    private static final int PICK_VIDEO = 2;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.status_edt)
    EditText status;
    @InjectView(R.id.media_list)
    RecyclerView list;

    private AddAdapter mAdapter;
    /**
     * Target id taken from the add_status_id extra; send puts it under group_id, page_id or
     * post_on_user_id.
     */
    protected int add_status_id;
    /**
     * Kind of target taken from the add_status_post_type2 extra; it is sent as post_type2 and
     * compared with post_type2_group and post_type2_page to choose the id key.
     */
    protected String post_type2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        add_status_id = bundle.getInt(getString(R.string.add_status_id));
        post_type2 = bundle.getString(getString(R.string.add_status_post_type2));
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setAdapter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_status;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates the adapter that holds the picks; addMedia, hasVideo and files all read mAdapter, so
     * it has to exist before any result or tap arrives.
     */
    protected void setAdapter() {
        mAdapter = new AddAdapter(this);
        list.setAdapter(mAdapter);
    }

    @OnClick(R.id.add_image)
    void pickImage() {
        pick("image/*", PICK_IMAGE);
    }

    @OnClick(R.id.add_video)
    void pickVideo() {
        pick("video/*", PICK_VIDEO);
    }

    private void pick(String type, int requestCode) {
        // ACTION_GET_CONTENT with a MIME pattern lets the user choose one existing file of that
        // kind; the result returns to onActivityResult with requestCode.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results for other requests, cancelled picks, and replies without a content Uri.
        if ((requestCode != PICK_IMAGE && requestCode != PICK_VIDEO) || resultCode != RESULT_OK
                || data == null || data.getData() == null) {
            return;
        }
        try {
            addMedia(UploadInfo.copy(this, data.getData(), requestCode == PICK_VIDEO ? Type.VIDEO : Type.IMAGE));
        } catch (IOException e) {
            Util.toast(this, getString(R.string.status_error));
        }
    }

    /**
     * A post carries images or one video: a video replaces everything chosen, and an image
     * replaces a chosen video.
     */
    protected void addMedia(UploadInfo info) {
        // Example: with two images chosen, picking a video clears both and leaves the video;
        // picking an image then clears the video and leaves that image; a further image is simply
        // appended.
        if (info.getTypes() == Type.VIDEO || hasVideo()) {
            mAdapter.Clear();
        }
        mAdapter.add(info);
    }

    private boolean hasVideo() {
        for (UploadInfo info : mAdapter.getData()) {
            if (info.getTypes() == Type.VIDEO) {
                return true;
            }
        }
        return false;
    }

    /**
     * The chosen files that still have to be uploaded.
     */
    protected ArrayList<UploadInfo> files() {
        // A copy, so the uploads walk a fixed list even if the adapter's data changes in the
        // meantime.
        return new ArrayList<UploadInfo>(mAdapter.getData());
    }

    /**
     * Whether the post has media besides the files to upload.
     */
    protected boolean hasOtherMedia() {
        // Always false here; Post checks it so that a post with no text and no new files is still
        // allowed when it returns true.
        return false;
    }

    @OnClick(R.id.post_btn)
    void Post() {
        ArrayList<UploadInfo> files = files();
        // Whitespace-only text counts as empty; with no files and no other media, the field shows
        // inputError and nothing is sent.
        if (status.getText().toString().trim().isEmpty() && files.isEmpty() && !hasOtherMedia()) {
            status.setError(getString(R.string.inputError));
            return;
        }
        Show();
        upload(files, 0, new ArrayList<image.ImageNameEntity>(), null);
    }

    /**
     * Uploads files from index on, one at a time, then sends the post with what they became.
     */
    private void upload(final ArrayList<UploadInfo> files, final int index,
                        final ArrayList<image.ImageNameEntity> images, final String video) {
        // This is also reached at once when there are no files, so a text-only post goes straight
        // to send.
        if (index == files.size()) {
            send(status.getText().toString().trim(), images, video);
            return;
        }
        UploadInfo info = files.get(index);
        // Each item gets the upload call for its type, and the next index starts only from onNext
        // after a success, so files go up strictly one after another.
        if (info.getTypes() == Type.VIDEO) {
            info.uploadVideo().subscribe(new Subscriber<VideoApi>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // A transport error stops the chain: no later file is uploaded and send is
                    // never called.
                    failed(getString(R.string.network_error));
                }

                @Override
                public void onNext(VideoApi videoApi) {
                    if (videoApi.isError()) {
                        failed(videoApi.getMessage());
                    } else {
                        // The returned name becomes video for the remaining steps.
                        upload(files, index + 1, images, videoApi.getVideo_name());
                    }
                }
            });
        } else {
            info.uploadImage().subscribe(new Subscriber<image>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    failed(getString(R.string.network_error));
                }

                @Override
                public void onNext(image image) {
                    if (image.isError()) {
                        failed(image.getMessage());
                    } else {
                        // The same list object gathers the names across every step, in the order
                        // of the files.
                        images.add(image.getImage_name());
                        upload(files, index + 1, images, video);
                    }
                }
            });
        }
    }

    private void failed(String message) {
        Hide();
        Util.toast(this, message);
    }

    /**
     * The form of POST /post: the target id goes under the key its kind names.
     */
    protected void send(String text, ArrayList<image.ImageNameEntity> images, String video) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("post_status", text);
        // Video takes precedence over images, and images over text: a video name gives VIDEO,
        // otherwise any image gives IMAGE, otherwise TXT.
        map.put("post_type", video != null ? Prefrance.VIDEO : !images.isEmpty() ? Prefrance.IMAGE : Prefrance.TXT);
        map.put("post_type2", post_type2);
        map.put("post_images", new Gson().toJson(images));
        map.put("post_videos", video == null ? "" : video);
        // Example: a post_type2 equal to the post_type2_group text sends the id as group_id, and
        // one equal to post_type2_page sends page_id; any other value, null included, sends
        // post_on_user_id.
        if (getString(R.string.post_type2_group).equals(post_type2)) {
            map.put("group_id", String.valueOf(add_status_id));
        } else if (getString(R.string.post_type2_page).equals(post_type2)) {
            map.put("page_id", String.valueOf(add_status_id));
        } else {
            map.put("post_on_user_id", String.valueOf(add_status_id));
        }
        // The reply is handled by the callback from posted, which a subclass can replace.
        git.post(map, posted());
    }

    /**
     * Closes with RESULT_OK once the server has the post; shows its message otherwise.
     */
    protected Callback<PostApi> posted() {
        return new Callback<PostApi>() {
            @Override
            public void success(PostApi postApi, Response response) {
                // Hide runs on every server reply, error or not, before the outcome is handled.
                Hide();
                if (postApi.isError()) {
                    Util.toast(AddStatusActivity.this, postApi.getMessage());
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                failed(getString(R.string.network_error));
            }
        };
    }
}
