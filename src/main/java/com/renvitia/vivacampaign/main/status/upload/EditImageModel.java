/*
 * Holds one entry for an edit list: a boolean flag, a Type, and either an image.ImageNameEntity or
 * an UploadInfo, depending on which constructor built it. Neither constructor sets the other
 * field, so that field stays null until its setter is called.
 */
package com.renvitia.vivacampaign.main.status.upload;

import com.renvitia.vivacampaign.service.callBack.image;
import com.renvitia.vivacampaign.utills.Type;

public class EditImageModel {

    private boolean file;
    private image.ImageNameEntity image;
    private UploadInfo file_path;
    /**
     * No setter exists, so this stays as the constructor set it.
     */
    private Type types;

    public EditImageModel(boolean file, image.ImageNameEntity image ,Type types) {
        this.file = file;
        this.image = image ;
        this.types =types;
    }
    public EditImageModel(boolean file, UploadInfo file_path ,Type types) {
        this.file = file;
        this.file_path = file_path ;
        this.types =types;
    }
    public boolean isFile() {
        return file;
    }

    public void setFile(boolean file) {
        this.file = file;
    }

    public image.ImageNameEntity getImage() {
        return image;
    }

    public void setImage(image.ImageNameEntity image) {
        this.image = image;
    }

    public UploadInfo getFile_path() {
        return file_path;
    }

    public void setFile_path(UploadInfo file_path) {
        this.file_path = file_path;
    }

    public Type getTypes() {
        return types;
    }
}
