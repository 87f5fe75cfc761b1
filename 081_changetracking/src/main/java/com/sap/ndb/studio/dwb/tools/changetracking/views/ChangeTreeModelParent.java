/*
 * Adds an ordered child list; addChild and removeChild keep each child's parent link in step.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.views;

import java.util.ArrayList;

public class ChangeTreeModelParent extends ChangeTreeModelNode{
    
     private final ArrayList<ChangeTreeModelNode> children;
    	
    /**
     * The parent argument only sets the link; this node is not added to that parent's children.
     */
    public ChangeTreeModelParent(String name, ChangeTreeModelParent parent) {
           super(name, parent);
           children = new ArrayList<ChangeTreeModelNode>();
    }

    public void addChild(ChangeTreeModelNode child) {
           children.add(child);
           child.setParent(this);
    }

    public void removeChild(ChangeTreeModelNode child) {
           children.remove(child);
           child.setParent(null);
    }

    public ChangeTreeModelNode[] getChildren() {
           return children.toArray(new ChangeTreeModelNode[children.size()]);
    }


    /**
     * An index past the end returns null, e.g. with three children index 3 fails 3<=2; a negative
     * index makes ArrayList.get throw.
     */
    public ChangeTreeModelNode getChild(int index) {
    	if (index<=children.size()-1) return children.get(index);
    	else return null;
	}

    public boolean hasChildren()
    {
    	if (children.size()>0) return true;
    	return false;
    }

}
