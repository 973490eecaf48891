/*
 * Base class for the app's Robolectric tests. The runner starts one ReplacementServer per JVM and
 * publishes it through system properties, and freshStore resets its store before each test.
 * Helpers drive the app (launch, type, click, follow, pickImage, upload), read what it shows
 * (texts, rowTexts, list, assertShown, waitForToast) and set up data by calling the server over
 * HTTP (call, user, userId). waitUntil pumps the main looper, and the other waiting helpers build
 * on it. Users made by user() get the password "secret", which signIn and userId assume.
 */
package com.renvitia.vivacampaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.google.gson.JsonObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.google.gson.JsonParser;
import com.renvitia.vivacampaign.main.MainActivity;
import com.renvitia.vivacampaign.service.api;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import retrofit.RestAdapter;

import stubserver.ReplacementServer;

/**
 * Runs the app under Robolectric against the replacement server, which lives outside the sandbox
 * for the whole run; each test starts with an empty store.
 */
@RunWith(AppTest.Runner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = AppTest.ShadowFresco.class)
public abstract class AppTest {

    /** The host JVM can't load Fresco's Android native libraries: Fresco runs on its Java code. */
    @Implements(Fresco.class)
    public static class ShadowFresco {
        /**
         * This replaces the one-argument Fresco.initialize the app calls. The inner call goes to
         * the two-argument overload, which is not shadowed, so it reaches the real Fresco instead
         * of recursing back here.
         */
        @Implementation
        protected static void initialize(Context context) {
            Fresco.initialize(context, ImagePipelineConfig.newBuilder(context).experiment().setNativeCodeDisabled(true).build());
        }
    }

    /**
     * The runner is built once per test class, but the property check means only the first one
     * starts a server. If viva.api is already set from outside, no server is started, the server
     * field stays null, and tests talk to that endpoint without any reset.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
            if (System.getProperty("viva.api") == null) {
                ReplacementServer server = new ReplacementServer(0).start();
                // The instance is stored as an object value, not a string. Properties.getProperty
                // returns null for non-string values, which is why freshStore reads it back with
                // get().
                System.getProperties().put("viva.server", server);
                System.setProperty("viva.api", server.url());
            }
        }

        /**
         * With stubserver classes left to the parent loader, the ReplacementServer class seen
         * inside each sandbox is the same one the runner created. Otherwise the cast in freshStore
         * would fail, because a class loaded by two loaders counts as two different classes.
         */
        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("stubserver.")
                    .build();
        }
    }

    /**
     * This is null when viva.api came from outside, and then no reset happens.
     */
    protected ReplacementServer server;

    @Before
    public void freshStore() {
        server = (ReplacementServer) System.getProperties().get("viva.server");
        if (server != null) {
            server.reset();
        }
        // Android gives every app a native library folder; Fresco's SoLoader needs one.
        RuntimeEnvironment.getApplication().getApplicationInfo().nativeLibraryDir = "/tmp";
    }

    /** Idles the main looper, where Retrofit posts its replies, until the condition holds. */
    protected static void waitUntil(Callable<Boolean> condition) {
        // The deadline is 15 seconds. The condition runs right after each idle, so it sees
        // whatever the posted replies changed. The 10 ms sleep gives network threads time to post
        // their replies. An exception thrown by the condition, or an interrupt, fails the test at
        // once instead of being retried.
        long end = System.currentTimeMillis() + 15000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("timed out");
    }

    /** Runs the main looper for two seconds, so that replies still on their way arrive. */
    protected static void letRepliesArrive() {
        long end = System.currentTimeMillis() + 2000;
        // The end time is captured once, so the condition ignores app state and only ends the loop
        // after about two seconds, well inside waitUntil's 15-second limit.
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** From now on the app's requests find no server. */
    protected static void offline() {
        // This swaps AppController's static field git for a Retrofit api proxy aimed at port 1 on
        // the local host. Any code that reads git afterwards gets a connection failure instead of
        // a reply.
        ReflectionHelpers.setStaticField(AppController.class, "git",
                new RestAdapter.Builder().setEndpoint("http://127.0.0.1:1").build().create(api.class));
    }

    /** Waits for the next activity the app starts, checks its class and brings it up. */
    protected static <T extends Activity> T follow(Class<T> expected) {
        // A lambda can only capture effectively final locals, so a one-element array carries the
        // intent out of the condition. getNextStartedActivity removes each intent it returns, so
        // an earlier unconsumed start would be taken here and fail the class check.
        final Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        // setup() takes the new activity through create, start and resume with the very intent the
        // app sent.
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * setText changes the text without key events, so only text-change listeners notice it.
     */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        // performClick runs the click listener synchronously. Any network reply it triggers still
        // needs waitUntil.
        activity.findViewById(id).performClick();
        // ButterKnife ignores a second click until the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String waitForToast() {
        // This returns as soon as any toast exists, so a toast shown earlier in the same test
        // satisfies it at once.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The list under a view, laid out on a phone-sized screen. */
    protected static RecyclerView list(View parent) {
        // The view with id list must be a SuperRecyclerView, or the cast throws.
        RecyclerView rv = ((SuperRecyclerView) parent.findViewById(R.id.list)).getRecyclerView();
        layout(rv);
        return rv;
    }

    protected static RecyclerView list(Activity activity) {
        return list(activity.getWindow().getDecorView());
    }

    protected static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A RecyclerView only creates child rows during layout. Rows that don't fit the fixed 1080
        // by 1920 pixel area are not children, so rowTexts and shown see only those.
        rv.layout(0, 0, 1080, 1920);
    }

    /** The texts of each row of the list on screen, joined with "|". */
    protected static List<String> rowTexts(RecyclerView rv) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // For example, a row whose visible TextViews show "Ann Lee" and "Rally" gives "Ann
            // Lee|Rally".
            out.add(String.join("|", texts(rv.getChildAt(i))));
        }
        return out;
    }

    /** Every text shown under the view, depth first. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<String>();
        // Only the TextView's own visibility is checked. A visible TextView inside a gone parent
        // is still collected, and EditTexts and Buttons count as TextViews.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Calls the server directly, as another user of the network would. */
    protected JsonObject call(String method, String path, String apiKey, String... form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("viva.api") + path).openConnection();
            c.setRequestMethod(method);
            if (apiKey != null) {
                c.setRequestProperty("X-Authorization", apiKey);
            }
            // form holds name/value pairs. Names go in as they are and values are URL-encoded:
            // ("email","a@b","note","x y") gives "email=a%40b&note=x+y". An odd count throws on
            // form[i + 1], and that becomes an AssertionError.
            if (form.length > 0) {
                StringBuilder body = new StringBuilder();
                for (int i = 0; i < form.length; i += 2) {
                    body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
                }
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = c.getOutputStream();
                out.write(body.toString().getBytes("UTF-8"));
                out.close();
            }
            // HttpURLConnection throws here for status codes of 400 and up, so an error reply
            // fails the test instead of returning its JSON.
            InputStream in = c.getInputStream();
            // The \A delimiter makes the whole stream one token. An empty body throws, and the
            // reply must be a JSON object.
            String reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            in.close();
            return new JsonParser().parse(reply).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A user who finished sign-up; returns its api key. */
    protected String user(String email, String fname, String lname, int role) {
        // The three requests follow the sign-up steps: register, the name page, then the profile
        // page with the role. last_page records how far sign-up got, and a user whose last_page is
        // "name" is sent to the birth page. PushTest checks that the registration token "as" is
        // later replaced.
        String key = call("POST", "/register", null, "email", email, "password", "secret", "token", "as", "device", "android")
                .getAsJsonObject("user_details").get("api_key").getAsString();
        call("PUT", "/register", key, "fname", fname, "lname", lname, "last_page", "name");
        call("PUT", "/register", key, "role", String.valueOf(role), "last_page", "profile");
        return key;
    }

    /** Signs the user in as the app does at start, from its stored e-mail and password. */
    protected static MainActivity signIn(String email) {
        // apply() updates the in-memory preferences at once, so LoginActivity sees the credentials
        // as soon as it starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("login_email", email).putString("login_password", "secret").apply();
        launch(LoginActivity.class, new Intent());
        return follow(MainActivity.class);
    }

    /** Answers the image picker the activity opened with a small PNG file. */
    protected static void pickImage(Activity activity) {
        // The picker must be the next unconsumed activity start, and reading it consumes it.
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        try {
            File file = File.createTempFile("pick", ".png");
            FileOutputStream out = new FileOutputStream(file);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
            out.close();
            // Robolectric finds the request code by matching the picker intent and delivers the
            // result to onActivityResult.
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks an image in the upload screen the host opened, and hands the upload's result back. */
    protected static void upload(Activity host, Activity upload) {
        pickImage(upload);
        // The upload screen is expected to finish itself once the image is handled.
        waitUntil(upload::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(upload).getResultCode());
        // The result goes back under the request code of a start matching this intent, so the host
        // must have opened the upload screen with an intent equal to one naming just its class.
        shadowOf(host).receiveResult(new Intent(host, upload.getClass()), Activity.RESULT_OK, shadowOf(upload).getResultIntent());
    }

    /**
     * This signs in with the password "secret", so it only works for users made by user().
     */
    protected int userId(String email) {
        return call("POST", "/login", null, "email", email, "password", "secret")
                .getAsJsonObject("user_details").get("user_id").getAsInt();
    }

    protected static void assertShown(Activity activity, String text) {
        List<String> shown = texts(activity.getWindow().getDecorView());
        // Each shown text must equal the argument exactly. On failure the message lists every text
        // that was shown.
        if (!shown.contains(text)) {
            fail("\"" + text + "\" not in " + shown);
        }
    }

    protected static <T> T notNull(T value) {
        assertNotNull(value);
        return value;
    }
}
