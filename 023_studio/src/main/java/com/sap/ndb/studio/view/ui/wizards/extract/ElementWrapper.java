package com.sap.ndb.studio.view.ui.wizards.extract;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;

/**
 * A column offered by the extract wizard: the element, the entity it comes from, the name it will
 * get (which the user may change) and whether that name is already taken.
 */
public class ElementWrapper {

	private Element element;
	private Entity parent;
	private String elementName;
	private boolean duplicate;

	public Element getElement() {
		return element;
	}

	public void setElement(Element element) {
		this.element = element;
	}

	public Entity getParent() {
		return parent;
	}

	public void setParent(Entity parent) {
		this.parent = parent;
	}

	/**
	 * The name the column will get; until one is set, the element's own name.
	 */
	public String getElementName() {
		if (elementName == null && element != null) {
			return element.getName();
		}
		return elementName;
	}

	public void setElementName(String elementName) {
		this.elementName = elementName;
	}

	public boolean isDuplicate() {
		return duplicate;
	}

	public void setDuplicate(boolean duplicate) {
		this.duplicate = duplicate;
	}
}
