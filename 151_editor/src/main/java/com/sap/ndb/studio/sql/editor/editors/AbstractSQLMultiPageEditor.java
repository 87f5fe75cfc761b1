/*
 * Narrows the page editor to AbstractSQLPageEditor and exposes that editor's refreshed resource
 * service as the debugger properties.
 */
package com.sap.ndb.studio.sql.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaMultiPageEditor;
import com.sap.ndb.studio.sql.editor.debug.ISQLScriptDebuggable;

public abstract class AbstractSQLMultiPageEditor  extends AbstractHanaMultiPageEditor {
	
	public AbstractSQLPageEditor getPageEditor() {
		return (AbstractSQLPageEditor)super.getPageEditor();
	}
		
	public ISQLScriptDebuggable getDebuggerProperties() {
		return getPageEditor().getResourceService();
	}
		
}
