/*
 * Signals a proxy authentication failure during a download, carrying only a message, with no cause
 * or credentials.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldProxyAuthenticationException extends DownloadException {
    private static final long serialVersionUID = 7148317719971958546L;

    public DwnldProxyAuthenticationException(String msg) {
        super(msg);
    }
}
