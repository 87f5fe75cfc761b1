/*
 * Fixed placeholder node for the functions branch, labelled with a localized message and a
 * functions icon. It holds only a parent link. addChildren ignores its argument, getChildren
 * returns null and hasChildren returns false, so it always shows as a leaf.
 */
package com.sap.ndb.studio.importmetadata.treenodes;

import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import java.util.HashSet;

import org.eclipse.swt.graphics.Image;

public class FunctionRoot implements IDSTreeNode {
    /**
     * Filled in by whichever container adds this node through its addChildren.
     */
    private IDSTreeNode parent;

    @Override
    public String getName() {
        return Messages.FUNCTIONS_XMSG;
    }

    @Override
    public Image getImage() {
        return FrameworkIcons.ImportMetadata.getFunctions(true);
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getDataType() {
        return null;
    }

    @Override
    public void addChildren(IDSTreeNode treeNode) {

    }

    @Override
    public void setParent(IDSTreeNode parent) {
        this.parent = parent;
    }

    @Override
    public IDSTreeNode getParent() {
        return parent;
    }

    @Override
    public HashSet<IDSTreeNode> getChildren() {
        return null;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }
}
