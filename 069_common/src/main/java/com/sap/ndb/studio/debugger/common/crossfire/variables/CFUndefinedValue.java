package com.sap.ndb.studio.debugger.common.crossfire.variables;

import com.sap.ndb.studio.debugger.common.ui.model.IDbgVariable;

/**
 * JSON undefined as a leaf value. The type name is null, but the value is the text "undefined".
 */
public class CFUndefinedValue extends CFValue {

	public CFUndefinedValue()
	{
	}

	/**
	 * Get the reference type name.
	 * @return String Always returns <code>null</code>
	 */
	@Override
    public String getReferenceTypeName() {
		return null;
	}

	/**
	 * Returns the string <i>undefined</i>.
	 * @return String
	 */
	@Override
    public String getValueString() {
		return UNDEFINED;
	}

	@Override
    public boolean hasVariables() {
		return false;
	}

	/**
	 * Returns the string <code>undefined</code>.
	 * @return Object
	 */
	@Override
    public Object getValue() {
		return UNDEFINED;
	}

	/**
	 * @return IDbgVariable[] Always return null
	 */
	@Override
    public IDbgVariable[] getVariables() {
		return null;
	}

	public static final String UNDEFINED = "undefined"; //$NON-NLS-1$
}
