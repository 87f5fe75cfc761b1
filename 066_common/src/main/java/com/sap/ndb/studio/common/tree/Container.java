/*
 * Abstract Element typed as IContainer so Tree can give it children; adds no state.
 */
package com.sap.ndb.studio.common.tree;

public abstract class Container extends Element implements IContainer {

	public Container(String name) {
		super(name);
	}

	@Override
	public Object clone() {
		Container clone = (Container) super.clone();
		return clone;
	}
}
