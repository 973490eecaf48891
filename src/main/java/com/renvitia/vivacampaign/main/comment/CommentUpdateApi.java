package com.renvitia.vivacampaign.main.comment;

/**
 * Reply to editing or deleting a comment; only the error flag is read.
 */
public class CommentUpdateApi {

    private boolean error;
    private String message;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * False until set, so a reply that never sets it reads as success.
     */
    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
