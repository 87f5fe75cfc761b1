package com.sap.ndb.studio.tools.common.catalog;

import com.sap.ndb.studio.catalog.IProcedure;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A utility class to get HDB object definitions
 */

public class CatalogUtil {

    /**
     * load procedure definition
     * @param procedure, HDB procedure
     * @return definition of the procedure
     * @throws SQLException
     */
    public static String loadProcedureDefinition(IProcedure procedure) throws SQLException {
        // Uses the procedure's own schema, name and connection, so the result matches the JDBC
        // overload.
        String schema = procedure.getSchema();
        String procedureName = procedure.getName();
        Connection connection = procedure.getConnection();
        return loadProcedureDefinition(procedureName, schema, connection);
    }

    /**
     * load HDB procedure definition using plain JDBC connection
     * @param name of the procedure
     * @param userSchemaId schema of the procedure
     * @param connection plain JDBC connection
     * @return definition of the procedure
     * @throws SQLException
     */
	public static String loadProcedureDefinition(String name, String userSchemaId,
			Connection connection)
			throws SQLException {

		// Stays null when the connection is null, no row matches, or the query throws.
		String definition = null;

		// define the select definition command
		String query = "select * from SYS.PROCEDURES where schema_name=? and procedure_name=?";

		ResultSet resultSet = null;
		try {
			if (connection != null) {
				PreparedStatement stmt = connection.prepareStatement(query);
				stmt.setString(1, userSchemaId);
				stmt.setString(2, name);
				resultSet = stmt.executeQuery();

				// Only the first matching row is read. Schema plus procedure name are expected to
				// select a single procedure.
				if (resultSet != null && resultSet.next()) {
					definition = resultSet.getString("DEFINITION");
				}
			}
		} catch (SQLException e) {
			// On a SQL failure the caller's connection is closed and null is returned instead of
			// the exception. The close itself may still throw.
			if (connection != null) {
				connection.close();
			}
		}
		return definition;
	}
}
