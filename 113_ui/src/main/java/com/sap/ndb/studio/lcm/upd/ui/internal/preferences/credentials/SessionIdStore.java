package com.sap.ndb.studio.lcm.upd.ui.internal.preferences.credentials;

import com.sap.lm.hana.updateui.util.ensure.Ensure;
import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.lcm.upd.ui.internal.UiErrorKey;

import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.eclipse.equinox.security.storage.StorageException;
import org.eclipse.osgi.service.datalocation.Location;

/**
 * Service for storing the id of the SUM web service (session id) in the
 * secure store.
 *
 */
public class SessionIdStore {
  private final SecureStore preferences;
  // the SUM session id may be different for different workspaces - make sure it is stored separately
  private final String SESSION_KEY = "SUM_SESSION_KEY";

  public SessionIdStore() {
    preferences = SecureStore.getInstance();
  }

  /**
   * Gets the ID of the SUM session.
   * @return Retrieves the stored session id, or null if none is stored.
   * @throws SessionStoreException
   */
  public String getSessionId() throws SessionStoreException {
    String sessionId = loadSessionId();
    // An empty value is what invalidateSessionId writes and what loadSessionId returns when
    // nothing is stored, so both cases reach callers as null.
    if (sessionId != null && !"".equals(sessionId)) {
      return sessionId;
    } else {
      return null;
    }
  }

  private String getSessionKey() {
    // The key is per workspace. For example, a workspace path "/C:/ide/ws" gives
    // "SUM_SESSION_KEY_C__ide_ws".
    return new StringBuilder(SESSION_KEY).append("_").append(getWorkspaceLocationKey()).toString();
  }

  private String getWorkspaceLocationKey() {
    Location worksapceLocation = Platform.getInstanceLocation();
    URL rawLocUrl = worksapceLocation.getURL();
    String key = rawLocUrl.getPath();  // Linux: "/home/user/workspace" ; Windows: "/C:/ide/eclipse/maven_build_2/workspace"
    // The leading and trailing slashes are removed first so that the key neither starts nor ends
    // with "_". Then "/" and ":" become "_" to keep the key flat.
    if (key.startsWith("/")) {
      key = key.substring(1);
    }
    if (key.endsWith("/")) {
      key = key.substring(0, key.length() - 1);
    }
    key = key.replace("/", "_");
    key = key.replace(":", "_");
    return key;
  }

  /**
   * Saves the session id.
   * @param pSessionId - session id to store.
   * @throws SessionStoreException
   */
  public void setSessionId(String pSessionId) throws SessionStoreException {
    // Passing null clears the stored id by writing an empty value; it does not delete the entry.
    if (pSessionId != null) {
      saveSessionId(pSessionId);
    } else {
      invalidateSessionId();
    }
  }

  private void saveSessionId(String pSessionId) throws SessionStoreException {
    // argument checking
    Ensure.argumentNotNull(pSessionId);

    String key = getSessionKey();
    try {
      preferences.put(key, pSessionId, true);
      // Flushing right after the put makes the value persist before this returns, and a write
      // failure surfaces here as an IOException.
      preferences.flush();
    } catch (StorageException e) {
      throw new SessionStoreException(UiErrorKey.SESSION_ID_STORE_EXCEPTION, e.getMessage(), e);
    } catch (IOException e) {
      throw new SessionStoreException(UiErrorKey.SESSION_ID_STORE_EXCEPTION, e.getMessage(), e);
    }
  }

  private String loadSessionId() throws SessionStoreException {
    String key = getSessionKey();
    try {
      // A missing key yields the "" default, which getSessionId turns into null.
      return preferences.get(key, "");
    } catch (StorageException e) {
      throw new SessionStoreException(UiErrorKey.SESSION_ID_STORE_EXCEPTION, e.getMessage(), e);
    }
  }

  /**
   * Invalidates the session id by storing an empty value.
   * @throws SessionStoreException
   */
  public void invalidateSessionId() throws SessionStoreException {
    saveSessionId("");
  }

}
