/*
 * Reuses the add-post screen to edit an existing post. setAdapter fills an EditAdapter from the
 * post's extras, addMedia puts newly picked files into the same list, and send builds the edit
 * request from whatever the list holds at the end. Items whose isFile() is false are media the
 * post already has. Items with isFile() true are new local files, which files() hands to the
 * upload step. mEditAdapter is set only in setAdapter, so that override must run before addMedia,
 * files, hasOtherMedia or send touch it.
 */
package com.renvitia.vivacampaign.main.status;

import android.os.Bundle;

import com.google.gson.Gson;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.status.adapter.EditAdapter;
import com.renvitia.vivacampaign.main.status.upload.EditImageModel;
import com.renvitia.vivacampaign.main.status.upload.UploadInfo;
import com.renvitia.vivacampaign.service.Prefrance;
import com.renvitia.vivacampaign.service.callBack.image;
import com.renvitia.vivacampaign.utills.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Edits a post from the put_status_* extras: its text, its images (the ones it has are kept
 * unless removed; new ones are uploaded) or its video. RESULT_OK tells the caller to reload.
 */
public class EditStatusActivity extends AddStatusActivity {

    /**
     * Holds both kept and new media; its groups list is what hasVideo, files, hasOtherMedia and
     * send all read.
     */
    private EditAdapter mEditAdapter;
    /**
     * Read from the put_status_post_id extra in setAdapter and passed to Edit_post to name the
     * post being changed.
     */
    private int post_id;
    private String put_status_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.edit_post);
        // The post's current text from the put_status_str extra fills the text box; getExtras()
        // must not be null here.
        status.setText(getIntent().getExtras().getString(getString(R.string.put_status_str)));
    }

    /**
     * Lists the post's images; a video post's image is its video's picture and stands for the
     * video.
     */
    @Override
    protected void setAdapter() {
        Bundle bundle = getIntent().getExtras();
        post_id = bundle.getInt(getString(R.string.put_status_post_id));
        put_status_type = bundle.getString(getString(R.string.put_status_type));
        // Any type other than the video constant is treated as images, including a text post,
        // whose image list is then empty or absent.
        Type type = Prefrance.VIDEO.equals(put_status_type) ? Type.VIDEO : Type.IMAGE;
        ArrayList<EditImageModel> models = new ArrayList<EditImageModel>();
        // Null when the caller passed no images; the loop is then skipped and the list starts
        // empty.
        ArrayList<image.ImageNameEntity> images = bundle.getParcelableArrayList(getString(R.string.put_status_image));
        if (images != null) {
            for (image.ImageNameEntity entity : images) {
                // false marks the item as already on the server, so files() skips it and send()
                // keeps it in post_images.
                models.add(new EditImageModel(false, entity, type));
                // A video post keeps only its first entry, because one picture stands for the
                // single video; for example, two entries of video type give a one-item list.
                if (type == Type.VIDEO) {
                    break;
                }
            }
        }
        mEditAdapter = new EditAdapter(this, models);
        list.setAdapter(mEditAdapter);
    }

    @Override
    protected void addMedia(UploadInfo info) {
        // A new video replaces everything, and any new item replaces a present video, so the list
        // never mixes a video with images. For example, with the list [video], adding an image
        // clears it and leaves [image].
        if (info.getTypes() == Type.VIDEO || hasVideo()) {
            mEditAdapter.Clear();
        }
        // true marks a local file that still has to be uploaded.
        mEditAdapter.add(new EditImageModel(true, info, info.getTypes()));
    }

    /**
     * True if any item, kept or new, is of video type; false for an empty list.
     */
    private boolean hasVideo() {
        for (EditImageModel model : mEditAdapter.groups) {
            if (model.getTypes() == Type.VIDEO) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected ArrayList<UploadInfo> files() {
        ArrayList<UploadInfo> files = new ArrayList<UploadInfo>();
        for (EditImageModel model : mEditAdapter.groups) {
            // Only new local files go to the upload step; kept items already have server entries.
            if (model.isFile()) {
                files.add(model.getFile_path());
            }
        }
        return files;
    }

    @Override
    protected boolean hasOtherMedia() {
        for (EditImageModel model : mEditAdapter.groups) {
            if (!model.isFile()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The kept images come first, then the uploaded ones. A kept video is left as the server has
     * it; a removed one is cleared.
     */
    @Override
    protected void send(String text, ArrayList<image.ImageNameEntity> uploaded, String video) {
        ArrayList<image.ImageNameEntity> images = new ArrayList<image.ImageNameEntity>();
        boolean keptVideo = false;
        for (EditImageModel model : mEditAdapter.groups) {
            if (!model.isFile()) {
                images.add(model.getImage());
                // A kept video is listed by its picture entry, so it still goes into post_images
                // and also sets keptVideo.
                keptVideo |= model.getTypes() == Type.VIDEO;
            }
        }
        images.addAll(uploaded);
        Map<String, String> map = new HashMap<String, String>();
        map.put("post_status", text);
        // The video type is chosen if a new video URL arrived or a video was kept, otherwise the
        // image type if any entry exists, otherwise text. For example, no video and one kept image
        // with nothing uploaded gives the image type.
        map.put("post_type", video != null || keptVideo ? Prefrance.VIDEO : !images.isEmpty() ? Prefrance.IMAGE : Prefrance.TXT);
        map.put("post_type2", post_type2);
        map.put("post_images", new Gson().toJson(images));
        if (!keptVideo) {
            map.put("post_videos", video == null ? "" : video);
        }
        // The field map and post id go to Edit_post together with posted(), which supplies the
        // handler for the reply.
        git.Edit_post(post_id, map, posted());
    }
}
