/*
 * Evaluates Eclipse watch expressions against a suspended XSJS debug target and reuses their
 * results until the next stop. All bookkeeping lives in static maps shared by every instance:
 * expression data by id and by listener, a per-text flag saying a fresh evaluation is due, the
 * latest result per text, and maps from value handles to expression ids and to resolved values.
 * The static methods let other code store results, find a listener by expression id and register
 * resolved handles. stepPaused marks every known expression for re-evaluation.
 */
package com.sap.ndb.studio.xse.debugger.core.model;

import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.controller.IDbgController;
import com.sap.ndb.studio.xse.debugger.core.XSDBGLogger;
import com.sap.ndb.studio.xse.debugger.core.XSDBGUtils;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IDebugElement;
import org.eclipse.debug.core.model.IExpression;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IWatchExpressionDelegate;
import org.eclipse.debug.core.model.IWatchExpressionListener;
import org.eclipse.debug.core.model.IWatchExpressionResult;

public class XSDBGWatchExpressionDelegate implements
		IWatchExpressionDelegate {

    private static Map<Integer, ExpressionData> exprIDToExprData = new HashMap<Integer, ExpressionData>();
	private static Map<IWatchExpressionListener, ExpressionData> listenerToExpMap = new HashMap<IWatchExpressionListener, ExpressionData>();
	/**
	 * Per expression text, true means the next evaluation must send a new request to the
	 * controller instead of replaying a cached result.
	 */
	private static Map<String, Boolean> exprJustPaused = new HashMap<String, Boolean>();
	private static Map<String, IWatchExpressionResult> expressionsResults = new HashMap<String, IWatchExpressionResult>();
    /**
     * Handles of result values mapped to the id of the expression that produced them.
     */
    private static Map<Number, Integer> handleToExprID = new HashMap<Number, Integer>();
	/**
	 * Resolved values by handle, read by XSDBGVariable.getValue to replace pending placeholders.
	 */
	private static Map<Number, IValue> evaluatedHandles = new HashMap<Number, IValue>();
	
	/**
	 * Reported when the target is running or terminated, so the watch shows neither a value nor an
	 * error.
	 */
	private static final IWatchExpressionResult EMPTY_RESULT = new IWatchExpressionResult() {
		public String[] getErrorMessages() {
			return null;
		}

		public DebugException getException() {
			return null;
		}

		public String getExpressionText() {
			return null;
		}

		public IValue getValue() {
			return null;
		}

		public boolean hasErrors() {
			return false;
		}
	};
	
	/**
	 * Only a stack frame context leads to evaluation. For a thread or target context the target is
	 * found, but the listener is not called.
	 */
	@Override
	public final void evaluateExpression(String expressionText, IDebugElement context, IWatchExpressionListener listener) {
		XSDBGDebugTarget target = null;
		XSDBGThread thread = null;
		XSDBGStackFrame frame = null;
		if (context instanceof XSDBGThread) {
			thread = (XSDBGThread) context;
			target = (XSDBGDebugTarget) thread.getDebugTarget();		
		} else if (context instanceof XSDBGStackFrame){
			frame = (XSDBGStackFrame) context;
			target = (XSDBGDebugTarget) frame.getDebugTarget();	
		} else if (context instanceof XSDBGDebugTarget){
			target = (XSDBGDebugTarget) context;
		}
		if (target != null && frame != null) {
			if (target.isSuspended() && !target.isTerminated()) {
				evaluate(expressionText, listener, target, frame);
			} else {
				listener.watchEvaluationFinished(EMPTY_RESULT);
			}
		}
	}
	
	public static void storeExprResult(String exp, IWatchExpressionResult result) {
		expressionsResults.put(exp, result);
	}
	
	/**
	 * Updating existing keys while iterating the key set is not a structural change, so no
	 * ConcurrentModificationException arises. Replacing the results map drops results from the
	 * previous stop.
	 */
	public static void stepPaused() {
		for(String key : exprJustPaused.keySet()){
			exprJustPaused.put(key, true);
		}
		expressionsResults = new HashMap<String, IWatchExpressionResult>();
	}

	public static IWatchExpressionListener removeExpressionListener(int expressionId) {
		ExpressionData removedExpressionData = exprIDToExprData.remove(expressionId);
		if (removedExpressionData != null) {
			return removedExpressionData.getListener();
		}
		return null;
	}
	
	public static void removeExpressionDelegate(IWatchExpressionListener listener) {
		listenerToExpMap.remove(listener);
	}
	
	public static ExpressionData getExpression(IWatchExpressionListener listener) {
		return listenerToExpMap.get(listener);
	}

	public static void addHandleToExpression(Number handle, int expressionID){
		handleToExprID.put(handle, expressionID);
	}
	
	public static void removeHandler(Number handle){
    	handleToExprID.remove(handle);
    }

	public static int getIDByHandle(Number handle){
		Integer expressionID = handleToExprID.get(handle);
		// Unknown handles yield -1.
		return expressionID != null? expressionID.intValue() : -1;
    }
	
	public static void resetEvaluatedHandler(){
		evaluatedHandles = new HashMap<Number, IValue>();
	}
	
	/**
	 * Every registered expression gets a CHANGE/CONTENT event, so views re-read their values and
	 * pending variables can pick up this one.
	 */
	public static void addNewEvaluatedHandler(Number handle, IValue finalValue) {
		evaluatedHandles.put(handle, finalValue);
		fireExpressionChangeEvent();
	}
	
	public static IValue getEvaluatedHandlerValue(Number handle) {
		return evaluatedHandles.get(handle);
	}
	
	public static final void updateJustPausedStatus(String expressionText, boolean status) {
		exprJustPaused.put(expressionText, status);
	}
	
	/**
	 * A text never seen before, with no data for this listener, is flagged due. A due expression
	 * is sent once and its flag cleared, so later calls until the next stepPaused only replay the
	 * stored result, or do nothing if none is stored. For example, the first call for "a+b" sends
	 * a request, and a second call before the next stop reuses the result stored through
	 * storeExprResult.
	 */
	private void evaluate(String expressionText, IWatchExpressionListener listener, XSDBGDebugTarget	target, XSDBGStackFrame frame) {
		ExpressionData exp = null;
		if (listenerToExpMap.containsKey(listener)) {
			exp = listenerToExpMap.get(listener);
		}
    	if (exp == null && !exprJustPaused.containsKey(expressionText)) {
			exprJustPaused.put(expressionText, true);
		}
		if (exprJustPaused.get(expressionText)) {
			exprJustPaused.put(expressionText, false);
			IDbgController controller = target.getController(); 
			try {
				// The returned id keys the new data, so removeExpressionListener can later find
				// this listener by that id.
				int expressionID = controller.evaluate(expressionText, frame.getIdentifier());
				exp = new ExpressionData(expressionID, expressionText, listener);
				exprIDToExprData.put(exp.getId(), exp);
				listenerToExpMap.put(listener, exp);
			} catch (DbgCoreException e) {
				XSDBGUtils.handleException(e, Messages.FAILED_DEBUGGER_ACTION_XMSG, target);		
			}
		} else {
			IWatchExpressionResult result = expressionsResults.get(expressionText);
			if (result != null){
				listener.watchEvaluationFinished(result);
			}
		}
	}

	private static void fireExpressionChangeEvent() {
		try {
			DebugPlugin plugin = DebugPlugin.getDefault();
			IExpression[] expressions = plugin.getExpressionManager().getExpressions();
			for (IExpression exp : expressions) {
				plugin.fireDebugEventSet(new DebugEvent[] {new DebugEvent(exp, DebugEvent.CHANGE, DebugEvent.CONTENT)});
			}
		} catch (NullPointerException e) {
			XSDBGLogger.logErrorMessage(e.getLocalizedMessage());
		}

	}
}
