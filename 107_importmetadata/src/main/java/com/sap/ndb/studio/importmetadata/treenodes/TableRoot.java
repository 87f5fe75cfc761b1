/*
 * Named folder node that groups child nodes in insertion order, so they are displayed in the order
 * they were added. Children come only from addChildren or addChildrens. hasChildren reflects the
 * current contents, so an empty root shows as a leaf until something is added.
 */
package com.sap.ndb.studio.importmetadata.treenodes;

import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import java.util.LinkedHashSet;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public class TableRoot implements IDSTreeNode {
    private LinkedHashSet<IDSTreeNode> childrens;
    private IDSTreeNode parent;
    private String Description;
    private String rootName;

    public static Image IMAGE_FOLDER = ImageDescriptor.createFromFile(Activator.class, "icons/Folder.gif").createImage();
    public static Image IMAGE_SEARCH = ImageDescriptor.createFromFile(Activator.class, "icons/search_icon1.gif").createImage();
    @Override
    public String getDescription() {
        return Description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        Description = description;
    }

    public TableRoot(String rootName){
        this.rootName=rootName;
        this.childrens=new LinkedHashSet<IDSTreeNode>();
    }

    @Override
    public String getName() {
        return this.rootName;
    }

    public void addChildrens(LinkedHashSet<IDSTreeNode> childrens){
        // Adds every node from the given set and skips any already present. Unlike addChildren,
        // this leaves the added nodes' parent links as they were.
        this.childrens.addAll(childrens);
    }

    @Override
    public Image getImage() {
        // Root names "Search Results" and "Searching..." (any case) get the search icon, built as
        // a new Image on each call. Any other name gets the shared folder icon. The rootName
        // passed to the constructor must be non-null for this comparison.
        if((rootName.equalsIgnoreCase("Search Results") || (rootName.equalsIgnoreCase("Searching...")))){
            return FrameworkIcons.ImportMetadata.SEARCH_IMPORT_METADATA.createImage();
        }
        return FrameworkIcons.Small.getFolder(true);
    }

    @Override
    public String getDataType() {
        return null;
    }

    @Override
    public void addChildren(IDSTreeNode children) {
        children.setParent(this);
        // A child equal to one already present is not added again, though its parent is still set
        // to this root.
        childrens.add(children);
    }

    @Override
    public LinkedHashSet<IDSTreeNode> getChildren() {
        return childrens;
    }

    @Override
    public void setParent(IDSTreeNode parent) {
        this.parent=parent;
    }

    @Override
    public boolean hasChildren() {
        if (childrens.size()>0) {
            return true;
        }
        return false;
    }

    @Override
    public IDSTreeNode getParent() {
        return parent;
    }

}
