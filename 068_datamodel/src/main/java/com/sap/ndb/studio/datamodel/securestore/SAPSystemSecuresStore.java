package com.sap.ndb.studio.datamodel.securestore;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.i18n.Messages;
import com.sap.ndb.studio.datamodel.internal.DataModelPlugin;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;

import java.io.IOException;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.security.storage.ISecurePreferences;
import org.eclipse.equinox.security.storage.SecurePreferencesFactory;
import org.eclipse.equinox.security.storage.StorageException;
import org.eclipse.osgi.util.NLS;

/**
 * Provides functions to store SAP system credentials in secure store: Login
 * credentials fall into <b>User</b> and <b>Password</b>.
 */

public class SAPSystemSecuresStore {

    /**
     * Every system and credentials type shares this one secure-store node. Entries are told apart
     * only by the key that getUserKey and getPasswordKey build.
     */
    private static final String SECURE_NODE = "/com.sap.ndb.studio";   //$NON-NLS-1$
    private static final String USER_KEY = "_USER"; //$NON-NLS-1$
    private static final String PASSWORD_KEY = "_PASSWORD"; //$NON-NLS-1$

    private SAPSystemObject sapSystemObject;
    private SAPSystemObject.CREDENTIALS_TYPE credentialsType;
    private BaseCredentials credentials;

    public SAPSystemSecuresStore(ISAPSystem sapSystem) {
        this(sapSystem, SAPSystemObject.CREDENTIALS_TYPE.OS);
    }

    public SAPSystemSecuresStore(SAPSystemObject sapSystemObject) {
        this(sapSystemObject, SAPSystemObject.CREDENTIALS_TYPE.OS);
    }
    
    /**
     * @param sapSystem - {@link ISAPSystem}
     * @param credentialsType - {@link SAPSystemObject.CREDENTIALS_TYPE}
     */
    public SAPSystemSecuresStore(ISAPSystem sapSystem, SAPSystemObject.CREDENTIALS_TYPE credentialsType) {
        // The object is looked up by system name, so every ISAPSystem with the same name reads and
        // writes the same entries.
        this(SAPSystemManager.getInstance().getSAPSystem(sapSystem.getName()), credentialsType);
    }

    /**
     * @param sapSystemObject - {@link SAPSystemObject}
     * @param credentialsType - {@link SAPSystemObject.CREDENTIALS_TYPE}
     */
    public SAPSystemSecuresStore(SAPSystemObject sapSystemObject, SAPSystemObject.CREDENTIALS_TYPE credentialsType) {
        this.sapSystemObject = sapSystemObject;
        this.credentialsType = credentialsType;
    }


    /**
     * @return The credentials of the system or <code>null</code> if they not exists yet 
     * (method {@link SAPSystemSecuresStore#loadCredentials()}) was not called.
     */
    public BaseCredentials getCredentials() {
        // This stays null until loadCredentials finds both values or saveCredentials succeeds.
        // Only a successful removeCredentials resets it to null.
        return credentials;
    }

    /**
     * Loads the credentials of the system from the secure store.
     * If they exists, after return one can get them by calling {@link SAPSystemSecuresStore#getCredentials()}
     * 
     * @return The status of the operation. It can be:
     * <ul>
     *  <li> Status.OK_STATUS - normal, success</li>
     * 	<li> Error - if the secure store can not be opened or read 
     * Returns Status.OK_STATUS otherwise (also if no credentials were found for the system)</li>
     * </ul>
     */
    public IStatus loadCredentials() {
        IStatus status = Status.OK_STATUS;
        String username = null;
        String password = null;

        // If the store cannot be opened, nothing is read and an error status is returned.
        if (SecureStore.getInstance().open()) {
            ISecurePreferences securePreferences = SecurePreferencesFactory.getDefault().node(SECURE_NODE);
            try {
                // Each value falls back to the old key on its own when the current key is empty,
                // so user and password may come from different key formats.
                username = securePreferences.get(getUserKey(), "");  //$NON-NLS-1$
                if(username == null || username.length() < 1)
                	username = securePreferences.get(getOldUserKey(), "");  //$NON-NLS-1$
                password = securePreferences.get(getPasswordKey(), ""); //$NON-NLS-1$
                if(password == null || password.length() < 1)
                	password = securePreferences.get(getOldPasswordKey(), "");  //$NON-NLS-1$
            } catch (StorageException e) {
                status = DataModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SECURE_STORE_ERR_xmsg, LabelUtil.getSAPSystemLabel(sapSystemObject, LabelUtil.LABEL_FORMAT.ALL)), e);
            }
        } else {
            status = DataModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SECURE_STORE_ERR_xmsg, LabelUtil.getSAPSystemLabel(sapSystemObject, LabelUtil.LABEL_FORMAT.ALL)));
        }
        // if encrypted credentials were found convert them to credentials
        if (status.isOK() && username != null && username.length() > 0 && password != null && password.length() > 0) {
            credentials = new BaseCredentials(username, password);
        }

        return status;
    }

    /**
     * Saves credentials to the secure store.
     * 
     * @param credentials
     * @return Status.OK_STATUS if credentials were saved successfully
     */
    public IStatus saveCredentials(BaseCredentials credentials) {
        IStatus status = Status.OK_STATUS;
        ISecurePreferences securePreferences = SecurePreferencesFactory.getDefault().node(SECURE_NODE);

        try {
            // Both values are stored encrypted (third argument true). A null credentials argument
            // throws here and is caught below, which returns an error status.
            securePreferences.put(getUserKey(), credentials.getUsername(), true);
            securePreferences.put(getPasswordKey(), credentials.getPassword(), true);
            // Without flush the entries are not written to the persistent store.
            securePreferences.flush();
        } catch (Exception e) {
            status = DataModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SECURE_STORE_ERR_xmsg, LabelUtil.getSAPSystemLabel(sapSystemObject, LabelUtil.LABEL_FORMAT.ALL)), e);
        }
        if (status.isOK()) {
            this.credentials = credentials;
        }

        return status;
    }

    /**
     * Removes credentials from the secure store, if they exists.
     * 
     * @return Status.OK_STATUS if no errors occurred
     */
    public IStatus removeCredentials() {
        IStatus status = Status.OK_STATUS;
        ISecurePreferences securePreferences = SecurePreferencesFactory.getDefault().node(SECURE_NODE);
        String username = null, password = null;

        try {
            username = securePreferences.get(getUserKey(), "");  //$NON-NLS-1$
            password = securePreferences.get(getPasswordKey(), "");  //$NON-NLS-1$
        } catch (StorageException e) {
            status = DataModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SECURE_STORE_ERR_xmsg, LabelUtil.getSAPSystemLabel(sapSystemObject, LabelUtil.LABEL_FORMAT.ALL)), e);
        }

        // Only keys that hold a non-empty value are removed. The flush below runs even if reading
        // failed, and a flush error replaces any earlier error status.
        if (username != null && username.length() > 0)
            securePreferences.remove(getUserKey());
        if (password != null && password.length() > 0)
            securePreferences.remove(getPasswordKey());

        try {
            securePreferences.flush();
        } catch (IOException e) {
            status = DataModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.SECURE_STORE_ERR_xmsg, LabelUtil.getSAPSystemLabel(sapSystemObject, LabelUtil.LABEL_FORMAT.ALL)), e);
        }

        if (status.isOK()) {
            credentials = null;
        }

        return status;
    }

    private String getUserKey() {
        // Example: system "ABC" with type OS gives "ABC.OS_USER". Changing this format makes
        // entries that are already stored unreachable.
        return sapSystemObject.getName() + "." + credentialsType.name() + USER_KEY; //$NON-NLS-1$
    }
    
    private String getOldUserKey() {
        // Same layout with every ":SINGLEDB" removed from the name, e.g. "ABC:SINGLEDB" with OS
        // gives "ABC.OS_USER". It is read only as a fallback in loadCredentials.
        return sapSystemObject.getName().replace(":SINGLEDB", "") + "." + credentialsType.name() + USER_KEY; //$NON-NLS-1$
    }
    
    private String getPasswordKey() {
        return sapSystemObject.getName() + "." + credentialsType.name() + PASSWORD_KEY; //$NON-NLS-1$
    }
    
    private String getOldPasswordKey() {
        return sapSystemObject.getName().replace(":SINGLEDB", "") + "." + credentialsType.name() + PASSWORD_KEY; //$NON-NLS-1$
    }
}
