/*
 * Signals that writing for a download is not permitted; it carries only a message and passes it on
 * to DownloadException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldNoWritePermissionsException extends DownloadException {
    private static final long serialVersionUID = -2634061962876978189L;

    public DwnldNoWritePermissionsException(String msg) {
        super(msg);
    }
}
