package com.sap.ndb.studio.sqlscript.procedure.hdb.editors;

import com.sap.ndb.studio.sql.editor.debug.ISQLScriptDebuggbleEditor;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLMultiPageEditor;

/**
 * The procedure file multi-page editor (HDB artifact editor)
 */
public class ProcedureMultiPageEditor extends AbstractSQLMultiPageEditor implements ISQLScriptDebuggbleEditor {

	/** The editor ID */
	public static final String EDITOR_ID = "com.sap.ndb.studio.sqlscript.procedure.hdb.editors.HDBMultiPageEditor"; //$NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getEditorId() {
		// The ID text names HDBMultiPageEditor, not this class, so it cannot be derived from the
		// class name.
		return EDITOR_ID;
	}
}
