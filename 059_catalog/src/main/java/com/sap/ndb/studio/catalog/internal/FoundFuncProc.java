package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IFoundFuncProc;
import com.sap.ndb.studio.catalog.i18n.Resources;

import java.util.Locale;
import java.util.Vector;

import org.eclipse.swt.graphics.Image;

/**
 * This class holds a found function/procedure
 * 
 * UDF = User Defined Function
 */
public class FoundFuncProc implements IFoundFuncProc {

	/**
	 * The schema may be null. The replacement and full names then omit the schema part.
	 */
	private String m_tableSchema;
	private String m_tableName;
	private Vector<String> m_columnNames;
	private String m_type;
	private boolean m_nameWithSchema;

	/**
	 * Construct a foundtable instance
	 * 
	 * @param tableSchema
	 * @param tableName
	 * @param type
	 * @param nameWithSchema
	 */
	public FoundFuncProc(final String tableSchema, final String tableName, final String type,
			final boolean nameWithSchema) {
		m_tableSchema = tableSchema;
		m_tableName = tableName;
		m_type = type;
		m_nameWithSchema = nameWithSchema;
		m_columnNames = new Vector<String>();
	}

	/**
	 * The string to be displayed in a list for this object Includes "(schema)"
	 * if it's not set to be ignored
	 * 
	 * @return the display string for this object
	 */
	@Override
	public String getDisplayString() {
		String displayString = m_tableName;
		// Table T in schema S displays as "T (S)" when the schema is to be shown.
		if (m_nameWithSchema) {
			displayString += " (" + m_tableSchema + ")";
		}
		return displayString;
	}

	/**
	 * Returns the schema
	 * 
	 * @return schema name
	 */
	@Override
	public String getSchemaName() {
		return m_tableSchema;
	}

	/**
	 * Returns the table/function name
	 * 
	 * @return table/function name
	 */
	@Override
	public String getTableName() {
		return m_tableName;
	}

	/**
	 * Returns the names of the columns separated with ","
	 * 
	 * @return column names
	 */
	@Override
	public String getColumnNames() {
		String names = "";
		for (int i = 0; i < m_columnNames.size(); i++) {
			names += m_columnNames.get(i) + ",";
		}
		// The trailing comma is cut off, so columns A and B give "A,B". With no columns the result
		// is null.
		if (names.length() > 1) {
			names = names.substring(0, names.length() - 1);
		} else {
			names = null;
		}
		return names;
	}

	/**
	 * Returns a String with the names (separated with [,]) that match with the
	 * String received as a parameter
	 * 
	 * @param filter
	 * @return column names matching the String received
	 */
	public String getFilteredColumnNames(final String filter) {
		String names = "";
		String colName = "";
		for (int i = 0; i < m_columnNames.size(); i++) {
			colName = m_columnNames.get(i);
			// The filter is matched against the lower-cased column name, so only a lower-case
			// filter can match regardless of case. An empty filter matches every column.
			if (colName.toLowerCase(Locale.ENGLISH).indexOf(filter) > -1) {
				names += colName + ",";
			}
		}
		if (names.length() > 1) {
			names = names.substring(0, names.length() - 1);
		} else {
			// When nothing matches, an empty string is returned, not null as in getColumnNames.
			names = "";
		}
		return names;
	}

	/**
	 * Returns the type (table/function/procedure)
	 * 
	 * @return type
	 */
	@Override
	public String getType() {
		return m_type;
	}

	/**
	 * Returns the name of the table with quotes Includes schema (with quotes)
	 * if applicable
	 * 
	 * @return the name of the table with quotes
	 */
	@Override
	public String getReplacementString() {
		String replacementString = "\"" + m_tableName + "\"";
		if (m_tableSchema != null) {
			// Schema S and table T give "S"."T". Without a schema the result is just "T".
			replacementString = "\"" + m_tableSchema + "\"." + replacementString;
		}
		return replacementString;
	}

	/**
	 * Returns the name of the table with quotes if quotes parameter is true
	 * Includes schema if there exists
	 * 
	 * @param quotes
	 * @return the name of the table with quotes
	 */
	public String getFullTableName(final boolean quotes) {
		String quote = "";
		if (quotes) {
			quote = "\"";
		}
		String fullTableName = quote + m_tableName + quote;
		if (m_tableSchema != null) {
			// With quotes off this gives S.T.
			fullTableName = quote + m_tableSchema + quote + "." + fullTableName;
		}
		return fullTableName;
	}

	/**
	 * Returns an image depending on the type of the object the catalog object
	 * is
	 * 
	 * @return image
	 */
	@Override
	public Image getImage() {
		Image image = null;
		if (m_type != null) {
			// The image key is the lower-cased type, so "PROCEDURE" looks up "procedure". A null
			// type gives no image.
			final String imageName = m_type.toLowerCase(Locale.ENGLISH);
			image = Resources.getImage(imageName);
		}
		return image;
	}

	/**
	 * Stores a columnName in a data container for this class
	 * 
	 * @param columnName
	 */
	public void addColumnName(final String columnName) {
		// Insertion order is kept and duplicates are not removed, so both show up in the joined
		// names.
		m_columnNames.add(columnName);
	}
}
