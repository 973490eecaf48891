/*
 * First name step of signup: reads a first and last name, checks that neither is empty, and sends
 * both through git.register with values from Util.FakeImageArray() and the enum_name page marker.
 * Submission starts from the next button, wired by the view injector, or from the editor action on
 * the last name field, and both paths end in ServiceCall. A response without the error flag opens
 * BirthActivitySignup; one with the flag shows the status error text.
 */
package com.renvitia.vivacampaign.signup;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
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

public class Name_ActivitySignup extends SignupBaseActivity {

    private Typeface tf;

    @InjectView(R.id.f_name)
    EditText fName;
    @InjectView(R.id.l_name)
    EditText lName;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes after super.onCreate and before setSupportActionBar, which needs the
        // toolbar field already filled.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        // The home arrow enabled here is handled in onOptionsItemSelected as a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_name;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back key; every other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, so the typeface and the editor listener are set again each
        // time the screen becomes visible, and the new listener replaces the previous one.
        tf = Util.Edit(this);
        fName.setTypeface(tf);
        lName.setTypeface(tf);
        lName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView exampleView, int actionId, KeyEvent event) {
                // Submits for the R.id.login action id or IME_NULL and consumes the event; any
                // other action returns false, so the default editor handling still runs.
                if (actionId == R.id.login || actionId == EditorInfo.IME_NULL) {
                    HideKeyBord();
                    ServiceCall();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.next_btn)
    protected void Next_btn() {
        ServiceCall();
    }

    /**
     * Fields are validated in order, so only the first empty one gets focus and an error: with
     * first name "Ann" and last name "", lName is flagged and nothing is sent. Only the length is
     * checked, so a name made of spaces passes.
     */
    private void ServiceCall() {
        String fname = fName.getText().toString();
        String lname = lName.getText().toString();
        if (fname.length() <= 0) {
            fName.requestFocus();
            fName.setError(getString(R.string.inputError));
        } else if (lname.length() <= 0) {
            lName.requestFocus();
            lName.setError(getString(R.string.inputError));
        } else {
            // Each Show() made here is matched by a Hide() in both the success and the failure
            // callback.
            Show();
            Map<String, String> paremater = new HashMap<String, String>();
            paremater.put("fname", fname);
            paremater.put("lname", lname);
            paremater.put("user_image",Util.FakeImageArray());
            paremater.put("cover_image",Util.FakeImageArray());
            paremater.put("last_page", getString(R.string.enum_name));
            // Retrofit calls success for a parsed response and failure for network, HTTP status or
            // conversion errors, so a parsed response that carries the error flag still lands in
            // success.
            git.register(paremater, new Callback<Registration>() {
                @Override
                public void success(Registration registration, Response response) {
                    Hide();
                    if (registration.isError()) {
                        Util.toast(Name_ActivitySignup.this, getString(R.string.status_error));
                    } else {
                        Intent intent = new Intent(Name_ActivitySignup.this, BirthActivitySignup.class);
                        // This activity is not finished, so going back from the birth screen
                        // returns here.
                        startActivity(intent);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The failure path only calls Hide(); no message is shown on this screen.
                    Hide();

                }
            });
        }

    }
}
