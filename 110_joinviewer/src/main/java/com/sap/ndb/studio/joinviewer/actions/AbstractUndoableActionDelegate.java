package com.sap.ndb.studio.joinviewer.actions;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.command.ChangeCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.ui.IEditorPart;

/**
 * Abstract base action delegate with undo/redo support.
 * 
 */
public abstract class AbstractUndoableActionDelegate extends
		AbstractActionDelegate {

	/**
	 * Whether the model was modified by this action
	 */
	private boolean hasChanged = false;

	/**
	 * Internal counter of nested calls.
	 */
	private static int nestedCalls = -1;

	/**
	 * Implements the action, if it is enabled, wrapped into an undoable
	 * command.
	 */
	final public void runChecked() {
		// Nested action calls are not supported:
		if (nestedCalls >= 0) {
			// The counter is static, so it is shared by every undoable action. It is -1 when idle
			// and 0 while a call runs, so any runChecked started during another one throws here.
			throw new RuntimeException(String.format("[%s]\n"
					+ "Bad practice: nested action calls.\n"
					+ "Use equivalent static helpers sequentially instead, if available.",
					getClass().getSimpleName()));
		}
		nestedCalls++;
		try {
			// Preset to true, so the command stays on the stack unless a recorder summary shows no
			// change.
			hasChanged = true;
			EditingDomain editingDomain = getEditingDomain();
			if (editingDomain != null) {
				// The first resource of the set is taken as the edited one, so the set must not be
				// empty. A read-only resource makes the action do nothing, without any message.
				Resource editedResource = (editingDomain.getResourceSet()
						.getResources()).get(0);
				if (!editingDomain.isReadOnly(editedResource)) {
					ChangeCommand command = null;

					// A command is only created for non-nested calls:
					if (!isNested()) {
						command = new ChangeCommand(editedResource) {
							private ChangeRecorder createdChangeRecorder;

							protected void doExecute() {
								runCheckedWithUndo();
								// Check whether the operation changed the model
								if (createdChangeRecorder != null) {
									ChangeDescription changeDescription = createdChangeRecorder
											.summarize();
									if (changeDescription == null) {
										hasChanged = false;
									} else {
										// The model counts as changed when any object or resource
										// change was recorded.
										hasChanged = changeDescription
												.getObjectChanges().size() > 0
												|| changeDescription
														.getResourceChanges()
														.size() > 0;
									}
								}
							}

							@Override
							protected ChangeRecorder createChangeRecorder() {
								// Keeps the recorder so that doExecute can summarize what the
								// action changed.
								createdChangeRecorder = super
										.createChangeRecorder();
								return createdChangeRecorder;
							}
						};
						String changeDescription = getDescription();
						if (changeDescription != null
								&& changeDescription.length() > 0) {
							// This label is what the undo and redo actions show after their verb.
							command.setLabel(changeDescription);
						}
					}
					commandStackExecute(command);
				}
			}
		} finally {
			// Restored in finally so that a failing action does not block all later ones.
			nestedCalls--;
		}
	}

	/**
	 * Overwriting implementation returns further descriptive text to be used in
	 * accompanying labels, etc., for this action.
	 */
	abstract protected String getDescription();

	/**
	 * Overwriting implementation to actually execute the checked action, as
	 * provided by derived subclasses.
	 */
	abstract protected void runCheckedWithUndo();

	/**
	 * Base implementation of editing domain fetching, further customizations
	 * can be realized in derived subclasses by overwriting.
	 */
	protected EditingDomain getEditingDomain() {
		IEditorPart editorPart = getActiveEditor();
		if (editorPart instanceof IEditingDomainProvider) {
			IEditingDomainProvider editingDomainProvider = (IEditingDomainProvider) editorPart;
			return editingDomainProvider.getEditingDomain();
		}
		return null;
	}

	/**
	 * Returns <code>true</code> in case we're dealing with nested action
	 * calls, otherwise <code>false</code>.
	 */
	protected final boolean isNested() {
		if (nestedCalls > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Executes command on the editing domain's stack, undoes it again if it
	 * did not change anything.
	 * 
	 * @param command
	 */
	protected final void commandStackExecute(Command command) {
		// Must run after execute, because hasChanged is set during execution. A command that
		// changed nothing is undone at once, so undo does not offer a no-op.
		CommandStack commandStack = getEditingDomain().getCommandStack();
		commandStack.execute(command);
		// Undo again if nothing was changed:
		if (!hasChanged) {
			commandStack.undo();
		}
	}

}
