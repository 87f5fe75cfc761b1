/*
 * Text editor page for XSHttpdest files that registers its help context when built and reports
 * itself compatible in all cases.
 */
package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;

/**
 * The XSHttpdest page editor.
 */
public class XSHttpdestPageEditor extends AbstractHanaTextEditor {

	/**
	 * Constructs a XSHttpdest page editor
	 */
	public XSHttpdestPageEditor() {
		super();

		setHelpContextId("com.sap.ndb.studio.devhelper.help.ca340c09551c40b7837e773b9d051821"); //$NON-NLS-1$
	}

	@Override
	public boolean isCompatible() {
		return true;
	}

	@Override
	public String getIncompatibleShortMessage() {
		// Null here matches an isCompatible that never returns false.
		return null;
	}

	@Override
	public String getIncompatibleLongMessage() {
		return null;
	}

}
