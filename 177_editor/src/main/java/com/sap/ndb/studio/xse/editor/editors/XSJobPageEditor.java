/*
 * Text editor page for XSJOB files; the constructor attaches a help context and isCompatible
 * answers true unconditionally.
 */
package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;

/**
 * The XSJOB page editor.
 */
public class XSJobPageEditor extends AbstractHanaTextEditor {

	/**
	 * Constructs a XSJOB page editor
	 */
	public XSJobPageEditor() {
		super();

		setHelpContextId("com.sap.ndb.studio.devhelper.help.445b9667c4aa4a7b9a17b9b45eacb435"); //$NON-NLS-1$
	}

	@Override
	public boolean isCompatible() {
		return true;
	}

	@Override
	public String getIncompatibleShortMessage() {
		// No incompatibility text exists because isCompatible always returns true.
		return null;
	}

	@Override
	public String getIncompatibleLongMessage() {
		return null;
	}

}
