/*
 * Lets the user change their first and last name. onCreate reads the stored login record as JSON
 * from shared preferences and fills both fields from it. The next button and the editor action on
 * the last-name field both submit through ServiceCall. ServiceCall checks that both fields are
 * non-empty and sends the names to the server. After a successful reply it writes the new names
 * back into the same stored JSON and leaves the screen. The parsed login object and the Gson
 * instance stay in fields so the callback can serialize the record again.
 */
package com.renvitia.vivacampaign.main.setting.setting.profile;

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

import com.google.gson.Gson;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.service.callBack.ResponseApi;
import com.renvitia.vivacampaign.utills.Util;

import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Name_ActivityUpdate extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.f_name)
    EditText fName;
    @InjectView(R.id.l_name)
    EditText lName;
    private Gson gson;
    private Login obj;
    private Typeface tf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar and both fields stay null until inject runs, so every use of them comes
        // after this call.
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        gson = new Gson();
        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
        // obj is written back whole in the save callback, so it has to hold the complete stored
        // record, not just the names.
        obj = gson.fromJson(jsons, Login.class);


        fName.setText(obj.getUser_details().getUser_fname());
        // Setting the selection to the text length puts the cursor after the last character; for
        // "Anna" that is index 4.
        fName.setSelection(fName.getText().length());

        lName.setText(obj.getUser_details().getUser_lname());
        lName.setSelection(lName.getText().length());


    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_name;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // This runs on every start, not only once, and each run replaces the editor listener set
        // by the one before.
        tf = Util.Edit(this);

        fName.setTypeface(tf);
        lName.setTypeface(tf);

        lName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Submits on the layout's own action id R.id.login, or on IME_NULL, which a
                // hardware Enter key sends. Returning true consumes the event.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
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

    private void ServiceCall() {

        final String fname = fName.getText().toString();
        final String lname = lName.getText().toString();


        // Only empty text is rejected, so a field holding only spaces passes. The first-name check
        // runs first, so if both fields are empty only fName gets focus and the error.
        if (fname.length() <= 0) {
            fName.requestFocus();
            fName.setError(getString(R.string.inputError));
        } else if (lname.length() <= 0) {
            lName.requestFocus();
            lName.setError(getString(R.string.inputError));
        } else {
            // Show is matched by a Hide call in both success and failure below, so the indicator
            // always ends.
            Show();
            Map<String, String> paremater = new HashMap<>();
            paremater.put("fname", fname);
            paremater.put("lname", lname);

            git.edit_user(paremater, new Callback<ResponseApi>() {
                @Override
                public void success(ResponseApi responseApi, Response response) {
                    Hide();
                    if (responseApi.isError()) {
                        Util.toast(Name_ActivityUpdate.this, getString(R.string.status_error));
                    } else {
                        // The local names change only after the server accepts them. The whole
                        // record then replaces the stored JSON under the same key, and apply
                        // writes it in the background.
                        obj.getUser_details().setUser_fname(fname);
                        obj.getUser_details().setUser_lname(lname);
                        String json = gson.toJson(obj);
                        sharedPreferences.edit().putString(getString(R.string.login_api), json).apply();
                        onBackPressed();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Hide();
                    Util.toast(Name_ActivityUpdate.this, getString(R.string.network_error));

                }
            });
        }

    }


}
