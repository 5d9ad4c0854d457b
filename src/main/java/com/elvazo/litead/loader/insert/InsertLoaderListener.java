package com.elvazo.litead.loader.insert;

import com.elvazo.litead.loader.AdLoaderListener;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.views.insert.InsertAdView;

/** A lite insert ad load's events. */
public interface InsertLoaderListener extends AdLoaderListener<AdInsertAdResponse, InsertAdView> {
}
