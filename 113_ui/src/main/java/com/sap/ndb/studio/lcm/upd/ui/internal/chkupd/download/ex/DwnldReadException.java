/*
 * Reports a read failure during a download, with or without the causing throwable; both
 * constructors just forward to DownloadException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldReadException extends DownloadException {
    private static final long serialVersionUID = 9006255647074704841L;

    public DwnldReadException(String msg) {
        super(msg);
    }

    public DwnldReadException(String msg, Throwable e) {
        super(msg, e);
    }
}
