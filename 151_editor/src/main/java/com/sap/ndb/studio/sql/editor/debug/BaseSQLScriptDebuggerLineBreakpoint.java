/*
 * Extends the general line breakpoint with a constructor that takes a resource, a static allocator
 * of numeric handles, a check of the marker's invalid flag, and the same mapping from server lines
 * to editor lines. getNextHandle uses the static handle counter declared in the superclass, which
 * every instance shares. On first use it seeds that counter from the largest handle stored on the
 * existing SQLScript breakpoints.
 */
package com.sap.ndb.studio.sql.editor.debug;

import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;

public class BaseSQLScriptDebuggerLineBreakpoint extends GeneralSQLScriptDbgLineBreakpoint{

	/**
	 * Constructor for BaseSQLScriptDebuggerLineBreakpoint.
	 */
	public BaseSQLScriptDebuggerLineBreakpoint() {
		super();
	}

	/**
	 * Constructor for BaseSQLScriptDebuggerLineBreakpoint.
	 * @param resource
	 */
	public BaseSQLScriptDebuggerLineBreakpoint(
		IResource resource)
		throws CoreException {
		// Only stores the resource; subclasses create and attach the marker.
		this.resource = resource;
	}

	/**
	 * Synchronized so that two callers of this method never receive the same handle. Breakpoints
	 * without a HANDLE attribute read as -1 and are ignored. Example: if existing markers hold
	 * handles 3 and 7, the first call seeds the counter to 7 and returns 8. When the counter
	 * reaches Integer.MAX_VALUE it wraps to 0, so the next value returned is 1.
	 */
	protected static synchronized int getNextHandle(){
		int currentHandle = 0;
		
		// initialize the counter from the highest handle of the existing breakpoints
		if (handle <= 0) {
			IBreakpoint breakpoints[] =
				DebugPlugin.getDefault().getBreakpointManager().getBreakpoints(SQLScriptDbgConstants.ID_SQLSCRIPT_DEBUG_MODEL);
			for(IBreakpoint bp : breakpoints){
				currentHandle = bp.getMarker().getAttribute(SQLScriptDbgConstants.HANDLE, -1);
					if (currentHandle > handle) {
						handle = currentHandle;
					}
			}
		}
		if (handle >= Integer.MAX_VALUE)
			handle = 0;
		return ++handle;
	}
	
	public boolean isInvalid() throws CoreException {
		return getMarker().getAttribute(SQLScriptDbgConstants.INVALID, false);
	}
	
    @Override
    public IResource getResource() {
        return this.resource;
    }
	
	@Override
	public int calculateEditorLineFromServerLine(int serverLine) {
		int newLine = serverLine;
		//check valid delta
		if (newLine != 1) {
			if (newLine > 1) {
				int delta = -1;
				delta = getMarker().getAttribute(SQLScriptDbgConstants.DELTA_LINE, -1);
				if (delta >= 0) {
					newLine = serverLine + delta;
				} else {						
					SQLEditorPlugin.getLogger().debug("calculateEditorLineFromServerLine got invlaid delta: " + delta);
				}
			} else {
				SQLEditorPlugin.getLogger().debug("calculateEditorLineFromServerLine got invlaid server line num: " + newLine);
				newLine = 1;
			} 
		}
		return newLine;
	}	
	
	@Override
	public String getModelIdentifier() {
		return SQLScriptDbgConstants.ID_SQLSCRIPT_DEBUG_MODEL;
	}

}
