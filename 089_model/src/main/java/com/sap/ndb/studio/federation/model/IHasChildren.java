package com.sap.ndb.studio.federation.model;

import java.util.List;

/**
 * Interface IHasChildren. Represents objects that can have children.
 */
public interface IHasChildren {

	/**
	 * @param list the children to set
	 */
	void setChildren(List<?> list);
	
}
