/*
 * Holds the properties of a database sequence and turns them into SQL text, chosen by the
 * inherited m_mode: a create statement built from the fields, an alter path that joins queued
 * commands, or the definition stored when the sequence was loaded. populateSequence fills the
 * fields and the stored definition from the database, so in mode 2 it must run before getSQL.
 * Statements are queued in the inherited m_sqlCmds, which getSQL clears first and then joins with
 * the plugin's command separator.
 */
package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public class NDBSequence extends SDBCatalogObject {

	protected String m_minValue;
	protected String m_maxValue;
	protected String m_startWith;
	protected String m_incrementBy;
	protected String m_resetQuery;
	protected boolean m_cycle;
	protected String m_seqDefinition;

	@Override
	public String getSQL() throws Exception {
		// A null or empty name is rejected before the command list is touched, and any m_mode
		// other than 0, 1 or 2 yields an empty string.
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
			return m_seqDefinition;
		}

		return "";
	}

	/**
	 * Joins the queued commands with the separator between neighbours but not after the last one;
	 * with no queued commands it returns an empty string.
	 */
	private String getAlterSQL() {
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

	private String getCreateSQL() throws Exception {
		// A pending new schema is queued ahead of the sequence so that its statement comes first
		// in the joined text.
		if (m_newSchema != null)
			m_sqlCmds.add(new SDBCatalogObjectPaar(this, m_newSchema.getSQL()));

		// build up tableSQL
		String tableSQL = "create ";

		String tempName = SQLStudioUIPlugin.escapeIdentifier(m_name);
		String tempSchema = SQLStudioUIPlugin.escapeIdentifier(m_schema);

		// Each optional clause is added only when its string is non-empty and ends in a space so
		// the next clause can follow. Example: schema S, name Q, increment 1, nothing else set and
		// no cycle gives create sequence "S"."Q" increment by 1 start with '<value not
		// accessible>' no cycle.
		tableSQL += "sequence \"" + tempSchema + "\".\"" + tempName + "\" ";
		if (this.m_incrementBy != null && this.m_incrementBy.length() > 0)
			tableSQL += "increment by " + this.m_incrementBy + " ";
		if (m_mode == 0 && this.m_startWith != null && this.m_startWith.length() > 0)
			tableSQL += "start with " + this.m_startWith + " ";
		else
			tableSQL += "start with '<value not accessible>' ";
		if (this.m_minValue != null && this.m_minValue.length() > 0)
			tableSQL += "minvalue " + this.m_minValue + " ";
		if (this.m_maxValue != null && this.m_maxValue.length() > 0)
			tableSQL += "maxvalue " + this.m_maxValue + " ";
		// Unlike the other clauses, the cycle choice is always written, as either cycle or no
		// cycle.
		if (this.m_cycle)
			tableSQL += "cycle ";
		else
			tableSQL += "no cycle ";
		if (this.m_resetQuery != null && this.m_resetQuery.length() > 0)
			tableSQL += "reset by " + this.m_resetQuery + " ";
		m_sqlCmds.add(new SDBCatalogObjectPaar(this, tableSQL));
		tableSQL = "";

		// for each sub sqls just add them together
		for (int i = 0; i < m_sqlCmds.size(); i++) {
			tableSQL += m_sqlCmds.get(i).getCurrentSQL();
			if (i < m_sqlCmds.size() - 1)
				tableSQL += SQLStudioUIPlugin.getCMDSeparatorWithNewLine();
		}

		return tableSQL;
	}

	/**
	 * Copies the properties through setters; the reset query and the stored definition are not
	 * carried over.
	 */
	public Object clone() {
		NDBSequence tmp = new NDBSequence();
		tmp.setName(this.m_name);
		tmp.setSchema(this.m_schema);
		tmp.setCycle(this.m_cycle);
		tmp.setIncrementBy(this.m_incrementBy);
		tmp.setStartWith(this.m_startWith);
		tmp.setMaxValue(this.m_maxValue);
		tmp.setMinValue(this.m_minValue);
		tmp.setMode(this.m_mode);
		return tmp;
	}

	/**
	 * Reads the definition and the properties of the sequence from the database.
	 * 
	 * @throws SQLException
	 */

	public void populateSequence(Connection connection, String schema, String name) throws SQLException {
		// Without a connection nothing is read and the object keeps its current state.
		if (connection == null)
			return;

		ResultSet result = null;
		// The stored definition is what getSQL returns in mode 2.
		m_seqDefinition =  com.sap.ndb.studio.sql.model.dbutil.JdbcExtended.getCatalogDefinition(connection, schema, name);

		setSchema(schema);
		setName(name);

		try {

			result = JdbcExtended.getSequence(connection, schema, name);

			// Only the first row is read; if there is none, the properties keep their previous
			// values even though schema and name were already replaced.
			if (result.next()) {
				String minValue = result.getString("min_value");
				String maxValue = result.getString("max_value");
				String startWith = result.getString("start_number");
				boolean cycle = result.getBoolean("is_cycled");
				String incBy = result.getString("increment_by");
				String resetBy = result.getString("reset_by_query");

				this.setCycle(cycle);
				this.setIncrementBy(incBy);
				this.setStartWith(startWith);
				this.setMaxValue(maxValue);
				this.setMinValue(minValue);
				this.setResetQuery(resetBy);
			}

		} catch (SQLException s) {
			throw s;

		} finally {
			try {
				if (result != null)
					result.close();
			} catch (SQLException e) {
               // A failure to close is logged rather than thrown, so it cannot replace the outcome
               // of the read.
               SQLStudioUIPlugin.getLogger().log(e.getMessage(), e);
			}
		}

	}

	public void setResetQuery(String reset) {
		m_resetQuery = reset;
	}

	public String getResetQuery() {
		return m_resetQuery;
	}

	public String getIncrementBy() {
		return m_incrementBy;
	}

	public void setIncrementBy(String value) {
		m_incrementBy = value;
	}

	public String getStartWith() {
		return m_startWith;
	}

	public void setStartWith(String value) {
		m_startWith = value;
	}

	public String getMaxValue() {
		return m_maxValue;
	}

	public void setMaxValue(String value) {
		m_maxValue = value;
	}

	public String getMinValue() {
		return m_minValue;
	}

	public void setMinValue(String value) {
		m_minValue = value;
	}

	public boolean getCycle() {
		return m_cycle;
	}

	public void setCycle(boolean value) {
		m_cycle = value;
	}

}
