/*
 * Contract for turning a JDBC ResultSet into its column names and a row's values as strings.
 */
package com.sap.ndb.studio.portal.ui.csv;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.SQLException;

interface ResultSetHelper {
	String[] getColumnNames(ResultSet rs) throws SQLException;

	String[] getColumnValues(ResultSet rs) throws SQLException, IOException;
}
