/*
 * Command handler that opens the system filter dialog for the active editor's system monitor. It
 * adapts the active editor to SystemMonitor and shows a warning when no monitor is found.
 * Otherwise it hands the monitor's filter to the dialog, which applies any changes itself. Every
 * path returns null.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class SystemMonitorSystemFilterHandler extends AbstractHandler {

	/**
	 * Kept between executions, so when no editor is active the monitor found by an earlier
	 * execution is used again.
	 */
	private SystemMonitor systemMonitor;

	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);

		if (editor != null) {
			systemMonitor = (SystemMonitor) editor.getAdapter(SystemMonitor.class);
		}

		if (systemMonitor == null) {
			MessageDialog.openWarning(HandlerUtil.getActiveShell(event), Messages.IN_MEMORY_TITLE_XMSG, Messages.NO_VALID_INPUT_XMSG);
			return null;
		}

		SystemMonitorSystemFilterDialog dialog = new SystemMonitorSystemFilterDialog(HandlerUtil.getActiveShell(event), this.systemMonitor.getSystemFilter());

		// Both outcomes return null; the dialog's okPressed has already applied the changes.
		if (dialog.open() != Window.OK) {
			return null;
		}

		return null;
	}

}
