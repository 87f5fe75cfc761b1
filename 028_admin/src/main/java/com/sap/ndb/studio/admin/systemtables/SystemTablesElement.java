/*
 * Base tree node that stores the owning content, parent folder, name, description and system flag,
 * and takes its read-only state from the owning content.
 */
package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminElement;

public class SystemTablesElement extends AdminElement {

	protected SystemTablesContent content;
	protected SystemTablesFolder parent;
	protected String name;
	protected String description;
	protected boolean system;

	public SystemTablesElement(SystemTablesContent content,
			SystemTablesFolder parent, String name, String description) {
		// Elements made through this constructor are not system elements.
		this(content, parent, name, description, false);
	}

	public SystemTablesElement(SystemTablesContent content,
			SystemTablesFolder parent, String name, String description,
			boolean system) {
		this.content = content;
		this.parent = parent;
		this.name = name;
		this.description = description;
		this.system = system;
	}

	public SystemTablesContent getContent() {
		return content;
	}

	public SystemTablesFolder getParent() {
		return parent;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public boolean isSystem() {
		return system;
	}

	public boolean isReadOnly() {
		return content.isReadOnly();
	}

	/**
	 * Counts the parent links up to a null parent; for example, an element in folder F, where F's
	 * parent is R and R has no parent, gives 2, and an element with no parent gives 0.
	 */
	public int getLevel() {

		SystemTablesElement e = this;
		int n = 0;
		while ((e = e.getParent()) != null)
			n++;
		return n;
	}

}
