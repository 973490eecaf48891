/*
 * Holds one entry of the political list: an id, a display name and an image uri, all set once in
 * the constructor and read through getters.
 */
package com.renvitia.vivacampaign.main.political.seeall;

import android.net.Uri;

public class PoliticalListModel {

    String name;
    Uri iamge;
    int Id;

    public PoliticalListModel(int id, String name, Uri iamge) {
        this.name = name;
        this.iamge = iamge;
        this.Id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return Id;
    }

    public Uri getIamge() {
        return iamge;
    }
}
