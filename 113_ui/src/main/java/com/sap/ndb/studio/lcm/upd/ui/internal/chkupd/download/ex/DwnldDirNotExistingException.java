/*
 * Signals that a download directory does not exist; it carries just a message, with no cause or
 * path field.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldDirNotExistingException extends DownloadException {
    private static final long serialVersionUID = 6278289056358803738L;

    public DwnldDirNotExistingException(String msg) {
        super(msg);
    }
}
