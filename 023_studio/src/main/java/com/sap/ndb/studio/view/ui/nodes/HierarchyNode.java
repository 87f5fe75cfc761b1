package com.sap.ndb.studio.view.ui.nodes;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.InlineHierarchyProxy;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;

import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Extends TreeNode - Displays a hierarchy in the tree.
 * Has the text, image etc related to the hierarchies
 */
public class HierarchyNode extends TreeNode implements IFolderNode {

    /**
     * Set once in the constructor and also held as the TreeNode value. A null hierarchy makes
     * getText throw NullPointerException.
     */
    private InlineHierarchy hierarchy = null;

    /**
     * Constructor for initializing the hierarchy node.
     * 
     * @param hierarchy Inline hierarchy for the hierarchy
     */
    public HierarchyNode(InlineHierarchy hierarchy) {
        super(hierarchy);
        this.hierarchy = hierarchy;
    }

    /**
     * Gets the hierarchy name for showing in the hierarchy node
     * 
     * @return hierarchy name
     */
    public String getText() {
        return hierarchy.getName();
    }

    /**
     * Gets the image for the hierarchy
     * 
     * @return hierarchy image
     */
    public Image getImage() {
        // The leveled check comes first, so a hierarchy of both types gets the leveled icon
        // without an overlay. Each call creates a new Image.
        if (hierarchy instanceof LeveledHierarchy) {
            return AbstractUIPlugin.imageDescriptorFromPlugin(
                    "com.sap.ndb.studio.modeler.base",
                    "icons/Small/Hierarchy.png").createImage();
        }

        if (hierarchy instanceof InlineHierarchyProxy) {
            // A proxy hierarchy uses the parent-child icon plus the red LED overlay. That overlay
            // sits in the third of four slots, and the other slots stay empty.
            Image image = AbstractUIPlugin.imageDescriptorFromPlugin(
                    "com.sap.ndb.studio.modeler.base",
                    "icons/Small/ParentChildHierarchy.png").createImage();
            return Images
                    .getOverlayImage(
                            image,
                            new Images.IMAGES_OVR16[] {
                                    null, null,
                                    Images.IMAGES_OVR16.LED_RED, null });
        }

        // Every other hierarchy gets the plain parent-child icon.
        return AbstractUIPlugin.imageDescriptorFromPlugin(
                "com.sap.ndb.studio.modeler.base",
                "icons/Small/ParentChildHierarchy.png").createImage();
    }

    /**
     * Checks whether the object has children
     * 
     * @return always false, a hierarchy node has no children
     */
    public boolean hasChildren() {
        // Hierarchies are always leaves in this tree; no child nodes are ever built for them.
        return false;
    }

    /**
     * Gets the hierarchy value
     * 
     * @return hierarchy value
     */
    public Object getValue() {
        return super.getValue();
    }
}
