package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.sql.Connection;

/**
 * Class that serves as input objects for the trace wizard
 */
public class TraceWizardInput {
	
	/**
	 * This is passed as the first selection element to TraceWizard.init.
	 */
	private ISAPSystem sapSystem; // system object for the trace
	private Connection connection; // connection object, if one was already established
	/**
	 * A null trace type makes the wizard show the type page and every trace page.
	 */
	private TraceWizard.TRACE_TYPE traceType; // traceType
	private String contextName; // may be null
	/**
	 * This is the raw command parameter string and may be null. Callers interpret it with
	 * Boolean.valueOf.
	 */
	private String hasPrivilege; 

	/**
	 * These four fields are optional and stay null unless their setters are called after
	 * construction.
	 */
	private String databaseUser; // will be used for the trace
	private String applicationUser; // will be used for the trace
	private String applicationName; // will be used for the trace
	private String applicationVer; // will be used for the trace

	/**
	 * This constructor leaves the context name null.
	 */
	public TraceWizardInput(ISAPSystem sapSystem, Connection connection, TraceWizard.TRACE_TYPE traceType, String hasPrivilege) {
		this(sapSystem, connection, traceType, null, hasPrivilege);		
	}
	
	public TraceWizardInput(ISAPSystem sapSystem, Connection connection, TraceWizard.TRACE_TYPE traceType, String contextName, String hasPrivilege) {
		super();
		this.sapSystem = sapSystem;
		this.connection = connection;
		this.traceType = traceType;
		this.contextName = contextName;
		this.hasPrivilege = hasPrivilege;		
	}
	
	public ISAPSystem getSAPSystem() {
		return sapSystem;
	}
	
	public Connection getConnection() {
		return connection;
	}
	
	public TraceWizard.TRACE_TYPE getTraceType() {
		return traceType;
	}
	
	/**
	 * It returns the raw string, not a boolean.
	 */
	public String hasPrivilege() {
		return hasPrivilege;
	}

	/**
	 * @return context name may be null
	 */
	public String getContextName() {
		return contextName;
	}

	public String getApplicationUser() {
		return applicationUser;
	}

	public void setApplicationUser(String applicationUser) {
		this.applicationUser = applicationUser;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public String getDatabaseUser() {
		return databaseUser;
	}

	public void setDatabaseUser(String databaseUser) {
		this.databaseUser = databaseUser;
	}
	
	public String getApplicationVer() {
		return applicationVer;
	}

	public void setApplicationVer(String applicationVer) {
		this.applicationVer = applicationVer;
	}

	
}
