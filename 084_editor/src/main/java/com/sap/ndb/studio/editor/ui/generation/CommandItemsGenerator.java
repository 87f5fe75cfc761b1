/*
 * Looks up the configuration registered for an editor extension id and builds a push-style command
 * contribution item on the given workbench part site.
 */
package com.sap.ndb.studio.editor.ui.generation;

import com.sap.ndb.studio.editor.configuration.EditorContributionsHandler;
import com.sap.ndb.studio.editor.configuration.HanaEditorConfiguration;

import java.util.Map;

import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;

public class CommandItemsGenerator
{
	private Map<String, CommandContributionItem> configuredCommandsItems = null;

	private IWorkbenchPartSite site = null;

	private String editorExtensionId = null;

	public CommandItemsGenerator(IWorkbenchPartSite siteParam, String editorExtensionIdParam)
	{
		site = siteParam;
		editorExtensionId = editorExtensionIdParam;
	}

	public Map<String, CommandContributionItem> getconfiguredCommandsItems()
	{
		// Generation runs on every call that finds the map null.
		if (configuredCommandsItems == null)
		{
			generateCommandItems();
		}
		return configuredCommandsItems;
	}

	private void generateCommandItems()
	{
		// Requires a configuration registered for the id, since a null result throws on the next
		// line.
		HanaEditorConfiguration hanaEditorConfiguration = EditorContributionsHandler.getInstance()
				.getConfigurationForEditor(editorExtensionId);

		hanaEditorConfiguration.getCommandConfigurationList();
		// No item id, the fixed command id COMMAND_ID and push-button style.
		CommandContributionItemParameter params = new CommandContributionItemParameter(site, null, "COMMAND_ID",
				CommandContributionItem.STYLE_PUSH);

		new CommandContributionItem(params);
		IHandlerService service = (IHandlerService) site.getService(IHandlerService.class);

	}

}
