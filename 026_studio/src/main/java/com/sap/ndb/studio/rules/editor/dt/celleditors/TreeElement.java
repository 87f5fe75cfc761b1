/*
 * Tree node that wraps one alias holder and links to an optional parent node.
 */
package com.sap.ndb.studio.rules.editor.dt.celleditors;

import com.sap.brms.rom.edit.IAliasHolder;

public class TreeElement {
	protected IAliasHolder alHolder;
	protected TreeElement parent;

	public IAliasHolder getAlHolder() {
		return alHolder;
	}

	public void setAlHolder(IAliasHolder alHolder) {
		this.alHolder = alHolder;
	}

	public void setParent(TreeElement parent) {
		this.parent = parent;
	}

	public TreeElement getParent() {
		return parent;
	}

	/**
	 * Label is "parentAlias.alias", e.g. "T.COL"; with no parent or a parent without a holder,
	 * such as a hidden root, it is just "COL".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("");
		if (this.parent != null && this.parent.getAlHolder() != null) {
			sb.append(this.parent.getAlHolder().getAliasName());
			sb.append(".");
		}
		if (this.alHolder != null) {
			sb.append(this.alHolder.getAliasName());
		}
		return sb.toString();
	}

	public boolean hasChildren() {
		return false;
	}
}
