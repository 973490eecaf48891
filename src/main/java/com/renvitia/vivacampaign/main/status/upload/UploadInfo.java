package com.renvitia.vivacampaign.main.status.upload;

import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import com.renvitia.vivacampaign.utills.Type;

import java.io.File;

/**
 * One media file chosen for a post and its upload progress. Pass it as the Listener of the
 * ProgressedTypedFile that uploads the file; the bar bound with setProgressBar follows the
 * progress on the UI thread.
 */
public class UploadInfo implements ProgressedTypedFile.Listener {

    private final File file;
    private final Type types;
    /**
     * The row preview; Fresco draws both images and local videos from the file itself.
     */
    private final File mThumbnile;
    private volatile int progress;
    private volatile ProgressBar progressBar;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UploadInfo(File file, Type type) {
        this.file = file;
        this.types = type;
        this.mThumbnile = file;
    }

    public File getFile() {
        return file;
    }

    public Type getTypes() {
        return types;
    }

    public File getmThumbnile() {
        return mThumbnile;
    }

    /**
     * Percent uploaded, 0 to 100.
     */
    public Integer getProgress() {
        return progress;
    }

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Called on the uploading thread for each written chunk.
     */
    @Override
    public void onUpdateProgress(final int progress) {
        this.progress = progress;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ProgressBar bar = progressBar;
                if (bar != null) {
                    bar.setProgress(progress);
                }
            }
        });
    }
}
