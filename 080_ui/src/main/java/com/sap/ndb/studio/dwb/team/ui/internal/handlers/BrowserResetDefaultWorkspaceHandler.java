/*
 * Reuses the workspace-deletion handler's constructors and flow, but swaps in reset wording for
 * the confirmation title, the mode-selection label, and the local-and-remote option and message.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

public class BrowserResetDefaultWorkspaceHandler extends BrowserDeleteWorkspacesHandler {

	public BrowserResetDefaultWorkspaceHandler() {
		super();
	}

	/**
	 * Passes the dialog message and flags through unchanged.
	 */
	public BrowserResetDefaultWorkspaceHandler(String dialogMessage, int flags) {
		super(dialogMessage, flags);
	}

	@Override
	protected String getConfirmationTitle() {
		return Messages.ResetWorkspaceHandler_LocalOrInactiveObjects_xtit;
	}

	@Override
	protected String getSelectionOptionLabel() {
		return Messages.BrowserDeleteWorkspacesHandler_SelectResetMode_xmsg;
	}

	@Override
	protected String getLocalAndRemoteSelection() {
		return Messages.BrowserDeleteWorkspacesHandler_Reset_xmsg;
	}

	@Override
	protected String getLocalAndRemoteMessage() {
		return Messages.DeleteWorkspaceHandler_ResetWorkspace_xmsg;
	}

}
