/*
 * Final step of password recovery: the user types a new password twice, and once both entries are
 * non-empty and equal, it is sent through git.changepwd with the user id that ForgetCodeEmail
 * saved under forgot_user_id. On a ChangePasswordApi response without the error flag, every
 * sharedPreferences entry is cleared and LoginActivity starts as the only activity of a fresh
 * task. Submission comes from the next button or the editor action on the confirm field, and both
 * go through ServiceCall.
 */
package com.renvitia.vivacampaign.signup.forgot;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.renvitia.vivacampaign.LoginActivity;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.signup.SignupBaseActivity;
import com.renvitia.vivacampaign.utills.Util;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Forgot_Password extends SignupBaseActivity {

    private Typeface tf;

    @InjectView(R.id.password_edt)
    EditText password_edt;
    @InjectView(R.id.confirm_password_edt)
    EditText confirm_password_edt;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        tf = Util.Edit(this);
        password_edt.setTypeface(tf);
        confirm_password_edt.setTypeface(tf);
        // Only the confirm field submits from the keyboard; R.id.login or IME_NULL trigger it and
        // consume the event, while other actions return false for default handling.
        confirm_password_edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView exampleView, int actionId, KeyEvent event) {
                if (actionId == R.id.login || actionId == EditorInfo.IME_NULL) {
                    HideKeyBord();
                    ServiceCall();
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_forgot_password;
    }

    @OnClick(R.id.next_btn)
    protected void Next_btn() {
        ServiceCall();
    }

    private void ServiceCall() {
        String password_s = password_edt.getText().toString();
        String confirm_password_s = confirm_password_edt.getText().toString();
        // Checks stop at the first failure: an empty field gets focus and PasswordError, while two
        // filled fields that differ, e.g. "abc1" and "abC1", produce only a toast with no field
        // focused, since equals is case-sensitive.
        if (password_s.length() <= 0) {
            password_edt.requestFocus();
            password_edt.setError(getString(R.string.PasswordError));
        } else if (confirm_password_s.length() <= 0) {
            confirm_password_edt.requestFocus();
            confirm_password_edt.setError(getString(R.string.PasswordError));
        } else if (!password_s.equals(confirm_password_s)) {
            Util.toast(this, getString(R.string.same_password_error));
        } else {
            Show();
            // The stored id falls back to the empty string when the key is missing, e.g. if
            // ForgetCodeEmail never saved one, and the request is still sent.
            git.changepwd(password_s, sharedPreferences.getString(getString(R.string.forgot_user_id),""), new Callback<ChangePasswordApi>() {
                @Override
                public void success(ChangePasswordApi changePasswordApi, Response response) {
                    Hide();
                    if (changePasswordApi.isError()) {
                        Util.toast(Forgot_Password.this, changePasswordApi.getMessage());
                    } else {
                        // clear removes every entry in these preferences, not just forgot_user_id.
                        sharedPreferences.edit().clear().apply();
                        Intent intent = new Intent(Forgot_Password.this, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // Together with NEW_TASK this leaves LoginActivity as the only activity in
                        // the task, so back does not return to the recovery screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        // CLEAR_TASK only takes effect together with NEW_TASK
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The "" prefix makes a null message log as the text null.
                    Log.e("error", "" + error.getMessage());
                    Hide();
                    Util.toast(Forgot_Password.this, getString(R.string.network_error));

                }
            });
        }

    }
}
