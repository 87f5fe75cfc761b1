package com.sap.ndb.studio.sqlscript.debugger.core.model;

import com.sap.ndb.studio.sql.editor.debug.GeneralSQLScriptDbgLineBreakpoint;
import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.exception.SQLScriptDebuggerException;
import com.sap.ndb.studio.sqlscript.debugger.core.i18n.Messages;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.EventOnBreak;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.ResponseBacktrace;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.CrossFireFrame;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.CrossFireVariable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.debug.core.model.IVariable;

/**
 * An SQLScript thread.
 */
public class SQLScriptDbgThread extends SQLScriptDbgDebugElement implements IThread {

    /**
     * Workspace path of the breakpoint resource the server stopped at, set by onBreak.
     */
    private String currentBreakpointFilePath;

    /**
     * The breakpoint manager's full list captured at the last break, not only SQLScript ones; null
     * once cleared.
     */
    private IBreakpoint[] breakpoints;

    private List<IStackFrame> stackFrames;

    /**
     * Position of the hit breakpoint within the breakpoints array; it is only meaningful while
     * that array is set.
     */
    private int breakpointIndex;

    /**
     * Creates a session thread associated with the given debug target.
     * 
     * @param target
     *            the debug target
     */
    public SQLScriptDbgThread(SQLScriptDbgDebugTarget target) {
        super(target);
        debugTarget = target;
        stackFrames = new ArrayList<IStackFrame>();
    }

    @Override
    public boolean canResume() {
        return ((SQLScriptDbgDebugTarget)debugTarget).canResume();
    }

    @Override
    public boolean canSuspend() {
        return ((SQLScriptDbgDebugTarget)debugTarget).canSuspend();
    }

    @Override
    public boolean isSuspended() {
        return ((SQLScriptDbgDebugTarget)debugTarget).isSuspended();
    }

    @Override
    public void resume() throws DebugException {
        // Resuming drops the frames and breakpoints, so a running thread shows no stale stack and
        // getName falls back to the running or target name.
        if (isSuspended()) {
            ((SQLScriptDbgDebugTarget)debugTarget).resume();
            clear();
        }
    }

    @Override
    public void suspend() throws DebugException {
        // Locks the debug target, the same monitor suspended() uses, so a suspend request and a
        // server break are not handled at once.
        synchronized (debugTarget) {
            if (!isSuspended()) {
                ((SQLScriptDbgDebugTarget)debugTarget).suspend();
            }
        }
    }

    /**
     * Stepping is not offered; every step query answers false and the step methods do nothing.
     */
    @Override
    public boolean canStepInto() {
        return false;
    }

    @Override
    public boolean canStepOver() {
        return false;
    }

    @Override
    public boolean canStepReturn() {
        return false;
    }

    @Override
    public boolean isStepping() {
        return false;
    }

    @Override
    public void stepInto() throws DebugException {

    }

    @Override
    public void stepOver() throws DebugException {

    }

    @Override
    public void stepReturn() throws DebugException {

    }

    @Override
    public boolean canTerminate() {
        return ((SQLScriptDbgDebugTarget)debugTarget).canTerminate();
    }

    @Override
    public boolean isTerminated() {
        return ((SQLScriptDbgDebugTarget)debugTarget).isTerminated();
    }

    @Override
    public void terminate() throws DebugException {
        ((SQLScriptDbgDebugTarget)debugTarget).terminate();
        // After terminating, frames and breakpoints are dropped so no stale stack remains.
        clear();
    }

    public IStackFrame[] getStackFrames() throws DebugException {
        // Returns a new array each call; it is empty, not null, when there are no frames.
        return stackFrames.toArray(new IStackFrame[stackFrames.size()]);
    }

    public boolean hasStackFrames() throws DebugException {
        if (stackFrames != null && stackFrames.size() > 0) {
            return true;
        }
        return false;
    }

    public int getPriority() throws DebugException {
        // Only one thread per session, so priority is a constant 0.
        return 0;
    }

    public IStackFrame getTopStackFrame() throws DebugException {
        if (hasStackFrames()) {
            // The current break frame is created first in createStackFrames, so position 0 is the
            // top frame.
            return stackFrames.get(0);
        }
        return null;
    }

    public String getName() throws DebugException {

        String name = null;

        // Running thread: fixed running text. Suspended with a captured breakpoint: built from the
        // hit marker. Otherwise, including terminated: the target's name.
        if (!((SQLScriptDbgDebugTarget)debugTarget).isSuspended() && !((SQLScriptDbgDebugTarget)debugTarget).isTerminated()) {
            // return the static resource name "SQLDBG_THREAD_NAME_RUNNING_PART1_XFLD"
            name = com.sap.ndb.studio.sqlscript.debugger.core.i18n.Messages.SQLDBG_THREAD_NAME_RUNNING_PART1_XFLD;

        } else if ((breakpoints != null) && (breakpoints == null || breakpoints.length > 0) && !((SQLScriptDbgDebugTarget)debugTarget).isTerminated()) {

            // An absent "name" attribute yields "", which leads to the else branch and keeps the
            // whole empty string.
            String fullProcedureName = (String)breakpoints[breakpointIndex].getMarker().getAttribute("name", "");
            String procedureName = null;
            
            if( fullProcedureName.indexOf( "::") != -1)
            {
                // Keeps the text after the first "::", e.g. "pkg.sub::PROC" gives "PROC".
                procedureName = fullProcedureName.substring( fullProcedureName.indexOf( "::") + 2);

                // A marker without "lineNumber" shows -1.
                name = Messages.SQLDBG_THREAD_NAME_PART1_XFLD + " " + breakpoints[breakpointIndex].getMarker().getAttribute("lineNumber", -1)
                        + " " + Messages.SQLDBG_THREAD_NAME_PART2_XFLD + " " + procedureName + Messages.SQLDBG_THREAD_NAME_PART3_XFLD;
            }
            else
            {
                // Keeps the text after the first "/", e.g. "a/b/PROC" gives "b/PROC"; with no "/"
                // indexOf gives -1, so the whole name is kept.
                procedureName = fullProcedureName.substring( fullProcedureName.indexOf( "/") + 1);

                name = Messages.SQLDBG_THREAD_NAME_PART1_XFLD + " " + breakpoints[breakpointIndex].getMarker().getAttribute("lineNumber", -1)
                        + " " + Messages.SQLDBG_THREAD_NAME_PART2_XFLD + " " + procedureName + Messages.SQLDBG_THREAD_NAME_PART3_XFLD;
            }
            
        } else {
            // use the name of the debug target
            name = Messages.SQLDBG_THREAD_NAME_NO_BREAKPOINT_TERMINATED_PART1_XFLD + " " + ((SQLScriptDbgDebugTarget)debugTarget).getName()
                    + Messages.SQLDBG_THREAD_NAME_PART3_XFLD;
        }

        return name;
    }

    public IBreakpoint[] getBreakpoints() {
        // Never returns null: an empty array stands for no captured breakpoints. Otherwise the
        // stored array itself is returned, not a copy.
        IBreakpoint[] breakpoints = this.breakpoints;
        if (breakpoints == null) {
            return new IBreakpoint[0];
        }
        return breakpoints;
    }

    protected void setBreakpoints(IBreakpoint[] breakpoints) {
        this.breakpoints = breakpoints;
    }

    /**
     * Handles a break event from the server.
     * 
     * @param eventOnBreak
     */
    public void onBreak(EventOnBreak eventOnBreak) {

        int index = -1;

        // State from the previous break is dropped first, so every early return below leaves no
        // frames and no breakpoints.
        clear();

        if ((DebugPlugin.getDefault().getBreakpointManager() != null)) {
            IBreakpoint[] breakpoints = DebugPlugin.getDefault().getBreakpointManager().getBreakpoints();

            // With no breakpoints, or no match below, the method returns without a suspend event,
            // so the UI is not told about the break.
            if (breakpoints.length <= 0) {
                return;
            }

            // find the breakpoint matching the event handle
            index = findMatchBreakpoint(breakpoints, eventOnBreak.handle);

            if (index != -1) {
                setBreakpoints(breakpoints);
                SQLScriptDebuggerCorePlugin.debug("onBreak found breakpoint match");
            } else {
                SQLScriptDebuggerCorePlugin.error("onBreak not found breakpoint match");
                return;
            }

            // Breakpoints, path and index must be stored before createStackFrames, which reads
            // breakpoints[breakpointIndex].
            setCurrentBreakpointFilePath(breakpoints[index].getMarker().getResource().getFullPath().toString());
            breakpointIndex = index;

            // Create new execution backtrace
            createStackFrames();

            // Suspend the thread; the debug framework will then request
            // the stack and all variables
            try {
                // Signalled last, so the framework queries a stack that is already built.
                suspended(DebugEvent.BREAKPOINT);
            } catch (DebugException e) {
                SQLScriptDebuggerCorePlugin.error("Debugger suspend failed", e);
            }

        }
    }

    /**
     * Returns the stack frames of this thread as real stackframes
     * 
     * @return a <code>List</code> of stack frames
     */
    public List<IStackFrame> getStackFramesList() {
        return stackFrames;
    }

    public String getCurrentBreakpointFilePath() {
        return currentBreakpointFilePath;
    }

    public void setCurrentBreakpointFilePath(String filePath) {
        currentBreakpointFilePath = filePath;
    }

    public void setCurrentBreakpointHandle(long handle) {

    }

    /**
     * Notifies the debug target that this thread has been suspended.
     * 
     * @param reason
     *            the reason for the suspend
     */
    public void suspended(int reason) throws DebugException {

        // Same lock as suspend() to serialise state changes on the target.
        synchronized (debugTarget) {
            ((SQLScriptDbgDebugTarget)debugTarget).suspended(reason);

        }
    }

    /**
     * Clears the stack frames and breakpoints
     */
    public synchronized void clear() {

        // Synchronised on this thread, not on the target, so it does not exclude suspend() or
        // suspended().
        try {
            if (hasStackFrames()) {
                // Removes from the end, so no element shifts during removal.
                for (int x = stackFrames.size() - 1; x >= 0; x--) {
                    stackFrames.remove(x);
                }
            }
            // Null makes getBreakpoints return an empty array and getName fall back to the target
            // name.
            breakpoints = null;
        } catch (DebugException e) {
            SQLScriptDebuggerCorePlugin.error("Debugger stack frame clear failed", e);
        }
    }

    /**
     * create stack frame from the current breakpoint,
     * 
     * @return the created stack frame
     */
    public SQLScriptDbgStackFrame createStackFrame() {

        // Fallback top frame when the server has no full call stack: path from the hit resource,
        // line from the marker's "lineNumber" (-1 if absent).
        SQLScriptDbgStackFrame stackFrame = null;

        // Relies on onBreak having stored the breakpoints and breakpointIndex.
        IBreakpoint breakpoint = getBreakpoints()[breakpointIndex];

        if (breakpoint != null) {
            stackFrame = new SQLScriptDbgStackFrame(this, getCurrentBreakpointFilePath(), (Integer)breakpoint.getMarker().getAttribute("lineNumber", -1), 0);
        }

        stackFrames.add((IStackFrame)stackFrame);
        return stackFrame;
    }

    /**
     * create stack frame from a backtrace frame,
     * 
     * @return the created stack frame, or null if there are no breakpoints
     */
    public SQLScriptDbgStackFrame createStackFrame(CrossFireFrame frame, boolean isCurrentOnBreakFrame ) {

        // Builds one frame of the full call stack. Returns null when the manager has no
        // breakpoints; callers then skip the frame.
        boolean isCatalogProcedure = false;
        SQLScriptDbgStackFrame stackFrame = null;
        // breakpointIndex is applied to this fresh list, so it must still be in the order captured
        // in onBreak.
        IBreakpoint[] breakpoints = DebugPlugin.getDefault().getBreakpointManager().getBreakpoints();

        if (breakpoints.length == 0) {
            SQLScriptDebuggerCorePlugin.debug("createStackFrame with no breakpoints");
            return null;
        }

        String suffix = null;
        int indexParentFrameBreakpoint = -1;

        // need to get breakpoint extension .hdbprocedure or .procedure from the breakpoint currently active or
        // if this is a parent frame then we must loop over the breakpoint array to find a match because the
        // frames can be in a different order to the breakpoint array
        if (isCurrentOnBreakFrame) {
            // The cast below holds because findMatchBreakpoint only returns indexes of
            // GeneralSQLScriptDbgLineBreakpoint entries.
            suffix = getBreakpointSuffix(breakpoints[breakpointIndex].getMarker().getResource().getFullPath().toString());

            GeneralSQLScriptDbgLineBreakpoint sqlScriptlineBreakpoint = (GeneralSQLScriptDbgLineBreakpoint)breakpoints[breakpointIndex];

            // the current breakpoint is used for the top frame, so take the frame line from it
            setFrameLineFromBreakpoint(sqlScriptlineBreakpoint, frame);

        } else {
            indexParentFrameBreakpoint = getParentFrameBreakpoint(frame);

            // Now we have a index position to the parent frame breakpoint (if not -1)
            if (indexParentFrameBreakpoint != -1) {
                GeneralSQLScriptDbgLineBreakpoint sqlScriptlineBreakpoint = (GeneralSQLScriptDbgLineBreakpoint)breakpoints[indexParentFrameBreakpoint];
                suffix = getBreakpointSuffix(sqlScriptlineBreakpoint.getMarker().getResource().getFullPath().toString());

                // The parent frame's server line may be mapped to an editor line.
                calculateParentFrameLineNum(frame, sqlScriptlineBreakpoint, suffix);
            } else {
                // under certain conditions e.g. use of the SYS schema internal procedures, there's no breakpoint cos its a catalog procedure that will never have a breakpoint
                // so in this case just use the catalog procedure suffix
                suffix = ".rtprocedure";
            }
        }

        // set boolean flag for catalog procedure if we don't have a breakpoint to help
        if (".rtprocedure".equals(suffix)) {
            isCatalogProcedure = true;
        }

        // For ".hdbprocedure" or ".procedure", "pkg.sub::PROC" becomes "pkg/sub/PROC.hdbprocedure"
        // and "pkg.PROC" becomes "pkg/PROC.procedure". For ".rtprocedure", namespace "SYS" and
        // name "PROC" give "SYS.PROC".
        String procedureName = setBreakpointLocationNameFromFrameLocationName(frame.location.resourceIdentifierName, frame.location.resourceIdentifierNamespace, suffix);

        stackFrame = new SQLScriptDbgStackFrame(this, procedureName, frame, isCatalogProcedure, breakpointIndex);

        stackFrames.add((IStackFrame)stackFrame);

        return stackFrame;
    }

    /**
     * find match breakpoint,
     * 
     * @parm breakpoints
     * @parm handle
     * @return int index
     */
    public static int findMatchBreakpoint(IBreakpoint[] breakpoints, int handle) {

        // Returns the first GeneralSQLScriptDbgLineBreakpoint whose "handle" marker attribute
        // equals the given handle, or -1. Other breakpoint types are skipped. A handle of -1
        // matches a marker without that attribute.
        boolean isFindMatch = false;
        int index = 0;
        for (index = 0; index < breakpoints.length; index++) {
            if (breakpoints[index] instanceof GeneralSQLScriptDbgLineBreakpoint) {

                GeneralSQLScriptDbgLineBreakpoint sqlScriptlineBreakpoint = (GeneralSQLScriptDbgLineBreakpoint)breakpoints[index];

                if (handle == (Integer)sqlScriptlineBreakpoint.getMarker().getAttribute("handle", -1)) {

                    isFindMatch = true;
                    break;
                }
            }
        }

        if (!isFindMatch) {
            index = -1;
        }

        return index;
    }

    /**
     * Create stack frame(s) from the backtrace of the debug session
     * 
     * The current breakpoint location line is correct, but in the call-stack the parent frames
     * use the location name from that frame, and require the extension to be rebuilt from the
     * corresponding breakpoint for that frame e.g. hdbprocedure or procedure
     */
    public synchronized void createStackFrames() {

        // first check the feature support to see whether you get the v2 object with all the frames
        // if this isn't supported then just create the top frame

        boolean isFullCallStack = ((SQLScriptDbgDebugTarget)debugTarget).getSessionManager().isFeaturesSupport("VERSION", 2);

        // If the backtrace request fails, the exception is swallowed, responseBacktrace stays null
        // and no frames are built.
        ResponseBacktrace responseBacktrace = null;

        try {
            responseBacktrace = ((SQLScriptDbgDebugTarget)debugTarget).getSessionManager().backtrace();
        } catch (SQLScriptDebuggerException e) {
        }

        if (responseBacktrace != null) {
            if (isFullCallStack) {
                // create / add stack frames
                boolean isCurrentOnBreakFrame = false;
                // Walks the frames from last to first, so the first frame added, position 0 in the
                // list, is the break frame.
                for( int i = responseBacktrace.totalFrames - 1; i >= 0; i-- )
                {
                    // set boolean flag for the currently active frame
                    isCurrentOnBreakFrame = false;

                    // Get a reference to the current frame, this information will be needed when creating the frame class instance
                    CrossFireFrame frame = responseBacktrace.frames.get(i);
                    SQLScriptDbgStackFrame stackFrame = null;

                    // A frame counts as the break frame when its own index equals totalFrames - 1.
                    if( frame.index == responseBacktrace.totalFrames - 1)
                    {
                        isCurrentOnBreakFrame = true;
                    }
                    
                    stackFrame = createStackFrame(frame, isCurrentOnBreakFrame);

                    if (stackFrame != null) {
                        IVariable[] variables = extractLocalVariables(frame, stackFrame, (SQLScriptDbgDebugTarget)debugTarget);
                        if (variables != null) {
                            stackFrame.setVariables(variables);
                        }
                    }
                }

            } else {
                // Without VERSION 2 support only the top frame exists, and it takes the
                // backtrace-level local variables.
                SQLScriptDbgStackFrame stackFrame = createStackFrame();

                if (stackFrame != null) {
                    IVariable[] variables = extractLocalVariables(responseBacktrace, stackFrame, (SQLScriptDbgDebugTarget)debugTarget);
                    if (variables != null) {
                        stackFrame.setVariables(variables);
                    }
                }
            }

        }
    }

    /**
     * extract the local variables of a frame,
     * 
     * @param frame
     *            of CrossFireFrame
     * @param stackFrame
     *            of SQLScriptDbgStackFrame
     * @return IVariable
     */
    private IVariable[] extractLocalVariables(CrossFireFrame frame, SQLScriptDbgStackFrame stackFrame, SQLScriptDbgDebugTarget targetDebug) {

        // Returns null when the frame has no local variables; callers then leave the frame's
        // variables unset.
        IVariable[] variables = null;
        Iterator<CrossFireVariable> localVarIterator = null;
        int variableSize = 0;
        IVariable[] createLocalVariables = null;

        // Now iterate through the variables in 'this' frame level
        if ((frame.localVariables != null) && (frame.localVariables.size() > 0)) {
            localVarIterator = frame.localVariables.iterator();
            variableSize += frame.localVariables.size();

            createLocalVariables = createLocalVariables(stackFrame, variables, localVarIterator, variableSize, targetDebug);
        }

        return createLocalVariables;

    }

    /**
     * create local variables,
     * 
     * @param responseBacktrace
     *            of ResponseBacktrace
     * @return IVariable
     */
    protected IVariable[] extractLocalVariables(ResponseBacktrace responseBacktrace, SQLScriptDbgStackFrame stackFrame, SQLScriptDbgDebugTarget targetDebug) {

        // Same as the frame overload, but reads the variables listed on the backtrace response
        // itself.
        IVariable[] variables = null;
        Iterator<CrossFireVariable> localVarIterator = null;
        IVariable[] createLocalVariables = null;
        int variableSize = 0;

        // Create and store all variables for the 'EXECUTION'-frame (the real
        // parentframe)
        if ((responseBacktrace.localVariables != null) && (responseBacktrace.localVariables.size() > 0)) {
            localVarIterator = responseBacktrace.localVariables.iterator();
            variableSize += responseBacktrace.localVariables.size();

            createLocalVariables = createLocalVariables(stackFrame, variables, localVarIterator, variableSize, targetDebug);
        }

        return createLocalVariables;
    }

    /**
     * create local variables,
     * 
     * @param stackFrame
     *            of SQLScriptDbgStackFrame
     * @param variables
     *            of IVariable
     * @param localVarIterator
     *            of Iterator<CrossFireVariable>
     * @param variableSize
     *            of int
     * 
     * @return IVariable
     */
    protected IVariable[] createLocalVariables(SQLScriptDbgStackFrame stackFrame, IVariable[] variables, Iterator<CrossFireVariable> localVarIterator, int variableSize,
            SQLScriptDbgDebugTarget targetDebug) {

        // The array is sized from variableSize, so the iterator must yield no more than that many
        // entries.
        if (variableSize > 0) {
            variables = new IVariable[variableSize];
        }

        int i = 0;
        SQLScriptDbgValue dbgValue = null;
        CrossFireVariable crossFireVariable = null;
        while (localVarIterator.hasNext()) {
            crossFireVariable = localVarIterator.next();
            dbgValue = null;

            // If we have a handle, then it will turn out as a table
            boolean compoundType = false;
            // A non-empty handle marks a table variable, shown by row count and opened through its
            // handle.
            if (crossFireVariable.handle != null && crossFireVariable.handle.length() > 0) {
                compoundType = true;
            }

            // create new DebugValue, this will represent a debug value in a
            // variable pane
            if (!compoundType) {
                dbgValue = new SQLScriptDbgValue(targetDebug, crossFireVariable.value, crossFireVariable.type);
            } else {
                if (crossFireVariable.rowCount == null) {
                    dbgValue = new SQLScriptDbgValue(targetDebug, "", crossFireVariable.type);
                } else {
                    // E.g. rowCount 5 shows as "5" followed by a space and the localised rows
                    // text.
                    dbgValue = new SQLScriptDbgValue(targetDebug, crossFireVariable.rowCount + " " + Messages.SQLDBG_ROWS_XMSG, crossFireVariable.type);
                }
                // A non-numeric handle throws NumberFormatException, which is not caught here or
                // in createStackFrames.
                dbgValue.setHandle((Integer.parseInt(crossFireVariable.handle)));
                dbgValue.setTableName(crossFireVariable.name);
            }

            // Create a Debug variable, and set its value
            variables[i] = new SQLScriptDbgVariable(stackFrame, crossFireVariable.name, dbgValue);
            ++i;

        }

        return variables;
    }

    /**
     * get BreakpointSuffix
     * 
     * @param inSuffix
     *            of String
     */
    private String getBreakpointSuffix(String inSuffix) {

        // Classifies by the resource path's ending; anything else counts as ".rtprocedure", the
        // catalog-procedure marker.
        String suffix = null;

        if (inSuffix.endsWith(".hdbprocedure")) {
            suffix = ".hdbprocedure";
        } else if (inSuffix.endsWith(".procedure")) {
            suffix = ".procedure";
        } else {
            suffix = ".rtprocedure";
        }

        return suffix;
    }

    /**
     * set BreakpointLocationName From FrameLocationName
     * 
     * @param frameLocationName
     *            of String
     * @param frameLocationNamespace
     *            of String
     * @param suffix
     *            of String
     */
    private String setBreakpointLocationNameFromFrameLocationName(String frameLocationName, String frameLocationNamespace, String suffix) {

        String breakpointLocationName = frameLocationName;

        if (suffix != ".rtprocedure") {
            breakpointLocationName = breakpointLocationName.replaceAll("\\.", "/");
            breakpointLocationName = breakpointLocationName.replaceAll("\\:\\:", "/");

            // The extension comes from "::" in the frame name, not from the suffix argument.
            if (frameLocationName.contains("::")) {
                breakpointLocationName += ".hdbprocedure";
            } else {
                breakpointLocationName += ".procedure";
            }

        } else {
            breakpointLocationName = frameLocationNamespace.concat(".").concat(frameLocationName);
        }

        return breakpointLocationName;
    }

    /**
     * set FrameLine From Breakpoint
     * 
     * @param sqlScriptlineBreakpoint
     *            of GeneralSQLScriptDbgLineBreakpoint
     * @param frame
     *            of CrossFireFrame
     */
    private void setFrameLineFromBreakpoint(GeneralSQLScriptDbgLineBreakpoint sqlScriptlineBreakpoint, CrossFireFrame frame) {

        try {
            // On CoreException the frame keeps the server's line.
            frame.location.line = ((Integer)sqlScriptlineBreakpoint.getMarker().getAttribute(IMarker.LINE_NUMBER));
        } catch (CoreException e) {
            SQLScriptDebuggerCorePlugin.error("Failed to update location line from breakpoint.");
        }

    }

    /**
     * calculate ParentFrame LineNum
     * 
     * @param frame
     *            of CrossFireFrame
     * @param suffix
     *            of String
     */
    private void calculateParentFrameLineNum(CrossFireFrame frame, GeneralSQLScriptDbgLineBreakpoint sqlScriptlineBreakpoint, String suffix) {
        // Only ".procedure" frames whose name has no "::" are converted from server line to editor
        // line; all other frames keep the server line.
        if (suffix.equals(".procedure")) {
            if (!frame.location.resourceIdentifierName.contains("::")) {
                frame.location.line = sqlScriptlineBreakpoint.calculateEditorLineFromServerLine(frame.location.line);
            }
        }

    }

    /**
     * get ParentFrame Breakpoint
     * 
     * @param frame
     *            of CrossFireFrame
     */
    private int getParentFrameBreakpoint(CrossFireFrame frame) {

        // Returns the index of the first stored line breakpoint whose "name" equals the frame's
        // name ignoring case and whose "system_id" equals that of the current breakpoint, or -1.
        boolean isFindMatch = false;
        int index = 0;

        // The index is into the array stored by onBreak. The caller applies it to the manager's
        // current list.
        if (!hasBreakpoints()) {
            return -1;
        }

        // get the sap system id of the current breakpoint
        String currentBreakpointSapSystem = (String)breakpoints[breakpointIndex].getMarker().getAttribute("system_id", "");

        GeneralSQLScriptDbgLineBreakpoint sqlScriptlineBreakpoint = null;
        for( index = 0; index < breakpoints.length; index++ )
        {
            if (breakpoints[index] instanceof GeneralSQLScriptDbgLineBreakpoint) {


                sqlScriptlineBreakpoint = (GeneralSQLScriptDbgLineBreakpoint)breakpoints[index];

                // only if both name and system id matches
                if (frame.location != null && frame.location.resourceIdentifierName != null
                        && frame.location.resourceIdentifierName.equalsIgnoreCase((String)sqlScriptlineBreakpoint.getMarker().getAttribute("name", ""))
                        && currentBreakpointSapSystem.equals(breakpoints[index].getMarker().getAttribute("system_id", ""))) {
                    isFindMatch = true;
                    break;
                }
            }
        }

        if (!isFindMatch) {
            index = -1;
        }

        return index;

    }

    /**
     * hasBreakpoints,
     * 
     * @return boolean
     */
    private boolean hasBreakpoints() {

        if (breakpoints != null && breakpoints.length > 0) {
            return true;
        }
        return false;
    }

}
