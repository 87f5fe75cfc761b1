/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the update behavior. */
package org.eclipse.graphiti.ui.editor;

import org.eclipse.core.commands.operations.DefaultOperationHistory;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.transaction.ResourceSetChangeEvent;
import org.eclipse.emf.transaction.ResourceSetListenerImpl;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.graphiti.ui.internal.editor.GFWorkspaceCommandStackImpl;
import org.eclipse.swt.widgets.Display;

/**
 * Keeps the editing domain of a diagram editor and keeps the editor up to date with it: after
 * every change the diagram is redrawn, and the dirty state follows the command stack.
 */
public class DefaultUpdateBehavior {

	/** The behavior of the editor. */
	protected final DiagramBehavior diagramBehavior;

	private TransactionalEditingDomain editingDomain;
	private boolean resourceChanged;
	private boolean refreshPending;

	private final ResourceSetListenerImpl changeListener = new ResourceSetListenerImpl() {
		@Override
		public void resourceSetChanged(ResourceSetChangeEvent event) {
			scheduleRefresh();
		}

		@Override
		public boolean isPostcommitOnly() {
			return true;
		}
	};

	private final CommandStackListener stackListener = new CommandStackListener() {
		@Override
		public void commandStackChanged(java.util.EventObject event) {
			Display display = Display.getCurrent();
			if (display != null) {
				diagramBehavior.getDiagramContainer().updateDirtyState();
			}
		}
	};

	/**
	 * @param diagramBehavior
	 *            the behavior of the editor
	 */
	public DefaultUpdateBehavior(DiagramBehavior diagramBehavior) {
		this.diagramBehavior = diagramBehavior;
	}

	/**
	 * Makes the editing domain for an input: a new resource set with a workspace command stack.
	 * 
	 * @param input
	 *            the editor input
	 */
	protected void createEditingDomain(IDiagramEditorInput input) {
		GFWorkspaceCommandStackImpl stack = new GFWorkspaceCommandStackImpl(new DefaultOperationHistory());
		TransactionalEditingDomainImpl domain = new TransactionalEditingDomainImpl(new ComposedAdapterFactory(
				ComposedAdapterFactory.Descriptor.Registry.INSTANCE), stack, new ResourceSetImpl());
		initializeEditingDomain(domain);
	}

	/**
	 * Takes the editing domain and listens to it.
	 * 
	 * @param domain
	 *            the editing domain
	 */
	protected void initializeEditingDomain(TransactionalEditingDomain domain) {
		unhook();
		this.editingDomain = domain;
		if (domain != null) {
			domain.addResourceSetListener(changeListener);
			domain.getCommandStack().addCommandStackListener(stackListener);
		}
	}

	private void unhook() {
		if (editingDomain != null) {
			editingDomain.removeResourceSetListener(changeListener);
			editingDomain.getCommandStack().removeCommandStackListener(stackListener);
		}
	}

	/**
	 * @return the editing domain, or null before the input is set
	 */
	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	private void scheduleRefresh() {
		Display display = Display.getCurrent();
		if (display == null || refreshPending) {
			return;
		}
		refreshPending = true;
		display.asyncExec(new Runnable() {
			@Override
			public void run() {
				refreshPending = false;
				diagramBehavior.refreshContent();
			}
		});
	}

	/**
	 * @return whether the resources were changed outside the editor
	 */
	public boolean isResourceChanged() {
		return resourceChanged;
	}

	/**
	 * @param resourceChanged
	 *            whether the resources were changed outside the editor
	 */
	public void setResourceChanged(boolean resourceChanged) {
		this.resourceChanged = resourceChanged;
	}

	/**
	 * Stops listening to the editing domain.
	 */
	public void dispose() {
		unhook();
	}
}
