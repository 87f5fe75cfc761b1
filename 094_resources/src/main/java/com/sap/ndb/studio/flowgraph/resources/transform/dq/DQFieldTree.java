/*
 * Wraps an unmarshalled DQFields definition in a tree with parent links. There are three kinds of
 * node. The root takes DQFields and has neither a group nor a field. A group node adds its nested
 * groups first and then its own fields. A field node is a leaf whose children stay null.
 * getFieldNamed searches this tree depth-first by field name.
 */
package com.sap.ndb.studio.flowgraph.resources.transform.dq;

import java.util.ArrayList;
import java.util.Collection;

public class DQFieldTree {

	DQFieldTree parent;
	Collection<DQFieldTree> children;
	
	DQFieldGroup group;
	DQField field;
	
	public DQFieldTree (DQFields fields) {
		
		parent = null;
		children = new ArrayList<DQFieldTree>();
		group = null;
		field = null;
		
		for (DQFieldGroup f : fields.getFieldGroup()) {
			children.add(new DQFieldTree(f, this));
		}
		
	}
	
	public DQFieldTree (DQFieldGroup dqFieldGroup, DQFieldTree parent) {
		
		this.parent = parent;
		children = new ArrayList<DQFieldTree>();
		group = dqFieldGroup;
		field = null;

		
		if (dqFieldGroup.getFieldGroup() != null) {
			for (DQFieldGroup f : dqFieldGroup.getFieldGroup()) {
				children.add(new DQFieldTree(f, this));
			}
		}
		
		if (dqFieldGroup.getField() != null) {
			for (DQField f : dqFieldGroup.getField()) {
				children.add(new DQFieldTree(f, this));
			}
		}
		
	}
	
	public DQFieldTree (DQField dqField, DQFieldTree parent) {
		
		this.parent = parent;
		// A null children collection marks a leaf; getFieldNamed checks field before children, so
		// leaves never reach the loop.
		children = null;
		group = null;
		field = dqField;
		
	}

	/**
	 * Group wins over field; the root node has neither, so it returns null.
	 */
	public Object getObject () {
		if (group != null) {
			return group;
		}
		
		if (field != null) {
			return field;
		}
		
		return null;
	}
	
	public DQFieldTree getParent() {
		return parent;
	}

	public void setParent(DQFieldTree parent) {
		this.parent = parent;
	}

	public Collection<DQFieldTree> getChildren() {
		return children;
	}

	public void setChildren(Collection<DQFieldTree> children) {
		this.children = children;
	}

	public DQFieldGroup getGroup() {
		return group;
	}

	public void setGroup(DQFieldGroup group) {
		this.group = group;
	}

	public DQField getField() {
		return field;
	}

	public void setField(DQField field) {
		this.field = field;
	}
	
	/**
	 * Depth-first in child order, with nested groups before a group's own fields. If two fields
	 * share a name, the first one in that order is returned. Group names are never compared.
	 * fieldIdentifier must be non-null once a leaf is reached.
	 */
	public DQFieldTree getFieldNamed (String fieldIdentifier) {
		if (field != null) {
			if (fieldIdentifier.equals(field.getName())) {
				return this;
			} else {
				return null;
			}
		} else if (children != null) {
			for (DQFieldTree child : children) {
				DQFieldTree element = child.getFieldNamed(fieldIdentifier);
				if (element != null) {
					return element;
				}
			}
		}
		return null;
	}
	
}
