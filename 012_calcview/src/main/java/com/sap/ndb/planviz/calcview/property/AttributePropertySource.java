/*
 * Read-only property sheet source that turns each entry of a property container's string map into
 * one row, using the key as both the row's id and its label. Both methods read the map again on
 * every call, and a null map gives no rows and no values. The set and reset methods do nothing.
 */
package com.sap.ndb.planviz.calcview.property;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource2;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * Property source of attribute node.
 */
public class AttributePropertySource implements IPropertySource2 {
	/**
	 * element
	 */
	private IPropertyContainer element;

	/**
	 * Constructor.
	 * 
	 * @param element
	 *            property container
	 */
	public AttributePropertySource(IPropertyContainer element) {
		this.element = element;
	}

	/** {@inheritDoc} */
	@Override
	public Object getEditableValue() {
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
		// add properties, skipping internal keys starting with "__"
		Map<String, String> props = this.element.getProperties();
		if (props != null) {
			Set<String> keys = props.keySet();
			// Row order follows the key set's iteration order, which depends on the map
			// implementation the container returns.
			for (String key : keys) {
				// indexOf returning 0 means the key starts with "__". Such keys get no row,
				// although getPropertyValue would still return their value if asked for that id.
				if (key.indexOf("__") == 0) { //$NON-NLS-1$
					continue;
				}
				PropertyDescriptor prop = new PropertyDescriptor(key, key);
				descriptors.add(prop);
			}
		}
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	/** {@inheritDoc} */
	@Override
	public Object getPropertyValue(Object id) {
		Map<String, String> props = this.element.getProperties();
		// A null map gives null for every id, which matches the empty descriptor array above.
		if (props != null) {
			return props.get(id);
		}
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public void resetPropertyValue(Object id) {
	}

	/** {@inheritDoc} */
	@Override
	public void setPropertyValue(Object id, Object value) {
	}

	/** {@inheritDoc} */
	@Override
	public boolean isPropertyResettable(Object id) {
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isPropertySet(Object id) {
		return false;
	}

}
