/*
 * Binds the email field, password field and toolbar to EmailAndPassowrd_Activity and routes
 * next-button taps to its Next_btn(). Each lookup fails with an error naming the binding if the id
 * is missing from the layout. reset() nulls the three fields but leaves the button's listener in
 * place.
 */
package com.renvitia.vivacampaign.signup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class EmailAndPassowrd_Activity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.signup.EmailAndPassowrd_Activity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.email_edt, "field 'emailEdt'");
        target.emailEdt = (EditText)view;
        view = finder.findRequiredView(source, R.id.password_edt, "field 'passwordEdt'");
        target.passwordEdt = (EditText)view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar)view;
        view = finder.findRequiredView(source, R.id.next_btn, "method 'Next_btn'");
        // The debouncing listener drops rapid repeat taps, which limits duplicate registration
        // requests from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.Next_btn();
            }
        });
    }

    public static void reset(com.renvitia.vivacampaign.signup.EmailAndPassowrd_Activity target) {
        target.emailEdt = null;
        target.passwordEdt = null;
        target.toolbar = null;
    }
}
