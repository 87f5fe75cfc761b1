package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.unicode.Utf16String;

import java.util.Vector;

/**
 * Base for catalog column descriptions. Subclasses supply the type checks, dimension rules,
 * default values and ALTER/CREATE SQL.
 */
public abstract class SDBColumn extends SDBTablePart
{
	protected String m_schema;

	protected String m_tableName;

	protected String m_name;

	protected int m_keyPos;

	protected String m_precision;

	protected String m_scale;

	protected String m_defaultValue;

	protected String m_type;

	protected boolean m_notNull;

	protected boolean m_userDefinedDefault;

	protected String m_comment;

	/**
	 * Constructs an object to represent a column description from the catalog.
	 * It initializes all members and is called only from the concrete children
	 * classes.
	 * 
	 * @param theSchema
	 *            schema name of the table the column belongs to
	 * @param theTable
	 *            name of the table the column belongs to
	 * @param theName
	 *            column name
	 * @param pos
	 *            position of the column
	 * @param theType
	 *            column type
	 * @param thePrecision
	 *            column precision
	 * @param theScale
	 *            column scale
	 * @param theKeyPos
	 *            KeyPos of the retrieved column.
	 * @param theNotNull
	 *            should the column has a not null constraint
	 * @param theDefault
	 *            the default value of the column or null
	 * @param theUserDefinedDefault
	 *            has the column has a user defined value
	 * @param theComment
	 *            column comment
	 */
	public SDBColumn(String theSchema, String theTable, String theName, int pos, String theType, String thePrecision,
			String theScale, int theKeyPos, boolean theNotNull, String theDefault, boolean theUserDefinedDefault,
			String theComment)
	{
		m_schema = theSchema;
		m_tableName = theTable;
		m_name = theName;
		m_pos = pos;
		m_type = theType;
		m_precision = thePrecision;
		m_scale = theScale;
		m_keyPos = theKeyPos;
		m_notNull = theNotNull;
		m_defaultValue = theDefault;
		m_userDefinedDefault = theUserDefinedDefault;
		m_comment = theComment;

		// strip the empty "()" from the type name
		if (m_type != null && (m_type.equalsIgnoreCase("VARCHAR()") || m_type.equalsIgnoreCase("CHAR()")))
		{
			m_type = Utf16String.limitLength(m_type, m_type.length() - 2);
		}
	}

	/**
	 * Method checks whether type of column is 'CHAR' or 'VARCHAR' and default
	 * value is an empty string.
	 * 
	 * If default value is empty string '<empty>' value is shown.
	 * 
	 * @param type
	 *            Column type.
	 * @param defValue
	 *            Column default value.
	 * @return value to show for the default value.
	 */
	public static String checkForEmptyValue(String type, String defValue)
	{
		// type must not be null. A null default stays null, and an empty default for other types
		// stays empty.
		String value = defValue;

		// For possible empty values of CHAR or VARCHAR datatypes
		// known default value is shown
		if (type.startsWith("CHAR") || type.startsWith("VARCHAR"))
		{
			if (defValue != null && defValue.length() < 1)
			{
				value = "<empty>";
			}
		}

		return value;
	}

	/**
	 * Returns the column name.
	 * 
	 * @return the column name
	 */
	public final String getName()
	{
		return m_name;
	}

	public final void setName(String theName)
	{
		m_name = theName;
	}

	/**
	 * Returns the precision as string.
	 * 
	 * @return the precistion as string.
	 */
	public final String getPrecision()
	{
		return m_precision;
	}

	/**
	 * Returns the scale as string.
	 * 
	 * @return the scale as string.
	 */
	public final String getScale()
	{
		return m_scale;
	}

	/**
	 * Returns the column name.
	 * 
	 * @return Returns the column name.
	 */
	@Override
	public final String toString()
	{
		return m_name;
	}

	/**
	 * Sets precision and scale
	 * 
	 * @param thePrecision
	 * @param theScale
	 */
	public final void setPrecisionAndScale(String thePrecision, String theScale)
	{
		// null becomes an empty string, which getDimAsString relies on. setDimDueToType runs
		// afterwards and may adjust the values for the current type.
		m_precision = thePrecision == null ? "" : thePrecision;
		m_scale = theScale == null ? "" : theScale;
		setDimDueToType(m_type);
	}

	/**
	 * Returns the column type.
	 * 
	 * @return the column type.
	 */
	public final String getType()
	{
		return m_type;
	}

	public abstract boolean isLOB();

	public abstract boolean isCLOB();

	public abstract boolean isNumeric();

	public abstract boolean isChar();

	/**
	 * Sets the column type and resets the default value.
	 * 
	 * @param theType
	 *            the column type.
	 */
	public void setType(String theType)
	{
		m_type = theType;
		// Runs after m_type is assigned, so the dimension rules apply to the new type.
		setDimDueToType(theType);
		// valid with old types -> now set "<none>"
		m_defaultValue = null;
		m_userDefinedDefault = false;
		// valid with new type pk not more possible for lob columns
		if (isLOB())
		{
			// -1 takes the column out of the key, since LOB columns cannot be key columns. isLOB()
			// runs after m_type is updated.
			m_keyPos = -1;
		}
	}

	/**
	 * Returns is the not null constraint set for the table.
	 * 
	 * @return true if is set otherwise false.
	 */
	public final boolean getNotNull()
	{
		return m_notNull;
	}

	public final void setNotNull(boolean theNotNull)
	{
		m_notNull = theNotNull;
	}

	/**
	 * Returns the default value of the column.
	 * 
	 * @return the defaule value of the column.
	 */
	public final String getDefaultValue()
	{
		return m_defaultValue;
	}

	/**
	 * Set the default value of the column and if it is a user defined value.
	 * 
	 * @param theValue
	 * @param isUserDefined
	 */
	public final void setDefaultValue(String theValue, boolean isUserDefined)
	{
		m_defaultValue = theValue;
		m_userDefinedDefault = isUserDefined;
	}

	/**
	 * Returns the statements to alter the column.
	 * 
	 * @return "ALTER TABLE ..." statements
	 */
	protected abstract Vector<String> getAlterSQL();

	/**
	 * Returns the column definition to be used in a CREATE TABLE statement.
	 * 
	 * @return the column definition
	 */
	public abstract String getCreateSQL();

	/**
	 * Returns if the column has a userdefined default value - so getDefault
	 * does not return null.
	 * 
	 * @return true if is set otherwise false.
	 */
	public final boolean getUserDefinedDefault()
	{
		return m_userDefinedDefault;
	}

	protected abstract void setDimDueToType(String theType);

	/**
	 * Stores the fields of the original object.
	 * 
	 * @param theAlterName
	 *            name of the Column to Alter.
	 */
	public abstract void prepareForAlter(String theAlterName);

	/**
	 * Returns a list of possible default values for the column.
	 * 
	 * @return String with default values.
	 */
	public abstract String[] getPossibleDefaultValues();

	/**
	 * Returns true if precision of SDBColumn can be specified.
	 * 
	 * @return true if precision of SDBColumn can be specified.
	 */
	public abstract boolean getPrecisionPossible();

	/**
	 * Returns true if scale of SDBColumn can be specified.
	 * 
	 * @return true if scale of SDBColumn can be specified.
	 */
	public abstract boolean getScalePossible();

	public abstract void reset();

	public final String getDimAsString()
	{
		// Example: precision "10" and scale "2" give "10,2", and an empty scale gives "10".
		// m_scale must not be null, and only setPrecisionAndScale turns null into an empty string.
		return m_precision + (m_scale.length() > 0 ? "," + m_scale : "");
	}

	public final void setTableName(String thetableName)
	{
		m_tableName = thetableName;
	}

	public final void setSchemaName(String theSchemaName)
	{
		m_schema = theSchemaName;
	}

	public final String getTableName()
	{
		return m_tableName;
	}

	public final String getSchemaName()
	{
		return m_schema;
	}

	/**
	 * Returns the column key pos
	 * 
	 * @return the column key pos
	 */
	public final int getKeyPos()
	{
		return m_keyPos;
	}

	/**
	 * Sets the column key pos
	 * 
	 * @param pKeyPos
	 *            the column key pos
	 */
	public abstract void setKeyPos(int pKeyPos);

	/**
	 * Returns the corresponding SQL type representation name.
	 * 
	 * @param short_type
	 *            indicates if the short name or the long one is required.
	 * @return the SQL type name.
	 */
	public abstract String getTypeLabel(boolean short_type);

	/**
	 * Returns if this column is a new column or not.
	 * 
	 * @return if column is new true.
	 */
	public abstract boolean getColumnIsNew();
}
