/*
 * Holds four string keys as public static fields that are not final.
 */
package com.renvitia.vivacampaign.service;

public class Prefrance {

    public static String IMAGE = "image";
    public static String TXT = "txt";
    public static String VIDEO = "video";
    public static String HEADER = "header";
}
