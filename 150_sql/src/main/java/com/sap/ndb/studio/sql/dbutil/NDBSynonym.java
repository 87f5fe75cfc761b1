/*
 * Models a database synonym and produces SQL for it according to the inherited m_mode: a create
 * statement with an optional comment, an alter path that compares against the alter counterpart to
 * queue a rename and a comment change, or the definition stored when the synonym was loaded.
 * populateSynonym fills the target object, the public flag and the stored definition from the
 * database. Every statement is queued in the inherited m_sqlCmds, which getSQL clears before each
 * build, and the queue is then joined with the plugin's command separator.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class NDBSynonym extends SDBCatalogObject {
	
	private boolean m_isPublic;
	private String m_tableSchema;
	private String m_tableName;
	private String m_synonymsObjectType;
	private String m_synDefinition;

	/**
	 * A null or empty name is rejected first; any m_mode other than 0, 1 or 2 yields an empty
	 * string.
	 */
	public String getSQL() throws Exception {
		if (m_name == null || m_name.length() < 1) {
			throw new Exception(Resources.Invalid_Table_Name_YMSG);
		}

		m_sqlCmds.removeAllElements();

		// mode 1: alter, mode 0: create, mode 2: stored definition
		if (m_mode == 1) {
			return getAlterSQL();
		} else if (m_mode == 0) {
			return getCreateSQL();
		}else if (m_mode == 2) {
			return m_synDefinition;
		}

		return "";
	}

	private String getAlterSQL() {

		// get escaped m_schema
		String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(m_schema);

		// get escaped m_name
		String escapeName = SQLStudioUIPlugin.escapeIdentifier(m_name);
		// Requires the alter counterpart to be set, since its name is compared with the edited
		// name after escaping to decide whether a rename is queued.
		String escapeAlterName = SQLStudioUIPlugin.escapeIdentifier(getAlterMaxDBCatalogObject().getName());

		// look whether synonym has to be renamed
		if (!(escapeName.equals(escapeAlterName))) {
			m_sqlCmds.add(new SDBCatalogObjectPaar(this, getAlterNameSQL("synonym", escapeName, escapeSchema, escapeAlterName)));
		}

		// The return value is unused; the method works by queueing its statement, so it has to run
		// before the join below.
		getAlterCommentSQL(escapeName);

		// build up tableSQL;
		String tableSQL = "";

		// for each sub sqls just add them together
		for (int i = 0; i < m_sqlCmds.size(); i++) {
			tableSQL += m_sqlCmds.get(i).getCurrentSQL();
			if (i < m_sqlCmds.size() - 1)
				tableSQL += SQLStudioUIPlugin.getCMDSeparatorWithNewLine();
		}
		return tableSQL;

	}

	/**
	 * Queues a comment only when the comment is non-empty, naming the synonym without a schema,
	 * for example comment on synonym "N" is 'x' for name N and comment x.
	 */
	private String getCommentSQL(String escapeName) {
		String comment = "";
		// look whether synonym has a comment that has to be created
		if (m_comment != null && m_comment.length() > 0) { // Create case
			comment = "comment on ";
			if (m_isPublic)
				comment += "public ";
			comment += "synonym " + "\"" + escapeName + "\" is '" + SQLStudioUIPlugin.escapeQualifier(m_comment) + "'";
		}
		if (comment != null && comment.length() > 0)
			m_sqlCmds.add(new SDBCatalogObjectPaar(this, comment));
		return comment;
	}

	private String getAlterCommentSQL(String escapeName) {
		String comment = "";

		// A null comment means no change; otherwise a statement is queued when the stored comment
		// is null or differs, so an empty comment against a null stored one still produces a
		// statement.
		if (m_comment != null) {
			if (getAlterMaxDBCatalogObject().getComment() == null || !m_comment.equals(this.getAlterMaxDBCatalogObject().getComment())) {
				comment = "comment on ";
				if (m_isPublic)
					comment += "public ";
				comment += "synonym " + "\"" + escapeName + "\" is '" + SQLStudioUIPlugin.escapeQualifier(m_comment) + "'";
			}
		}
		if (comment != null && comment.length() > 0)
			m_sqlCmds.add(new SDBCatalogObjectPaar(this, comment));
		return comment;
	}

	private String getCreateSQL() throws Exception {
		if (m_newSchema != null)
			m_sqlCmds.add(new SDBCatalogObjectPaar(this, m_newSchema.getSQL()));
		
		// build up tableSQL
		String viewSQL = "create ";

		String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(m_schema);
		String escapeName = SQLStudioUIPlugin.escapeIdentifier(m_name);
		String escapeTableOwner = SQLStudioUIPlugin.escapeIdentifier(m_tableSchema);
		String escapeTableName = SQLStudioUIPlugin.escapeIdentifier(m_tableName);

		// A public synonym is named without a schema; for plain names, public SYN on target S.T
		// gives create public synonym "SYN" for "S"."T".
		if (m_isPublic) {
			viewSQL += "public ";
			viewSQL += "synonym \"" + escapeName + "\"";
		} else {
			viewSQL += "synonym \"" + escapeSchema + "\".\"" + escapeName + "\"";
		}
		viewSQL += " for \"" + escapeTableOwner + "\".\"" + escapeTableName + "\"";

		m_sqlCmds.add(new SDBCatalogObjectPaar(this, viewSQL));

		// The comment is queued after the create statement so the synonym exists when the comment
		// is applied.
		getCommentSQL(escapeName);

		viewSQL = "";

		// for each sub sqls just add them together
		for (int i = 0; i < m_sqlCmds.size(); i++) {
			viewSQL += m_sqlCmds.get(i).getCurrentSQL();
			if (i < m_sqlCmds.size() - 1)
				viewSQL += SQLStudioUIPlugin.getCMDSeparatorWithNewLine();
		}

		return viewSQL;
	}

	/**
	 * Copies through setters; the object type and the stored definition are not carried over.
	 */
	public Object clone() {

		NDBSynonym tmp = new NDBSynonym();
		tmp.setSchema(this.m_schema);
		tmp.setName(this.m_name);
		tmp.setComment(this.m_comment);
		tmp.setMode(this.m_mode);
		tmp.setPublic(this.m_isPublic);
		tmp.setTableName(this.m_tableName);
		tmp.setTableSchema(this.m_tableSchema);

		return tmp;

	}

	/**
	 * Reads the definition and the referenced object of the synonym from the database.
	 * 
	 * @throws SQLException
	 */
	public void populateSynonym(Connection connection, String schema, String name) throws SQLException {
		if (connection == null)
			return;

		ResultSet result = null;

		// Schema and name are set before reading, so they change even when no row is found.
		setSchema(schema);
		setName(name);

		try {
			m_synDefinition = com.sap.ndb.studio.sql.model.dbutil.JdbcExtended.getCatalogDefinition(connection, schema, name);
			result = JdbcExtended.getSynonym(connection, schema, name);

			if (result.next()) {
				String tableSchema = result.getString("object_schema");
				String tableName = result.getString("object_name");
				String synonymsObjectType = result.getString("object_type");
				// Public is derived from the requested schema, compared case-insensitively with
				// PUBLIC, not from the row.
				boolean isPublic = "PUBLIC".equalsIgnoreCase(schema);
				// No comment column is read, so the comment is reset to null whenever a row
				// exists.
				String comment = null;

				setPublic(isPublic);
				setTableSchema(tableSchema);
				setTableName(tableName);
				setSynonymsObjectType(synonymsObjectType);
				setComment(comment);
			}
		} catch (SQLException s) {
			throw s;
		} finally {
			// Close failures are swallowed so they cannot replace the outcome of the read.
			try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
				// do nothing
			}
		}

	}

	/**
	 * @return boolean
	 */
	public boolean getPublic() {
		return m_isPublic;
	}

	/**
	 * Sets the public.
	 * 
	 * @param public1
	 *            The public to set
	 */
	public void setPublic(boolean public1) {
		m_isPublic = public1;
	}

	/**
	 * @return java.lang.String
	 */
	public String getTableName() {
		return m_tableName;
	}

	/**
	 * Sets the tableName.
	 * 
	 * @param tableName
	 *            The tableName to set
	 */
	public void setTableName(String tableName) {
		m_tableName = tableName;
	}

	/**
	 * @return java.lang.String
	 */
	public String getTableSchema() {
		return m_tableSchema;
	}

	/**
	 * Sets the tableSchema.
	 * 
	 * @param tableSchema
	 *            The tableSchema to set
	 */
	public void setTableSchema(String tableSchema) {
		m_tableSchema = tableSchema;
	}

	/**
	 * @return java.lang.String
	 */
	public String getSynonymsObjectType() {
		return m_synonymsObjectType;
	}

	/**
	 * sets the SynonymsObjectType
	 * 
	 * @param objectType
	 *            the SynonymsObjectType
	 */
	public void setSynonymsObjectType(String objectType) {
		m_synonymsObjectType = objectType;
	}

	/**
	 * @see com.sap.ndb.studio.sql.dbutil.SDBCatalogObject#getAlterNameSQL(java.lang.String,
	 *      java.lang.String, java.lang.String, java.lang.String)
	 */
	public String getAlterNameSQL(String type, String escapeName, String escapeSchema, String escapeAlterName) {
		// Renames from the original name to the edited one, leaving out the schema for a public
		// synonym; schema S, original A and edited B give rename synonym "S"."A" to "B".
		String tmp = "rename " ;
		
		if (getPublic())
			tmp += "public " + type + " \"";
		else
			tmp += type +" \"" + SQLStudioUIPlugin.escapeIdentifier(escapeSchema) + "\".\"";
		tmp += SQLStudioUIPlugin.escapeIdentifier(escapeAlterName) + "\" to \"" + SQLStudioUIPlugin.escapeIdentifier(escapeName) + "\"";
		return tmp;
	}

}
