/*
 * A table entry that also holds an engine storage type, set after construction, and uses it to
 * pick a more specific tree image than the table type alone gives.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableNDB;

public class TableNDB extends TableSDB  implements ITableNDB
	{

	private String engineTableType = null;

	public TableNDB (IConnectionResource parent, String schema, String name, String tableType ) 
	{
		super (parent, schema, name, tableType);
	}

	public void setEngineTableType(String engineTableType) {
		this.engineTableType = engineTableType;
	}

	@Override
	public String getEngineTableType() {
		return engineTableType;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.CatalogObject#getImageName()
	 */
	@Override
	public String getImageName() 
	{
		// Matching ignores case: COLUMN STORE gives column_table, ROW STORE row_table and COLUMN
		// SPLIT split_table. A null or any other value, such as VIEW, falls back to the image
		// chosen from the table type.
		if (engineTableType != null){
		if (engineTableType.equalsIgnoreCase("COLUMN STORE")) //$NON-NLS-1$
			return ("column_table"); //$NON-NLS-1$
		else if (engineTableType.equalsIgnoreCase("ROW STORE")) //$NON-NLS-1$
			return ("row_table"); //$NON-NLS-1$
		else if (engineTableType.equalsIgnoreCase("COLUMN SPLIT")) //$NON-NLS-1$
			return ("split_table"); //$NON-NLS-1$
		else            
			return super.getImageName();
		} else
			return super.getImageName();
	}
}
