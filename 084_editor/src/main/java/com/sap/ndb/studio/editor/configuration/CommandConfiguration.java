/*
 * Mutable holder for one command contributed under a HANA editor extension.
 * EditorContributionsHandler fills its id, name, description, tooltip, icon, key binding and flags
 * through setters. The configuration element kept from construction lets generateNewUIHandler
 * build handler objects later. The Boolean fields are wrapper types and stay null until set.
 */
package com.sap.ndb.studio.editor.configuration;

import com.sap.ndb.studio.editor.HanaEditorPlugin;

import org.eclipse.core.commands.IHandler;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.jface.resource.ImageDescriptor;

public class CommandConfiguration {

	private String commandId;
	/**
	 * Null until set; EditorContributionsHandler always sets this and visbleInToolBar to true or
	 * false.
	 */
	private Boolean enable;
	private String name;
	private String description;
	private ImageDescriptor icon;
	private String iconName;
	private String keyBinding;
	private Boolean visbleInToolBar;
	private String handlerClassName;
	private IHandler handler;
	private String uiHandlerClassName;
	private IHandler uiHandler;
	private String tooltip;
	/**
	 * Source of the UIHandler attribute; generateNewUIHandler dereferences it, so it must not be
	 * null when that method runs.
	 */
	private IConfigurationElement commandElement;

	public CommandConfiguration(IConfigurationElement commandElement) {
		this.commandElement = commandElement;
	}

	public String getCommandId() {
		return commandId;
	}

	public void setCommandId(String commandId) {
		this.commandId = commandId;
	}

	public Boolean getEnable() {
		return enable;
	}

	public void setEnable(Boolean enable) {
		this.enable = enable;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ImageDescriptor getIcon() {
		return icon;
	}

	public void setIcon(ImageDescriptor imageDescriptor) {
		this.icon = imageDescriptor;
	}

	public String getKeyBinding() {
		return keyBinding;
	}

	public void setKeyBinding(String keyBinding) {
		this.keyBinding = keyBinding;
	}

	public Boolean getVisbleInToolBar() {
		return visbleInToolBar;
	}

	public void setVisbleInToolBar(Boolean visbleInToolBar) {
		this.visbleInToolBar = visbleInToolBar;
	}

	public String getHandlerClassName() {
		return handlerClassName;
	}

	public void setHandlerClassName(String handlerClassName) {
		this.handlerClassName = handlerClassName;
	}

	public IHandler getHandler() {
		return handler;
	}

	public void setHandler(IHandler handler) {
		this.handler = handler;
	}

	public String getUiHandlerClassName() {
		return uiHandlerClassName;
	}

	public void setUiHandlerClassName(String uiHandlerClassName) {
		this.uiHandlerClassName = uiHandlerClassName;
	}

	public IHandler getUiHandler() {
		return uiHandler;
	}

	public void setUiHandler(IHandler uiHandler) {
		this.uiHandler = uiHandler;
	}

	/**
	 * Creates a new handler instance on every call through createExecutableExtension on the
	 * UIHandler attribute, records the class name and stores the handler. If the attribute is
	 * absent, the object is not an IHandler, or creation throws a CoreException (logged), it
	 * returns the previously stored uiHandler, which may be null.
	 */
	public IHandler generateNewUIHandler() {

		String attributeCommandUIHandler = commandElement
				.getAttribute(EditorContributionsHandler.COMMAND_UI_HANDLER);

		// create Handler
		try {
			if (attributeCommandUIHandler != null) {
				this.setUiHandlerClassName(attributeCommandUIHandler);

				Object handler = commandElement
						.createExecutableExtension(EditorContributionsHandler.COMMAND_UI_HANDLER);

				if (handler instanceof IHandler) {
					this.setUiHandler((IHandler) handler);
				}
			}
		} catch (CoreException e) {
			HanaEditorPlugin.getLogger().error(
					"cannot createExecutableExtension from configuration", e);
		}

		return getUiHandler();
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

}
