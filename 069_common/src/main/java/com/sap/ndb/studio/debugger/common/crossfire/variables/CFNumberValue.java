/*
 * Holds a numeric debugger value, taken either from a Number or from a string that can only name
 * the two infinities. Any other input, or a missing one, becomes the shared NaN, so mNumber is
 * never null once either constructor returns.
 */
package com.sap.ndb.studio.debugger.common.crossfire.variables;

import com.sap.ndb.studio.debugger.common.ui.model.IDbgVariable;

public class CFNumberValue extends CFValue {
	
	/**
	 * Shared NaN instance, also used when no valid number is given.
	 */
	public static final Double NAN_OBJ = Double.valueOf(Double.NaN);
	public static final Double NEG_INFINITY_OBJ = Double.valueOf(Double.NEGATIVE_INFINITY);
	public static final Double INFINITY_OBJ = Double.valueOf(Double.POSITIVE_INFINITY);

    public CFNumberValue(Number num)
    {
    	if (num != null) {
    		mNumber = num;
    	} else {
    		mNumber = NAN_OBJ;
    	}
    }

    /**
     * Only the exact strings "Infinity" and "-Infinity" are recognized. Any other text, including
     * numeric text such as "42" or null, reaches the null check below and becomes NaN, since
     * nothing here parses digits.
     */
    public CFNumberValue( String value_ ) {
 		if (INFINITY.equals(value_))
 		{
 			mNumber = INFINITY_OBJ;
 		}
 		else if (NEG_INFINITY.equals(value_))
 		{
 			mNumber = NEG_INFINITY_OBJ;
 		}
    	if (mNumber == null) {
    		mNumber = NAN_OBJ;
    	}
    }


    @Override
    public final String getValueString() {
        // Relies on mNumber being non-null after construction. NaN displays as "NaN", and a Double
        // such as 1.0 displays as "1.0".
        return mNumber.toString();
    }

	@Override
    public final String getReferenceTypeName() {
		return "number"; //$NON-NLS-1$
	}

	@Override
    public boolean hasVariables() {
		return false;
	}

	@Override
    public Object getValue() {
		return mNumber;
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

    private static final String NEG_INFINITY = "-Infinity";
    private static final String INFINITY = "Infinity";

    private Number	mNumber 		= null;
}
