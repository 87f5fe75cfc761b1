/*
 * Reads the distinct user names from SYS.USERS over a connection supplied by the caller and
 * returns them sorted alphabetically, logging any failure.
 */
package com.sap.ndb.studio.modeler.base.helper;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;

/*
 *  Manager class
 *  Fetch user information from DB
 */
public class DBManager {
	private Connection connection;

	public DBManager(Connection connection) {
		this.connection = connection;
	}

	
	/*
	 * Get user names (users created for the corresponding system)
	 */
	public ArrayList<String> getUsersData() {
		ResultSet result;

		ArrayList<String> userNames = new ArrayList<String>();
		try {
			String sqlStmt = "select distinct USER_NAME FROM SYS.USERS";
			Statement stmt = connection.createStatement();
			result = stmt.executeQuery(sqlStmt);
			
			while (result.next()) {
				userNames.add(result.getString(1));
			}

			Collections.sort(userNames);
			
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			// Any failure, including a null connection, yields null rather than an empty list, so
			// callers must check for null.
			return null;
		}
		return userNames;
	}
}
