/*
 * Callbacks reporting a job's start, its resulting file, or its failure.
 */
package ps.center.utils.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
