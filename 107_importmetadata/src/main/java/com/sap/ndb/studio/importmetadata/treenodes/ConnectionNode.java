/*
 * Top-level tree node for one connection that collects its child nodes in an unordered HashSet. It
 * has no parent: getParent always returns null and setParent ignores its argument. addChildren
 * links each child back to this node before storing it. hasChildren reports true even while the
 * set is still empty.
 */
package com.sap.ndb.studio.importmetadata.treenodes;

import com.sap.ndb.studio.importmetadata.Activator;

import java.util.HashSet;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class ConnectionNode implements IDSTreeNode {
    private String connectionName;
    private HashSet<IDSTreeNode> childrens;

    public ConnectionNode(String connectionName) {
        this.connectionName = connectionName;
        this.childrens = new HashSet<IDSTreeNode>();
    }

    @Override
    public HashSet<IDSTreeNode> getChildren() {
        return childrens;
    }

    @Override
    public String getName() {
        return connectionName;
    }

    @Override
    public Image getImage() {
        // Each call loads the icon file and creates a new SWT Image, which holds native resources
        // that the caller owns and must dispose.
        ImageDescriptor IMAGE_CONNECTION = ImageDescriptor.createFromFile(Activator.class, "icons/connection.gif");
        return IMAGE_CONNECTION.createImage();
    }

    @Override
    public String getDescription() {
        // Not required
        return null;
    }

    @Override
    public String getDataType() {
        // Not required
        return null;
    }

    @Override
    public boolean hasChildren() {
        return true;
    }

    @Override
    public IDSTreeNode getParent() {
        return null;
    }

    @Override
    public void setParent(IDSTreeNode parent) {
    }

    @Override
    public void addChildren(IDSTreeNode treeNode) {
        // The back-link is set first. A child equal to one already in the set is not added again,
        // but its parent is still set to this node.
        treeNode.setParent(this);
        childrens.add(treeNode);

    }
}
