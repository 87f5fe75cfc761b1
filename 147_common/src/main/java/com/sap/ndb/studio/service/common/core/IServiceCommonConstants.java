package com.sap.ndb.studio.service.common.core;

/**
 * This interface contains various constants which are used by the service clients.
 *
 */
public interface IServiceCommonConstants {

    //Service constants
	public static final String SERVICE_NAME = "Service-Name";

    //Miscellaneous constants
    public static final String SAPBACKPACK      = "SapBackPack";
    public static final String COMMA 			= ",";
    
    //URI parameter modifiers
    public static final String FORMAT      		= "$format";
    public static final String JSON      		= "json";
    public static final String FILTER      		= "$filter";
    public static final String SELECT      		= "$select";

    
    //filter constants
	public static final String EQ_STRING = "eq";
	public static final String AND = "and";
	public static final String OR = "or";
	public static final String APOSTROPHE = "\'";
	
	
	public static final String SPACE  = " ";
	public static final String DOT = ".";

	//SQL tokens
	public static final String SQL_SELECT = "SELECT ";
	/**
	 * SQL tokens carry their own surrounding spaces so they can be appended directly, e.g. column
	 * + AS + alias gives "KEY AS key".
	 */
	public static final String AS = " AS ";
	public static final String FROM = " FROM ";
	public static final String WHERE = " WHERE ";
	public static final String SEMI_COLUMN = ";";
	/**
	 * Used in place of EQ_STRING once a director calls setConcreteFormat.
	 */
	public static final String EQ_SIGN = "=";

	
	//OData request builder parameter structure components
	public static final String TABLE_NAME = "tableName";
	/**
	 * Used with TABLE_NAME as keys in the request parameter map for building SQL, next to the
	 * OData $-options.
	 */
	public static final String ALIAS = "alias";

	
}
