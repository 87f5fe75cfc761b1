/*
 * Unchecked exception carrying the name, pid and host of a daemon that could not be signalled and
 * was not seen stopped afterwards. It sets no message text, so callers build their own from the
 * getters.
 */
package com.sap.ndb.studio.backup.wizards.recovery;

public class KillSystemOperationException extends RuntimeException {
	private static final long serialVersionUID = 7855199679396876679L;
	private String processName;
	private String pid;
	private String hostName;

	public KillSystemOperationException(String processName, String pid, String hostName) {
		super();
		this.processName = processName;
		this.pid = pid;
		this.hostName = hostName;
	}

	public String getHostName() {
		return hostName;
	}

	public String getPid() {
		return pid;
	}

	public String getProcessName() {
		return processName;
	}
}
