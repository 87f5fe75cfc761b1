package com.sap.ndb.studio.datamodel.internal;

import com.sap.ndb.studio.datamodel.IContainer;

/**
 * The Class Container. The Container element is a base class for all container
 * elements.
 * 
 * <br>
 * ---
 * 
 * 
 */
public abstract class Container extends Element implements IContainer {

	/**
	 * Create a new container.
	 */
	public Container(String name) {
		super(name);
	}

	/**
	 * Clone the object.
	 */
	public Object clone() {
		// Container adds no fields, so Element's copy is all there is to clone here.
		Container copy = (Container) super.clone();
		// nothing in container
		return copy;
	}
}
