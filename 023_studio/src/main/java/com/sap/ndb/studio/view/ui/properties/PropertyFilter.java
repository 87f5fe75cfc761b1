/*
 * Filter that accepts every object, so its section always applies.
 */
package com.sap.ndb.studio.view.ui.properties;

import org.eclipse.jface.viewers.IFilter;

public class PropertyFilter implements IFilter {

	@Override
	public boolean select(Object object) {

		return true;
	}
	

}
