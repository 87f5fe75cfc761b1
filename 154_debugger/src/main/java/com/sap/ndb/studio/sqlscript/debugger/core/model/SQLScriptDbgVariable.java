/*
 * Wraps one named local variable of a paused stack frame around its SQLScriptDbgValue for the
 * debug views. Type name and table display are passed on to the value, and editing is refused:
 * modification support and both verify methods return false, and both setValue methods do nothing.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.model;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IVariable;

/**
 * A Variable
 */
public class SQLScriptDbgVariable extends SQLScriptDbgDebugElement implements IVariable {

    private SQLScriptDbgStackFrame stackFrame;

    private String name;
    
    /**
     * Assigned only in the constructor; no method here replaces it.
     */
    public SQLScriptDbgValue dbgValue;
    /**
     * Creates a new variable belonging to the given stack frame.
     * 
     * @param stackFrame
     *            owning stack frame
     */
    public SQLScriptDbgVariable(SQLScriptDbgStackFrame stackFrame, String varName, SQLScriptDbgValue value) {
        // The debug target comes from the owning frame, so that frame's target must be an
        // SQLScriptDbgDebugTarget or the cast fails.
        super((SQLScriptDbgDebugTarget)stackFrame.getDebugTarget());
        this.stackFrame = stackFrame;
        this.name = varName;
        this.dbgValue = value;
    }

    public void setValue(String expression) throws DebugException {

    }

    public void setValue(IValue value) throws DebugException {
    }

    public boolean supportsValueModification() {
        return false;
    }

    public boolean verifyValue(String expression) throws DebugException {
        return false;
    }

    public boolean verifyValue(IValue value) throws DebugException {
        return false;
    }

    public IValue getValue() throws DebugException {
        return dbgValue;
    }

    public String getName() throws DebugException {
        return name;
    }

    public String getReferenceTypeName() throws DebugException {
        return dbgValue.getReferenceTypeName();
    }

    public boolean hasValueChanged() throws DebugException {
        // Views therefore never mark a variable as changed between suspends.
        return false;
    }

    /**
     * Return the stack frame that owns this variable.
     * 
     * @return stack frame that owns this variable
     */
    protected SQLScriptDbgStackFrame getStackFrame() {
        return stackFrame;
    }

    public boolean displayTable()
    {
        // False for scalar values, whose handle stays -1; table values open by handle and name.
        return dbgValue.displayTable();
    }

    public String getValueType() {
        // The DebugException is swallowed and an empty string returned, so callers need no throws
        // clause.
        try {
            return dbgValue.getReferenceTypeName();
        } catch (DebugException e) {
            return "";
        }
    }

}
