/*
 * Shared keys and values for the XS JavaScript debugger. They cover launch-configuration attribute
 * names, HTTP request settings, configuration type codes, launch attribute names and fixed values,
 * delegate ids, and session-token and SQL-attach feature descriptors. Interface fields are
 * implicitly public, static and final, so any class can read them without implementing the
 * interface. XSDBGLaunchDelegate writes DEBUGGER_TOKEN_ATTR and UNIFIED_DEBUGGER_ATTR onto the
 * launch, and XSDBGSourceLookupDirector uses the username and password names to build secure-store
 * keys.
 */
package com.sap.ndb.studio.xse.debugger.core.launching;

/**
 * Constants for the XS JavaScript debugger.
 */
public interface XSDBGConstants {

	final static String ID_XSJS_DEBUG_MODEL = "com.sap.ndb.studio.xse.debugger.model" ;
	final static String JOB_FAMILY = "xsjsJobFamily";

	// Attributes of a XS JavaScript debugger launch configuration
	final static String ATTR_XSDBG_HOST = "Host" ;
	final static String ATTR_XSDBG_PORT = "Port" ;
	/**
	 * Besides naming configuration attributes, these two are appended to the configuration name to
	 * form the secure-store keys that XSDBGSourceLookupDirector deletes when a configuration is
	 * removed.
	 */
	final static String ATTR_XSDBG_USERNAME = "Username" ;
	final static String ATTR_XSDBG_PASSWORD = "Password" ;
	final static String ATTR_XSDBG_FILE_NAME_FULL_PATH = "filePathFullName" ;
	final static String ATTR_XSDBG_SAP_SYSTEM_NAME = "sapSystemName" ;
	final static String ATTR_XSDBG_SAP_SYSTEM_DECORATED_NAME = "sapSystemDecoratedName" ;
	final static String ATTR_XSDBG_EXTERNAL_BROWSER_IND = "externalBrowserInd" ;
	final static String ATTR_XSDBG_SQL_DEBUGGER_IND = "sqlDebugger" ;
	final static String ATTR_XSDBG_CONF_TYPE = "configurationType" ;
	final static String ATTR_XSDBG_HTTPREQ_METHOD = "httpRequestMethod" ;
	/**
	 * Allowed values stored under ATTR_XSDBG_HTTPREQ_METHOD.
	 */
	final static String	VAL_XSDBG_HTTPREQ_METHOD_GET = "GET";
	final static String	VAL_XSDBG_HTTPREQ_METHOD_HEAD = "HEAD";
	final static String	VAL_XSDBG_HTTPREQ_METHOD_POST = "POST";
	final static String	VAL_XSDBG_HTTPREQ_METHOD_DELETE = "DELETE";
	final static String	VAL_XSDBG_HTTPREQ_METHOD_PUT = "PUT";
	final static String	VAL_XSDBG_HTTPREQ_METHOD_OPTIONS = "OPTIONS";
	final static String	VAL_XSDBG_HTTPREQ_METHOD_PATCH = "PATCH";
	final static String	VAL_XSDBG_HTTPREQ_METHOD_TRACE = "TRACE";
	final static String ATTR_XSDBG_HTTPREQ_HEADERS = "httpRequestHeaders" ;
	final static String ATTR_XSDBG_HTTPREQ_BODY = "httpRequestBody" ;

	final static String ATTR_XSDBG_HTTPREQ_URL_PARAMETERS = "httpRequestUrlParameters" ;
	final static String ATTR_XSDBG_HTTPREQ_URL_PATH = "httpRequestUrlPath" ;

	final static String ATTR_XSDBG_XSODATA_ENTITYSET = "xsodataEntitySet" ;
	final static String ATTR_XSDBG_XSODATA_RESOURCEPATH = "xsodataResourcePath" ;
	final static String ATTR_XSDBG_XSODATA_ENTITY_NAVIGATION= "xsodataEntityNavigation" ;
	/**
	 * Codes stored under ATTR_XSDBG_CONF_TYPE; each of 0 to 3 names a different way of starting
	 * the debugged code.
	 */
	final static int VAL_XSDBG_CONF_TYPE_SESSION_BASED = 0 ;
	final static int VAL_XSDBG_CONF_TYPE_EXTERNAL_BROWSER  = 1 ;
	final static int VAL_XSDBG_CONF_TYPE_INT_BROWSER = 2 ;
	final static int VAL_XSDBG_CONF_TYPE_INTERNAL_HTTPREQ = 3 ;
	/**
	 * The value ends in "?token=", so the token itself has to be appended to make a complete
	 * request path.
	 */
	final static String ATTR_XSDBG_TOKEN_SERVICE = "/sap/hana/xs/debugger/storeToken.xscfunc?token=" ;
	final static String ATTR_XSDBG_TOKEN_PROC = "1373Proj/debugger/setToken" ; 
	final static String ATTR_CONTEXT_TOKEN = "debugToken";
	/**
	 * It is set through a method call, not a literal, so it is not a compile-time constant; other
	 * classes read it at run time instead of copying the string into their own code.
	 */
	final static Object ATTR_CONTEXT_ID = getAttrContextIdValue(); 
    public static Object getAttrContextIdValue(){
        return "contextId";
    }

	// Delegates
	final static String XSDBG_HTML_LAUNCH_DELEGATE_ID = "com.sap.ndb.studio.xse.debugger.core.launching.XSDBGHtmlLaunchDelegate" ;
	final static String XSDBG_LAUNCH_DELEGATE_ID = "com.sap.ndb.studio.xse.debugger.core.launching.XSDBGLaunchDelegate" ;

	// Miscellaneous constants
	final static String XSDBG_CONNECTION_TIMEOUT_MSG = "500 Connection timed out";
	final static String EMPTY_STRING= "";
	/**
	 * Launch attribute names written by XSDBGLaunchDelegate; the token attribute holds the session
	 * token.
	 */
	final static String DEBUGGER_TOKEN_ATTR = "DEBUGGER_TOKEN";
	final static String UNIFIED_DEBUGGER_ATTR = "UNIFIED_DEBUGGER";
	/**
	 * Launch attributes hold strings, so booleans are stored as these two texts and compared with
	 * equals().
	 */
	public  final static String ATTR_TRUE_VALUE="true";
	public  final static String ATTR_FALSE_VALUE="false";
	final static String ATTR_LAUNCH_DEBUG_KEY = "launchKey";

	/*XS Session Token Const*/
	static public final String SESSION_TOKEN_FEATURE_COMPONENT_NAME = "'XS'";
	static public final String SESSION_TOKEN_FEATURE_FEATURE_NAME = "DEBUGGER";
	static public final float SESSION_TOKEN_MINOR_FEATURE_VERSION = (float) 1.0;
	static public final String SESSION_TOKEN_FEATURE_COMPONENT_NAME_ODATA_SERVICE = "XS";
	
	/*SQL debug session attach component*/
	static public final String SQL_DEBUG_SESSION_ATTACH_COMPONENT_NAME = "'SYS.DEBUG'";
	static public final String SQL_DEBUG_SESSION_ATTACH_COMPONENT_NAME_ODATA = "SYS.DEBUG";
	static public final String SQL_DEBUG_SESSION_ATTACH_FEATURE_NAME = "ATTACH TO SQL SESSION";
	static public final float SQL_DEBUG_SESSION_ATTACH_FEATURE_VERSION = 3.0f;
	
}
