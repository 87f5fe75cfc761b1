/*
 * Client for the SAPControl SOAP web service of one SAP instance, plus static helpers that
 * normalise and resolve host names and build the endpoint URL from an instance number. A caller
 * constructs it with a URL and optional credentials, sets a proxy if needed, and must call open()
 * before any operation: open() creates the SOAP connection and XML transformer, then immediately
 * issues a GetInstanceProperties call to fill the system name, local host name, instance number
 * and protected-method list. Each public operation method builds an operation object, hands it
 * this instance, executes it and returns that object's result. close() drops the connection and
 * transformer again.
 */
package com.sap.ndb.studio.sapcontrol;

import com.sap.ndb.studio.sapcontrol.enums.START_STOP_OPTION;
import com.sap.ndb.studio.sapcontrol.operations.AccessCheckOperation;
import com.sap.ndb.studio.sapcontrol.operations.DeleteSnapshotOperation;
import com.sap.ndb.studio.sapcontrol.operations.DownloadSnapshotOperation;
import com.sap.ndb.studio.sapcontrol.operations.GetInstancePropertiesOperation;
import com.sap.ndb.studio.sapcontrol.operations.GetParameterValueOperation;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;
import com.sap.ndb.studio.sapcontrol.operations.GetSnapshotListOperation;
import com.sap.ndb.studio.sapcontrol.operations.GetSystemInstanceListOperation;
import com.sap.ndb.studio.sapcontrol.operations.GetVersionInfoOperation;
import com.sap.ndb.studio.sapcontrol.operations.ListLogFilesOperation;
import com.sap.ndb.studio.sapcontrol.operations.LogFileContent;
import com.sap.ndb.studio.sapcontrol.operations.OSExecuteOperation;
import com.sap.ndb.studio.sapcontrol.operations.ReadLogFileOperation;
import com.sap.ndb.studio.sapcontrol.operations.RestartSystemOperation;
import com.sap.ndb.studio.sapcontrol.operations.Snapshot;
import com.sap.ndb.studio.sapcontrol.operations.StartSystemOperation;
import com.sap.ndb.studio.sapcontrol.operations.StopSystemOperation;

import java.net.Authenticator;
import java.net.InetAddress;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;

import org.eclipse.osgi.util.NLS;

public class SAPControl {

	private static boolean trusToCertificates = false;

	private URL url;
	private SAPControlProxy proxy;
	private SAPControlCredentials credentials;
	private SOAPConnectionFactory connectionFactory;
	private SOAPConnection connection;
	private TransformerFactory transformerFactory;
	private Transformer transformer;

	private String systemName;
	private String localHostname;
	private int instanceNumber;
	private Collection<METHOD> protectedMethods;

	
	private static void initializeLogger() {
	}
	
	static {
		initializeLogger();
	}

	/**
	 * Failure kinds recognised by isException: the text is matched case-insensitively as a
	 * substring of the message of an exception's cause.
	 */
	public enum ERROR {
		MESSAGE_SEND_FAILED("Message send failed"), 
		BAD_RESPONSE("Bad Response");

		private String messageText;

		ERROR(String messageText) {
			this.messageText = messageText;
		}

		public String messageText() {
			return messageText;
		}
	}

	/**
	 * Web-service operation names, one per constant; methodName() is what accessCheck sends and
	 * what collectProperties compares against the PROTECTED WEBMETHODS list. DOWNLOAD_SNAPSHOT
	 * maps to the name "ReadSnapshot".
	 */
	public enum METHOD {
		GET_INSTANCE_PROPERTIES("GetInstanceProperties"), 
		PARAMETER_VALUE("ParameterValue"), 
		GET_PROCESS_LIST("GetProcessList"), 
		GET_SYSTEM_INSTANCE_LIST("GetSystemInstanceList"), 
		GET_VERSION_INFO("GetVersionInfo"), 
		LIST_LOG_FILES("ListLogFiles"), 
		OS_EXECUTE("OSExecute"), 
		READ_LOG_FILE("ReadLogFile"), 
		RESTART_SYSTEM("RestartSystem"), 
		START_SYSTEM("StartSystem"), 
		STOP_SYSTEM("StopSystem"),
		LIST_SNAPSHOTS("ListSnapshots"),
		DOWNLOAD_SNAPSHOT("ReadSnapshot"),
		DELETE_SNAPSHOTS("DeleteSnapshots");

		private String methodName;

		METHOD(String methodName) {
			this.methodName = methodName;
		}

		public String methodName() {
			return methodName;
		}
	}

	/**
	 * Instance property names looked for by collectProperties; SAPSYSTEMNAME is also used as a
	 * ParameterValue name when the properties do not supply the system name.
	 */
	private static final String KEY_SAPSYSTEMNAME = "SAPSYSTEMNAME";
	private static final String KEY_SAPLOCALHOST = "SAPLOCALHOST";
	private static final String KEY_SAPSYSTEM = "SAPSYSTEM";
	private static final String KEY_PROTECTED_WEBMETHODS = "PROTECTED WEBMETHODS";

	/**
	 * Qualifies a short host name with the domain of the system host, lowercasing the result.
	 * Example: system "db1.lab.local", host "db2" gives "db2.lab.local"; host "db1" gives
	 * "db1.lab.local" because the system name starts with it; a host already containing a dot, or
	 * either name looking like an IPv4 address, leaves the host name unchanged apart from case.
	 */
	public static String buildHostname(String systemHostname, String hostname) {
		String result = null;

		// mode 0: hostname only, 1: append the system's domain, 2: as 1 but verified via DNS
		int mode = 1;

		if ((mode == 1) || (mode == 2)) {

			if (!isHostnameIP(systemHostname) && !isHostnameIP(hostname)) {

				// Prefix test is case-insensitive, so "DB1" against "db1.lab.local" returns the
				// system host name.
				if (systemHostname.toLowerCase(Locale.ENGLISH).startsWith(hostname.toLowerCase(Locale.ENGLISH))) {
					result = systemHostname;
				} else {
					if (mode == 2) {
						try {
							result = verifyHostname(hostname);
						} catch (SAPControlException ex) {
							result = null;
						}
					}
					if (result == null) {
						// Only dotless names get a domain; the extension is everything after the
						// first dot of the system host, and if the system host has no dot the
						// result stays null and the plain host name is used below.
						if (hostname.indexOf('.') < 0) {
							String extension = null;
							int dotIndex = systemHostname.indexOf('.');
							if (dotIndex >= 0) {
								extension = systemHostname.substring(dotIndex + 1);
							}
							if (extension != null) {
								if (mode == 2) {
									try {
										result = verifyHostname(hostname + "." + extension);
									} catch (SAPControlException ex) {
										result = null;
									}
								} else {
									result = hostname + "." + extension;
								}
							}
						}
					}
				}
			}
		}

		// Every path that found nothing falls back to the given host name, so the result is never
		// null for non-null input.
		if (result == null) {
			result = hostname;
		}

		return result.toLowerCase(Locale.ENGLISH);
	}

	/**
	 * Resolves the name via DNS and returns the name InetAddress reports for it, lowercased. A
	 * loopback address is replaced by the local machine's name, so "localhost" becomes a name
	 * other hosts can use. Resolution failure is wrapped in a SAPControlException.
	 */
	public static String verifyHostname(String hostname) throws SAPControlException {
		String name = hostname;
		try {
			InetAddress host = null;
			host = InetAddress.getByName(hostname);
			if (host == null) {
				throw new SAPControlException("Verify of host name for SAPControl failed", new UnknownHostException(hostname));
			} else {
				if (host.isLoopbackAddress()) {
					name = InetAddress.getLocalHost().getHostName();
				} else {
					name = host.getHostName();
				}
				return name.toLowerCase(Locale.ENGLISH);
			}
		} catch (UnknownHostException ex) {
			throw new SAPControlException("Verify of host name for SAPControl failed", ex);
		}
	}

	/**
	 * Runs the DNS lookup on a separate thread and waits on a shared token for at most timeout
	 * milliseconds; returns null if the lookup failed, was interrupted or did not finish in time.
	 * A timeout of 0 waits until notified, as Object.wait defines.
	 */
	public static InetAddress resolveHostname(final String hostname, int timeout) {
		final Object token = new Object();
		// A one-element array lets the inner class hand the resolved address back to this method.
		final InetAddress[] host = new InetAddress[1];
		class Resolver implements Runnable {

			private InetAddress[] host;

			public Resolver(InetAddress[] host) {
				this.host = host;
			}

			@Override
			public void run() {
				try {
					host[0] = InetAddress.getByName(hostname);
				} catch (UnknownHostException e) {
					// not resolved
				}
				// Notifies whether or not resolution succeeded, so the waiting caller wakes early
				// on failure as well as on success.
				synchronized (token) {
					token.notify();
				}
			}
		}
		Thread t = new Thread(new Resolver(host));
		t.start();
		synchronized (token) {
			try {
				token.wait(timeout);
			} catch (InterruptedException e) {
				// not resolved
			}
		}
		return host[0];
	}

	public static boolean isHostnameIP(String hostname) {
		String[] splitParts = hostname.split("\\.");
		if (splitParts.length < 4) {
			return false;
		}
		for (String part : splitParts) {
			for (int i = 0; i < part.length(); i++) {
				if (!Character.isDigit(part.charAt(i))) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Same as the four-argument form with DNS verification of the host name switched on.
	 */
	public static URL createURL(String hostname, int instanceNumber, boolean secure) throws SAPControlException {
		return createURL(hostname, instanceNumber, secure, true);
	}

	/**
	 * Port is 50013 + 100 × instance for http and 50014 + 100 × instance for https; instance 2
	 * gives 50213 or 50214, path /SAPControl. A verification failure propagates as thrown; URL
	 * construction errors are wrapped.
	 */
	public static URL createURL(String hostname, int instanceNumber, boolean secure, boolean verifyHostname) throws SAPControlException {
		String name = hostname;
		if (verifyHostname) {
			name = SAPControl.verifyHostname(hostname);
		}
		try {
			URL url = new URL(secure ? "https" : "http",
			                  name, 
			                  secure ? 50014 + 100 * instanceNumber : 50013 + 100 * instanceNumber, 
			                  "/SAPControl");
			return url;
		} catch (Exception ex) {
			throw new SAPControlException("Creation of URL for SAPControl failed", ex);
		}
	}

	/**
	 * Looks at the exception's own message (not its cause) and accepts any text ending in "INVALID
	 * CREDENTIALS" regardless of case; null or empty messages give false.
	 */
	public static boolean isInvaidCredentialsException(SAPControlException e) {
		String message = e.getMessage();
		if ((message != null) && (message.length() > 0)) {
			return message.toUpperCase(Locale.ENGLISH).endsWith("INVALID CREDENTIALS");
		}
		return false;
	}

	/**
	 * Example: a cause message "Bad response from server" contains "BAD RESPONSE", so this returns
	 * true for BAD_RESPONSE; an exception without a cause or with a null cause message gives
	 * false.
	 */
	public static boolean isException(SAPControlException e, ERROR error) {
		Throwable cause = e.getCause();
		if (cause != null) {
			String message = cause.getMessage();
			if (message != null) {
				return message.toUpperCase(Locale.ENGLISH).contains(error.messageText.toUpperCase(Locale.ENGLISH));
			}
		}
		return false;
	}

	public SAPControl(URL url) {
		this(url, null);
	}

	/**
	 * Performs no network I/O; the property fields stay unset and the protected list empty until
	 * open() runs.
	 */
	public SAPControl(URL url, SAPControlCredentials credentials) {
		this.url = url;
		this.credentials = credentials;
		this.protectedMethods = new ArrayList<METHOD>();
		this.systemName = null;
	}

	/**
	 * Order matters: the connection must exist before collectProperties issues its first SOAP
	 * call, so credentials and proxy must be set before calling this. If property collection
	 * throws, the connection stays assigned and close() still releases it.
	 */
	public void open() throws SAPControlException {
		try {
			this.connectionFactory = SOAPConnectionFactory.newInstance();
			this.connection = this.connectionFactory.createConnection();
			// The HTTPS defaults are only installed when a proxy is configured and the URL uses
			// https.
			if ((this.getProxy() != null) && this.url.getProtocol().equalsIgnoreCase("https")) {
				this.trustToCertificates();
			}
			// silence the SAAJ client logging
			Logger logger = Logger.getLogger("com.sun.xml.internal.messaging.saaj.client.p2p"); //$NON-NLS-1$
			logger.setLevel(Level.OFF);
			logger.setUseParentHandlers(false);			
		} catch (Exception e) {
			throw new SAPControlException("Could not create SAPControl connection", e);
		}
		try {
			this.transformerFactory = TransformerFactory.newInstance();
			this.transformer = this.transformerFactory.newTransformer();
		} catch (TransformerConfigurationException e) {
			throw new SAPControlException("Could not create SAPControl transformer", e);
		}
		this.collectProperties();
	}

	/**
	 * A failing close is logged, not thrown; a second call finds the connection null and only
	 * clears the factory fields.
	 */
	public void close() {
		this.transformer = null;
		this.transformerFactory = null;
		if (this.connection != null) {
			try {
				this.connection.close();
			} catch (SOAPException e) {
				SAPControlPlugin.getLogger().log("Exception on close SAPControl connection", e);
			}
			this.connection = null;
		}
		this.connectionFactory = null;
	}

	public URL getURL() {
		return this.url;
	}

	public void setProxy(SAPControlProxy proxy) {
		this.proxy = proxy;
	}

	public SAPControlProxy getProxy() {
		return this.proxy;
	}

	public SAPControlCredentials getCredentials() {
		return credentials;
	}

	public void setCredentials(SAPControlCredentials credentials) {
		this.credentials = credentials;
	}

	public SOAPConnection getConnection() {
		return this.connection;
	}

	public Transformer getTransformer() {
		return this.transformer;
	}

	public String getSystemName() {
		return this.systemName;
	}

	public String getLocalHostName() {
		return this.localHostname;
	}

	public String getHostname() {
		return this.url.getHost();
	}

	public int getInstanceNumber() {
		return this.instanceNumber;
	}

	/**
	 * Returns the internal list itself, so changes made by the caller affect this instance.
	 */
	public Collection<METHOD> getProtectedMethods() {
		return this.protectedMethods;
	}

	/**
	 * Sends the web-service name of the given method to the AccessCheck operation; the outcome is
	 * signalled only by whether execute() throws.
	 */
	public void accessCheck(METHOD method) throws SAPControlException {
		AccessCheckOperation operation = new AccessCheckOperation(this, method.methodName());
		operation.execute();
	}

	// GetVersionInfo
	public Collection<GetVersionInfoOperation.Version> getVersionInfo() throws SAPControlException {
		GetVersionInfoOperation operation = new GetVersionInfoOperation(this);
		operation.execute();
		return operation.getVersions();
	}

	// ParameterValue
	public String getParameterValue(String name) throws SAPControlException {
		GetParameterValueOperation operation = new GetParameterValueOperation(this, name);
		operation.execute();
		return operation.getValue();
	}

	// GetProcessList
	public Collection<GetProcessListOperation.Process> getProcessList() throws SAPControlException {
		GetProcessListOperation operation = new GetProcessListOperation(this);
		operation.execute();
		return operation.getProcesses();
	}

	// GetSystemInstanceList
	public Collection<GetSystemInstanceListOperation.SystemInstance> getSystemInstanceList() throws SAPControlException {
		GetSystemInstanceListOperation operation = new GetSystemInstanceListOperation(this);
		operation.execute();
		return operation.getSystemInstances();
	}

	// StartSystem
	public void startSystem(START_STOP_OPTION option, String priority, int waitTimeout) throws SAPControlException {
		StartSystemOperation operation = new StartSystemOperation(this, option, priority, waitTimeout);
		operation.execute();
	}

	// StopSystem
	public void stopSystem(START_STOP_OPTION option, String priority, int softTimeout, int waitTimeout) throws SAPControlException {
		StopSystemOperation operation = new StopSystemOperation(this, option, priority, softTimeout, waitTimeout);
		operation.execute();
	}

	// RestartSystem
	public void restartSystem(START_STOP_OPTION option, String priority, int softTimeout, int waitTimeout) throws SAPControlException {
		RestartSystemOperation operation = new RestartSystemOperation(this, option, priority, softTimeout, waitTimeout);
		operation.execute();
	}

	// ListSnapshots
	public Collection<Snapshot> getSnapshotList() throws SAPControlException {
		GetSnapshotListOperation operation = new GetSnapshotListOperation(this);
		operation.execute();
		return operation.getSnapshots();
	}

	// ReadSnapshot
	public void downloadSnapshot(String snapshotName, String localFileName) throws SAPControlException {
		DownloadSnapshotOperation operation = new DownloadSnapshotOperation(this, snapshotName, localFileName);
		operation.execute();
	}

	// DeleteSnapshots
	public void deleteSnapshots(String[] snapshots) throws SAPControlException {
		DeleteSnapshotOperation operation = new DeleteSnapshotOperation(this, snapshots);
		operation.execute();
	}

	// GetInstanceProperties
	public Collection<GetInstancePropertiesOperation.InstanceProperty> getInstanceProperties() throws SAPControlException {
		GetInstancePropertiesOperation operation = new GetInstancePropertiesOperation(this);
		operation.execute();
		return operation.getInstanceProperties();
	}

	// ListLogFiles
	public Collection<ListLogFilesOperation.LogFile> listLogFiles() throws SAPControlException {
		ListLogFilesOperation operation = new ListLogFilesOperation(this);
		operation.execute();
		return operation.getLogFiles();
	}

	// ReadLogFile
	public LogFileContent readLogFile(String filename, String filter, String language, String maxEntries, String stateCookie)
	        throws SAPControlException {
		ReadLogFileOperation operation = new ReadLogFileOperation(this, filename, filter, language, maxEntries, stateCookie);
		operation.execute();
		return operation.getLogFileContent();
	}

	// OSExecute
	public OSExecuteOperation.OSExecuteResult osExecute(String command, boolean asynchron, int timeout, String logFile) throws SAPControlException {
		OSExecuteOperation operation = new OSExecuteOperation(this, command, asynchron, timeout, logFile);
		operation.execute();
		return operation.getResult();
	}
	
	/**
	 * Parameter keys passed as --key to getParameter.py by getParameterWithOSExecute.
	 */
	public enum OS_EXEC_GET_PARAM {
		NET_PUBLICNAME("net_publicname"),
		USAGE_TYPE("global/system_information/usage");
		
		private String key;
		
		OS_EXEC_GET_PARAM(String key) {
			this.key = key;
		}

		public String key() {
			return key;
		}
	}
	
	/**
	 * {0} is the instance directory, {1} the settings script including its leading path separator,
	 * {2} the parameter key; the script's result lines are expected between the begin and end
	 * markers below.
	 */
	private static final String GET_PARAMETER_CMD = "{0}{1} getParameter.py --sapcontrol=1 --key={2}";
	private static final String GET_PARAMETER_BEGIN = "SAPCONTROL-OK: <begin>";
	private static final String GET_PARAMETER_END = "SAPCONTROL-OK: <end>";
	
	/**
	 * Reads OS_PLATFORM and DIR_INSTANCE through ParameterValue, chooses the .bat script when the
	 * platform mentions NT or WINDOWS and the .sh script otherwise, runs the command synchronously
	 * via OSExecute and parses its output. Example: directory "/inst" and NET_PUBLICNAME give
	 * "/inst/HDBSettings.sh getParameter.py --sapcontrol=1 --key=net_publicname".
	 */
	public Properties getParameterWithOSExecute(OS_EXEC_GET_PARAM parameter) throws SAPControlException {
		String osPlatform = this.getParameterValue("OS_PLATFORM").toUpperCase(Locale.ENGLISH);
		String dirInstance = this.getParameterValue("DIR_INSTANCE");
		String batchFilename = "/HDBSettings.sh";
		if (osPlatform.contains("NT") || osPlatform.contains("WINDOWS")) {
			batchFilename = "\\HDBSettings.bat";
		}
		String command = NLS.bind(GET_PARAMETER_CMD, new String[] { dirInstance, batchFilename, parameter.key });
		
		OSExecuteOperation.OSExecuteResult osresult = this.osExecute(command, false, 0, null);
		
		boolean begin = false;
		boolean end = false;
		Properties props = new Properties();
		// Empty output yields an empty Properties object; lines outside a begin/end block are
		// ignored, and several blocks are merged into one result.
		if (osresult.getLines().size() > 0) {
			Iterator<String> iter = osresult.getLines().iterator();
			while (iter.hasNext()) {
				String line = iter.next();
				if (line.startsWith(GET_PARAMETER_BEGIN)) {
					begin = true;
					end = false;
				} else if (line.startsWith(GET_PARAMETER_END)) {
					begin = false;
					end = true;
				} else if (begin && !end) {
					// Splits at the first '=', so "a=b=c" stores key "a" with value "b=c"; a line
					// without '=' becomes a key with an empty value.
					int n = line.indexOf("=");
					if (n >= 0) {
						props.put(line.substring(0, n), line.substring(n + 1));
					} else {
						props.put(line, "");
					}
				}
			}
			return props;
		} else {
			return props;
		}
	}

	/**
	 * Fills systemName, localHostname, instanceNumber and protectedMethods from the instance
	 * properties. Names are compared case-insensitively and empty or null values are skipped.
	 * instanceNumber starts at -1 and stays there if SAPSYSTEM is missing or not an integer.
	 */
	private void collectProperties() throws SAPControlException {
		this.instanceNumber = -1;
		Collection<GetInstancePropertiesOperation.InstanceProperty> instanceProperties = this.getInstanceProperties();
		for (GetInstancePropertiesOperation.InstanceProperty instanceProperty : instanceProperties) {
			if (instanceProperty.getName().toUpperCase(Locale.ENGLISH).equalsIgnoreCase(KEY_SAPSYSTEMNAME)) {
				if ((instanceProperty.getValue() != null) && (instanceProperty.getValue().length() > 0)) {
					this.systemName = instanceProperty.getValue();
				}
			} else if (instanceProperty.getName().toUpperCase(Locale.ENGLISH).equalsIgnoreCase(KEY_SAPLOCALHOST)) {
				if ((instanceProperty.getValue() != null) && (instanceProperty.getValue().length() > 0)) {
					this.localHostname = instanceProperty.getValue().toLowerCase(Locale.ENGLISH);
				}
			} else if (instanceProperty.getName().toUpperCase(Locale.ENGLISH).equalsIgnoreCase(KEY_SAPSYSTEM)) {
				if ((instanceProperty.getValue() != null) && (instanceProperty.getValue().length() > 0)) {
					try {
						this.instanceNumber = Integer.parseInt(instanceProperty.getValue());
					} catch (NumberFormatException e) {
					}
				}
			} else if (instanceProperty.getName().toUpperCase(Locale.ENGLISH).equalsIgnoreCase(KEY_PROTECTED_WEBMETHODS)) {
				if ((instanceProperty.getValue() != null) && (instanceProperty.getValue().length() > 0)) {
					// Entries are not trimmed, so " StartSystem" after a comma matches no method.
					// "ALL" must match exactly and adds every method; the list is never cleared,
					// so duplicates appear for "ALL,StartSystem" or when open() runs again.
					String[] splitValues = instanceProperty.getValue().split(",");
					for (String name : splitValues) {
						for (METHOD method : METHOD.values()) {
							if (method.methodName().equalsIgnoreCase(name) || name.equals("ALL")) {
								this.protectedMethods.add(method);
							}
						}
					}
				}
			}
		}
		// Falls back to a ParameterValue call for the system name, but only when ParameterValue is
		// not among the protected methods.
		if ((this.systemName == null) && 
			!this.protectedMethods.contains(METHOD.PARAMETER_VALUE)) {
			String value = this.getParameterValue(KEY_SAPSYSTEMNAME);
			if ((value != null) && (value.length() > 0)) {
				this.systemName = value;
			}			
		}
	}

	private void trustToCertificates() throws Exception {
		if (trusToCertificates) {
			return;
		}

		SSLContext sslContext = SSLContext.getInstance("SSL");
		sslContext.init(null, new TrustManager[] { new X509TrustManager() {

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return null;
			}

			@Override
			public void checkClientTrusted(final X509Certificate[] certs, final String authType) {

			}

			@Override
			public void checkServerTrusted(final X509Certificate[] certs, final String authType) {

			}
		} }, new SecureRandom());
		HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());

		HostnameVerifier hv = new HostnameVerifier() {

			@Override
			public boolean verify(String urlHostName, SSLSession session) {
				return true;
			}
		};
		HttpsURLConnection.setDefaultHostnameVerifier(hv);

		Authenticator.setDefault(new Authenticator() {

			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(getProxy().getProxyAuthorization().getUsername(), 
												  getProxy().getProxyAuthorization().getPassword().toCharArray());
			}
		});

		trusToCertificates = true;
	}
}
