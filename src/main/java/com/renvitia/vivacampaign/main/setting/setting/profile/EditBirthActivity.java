/*
 * Edits the stored date of birth. The birthday field is filled from the saved login JSON, and
 * tapping it opens a date picker that writes the chosen date back into the field. Next_btn sends
 * the text as dob through edit_user. Only a successful reply updates the Login object, re-saves it
 * as JSON under login_api and closes the screen. An error reply shows a status toast and a network
 * failure only hides the progress. setDateTimeField must run in onCreate before any tap, since
 * birthday() only shows the dialog it builds.
 */
package com.renvitia.vivacampaign.main.setting.setting.profile;

import android.app.DatePickerDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.DatePicker;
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

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class EditBirthActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.birthday)
    EditText birthday;

    private Typeface tf;
    private SimpleDateFormat dateFormatter;
    private DatePickerDialog fromDatePickerDialog;
    private Gson gson;
    private Login obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tf = Util.Edit(this);
        birthday.setTypeface(tf);

        // Produces day, abbreviated month and four-digit year joined by hyphens; Locale.US keeps
        // the month abbreviation in English whatever the device language.
        dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

        setDateTimeField();

        gson = new Gson();
        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
        obj = gson.fromJson(jsons, Login.class);

        // The saved value is shown as it is, so it follows dateFormatter's pattern only once the
        // user picks a date.
        birthday.setText( obj.getUser_details().getUser_dob());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_birth;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setDateTimeField() {

        Calendar newCalendar = Calendar.getInstance();
        // The dialog is built once, and its first shown date is the current date at the moment
        // onCreate ran, not the date already in the field.
        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based like Calendar's month field, so it is passed through
                // without adjustment.
                newDate.set(year, monthOfYear, dayOfMonth);
                birthday.setText(dateFormatter.format(newDate.getTime()));
            }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Not cancelable, so it closes only through its own buttons and not by tapping outside or
        // pressing back.
        fromDatePickerDialog.setCancelable(false);
    }

    @OnClick(R.id.birthday)
    protected void birthday() {
        fromDatePickerDialog.show();
    }

    @OnClick(R.id.next_btn)
    protected void Next_btn() {
        final String birthdays = birthday.getText().toString();
        // An empty field gets an error and keeps focus; any other text is sent exactly as
        // displayed.
        if (birthdays.length() <= 0) {
            birthday.requestFocus();
            birthday.setError(getString(R.string.inputError));
        } else {
            Show();
            Map<String, String> paremater = new HashMap<>();
            paremater.put("dob", birthdays);
            git.edit_user(paremater, new retrofit.Callback<ResponseApi>() {
                @Override
                public void success(ResponseApi responseApi, Response response) {
                    Hide();
                    if (responseApi.isError()) {
                        Util.toast(EditBirthActivity.this, getString(R.string.status_error));

                    } else {
                        obj.getUser_details().setUser_dob(birthdays);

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
