/*
 * Runs a model-changing Runnable as a command. The runnable is wrapped in an EMF operation whose
 * doExecute runs it inside the transactional editing domain's write transaction. When a GEF edit
 * domain is supplied, the operation goes onto that domain's command stack inside a GEF Command
 * that hands canExecute, canUndo, execute, redo and undo to it. Without an edit domain, the
 * operation is executed at once.
 */
package com.sap.ndb.studio.flowgraph.ui.util;

import com.sap.ndb.studio.flowgraph.ui.FlowgraphUIPlugin;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.command.AbstractCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.workspace.AbstractEMFOperation;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.Command;
import org.eclipse.osgi.util.NLS;

public class FlowgraphCommandUtil {
	public static void runAsCommand(final Runnable runnable, final Object modelElement, TransactionalEditingDomain editingDomain, EditDomain editDomain) {
		if (editingDomain instanceof TransactionalEditingDomain) {
			final AbstractEMFOperation command = new AbstractEMFOperation(editingDomain, NLS.bind(Messages.AbstractDetailsEditorPartCHANGE_IN_MODEL_XTIT, modelElement), null) {
				protected IStatus doExecute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
					try {
						runnable.run();
					}
					catch (Throwable t) {
						// Any throwable from the runnable, including runtime errors, is rethrown
						// as an ExecutionException whose message names the model element.
						throw new ExecutionException(NLS.bind(Messages.AbstractDetailsEditorPart_ERROR_UPDATING_YMSE, modelElement), t);
					}
					return Status.OK_STATUS;
				}
			};
			// Putting the change on the edit domain's command stack lets the editor's undo and
			// redo reach it.
			if (editDomain != null) {
				editDomain.getCommandStack().execute(new Command(command.getLabel()) {

					@Override
					public boolean canExecute() {
						return command.canExecute();
					}

					@Override
					public boolean canUndo() {
						return command.canUndo();
					}

					@Override
					public void execute() {
						try {
							command.execute(null, null);
						} catch (ExecutionException e) {
							// GEF Command methods cannot throw checked exceptions, so operation
							// failures are wrapped in a RuntimeException here and in redo and
							// undo.
							throw new RuntimeException(e);
						}
					}

					@Override
					public void redo() {
						try {
							command.redo(null, null);
						} catch (ExecutionException e) {
							throw new RuntimeException(e);
						}
					}

					@Override
					public void undo() {
						try {
							command.undo(null, null);
						} catch (ExecutionException e) {
							throw new RuntimeException(e);
						}
					}
				});
			} else {
				try {
					command.execute(null, null);
				} catch (ExecutionException e) {
					// On this path a failure is only logged, and the method returns normally.
					FlowgraphUIPlugin.getInstance().logError(NLS.bind(Messages.AbstractDetailsEditorPart_ERROR_UPDATING_YMSE, modelElement));
				}
			}
		}
		else {
			AbstractCommand command = new AbstractCommand() {
				@Override
				protected boolean prepare() {
					return true;
				}

				@Override
				public void execute() {
					runnable.run();
				}

				@Override
				public void redo() {
				}
			};
			editingDomain.getCommandStack().execute(command);
		}
	}
}
