package com.sap.ndb.studio.federation.services.ds.impl.sql;

/**
 * This class is used to manage all the SQL queries that will be used in the datasource 
 * service.
 */
public class SQLConstants{

	public static class Server {
		/**
		 * table that stores information about components,
		 * including the version
		 */
		private static String TABLE_M_FEATUES = "\"PUBLIC\".\"M_FEATURES\"";
		/**
		 * the column used for getting the version from 
		 * TABLE_M_FEATURES
		 */
		static String COLUMN_VERSION = "FEATURE_VERSION";
		/**
		 * the column used for filtering components. Only a specific component 
		 * will be selected in queries. 
		 */
		static String COLUMN_COMPONENT = "COMPONENT_NAME";		
		/**
		 * queries the M_FEATURES table to get the federation version
		 */
		static String SQL_FEDERATION_VERSION = "select * from "+TABLE_M_FEATUES+" where "+COLUMN_COMPONENT + "=?";		
		
		
		
	}


	/**
	 * CG = catalog, queries related to schemas and tables of the catalog
	 */
	public static class Cg {
		/**
		 * sorts schemas by name, case insensitive
		 */
		private static String ORDER_BY = " order by UPPER(schema_name)";
		/**
		 * filters schemas that we don't have privileges on
		 */
		private static String HAS_PRIVELEGES = " HAS_PRIVILEGES = 'TRUE'";
		/**
		 * retrieves all available schemas
		 */
		final static String SQL_GET_SCHEMAS = "select * from \"PUBLIC\".\"SCHEMAS\" where" +
				HAS_PRIVELEGES + ORDER_BY;
		/**
		 * queries if table exists
		 */
		final static String SQL_TABLES = "select TABLE_NAME from PUBLIC.TABLES where SCHEMA_NAME=? and TABLE_NAME=?";
	}

	/**
	 * PX = proxy table, we use this shortened prefix to group SQL queries 
	 * related to proxy tables.
	 */
	public static class Px{

		/**
		 * table type of an extended table
		 */
		final static String VALUE_EXTENDED_TABLE_TYPE ="EXTENDED"; 
		final static String ALIAS_TABLE_INFO = "CT";
		final static String ALIAS_SOURCE_INFO = "DS";
		final static String ALIAS_REMOTE_INFO = "TG";
		final static String COLUMN_SCHEMA ="SCHEMA_NAME";
		final static String COLUMN_TABLE ="TABLE_NAME";
		final static String COLUMN_SOURCE ="DATA_SOURCE_NAME";
		final static String COLUMN_ID ="TABLE_OID";
		final static String COLUMN_DESC ="DESCRIPTION";
		final static String COLUMN_REMOTE_DB_NAME = "REMOTE_DB_NAME";
		final static String COLUMN_REMOTE_SCHEMA_NAME = "REMOTE_SCHEMA_NAME";
		final static String COLUMN_REMOTE_OBJECT_NAME = "REMOTE_OBJECT_NAME";


		// Columns for the metadata of the table columns
		final static String COLUMN_NAME ="NAME";
		final static String COLUMN_TYPE_ID ="TYPE_ID";
		final static String COLUMN_TABLE_TYPE ="TABLE_TYPE";
		final static String COLUMN_TYPE_NAME ="TYPE_NAME";
		final static String COLUMN_NULLABLE ="NULLABLE";
		final static String COLUMN_LENGTH ="LENGTH";
		final static String COLUMN_SCALE ="SCALE";
		final static String COLUMN_DEFAULT_VALUE ="DEFAULT_VALUE";		
		final static String COLUMN_CS_TYPE ="CS_TYPE";
		final static String COLUMN_DESCRIPTION ="COMMENTS";
		final static String COLUMN_POSITION ="POSITION";


		/**
		 * finds all proxy tables present in the catalog
		 */
		private final static String SQL_PROXY_TABLES =
				"SELECT " +
						" CT.TABLE_OID " + "AS " + COLUMN_ID + "," +
						" CT.SCHEMA_NAME " + "AS" + COLUMN_SCHEMA + "," +
						" CT.TABLE_NAME " + "AS" + COLUMN_TABLE + "," +
						" CT.TABLE_TYPE " + "AS" + COLUMN_TABLE_TYPE + "," +
						" CT.COMMENTS " + "AS " + COLUMN_DESC + "," +
						" DS.REMOTE_SOURCE_NAME " + "AS " + COLUMN_SOURCE + "," +
						" PTI.REMOTE_OBJECT_NAME " + "AS " + COLUMN_REMOTE_OBJECT_NAME + "," +
						" PTI.REMOTE_DB_NAME " + "AS " + COLUMN_REMOTE_DB_NAME + "," +
						" PTI.REMOTE_OWNER_NAME " + "AS " + COLUMN_REMOTE_SCHEMA_NAME +
						" FROM PUBLIC.TABLES " + ALIAS_TABLE_INFO +
						" LEFT JOIN PUBLIC.VIRTUAL_TABLES PTI ON CT.SCHEMA_NAME = PTI.SCHEMA_NAME AND CT.TABLE_NAME = PTI.TABLE_NAME" +
						" LEFT JOIN PUBLIC.REMOTE_SOURCES " +ALIAS_SOURCE_INFO + " ON PTI.REMOTE_SOURCE_NAME = DS.REMOTE_SOURCE_NAME" +
						" WHERE (CT.TABLE_TYPE = 'VIRTUAL'"  +
						" OR CT.TABLE_TYPE = 'EXTENDED')" ;


		/**
		 * finds all proxy tables present in the catalog in a specific schema
		 */
		final static String SQL_PROXY_TABLES_BY_SCHEMA =
				SQL_PROXY_TABLES+ " AND CT.SCHEMA_NAME = ?";

		/**
		 * finds all proxy tables present in the catalog for a specific remote source
		 */
		final static String SQL_PROXY_TABLES_BY_SOURCE =
				SQL_PROXY_TABLES+ " AND DS.REMOTE_SOURCE_NAME = ?";

		/**
		 * finds all columns belonging to table TABLE_OID
		 */
		final static String SQL_COLUMNS_METADATA = 
				"SELECT" +
						" TC.COLUMN_NAME" + " AS " + COLUMN_NAME + "," +
						" TC.DATA_TYPE_ID" + " AS " + COLUMN_TYPE_ID + "," +
						" TC.POSITION" + " AS " + COLUMN_POSITION + "," +
						" TC.LENGTH" + " AS " + COLUMN_LENGTH + "," +
						" TC.SCALE" + " AS " + COLUMN_SCALE + "," +
						" TC.DEFAULT_VALUE" + " AS " + COLUMN_DEFAULT_VALUE + "," +
						" TC.CS_DATA_TYPE_NAME" + " AS " + COLUMN_CS_TYPE + "," +
						" TC.COMMENTS" + " AS " + COLUMN_DESCRIPTION + "," +
						" TC.DATA_TYPE_NAME" + " AS " + COLUMN_TYPE_NAME + "," +
						" TC.IS_NULLABLE" + " AS " + COLUMN_NULLABLE +
						" FROM PUBLIC.TABLE_COLUMNS TC" +
						" WHERE TC.TABLE_OID = ?" +
						" ORDER BY TC.POSITION";

		/**
		 * retrieves a comment for a specific table 
		 */
		final static String SQL_COMMENT =
				"SELECT COMMENTS FROM SYS.TABLES WHERE schema_name = ? and table_name = ?";



		/**
		 * deletes a proxy table or extended storage table
		 */
		final static String SQL_DELETE_TABLE = "DROP TABLE \"%s\"";

		/**
		 * creates a proxy table
		 */
		//CREATE VIRTUAL TABLE "LOCAL_SCHEMA_NAME"."LOCAL_TABLE_NAME" at "REMOTE_SOURCE_NAME".
		// "REMOTE_DATABASE_NAME"."REMOTE_SCHEMA_NAME"."REMOTE_OBJECT_NAME";
		final static String SQL_CREATE_PROXY = "CREATE VIRTUAL TABLE \"%s\".\"%s\"" +
				" at \"%s\".\"%s\".\"%s\".\"%s\"";
		/**
		 * creates an extended table. The second parameter
		 * will be replaced with column names and data types
		 */
		final static String SQL_CREATE_EXTENDED_TABLE =
				"create table %s" +
						" (%s)" + 
						" USING EXTENDED STORAGE";
		final static String PK_CONSTRAINT = " PRIMARY KEY";

		/**
		 * creates an extended table with a primary key constraint
		 */
		final static String SQL_CREATE_EXTENDED_TABLE_PK  = "create table %s (%s, %s) USING EXTENDED STORAGE";

		/**
		 * retrieves the unique identifier for the newly created proxy table
		 */
		final static String SQL_GET_PROXY_ID =	"SELECT TABLE_OID FROM \"PUBLIC\".\"TABLES\" WHERE SCHEMA_NAME = ? and TABLE_NAME = ?";

		/**
		 * drops a proxy table
		 */
		final static String SQL_DROP_PROXY = "DROP TABLE \"%s\"";

		/**
		 * enables delta tracking
		 */
		final static String OPTION_ENABLE_DELTA = "ENABLE";
		/**
		 * disables delta tracking
		 */
		final static String OPTION_DISABLE_DELTA = "DISABLE";
		
		/**
		 * make a proxy table extended
		 * parameter 1: table name
		 * parameter 2: either ENABLE or DISABLE delta.
		 */
		/*ALTER TABLE "<table_name>"
		USING EXTENDED STORAGE
		[ENABLE|DISABLE] DELTA;*/
		final static String SQL_TRANSFORM_EXTENDED= "ALTER TABLE %s USING EXTENDED STORAGE %s";
		/**
		 * moves a table out of extended storage
		 */
		final static String SQL_TRANSFORM_LOCAL= "ALTER TABLE %s NOT USING EXTENDED STORAGE";


		/**
		 * checks the status of extended storage
		 * 
		 */
		final static String SQL_EXTENEDED_STORAGE_STATUS = "Select active_status from PUBLIC.m_services where service_name = 'esserver'";
		
	}

	/**
	 * SC = source
	 * All SQL queries related to handling sources
	 */
	public static class Sc {
		
		static final String EXTENDED_STORAGE_NAME = "__esstore$";
		/** Name of the table containing the HANA sources */
		final static String TABLE_SOURCE_INFO = "\"PUBLIC\".\"REMOTE_SOURCES\"";
		/** Name of the table containing the credentials */
		final static String TABLE_CREDENTIALS = "\"PUBLIC\".\"CREDENTIALS\"";
		final static String COLUMN_RSOURCE_NAME = "REMOTE_SOURCE_NAME";

		// set of strings for source list
		/** Get the registered sources */
		final static String SQL_GET_SOURCES = "SELECT * FROM " + TABLE_SOURCE_INFO + " WHERE REMOTE_SOURCE_NAME != '__esstore$'";
		
		final static String COLUMN_ADAPTER_NAME = "ADAPTER_NAME";

		// set of strings for source metadata
		/** Information for full details of a specific source */
		final static String COLUMN_CNX_INFO = "CONNECTION_INFO";
		final static String COLUMN_USER_NAME = "USER_NAME";
		final static String COLUMN_CREDENTIAL_TYPE = "CREDENTIAL_TYPE";
		final static String SQL_SOURCE_METADATA =
				"SELECT TSI.ADAPTER_NAME AS " + COLUMN_ADAPTER_NAME + "," +
						" TSI.CONNECTION_INFO AS " + COLUMN_CNX_INFO + "," +
						" CR.USER_NAME AS " + COLUMN_USER_NAME + "," +
						" CR.PURPOSE AS " + COLUMN_RSOURCE_NAME + "," +
						" CR.CREDENTIAL_TYPE AS " + COLUMN_CREDENTIAL_TYPE +
						" FROM \"PUBLIC\".\"REMOTE_SOURCES\" TSI" +
						" LEFT JOIN (" +
						"select USER_NAME, PURPOSE, CREDENTIAL_TYPE from \"PUBLIC\".\"CREDENTIALS\" " +
						"WHERE COMPONENT = 'SAPHANAFEDERATION') CR ON CR.PURPOSE = TSI.REMOTE_SOURCE_NAME " +
						"WHERE TSI.REMOTE_SOURCE_NAME = ?";

		// set of strings for source create / alter / delete
		/** Drop remote source */
		final static String SQL_DELETE_SOURCE = "DROP REMOTE SOURCE \"%s\" CASCADE";
		/** create remote source */
		final static String SQL_CREATE_SOURCE =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION " +
						"'%s'"; 

		final static String SQL_ALTER_SOURCE =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION " +
						"'%s'"; 

		/** create remote source with configuration and user / password credentials */
		final static String SQL_CREATE_SOURCE_CREDENTIALS =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION " +
						"'%s' WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'";

		/**
		 * create remote source with configuration and a custom credential type
		 */
		final static String SQL_CREATE_SOURCE_CREDENTIALS_CUSTOM =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION " +
						"'%s' WITH CREDENTIAL TYPE '%s'";
		

		final static String SQL_ALTER_SOURCE_CREDENTIALS =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION " +
						"'%s' WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'";

		/**
		 * like the create query, but alters the source
		 */
		final static String SQL_ALTER_SOURCE_CREDENTIALS_CUSTOM =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION " +
						"'%s' WITH CREDENTIAL TYPE '%s'";

		/**
		 * creates an odbc source that uses a configuration file
		 */    	
		final static String SQL_CREATE_GENERIC_SOURCE =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"odbc\" " +
						"CONFIGURATION FILE '%s' " +
						"CONFIGURATION '%s'";

		/**
		 * creates an odbc source that uses a configuration file, INCLUDING CREDENTIALS
		 */    	
		final static String SQL_CREATE_GENERIC_SOURCE_CREDENTIALS =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"odbc\" " +
						"CONFIGURATION FILE '%s' " +
						"CONFIGURATION '%s' " +
						"WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'";

		/**
		 * create remote source with custom configuration and credentials
		 * CREATE REMOTE SOURCE "DB2" ADAPTER "odbc" CONFIGURATION FILE '<configuration_file>'
		 * CONFIGURATION '<configuration_parameters>'
		 * WITH CREDENTIAL TYPE '<credential_type>'
		 */
		final static String SQL_CREATE_GENERIC_SOURCE_CREDENTIALS_CUSTOM =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"odbc\" " +
						"CONFIGURATION FILE '%s' " +
						"CONFIGURATION '%s' " +
						"WITH CREDENTIAL TYPE '%s'";

		/**
		 * alters an odbc source that uses a configuration file
		 */    	
		final static String SQL_ALTER_GENERIC_SOURCE =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"odbc\" " +
						"CONFIGURATION FILE '%s' " +
						"CONFIGURATION '%s'";

		/**
		 * alters an odbc source that uses a configuration file, INCLUDING CREDENTIALS
		 */    	
		final static String SQL_ALTER_GENERIC_SOURCE_CREDENTIALS =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"odbc\" " +
						"CONFIGURATION FILE '%s' " +
						"CONFIGURATION '%s' " +
						"WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'";

		/**
		 * alters an odbc source that uses a configuration file, with a custom credential type
		 */    	
		final static String SQL_ALTER_GENERIC_SOURCE_CREDENTIALS_CUSTOM =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"odbc\" " +
						"CONFIGURATION FILE '%s' " +
						"CONFIGURATION '%s' " +
						"WITH CREDENTIAL TYPE '%s'";

		/**
		 * drops the credentials for a source
		 */
		final static String SQL_DROP_CREDENTIAL_FOR_SOURCE =
				"ALTER REMOTE SOURCE \"%s\" DROP CREDENTIAL TYPE 'PASSWORD'";



		/* Get the source that has the name passed to sql as ?, used to check if it exists */
		final static String SQL_SOURCES = "select REMOTE_SOURCE_NAME from PUBLIC.REMOTE_SOURCES where REMOTE_SOURCE_NAME=?";
		//Extended storage statements
		/* create extended storage configuration*/
		final static String SQL_CREATE_EXTENDED_STORAGE = "CREATE EXTENDED STORAGE CONFIGURATION '%s'";

		/* drop extended storage*/
		final static String SQL_DISABLE_EXTENDED_STORAGE = "DROP EXTENDED STORAGE " + "CASCADE";

		/* create extended storage configuration with credential*/
		final static String SQL_CREATE_EXTENDED_STORAGE_CREDENTIALS = "CREATE EXTENDED STORAGE CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'";

		/* alter extended storage configuration*/
		final static String SQL_ALTER_EXTENDED_STORAGE = "ALTER EXTENDED STORAGE CONFIGURATION '%s'";

		/* alter extended storage configuration with credential*/
		final static String SQL_ALTER_EXTENDED_STORAGE_CREDENTIALS = "ALTER EXTENDED STORAGE CONFIGURATION '%s' WITH CREDENTIAL TYPE 'PASSWORD' USING 'user=%s;password=%s'";

		/* drop extended storage credentials */
		final static String SQL_DROP_CREDENTIAL_FOR_EXTSTORAGE = "ALTER EXTENDED STORAGE DROP CREDENTIAL TYPE 'PASSWORD'";

		/**
		 * the SQL used by the select that returns the credential of a remote source. 
		 */
		final static String SQL_GET_SOURCE_CREDENTIAL = "SELECT CREDENTIAL_TYPE, USER_NAME, PURPOSE AS " 
				+ COLUMN_RSOURCE_NAME+ " FROM " 
				+ "\"PUBLIC\".\"CREDENTIALS\" " +
				"WHERE PURPOSE = ? AND COMPONENT = 'SAPHANAFEDERATION'";

		/**
		 * find all adapters
		 */
		final static String SQL_GET_ADAPTERS = 
				"select ADAPTER_NAME from PUBLIC.ADAPTERS";
		
	
	}
	
	
	/**
	 * The SQL objects used to query remote source objects
	 */
	public static class R{
		
		/**
		 * retrieves remote source objects
		 * 1: the remote source name
		 */
		final static String CALL_REMOTE_OBJECTS = 
				"call \"PUBLIC\"." +
				"\"GET_REMOTE_SOURCE_OBJECTS\" (" +
				"'%s')" +
				"";
		/**
		 * retrieves remote source objects in extended storage
		 */
		final static String CALL_REMOTE_OBJECTS_EXTENDED_STORAGE = 
				"call \"PUBLIC\"." +
				"\"GET_REMOTE_SOURCE_OBJECTS\" (" +
				"'" + Sc.EXTENDED_STORAGE_NAME + "')" +
				"";

		/**
		 * retrieves remote source columns for a table
		 * 1: the remote source name
		 * 2: the remote source database name
		 * 3: the remote source schema
		 * 4: the remote source table name
		 */
		final static String CALL_REMOTE_METADATA = 
				"call \"PUBLIC\"." +
				"\"GET_REMOTE_SOURCE_COLUMNS\" (" +
				"'%s', '%s', '%s', '%s')" +
				"";
	}
	
	/**
	 * The SQL objects used to query admin related, like monitored connections.
	 *
	 */
	public static class Admin {		

		// Columns, names for the views
		/** Connection host name */
		final static String COLUMN_HOST = "HOST";
		/** Connection port */
		final static String COLUMN_PORT = "PORT";
		/** Connection logical id */
		final static String COLUMN_CONNECTION_ID = "CONNECTION_ID";
		/** User name (client) */
		final static String COLUMN_USER_NAME = "USER_NAME";
		/** Client host name */
		final static String COLUMN_CLIENT_HOST = "CLIENT_HOST";

		/** Adapter name */
		final static String COLUMN_ADAPTER_NAME = "ADAPTER_NAME";
		/** Name of the remote system */
		final static String COLUMN_RS_NAME = "RS_NAME";
		/** Remote source user name */
		final static String COLUMN_RS_USER_NAME = "RS_USER_NAME";
		/** Start time of the connection */
		final static String COLUMN_START_TIME = "START_TIME";
		/** Remote connection status */
		final static String COLUMN_CONNECTION_STATUS = "CONNECTION_STATUS";
		/** Remote connection details */
		final static String COLUMN_R_CONN_DETAILS = "R_CONN_DETAILS";
		/** Number of statements executed */
		final static String COLUMN_R_NB_STATEMENTS = "R_NB_STATEMENTS";

		/** Transaction identifier */
		final static String COLUMN_Q_TRANSACTION_ID = "TRANSACTION_ID";
		/** Remote source of the query */
		final static String COLUMN_Q_R_SOURCE_NAME = "REMOTE_SOURCE_NAME";
		/** Query start time */
		final static String COLUMN_Q_START_TIME = "START_TIME";

		/** Fetched records */
		final static String COLUMN_Q_FETCHED_ROWS = "FETCHED_RECORD_COUNT";
		/** Query end time */
		final static String COLUMN_Q_END_TIME = "END_TIME";
		/** Status of the query */
		final static String COLUMN_Q_QUERY_STATUS = "REMOTE_STATEMENT_STATUS";
		/** Remote query */
		final static String COLUMN_Q_QUERY_STRING = "REMOTE_STATEMENT_STRING";

		/** Connection time (clients to HANA) */
		final static String COLUMN_HANA_START_TIME = "HANA_START_TIME";
		/** Connection status, between client and HANA (not remote) */
		final static String COLUMN_HANA_CNX_STATUS = "HANA_CNX_STATUS";

		// Queries		
		/** query for monitoring remote connections */
		final static String SQL_CONNECTION_MONITORING =
				"select RCNX.CONNECTION_ID AS " + COLUMN_CONNECTION_ID + "," +
						" RCNX.ADAPTER_NAME AS " + COLUMN_ADAPTER_NAME + "," +
						" RCNX.REMOTE_SOURCE_NAME AS " + COLUMN_RS_NAME + "," +
						" RCNX.REMOTE_SOURCE_USER_NAME AS " + COLUMN_RS_USER_NAME + "," +						
						" RCNX.START_TIME AS" + COLUMN_START_TIME + "," +
						" RCNX.CONNECTION_STATUS AS " + COLUMN_CONNECTION_STATUS + "," +
						" RCNX.DETAILS AS " + COLUMN_R_CONN_DETAILS + "," +
						" RCNX.STATEMENT_COUNT AS " + COLUMN_R_NB_STATEMENTS + "," +
						" CNX.CLIENT_HOST AS " + COLUMN_CLIENT_HOST + "," +
						" CNX.HOST AS " + COLUMN_HOST + "," +
						" CNX.PORT AS " + COLUMN_PORT + "," +
						" CNX.USER_NAME AS " + COLUMN_USER_NAME + "," +
						" CNX.START_TIME as " + COLUMN_HANA_START_TIME + "," +
						" CNX.CONNECTION_STATUS as " + COLUMN_HANA_CNX_STATUS +
						" FROM PUBLIC.M_REMOTE_CONNECTIONS RCNX, PUBLIC.M_CONNECTIONS CNX" +
						" WHERE CNX.CONNECTION_ID = RCNX.CONNECTION_ID";

		/** query for query monitoring */
		final static String SQL_QUERY_MONITORING = "select * from \"PUBLIC\".\"M_REMOTE_STATEMENTS\"";
	}
	
	public static class DP{
		
		/** Adapter name */
		final static String COLUMN_ADAPTER_NAME = "ADAPTER_NAME";
		/** Configuration parameters for the adapter*/
		final static String COLUMN_CONFIGURATION = "CONFIGURATION";
		/** Properties of the adapter*/
		final static String COLUMN_PROPERTIES = "PROPERTIES";
		/** Value that indicates whether the adapter is a system adapter */
		final static String COLUMN_IS_SYSTEM_ADAPTER = "IS_SYSTEM_ADAPTER";
		/** Location of the adapter or source */
		final static String COLUMN_LOCATION = "LOCATION";
		/** Value that indicates the name of the agent to which we have to assign a source */
		final static String COLUMN_AGENT_NAME = "AGENT_NAME";
		
		/** Semicolon delimiter, for connection info and remote source */
		static final String DELIMITER_SEMICOLON = ";";
		/** Equals ( = ) delimiter for connection info */
		static final String DELIMITER_EQUALS = "=";
		/** Used for indicating that a boolean is true. HANA uppercases true and false*/
		static final String VALUE_TRUE = "TRUE";
		/** When a parameter in the view is empty */
		static final String EMPTY_PARAM = "";
		
		// QUERIES
		/** get registered adapters for the whole system */
		final static String GET_REGISTERED_ADAPTERS = "SELECT * FROM \"PUBLIC\".\"ADAPTERS\"";		
		/** get all the possible adapter locations for the specified adapter */
		final static String GET_ADAPTER_LOCATIONS = "SELECT * FROM \"PUBLIC\".\"ADAPTER_LOCATIONS\" WHERE " + 
				Sc.COLUMN_ADAPTER_NAME + " = '%s'";
		
		/** get all adapters locations */
		final static String GET_ALL_ADAPTER_LOCATIONS = "SELECT * FROM \"PUBLIC\".\"ADAPTER_LOCATIONS\"";
		
		/**
		 * create remote source with configuration and password credentials*/
		final static String SQL_CREATE_SOURCE_CREDENTIALS =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION " +
						"'%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'";
		
		
		final static String SQL_CREATE_GENERIC_SOURCE_CREDENTIALS =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" " +
						"CONFIGURATION FILE '%s' " +
						"CONFIGURATION '%s' " +
						"WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'";
		
		/**
		 * create remote source at an agent location with configuration, without credentials*/
		final static String SQL_CREATE_SOURCE_AT_LOCATION_AGENT =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION AGENT \"%s\" CONFIGURATION " +
						"'%s'";

		/**
		 * create remote source at an agent location with configuration and password credentials
		 * */
		final static String SQL_CREATE_SOURCE_CREDENTIALS_AT_LOCATION_AGENT =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION AGENT \"%s\" CONFIGURATION " +
						"'%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'";
		
		/**
		 * create remote source at the dpserver location with configuration, without credentials*/
		final static String SQL_CREATE_SOURCE_AT_LOCATION_DPSERVER =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION DPSERVER CONFIGURATION " +
						"'%s'";

		/**
		 * create remote source at the dpserver location with configuration and password credentials
		 * */
		final static String SQL_CREATE_SOURCE_CREDENTIALS_AT_LOCATION_DPSERVER =
				"CREATE REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION DPSERVER CONFIGURATION " +
						"'%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'";
		
		final static String SQL_ALTER_SOURCE_CREDENTIALS =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" CONFIGURATION " +
						"'%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'";
		
		final static String SQL_ALTER_GENERIC_SOURCE_CREDENTIALS =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" " +
						"CONFIGURATION FILE '%s' " +
						"CONFIGURATION '%s' " +
						"WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'";
		
		/**
		 * alter remote source at an agent location with configuration, without credentials*/
		final static String SQL_ALTER_SOURCE_AT_LOCATION_AGENT =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION AGENT \"%s\" CONFIGURATION " +
						"'%s'";

		/**
		 * alter remote source at an agent location with configuration and password credentials
		 * */
		final static String SQL_ALTER_SOURCE_CREDENTIALS_AT_LOCATION_AGENT =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION AGENT \"%s\" CONFIGURATION " +
						"'%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'";
		
		/**
		 * alter remote source at the dpserver location with configuration, without credentials*/
		final static String SQL_ALTER_SOURCE_AT_LOCATION_DPSERVER =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION DPSERVER CONFIGURATION " +
						"'%s'";

		/**
		 * alter remote source at the dpserver location with configuration and password credentials
		 * */
		final static String SQL_ALTER_SOURCE_CREDENTIALS_AT_LOCATION_DPSERVER =
				"ALTER REMOTE SOURCE \"%s\" ADAPTER \"%s\" AT LOCATION DPSERVER CONFIGURATION " +
						"'%s' WITH CREDENTIAL TYPE 'PASSWORD' USING '%s'";
				
		
		/**drops credential of source given specific location*/
		final static String SQL_DROP_CREDENTIAL_FOR_SOURCE_AT_LOCATION_DPSERVER =
				"ALTER REMOTE SOURCE \"%s\" AT LOCATION DPSERVER DROP CREDENTIAL TYPE 'PASSWORD'";
		
		/**drops credential of source given specific location*/
		final static String SQL_DROP_CREDENTIAL_FOR_SOURCE_AT_LOCATION_AGENT =
				"ALTER REMOTE SOURCE \"%s\" AT LOCATION AGENT \"%s\" DROP CREDENTIAL TYPE 'PASSWORD'";
		
		/** browses the object tree of a remote source */
		final static String SQL_BROWSE_REMOTE_SOURCE = "CALL \"PUBLIC\".\"GET_REMOTE_SOURCE_OBJECT_TREE\"('%s', '%s', ?, ?)";
		
		/** set of strings for source metadata, with agent name support */
		final static String SQL_SOURCE_METADATA =
				"SELECT TSI.ADAPTER_NAME AS " + Sc.COLUMN_ADAPTER_NAME + "," +
						" TSI.CONNECTION_INFO AS " + Sc.COLUMN_CNX_INFO + "," +
						" TSI.LOCATION AS " + DP.COLUMN_LOCATION + "," +
						" TSI.AGENT_NAME AS " + DP.COLUMN_AGENT_NAME + "," +
						" CR.USER_NAME AS " + Sc.COLUMN_USER_NAME + "," +
						" CR.PURPOSE AS " + Sc.COLUMN_RSOURCE_NAME + "," +
						" CR.CREDENTIAL_TYPE AS " + Sc.COLUMN_CREDENTIAL_TYPE +
						" FROM \"PUBLIC\".\"REMOTE_SOURCES\" TSI" +
						" LEFT JOIN (" +
						"select USER_NAME, PURPOSE, CREDENTIAL_TYPE from \"PUBLIC\".\"CREDENTIALS\" " +
						"WHERE COMPONENT = 'SAPHANAFEDERATION') CR ON CR.PURPOSE = TSI.REMOTE_SOURCE_NAME " +
						"WHERE TSI.REMOTE_SOURCE_NAME = ?";
	}
}
