/*
 * Checked error raised when reading or writing credentials in the secure store fails; it carries a
 * UiErrorKey, a message and the cause.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.ndb.studio.lcm.upd.ui.internal.UiErrorKey;
import com.sap.ndb.studio.lcm.upd.util.error.KeyedException;

public class CredentialsStoreException extends KeyedException {
    private static final long serialVersionUID = 4848200818282168878L;

    public CredentialsStoreException(UiErrorKey pErrorKey, String pMsg, Throwable pCause) {
        super(pErrorKey, pMsg, pCause);
    }
}
