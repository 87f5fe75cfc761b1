/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): connection decorators. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ConnectionDecorator;

/**
 * A connection decorator.
 */
public class ConnectionDecoratorImpl extends ShapeImpl implements ConnectionDecorator {

	/** Creates it. */
	public ConnectionDecoratorImpl() {
		// Public in this stub; Graphiti's constructor is protected and decorators come from its
		// factory.
		super(MmPackage.DECORATOR);
	}

	@Override
	public Connection getConnection() {
		return (Connection) get(MmPackage.DECORATOR_CONNECTION);
	}

	@Override
	public boolean isLocationRelative() {
		return getBoolean(MmPackage.DECORATOR_RELATIVE);
	}

	@Override
	public void setLocationRelative(boolean relative) {
		set(MmPackage.DECORATOR_RELATIVE, relative);
	}

	@Override
	public double getLocation() {
		return getDouble(MmPackage.DECORATOR_LOCATION);
	}

	@Override
	public void setLocation(double location) {
		set(MmPackage.DECORATOR_LOCATION, location);
	}
}
