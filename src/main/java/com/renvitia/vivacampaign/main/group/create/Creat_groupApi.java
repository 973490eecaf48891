package com.renvitia.vivacampaign.main.group.create;

/**
 * Reply to creating or updating a group; group_id is the created group's id.
 */
public class Creat_groupApi {

    private boolean error;
    private String message;
    /**
     * Stays 0 unless the reply sets it.
     */
    private int group_id;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only meaningful when isError() is false.
     */
    public int getGroup_id() {
        return group_id;
    }
}
