/*
 * Adds a New submenu to the common navigator's context menu, filled from the workbench new-wizard
 * registry for the current selection. init builds the wizard group only when the site belongs to a
 * workbench view and then sets the flag that fillContextMenu checks. Without that flag, no submenu
 * is added.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.navigator.i18n.Messages;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;
import org.eclipse.ui.navigator.ICommonViewerWorkbenchSite;
import org.eclipse.ui.navigator.WizardActionGroup;

/**
 * Action Provider that contributes a sub menu to the context menu. The sub menu
 * is filled by a {@link WizardActionGroup}.
 * 
 */
public class NewActionProvider extends CommonActionProvider {
	private WizardActionGroup newWizardActionGroup;
	private static final String NEW_MENU_NAME = "common.new.menu"; //$NON-NLS-1$

	/**
	 * True only after init found a workbench view site; it guards every use of the wizard group,
	 * which is otherwise null.
	 */
	private boolean contribute = false;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(ICommonActionExtensionSite commonActionExtensionSite) {
		if (commonActionExtensionSite.getViewSite() instanceof ICommonViewerWorkbenchSite) {
			IWorkbenchWindow window = ((ICommonViewerWorkbenchSite) commonActionExtensionSite
					.getViewSite()).getWorkbenchWindow();
			this.newWizardActionGroup = new WizardActionGroup(window,
					PlatformUI.getWorkbench().getNewWizardRegistry(),
					"new", commonActionExtensionSite.getContentService());
			this.contribute = true;
		}

	}

	@Override
	public void fillContextMenu(IMenuManager menu) {

		IMenuManager submenu = new MenuManager(Messages.NEW_IN_CONTEXT_MENU_XMIT,
				NEW_MENU_NAME);

		if (!this.contribute) {
			return;
		}

		// The context must be set before filling so that the wizards offered match the current
		// selection.
		this.newWizardActionGroup.setContext(getContext());
		this.newWizardActionGroup.fillContextMenu(submenu);
		// insertAfter throws IllegalArgumentException when the menu has no item with the id
		// group.new.
		menu.insertAfter("group.new", (IContributionItem) submenu); //$NON-NLS-1$
	}

	@Override
	public void dispose() {
		super.dispose();
	}

}
