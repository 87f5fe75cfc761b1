/*
 * Reports a download header problem in one of two forms: with the URL that failed, readable
 * through getErrorUrl, or with a causing throwable, in which case errorUrl keeps its initial null
 * and getErrorUrl returns null.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

import java.net.URL;

public class DwnldHeaderException extends DownloadException {
    private static final long serialVersionUID = -827874021186526352L;

    private URL errorUrl = null;

    public DwnldHeaderException(String msg, URL errorUrl) {
        super(msg);
        this.errorUrl = errorUrl;
    }

    public DwnldHeaderException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public URL getErrorUrl() {
        return errorUrl;
    }
}
