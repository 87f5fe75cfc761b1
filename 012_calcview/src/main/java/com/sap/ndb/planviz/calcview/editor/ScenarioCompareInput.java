/*
 * Editor input for ScenarioCompareEditor, carrying a set of calculation scenarios, a statement and
 * the connection they were read from. The tooltip is built once, in the constructor, from the
 * connection. getScenarioSet and getStatement hand the payload to the editor's page.
 */
package com.sap.ndb.planviz.calcview.editor;

import com.sap.ndb.planviz.calcview.CalcViewPlugin;
import com.sap.ndb.planviz.calcview.model.CalculationScenarioSet;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;

import java.io.File;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class ScenarioCompareInput implements IEditorInput, IConnectionContainable {
	private String tooltip;
	private String name;
	private CalculationScenarioSet scenarioSet;
	private String statement;
	private ConnectionContainer connection;
	private String schema;
	private String viewName;
	private String usage;
	
	public ScenarioCompareInput(CalculationScenarioSet modelSet, String statement,
			ConnectionContainer connection) {
		this.statement = statement;
		this.scenarioSet = modelSet;
		this.connection = connection;
		// Only statement, scenario set and connection are assigned before this call, so the
		// tooltip opens with an empty first line and never gets a usage line.
		createToolTip();
	}

	/**
	 * This is the same icon that ScenarioCompareEditor loads as its title image.
	 */
	@Override
	public ImageDescriptor getImageDescriptor() {
		return CalcViewPlugin
				.getImageDescriptor("icons" + File.separatorChar + "ReourceTypes" 
						+ File.separatorChar + "CalculationScenario_compare.png");
	}

	private void createToolTip() {
		StringBuffer buf = new StringBuffer();
		// The view name wins over the name, and when both are null the line is empty.
		buf.append(viewName == null ? (name == null ? "" : name) : viewName);
		if (connection != null) {
			buf.append("\r\n").append("System: ").append(connection.getInstanceName());
			buf.append("\r\n").append("Host: ").append(connection.getHostname());
			buf.append("\r\n").append("Instance: ").append(connection.getInstanceNum());
			buf.append("\r\n").append("Connected User: ").append(connection.getUserId().toUpperCase());
			if (usage != null && !"".equals(usage)) {
				buf.append("\r\n").append("System Usage: ").append(usage);
			}
		}
		tooltip = buf.toString();
	}

	@Override
	public String getToolTipText() {
		return tooltip;
	}

	@Override
	public Object getAdapter(Class adapter) {
		return null;
	}

	/**
	 * A false result keeps this transient input out of the recently opened list, and
	 * getPersistable returning null keeps it from being restored.
	 */
	@Override
	public boolean exists() {
		return false;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	public CalculationScenarioSet getScenarioSet() {
		return scenarioSet;
	}

	public String getStatement() {
		return statement;
	}

	@Override
	public ConnectionContainer getConnectionContainer() {
		return connection;
	}

}
