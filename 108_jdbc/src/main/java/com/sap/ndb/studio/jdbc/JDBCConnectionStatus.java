/*
 * Exception that wraps a cause together with the context it occurred in: the connection, the
 * connected and internal users, the system and the user name. Its message comes from a
 * JDBCExceptionHandler built from the cause, system and user name.
 */
package com.sap.ndb.studio.jdbc;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.InternalUser;

import java.sql.Connection;

public class JDBCConnectionStatus extends Exception {
	
	private static final long serialVersionUID = 1L;
	private Connection connection;
	private ConnectedUser connectedUser;
	private JDBCExceptionHandler handler;
	private ISAPSystem sapSystem;
	private InternalUser user;
	private String userName;

	public JDBCConnectionStatus(Connection con, ConnectedUser connectedUser, ISAPSystem system, InternalUser user, String username, Exception exp) {
		super(exp);
		this.connection = con;
		this.connectedUser = connectedUser;
		this.sapSystem = system;
		this.user = user;
		this.userName = username;
	}
		
	/**
	 * Leaves system and user name null, so the handler is built from the cause alone.
	 */
	public JDBCConnectionStatus(Exception exp) {
		super(exp);
	}
	
	public JDBCConnectionStatus(Exception exp, SAPSystem sys) {
		super(exp);
		this.sapSystem = (ISAPSystem) sys; 
	}
	
	@Override
	public String getMessage() {
		return getJDBCExceptionHandler().getMessageText();
	}

	/**
	 * Created on first use and cached. The fields it reads are set only in constructors, so later
	 * calls return the same handler.
	 */
	public JDBCExceptionHandler getJDBCExceptionHandler() {
		if (this.handler == null) {
			this.handler = new JDBCExceptionHandler(getCause(), this.sapSystem, this.userName);
		}
		return this.handler;
	}
	
	public Connection getConnection() {
		return this.connection;
	}
	
	public ISAPSystem getSystem() {
		return this.sapSystem;
	}
	
	public InternalUser getUser() {
		return this.user;
	}
	
	public String getUserName() {
		return this.userName;
	}
	
	public ConnectedUser getConnectedUser() {
		return this.connectedUser;
	}
}
