/*
 * Collects the user's birth date during signup, sends it to the registration service, then moves
 * on to the gender step. onCreate binds the views and builds a date picker once. Tapping the
 * birthday field shows that picker, and a chosen date is written into the field as text. The next
 * button checks that the field is non-empty, then sends the text as dob along with this page's
 * last_page value. It opens GenderActivitySignup only when the reply reports no error.
 */
package com.renvitia.vivacampaign.signup;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.service.callBack.Registration;
import com.renvitia.vivacampaign.utills.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BirthActivitySignup extends SignupBaseActivity {

    /**
     * Built once in setDateTimeField and reused on every tap of the birthday field.
     */
    private DatePickerDialog fromDatePickerDialog;
    private SimpleDateFormat dateFormatter;
    @InjectView(R.id.birthday)
    EditText birthday;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    private Typeface tf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound here before the toolbar, typeface and picker steps below, which all
        // dereference the injected fields.
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tf = Util.Edit(this);
        birthday.setTypeface(tf);

        // Must be set before a date can be picked, since onDateSet formats with it. Picking 5
        // March 1990 gives "05-Mar-1990", and Locale.US keeps English month abbreviations whatever
        // the device language.
        dateFormatter = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        setDateTimeField();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_birth;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The toolbar's up arrow behaves like the back key; any other item goes to the superclass
        // and its answer is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else
            result = super.onOptionsItemSelected(item);
        return result;
    }

    private void setDateTimeField() {
        // The picker opens on the current date as of onCreate.
        Calendar newCalendar = Calendar.getInstance();

        fromDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                Calendar newDate = Calendar.getInstance();
                // monthOfYear is zero-based, as Calendar.set expects, so it passes through
                // unchanged. The time of day is left as the current time, but the format drops it.
                newDate.set(year, monthOfYear, dayOfMonth);
                birthday.setText(dateFormatter.format(newDate.getTime()));
            }

        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));

        // The back key and touches outside don't dismiss the picker.
        fromDatePickerDialog.setCancelable(false);

    }

    @OnClick(R.id.birthday)
    protected void birthday() {
        fromDatePickerDialog.show();
    }

    @OnClick(R.id.next_btn)
    protected void Next_btn() {
        String birthdays = birthday.getText().toString();
        // Only an empty string is rejected. The error is shown on the field and no request is
        // sent.
        if (birthdays.length() <= 0){
            birthday.requestFocus();
            birthday.setError(getString(R.string.inputError));
        }else {
            // Show() before the request is matched by Hide() in both callbacks, so each outcome
            // calls it once.
            Show();
            Map<String, String> paremater = new HashMap<>();
            paremater.put("dob", birthdays);
            paremater.put("last_page", getString(R.string.enum_birthday));
            git.register(paremater, new Callback<Registration>() {
                @Override
                public void success(Registration user, Response response) {
                    Hide();
                    // A reply that parses but flags an error keeps the user on this screen with a
                    // generic status message.
                    if (user.isError()) {
                        Util.toast(BirthActivitySignup.this, getString(R.string.status_error));
                    } else {
                        Intent intent = new Intent(BirthActivitySignup.this, GenderActivitySignup.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void failure(RetrofitError retrofitError) {
                    Hide();
                    // Transport failures show the network message instead, and the user stays here
                    // to retry.
                    Util.toast(BirthActivitySignup.this, getString(R.string.network_error));
                }
            });
        }
    }
}
