/*
 * Adapts a live JCo structure to IStructureReader by passing each read on to it. A null structure
 * makes every getter return null, false or 0.
 */
package com.sap.ndb.studio.bi.models.importbw.jcowrapper;

import com.sap.conn.jco.JCoStructure;

public class JCoStructureAdapter implements IStructureReader {
	private JCoStructure jCoStruct;

	public JCoStructureAdapter(JCoStructure jCoStructure) {
		jCoStruct = jCoStructure;
	}

	public String getString(String fieldName) {
		if (jCoStruct != null) {
			return jCoStruct.getString(fieldName);
		}
		return null;
	}
	
	public boolean getBoolean(String fieldName) {
		String boolVal = getString(fieldName);
		// Only "X" or "1" counts as true; blank or other text, or null, gives false.
		if (boolVal != null && (boolVal.equals("X") || boolVal.equals("1"))) //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		return false;
	}
	
	public int getInteger(String fieldName) {
		if (jCoStruct != null) {
			return jCoStruct.getInt(fieldName);
		}
		return 0;
	}

	public IStructureReader getStructureReader(String fieldName) {
		if (jCoStruct != null) {
			// Nested readers are created anew on each call and wrap the library's child objects.
			return new JCoStructureAdapter(jCoStruct.getStructure(fieldName));
		}
		return null;
	}

	public ITableReader getTableReader(String fieldName) {
		if (jCoStruct != null ) {
			return new JCoTableAdapter(jCoStruct.getTable(fieldName));
		}
		return null;
	}

}
