package com.renvitia.vivacampaign.utills;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Toast;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * Static helpers shared by the screens: toasts, fonts, e-mail check, image URIs and the country
 * list.
 */
public class Util {

    /**
     * Placeholder image sent when a user, page or group has no picture yet; the same value as
     * R.string.fake_image, served from the app's assets.
     */
    private static final String FAKE_IMAGE = "asset:///fake_image.png";

    /**
     * ISO 3166 two-letter codes, upper case, parallel to countryNames.
     */
    public static String[] countryCodes;

    /**
     * English country names, sorted, parallel to countryCodes.
     */
    public static String[] countryNames;

    static {
        // The codes come upper case and in code order, not in name order.
        final String[] codes = Locale.getISOCountries();
        final String[] names = new String[codes.length];
        // Indices are sorted instead of the names themselves, so each code stays paired with its
        // name after the sort.
        Integer[] order = new Integer[codes.length];
        for (int i = 0; i < codes.length; i++) {
            // A locale with an empty language and only a country displays as that country's name.
            // ENGLISH keeps the names the same whatever the device language is.
            names[i] = new Locale("", codes[i]).getDisplayCountry(Locale.ENGLISH);
            order[i] = i;
        }
        Arrays.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                // Plain String order is case-sensitive and not locale-aware, so a name starting
                // with an accented letter sorts after every name starting with A to Z.
                return names[a].compareTo(names[b]);
            }
        });
        countryCodes = new String[codes.length];
        countryNames = new String[codes.length];
        for (int i = 0; i < order.length; i++) {
            countryCodes[i] = codes[order[i]];
            countryNames[i] = names[order[i]];
        }
    }

    /**
     * Shows a short toast; a null message (for example a missing server message) shows as empty.
     */
    public static void toast(Context context, String message) {
        Toast.makeText(context, message == null ? "" : message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Typeface for text entry fields.
     */
    public static Typeface Edit(Context context) {
        return Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    }

    /**
     * Typeface for bold labels.
     */
    public static Typeface Bold(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    /**
     * True for a well-formed e-mail address; empty or null input is rejected.
     */
    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The placeholder image as the JSON object string the server stores for every image.
     */
    public static String FakeImageArray() {
        // Every size key points at the same asset, so whichever size a screen reads shows the
        // placeholder.
        return "{\"image_info\":\"" + FAKE_IMAGE + "\",\"original\":\"" + FAKE_IMAGE
                + "\",\"thumbnail\":\"" + FAKE_IMAGE + "\",\"mini\":\"" + FAKE_IMAGE
                + "\",\"large\":\"" + FAKE_IMAGE + "\"}";
    }

    /**
     * A Fresco URI for a drawable resource of this app.
     */
    public static Uri getDrawable(int drawableRes) {
        return Uri.parse("res:///" + drawableRes);
    }

    /**
     * The URI of an image URL; null or empty gives null, which Fresco shows as no image.
     */
    public static Uri getUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url);
    }
}
