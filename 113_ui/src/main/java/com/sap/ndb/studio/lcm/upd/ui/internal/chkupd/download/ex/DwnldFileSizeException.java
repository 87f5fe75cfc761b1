/*
 * Signals a download problem with a file size, passing only a message on to DownloadException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldFileSizeException extends DownloadException {
    private static final long serialVersionUID = -927874021186526352L;

    public DwnldFileSizeException(String msg) {
        super(msg);
    }
}
