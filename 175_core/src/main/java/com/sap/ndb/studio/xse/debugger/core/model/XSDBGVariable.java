/*
 * Represents a named variable of an XSJS debug session whose value may be resolved lazily. A
 * variable holding a numeric handle gets its value on read from the evaluated-handle cache in
 * XSDBGWatchExpressionDelegate. Until that cache has an entry, it holds a placeholder "pending"
 * value. Writing a value installs it locally at once, marks the variable changed and sends an
 * assignment expression for evaluation in the variable's stack frame. Equality uses the name and
 * the identity of the owning frame.
 */
package com.sap.ndb.studio.xse.debugger.core.model;

import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.CFValueFactory;
import com.sap.ndb.studio.debugger.common.crossfire.handlers.IDebugFactory;
import com.sap.ndb.studio.debugger.common.crossfire.variables.CFStringValue;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;
import com.sap.ndb.studio.xse.debugger.core.Activator;
import com.sap.ndb.studio.xse.debugger.core.XSDBGUtils;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;
import com.sap.ndb.studio.xse.debugger.core.model.ui.XSDBGUIController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IVariable;

public class XSDBGVariable extends XSDBGDebugElement implements IVariable {
	private String mVariableName;
	private XSDBGStackFrame mFrame;
	private IValue mValue = null;
	private boolean mChange = false;
	/**
	 * Debugger handle used to look up the evaluated value; null when the variable was built from
	 * an IValue without one.
	 */
	private Number mRef = null;
	private final Object mLock = new Object();
	private IDebugFactory factory;

	/**
	 * Creates a variable that is not bound to a stack frame.
	 * @param target The debug target the variable belongs to
	 * @param name The variable's name
	 * @param value The variable's debugger value, whose handle becomes the variable's reference
	 */
	public XSDBGVariable(XSDBGDebugTarget target, String name, IDbgValue value) {
		super(target);
		// mTarget is set by the super call, so the wrapping XSDBGValue can be built here; the
		// frame stays null.
		init(null, name, value.getHandle(), new XSDBGValue(mTarget,value));
	}
	
	public XSDBGVariable(XSDBGStackFrame frame, String name, IDbgValue value) {
		super((XSDBGDebugTarget)frame.getDebugTarget());
		init(frame, name, value.getHandle(), new XSDBGValue(mTarget,value));
	}
	
	public XSDBGVariable(XSDBGStackFrame frame, String name, IValue value) {
		super((XSDBGDebugTarget)frame.getDebugTarget());
		init(frame, name, null, value);
	}

	public XSDBGVariable(XSDBGStackFrame frame, String name, Number ref, IValue value) {
		super((XSDBGDebugTarget)frame.getDebugTarget());
		init(frame, name, ref, value);
	}
	
	private void init(XSDBGStackFrame frame, String name, Number ref, IValue value) {
		mFrame = frame;
		mVariableName = name;
		mRef = ref;
		setInnerValue(value);
	}
	
	public final Number getRef() {
		return mRef;
	}
	
	@Override
	public final IValue getValue() throws DebugException {
		// Re-resolves while there is no value or it still shows the pending text, and only if a
		// handle exists. Each read of a pending variable therefore retries the cache lookup.
		if ((mValue == null || mValue.getValueString().equals("pending")) && mRef != null) { //$NON-NLS-1$
			synchronized (mLock) {
				IValue value = XSDBGWatchExpressionDelegate.getEvaluatedHandlerValue(mRef);
				if (value != null) {
					// A cached result is installed without marking a change. The pending
					// placeholder goes through setValue and so fires a change event.
					setInnerValue(value);
				} else {
					setValue(createPendingValue(mRef));
				}
			}
		}
		return mValue;
	}

	/**
	 * Asks the factory for a value of type pending whose properties carry a handles list holding
	 * just this handle (for handle 7, handles=[7]). The result is converted to a UI value through
	 * a new XSDBGUIController.
	 */
	private IValue createPendingValue(Number handle) {
		List<Number> handles = new ArrayList<Number>();
		handles.add(handle);
		Map<String, Object> map = new HashMap<String,Object>();
		map.put("handles", handles); //$NON-NLS-1$
		IDbgValue val = getFactory(getDebugTarget()).createTypeValue("pending", map);
		return new XSDBGUIController((XSDBGDebugTarget) getDebugTarget()).convertValue(val);
	}

	@Override
	public final String getName() throws DebugException {
		return mVariableName;
	}

	@Override
	public final String getReferenceTypeName() throws DebugException {
		return "Thing"; //$NON-NLS-1$
	}

	@Override
	public final boolean hasValueChanged() throws DebugException {
		return mChange;
	}

	// Provides support for variable modification
	
	private void setValueChanged() {
		mChange = true;
		fireChangeEvent();
	}
	
	/**
	 * The typed text is shown at once as a string value, before the debugger evaluates the
	 * assignment. Evaluation uses mFrame's identifier, so this needs a variable created with a
	 * stack frame.
	 */
	public final void setValue(String expression) throws DebugException {
		IDbgValue val = new CFStringValue(expression);
		XSDBGValue dbgValue = new XSDBGValue(mTarget, val);
		setValue(dbgValue);
		String expressionToEval = createExpressionToEval(expression);
		try {
			mTarget.getController().evaluate(expressionToEval, mFrame.getIdentifier());
		} catch (DbgCoreException e) {
			XSDBGUtils.handleException(e, Messages.FAILED_DEBUGGER_ACTION_XMSG,(XSDBGDebugTarget) mTarget);
		}
	}
	
	/**
	 * Quoted text and int literals are assigned as written; anything else is wrapped in single
	 * quotes. For variable x: input 5 gives x = 5, input "a" gives x = "a", and input abc gives x
	 * = 'abc'.
	 */
	private String createExpressionToEval(String expression) {
		boolean convertToString = false;
		String expressionToEval = null;
		if ((expression.startsWith("\"") && expression.endsWith("\"")) || (expression.startsWith("'") && expression.endsWith("'"))) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			convertToString = false;
		} else {
			try {
				Integer.parseInt(expression);
			} catch (NumberFormatException e) {
				convertToString = true;
			}
		}
		try {
			if (!convertToString) {
				expressionToEval = new StringBuilder(String.valueOf(getName())).append(" = ").append(expression).toString(); //$NON-NLS-1$
			} else {
				expressionToEval = new StringBuilder(String.valueOf(getName())).append(" = '").append(expression).append("'").toString(); //$NON-NLS-1$ //$NON-NLS-2$
			}
		} catch (DebugException e) {
			XSDBGUtils.handleException(e, Messages.FAILED_DEBUGGER_ACTION_XMSG,(XSDBGDebugTarget) mTarget);
		}
		return expressionToEval;
	}
	
	/**
	 * The cast requires every non-null value to be an XSDBGValue. Passing the frame on lets its
	 * child variables bind to the same frame.
	 */
	public final void setInnerValue(IValue value) {
		mValue = value;
		if (mValue != null) {
			((XSDBGValue) mValue).setFrame(mFrame);
		}
	}

	public final void setValue(IValue value) {
		setInnerValue(value);
		setValueChanged();
	}

	public final boolean supportsValueModification() {
		return true;
	}

	public final boolean verifyValue(String expression) throws DebugException {
		return true;
	}

	public final boolean verifyValue(IValue value) throws DebugException {
		return true;
	}
	
	/**
	 * Two variables are equal when their names match and they belong to the same frame object,
	 * compared by reference. hashCode uses only the name, which stays consistent with this.
	 */
	@Override
	public final boolean equals(Object other) {
		if (other instanceof XSDBGVariable) {
			XSDBGVariable varOther = (XSDBGVariable) other;
			try {
				if (varOther != null) {
					if (getName().equals(varOther.getName())) {
						if (getStackFrame() == varOther.getStackFrame()) {
							return true;
						}
					}
				}
			} catch (DebugException e) {
				Activator.getLogger().log(e.getLocalizedMessage(), e);
			}
		}
		return false;
	}
	
	@Override
	public final int hashCode() {
		return mVariableName.hashCode();
	}

	protected final XSDBGStackFrame getStackFrame() {
		return mFrame;
	}
	
	/**
	 * Created once per variable from the target's controller and reused on later calls.
	 */
	private IDebugFactory getFactory(IDebugTarget target){
		if(factory == null){
			factory = new CFValueFactory(((XSDBGDebugTarget) target).getController());
		}
		return factory;
	}
}
