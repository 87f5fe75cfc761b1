/*
 * Common contract for tree nodes: a name, unkeyed and keyed data, and a public clone.
 */
package com.sap.ndb.studio.common.tree;

import org.eclipse.core.runtime.IAdaptable;

public interface IElement extends IAdaptable, Cloneable {
	String getName();
	Object getData();
	void setData(Object data);
	Object getData(String key);
	void setData(String key, Object data);
	Object clone();
}
