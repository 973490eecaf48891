package com.renvitia.vivacampaign.main.status.upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;

import com.renvitia.vivacampaign.service.MyRestAdapter;
import com.renvitia.vivacampaign.service.callBack.VideoApi;
import com.renvitia.vivacampaign.service.callBack.image;
import com.renvitia.vivacampaign.utills.Type;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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
    private String mime;
    /**
     * volatile because the upload thread writes it and the UI thread reads it.
     */
    private volatile int progress;
    private volatile ProgressBar progressBar;
    /**
     * Tied to the main looper so progress from the upload thread reaches the bar on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UploadInfo(File file, Type type) {
        this.file = file;
        this.types = type;
        this.mThumbnile = file;
    }

    /**
     * Copies a picked file (a content or file Uri) into the cache, where it can be uploaded. The
     * copy keeps the file's extension (from its name, else from the resolver's type) and is sent
     * as that extension's type.
     */
    public static UploadInfo copy(Context context, Uri uri, Type type) throws IOException {
        MimeTypeMap map = MimeTypeMap.getSingleton();
        String resolved = context.getContentResolver().getType(uri);
        // Lower-cased so it matches MimeTypeMap's entries, e.g. "photo.JPG" gives "jpg"; empty
        // when the Uri has no extension.
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString()).toLowerCase(Locale.US);
        String typeExtension = resolved == null ? null : map.getExtensionFromMimeType(resolved);
        if (extension.isEmpty() && typeExtension != null) {
            extension = typeExtension;
        }
        // With no extension, createTempFile falls back to its default ".tmp" suffix.
        File file = File.createTempFile("upload_", extension.isEmpty() ? null : "." + extension, context.getCacheDir());
        InputStream in = context.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            // Copies in 4096-byte chunks until read returns -1.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
        UploadInfo info = new UploadInfo(file, type);
        info.mime = map.getMimeTypeFromExtension(extension);
        // Falls back to the resolver's type, then to a wildcard for the media type, so a copied
        // file never has a null mime.
        if (info.mime == null) {
            info.mime = resolved != null ? resolved : type == Type.VIDEO ? "video/*" : "image/*";
        }
        return info;
    }

    /**
     * Uploads the file as an image; the reply arrives on the main thread.
     */
    public Observable<image> uploadImage() {
        // The request runs on the io scheduler, so the progress callbacks come from that thread.
        return MyRestAdapter.getInstance().getImageName(new ProgressedTypedFile(mime, file, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uploads the file as a video; the reply arrives on the main thread.
     */
    public Observable<VideoApi> uploadVideo() {
        return MyRestAdapter.getInstance().getVideoName(new ProgressedTypedFile(mime, file, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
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
    public int getProgress() {
        return progress;
    }

    /**
     * Null stops further updates; a newly set bar shows only later updates, not the current value.
     */
    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * Called on the uploading thread for each written chunk.
     */
    @Override
    public void onUpdateProgress(final int progress) {
        // Stored before posting so getProgress has the latest value even with no bar set.
        this.progress = progress;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Read once into a local because the bar can be replaced or cleared between the
                // check and the call.
                ProgressBar bar = progressBar;
                if (bar != null) {
                    bar.setProgress(progress);
                }
            }
        });
    }
}
