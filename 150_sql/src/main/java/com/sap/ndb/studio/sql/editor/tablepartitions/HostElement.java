/*
 * Holds a host name and port, plus a name fixed at construction as host:port, so "h1" and "300"
 * give "h1:300".
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

public class HostElement {

	private String hostName;
	private String port;
	private String name;
	
	public HostElement(String hostName, String port) {
		super();
		this.hostName = hostName;
		this.port = port;
		this.name = hostName + ":" + port;
	}
	
	public String getName() {
		return name;
	}

	public String getHostName() {
		return hostName;
	}

	public String getPort() {
		return port;
	}
	
}
