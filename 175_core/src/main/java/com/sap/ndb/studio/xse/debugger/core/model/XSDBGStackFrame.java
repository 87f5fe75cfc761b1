package com.sap.ndb.studio.xse.debugger.core.model;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IRegisterGroup;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.debug.core.model.IVariable;

/**
 * One frame of the XS JavaScript call stack of the (single) debugger thread, built from the
 * frames the debugger backend sends when it stops. It knows its index in the backend's stack (the
 * frame an expression is evaluated in), the repository URL and line of the script, the file name
 * used to look the source up, and its local variables. Stepping, resuming and suspending act on
 * the thread.
 */
public class XSDBGStackFrame extends XSDBGDebugElement implements IStackFrame {

	private final XSDBGThread mThread;
	private final int mIdentifier;
	private final int mLineNumber;
	private final String mFileName;
	private final String mURL;
	private final String mName;
	private IVariable[] mVariables = new IVariable[0];

	/**
	 * @param thread the thread the frame belongs to
	 * @param index the frame's index in the backend's call stack, 0 being the innermost
	 * @param lineNumber the line the frame stands at
	 * @param fileName the script's file name, e.g. "/a.xsjs", by which its source is looked up
	 * @param url the script's repository path, e.g. "/pkg/a.xsjs"
	 * @param name the label shown in the debug view
	 */
	public XSDBGStackFrame(XSDBGThread thread, int index, int lineNumber, String fileName, String url, String name) {
		super((XSDBGDebugTarget) thread.getDebugTarget());
		mThread = thread;
		mIdentifier = index;
		mLineNumber = lineNumber;
		mFileName = fileName;
		mURL = url;
		mName = name;
	}

	/**
	 * @return the frame's index in the backend's call stack; expressions are evaluated in the frame
	 *         with this index
	 */
	public int getIdentifier() {
		return mIdentifier;
	}

	/**
	 * @return the script's repository path, matched against the repository paths of workspace files
	 *         to find the frame's source
	 */
	public String getURL() throws DebugException {
		return mURL;
	}

	/**
	 * @return the script's file name, by which the source containers are searched
	 */
	public String getSourceName() {
		return mFileName;
	}

	/**
	 * Sets the frame's local variables. Empty slots (locals that are no variables, such as function
	 * references) are left out; null means no variables.
	 */
	public void setVariables(IVariable[] variables) {
		List<IVariable> list = new ArrayList<IVariable>();
		if (variables != null) {
			for (IVariable variable : variables) {
				if (variable != null) {
					list.add(variable);
				}
			}
		}
		mVariables = list.toArray(new IVariable[list.size()]);
	}

	@Override
	public IThread getThread() {
		return mThread;
	}

	@Override
	public IVariable[] getVariables() throws DebugException {
		return mVariables.clone();
	}

	@Override
	public boolean hasVariables() throws DebugException {
		return mVariables.length > 0;
	}

	@Override
	public int getLineNumber() throws DebugException {
		return mLineNumber;
	}

	@Override
	public int getCharStart() throws DebugException {
		// Only lines are known; -1 lets the editor select the whole line.
		return -1;
	}

	@Override
	public int getCharEnd() throws DebugException {
		return -1;
	}

	@Override
	public String getName() throws DebugException {
		return mName;
	}

	@Override
	public IRegisterGroup[] getRegisterGroups() throws DebugException {
		// Script frames have no registers.
		return new IRegisterGroup[0];
	}

	@Override
	public boolean hasRegisterGroups() throws DebugException {
		return false;
	}

	@Override
	public boolean canStepInto() {
		return mThread.canStepInto();
	}

	@Override
	public boolean canStepOver() {
		return mThread.canStepOver();
	}

	@Override
	public boolean canStepReturn() {
		return mThread.canStepReturn();
	}

	@Override
	public boolean isStepping() {
		return mThread.isStepping();
	}

	@Override
	public void stepInto() throws DebugException {
		mThread.stepInto();
	}

	@Override
	public void stepOver() throws DebugException {
		mThread.stepOver();
	}

	@Override
	public void stepReturn() throws DebugException {
		mThread.stepReturn();
	}

	@Override
	public boolean canResume() {
		return mThread.canResume();
	}

	@Override
	public boolean canSuspend() {
		return mThread.canSuspend();
	}

	@Override
	public boolean isSuspended() {
		return mThread.isSuspended();
	}

	@Override
	public void resume() throws DebugException {
		mThread.resume();
	}

	@Override
	public void suspend() throws DebugException {
		mThread.suspend();
	}

	@Override
	public boolean canTerminate() {
		return mThread.canTerminate();
	}

	@Override
	public boolean isTerminated() {
		return mThread.isTerminated();
	}

	/**
	 * Ends the debug session. The target is terminated directly: the thread's terminate removes
	 * its top frame and terminates it, so going back through the thread would repeat for every
	 * frame.
	 */
	@Override
	public void terminate() throws DebugException {
		getDebugTarget().terminate();
	}
}
