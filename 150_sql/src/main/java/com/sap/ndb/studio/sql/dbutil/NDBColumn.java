/*
 * Holds one column's metadata for the table editor and turns it into SQL DDL text: column
 * definitions, ALTER statements, comment statements and TREX_TYPE parameter fragments. The
 * constructor normalises the SQL type and its dimensions, or derives them from a TREX type when no
 * SQL type is given. prepareForAlter must be called before an existing column is edited, because
 * it stores an unchanged copy in m_alterColumn. getAlterSQL, the getIsDirty checks and reset all
 * compare against or restore from that copy, and a column with no copy is treated as new.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.util.Vector;

public class NDBColumn extends SDBColumn {

	/**
	 * Snapshot of the column as it was when prepareForAlter ran. Null means the column is new, so
	 * getAlterSQL emits an add instead of rename and alter statements. It is transient, so it is
	 * not serialized with the object.
	 */
	protected transient NDBColumn m_alterColumn;

	/*
	 * TREX data types
	 */
	static final String TREX_NONE = "";
	static final String TREX_ALPHANUM = "ALPHANUM";
	static final String TREX_STRING = "STRING";
	static final String TREX_FIXEDSTRING = "FIXEDSTRING";
	static final String TREX_TEXT_AE = "TEXT_AE";
	static final String TREX_INT = "INT";
	static final String TREX_FLOAT = "FLOAT";
	static final String TREX_DATE = "DATE";
	static final String TREX_SECONDDATE = "SECONDDATE";
	static final String TREX_TIME = "TIME";
	static final String TREX_FIXED = "FIXED";
	static final String TREX_DECIMAL_FLOAT = "DECIMAL_FLOAT";
	static final String TREX_SMALL_DECIMAL_FLOAT = "SDFLOAT";
	static final String TREX_TEXT = "TEXT";
	static final String TREX_UNITDECFLOAT = "UNITDECFLOAT";
	static final String TREX_DOUBLE = "DOUBLE";
	static final String TREX_RAW = "RAW";

	static final int NUMERIC_TREX_ALPHANUM = 65;
	static final int NUMERIC_TREX_STRING = 83;
	static final int NUMERIC_TREX_FIXEDSTRING = 67;
	static final int NUMERIC_TREX_TEXT_AE = 86;
	static final int NUMERIC_TREX_INT = 73;
	static final int NUMERIC_TREX_FLOAT = 70;
	static final int NUMERIC_TREX_DATE = 68;
	static final int NUMERIC_TREX_TIME = 116;

	static final int NUMERIC_TREX_FIXED = 66;
	static final int NUMERIC_TREX_DECIMAL_FLOAT = 77;
	static final int NUMERIC_TREX_TEXT = 84;
	static final int NUMERIC_TREX_UNITDECFLOAT = 69;
	static final int NUMERIC_TREX_DOUBLE = 100;
	static final int NUMERIC_TREX_RAW = 82;

	/**
	 * An empty string (TREX_NONE) means no TREX type is set; setType resets it to that value.
	 */
	private String m_trexType; 
	private String m_compressionType;
	private String m_indexType;
	private FullTextIndex m_textAnalysisIndex;
	private String m_unit;
	private boolean m_cacheKey;
	private boolean m_cachable;

	/**
	 * The single quotes are part of the constant, so the generated fragments start with
	 * 'TREX_TYPE'.
	 */
	private static final String PARAM_TREX_TYPE = "'TREX_TYPE'";

	/**
	 *
	 * API to create a column metadata object
	 *
	 */
	public NDBColumn(String schema, 
			String tableName, 
			String columnName, 
			int pos, 
			String type, 
			String trexType,
			String precision, 
			String scale, 
			int keyPos, 
			boolean notNull,
			String defaultValue, 
			boolean userDefinedDefault, 
			String compressionType,
			String indexType,
			String comment) {
		// The base constructor fills m_type, m_precision, m_scale and the other shared fields
		// before the type normalisation below reads them.
		super(schema, tableName, columnName, pos, type, precision, scale,
				keyPos, notNull, defaultValue, userDefinedDefault, comment);

		m_textAnalysisIndex = null;
		m_cacheKey = false;
		m_cachable = false;

		// without an SQL type, derive it from the TREX type
		if (m_type != null) {
			// The SQL type wins over the TREX type. Its dimensions are cleaned up and the TREX
			// type is stored without being mapped.
			setDimDueToType(m_type);
			m_trexType = trexType;
		} else
			setTrexType(trexType);

		m_compressionType = compressionType;
		m_indexType = indexType;
	}

	/**
	 * This and the type predicates that follow call equalsIgnoreCase on m_type, so they require a
	 * non-null SQL type.
	 */
	public boolean isSpatial() {
		if (m_type.equalsIgnoreCase("ST_POINT")
				|| m_type.equalsIgnoreCase("ST_GEOMETRY"))
			return true;
		return false;
	}

	@Override
	public boolean isLOB() {
		if (m_type.equalsIgnoreCase("CLOB") || m_type.equalsIgnoreCase("BLOB")
				|| m_type.equalsIgnoreCase("NCLOB"))
			return true;
		return false;
	}

	public boolean isBLOB() {
		if (m_type.equalsIgnoreCase("BLOB"))
			return true;
		return false;
	}
	@Override
	public boolean isCLOB() {
		// Unlike isLOB, this also counts TEXT and BINTEXT as character LOBs, while BLOB is
		// excluded.
		if (m_type.equalsIgnoreCase("CLOB") || m_type.equalsIgnoreCase("NCLOB") || m_type.equalsIgnoreCase("TEXT") 
				|| m_type.equalsIgnoreCase("BINTEXT"))
			return true;
		return false;
	}

	@Override
	public boolean isNumeric() {
		if (m_type.equalsIgnoreCase("INTEGER") // TREX_INT
				|| m_type.equalsIgnoreCase("SMALLINT")
				|| m_type.equalsIgnoreCase("DECIMAL") // TREX_DECIMAL_FLOAT
				|| m_type.equalsIgnoreCase("SMALLDECIMAL") // TREX_SDFLOAT
				|| m_type.equalsIgnoreCase("DOUBLE") // TREX_DOUBLE
				|| m_type.equalsIgnoreCase("REAL") // TREX_FLOAT
				|| m_type.equalsIgnoreCase("TINYINT") 
				|| m_type.equalsIgnoreCase("BIGINT") 
		)
			return true;
		return false;
	}

	@Override
	public boolean isChar() {
		if (m_type.equalsIgnoreCase("CHAR") 
				|| m_type.equalsIgnoreCase("VARCHAR")
				|| m_type.equalsIgnoreCase("NCHAR")
				|| m_type.equalsIgnoreCase("SHORTTEXT")
				|| m_type.equalsIgnoreCase("ALPHANUM")
				|| m_type.equalsIgnoreCase("NVARCHAR")
				)
			return true;
		return false;
	}


	@Override
	public void setType(String type) {
		super.setType(type);
		// Setting an SQL type directly drops any TREX type, so the explicit SQL type stays the
		// only source of truth.
		m_trexType = TREX_NONE;
	}

	/**
	 *
	 * @return TREX Type
	 */
	public String getTrexType() {
		return m_trexType;
	}

	/**
	 *
	 * Map TREX type to SQL type
	 *
	 * @param trexType
	 */

	public void setTrexType(String trexType) {
		// The raw value is stored even when it is null or empty; in that case the early return
		// leaves m_type and m_precision unchanged.
		m_trexType = trexType;

		if (trexType == null || trexType.length() < 1)
		{
			return;
		}

		// Matching is case-insensitive. For example, "alphanum" becomes VARCHAR with precision
		// 7000, and "STRING" becomes NVARCHAR with precision 2000.
		if (trexType.equalsIgnoreCase(TREX_ALPHANUM)) {
			m_type = "VARCHAR";
			m_precision = "7000";
		} else if (trexType.equalsIgnoreCase(TREX_STRING)) {
			m_type = "NVARCHAR";
			m_precision = "2000";
		} else if (trexType.equalsIgnoreCase(TREX_FIXEDSTRING)) {
			m_type = "NCHAR";
			m_precision = "2000";
		} else if (trexType.equalsIgnoreCase(TREX_TEXT_AE)) {
			m_type = "NCLOB";
			m_precision = "2000";

		} else if (trexType.equalsIgnoreCase(TREX_INT)) {
			m_type = "INTEGER";
			m_precision = TREX_NONE;
		} else if (trexType.equalsIgnoreCase(TREX_FLOAT)) {
			m_type = "REAL";
			m_precision = TREX_NONE; // TREX has no precision for float
		} else if (trexType.equalsIgnoreCase(TREX_DATE)) {
			m_type = "TIMESTAMP";
			m_precision = TREX_NONE;
		} else if (trexType.equalsIgnoreCase(TREX_SECONDDATE)) {
			m_type = "SECONDDATE";
			m_precision = TREX_NONE;
		} else if (trexType.equalsIgnoreCase(TREX_TIME)) {
			m_type = "TIME";
			m_precision = TREX_NONE;
		} else if (trexType.equalsIgnoreCase(TREX_TEXT)) {
			m_type = "NCLOB";
			m_precision = TREX_NONE;
		}

		else if (trexType.equalsIgnoreCase(TREX_FIXED)) {
			// FIXED and DOUBLE change only the type and keep whatever precision was already set.
			// Every other recognised branch overwrites the precision.
			m_type = "DECIMAL";
		} else if (trexType.equalsIgnoreCase(TREX_DOUBLE)) {
			m_type = "DOUBLE";
		}

		else if (trexType.equalsIgnoreCase(TREX_DECIMAL_FLOAT)) {
			m_type = "DECIMAL";
			m_precision = TREX_NONE;
		} else if (trexType.equalsIgnoreCase(TREX_SMALL_DECIMAL_FLOAT)) {
			m_type = "SMALLDECIMAL";
			m_precision = TREX_NONE;
		}

		else if (trexType.equalsIgnoreCase(TREX_RAW)) {
			m_type = "BLOB";
			m_precision = TREX_NONE;
		}

		// if not recognized, assume string
		else {
			// Unmatched values fall through to VARCHAR with no precision. This includes
			// UNITDECFLOAT, which has a constant but no branch.
			m_type = "VARCHAR";
			m_precision = TREX_NONE;
		}

	}

	@Override
	protected Vector<String> getAlterSQL() {
		// Statements are collected in this order: rename, alter (column definition), add, and
		// comment. The caller can run them in sequence.
		Vector<String> sqlCmds = new Vector<>();
		String tmp;
		String escapedColumnName = SQLStudioUIPlugin.escapeIdentifier(m_name);
		String escapedTableName = SQLStudioUIPlugin.escapeIdentifier(m_tableName);
		String escapedSchemaName = SQLStudioUIPlugin.escapeIdentifier(m_schema);
		tmp = "alter table" + " \"" + escapedSchemaName + "\"" + "."
				+ "\"" + escapedTableName + "\"";

		// alter column
		if (!getColumnIsNew()) {
			// column already exists, so alter it
			if (!m_name.equals(m_alterColumn.getName()))
				sqlCmds.add("rename" + " column" + " " + "\"" + escapedSchemaName
						+ "\"" + "." + "\"" + escapedTableName + "\"" + "."
						+ "\"" + SQLStudioUIPlugin.escapeIdentifier(m_alterColumn.getName())
						+ "\"" + " to " + "\"" + escapedColumnName + "\""

				);
			boolean columnChanged = false;
			// is type/dimension changing?
			if (!m_type.equals(m_alterColumn.getType())
					|| !m_precision.equalsIgnoreCase(m_alterColumn.getPrecision())
					|| !m_scale.equalsIgnoreCase(m_alterColumn.getScale()))
				columnChanged = true;

			// default value change?
			if (m_defaultValue != null && m_defaultValue.length() > 0) {
				if (m_alterColumn.getDefaultValue() == null)
					columnChanged = true;
				else if (!m_defaultValue.equals(m_alterColumn.getDefaultValue()))
					columnChanged = true;
			}
			// Removing a default also counts as a change: the new default is empty or null while
			// the old one was non-empty.
			if ((m_defaultValue == null || m_defaultValue.length() < 1)
					&& (m_alterColumn.getDefaultValue() != null && m_alterColumn
					.getDefaultValue().length() > 0))
				columnChanged = true;

			// not null changing?
			if (m_notNull == true && m_alterColumn.getNotNull() == false) {
				columnChanged = true;
			}
			else if (m_notNull == false && m_alterColumn.getNotNull() == true) {
				columnChanged = true;
			}
			if (columnChanged) {
				// Any change re-emits the whole column definition from getCreateSQL inside alter
				// (...), not only the part that changed.
				sqlCmds.add(tmp + " alter (" + getCreateSQL() + ")");
			}

		} else {
			// column didn't exist before, add it
			sqlCmds.add(tmp + " add (" + getCreateSQL() + ")");
		}

		// comment changing?
		if (m_comment != null && m_alterColumn != null
				&& !m_comment.equals(m_alterColumn.getComment()))
			sqlCmds.add(getAlterCommentSQL());

		return sqlCmds;
	}

	public String getCommentSQL() {
		String tmp = "";
		// An empty comment produces no statement, so this suits new columns, where an empty
		// comment means nothing to set.
		if (m_comment != null && m_comment.length() > 0)
			tmp = "comment on column" + " \"" + SQLStudioUIPlugin.escapeIdentifier(m_schema) + "\"."
					+ "\"" + SQLStudioUIPlugin.escapeIdentifier(m_tableName) + "\"."
					+ "\"" + SQLStudioUIPlugin.escapeIdentifier(m_name) + "\"" + " " 
					+ "is" + " " + "'" + SQLStudioUIPlugin.escapeQualifier(m_comment) + "'";
		return tmp;
	}

	public String getAlterCommentSQL() {
		String tmp = "";
		// Unlike getCommentSQL, a non-null empty comment still yields a statement ending in is '',
		// which clears an existing comment when altering.
		if (m_comment != null)
			tmp = "comment on column" + " \"" + SQLStudioUIPlugin.escapeIdentifier(m_schema) + "\"."
					+ "\"" + SQLStudioUIPlugin.escapeIdentifier(m_tableName) + "\"."
					+ "\"" + SQLStudioUIPlugin.escapeIdentifier(m_name) + "\"" + " " 
					+ "is" + " " + "'" + SQLStudioUIPlugin.escapeQualifier(m_comment) + "'";
		return tmp;
	}

	@Override
	public String getCreateSQL() {
		String sql = "";
		// A column without a name produces an empty definition rather than a partial one.
		if (m_name == null || m_name.length() < 1) {
			return sql;
		}

		// The result is the name, type, dimensions, nullability and default. For example, name
		// PRICE, type DECIMAL, precision 10, scale 2, not null and no default gives "PRICE"
		// DECIMAL (10,2) not null.
		sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(m_name) + "\"" + " ";
		sql += m_type +  getSQLCodeType();
		if (m_notNull) {
			sql += " not null";
		}
		else {
			sql += " null";
		}
		sql += getDefaultSQL();
		return sql;
	}

	public String getTrexColumnSQL() {
		if (m_trexType == null || m_trexType.length() <= 0) {
			return null;
		} else {
			// This returns a fragment without a closing parenthesis, for example 'TREX_TYPE'=
			// ('C1','STRING'. The column name is inserted without escaping.
			return PARAM_TREX_TYPE + "= ('" + m_name + "','" + m_trexType + "'";
		}
	}

	public String getTrexColumnAlterSQL() {
		// This returns null unless there is a snapshot and the TREX type was either changed or
		// newly set where the snapshot had none. A current null TREX type never produces a
		// fragment.
		if (m_alterColumn != null) {
			if (m_trexType != null && m_alterColumn.m_trexType != null) {
				if (m_trexType.equals(m_alterColumn.m_trexType)) // nothing changed
				{
					return null;
				} else {
					return PARAM_TREX_TYPE + "= ('" + m_name + "','" + m_trexType + "'";
				}
			} else if (m_trexType != null && m_alterColumn.m_trexType == null) {
				return PARAM_TREX_TYPE + "= ('" + m_name + "','" + m_trexType + "'";
			}
		}
		return null;
	}

	private String getDefaultSQL() {

		String tmp = "";
		if (m_defaultValue != null && !m_defaultValue.isEmpty()) {
			String escapedDefaultValue = "";
			// The placeholder <empty>, offered by getPossibleDefaultValues, becomes an empty
			// value. With a user-defined VARCHAR default the result is default ''.
			if (!m_defaultValue.equals("<empty>"))
				escapedDefaultValue = SQLStudioUIPlugin.escapeQualifier(m_defaultValue);

			String delimiter = "";
			// Quotes are added only for user-defined defaults on character, LOB, spatial,
			// date/time and SMALLDECIMAL types. Numeric defaults such as on INTEGER or DECIMAL are
			// written bare. These are prefix tests, so TIME also matches TIMESTAMP.
			if (m_userDefinedDefault
					&& (m_type.startsWith("CHAR")
							|| m_type.startsWith("VARCHAR")
							|| m_type.startsWith("NCHAR")
							|| m_type.startsWith("NVARCHAR")
							|| m_type.startsWith("TEXT")
							|| m_type.startsWith("BINTEXT")
							|| m_type.startsWith("SHORTTEXT")
							|| m_type.startsWith("ALPHANUM")
							|| isLOB()
							|| isSpatial()
							|| m_type.startsWith("DATE") 
							|| m_type.startsWith("TIME")
							|| m_type.startsWith("SECONDDATE")
							|| m_type.startsWith("SMALLDECIMAL")
							|| m_type.startsWith("TIMESTAMP")
					))
				delimiter = "'";

			tmp += " default ";
			tmp += delimiter;
			tmp += escapedDefaultValue;
			tmp += delimiter;
		}

		return (tmp);
	}

	private String getSQLCodeType() {
		String tmp = "";

		// only the following data types allow for dimensions:
		// char, varchar, nchar, nvarchar, binary, varbinary, float, alphanum, shorttext
		if (m_type.startsWith("CHAR") || m_type.startsWith("VARCHAR")
				|| m_type.startsWith("NCHAR") || m_type.startsWith("NVARCHAR")
				|| m_type.startsWith("BINARY")
				|| m_type.startsWith("VARBINARY")
				|| m_type.startsWith("FLOAT") 
				|| m_type.startsWith("ALPHANUM") 
				|| m_type.startsWith("SHORTTEXT")) {
			if (m_precision.length() > 0)
				tmp = tmp + " (" + m_precision + ")";
		}

		// DECIMAL may carry a scale. With precision 10 and scale "" the result is " (10)", and
		// with scale 2 it is " (10,2)". A scale without a precision is never written.
		if (m_type.startsWith("DECIMAL")) {
			if (m_precision.length() > 0) {
				tmp = tmp + " (" + m_precision;
				if (m_scale != null && m_scale.length() > 0)
					tmp = tmp + "," + m_scale;
				tmp = tmp + ")";
			}
		}
		return tmp;
	}

	@Override
	protected void setDimDueToType(String type) {
		// numeric types other than DECIMAL have no dimension,
		// neither do LOB, date/time, spatial and boolean types
		if (isNumeric() && m_type.equalsIgnoreCase("DECIMAL") == false) {
			m_precision = "";
			m_scale = "";
		} else if (m_type.equalsIgnoreCase("CLOB")
				|| m_type.equalsIgnoreCase("BLOB")
				|| m_type.equalsIgnoreCase("TEXT")
				|| m_type.equalsIgnoreCase("BINTEXT") 
				|| m_type.equalsIgnoreCase("DATE")
				|| m_type.equalsIgnoreCase("TIME")		
				|| m_type.equalsIgnoreCase("BIGINT") 
				|| m_type.equalsIgnoreCase("TIMESTAMP")
				|| m_type.equalsIgnoreCase("SMALLDECIMAL")
				|| m_type.equalsIgnoreCase("SECONDDATE")
				|| m_type.equalsIgnoreCase("ST_POINT")
				|| m_type.equalsIgnoreCase("ST_GEOMETRY")
				|| m_type.equalsIgnoreCase("BOOLEAN")
				) {
			m_precision = "";
			m_scale = "";
		}

		// if scale has it default, then omit it
		if (m_scale == null
				|| (m_scale != null && m_scale.equals("0")))
			m_scale = "";
	}

	@Override
	public void prepareForAlter(String tableName) {
		// The snapshot is built from the current values with the new table name, so later edits to
		// this object leave it untouched. Compression and index type are passed as null.
		m_tableName = tableName;
		m_alterColumn = new NDBColumn(m_schema, m_tableName, m_name, m_pos, m_type, 
				m_trexType, m_precision, m_scale,
				m_keyPos, m_notNull, m_defaultValue, m_userDefinedDefault, null, null,  m_comment);
	}

	@Override
	public String[] getPossibleDefaultValues() {
		try {
			// Only the four plain character types offer the <empty> placeholder; every other type
			// gets an empty array.
			if (m_type.equalsIgnoreCase("CHAR") 
					|| m_type.equalsIgnoreCase("VARCHAR")
					|| m_type.equalsIgnoreCase("NCHAR")
					|| m_type.equalsIgnoreCase("NVARCHAR")) {
				String[] ret = new String[1];
				ret[0] = "<empty>";
				return ret;
			}
		} catch (NumberFormatException nfex) {
		}
		return new String[0];
	}

	public String[] getPossibleNDBTypes(boolean colStore) {
		String[] ret = null;
		// Row store gets the first 21 entries. Column store gets six more: SHORTTEXT, ALPHANUM,
		// TEXT, BINTEXT and the two spatial types, filling indexes 21 to 26 of 27.
		if (colStore) {
			ret = new String[27];
		}
		else {
			ret = new String[21];
		}
		ret[0] = "NVARCHAR";
		ret[1] = "VARCHAR";
		ret[2] = "INTEGER";
		ret[3] = "TINYINT";
		ret[4] = "SMALLINT";
		ret[5] = "BIGINT";
		ret[6] = "DOUBLE";
		ret[7] = "REAL";
		ret[8] = "FLOAT";
		ret[9] = "DECIMAL";
		ret[10] = "SMALLDECIMAL";
		ret[11] = "DATE";
		ret[12] = "TIME";
		ret[13] = "TIMESTAMP";
		ret[14] = "SECONDDATE";
		ret[15] = "BINARY";
		ret[16] = "VARBINARY";
		ret[17] = "NCLOB";
		ret[18] = "BLOB";
		ret[19] = "CLOB";
		ret[20] = "BOOLEAN";
		if (colStore) {
			ret[21] = "SHORTTEXT";
			ret[22] = "ALPHANUM";
			ret[23] = "TEXT";
			ret[24] = "BINTEXT";
			ret[25] = "ST_POINT";
			ret[26] = "ST_GEOMETRY";
		}
		return ret;

	}

	@Override
	public boolean getPrecisionPossible() {
		// These are the types getSQLCodeType writes a precision for, plus DECIMAL.
		if (m_type.equalsIgnoreCase("CHAR")
				|| m_type.equalsIgnoreCase("VARCHAR")
				|| m_type.equalsIgnoreCase("DECIMAL")
				|| m_type.equalsIgnoreCase("BINARY")
				|| m_type.equalsIgnoreCase("VARBINARY")
				|| m_type.equalsIgnoreCase("NCHAR")
				|| m_type.equalsIgnoreCase("NVARCHAR")
				|| m_type.equalsIgnoreCase("ALPHANUM")
				|| m_type.equalsIgnoreCase("SHORTTEXT")
				|| m_type.equalsIgnoreCase("FLOAT")) {
			return true;
		}
		return false;
	}

	@Override
	public boolean getScalePossible() {
		if (m_type.equalsIgnoreCase("DECIMAL")) {
			return true;
		}
		return false;
	}

	/*
	 * Reset column data from alter column back to regular.
	 */
	@Override
	public void reset() {
		// Without a snapshot there is nothing to restore, so a new column is left as it is. The
		// position becomes -1, and the comment is not restored.
		if (m_alterColumn != null) {
			m_name = m_alterColumn.getName();
			m_pos = -1;
			m_type = m_alterColumn.getType();
			m_trexType = m_alterColumn.getTrexType();
			m_precision = m_alterColumn.getPrecision();
			m_scale = m_alterColumn.getScale();
			m_keyPos = m_alterColumn.getKeyPos();
			m_notNull = m_alterColumn.getNotNull();
			m_defaultValue = m_alterColumn.getDefaultValue();
			m_userDefinedDefault = m_alterColumn.getUserDefinedDefault();
		}
	}

	@Override
	public Object clone() {

		// The alter snapshot and text analysis index are cloned as well, so editing the copy
		// cannot change the original's baseline.
		NDBColumn col = new NDBColumn(m_schema, m_tableName, m_name, m_pos, m_type, m_trexType, 
				m_precision, m_scale, 
				m_keyPos, m_notNull, m_defaultValue, m_userDefinedDefault, null, null,  m_comment);

		// clone alter column just in case column is being altered.
		if (m_alterColumn != null)
			col.m_alterColumn = (NDBColumn)m_alterColumn.clone();
		if (m_textAnalysisIndex != null)
			col.m_textAnalysisIndex = (FullTextIndex)m_textAnalysisIndex.clone();
		return col;
	}


	@Override
	public String getTypeLabel(boolean withDim) {
		String tmpLabel = getType();
		if (withDim) {	
			// With dimensions this gives, for example, NVARCHAR (2000); without them, NVARCHAR.
			tmpLabel = tmpLabel + getSQLCodeType();
		}
		return tmpLabel;
	}

	/*
	 * Checks if TREX column type has been changed.
	 */
	public final boolean getIsDirtyTrexType() {
		// This is true only when the snapshot has a non-null TREX type that differs from the
		// current one, so newly setting a TREX type is not flagged.
		if (m_alterColumn != null) {
			if (m_alterColumn.getTrexType() != null
					&& m_alterColumn.getTrexType().equals(m_trexType) == false) {
				return true;
			}
		}
		return false;
	}

	public String[] getPossibleTrexTypes() {
		// There are fifteen entries, beginning with the empty "no TREX type" choice. SECONDDATE
		// and SDFLOAT are not offered here, although setTrexType maps them.
		String[] ret = new String[15];
		ret[0] = TREX_NONE;
		ret[1] = TREX_ALPHANUM;
		ret[2] = TREX_STRING;
		ret[3] = TREX_FIXEDSTRING;
		ret[4] = TREX_TEXT_AE;
		ret[5] = TREX_INT;
		ret[6] = TREX_FLOAT;
		ret[7] = TREX_DATE;
		ret[8] = TREX_TIME;
		ret[9] = TREX_FIXED;
		ret[10] = TREX_DECIMAL_FLOAT;
		ret[11] = TREX_TEXT;
		ret[12] = TREX_UNITDECFLOAT;
		ret[13] = TREX_DOUBLE;
		ret[14] = TREX_RAW;
		return ret;
	}

	public final boolean getIsDirtyColumnName() {
		if (m_alterColumn != null && m_alterColumn.getName().equals(m_name) == false) {
			return true;
		}
		return false;
	}

	public final boolean getIsDirtyType() {
		if (m_alterColumn != null && !m_alterColumn.getType().equals(m_type)) {
			return true;
		}
		return false;
	}

	public final boolean getIsDirtyNotNull() {
		if (m_alterColumn != null && m_alterColumn.getNotNull() != m_notNull) {
			return true;
		}
		return false;
	}

	public final boolean getIsDirtyDefaultValue() {
		// A snapshot with a null default never reports a change, even if a default was added
		// since.
		if (m_alterColumn != null && m_alterColumn.getDefaultValue() != null
				&& m_alterColumn.getDefaultValue().equals(m_defaultValue) == false) {
			return true;
		}
		return false;
	}

	public final boolean getIsDirtyDim() {
		// Precision and scale are compared ignoring case; both snapshot values must be non-null.
		if ((m_alterColumn != null && m_alterColumn.getPrecision().equalsIgnoreCase(m_precision) == false)
				|| (m_alterColumn != null && m_alterColumn.getScale().equalsIgnoreCase(m_scale) == false)) {
			return true;
		}
		return false;
	}

	public final boolean getIsDirtyKey() {
		if (m_alterColumn != null && m_alterColumn.getKeyPos() != m_keyPos) {
			return true;
		}
		return false;
	}

	public boolean getIsDirtyComment() {
		// As with defaults, a null comment in the snapshot never counts as a change.
		if (m_alterColumn != null && m_alterColumn.getComment() != null
				&& m_alterColumn.getComment().equals(m_comment) == false) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean getColumnIsNew() {
		// A column counts as new exactly when prepareForAlter has not stored a snapshot.
		if (m_alterColumn == null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void setKeyPos(int keyPos) {
		m_keyPos = keyPos;
		// if keypos is >-1 then it is definitely not null
		if (keyPos > -1) {
			m_notNull = true;
		} else {
			if (getIsDirtyNotNull()) {
				m_notNull = m_alterColumn.getNotNull();
			}
		}
	}

	public String getComment() {
		return m_comment;
	}

	public void setComment(String comment) {
		m_comment = comment;
	}

	public String getCompressionType() {
		return m_compressionType;
	}

	public String getIndexType() {
		return m_indexType;
	}

	public String getAlterColumnPrecision() {
		// This returns null for a new column, which has no snapshot.
		if (m_alterColumn != null) {
			return m_alterColumn.getPrecision();
		}
		return null;
	}

	public void setTextAnalysisIndex(FullTextIndex textAnalysisIndex) {
		m_textAnalysisIndex = textAnalysisIndex;
	}

	public FullTextIndex getTextAnalysisIndex() {
		return m_textAnalysisIndex;
	}

	public void setUnit(String unit) {
		m_unit = unit;
	}

	public String getUnit() {
		return m_unit;
	}

	public boolean getCacheKey() {
		return m_cacheKey;
	}

	public boolean getCachable() {
		return m_cachable;
	}

	public void setCacheKey(boolean cacheKey) {
		m_cacheKey = cacheKey;
	}

	public void setCachable(boolean cachable) {
		m_cachable = cachable;
	}
}
