/*
 * Groups download client errors under DownloadException; it takes only a message, and
 * Dwnld400Exception extends it for a narrower case.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldClientException extends DownloadException {
    private static final long serialVersionUID = -6251757737357335259L;

    public DwnldClientException(String msg) {
        super(msg);
    }
}
