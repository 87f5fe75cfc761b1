package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.unicode.Utf16String;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Index with a snapshot of its loaded state. Mode 0 builds create statements, mode 1 builds alter
 * statements.
 */
public class SDBIndex extends MainIndex {

	private SDBIndex		m_alterIndex;
	private String			m_indexType;

	public static final Object	XML_SDB_INDEX_ELEMENT	= "SDBIndex";						//$NON-NLS-1$

	/**
	 * Consructor with the passed parameters as initial values.
	 *
	 * @param schema
	 * @param tableName
	 * @param indexName
	 * @param indexType
	 */
	public SDBIndex(String schema, String tableName, String indexName, String indexType) {
		super(schema, tableName, indexName, indexType);
	}

	@Override
	public String getIndexColumnsAsString() {
		String tmp = ""; //$NON-NLS-1$
		IndexColumn icol;
		// Each column lands at getIndexPos() - 1, so output follows index position, not list
		// order. Positions must be distinct values in 1..n; anything outside that range throws
		// ArrayIndexOutOfBoundsException.
		String[] indexCols = new String[m_indexColumns.size()];
		for (int j = 0; j < m_indexColumns.size(); j++) {
			icol = m_indexColumns.get(j);
			indexCols[icol.getIndexPos() - 1] = new StringBuilder("\"").append(SQLStudioUIPlugin.escapeIdentifier(icol.getName())).append("\" ").append(icol.getSort()).append(",") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					.toString();
		}
		for (int j = 0; j < m_indexColumns.size(); j++) {
			tmp += indexCols[j];
		}
		tmp = Utf16String.limitLength(tmp, tmp.length() - 1);
		// An index without columns shows the localized prompt instead of an empty string.
		tmp = !tmp.equals("") ? tmp : Resources.Index_Define_Columns_YMSG; //$NON-NLS-1$

		return tmp;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.sql.dbutil.MainIndex#prepareForAlter()
	 */
	@Override
	public void prepareForAlter() {
		super.prepareForAlter();
		// The snapshot takes the index type from m_indexType rather than the value given to the
		// superclass constructor.
		m_alterIndex = new SDBIndex(m_schema, tableName, m_name, m_indexType);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.sql.dbutil.MainIndex#clone()
	 */
	@Override
	public Object clone() {
		final SDBIndex tmpIndex = new SDBIndex(m_schema, tableName, m_name, m_indexType);
		for (int i = 0; i < m_indexColumns.size(); i++) {
			final IndexColumn tmp = m_indexColumns.get(i);
			tmpIndex.addIndexColumn((IndexColumn) tmp.clone());
		}
		if (m_alterIndex != null) {
			tmpIndex.m_alterIndex = (SDBIndex) m_alterIndex.clone();
		}
		return tmpIndex;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.sql.dbutil.MainIndex#clear()
	 */
	@Override
	public void clear() {
		super.clear();
		// After clearing, the index is non-unique, enabled, positionless and has no columns.
		m_nonUnique = true;

		m_disabled = false;
		m_pos = -1;
		m_indexColumns.removeAllElements();
	}

	/**
	 * Returns true if the index comment was changed and false otherwise.
	 *
	 * @return True if the comment was changed and false otherwise
	 */
	public boolean getIsDirtyComment() {
		// CRLF and LF are treated as equal. A comment changed to null is not reported as dirty;
		// only a null-to-non-empty change or a text change is.
		if ((m_alterIndex != null) && (m_alterIndex.getComment() == null) && ((m_comment != null) && (m_comment.length() > 0))) { // The old index has no comment, but the new one has
			return true;
		} else if ((m_alterIndex != null) && (m_alterIndex.getComment() != null) && (m_comment != null)) {
			final String temp = m_alterIndex.getComment().replaceAll("\r\n", "\n");
			final String temp2 = m_comment.replaceAll("\r\n", "\n");
			return !temp.equals(temp2);
		} else {
			return false;
		}
	}

	/**
	 * Returns whether the index was changed (enable -> disable, disable -> enable) or not.
	 *
	 * @return true if the index was changed (enable -> disable, disable -> enable) and false otherwise.
	 */
	public boolean getIsDirtyDisableOrEnable() {
		if (m_alterIndex != null) {
			// True exactly when the enabled state differs from the snapshot.
			return m_disabled ^ m_alterIndex.getDisabled();
		} else {
			return false;
		}
	}

	/**
	 * Returns the SQL statement for the Index
	 *
	 * @return The SQL statement string
	 */
	private String getIndexSQL() {
		String sql;
		// Result looks like: create unique index "I1" on "S"."T" ("A" <sort>,"B" <sort>). The
		// unique keyword is added only when m_nonUnique is false.
		sql = new StringBuilder("create ").append(m_nonUnique ? "" : "unique ").append("index ").append("\"").append(SQLStudioUIPlugin.escapeIdentifier(m_name)).append("\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.append(" on ").append("\"").append(SQLStudioUIPlugin.escapeIdentifier(m_schema)).append("\".").append("\"").append(SQLStudioUIPlugin.escapeIdentifier(tableName)).append("\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.append(" (").toString(); //$NON-NLS-1$
		IndexColumn icol;
		String[] indexCols = new String[m_indexColumns.size()];
		for (int j = 0; j < m_indexColumns.size(); j++) {
			icol = m_indexColumns.get(j);
			indexCols[icol.getIndexPos() - 1] = new StringBuilder("\"").append(SQLStudioUIPlugin.escapeIdentifier(icol.getName())).append("\" ").append(icol.getSort()).append(",") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					.toString();
		}
		for (int j = 0; j < m_indexColumns.size(); j++) {
			sql += indexCols[j];
		}
		sql = Utf16String.limitLength(sql, sql.length() - 1);
		sql += ")"; //$NON-NLS-1$

		return sql;
	}

	/**
	 * Returns the SQL statement to disable or enable an index
	 *
	 * @return The SQL statement string
	 */
	private String getDisableOrEnableSQL() {
		String sql;
		sql = new StringBuilder("alter").append(" ").append("index").append(" ").append("\"").append(SQLStudioUIPlugin.escapeIdentifier(m_name)).append("\" ").append("on").append(" ") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				.append("\"").append(SQLStudioUIPlugin.escapeIdentifier(m_schema)).append("\".").append("\"").append(SQLStudioUIPlugin.escapeIdentifier(m_mode == 1 ? m_alterIndex.getTableName() : tableName)).append("\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.append(m_disabled ? " disable" : " enable").toString(); //$NON-NLS-1$
		return sql;
	}

	/**
	 * Returns true, if this index is a new one and false otherwise.
	 *
	 * @return True if this index is a new one and false otherwise
	 */
	public boolean getIndexIsNew() {
		if (m_alterIndex == null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getSQL() throws Exception {
		// Cleared first so repeated calls don't pile up statements from earlier runs.
		m_sqlCmds.removeAllElements();

		// mode 0: create, mode 1: alter
		if (m_mode == 0) {
			return getCreateSQL();
		} else if (m_mode == 1) {
			return getAlterSQL();
		} else {
			// Any mode other than 0 or 1 returns the stored definition unchanged.
			return m_definition;
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.sql.dbutil.MainIndex#getAlterNameSQL(java.lang.
	 * String, java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	String getAlterNameSQL(String name, String schemaName, String tableName, String alterName) {
		// Result looks like: rename index "S"."OLD" to "NEW". The old name is schema-qualified,
		// the new one is not.
		return new StringBuilder("rename").append(" ").append("index").append(" ").append("\"").append(SQLStudioUIPlugin.escapeIdentifier(schemaName)).append("\".") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				.append("\"").append(SQLStudioUIPlugin.escapeIdentifier(alterName)).append("\"").append(" ").append("to").append(" ").append("\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				.append(SQLStudioUIPlugin.escapeIdentifier(name)).append("\"").toString(); //$NON-NLS-1$
	}

	private String getAlterSQL() {
		String sql;
		// The rename must come first. The disable/enable statement added below already uses the
		// new m_name.
		if (!this.m_name.equals(m_alterIndex.m_name)) {
			m_sqlCmds.add(new SDBCatalogObjectPaar(this, getAlterNameSQL(m_name, m_schema, m_alterIndex.getTableName(), m_alterIndex.m_name)));
		}
		sql = ""; //$NON-NLS-1$
		if (getIsDirtyComment()) {
			sql = getCommentSQL(m_alterIndex, tableName);
			if ((sql != null) && (sql.length() > 0)) {
				m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql));
			}
		}
		if (getIsDirtyDisableOrEnable()) {
			sql = getDisableOrEnableSQL();
			if ((sql != null) && (sql.length() > 0)) {
				m_sqlCmds.add(new SDBCatalogObjectPaar(this, sql));
			}
		}
		sql = ""; //$NON-NLS-1$
		// Statements are joined with the plugin's separator, with none after the last one. No
		// changes give "".
		for (int i = 0; i < m_sqlCmds.size(); i++) {
			sql += m_sqlCmds.get(i).getCurrentSQL();
			if (i < (m_sqlCmds.size() - 1)) {
				sql += SQLStudioUIPlugin.getCMDSeparatorWithNewLine();
			}
		}

		return sql;
	}

	private Vector<SDBCatalogObjectPaar> getCreateSQLAsVector() {
		final Vector<SDBCatalogObjectPaar> sqlCmds = new Vector<SDBCatalogObjectPaar>();
		// Create the index
		String tmp = getIndexSQL();
		sqlCmds.add(new SDBCatalogObjectPaar(this, tmp));
		// Now the comment
		tmp = getCommentSQL(m_alterIndex, tableName);
		if ((tmp != null) && (tmp.length() > 0)) {
			sqlCmds.add(new SDBCatalogObjectPaar(this, tmp));
		}
		//Now disable index
		if (m_disabled == true) {
			tmp = getDisableOrEnableSQL();
			if ((tmp != null) && (tmp.length() > 0)) {
				sqlCmds.add(new SDBCatalogObjectPaar(this, tmp));
			}
		}

		return sqlCmds;
	}

	private String getCreateSQL() {
		String sql;
		m_sqlCmds = getCreateSQLAsVector();
		sql = ""; //$NON-NLS-1$
		for (int i = 0; i < m_sqlCmds.size(); i++) {
			sql += m_sqlCmds.get(i).getCurrentSQL();
			if (i < (m_sqlCmds.size() - 1)) {
				sql += SQLStudioUIPlugin.getCMDSeparatorWithNewLine();
			}
		}

		return sql;
	}

	@Override
	public boolean getHasLowerCaseIdentifers() {
		if (super.getHasLowerCaseIdentifers() == true) {
			return true;
		}
		for (final Enumeration<IndexColumn> cols = m_indexColumns.elements(); cols.hasMoreElements();) {
			final IndexColumn icol = cols.nextElement();
			// A name that changes under upper-casing by code point, such as "Col" becoming "COL",
			// counts as lower case.
			if (!icol.getName().equals(EngineUtf8Handling.toUpperByCodePoint(icol.getName()))) {
				return true;
			}
		}
		return false;
	}
}
