/*
 * Builds the "New" submenu of popup menus from resource types declared on the resourcetype
 * extension point. The constructor's fillMap filters those declarations into two static maps that
 * share the same {command id, display name, icon path, plugin id} arrays. populateResourceMenu
 * defines one command per entry and registers a menu factory. That factory lists the known types
 * in a fixed order, then appends the rest, using the copy map to track what is still unlisted.
 */
package com.sap.ndb.studio.modeler.menus;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.command.handlers.NewActionHandler;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.menus.expressions.NewResourceExpression;
import com.sap.ndb.studio.sdk.base.Configuration;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.eclipse.core.commands.Command;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.AbstractContributionFactory;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.menus.IContributionRoot;
import org.eclipse.ui.menus.IMenuService;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.ui.services.IServiceLocator;

/**
 * Populates the "New>" sub menu
 */
public class ResourceTypeMenu implements IMenuConstants {

	/**
	 * Entries are String arrays laid out as {command id, display name, icon path, plugin id},
	 * keyed by resource type name.
	 */
	private static Map<String, Object> commandHandlers = new HashMap<String, Object>(2);
	/**
	 * Starts with the same entries as commandHandlers. The menu factory removes each type it
	 * places in fixed order and never restores it, so removals persist across later popup builds.
	 */
	private static Map<String, Object> commandHandlersCopy = new HashMap<String, Object>(2);

	/**
	 * Populate commandHandlers map with extension point info
	 */
	public ResourceTypeMenu() {
		fillMap();
	}

	/**
	 * Add the attributes into the map
	 */
	private void createMap(String resourceType, String id, String name, String iconPath, String pluginID) {
		String[] resName = { id, name, iconPath, pluginID };
		commandHandlers.put(resourceType, resName);
		commandHandlersCopy.put(resourceType, resName);

	}

	/**
	 * create the commands
	 */
	private void createCommands(String id, String name, String iconPath, String desc) {
		ICommandService commandService = (ICommandService) ModelerEditorActivator.getDefault().getWorkbench()
				.getService(ICommandService.class);
		Command command = commandService.getCommand(id);
		command.define(name, desc, commandService.getCategory(id));
		command.setHandler(new NewActionHandler());
		IHandlerService handlerService = (IHandlerService) ModelerEditorActivator.getDefault().getWorkbench()
				.getService(IHandlerService.class);
		// The command and the handler service each get their own NewActionHandler instance.
		handlerService.activateHandler(id, new NewActionHandler());

	}

	public void fillMap() {

		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IConfigurationElement[] config = registry.getConfigurationElementsFor("com.sap.ndb.studio.resourcetype");

		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		IExtensionPoint point = extensionRegistry
				.getExtensionPoint("com.sap.ndb.studio.resourcetype");
		// The extensions are used only to find the declaring plugin's namespace id, which later
		// names the bundle the icon is loaded from.
		IExtension[] extensions = point.getExtensions();

		String pluginID = null;
		for (IConfigurationElement e : config) {

			// A match sets pluginID to the element's declaring namespace. If nothing matches,
			// pluginID keeps the previous element's value.
			for (IExtension ext : extensions) {

				if (ext.getNamespaceIdentifier().equals(
						e.getDeclaringExtension().getNamespaceIdentifier())) {

					pluginID = e.getDeclaringExtension()
							.getNamespaceIdentifier();
					break;
				}

			}

			String resourceName = e.getAttribute("name");
			String displayName = e.getAttribute("displayname");
			String icon = e.getAttribute("icon");
			String isVirtual = e.getAttribute("virtual");

			// A type is kept when it is not virtual or is PACKAGE. TABLE also needs
			// -showNewFeatures with the value REPTAB. EPM_MODEL, CDS_ARTIFACT,
			// HDB_SCALAR_FUNCTION, HDB_PROCEDURE and TABLE_FUNCTION are never kept. A missing
			// virtual or name attribute throws a NullPointerException here.
			if ( (isVirtual.equals("false") || resourceName.equals("PACKAGE"))
					&& (!resourceName.equals("TABLE") || (Configuration
							.existsCommandLineParameter("-showNewFeatures") && Configuration
							.getValueOfCommandLineParameter("-showNewFeatures").equals("REPTAB")))
					&& !resourceName.equals("EPM_MODEL") && !resourceName.equals("CDS_ARTIFACT") && !resourceName
					.equals("HDB_SCALAR_FUNCTION")
					&& !resourceName.equals("HDB_PROCEDURE") && !resourceName.equals("TABLE_FUNCTION")) {

				String filesuffix = e.getAttribute("filesuffix");

				// For example, a filesuffix of "abc" gives the command id
				// com.sap.ndb.studio.navigator.resource.abc.
				String commandId = "com.sap.ndb.studio.navigator.resource."
						+ filesuffix;
				createMap(resourceName, commandId, displayName, icon, pluginID);

			}

		}

	}

	/**
	 * Creation of commands
	 */
	public void registerCommands() {

		Iterator<Entry<String, Object>> it = ResourceTypeMenu.commandHandlers
				.entrySet().iterator();
		while (it.hasNext()) {

			Map.Entry<String, Object> mapItem = (Map.Entry<String, Object>) it
					.next();
			String key = mapItem.getKey();
			String[] value = (String[]) mapItem.getValue();
			// The map key, the resource type name, is passed as the command description.
			createCommands(value[0], value[1], value[2], key);
		}
	}

	/**
	 * To create the sub menu item
	 */
	private CommandContributionItem subMenuItems(
			IServiceLocator serviceLocator, String id, String name,
			String iconPath, String pluginID) {
		CommandContributionItemParameter itemParam = new CommandContributionItemParameter(
				serviceLocator, id, id, CommandContributionItem.STYLE_PUSH);
		itemParam.label = name;

		// Without an icon path the item has no icon; otherwise the path is resolved inside the
		// bundle whose id is pluginID.
		if (iconPath != null) {
			ImageDescriptor iconDescriptor = AbstractUIPlugin
					.imageDescriptorFromPlugin(pluginID, iconPath);
			itemParam.icon = iconDescriptor;
		}
		CommandContributionItem item = new CommandContributionItem(itemParam);
		return item;

	}

	public void populateResourceMenu() {

		// Commands are defined before the factory is registered, so contributed items refer to
		// already defined command ids.
		registerCommands();

		// add menu items to registry
		IMenuService menuService = (IMenuService) ModelerEditorActivator
				.getDefault().getWorkbench().getService(IMenuService.class);

		AbstractContributionFactory factory = new AbstractContributionFactory(
				"popup:org.eclipse.ui.popup.any?before=group.open", "NewAction") {

			@Override
			public void createContributionItems(
					IServiceLocator serviceLocator, IContributionRoot additions) {

				String[] resourceTypes = new String[] {
						"PACKAGE",
						"ATTRIBUTE_VIEW",
						"ANALYTIC_VIEW",
						"CALCULATION_VIEW",
						"ANALYTIC_PRIVILEGE", "PROCEDURE",
						"TABLE" };

				MenuManager manager = new MenuManager("New", "New");

				NewResourceExpression visibleWhen = new NewResourceExpression();

				// The submenu is attached only when the navigator tree exists, is not disposed and
				// has focus. The first selected item must also hold an IAnalyticalObjectsFolder
				// that is neither a type folder nor a root folder. The items below are added to
				// the manager either way.
				if (ModelerBaseActivator.getCommonNavigatorViewer() != null
						&& ModelerBaseActivator.getCommonNavigatorViewer()
								.getTree() != null
						&& !ModelerBaseActivator.getCommonNavigatorViewer()
								.getTree().isDisposed()) {

					boolean navigatorFocus = ModelerBaseActivator
							.getCommonNavigatorViewer().getTree()
							.isFocusControl();
					TreeItem[] selection;
					if (navigatorFocus
							&& (selection = ModelerBaseActivator
									.getCommonNavigatorViewer().getTree()
									.getSelection()).length != 0) {
						TreeItem item = selection[0];
						if ((item.getData() instanceof IAnalyticalObjectsFolder)
								&& !(item.getData() instanceof IAnalyticalObjectsTypeFolder)
								&& !(item.getData() instanceof IAnalyticalObjectsRootFolder)) {
							additions.addContributionItem(manager,
									visibleWhen);
						}

					}

				}
				CommandContributionItem item = null;
				// For each name in resourceTypes, the matching entry, if any, is added with "..."
				// appended and removed from the copy. For example, entries PACKAGE, TABLE and
				// OTHER yield PACKAGE's name..., TABLE's name..., then OTHER's name without the
				// suffix.
				for (int i = 0; i < resourceTypes.length; i++) {

					Iterator<Entry<String, Object>> it = ResourceTypeMenu.commandHandlers
							.entrySet().iterator();
					while (it.hasNext()) {

						Map.Entry<String, Object> mapItem = (Map.Entry<String, Object>) it
								.next();
						String key = mapItem.getKey();
						String[] value = (String[]) mapItem.getValue();
						String id = value[0];
						String displayName = value[1];
						displayName += "...";
						String iconPath = value[2];
						String pluginID = value[3];
						if (key.equals(resourceTypes[i])) {

							item = subMenuItems(serviceLocator, id,
									displayName, iconPath, pluginID);

							manager.add(item);
							commandHandlersCopy.remove(mapItem.getKey());
							break;
						}

					}

				}

				// Leftover types are added in HashMap iteration order. On later builds the copy
				// holds only these leftovers, while the fixed-order types are still found in
				// commandHandlers.
				Iterator<Entry<String, Object>> it1 = commandHandlersCopy
						.entrySet().iterator();
				while (it1.hasNext()) {

					Map.Entry<String, Object> mapItem = (Map.Entry<String, Object>) it1
							.next();
					String key = mapItem.getKey();
					String[] value = (String[]) mapItem.getValue();
					String id = value[0];
					String displayName = value[1];

					String iconPath = value[2];
					String pluginID = value[3];
					item = subMenuItems(serviceLocator, id, displayName,
							iconPath, pluginID);

					manager.add(item);

				}

			}
		};
		// register new menu item to new menu service
		menuService.addContributionFactory(factory);

	}
}
