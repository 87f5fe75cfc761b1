/*
 * Answers database metadata questions over a JDBC connection held in a field: the table names in a
 * schema, the schema names, whether a table exists, and every row of one table. The connection
 * comes from the constructor or setConnection, and it must be set before any query. Each public
 * method first checks that the connection is non-null and open, and wraps any SQLException in
 * ConnectionErrorException. The row query checks the table name with isTableName before joining it
 * into SQL text.
 */
package com.sap.ndb.studio.sdk.base.service;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BaseDBUtilService implements IBaseDBUtilities {

	/**
	 * Shared by every query method; null until it is set, in which case each query throws
	 * ConnectionErrorException.
	 */
	protected Connection dbConnection = null;
	
	public BaseDBUtilService(Connection connection) {
		this.dbConnection = connection;
	}
	
	public BaseDBUtilService() {
	}
	
	public void setConnection(Connection connection) {
		this.dbConnection = connection;
	}
	
	/**
	 * The table name pattern is null, so every table in the schema matches.
	 */
	public List<String> fetchAllTableNames(String schemaName) throws ConnectionErrorException{
		try {
			if(dbConnection == null || dbConnection.isClosed())
					throw new ConnectionErrorException();
		} catch (SQLException e1) {
			throw new ConnectionErrorException(e1);
		}
		List<String> tableNames = new ArrayList<String>();
		// Keeps only the TABLE type, so views and other object types are not listed.
		String[] types = {"TABLE"};
		ResultSet result = null;
		try {
			/**
			 * @param catalog - null, the catalog is not used to narrow the search
			 * @param schema - Schema name
			 * @param tableNamePattern - Table name - To fetch table info w.r.t. a single table. 
			 * so table name filter can be applied here
			 *  @param types - Type of table( we required only the real tables)
			 */
			result = dbConnection.getMetaData().getTables(null, schemaName, null, types);

			while (result.next()) {
				String tableName = result.getString("TABLE_NAME");
				tableNames.add(tableName);
			}  
			} catch (SQLException e) {
				// the names collected so far are returned
			} finally {
				try {
					if (result!=null) {
						result.close();
					}
				} catch (SQLException e2) {
					// A failure while closing is thrown even when some names were already read.
					throw new ConnectionErrorException(e2);
				}
			}
		return tableNames;
	}
	
	/**
	 * Unlike fetchAllTableNames, a read error is thrown here rather than returning a partial list.
	 */
	public List<String> fetchAllSchemaNames() throws ConnectionErrorException{
		try {
			if(dbConnection == null || dbConnection.isClosed())
					throw new ConnectionErrorException();
		} catch (SQLException e1) {
			throw new ConnectionErrorException(e1);
		}
		List<String> schemaNames = new ArrayList<String>();
		ResultSet result = null;
		try {
			/**
			 * returns
			 * 		<LI><B>TABLE_SCHEM</B>: String <=> schema name
			 *      <LI><B>TABLE_CATALOG</B>: String <=> catalog name (may be <code>null</code>)
			 */
			result = dbConnection.getMetaData().getSchemas();
			ResultSetMetaData metaData = result.getMetaData();
			while (result.next()) {
				// Uses the label of the first column, which JDBC getSchemas defines as
				// TABLE_SCHEM, instead of a fixed column name.
				schemaNames.add(result.getString(metaData.getColumnLabel(1)));
			}
		}  catch (SQLException e) {
			throw new ConnectionErrorException(e);
		} finally {
			try {
				if (result!=null) {
					result.close();
				}
			} catch (SQLException e2) {
				throw new ConnectionErrorException(e2);
			}
		}
		return schemaNames;
	}

	public boolean exists(String schemaName, String tableName) throws ConnectionErrorException {
		try {
			if(dbConnection == null || dbConnection.isClosed())
				throw new ConnectionErrorException();
		} catch (SQLException e1) {
			throw new ConnectionErrorException(e1);
		}
		String[] types = {"TABLE"};
		ResultSet result = null;
		boolean exists = false; 
		try {
			// The schema and table name are JDBC search patterns, so "_" and "%" in them act as
			// wildcards and can match other tables.
			result = dbConnection.getMetaData().getTables(null, schemaName, tableName, types);
		} catch (SQLException e) {
			throw new ConnectionErrorException(e);
		}
		try {
			// An empty result means no such table; one or more rows give true.
			if(result.next() == false) {
				return false;
			}
			result.close();
			exists = true;
		} catch (SQLException e) {
			throw new ConnectionErrorException(e);
		}
		return exists;
	}

	/**
	 * The returned ResultSet is left open, so closing it falls to the caller.
	 */
	public ResultSet getTableResultSet(String tableName) throws ConnectionErrorException {
		try {
			if(dbConnection == null || dbConnection.isClosed())
				throw new ConnectionErrorException();
		} catch (SQLException e1) {
			throw new ConnectionErrorException(e1);
		}
		
		// The name cannot be bound as a parameter and goes straight into the SQL, so any name not
		// shaped like an identifier is rejected first.
		if (!isTableName(tableName)) {
			throw new ConnectionErrorException(new SQLException("Invalid table name: " + tableName));
		}
		
		StringBuilder sb = new StringBuilder("select * from ").append(tableName);
		String sql = sb.toString();
		
		try {
			PreparedStatement prest = dbConnection.prepareStatement(sql);
			return prest.executeQuery();
		} catch (SQLException e) {
			throw new ConnectionErrorException(e);
		}
		
		
	}

	/**
	 * Accepts a table name made of one or more dot separated parts, each part
	 * being either a plain identifier or a double quoted identifier.
	 */
	private static boolean isTableName(String name) {
		if (name == null) {
			return false;
		}
		int n = name.length();
		int i = 0;
		// Each pass reads one part, then expects either the end of the string or a dot.
		while (true) {
			// Reached at the start or right after a dot, so "" and "a." are rejected.
			if (i >= n) {
				return false;
			}
			char c = name.charAt(i);
			if (c == '"') {
				i++;
				int start = i;
				boolean closed = false;
				while (i < n) {
					if (name.charAt(i) == '"') {
						// Two quotes in a row are an escaped quote inside the part, not its end.
						if (i + 1 < n && name.charAt(i + 1) == '"') {
							i += 2;
							continue;
						}
						closed = true;
						break;
					}
					i++;
				}
				// An unclosed quote or an empty quoted part fails.
				if (!closed || i == start) {
					return false;
				}
				// Steps past the closing quote.
				i++;
			} else if (Character.isLetter(c) || c == '_') {
				i++;
				while (i < n) {
					char d = name.charAt(i);
					// After the first letter or underscore, letters, digits, "_", "#" and "$" may
					// follow.
					if (!(Character.isLetterOrDigit(d) || d == '_' || d == '#' || d == '$')) {
						break;
					}
					i++;
				}
			} else {
				return false;
			}
			// For SYS."My""T", SYS ends at the dot, the quoted part skips the doubled quote, and i
			// reaches the length 11, so it returns true.
			if (i == n) {
				return true;
			}
			if (name.charAt(i) != '.') {
				return false;
			}
			i++;
		}
	}
}
