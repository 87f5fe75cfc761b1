/*
 * Lets an editor expose its debugger properties and its editor id.
 */
package com.sap.ndb.studio.sql.editor.debug;

public interface ISQLScriptDebuggbleEditor {
	public ISQLScriptDebuggable getDebuggerProperties();
	public String getEditorId();
}
