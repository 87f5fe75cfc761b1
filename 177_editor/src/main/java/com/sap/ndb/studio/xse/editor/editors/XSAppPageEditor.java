/*
 * Text editor page for XSAPP descriptor files; it names its help topic at construction and reports
 * compatibility unconditionally.
 */
package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;

/**
 * The XSAPP page editor.
 */
public class XSAppPageEditor extends AbstractHanaTextEditor {

	/**
	 * Constructs a XSAPP page editor
	 */
	public XSAppPageEditor() {
		super();

		setHelpContextId("com.sap.ndb.studio.devhelper.help.0549991ea9984835b8c06c12123b7fe2"); //$NON-NLS-1$
	}

	@Override
	public boolean isCompatible() {
		return true;
	}

	@Override
	public String getIncompatibleShortMessage() {
		// No short message is given since compatibility is never false.
		return null;
	}

	@Override
	public String getIncompatibleLongMessage() {
		return null;
	}

}
