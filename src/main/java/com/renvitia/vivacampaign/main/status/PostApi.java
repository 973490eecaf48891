/*
 * Plain holder filled from the reply: an error flag and a message, read back through isError and
 * getMessage with no other logic.
 */
package com.renvitia.vivacampaign.main.status;

/**
 * Reply to creating or editing a post.
 */
public class PostApi {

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
