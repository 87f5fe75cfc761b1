package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.views.treemodel.HanaSystemLibraryNode;

/**
 * Workspace node that shows the repository content of one HANA project, below the project's system
 * library node in the project explorer or as the single root when the input is a workspace
 * location. Its resources are not mapped to local files or folders.
 */
public class HanaProjectContentNode extends RepositoryBrowserWorkspaceNode {

	/** The system library node this content hangs below; null when it is a viewer root. */
	private final HanaSystemLibraryNode libraryNode;

	/**
	 * @param workspaceLocation the workspace location whose content is shown
	 * @param libraryNode the system library node of the project, or null
	 */
	public HanaProjectContentNode(IRepositoryWorkspaceLocation workspaceLocation, HanaSystemLibraryNode libraryNode) {
		super(workspaceLocation);
		this.libraryNode = libraryNode;
	}

	/**
	 * @return the system library node this content belongs to, or null
	 */
	public HanaSystemLibraryNode getLibraryNode() {
		return libraryNode;
	}

	/**
	 * @return the HANA project of the library node, or null when the node has no library node
	 */
	public IHanaProject getHanaProject() {
		return libraryNode != null ? libraryNode.getHanaProject() : null;
	}
}
