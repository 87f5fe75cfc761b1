/*
 * One level of a leveled hierarchy. It holds the Element the level is based on, a level type, and
 * an order Element with a sort direction.
 */
package com.sap.ndb.studio.model.data.hier;

import com.sap.ndb.studio.model.base.LevelType;
import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.type.Element;

import org.eclipse.emf.ecore.EObject;

public interface Level extends EObject {

	Element getElement();

	void setElement(Element value);

	LevelType getLevelType();

	void setLevelType(LevelType value);

	/**
	 * Level type and sort direction are unsettable, so isSet tells an explicit value from the
	 * default. The two Element references have no such pair.
	 */
	void unsetLevelType();

	boolean isSetLevelType();

	Element getOrderElement();

	void setOrderElement(Element value);

	SortDirection getSortDirection();

	void setSortDirection(SortDirection value);

	void unsetSortDirection();

	boolean isSetSortDirection();
}
