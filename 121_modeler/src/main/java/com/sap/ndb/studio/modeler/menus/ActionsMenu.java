/*
 * Registers a set of navigator popup actions with the Eclipse workbench, one registerCommand call
 * per action from createActionsMenu. Each registration defines the command through the command
 * service, reflectively creates and activates its handler through the handler service, and adds a
 * contribution factory that puts a push item with a plugin icon into any popup menu at the given
 * location. The separator groups that the location strings anchor on are added by these same
 * factories. The registration order and the group names in IMenuConstants must therefore stay
 * consistent.
 */
package com.sap.ndb.studio.modeler.menus;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.menus.expressions.ActionExpression;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.IHandler;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.AbstractContributionFactory;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.menus.IContributionRoot;
import org.eclipse.ui.menus.IMenuService;
import org.eclipse.ui.services.IServiceLocator;

public class ActionsMenu implements IMenuConstants {
	final String navigatorCategory = "com.sap.ndb.studio.modeler.navigator"; //$NON-NLS-1$

	/**
	 * Each action's place comes from the after= part of its location; for example Data Preview
	 * anchors on group.activate1, the separator id held in iconGroupActivate and added by every
	 * factory below.
	 */
	public void createActionsMenu() {

		this.registerCommand(VALIDATE_ACTION_ID, "Validate_new", VALIDATE_HANDLER, "Validate.png", //$NON-NLS-1$ //$NON-NLS-2$
				"popup:org.eclipse.ui.popup.any?after=group.delete"); //$NON-NLS-1$
		this.registerCommand(ACTIVATE_ACTION_ID, "Activate_new", ACTIVATE_HANDLER, "Activate.png", //$NON-NLS-1$ //$NON-NLS-2$
				"popup:org.eclipse.ui.popup.any?after=group.delete"); //$NON-NLS-1$
		this.registerCommand(CASCADE_ACTIVATE_ACTION_ID, "Cascade Activate_new", CASCADE_ACTIVATE_HANDLER, //$NON-NLS-1$
				"CascadeActivate.png", "popup:org.eclipse.ui.popup.any?after=group.delete"); //$NON-NLS-1$ //$NON-NLS-2$
		this.registerCommand(DATA_PREVIEW_ACTION_ID, "Data Preview_new", DATA_PREVIEW_HANDLER, "ViewData.png", //$NON-NLS-1$ //$NON-NLS-2$
				"popup:org.eclipse.ui.popup.any?after=group.activate1"); //$NON-NLS-1$
		this.registerCommand(WHERE_USED_ACTION_ID, "Where Used_new", WHERE_USED_HANDLER, "FindModel.png", //$NON-NLS-1$ //$NON-NLS-2$
				"popup:org.eclipse.ui.popup.any?after=group.datapreview1"); //$NON-NLS-1$
		this.registerCommand(HISTORY_ACTION_ID, "History_new", HISTORY_HANDLER, "History.gif", //$NON-NLS-1$ //$NON-NLS-2$
				"popup:org.eclipse.ui.popup.any?after=group.datapreview1"); //$NON-NLS-1$
		this.registerCommand(AUTO_DOCUMENTATION_ACTION_ID, "Auto Documentation_new", AUTO_DOCUMENTATION_HANDLER, //$NON-NLS-1$
				"Documentation.gif", "popup:org.eclipse.ui.popup.any?after=group.history1"); //$NON-NLS-1$ //$NON-NLS-2$
		this.registerCommand(DELETE_ACTION_ID, "Delete_new", DELETE_HANDLER, "Delete.png", //$NON-NLS-1$ //$NON-NLS-2$
				"popup:org.eclipse.ui.popup.any?after=additions"); //$NON-NLS-1$
	}

	/**
	 * Performs three separate workbench registrations for one action; failing to load or
	 * instantiate the handler only skips handler activation, and the command and menu item are
	 * still registered.
	 */
	private void registerCommand(String id, String name, String handler, String iconName, String location) {
		// Creating Commands
		ICommandService commandService = (ICommandService) ModelerEditorActivator.getDefault().getWorkbench()
				.getService(ICommandService.class);
		Command command = commandService.getCommand(id);
		// The name doubles as the command description, and the category is looked up under the
		// command's own id.
		command.define(name, name, commandService.getCategory(id));

		Class classToLoad = null;
		try {
			// handler is a fully qualified class name; if it cannot be found, classToLoad stays
			// null and activation below is skipped without logging.
			classToLoad = Class.forName(handler);

		} catch (ClassNotFoundException e) {
		}
		IHandlerService handlerService = (IHandlerService) ModelerEditorActivator.getDefault().getWorkbench()
				.getService(IHandlerService.class);
		try {
			if (classToLoad != null) {
				// The class needs an accessible no-argument constructor and must implement
				// IHandler; instantiation errors are logged, while a class that is not an IHandler
				// raises a ClassCastException that is not caught here.
				handlerService.activateHandler(id, (IHandler) classToLoad.newInstance());
			}
		} catch (InstantiationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		IMenuService menuService = (IMenuService) ModelerEditorActivator.getDefault().getWorkbench()
				.getService(IMenuService.class);
		// The factory captures id, name and iconName and uses name as its namespace; the workbench
		// calls createContributionItems when it builds a matching popup.
		AbstractContributionFactory factory = new AbstractContributionFactory(location, name) {

			@Override
			public void createContributionItems(IServiceLocator serviceLocator, IContributionRoot additions) {
				IContributionItem activateGroup = new Separator(ActionsMenu.this.iconGroupActivate);
				IContributionItem dataPreviewGroup = new Separator(ActionsMenu.this.iconGroupDataPreview);
				IContributionItem historyGroup = new Separator(ActionsMenu.this.iconGroupHistory);
				IContributionItem deleteGroup = new Separator(ActionsMenu.this.iconGroupDelete);
				IContributionItem autoDocGroup = new Separator(ActionsMenu.this.iconGroupAutoDoc);
				IContributionItem copyColumnViewGroup = new Separator("group.copycolumnview1"); //$NON-NLS-1$
				IContributionItem generateSQLGroup = new Separator("group.generatesql1"); //$NON-NLS-1$

				// For example iconName Validate.png becomes icons/Validate.png, resolved inside
				// the com.sap.ndb.studio.modeler.editor plugin.
				String icon = "icons/" + iconName; //$NON-NLS-1$
				ImageDescriptor iconDescriptor = (ModelerEditorActivator.getDefault()).imageDescriptorFromPlugin(
						"com.sap.ndb.studio.modeler.editor", icon); //$NON-NLS-1$
				CommandContributionItemParameter itemParam = new CommandContributionItemParameter(serviceLocator, id,
						id, SWT.PUSH);
				itemParam.label = name;
				itemParam.icon = iconDescriptor;
				CommandContributionItem item = new CommandContributionItem(itemParam);
				// Only the command item is gated by an ActionExpression; the separators are added
				// without a visibility expression.
				ActionExpression visibleWhen = new ActionExpression();
				additions.addContributionItem(item, visibleWhen);
				// Every factory adds all seven group separators, so each registered action
				// contributes its own copy of them next to its item.
				additions.addContributionItem(activateGroup, null);
				additions.addContributionItem(dataPreviewGroup, null);
				additions.addContributionItem(historyGroup, null);
				additions.addContributionItem(deleteGroup, null);
				additions.addContributionItem(autoDocGroup, null);
				additions.addContributionItem(copyColumnViewGroup, null);
				additions.addContributionItem(generateSQLGroup, null);
			}

		};
		menuService.addContributionFactory(factory);
	}

}
