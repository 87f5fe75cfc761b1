/*
 * Provides handle storage for the value subclasses. The handle can be set after construction and
 * stays null until it is set.
 */
package com.sap.ndb.studio.debugger.common.crossfire.variables;

import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;

public abstract class CFValue implements IDbgValue {
    @Override
    public void setHandle( Number num_ ) {
        handle = num_;
    }
    @Override
    public Number getHandle() {
        return handle;
    }

    protected Number  handle = null;
}
