/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a property. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.graphiti.mm.Property;

/**
 * A key/value property.
 */
public class PropertyImpl extends MmObject implements Property {

	/** Creates an empty property. */
	public PropertyImpl() {
		super(MmPackage.PROPERTY);
	}

	@Override
	public String getKey() {
		return (String) get(MmPackage.PROPERTY_KEY);
	}

	@Override
	public void setKey(String key) {
		set(MmPackage.PROPERTY_KEY, key);
	}

	@Override
	public String getValue() {
		return (String) get(MmPackage.PROPERTY_VALUE);
	}

	@Override
	public void setValue(String value) {
		set(MmPackage.PROPERTY_VALUE, value);
	}
}
