package com.sap.ndb.studio.flowgraph.transform.dnd;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.resources.util.FlowgraphEntityProvider;
import com.sap.ndb.studio.flowgraph.transform.util.FlowgraphTransformUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * A utility class which provides the methods for checking whether reference
 * paths exist.
 */
public class FlowgraphReferenceUtil {
	/**
	 * Check whether exist reference path. Note:The endResource is the reference
	 * resource, the startResource is referenced resource.
	 * 
	 * @param startResourceURI
	 *            the referenced resource
	 * @param endResouceURI
	 *            the reference resource
	 * @param projectProvider
	 *            project provider
	 * @return true : if exist path. false: the reference is error, or no
	 *         reference path.
	 */
	public static boolean existPath(String startResourceURI, String endResouceURI, IHanaProject projectProvider) {
		if (endResouceURI == null || startResourceURI == null || projectProvider == null) {
			return false;
		}
		PathFinder finder = new PathFinder(projectProvider);
		List<String> list = finder.find(startResourceURI, endResouceURI);
		// A failed resolution anywhere in the search makes the result false, even if a path was
		// found elsewhere.
		if (list.size() == 0 || finder.isResolveReferenceFail()) {
			return false;
		}
		return true;
	}

	/**
	 * This path finder does not necessarily find the shortest path; it finds a
	 * <b>Depth-first</b> path, if any, following the flowgraph references from
	 * the start resource to the end resource.
	 */
	static class PathFinder {
		private Set<String> visited;
		private IHanaProject hanaProject;
		private List<String> path;
		private boolean resolveReferenceFail = false;

		/**
		 * Initializes a new instance.
		 * 
		 * @param aHanaProject
		 *            the project used to resolve flowgraph models
		 */
		PathFinder(IHanaProject aHanaProject) {
			super();
			this.hanaProject = aHanaProject;
			visited = new HashSet<String>();
			path = new LinkedList<String>();
		}

		/**
		 * Finds a path from {@code startResourceURI} to {@code endResouceURI}.
		 * The inner state is reset on each call.
		 * 
		 * @param startResourceURI
		 *            the source of the path
		 * @param endResouceURI
		 *            the destination of the path
		 * @return the path, empty if none was found
		 */
		public List<String> find(String startResourceURI, String endResouceURI) {
			this.visited.clear();
			this.path.clear();
			this.resolveReferenceFail = false;

			this.internalFindPath(startResourceURI, endResouceURI);

			// The result is an unmodifiable view of the internal list, so the next call to find
			// clears it.
			return Collections.unmodifiableList(this.path);
		}

		public boolean isResolveReferenceFail() {
			return resolveReferenceFail;
		}

		/**
		 * Utility which turns a <code>List<String></code> into a string in the following
		 * format: {@code trunk --> branch14 --> branch 14_1 --> ...--> branch9}.
		 * 
		 * @param path
		 *            a <code>List<String></code> instance
		 * @return the string representation of the path
		 */
		public static String toPathString(List<String> path) {

			StringBuffer pathString = new StringBuffer();

			Iterator<String> it = path.iterator();
			String firstNode = it.next();
			pathString.append(firstNode);

			while (it.hasNext()) {
				pathString.append(" --> "); //$NON-NLS-1$
				pathString.append(it.next());
			}

			return pathString.toString();
		}

		private boolean internalFindPath(String startResourceURI, String endResourceURI) {

			// The visited set stops cycles in the reference graph. A model reached a second time
			// by another route is not searched again.
			if (this.visited.contains(startResourceURI))
				return false;

			this.visited.add(startResourceURI);
			if (startResourceURI.equals(endResourceURI)) {
				// The path is built by prepending while the recursion unwinds. For example, A→B→C
				// yields [A, B, C].
				this.path.add(0, endResourceURI);
				return true;
			} else {
				List<String> resourceURIList = getReferencedFlowgraphURI(startResourceURI, hanaProject);
				// Null means the model could not be loaded. This is kept apart from an empty list,
				// which means the model has no references.
				if (resourceURIList == null) {
					resolveReferenceFail = true;
					return false;
				}
				for (String referencedURI : resourceURIList) {
					if (this.internalFindPath(referencedURI, endResourceURI)) {
						this.path.add(0, startResourceURI);
						return true;
					}
				}
			}
			return false;
		}
	}

	/**
	 * Returns null when the model cannot be found and an empty list when it has no flowgraph
	 * references.
	 */
	public static List<String> getReferencedFlowgraphURI(String flowgraphResouceURI, IHanaProject hProject) {
		FlowgraphEntityProvider provider = new FlowgraphEntityProvider(hProject);
		String fQName = FlowgraphTransformUtil.getFullyQualifiedName(flowgraphResouceURI);
		ContainerNode container = provider.getFlowgraphModel(fQName);
		if (container == null) {
			return null;
		}
		return getReferencedFlowgraphURI(container);

	}

	public static List<String> getReferencedFlowgraphURI(ContainerNode containerNode) {
		List<String> resourceURIList = new LinkedList<String>();
		findRefrencedFlowgraphModel(containerNode, resourceURIList);
		return resourceURIList;
	}

	private static void findRefrencedFlowgraphModel(Node input, List<String> resourceURIList) {
		if (input instanceof ContainerNode) {
			List<Node> nodes = ((ContainerNode) input).getNodes();
			for (Node node : nodes) {
				findRefrencedFlowgraphModel(node, resourceURIList);
			}
		} else if (input instanceof DataNode && ((DataNode) input).getType() == DataNodeType.FLOWGRAPH_MODEL) {
			String resouceURI = ((DataNode) input).getResourceURI();
			// Duplicates are dropped in first-seen order. Nested containers are searched
			// recursively.
			if (!resourceURIList.contains(resouceURI)) {
				resourceURIList.add(resouceURI);
			}
		}
	}
}
