/*
 * Signals a download that did not finish; it holds only a message, so any detail about the failure
 * lives in that text.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldIncompleteException extends DownloadException {
    private static final long serialVersionUID = -7902700762097615749L;

    public DwnldIncompleteException(String msg) {
        super(msg);
    }
}
