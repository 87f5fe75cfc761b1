/*
 * Undoable history entry that holds a control and its value before and after one edit. execute
 * does nothing, because the change is already in the widget; undo and redo write a value back into
 * the control. Both adapt the info argument to a MyContext and take the newest entry of that
 * context's undo or redo list. They then apply that entry's old or new value. The UndoListener
 * stored in the control's data under "undolistener" is detached while the value is set and
 * reattached afterwards, so the restore is not itself recorded.
 */
package com.sap.ndb.studio.backup.editors.util;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.AbstractOperation;
import org.eclipse.core.commands.operations.IOperationHistory;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public class UndoOperation extends AbstractOperation{

	private Control control;
	/**
	 * Old value: a String for Text and CCombo, a Boolean for Button; undo casts it to that type.
	 */
	private Object value;
	private Object newValue;
	private UndoListener listener;
	
	public Object getNewValue() {
		return newValue;
	}


	public void setNewValue(Object newValue) {
		this.newValue = newValue;
	}

	public UndoOperation(String label, UndoListener listener) {
		super(label);
		this.listener = listener;
	}

	
	
	@Override
	public IStatus undo(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		// info must adapt to IUndoContext; if the adapter is not a MyContext, nothing changes and
		// OK is still returned.
		IUndoContext context = (IUndoContext) info.getAdapter(IUndoContext.class);
		if (context instanceof MyContext) {
			MyContext ctx = (MyContext) context;
			IOperationHistory history = OperationHistoryFactory.getOperationHistory();
			IUndoableOperation[] list = history.getUndoHistory(ctx);
		
			// The last element is the newest undo entry; the list must be non-empty, since with no
			// entries the index is -1 and the array access throws.
			UndoOperation op = (UndoOperation) list[list.length - 1];
			// Replaces the listener passed to the constructor with the one in the control's data,
			// so setControl must have been called first.
			listener = (UndoListener) control.getData("undolistener");
			// Listeners are removed before setText so the restore creates no new operation, and
			// the caret is then placed at the end of the restored text.
			if (this.control instanceof Text) {
				((Text) control).removeVerifyListener(listener);
				((Text) control).removeModifyListener(listener);
				((Text) control).setText((String) op.getValue());
				((Text) control).setSelection(((Text) control).getText().length(), ((Text) control).getText().length());
				((Text) control).addVerifyListener(listener);
				((Text) control).addModifyListener(listener);
				
			} else if (this.control instanceof Button) {
				((Button) control).removeSelectionListener(listener);
				((Button) control).removeFocusListener(listener);
				((Button) control).setSelection((Boolean) op.getValue());
				((Button) control).addSelectionListener(listener);
				((Button) control).addFocusListener(listener);
			} else if (this.control instanceof CCombo) {
				((CCombo) control).removeVerifyListener(listener);
				((CCombo) control).removeModifyListener(listener);
				((CCombo) control).removeSelectionListener(listener);

				// Selects the first item equal to the old value ignoring case; if none matches,
				// the current selection stays.
				int cnt = ((CCombo) control).getItemCount();
				for (int i=0; i<cnt; i++) {
					if (((CCombo) control).getItem(i).equalsIgnoreCase((String) op.getValue())) {
						((CCombo) control).select(i);
						break;
					}
				}
				((CCombo) control).addModifyListener(listener);
				((CCombo) control).addVerifyListener(listener);
				((CCombo) control).addSelectionListener(listener);

			}
		}
		return Status.OK_STATUS;
	}

	
	
	@Override
	public IStatus redo(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		IUndoContext context = (IUndoContext) info.getAdapter(IUndoContext.class);
		if (context instanceof MyContext) {
			MyContext ctx = (MyContext) context;
			IOperationHistory history = OperationHistoryFactory.getOperationHistory();
			IUndoableOperation[] list = history.getRedoHistory(ctx);
			// Newest redo entry; as in undo, the list must be non-empty.
			UndoOperation op = (UndoOperation) list[list.length - 1];

			listener = (UndoListener) control.getData("undolistener");

			// Mirrors undo, but applies the entry's new value instead of its old one.
			if (this.control instanceof Text) {
				((Text)this.control).removeVerifyListener(this.listener);
				((Text)this.control).removeModifyListener(this.listener);
				((Text)this.control).setText((String) op.getNewValue());
				((Text) control).setSelection(((Text) control).getText().length(), ((Text) control).getText().length());
				((Text)this.control).addVerifyListener(this.listener);
				((Text)this.control).addModifyListener(this.listener);
			} else if (this.control instanceof Button) {
				((Button)this.control).removeSelectionListener(this.listener);
				((Button)this.control).removeFocusListener(this.listener);
				((Button)this.control).setSelection((Boolean) op.getNewValue());
				((Button)this.control).addSelectionListener(this.listener);
				((Button)this.control).addFocusListener(this.listener);
			}  else if (this.control instanceof CCombo) {
				((CCombo)this.control).removeModifyListener(listener);
				((CCombo)this.control).removeVerifyListener(listener);
				// Same case-insensitive item match as undo, using the new value.
				int cnt = ((CCombo)this.control).getItemCount();
				for (int i=0; i<cnt; i++) {
					if (((CCombo)this.control).getItem(i).equalsIgnoreCase((String) op.getNewValue())) {
						((CCombo)this.control).select(i);
						break;
					}
				}
				((CCombo)this.control).addVerifyListener(listener);
				((CCombo)this.control).addModifyListener(listener);

			}
			
		}
		return Status.OK_STATUS;
	}

	@Override
	public IStatus execute(IProgressMonitor monitor, IAdaptable info)
			throws ExecutionException {
		// The user already applied the edit, so there is nothing to run; adding to the history
		// does not call execute.
		return Status.OK_STATUS;
	}
	
	public void setControl(Control widget) {
		this.control = widget;
	}
	
	public void setValue(Object value) {
		this.value = value;
	}
	
	public Object getValue() {
		return this.value;
	}
}
