/*
 * Lets the user optionally attach a photo, then completes registration. Photo_btn opens
 * UploadProfilePhoto, onActivityResult keeps the returned JSON and shows the large image, and
 * Next_btn sends the registration request with that JSON if a photo was picked. user_image is the
 * state shared between these steps and stays null until an upload succeeds.
 */
package com.renvitia.vivacampaign.signup;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.LoginActivity;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.upload_image.UploadProfilePhoto;
import com.renvitia.vivacampaign.service.callBack.Registration;
import com.renvitia.vivacampaign.service.callBack.image;
import com.renvitia.vivacampaign.utills.Util;

import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The last sign-up step: an optional profile photo, then back to the login screen, which signs in
 * with the stored e-mail and password and opens the main screen.
 */
public class PhotoActivitySignup extends SignupBaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.image_view)
    SimpleDraweeView imageView;

    /**
     * JSON of the uploaded image as UploadProfilePhoto returned it; null means no photo, and
     * Next_btn then leaves out user_image.
     */
    private String user_image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_photo;
    }

    @OnClick(R.id.photo_btn)
    protected void Photo_btn() {
        // Request code 2 must match the check in onActivityResult.
        startActivityForResult(new Intent(this, UploadProfilePhoto.class), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed upload comes back as RESULT_CANCELED and leaves any earlier photo
        // in place.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Picking again overwrites the stored JSON, so the latest successful upload is the one
            // sent.
            user_image = data.getStringExtra(getString(R.string.image_name));
            image.ImageNameEntity model = data.getParcelableExtra("image_object");
            // Shows the server's large-size URL rather than the local copy.
            imageView.setImageURI(Uri.parse(model.getLarge()));
        }
    }

    @OnClick(R.id.next_btn)
    protected void Next_btn() {
        // Both callbacks call Hide first, so Show is always paired with a Hide whatever the reply.
        Show();
        Map<String, String> paremater = new HashMap<String, String>();
        if (user_image != null) {
            paremater.put("user_image", user_image);
        }
        // last_page is sent whether or not a photo was chosen.
        paremater.put("last_page", getString(R.string.enum_profile));
        git.register(paremater, new Callback<Registration>() {
            @Override
            public void success(Registration registration, Response response) {
                Hide();
                if (registration.isError()) {
                    // An error reply shows status_error and keeps this screen open so the user can
                    // press Next again.
                    Util.toast(PhotoActivitySignup.this, getString(R.string.status_error));
                } else {
                    Intent intent = new Intent(PhotoActivitySignup.this, LoginActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every sign-up screen from the back stack,
                    // so Back from the login screen does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Hide();
                // A network failure also keeps the screen open for another try.
                Util.toast(PhotoActivitySignup.this, getString(R.string.network_error));
            }
        });
    }
}
