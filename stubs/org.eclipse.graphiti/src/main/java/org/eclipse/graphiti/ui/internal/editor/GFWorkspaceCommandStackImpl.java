/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the workspace command stack. */
package org.eclipse.graphiti.ui.internal.editor;

import org.eclipse.core.commands.operations.IOperationHistory;
import org.eclipse.emf.workspace.impl.WorkspaceCommandStackImpl;

/**
 * The command stack of diagram editing domains: an EMF workspace command stack on an operation
 * history.
 */
public class GFWorkspaceCommandStackImpl extends WorkspaceCommandStackImpl {

	/**
	 * @param history
	 *            the operation history
	 */
	public GFWorkspaceCommandStackImpl(IOperationHistory history) {
		super(history);
	}
}
