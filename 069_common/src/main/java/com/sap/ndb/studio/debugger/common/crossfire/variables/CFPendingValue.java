package com.sap.ndb.studio.debugger.common.crossfire.variables;

import com.sap.ndb.studio.debugger.common.ui.model.IDbgVariable;

/**
 * Leaf value shown while a result has not arrived. The type name is null, and both value and value
 * string are the text "pending".
 */
public class CFPendingValue extends CFValue {
    /**
     * Get the reference type name.
     * @return String Always returns <code>null</code>
     */
    @Override
    public String getReferenceTypeName() {
        return null;
    }

    /**
     * Returns the string <i>pending</i>.
     * @return String Always returns <code>pending</code>
     */
    @Override
    public String getValueString() {
        return PENDING;
    }

    @Override
    public boolean hasVariables() {
        return false;
    }

    /**
     * Returns the string <code>pending</code>.
     * @return Object Always returns <code>pending</code>
     */
    @Override
    public Object getValue() {
        return PENDING;
    }

    /**
     * @return IDbgVariable[] Always return null
     */
    @Override
    public IDbgVariable[] getVariables() {
        return null;
    }

    public static final String PENDING = "pending"; //$NON-NLS-1$
}
