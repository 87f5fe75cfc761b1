/*
 * Wraps a value from the common debugger model as an Eclipse IValue for this debug target. Object
 * values expose their children by converting each child into a new XSDBGVariable on every request.
 * Each child is bound to the stack frame set through setFrame when there is one, otherwise only to
 * the target.
 */
package com.sap.ndb.studio.xse.debugger.core.model;

import com.sap.ndb.studio.debugger.common.ui.model.IDbgObjectValue;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgVariable;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IVariable;

public class XSDBGValue extends XSDBGDebugElement implements IValue {

	private IDbgValue dbgValue;
	private List<IVariable> variables;
	private XSDBGStackFrame frame;

	public XSDBGValue(XSDBGDebugTarget target, IDbgValue value) {
		super(target);
		dbgValue = value;
		variables = new LinkedList<IVariable>();
	}
	
	/**
	 * Uses the value's own type name when it has one. Otherwise text that parses as an int, such
	 * as "42", is reported as integer, and anything else, such as "4.2" or "abc", as text.
	 */
	public String getReferenceTypeName() throws DebugException {
		if (dbgValue.getReferenceTypeName() != null) {
			return dbgValue.getReferenceTypeName();
		}
		try {
			Integer.parseInt((String) dbgValue.getValue());
			return "integer"; //$NON-NLS-1$
		} catch (NumberFormatException e) {
			return "text"; //$NON-NLS-1$
		}
	}

	public IDbgValue getDebugValue() {
		return dbgValue;
	}
	
	@Override
	public String getValueString() throws DebugException {
		return dbgValue.getValueString();
	}
	
	public final boolean isAllocated() throws DebugException {
		return true;
	}
	
	public IVariable[] getVariables() throws DebugException {
		if (dbgValue instanceof IDbgObjectValue) {
			return convertVariables(((IDbgObjectValue)dbgValue).getVariables());
		}
		return variables.toArray(new IVariable[variables.size()]);
	}

	/**
	 * Builds one variable per child in the same order, so the result has exactly the input's
	 * length.
	 */
	private IVariable[] convertVariables(IDbgVariable[] variables) {
		IVariable[] resVariables = new IVariable[variables.length];
		for (int i = 0; i < variables.length; i++) {
			IDbgVariable dbgVariable = variables[i];
			IVariable var = null; 
			if (frame != null) {
				var = new XSDBGVariable(frame, dbgVariable.getName(), dbgVariable.getValue());
			} else {
				var = new XSDBGVariable((XSDBGDebugTarget) mTarget, dbgVariable.getName(), dbgVariable.getValue());
			}
			resVariables[i] = var;
		}
		return resVariables;
	}

	public boolean hasVariables() throws DebugException {
		if (dbgValue instanceof IDbgObjectValue) {
			return dbgValue.hasVariables();
		}
		if (variables != null && variables.size() > 0) {
			return true;
		}
		return false;
	}

	/**
	 * XSDBGVariable calls this whenever it installs a value, so child variables made later share
	 * the parent variable's frame.
	 */
	public void setFrame(XSDBGStackFrame sframe) {
		this.frame = sframe;
	}
	
}
