/*
 * Binds LoginActivity's annotated views and click handlers with ButterKnife: inject looks up each
 * view in the source by id, assigns the three view fields and attaches listeners that call the
 * activity's SignUp, forgot_txt and Main methods. reset clears the three view fields.
 */
package com.renvitia.vivacampaign;

import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
        View view;
        // The description string only labels the field or method in the error reported when a
        // required view is missing.
        view = finder.findRequiredView(source, R.id.email_edt, "field 'emailEdt'");
        target.emailEdt = (EditText) view;
        view = finder.findRequiredView(source, R.id.password_edt, "field 'passwordEdt'");
        target.passwordEdt = (EditText) view;
        view = finder.findRequiredView(source, R.id.viewAnimator, "field 'viewAnimator'");
        target.viewAnimator = (ViewAnimator) view;
        view = finder.findRequiredView(source, R.id.sign_up, "method 'SignUp'");
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not launch
        // the target twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.SignUp();
                    }
                });
        view = finder.findRequiredView(source, R.id.forgot_txt, "method 'forgot_txt'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.forgot_txt();
                    }
                });
        view = finder.findRequiredView(source, R.id.button, "method 'Main'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.Main();
                    }
                });
    }

    /**
     * Only the fields are cleared; the listeners set in inject stay on the views.
     */
    public static void reset(LoginActivity target) {
        target.emailEdt = null;
        target.passwordEdt = null;
        target.viewAnimator = null;
    }
}
