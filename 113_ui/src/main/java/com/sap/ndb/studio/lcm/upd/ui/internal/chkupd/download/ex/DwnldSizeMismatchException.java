/*
 * Signals that a download size did not match; it keeps only a message, which is forwarded to
 * DownloadException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldSizeMismatchException extends DownloadException {
    private static final long serialVersionUID = -927874021186526352L;

    public DwnldSizeMismatchException(String msg) {
        super(msg);
    }
}
