package com.renvitia.vivacampaign.signup;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renvitia.vivacampaign.main.BaseActivity;

/**
 * Base of the sign-up and password-reset steps: the signed-in base plus hiding the keyboard.
 */
public abstract class SignupBaseActivity extends BaseActivity {

    protected void HideKeyBord() {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0: no special hide behaviour.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
