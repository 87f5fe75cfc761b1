/*
 * Acts as the base Eclipse line breakpoint for the SQLScript debug model. It holds the resource
 * and system fields, maps server line numbers to editor lines using a delta stored on the marker,
 * and on unregistration removes the breakpoint from the manager. It then schedules cleanup of the
 * breakpoint's file on the UI thread. The static handle counter is shared by every subclass and
 * read by the handle allocator.
 */
package com.sap.ndb.studio.sql.editor.debug;

import com.sap.ndb.studio.editor.common.tools.EditorUtil;
import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.sql.editor.tools.SQLUtility;

import java.io.File;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.IBreakpointManager;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.LineBreakpoint;
import org.eclipse.swt.widgets.Display;

public class GeneralSQLScriptDbgLineBreakpoint extends LineBreakpoint
{
	/**
	 * Used to generate unique handle identifiers
	 */
	protected static int handle = 0;
	
	/**
	 * Marker type under which subclasses create their breakpoint markers.
	 */
	protected static final String LINE_BREAKPOINT_MARKER = "com.sap.ndb.studio.sqlscript.debugger.model.lineBreakpointMarker"; //$NON-NLS-1$

	protected IResource resource;

	protected String systemID = "";
	protected String systemHostName = "";
	protected String projectName = "";
	/**
	 * Constructor for GeneralSQLScriptDbgLineBreakpoint.
	 */
	public GeneralSQLScriptDbgLineBreakpoint()
	{
		super();
	}

	/**
	 * Constructor for GeneralSQLScriptDbgLineBreakpoint.
	 * @param resource
	 * @param lineNumber
	 * @param handle
	 * @param enabled
	 */
	public GeneralSQLScriptDbgLineBreakpoint(final IResource resource, final int lineNumber, final int handle, final boolean enabled)
	{}

	public IResource getResource() {
		return resource;
	}
	
	@Override
	public String getModelIdentifier() {
		return SQLScriptDbgConstants.ID_SQLSCRIPT_DEBUG_MODEL;
	}

	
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
	public void setRegistered(boolean registered) throws CoreException
	{
		// Acts only when the state changes, so repeated calls do not add or remove the breakpoint
		// twice.
		if (isRegistered() != registered)
		{
			setAttribute("org.eclipse.debug.core.registered", registered);
			
			IBreakpointManager mgr = DebugPlugin.getDefault().getBreakpointManager();
			if (registered){
				mgr.addBreakpoint(this);
			}else {
				mgr.removeBreakpoint(this, false);
				// Runs later on the UI thread, after the synchronous removal, so the breakpoint
				// list it reads no longer includes this one.
				Display.getDefault().asyncExec(new Runnable() {
					
					public void run() {
						deleteCatalogFile();
					}
				});
			}
		}
	}
	/**
	 * Deletes the breakpoint's file only when it exists, is read-only, is reported closed by
	 * EditorUtil, and no remaining breakpoint matches the stored procedure name. If the folder
	 * then holds a single entry, that entry and the folder are deleted as well.
	 */
	private void  deleteCatalogFile()
	{
		IBreakpoint[] breakpoints = DebugPlugin.getDefault().getBreakpointManager().getBreakpoints();
		String ProcedureName = getMarker().getAttribute(SQLScriptDbgConstants.NAME, "");
		String fileName = getMarker().getResource().getName();
		File file = getMarker().getResource().getLocation().toFile();
		File dir = file.getParentFile();
		if (!file.exists()){
			return;
		}
		boolean isReadOnly = getMarker().getResource().getResourceAttributes().isReadOnly();
		if (isReadOnly && EditorUtil.isFileClosed(fileName)) {
			if (SQLUtility.isFileContainBreakPoints(breakpoints, ProcedureName)) {
				return;
			}
			file.delete();
			if (dir.listFiles().length==1){
				dir.listFiles()[0].delete();
				dir.delete();
			}
		}
	}
	
}
