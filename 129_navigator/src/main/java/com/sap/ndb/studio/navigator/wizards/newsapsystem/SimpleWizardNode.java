/*
 * Wraps an existing IWizard as an IWizardNode. getWizard returns it without creating anything,
 * dispose forwards to the wizard, and getExtent returns (-1, -1).
 */
package com.sap.ndb.studio.navigator.wizards.newsapsystem;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardNode;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.graphics.Point;

class SimpleWizardNode implements IWizardNode {
	
	private IWizard wizard;
	
	SimpleWizardNode(IWizard wizard) {
		this.wizard = wizard;
	}
	
	public void dispose() {
		wizard.dispose();
	}
	
	public Point getExtent() {
		return new Point(-1, -1);
	}
	
	public IWizard getWizard() {
		return wizard;
	}
	
	/**
	 * True only if the wizard has at least one page and every page already has a control; a wizard
	 * with no pages counts as not created.
	 */
	public boolean isContentCreated() {
		if (wizard.getPageCount() <= 0)
			return false;
		for (IWizardPage page : wizard.getPages()) {
			if (page.getControl() == null)
				return false;
		}
		return true;
	}
}
