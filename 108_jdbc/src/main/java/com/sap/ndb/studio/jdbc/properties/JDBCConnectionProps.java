package com.sap.ndb.studio.jdbc.properties;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemHost;
import com.sap.ndb.studio.datamodel.manager.SAPSystemJDBC;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject.DATABASE_TYPE;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.Assert;

public class JDBCConnectionProps implements IJDBCConnectionProps {

	/**
	 * Separates hosts in the URL host list and in the custom host.
	 */
	private final static String SEMICOLON = ";"; //$NON-NLS-1$

	// /////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Constant (static final) Properties
	//
	// /////////////////////////////////////////////////////////////////////////////////////////////////////////

	// constants => V-xyz => Value of property
	// constants => P-xyz => Property

	public final static int MAIN_PORT = 30015;
	
	private final static String P_DATABASENAME = "databaseName"; //$NON-NLS-1$
	private final static String P_INSTANCENUMBER = "instanceNumber"; //$NON-NLS-1$
	private final static String P_RECONNECT = "reconnect"; //$NON-NLS-1$
	private final static String P_DISTRIBUTION = "distribution"; //$NON-NLS-1$
	private final static String P_TIMEOUT = "timeout"; //$NON-NLS-1$
	private final static String P_NATIVEAUTHENTICATION = "nativeAuthentication"; //$NON-NLS-1$

	private final static String V_YES = "yes"; //$NON-NLS-1$
	private final static String V_FALSE = "false"; //$NON-NLS-1$
	private final static String V_TRUE = "true"; //$NON-NLS-1$
	private final static String V_OFF = "off";	//$NON-NLS-1$

	// /////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Instance Properties
	//
	// /////////////////////////////////////////////////////////////////////////////////////////////////////////

	private SAPSystemObject sapSystemObject;

	private String m_systemName;
	private String m_hostName;
	private int m_instanceNumber;
	private DATABASE_TYPE m_databaseType;
	private String m_databaseName;
	private SAPSystemHost[] m_systemHosts;
	private String m_userName;
	private String m_password;
	private String m_driverId;
	private String m_localeId;

	private int m_port;
	private boolean m_isReconnect;
	private boolean m_isExternally;
	private boolean m_encrypt;
	private boolean m_validateCRTF;
	private String m_hostnameCRTF;
	private String m_trustStore;
	private boolean m_usePrivateKey;
	private String m_keyStore;
	private String m_keyStorePW;
	
	private boolean m_oss;
	private String m_proxyHost;
	private int m_proxyPort;
	
	private int m_timeout;
	private String m_customHost;
	private String m_customArgs;

	private boolean traceEnabled;
	private String traceFilename;
	private String traceFileSize;
	private String traceStopError;
	
	private String m_currentSchema;

	private boolean m_autoCommit;
	private int m_transactionIsolation;
	private boolean m_isDistribution;
	private boolean m_masterOnly;
	private boolean m_secureStoreEnabled;
	private boolean m_checkConnection;
	
	/**
	 * Key looked up in the system object's data to detect a tunneled cloud system.
	 */
	private static final String TUNNEL_CASE_MARKER = "tunneled";

	// /////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Constructors and Destructor
	//
	// /////////////////////////////////////////////////////////////////////////////////////////////////////////

	public JDBCConnectionProps() {
		// With no system object, all fields keep the defaults from initialize().
		this(null);
	}

	public JDBCConnectionProps(
			final SAPSystemObject sapSystemObject) {
		this.sapSystemObject = sapSystemObject;
		initialize();
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Public Methods
	//
	// /////////////////////////////////////////////////////////////////////////////////////////////////////////

	public SAPSystemObject getSAPSystemObject() {
		return sapSystemObject;
	}

	public void setSAPSystemObject(
			final SAPSystemObject sapSystemObject) {
		this.sapSystemObject = sapSystemObject;
	}

	/**
	 * Returns Database Id. A database id is a unique id of a database.
	 */
	public String getId() {
		String name = null;

		// The id has the form SYSTEM:HOST:NN:NAME, upper-cased by code point. For example, system
		// "abc", host "h1", instance 2 and user DB "db1" with port 30041 give
		// "ABC:H1:02:DB1:30041". Single and system DBs use the type key as the name.
		switch (m_databaseType) {

			case SYSTEM_DB:
			case SINGLE_DB: { //>>> intentional fall through
				name = m_databaseType.key();
				break;
			}
			case USER_DB: {
				if (m_port > 0)
					name = m_databaseName + ":" + String.valueOf(m_port); //$NON-NLS-1$
				else
					name = m_databaseName;
				break;
			}
			default: {
				// not possible
			}
		}

		// Fails for a type with no case above, or for a user DB that has neither a database name
		// nor a port.
		Assert.isNotNull(name);

		String statement = MessageFormat.format(
				"{0}:{1}:{2,number,00}:{3}", //$NON-NLS-1$
				getSystemName(),
				m_hostName,
				getInstanceNumber(),
				name);

		return EngineUtf8Handling.toUpperByCodePoint(statement);
		
	}

	/**
	 * Returns SAP System Name. Cannot be null say ??? in case of null.
	 *
	 */
	public String getSystemName() {
		// Null or empty names are shown as "???" so the id never contains an empty system part.
		if (m_systemName != null && m_systemName.length() != 0)
			return m_systemName;
		else
			return "???"; //$NON-NLS-1$
	}

	/**
	 * Set SAP System Name.
	 *
	 */
	public void setSystemName(
			final String systemName) {
		m_systemName = systemName;
	}

	/**
	 * Returns Host Name without port number.
	 *
	 */
	public String getHostName() {
		// In OSS mode the proxy host replaces the configured host here, and so also in getHost and
		// getUrl.
		if(m_oss) {
			return m_proxyHost;
		}
		return m_hostName;
	}

	/**
	 * Returns Instance Number
	 *
	 */
	public int getInstanceNumber() {
		return m_instanceNumber;
	}

	/**
	 * Set SAP System
	 *
	 */
	public void setSystem(
			final String hostname,
			final int instanceNumber,
			final DATABASE_TYPE databaseType,
			String databaseName) {

		m_hostName = hostname;
		m_instanceNumber = instanceNumber;
		m_databaseType = databaseType;

		m_databaseName = extractPortFromDataBaseName(databaseName);
	}

	/**
	 * Splits "name:port" and stores the port in m_port as a side effect. For example, "DB1 :
	 * 30041" returns "DB1" and sets m_port to 30041. A port that is not a number sets m_port to 0.
	 * A name with no colon, or one starting with a colon, is returned untrimmed and leaves m_port
	 * as it was.
	 */
	private String extractPortFromDataBaseName(String databaseName) {
		if (databaseName == null) return null;
		
		int i = databaseName.indexOf(':');

		if (i > 0) {
			String port = databaseName.substring(i + 1, databaseName.length()).trim();
			try {
				m_port = Integer.valueOf(port);
			} catch (Exception e) {
				m_port = 0;
			}

			databaseName = databaseName.substring(0, i).trim();
		}
		return databaseName;
	}

	/**
	 * Returns the Host Name with port number, this is the port number of the
	 * SQL Port.
	 *
	 */
	public String getHost() {
		return getHost(false);
	}

	public String getHost(boolean withCustomArgs) {
		
		 StringBuffer s = new StringBuffer();
			
		// The custom host is ignored in OSS mode. Otherwise it replaces host:port entirely and may
		// hold several hosts.
		if(!m_oss && m_customHost != null && m_customHost.length() > 0) {
			s.append(m_customHost);
		} else {
			s.append(getHostName());
			s.append(":");
			s.append(getSQLPort());
		}
		if (withCustomArgs && m_customArgs != null && m_customArgs.length() > 0) {
			s.append("?");
			s.append(m_customArgs);
		}
		return s.toString();
		
	}

	/**
	 * Compute the SQL port, depending of the instance number
	 *
	 */
	public int getSQLPort() {
		
		if(m_oss) {
			return m_proxyPort;
		}
		if (m_port > 0) return m_port;
		// The default SQL port is the base port plus 100 per instance. For example, instance 02
		// gives 30015 + 200 = 30215. An explicit port taken from the database name wins over this,
		// and in OSS mode the proxy port wins over both.
		return MAIN_PORT + 100 * m_instanceNumber;
	}

	/**
	 * Returns User Name
	 *
	 */
	public String getUserName() {
		return m_userName;
	}

	/**
	 * Set User Name
	 *
	 */
	public void setUserName(
			final String userName) {
		m_userName = userName;
	}

	/**
	 * Returns Password
	 *
	 */
	public String getPassword() {
		return m_password;
	}

	/**
	 * Set Password
	 *
	 */
	public void setPassword(
			final String mPassword) {
		m_password = mPassword;
	}

	/**
	 * Returns Driver Id of JDBC Driver to be used
	 *
	 */
	public String getDriverId() {
		return m_driverId;
	}

	/**
	 * Set Driver Id of JDBC Driver to be used
	 *
	 */
	public void setDriverId(
			final String driverId) {
		m_driverId = driverId;
	}

	/**
	 * Set Locale id
	 *
	 */
	public void setLocaleId(
			final String localeId) {
		m_localeId = localeId;
	}

	/**
	 * Returns the effective client locale for this connection.
	 * <p>
	 * The locale is the available locale matching the locale id set with
	 * {@link #setLocaleId(String)}.
	 * <p>
	 * If the locale id is not available, then the default locale is used.
	 *
	 */
	public Locale getLocale() {
		final String localeId = m_localeId;
		Locale found = null;

		if (localeId != null && localeId.length() > 0) {
			final Locale[] locales = Locale.getAvailableLocales();
			for (Locale locale : locales) {
				// locale.toString() is compared ignoring case, so "de_de" selects de_DE. An
				// unknown or empty id falls back to the JVM default locale.
				if (locale.toString().equalsIgnoreCase(localeId.toUpperCase())) {
					found = locale;
					break;
				}
			}
		}

		if (found == null) {//$JL-NULL_CONST$
			found = Locale.getDefault();
		}

		return found;
	}

	/**
	 * Returns Reconnect Feature to be enabled or disabled
	 *
	 */
	public boolean isReconnect() {
		return m_isReconnect;
	}

	/**
	 * Set Reconnect Feature to be enabled or disabled
	 *
	 */
	public void setReconnect(
			final boolean reconnect) {
		m_isReconnect = reconnect;
	}

	/**
	 * Returns Externally Flag
	 *
	 */
	public boolean isExternally() {
		return m_isExternally;
	}

	/**
	 * Set Externally Flag
	 *
	 */
	public void setExternally(
			final boolean externally) {
		m_isExternally = externally;
	}

	/**
	 * Returns Encrypt Flag
	 *
	 */
	public boolean getEncrypt() {
		return m_encrypt;
	}

	/**
	 * Set Encrypt Flag
	 *
	 */
	public void setEncrypt(
			final boolean encrypt) {
		m_encrypt = encrypt;
	}

	/**
	 * Returns Validate Certificate
	 *
	 */
	public boolean getValidateCertificate() {
		return m_validateCRTF;
	}

	/**
	 * Set Validate Certificate
	 *
	 */
	public void setValidateCertificate(
			final boolean validate) {
		m_validateCRTF = validate;
	}

	/**
	 * Returns hostname in certificate
	 *
	 */
	public String getHostnameInCertificate() {
		return m_hostnameCRTF;
	}

	/**
	 * Set hostname in certificate
	 *
	 */
	public void setHostnameInCertificate(
			final String hostname) {
		m_hostnameCRTF = hostname;
	}

	/**
	 * Returns trusthore
	 *
	 */
	public String getTrustStore() {
		return m_trustStore;
	}

	/**
	 * Set trusthore
	 *
	 */
	public void setTrustStore(
			final String keystore) {
		m_trustStore = keystore;
	}

	/**
	 * Returns keystore
	 *
	 */
	public String getKeyStore() {
		return m_keyStore;
	}

	/**
	 * Set keystore
	 *
	 */
	public void setKeyStore(
			final String keystore) {
		m_keyStore = keystore;
	}

	/**
	 * Returns keystore password
	 *
	 */
	public String getKeyStorePassword() {
		return m_keyStorePW;
	}

	/**
	 * Set keystore password
	 *
	 */
	public void setKeyStorePassword(
			final String keystorePassword) {
		m_keyStorePW = keystorePassword;
	}

	/**
	 * Set usePrivateKey
	 */
	public void setUsePrivateKey(boolean usePrivateKey) {
		m_usePrivateKey = usePrivateKey;
	}

	/**
	 * Returns usePrivateKey
	 */
	public boolean isUsePrivateKey() {
		return m_usePrivateKey;
	}

	/**
	 * Returns Socket Timeout
	 *
	 */
	public int getTimeout() {
		return m_timeout;
	}

	/**
	 * Set Socket Timeout
	 *
	 */
	public void setTimeout(
			final int timeout) {
		m_timeout = timeout;
	}

	/**
	 * Get custom Host String
	 */
	public String getCustomHost() {
		return m_customHost;
	}

	/**
	 * Get custom Arguments String
	 */
	public String getCustomArgs() {
		return m_customArgs;
	}

	/**
	 * Get enableTrace flag
	 *
	 */
	public boolean isTraceEnabled() {
		return traceEnabled;
	}

	/**
	 * Get tracefile name
	 *
	 */
	public String getTraceFilename() {
		return traceFilename;
	}

	/**
	 * Get trace file max. size
	 *
	 */
	public String getTraceFileSize() {
		return traceFileSize;
	}

	/**
	 * Get indicator to stop tracing on specified error
	 *
	 */
	public String getTraceStopError() {
		return traceStopError;
	}

	/**
	 * 
	 * @return the current schema
	 */
	public String getCurrentSchema() {
		return m_currentSchema;
	}
	
	/**
	 * sets the current schema
	 * @param currentSchema
	 */
	public void setCurrentSchema(String currentSchema) {
		m_currentSchema = currentSchema;
	}
	
	/**
	 * Returns the autocommit mode.
	 *
	 */
	public boolean getAutoCommit() {
		return m_autoCommit;
	}

	/**
	 * Sets the autocommit mode.
	 *
	 */
	public void setAutoCommit(
			final boolean autoCommitMode) {
		m_autoCommit = autoCommitMode;
	}

	/**
	 * Returns the transactionIsolation. Default : 0
	 *
	 */
	public int getTransactionIsolation() {
		return m_transactionIsolation;
	}

	/**
	 * Sets the transactionIsolation. Default : 0
	 *
	 */
	public void setTransactionIsolation(
			final int transactionIsolation) {
		this.m_transactionIsolation = transactionIsolation;
	}

	/**
	 * Returns whether connection distribution is enabled. If it is disabled,
	 * the url gets the parameter distribution=off.
	 *
	 */
	public boolean isDistribution() {
		return m_isDistribution;
	}

	/**
	 * Enables or disables connection distribution. If it is disabled, the url
	 * gets the parameter distribution=off.
	 *
	 */
	public void setDistribution(
			final boolean distribution) {
		m_isDistribution = distribution;
	}

	/**
	 * If set and the system has a slave host, the url only contains the master
	 * host (or a client host if there is no master).
	 *
	 */
	public boolean isMasterOnly() {
		return m_masterOnly;
	}

	/**
	 * If set and the system has a slave host, the url only contains the master
	 * host (or a client host if there is no master).
	 *
	 */
	public void setMasterOnly(
			final boolean masterOnly) {
		m_masterOnly = masterOnly;
	}
	
	/**
	 * 
	 * @return if secure store is enabled for the db credentials
	 */
	public boolean isSecureStoreEnabled(){
		return m_secureStoreEnabled;
	}
	
	/**
	 * enables secure store for db credentials
	 * @param enabled
	 */
	public void setSecureStoreEnabled(boolean enabled){
		m_secureStoreEnabled = enabled;
	}

	/**
	 * Returns the jdbc url
	 *
	 */
	public String getUrl() {
		StringBuffer url = new StringBuffer();
		
		ArrayList<P> p = new ArrayList<P>();

		url.append("jdbc:sap://");//$NON-NLS-1$

		boolean isThereASlave = false;
		// The slave check matters only in master-only mode. Without a slave, the full host list is
		// used.
		if (m_masterOnly && m_systemHosts != null) {
			
			for (SAPSystemHost host : m_systemHosts) {
				if (SAPSystemHost.ROLE.SLAVE.equals(host.getRole())) {
					isThereASlave = true;
					break;
				}
			}
		}

		boolean cloudDb = isCloudDb();

		if (m_masterOnly && isThereASlave) {
			SAPSystemHost systemHost = null;
			if (m_systemHosts != null) {
				
				// The loop does not break, so the last master wins. If there is no master, the
				// last client is used. A single DB takes the host with its port; other types take
				// the bare name.
				for (SAPSystemHost host : m_systemHosts) {
					if (SAPSystemHost.ROLE.MASTER.equals(host.getRole())) {
						systemHost = host;
					}
				}
				if (systemHost == null) {
					for (SAPSystemHost host : m_systemHosts) {
						if (SAPSystemHost.ROLE.CLIENT.equals(host.getRole())) {
							systemHost = host;
						}
					}
				}
			}

			if (m_databaseType == DATABASE_TYPE.SINGLE_DB) {
				if (systemHost == null) {
					url.append(getHost());
				} else {
					url.append(systemHost.getPublicHost());
				}
			} else {
				if (systemHost == null) {
					if(!m_oss && m_customHost != null && m_customHost.length() > 0) {
						url.append(m_customHost);
					} else {
						url.append(getHostName());
					}
				} else {
					url.append(systemHost.getPublicHostName());
				}
			}
		} else if (m_customHost != null && m_customHost.length() != 0) {
			url.append(m_customHost);
		} else if (!m_oss && m_systemHosts != null) {
			List<String> appendedHosts;
			// Entries carry their port (public host) for a single DB, a cloud DB, or a user DB
			// with an explicit port. Otherwise they are bare host names. Those are exactly the
			// cases where databaseName and instanceNumber parameters are added below.
			if (m_databaseType == DATABASE_TYPE.SINGLE_DB || cloudDb || (m_databaseType == DATABASE_TYPE.USER_DB && m_port > 0)) {
				 appendedHosts = getSAPSystemHosts();
			} else {
				 appendedHosts = getSAPSystemHostNames();
			}
			
			int n = 0;
			for (String host : appendedHosts) {
				if (n > 0) {
					url.append(SEMICOLON);
				}
				url.append(host);
				++n;
			}
		} 
		else {
			if (m_databaseType==DATABASE_TYPE.SINGLE_DB || (cloudDb) || (m_oss) ){
				url.append(getHost());
			} else {
				url.append(getHostName());
			}		}

		// In OSS mode no database name or instance number parameter is added.
		if(!m_oss) {
			switch (m_databaseType) {

				case SYSTEM_DB: {
					p.add(new P(P_DATABASENAME, DATABASE_TYPE.SYSTEM_DB.key()));
					// The instance number is always two digits, so 3 becomes "03".
					p.add(new P(P_INSTANCENUMBER, MessageFormat.format("{0,number,00}", Integer.valueOf(m_instanceNumber))));
					break;
				}
				case USER_DB: {
					if (!cloudDb) {
						if (m_port > 0) {
							// The explicit port is appended only in the single-host form. With
							// system hosts, getSAPSystemHosts already returns entries with ports.
							if (m_systemHosts == null || m_systemHosts.length < 1){
							url.append(new StringBuilder(":").append(m_port).toString()); //$NON-NLS-1$	
							}
						} else {
							p.add(new P(P_DATABASENAME, m_databaseName));
							p
									.add(new P(P_INSTANCENUMBER, MessageFormat.format("{0,number,00}", Integer.valueOf(m_instanceNumber))));//$NON-NLS-1$
						}
					}
					break;
				}
				default: {
					// not possible
				}
			}
		}
		
		// reconnect and timeout are always emitted. distribution appears only when off, and
		// nativeAuthentication only for external authentication.
		p.add(new P(P_RECONNECT, m_isReconnect ? V_TRUE : V_FALSE));
		if(!m_isDistribution) {
			p.add(new P(P_DISTRIBUTION, V_OFF));
		}
		p.add(new P( P_TIMEOUT, Integer.toString(m_timeout)));
		if(isExternally()) {
			p.add(new P(P_NATIVEAUTHENTICATION, V_YES));
		}
		
		// The first parameter gets "?" and the rest get "&". Keys and values are appended as they
		// are, not URL-encoded.
		int n = 0;
		for (P i : p) {
			if (n == 0) {
				url.append("?"); //$NON-NLS-1$
			} else {
				url.append("&"); //$NON-NLS-1$
			}

			url.append(i.key);
			url.append("="); //$NON-NLS-1$
			url.append(i.value);

			++n;
		}
		
		if (m_customArgs != null && m_customArgs.length() > 0) {
			String[] args = m_customArgs.split("&");
			if (args != null) {
				for (int i = 0; i < args.length; ++i) {
					// Custom arguments that repeat a generated parameter are dropped so the URL
					// does not carry it twice. Only whole arguments are matched, and the match is
					// case-sensitive. reconnect is dropped only when its value is exactly true or
					// false; any other reconnect value is passed through.
					boolean b = args[i].matches("reconnect[\\s]*=[\\s]*(true|false)"); //$NON-NLS-1$
					boolean c = args[i].matches("distribution[\\s]*=.*"); //$NON-NLS-1$
					boolean d = args[i].matches("timeout[\\s]*=.*"); //$NON-NLS-1$
					boolean e = args[i].matches("nativeAuthentication[\\s]*=.*"); //$NON-NLS-1$
					if (!b && !c && !d && !e) {
						// reconnect and timeout are always added above, so a "?" is already
						// present here and custom arguments are joined with "&".
						url.append(url.toString().indexOf("?") >= 0 ? "&" : "?"); //$NON-NLS-1$
						url.append(args[i]);
					}
				}
			}
		}
			
		return url.toString();
	}

	/**
	 * Set a new JDBC url.
	 */
	public void setUrl(String url) {
		if (url != null && url.length() > 0) {
			String host = null;
			String args = null;
			int n = url.indexOf("?");
			if (n >= 0) {
				host = url.substring(0,n);
				args = url.substring(n);
				if(args.startsWith("?")) {
					args = args.substring(1);
				}
				if(args.length() == 0) {
					args = null;
				}
			} else {
				host = url;
				args = null;
			}
			// The prefix is matched ignoring case. Everything after the first "?" becomes the
			// custom arguments, without the "?". An empty argument part becomes null.
			if (host.toUpperCase(Locale.ENGLISH).startsWith("jdbc:sap://".toUpperCase(Locale.ENGLISH))) {
				host = host.substring("jdbc:sap://".length());
			}
			StringBuffer defaultHost = new StringBuffer();
			defaultHost.append(getHostName());
			defaultHost.append(":");
			defaultHost.append(getSQLPort());
			// A host equal to the computed host:port (ignoring case) is not kept as custom host.
			// Later changes to host, instance or port then still reach getUrl. A null or empty URL
			// changes nothing.
			if(host.equalsIgnoreCase(defaultHost.toString())) {
				m_customHost = null;
			} else {
				m_customHost = host;
			}
			m_customArgs = args;
		}
	}
	
	/**
	 * Returns a flag that indicates if we should check the
	 * connection before its added to the pool
	 */
	public boolean isCheckConnection() {
		return m_checkConnection;
	}

	/**
	 * Sets the flag that indicates if we should check the connection before its
	 * added to the pool
	 */
	public void setCheckConnection(boolean checkConnection) {
		m_checkConnection = checkConnection;
	}

	/**
	 * Load the database and keystore credentials from the SAP system object.
	 *
	 */
	public synchronized void load() {
		
		// A system object must be set. Fields keep their current values when no credentials of
		// that type exist.
		BaseCredentials credentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
		if (credentials != null) {
			m_userName = credentials.getUsername();
			m_password = credentials.getPassword();
		}
		
		BaseCredentials privateKeyCredentials = sapSystemObject.getCredentials(SAPSystemObject.CREDENTIALS_TYPE.KEYSTORE);
		if (privateKeyCredentials != null) {
			m_keyStore = privateKeyCredentials.getUsername();
			m_keyStorePW = privateKeyCredentials.getPassword();
		}
		
	}

	/**
	 * Save JDBC Properties and credentials to the SAP system object and
	 * persist the data model.
	 *
	 */
	public synchronized void save() {
		save(false);
	}
	
	/**
	 * Save JDBC Properties (unless only the credentials are requested) and
	 * credentials to the SAP system object and persist the data model.
	 *
	 */
	public synchronized void save(boolean credentialsOnly) {
		// Only these properties are written back. Auto-commit, isolation, distribution,
		// master-only, current schema and trace settings are not.
		if (!credentialsOnly && sapSystemObject != null) {
			final SAPSystemJDBC sapSystemJDBC = sapSystemObject.getSystemJDBC();

			sapSystemJDBC.setDriverId(m_driverId);
			sapSystemJDBC.setLocaleId(m_localeId);
			sapSystemJDBC.setReconnect(m_isReconnect);
			sapSystemJDBC.setExternally(m_isExternally);
			
			sapSystemJDBC.setEncrypt(m_encrypt);
			sapSystemJDBC.setValidateCRTF(m_validateCRTF);
			sapSystemJDBC.setHostnameCRTF(m_hostnameCRTF);
			sapSystemJDBC.setTrustStore(m_trustStore);
			sapSystemJDBC.setTimeout(m_timeout);
			sapSystemJDBC.setCustomHost(m_customHost);
			sapSystemJDBC.setCustomArgs(m_customArgs);
			sapSystemJDBC.setSecureStoreEnabled(m_secureStoreEnabled);
			sapSystemJDBC.setUsePrivateKey(m_usePrivateKey);
			
		}
		
		// Credentials are always set on the system object. The secure store flag, and
		// usePrivateKey for the keystore, only choose between saveCredentials and
		// removeCredentials.
		if(sapSystemObject != null) {
			sapSystemObject.setCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB, new BaseCredentials(m_userName, m_password));
			if(m_secureStoreEnabled){
				sapSystemObject.saveCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
			}else{
				sapSystemObject.removeCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
			}
			sapSystemObject.setCredentials(SAPSystemObject.CREDENTIALS_TYPE.KEYSTORE, new BaseCredentials(m_keyStore, m_keyStorePW));
			if(m_usePrivateKey){
				sapSystemObject.saveCredentials(SAPSystemObject.CREDENTIALS_TYPE.KEYSTORE);
			}else {
				sapSystemObject.removeCredentials(SAPSystemObject.CREDENTIALS_TYPE.KEYSTORE);
			}
		}
		
		// The data model state is saved even when no system object is attached.
		DataModel.saveState();

	}

	/**
	 * Delete the stored database credentials.
	 *
	 */
	public void delete() {
		//TODO what about other jdbc props?
		sapSystemObject.removeCredentials(SAPSystemObject.CREDENTIALS_TYPE.DB);
	}

	public Object clone() {
		// The no-argument constructor sets defaults, which are then overwritten. The host array is
		// copied, but the hosts and the system object are shared with this instance.
		final JDBCConnectionProps tmp = new JDBCConnectionProps();

		tmp.sapSystemObject = sapSystemObject;
		tmp.m_systemName = m_systemName;
		tmp.m_hostName = m_hostName;
		tmp.m_instanceNumber = m_instanceNumber;
		tmp.m_databaseType = m_databaseType;
		tmp.m_databaseName = m_databaseName;
		tmp.m_port = m_port;
		tmp.m_userName = m_userName;
		tmp.m_password = m_password;
		tmp.m_driverId = m_driverId;
		tmp.m_localeId = m_localeId;
		tmp.m_isReconnect = m_isReconnect;
		tmp.m_isExternally = m_isExternally;

		tmp.m_encrypt = m_encrypt;
		tmp.m_validateCRTF = m_validateCRTF;
		tmp.m_hostnameCRTF = m_hostnameCRTF;
		tmp.m_trustStore = m_trustStore;
		tmp.m_keyStore = m_keyStore;
		tmp.m_keyStorePW = m_keyStorePW;
		tmp.m_usePrivateKey = m_usePrivateKey;
		tmp.m_timeout = m_timeout;

		tmp.m_customHost = m_customHost;
		tmp.m_customArgs = m_customArgs;
		
		tmp.m_autoCommit = m_autoCommit;
		tmp.m_transactionIsolation = m_transactionIsolation;
		tmp.m_isDistribution = m_isDistribution;

		if (m_systemHosts != null && m_systemHosts.length > 0) {
			tmp.m_systemHosts = new SAPSystemHost[m_systemHosts.length];
			System.arraycopy(m_systemHosts, 0, tmp.m_systemHosts, 0, m_systemHosts.length);
		}
		tmp.m_masterOnly = m_masterOnly;

		tmp.m_secureStoreEnabled = m_secureStoreEnabled;
		tmp.m_checkConnection = m_checkConnection;

		tmp.m_currentSchema = m_currentSchema;

		tmp.m_oss = m_oss;
		tmp.m_proxyHost = m_proxyHost;
		tmp.m_proxyPort = m_proxyPort;
		
		tmp.traceEnabled = traceEnabled;
		tmp.traceFilename = traceFilename;
		tmp.traceFileSize = traceFileSize;
		tmp.traceStopError = traceStopError;
		
		return tmp;
	}

	// /////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Private Methods
	//
	// /////////////////////////////////////////////////////////////////////////////////////////////////////////

	private synchronized void initialize() {
		
		// Host and System Parameters
		
		m_systemName = ""; //$NON-NLS-1$
		m_hostName = ""; //$NON-NLS-1$
		m_instanceNumber = 0;
		m_databaseType = DATABASE_TYPE.SINGLE_DB;
		m_databaseName = null; //$JL-NULL_CONST$
		m_port = 0;
		
		// login settings
		
		m_userName = ""; //$NON-NLS-1$
		m_password = ""; //$NON-NLS-1$
		
		// JDBC settings
		
		m_driverId = "com.sap.ndb.studio.jdbc.defaultdriver"; //$NON-NLS-1$
		m_localeId = ""; //$NON-NLS-1$
		m_isReconnect = true;
		m_isExternally = false;
		
		m_encrypt = false;
		m_validateCRTF = false;
		m_hostnameCRTF = ""; //$NON-NLS-1$
		m_trustStore = ""; //$NON-NLS-1$
		m_timeout = 0;
		
		m_customHost = null; //$JL-NULL_CONST$
		m_customArgs = null; //$JL-NULL_CONST$
		
		traceEnabled = false;
		traceFilename = ""; //$NON-NLS-1$
		traceFileSize = ""; //$NON-NLS-1$
		traceStopError = ""; //$NON-NLS-1$
		
		m_currentSchema = ""; //$NON-NLS-1$
		m_autoCommit = true;
		m_transactionIsolation = 0;
		m_isDistribution = true;
		
		m_oss = false;
		m_proxyHost = "";
		m_proxyPort = 0;

		m_secureStoreEnabled = false;

		// Values from the system object override the defaults set above.
		if (sapSystemObject != null) {
			m_systemName = sapSystemObject.getSystemName();
			m_hostName = sapSystemObject.getHostName();
			m_systemHosts = null; //$JL-NULL_CONST$
			// The array is copied, so later changes to the system object's array are not seen
			// here. The host objects themselves are shared.
			final SAPSystemHost[] systemHosts = sapSystemObject.getSystemHosts();
			if (systemHosts != null && systemHosts.length > 0) {
				m_systemHosts = new SAPSystemHost[systemHosts.length];
				System.arraycopy(systemHosts, 0, m_systemHosts, 0, m_systemHosts.length);
			}
			m_instanceNumber = sapSystemObject.getInstanceNumber();
			m_databaseType = sapSystemObject.getDatabaseType();
			m_databaseName = extractPortFromDataBaseName(sapSystemObject.getDatabaseName());
			m_userName = sapSystemObject.getUserName();
			// The password is never taken from the system object; load() fills in the credentials.
			m_password = "";
			m_driverId = sapSystemObject.getSystemJDBC().getDriverId();
			m_localeId = sapSystemObject.getSystemJDBC().getLocaleId();
			m_isReconnect = sapSystemObject.getSystemJDBC().isReconnect();
			m_isExternally = sapSystemObject.getSystemJDBC().isExternally();
			m_encrypt = sapSystemObject.getSystemJDBC().getEncrypt();
			m_validateCRTF = sapSystemObject.getSystemJDBC().isValidateCRTF();
			m_hostnameCRTF = sapSystemObject.getSystemJDBC().getHostnameCRTF();
			m_trustStore = sapSystemObject.getSystemJDBC().getTrustStore();
			m_usePrivateKey = sapSystemObject.getSystemJDBC().isUsePrivateKey();
			m_timeout = sapSystemObject.getSystemJDBC().getTimeout();
			m_customHost = sapSystemObject.getSystemJDBC().getCustomHost();
			m_customArgs = sapSystemObject.getSystemJDBC().getCustomArgs();
			traceEnabled = sapSystemObject.getSystemJDBC().getTraceEnabled();
			traceFilename = sapSystemObject.getSystemJDBC().getTraceFilename();
			traceFileSize = sapSystemObject.getSystemJDBC().getTraceFilesize();
			traceStopError = sapSystemObject.getSystemJDBC().getTraceStoperror();
			// These are reset to defaults and not read from the system object.
			m_autoCommit = true;
			m_transactionIsolation = 0;
			m_isDistribution = true;
			m_oss = sapSystemObject.isOSS();
			m_proxyHost = sapSystemObject.getProxyHost();
			m_proxyPort = sapSystemObject.getProxyPort2();
			m_secureStoreEnabled = sapSystemObject.getSystemJDBC().isSecureStoreEnabled();
			// OSS connections always start with distribution off.
			if(m_oss) {
				m_isDistribution = false;
			}
		}
	}

	public List<String> getSystemHosts() {
		
		if(m_customHost != null && m_customHost.length() != 0) {
			// A custom host may list several hosts separated by semicolons. StringTokenizer drops
			// empty entries, so "a:1;;b:2" gives two hosts.
			StringTokenizer tok = new StringTokenizer(m_customHost, SEMICOLON);
			List<String> sapSystemHosts = new ArrayList<String>();
			while(tok.hasMoreElements()) {
				sapSystemHosts.add(tok.nextToken());
			}
			return sapSystemHosts;
		}
		
		return getSAPSystemHosts();

	} // end of getSystemHosts

	private List<String> getSAPSystemHosts() {
		
		List<String> sapSystemHosts;
		
		if (m_systemHosts != null) {
			
			SAPSystemHost masterHost = null;
			sapSystemHosts = new ArrayList<String>();
			
			// Entries keep the order of m_systemHosts, and a public host already listed is
			// skipped. Only client, master and standby hosts are listed, so slaves never are.
			for (SAPSystemHost systemHost : m_systemHosts) {
				
				if (!sapSystemHosts.contains(systemHost.getPublicHost()) && SAPSystemHost.ROLE.CLIENT.equals(systemHost.getRole())) {
					sapSystemHosts.add(systemHost.getPublicHost());
				}
				if (!sapSystemHosts.contains(systemHost.getPublicHost()) && SAPSystemHost.ROLE.MASTER.equals(systemHost.getRole())) {
					sapSystemHosts.add(systemHost.getPublicHost());
					if (masterHost == null) {
						masterHost = systemHost;
					}
				}
				if (!sapSystemHosts.contains(systemHost.getPublicHost()) && SAPSystemHost.ROLE.STANDBY.equals(systemHost.getRole())) {
					sapSystemHosts.add(systemHost.getPublicHost());
				}

			}
			// Without a master, this connection's own host:port is added (once) so the configured
			// host is always in the list.
			if (masterHost == null) {
				if(!sapSystemHosts.contains(getHost())) {
					sapSystemHosts.add(getHost());
				}
			}

		} else {
			// This is an immutable empty list, so callers must not add to it.
			sapSystemHosts = Collections.emptyList();
		}
		return sapSystemHosts;
	}	
	private List<String> getSAPSystemHostNames() {
		
		List<String> sapSystemHostNames;
		
		if (m_systemHosts != null) {
			
			SAPSystemHost masterHost = null;
			sapSystemHostNames = new ArrayList<String>();
			
			for (SAPSystemHost systemHost : m_systemHosts) {
				
				if (!sapSystemHostNames.contains(systemHost.getPublicHostName()) && SAPSystemHost.ROLE.CLIENT.equals(systemHost.getRole())) {
					sapSystemHostNames.add(systemHost.getPublicHostName());
				}
				if (!sapSystemHostNames.contains(systemHost.getPublicHostName()) && SAPSystemHost.ROLE.MASTER.equals(systemHost.getRole())) {
					sapSystemHostNames.add(systemHost.getPublicHostName());
					if (masterHost == null) {
						masterHost = systemHost;
					}
				}
				if (!sapSystemHostNames.contains(systemHost.getPublicHostName()) && SAPSystemHost.ROLE.STANDBY.equals(systemHost.getRole())) {
					sapSystemHostNames.add(systemHost.getPublicHostName());
				}

			}
			if (masterHost == null) {
				if (!sapSystemHostNames.contains(getHostName())) {
					sapSystemHostNames.add(getHostName());
				}
			}

		} else {
			sapSystemHostNames = Collections.emptyList();
		}
		return sapSystemHostNames;
	} // end of getSAPSystemHostNames

	/**
	 * @return the database type
	 */
	public DATABASE_TYPE getDatabaseType() {
		return m_databaseType;
	}
	
	/**
	 * Checks if the connection is to a SAP HANA in the cloud, i.e. the system
	 * object carries a non-empty tunnel marker in its data.
	 * 
	 * @return true if the connections might be to SAP HANA in the cloud
	 */
	private boolean isCloudDb() {
		// The system counts as a cloud DB only when its data under the tunnel marker is a
		// non-empty string.
		if (getSAPSystemObject() != null) {
			Object cloudSystem = getSAPSystemObject().getData(TUNNEL_CASE_MARKER);
			
			if (cloudSystem instanceof String) {
				String cloudSystemName = (String) cloudSystem;
				return !cloudSystemName.isEmpty();
			}
		}
		
		return false;
	}
	
	/**
	 * A key/value pair of a URL parameter. The order of the list is the order in the URL.
	 */
	private class P {
		String key;
		String value;

		P(String key, String value) {
			this.key = key;
			this.value = value;
		}
	}
	
}
