/*
 * Command handler that opens the alert check settings dialog for the active administration editor.
 * It takes the SAP system from the editor through getAdapter and shows a warning if there is no
 * editor or system. It then opens the dialog only when the editor's statistics server content
 * reports that the server is running, and warns otherwise. Every path returns null.
 */
package com.sap.ndb.studio.admin.alert.configuration;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.statserver.StatServerContent;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class ChecksSettingsHandler extends AbstractHandler {

	private ISAPSystem sapSystem;

	/**
	 *  The constructor.
	 */
	public ChecksSettingsHandler() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.commands.AbstractHandler#execute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// The active editor is cast to AdministrationEditor, so the command assumes it is
		// triggered from that editor.
		AdministrationEditor editor = (AdministrationEditor)HandlerUtil.getActiveEditor(event);

		// editor for command contribution !
		if (editor!=null) {
			sapSystem = (ISAPSystem) editor.getAdapter(ISAPSystem.class);
		}

		// no valid editor
		if (editor==null || sapSystem==null) {
			MessageDialog.openWarning(HandlerUtil.getActiveShell(event), Messages.IN_MEMORY_TITLE_XMSG, Messages.NO_VALID_INPUT_XMSG);
			return null;
		}
		// The statistics server content and the admin connection both come from the editor's
		// AdministrationEditorInput.
		StatServerContent statServer = (StatServerContent) ((AdministrationEditorInput)editor.getEditorInput()).getAdminContentManager().getContent(AdminContentManager.ADMIN_CONTENT.STAT_SERVER);
		// The dialog needs a running statistics server to load and deploy check settings;
		// otherwise the user only sees a configuration warning.
		if (statServer.isRunning()){
			ChecksConfigurationDialog dialog = new ChecksConfigurationDialog(HandlerUtil.getActiveShell(event),((AdministrationEditorInput)editor.getEditorInput()).getAdminConnection() );
			dialog.open();
		}else{
			MessageDialog.openWarning(HandlerUtil.getActiveShell(event), Messages.DIAGFILES_ERROR_OCCURED_xmsg, Messages.STAT_SERVER_WARNING_CONFIG_XMSG);
			return null;
		}
	

	return null;
		
		
	}

}
