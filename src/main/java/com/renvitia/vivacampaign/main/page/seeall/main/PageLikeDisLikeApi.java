/*
 * Holds the reply to a page like or dislike request: an error flag, a message, a like id and a
 * like count. OtherPageListAdapter reads isError, and after a like it stores getPage_like_id as
 * the page's like value, where any nonzero value shows as liked.
 */
package com.renvitia.vivacampaign.main.page.seeall.main;

public class PageLikeDisLikeApi {

    /**
     * error : false
     * message : page Like successfully.
     * page_like_id : 1
     * likes_cnt : 1
     */

    private boolean error;
    private String message;
    private int page_like_id;
    private int likes_cnt;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage_like_id(int page_like_id) {
        this.page_like_id = page_like_id;
    }

    public void setLikes_cnt(int likes_cnt) {
        this.likes_cnt = likes_cnt;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getPage_like_id() {
        return page_like_id;
    }

    public int getLikes_cnt() {
        return likes_cnt;
    }
}
