package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.unicode.Utf16String;

import java.sql.DatabaseMetaData;
import java.util.Vector;

/**
 * Foreign key of a table with ordered column pairs. A snapshot taken by prepareForAlter decides
 * whether the key is new and whether its comment changed.
 */
public class SDBForeignKey extends SDBTablePart {

	/**
	 * Display texts for delete rules. They match the strings from getDeleteRuleAsString, but their
	 * array order is not the numeric rule code.
	 */
	public static final String[]		RULES	= { "restrict", "cascade", "set default", "set null" };					//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

	private String						m_foreignKeyName;
	private String						m_comment;
	private int							m_deleteRule;
	private String						m_referencingSchema;
	private String						m_referencingTableName;
	private String						m_referenceSchema;
	private String						m_referenceTableName;
	private Vector<ForeignKeyColumn>	m_columns;
	private transient SDBForeignKey		m_alterForeignKey;

	public static final Object			XML_SDB_FOREIGNKEY_ELEMENT	= "SDBForeignKey";								//$NON-NLS-1$

	public SDBForeignKey(String foreignKeyName, String referencingSchema, String referencingTableName, String referenceSchema, String referenceTableName, String comment,
			int deleteRule, int pos) {
		m_foreignKeyName = foreignKeyName;
		m_referencingSchema = referencingSchema;
		m_referencingTableName = referencingTableName;
		m_referenceSchema = referenceSchema;
		m_referenceTableName = referenceTableName;
		m_comment = comment;
		// Codes follow the DatabaseMetaData importedKey constants.
		m_deleteRule = deleteRule; // 0: cascade, 1: restrict, 2: set null
		m_columns = new Vector<ForeignKeyColumn>();
		m_alterForeignKey = null;
		m_pos = pos;
	}

	/**
	 * Returns the foreignKeyName.
	 *
	 */
	public String getForeignKeyName() {
		return m_foreignKeyName;
	}

	/**
	 * Sets the foreignKeyName.
	 *
	 * @param keyName
	 */
	public void setForeignKeyName(String keyName) {
		m_foreignKeyName = keyName;
	}

	/**
	 * Returns the reference schema.
	 */
	public String getReferenceSchema() {
		return m_referenceSchema;
	}

	/**
	 * Returns the reference table name.
	 */
	public String getReferenceTableName() {
		return m_referenceTableName;
	}

	/**
	 * Returns the referencing table name.
	 */
	public String getReferencingTableName() {
		return m_referencingTableName;
	}

	/**
	 * Returns the comment.
	 */
	public String getComment() {
		return m_comment;
	}

	/**
	 * Sets the comment.
	 */
	public void setComment(String comment) {
		m_comment = comment;;
	}

	/**
	 * Returns the delete rule (0: cascade, 1: restrict, 2: set null).
	 */
	public int getDeleteRule() {
		return m_deleteRule;
	}

	/**
	 * Returns the delete rule as String.
	 */
	public String getDeleteRuleAsString() {
		// No action is written as restrict. Unknown codes give "", and getCreateSQL then leaves
		// out the on delete clause.
		if ((m_deleteRule == DatabaseMetaData.importedKeyNoAction) || (m_deleteRule == DatabaseMetaData.importedKeyRestrict)) {
			return "restrict"; //$NON-NLS-1$
		} else if (m_deleteRule == DatabaseMetaData.importedKeyCascade) {
			return "cascade"; //$NON-NLS-1$
		} else if (m_deleteRule == DatabaseMetaData.importedKeySetDefault) {
			return "set default"; //$NON-NLS-1$
		} else if (m_deleteRule == DatabaseMetaData.importedKeySetNull) {
			return "set null"; //$NON-NLS-1$
		} else {
			return "";
		}
	}

	/**
	 * set the delete rule as String."no action" is set as "restrict".
	 */
	public void setDeleteRuleAsString(String deleteRule) {
		// Any text other than the four rule names, including "no action", falls back to restrict.
		if (deleteRule.equals("restrict")) {
			m_deleteRule = DatabaseMetaData.importedKeyRestrict;
		} else if (deleteRule.equals("cascade")) {
			m_deleteRule = DatabaseMetaData.importedKeyCascade;
		} else if (deleteRule.equals("set default")) {
			m_deleteRule = DatabaseMetaData.importedKeySetDefault;
		} else if (deleteRule.equals("set null")) {
			m_deleteRule = DatabaseMetaData.importedKeySetNull;
		} else {
			m_deleteRule = DatabaseMetaData.importedKeyRestrict;
		}
	}


	/**
	 * Sets the delete rule.
	 */
	public void setDeleteRule(int rule) {
		m_deleteRule = rule;
	}

	/**
	 * Returns the columns as a String.
	 */
	public String getColumnsAsString() {
		return m_columns.toString();
	}

	/**
	 * add the columns.
	 *
	 * @param fkc
	 */
	public void addColumn(ForeignKeyColumn fkc) {
		m_columns.add(fkc);
	}

	/**
	 * remove the columns.
	 *
	 * @param fkc
	 */
	public void removeColumn(ForeignKeyColumn fkc) {
		m_columns.remove(fkc);
	}
	
	/**
	 * Returns the columns (referencing columns) as a String.
	 */
	public String getReferencingColumnsAsString() {
		String tmp = "";
		// Joins names with commas and removes the trailing one. A and B give "A,B". An empty list
		// gives "".
		for (int i = 0; i < m_columns.size(); i++) {
			final ForeignKeyColumn fkCol = m_columns.get(i);
			tmp += fkCol.getReferencingColName() + ",";
		}
		if (tmp.length() > 0) {
			tmp = Utf16String.limitLength(tmp, tmp.length() - 1);
		}
		return tmp;
	}

	/**
	 * Returns the columns (reference columns) as a String.
	 */
	public String getReferenceColumnsAsString() {
		String tmp = "";
		for (int i = 0; i < m_columns.size(); i++) {
			final ForeignKeyColumn fkCol = m_columns.get(i);
			tmp += fkCol.getReferenceColName() + ",";
		}
		if (tmp.length() > 0) {
			tmp = Utf16String.limitLength(tmp, tmp.length() - 1);
		}
		return tmp;
	}

	/**
	 * Returns the columns as an array.
	 */
	public Object[] getColumns() {
		return m_columns.toArray();
	}

	/**
	 * Returns the ForeignKeyColumn for the referencing column
	 * Returns null if this column does not exist.
	 */
	public ForeignKeyColumn getReferencingColumnsByName(String colName) {
		// Matching uses exact, case-sensitive equals. The first match in column order wins.
		ForeignKeyColumn fkCol;
		for (int i = 0; i < m_columns.size(); i++) {
			fkCol = m_columns.get(i);
			if (fkCol.getReferencingColName().equals(colName)) {
				return fkCol;
			}
		}
		return null;
	}

	public String getCreateSQL() {
		String sql;

		// Builds a statement like: foreign key "FK1" ("A","B") references "S"."T" ("X","Y") on
		// delete cascade. Both column loops use the same order, which keeps each pair aligned.
		sql = new StringBuilder("foreign key").append(" ").append("\"").append(SQLStudioUIPlugin.escapeIdentifier(m_foreignKeyName)).append("\"").append(" ").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
		sql += "("; //$NON-NLS-1$
		for (int i = 0; i < m_columns.size(); i++) {
			sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(m_columns.get(i).getReferencingColName()) + "\"" + ","; //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Shortened by one character to drop the comma after the last column.
		sql = Utf16String.limitLength(sql, sql.length() - 1);
		sql += ")"; //$NON-NLS-1$
		sql += " " + "references"; //$NON-NLS-1$ //$NON-NLS-2$
		sql += " " + "\"" + SQLStudioUIPlugin.escapeIdentifier(m_referenceSchema) + "\"" + "." + "\"" + SQLStudioUIPlugin.escapeIdentifier(m_referenceTableName) + "\"" + " "; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
		sql += "("; //$NON-NLS-1$
		for (int i = 0; i < m_columns.size(); i++) {
			sql += "\"" + SQLStudioUIPlugin.escapeIdentifier(m_columns.get(i).getReferenceColName()) + "\"" + ","; //$NON-NLS-1$ //$NON-NLS-2$
		}
		sql = Utf16String.limitLength(sql, sql.length() - 1);
		sql += ")"; //$NON-NLS-1$
		if (getDeleteRuleAsString().length() > 0)
			sql += " " + "on" + " " + "delete" + " " + getDeleteRuleAsString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		return sql;
	}

	public void prepareForAlter() {
		// Snapshot of the current values. Columns are not copied, so the snapshot only serves the
		// new/comment checks.
		m_alterForeignKey = new SDBForeignKey(m_foreignKeyName, m_referencingSchema, m_referencingTableName, m_referenceSchema, m_referenceTableName, m_comment, m_deleteRule,
				m_pos);
	}

	/**
	 * Returns true if this is a new foreign key and false if it was loaded from the database server
	 * @return true if this is a new foreign key
	 */
	public boolean getForeignKeyIsNew() {
		// Only the snapshot's presence decides this; setAlterForeingKey can set or clear it.
		if (m_alterForeignKey == null) {
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Returns true if the foreign key comment was changed since it was loaded from the database server
	 * @return true if yes and false otherwise
	 */
	public boolean getIsDirtyComment() {
		// Going from no comment to any comment, even an empty one, counts as a change. Removing an
		// existing comment also counts, because equals(null) is false.
		if ((m_alterForeignKey != null) && (m_alterForeignKey.getComment() == null) && (m_comment != null)) { // The old foreign key has no comment, but the new one has
			return true;
		} else if ((m_alterForeignKey != null) && (m_alterForeignKey.getComment() != null) && (!m_alterForeignKey.getComment().equals(m_comment))) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Object clone() {
		final SDBForeignKey fk = new SDBForeignKey(m_foreignKeyName, m_referencingSchema, m_referencingTableName, m_referenceSchema, m_referenceTableName, m_comment,
				m_deleteRule, m_pos);
		for (int i = 0; i < m_columns.size(); i++) {
			final ForeignKeyColumn tmp = m_columns.get(i);
			// Columns are cloned one by one, so editing the copy leaves this key unchanged.
			fk.addColumn((ForeignKeyColumn) tmp.clone());
		}
		if (m_alterForeignKey != null) {
			fk.m_alterForeignKey = (SDBForeignKey) m_alterForeignKey.clone();
		}
		return fk;
	}


	/**
	 * Returns the comment creation statement.
	 *
	 * @return sql
	 */
	public String getCommentSQL() {
		String sql = "";
		// Null or empty comment gives "", so no statement is emitted. The text is escaped with
		// escapeQualifier because it sits inside single quotes.
		if ((m_comment != null) && (m_comment.length() > 0)) {
			sql = new StringBuilder("comment").append(" ").append("on").append(" ").append("foreign").append(" ").append("key") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
					.append(" ").append("\"").append(SQLStudioUIPlugin.escapeIdentifier(m_referencingSchema)).append("\".").append("\"").append(SQLStudioUIPlugin.escapeIdentifier(m_referencingTableName)) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					.append("\".").append("\"").append(SQLStudioUIPlugin.escapeIdentifier(m_foreignKeyName)).append("\"").append(" ").append("is").append(" '") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					.append(SQLStudioUIPlugin.escapeQualifier(m_comment)).append("'").toString(); //$NON-NLS-1$
		}
		return sql;
	}

	public ForeignKeyColumn getForeignKeyColumn(int keyPos) {
		// keyPos is 1-based, so position 1 returns element 0.
		return m_columns.get(keyPos - 1);
	}

	public void setReferenceSchema(String referenceSchema) {
		m_referenceSchema = referenceSchema;
	}

	public void setReferenceTableName(String referenceTableName) {
		m_referenceTableName = referenceTableName;
	}

	public void setReferencingTableName(String referencingTableName) {
		m_referencingTableName = referencingTableName;
	}

	public Object getReferenceColumnsByName(String colName) {
		ForeignKeyColumn fkCol;
		for (int i = 0; i < m_columns.size(); i++) {
			fkCol = m_columns.get(i);
			if (fkCol.getReferenceColName().equals(colName)) {
				return fkCol;
			}
		}
		return null;
	}

	public void setAlterForeingKey(SDBForeignKey alterForeignKey) {
		m_alterForeignKey = alterForeignKey;
	}


}
