/*
 * Collects how the server handles an application datastore: the use_saprfcIni flag, the connection
 * retry count and interval, the ABAP execution option, background execution, two server-side
 * directories and a security profile. The object is plain state with one getter and one setter per
 * field and no validation. SAPECCDatastoreConfiguration holds it as its SAP part.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * How the server works with an application datastore: connection retries, ABAP execution and directories.
 */
public class SAPECCOptions implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is a Boolean wrapper, so it can be null to mean unset. The primitive fields below can't
	 * be null: they read 0 or false until they are set.
	 */
	private Boolean use_saprfcIni;
	/**
	 * No range is enforced, so zero or negative counts and intervals are stored as given.
	 */
	private int connectionRetry;
	private int retryInterval;
	private SAPECCOptionsABAPExecutionOption ABAPExecutionOption;
	private boolean exeuteInBackground;
	private String serverWorkingDirectory;
	private String generateABAPDirectory;
	private String securityProfile;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public SAPECCOptions() {
	}

	public Boolean getUse_saprfcIni() {
		return use_saprfcIni;
	}

	public void setUse_saprfcIni(Boolean use_saprfcIni) {
		this.use_saprfcIni = use_saprfcIni;
	}

	public int getConnectionRetry() {
		return connectionRetry;
	}

	public void setConnectionRetry(int connectionRetry) {
		this.connectionRetry = connectionRetry;
	}

	public int getRetryInterval() {
		return retryInterval;
	}

	public void setRetryInterval(int retryInterval) {
		this.retryInterval = retryInterval;
	}

	public SAPECCOptionsABAPExecutionOption getABAPExecutionOption() {
		return ABAPExecutionOption;
	}

	public void setABAPExecutionOption(SAPECCOptionsABAPExecutionOption ABAPExecutionOption) {
		this.ABAPExecutionOption = ABAPExecutionOption;
	}

	public boolean isExeuteInBackground() {
		return exeuteInBackground;
	}

	public void setExeuteInBackground(boolean exeuteInBackground) {
		this.exeuteInBackground = exeuteInBackground;
	}

	public String getServerWorkingDirectory() {
		return serverWorkingDirectory;
	}

	public void setServerWorkingDirectory(String serverWorkingDirectory) {
		this.serverWorkingDirectory = serverWorkingDirectory;
	}

	public String getGenerateABAPDirectory() {
		return generateABAPDirectory;
	}

	public void setGenerateABAPDirectory(String generateABAPDirectory) {
		this.generateABAPDirectory = generateABAPDirectory;
	}

	public String getSecurityProfile() {
		return securityProfile;
	}

	public void setSecurityProfile(String securityProfile) {
		this.securityProfile = securityProfile;
	}
}
