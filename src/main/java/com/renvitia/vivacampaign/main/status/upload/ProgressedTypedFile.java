/*
 * Wraps a file as a Retrofit TypedFile that reports progress while its body is written: writeTo
 * copies the file to the request stream in 4096-byte chunks and, after each chunk, passes a
 * whole-number percentage to the Listener.
 */
package com.renvitia.vivacampaign.main.status.upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import retrofit.mime.TypedFile;

public class ProgressedTypedFile extends TypedFile {
    private static final int BUFFER_SIZE = 4096;
    long totalSize = 0;
    Listener listener;

    public ProgressedTypedFile(String mimeType, File file, Listener listener) {
        super(mimeType, file);
        this.listener = listener;
        // The length is read once here, and every percentage in writeTo is measured against it.
        this.totalSize = file.length();
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        FileInputStream in = new FileInputStream(super.file());
        try {
            long total = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                total += read;
                // Float division keeps the fraction from truncating to zero: 2048 of 8192 bytes
                // gives 0.25 * 100 = 25.
                int percentage =(int)(total / (float) totalSize * 100);
                out.write(buffer, 0, read);
                listener.onUpdateProgress(percentage);
            }
        } finally {
            // Only the input stream is closed here; out stays open for the caller that passed it
            // in.
            in.close();
        }
    }
    public static interface Listener {
        void onUpdateProgress(int progress);
    }
}
