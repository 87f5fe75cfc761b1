/*
 * Copies a JCo table into memory when constructed. Each row becomes a JCoTableRowAdapter holding a
 * map from column name to value, and nested table columns are turned recursively into
 * JCoTableAdapter instances, so the readers no longer depend on the table's row cursor.
 */
package com.sap.ndb.studio.bi.models.importbw.jcowrapper;

import com.sap.conn.jco.JCoStructure;
import com.sap.conn.jco.JCoTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class JCoTableAdapter implements ITableReader {
	private ArrayList<IStructureReader> arr;
	private int rowCount;

	public JCoTableAdapter(JCoTable jCoTable) {
		rowCount = jCoTable.getNumRows();
		if (rowCount > 0)
			arr = new ArrayList<IStructureReader>(rowCount);
		else
			arr = new ArrayList<IStructureReader>(1);
		// Starts at the table's current row and moves the cursor forward with nextRow once per
		// copied row.
		for (int idx = 0; idx < rowCount; idx++) {
			arr.add(new JCoTableRowAdapter(jCoTable));
			jCoTable.nextRow();
		}
	}

	@Override
	public int getRowCount() {
		return rowCount;
	}

	@Override
	public Iterator<IStructureReader> iterator() {
		return arr.iterator();
	}

	class JCoTableRowAdapter implements IStructureReader {
		private HashMap<String,Object> nameVal;
		private int colCount;

		/**
		 * Receives the whole table and reads the values of its current row by column index.
		 */
		public JCoTableRowAdapter(JCoTable jCoTableRow) {
			colCount = jCoTableRow.getNumColumns();
			if (jCoTableRow.getNumColumns() > 0)
				nameVal = new HashMap<String, Object>(colCount);
			else
				nameVal = new HashMap<String, Object>(1);
			for (int colIdx = 0; colIdx < colCount; colIdx++) {
				// Keys are column names from the table metadata, so getters must use those exact
				// names.
				if (jCoTableRow.getValue(colIdx) instanceof JCoTable) {
					JCoTableAdapter jcoTabAdapter = new JCoTableAdapter((JCoTable) jCoTableRow.getValue(colIdx));
					nameVal.put(jCoTableRow.getMetaData().getName(colIdx), jcoTabAdapter);
				} else
					nameVal.put(jCoTableRow.getMetaData().getName(colIdx), jCoTableRow.getValue(colIdx));
			}
		}

		@Override
		public String getString(String fieldName) {
			// Casts the raw column value, so the field must hold a String; a name that is not
			// present yields null.
			return (String) nameVal.get(fieldName);
		}
		
		@Override
		public boolean getBoolean(String fieldName) {
			String boolVal = getString(fieldName);
			if (boolVal != null && (boolVal.equals("X") || boolVal.equals("1"))) //$NON-NLS-1$ //$NON-NLS-2$
				return true;
			return false;
		}

		@Override
		public int getInteger(String fieldName) {
			// Unboxes the stored value, so the field must hold an Integer; a name that is not
			// present throws NullPointerException.
			return (Integer) nameVal.get(fieldName);
		}

		@Override
		public IStructureReader getStructureReader(String fieldName) {
			if (nameVal.get(fieldName) instanceof JCoStructure)
				return new JCoStructureAdapter((JCoStructure) nameVal.get(fieldName));
			return null;
		}

		@Override
		public ITableReader getTableReader(String fieldName) {
			// Returns the adapter built in the constructor, so repeated calls share one instance.
			if (nameVal.get(fieldName) instanceof ITableReader) 
				return (ITableReader) nameVal.get(fieldName);
			return null;
		}

	}
}
