/*
 * Common contract for every node in the import-metadata tree: a label, an icon, an optional
 * description and data type, plus parent and child links.
 */
package com.sap.ndb.studio.importmetadata.treenodes;

import java.util.Set;

import org.eclipse.swt.graphics.Image;

public interface IDSTreeNode {

    public String getName();

    public Image getImage();

    public String getDescription();

    public String getDataType();

    public void addChildren(IDSTreeNode treeNode);

    public Set<IDSTreeNode> getChildren();

    public void setParent(IDSTreeNode parent);

    public IDSTreeNode getParent();

    public boolean hasChildren();
}
