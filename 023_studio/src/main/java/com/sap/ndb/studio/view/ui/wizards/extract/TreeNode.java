/*
 * A mutable tree node that carries either a display name or an arbitrary payload object, together
 * with a link to its parent and a list of children.
 */
package com.sap.ndb.studio.view.ui.wizards.extract;

import java.util.ArrayList;
import java.util.List;

public class TreeNode {
    private String          name           = null;
    private TreeNode        parent         = null;
    /**
     * getChildren returns this list directly, and that is how children are added; adding a node
     * here does not change that node's parent, which is fixed at construction.
     */
    private List<TreeNode>  children       = new ArrayList<TreeNode>();
    private Object          object  = null;

    public TreeNode(TreeNode parent, String name) {
     this.parent = parent;
     this.name   = name;
    }

    public TreeNode(TreeNode parent, Object object) {
     this.parent = parent;
     this.object = object;
    }

    public TreeNode getParent() {
        return parent;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
