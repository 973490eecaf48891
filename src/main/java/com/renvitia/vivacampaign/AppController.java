/*
 * Application subclass that sets up process-wide state once, in onCreate: a singleton reference,
 * one shared REST client and a crash handler that reopens the login screen. The client's
 * interceptor rereads the stored API key on every request, so a key saved after login takes effect
 * without rebuilding the client. getTime turns a server timestamp into a relative minutes, hours
 * or days string, using the same pattern that getCurrentTime formats with.
 */
package com.renvitia.vivacampaign;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.renvitia.vivacampaign.service.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public class AppController extends Application {

    public static final String TAG = AppController.class
            .getSimpleName();

    /**
     * Both this and git are set only in onCreate, so getInstance and getApi return null if called
     * before it has run.
     */
    private static AppController mInstance;
    private static api git;

    private SimpleDateFormat format;
    private Calendar C_date_now;
    private Calendar C_date_updated_at;


    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        C_date_now = Calendar.getInstance();
        C_date_updated_at = Calendar.getInstance();
        // Locale.US keeps parsing independent of the device language; the zone is the device
        // default, so server times are read as local time.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        RestAdapter restAdapter = new RestAdapter.Builder().setRequestInterceptor(new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                // Read per request rather than once, so the key stored under reg_api after a login
                // is sent from then on; an empty value adds no header.
                String api_key = sharedPreferences.getString(getString(R.string.reg_api), "");
                if (api_key.length() > 0) {
                    request.addHeader("X-Authorization", api_key);
                }
            }
        }).setEndpoint(api.API).build();
        git = restAdapter.create(api.class);
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });


    }


    private void handleUncaughtException(Thread thread, Throwable e) {
        // restart at the login screen
        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
        // Needed because the activity is started from the application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public static synchronized api getApi() {
        return git;
    }

    public String getCurrentTime() {
        return format.format(new Date());
    }

    public String getTime(String server_time) {
        Date date_updated_at = null;
        try {
            date_updated_at = format.parse(server_time);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable string is returned unchanged, so callers still get something to
            // display.
            return server_time;
        }

        C_date_updated_at.setTime(date_updated_at);
        C_date_now.setTime(new Date());
        long MilliSeconds = C_date_now.getTimeInMillis() - C_date_updated_at.getTimeInMillis();
        long seconds = MilliSeconds / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        // Each unit is truncated, so only the largest nonzero one is shown: 90 minutes gives
        // seconds 5400, minutes 90, hours 1, days 0, and the hours string with 1, while 59 minutes
        // stays in minutes.
        if (days == 0) {
            if (hours == 0) {
                return getString(R.string.minute_ago, minutes);
            } else {
                return getString(R.string.hours_ago, hours);
            }
        } else {
            return getString(R.string.days_ago, days);
        }
    }

}
