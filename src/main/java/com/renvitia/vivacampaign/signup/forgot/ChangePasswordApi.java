package com.renvitia.vivacampaign.signup.forgot;

/**
 * Reply to setting a new password after a reset.
 */
public class ChangePasswordApi {

    /**
     * A new reply reports no error and a null message until these are set.
     */
    private boolean error;
    private String message;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
