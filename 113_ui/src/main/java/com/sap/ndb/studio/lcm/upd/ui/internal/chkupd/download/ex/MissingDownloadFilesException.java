/*
 * Reports that download files are missing and carries their names as a list of strings. The
 * constructor stores the list as given rather than copying it, and getMissingDownloadfiles returns
 * that same list, so a change made by either side is visible to the other.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

import java.util.List;

public class MissingDownloadFilesException extends DownloadException {
    private static final long serialVersionUID = -4197380484115008937L;

    private List<String> missingDownloadfiles = null;

    public MissingDownloadFilesException(String msg, List<String> missingDownloadfiles) {
        super(msg);
        this.missingDownloadfiles = missingDownloadfiles;
    }

    public List<String> getMissingDownloadfiles() {
        return missingDownloadfiles;
    }
}
