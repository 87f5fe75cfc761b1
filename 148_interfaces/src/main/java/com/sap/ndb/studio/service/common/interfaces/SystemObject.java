/*
 * A mutable bean behind ISystem: each setter stores the value that the matching getter returns.
 * Nothing is validated or defaulted beyond Java's field defaults, so an unset port reads 0, an
 * unset secure flag reads false and unset strings read null.
 */
package com.sap.ndb.studio.service.common.interfaces;

/**
 * The plain {@link ISystem}: the XS host, port and user of a system, as the service calls need
 * them.
 */
public class SystemObject implements ISystem {

	private String id;
	private String host;
	private int port;
	private String userName;
	private String password;
	/**
	 * Backs isSecure; nothing here derives it from the port or the host.
	 */
	private boolean secure;

	@Override
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	@Override
	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	@Override
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Override
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public boolean isSecure() {
		return secure;
	}

	public void setSecure(boolean secure) {
		this.secure = secure;
	}
}
