package com.sap.ndb.studio.sqldesigner.editor;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IExecutableExtensionFactory;

/**
 * Creates the SQL designer editor registered under {@link SQLDesignerEditor#EDITOR_ID}, which
 * OpenHandler opens on the selected catalog tables. The editor has no constructor without
 * arguments: the stand-alone editor has no outside listener on the designer's columns, so it gets
 * none (the visual SQL editor of the SQL plug-in creates its own with a listener).
 */
public class SQLDesignerEditorFactory implements IExecutableExtensionFactory {

	public Object create() throws CoreException {
		return new SQLDesignerEditor(null);
	}
}
