/*
 * Property tester for repository file locations that supports only the "name" property. It matches
 * the resource ID's name against the expected value as a StringMatcher pattern. Any other receiver
 * type or property yields false.
 */
package com.sap.ndb.studio.view.ui.handlers;

import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.internal.propertytester.StringMatcher;

@SuppressWarnings("restriction")
public class ModelerFilePropertyTester extends PropertyTester 
{
	/**
	 * name String pattern based on IRepositoryFileLocation
	 */
		protected static final String NAME = "name"; //$NON-NLS-1$

	public boolean test(Object receiver, String method, Object[] args, Object expectedValue)
	{
		if (!(receiver instanceof IRepositoryFileLocation))
			return  false;
		
		IRepositoryFileLocation res = (IRepositoryFileLocation) receiver;

		if (method.equals(NAME)) {
			// The expected value from the expression becomes the pattern; the resource name is the
			// text matched.
			return new StringMatcher(toString(expectedValue)).match(res.getResourceId().getName());
		}
		return false;
		
	}
	/**
	 * A null expected value becomes an empty pattern instead of causing a failure.
	 */
	protected String toString(Object expectedValue) {
		return expectedValue == null ? "" : expectedValue.toString(); //$NON-NLS-1$
	}
	
}
