/*
 * Wraps a write failure during a download, keeping both the message and the causing throwable from
 * its single constructor.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldWriteException extends DownloadException {
    private static final long serialVersionUID = -7678225655129104922L;

    public DwnldWriteException(String msg, Throwable e) {
        super(msg, e);
    }
}
