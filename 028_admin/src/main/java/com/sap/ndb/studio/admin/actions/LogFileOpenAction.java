/*
 * Opens a trace file of a database system in a read-only log-file editor. run creates a new
 * AdminConnection for the system and opens it. It then wraps the trace file in LogFilesContent,
 * LogFileElement and LogFileEditorInput. On the UI thread it either activates an already open
 * log-file editor for the same file or opens a new one. No state is shared between runs except the
 * system and trace file given to the constructor.
 */
package com.sap.ndb.studio.admin.actions;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.logfile.LogFileEditorInput;
import com.sap.ndb.studio.admin.logfiles.LogFileElement;
import com.sap.ndb.studio.admin.logfiles.LogFilesContent;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Action to open a logfile in read only mode
 */
public class LogFileOpenAction extends Action {
	protected ISAPSystem sapSystem;
	protected TraceFile logFile;
	
	/**
	 * Constructor
	 *
	 * @param system selected dbsystem
	 * @param logFile select tracefile
	 */
	public LogFileOpenAction(ISAPSystem system, TraceFile logFile) {
		this.sapSystem = system;
		this.logFile = logFile;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// Each run builds and opens its own connection rather than reusing one, so the editor
		// input is always backed by a fresh LogFilesContent.
		AdminConnection connection = new AdminConnection(sapSystem);
		IStatus connectionStatus = Status.OK_STATUS;
		try {
			// A NullProgressMonitor is passed, so opening the connection reports no progress to
			// the user.
			connectionStatus = connection.openConnection(new NullProgressMonitor());
		} catch (Exception e) {
			AdminPlugin.getLogger().log(connectionStatus);
		}
		LogFilesContent logFilesContent = new LogFilesContent(connection);
		final LogFileElement sapLogFile = new LogFileElement(logFilesContent, logFile);
		final LogFileEditorInput input = new LogFileEditorInput(sapLogFile);
		
		// Editor lookup and opening touch workbench UI objects, so they are queued on the display
		// thread; run returns before the editor appears.
		Display.getDefault().asyncExec(
				new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							// open editor
							IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
							// If the workbench window has no active page, neither activation nor
							// opening happens.
							if (activePage != null)
							{
								boolean found = false;
								for (IEditorReference editorRef : activePage.getEditorReferences()) 
								{
									if (editorRef.getEditorInput() instanceof LogFileEditorInput) {
										LogFileEditorInput editorInput = (LogFileEditorInput) editorRef.getEditorInput();
										// An open editor counts as the same log only when file
										// name, SAP system and host name all match. For example,
										// the same file name on another host opens a second
										// editor.
										if (editorInput.getLogFileElement().getFilename().equals(input.getLogFileElement().getFilename())
												&& editorInput.getLogFileElement().getSAPSystem().equals(input.getLogFileElement().getSAPSystem())
												&& editorInput.getLogFileElement().getHostname().equals(input.getLogFileElement().getHostname()))
										{			
												IEditorPart editor = editorRef.getEditor(true);
												IEditorSite editorSite = editor.getEditorSite();
												IWorkbenchPage currentPage = editorSite.getPage();
												currentPage.activate(editorRef.getEditor(true).getSite().getPart());
												found = true;
										}
									}
								}
								if (!found)
								{
									// The last argument true activates the newly opened editor.
									activePage.openEditor(input, "com.sap.ndb.studio.admin.logfile.logfileeditor", true);
								}
							}	
						}catch (PartInitException e) {
							// A failure to initialise the editor part is logged as an error status
							// and not shown in a dialog.
							IStatus status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, "Workbench part cannot be initialized correctly", e);
							AdminPlugin.getLogger().log(status);
						}
					}
				});
	}
}
