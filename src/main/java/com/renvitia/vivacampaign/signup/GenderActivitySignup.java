/*
 * Records the user's gender during signup and sends it to the registration service before moving
 * to the country step. Two checked-change listeners keep the male and female buttons opposite to
 * each other. Next_btn sends the visible label of the checked button with this page's last_page
 * value. A reply without an error opens CountryActivitySignup.
 */
package com.renvitia.vivacampaign.signup;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.RadioButton;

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

public class GenderActivitySignup extends SignupBaseActivity {


    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.male)
    RadioButton male;
    @InjectView(R.id.female)
    RadioButton female;
    private Typeface tf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both buttons use the bold typeface from Util, while the other signup screens use
        // Util.Edit for their text fields.
        tf = Util.Bold(this);
        male.setTypeface(tf);
        female.setTypeface(tf);
        // Checking male unchecks female, which fires female's listener with false. That listener
        // sets male checked, which it already is, so the chain stops there. Unchecking male checks
        // female in the same way.
        male.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    male.setChecked(true);
                    female.setChecked(false);
                }else {
                    male.setChecked(false);
                    female.setChecked(true);
                }
            }
        });
        // Mirrors the male listener, so whichever button changes, the other ends up opposite.
        female.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    female.setChecked(true);
                    male.setChecked(false);
                }else {
                    female.setChecked(false);
                    male.setChecked(true);
                }

            }
        });

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_gender;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The toolbar's up arrow acts like the back key; any other item is passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else
            result = super.onOptionsItemSelected(item);
        return result;
    }

    @OnClick(R.id.next_btn)
    protected void Next_btn() {
        String gender;
        // If neither button is checked, the female label is sent.
        if (male.isChecked()){
            // The button's label text is the value sent, so it follows the layout's string for
            // that button.
            gender = male.getText().toString();
        }else {
            gender = female.getText().toString();
        }
        Show();
        Map<String, String> paremater = new HashMap<>();
        paremater.put("gender", gender);
        paremater.put("last_page", getString(R.string.enum_gender));
        // No input check comes before this request, because one label is always chosen. Show() is
        // paired with Hide() in both callbacks.
        git.register(paremater, new Callback<Registration>() {
            @Override
            public void success(Registration user, Response response) {
                Hide();
                // A reply flagged as an error keeps the user here with a generic status message;
                // transport failures show the network message instead.
                if (user.isError()) {
                    Util.toast(GenderActivitySignup.this, getString(R.string.status_error));
                } else {
                    Intent intent = new Intent(GenderActivitySignup.this, CountryActivitySignup.class);
                    startActivity(intent);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                Hide();
                Util.toast(GenderActivitySignup.this, getString(R.string.network_error));
            }
        });
    }
}
