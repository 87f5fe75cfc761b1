/*
 * Base for workbench action delegates that serve object contributions, editors and workbench
 * windows alike. It records the latest action, selection and target part the workbench hands in
 * and gives subclasses helpers built on them. Every callback that receives an action stores it
 * through setAction, which reapplies any stored image. When a subclass turns on dynamic
 * enablement, selection and editor changes write isEnabled onto the action. run(IAction) stores
 * the action and then hands off to the subclass's run().
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ui.controls.swt.common.SelectionHelper;

import java.util.List;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public abstract class ViewActionDelegate implements IObjectActionDelegate, IEditorActionDelegate, IWorkbenchWindowActionDelegate {

	/**
	 * Never null: it starts empty, and both setters fall back to the empty selection.
	 */
	private IStructuredSelection selection = StructuredSelection.EMPTY;

	private IWorkbenchPart targetPart = null;

	private IAction action = null;

	private ImageDescriptor imageDescriptor = null;

	public ViewActionDelegate() {
	}
	
	/**
	 * Non-structured selections are stored as empty, so subclasses always see a structured
	 * selection.
	 */
	public void selectionChanged(IAction action, ISelection selection) {	
		setAction(action);
		if (selection instanceof IStructuredSelection) {
			this.selection = (IStructuredSelection)selection;
		} else {
			this.selection = StructuredSelection.EMPTY;
		}
		
		if (isDynamicEnablement()) {
			boolean isEnabled = isEnabled();
			action.setEnabled(isEnabled);
		}
	}
	
	/**
	 * Dispose drops the held selection by resetting it to the empty one.
	 */
	public void dispose() {
		setSelection(null);
	}

	public void init(IWorkbenchWindow window) {
	}

	public void setActiveEditor(IAction action, IEditorPart targetEditor) {
		setAction(action);
		targetPart = targetEditor;
				
		if (isDynamicEnablement()) {
			boolean isEnabled = isEnabled();
			action.setEnabled(isEnabled);
		}
	}
	
	/**
	 * Unlike setActiveEditor, this does not recompute enablement.
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		setAction(action);
		this.targetPart = targetPart;
	}
	
	public boolean isEnabled() {
		return true;
	}

	/**
	 * Performs this action.
	 * <p>
	 * This method is called when the delegating action has been triggered.
	 * Implement this method to do the actual work.
	 * </p>
	 */
	protected abstract void run();
	
	/**
	 * Subclasses return true to have enablement recomputed on selection and editor changes.
	 */
	protected boolean isDynamicEnablement() {
		return false;
	}
	
	/**
	 * With no target part yet, the shell of the workbench's active window is used.
	 */
	protected Shell getShell() {
		if (targetPart != null) {
			return targetPart.getSite().getShell();
		} else {
			return ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
		}
	}
	
	/**
	 * The cast is unchecked at runtime, so the result's type rests on what SelectionHelper
	 * returns.
	 */
	protected <T> T getSelectedObject(Class<T> type) {
		return (T)SelectionHelper.getSelectedObject(selection, type);
	}
	
	protected <T> List<T> getSelectedObjects(Class<T> type) {
		return (List<T>)SelectionHelper.getSelectedObjects(selection, type);
	}
	
	/**
	 * Falls back to the active editor of the part's window, or of the workbench's active window
	 * when there is no part; returns null when that window has no active page.
	 */
	protected IEditorPart getActiveEditor() {
		if (targetPart instanceof IEditorPart) {
			return (IEditorPart) targetPart;
		} else {
			IWorkbenchWindow workbenchWindow = null;
			if (targetPart != null) {
				workbenchWindow = targetPart.getSite().getWorkbenchWindow();
			} else {
				workbenchWindow = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow();
			}

			if (workbenchWindow.getActivePage() != null) {
				return workbenchWindow.getActivePage().getActiveEditor();
			}
		}
		return null;
	}
	
	/**
	 * Reapplying the stored image here lets an image set before any action existed still reach the
	 * action.
	 */
	protected void setAction(IAction action) {
		this.action = action;
		
		if (action != null && imageDescriptor != null) {
			action.setImageDescriptor(imageDescriptor);
		}
	}

	public IStructuredSelection getSelection() {
		return selection;
	}

	public IWorkbenchPart getTargetPart() {
		return targetPart;
	}

	public IAction getAction() {
		return action;
	}

	public void setTargetPart(IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

	/**
	 * A null selection becomes the empty selection, keeping the field non-null.
	 */
	public void setSelection(IStructuredSelection selection) {
		if (selection != null) {
			this.selection = selection;
		} else {
			this.selection = StructuredSelection.EMPTY;
		}
	}

	/**
	 * The image is kept for actions received later and applied at once to the current one.
	 */
	public void setImageDescriptor(ImageDescriptor imageDescriptor) {
		this.imageDescriptor = imageDescriptor;
		if (action != null) {
			action.setImageDescriptor(imageDescriptor);
		}
	}

	/**
	 * The action is stored first so run() can reach it through getAction().
	 */
	public void run(IAction action) {
		setAction(action);
		run();
	}
}
