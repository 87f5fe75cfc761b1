package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableSDB;

/**
 * Table-like catalog object. It keeps the type both as given and as an int code that drives the
 * icon and the TABLE_TYPE enum.
 */
public class TableSDB extends CatalogObject implements ITableSDB 
{
	protected int m_tableType;
	protected String m_stringTableType;

	/**	 
	 * Constructs a table.
	 * @param parent : parent, can be Tables
	 * @param schema : schema of the table
	 * @param name : name of the table
	 * @param tableType : tableType for the table
	 */
	public TableSDB (IConnectionResource parent, String schema, String name, String tableType ) 
	{
		super (parent, schema, name);

		// The raw string is kept even when it is unknown and the code falls to -1. Matching is
		// case-insensitive, and tableType must not be null.
		m_stringTableType = tableType;
		// Convert tableType to an int
		if (tableType.equalsIgnoreCase("TABLE"))//$NON-NLS-1$
			m_tableType = 0;
		else if (tableType.equalsIgnoreCase("VIEW")) //$NON-NLS-1$
			m_tableType = 1;
		else if (tableType.equalsIgnoreCase("SYSTEM TABLE")) //$NON-NLS-1$
			m_tableType = 2;        
		else if (tableType.equalsIgnoreCase("SYNONYM")) //$NON-NLS-1$
			m_tableType = 3;			
		else if (tableType.equalsIgnoreCase("RESULT")) //$NON-NLS-1$
			m_tableType = 4; 
		else if (tableType.equalsIgnoreCase("COLUMN VIEW")) //$NON-NLS-1$
			m_tableType = 6; 
		else if (tableType.equalsIgnoreCase("OLAP VIEW")) //$NON-NLS-1$
			m_tableType = 7; 
		else if (tableType.equalsIgnoreCase("JOIN VIEW")) //$NON-NLS-1$
			m_tableType = 8; 
		else if (tableType.equalsIgnoreCase("HIERARCHY VIEW")) //$NON-NLS-1$
			m_tableType = 9; 
		else if (tableType.equalsIgnoreCase("CALC VIEW")) //$NON-NLS-1$
			m_tableType = 10; 
		else if (tableType.equalsIgnoreCase("ROW VIEW")) //$NON-NLS-1$
			m_tableType = 15; 
		else if (tableType.equalsIgnoreCase("USER DEFINED")) //$NON-NLS-1$
			m_tableType = 5; 
		else if (tableType.equalsIgnoreCase("GLOBAL TEMPORARY")) //$NON-NLS-1$
			m_tableType = 11; 
		else if (tableType.equalsIgnoreCase("VOLATILE TEMPORARY")) //$NON-NLS-1$
			m_tableType = 13; 
		else if (tableType.equalsIgnoreCase("SHARED TEMPORARY")) //$NON-NLS-1$
			m_tableType = 12; 
		else if (tableType.equalsIgnoreCase("NO LOGGING")) //$NON-NLS-1$
			m_tableType = 14; 
		else
			m_tableType = -1;

	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.CatalogObject#getImageName()
	 */
	@Override
	public String getImageName() 
	{
		// Code -1 gives a null icon key. Codes 6 and 15 share the view icon, and codes 11 to 14
		// share the table icon.
		if(m_tableType ==0)
			return ("table"); //$NON-NLS-1$
		else if (m_tableType == 1)			          
			return("view"); //$NON-NLS-1$
		else if(m_tableType ==2)
			return ("system"); //$NON-NLS-1$	
		else if(m_tableType ==5)
			return ("tabletype"); //$NON-NLS-1$	
		else if(m_tableType ==6)
			return ("view"); //$NON-NLS-1$	
		else if(m_tableType ==7)
			return ("olap_view"); //$NON-NLS-1$	
		else if(m_tableType ==8)
			return ("join_view"); //$NON-NLS-1$	
		else if(m_tableType ==9)
			return ("hierarchy_view"); //$NON-NLS-1$	
		else if(m_tableType ==10)
			return ("calculated_view"); //$NON-NLS-1$	
		else if(m_tableType ==15)
			return ("view"); //$NON-NLS-1$	
		else if (m_tableType ==3)
			return ("synonym");//$NON-NLS-1$
		else if (m_tableType ==4)
			return ("result");//$NON-NLS-1$
		else if (m_tableType ==11)
			return ("table");//$NON-NLS-1$
		else if (m_tableType ==13)
			return ("table");//$NON-NLS-1$
		else if (m_tableType ==12)
			return ("table");//$NON-NLS-1$
		else if (m_tableType ==14)
			return ("table");//$NON-NLS-1$
		else
			return (null);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.ITableSDB#getTableType()
	 */
	@Override
	public int getTableType() 
	{
		return(m_tableType);
	}

	@Override
	public String getStringTableType()
	{
		return m_stringTableType;
	}

	@Override
	public ITableSDB.TABLE_TYPE getEnumTableType()
	{
		// Code -1 has no enum value and yields null.
		if (m_tableType == -1)
			return null;

		// The int code is used as the enum ordinal, so TABLE_TYPE must list its constants in code
		// order. Code 10, for example, picks the eleventh constant.
		return TABLE_TYPE.values()[m_tableType];
	}

	/**
	 * verify if two objects are the same.
	 * @return true if they are and false if they are not
	 */
	@Override
	public boolean equals(Object obj) 
	{
		// Objects the base class finds equal still differ when their type codes differ.
		if(super.equals(obj)){
			ITableSDB tmpTable = (ITableSDB) obj;
			if(this.getTableType() == tmpTable.getTableType())
				return true; 
			else 
				return false;
		} else 
			return false;
	} 
}
