package com.renvitia.vivacampaign.main;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;

import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.service.api;

/**
 * Base of the signed-in screens: sets the layout the subclass names, and gives it the
 * authenticated api, the default preferences and a progress indicator.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected api git;
    protected SharedPreferences sharedPreferences;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());
        git = AppController.getApi();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    protected abstract int getLayoutResourceId();

    @Override
    protected void onDestroy() {
        Hide();
        super.onDestroy();
    }

    public void Show() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void Hide() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
