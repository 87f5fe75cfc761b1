/*
 * Rebuilds the debugger line breakpoints of the edited file once the pages exist. saveBreakpoints
 * snapshots each breakpoint whose marker belongs to that file, keeping its line number, handle and
 * enabled flag, and it queues those breakpoints in deleteBreakpoints. refreshBreakpoints then runs
 * later on the UI thread. It removes the queued breakpoints and adds new
 * SQLScriptDebuggerLineBreakpoint objects built from the snapshot, so saving must come before
 * refreshing.
 */
package com.sap.ndb.studio.sql.editor.editors;

import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.sql.editor.debug.SQLScriptDebuggerLineBreakpoint;
import com.sap.ndb.studio.tools.common.logger.ELogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.swt.widgets.Display;

public abstract class AbstractSQLBaseXMLMultiPageEditor extends AbstractSQLMultiPageEditor {
	
	
	
	
	///////////////////////////////////////////////////////////////////////////////////
	//	inner class BreakpointAttributes										//
	///////////////////////////////////////////////////////////////////////////////////
	public class BreakpointAttributes {
		
		int handle;
		int lineNumber;
		boolean isEnabled;
				
	}
	
	
	/** Logger. */
	private ELogger logger = SQLEditorPlugin.getLogger();
	
	/**
	 * Filled by saveBreakpoints and read by the asynchronous runnable when it runs, not when it is
	 * scheduled. A later saveBreakpoints call clears and refills this same list.
	 */
	ArrayList<IBreakpoint> deleteBreakpoints = new ArrayList<IBreakpoint>();
	
	
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);		
	}
	
	public void doSaveAs() {
		super.doSaveAs();		
	}
	
	protected void internalCreatePages() {		
		super.internalCreatePages();			
		// Markers are refreshed only after the superclass has created the pages.
		refreshMarkers();		
	}
	
	
	/**
	 * Refresh markers.
	 */
	protected void refreshMarkers() {
		
		IFile editedFileResource = getResource().getFile();
				
		// If there is no workspace file, nothing is snapshotted or recreated.
		if (editedFileResource == null) {
			return;
		}
				
		//Save breakpoint information
		List<BreakpointAttributes> breakpointRowList = saveBreakpoints(editedFileResource);
		
		//Refresh breakpoints
		refreshBreakpoints(editedFileResource, breakpointRowList);
				
	}

	protected void refreshBreakpoints(final IFile editedFileResource, 
			final List<BreakpointAttributes> savedBreakpointsList) {

		final ArrayList<SQLScriptDebuggerLineBreakpoint> linebreakpoints = new ArrayList<SQLScriptDebuggerLineBreakpoint>();

		// asyncExec returns at once, so this method ends before any breakpoint has been removed or
		// added.
		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				
				try {

					// The old breakpoints are removed with their markers deleted before new ones
					// are added, so each line does not end up with two breakpoints.
					DebugPlugin.getDefault().getBreakpointManager().removeBreakpoints(deleteBreakpoints.toArray(new IBreakpoint[deleteBreakpoints.size()]), true);
					
					BreakpointAttributes breakpointAttributes = null;
					SQLScriptDebuggerLineBreakpoint linebreakpoint = null;
					
					Iterator<BreakpointAttributes> iterator = savedBreakpointsList.iterator();					
										
					while (iterator.hasNext()) {
						
						breakpointAttributes = iterator.next();						
						
						// Each saved entry produces exactly one new breakpoint on the same file,
						// with the same line, handle and enabled state.
						linebreakpoint = new SQLScriptDebuggerLineBreakpoint(editedFileResource,
								breakpointAttributes.lineNumber, 
								breakpointAttributes.handle, breakpointAttributes.isEnabled);
						
						linebreakpoints.add(linebreakpoint);
					}
					
					// All new breakpoints are registered in one call. If removal or construction
					// throws CoreException, none are added and the error is only logged at debug
					// level.
					DebugPlugin.getDefault().getBreakpointManager().addBreakpoints(
							linebreakpoints.toArray(new IBreakpoint[linebreakpoints.size()]));
					
				}
				catch (CoreException e) {
					logger.debug("AbstractSQLBaseXMLMultiPageEditor: RefreshMarker "
							+ editedFileResource.getLocationURI(), e);
				}
			
			}
		});
	}
	
	
	
	protected List<BreakpointAttributes> saveBreakpoints(IFile editedFileResource) {
		
		List<BreakpointAttributes> savedBreakpointsList = new ArrayList<BreakpointAttributes>();
				
		// A null file returns an empty list and leaves deleteBreakpoints untouched.
		if (editedFileResource == null) {			
			return savedBreakpointsList;			
		}
		
		deleteBreakpoints.clear();
		
		BreakpointAttributes breakpointAttributes = null;
		// This fetches every registered breakpoint; the loop keeps only those whose marker
		// resource equals the edited file.
		IBreakpoint[] breakpoints = DebugPlugin.getDefault().getBreakpointManager().getBreakpoints();
		
		try {
			for (int i = 0; i < breakpoints.length; i++) {
				breakpointAttributes = new BreakpointAttributes();
				IMarker marker = breakpoints[i].getMarker();
				
				if (marker.getResource().equals(editedFileResource)) {
					// The lineNumber and handle attributes are read as Integer objects and unboxed
					// into the int fields. ENABLED defaults to true when the marker lacks it.
					breakpointAttributes.lineNumber = (Integer)breakpoints[i].getMarker().getAttribute("lineNumber");
					breakpointAttributes.handle = (Integer)breakpoints[i].getMarker().getAttribute("handle");
					breakpointAttributes.isEnabled = breakpoints[i].getMarker().getAttribute(IBreakpoint.ENABLED, true);
					savedBreakpointsList.add(breakpointAttributes);
					deleteBreakpoints.add(breakpoints[i]);					
				}
			}
		}
		catch (CoreException e) {
			// A CoreException ends the loop early. Entries collected before it are still returned
			// and stay queued for deletion.
			logger.debug("AbstractSQLBaseXMLMultiPageEditor: SaveBreakpoints " + editedFileResource.getLocationURI(), 
					e);
		}
		
		return savedBreakpointsList;
	}
	
	

}
