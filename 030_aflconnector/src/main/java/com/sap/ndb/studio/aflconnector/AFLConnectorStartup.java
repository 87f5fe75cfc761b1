/*
 * Registers an AFMResourceChangeListener with the workspace at early workbench startup, so it
 * receives resource deltas after workspace changes complete.
 */
package com.sap.ndb.studio.aflconnector;

import com.sap.ndb.studio.aflconnector.util.AFMResourceChangeListener;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.ui.IStartup;

public class AFLConnectorStartup implements IStartup {

	@Override
	public void earlyStartup() {
		// POST_CHANGE delivers events only after a change has finished, so the listener sees the
		// resulting resource state.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(new AFMResourceChangeListener(),
				IResourceChangeEvent.POST_CHANGE);
	}

}
