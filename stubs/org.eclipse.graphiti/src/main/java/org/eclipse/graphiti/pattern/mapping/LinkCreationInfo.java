/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): link creation info. */
package org.eclipse.graphiti.pattern.mapping;

/**
 * The business objects one element of a pattern is to be linked to, and the property it shows.
 */
public class LinkCreationInfo implements ILinkCreationInfo {

	private final Object[] businessObjects;
	private final String property;

	/**
	 * @param businessObject
	 *            the business object
	 */
	public LinkCreationInfo(Object businessObject) {
		this(new Object[] { businessObject }, null);
	}

	/**
	 * @param businessObjects
	 *            the business objects
	 * @param property
	 *            the shown property
	 */
	public LinkCreationInfo(Object[] businessObjects, String property) {
		this.businessObjects = businessObjects;
		this.property = property;
	}

	@Override
	public Object[] getBusinessObjects() {
		return businessObjects;
	}

	@Override
	public String getProperty() {
		return property;
	}
}
