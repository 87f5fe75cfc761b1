/*
 * Tree node for remote objects browsed through an adapter. A root node sits under a SourceObject
 * and nested nodes sit under another AdapterNode, and getSourceObject walks up this chain. Callers
 * set the type, display name and flags after construction. Equality and hashing use the parent and
 * the name.
 */
package com.sap.ndb.studio.federation.model.remote;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.model.IHasChildren;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;

public class AdapterNode extends AbstractRemoteMetadata implements IHasChildren {

	public static final String TYPE_DATABASE = "DATABASE";
	public static final String TYPE_OWNER = "SCHEMA/OWNER";
	public static final String TYPE_TABLE = "TABLE";

	private boolean rootNode;
	private boolean expandable;
	private boolean importable;
	private String displayName;
	private String type;
	
	public AdapterNode(SourceObject parent, String name) {
		super(parent, name);
		// Only this constructor marks a node as root. The nested constructor leaves rootNode
		// false.
		rootNode = true;
	}
	
	public AdapterNode(AdapterNode parentAdapterNode, String name) {
		super(parentAdapterNode, name);
	}

	public boolean isRootNode() {
		return rootNode;
	}
	
	public boolean isExpandable() {
		return expandable;
	}
	
	public boolean isImportable() {
		return importable;
	}

	public String getDisplayName() {
		return displayName;
	}
	
	public String getType() {
		return type;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public void setType(String type) {
		this.type = type;
	}
	
	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}
	
	public void setImportable(boolean importable) {
		this.importable = importable;
	}
	
	public SourceObject getSourceObject() {
		IConnectionResource parent = getParent();
		if (parent instanceof SourceObject) {
			return (SourceObject) parent;
		}
		if (parent instanceof AdapterNode) {//nested node: walk up to the root's source object
			return ((AdapterNode)parent).getSourceObject();
		}
		// Returns null when the chain ends in something that is neither a SourceObject nor an
		// AdapterNode.
		return null;
	}
	
	/**
	 * Returns null for a root node, because its parent is a SourceObject rather than an
	 * AdapterNode.
	 */
	public AdapterNode getParentNode() {
		IConnectionResource parent = getParent();
		if (parent instanceof AdapterNode) {
			return (AdapterNode) parent;
		}
		return null;
	}

	@Override
	public boolean equals(Object arg0) {
		if(arg0 instanceof AdapterNode) {
			AdapterNode other = (AdapterNode)arg0;
			if(other.getParent().equals(getParent())) {
				if(other.getName().equals(getName())) {
					return true;
				}
			}
		}
		return super.equals(arg0);
	}
	
	@Override
	public int hashCode() {
		// With a null parent this falls back to the inherited hash. Otherwise it combines the two
		// values, for example 31 * parentHash + nameHash. The name must then be non-null.
		if (getParent() != null) {
			final int prime = 31;
			int result = 0;
			result = prime * result + getParent().hashCode();
			result = prime * result + getName().hashCode();
			return result;
		}
		return super.hashCode();
	}
}
