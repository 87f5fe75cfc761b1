/*
 * Holds one server's monitoring figures as strings, stored exactly as passed in, together with the
 * queries run on it. The Query array is not a constructor argument: it stays null until setQueries
 * stores the given reference. Nothing checks that those queries' getServer returns this Server.
 */
package com.sap.ndb.studio.federation.services.api.query;

public class Server {
	
	private String name;
	private String queryExecutorTotalSize;
	private String queryExecutorMemoryConsumption;
	private String jvmAvailableSize;
	private String jvmTotalSize;
	private String nbExecutedSQLQueries;
	private String startTimestamp;
	private String exception;
	/**
	 * Null until setQueries is called; the constructor leaves it unset.
	 */
	private Query[] queries;

	public Server(String name, String queryExecutorTotalSize, String queryExecutorMemoryConsumption,
			String jvmAvailableSize, String jvmTotalSize, String nbExecutedSQLQueries, String startTimestamp, String exception) {
		this.name = name;
		this.queryExecutorTotalSize = queryExecutorTotalSize;
		this.queryExecutorMemoryConsumption = queryExecutorMemoryConsumption;
		this.jvmAvailableSize = jvmAvailableSize;
		this.jvmTotalSize = jvmTotalSize;
		this.nbExecutedSQLQueries = nbExecutedSQLQueries;
		this.startTimestamp = startTimestamp;
		this.exception = exception;
	}

	public String getName() {
		return name;
	}

	public String getQueryExecutorTotalSize() {
		return queryExecutorTotalSize;
	}

	public String getQueryExecutorMemoryConsumption() {
		return queryExecutorMemoryConsumption;
	}

	public String getJvmAvailableSize() {
		return jvmAvailableSize;
	}

	public String getJvmTotalSize() {
		return jvmTotalSize;
	}

	public String getNbExecutedSQLQueries() {
		return nbExecutedSQLQueries;
	}

	public String getStartTimestamp() {
		return startTimestamp;
	}
	
	public String getException() {
		return exception;
	}
	
	/**
	 * Returns the stored array itself, so changes made to its elements by a caller show through
	 * here.
	 */
	public Query[] getQueries() {
		return queries;
	}

	public void setQueries(Query[] queries) {
		this.queries = queries;
	}
	
}
