/*
 * Holds the outcome of one startup attempt: whether HLM was found, whether the web connection was
 * checked, whether configuration was sent, the generated config id, and any exception that stopped
 * startup. The constructor sets only the HLM and initialization flags, and the rest stay false or
 * null until their setters are called.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web;

public class LCMStartResult {

	private boolean isHLMAvailable = false;
	private boolean httpConnectionValidated = false;
	private boolean configurationInitialized = false;
	private String hlmConfigId = null;
	/**
	 * In LCMStartupController a non-null value means startup stopped before the web UI test, so
	 * the HTTP and configuration flags keep their defaults.
	 */
	private Exception exception = null;

	public LCMStartResult(boolean hlmAvailable, boolean initialized) {
		this.isHLMAvailable = hlmAvailable;
		this.configurationInitialized = initialized;
	}
	
	public boolean isHLMAvailable() {
		return isHLMAvailable;
	}

	public void setHLMAvailable(boolean isHLMAvailable) {
		this.isHLMAvailable = isHLMAvailable;
	}

	public boolean isConfigurationInitialized() {
		return configurationInitialized;
	}

	public void setConfigurationInitialized(boolean configurationInitialized) {
		this.configurationInitialized = configurationInitialized;
	}

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}

	public boolean isHttpConnectionValidated() {
		return httpConnectionValidated;
	}

	public void setHttpConnectionValidated(boolean httpConnectionValidated) {
		this.httpConnectionValidated = httpConnectionValidated;
	}

	public String getHlmConfigId() {
		return hlmConfigId;
	}

	public void setHlmConfigId(String hlmConfigId) {
		this.hlmConfigId = hlmConfigId;
	}
	
	
	
}
