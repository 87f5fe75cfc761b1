package com.sap.ndb.studio.admin.performance.threads;

import org.eclipse.core.expressions.PropertyTester;

/**
 * Testing for context menu
 * to return an object which has a connectionId > 0 calculated
 *
 */
public class ThreadConnectionIdTester extends PropertyTester  {

	public ThreadConnectionIdTester() {
		super();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.expressions.IPropertyTester#test(java.lang.Object, java.lang.String, java.lang.Object[], java.lang.Object)
	 */
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

		// True only for a ServicesThreadValue with connection ID above 0; property, args and
		// expectedValue are ignored.
		if (receiver instanceof ServicesThreadValue) {
			ServicesThreadValue servicesThreadValue = (ServicesThreadValue) receiver;
			if (servicesThreadValue.getConnectionID() <= 0) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}

}
