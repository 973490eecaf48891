/*
 * Lets the user confirm or pick a country during signup and sends it to the registration service
 * before moving to the role step. onCreate prefills the field from the SIM's country code and
 * makes tapping the field open a single-choice list of country names. Next_btn rejects an empty
 * field. Otherwise it posts the name as country with this page's last_page value and opens
 * RoleActivitySignup when the reply carries no error.
 */
package com.renvitia.vivacampaign.signup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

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

public class CountryActivitySignup extends SignupBaseActivity {


    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Holds the most recently built list dialog so the item listener can dismiss it. Each tap on
     * the field replaces it with a new dialog.
     */
    AlertDialog CountryDialog;
    @InjectView(R.id.country_edt)
    EditText country_edt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Typeface tf = Util.Edit(this);
        country_edt.setTypeface(tf);

        // Leaves the field empty when the SIM country is not in the list; Next_btn then asks for
        // input.
        country_edt.setText(GetCountryName());
        country_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog(Util.countryNames);
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_country;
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

    /**
     * Maps the SIM country code to a name by position, so Util.countryCodes and Util.countryNames
     * must stay index-aligned. A SIM code of "in" becomes "IN", and if that sits at index k, the
     * name at index k is returned. With no match the result is an empty string.
     */
    public String GetCountryName() {
        String CountryName = "";
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String CountryID = manager.getSimCountryIso().toUpperCase();
        for (int i = 0; i < Util.countryCodes.length; i++) {
            // The first match wins and the loop stops there.
            if (Util.countryCodes[i].equals(CountryID.trim())) {
                CountryName = Util.countryNames[i];
                break;
            }
        }
        return CountryName;
    }

    private void AlertDialog(final CharSequence[] countryNames) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Change Location");
        // -1 leaves no entry preselected. The same names array supplies the text written back to
        // the field.
        builder.setSingleChoiceItems(countryNames, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                country_edt.setText(String.valueOf(countryNames[item]));
                // Choosing an entry closes the list at once, so no confirm button is needed.
                CountryDialog.dismiss();
            }
        });

        CountryDialog = builder.create();
        CountryDialog.show();
    }

    @OnClick(R.id.next_btn)
    protected void Next_btn() {
        final String country = country_edt.getText().toString();
        // Only an empty string fails; a name from the list or from the SIM lookup is sent as-is.
        if (country.length() <= 0){
            country_edt.requestFocus();
            country_edt.setError(getString(R.string.inputError));
        }else {
            Show();
            Map<String, String> paremater = new HashMap<>();
            paremater.put("country", country);
            paremater.put("last_page", getString(R.string.enum_country));
            // Show() here is paired with Hide() in both callbacks, so each outcome calls it once.
            git.register(paremater, new Callback<Registration>() {
                @Override
                public void success(Registration user, Response response) {
                    Hide();
                    // A reply flagged as an error keeps the user here with a generic status
                    // message.
                    if (user.isError()) {
                        Util.toast(CountryActivitySignup.this, getString(R.string.status_error));
                    } else {
                        Intent intent = new Intent(CountryActivitySignup.this, RoleActivitySignup.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    Hide();
                    Util.toast(CountryActivitySignup.this, getString(R.string.network_error));
                }
            });
        }
    }
}
