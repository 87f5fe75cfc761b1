/*
 * Models the single thread of an XSJS debug session for the Eclipse debug framework. Run state
 * (suspended, terminated, can resume) is read from the owning debug target. The thread itself
 * holds the stack frames and the breakpoints it is stopped at, which other code supplies through
 * addStackFrame and setBreakpoints. Pause and step requests go to the target's controller, and
 * each step first reports a resume with its step kind to the target.
 */
package com.sap.ndb.studio.xse.debugger.core.model;

import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.xse.debugger.core.XSDBGUtils;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;

public final class XSDBGThread extends XSDBGDebugElement implements IThread {
	private static String OPENNING_BRACKET = "(";
	private static String CLOSING_BRACKET = ")";
	private static String SPACE = " ";
		/**
		 * Breakpoints the thread is stopped at; null until first set, which getBreakpoints reports
		 * as an empty array.
		 */
		private IBreakpoint[] mBreakpoints;
		private boolean isStepping = false;
		
		/**
		 * Ordered top first: index 0 is the innermost frame, because addStackFrame inserts at the
		 * front.
		 */
		private List<IStackFrame> mFrames = new ArrayList<IStackFrame>();
		
		public XSDBGThread(XSDBGDebugTarget target){
			super(target);
		}

		public IStackFrame[] getStackFrames() {
			return mFrames.toArray(new IStackFrame[mFrames.size()]);
		}
		
		public void clearFrames() {
			if (hasStackFrames()) {
				mFrames.clear();
			}
		}

		public boolean hasStackFrames() {
			if (mFrames.size() > 0){
				return true;
			}
			return false;
		}

		public int getPriority() throws DebugException {
			return 0;
		}

		public IStackFrame getTopStackFrame() throws DebugException {
			if (mFrames.size() > 0){
				return mFrames.get(0);
			}
			return null;
		}

		/**
		 * Builds the fixed thread label, a space, then the status in parentheses.
		 */
		public String getName() throws DebugException {
				return new StringBuilder(String.valueOf(Messages.XSJS_THREAD_NAME_XFLD)).append(SPACE).append(OPENNING_BRACKET).append(getCurrentStatus()).append(CLOSING_BRACKET).toString();
		}
		
		/**
		 * When suspended, the status names the line number of the first recorded breakpoint (or -1
		 * if its marker has no line attribute) and that marker's resource name. A running target
		 * gives the running text, and a terminated one gives null.
		 */
		private String getCurrentStatus(){
			if(isSuspended()){
				int breakpointLineNumber = getBreakpoints()[0].getMarker().getAttribute(IMarker.LINE_NUMBER, -1);	
				String xsjsFileName = getBreakpoints()[0].getMarker().getResource().getName();
				return new StringBuilder(String.valueOf(Messages.XSJS_THREAD_STATUS_SUSPENDED_XFLD)).append(SPACE).append(OPENNING_BRACKET)
					   .append(Messages.XSJS_THREAD_STATUS_BP_PART_XFLD).append(breakpointLineNumber).append(SPACE)
					   .append(Messages.XSJS_THREAD_STATUS_FILE_PART_XFLD).append(SPACE).append(xsjsFileName)
					   .append(CLOSING_BRACKET).toString();
			} else if (!isTerminated()){
				return Messages.XSJS_THREAD_STATUS_RUNNING_XFLD;
			}
			return null;
		}
		
		public IBreakpoint[] getBreakpoints() {
			if (mBreakpoints == null) {
				return new IBreakpoint[0];
			}
			// A copy is returned, so callers cannot replace entries in the stored array;
			// setBreakpoints keeps the caller's array as given.
			return mBreakpoints.clone();
		}
		
		public void setBreakpoints(IBreakpoint[] breakpoints) {
			this.mBreakpoints = breakpoints;
		}
		
		public boolean canResume() {
			return mTarget.canResume();
		}

		public boolean canSuspend() {
			return mTarget.canSuspend();
		}

		public boolean isSuspended() {
			return mTarget.isSuspended();
		}

		/**
		 * Does nothing unless suspended. Frames are dropped after the resume because they describe
		 * the stop that just ended.
		 */
		public void resume() throws DebugException {
			if (isSuspended()) {
				mTarget.resume();
				clearFrames();
			}
		}

		/**
		 * Sends a pause only while running; a failed request goes to the shared exception handler
		 * instead of being thrown.
		 */
		public void suspend() throws DebugException {
			if (!isSuspended()) {
				try {
					((XSDBGDebugTarget) mTarget).getController().doPause();
				} catch (DbgCoreException e) {
					XSDBGUtils.handleException(e, Messages.FAILED_DEBUGGER_ACTION_XMSG,(XSDBGDebugTarget) mTarget);
				} 
			}
		}
		
		public boolean canStepInto() {
			if (!isTerminated() && isSuspended()) {
				return true;
			}
			return false;
		}

		public boolean canStepOver() {
			if (!isTerminated() && isSuspended()) {
				return true;
			}
			return false;
		}

		public boolean canStepReturn() {
			if (!isTerminated() && isSuspended()) {
				return true;
			}
			return false;
		}

		public boolean isStepping() {
			return isStepping;
		}

		/**
		 * The target is told it resumed with a STEP_INTO detail before the controller call, so the
		 * resume is reported even if the request then fails. isStepping stays true until
		 * setStepping clears it.
		 */
		public void stepInto() throws DebugException {
			isStepping = true;
			mTarget.resumed(DebugEvent.STEP_INTO);
			try {
				((XSDBGDebugTarget) mTarget).getController().doStepInto();
			} catch (DbgCoreException e) {
				XSDBGUtils.handleException(e, Messages.FAILED_DEBUGGER_ACTION_XMSG,(XSDBGDebugTarget) mTarget);
			}
		}

		public void stepOver() throws DebugException {
			isStepping = true;
			mTarget.resumed(DebugEvent.STEP_OVER);
			try {
			   ((XSDBGDebugTarget) mTarget).getController().doNext();
			} catch (DbgCoreException e) {
				XSDBGUtils.handleException(e, Messages.FAILED_DEBUGGER_ACTION_XMSG,(XSDBGDebugTarget) mTarget);
			}
		}

		public void stepReturn() throws DebugException {
			isStepping = true;
			mTarget.resumed(DebugEvent.STEP_RETURN);

			try {
				((XSDBGDebugTarget) mTarget).getController().doStepOut();
			} catch (DbgCoreException e) {
				XSDBGUtils.handleException(e, Messages.FAILED_DEBUGGER_ACTION_XMSG,(XSDBGDebugTarget) mTarget);
			}
		}

		public boolean canTerminate() {
			return mTarget.canTerminate();
		}

		public boolean isTerminated() {
			return mTarget.isTerminated();
		}

		/**
		 * The top frame is detached from the list before it is terminated. The whole target is
		 * then terminated whether or not any frames existed.
		 */
		public void terminate() throws DebugException {
			if (hasStackFrames() && !getTopStackFrame().isTerminated()) {
				IStackFrame topFrame = getTopStackFrame();
				mFrames.remove(0);
				topFrame.terminate();
			}
			mTarget.terminate();
		}

		public void setStepping(boolean stepping) {
			isStepping = stepping;
		}

		public void suspended(int reason) throws DebugException {
			mTarget.suspended(reason);
		}

		public void addStackFrame(IStackFrame stackFrame) {
			// Inserting at index 0 puts the most recent frame on top, so frames must be added from
			// outermost to innermost.
			mFrames.add(0, stackFrame);
		}
}
