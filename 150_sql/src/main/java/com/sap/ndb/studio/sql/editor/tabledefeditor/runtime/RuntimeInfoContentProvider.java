package com.sap.ndb.studio.sql.editor.tabledefeditor.runtime;

import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * Content provider of the runtime information trees. A stale node is handed to the deferred tree
 * manager, which fetches its children in the background; any other node shows the children it
 * already holds.
 */
public class RuntimeInfoContentProvider extends BaseWorkbenchContentProvider {

	private static final Object[] NO_CHILDREN = new Object[0];

	private final DeferredTreeContentManager manager;

	public RuntimeInfoContentProvider(DeferredTreeContentManager manager) {
		this.manager = manager;
	}

	@Override
	public Object[] getChildren(Object element) {
		if (element instanceof AbstractRuntimeInfoRoot) {
			AbstractRuntimeInfoRoot node = (AbstractRuntimeInfoRoot) element;
			if (node.isStale() && manager != null) {
				Object[] children = manager.getChildren(node);
				if (children != null) {
					return children;
				}
			}
			Object[] cached = node.getChildren(node.getInput());
			if (cached != null) {
				return cached;
			}
		}
		return NO_CHILDREN;
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof AbstractRuntimeInfoRoot) {
			AbstractRuntimeInfoRoot node = (AbstractRuntimeInfoRoot) element;
			if (node.isStale()) {
				return true;
			}
			Object[] cached = node.getChildren(node.getInput());
			return cached != null && cached.length > 0;
		}
		return false;
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}
}
