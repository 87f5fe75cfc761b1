/*
 * Text editor page for XSPrivilege files that sets a help context on construction and never
 * reports itself incompatible.
 */
package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;

/**
 * The XSPrivilege page editor.
 */
public class XSPrivilegePageEditor extends AbstractHanaTextEditor {

	/**
	 * Constructs a XSPrivilege page editor
	 */
	public XSPrivilegePageEditor() {
		super();

		setHelpContextId("com.sap.ndb.studio.devhelper.help.ea483e2817e2413b89548bb47942c6f0"); //$NON-NLS-1$
	}

	@Override
	public boolean isCompatible() {
		return true;
	}

	@Override
	public String getIncompatibleShortMessage() {
		// Both messages stay null because isCompatible always returns true.
		return null;
	}

	@Override
	public String getIncompatibleLongMessage() {
		return null;
	}

}
