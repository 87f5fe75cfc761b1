/*
 * At workbench startup, a system UI job registers one selection listener on the project explorer
 * and on the view whose id is DATAPREVIEW_CONTEXT. While the first selected element is a file
 * whose project adapts to IHanaProject, the listener keeps the workbench context
 * "com.sap.ndb.studio.cds.datapreview.dataPreviewContext" active. It deactivates that context on
 * any other selection, or when the viewer control loses focus. The single contextActivation field
 * is the shared state: activation happens only while it is null, and deactivation clears it, so at
 * most one activation is held at a time.
 */
package com.sap.ndb.studio.cds.datapreview;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TypedListener;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.navigator.CommonViewer;
import org.eclipse.ui.progress.UIJob;

/**
 * Data Preview Startup class.
 *
 */
public class DataPreviewStartup implements IStartup {
	
	/** 
	 * This is a callback that will allow us to register the project explorer listener.
	 */
	public void earlyStartup() 
	{
		// earlyStartup is called off the UI thread, so the workbench window and page are accessed
		// from a UIJob, which runs on the UI thread.
		UIJob uiJob = new UIJob("Register Hana Repository Object Node Listener") { //$NON-NLS-1$
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {				
				IWorkbench workbench = PlatformUI.getWorkbench();
				IWorkbenchWindow workbenchWindow = workbench.getActiveWorkbenchWindow();
				// If no workbench window is active when the job runs, nothing is registered, and
				// the job is not scheduled again.
				if (workbenchWindow != null) {
					IContextService contextService = (IContextService)PlatformUI.getWorkbench().getService(IContextService.class);
				   		    		
		    		if (contextService != null)
		    		{
		    			// One listener instance serves both views, so they share a single
		    			// contextActivation, and a selection in either view can deactivate a
		    			// context that the other view set.
		    			ProjectExplorerSelectionListener projectExplorerSelectionListener = new ProjectExplorerSelectionListener(contextService);
		    			workbenchWindow.getActivePage().addSelectionListener("org.eclipse.ui.navigator.ProjectExplorer", projectExplorerSelectionListener); //$NON-NLS-1$
		    			workbenchWindow.getActivePage().addSelectionListener(DataPreviewConstants.DATAPREVIEW_CONTEXT, projectExplorerSelectionListener);
		    		}    		
				}
				return Status.OK_STATUS;
			}
		};
		// As a system job it is not shown in the progress UI.
		uiJob.setSystem(true);
		uiJob.schedule();		
	}
	
	/**
	 * This listener is used to process the selection of an item in the project explorer.
	 * 
	 *
	 */
	class ProjectExplorerSelectionListener implements ISelectionListener {
		
		/**
		 * Null means no context is active; a non-null value is the handle that deactivateContext
		 * needs to undo the activation.
		 */
		private IContextActivation contextActivation;
		private final IContextService contextService;
	
		/**
		 * @return the activated context
		 */
		public IContextActivation getContextActivation() {
			return contextActivation;
		}

		/**
		 * constructs a ProjectExplorerSelectionListener with a given context service.
		 * @param contextService
		 */
		public ProjectExplorerSelectionListener(IContextService contextService) {
			this.contextService = contextService;
		}
		
		/**
		 * @see org.eclipse.ui.ISelectionListener#selectionChanged(org.eclipse.ui.IWorkbenchPart, org.eclipse.jface.viewers.ISelection)
		 */
		public void selectionChanged(IWorkbenchPart part, ISelection selection) {
			doSelectionChanged(part, selection);
		}
		
		/**
		 * Only the first element of a TreeSelection counts. For example, a file of a project that
		 * adapts to IHanaProject sets contextSet to true, while a folder, a non-tree selection or
		 * a file of another project falls through to deactivation.
		 */
		void doSelectionChanged(IWorkbenchPart part, ISelection selection) {
			// if a file of a HANA project is selected then the context should be added
			boolean contextSet = false;
			if (selection instanceof TreeSelection)
			{
				TreeSelection treeSelection = (TreeSelection)selection;
				Object selectedObject = treeSelection.getFirstElement();
				if (selectedObject instanceof IFile)
				{
					IFile file = (IFile)selectedObject;
					IProject project = file.getProject();
					Object adapter = project.getAdapter(IHanaProject.class);
					if (adapter instanceof IHanaProject)
					{					
						// add the context if it is not already added
						if (contextActivation == null) {
							contextActivation = contextService.activateContext("com.sap.ndb.studio.cds.datapreview.dataPreviewContext"); //$NON-NLS-1$
						}
						
						contextSet = true;
						// This is called on every matching selection;
						// isFocusListenerAlreadyRegistered keeps it from adding a second focus
						// listener.
						addFocusListener(part);
					}	
				}
			}
			
			if (!contextSet) {
				deactivateContext();
			}
		}
		
		/**
		 * Deactivates the contexts.
		 */
		protected void deactivateContext() {
			if (contextActivation != null) {
				contextService.deactivateContext(contextActivation);
				contextActivation = null;
			}
		}

		void addFocusListener(IWorkbenchPart part) {
			// If the part does not adapt to CommonViewer, no focus listener is added, and the
			// context stays active until the next non-matching selection.
			CommonViewer cv = (CommonViewer) part.getAdapter(CommonViewer.class);
			if (cv != null) {
				Control c = cv.getControl();
				if (c != null) {
					FocusListener listener = new FocusListener() {
						
						// The listener removes itself, so it fires once per registration; the next
						// matching selection adds a fresh one.
						public void focusLost(FocusEvent e) {
							c.removeFocusListener(this);
							deactivateContext();
						}
						
						public void focusGained(FocusEvent e) {
							// do nothing
						}
					};
					
					if (!isFocusListenerAlreadyRegistered(c)) {
						
						c.addFocusListener(listener);
					}
				}
			}
		}
		
		
		/**
		 * SWT stores typed focus listeners as TypedListener entries under SWT.FocusIn. The
		 * anonymous listener created in addFocusListener is a nested class, so its class name
		 * starts with this listener's class name, and that prefix marks it as already registered.
		 */
		boolean isFocusListenerAlreadyRegistered(Control c) {
			Listener[] existingFocusListeners = c.getListeners(SWT.FocusIn);
			if (existingFocusListeners != null && existingFocusListeners.length > 0) {
				for (Listener l : existingFocusListeners) {
					if (l instanceof TypedListener) {
						TypedListener tl = (TypedListener)l;
						Object ev = tl.getEventListener();
						String listenerClassName = ev.getClass().getName();
						if (listenerClassName.startsWith(getClass().getName())) {
							return true;
						}
					}
				}
			} else {
				// No FocusIn listeners at all means there is nothing to match.
				return false;
			}
			return false;
		}
	}


}
