/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * A call of a function module with its parameter lists. Running it needs the remote system, which
 * no destination here can reach.
 */
final class Function implements JCoFunction {

	private final String name;

	private final Record importParameters;

	private final Record exportParameters;

	private final Record tableParameters;

	/** Each metadata is null when the function has no parameters of that kind. */
	Function(String name, RecordMetaData importMetaData, RecordMetaData exportMetaData, RecordMetaData tableMetaData) {
		this.name = name;
		this.importParameters = importMetaData != null ? new Record(importMetaData) : null;
		this.exportParameters = exportMetaData != null ? new Record(exportMetaData) : null;
		this.tableParameters = tableMetaData != null ? new Record(tableMetaData) : null;
	}

	@Override
	public JCoParameterList getImportParameterList() {
		return importParameters;
	}

	@Override
	public JCoParameterList getExportParameterList() {
		return exportParameters;
	}

	@Override
	public JCoParameterList getTableParameterList() {
		return tableParameters;
	}

	@Override
	public void execute(JCoDestination destination) throws JCoException {
		if (destination == null) {
			throw new JCoException("Function " + name + " cannot run: no destination given"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		throw RfcDestination.notReachable(destination, "run function " + name); //$NON-NLS-1$
	}
}
