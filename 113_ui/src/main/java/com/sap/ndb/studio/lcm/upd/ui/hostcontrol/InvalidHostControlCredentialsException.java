package com.sap.ndb.studio.lcm.upd.ui.hostcontrol;

/**
 * This exception is thrown to indicate that the username/password combination
 * is NOT valid to access the HostControl Agent.
 * 
 */
public class InvalidHostControlCredentialsException extends Exception {

	private static final long serialVersionUID = 5061498608482535349L;
	private String hostname = null;
	private String username = null;

	public InvalidHostControlCredentialsException(String message,
			String hostname, String username, Throwable cause) {
		super(message, cause);
		this.hostname = hostname;
		this.username = username;
	}

	public InvalidHostControlCredentialsException(String message,
			String hostname, String username) {
		super(message);
		this.hostname = hostname;
		this.username = username;
	}

	public String getHostname() {
		return hostname;
	}

	public String getUsername() {
		return username;
	}

}
