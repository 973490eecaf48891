/*
 * Shows the help_text string in the shared activity_text layout, under a toolbar whose up arrow
 * acts as back.
 */
package com.renvitia.vivacampaign.main.setting.help;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;

/**
 * Help center screen from the drawer: a page of text.
 */
public class HelpActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.text)
    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This needs the layout in place from super.onCreate, since both injected views are
        // required.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        text.setText(R.string.help_text);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_text;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow sends android.R.id.home, which is consumed as a back press; any other item
        // goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
