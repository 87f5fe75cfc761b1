package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.repo.license;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.db.DbException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.db.SqlOperation;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.VersionFormatException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.NoSuchElementException;

/**
 * 
 * SQL operation that executes SQL queries to extract HANA database metadata from the M_DATABASE
 * HANA system view
 * 
 */
public class MetadataSqlOperation implements SqlOperation {

	/**
	 * NON-NLS marks the query as not to be translated.
	 */
	static final String HDB_VERSION_QUERY = "select VERSION from \"PUBLIC\".\"M_DATABASE\""; //$NON-NLS-1$
	/**
	 * Stays null until a successful run. A failed run leaves the value of an earlier run in place.
	 */
	private DatabaseVersion version = null;

	/**
	 * 
	 * Extracts the database version from the M_DATABASE system view.
	 */
	@Override
	public void executeSqlOperation(Connection connection) throws DbException {
		try {
			PreparedStatement statement = connection.prepareStatement(HDB_VERSION_QUERY);
			ResultSet result = statement.executeQuery();
			// Only the first row of the result is used.
			result.next();
			String versionString = result.getString(1);
			this.version = new DatabaseVersion(versionString);

		} catch (NoSuchElementException e) {
			throw new DbException(e);
		} catch (SQLException e) {
			throw new DbException(e);
		} catch (VersionFormatException e) {
			throw new DbException(e);
		}
	}

	/**
	 * {@link DatabaseVersion} with initialized value for HANA database version
	 * 
	 * @return {@link DatabaseVersion}
	 */
	public DatabaseVersion getVersion() {
		return version;
	}

}
