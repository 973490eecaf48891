/*
 * Models one row of the side menu list. Each constructor fixes the row kind in mType: the two
 * short forms give SECTION or SEEALL, the full item form gives ITEM, and the remaining form takes
 * the caller's type. Fields a constructor does not set keep their defaults of null, 0 or false.
 */
package com.renvitia.vivacampaign.main.drawar;

import android.net.Uri;

public class DrawarItem
{

    private int id;
    public Type mType;
    public ItemType mItemType;
    public String title;
    public Uri image;
    /**
     * True when image points at a local drawable rather than a thumbnail from the login data, as
     * MenuFragment passes it for its fixed action rows.
     */
    public boolean mDrawable;

    public DrawarItem(int id, ItemType itemType, String title, Uri image, boolean isDrawable)
    {
        this.id = id;
        this.mType = Type.ITEM;
        this.mItemType = itemType;
        this.title = title;
        this.image = image;
        this.mDrawable = isDrawable;
    }

    public DrawarItem(int id, Type type, String title, Uri profile_image)
    {
        this.id = id;
        this.mType = type;
        this.title = title;
        this.image = profile_image;
    }

    public DrawarItem(String title)
    {
        this.mType = Type.SECTION;
        this.title = title;
    }

    public DrawarItem(ItemType itemType)
    {
        this.mType = Type.SEEALL;
        this.mItemType = itemType;
    }

    public Uri getImage()
    {
        return image;
    }

    public String getTitle()
    {
        return title;
    }

    public Type getmType()
    {
        return mType;
    }


    public boolean ismDrawable()
    {
        return mDrawable;
    }

    public ItemType getmItemType()
    {
        return mItemType;
    }

    public int getId()
    {
        return id;
    }

    public enum Type
    {
        HEADER, ITEM, SEEALL, SECTION
    }

    public enum ItemType
    {
        POLITICAL, PAGES, GRUOP, SETTING
    }
}
