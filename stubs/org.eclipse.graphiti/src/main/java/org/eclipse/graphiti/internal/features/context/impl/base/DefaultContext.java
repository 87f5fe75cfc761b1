/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of all contexts. */
package org.eclipse.graphiti.internal.features.context.impl.base;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.graphiti.features.context.IContext;

/**
 * Keeps the free properties of a context.
 */
public class DefaultContext implements IContext {

	private final Map<Object, Object> properties = new HashMap<Object, Object>();

	@Override
	public Object getProperty(Object key) {
		return properties.get(key);
	}

	@Override
	public void putProperty(Object key, Object value) {
		properties.put(key, value);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + properties;
	}
}
