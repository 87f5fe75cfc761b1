/*
 * Wraps a primitive boolean as a debugger value that has no child variables.
 */
package com.sap.ndb.studio.debugger.common.crossfire.variables;

import com.sap.ndb.studio.debugger.common.ui.model.IDbgVariable;

public class CFBooleanValue extends CFValue {

	public CFBooleanValue(boolean bool_)
	{
		mBool = bool_;
	}

	/**
	 * Renders as "true" or "false" through Boolean.toString.
	 */
	@Override
	public final String getValueString() {
		return Boolean.toString( mBool );
	}

	@Override
    public final String getReferenceTypeName() {
		return BOOLEAN;
	}

	@Override
    public boolean hasVariables() {
		return false;
	}

	@Override
    public Object getValue() {
		// Boxes through Boolean.valueOf, so callers get the shared TRUE or FALSE instance.
		return Boolean.valueOf(mBool);
	}

	/**
	 *
	 * @return IDbgVariable[] Always return null
	 */
	@Override
    public IDbgVariable[] getVariables() {
		return null;
	}

//-------------------------- private section --------------------------

	private boolean mBool	= false;
    public static final String BOOLEAN = "boolean"; //$NON-NLS-1$

}
