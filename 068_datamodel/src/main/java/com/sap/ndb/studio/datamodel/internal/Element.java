package com.sap.ndb.studio.datamodel.internal;

import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import java.util.HashMap;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.PlatformObject;

/**
 * The Class Element. The Element class is the base class for data model
 * elements. It should not be used directly.
 * 
 * <br/>
 * ---
 * 
 * 
 */
public abstract class Element extends PlatformObject implements IElement {
	private String name;
	/**
	 * Created lazily by the first setData call; null means nothing was ever stored.
	 */
	private HashMap<String, Object> dataMap;

	/**
	 * Create a new element.
	 * 
	 * @param name
	 *            the name
	 */
	public Element(String name) {
		this.name = name;
		this.dataMap = null;
	}

	/**
	 * Get the name.
	 */
	public String getName() {
		return this.name;
	}

	@Override
	public IPath getPath() {
		// The path is looked up in the tree on every call, so it follows moves and renames.
		return DataModel.getTree().getPath(this);
	}

	@Override
	public Object getData() {
		if (this.dataMap == null) {
			return null;
		}
		// The unkeyed value is kept under the null key, which HashMap allows. getData((String)
		// null) returns the same value.
		return dataMap.get(null);
	}

	@Override
	public void setData(Object data) {
		if (this.dataMap == null) {
			this.dataMap = new HashMap<String, Object>(1);
		}
		dataMap.put(null, data);
	}

	@Override
	public Object getData(String key) {
		if (this.dataMap == null) {
			return null;
		}
		return dataMap.get(key);
	}

	@Override
	public void setData(String key, Object value) {
		if (this.dataMap == null) {
			this.dataMap = new HashMap<String, Object>(2);
		}
		dataMap.put(key, value);
	}

	/**
	 * Get the adapter based on the adaptertype. Falls back to loading the
	 * adapter through the platform adapter manager.
	 * 
	 * @param adapterType
	 *            the type of adapter
	 * 
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapterType) {
		Object adapter = super.getAdapter(adapterType);
		if (adapter == null) {
			// Falls back to loadAdapter, which, unlike getAdapter, may activate the plug-in that
			// contributes the factory.
			adapter = Platform.getAdapterManager().loadAdapter(this, adapterType.getName());
		}
		return adapter;
	}

	/**
	 * Clone the object.
	 */
	public Object clone() {
		Element copy;
		try {
			// Object.clone is shallow, so the copy shares dataMap with the original, and setData
			// on either one is seen by both.
			copy = (Element) super.clone();
			copy.name = this.name;
		} catch (CloneNotSupportedException e) {
			// should never happen.
			throw new InternalError(e.getMessage());
		}
		return copy;
	}

	/**
	 * Set the name.
	 * 
	 * @param newName
	 *            the new name
	 */
	public void setName(String newName) {
		this.name = newName;
	}
}
