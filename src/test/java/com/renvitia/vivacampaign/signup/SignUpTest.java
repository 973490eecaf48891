/*
 * Runs the sign-up wizard and the password-reset flow end to end from LoginActivity, following
 * each screen that the previous one's next button starts. Sign-up enters email and password, name,
 * birth date, gender, country, role and a photo, then passes through LoginActivity to
 * MainActivity. A direct /login afterwards checks the stored fields. The reset test reads the code
 * from the server's outbox, types it, sets a new password and proves that the new password logs
 * in.
 */
package com.renvitia.vivacampaign.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.ListView;

import com.google.gson.JsonObject;
import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.LoginActivity;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.MainActivity;
import com.renvitia.vivacampaign.main.upload_image.UploadProfilePhoto;
import com.renvitia.vivacampaign.signup.forgot.ForgetCodeEmail;
import com.renvitia.vivacampaign.signup.forgot.ForgotEmailEnter;
import com.renvitia.vivacampaign.signup.forgot.Forgot_Password;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SignUpTest extends AppTest {

    @Test
    public void aNewUserSignsUpThroughEveryStepAndReachesTheMainScreen() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.sign_up);
        EmailAndPassowrd_Activity email = follow(EmailAndPassowrd_Activity.class);
        type(email, R.id.email_edt, "cy@example.org");
        type(email, R.id.password_edt, "pass1");
        click(email, R.id.next_btn);
        Name_ActivitySignup name = follow(Name_ActivitySignup.class);
        type(name, R.id.f_name, "Cy");
        type(name, R.id.l_name, "Dale");
        click(name, R.id.next_btn);
        BirthActivitySignup birth = follow(BirthActivitySignup.class);
        type(birth, R.id.birthday, "01-Feb-1990");
        click(birth, R.id.next_btn);
        GenderActivitySignup gender = follow(GenderActivitySignup.class);
        // Choosing female here is what makes the server store "Female", checked at the end.
        click(gender, R.id.female);
        click(gender, R.id.next_btn);
        CountryActivitySignup country = follow(CountryActivitySignup.class);
        type(country, R.id.country_edt, "Kenya");
        click(country, R.id.next_btn);
        RoleActivitySignup role = follow(RoleActivitySignup.class);
        ListView roles = role.findViewById(R.id.listView);
        // The role list has one row per role. The control with id male in the third row is
        // clicked, and the final check expects that choice to be stored as "Councillor".
        roles.getChildAt(2).findViewById(R.id.male).performClick();
        click(role, R.id.next_btn);
        PhotoActivitySignup photo = follow(PhotoActivitySignup.class);
        click(photo, R.id.photo_btn);
        UploadProfilePhoto upload = follow(UploadProfilePhoto.class);
        upload(photo, upload);
        click(photo, R.id.next_btn);
        // After the photo step the app goes through LoginActivity before MainActivity, and both
        // must start in that order.
        follow(LoginActivity.class);
        follow(MainActivity.class);

        JsonObject user = call("POST", "/login", null, "email", "cy@example.org", "password", "pass1").getAsJsonObject("user_details");
        assertEquals("Cy", user.get("user_fname").getAsString());
        assertEquals("01-Feb-1990", user.get("user_dob").getAsString());
        assertEquals("Female", user.get("user_gender").getAsString());
        assertEquals("Kenya", user.get("user_country").getAsString());
        assertEquals("Councillor", user.get("user_role").getAsString());
        assertEquals("profile", user.get("last_page").getAsString());
        // The stored image must differ from the placeholder, which shows the upload replaced it.
        assertNotEquals("asset:///fake_image.png", user.getAsJsonObject("user_image").get("original").getAsString());
    }

    @Test
    public void aPasswordIsResetWithTheMailedCode() {
        user("di@example.org", "Di", "Eve", 5);
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.forgot_txt);
        ForgotEmailEnter enter = follow(ForgotEmailEnter.class);
        type(enter, R.id.email_edt, "di@example.org");
        click(enter, R.id.next_btn);
        ForgetCodeEmail code = follow(ForgetCodeEmail.class);
        // Takes the newest outbox entry and finds its first run of four or more digits. For a mail
        // reading "Your code is 48213", group(1) gives "48213". If there is no such run, find
        // returns false and group throws IllegalStateException.
        Matcher mailed = Pattern.compile("(\\d{4,})").matcher(server.outbox().get(server.outbox().size() - 1));
        mailed.find();
        type(code, R.id.code_edt, mailed.group(1));
        click(code, R.id.next_btn);
        Forgot_Password password = follow(Forgot_Password.class);
        type(password, R.id.password_edt, "newpass");
        type(password, R.id.confirm_password_edt, "newpass");
        click(password, R.id.next_btn);
        follow(LoginActivity.class);
        // Logging in with the new password returns error false only if the reset was saved.
        assertEquals(false, call("POST", "/login", null, "email", "di@example.org", "password", "newpass").get("error").getAsBoolean());
    }
}
