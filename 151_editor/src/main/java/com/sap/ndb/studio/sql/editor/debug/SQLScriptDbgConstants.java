/*
 * Holds the debug model id and the marker attribute keys and values shared by the SQLScript
 * breakpoint classes; the private constructor prevents instances.
 */
package com.sap.ndb.studio.sql.editor.debug;

public final class SQLScriptDbgConstants
{
	public final static String ID_SQLSCRIPT_DEBUG_MODEL		= "com.sap.ndb.studio.sqlscript.debugger.model"; 	//$NON-NLS-1$
	/**
	 * Marker attribute that flags a breakpoint as invalid; the breakpoint constructor writes
	 * SQLDBG_TRUE into it.
	 */
	public final static String INVALID						= "com.sap.ndb.studio.sqlscript.debugger.model.invalid"; //$NON-NLS-1$
	
	/**
	 * Keys for the marker attributes that are written when a breakpoint is created and copied when
	 * one is rebuilt from an old marker.
	 */
	public final static String HANDLE						= "handle"; 		//$NON-NLS-1$
	public final static String INITIAL_STATUS				= "initial status"; //$NON-NLS-1$
	public final static String NAMESPACE					= "namespace"; 	//$NON-NLS-1$
	public final static String NAME							= "name";		//$NON-NLS-1$
	public final static String DEFAULT_NAME					= "";				//$NON-NLS-1$
	
	public final static String SLASH						= "/";				//$NON-NLS-1$
	public final static String DOT							= ".";				//$NON-NLS-1$
	public final static String DELTA_LINE					= "delta_line";	//$NON-NLS-1$
	public final static String FILE_NAME					= "file_name";	//$NON-NLS-1$
	public final static String PROJECT_NAME					= "project_name";	//$NON-NLS-1$
	public final static String SYSTEM_ID					= "system_id";
	public final static String SYSTEM_HOST_NAME				= "system_host_name";
	public final static String DEBUGGING_QUALFIED_NAME		= "debugging_qualfied_name";	//$NON-NLS-1$
	public final static String LANGUAGE						= "language";
	
	/**
	 * String flag values; LANG_L matches the protocol language that the breakpoint constructor
	 * compares against, ignoring case.
	 */
	public final static String SQLDBG_TRUE					= "true";
	public final static String SQLDBG_FALSE					= "false";
	public final static String LANG_L						= "l";

	private SQLScriptDbgConstants() { }

}
