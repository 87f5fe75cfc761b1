/*
 * Adapts the migration step's logging interface to the modeler base plug-in: each trace call is
 * forwarded to the base tracer only while debug mode is on, while the log calls always reach the
 * base logger whatever that flag says.
 */
package com.sap.ndb.studio.modeler.editor.job.migration.analyticprivilege;

import com.sap.ndb.studio.migration.migrationstep.impl.LoggingMediator;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;

public class StudioPrivilegeLoggingMediator implements LoggingMediator {

	@Override
	public void traceEntry() {
		if (ModelerBaseActivator.isDebug()) {
			// Entry and exit traces carry the fixed "/debug" option string; the
			// traceEntry(funName) variant passes the function name ahead of it.
			ModelerBaseActivator.getTracer().traceEntry("/debug");
		}

	}

	@Override
	public void traceEntry(String funName) {
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceEntry(funName, "/debug");
		}

	}

	@Override
	public void traceExit() {
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug");
		}
	}

	@Override
	public void traceExit(Object obj) {
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug",obj);
		}
	}

	@Override
	public void trace(String string, String message) {
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().trace(string, message);
		}

	}

	@Override
	public void trace(String string, String message, Exception ex) {
		if (ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().trace(string, message, ex);
		}

	}

	@Override
	public void log(String message, Exception ex) {
		// Not guarded by isDebug, so errors are recorded in normal runs as well.
		ModelerBaseActivator.getLogger().log(message, ex);
	}

	public void log(String message) {
		ModelerBaseActivator.getLogger().log(message);

	}

}
