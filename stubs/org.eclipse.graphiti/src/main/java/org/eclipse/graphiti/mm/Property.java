/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a key/value property of a pictogram element. */
package org.eclipse.graphiti.mm;

import org.eclipse.emf.ecore.EObject;

/**
 * A key/value pair kept with a pictogram element.
 */
public interface Property extends EObject {

	/**
	 * @return the key
	 */
	String getKey();

	/**
	 * @param key
	 *            the key
	 */
	void setKey(String key);

	/**
	 * @return the value
	 */
	String getValue();

	/**
	 * @param value
	 *            the value
	 */
	void setValue(String value);
}
