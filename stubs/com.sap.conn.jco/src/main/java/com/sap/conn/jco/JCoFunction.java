/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * One call of a remote function module: its import, export and table parameters, each null when
 * the function has none of that kind.
 */
public interface JCoFunction {

	JCoParameterList getImportParameterList();

	JCoParameterList getExportParameterList();

	JCoParameterList getTableParameterList();

	/** Runs the function on the destination's system, filling the export and table parameters. */
	void execute(JCoDestination destination) throws JCoException;
}
