package com.renvitia.vivacampaign.signup.forgot;

/**
 * Reply to checking a reset code; user_id is a String because it is sent back as a form field
 * when the new password is set.
 */
public class ForgotApi {

    private boolean error;
    private String message;
    /**
     * Null until set; kept as text, so it goes back in the form exactly as it arrived.
     */
    private String user_id;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getUser_id() {
        return user_id;
    }
}
