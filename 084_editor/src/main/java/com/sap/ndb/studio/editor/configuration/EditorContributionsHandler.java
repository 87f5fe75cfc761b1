/*
 * Reads each contribution to the com.sap.ndb.studio.editor.HANAEditor extension point once, when
 * the single instance is first requested. It turns each contribution into a
 * HanaEditorConfiguration with one CommandConfiguration per commands child. The configurations go
 * into a map keyed by the contribution's editorId attribute, which getConfigurationForEditor looks
 * up. Boolean attributes pass through attributeToBoolean, so a missing or unrecognised value
 * becomes false.
 */
package com.sap.ndb.studio.editor.configuration;

import com.sap.ndb.studio.editor.HanaEditorPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;

public class EditorContributionsHandler {

	public static final String EXTNSION_POINT_ID = "com.sap.ndb.studio.editor.HANAEditor";
	public static final String ECLIPSE_UI_EDITORS_REFERNCE = "editorId";
	public static final String EDITOR_ID = "id";
	public static final String CLASS = "class";
	public static final String EDITOR_TITLE = "editorTitle";
	public static final String RND_PARSER_INTEGRATION_FACTORY = "ParserIntegrationFactory";
	public static final String RND_DIALECT = "RNDDialect";
	public static final String FILE_STORE_TYPE = "fileStoreType";
	public static final String READ_ONLY = "readOnly";

	public static final String COMMAND_CHILD = "commands";
	public static final String COMMAND_ID = "commandId";
	public static final String COMMAND_ENABLED = "enable";
	public static final String COMMAND_NAME = "name";
	public static final String COMMAND_DESCRIPTION = "description";
	public static final String COMMAND_ICON = "icon";
	public static final String COMMAND_KEY_BINDING = "keyBinding";
	public static final String COMMAND_VISIBLE_IN_TOOL_BAR = "visbleInToolBar";
	public static final String COMMAND_UI_HANDLER = "UIHandler";
	public static final String COMMAND_TOOL_TIP = "tooltip";

	
	/**
	 * Cached singleton. setInstance can replace it, and setting it to null makes the next
	 * getInstance read the registry again.
	 */
	private static EditorContributionsHandler instance;
	/**
	 * Maps the editorId attribute to its configuration; evaluate fills it in the constructor.
	 */
	Map<String, HanaEditorConfiguration> hanaEditorsConfigurations;

	private EditorContributionsHandler() {
		hanaEditorsConfigurations = new HashMap<String, HanaEditorConfiguration>();
		evaluate();
	}

	/**
	 * Lazily creates and caches the instance, so the extension registry is read only when a new
	 * instance is built.
	 */
	public static EditorContributionsHandler getInstance() {
		if (instance != null) {
			return instance;
		}

		instance = new EditorContributionsHandler();

		return instance;
	}

	private void evaluate() {
		IConfigurationElement[] configuration = Platform.getExtensionRegistry().getConfigurationElementsFor(
				EXTNSION_POINT_ID);

		for (IConfigurationElement editorConfig : configuration) {
			createHanaEditorConfiguration(editorConfig);
		}
	}

	private void createHanaEditorConfiguration(IConfigurationElement editorConfig) {
		HanaEditorConfiguration hanaConfigurationEditor = new HanaEditorConfiguration(editorConfig);
		hanaConfigurationEditor.setEditorId(editorConfig.getAttribute(EDITOR_ID));
		hanaConfigurationEditor.setRNDDialect(editorConfig.getAttribute(RND_DIALECT));
		hanaConfigurationEditor.setInputType(editorConfig.getAttribute(FILE_STORE_TYPE));
		hanaConfigurationEditor.setEditorTitle(editorConfig.getAttribute(EDITOR_TITLE));

		String attributeReadOnly = editorConfig.getAttribute(READ_ONLY);
		hanaConfigurationEditor.setReadOnly(attributeToBoolean(attributeReadOnly));

		// Map key. A second contribution with the same editorId replaces the first, and a missing
		// attribute gives a null key, which HashMap accepts.
		String eclipse_ui_editor_refernce = editorConfig.getAttribute(ECLIPSE_UI_EDITORS_REFERNCE);

		IConfigurationElement[] commandElements = editorConfig.getChildren(COMMAND_CHILD);

		for (IConfigurationElement commandElement : commandElements) {
			// Appends to the list directly, so the configuration's command map is not filled by
			// this path.
			hanaConfigurationEditor.getCommandConfigurationList().add(createCommandElement(commandElement));
		}

		hanaEditorsConfigurations.put(eclipse_ui_editor_refernce, hanaConfigurationEditor);
	}

	private CommandConfiguration createCommandElement(IConfigurationElement commandElement) {
		CommandConfiguration commandConfiguration = new CommandConfiguration(commandElement);

		commandConfiguration.setCommandId(commandElement.getAttribute(COMMAND_ID));
		commandConfiguration.setDescription(commandElement.getAttribute(COMMAND_DESCRIPTION));
		commandConfiguration.setUiHandlerClassName(commandElement.getAttribute(COMMAND_UI_HANDLER));
		commandConfiguration.setTooltip(commandElement.getAttribute(COMMAND_TOOL_TIP));
		commandConfiguration.setKeyBinding(commandElement.getAttribute(COMMAND_KEY_BINDING));
		commandConfiguration.setName(commandElement.getAttribute(COMMAND_NAME));

		String attributeVisbleInToolBar = commandElement.getAttribute(COMMAND_VISIBLE_IN_TOOL_BAR);
		commandConfiguration.setVisbleInToolBar(attributeToBoolean(attributeVisbleInToolBar));

		String attributeCommandEnabled = commandElement.getAttribute(COMMAND_ENABLED);
		commandConfiguration.setEnable(attributeToBoolean(attributeCommandEnabled));

		String strIcon = commandElement.getAttribute(COMMAND_ICON);
		// The icon path is resolved inside the plugin that contributed the command element. The
		// descriptor and name are set only when the attribute exists.
		if (strIcon != null) {
			ImageDescriptor imageDescriptor = HanaEditorPlugin.imageDescriptorFromPlugin(commandElement
					.getNamespaceIdentifier(), strIcon);
			commandConfiguration.setIcon(imageDescriptor);
			commandConfiguration.setIconName(strIcon);
		}

		return commandConfiguration;

	}

	/**
	 * Case-insensitive: "TRUE" gives true and "False" gives false, while null, "" or "yes" give
	 * false.
	 */
	private Boolean attributeToBoolean(String attributevalue) {

		if (attributevalue != null
				&& (attributevalue.equalsIgnoreCase("true") || attributevalue.equalsIgnoreCase("false"))) { //$NON-NLS-1$
			return Boolean.valueOf(attributevalue);
		} else {
			return false;
		}

	}

	/**
	 * Returns null when no contribution declared this editorId.
	 */
	public HanaEditorConfiguration getConfigurationForEditor(String editorExtensionId) {
		HanaEditorConfiguration hanaEditorConfiguration = this.hanaEditorsConfigurations.get(editorExtensionId);

		return hanaEditorConfiguration;
	}

	public static void setInstance(EditorContributionsHandler instance) {
		EditorContributionsHandler.instance = instance;
	}

}
