package com.sap.ndb.studio.modeler.base.actions;

import com.torvevia.bimodeler.bigf.helpers.SelectionHelper;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.ErrorDialogHelper;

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

/** Abstract IWorkbenchWindowActionDelegate and IEditorActionDelegate. */
public abstract class AbstractActionDelegate implements IObjectActionDelegate, IEditorActionDelegate,
		IWorkbenchWindowActionDelegate {
	/**
	 * Never null: it starts as EMPTY, and both selectionChanged and setSelection map null or
	 * non-structured input to EMPTY, so the selection helpers always get a usable selection.
	 */
	private IStructuredSelection	selection		= StructuredSelection.EMPTY;
	private IWorkbenchPart			targetPart		= null;
	private IAction					action			= null;
	private ImageDescriptor			imageDescriptor	= null;

	/** Constructor. */
	public AbstractActionDelegate() {
		super();
	}

	/*
	 * (non Javadoc): Set the active part.
	 * 
	 * @see org.eclipse.ui.IObjectActionDelegate#setActivePart(org.eclipse.jface.action.IAction, org.eclipse.ui.IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		// Records the action first so the stored image descriptor is applied to it.
		setAction(action);
		this.targetPart = targetPart;
	}

	/*
	 * (non Javadoc): Set the active editor.
	 * 
	 * @see org.eclipse.ui.IEditorActionDelegate#setActiveEditor(org.eclipse.jface.action.IAction, org.eclipse.ui.IEditorPart)
	 */
	public void setActiveEditor(IAction action, IEditorPart targetEditor) {
		setAction(action);
		targetPart = targetEditor;
		// Enablement is recomputed on an editor switch only when a subclass opts in. Otherwise the
		// action keeps whatever enablement it had.
		if (isDynamicEnablement()) {
			boolean isEnabled = isEnabled();
			action.setEnabled(isEnabled);
		}
	}

	/*
	 * (non Javadoc): Init the action delegate.
	 * 
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow)
	 */
	public void init(IWorkbenchWindow window) {

	}

	/*
	 * (non Javadoc): Runs the action.
	 * 
	 * @see org.eclipse.ui.IObjectActionDelegate#run(org.eclipse.jface.action.IAction)
	 */
	public void run(IAction action) {
		// Stored before runChecked so subclasses can read it through getAction(). run() passes
		// null here, which clears the stored action.
		setAction(action);
		try {
			runChecked();
		} catch (Throwable ex) {
			displayError(ex);
		}
	}

	/**
	 * Part selection changed.
	 * 
	 * @see org.eclipse.ui.IObjectActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 * @param action
	 *            The IAction
	 * @param selection
	 *            The ISelection
	 */
	public void selectionChanged(IAction action, ISelection selection) {
		setAction(action);
		// A non-structured selection, such as a text selection, is treated as empty rather than
		// kept from the previous call.
		if (selection instanceof IStructuredSelection) {
			this.selection = (IStructuredSelection) selection;
		} else {
			this.selection = StructuredSelection.EMPTY;
		}
		if (isDynamicEnablement()) {
			boolean isEnabled = isEnabled();
			action.setEnabled(isEnabled);
		}
	}

	/*
	 * (non Javadoc): Dispose the action delegate by resetting the selection.
	 * 
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose() {
		// Only the selection is reset, to EMPTY; targetPart, action and image descriptor are kept.
		setSelection(null);
	}

	/**
	 * Abstract method for the action implementation. Must be implemented by child classes.
	 */
	protected abstract void runChecked();

	/**
	 * IsEnabled, to be overwritten in child classes.
	 * 
	 * @return <i>true</i> if enabled, <i>false</i> if disabled. <i>true</i> per default.
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * IsDynamicEnablement must be overwritten in child classes if the enablement the action changes for example due a
	 * selectionchanged.
	 * 
	 * @return <i>true</i> always <i>false</i> per default.
	 */
	protected boolean isDynamicEnablement() {
		return false;
	}

	/**
	 * The current Shell must be returned in the implementing action. The shell is only needed if Dialogs are opened.
	 * 
	 * @return the shell of the current selection.
	 */
	protected Shell getShell() {
		// Uses the shell of the part's site when a part is known. Otherwise it uses the active
		// workbench window's shell.
		if (targetPart != null) {
			return targetPart.getSite().getShell();
		} else {
			return ModelerBaseActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
		}
	}

	/**
	 * Returns the currently selected object of the specified type.
	 * 
	 * @param <T>
	 *            the Java type to be retrieved from the model selection.
	 * @param type
	 *            the class object corresponding to <T>.
	 * @return object of type <T> retrieved from the selected model, <i>null</i> if none was found.
	 */
	protected <T> T getSelectedObject(Class<T> type) {
		return (T) SelectionHelper.getSelectedObject(selection, type);
	}

	/**
	 * Returns all the selected objects of the specified type.
	 * 
	 * @param <T>
	 *            the Java type to be retrieved from the model selection.
	 * @param type
	 *            the class object corresponding to <T>.
	 * @return a list of objects of type <T> or an empty list if none was found
	 */
	protected <T> List<T> getSelectedObjects(Class<T> type) {
		return SelectionHelper.getSelectedObjects(selection, type);
	}

	/**
	 * get the current active editor
	 * 
	 * @return the IEditorPart of the current active editor
	 */
	protected IEditorPart getActiveEditor() {
		// An editor part is returned as is. Otherwise the active editor of the part's window, or
		// of the active window, is used, and null is returned when that window has no active page.
		if (targetPart instanceof IEditorPart) {
			return (IEditorPart) targetPart;
		} else {
			IWorkbenchWindow workbenchWindow = null;
			if (targetPart != null) {
				workbenchWindow = targetPart.getSite().getWorkbenchWindow();
			} else {
				workbenchWindow = ModelerBaseActivator.getDefault().getWorkbench().getActiveWorkbenchWindow();
			}

			if (workbenchWindow.getActivePage() != null) {
				return workbenchWindow.getActivePage().getActiveEditor();
			}
		}
		return null;
	}

	/**
	 * Set the action
	 * 
	 * @param action
	 *            The action to set.
	 */
	protected void setAction(IAction action) {
		this.action = action;
		// Reapplied on every assignment, so an image set before any action was known is applied
		// once one arrives.
		if (action != null && imageDescriptor != null) {
			action.setImageDescriptor(imageDescriptor);
		}
	}

	/**
	 * Method to display a error to the enduser.
	 * 
	 * @param ex
	 *            The throwable object to display.
	 */
	protected void displayError(Throwable ex) {
		ErrorDialogHelper.openError(getShell(), null, ex);
	}

	/** run method without action parameter */
	public void run() {
		// Passes a null action: the stored action becomes null and no image is applied.
		run(null);
	}

	/**
	 * Get the IStructuredSelection
	 * 
	 * @return Returns the selection.
	 */
	public IStructuredSelection getSelection() {
		return selection;
	}

	/**
	 * Get the IWorkbenchPart
	 * 
	 * @return Returns the targetPart.
	 */
	public IWorkbenchPart getTargetPart() {
		return targetPart;
	}

	/**
	 * Get the IAction
	 * 
	 * @return Returns the action.
	 */
	public IAction getAction() {
		return action;
	}

	/**
	 * Sets the IWorkbenchPart
	 * 
	 * @param targetPart
	 *            The targetPart to set.
	 */
	public void setTargetPart(IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

	/**
	 * Sets the IStructuredSelection
	 * 
	 * @param selection
	 *            The selection to set.
	 */
	public void setSelection(IStructuredSelection selection) {
		if (selection != null) {
			this.selection = selection;
		} else {
			this.selection = StructuredSelection.EMPTY;
		}
	}

	/**
	 * Set the image of the action.
	 * 
	 * @param imageDescriptor
	 *            The imageDescriptor to set.
	 */
	public void setImageDescriptor(ImageDescriptor imageDescriptor) {
		// Kept so later setAction calls apply it too. It is applied right away only if an action
		// is already held.
		this.imageDescriptor = imageDescriptor;
		if (action != null) {
			action.setImageDescriptor(imageDescriptor);
		}
	}
}
