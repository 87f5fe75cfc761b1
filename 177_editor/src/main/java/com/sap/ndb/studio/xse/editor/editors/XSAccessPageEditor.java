/*
 * Text editor page for XSAccess files that sets its help context when built and always reports
 * itself compatible.
 */
package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;

/**
 * The XSAccess page editor.
 */
public class XSAccessPageEditor extends AbstractHanaTextEditor {

	/**
	 * Constructs a XSAccess page editor
	 */
	public XSAccessPageEditor() {
		super();

		setHelpContextId("com.sap.ndb.studio.devhelper.help.fa8fb4512594494e98a138ef8b2206a9"); //$NON-NLS-1$
	}

	@Override
	public boolean isCompatible() {
		return true;
	}

	@Override
	public String getIncompatibleShortMessage() {
		// Both messages are null because isCompatible returns true in every case.
		return null;
	}

	@Override
	public String getIncompatibleLongMessage() {
		return null;
	}

}
