package com.renvitia.vivacampaign.main.upload_image;

/**
 * Picks and uploads a cover image; the result is the same as a profile photo's.
 */
public class UploadCoverPhoto extends UploadProfilePhoto {
}
