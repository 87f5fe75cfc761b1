/*
 * Multi-page editor for scalar function files; all behaviour is inherited from
 * AbstractSQLMultiPageEditor, and only an editor id is added.
 */
package com.sap.ndb.studio.sqlscript.function.scalar.editors;

import com.sap.ndb.studio.sql.editor.editors.AbstractSQLMultiPageEditor;

public class ScalarFunctionMultiPageEditor extends AbstractSQLMultiPageEditor {
	
	public static final String EDITOR_ID = "com.sap.ndb.studio.sqlscript.function.scalar.editors.HDBMultiPageEditor"; //$NON-NLS-1$
	
}
