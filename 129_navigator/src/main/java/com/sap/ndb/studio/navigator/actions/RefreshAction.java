/*
 * Provides a refresh action tied to F5 and the workbench refresh command. It refreshes the single
 * selected element, either in an active common navigator part or in the viewer given at
 * construction.
 */
package com.sap.ndb.studio.navigator.actions;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.navigator.CommonNavigator;

/**
 * Class implementing the default refresh action
 * 
 *
 */
public class RefreshAction extends Action implements IObjectActionDelegate {
	
	/**
	 * This is set only when exactly one element is selected; otherwise it stays null.
	 */
	protected Object currentObject = null;
	
	protected IViewPart view = null;  
	
	/**
	 * This may be null when the action is used only as an object contribution.
	 */
	private StructuredViewer viewer;

	/**
	 * Creates the Refresh action according to the specified Viewer.
	 * For convenience sake the accelerator key is present. 
	 * 
	 * @param viewer The specified StructuredViewer instance for this action.
	 */
	public RefreshAction(StructuredViewer viewer) {
		super();
		setText("&Refresh"); //$NON-NLS-1$
		setToolTipText(this.getText());
		setActionDefinitionId(ActionFactory.REFRESH.getId());
		setAccelerator(SWT.F5);
		
		this.viewer = viewer;
	}
	
	/**
	 * @see IAction#run()
	 */
	@Override
	public void run(){
		if (viewer != null) {
			// The viewer's selection is read again first, so refresh acts on what is selected now.
			this.selectionChanged(this, viewer.getSelection());
		}
		
		if (currentObject != null) {
			// A known navigator part takes priority over the viewer passed to the constructor.
			if ((view != null) && (view instanceof CommonNavigator)) {
				CommonNavigator navigator = (CommonNavigator) view;
				navigator.getCommonViewer().refresh(currentObject);
			} else if (viewer != null) {
				viewer.refresh(currentObject);
			}
		}
	}

	/**
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection){
		
		currentObject = null;
		
		if (selection instanceof IStructuredSelection){
			IStructuredSelection structuredSelection = (IStructuredSelection) selection;
			// An empty or multiple selection leaves currentObject null, so run does nothing.
			if (structuredSelection.size() == 1){
				currentObject = structuredSelection.getFirstElement();
			}
		}
	}
	
	/**
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart){
		// Other kinds of parts are ignored, and the previously set view is kept.
		if (targetPart instanceof CommonNavigator)
			this.view= (IViewPart) targetPart;
	}

	/**
	 * truly run 
	 */
	public void run(IAction action) {
		run();
	}
}
