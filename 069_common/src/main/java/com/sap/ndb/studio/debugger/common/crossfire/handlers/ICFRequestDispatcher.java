/*
 * Declares the requests a debugger client can issue: connecting and attaching, run and step
 * control, expression evaluation, breakpoint changes, frame and value lookups, and access to the
 * value factory. In DbgCFMessageHandler the int results are the sequence numbers of the sent
 * requests, which come back as the request sequence of the matching responses.
 */
package com.sap.ndb.studio.debugger.common.crossfire.handlers;

import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgBreakpoint;

import java.util.ArrayList;
import java.util.List;

public interface ICFRequestDispatcher {

	/**
	 * DbgCFMessageHandler treats this argument as a session id, and null makes it ask for contexts
	 * and let the controller choose one.
	 */
	abstract DbgCFMessageHandler.ConnectStatus connectDebug(String url)
	throws DbgCoreException, InterruptedException;
	
	abstract DbgCFMessageHandler.ConnectStatus connectDebugByToken(String token) throws DbgCoreException, InterruptedException;

	abstract void doNext() throws DbgCoreException;

	abstract void doStepInto() throws DbgCoreException;

	abstract void doStepOut() throws DbgCoreException;

	abstract void doPause() throws DbgCoreException;

	abstract void doRun() throws DbgCoreException;

	abstract int evaluate(String expression, int frameIndex) 
	throws DbgCoreException;

	abstract void stop() throws DbgCoreException;
	
	abstract void stopByToken(String debugToken) throws DbgCoreException;

	abstract void setBreakpoint(IDbgBreakpoint breakpoint) 
	throws DbgCoreException;
	
	abstract int setBreakpoints(ArrayList<IDbgBreakpoint> breakpoints) 
	throws DbgCoreException;

	abstract void removeBreakpoint(Number handle) throws DbgCoreException;

	/**
	 * DbgCFMessageHandler returns -1 without sending anything when bp is null.
	 */
	abstract int enableBreakpoint(IDbgBreakpoint bp) throws DbgCoreException;

	abstract void toggleSkipAllBreakpoints(boolean enabled);

	abstract void getFrames(int fromFrameIndex, boolean includescopes) throws DbgCoreException;

	abstract void doLookup(List<Number> handles) throws DbgCoreException;

	abstract void doLookupPage(List<Number> handles, int startIdx, int endIdx) throws DbgCoreException;

	abstract DbgCFMessageHandler.ConnectStatus attachSession() throws InterruptedException, DbgCoreException;

	abstract DbgCFMessageHandler.ConnectStatus loadExtension() throws InterruptedException, DbgCoreException;
	
	IDebugFactory getFactory();
}
