/*
 * Signals a redirect problem during a download; it stores only a message, which is forwarded to
 * DownloadException.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldRedirectException extends DownloadException {
    private static final long serialVersionUID = -7299956021515553030L;

    public DwnldRedirectException(String msg) {
        super(msg);
    }
}
