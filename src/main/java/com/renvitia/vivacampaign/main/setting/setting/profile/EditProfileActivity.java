/*
 * Shows the profile as a preference screen and sends each change to the server.
 * MyPreferenceFragment fills the summaries from the login JSON in default shared preferences on
 * every resume. It opens separate activities for name and birth date, and sends gender and country
 * changes through UpdateProfile. The fragment reads and writes the activity's gson and obj
 * directly. obj is loaded only in the fragment's onResume, so getPositon and UpdateProfile need
 * that to have run first.
 */
package com.renvitia.vivacampaign.main.setting.setting.profile;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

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

public class EditProfileActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    private Gson gson;
    private Login obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // On recreation the fragment manager restores the fragment on its own, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.contentpanel, new MyPreferenceFragment())
                    .commit();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_setting;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Linear search of Util.countryNames for the saved country. It returns the matching index, or
     * -1 when none matches, which the single-choice dialog shows as no item checked.
     */
    public int getPositon() {
        int position = -1;
        for (int i = 0; i < Util.countryNames.length; i++) {
            if (Util.countryNames[i].equals(obj.getUser_details().getUser_country())){
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * Static so the framework can recreate it without an outer instance. onCreate casts
     * getActivity to EditProfileActivity, so this fragment may only be attached to that activity.
     */
    public static class MyPreferenceFragment extends PreferenceFragment {
        private EditProfileActivity activity;
        private SharedPreferences sharedPreferences;
        private Preference fname_lname;
        private Preference birthdate;
        private Preference country;
        private ListPreference gender;
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            activity = (EditProfileActivity) getActivity();
            addPreferencesFromResource(R.xml.editprofile_preferences);

            // Default shared preferences are where onResume reads the login JSON and where
            // UpdateProfile writes it back.
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

            fname_lname = findPreference(getString(R.string.id_fname_lname));
            fname_lname.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent intent = new Intent(getActivity(), Name_ActivityUpdate.class);
                    startActivity(intent);
                    return false;
                }
            });

            gender = (ListPreference) findPreference(getString(R.string.id_gender));
            gender.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    preference.setSummary(newValue.toString());

                    Map<String, String> paremater = new HashMap<>();
                    paremater.put("gender", newValue.toString());
                    // obj changes before the request, but only a success writes it to preferences,
                    // so after a failure the next onResume reloads the old value.
                    activity.obj.getUser_details().setUser_gender(newValue.toString());

                    UpdateProfile(paremater);

                    return false;
                }
            });
            birthdate = findPreference(getString(R.string.id_birthdate));
            birthdate.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent intent = new Intent(getActivity(), EditBirthActivity.class);
                    startActivity(intent);
                    return false;
                }
            });

            country = findPreference(getString(R.string.id_country));
            country.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    AlertDialog(Util.countryNames, activity.getPositon());
                    return false;
                }
            });
        }

        @Override
        public void onResume() {
            super.onResume();

            activity.gson = new Gson();
            String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
            activity.obj = activity.gson.fromJson(jsons, Login.class);

            // The summary joins first and last name with a single space: "A" and "B" give "A B".
            fname_lname.setSummary(activity.obj.getUser_details().getUser_fname().concat(" ").concat(activity.obj.getUser_details().getUser_lname()));

            // Any stored gender other than the male string selects the list's first entry, while
            // the summary below still shows the stored text.
            if (activity.obj.getUser_details().getUser_gender().equals(getString(R.string.male))) {
                gender.setDefaultValue(getString(R.string.male));
                gender.setValue(getString(R.string.male));
            } else {
                gender.setValueIndex(0);
            }
            gender.setSummary(activity.obj.getUser_details().getUser_gender());

            birthdate.setSummary(activity.obj.getUser_details().getUser_dob());
            country.setSummary(activity.obj.getUser_details().getUser_country());

        }

        private void AlertDialog(final CharSequence[] countryNames, int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Change Location");
            // position pre-checks the current country, or nothing when it is -1. Picking an item
            // updates the summary and obj, sends the country and closes the dialog.
            builder.setSingleChoiceItems(countryNames, position,
                    new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int item) {

                            country.setSummary(String.valueOf(countryNames[item]));

                            Map<String, String> paremater = new HashMap<>();
                            paremater.put("country", countryNames[item].toString());
                            activity.obj.getUser_details().setUser_country(countryNames[item].toString());

                            UpdateProfile(paremater);
                            dialog.dismiss();
                        }
                    });
            AlertDialog CountryDialog = builder.create();
            CountryDialog.show();
        }

        /**
         * Shows progress and posts the changed fields through the activity's edit_user. On success
         * it saves the whole activity.obj as JSON under login_api; an error reply or a network
         * failure shows a toast and saves nothing.
         */
        private void UpdateProfile(Map<String, String> paremater) {
            activity.Show();
            activity.git.edit_user(paremater, new retrofit.Callback<ResponseApi>() {
                @Override
                public void success(ResponseApi responseApi, Response response) {
                    activity.Hide();
                    if (responseApi.isError()) {
                        Util.toast(activity, getString(R.string.status_error));

                    } else {
                        String json = activity.gson.toJson(activity.obj);
                        sharedPreferences.edit().putString(getString(R.string.login_api), json).apply();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    activity.Hide();
                    Util.toast(activity, getString(R.string.network_error));
                }
            });
        }
    }
}
