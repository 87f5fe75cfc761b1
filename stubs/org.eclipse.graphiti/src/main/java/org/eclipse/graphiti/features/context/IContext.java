/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IContext. */
package org.eclipse.graphiti.features.context;

/**
 * What a feature is called with: the place in the diagram it applies to, and free properties.
 */
public interface IContext {

	/**
	 * @param key the key
	 * @return the property, or null
	 */
	Object getProperty(Object key);

	/**
	 * @param key the key
	 * @param value the value
	 */
	void putProperty(Object key, Object value);
}
