package com.elvazo.litead.mana.load;

import java.io.File;

/** The creative's local file, or failure. */
public interface ImgLoadCallback {
    /**
     * Gets the local file of the downloaded picture.
     */
    void success(File file);

    void error();
}
