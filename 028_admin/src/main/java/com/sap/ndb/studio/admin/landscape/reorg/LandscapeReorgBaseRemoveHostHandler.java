/*
 * Base for command handlers that act on a host selected in the administration editor. prepare
 * fills the shared fields from the execution event: the shell, the window, the selected
 * HostConfiguration, the active AdministrationEditor and the editor's landscape reorganization
 * content. Subclasses must call prepare first and check hostConfig and adminEditor for null before
 * using the other fields. updatePage then asks the workbench to refresh the landscape page after
 * the work.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.AdministrationEditorInput;
import com.sap.ndb.studio.admin.landscape.LandscapePage;
import com.sap.ndb.studio.admin.landscape.services.ServicesContent;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.sql.Connection;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

public abstract class LandscapeReorgBaseRemoveHostHandler extends
		AbstractHandler implements IHandler {

	protected IStatus status;
	protected Shell shell;
	protected IWorkbenchWindow window;
	protected HostConfiguration hostConfig;
	protected AdministrationEditor adminEditor;
	protected LandscapeReorgContent content;
	protected Connection connection;
	protected LandscapeReorgRemoveHostAction action;

	/**
	 * status is reset to OK on every call, so a subclass only sees failures from the current run.
	 */
	protected void prepare(ExecutionEvent event) {
		status = Status.OK_STATUS;
		shell = HandlerUtil.getActiveShell(event);
		window = HandlerUtil.getActiveWorkbenchWindow(event);
		hostConfig = null;
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection
				&& ((IStructuredSelection) selection).getFirstElement() instanceof HostConfiguration) {
			hostConfig = (HostConfiguration) (((IStructuredSelection) selection)
					.getFirstElement());
		}
		if (hostConfig == null) {
			// An early return here leaves adminEditor and content as they were after any earlier
			// call; only hostConfig is null.
			return;
		}

		adminEditor = null;
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof AdministrationEditor) {
			adminEditor = (AdministrationEditor) editor;
		}
		if (adminEditor == null) {
			return;
		}

		// Assumes the active editor's input is an AdministrationEditorInput and that the content
		// stored under LANDSCAPE_REORG is a LandscapeReorgContent; any other type throws
		// ClassCastException.
		content = (LandscapeReorgContent) ((AdministrationEditorInput) adminEditor
				.getEditorInput()).getAdminContentManager().getContent(
				AdminContentManager.ADMIN_CONTENT.LANDSCAPE_REORG);

	}

	protected void updatePage() {
		// asyncExec queues the refresh on the UI thread and returns at once. The refresh command
		// runs only if the active page is still a LandscapePage whose section type is
		// CONFIGURATION when the runnable runs.
		shell.getDisplay().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (adminEditor.getActiveFormPage() instanceof LandscapePage) {
					LandscapePage page = (LandscapePage) adminEditor
							.getActiveFormPage();
					if (page.getSection().getSectionType() == ServicesContent.TYPE.CONFIGURATION) {
						// Reload host overview page.
						CommandUtil
								.execute(
										window,
										"com.sap.ndb.studio.admin.refresh", null, null, null); //$NON-NLS-1$
					}
				}
			}
		});

	}
}
