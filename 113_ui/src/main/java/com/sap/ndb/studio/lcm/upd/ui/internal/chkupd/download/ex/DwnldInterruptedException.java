/*
 * Signals an interrupted download, with or without the causing throwable; the two constructors
 * differ only in whether a cause is passed to DownloadException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldInterruptedException extends DownloadException {
    private static final long serialVersionUID = 6487573970595184421L;

    public DwnldInterruptedException(String msg) {
        super(msg);
    }

    public DwnldInterruptedException(String msg, Throwable e) {
        super(msg, e);
    }
}
