/*
 * A named tree node holding a single parent link that can be replaced; toString returns the name,
 * and hasParent is false exactly when the link is null.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.views;

public class ChangeTreeModelNode {
	   
    private String name;
    private ChangeTreeModelNode parent;

    public ChangeTreeModelNode(String name, ChangeTreeModelNode parent) {
           this.name = name;
           this.parent = parent;
    }

    public String getName() {
           return name;
    }

    public void setParent(ChangeTreeModelNode parent) {
           this.parent = parent;
    }

    public ChangeTreeModelNode getParent() {
           return parent;
    }

    public String toString() {
           return getName();
    }

    public boolean hasParent()
    {
           if (parent == null) return false;
           return true;
    }
}
