package com.sap.ndb.studio.sqlscript.procedure.catalog.action;

import com.sap.ndb.studio.catalog.IProcedure;
import com.sap.ndb.studio.sql.editor.debug.SQLScriptDebuggerLineBreakpoint;
import com.sap.ndb.studio.sqlscript.procedure.ProcedurePlugin;
import com.sap.ndb.studio.sqlscript.procedure.i18n.Messages;
import com.sap.ndb.studio.tools.common.catalog.CatalogUtil;
import com.sap.ndb.studio.tools.common.filestorage.SystemProjectController;

import java.io.File;
import java.text.MessageFormat;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionConstants;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerSite;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.statushandlers.StatusManager;

/**
 * Supplies the open action for catalog procedures. It adds a labelled context-menu entry and,
 * while the action is enabled, the global Open handler.
 */
public class OpenCatalogViewerActionProvider extends CommonActionProvider {

	private ISelectionProvider selectionProvider;
	private OpenProcedureEditorAction openAction;

	/**
	 * Constructs an instance of this action provider.
	 */
	public OpenCatalogViewerActionProvider() {
		super();
	}

	@Override
	public void init(final ICommonActionExtensionSite aSite) {
		ICommonViewerSite viewSite = aSite.getViewSite();
		selectionProvider = viewSite.getSelectionProvider();
		// This unlabelled instance serves only the global Open handler. The context menu gets a
		// fresh labelled action every time it is filled.
		openAction = new OpenProcedureEditorAction(selectionProvider);
	}

	/**
	 * Fills the context menu with the relevant actions.
	 */
	public void fillContextMenu(final IMenuManager menu) {

		OpenProcedureEditorAction delegate = new OpenProcedureEditorAction(Messages.SQLSCRIPT_VIEWER_XMIT, selectionProvider);
		menu.add(delegate);

	}

	/**
	 * Sets the global action handlers that are active when the part containing
	 * the context menu is the active part. These handlers delegate to this
	 * action provider's specific instances of the action.
	 *
	 * @param actionBars
	 *            The action bars to populate; must not be <code>null</code>.
	 */
	public void fillActionBars(final IActionBars actionBars) {
		// Relies on init having set openAction. The handler is registered only while the action is
		// enabled.
		if (openAction.isEnabled()) {
			actionBars.setGlobalActionHandler(ICommonActionConstants.OPEN,
					openAction);
		}
	}

	/**
	 * An action that opens the selected catalog procedure in the catalog
	 * viewer.
	 */
	public static final class OpenProcedureEditorAction extends Action {

		/**
		 * The selection provider for this action.
		 */
		final ISelectionProvider selectionProvider;

		/**
		 * Constructs an instance of
		 * <code>OpenProcedureEditorAction</code> with the specified
		 * label.
		 *
		 * @param label
		 *            The label for the new action; may be
		 *            <code>null</code>.
		 * @param selectionProvider_
		 *            The selection provider. Must not be <code>null</code>.
		 */
		public OpenProcedureEditorAction(final String label,
				final ISelectionProvider selectionProvider_) {
			super(label);
			this.selectionProvider = selectionProvider_;
		}

		/**
		 * Constructs an instance of
		 * <code>OpenProcedureEditorAction</code>.
		 *
		 * @param selectionProvider_
		 *            The selection provider. Must not be <code>null</code>.
		 */
		public OpenProcedureEditorAction(final ISelectionProvider selectionProvider_) {
			this.selectionProvider = selectionProvider_;
		}

		/**
		 * Opens the catalog viewer for the selected procedure.
		 */
		public void run() {
			// Only the first element of a structured selection is used, and only if it is an
			// IProcedure. Any other selection does nothing.
			final ISelection selection = selectionProvider.getSelection();
			if (selection instanceof IStructuredSelection) {
				Object element = ((IStructuredSelection) selection)
						.getFirstElement();
				if (element instanceof IProcedure) {
					IProcedure procedure = (IProcedure) element;
					OpenProcedureEditorJob job = new OpenProcedureEditorJob(MessageFormat.format(
							Messages.LOAD_CATALOG_PROCEDURE_XMSG, procedure), procedure);
					job.schedule();
				}
			}
		}
	}

	/**
	 * Works in two modes. Built with a procedure, it loads the definition and opens it in the
	 * catalog viewer. Built from a marker, it resolves the file and replaces the old breakpoint
	 * with one bound to that file.
	 */
	public static class OpenProcedureEditorJob extends Job {

		private final String OBJECT_TYPE = "rtprocedure"; //$NON-NLS-1$

		String editorId;
		private IProcedure procedure;
		private String sapSystem;
		private String procedureName;
		private String procedureSchema;
		IResource resource;
		IBreakpoint oldBreakPoint;
		IMarker marker;

		public OpenProcedureEditorJob(final String name, IProcedure procedure) {
			super(name);
			this.procedure = procedure;
		}

		public OpenProcedureEditorJob(final IMarker marker,
				final IBreakpoint bp) {
			// Missing marker attributes default to empty strings. The job name is the procedure
			// name.
			super(marker.getAttribute("name", "")); //$NON-NLS-1$ //$NON-NLS-2$
			sapSystem = marker.getAttribute("system_id", ""); //$NON-NLS-1$ //$NON-NLS-2$
			procedureName = marker.getAttribute("name", //$NON-NLS-1$
					""); //$NON-NLS-1$
			procedureSchema = marker.getAttribute(
					"namespace", ""); //$NON-NLS-1$ //$NON-NLS-2$
			this.marker = marker;
			oldBreakPoint = bp;

		}

		public String getEditorId() {
			return editorId;
		}

		public void setEditorId(String editorId) {
			this.editorId = editorId;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.core.runtime.jobs.Job#run(org.eclipse.core.runtime.IProgressMonitor
		 * )
		 */
		protected IStatus run(IProgressMonitor monitor) {

			// One-element arrays let the anonymous jobs below read these values.
			final IStatus[] status = new IStatus[] { Status.OK_STATUS };
			final IFileStore[] fileStore = new IFileStore[1];
			File file;
			


			try {
				if (procedure != null) {
					String definition = CatalogUtil.loadProcedureDefinition(procedure);
					file = SystemProjectController.getInstance().getFile(
							procedure, OBJECT_TYPE, definition);
				} else {
					// The marker path passes an empty definition. The file is looked up by system,
					// name and schema alone.
					String definition = ""; //$NON-NLS-1$
					SystemProjectController controller;
					controller = SystemProjectController.getInstance();
					if (controller == null) {
						ProcedurePlugin.getLogger()
								.error("OpenProcedureEditorJob.run(): Can't get SystemProjectController instance"); //$NON-NLS-1$
						throw new RuntimeException(
								Messages.PROCEDURE_NOT_FOUND_XMSG);
					}
					file = controller.getFile(sapSystem, procedureName,
							procedureSchema, OBJECT_TYPE, definition);
					//create a resource which points to the just-loaded-file
					IWorkspace workspace = ResourcesPlugin.getWorkspace();	
					IPath filePath = Path.fromOSString(file.getAbsolutePath());
					// getFileForLocation gives null when the file lies outside the workspace. That
					// resource is handed to the breakpoint.
					resource = workspace.getRoot().getFileForLocation(filePath);	
					
				}
				// Both branches reach this check, so a null file from either one is reported as
				// procedure not found.
				if (file == null) {
					throw new RuntimeException(
							Messages.PROCEDURE_NOT_FOUND_XMSG);
				}
				fileStore[0] = EFS.getStore(file.toURI());

			} catch (Exception ex) {
				// Every failure, including not found, leaves the job as an unchecked exception
				// rather than a non-OK status.
				throw new RuntimeException(ex);
				
			}


		    if (procedure != null) {
			    final File openedFile = file;
				// At this point, the file was successfully loaded. Now we have
				// to open it in an editor.
				// But as we are in an "background job", we must delegate the
				// opening of the editor
				// to another job running in the UI Thread
				UIJob openFileJob = new UIJob("Open Editor") { //$NON-NLS-1$
		
					public IStatus runInUIThread(IProgressMonitor monitor) {
						if (status[0].isOK()) {
							try {
								IWorkbenchPage page = PlatformUI.getWorkbench()
										.getActiveWorkbenchWindow()
										.getActivePage();
		
								// The catalog viewer is opened by its editor id only when no
								// editorId was set.
								if (editorId == null) {
									IDE.openEditor(page, openedFile.toURI(),
										"com.sap.ndb.studio.sqlscript.procedure.catalog.viewers.CatalogMultiPageViewer", true);
								}
								
							} catch (PartInitException ex) {
								// Editor init failures are reported through the status manager, so
								// the UI job still returns OK.
								StatusManager.getManager().handle(ex,
										ProcedurePlugin.PLUGIN_ID);
							}
						} else {
							StatusManager.getManager().handle(status[0],
									StatusManager.LOG | StatusManager.SHOW);
						}
						return Status.OK_STATUS;
					}
				};
		
				openFileJob.schedule();
		    } else
		    {
		    	// Breakpoint replacement runs as a separate background job once the file has been
		    	// resolved.
		    	Job addBreakpointsJob = new Job("Create breakpoints") { //$NON-NLS-1$
		
					@Override
					protected IStatus run(IProgressMonitor monitor) {
						if (status[0].isOK()) {
							try {
								
								// The new breakpoint is registered before the old one is deleted.
								// If creating or adding it fails, the old breakpoint is kept.
								SQLScriptDebuggerLineBreakpoint breakpoint = new SQLScriptDebuggerLineBreakpoint(resource, marker );

								DebugPlugin.getDefault().getBreakpointManager().addBreakpoint(breakpoint);
								oldBreakPoint.delete();
								
							} catch (CoreException e) {
								ProcedurePlugin.getLogger().error(
										"Exception while creating a breakpoint: " +e); //$NON-NLS-1$
										}
						} else {
							StatusManager.getManager().handle(status[0],
									StatusManager.LOG | StatusManager.SHOW);
						}
						return Status.OK_STATUS;
					}
				};
				addBreakpointsJob.schedule();
		    }
			return Status.OK_STATUS;

		}

	}

}
