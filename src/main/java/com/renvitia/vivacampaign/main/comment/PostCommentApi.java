/*
 * Holds the server's reply to a new comment. Send checks error and, when it is false, takes
 * post_comment_id as the id of the row it appends. Gson fills fields by name, so each one must
 * match its reply key.
 */
package com.renvitia.vivacampaign.main.comment;

public class PostCommentApi {
    private boolean error;
    private String message;
    private int post_comment_id;
    private int post_comment_cnt;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPost_comment_id(int post_comment_id) {
        this.post_comment_id = post_comment_id;
    }

    public void setPost_comment_cnt(int post_comment_cnt) {
        this.post_comment_cnt = post_comment_cnt;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getPost_comment_id() {
        return post_comment_id;
    }

    public int getPost_comment_cnt() {
        return post_comment_cnt;
    }
}
