package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.common.EngineUtf8Handling;

import java.util.Vector;

import org.eclipse.swt.graphics.Image;

/**
 * Used to store search results for autocompletion and for the table search bar.
 *
 */
public class FoundTable
	implements IFoundTable
	{
	/**
	 * The column names grow through addColumnName; every other field is fixed once the object is
	 * constructed.
	 */
	private String m_tableSchema;
	private String m_tableName;
	private Vector<String> m_columnNames;
	private String m_tableType;
	private boolean m_nameWithSchema;
	private String m_comment;
	private boolean m_isColumnTable;
	private String m_hanaType;
	
	/**
	 * The Constructor
	 *
	 * @param tableSchema Name of table schema
	 * @param tableName Name of table
	 * @param tableType the type of this table (table, view,...)
	 * @param nameWithSchema should the name be combined with the schema name when printed
	 */
	public FoundTable(String tableSchema,String tableName,String tableType,boolean nameWithSchema,String comment)
		{
		// This defaults to a row table (isColumnTable false) with no HANA type.
		this(tableSchema,tableName,tableType,nameWithSchema,comment,false);
		}
	
	/**
	* The Constructor
	 *
	 * @param tableSchema Name of table schema
	 * @param tableName Name of table
	 * @param tableType the type of this table (table, view,...)
	 * @param nameWithSchema should the name be combined with the schema name when printed
	 */
	public FoundTable(String tableSchema,String tableName,String tableType,boolean nameWithSchema,String comment,boolean isColumnTable)
		{
		// With no HANA type, isVirtualTable and isExtendedTable both return false.
		this(tableSchema,tableName,tableType,nameWithSchema,comment,isColumnTable,null);
		}
	
	/**
	 * The Constructor
	 *
	 * @param tableSchema Name of table schema
	 * @param tableName Name of table
	 * @param tableType the type of this table (table, view,...)
	 * @param nameWithSchema should the name be combined with the schema name when printed
	 * @param isColumnTable flag denoting whether the found object is a column table
	 * @param hanaType the type of the HANA table (EXTENDED/VIRTUAL) or null if not set
	 */
	public FoundTable(String tableSchema,String tableName,String tableType,boolean nameWithSchema,String comment,boolean isColumnTable,String hanaType)
		{
		m_tableSchema = tableSchema;
		m_tableName = tableName;
		m_tableType = tableType;
		m_nameWithSchema = nameWithSchema;
		// The list starts empty, so getColumnNames returns null until addColumnName is called.
		m_columnNames = new Vector<String>();
		m_comment = comment;
		m_isColumnTable = isColumnTable;
		m_hanaType  = hanaType;
		}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.catalog.IFoundTable#getDisplayString()
	 */
	@Override
	public String getDisplayString()
		{
		// With nameWithSchema set, schema S and table T give "T (S)".
		String displayString = m_tableName;
		if (m_nameWithSchema)
			{
			displayString = displayString + " (" + m_tableSchema + ")";
			}
		return displayString;
		}
	
	/**
	 * Return the schema name of the found table 
	 *
	 * @return Schema name of the found table
	 */
	@Override
	public String getSchemaName()
		{
		return m_tableSchema;
		}
	
	/**
	 * Return the name of the found table 
	 *
	 * @return Name of the found table
	 */
	@Override
	public String getTableName()
		{
		return m_tableName;
		}
	
	@Override
	public String getComment()
		{
		return m_comment;
		}
	
	/**
	 * Returns the part of the comment that matches namePattern. The match ignores case, but the
	 * text is cut from the original comment, so comment "Sales Orders" with pattern "order" gives
	 * "Order". A null comment or no match gives an empty string.
	 */
	public String getComment(String namePattern)
		{
		if (m_comment == null)
			{
			return "";
			}
		
		int index1 = m_comment.toUpperCase().indexOf(namePattern.toUpperCase());
		if (index1> -1)
			{
			return m_comment.substring(index1, index1 + namePattern.length());
			}
		return "";
		}
	
	/**
	 * Return the matching columns which belong to this table 
	 *
	 * @return names of the columns separated by a ',' or null if no columns were added
	 */
	@Override
	public String getColumnNames()
		{
		String names = "";
		
		for (int i=0; i<m_columnNames.size(); i++)
			{
			names = names + m_columnNames.get(i) + ",";
			}
		
		// Length 0 means no columns, and length 1 is only the comma left by a single empty name.
		// Both cases return null.
		if (names.length() > 1)
			{
			//remove last ','
			names =	names.substring(0,names.length()-1);   
			}
		else
			{
			names = null;
			}
		
		return names;
		}
	
	/**
	 * Returns columns (separated by comma) which contain the given filter string.
	 * It is not case sensitive.
	 *
	 * @param filter Filter for the column names
	 * @return Names of columns
	 */
	public String getFilteredColumnNames(String filter)
		{
		// Unlike getColumnNames, no match yields an empty string rather than null. Both sides are
		// uppercased by code point, so filter "id" matches "ORDER_ID".
		String names = "";
		
		for (int i=0; i<m_columnNames.size(); i++)
			{
			String colName = m_columnNames.get(i);
			if (EngineUtf8Handling.toUpperByCodePoint(colName).indexOf(EngineUtf8Handling.toUpperByCodePoint(filter)) > -1)
				{
				names = names + colName + ",";
				}
			}
		
		if (names.length() > 1)
			{
			//remove last ','
			names =	names.substring(0,names.length()-1);   
			}
		else
			{
			names = "";
			}
		
		return names;
		}
	
	@Override
	public String getTableType()
		{
		return m_tableType;
		}
	
	/**
	 * Returns the text which should be inserted, if this table should be 
	 * completed.
	 *
	 * @return The text for replacement
	 */
	@Override
	public String getReplacementString()
	{
		// The result is always quoted. A null schema leaves only the quoted table name, so S and T
		// give "S"."T", and no schema gives "T".
		String replacementString = "\"" + m_tableName + "\"";
		
		if (m_tableSchema != null)
			{
			replacementString = "\"" + m_tableSchema + "\"." + replacementString;
			}
		
		return replacementString;
	}
	
	/**
	 * This has the same shape as getReplacementString, but quoting is optional: S and T without
	 * quotes give S.T.
	 */
	public String getFullTableName(boolean quotes)
		{
		String quote ="";
		if (quotes)
			{
			quote ="\"";
			}
		
		String fullTableName = quote+m_tableName+quote;
		
		if (m_tableSchema != null)
			{
			fullTableName = quote+m_tableSchema+quote + "." + fullTableName;
			}
		
		return fullTableName;
		}
	
	/**
	 * Returns the image of this table which is used in the pop up table
	 *
	 * @return The image of this table
	 */
	@Override
	public Image getImage()
	{
		// The image stays null when the table type is null.
		Image image = null;
		String imageName = null;
		
		if (m_tableType != null)
			{
			imageName = m_tableType;
			
			// Types are matched ignoring case, and "public" is shown as a synonym.
			if (imageName.equalsIgnoreCase("public"))
				{
				imageName = "synonym";
				}
			else if (imageName.equalsIgnoreCase("TABLE"))
				{
				// Plain tables get the column or row image depending on the column-table flag.
				if (isColumnTable())
					{
					imageName = "column_table";
					}
				else
					{
					imageName = "row_table";
					}
				}
			else if (imageName.equalsIgnoreCase("VIEW"))
				{
				imageName = "view";
				}
			else if (imageName.equalsIgnoreCase("SYSTEM TABLE"))
				{
				imageName = "system";
				}
			else if (imageName.equalsIgnoreCase("USER DEFINED"))
				{
				imageName = "tabletype";
				}
			else if (imageName.equalsIgnoreCase("COLUMN VIEW"))
				{
				imageName = "view";
				}
			else if (imageName.equalsIgnoreCase("OLAP VIEW"))
				{
				imageName = "view";
				}
			else if (imageName.equalsIgnoreCase("JOIN VIEW"))
				{
				imageName = "view";
				}
			else if (imageName.equalsIgnoreCase("HIERARCHY VIEW"))
				{
				imageName = "view";
				}
			else if (imageName.equalsIgnoreCase("CALC VIEW"))
				{
				imageName = "view";
				}
			else if (imageName.equalsIgnoreCase("ROW VIEW"))
				{
				imageName = "view";
				}
			else if (imageName.equalsIgnoreCase("SYNONYM"))
				{
				imageName = "synonym";
				}
			else if (imageName.equalsIgnoreCase("RESULT"))
				{
				imageName = "result";
				}
			else
				{
				// Unknown types return here, so they never reach Resources.getImage.
				return null; // no image for unknown type
				}
			
			image = Resources.getImage(imageName);
			}
		
		return image;
	}
	
	/**
	 * Adds a new column name (belonging to this table) to the matches
	 *
	 * @param columnName The name of the column which belongs to this table
	 */
	public void addColumnName(String columnName)
		{
		m_columnNames.add(columnName);
		}

	/**
	 * Flags denoting whether it s a column table
	 * @return true if the table is a column table.
	 */
	@Override
	public boolean isColumnTable()
		{
		return m_isColumnTable;
		}	
	
	/** 
	 * Returns the type of this HANA table type (EXTENDED/VIRTUAL) or null if the type was not set.
	 */
	@Override
	public String getHanaType()
		{
		return m_hanaType;
		}	
	
	/** 
	 * Whether the type of this table is VIRTUAL
	 */
	@Override
	public boolean isVirtualTable()
		{
		// This is an exact, case-sensitive match, and a null HANA type gives false.
		return ("VIRTUAL".equals(m_hanaType));
		}
	
	/** 
	 * Whether the type of this table is EXTENDED
	 */
	@Override
	public boolean isExtendedTable()
		{
		return ("EXTENDED".equals(m_hanaType));
		}
	}
