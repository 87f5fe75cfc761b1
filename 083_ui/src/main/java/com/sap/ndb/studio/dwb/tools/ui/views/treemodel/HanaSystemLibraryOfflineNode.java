package com.sap.ndb.studio.dwb.tools.ui.views.treemodel;

import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.ui.internal.messages.Messages;

import org.eclipse.core.resources.IProject;

/**
 * Node attached to the HANA project that is used only for the offline state.
 * Meaning only offline data.
 */
public class HanaSystemLibraryOfflineNode {

    /** The node project */
    protected final IHanaProject hanaProject;

    /**
     * Constructor.
     * 
     * @param hanaProject
     *            the project
     */
    public HanaSystemLibraryOfflineNode(IHanaProject hanaProject) {
        this.hanaProject = hanaProject;
    }

    /**
     * Getter for the project.
     * 
     * @return project
     */
    public IProject getProject() {
        return hanaProject.getProject();
    }

    /**
     * Get the HANA project for this node.
     * 
     * @return the hanaProject
     */
    public IHanaProject getHanaProject() {
        return hanaProject;
    }

    @Override
    public String toString() {
        // Every node, online or offline, returns the same localized text. LabelProvider.getText
        // falls back to toString, so this is the label the tree shows.
        return Messages.HanaSystemLibraryNode_HanaSystemLibrary_xlst;
    }
}
