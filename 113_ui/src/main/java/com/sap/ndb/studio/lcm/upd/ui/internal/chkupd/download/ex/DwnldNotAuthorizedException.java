/*
 * Signals an authorization failure for a download and exposes the user name from the constructor
 * in a public field.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadException;

public class DwnldNotAuthorizedException extends DownloadException {

    private static final long serialVersionUID = -4339289169380227486L;
    /**
     * Starts as an empty string, but the constructor always overwrites it, so a null argument
     * leaves the field null.
     */
    public String userName = "";

    public DwnldNotAuthorizedException(String msg, String userName) {
        super(msg);
        this.userName = userName;
    }
}
