/*
 * Binds the gender screen's toolbar and the male and female radio buttons to GenderActivitySignup,
 * and routes debounced next-button taps to Next_btn(). The radio buttons get no listeners here;
 * the activity adds its own checked-change listeners in onCreate. reset() nulls the three fields.
 */
package com.renvitia.vivacampaign.signup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class GenderActivitySignup$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.signup.GenderActivitySignup target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar)view;
        view = finder.findRequiredView(source, R.id.male, "field 'male'");
        target.male = (RadioButton)view;
        view = finder.findRequiredView(source, R.id.female, "field 'female'");
        target.female = (RadioButton)view;
        // A missing next_btn id fails with the message naming the Next_btn method binding; the
        // button itself is not stored.
        view = finder.findRequiredView(source, R.id.next_btn, "method 'Next_btn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.Next_btn();
            }
        });
    }

    public static void reset(com.renvitia.vivacampaign.signup.GenderActivitySignup target) {
        target.toolbar = null;
        target.male = null;
        target.female = null;
    }
}
