/*
 * Shared base for the reorganization wizard pages, holding common group size constants and a typed
 * accessor to the owning wizard; getLandscapeReorgWizard casts, so these pages must be hosted by a
 * LandscapeReorgWizard.
 */
package com.sap.ndb.studio.admin.landscape.reorg;

import com.sap.ndb.studio.ui.wizards.BaseWizardPage;

public abstract class LandscapeReorgWizardBasePage extends BaseWizardPage {
	protected final static int GROUP_WIDTH = 720;
	protected final static int GROUP_HEIGHT = 400;

	public LandscapeReorgWizardBasePage(String pageName) {
		super(pageName);
	}

	public LandscapeReorgWizardBasePage(String pageName, int style) {
		super(pageName, style);
	}

	public LandscapeReorgWizard getLandscapeReorgWizard() {
		return (LandscapeReorgWizard) getWizard();
	}
}
