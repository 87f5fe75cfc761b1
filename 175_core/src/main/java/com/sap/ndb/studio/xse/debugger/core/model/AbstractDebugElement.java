package com.sap.ndb.studio.xse.debugger.core.model;

import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.debug.core.DebugEvent;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.model.IDebugElement;
import org.eclipse.debug.core.model.IDebugTarget;

/**
 * Base of the XS JavaScript debugger's Eclipse debug model elements (target, thread, stack frame,
 * variable, value). It answers the debug element adapters and fires the element's debug events
 * (creation, suspend, resume, change, termination) through the debug plug-in, which passes them to
 * the debug views.
 */
public abstract class AbstractDebugElement extends PlatformObject implements IDebugElement {

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		// The element, its target and its launch are answered directly; every other type goes
		// through the platform's adapter manager.
		if (adapter == IDebugElement.class) {
			return adapter.cast(this);
		}
		if (adapter == IDebugTarget.class) {
			return adapter.cast(getDebugTarget());
		}
		if (adapter == ILaunch.class) {
			return adapter.cast(getLaunch());
		}
		return super.getAdapter(adapter);
	}

	/**
	 * Fires the event to the debug plug-in's listeners. Without a running debug plug-in the event
	 * is dropped.
	 */
	protected void fireEvent(DebugEvent event) {
		DebugPlugin debugPlugin = DebugPlugin.getDefault();
		if (debugPlugin != null) {
			debugPlugin.fireDebugEventSet(new DebugEvent[] { event });
		}
	}

	/** Fires a creation event for this element. */
	public void fireCreationEvent() {
		fireEvent(new DebugEvent(this, DebugEvent.CREATE));
	}

	/**
	 * Fires a resume event for this element.
	 *
	 * @param detail the reason, e.g. {@link DebugEvent#STEP_INTO} or {@link DebugEvent#CLIENT_REQUEST}
	 */
	public void fireResumeEvent(int detail) {
		fireEvent(new DebugEvent(this, DebugEvent.RESUME, detail));
	}

	/**
	 * Fires a suspend event for this element.
	 *
	 * @param detail the reason, e.g. {@link DebugEvent#BREAKPOINT} or {@link DebugEvent#STEP_END}
	 */
	public void fireSuspendEvent(int detail) {
		fireEvent(new DebugEvent(this, DebugEvent.SUSPEND, detail));
	}

	/** Fires a terminate event for this element. */
	public void fireTerminateEvent() {
		fireEvent(new DebugEvent(this, DebugEvent.TERMINATE));
	}

	/** Fires a change event for this element (its state or value changed). */
	public void fireChangeEvent() {
		fireEvent(new DebugEvent(this, DebugEvent.CHANGE));
	}
}
