/*
 * Binds the editor-aware action behaviour to the activate command id.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.actions;

public class ActivateAction extends EditorAwareAction {

	@SuppressWarnings("nls")
	public ActivateAction() {
		super("com.sap.ndb.studio.dwb.team.ui.commands.activate");
	}
}
