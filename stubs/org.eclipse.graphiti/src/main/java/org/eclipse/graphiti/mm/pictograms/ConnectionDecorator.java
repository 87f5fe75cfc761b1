/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a decorator of a connection. */
package org.eclipse.graphiti.mm.pictograms;

/**
 * A figure placed along a connection, for example an arrow head or a label.
 */
public interface ConnectionDecorator extends Shape {

	/**
	 * @return the connection
	 */
	Connection getConnection();

	/**
	 * @return whether {@link #getLocation()} is a fraction of the connection's length
	 */
	boolean isLocationRelative();

	/**
	 * @param relative
	 *            whether the location is a fraction of the length
	 */
	void setLocationRelative(boolean relative);

	/**
	 * @return where along the connection: a fraction (0 start, 1 end) or a distance
	 */
	double getLocation();

	/**
	 * @param location
	 *            where along the connection
	 */
	void setLocation(double location);
}
