/*
 * Adapts debugger-backend callbacks to the Eclipse debug model of one XSDBGDebugTarget, always
 * acting on the target's first thread. Eclipse line breakpoints on xsjs and xsjslib resources are
 * converted to DbgBreakpoint objects keyed by repository path and line. Handles sent back by the
 * backend are then written onto the matching XSDBGLineBreakpoint. On a breakpoint hit or a step,
 * the matched breakpoint is recorded on the thread and frames are requested; onBackTrace rebuilds
 * the thread's stack frames and locals and fires the suspend event. Watch-expression results flow
 * through the static XSDBGWatchExpressionDelegate, which maps expression IDs, handles, listeners
 * and stored results.
 */
package com.sap.ndb.studio.xse.debugger.core.model.ui;

import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.debugger.common.crossfire.variables.CFFunctionReference;
import com.sap.ndb.studio.debugger.common.ui.model.DbgBreakpoint;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgBreakpoint;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgFrame;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgUI;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;
import com.sap.ndb.studio.xse.debugger.core.Activator;
import com.sap.ndb.studio.xse.debugger.core.XSDBGLogger;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;
import com.sap.ndb.studio.xse.debugger.core.XSDBGUtils;
import com.sap.ndb.studio.xse.debugger.core.controller.XSDBGApplicationSession;
import com.sap.ndb.studio.xse.debugger.core.model.ExpressionData;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGDebugTarget;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGLineBreakpoint;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGStackFrame;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGThread;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGValue;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGVariable;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGWatchExpressionDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.core.model.IVariable;
import org.eclipse.debug.core.model.IWatchExpressionListener;
import org.eclipse.debug.core.model.IWatchExpressionResult;

public class XSDBGUIController implements IDbgUI {

	/**
	 * Breakpoint resource extensions accepted by getBreakpoints, compared case-sensitively with
	 * equals, so "XSJS" does not match.
	 */
	public final static String XSJS = "xsjs"; //$NON-NLS-1$
	public final static String XSJSLIB = "xsjslib"; //$NON-NLS-1$

	private final XSDBGDebugTarget dbgTarget;
	/**
	 * Used for context selection, attach and start signalling; only the two-argument constructor
	 * sets it.
	 */
	private XSDBGApplicationSession appSession;

	/**
	 * Leaves appSession unset, so getChosenContextId, onDebuggerReady, onAttach and getBreakpoints
	 * returning an empty list need the two-argument constructor.
	 */
	public XSDBGUIController(XSDBGDebugTarget target) {
		this.dbgTarget = target;
	}

	public XSDBGUIController(XSDBGDebugTarget target, XSDBGApplicationSession appSession) {
		this.dbgTarget = target;
		this.appSession = appSession;
	}

	/**
	 * A failed terminate is only logged, never rethrown to the caller.
	 */
	@Override
	public void onTerminate() {
		try {
			dbgTarget.terminate();
		} catch (DebugException e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	@Override
	public void onStarted() {
		dbgTarget.fireCreationEvent();
	}

	@Override
	public String getChosenContextId(Map<String, List<Map<String, Object>>> contextList) {
		String sessionId = appSession.findSessionInContext(contextList);
		return sessionId;
	}

	/**
	 * Only thread index 0 is resumed.
	 */
	@Override
	public void resume() {
		try {
			dbgTarget.getThreads()[0].resume();
		} catch (DebugException e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	/**
	 * Cached frames are cleared before the resumed event so stale frames are not shown; if the
	 * thread cannot be obtained, it logs and returns without firing the event.
	 */
	@Override
	public void onResume() {
		XSDBGThread thread = null;
		try {
			thread = getThread();
		} catch (DebugException e) {
			DbgLogger.logErrorMessage("Problem in resume" + e.getLocalizedMessage());
			return;
		}
		thread.clearFrames();
		dbgTarget.resumed(0x20);
	}

	@Override
	public void onError(Exception e, String message) {
		handleException(e, message);
	}

	/**
	 * Keeps breakpoints the target supports that are ILineBreakpoints on xsjs or xsjslib files.
	 * When none qualify, the session is told the application may start, because nothing needs to
	 * be set first.
	 */
	@Override
	public ArrayList<IDbgBreakpoint> getBreakpoints() throws CoreException {
		IBreakpoint[] breakpoints = dbgTarget.getDebugPlugin().getBreakpointManager().getBreakpoints();
		ArrayList<IDbgBreakpoint> supportedBreakpoints = new ArrayList<>();
		IBreakpoint breakpoint = null;
		String extension = null;
		for (int i = 0; i < breakpoints.length; i++) {
			breakpoint = breakpoints[i];
			extension = breakpoint.getMarker().getResource().getFileExtension();
			if (dbgTarget.supportsBreakpoint(breakpoint) && breakpoint instanceof ILineBreakpoint
					&& (extension.equals(XSJS) || extension
							.equals(XSJSLIB))) {
				XSDBGLogger
						.logInfoMessage("inside: com.sap.ndb.studio.xse.debugger.core.connector.impl.ws.XSDBGWSRequestDispatcher.setBreakpoints()" + " CURR BP IS INSTANCE OF:" + breakpoint.getClass().toString()); //$NON-NLS-1$ //$NON-NLS-2$
				IDbgBreakpoint bp = convertBreakpoint(breakpoints[i]);
				supportedBreakpoints.add(bp);
			}
		}
		if (supportedBreakpoints.size() == 0) {
			appSession.applicationReadyToStart();
		}
		return supportedBreakpoints;
	}

	/**
	 * Prefers the team-provider repository path; if that is null or empty, it falls back to "/"
	 * plus the project-relative path, e.g. "lib/a.xsjslib" becomes "/lib/a.xsjslib".
	 */
	private static String getRepositoryPath(IBreakpoint breakpoint) {
		String result = XSDBGRepositoryUtil.getInstance().getRepositoryPathFromTeamProvider(breakpoint);
		if (result == null || result.isEmpty()) {
			result = "/" + breakpoint.getMarker().getResource().getProjectRelativePath().toString();
		}
		return result;
	}

	/**
	 * Does nothing unless handle, path and a line other than -1 are all present; only the first
	 * line breakpoint matching both line and repository path is updated.
	 */
	@Override
	public void updateBreakpointHandle(IDbgBreakpoint bp) {
		String resource = bp.getSourceRelativePath();
		Number handle = bp.getHandle();
		int lineNumber = bp.getLineNumber();
		if (handle == null || resource == null || lineNumber == -1) {
			return;
		}
		IBreakpoint[] breakpoints = dbgTarget.getDebugPlugin().getBreakpointManager().getBreakpoints();
		for (int i = 0; i < breakpoints.length; i++) {
			IBreakpoint breakpoint = breakpoints[i];
			if (breakpoint instanceof ILineBreakpoint) {
				try {
					if (((ILineBreakpoint) breakpoint).getLineNumber() == lineNumber
							&& resource.equals(getRepositoryPath(breakpoint))) {
						// A plain line breakpoint cannot hold a handle, so it is replaced by an
						// XSDBGLineBreakpoint on the same resource and line that carries the
						// handle; the old one is deleted before the new one is registered.
						if (breakpoint instanceof XSDBGLineBreakpoint) {
							((XSDBGLineBreakpoint) breakpoint).setHandle(handle);
						} else {
							XSDBGLogger
									.logInfoMessage("BP is instance of: " + breakpoint.getClass().toString()
											+ " CONVERTING BP to XSJS BP in : com.sap.ndb.studio.xse.debugger.core.connector.impl.cf.XSDBGEventsListener.updateXSDBGBreakpointHandle()");
							XSDBGLineBreakpoint xsjsLineBreakpoint = new XSDBGLineBreakpoint(breakpoint.getMarker()
									.getResource(), ((ILineBreakpoint) breakpoint).getLineNumber());
							xsjsLineBreakpoint.setHandle(handle);
							breakpoint.delete();
							dbgTarget.getDebugPlugin().getBreakpointManager().addBreakpoint(xsjsLineBreakpoint);
						}
						break;
					}
				} catch (CoreException e) {
					Activator.getLogger().log(e.getLocalizedMessage(), e);
				}
			}
		}
	}

	/**
	 * Marks watch evaluation as paused, then asks the controller for frames starting at index 0.
	 */
	@Override
	public void callStep() throws DbgCoreException {
		XSDBGWatchExpressionDelegate.stepPaused();
		dbgTarget.getController().getFrames(0, false);
	}

	/**
	 * Unlike getBreakpoints, only XSDBGLineBreakpoints are matched here. If none match the URL and
	 * line, the thread's breakpoints are left unchanged, but frames are still requested.
	 */
	@Override
	public void breakpointHit(String repoResourceURL, int lineNumber) throws DbgCoreException {
		XSDBGThread thread = null;
		try {
			thread = getThread();
		} catch (DebugException e) {
			XSDBGLogger.logErrorMessage("Problem in getting thread" + e.getLocalizedMessage());
			return;
		}

		IBreakpoint[] breakpoints = dbgTarget.getDebugPlugin().getBreakpointManager().getBreakpoints();
		for (int i = 0; i < breakpoints.length; i++) {
			IBreakpoint breakpoint = breakpoints[i];
			if (dbgTarget.supportsBreakpoint(breakpoint) && breakpoint instanceof XSDBGLineBreakpoint) {
				XSDBGLineBreakpoint lineBreakpoint = (XSDBGLineBreakpoint) breakpoint;
				try {
					if (lineBreakpoint.getLineNumber() == lineNumber && repoResourceURL
							.equals(getRepositoryPath(lineBreakpoint))) {
						thread.setBreakpoints(new IBreakpoint[] { breakpoint });
						break;
					}
				} catch (CoreException e) {
					Activator.getLogger().log(e.getLocalizedMessage(), e);
				}
			}
		}
		XSDBGWatchExpressionDelegate.stepPaused();
		dbgTarget.getController().getFrames(0, false);
	}

	/**
	 * Casts the target's first thread; every thread-level callback in this class goes through
	 * index 0.
	 */
	private XSDBGThread getThread() throws DebugException {
		XSDBGThread thread = (XSDBGThread) dbgTarget.getThreads()[0];
		return thread;
	}

	@Override
	public void stopDebug() {
	}

	/**
	 * The caller must pass an ILineBreakpoint. Line, enabled state and repository path are copied,
	 * and a handle is copied only from an XSDBGLineBreakpoint.
	 */
	public static IDbgBreakpoint convertBreakpoint(IBreakpoint bp) throws CoreException {
		ILineBreakpoint b = (ILineBreakpoint) bp;
		DbgBreakpoint breakpoint = new DbgBreakpoint(b.getLineNumber(), b.isEnabled(), getRepositoryPath(b));
		if (bp instanceof XSDBGLineBreakpoint) {
			breakpoint.setHandle(((XSDBGLineBreakpoint) bp).getHandle());
		}
		return breakpoint;
	}

	/**
	 * The handle is registered with the expression before the checks, so the mapping exists even
	 * when false is returned; true means a top frame is available.
	 */
	@Override
	public boolean updateExpressionHandle(int expressionID, Number handle) {
		XSDBGWatchExpressionDelegate.addHandleToExpression(handle, expressionID);
		if (dbgTarget == null) {
			return false;
		}
		XSDBGStackFrame topFrame = dbgTarget.getTopFrame();
		if (topFrame == null) {
			return false;
		}
		return true;
	}

	@Override
	public void updateListType(int expressionID, Map<String, Object> values) {
	}

	@Override
	public void updateStringType(int expressionID, String value) {
	}

	@Override
	public void updateNumberType(int expressionID, Number value) {
	}

	/**
	 * Reverse lookup of the expression ID stored by updateExpressionHandle.
	 */
	@Override
	public int getExpressionIdByHandle(Number handle) {
		return XSDBGWatchExpressionDelegate.getIDByHandle(handle);
	}

	/**
	 * First caches the value for the handle against the top frame. Removing the listener by ID
	 * means a second call with the same ID finds no listener and only refreshes the cache.
	 */
	@Override
	public void updateExpression(int expressionID, IDbgValue val, Number handle) {
		updateVariable(handle, val);
		final IValue finalValue = convertValue(val);
		IWatchExpressionListener listener = XSDBGWatchExpressionDelegate.removeExpressionListener(expressionID);
		if (listener != null && finalValue != null) {
			ExpressionData expressionDetails = XSDBGWatchExpressionDelegate.getExpression(listener);
			final String expressionText = expressionDetails.getText();
			// Always reports success, with no error messages or exception.
			IWatchExpressionResult result = new IWatchExpressionResult() {
				@Override
				public String getExpressionText() {
					return expressionText;
				}

				@Override
				public IValue getValue() {
					return finalValue;
				}

				@Override
				public String[] getErrorMessages() {
					return null;
				}

				@Override
				public DebugException getException() {
					return null;
				}

				@Override
				public boolean hasErrors() {
					return false;
				}
			};
			// After notifying the listener, the handle mapping is dropped and the result is stored
			// by expression text for later lookup.
			listener.watchEvaluationFinished(result);
			XSDBGWatchExpressionDelegate.removeHandler(handle);
			XSDBGWatchExpressionDelegate.storeExprResult(expressionText, result);
			XSDBGWatchExpressionDelegate.removeExpressionDelegate(listener);
		}

	}

	/**
	 * Skipped when there is no top frame, since the converted value is bound to that frame.
	 */
	@Override
	public void updateVariable(Number handle, IDbgValue val) {
		if (dbgTarget == null) {
			return;
		}
		XSDBGStackFrame topFrame = dbgTarget.getTopFrame();
		if (topFrame == null) {
			return;
		}
		XSDBGWatchExpressionDelegate.addNewEvaluatedHandler(handle, convertValue(val, topFrame));
	}

	/**
	 * The suspend reason is STEP_END when the thread was stepping and BREAKPOINT otherwise.
	 */
	@Override
	public void onBackTrace(List<IDbgFrame> frames) {

		try {
			XSDBGThread thread = getThread();
			int reason = DebugEvent.BREAKPOINT;
			IVariable[] mVariables = null;
			if (thread.isStepping()) {
				reason = DebugEvent.STEP_END;
			}

			try {
				XSDBGThread mThread = getThread();
				// Frames are appended by createStackFrameFromVariables, so the old list must be
				// emptied first.
				mThread.clearFrames();
				for (int index = 0; index < frames.size(); index++) {
					IDbgFrame frame = frames.get(index);
					XSDBGStackFrame stackFrame = createStackFrameFromVariables(mThread, frame);
					mVariables = createLocalVariables(stackFrame, frame);
					stackFrame.setVariables(mVariables);
				}
			} catch (DebugException e) {
				// Even if rebuilding frames fails, suspended is still fired below so the UI leaves
				// the running state.
				XSDBGLogger.logErrorMessage("failed to backTrace" + e.getLocalizedMessage());
			}

			thread.suspended(reason);

		} catch (DebugException e) {
			Activator.getLogger().log(e.getLocalizedMessage(), e);
		}
	}

	private XSDBGStackFrame createStackFrameFromVariables(XSDBGThread thread, IDbgFrame frame) {
		int index = frame.getIndex();
		String url = frame.getURL();
		int lineNum = frame.getLineNumber();
		int indof = url.lastIndexOf("/");
		String fileName = url.substring(indof > -1 ? indof : 0);
		String frameName = url + " line: " + lineNum;

		XSDBGStackFrame stackFrame = new XSDBGStackFrame(thread, index, lineNum, fileName, url, frameName);
		thread.addStackFrame(stackFrame);
		return stackFrame;
	}

	/**
	 * Returns null when the frame has no locals map. Function references are skipped, and all
	 * non-null handles are sent to the controller in one lookup.
	 */
	private IVariable[] createLocalVariables(XSDBGStackFrame stackFrame, IDbgFrame frame) {
		Map<String, IDbgValue> locals = frame.getLocalVariables();
		if (locals != null) {
			IVariable[] mVariables = new IVariable[locals.size()];
			int i = 0;
			List<Number> handles = new ArrayList<Number>();
			Iterator<Map.Entry<String, IDbgValue>> iter = locals.entrySet().iterator();
			while (iter.hasNext()) {
				Map.Entry<String, IDbgValue> localVar = iter.next();
				Number handle = null;
				IDbgValue value = localVar.getValue();
				if (value instanceof CFFunctionReference) {
					continue;
				}
				handle = value.getHandle();
				if (handle != null) {
					handles.add(handle);
				}
				mVariables[i++] = new XSDBGVariable(stackFrame, localVar.getKey(), handle, convertValue(value,
						stackFrame));
			}
			if (handles != null && !handles.isEmpty()) {
				try {
					// A lookup failure is logged; the variables built so far are still returned.
					dbgTarget.getController().lookup(handles);
				} catch (DbgCoreException e) {
					Activator.getLogger().log(e.getLocalizedMessage(), e);
				}
			}
			return mVariables;

		}
		return null;
	}

	public IValue convertValue(IDbgValue value) {
		return convertValue(value, null);
	}

	/**
	 * Wraps the backend value for the target; the frame is attached only when one is given.
	 */
	public IValue convertValue(IDbgValue value, XSDBGStackFrame stackFrame) {
		XSDBGValue val = new XSDBGValue(dbgTarget, value);
		if (stackFrame != null) {
			val.setFrame(stackFrame);
		}
		return val;
	}

	/**
	 * Works like updateExpression but caches no handle value. Nothing happens when no listener or
	 * expression details exist for the ID.
	 */
	@Override
	public void updateValue(int expressionID, IDbgValue value) {
		IWatchExpressionListener listener = XSDBGWatchExpressionDelegate.removeExpressionListener(expressionID);
		if (listener != null) {
			ExpressionData expressionDetails = XSDBGWatchExpressionDelegate.getExpression(listener);
			if (expressionDetails != null) {
				final String expressionText = expressionDetails.getText();
				IWatchExpressionResult result = new IWatchExpressionResult() {
					@Override
					public String getExpressionText() {
						return expressionText;
					}

					@Override
					public IValue getValue() {
						// A new XSDBGValue is built on each call from the captured backend value.
						return new XSDBGValue(dbgTarget, value);
					}

					@Override
					public String[] getErrorMessages() {
						return null;
					}

					@Override
					public DebugException getException() {
						return null;
					}

					@Override
					public boolean hasErrors() {
						return false;
					}
				};
				listener.watchEvaluationFinished(result);
				XSDBGWatchExpressionDelegate.storeExprResult(expressionText, result);
				XSDBGWatchExpressionDelegate.removeExpressionDelegate(listener);
			}
		}

	}

	@Override
	public void handleException(Exception e, String message) {
		// Error reporting is delegated to XSDBGUtils together with the target.
		XSDBGUtils.handleException(e, message, dbgTarget);
	}

	@Override
	public void onDebuggerReady() {
		appSession.applicationReadyToStart();
	}

	@Override
	public String getVariableName(int lineNum, String url, String varName) {
		return null;
	}

	/**
	 * A CoreException from attaching goes to handleException with its status message.
	 */
	@Override
	public void onAttach(String sessionId, String debugToken) {
		try {
			appSession.onAttach(sessionId, debugToken);
		} catch (CoreException e) {
			handleException(e, e.getStatus().getMessage());
		}
	}
}
