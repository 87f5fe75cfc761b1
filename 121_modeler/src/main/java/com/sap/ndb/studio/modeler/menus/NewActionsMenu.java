/*
 * Builds the modeler's navigator popup menu from a single contribution factory. The constructor
 * fills two static maps keyed by action name and description. createMenu then defines each mapped
 * command with a reflectively created handler and registers a factory that, each time a popup is
 * built, adds separators and push items in a fixed order with visibility expressions. Whether
 * Cascade Activate appears is decided on each build by asking the compatibility service about the
 * connection that the ActionExpression reports. The maps are static, so every instance refills and
 * shares the same entries.
 */
package com.sap.ndb.studio.modeler.menus;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.menus.expressions.ActionExpression;
import com.sap.ndb.studio.modeler.menus.expressions.CopyColumnViewActionExpression;
import com.sap.ndb.studio.modeler.menus.expressions.GenerateSQLActionExpression;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.commands.Category;
import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.AbstractContributionFactory;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.menus.IContributionRoot;
import org.eclipse.ui.menus.IMenuService;
import org.eclipse.ui.services.IServiceLocator;

public class NewActionsMenu implements IMenuConstants, IWorkbenchActionConstants {

	/**
	 * registerCommands reads the id at index 1 and the handler at index 2 by position, so the
	 * array order built in createMap must not change; a second constructor call overwrites the
	 * same keys.
	 */
	public static Map<String, Object> commandDetails = new HashMap<String, Object>(2);
	/**
	 * Maps the lower-case description to the command id, for example validate to
	 * VALIDATE_ACTION_ID.
	 */
	public static Map<String, String> commandDesc = new HashMap<String, String>(1);

	public NewActionsMenu() {
		this.fillMap();
	}

	/**
	 * A repeated name or description replaces the earlier entry, so the eleven fillMap calls leave
	 * eleven entries in each map only while names and descriptions stay distinct.
	 */
	private void createMap(String name, String desc, String id, String handler, ImageDescriptor validateIconPath) {
		Object resName[] = { desc, id, handler, validateIconPath };
		commandDetails.put(name, resName);
		commandDesc.put(desc, id);

	}

	/**
	 * Defines one command and binds its handler twice: directly on the Command with setHandler,
	 * and through the handler service under the same id.
	 */
	private void createCommands(String name, String id, String handler) {
		// Creating Commands
		ICommandService commandService = (ICommandService) ModelerEditorActivator.getDefault().getWorkbench()
				.getService(ICommandService.class);
		Command command = commandService.getCommand(id);
		/*
		 * Keep the category of an already defined command, otherwise use the
		 * navigator category.
		 */
		Category category;
		try {
			category = command.getCategory();
		} catch (NotDefinedException e) {
			category = commandService.getCategory("com.sap.ndb.studio.modeler.navigator"); //$NON-NLS-1$
		}
		// getCommand creates an undefined command on first lookup, which is why getCategory above
		// can throw NotDefinedException; the name doubles as description.
		command.define(name, name, category);

		Class classToLoad = null;
		try {
			// If the handler class is not found, classToLoad stays null, nothing is logged, and
			// commandHandler below stays null.
			classToLoad = Class.forName(handler);

		} catch (ClassNotFoundException e) {
		}
		IHandler commandHandler = null;

		try {
			if (classToLoad != null) {
				commandHandler = (IHandler) classToLoad.newInstance();
			}

		} catch (InstantiationException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		// commandHandler is null here whenever loading or instantiation failed, and it is passed
		// on unchanged to both calls.
		command.setHandler(commandHandler);

		IHandlerService handlerService = (IHandlerService) ModelerEditorActivator.getDefault().getWorkbench()
				.getService(IHandlerService.class);

		handlerService.activateHandler(id, commandHandler);

	}

	// Register all commands
	private void registerCommands() {
		// HashMap order is unspecified, so commands are defined in no fixed order; the visible
		// menu order comes from createMenu, not from this loop.
		for (Map.Entry<String, Object> mapItem : commandDetails.entrySet()) {
			String name = mapItem.getKey();
			Object[] value = (Object[]) mapItem.getValue();
			this.createCommands(name, (String) value[1], (String) value[2]);
		}
	}

	// Maps each command name to { description, id, handler class, icon }
	private void fillMap() {

		this.createMap("Open", "open", OPEN_ACTION_ID, OPEN_HANDLER, null); //$NON-NLS-1$ //$NON-NLS-2$

		this.createMap("Validate", "validate", VALIDATE_ACTION_ID, VALIDATE_HANDLER, VALIDATE_ICON_PATH); //$NON-NLS-1$ //$NON-NLS-2$

		this.createMap("Activate", "activate", ACTIVATE_ACTION_ID, ACTIVATE_HANDLER, ACTIVATE_ICON_PATH); //$NON-NLS-1$ //$NON-NLS-2$

		this.createMap("Cascade Activate", "cascadeActivate", CASCADE_ACTIVATE_ACTION_ID, CASCADE_ACTIVATE_HANDLER, //$NON-NLS-1$ //$NON-NLS-2$
				CASCADE_ACTIVATE_ICON_PATH);

		this.createMap("Data Preview", "dataPreview", DATA_PREVIEW_ACTION_ID, DATA_PREVIEW_HANDLER, //$NON-NLS-1$ //$NON-NLS-2$
				DATA_PREVIEW_ICON_PATH);

		this.createMap("Where-Used", "whereUsed", WHERE_USED_ACTION_ID, WHERE_USED_HANDLER, WHERE_USED_ICON_PATH); //$NON-NLS-1$ //$NON-NLS-2$

		this.createMap("History", "history", HISTORY_ACTION_ID, HISTORY_HANDLER, HISTORY_ICON_PATH); //$NON-NLS-1$ //$NON-NLS-2$

		this.createMap("Delete and Activate", "delete", DELETE_ACTION_ID, DELETE_HANDLER, DELETE_ICON_PATH); //$NON-NLS-1$ //$NON-NLS-2$

		this.createMap("Auto Documentation", "autodoc", AUTO_DOCUMENTATION_ACTION_ID,//$NON-NLS-1$ //$NON-NLS-2$
				AUTO_DOCUMENTATION_HANDLER, AUTO_DOC_ICON_PATH);

		this.createMap("Redeploy", "redeploy", REDEPLOY_ACTION_ID, REDEPLOY_HANDLER, REDEPLOY_ICON_PATH); //$NON-NLS-1$ //$NON-NLS-2$

		this.createMap("Revert To Active", "reverttoactive", REVERT_TO_ACTIVE_ACTION_ID, REVERT_TO_ACTIVE_HANDLER, //$NON-NLS-1$ //$NON-NLS-2$
				REVERT_TO_ACTIVE_ICON_PATH);

	}

	/**
	 * Commands are defined before the factory is added, so the items it creates refer to defined
	 * ids; after=additions puts the whole block after the popup's additions group.
	 */
	public void createMenu() {
		this.registerCommands();
		IMenuService menuService = (IMenuService) ModelerEditorActivator.getDefault().getWorkbench()
				.getService(IMenuService.class);
		String location = "popup:org.eclipse.ui.popup.any?after=additions"; //$NON-NLS-1$
		AbstractContributionFactory factory = new AbstractContributionFactory(location, null) {

			@Override
			public void createContributionItems(IServiceLocator serviceLocator, IContributionRoot additions) {
				// One ActionExpression instance gates every ordinary item in this build and also
				// supplies the connection and system URI for the Cascade Activate check; Generate
				// Select SQL and Copy Column View Name use their own expressions.
				ActionExpression visibleWhen = new ActionExpression();
				GenerateSQLActionExpression generateSQLvisibleWhen = new GenerateSQLActionExpression();
				CopyColumnViewActionExpression copyColumnViewvisibleWhen = new CopyColumnViewActionExpression();
				IContributionItem separator = new Separator("group.open1"); //$NON-NLS-1$
				additions.addContributionItem(separator, null);
				CommandContributionItem item = NewActionsMenu.this.menuContributionItems("Open", OPEN_ACTION_ID, null); //$NON-NLS-1$
				additions.addContributionItem(item, visibleWhen);

				separator = new Separator("group.activate1"); //$NON-NLS-1$
				additions.addContributionItem(separator, null);
				item = NewActionsMenu.this.menuContributionItems("Validate", VALIDATE_ACTION_ID, //$NON-NLS-1$
						VALIDATE_ICON_PATH);
				additions.addContributionItem(item, visibleWhen);

				item = NewActionsMenu.this.menuContributionItems("Activate", ACTIVATE_ACTION_ID, //$NON-NLS-1$
						ACTIVATE_ICON_PATH);
				additions.addContributionItem(item, visibleWhen);

				item = NewActionsMenu.this.menuContributionItems("Redeploy", REDEPLOY_ACTION_ID, REDEPLOY_ICON_PATH);
				additions.addContributionItem(item, visibleWhen);

				// Starts as true, so the item is left out when the expression reports no
				// connection or no system URI, or when the check throws a ConnectionException,
				// which is only logged; with both present, a true answer keeps it out and false
				// adds it.
				boolean isSuppressCascadeActivate = true;
				try {
					if (visibleWhen.getConnection() != null && visibleWhen.getSystemUri() != null) {
						isSuppressCascadeActivate = CompatibilityCheckerService.getInstance()
								.isSupportServerActivation(visibleWhen.getSystemUri(), visibleWhen.getConnection());
					}
				} catch (ConnectionException e) {
					ModelerEditorActivator.getLogger().log("Exception", e); //$NON-NLS-1$
				}
				// Cascade activate is only offered when the connected system
				// does not support server activation.
				if (!isSuppressCascadeActivate) {
					item = NewActionsMenu.this.menuContributionItems("Cascade Activate", CASCADE_ACTIVATE_ACTION_ID, //$NON-NLS-1$
							CASCADE_ACTIVATE_ICON_PATH);
					additions.addContributionItem(item, visibleWhen);
				}

				item = NewActionsMenu.this.menuContributionItems("Revert To Active", REVERT_TO_ACTIVE_ACTION_ID, //$NON-NLS-1$
						REVERT_TO_ACTIVE_ICON_PATH);
				additions.addContributionItem(item, visibleWhen);

				separator = new Separator("group.datapreview1"); //$NON-NLS-1$
				additions.addContributionItem(separator, null);
				item = NewActionsMenu.this.menuContributionItems("Data Preview", DATA_PREVIEW_ACTION_ID, //$NON-NLS-1$
						DATA_PREVIEW_ICON_PATH);
				additions.addContributionItem(item, visibleWhen);

				// Generate Select SQL and Copy Column View Name get no icon and are not in
				// commandDetails, so registerCommands does not define their commands.
				separator = new Separator("group.generatesql1"); //$NON-NLS-1$
				additions.addContributionItem(separator, null);
				item = NewActionsMenu.this.menuContributionItems("Generate Select SQL", GENERATE_SQL_ACTION_ID, //$NON-NLS-1$
						null);
				additions.addContributionItem(item, generateSQLvisibleWhen);
				separator = new Separator("group.copycolumnview1"); //$NON-NLS-1$
				additions.addContributionItem(separator, null);
				item = NewActionsMenu.this.menuContributionItems("Copy Column View Name",
						COPY_COLUMN_VIEW_NAME_ACTION_ID, null);
				additions.addContributionItem(item, copyColumnViewvisibleWhen);

				separator = new Separator("group.history1"); //$NON-NLS-1$
				additions.addContributionItem(separator, null);
				item = NewActionsMenu.this.menuContributionItems("Where-Used", WHERE_USED_ACTION_ID, //$NON-NLS-1$
						WHERE_USED_ICON_PATH);
				additions.addContributionItem(item, visibleWhen);

				item = NewActionsMenu.this.menuContributionItems("History", HISTORY_ACTION_ID, //$NON-NLS-1$
						HISTORY_ICON_PATH);
				additions.addContributionItem(item, visibleWhen);

				separator = new Separator("group.delete1"); //$NON-NLS-1$
				additions.addContributionItem(separator, null);

				item = NewActionsMenu.this.menuContributionItems("Delete and Activate", DELETE_ACTION_ID, //$NON-NLS-1$
						DELETE_ICON_PATH);
				additions.addContributionItem(item, visibleWhen);

				separator = new Separator("group.autodoc1"); //$NON-NLS-1$
				additions.addContributionItem(separator, null);
				item = NewActionsMenu.this.menuContributionItems("Auto Documentation", AUTO_DOCUMENTATION_ACTION_ID, //$NON-NLS-1$
						AUTO_DOC_ICON_PATH);
				additions.addContributionItem(item, visibleWhen);

			}

		};
		menuService.addContributionFactory(factory);
	}

	/**
	 * Builds one push item whose contribution id and command id are both id; the service locator
	 * is the active workbench window at call time, not the locator passed to
	 * createContributionItems, and a null iconDescriptor leaves the item without an icon.
	 */
	private CommandContributionItem menuContributionItems(String name, String id, ImageDescriptor iconDescriptor) {
		IServiceLocator serviceLocator = ModelerEditorActivator.getDefault().getWorkbench()
				.getActiveWorkbenchWindow();
		CommandContributionItemParameter itemParam = new CommandContributionItemParameter(serviceLocator, id, id,
				SWT.PUSH);
		itemParam.label = name;
		if (iconDescriptor != null) {
			itemParam.icon = iconDescriptor;
		}
		CommandContributionItem item = new CommandContributionItem(itemParam);
		return item;
	}
}
