package com.sap.ndb.studio.sql.editor.debug;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.parser.types.LanguageData;

/**
 * Supplies the values that SQLScriptDebuggerLineBreakpoint copies into a new breakpoint marker's
 * attributes.
 */
public interface ISQLScriptDebuggable {
	
	/**
	 * Gets the qualified name of the procedure being debugged. If no procedure name is given accordign to the contained procedure name.
	 * If the namspace is not given, it looks in defined objects if exists (therefore, it should be a significant object).
	 * This name is transient only and used for debugging only.
	 * @return the debugging qualifeid name. For empty qualified name it returns empty string and not null.
	 */
	public String getDebuggingQualifiedName();
	
	/**
	 * Gets the qualified name of the procedure. If no procedure name is given accordign to the contained procedure name.
	 * @return the procedure qualifeid name. For empty qualified name it returns empty string and not null.
	 */
	public String getProcedureQualifiedName();
	
	/**
	 * 
	 * @return the outer schema 
	 */
	public String getSchemaId();
	
	/**
	 * The offset from the editor lines and the server lines. 
	 * editor_line = server_line+ delta
	 * @return the delta between server lines. Can get an invalid value as a way to communicate with the caller while it is unknown to return an error code.
	 */
	public int getEditorServerDelta();
	
	/**
	 * Get the SAP system for which this use context is created.
	 * @return the system.
	 */
	public ISAPSystem getSAPSystem();

	/**
	 * 
	 * @return the name of the related file. The fiel can be from editor or from catalog
	 */
	public String getFileName();
	
	/**
	 * Whether this is a run time editor. Editor which is bound to a specific procedure/function. A runtime editor is editor that is created during procedure debugging and is
	 *  bonded to a specifi file and show it only.
	 * @return true whether if this is s run time editor.
	 */
	public boolean isRuntimeEditor();
	
	/**
	 * Parsed language data of the editor content.
	 */
	public LanguageData getLanguage();
	
	/**
	 * Stored as the LANGUAGE marker attribute. Breakpoint creation compares it case-insensitively
	 * with "l" to apply the L-language checks.
	 */
	public String getProtocolLanguage();
}
