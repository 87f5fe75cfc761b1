/*
 * Fixed placeholder node for the template tables branch, labelled with a localized message and an
 * icon loaded from a file. It stores only a parent link. addChildren ignores its argument,
 * getChildren returns null and hasChildren returns false, so it always appears as a leaf.
 */
package com.sap.ndb.studio.importmetadata.treenodes;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;

import java.util.HashSet;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class TemplateTreeRoot implements IDSTreeNode {
    private IDSTreeNode parent;

    @Override
    public String getName() {
        return Messages.TAMPLATE_TABLES_XMSG;
    }

    @Override
    public Image getImage() {
        // Loads the icon file and creates a new SWT Image on every call. The caller owns that
        // image and must dispose it.
        ImageDescriptor IMAGE_TEMPLETE_TABLES = ImageDescriptor.createFromFile(Activator.class, "icons/TempleteTables.jpg");
        return IMAGE_TEMPLETE_TABLES.createImage();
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
    public HashSet<IDSTreeNode> getChildren() {
        return null;
    }

    @Override
    public void setParent(IDSTreeNode parent) {
        this.parent=parent;
    }

    @Override
    public IDSTreeNode getParent() {
        return parent;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

}
