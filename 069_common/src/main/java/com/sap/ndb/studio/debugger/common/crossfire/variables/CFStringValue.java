package com.sap.ndb.studio.debugger.common.crossfire.variables;

import com.sap.ndb.studio.debugger.common.ui.model.IDbgVariable;

/**
 * A string leaf value. A null string passed in is kept, so getValueString() and getValue() then
 * return null.
 */
public class CFStringValue extends CFValue {

	public CFStringValue( String value_ )
    {
        value = value_;
    }

	/**
	 * Get the reference type name.
	 * @return String Always returns <code>string</code>
	 */
	@Override
    public final String getReferenceTypeName() {
		return STRING;
	}

	@Override
    public final boolean hasVariables() {
		return false;
	}

	/**
	 * Returns the JSON value as a string.
	 * @return String
	 */
	@Override
    public String getValueString() {
        return value;
    }

	/**
	 * Returns the JSON value as an object.
	 * @return Object
	 */
	@Override
    public Object getValue() {
		return value;
	}

	/**
	 * @return IDbgVariable[] Always return null
	 */
	@Override
    public IDbgVariable[] getVariables() {
		return null;
	}

//-------------------------- private section --------------------------

	private String value= null;
    public static final String STRING = "string"; //$NON-NLS-1$
}
