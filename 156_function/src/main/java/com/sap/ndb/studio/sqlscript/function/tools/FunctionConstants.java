/*
 * Declares the file extensions for scalar and table function resources, alongside the shared
 * editor constants it inherits.
 */
package com.sap.ndb.studio.sqlscript.function.tools;

import com.sap.ndb.studio.editor.common.tools.EditorConstants;

public class FunctionConstants extends EditorConstants {
	
	public static final String SCALARFUNCTION_EXTENTION = "hdbscalarfunction"; //$NON-NLS-1$
	public static final String TABLEFUNCTION_EXTENTION = "hdbtablefunction"; //$NON-NLS-1$
	
}
