/*
 * Signals that there is not enough space for a download; only a message is stored, and it is
 * passed to DownloadException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldNotEnoughSpaceException extends DownloadException {
    private static final long serialVersionUID = -2018272753100932507L;

    public DwnldNotEnoughSpaceException(String msg) {
        super(msg);
    }
}
