/*
 * Base class for this debugger's Eclipse debug model elements. Each element keeps a reference to
 * its debug target, from which it gets its launch, and reports all elements under one fixed model
 * identifier. Subclasses announce create, change, resume, suspend and terminate through the static
 * fireEvent, which passes one event at a time to the Eclipse debug plugin.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.model;

import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IDebugElement;
import org.eclipse.debug.core.model.IDebugTarget;

public abstract class SQLScriptDbgDebugElement extends PlatformObject implements IDebugElement {

	
	/**
	 * Package-visible and replaceable through setDebugTarget, so an element can be moved to
	 * another target after creation.
	 */
	SQLScriptDbgDebugTarget debugTarget;

	public SQLScriptDbgDebugElement(SQLScriptDbgDebugTarget sqlScriptDbgDebugTarget) {
		this.debugTarget = sqlScriptDbgDebugTarget;
	}

	@Override
	public Object getAdapter(Class adapter) {
		// Answers IDebugElement requests with the element itself; any other type goes to
		// PlatformObject's adapter lookup.
		if (adapter == IDebugElement.class)
			return this;
		return super.getAdapter(adapter);
	}

	@Override
	 public String getModelIdentifier() {
	      return "com.sap.ndb.studio.sqlscript.debugger.model";
	    }

	public IDebugTarget getDebugTarget() {
		return debugTarget;
	}

	@Override
	public ILaunch getLaunch() {
		// With no target attached, the element has no launch and null is returned.
		if (debugTarget != null) {
			return getDebugTarget().getLaunch();
		}
		return null;
	}

	protected static void fireEvent(DebugEvent event) {
		// When the debug plugin is not running, getDefault is null and the event is dropped
		// without error.
		if (DebugPlugin.getDefault() != null) {
			DebugPlugin.getDefault().fireDebugEventSet(new DebugEvent[] { event });
		}
	}

	protected final void fireChangeEvent() {
		fireEvent(new DebugEvent(this, DebugEvent.CHANGE));
	}

	public final void fireCreationEvent() {
		fireEvent(new DebugEvent(this, DebugEvent.CREATE));
	}

	/**
	 * detail tells listeners why the element resumed, for example step or client request, as
	 * defined by DebugEvent.
	 */
	public final void fireResumeEvent(int detail) {
		fireEvent(new DebugEvent(this, DebugEvent.RESUME, detail));
	}

	public final void fireTerminateEvent() {
		fireEvent(new DebugEvent(this, DebugEvent.TERMINATE));
	}

	public final void fireSuspendEvent(int detail) {
		fireEvent(new DebugEvent(this, DebugEvent.SUSPEND, detail));
	}

	public void setDebugTarget(SQLScriptDbgDebugTarget sqlScriptDbgDebugTarget) {

		this.debugTarget = sqlScriptDbgDebugTarget;

	}
}
