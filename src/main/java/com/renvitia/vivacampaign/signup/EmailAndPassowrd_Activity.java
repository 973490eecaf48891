/*
 * Takes an email and password during signup and creates the account through the registration
 * service. Both the next button and the keyboard action on the password field lead to ServiceCall.
 * ServiceCall validates the input, saves the credentials to shared preferences, and posts them. On
 * a successful reply it stores the returned API key and opens Name_ActivitySignup. A reply flagged
 * as an error shows the server's own message.
 */
package com.renvitia.vivacampaign.signup;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.service.callBack.Registration;
import com.renvitia.vivacampaign.utills.Util;

import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmailAndPassowrd_Activity extends SignupBaseActivity {

    @InjectView(R.id.email_edt)
    EditText emailEdt;
    @InjectView(R.id.password_edt)
    EditText passwordEdt;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    private Typeface tf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        // Unlike the other signup screens here, no up button is enabled and onOptionsItemSelected
        // is not overridden.
        setSupportActionBar(toolbar);

        tf = Util.Edit(this);
        emailEdt.setTypeface(tf);
        passwordEdt.setTypeface(tf);

        passwordEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                boolean handled = false;
                // Handles the custom action id R.id.login and IME_NULL, which arrives when Enter
                // is pressed. Other actions return false and fall through to default handling.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    HideKeyBord();
                    ServiceCall();
                    handled = true;
                }
                return handled;
            }
        });

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_email_and_passowrd;
    }

    @OnClick(R.id.next_btn)
    protected void Next_btn() {
        ServiceCall();
    }

    private void ServiceCall() {
        final String email = emailEdt.getText().toString();
        String password = passwordEdt.getText().toString();

        // Email is checked first, so when both inputs are bad, only the email field shows an
        // error.
        if (!Util.isValidEmail(email)){
            emailEdt.requestFocus();
            emailEdt.setError(getString(R.string.emailError));
        }else if (password.length() <= 0){
            passwordEdt.requestFocus();
            passwordEdt.setError(getString(R.string.PasswordError));
        }else {
            Show();
            // The credentials are saved before the request, so they stay stored even when
            // registration fails.
            sharedPreferences.edit().putString(getString(R.string.login_email), email).apply();
            sharedPreferences.edit().putString(getString(R.string.login_password), password).apply();
            Map<String, String> paremater = new HashMap<>();
            paremater.put("email", email);
            paremater.put("password", password);
            paremater.put("token", "as");
            paremater.put("device", getString(R.string.device));
            // This uses registers rather than register, which the later steps use. This call sends
            // device and token, while those steps send last_page.
            git.registers(paremater, new Callback<Registration>() {
                @Override
                public void success(Registration user, Response response) {
                    Hide();
                    if (user.isError()) {
                        Util.toast(EmailAndPassowrd_Activity.this, user.getMessage());
                    } else {
                        Intent intent = new Intent(EmailAndPassowrd_Activity.this, Name_ActivitySignup.class);
                        // The API key is written before startActivity, and only on a reply without
                        // an error.
                        sharedPreferences.edit().putString(getString(R.string.reg_api), user.getUser_details().getApi_key()).apply();
                        startActivity(intent);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    // Transport failures show the generic status message here, not the network one
                    // the other steps use.
                    Util.toast(EmailAndPassowrd_Activity.this, getString(R.string.status_error));
                    Hide();
                }
            });
        }
    }
}
