package com.sap.ndb.studio.modeler.editor;

import com.sap.ndb.studio.modeler.menus.NewActionsMenu;
import com.sap.ndb.studio.modeler.menus.NewMenu;
import com.sap.ndb.studio.modeler.menus.RegisterActions;
import com.sap.ndb.studio.modeler.menus.ResourceTypeMenu;

import org.eclipse.ui.IStartup;

/**
 * Eclipse calls earlyStartup after the workbench starts and off the UI thread. The steps run in
 * the order listed in the method comment.
 */
public class ModelerEditorStartup implements IStartup {

	/**
	 * Create the 'New Actions Menu'
	 * Populate the 'Resource Type Menu'
	 * Create the 'New Menu'
	 * Read the actions extensions
	 */
	public void earlyStartup() {

		//'New Actions Menu'
		NewActionsMenu navigatorActionMenu = new NewActionsMenu();
		navigatorActionMenu.createMenu();
		
		//'Resource Type Menu'
		ResourceTypeMenu newObjectsMenu = new ResourceTypeMenu();
		newObjectsMenu.populateResourceMenu();

		//'New Menu'
		NewMenu.createContributionItem();
		
		//Registered Modeler Actions
		RegisterActions.readActionsExtension();
		
	}



}
