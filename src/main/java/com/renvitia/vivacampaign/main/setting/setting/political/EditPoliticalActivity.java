/*
 * Lets the user change the stored political party. onCreate reads the saved login JSON into a
 * Login object and shows its party in the field, and Next_btn sends the new value through
 * edit_user. On a successful reply that same Login object takes the new party, is saved back as
 * JSON under the login_api key and the screen closes. An error reply toasts the server's message,
 * and a network failure only hides the progress.
 */
package com.renvitia.vivacampaign.main.setting.setting.political;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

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

import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditPoliticalActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.party_name)
    EditText party_name;

    private Typeface tf;
    private Gson gson;
    private Login obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tf = Util.Edit(this);

        gson = new Gson();
        // The login_api entry holds the whole Login as JSON; obj is kept so a success can re-save
        // it with just the party changed.
        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
        obj = gson.fromJson(jsons, Login.class);

        party_name.setText(obj.getUser_details().getPolitical_party());

        // Puts the cursor after the existing text so typing continues from the end.
        party_name.setSelection(party_name.getText().toString().length());

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_editpolitical;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.next_btn)
    protected void Next_btn() {
        final String party_s = party_name.getText().toString();
        // Only an empty string is refused; text of spaces counts as input and is sent unchanged.
        if (party_s.length() <= 0) {
            party_name.requestFocus();
            party_name.setError(getString(R.string.inputError));
        } else {
            // Show starts the progress before the request, and each callback calls Hide first
            // whatever the outcome.
            Show();
            Map<String, String> paremater = new HashMap<>();
            paremater.put("political_party", party_s);
            git.edit_user(paremater, new retrofit.Callback<ResponseApi>() {
                @Override
                public void success(ResponseApi responseApi, Response response) {
                    Hide();
                    if (responseApi.isError()) {
                        Util.toast(EditPoliticalActivity.this, responseApi.getMessage());

                    } else {
                        // The saved copy changes only after the server accepts the value, so a
                        // failed request leaves preferences as they were.
                        obj.getUser_details().setPolitical_party(party_s);

                        String json = gson.toJson(obj);
                        sharedPreferences.edit().putString(getString(R.string.login_api), json).apply();

                        onBackPressed();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Hide();
                }
            });
        }
    }
}
