/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the command stack. */
package org.eclipse.graphiti.ui.internal.command;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;

/**
 * The GEF command stack of a diagram editor, kept on the editing domain's command stack: each
 * GEF command runs recorded in a transaction, and undo, redo and the dirty state are those of the
 * editing domain.
 */
public class GFCommandStack extends CommandStack {

	private final DiagramBehavior diagramBehavior;

	/**
	 * @param diagramBehavior
	 *            the behavior of the editor
	 */
	public GFCommandStack(DiagramBehavior diagramBehavior) {
		this.diagramBehavior = diagramBehavior;
	}

	private org.eclipse.emf.common.command.CommandStack emfStack() {
		TransactionalEditingDomain domain = diagramBehavior.getEditingDomain();
		return domain == null ? null : domain.getCommandStack();
	}

	@Override
	public void execute(final Command command) {
		if (command == null || !command.canExecute()) {
			return;
		}
		TransactionalEditingDomain domain = diagramBehavior.getEditingDomain();
		if (domain == null) {
			command.execute();
		} else {
			domain.getCommandStack().execute(new RecordingCommand(domain, command.getLabel()) {
				@Override
				protected void doExecute() {
					command.execute();
				}

				@Override
				public boolean canUndo() {
					return command.canUndo();
				}
			});
		}
		notifyListeners();
		diagramBehavior.refreshContent();
	}

	@Override
	public boolean canUndo() {
		org.eclipse.emf.common.command.CommandStack stack = emfStack();
		return stack != null && stack.canUndo();
	}

	@Override
	public boolean canRedo() {
		org.eclipse.emf.common.command.CommandStack stack = emfStack();
		return stack != null && stack.canRedo();
	}

	@Override
	public void undo() {
		if (canUndo()) {
			emfStack().undo();
			notifyListeners();
			diagramBehavior.refreshContent();
		}
	}

	@Override
	public void redo() {
		if (canRedo()) {
			emfStack().redo();
			notifyListeners();
			diagramBehavior.refreshContent();
		}
	}

	@Override
	public Command getUndoCommand() {
		org.eclipse.emf.common.command.CommandStack stack = emfStack();
		return stack == null || stack.getUndoCommand() == null ? null : new Command(stack.getUndoCommand()
				.getLabel()) {
		};
	}

	@Override
	public Command getRedoCommand() {
		org.eclipse.emf.common.command.CommandStack stack = emfStack();
		return stack == null || stack.getRedoCommand() == null ? null : new Command(stack.getRedoCommand()
				.getLabel()) {
		};
	}

	@Override
	public boolean isDirty() {
		return diagramBehavior.isDirty();
	}

	@Override
	public void markSaveLocation() {
		org.eclipse.emf.common.command.CommandStack stack = emfStack();
		if (stack instanceof BasicCommandStack) {
			((BasicCommandStack) stack).saveIsDone();
		}
		notifyListeners();
	}

	@Override
	public void flush() {
		org.eclipse.emf.common.command.CommandStack stack = emfStack();
		if (stack != null) {
			stack.flush();
		}
		notifyListeners();
	}
}
