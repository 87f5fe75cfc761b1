/*
 * Reads database catalog metadata over JDBC and turns it into model objects: table and schema name
 * lists, populated SQLTable models, table and column existence checks, and lists pairing
 * privileged physical schemas with their authoring schemas. Connections come either from
 * ConnectionUtil per call, keyed by a system URI, or from a static connection shared through
 * setConnection and exists(URI, ...). The URI-based list methods open a connection of their own
 * and close it before returning. The mapping methods all query SCHEMAS for privileged schemas,
 * resolve each through an ISchemaMapping and gather the pairs in a TreeSet, so results come back
 * ordered. handleException reports an error in a dialog on the UI thread.
 */
package com.sap.ndb.studio.modeler.base.util;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IFoundTable;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.SchemaMappingService;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class DBUtil {
	
	/**
	 * Connection shared across callers by fetchTable, fetchColumnViewAsTable and exists(URI, ...);
	 * it is set by setConnection or lazily by exists(URI, ...) and cleared by closeConnection.
	 */
	private static Connection dbConnect;
	
	public static void setConnection(Connection connection) {
		dbConnect = connection;
	}

	/**
	 * Always opens its own connection from the URI and ignores the shared one. With a null schema
	 * it walks every schema from fetchAllSchemaNames, otherwise only the given one. Returns null
	 * if the connection cannot be obtained or any table fails to populate, so partial results are
	 * dropped. Returns an empty list if ConnectionUtil hands back null.
	 */
	public static List<SQLTable> fetAllTables(URI systemURI, String schemaName /* current selected schema*/) { 
		List<SQLTable> tablesList = new ArrayList<SQLTable>();
			Connection dbConnection = null;
			try {
				dbConnection = ConnectionUtil.getJDBCConnection(systemURI);
			} catch (Exception e1) {
				ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
				// Null here, rather than an empty list, lets callers tell a connection failure
				// apart from a schema without tables.
				return null;
			} 
			if (dbConnection != null) {
				if(schemaName == null) { //no schema selected. Hence fetch table from all the schemas of DB
					List<String> schemaNames = fetchAllSchemaNames(dbConnection);
					for(String schema : schemaNames) {
						List<String> tableNames = fetchAllTableNames(dbConnection, schema);
						for (String tableName : tableNames) {
							// Each table gets a fresh Schema object carrying only the name, so
							// tables of the same schema do not share a Schema instance.
							SQLTable sqlTable = TablesFactory.eINSTANCE.createSQLTable();
							Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
							schemaObject.setName(schema);
							sqlTable.setSchema(schemaObject);
							sqlTable.setName(tableName);
							try {
								// populate reads the table definition through the still-open
								// connection, which is why every table is populated before the
								// close further down.
								sqlTable.populate(dbConnection);
							} catch (SQLException e) {
								ModelerBaseActivator.getLogger().log(e.getMessage(), e);
								// The connection is being abandoned, so an error while closing it
								// is ignored and null is returned.
								try {
									dbConnection.close();
								} catch (SQLException e1) { }
								dbConnection = null;
								return null;
							}
							tablesList.add(sqlTable);
						}
					}
				} else { 
					List<String> tableNames = fetchAllTableNames(dbConnection, schemaName);
					for (String tableName : tableNames) {
						SQLTable sqlTable = TablesFactory.eINSTANCE.createSQLTable();
						Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
						schemaObject.setName(schemaName);
						sqlTable.setSchema(schemaObject);
						sqlTable.setName(tableName);
						try {
							sqlTable.populate(dbConnection);
						} catch (SQLException e) {
							ModelerBaseActivator.getLogger().log(e.getMessage(), e);
							try {
								dbConnection.close();
							} catch (SQLException e1) { }
							dbConnection = null;
							return null;
						}
						tablesList.add(sqlTable);
					}
				}
			}
			// Both branches reach this point only when every table was populated, and the
			// connection is closed before the list is returned.
			if (dbConnection != null) {
				try {
					dbConnection.close();
				} catch (SQLException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				dbConnection = null;
			}
		return tablesList;
	}
	

	public static SQLTable fetchTable(URI systemURI, String schemaName, String tableName) {
		// Restricting the lookup to type TABLE means a view with the given name yields null.
		return fetchTable(systemURI, schemaName, tableName, new String[]{"TABLE"});
	}
	
	/**
	 * Unlike fetchTable, no catalog lookup comes first, so a model is built for any object name
	 * and only populate decides success. Uses the shared connection when set, otherwise one from
	 * the URI. Any exception during connection or population yields null.
	 */
	public static SQLTable fetchColumnViewAsTable(URI systemURI, String schemaName,
		    String tableName) {
		   SQLTable sqlTable = null;
		   Connection dbConnection = null;
		   try {
				if (dbConnect != null) {
					dbConnection = dbConnect;
				}
				else {
					dbConnection = ConnectionUtil.getJDBCConnection(systemURI);
				}
		  } catch (Exception e1) {
		   return null;
		  }
		  // If no connection was obtained, sqlTable stays null and that is what is returned.
		  if (dbConnection != null) {
		   try {
		    sqlTable = TablesFactory.eINSTANCE.createSQLTable();
		    Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
		    schemaObject.setName(schemaName);
		    sqlTable.setSchema(schemaObject);
		    sqlTable.setName(tableName);
			sqlTable.populate(dbConnection);
		  
		  } catch (SQLException e){
		   return null;
		  }
		   catch (Exception e) {
			return null;
		   }
		   finally{
			   try {
								dbConnection.close();
							} catch (SQLException e) {
								ModelerBaseActivator.getLogger().log(e.getMessage(), e);
							}
			dbConnection = null;   
		   }
		  }
		  return sqlTable;
		}
	
 
	/**
	 * The schema and table names are passed to DatabaseMetaData.getTables as patterns, so '_' and
	 * '%' act as wildcards: a name "A_B" also matches a table "AXB". Returns null when no row
	 * matches, when getTables or populate throws, or when the connection cannot be obtained.
	 */
	private static SQLTable fetchTable(URI systemURI, String schemaName, String tableName, String[] types) {
		SQLTable sqlTable = null;
		Connection dbConnection = null;

		try {
			if (dbConnect != null) {
				dbConnection = dbConnect;
			}
			else {
				dbConnection = ConnectionUtil.getJDBCConnection(systemURI);
			}
		} catch (Exception e1) {
			return null;
		} 
		if (dbConnection != null) {
			ResultSet result = null;
			try {
				result = dbConnection.getMetaData().getTables(null, schemaName, tableName, types);
				// Only the first matching row is checked; the model is still built from the names
				// passed in, not from the row.
				if (result.next()) {
					sqlTable = TablesFactory.eINSTANCE.createSQLTable();
					Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
					schemaObject.setName(schemaName);
					sqlTable.setSchema(schemaObject);
					sqlTable.setName(tableName);
					sqlTable.populate(dbConnection);
				}
			} catch (SQLException e) {
				return null;
			}
			finally {
				try {
					if (result != null) {
						result.close();
					}
				} catch (SQLException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				try {
					if(dbConnection != null){
						dbConnection.close();
					}
				} catch (SQLException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}
	
		return sqlTable;
	}
	
	/**
	 * A null schema returns an empty list without connecting. A failed connection returns null,
	 * and a null connection returns an empty list. Listing errors inside the private overload also
	 * give an empty or partial list.
	 */
	public static  List<String> fetchAllTableNames(URI systemURI, String schemaName) {
		List<String> tableNames = new ArrayList<String>();
		if (schemaName == null) {
			return tableNames;
		}
		Connection dbConnection = null;
		try {
			dbConnection = ConnectionUtil.getJDBCConnection(systemURI);
		} catch (Exception e) {
			return null;
		} 
		if (dbConnection != null) {
			tableNames = fetchAllTableNames(dbConnection, schemaName);
		}
		if (dbConnection != null) {
			try {
				dbConnection.close();
			} catch (SQLException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return tableNames;
	}
	
	/**
	 * Returns null only if ConnectionUtil throws. Otherwise it returns whatever the
	 * connection-based overload gathered, or an empty list when the connection is null.
	 */
	public static List<String> fetchAllSchemaNames(URI systemURI) {
		List<String> schemaNames = new ArrayList<String>();
		Connection dbConnection = null;
		try {
			dbConnection = ConnectionUtil.getJDBCConnection(systemURI);
		} catch (Exception e) {
			return null;
		} 
		if (dbConnection != null) {
			schemaNames = fetchAllSchemaNames(dbConnection);
		}
		if (dbConnection != null) {
			try {
				dbConnection.close();
			} catch (SQLException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return schemaNames;
	}

	/**
	 * A null table pattern lists every table of type TABLE in the schema. A SQLException silently
	 * ends the scan and returns the names read so far. The connection is not closed, since the
	 * caller owns it.
	 */
	private static  List<String> fetchAllTableNames(Connection connection, String schemaName) {
		String[] types = { "TABLE" };
		ResultSet result = null;
		List<String> tableNames = new ArrayList<String>();
		try {
			result = connection.getMetaData().getTables(null, schemaName, null, types);
			while (result.next()) {
				String tableName = result.getString("TABLE_NAME"); 
				tableNames.add(tableName);
			}
		}
		catch (SQLException e) {
		}
		finally {
			try {
				if (result != null) {
					result.close();;
				}
			} catch (SQLException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return tableNames;
		
	}
	
	/**
	 * The schema name is read by the label of the first result column rather than a fixed name.
	 * Errors are logged and the names read before the failure are returned. The caller keeps
	 * ownership of the connection.
	 */
	public static List<String> fetchAllSchemaNames(Connection connection) {
		List<String> schemaNames = new ArrayList<String>();
		ResultSet result = null;
		try {
			result = connection.getMetaData().getSchemas();
			ResultSetMetaData metaData = result.getMetaData();
			while (result.next()) {
				schemaNames.add(result.getString(metaData.getColumnLabel(1)));
			}
		} catch (SQLException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		finally {
			try {
				if (result != null) {
					result.close();;
				}
			} catch (SQLException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return schemaNames;
	}
	
	/**
	 * This method collects all valid authoringSchema mapped to physical schemas
	 * 
	 * @param connection
	 *            Connection
	 * @param systemURI URI 
	 * @return List<SchemaMappingObject> List of authoring schema to physical schema mappings
	 */
	public static List<SchemaMappingObject> fetchAllAuthoringSchemaAndSchemas(Connection connection, URI systemURI) {
		try {
			// A SQLException from the mapping lookup makes this overload return null. The
			// ISchemaMapping overload instead logs it and falls back to mapping each schema to
			// itself.
			return fetchAllAuthoringSchemaAndSchemas(connection, SchemaMappingService.getSchemaMapping(connection));
		} catch (SQLException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}
	
	public static List<SchemaMappingObject> fetchAllAuthoringSchemaAndSchemas(Connection connection) {
		// The cast is needed because a bare null would match both the URI and ISchemaMapping
		// overloads. Passing null makes that overload look the mapping up from the connection.
		return fetchAllAuthoringSchemaAndSchemas(connection, (ISchemaMapping)null);
	}
	/**
	 * This method collects all valid authoringSchema mapped to physical schemas
	 * 
	 * @param connection
	 *            Connection
	 * @return List<SchemaMappingObject> List of authoring schema to physical schema mappings
	 */
	public static List<SchemaMappingObject> fetchAllAuthoringSchemaAndSchemas(Connection connection, ISchemaMapping schemaMapping) {
		
		// A failed lookup is logged and leaves schemaMapping null, which means every schema is
		// paired with itself below.
		if(schemaMapping == null){
			try {
				schemaMapping = SchemaMappingService.getSchemaMapping(connection);
			} catch (Exception e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		
		List<String> authoringSchemaNames = new ArrayList<String>();
		Set<SchemaMappingObject> schemaMappingObjects = new TreeSet<SchemaMappingObject>();
		ResultSet result = null;
		final String SCHEMA = "SCHEMAS";

		try {
			// HAS_PRIVILEGES='TRUE' limits the result to schemas the connected user holds
			// privileges on.
			String query = "SELECT SCHEMA_NAME FROM " + SCHEMA + " where HAS_PRIVILEGES='TRUE'";
			// With a null connection nothing is queried and the empty set is returned after the
			// finally block.
			if (connection != null) {
				Statement stmt = connection.createStatement();
				result = stmt.executeQuery(query);
				ResultSetMetaData metaData = result.getMetaData();
				while (result.next()) {
					String physicalSchema = result.getString(metaData.getColumnLabel(1));
					// Example: physical S1 mapped to authoring A1 and A2 yields (A1,S1) and
					// (A2,S1). Physical S2 with no authoring schemas, or with no mapping at all,
					// yields (S2,S2).
					if (schemaMapping != null) {
						authoringSchemaNames = schemaMapping.getAuthoringSchemaList(physicalSchema);
						if (authoringSchemaNames != null && !authoringSchemaNames.isEmpty()) {
							for(String authoringSchema : authoringSchemaNames){
								schemaMappingObjects.add(new SchemaMappingObject(authoringSchema, physicalSchema));
							}
						} else {
							schemaMappingObjects.add(new SchemaMappingObject(physicalSchema, physicalSchema));
						}
					} else {
						schemaMappingObjects.add(new SchemaMappingObject(physicalSchema, physicalSchema));
					}
				}
				// Copying the TreeSet gives a list in the set's sort order; entries the set
				// compares as equal appear once.
				return new ArrayList<SchemaMappingObject>(schemaMappingObjects);
			}
		} catch (SQLException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		// Reached for a null connection or after a SQLException, returning whatever pairs were
		// collected before the failure.
		return new ArrayList<SchemaMappingObject>(schemaMappingObjects);
	}
	
	/**
	 * Returns true only when an open shared connection was closed here. It returns false when none
	 * is set, it is already closed, or closing failed; in the last case the field keeps its
	 * reference.
	 */
	public static boolean closeConnection() {

		try {
			if (dbConnect != null && !dbConnect.isClosed()) {
				dbConnect.close();
				dbConnect = null;
				return true;
			}
		} catch (SQLException e) {
			ModelerBaseActivator.getLogger().log("SQL Error", e);
		}
		return false;
	}

	/**
	 * The first call with no shared connection opens one from the URI and stores it, so later
	 * calls and fetchTable reuse it. Connection errors propagate to the caller.
	 */
	public static boolean exists(URI systemURI, String schemaName, String tableName ) throws Exception {
		Connection connection = null;
		if(dbConnect == null) {
			connection = ConnectionUtil.getJDBCConnection(systemURI);
			setConnection(connection);
		}
		else {
			connection = dbConnect;
		}
		return exists(connection, schemaName, tableName);
	}
	
	/**
	 * Matches only objects of type TABLE, with the names used as getTables patterns. A
	 * SQLException is thrown to the caller.
	 */
	public static boolean exists(Connection connection, String schemaName, String tableName) throws SQLException {
		String[] types = { "TABLE" };
		ResultSet result = null;
		result = connection.getMetaData().getTables(null, schemaName, tableName, types);
		if (result.next()) {
			result.close();
			return true;
		}
		return false;
	}
	
	/**
	 * Builds and populates a table model, then compares its column names case-insensitively with
	 * columnName. It returns false for a null connection, a missing table, a populate failure or a
	 * swallowed metadata error.
	 */
	public static boolean exists(Connection connection, String schemaName, String tableName, String columnName) throws SQLException {
		
		if(connection == null) {
			return false;
		}
		SQLTable sqlTable = null;
		ResultSet result = null;
		String[] types = { "TABLE" };
		try{
			result = connection.getMetaData().getTables(null, schemaName, tableName, types);
			if (result.next()) {
				sqlTable = TablesFactory.eINSTANCE.createSQLTable();
				Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
				schemaObject.setName(schemaName);
				sqlTable.setSchema(schemaObject);
				sqlTable.setName(tableName);
				try{
					sqlTable.populate(connection);
				}catch(SQLException e){
					return false;
				}
			}
			
			// sqlTable is still null here when no table matched the lookup.
			if(sqlTable != null){
				for(Column column : sqlTable.getColumns()) {
					if(column.getName().equalsIgnoreCase(columnName)) {
						return true;
					}
				}
			}	
		}catch(SQLException e){
		}
		finally {
			try {
				if (result != null) {
					result.close();
				}
			} catch (SQLException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return false;
	}
	
	@SuppressWarnings("resource")
	public static ResultSet getTableResultSet(URI systemURI, String tableName) throws Exception {
		Connection connection = null;
		try {
			connection = ConnectionUtil.getJDBCConnection(systemURI);
			// The table name is put into the statement text as given, so it must already be in a
			// form the database accepts, such as schema-qualified or quoted.
			final String sql = "select * from " + tableName;
			// With no connection, null is returned instead of a result set.
			if (connection == null) {
				return null;
			}
			final PreparedStatement prest = connection.prepareStatement(sql);
			return prest.executeQuery();
		} catch (Exception e) {
			throw e;
		} finally {
			if (connection != null) {
				connection.close();
			}
		}
	}
	/**
	 * Uses the caller's connection and does not close anything. The statement and result set are
	 * left to whoever consumes the result.
	 */
	public static ResultSet getTableResultSet(Connection connection, String tableName) throws Exception {
		try {
			final String sql = "select * from " + tableName;
			if (connection == null) {
				return null;
			}
			final PreparedStatement prest = connection.prepareStatement(sql);
			return prest.executeQuery();
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Always returns null.
	 * 
	 * @param systemURI URI 
	 * @return List<SchemaMappingObject> null
	 */
	public static List<SchemaMappingObject> getCurrencyUnitRelatedSchemas(URI systemURI) {
		return null;

	}

	/**
	 * This method checks whether Currency unit table (TCUR) is present in the schemas or not.
	 * If TCUR is present inside the table then list of schemas will be returned.
	 * 
	 * @param jdbcConnection Connection 
	 * @return List<SchemaMappingObject> List of SchemaMappingObject
	 */
	public static List<SchemaMappingObject> getCurrencyUnitRelatedSchemas(Connection jdbcConnection) {
		List<String> authoringSchemaNames = new ArrayList<String>();
		Set<SchemaMappingObject> schemaMappingObjects = new TreeSet<SchemaMappingObject>();
		String searchTerm = "TCUR";
		final String SCHEMA = "SCHEMAS";
		ResultSet result = null;
		Statement stmt = null;
		
		try {
			if (jdbcConnection != null) {
				// Privileged schema names are gathered first, so that found tables can be filtered
				// by them below.
				String query = "SELECT SCHEMA_NAME FROM " + SCHEMA + " where HAS_PRIVILEGES='TRUE'";
				stmt = jdbcConnection.createStatement();
				result = stmt.executeQuery(query);
				ResultSetMetaData metaData = result.getMetaData();
				List<String> authorizedSchemas = new ArrayList<String>();
				while (result.next()) {
					authorizedSchemas.add(result.getString(metaData.getColumnLabel(1)));
				}
				String url = jdbcConnection.getMetaData().getURL() + "_" + searchTerm;
				String[] tableTypes = { "TABLE", "SYSTEM TABLE" };
				@SuppressWarnings("unchecked")
				Vector<IFoundTable> foundTableList = CatalogUIPlugin.getTableNamesNoProgressService(jdbcConnection, url, "%" + searchTerm + "%", tableTypes, null, 200);
				
				for (IFoundTable iFoundTable : foundTableList) {
					final String physicalSchema = iFoundTable.getSchemaName();
					// A table found in a schema without privileges is skipped.
					if (!authorizedSchemas.contains(physicalSchema)) {
						continue;
					}

					// The mapping is looked up again for every found table, whereas
					// getUnitRelatedSchemas takes it once as a parameter.
					ISchemaMapping schemaMapping = SchemaMappingService.getSchemaMapping(jdbcConnection);
					if (schemaMapping != null) {
						authoringSchemaNames = schemaMapping.getAuthoringSchemaList(physicalSchema);
						if (authoringSchemaNames != null && !authoringSchemaNames.isEmpty()) {
							for (final String authoringSchema : authoringSchemaNames) {
								schemaMappingObjects.add(new SchemaMappingObject(authoringSchema, physicalSchema));
							}
						}else {
							schemaMappingObjects.add(new SchemaMappingObject(physicalSchema, physicalSchema));
						}
					} else {
						schemaMappingObjects.add(new SchemaMappingObject(physicalSchema, physicalSchema));
					}
				}
			}
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			// Any exception discards the pairs collected so far and returns an immutable empty
			// list.
			return Collections.emptyList();

		} finally {
			if (result != null) {
				try {
					result.close();
				} catch (SQLException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			}
			
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}
		// Several matching tables in one schema produce equal pairs that the TreeSet keeps once.
		// For example, two hits in S1 with no mapping give a single (S1,S1).
		return new ArrayList<SchemaMappingObject>(schemaMappingObjects);
		
	}

	/**
	 * This method checks whether unit table (T006) is present in the schemas or not.
	 * If T006 is present inside the table then list of schemas will be returned.
	 * 
	 * @param jdbcConnection Connection The connection to use
	 * @param schemaMapping ISchemaMapping The schema mapping to use
	 * @return List<SchemaMappingObject> List of SchemaMappingObject
	 */
	public static List<SchemaMappingObject> getUnitRelatedSchemas(Connection jdbcConnection, ISchemaMapping schemaMapping) {
		List<String> authoringSchemaNames = new ArrayList<String>();
		Set<SchemaMappingObject> schemaMappingObjects = new TreeSet<SchemaMappingObject>();
		String searchTerm = "T006";
		final String SCHEMA = "SCHEMAS";
		ResultSet result = null;
		Statement stmt = null;
		try {
			if (jdbcConnection != null) {
				String query = "SELECT SCHEMA_NAME FROM " + SCHEMA + " where HAS_PRIVILEGES='TRUE'";
				stmt = jdbcConnection.createStatement();
				result = stmt.executeQuery(query);
				ResultSetMetaData metaData = result.getMetaData();
				List<String> authorizedSchemas = new ArrayList<String>();
				while (result.next()) {
					authorizedSchemas.add(result.getString(metaData.getColumnLabel(1)));
				}
				String url = jdbcConnection.getMetaData().getURL() + "_" + searchTerm;
				String[] tableTypes = { "TABLE", "SYSTEM TABLE" };
				@SuppressWarnings("unchecked")
				Vector<IFoundTable> foundTableList = CatalogUIPlugin.getTableNamesNoProgressService(jdbcConnection, url, "%" + searchTerm + "%", tableTypes, null, 200);
				
				for (IFoundTable iFoundTable : foundTableList) {
					final String physicalSchema = iFoundTable.getSchemaName();
					if (!authorizedSchemas.contains(physicalSchema)) {
						continue;
					}

					// The caller supplies the mapping; null pairs every found schema with itself.
					if (schemaMapping != null) {
						authoringSchemaNames = schemaMapping.getAuthoringSchemaList(physicalSchema);
						if (authoringSchemaNames != null && !authoringSchemaNames.isEmpty()) {
							for (final String authoringSchema : authoringSchemaNames) {
								schemaMappingObjects.add(new SchemaMappingObject(authoringSchema, physicalSchema));
							}
						}else {
							schemaMappingObjects.add(new SchemaMappingObject(physicalSchema, physicalSchema));
						}
					} else {
						schemaMappingObjects.add(new SchemaMappingObject(physicalSchema, physicalSchema));
					}
				}
			}
		} catch (Exception e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			// Any exception, including one from the catalog search, returns an immutable empty
			// list.
			return Collections.emptyList();

		} finally {
			if (result != null) {
				try {
					result.close();
				} catch (SQLException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			}
			
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}
		return new ArrayList<SchemaMappingObject>(schemaMappingObjects);
		
	}
	
	/**
	 * Reverse lookup from an authoring schema to its physical schema. The input is returned
	 * unchanged when no pair matches, and the first match in sorted order wins. Example: with
	 * pairs [(A1,S1)], "A1" yields "S1" and "X" yields "X".
	 */
	public static String getPhysicalSchema(Connection connection, String authoringSchema){
		String physicalSchema = authoringSchema;
		 // The two-argument overload returns a list on every path, so the loop needs no null check
		 // on the list itself.
		 List<SchemaMappingObject> list = fetchAllAuthoringSchemaAndSchemas(connection);
		 for(SchemaMappingObject schemaMappingObject : list){
		 	if(schemaMappingObject != null && schemaMappingObject.getAuthoringSchemaName() != null && schemaMappingObject.getAuthoringSchemaName().equals(authoringSchema)){
		 		physicalSchema = schemaMappingObject.getPhysicalSchemaName();
		 		break;
		 		 }
		 }
		 
		return physicalSchema;
	}
	
	public static void handleException(final Exception e){
		// asyncExec queues the dialog on the UI thread, so this can be called from any thread; the
		// method returns before the dialog opens, and the dialog has no parent shell.
		Display.getDefault().asyncExec(new Runnable(){
			@Override
			public void run() {
				MessageDialog.openError(null, Messages.ERROR_XMSG, e.getMessage());
			}
		});
	}
}
