/*
 * Placeholder leaf shown while a search is running, labelled with a localized searching message
 * and a pending icon. It keeps no state: setParent and addChildren ignore their arguments,
 * getParent and getChildren return null, and hasChildren returns false.
 */
package com.sap.ndb.studio.importmetadata.treenodes;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;

import java.util.LinkedHashSet;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class SearchingNode implements IDSTreeNode{

    @Override
    public String getName() {
        return Messages.SEARCHING_XMSG;
    }

    @Override
    public Image getImage() {
        // Each call loads the icon file and creates a new SWT Image, which the caller owns and
        // must dispose.
        ImageDescriptor IMAGE_PENDING = ImageDescriptor.createFromFile(Activator.class, "icons/pending.gif");
        return IMAGE_PENDING.createImage();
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
    public LinkedHashSet<IDSTreeNode> getChildren() {
        return null;
    }

    @Override
    public void setParent(IDSTreeNode parent) {

    }

    @Override
    public IDSTreeNode getParent() {
        return null;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

}
