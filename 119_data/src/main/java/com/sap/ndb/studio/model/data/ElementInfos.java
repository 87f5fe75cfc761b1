package com.sap.ndb.studio.model.data;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.data.type.Element;

/**
 * Collects info data about an element which depend on the context of the change. E.g. after parent has been changed or
 * a subtree was copied.
 */
public class ElementInfos {
	/** Element alias */
	public String alias = null;
	/** The name of the element is unique in the structure type the element belongs to */
	public boolean isUnique = true;
	/** The element is shared element (dimension inclusion) */
	public boolean isShared = false;
	/** The element belongs to a shared dimension. Part of the key element path use to detect double inclusion */
	public INamedObject sharedInput = null;
	/** The view name (part of the key in the key element path map) */
	public String viewName = "";
	/**
	 * getElementNameOrAlias calls getName on this element when no alias is set, so it must be
	 * non-null in that case.
	 */
	private Element element;

	public ElementInfos(Element element) {
		this.element = element;
	}

	/**
	 * A non-null alias always wins, even an empty one.
	 */
	public String getElementNameOrAlias() {
		return alias == null ? element.getName() : alias;
	}

	public Element getElement() {
		return element;
	}
}
