package com.renvitia.vivacampaign.utills;

/**
 * Kind of a media item chosen for a post.
 */
public enum Type {
    /**
     * Appending new kinds keeps the ordinals of IMAGE and VIDEO unchanged.
     */
    IMAGE, VIDEO
}
