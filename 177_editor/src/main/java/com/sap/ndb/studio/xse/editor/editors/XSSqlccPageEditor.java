/*
 * Text editor page for XSSqlcc files; it binds its help topic when constructed and reports
 * compatibility in every case.
 */
package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;

/**
 * The XSSqlcc page editor.
 */
public class XSSqlccPageEditor extends AbstractHanaTextEditor {

	/**
	 * Constructs a XSSqlcc page editor
	 */
	public XSSqlccPageEditor() {
		super();

		setHelpContextId("com.sap.ndb.studio.devhelper.help.366597a369ea40659fede6ee20129510"); //$NON-NLS-1$
	}

	@Override
	public boolean isCompatible() {
		return true;
	}

	@Override
	public String getIncompatibleShortMessage() {
		// No incompatibility message is given since compatibility is never false.
		return null;
	}

	@Override
	public String getIncompatibleLongMessage() {
		return null;
	}

}
