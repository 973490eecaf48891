/*
 * Tests of the sign-in screen against the replacement server: sign-in by button and by the
 * keyboard action, the server's message for a wrong password, the empty-field errors, and resuming
 * an unfinished sign-up. Tests that need a user create it over HTTP first and then drive
 * LoginActivity.
 */
package com.renvitia.vivacampaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.renvitia.vivacampaign.main.MainActivity;
import com.renvitia.vivacampaign.signup.BirthActivitySignup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest extends AppTest {

    @Test
    public void signInOpensTheMainScreen() {
        user("ann@example.org", "Ann", "Lee", 1);
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.email_edt, "ann@example.org");
        type(login, R.id.password_edt, "secret");
        click(login, R.id.button);
        follow(MainActivity.class);
        // After sign-in, the e-mail is stored under login_email, the same key signIn() and the
        // start-up sign-in read.
        assertEquals("ann@example.org", PreferenceManager.getDefaultSharedPreferences(login).getString("login_email", ""));
    }

    @Test
    public void theKeyboardsActionOnThePasswordSignsIn() {
        user("ann@example.org", "Ann", "Lee", 1);
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.email_edt, "ann@example.org");
        EditText password = (EditText) login.findViewById(R.id.password_edt);
        password.setText("secret");
        // The keyboard's action key sends the field's own action id when the field labels it.
        EditorInfo keyboard = new EditorInfo();
        password.onCreateInputConnection(keyboard);
        // This sends what a real keyboard would. When the field sets an action label, it sends the
        // field's own action id. Otherwise it sends the action bits of imeOptions, such as
        // IME_ACTION_DONE.
        password.onEditorAction(keyboard.actionLabel != null ? keyboard.actionId : keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        follow(MainActivity.class);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        user("ann@example.org", "Ann", "Lee", 1);
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, R.id.email_edt, "ann@example.org");
        type(login, R.id.password_edt, "wrong");
        click(login, R.id.button);
        // The expected text is fetched from the server with the same wrong password, so the test
        // does not depend on the message's wording.
        assertEquals(call("POST", "/login", null, "email", "ann@example.org", "password", "wrong").get("message").getAsString(),
                waitForToast());
        // Checked after the toast has appeared, this shows the failed sign-in opened no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsShowTheirErrors() {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.button);
        // With both fields empty, the first click leaves the e-mail error on the e-mail field.
        // Once an e-mail is typed, the next click leaves the password error on the password field.
        assertEquals(login.getString(R.string.emailError), ((EditText) login.findViewById(R.id.email_edt)).getError().toString());
        type(login, R.id.email_edt, "ann@example.org");
        click(login, R.id.button);
        assertEquals(login.getString(R.string.PasswordError), ((EditText) login.findViewById(R.id.password_edt)).getError().toString());
    }

    @Test
    public void signInResumesSignUpAtTheLastPage() {
        // Sign-up stops after the name page: there is no profile step, so last_page stays "name".
        // The password is pw rather than secret, so user() and signIn() can't be used here.
        String key = call("POST", "/register", null, "email", "bo@example.org", "password", "pw", "token", "as", "device", "android")
                .getAsJsonObject("user_details").get("api_key").getAsString();
        call("PUT", "/register", key, "fname", "Bo", "lname", "Chan", "last_page", "name");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("login_email", "bo@example.org").putString("login_password", "pw").apply();
        launch(LoginActivity.class, new Intent());
        // The start-up sign-in sends this user to the birth page of sign-up instead of the main
        // screen.
        follow(BirthActivitySignup.class);
    }
}
