/*
 * Wraps one SystemMonitor as the input of an Eclipse editor. The workbench can then match an open
 * editor to that monitor and adapt the input back to it.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Input of the System Monitor editor: the monitor it shows. Two inputs are equal when they show
 * the same monitor.
 */
public class SystemMonitorEditorInput implements IEditorInput {

	private final SystemMonitor systemMonitor;

	public SystemMonitorEditorInput(SystemMonitor systemMonitor) {
		this.systemMonitor = systemMonitor;
	}

	public SystemMonitor getSystemMonitor() {
		return systemMonitor;
	}

	@Override
	public boolean exists() {
		// Returning false keeps the workbench from listing this input among the recently opened
		// editors.
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return ImageDescriptor.getMissingImageDescriptor();
	}

	@Override
	public String getName() {
		return Messages.SystemMonitorEditor_SYSTEM_MONITOR_xtit;
	}

	@Override
	public IPersistableElement getPersistable() {
		// There is no persistable element, so the editor is not restored when the workbench starts
		// again.
		return null;
	}

	@Override
	public String getToolTipText() {
		return Messages.SystemMonitorEditor_SYSTEM_MONITOR_xtit;
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		// Only a type the monitor is an instance of is served. A request for SystemMonitor returns
		// the held monitor, and any other type, or a null monitor, gives null.
		if (adapter.isInstance(systemMonitor)) {
			return adapter.cast(systemMonitor);
		}
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		// Identity of the monitor objects decides, not their equals, so two inputs for one monitor
		// match.
		return obj instanceof SystemMonitorEditorInput && ((SystemMonitorEditorInput) obj).systemMonitor == systemMonitor;
	}

	@Override
	public int hashCode() {
		// The identity hash of the monitor keeps hashCode consistent with the identity-based
		// equals; a null monitor hashes to 0.
		return System.identityHashCode(systemMonitor);
	}
}
