/*
 * Implements the workbench early-startup hook with an empty body, so that stage does no work.
 */
package com.sap.ndb.studio;

import org.eclipse.ui.IStartup;

public class StudioStartup implements IStartup {
	@Override
	public void earlyStartup() {
	}
}
