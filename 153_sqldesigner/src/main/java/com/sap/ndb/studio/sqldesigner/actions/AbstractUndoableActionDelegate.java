/*
 * Runs a subclass edit as one EMF change command on the active editor's command stack, so the edit
 * can be undone. runChecked wraps runCheckedWithUndo in a ChangeCommand that records changes to
 * the editing domain's first resource, labels it with getDescription, and executes it. When the
 * recorded summary holds no object or resource changes, the command is undone at once, so no empty
 * step remains. A static counter shared by all subclasses rejects a second runChecked while one is
 * running.
 */
package com.sap.ndb.studio.sqldesigner.actions;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.command.ChangeCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.ui.IEditorPart;

public abstract class AbstractUndoableActionDelegate extends AbstractActionDelegate {

	private boolean hasChanged = false;
	/**
	 * -1 means idle; 0 means a runChecked call is in progress.
	 */
	private static int nestedCalls = -1;

	/**
	 * {@inheritDoc}
	 */
	public final void runChecked() {
		// Throws before the counter is touched, so the outer call's finally block still brings it
		// back to -1.
		if (nestedCalls >= 0) {
			throw new RuntimeException(String.format(
					"[%s]\nBad practice: nested action calls.\nUse equivalent static helpers sequentially instead, if available.", //$NON-NLS-1$
					getClass().getSimpleName()));
		}
		nestedCalls++;

		try {
			// Defaults to true, so a command that never created a recorder is kept; doExecute
			// lowers it when the summary is empty.
			hasChanged = true;
			EditingDomain editingDomain = getEditingDomain();
			if (editingDomain != null) {
				// Only the first resource of the resource set is recorded and checked for
				// read-only; an empty resource set throws here.
				Resource editedResource = editingDomain.getResourceSet().getResources().get(0);
				if (!editingDomain.isReadOnly(editedResource)) {
					ChangeCommand command = null;
					if (!isNested()) {
						command = new ChangeCommand(editedResource) {
							private ChangeRecorder createdChangeRecorder;

							protected void doExecute() {
								runCheckedWithUndo();

								if (createdChangeRecorder != null) {
									ChangeDescription changeDescription = createdChangeRecorder.summarize();
									if (changeDescription == null) {
										hasChanged = false;
									} else {
										hasChanged = ((changeDescription.getObjectChanges().size() > 0) || (changeDescription
												.getResourceChanges().size() > 0));
									}
								}
							}

							// Keeps the recorder that ChangeCommand creates, so doExecute can
							// summarize what runCheckedWithUndo changed.
							protected ChangeRecorder createChangeRecorder() {
								createdChangeRecorder = super.createChangeRecorder();
								return createdChangeRecorder;
							}
						};
						String changeDescription = getDescription();
						if ((changeDescription != null) && (changeDescription.length() > 0)) {
							command.setLabel(changeDescription);
						}
					}

					commandStackExecute(command);
				}
			}
		} finally {
			nestedCalls--;
		}
	}

	protected abstract String getDescription();

	protected abstract void runCheckedWithUndo();

	protected EditingDomain getEditingDomain() {
		IEditorPart editorPart = getActiveEditor();
		if (editorPart instanceof IEditingDomainProvider) {
			IEditingDomainProvider editingDomainProvider = (IEditingDomainProvider) editorPart;
			return editingDomainProvider.getEditingDomain();
		} else {
			return null;
		}
	}

	protected final boolean isNested() {
		if (nestedCalls > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Needs a non-null editing domain, which runChecked checks first. Example: an edit that
	 * changes nothing leaves hasChanged false, so the command just executed is undone at once.
	 */
	protected final void commandStackExecute(Command command) {
		CommandStack commandStack = getEditingDomain().getCommandStack();
		commandStack.execute(command);

		// Drop the command again if it did not change anything
		if (!hasChanged) {
			commandStack.undo();
		}
	}
}
