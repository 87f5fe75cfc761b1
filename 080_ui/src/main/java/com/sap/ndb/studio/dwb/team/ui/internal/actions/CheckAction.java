/*
 * Binds the editor-aware action behaviour to the check command id.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.actions;

public class CheckAction extends EditorAwareAction {

	@SuppressWarnings("nls")
	public CheckAction() {
		super("com.sap.ndb.studio.dwb.team.ui.commands.check");
	}
}
