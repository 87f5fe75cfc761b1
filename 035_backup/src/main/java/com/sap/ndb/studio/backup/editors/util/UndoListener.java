/*
 * Records edits of Text, CCombo and Button controls as UndoOperation entries in the workbench
 * operation history, and keeps the editor's dirty flag in step with that history. For text, a
 * verify event captures the old text before the change and the following modify event stores the
 * new text and adds the operation. For buttons, focusGained captures the old selection and
 * widgetSelected the new one. The history listener registered in the constructor marks the editor
 * dirty while this context has undo entries, and clean once it has none.
 */
package com.sap.ndb.studio.backup.editors.util;

import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.i18n.Messages;

import org.eclipse.core.commands.operations.IOperationHistory;
import org.eclipse.core.commands.operations.IOperationHistoryListener;
import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.core.commands.operations.OperationHistoryEvent;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.SectionPart;

public class UndoListener implements VerifyListener, ModifyListener, SelectionListener, FocusListener {
	private MyContext context;
	private SectionPart sectionPart;
	private BackupEditor backupEditor;
	private UndoOperation undoOperation;
	/**
	 * True between focusGained and focusLost, so the button state is captured only when focus
	 * first enters.
	 */
	private boolean controlHasFocus = false;

	public UndoListener(MyContext myContext, SectionPart sectionPart, Control control, final BackupEditor backupEditor) {
		this.context = myContext;
		this.sectionPart = sectionPart;
		this.backupEditor = backupEditor;
		IOperationHistory operationHistory = OperationHistoryFactory.getOperationHistory();
		
		operationHistory.addOperationHistoryListener(new IOperationHistoryListener() {
			
			@Override
			public void historyNotification(OperationHistoryEvent event) {
				
				// History events for operations outside this listener's context are ignored.
				if (!event.getOperation().hasContext(context)) {
					return;
				}
		        IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();  
		        // Dirty state is only updated while a BackupEditor is the active editor.
		        if (page == null || !(page.getActiveEditor() instanceof BackupEditor)) {		        	
		        	return;
		        }			
				// Dirty state follows the undo stack: one or more entries means unsaved changes,
				// and undoing back to an empty stack clears the flag.
				IUndoableOperation[] list = event.getHistory().getUndoHistory(context);
				if (list.length > 0) {
					if (sectionPart != null) {
						sectionPart.markDirty();
					}
					backupEditor.setDirty(true);
					backupEditor.editorDirtyStateChanged();
				} else {
					backupEditor.setDirty(false);
					backupEditor.editorDirtyStateChanged();
				}				
			}
		});
	}


	public void dispose() {
		IOperationHistory operationHistory = OperationHistoryFactory
				.getOperationHistory();
		
		// Removes this context's undo and redo entries, and the context itself, from the shared
		// workbench history.
		operationHistory.dispose(context, true, true, true);
	}
		
	public void verifyText(VerifyEvent e) {	
		// A verify event fires before the change is applied, so getText() still returns the old
		// content; each verify event starts a new operation.
		undoOperation = new UndoOperation(Messages.UndoListener_TYPING_XBUT, this);
		if (e.widget instanceof Text) {
			undoOperation.setValue(((Text) e.widget).getText());
		} else if (e.widget instanceof CCombo) {
			undoOperation.setValue(((CCombo)e.widget).getText());
		} else if (e.widget instanceof Button) {
			undoOperation.setValue(((Button)e.widget).getSelection());
		}
		// Not added to the history yet; modifyText adds it once the new value is known.
		undoOperation.addContext(context);
		undoOperation.setControl((Control) e.widget);		

	}
	
	public void widgetDefaultSelected(SelectionEvent e) {
		if (sectionPart != null) {
			sectionPart.markDirty();
		}
		backupEditor.setDirty(true);
		backupEditor.editorDirtyStateChanged();		
	}
	
	public void widgetSelected(SelectionEvent e) {
		if (sectionPart != null) {
			sectionPart.markDirty();
		}
		if (e.widget instanceof Button) {
			// A selection with no preceding focus capture gets a fresh operation whose old value
			// is null, which never equals the Boolean new value, so it is recorded.
			if (undoOperation == null) {
				undoOperation = new UndoOperation(Messages.UndoListener_TYPING_XBUT, this);
			}
			undoOperation.setNewValue(((Button) e.widget).getSelection());	
			undoOperation.addContext(context);
			undoOperation.setControl((Control) e.widget);			
			IOperationHistory history = OperationHistoryFactory.getOperationHistory();
			// A click that leaves the selection as captured adds nothing to the history.
			if (!undoOperation.getNewValue().equals(undoOperation.getValue())) {
				history.add(undoOperation);
			}
		}
		// Dirty is set on every selection, even one that adds no history entry.
		backupEditor.setDirty(true);
		backupEditor.editorDirtyStateChanged();
	}

	
	public void modifyText(ModifyEvent e) {
		// Modify events that arrive before any operation has been captured are not recorded.
		if (undoOperation == null) {
			return;
		}
		IOperationHistory history = OperationHistoryFactory.getOperationHistory();
		if (e.widget instanceof Text) {
			undoOperation.setNewValue(((Text) e.widget).getText());			
		} else if (e.widget instanceof CCombo) {
			CCombo combo = (CCombo) e.widget;
			undoOperation.setNewValue(combo.getText());
		} else if (e.widget instanceof Button) {
			undoOperation.setNewValue(((Button)e.widget).getSelection());
		}
		
		// Unlike widgetSelected, no old/new comparison is made before adding.
		history.add(undoOperation);

	}
	
	public void focusGained(FocusEvent e) {
		// remember the initial button state only when the focus enters the control
		if (e.widget instanceof Button && !controlHasFocus) {
			undoOperation = new UndoOperation(Messages.UndoListener_TYPING_XBUT, this);
			undoOperation.setValue(((Button)e.widget).getSelection());
			undoOperation.addContext(context);
		}
		// Non-button controls only update the focus flag here.
		controlHasFocus = true;
	}

	
	public void focusLost(FocusEvent e) {
		if (e.widget instanceof Button) {
		}
		controlHasFocus = false;
	}	

}
