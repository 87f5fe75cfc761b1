/*
 * Maps each repository browser node type and search result node type to one adapter instance held
 * by the factory. Every node of a kind receives that same object, whichever advertised adapter
 * type is requested. The one exception is file nodes, which are refused when a deferred adapter is
 * asked for.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.dwb.team.ui.internal.search.RepositorySearchResultNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserPackageNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.IWorkbenchAdapter2;
import org.eclipse.ui.model.IWorkbenchAdapter3;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

public class RepositoryNodeWorkbenchAdapterFactory implements IAdapterFactory {
	/**
	 * These adapters are created together with the factory and handed out for every matching node,
	 * so they are shared across nodes.
	 */
	private final IWorkbenchAdapter adapterWorkspaceNode = new RepositoryBrowserWorkspaceNodeWorkbenchAdapter();
	private final IWorkbenchAdapter adapterPackageNode = new RepositoryBrowserPackageNodeWorkbenchAdapter();
	private final IWorkbenchAdapter adapterFileNode = new RepositoryBrowserFileNodeWorkbenchAdapter();
	private final IWorkbenchAdapter adapterDestinationNode = new RepositoryBrowserDestinationNodeWorkbenchAdapter();
	private final IWorkbenchAdapter adapterSearchResultNode = new RepositorySearchNodeWorkbenchAdapter();

	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		// The first matching instanceof branch wins, so the order only matters for a node that is
		// an instance of more than one of these types.
		if (adaptableObject instanceof RepositoryBrowserWorkspaceNode) {
			return adapterWorkspaceNode;
		} else if (adaptableObject instanceof RepositoryBrowserPackageNode) {
			return adapterPackageNode;
		} else if (adaptableObject instanceof RepositoryBrowserFileNode && !IDeferredWorkbenchAdapter.class.equals(adapterType)) {
			/*
			 * File nodes are not adapted to IDeferredWorkbenchAdapter
			 */
			return adapterFileNode;
		} else if (adaptableObject instanceof RepositoryBrowserDestinationNode) {
			return adapterDestinationNode;
		} else if (adaptableObject instanceof RepositorySearchResultNode) {
			return adapterSearchResultNode;
		}
		// Null is returned for unknown objects and for file nodes when IDeferredWorkbenchAdapter
		// is requested, so no children are fetched in the background for those nodes.
		return null;
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		// Each of these types is answered with the same adapter object. For example,
		// RepositorySearchNodeWorkbenchAdapter implements both IDeferredWorkbenchAdapter and
		// IToolTipProvider, so it can be returned for either request.
		return new Class[] { IWorkbenchAdapter.class, IWorkbenchAdapter2.class, IWorkbenchAdapter3.class, IDeferredWorkbenchAdapter.class,
				IToolTipProvider.class };
	}
}
