package com.sap.ndb.studio.xse.debugger.core.model;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.LineBreakpoint;

/**
 * Base of the XS JavaScript debugger's line breakpoints. The platform's line breakpoint does the
 * work: it keeps the breakpoint's marker (setMarker, getMarker), its line number and enablement in
 * the marker's attributes, registers the breakpoint with the breakpoint manager and runs marker
 * changes as workspace operations under the resource's marker rule. Subclasses give the debug
 * model identifier and call {@link #register(boolean)} once their marker is complete.
 */
public abstract class AbstractLineBreakpoint extends LineBreakpoint {

	/**
	 * Registers the breakpoint with the breakpoint manager, which makes it known to the breakpoints
	 * view and to every debug target (breakpointAdded). With false, or when the debug plug-in does
	 * not run, the breakpoint is only marked as not registered.
	 *
	 * @param register whether to add the breakpoint to the breakpoint manager
	 * @throws CoreException if the marker cannot be updated
	 */
	protected void register(boolean register) throws CoreException {
		DebugPlugin debugPlugin = DebugPlugin.getDefault();
		if (register && debugPlugin != null) {
			debugPlugin.getBreakpointManager().addBreakpoint(this);
		} else {
			setRegistered(false);
		}
	}
}
