/*
 * Role step of signup: shows five fixed roles as radio buttons in a list and sends the chosen one
 * as a number through git.register, then opens PhotoActivitySignup if the response has no error
 * flag. The activity and its adapter share three pieces of state: mSelectedPosition, the last
 * clicked button mSelectedRB, and that button's text in title. Row clicks in getView write this
 * state, and Next_btn reads it. List rows are recycled, so each radio button's checked state is
 * rebuilt from mSelectedPosition whenever a row is bound instead of being kept in the view.
 */
package com.renvitia.vivacampaign.signup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.service.callBack.Registration;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RoleActivitySignup extends SignupBaseActivity {

    @InjectView(R.id.listView)
    ListView listView;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;


    /**
     * Stays empty until a radio button is clicked; Next_btn treats empty as no role chosen.
     */
    private String title = "";
    /**
     * -1 means nothing is selected; otherwise it holds the list index of the chosen role.
     */
    private int mSelectedPosition = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // raw_role is passed to the superclass, but getView inflates the rows itself.
        RoleAdapter roleAdapter = new RoleAdapter(this, R.layout.raw_role, Data());
        listView.setAdapter(roleAdapter);

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_role;
    }

    /**
     * The order here fixes the number sent to the server, because Next_btn sends index + 1: the
     * first entry goes out as "1" and the fifth as "5".
     */
    private ArrayList<EntryItem> Data() {
        ArrayList<EntryItem> items = new ArrayList<EntryItem>();
        items.add(new EntryItem(getString(R.string.Precident)));
        items.add(new EntryItem(getString(R.string.Member_of_arliament)));
        items.add(new EntryItem(getString(R.string.Councilar)));
        items.add(new EntryItem(getString(R.string.Mayor)));
        items.add(new EntryItem(getString(R.string.Follower)));

        return items;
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
        // title, not mSelectedPosition, gates the request; the row click listener sets both
        // together.
        if (title.length() <= 0) {
            Util.toast(this, getString(R.string.roleError));
        } else {
            // Converts the 0-based list index to the 1-based role value, e.g. the fourth entry,
            // index 3, is sent as "4".
            final int select = mSelectedPosition + 1;
            Show();
            Map<String, String> paremater = new HashMap<String, String>();
            paremater.put("role", String.valueOf(select));
            paremater.put("last_page", getString(R.string.enum_role));
            git.register(paremater, new Callback<Registration>() {
                @Override
                public void success(Registration registration, Response response) {
                    Hide();
                    if (registration.isError()) {
                        try {
                            Util.toast(RoleActivitySignup.this, getString(R.string.status_error));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Intent intent = new Intent(RoleActivitySignup.this, PhotoActivitySignup.class);
                        startActivity(intent);
                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    Hide();
                    // Unlike the screen's other callbacks, a failed request here also tells the
                    // user, using the network error text.
                    Util.toast(RoleActivitySignup.this, getString(R.string.network_error));

                }
            });

        }
    }


    /**
     * Binds each EntryItem to a radio button row and keeps a single button checked across the list
     * by hand, because the buttons sit in separate rows instead of one group.
     */
    public class RoleAdapter extends ArrayAdapter<EntryItem> {
        /**
         * The button clicked last, so it can be unchecked when a different row is clicked; getView
         * moves it to the current view when the selected row is rebound.
         */
        private RadioButton mSelectedRB;
        private ArrayList<EntryItem> objects;
        private LayoutInflater mInflater;

        public RoleAdapter(Context context, int resource, ArrayList<EntryItem> objects) {
            super(context, resource, objects);
            this.objects = objects;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            EntryItem listViewItem = objects.get(position);
            // When a recycled row is passed in, its radio button is taken from the ViewHolder tag
            // instead of being searched for again.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // Inflated with a null parent, so the layout parameters of the row's root from the
                // XML are not applied.
                convertView = mInflater.inflate(R.layout.raw_role, null);
                viewHolder.radioButton = (RadioButton) convertView.findViewById(R.id.male);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // A new listener is set on every bind so that it captures this row's position;
            // otherwise a recycled button would report the row it was first bound to.
            viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The previous button is unchecked only when a different row is clicked;
                    // clicking the row already chosen leaves it checked.
                    if (position != mSelectedPosition && mSelectedRB != null) {
                        mSelectedRB.setChecked(false);
                    }

                    mSelectedPosition = position;
                    mSelectedRB = (RadioButton) v;
                    // title takes the button's visible text, which is the EntryItem name set
                    // further down in this method.
                    title = mSelectedRB.getText().toString();


                }
            });

            // A recycled button may still carry the checked state of another row, so its state is
            // reset from mSelectedPosition on every bind.
            if (mSelectedPosition != position) {
                viewHolder.radioButton.setChecked(false);
            } else {
                viewHolder.radioButton.setChecked(true);
                // When the selected row is rebound into a different button view, mSelectedRB
                // follows it, so a later click on another row unchecks the button now on screen.
                // It stays null until the first click.
                if (mSelectedRB != null && viewHolder.radioButton != mSelectedRB) {
                    mSelectedRB = viewHolder.radioButton;
                }
            }


            viewHolder.radioButton.setText(listViewItem.name);

            return convertView;
        }
    }

    private class EntryItem {
        String name;

        public EntryItem(String name) {
            this.name = name;

        }
    }

    /**
     * Stored as the row's tag to cache its radio button across recycling.
     */
    public class ViewHolder {
        public RadioButton radioButton;
    }

}
