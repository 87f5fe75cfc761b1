/*
 * CredentialsStoreException subtype thrown when the per-system validation flag cannot be read or
 * written; key, message and cause pass straight up.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.ndb.studio.lcm.upd.ui.internal.UiErrorKey;

public class CredentialsValidationStoreException extends CredentialsStoreException {
    private static final long serialVersionUID = -1647633067111773519L;

    public CredentialsValidationStoreException(UiErrorKey pErrorKey, String pMsg, Throwable pCause) {
        super(pErrorKey, pMsg, pCause);

    }

}
