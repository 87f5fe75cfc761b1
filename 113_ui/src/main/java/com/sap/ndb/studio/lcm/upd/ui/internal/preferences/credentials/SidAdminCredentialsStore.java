/*
 * Reads, saves and removes the admin credentials of one system by delegating to a
 * SAPSystemSecuresStore bound to that system at construction. Each operation checks the IStatus
 * returned by the wrapped store and, unless it is OK, throws a CredentialsStoreException built
 * from an operation-specific error key, the shared secure store message and the status exception.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.securestore.SAPSystemSecuresStore;
import com.sap.ndb.studio.lcm.upd.ui.internal.UiErrorKey;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import org.eclipse.core.runtime.IStatus;

public final class SidAdminCredentialsStore implements ISidAdminCredentialsStore { // NOPMD DataClass

  private final SAPSystemSecuresStore equinoxStore;

  public SidAdminCredentialsStore(ISAPSystem pHanaSystem) {
    Ensure.argumentNotNull(pHanaSystem);
    equinoxStore = new SAPSystemSecuresStore(pHanaSystem);
  }

  @Override
  public BaseCredentials getSidAdminCredentials() throws CredentialsStoreException {
    // getCredentials is only reached after loadCredentials reports OK; any other status becomes an
    // exception instead of a return value.
    IStatus loadStatus = equinoxStore.loadCredentials();
    if (loadStatus.isOK()) {
      return equinoxStore.getCredentials();
    }
    throw newCredentialsException(UiErrorKey.SAC_READING_SID_ADMIN_CREDENTIALS_FROM_SECURE_STORE_FAILED,
        Messages.SECURE_STORE_EXCEPTION_XMSG, loadStatus.getException());
  }

  @Override
  public void saveSidAdminCredentials(BaseCredentials pSidAdminCredentials) throws CredentialsStoreException {
    // Null credentials or an empty username or password are rejected by Ensure before anything is
    // written to the secure store.
    Ensure.argumentNotNull(pSidAdminCredentials);
    Ensure.argumentNotEmpty(pSidAdminCredentials.getUsername());
    Ensure.argumentNotEmpty(pSidAdminCredentials.getPassword());

    IStatus saveStatus = equinoxStore.saveCredentials(pSidAdminCredentials);
    if (saveStatus.isOK()) {
      return; // success
    }

    throw newCredentialsException(UiErrorKey.SAC_SAVING_SID_ADMIN_CREDENTIALS_TO_SECURE_STORE_FAILED,
        Messages.SECURE_STORE_EXCEPTION_XMSG, saveStatus.getException());
  }

  @Override
  public void removeSidAdminCredentials() throws CredentialsStoreException {
    IStatus removeStatus = equinoxStore.removeCredentials();
    if (removeStatus.isOK()) {
      return; // success
    }

    throw newCredentialsException(UiErrorKey.SAC_REMOVING_SID_ADMIN_CREDENTIALS_FROM_SECURE_STORE_FAILED,
        Messages.SECURE_STORE_EXCEPTION_XMSG, removeStatus.getException());
  }

  private CredentialsStoreException newCredentialsException(UiErrorKey pErrorKey, String pMessage,
      Throwable pCause) throws CredentialsStoreException {
    // The cause comes from IStatus.getException, which can be null for a non-OK status; this check
    // runs on it before the exception is built.
    Ensure.argumentNotNull(pErrorKey);
    Ensure.argumentNotNull(pMessage);
    Ensure.argumentNotNull(pCause);
    return new CredentialsStoreException(pErrorKey, pMessage, pCause);
  }

}
