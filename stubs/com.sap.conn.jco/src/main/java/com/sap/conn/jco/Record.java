/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

/**
 * A structure or parameter list: one set of field values.
 */
final class Record extends AbstractRecord implements JCoStructure, JCoParameterList {

	private final Object[] values;

	Record(RecordMetaData metaData) {
		super(metaData);
		this.values = newValues();
	}

	@Override
	Object[] values() {
		return values;
	}
}
