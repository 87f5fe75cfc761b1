package com.sap.ndb.studio.navigator.actions;

import org.eclipse.ui.IActionBars;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerSite;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;

/**
 * Present the Object Edition Context Menu.
 * this ActionProvider is registred in the "SAP Data View"
 * 
 *
 */
public class OpenActionProvider extends CommonActionProvider {
	
	private OpenAction openAction = null;
	
	/**
	 * Default constructor
	 * 
	 */
	public OpenActionProvider() {
		super();
	}

	/**
	 * openAction is only created when the view site is a workbench site. fillActionBars depends on
	 * init having done so.
	 */
	public void init(ICommonActionExtensionSite aSite) {
		ICommonViewerSite viewSite = aSite.getViewSite();
		if (viewSite instanceof ICommonViewerWorkbenchSite){
			ICommonViewerWorkbenchSite workbenchSite = (ICommonViewerWorkbenchSite) viewSite;
			workbenchSite.getSelectionProvider();

			// instantiate all global Actions
			openAction = new OpenAction(workbenchSite);
		}
	}

	/*
	 * (non-JavaDoc)	 * 
	 * @see org.eclipse.ui.actions.ActionGroup#fillActionBars(org.eclipse.ui.IActionBars)
	 */
	public void fillActionBars(IActionBars actionBars) {
		// Registers the action under the navigator's global open id, but only while it is enabled.
		if (openAction.isEnabled()) {
			actionBars.setGlobalActionHandler("org.eclipse.ui.navigator.Open", openAction); //$NON-NLS-1$
		}
	}

}
