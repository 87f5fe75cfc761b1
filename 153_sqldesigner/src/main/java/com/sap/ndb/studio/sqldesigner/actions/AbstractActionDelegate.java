/*
 * Base for Eclipse action delegates that can be contributed to objects, editors or workbench
 * windows. Each workbench callback records the action it receives, and selection callbacks keep
 * the last structured selection, so subclasses read selected objects, the shell and the active
 * editor from this shared state. run wraps the subclass hook runChecked and shows anything it
 * throws in an error dialog. When a subclass turns on dynamic enablement, selection and editor
 * changes recompute isEnabled and push the result to the action.
 */
package com.sap.ndb.studio.sqldesigner.actions;

import com.sap.ndb.studio.sqldesigner.SQLDesignerPlugin;
import com.sap.ndb.studio.sqldesigner.tools.ErrorDialogHelper;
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
 * The Class AbstractActionDelegate.
 */
public abstract class AbstractActionDelegate implements IObjectActionDelegate, IEditorActionDelegate,
		IWorkbenchWindowActionDelegate {

	/** The selection. */
	private IStructuredSelection selection = StructuredSelection.EMPTY;

	/** The target part. */
	private IWorkbenchPart targetPart = null;

	/** The action. */
	private IAction action = null;

	/** The image descriptor. */
	private ImageDescriptor imageDescriptor = null;

	/**
	 * Unlike setActiveEditor, this does not recompute enablement; the part only becomes the source
	 * for the shell and the active editor.
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
		setAction(action);
		this.targetPart = targetPart;
	}

	public void setActiveEditor(IAction action, IEditorPart targetEditor) {
		setAction(action);
		targetPart = targetEditor;
		if (isDynamicEnablement()) {
			boolean isEnabled = isEnabled();
			action.setEnabled(isEnabled);
		}
	}

	public void init(IWorkbenchWindow window) {
	}

	/**
	 * Any Throwable from runChecked, errors included, ends in an error dialog instead of reaching
	 * the workbench.
	 */
	public void run(IAction action) {
		setAction(action);
		try {
			runChecked();
		} catch (Throwable ex) {
			displayError(ex);
		}
	}

	public void selectionChanged(IAction action, ISelection selection) {
		setAction(action);
		// A non-structured selection, such as a text selection, is replaced by EMPTY, so the
		// selection helpers never see null or another selection type.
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

	/**
	 * Goes through setSelection, which turns null into EMPTY, so the stored selection is never
	 * null.
	 */
	public void dispose() {
		setSelection(null);
	}

	public boolean isEnabled() {
		return true;
	}

	protected abstract void runChecked();

	protected boolean isDynamicEnablement() {
		return false;
	}

	/**
	 * With no part set, as for window actions or a programmatic run, the shell comes from the
	 * plugin's active workbench window.
	 */
	protected Shell getShell() {
		if (targetPart != null) {
			return targetPart.getSite().getShell();
		} else {
			return SQLDesignerPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
		}
	}

	@SuppressWarnings("unchecked")
	protected <T> T getSelectedObject(Class<T> type) {
		return (T) SelectionHelper.getSelectedObject(selection, type);
	}

	protected <T> List<T> getSelectedObjects(Class<T> type) {
		return SelectionHelper.getSelectedObjects(selection, type);
	}

	/**
	 * An editor target is returned directly; for any other part, the active editor of that part's
	 * window is used, or of the plugin's active window when no part is set. Returns null when the
	 * window has no active page.
	 */
	protected IEditorPart getActiveEditor() {
		if (targetPart instanceof IEditorPart) {
			return (IEditorPart) targetPart;
		} else {
			IWorkbenchWindow workbenchWindow = null;

			if (targetPart != null) {
				workbenchWindow = targetPart.getSite().getWorkbenchWindow();
			} else {
				workbenchWindow = SQLDesignerPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow();
			}

			if (workbenchWindow.getActivePage() != null) {
				return workbenchWindow.getActivePage().getActiveEditor();
			}

			return null;
		}
	}

	/**
	 * Reapplies a stored image to each action the workbench passes in, so an image set before the
	 * action was known still reaches it.
	 */
	protected void setAction(IAction action) {
		this.action = action;
		if ((action != null) && (imageDescriptor != null)) {
			action.setImageDescriptor(imageDescriptor);
		}
	}

	protected void displayError(Throwable ex) {
		ErrorDialogHelper.openError(getShell(), null, ex);
	}

	/**
	 * Runs with no action, and run(null) also resets the stored action to null.
	 */
	public void run() {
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

	public void setTargetPart(IWorkbenchPart targetPart) {
		this.targetPart = targetPart;
	}

	public void setSelection(IStructuredSelection selection) {
		if (selection != null) {
			this.selection = selection;
		} else {
			this.selection = StructuredSelection.EMPTY;
		}
	}

	/**
	 * Applied at once when an action is already known, otherwise later by setAction.
	 */
	public void setImageDescriptor(ImageDescriptor imageDescriptor) {
		this.imageDescriptor = imageDescriptor;
		if (action != null) {
			action.setImageDescriptor(imageDescriptor);
		}
	}
}
