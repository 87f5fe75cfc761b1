/*
 * Reports a download failure tied to certificates, keeping both the message and the underlying
 * cause passed to its only constructor.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldCertificateException extends DownloadException {
    private static final long serialVersionUID = -1963756227252067165L;

    public DwnldCertificateException(String msg, Throwable e) {
        super(msg, e);
    }
}
