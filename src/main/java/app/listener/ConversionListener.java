/*
 * Callbacks through which conversion, export and split runs report progress, completion and
 * errors.
 */
package app.listener;

import java.io.File;

public interface ConversionListener {
    void onComplete(File outFile, String formatText);

    void onProgress(int progress);

    void onError(Exception e);
}
