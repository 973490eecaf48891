/*
 * Login screen that either signs in automatically with credentials saved in default shared
 * preferences or shows an email and password form. Both paths end in serviceCall, which switches
 * the ViewAnimator to its second child, stores the credentials and sends the login request. On
 * success it saves the response JSON, API key and user id and opens the signup step that follows
 * the user's last_page, or the main screen once the profile step is done. On a refusal or network
 * failure it shows a toast and returns to the form. Play Services is checked first, so the GCM
 * registration service starts only when it is available.
 */
package com.renvitia.vivacampaign;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;
import com.renvitia.vivacampaign.gcm.RegistrationIntentService;
import com.renvitia.vivacampaign.main.MainActivity;
import com.renvitia.vivacampaign.service.api;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.signup.BirthActivitySignup;
import com.renvitia.vivacampaign.signup.CountryActivitySignup;
import com.renvitia.vivacampaign.signup.EmailAndPassowrd_Activity;
import com.renvitia.vivacampaign.signup.GenderActivitySignup;
import com.renvitia.vivacampaign.signup.Name_ActivitySignup;
import com.renvitia.vivacampaign.signup.PhotoActivitySignup;
import com.renvitia.vivacampaign.signup.RoleActivitySignup;
import com.renvitia.vivacampaign.signup.forgot.ForgotEmailEnter;
import com.renvitia.vivacampaign.utills.Util;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginActivity extends AppCompatActivity {


    /**
     * Built in onCreate without the request interceptor that AppController adds, so calls through
     * it carry no X-Authorization header.
     */
    private api git;
    @InjectView(R.id.email_edt)
    EditText emailEdt;
    @InjectView(R.id.password_edt)
    EditText passwordEdt;
    @InjectView(R.id.viewAnimator)
    ViewAnimator viewAnimator;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fresco must be initialized before any of its image views are inflated, hence its place
        // before setContentView.
        Fresco.initialize(this);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, since injection looks the views up in the inflated layout;
        // emailEdt, passwordEdt and viewAnimator are null until then.
        ButterKnife.inject(this);
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(api.API)
                .build();
        git = restAdapter.create(api.class);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (checkPlayServices()) {
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }
        // Both stored values must be non-empty to skip the form; the form setup in the else branch
        // is then not run.
        if (sharedPreferences.getString(getString(R.string.login_email), "").length() > 0
                && sharedPreferences.getString(getString(R.string.login_password), "").length() > 0) {
            serviceCall(sharedPreferences.getString(getString(R.string.login_email), "")
                    , sharedPreferences.getString(getString(R.string.login_password), ""));
        } else {
            viewAnimator.setDisplayedChild(0);
            Typeface tf = Util.Edit(this);
            emailEdt.setTypeface(tf);
            passwordEdt.setTypeface(tf);
            passwordEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                    // Handles both the IME action whose id equals R.id.login and IME_NULL, which
                    // is sent for a hardware Enter key.
                    if (id == R.id.login || id == EditorInfo.IME_NULL) {
                        HideKeyBord();
                        checkCall();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @OnClick(R.id.sign_up)
    protected void SignUp() {
        Intent intent = new Intent(this, EmailAndPassowrd_Activity.class);
        startActivity(intent);
    }

    @OnClick(R.id.forgot_txt)
    protected void forgot_txt() {
        Intent intent = new Intent(this, ForgotEmailEnter.class);
        startActivity(intent);
    }

    @OnClick(R.id.button)
    protected void Main() {
        checkCall();

    }

    /**
     * Validation stops at the first failure: an invalid email is flagged before the password is
     * checked, and any non-empty password passes.
     */
    private void checkCall() {
        String email = emailEdt.getText().toString();
        String password = passwordEdt.getText().toString();
        if (!Util.isValidEmail(email)) {
            emailEdt.requestFocus();
            emailEdt.setError(getString(R.string.emailError));

        } else if (password.length() <= 0) {
            passwordEdt.requestFocus();
            passwordEdt.setError(getString(R.string.PasswordError));
        } else {
            serviceCall(email, password);
        }
    }

    private void serviceCall(String email, String password) {
        Show();
        // Credentials are saved untrimmed and before the request, so they stay stored even if the
        // login fails and the next onCreate retries them automatically.
        sharedPreferences.edit().putString(getString(R.string.login_email), email).apply();
        sharedPreferences.edit().putString(getString(R.string.login_password), password).apply();
        // Whitespace is trimmed only for the request; Retrofit runs the callback on the main
        // thread, so it can touch views directly.
        git.login(email.trim(), password.trim(), new Callback<Login>() {
            @Override
            public void success(Login login_api, Response response) {
                // A reply with the error flag set counts as a refusal: its message is shown and
                // the form returns.
                if (login_api.isError()) {
                    Util.toast(LoginActivity.this, login_api.getMessage());
                    Hide();
                } else {
                    Gson gson = new Gson();
                    String json = gson.toJson(login_api);
                    sharedPreferences.edit().putString(getString(R.string.login_api), json).apply();
                    // This key is what AppController's interceptor adds as X-Authorization on
                    // later requests made through its shared client.
                    sharedPreferences.edit().putString(getString(R.string.reg_api), login_api.getUser_details().getApi_key()).apply();
                    sharedPreferences.edit().putInt(getString(R.string.login_user_id), login_api.getUser_details().getUser_id()).apply();
                    String last_page = login_api.getUser_details().getLast_page();
                    // Each stored last_page value opens the step after it, e.g. a user who last
                    // finished the name step goes to the birth date screen; no screen starts when
                    // none matches.
                    if (last_page.equals(getString(R.string.enum_email))) {
                        Intent intent = new Intent(LoginActivity.this, Name_ActivitySignup.class);
                        startActivity(intent);
                    } else if (last_page.equals(getString(R.string.enum_name))) {
                        Intent intent = new Intent(LoginActivity.this, BirthActivitySignup.class);
                        startActivity(intent);
                    } else if (last_page.equals(getString(R.string.enum_birthday))) {
                        Intent intent = new Intent(LoginActivity.this, GenderActivitySignup.class);
                        startActivity(intent);
                    } else if (last_page.equals(getString(R.string.enum_gender))) {
                        Intent intent = new Intent(LoginActivity.this, CountryActivitySignup.class);
                        startActivity(intent);
                    } else if (last_page.equals(getString(R.string.enum_country))) {
                        Intent intent = new Intent(LoginActivity.this, RoleActivitySignup.class);
                        startActivity(intent);
                    } else if (last_page.equals(getString(R.string.enum_role))) {
                        Intent intent = new Intent(LoginActivity.this, PhotoActivitySignup.class);
                        startActivity(intent);
                    } else if (last_page.equals(getString(R.string.enum_profile))) {
                        // Only this branch clears the task and finishes; for the signup steps
                        // LoginActivity stays on the back stack, still showing its second child.
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                }

            }

            @Override
            public void failure(RetrofitError error) {
                // The error message is logged, and a generic network error string is shown to the
                // user instead of it.
                Log.e("eror", error.getMessage() + "errors");
                Util.toast(LoginActivity.this, getString(R.string.network_error));
                Hide();
            }
        });
    }

    /**
     * Child 0 is the form; Show switches to child 1 for the duration of a request.
     */
    private void Hide() {
        viewAnimator.setDisplayedChild(0);
    }

    private void HideKeyBord() {
        View view = this.getCurrentFocus();
        // getCurrentFocus returns null when no view has focus, in which case there is no keyboard
        // to hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void Show() {
        viewAnimator.setDisplayedChild(1);
    }

    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        // Any result other than SUCCESS returns false, so the registration service is skipped; a
        // user-fixable problem gets the Play Services dialog, otherwise the activity finishes.
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, this,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                finish();
            }
            return false;
        }
        return true;
    }
}
