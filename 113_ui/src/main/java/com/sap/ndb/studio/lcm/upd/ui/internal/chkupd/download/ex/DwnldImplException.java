/*
 * Wraps an implementation-level download failure; callers pass a cause when one exists or just a
 * message, and both constructors forward straight to DownloadException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldImplException extends DownloadException {
    private static final long serialVersionUID = -1330008819389423768L;

    public DwnldImplException(String msg, Throwable e) {
        super(msg, e);
    }

    public DwnldImplException(String msg) {
        super(msg);
    }
}
