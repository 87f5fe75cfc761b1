/*
 * Declares the tracing and logging callbacks used by migration code.
 * PrivilegeMigrationBusinessObject reports ResourceException through log(message, exception).
 */
package com.sap.ndb.studio.migration.migrationstep.impl;

public interface LoggingMediator {

	public final String DEBUG = "/debug";

	public void traceEntry();

	public void traceEntry(String signature);

	public void traceExit();

	public void traceExit(Object obj);

	public void trace(String dbg, String signature);

	public void trace(String dbg, String signature, Exception e);

	public void log(String message, Exception e);

	public void log(String message);

}
