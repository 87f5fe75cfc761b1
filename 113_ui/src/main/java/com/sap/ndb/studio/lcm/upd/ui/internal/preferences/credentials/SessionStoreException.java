/*
 * Signals session id storage failures; as a CredentialsStoreException subclass it is caught by
 * handlers of that type, forwarding key, message and cause.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.ndb.studio.lcm.upd.ui.internal.UiErrorKey;

public class SessionStoreException extends CredentialsStoreException {

  private static final long serialVersionUID = 3961224278647674130L;

  public SessionStoreException(UiErrorKey pErrorKey, String pMsg, Throwable pCause) {
    super(pErrorKey, pMsg, pCause);
  }

}
