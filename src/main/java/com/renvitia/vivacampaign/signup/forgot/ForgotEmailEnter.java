/*
 * Email step of password recovery: checks the entered address with Util.isValidEmail and sends it
 * through git.reset_password. A ResponseApi without the error flag opens ForgetCodeEmail for the
 * code step. With the flag set the server's message is toasted, and a failed request shows the
 * network error text. The toolbar home arrow acts as back.
 */
package com.renvitia.vivacampaign.signup.forgot;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.service.callBack.ResponseApi;
import com.renvitia.vivacampaign.signup.SignupBaseActivity;
import com.renvitia.vivacampaign.utills.Util;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForgotEmailEnter extends SignupBaseActivity {

    private Typeface tf;

    @InjectView(R.id.email_edt)
    EditText email;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tf = Util.Edit(this);
        email.setTypeface(tf);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_forgot_email;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate acts as a back press; any other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.next_btn)
    protected void Next_btn() {
        String emails = email.getText().toString();
        // Invalid input gets focus and the emailError text, and no request is made.
        if (!Util.isValidEmail(emails)) {
            email.requestFocus();
            email.setError(getString(R.string.emailError));
        } else {
            // Show() here is matched by Hide() in both the success and the failure callback.
            Show();
            git.reset_password(emails, new Callback<ResponseApi>() {
                @Override
                public void success(ResponseApi responseApi, Response response) {
                    Hide();
                    if (responseApi.isError()) {
                        Util.toast(ForgotEmailEnter.this, responseApi.getMessage());
                    } else {
                        Intent intent = new Intent(ForgotEmailEnter.this, ForgetCodeEmail.class);
                        // This screen stays on the back stack, so back from the code screen
                        // returns here.
                        startActivity(intent);
                    }
                }

                @Override
                public void failure(RetrofitError error) {

                    Hide();
                    Util.toast(ForgotEmailEnter.this, getString(R.string.network_error));
                }
            });
        }

    }
}
