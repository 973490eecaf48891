/*
 * Code entry step of password recovery: rejects an empty code and otherwise sends it through
 * git.reset_code. When the ForgotApi response has no error flag, the returned user id is logged
 * and saved in sharedPreferences under the forgot_user_id key. Forgot_Password then opens and
 * reads that id back. Error responses show the server's message, and failed requests show the
 * network error text.
 */
package com.renvitia.vivacampaign.signup.forgot;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.signup.SignupBaseActivity;
import com.renvitia.vivacampaign.utills.Util;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ForgetCodeEmail extends SignupBaseActivity {

    private Typeface tf;

    @InjectView(R.id.code_edt)
    EditText code_edt;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Unlike ForgotEmailEnter, this screen enables no home arrow and has no options handler.
        setSupportActionBar(toolbar);
        tf = Util.Edit(this);
        code_edt.setTypeface(tf);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_forget_code_email;
    }

    @OnClick(R.id.next_btn)
    protected void Next_btn() {
        ServiceCall();

    }

    private void ServiceCall() {
        final String code_s = code_edt.getText().toString();
        // Only emptiness is checked; the content of the code is left to the server.
        if (code_s.length() <= 0) {
            code_edt.requestFocus();
            code_edt.setError(getString(R.string.inputError));
        } else {
            Show();
            git.reset_code(code_s, new Callback<ForgotApi>() {
                @Override
                public void success(ForgotApi forgotApi, Response response) {
                    Hide();
                    if (forgotApi.isError()) {
                        Util.toast(ForgetCodeEmail.this, forgotApi.getMessage());
                    } else {
                        Log.e("user id", forgotApi.getUser_id());
                        // apply updates the in-memory preferences at once and writes them to disk
                        // in the background; Forgot_Password later passes this id to changepwd.
                        sharedPreferences.edit().putString(getString(R.string.forgot_user_id), forgotApi.getUser_id()).apply();
                        Intent intent = new Intent(ForgetCodeEmail.this, Forgot_Password.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // Prefixing with "" means a null message is logged as the text null.
                    Log.e("error", "" + error.getMessage());
                    Hide();
                    Util.toast(ForgetCodeEmail.this, getString(R.string.network_error));
                }
            });
        }
    }
}
