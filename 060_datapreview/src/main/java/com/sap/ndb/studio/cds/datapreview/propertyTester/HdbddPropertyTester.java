package com.sap.ndb.studio.cds.datapreview.propertyTester;

import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.internal.propertytester.StringMatcher;

public class HdbddPropertyTester extends PropertyTester
{       
    // Name of the property handled by this tester.
    protected static final String NAME = "name";
    
    /* (non-Javadoc)
     * @see org.eclipse.core.expressions.IPropertyTester#test(java.lang.Object, java.lang.String, java.lang.Object[], java.lang.Object)
     */
    public boolean test(Object receiver, String method, Object[] args, Object expectedValue)
    {
		// Any receiver other than a repository file location tests false.
		if (!(receiver instanceof IRepositoryFileLocation)) {
			return false;
		}

		IRepositoryFileLocation res = (IRepositoryFileLocation) receiver;
		// "name" is the only supported property; any other property name tests false.
		if (method.equals(NAME)) {
			// The expected value is used as a wildcard pattern and matched against the resource's
			// name.
			return new StringMatcher(toString(expectedValue)).match(res.getResourceId().getName());
		} else {
			return false;
		}
    }

    /**
     * Simply calls <code>toString()</code> on the specified <code>expectedValue</code>,
     * except when <code>expectedValue</code> is <code>null</code>, in which case
     * the empty <code>String</code> is returned.
     * 
     * @param expectedValue    An <code>Object</code>.
     * @return the result of <code>toString()</code> on <code>expectedValue</code>,
     *         or the empty <code>String</code> if <code>expectedValue</code> is <code>null</code>.
     */
    protected String toString(Object expectedValue)
    {
        return (expectedValue == null ? "" : expectedValue.toString());
    }
}
