package com.renvitia.vivacampaign.main.page.create;

/**
 * Reply to creating or updating a page; page_id is the created page's id.
 */
public class Creat_pageApi {

    /**
     * Until the setters run, these hold false, null and 0, so an unset reply reads as no error
     * with page id 0.
     */
    private boolean error;
    private String message;
    private int page_id;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getPage_id() {
        return page_id;
    }
}
