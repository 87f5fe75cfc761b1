/*
 * Stand-in for the RFC connector (JCo): the data containers hold and return real values;
 * the RFC connection to an ABAP application server cannot be had here, so opening or executing
 * against a destination throws JCoException saying that no RFC destination is reachable.
 */
package com.sap.conn.jco;

import java.util.ArrayList;
import java.util.List;

/**
 * A table: a list of rows and the index of the current one, -1 while the table is empty.
 */
final class Table extends AbstractRecord implements JCoTable {

	private final List<Object[]> rows = new ArrayList<Object[]>();

	private int current = -1;

	Table(RecordMetaData metaData) {
		super(metaData);
	}

	@Override
	Object[] values() {
		if (rows.isEmpty()) {
			throw new JCoRuntimeException("Table " + metaData.getRecordName() + " is empty"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return rows.get(current);
	}

	@Override
	public void appendRow() {
		rows.add(newValues());
		current = rows.size() - 1;
	}

	@Override
	public boolean nextRow() {
		if (current + 1 < rows.size()) {
			current++;
			return true;
		}
		return false;
	}

	@Override
	public int getNumRows() {
		return rows.size();
	}

	@Override
	public boolean isEmpty() {
		return rows.isEmpty();
	}
}
