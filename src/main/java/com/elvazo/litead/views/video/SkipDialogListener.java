package com.elvazo.litead.views.video;

/** The user confirmed leaving the video early. */
public interface SkipDialogListener {
    void close();
}
