/*
 * Holds the settings of one HANA editor contribution and builds its runtime objects on demand. The
 * extension element given at construction is kept, so generateNewEditorInstance and
 * generateNewParserIntergrationFactory can instantiate the classes named in its class and
 * ParserIntegrationFactory attributes. Each call creates a new object and stores it as the current
 * one, which the getters then return. Commands are kept in a list and in a map keyed by command
 * id.
 */
package com.sap.ndb.studio.editor.configuration;

import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;
import com.sap.ndb.studio.editor.parser.IParserIntegrationFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class HanaEditorConfiguration {

	private IParserIntegrationFactory parserIntegrationFactory;
	private AbstractHanaTextEditor editor;
	private String editorId;
	private String RNDDialect;
	private String inputType;
	private String editorTitle;
	private IConfigurationElement editorConfig;
	/**
	 * Primitive, so it defaults to false; EditorContributionsHandler sets it from the readOnly
	 * attribute.
	 */
	private boolean isReadOnly;
	/**
	 * Filled only by setCommandConfigurationList; adding through getCommandConfigurationList
	 * leaves it unchanged.
	 */
	Map<String, CommandConfiguration> commandConfigurationMap;
	List<CommandConfiguration> commandConfigurationList;

	public HanaEditorConfiguration(IConfigurationElement editorConfig) {
		commandConfigurationList = new ArrayList<CommandConfiguration>();
		commandConfigurationMap = new HashMap<String, CommandConfiguration>();
		this.editorConfig = editorConfig;
	}

	public AbstractHanaTextEditor getEditor() {
		return editor;
	}

	public void setEditor(AbstractHanaTextEditor editor) {
		this.editor = editor;
	}

	public IParserIntegrationFactory getParserIntegrationFactory() {
		return parserIntegrationFactory;
	}

	public void setParserIntegrationFactory(
			IParserIntegrationFactory parserIntegrationFactory) {
		this.parserIntegrationFactory = parserIntegrationFactory;
	}

	/**
	 * If the class attribute is missing, nothing is logged. If the object is not an
	 * AbstractHanaTextEditor or creation throws, an error is logged. In each of these cases it
	 * returns the previously stored editor, which may be null.
	 */
	public AbstractHanaTextEditor generateNewEditorInstance() {

		// create editor
		try {
			String attributeClass = editorConfig
					.getAttribute(EditorContributionsHandler.CLASS);

			if (attributeClass != null) {
				Object abstractHanaTextEditor = editorConfig
						.createExecutableExtension(EditorContributionsHandler.CLASS);

				if (abstractHanaTextEditor instanceof AbstractHanaTextEditor) {
					this.setEditor((AbstractHanaTextEditor) abstractHanaTextEditor);
				} else {
					HanaEditorPlugin
							.getLogger()
							.error(
									"extension point error:Editor is not instance of AbstractHanaTextEditor");
				}
			}
		} catch (CoreException e) {
			HanaEditorPlugin.getLogger().error(
					"cannot createExecutableExtension configuration", e);
		}

		return getEditor();
	}

	/**
	 * Follows the same pattern for the parser factory. The version is set on each new factory
	 * before it is stored, so a factory built here is never handed out without it.
	 */
	public IParserIntegrationFactory generateNewParserIntergrationFactory(
			Float version) {
		// create parser

		try {
			String attributeRndParser = editorConfig
					.getAttribute(EditorContributionsHandler.RND_PARSER_INTEGRATION_FACTORY);

			if (attributeRndParser != null) {

				Object parserIntegrationObject = editorConfig
						.createExecutableExtension(EditorContributionsHandler.RND_PARSER_INTEGRATION_FACTORY);
				if (parserIntegrationObject instanceof IParserIntegrationFactory) {
					IParserIntegrationFactory parserIntegrationFactory = (IParserIntegrationFactory) parserIntegrationObject;
					parserIntegrationFactory.setVersion(version);
					this.setParserIntegrationFactory(parserIntegrationFactory);
				} else {
					HanaEditorPlugin
							.getLogger()
							.error(
									"extension point error:ParserIntegrationFactory didn't implement relavat interface");
				}
			}
		} catch (CoreException e) {
			HanaEditorPlugin.getLogger().error(
					"cannot createExecutableExtension configuration", e);
		}

		return getParserIntegrationFactory();
	}

	public String getEditorId() {
		return editorId;
	}

	public void setEditorId(String editorId) {
		this.editorId = editorId;
	}

	public String getRNDDialect() {
		return RNDDialect;
	}

	public void setRNDDialect(String rNDDialect) {
		RNDDialect = rNDDialect;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public boolean isReadOnly() {
		return isReadOnly;
	}

	public String getEditorTitle() {
		return editorTitle;
	}

	public void setEditorTitle(String editorTitle) {
		// Null becomes the empty string, so getEditorTitle returns a non-null value once this
		// setter has run with null or a title.
		if (editorTitle == null) {
			this.editorTitle = "";
		} else
			this.editorTitle = editorTitle;
	}

	public void setReadOnly(boolean isReadOnly) {
		this.isReadOnly = isReadOnly;
	}

	public Map<String, CommandConfiguration> getCommandConfigurationMap() {
		return commandConfigurationMap;
	}

	public List<CommandConfiguration> getCommandConfigurationList() {
		return commandConfigurationList;
	}

	/**
	 * Replaces the list and adds each command to the map by command id. Entries already in the map
	 * remain, and a later command with the same id overwrites an earlier one.
	 */
	public void setCommandConfigurationList(
			ArrayList<CommandConfiguration> commandConfigurationList) {
		this.commandConfigurationList = commandConfigurationList;

		for (CommandConfiguration commandConfiguration : commandConfigurationList) {
			commandConfigurationMap.put(commandConfiguration.getCommandId(),
					commandConfiguration);
		}

	}

}
