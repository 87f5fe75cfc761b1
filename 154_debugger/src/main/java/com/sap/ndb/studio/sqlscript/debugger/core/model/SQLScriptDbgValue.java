package com.sap.ndb.studio.sqlscript.debugger.core.model;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IVariable;

/**
 * A debug value
 * 
 * A debug value holds only information about its value string, type and table handle, everything else is handled by the variable.
 */
public class SQLScriptDbgValue extends SQLScriptDbgDebugElement implements IValue {

    private String value;

    private String type;

    private int handle;

    private String tableName;

    /**
     * Creates a new value in the given debug target.
     * 
     * @param debugTarget
     *            the debug target in which this value lives
     */
    public SQLScriptDbgValue(SQLScriptDbgDebugTarget debugTarget, String value, String type) {
        super(debugTarget);
        this.debugTarget = debugTarget;
        this.value = value;
        this.type = type;
        // Table handle unset; a handle -1 means a plain scalar value with nothing to open.
        this.handle = -1; // Unset is -1, defaults to nothing other than value
    }

    public void setHandle(int handle) {
        this.handle = handle;
    }

    public int getHandle() {
        return handle;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableName() {
        return this.tableName;
    }

    public String getReferenceTypeName() throws DebugException {
        return type;
    }

    public String getValueString() throws DebugException {
        return value;
    }

    public boolean isAllocated() throws DebugException {
        return true;
    }

    /**
     * Tables are not expanded as children; they are shown through displayTable instead.
     */
    public IVariable[] getVariables() throws DebugException {
        return new IVariable[0];
    }

    public boolean hasVariables() throws DebugException {
        return false;
    }

    public boolean displayTable() {

        // Scalars are not shown as tables and return false; otherwise the target shows the table
        // for this handle under the variable's name.
        if (handle == -1) {
            return false;
        }

        ((SQLScriptDbgDebugTarget)debugTarget).displayTable(handle, this.tableName);

        return true;

    }

}
