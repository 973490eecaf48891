/*
 * Runs a one-shot pick-and-upload. onCreate opens the content picker at once, onActivityResult
 * copies the chosen image into the cache through UploadInfo.copy, and upload shows it, binds the
 * progress bar and sends it. Every path ends in finish(): a cancelled pick, a failed copy, a
 * network error, a server error or success. Only success calls setResult(RESULT_OK), so in every
 * other case the caller receives RESULT_CANCELED.
 */
package com.renvitia.vivacampaign.main.upload_image;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.status.upload.UploadInfo;
import com.renvitia.vivacampaign.service.callBack.image;
import com.renvitia.vivacampaign.utills.Type;
import com.renvitia.vivacampaign.utills.Util;

import java.io.IOException;

import rx.Subscriber;

/**
 * Picks an image, uploads it and returns the uploaded image: its JSON under image_name and the
 * entity under "image_object".
 */
public class UploadProfilePhoto extends BaseActivity {

    /**
     * Request code that ties the picker's reply to this screen in onActivityResult.
     */
    private static final int PICK_IMAGE = 1;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.image_view)
    SimpleDraweeView imageView;
    @InjectView(R.id.downloadProgressBar)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be injected before setSupportActionBar reads the toolbar field.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        // The picker starts straight from onCreate with no button press, and any image MIME type
        // is accepted.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_upload_photo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a cancelled pick, or a reply without a Uri closes the screen with
        // no result.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        try {
            // The copy runs on the main thread before the upload starts; it throws IOException
            // when the Uri can't be read or the cache file can't be written.
            upload(UploadInfo.copy(this, data.getData(), Type.IMAGE));
        } catch (IOException e) {
            Util.toast(this, getString(R.string.status_error));
            finish();
        }
    }

    private void upload(UploadInfo uploadInfo) {
        // The preview comes from the local copy, so it appears before any upload progress.
        imageView.setImageURI(Uri.fromFile(uploadInfo.getFile()));
        // Bound before subscribing so the first progress updates already reach the bar.
        uploadInfo.setProgressBar(progressBar);
        uploadInfo.uploadImage()
                .subscribe(new Subscriber<image>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures show network_error and end the screen with no result.
                        Util.toast(UploadProfilePhoto.this, getString(R.string.network_error));
                        finish();
                    }

                    @Override
                    public void onNext(image image) {
                        // A server-side error shows the server's own message, and the screen still
                        // closes with no result.
                        if (image.isError()) {
                            Util.toast(UploadProfilePhoto.this, image.getMessage());
                        } else {
                            Intent result = new Intent();
                            result.putExtra(getString(R.string.image_name), new Gson().toJson(image.getImage_name()));
                            result.putExtra("image_object", image.getImage_name());
                            setResult(RESULT_OK, result);
                        }
                        // Runs for both branches, so a single onNext always ends the screen;
                        // onCompleted does nothing.
                        finish();
                    }
                });
    }
}
