package com.sap.ndb.studio.sqlscript.debugger.core.model;

import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.i18n.Messages;
import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgConstants;
import com.sap.ndb.studio.sqlscript.debugger.core.messages.elements.CrossFireFrame;
import com.sap.ndb.studio.tools.common.catalog.CatalogUtil;
import com.sap.ndb.studio.tools.common.filestorage.SystemProjectController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.IRegisterGroup;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.core.model.IThread;
import org.eclipse.debug.core.model.IVariable;

/**
 * One frame of the SQLScript call stack of the debugger thread. A frame is built either from the
 * breakpoint the server stopped at (when the server sends no full call stack) or from a frame of
 * the server's backtrace. It knows the procedure source it stands in, by the name the source
 * containers are searched with and by the workspace path of the breakpoint file, its line and its
 * local variables. A frame of a catalog procedure (one with no repository file) has its source
 * written to the system project on demand, see {@link #getOrCreateCatalogSourceFile()}. Stepping,
 * resuming, suspending and terminating act on the thread.
 */
public class SQLScriptDbgStackFrame extends SQLScriptDbgDebugElement implements IStackFrame {

	/** The file type under which catalog procedure sources are kept in the system project. */
	private static final String CATALOG_OBJECT_TYPE = SQLScriptDbgConstants.RTPROCEDURE_SUFFIX.substring(1);

	private final SQLScriptDbgThread thread;
	private final int lineNumber;
	private final int frameIndex;
	private final boolean catalogProcedure;
	private final String displayName;
	private final String procedureSchema;
	private final String procedureName;
	private final int breakpointIndex;

	private String sourceName;
	private String fullPathSourceName;
	private IVariable[] variables = new IVariable[0];

	/**
	 * Creates the frame of the breakpoint the server stopped at.
	 *
	 * @param thread
	 *            the debugger thread
	 * @param fullPath
	 *            workspace path of the breakpoint's file, e.g. "/P1/pkg/PROC.procedure"
	 * @param lineNumber
	 *            the breakpoint's line, -1 when unknown
	 * @param frameIndex
	 *            the frame's index in the call stack
	 */
	public SQLScriptDbgStackFrame(SQLScriptDbgThread thread, String fullPath, int lineNumber, int frameIndex) {
		super((SQLScriptDbgDebugTarget) thread.getDebugTarget());
		this.thread = thread;
		this.lineNumber = lineNumber;
		this.frameIndex = frameIndex;
		this.catalogProcedure = false;
		this.procedureSchema = null;
		this.procedureName = null;
		this.breakpointIndex = -1;
		this.fullPathSourceName = fullPath;
		IPath path = new Path(fullPath != null ? fullPath : ""); //$NON-NLS-1$
		// The source containers are projects, so the name is the path within the project.
		this.sourceName = path.segmentCount() > 1 ? path.removeFirstSegments(1).toString() : path.toString();
		this.displayName = path.segmentCount() > 0 ? path.lastSegment() : ""; //$NON-NLS-1$
	}

	/**
	 * Creates a frame of the server's backtrace.
	 *
	 * @param thread
	 *            the debugger thread
	 * @param sourceName
	 *            the name the procedure's source is looked up by: "pkg/sub/PROC.hdbprocedure",
	 *            "pkg/PROC.procedure", or "SCHEMA.PROC" for a catalog procedure
	 * @param frame
	 *            the server's frame with the location and index
	 * @param isCatalogProcedure
	 *            true when the procedure has no repository file
	 * @param breakpointIndex
	 *            position of the breakpoint the server stopped at in the breakpoint manager's list
	 */
	public SQLScriptDbgStackFrame(SQLScriptDbgThread thread, String sourceName, CrossFireFrame frame,
			boolean isCatalogProcedure, int breakpointIndex) {
		super((SQLScriptDbgDebugTarget) thread.getDebugTarget());
		this.thread = thread;
		this.sourceName = sourceName;
		this.lineNumber = frame.location != null ? frame.location.line : -1;
		this.frameIndex = frame.index;
		this.catalogProcedure = isCatalogProcedure;
		this.procedureSchema = frame.location != null ? frame.location.resourceIdentifierNamespace : null;
		this.procedureName = frame.location != null ? frame.location.resourceIdentifierName : null;
		this.breakpointIndex = breakpointIndex;
		IBreakpoint breakpoint = getBreakpoint();
		// Sources not found by name are looked up beside the file of the breakpoint hit.
		this.fullPathSourceName = breakpoint != null && breakpoint.getMarker() != null
				? breakpoint.getMarker().getResource().getFullPath().toString() : thread.getCurrentBreakpointFilePath();
		if (isCatalogProcedure || sourceName == null) {
			this.displayName = sourceName;
		} else {
			this.displayName = new Path(sourceName).lastSegment();
		}
	}

	private IBreakpoint getBreakpoint() {
		if (breakpointIndex < 0 || DebugPlugin.getDefault() == null) {
			return null;
		}
		IBreakpoint[] breakpoints = DebugPlugin.getDefault().getBreakpointManager().getBreakpoints();
		return breakpointIndex < breakpoints.length ? breakpoints[breakpointIndex] : null;
	}

	/**
	 * @return the name the source containers are searched with
	 */
	public String getSourceName() {
		return sourceName;
	}

	/**
	 * @return the workspace path of the file beside which the source is looked up when no container
	 *         finds it by name
	 */
	public String getFullPathSourceName() {
		return fullPathSourceName;
	}

	/**
	 * @return true when the frame stands in a catalog procedure, which has no repository file
	 */
	public boolean isCatalogProcedure() {
		return catalogProcedure;
	}

	/**
	 * @return the frame's index in the server's call stack
	 */
	public int getFrameIndex() {
		return frameIndex;
	}

	/**
	 * @return the thread the frame belongs to
	 */
	public IThread getDebugThread() {
		return thread;
	}

	/**
	 * Writes the definition of the frame's catalog procedure, read from the database, to its file
	 * in the system project (the file the catalog viewer opens for the procedure) and points the
	 * frame's source at that file. Does nothing for frames of repository procedures.
	 *
	 * @return the workspace file with the procedure's source, or null when it cannot be had (no
	 *         catalog procedure, no system, or the file lies outside the workspace)
	 */
	public IFile getOrCreateCatalogSourceFile() {
		if (!catalogProcedure || procedureName == null) {
			return null;
		}
		IBreakpoint breakpoint = getBreakpoint();
		String systemId = breakpoint != null && breakpoint.getMarker() != null
				? breakpoint.getMarker().getAttribute(SQLScriptDbgConstants.SYSTEM_ID, "") : ""; //$NON-NLS-1$ //$NON-NLS-2$
		if (systemId.length() == 0) {
			SQLScriptDebuggerCorePlugin.warning("No system known for catalog procedure " + sourceName); //$NON-NLS-1$
			return null;
		}
		try {
			String definition = CatalogUtil.loadProcedureDefinition(procedureName, procedureSchema,
					((SQLScriptDbgDebugTarget) getDebugTarget()).getSessionManager().getMainConnection());
			File file = SystemProjectController.getInstance().getFile(systemId, procedureName, procedureSchema,
					CATALOG_OBJECT_TYPE, definition);
			if (file == null) {
				return null;
			}
			IFile workspaceFile = ResourcesPlugin.getWorkspace().getRoot()
					.getFileForLocation(Path.fromOSString(file.getAbsolutePath()));
			if (workspaceFile == null) {
				return null;
			}
			fullPathSourceName = workspaceFile.getFullPath().toString();
			sourceName = workspaceFile.getProjectRelativePath().toString();
			return workspaceFile;
		} catch (Exception e) {
			SQLScriptDebuggerCorePlugin.error("Could not create the source of catalog procedure " + sourceName, e); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Sets the frame's local variables; empty slots are left out, null means no variables.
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
		this.variables = list.toArray(new IVariable[list.size()]);
	}

	@Override
	public IThread getThread() {
		return thread;
	}

	@Override
	public IVariable[] getVariables() throws DebugException {
		return variables.clone();
	}

	@Override
	public boolean hasVariables() throws DebugException {
		return variables.length > 0;
	}

	@Override
	public int getLineNumber() throws DebugException {
		return lineNumber;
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
		return displayName + " " + Messages.SQLDBG_STACK_FRAME_NAME_PART1_XFLD + " " + lineNumber; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public IRegisterGroup[] getRegisterGroups() throws DebugException {
		return new IRegisterGroup[0];
	}

	@Override
	public boolean hasRegisterGroups() throws DebugException {
		return false;
	}

	@Override
	public boolean canStepInto() {
		return thread.canStepInto();
	}

	@Override
	public boolean canStepOver() {
		return thread.canStepOver();
	}

	@Override
	public boolean canStepReturn() {
		return thread.canStepReturn();
	}

	@Override
	public boolean isStepping() {
		return thread.isStepping();
	}

	@Override
	public void stepInto() throws DebugException {
		thread.stepInto();
	}

	@Override
	public void stepOver() throws DebugException {
		thread.stepOver();
	}

	@Override
	public void stepReturn() throws DebugException {
		thread.stepReturn();
	}

	@Override
	public boolean canResume() {
		return thread.canResume();
	}

	@Override
	public boolean canSuspend() {
		return thread.canSuspend();
	}

	@Override
	public boolean isSuspended() {
		return thread.isSuspended();
	}

	@Override
	public void resume() throws DebugException {
		thread.resume();
	}

	@Override
	public void suspend() throws DebugException {
		thread.suspend();
	}

	@Override
	public boolean canTerminate() {
		return thread.canTerminate();
	}

	@Override
	public boolean isTerminated() {
		return thread.isTerminated();
	}

	@Override
	public void terminate() throws DebugException {
		thread.terminate();
	}
}
