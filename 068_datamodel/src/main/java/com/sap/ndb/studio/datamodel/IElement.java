package com.sap.ndb.studio.datamodel;

import com.sap.ndb.studio.datamodel.controler.DataModel;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;

/**
 * An element of the data model tree: a folder, a link, a system or an instance. An element has a
 * name, a path in the tree and data attached to it, unkeyed or under a key.
 */
public interface IElement extends IAdaptable, Cloneable {

	/**
	 * @return the name of the element
	 */
	String getName();

	/**
	 * @return the type of the element
	 */
	DataModel.ELEMENT_TYPE getType();

	/**
	 * @return the path of the element in the tree
	 */
	IPath getPath();

	/**
	 * @return the unkeyed data of the element, or <code>null</code>
	 */
	Object getData();

	/**
	 * @param data the unkeyed data of the element
	 */
	void setData(Object data);

	/**
	 * @param key the key
	 * @return the data stored under the key, or <code>null</code>
	 */
	Object getData(String key);

	/**
	 * @param key the key
	 * @param value the data to store under the key
	 */
	void setData(String key, Object value);

	/**
	 * @return a copy of the element
	 */
	Object clone();
}
