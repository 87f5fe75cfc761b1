package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.repo.license;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.db.DbException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.db.SqlOperation;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * 
 * SQL operation that executes SQL queries to extract HANA database system number.
 * 
 */
public class SystemNumberSqlOperation implements SqlOperation {

	/**
	 * NON-NLS marks the query as not to be translated.
	 */
	static final String SYSTEM_NUMBER_QUERY = "select SYSTEM_NO from \"PUBLIC\".\"M_LICENSE\""; //$NON-NLS-1$
	/**
	 * Null before the first successful run, and also when the column holds SQL NULL.
	 */
	private String systemNumber;

	/**
	 * 
	 * Extracts system number information from the M_LICENSE system catalog table.
	 */
	@Override
	public void executeSqlOperation(Connection connection) throws DbException {
		try {
			PreparedStatement statement = connection.prepareStatement(SYSTEM_NUMBER_QUERY);
			ResultSet result = statement.executeQuery();
			boolean next = result.next();
			// An empty result is reported with a message rather than an SQLException.
			if (next == false) {
				throw new DbException(Messages.MISSING_SYSTEM_NUMBER_YMSG);
			}
			// Only the first row is read.
			systemNumber = result.getString(1);

		} catch (SQLException e) {
			throw new DbException(e);
		}
	}

	/**
	 * HANA database system number
	 * 
	 * @return the system number.
	 */
	public String getSystemNumber() {
		return systemNumber;
	}
}
