package com.sap.ndb.studio.debugger.common.crossfire.variables;

import com.sap.ndb.studio.debugger.common.ui.model.IDbgVariable;

/**
 * JSON null as a leaf value. The type name is null, but the value is the text "null".
 */
public class CFNullValue extends CFValue {

    /**
     * Get the reference type name.
     * @return String Always returns <code>NULL</code>
     */
    @Override
    public String getReferenceTypeName() {
        return null;
    }

    /**
     * Returns the string <i>null</i>.
     * @return String Always returns <code>"null"</code>
     */
    @Override
    public String getValueString() {
        return NULL;
    }

    @Override
    public boolean hasVariables() {
        return false;
    }

    /**
     * Returns the string <code>null</code>.
     * @return Object Always returns <code>"null"</code>
     */
    @Override
    public Object getValue() {
        return NULL;
    }

    /**
     * @return IDbgVariable[] Always return null
     */
    @Override
    public IDbgVariable[] getVariables() {
        return null;
    }

    public static final String NULL = "null"; //$NON-NLS-1$
}
