/*
 * Multi-page SQL editor for virtual functions whose only addition to its base class is a public
 * editor identifier constant.
 */
package com.sap.ndb.studio.mrjobs.sql.page.editors;

import com.sap.ndb.studio.sql.editor.editors.AbstractSQLMultiPageEditor;

/**
 * Multi-Page Editor for Hadoop Virtual Functions
 */
public class HDBHadoopVirtualFunctionMultiPageEditor extends
	AbstractSQLMultiPageEditor {
	
    public static final String EDITOR_ID = "com.sap.ndb.studio.mrjobs.sql.page.editors.HDBVirtualFunctionMultiPageEditor"; //$NON-NLS-1$

}
