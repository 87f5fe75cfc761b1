package com.sap.ndb.studio.joinviewer.actions;

import com.sap.ndb.studio.joinviewer.JoinViewerPlugin;
import com.sap.ndb.studio.joinviewer.tools.ErrorDialogHelper;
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

/**
 * Base implementation of the object, editor and workbench window action
 * delegate interfaces. Sub-classes implement {@link #runChecked()}.
 */
public abstract class AbstractActionDelegate implements
		IObjectActionDelegate, IEditorActionDelegate,
		IWorkbenchWindowActionDelegate {

	/**
	 * The selection is never null. Every setter maps a missing or non-structured selection to
	 * EMPTY.
	 */
	private IStructuredSelection selection = StructuredSelection.EMPTY;
	private IWorkbenchPart targetPart = null;
	private IAction action = null;
	private ImageDescriptor imageDescriptor = null;

	public AbstractActionDelegate() {
		super();
	}

	/**
	 * Called from an action displayed in the context menu for interaction with
	 * views. This method must not be confused with {@link #run(IAction)} as
	 * this method is setting the target part only and does not perform any
	 * execution steps.
	 * 
	 * @param action
	 *            The action invoked
	 * @param targetPart
	 *            The target (active) part that has been triggered from
	 */
	public void setActivePart(final IAction action, final IWorkbenchPart targetPart) {
		// setAction also applies any image that was set before an action existed.
		setAction(action);
		this.targetPart = targetPart;
	}

	/**
	 * Called from an action displayed in the context menu for interaction with
	 * editors. This method must not be confused with {@link #run(IAction)} as
	 * this method is setting the target part only and does not perform any
	 * execution steps. In addition will pre-evaluate a dynamic enablement to
	 * avoid initially disabled entries not in accordance with the underlying
	 * current selection.
	 * 
	 * @param action
	 *            The action invoked
	 * @param targetEditor
	 *            The target (active) editor that has been triggered from
	 */
	public void setActiveEditor(final IAction action,
			final IEditorPart targetEditor) {
		setAction(action);
		targetPart = targetEditor;
		// Evaluate enablement for now:
		if (isDynamicEnablement()) {
			// The target part is assigned first because isEnabled overrides may look at the active
			// editor.
			final boolean isEnabled = isEnabled();
			action.setEnabled(isEnabled);
		}
	}

	/**
	 * No specific initialization, no proxy object for the workbench window
	 * needed for this kind of action delegate impl.
	 */
	@Override
	public void init(final IWorkbenchWindow window) {
		// Nothing to do
	}

	/**
	 * Forwards to the checked method and displays any error raised by it.
	 */
	@Override
	public void run(final IAction action) {
		// Any Throwable from the action, errors included, goes to an error dialog instead of the
		// caller.
		setAction(action);
		try {
			runChecked();
		} catch (Throwable ex) {
			displayError(ex);
		}
	}

	/**
	 * Stores the structured selection and re-evaluates the enablement if it is
	 * dynamic.
	 */
	@Override
	public void selectionChanged(final IAction action, final ISelection _selection) {
		setAction(action);
		if (_selection instanceof IStructuredSelection) {
			// Non-structured selections, such as text selections, are treated as empty.
			selection = (IStructuredSelection) _selection;
		} else {
			selection = StructuredSelection.EMPTY;
		}
		if (isDynamicEnablement()) {
			final boolean isEnabled = isEnabled();
			action.setEnabled(isEnabled);
		}
	}

	@Override
	public void dispose() {
		// Resets to EMPTY rather than null; see setSelection.
		setSelection(null);
	}

	/**
	 * If {@link #isDynamicEnablement()} returns <code>false</code>, i.e. preset
	 * enablement of actions, this function is not evaluated by this class.
	 * If {@link #isDynamicEnablement()} returns <code>true</code>,
	 * i.e. dynamic enablement of actions, this default implementation always
	 * returns <code>true</code>, in effect making the action enabled. Override
	 * to decide dynamically about enablement/disablement per this action
	 * delegate instance on selection, context, etc.
	 */
	public boolean isEnabled() {
		return true;
	}

	/**
	 * Implements the action, if it is enabled.
	 */
	abstract protected void runChecked();

	/**
	 * Overwrite to enable dynamic enablement of associated action. Default
	 * impl. returns <code>false</code>, i.e. preset enablement of actions
	 * prevails.
	 */
	protected boolean isDynamicEnablement() {
		return false;
	}

	/**
	 * Without a target part, the shell of the active workbench window is used.
	 */
	protected Shell getShell() {
		if (targetPart != null) {
			return targetPart.getSite().getShell();
		}
		return JoinViewerPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
	}

	/**
	 * Unchecked cast; the helper is passed the requested class.
	 */
	protected <T> T getSelectedObject(final Class<T> clazz) {
		return (T) SelectionHelper.getSelectedObject(selection, clazz);
	}

	protected <T> List<T> getSelectedObjects(final Class<T> clazz) {
		return SelectionHelper.getSelectedObjects(selection, clazz);
	}

	/**
	 * Determine and return active editor or <code>null</code> if none.
	 */
	protected IEditorPart getActiveEditor() {
		if (targetPart instanceof IEditorPart) {
			return (IEditorPart) targetPart;
		}
		// Without an editor part, the editor is looked up in the part's window, or in the active
		// window if there is no part.
		IWorkbenchWindow workbenchWindow = null;
		if (targetPart != null) {
			workbenchWindow = targetPart.getSite().getWorkbenchWindow();
		} else {
			workbenchWindow = JoinViewerPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow();
		}
		// Returns null when the window has no active page.
		if (workbenchWindow.getActivePage() != null) {
			return workbenchWindow.getActivePage().getActiveEditor();
		} else {
			return null;
		}
	}

	/**
	 * A null action is stored as well, which clears the association kept by getAction.
	 */
	protected void setAction(final IAction action) {
		this.action = action;
		if (action != null) {
			// Perform deferred setting of action's image, if any:
			if (imageDescriptor != null) {
				action.setImageDescriptor(imageDescriptor);
			}
		}
	}

	protected void displayError(final Throwable ex) {
		ErrorDialogHelper.openError(getShell(), null, ex);
	}

	/**
	 * Convenience run method for internal nested execution.
	 */
	public void run() {
		// Passes a null action, so getAction returns null afterwards.
		run(null);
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

	public void setTargetPart(final IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

	public void setSelection(final IStructuredSelection selection) {
		// Null maps to EMPTY to keep the selection non-null.
		if (selection != null) {
			this.selection = selection;
		} else {
			this.selection = StructuredSelection.EMPTY;
		}
	}

	/**
	 * Sets the image descriptor. If no action is associated yet, it is applied
	 * later in setAction().
	 * 
	 * @param imageDescriptor
	 */
	public void setImageDescriptor(final ImageDescriptor imageDescriptor) {
		this.imageDescriptor = imageDescriptor;
		// Apply right away if an action is already associated:
		if (action != null) {
			action.setImageDescriptor(imageDescriptor);
		}
	}

}
