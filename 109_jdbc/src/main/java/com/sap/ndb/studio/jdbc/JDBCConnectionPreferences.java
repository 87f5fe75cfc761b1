/*
 * Loads the saved JDBC connection settings of one system from two places: plain values from an
 * instance-scope preference store, and the user name and password from SecureStore. Every key is
 * prefixed with the system, host, instance number and user, so each system keeps its own set. The
 * constructor seeds the fields from the system object and fixed defaults, load() overwrites them
 * with stored values, and the getters then return the result. When no property version is stored,
 * load() takes the entry as old and derives the custom host and arguments from a stored URL
 * instead of from their own keys.
 */
package com.sap.ndb.studio.jdbc;

import com.sap.ndb.studio.common.securestore.SecureStore;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.ui.i18n.Messages;

import java.text.MessageFormat;
import java.util.Locale;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.equinox.security.storage.StorageException;
import org.eclipse.ui.preferences.ScopedPreferenceStore;

public class JDBCConnectionPreferences {

	/**
	 * Base port; getHost adds 100 per instance number, so instance 2 gives 30215.
	 */
	private static final int MAIN_PORT = 30015;

	/** SystemPref: {@value} */
	private static final String URL_KEY = "URL"; //$NON-NLS-1$

	private static final String RECONNECT_KEY = "RECONNECT"; //$NON-NLS-1$

	private static final String EXTERNALLY_KEY = "EXTERNALLY"; //$NON-NLS-1$

	/** SystemPref: {@value} */
	private static final String USER_KEY = "DB_USER"; //$NON-NLS-1$

	/** SystemPref: {@value} */
	private static final String PASSWORD_KEY = "DB_PASSWORD"; //$NON-NLS-1$

	/** SystemPref: {@value} */
	private static final String LOCALE_KEY = "LOCALE"; //$NON-NLS-1$

	private static final String CUSTOM_HOST_KEY = "CUSTOM_HOST"; //$NON-NLS-1$

	private static final String CUSTOM_ARGS_KEY = "CUSTOM_ARGS"; //$NON-NLS-1$

	private static final String PROP_VER_KEY = "PROP_VER"; //$NON-NLS-1$

	private static final String SSL_KEY = "SSL_CONNECTED"; //$NON-NLS-1$

	private static final String VALIDATE_CRTF_KEY = "VALIDATE_CRTF"; //$NON-NLS-1$

	private static final String HOSTNAME_CRTF_KEY = "HOSTNAME_CRTF"; //$NON-NLS-1$

	private static final String TRUST_STORE = "TRUST_STORE"; //$NON-NLS-1$

	/**
	 * Created once in the static initializer and shared by all instances, so every system reads
	 * the same node and only the key prefix keeps their entries apart.
	 */
	private static ScopedPreferenceStore preferenceStore;

	static {
		preferenceStore = new ScopedPreferenceStore(InstanceScope.INSTANCE, "com.sap.ndb.studio.jdbc"); //$NON-NLS-1$
	}

	private String m_systemName;

	private String m_hostName;

	private int m_instanceNumber;

	private String m_userName;

	private String m_password;

	private String m_localeId;

	private boolean m_autoCommit;

	private int m_transactionIsolation;

	private boolean m_isReconnect;

	private boolean m_isExternally;

	private boolean m_encrypt;

	private boolean m_validateCRTF;

	private String m_hostnameCRTF;

	private String m_trustStore;

	private String m_customHost;

	private String m_customArgs;

	public JDBCConnectionPreferences(final SAPSystemObject sapSystemObject) {
		m_systemName = sapSystemObject.getSystemName();
		m_hostName = sapSystemObject.getHostName();
		m_instanceNumber = sapSystemObject.getInstanceNumber();
		m_userName = sapSystemObject.getUserName();

		// Defaults that load() keeps wherever a stored value is missing or empty; custom host and
		// arguments stay null, meaning none is set.
		m_password = ""; //$NON-NLS-1$
		m_localeId = ""; //$NON-NLS-1$

		m_autoCommit = true;
		m_transactionIsolation = 0;
		m_isReconnect = true;
		m_isExternally = false;
		m_encrypt = false;
		m_validateCRTF = false;
		m_hostnameCRTF = ""; //$NON-NLS-1$
		m_trustStore = ""; //$NON-NLS-1$
		m_customHost = null;
		m_customArgs = null;
	}

	public String getSystemName() {
		// Falls back to "???" for a null or empty name, so callers always get printable text.
		return m_systemName != null && m_systemName.length() != 0 ? m_systemName : "???"; //$NON-NLS-1$
	}

	public String getHostName() {
		return m_hostName;
	}

	public int getInstanceNumber() {
		return m_instanceNumber;
	}

	public String getUserName() {
		return m_userName;
	}

	public String getPassword() {
		return m_password;
	}

	public Locale getLocale() {
		Locale locale = null;
		// Compares the stored id with each available locale's toString, ignoring case, so "de_de"
		// finds de_DE; an empty, null or unmatched id gives the JVM default locale.
		if (m_localeId != null && m_localeId.length() > 0) {
			for (Locale l : Locale.getAvailableLocales()) {
				if (l.toString().equalsIgnoreCase(m_localeId.toUpperCase())) {
					locale = l;
					break;
				}
			}
		}
		if (locale == null) {
			locale = Locale.getDefault();
		}
		return locale;
	}

	public boolean getAutoCommit() {
		return m_autoCommit;
	}

	public int getTransactionIsolation() {
		return m_transactionIsolation;
	}

	public boolean isReconnect() {
		return m_isReconnect;
	}

	public boolean isExternally() {
		return m_isExternally;
	}

	public boolean getEncrypt() {
		return m_encrypt;
	}

	public boolean getValidateCertificate() {
		return m_validateCRTF;
	}

	public String getHostnameInCertificate() {
		return m_hostnameCRTF;
	}

	public String getTrustStore() {
		return m_trustStore;
	}

	public String getCustomHost() {
		return m_customHost;
	}

	public String getCustomArgs(){
		return m_customArgs;
	}

	/**
	 * synchronized serializes loads on the same instance only; the preference store itself is
	 * static and shared.
	 */
	public synchronized void load() {
		String key;
		String value;
		// default to false, we assume migration in
		// case no properties are read
		boolean migrate = false;

		// The prefix is built once from the constructor's user name, so a user name read from
		// SecureStore further down does not change the keys used in this call.
		String prefix = getPreferenceKeyPrefix();

		// getInt returns 0 for an absent key, so a system that never stored a version is treated
		// as needing migration.
		int m_propVer = preferenceStore.getInt(prefix + PROP_VER_KEY);
		if (m_propVer == 0) {
			migrate = true;
		}

		// Migration path: parses the old URL key into custom host and arguments. The CUSTOM_HOST
		// and CUSTOM_ARGS keys are read only when not migrating.
		if (migrate) {
			key = URL_KEY;
			value = preferenceStore.getString(prefix + key);
			if (value != null && value.length() > 0) {
				migrateUrl(value);
			}
		}

		if (!migrate) {
			key = CUSTOM_HOST_KEY;
			value = preferenceStore.getString(prefix + key);
			if (value != null && value.length() > 0) {
				m_customHost = value;
			} else {
				// leave m_customHost with default value
			}
			key = CUSTOM_ARGS_KEY;
			value = preferenceStore.getString(prefix + key);
			if (value != null && value.length() > 0) {
				m_customArgs = value;
			} else {
				// leave m_customArgs with default value
			}
		}

		key = RECONNECT_KEY;
		// Registering a default of true makes getString return "true" for an unset key, so
		// reconnect stays on unless it was stored as false.
		preferenceStore.setDefault(prefix + key, true);
		value = preferenceStore.getString(prefix + key);
		if (value != null && value.length() > 0) {
			m_isReconnect = Boolean.valueOf(value);
		} else {
			// leave m_isReconnect with default value
		}
		key = EXTERNALLY_KEY;
		value = preferenceStore.getString(prefix + key);
		if (value != null && value.length() > 0) {
			m_isExternally = Boolean.valueOf(value);
		} else {
			m_isExternally = false;
		}		
		
		// A StorageException from SecureStore is logged and leaves the password and user name as
		// they were; the keys after this block are still read.
		try {
			key = PASSWORD_KEY;
			value = SecureStore.getInstance().get(prefix + key, ""); //$NON-NLS-1$
			if (value != null && value.length() > 0) {
				m_password = value;
			} else {
				// leave m_password with default value
			}
			key = USER_KEY;
			value = SecureStore.getInstance().get(prefix + key, ""); //$NON-NLS-1$
			if (value != null && value.length() > 0) {
				m_userName = value;
			} else {
				// leave m_userName with default value
			}
		} catch (StorageException e) {
			JDBCUIPlugin.error(Messages.ERROR_JDBC_CONNECTION_PROPS_LOAD_NOTR, e);
		}

		key = LOCALE_KEY;
		value = preferenceStore.getString(prefix + key);
		if (value != null && value.length() > 0) {
			m_localeId = value;
		} else {
			m_localeId = ""; //$NON-NLS-1$
		}
		// Unlike reconnect, these flags and strings are set back to false or empty when their key
		// is unset, so a repeated load drops values from an earlier load.
		key = SSL_KEY;
		value = preferenceStore.getString(prefix + key);
		if (value != null && value.length() > 0) {
			m_encrypt = Boolean.valueOf(value);
		} else {
			m_encrypt = false;
		}

		key = VALIDATE_CRTF_KEY;
		value = preferenceStore.getString(prefix + key);
		if (value != null && value.length() > 0) {
			m_validateCRTF = Boolean.valueOf(value);
		} else {
			m_validateCRTF = false;
		}

		key = HOSTNAME_CRTF_KEY;
		value = preferenceStore.getString(prefix + key);
		if (value != null && value.length() > 0) {
			m_hostnameCRTF = value;
		} else {
			m_hostnameCRTF = ""; //$NON-NLS-1$
		}

		key = TRUST_STORE;
		value = preferenceStore.getString(prefix + key);
		if (value != null && value.length() > 0) {
			m_trustStore = value;
		} else {
			m_trustStore = ""; //$NON-NLS-1$
		}
	}

	/**
	 * Builds the key prefix and asserts a non-empty system and host name. Example: system "abc",
	 * host "h1", instance 3, user "u" give "ABC:H1:03:U."; the number pattern pads to two digits,
	 * and a null user leaves that field empty, as in "ABC:H1:03:.".
	 */
	private String getPreferenceKeyPrefix() {
		Assert.isNotNull(m_systemName);
		Assert.isTrue(m_systemName.length() > 0);
		Assert.isNotNull(m_hostName);
		Assert.isTrue(m_hostName.length() > 0);
		return MessageFormat.format("{0}:{1}:{2,number,00}:{3}.", //$NON-NLS-1$
				m_systemName,
				m_hostName,
				m_instanceNumber,
				m_userName == null ? "" : m_userName).toUpperCase(Locale.ENGLISH); //$NON-NLS-1$
	}

	/**
	 * After setUrl, strips the reconnect=true argument, since reconnect has its own key. For
	 * "reconnect=true&x=1" the second replace gives "x=1"; arguments that were only
	 * "reconnect=true" become empty and then null.
	 */
	private void migrateUrl(String url) {
		setUrl(url);
		if (m_customArgs != null && m_customArgs.length() > 0) {
			m_customArgs = m_customArgs.replace("&reconnect=true", ""); //$NON-NLS-1$ //$NON-NLS-2$
			m_customArgs = m_customArgs.replace("reconnect=true&", ""); //$NON-NLS-1$ //$NON-NLS-2$
			m_customArgs = m_customArgs.replace("reconnect=true", ""); //$NON-NLS-1$ //$NON-NLS-2$
			if (m_customArgs.length() == 0) {
				m_customArgs = null;
			}
		}
	}

	/**
	 * Host and port a URL would hold by default; host "dbhost" with instance 2 gives
	 * "dbhost:30215".
	 */
	private String getHost() {
		StringBuffer s = new StringBuffer();
		s.append(m_hostName);
		s.append(":"); //$NON-NLS-1$
		s.append(MAIN_PORT + 100 * m_instanceNumber);
		return s.toString();
	}

	private void setUrl(String url) {
		if (url != null && url.length() > 0) {
			String host = null;
			String args = null;
			int n = url.indexOf("?"); //$NON-NLS-1$
			if (n >= 0) {
				host = url.substring(0, n);
				args = url.substring(n);
				if (args.startsWith("?")) { //$NON-NLS-1$
					args = args.substring("?".length()); //$NON-NLS-1$
				}
				// A URL that ends in "?" yields null arguments rather than an empty string.
				if (args.length() == 0) {
					args = null;
				}
			} else {
				host = url;
				args = null;
			}
			if (host.toUpperCase(Locale.ENGLISH).startsWith("jdbc:sap://".toUpperCase(Locale.ENGLISH))) { //$NON-NLS-1$
				host = host.substring("jdbc:sap://".length()); //$NON-NLS-1$
			}
			if (host.equalsIgnoreCase(getHost())) {
				m_customHost = null;
			} else {
				m_customHost = host;
			}
			m_customArgs = args;
		}
	}
}
