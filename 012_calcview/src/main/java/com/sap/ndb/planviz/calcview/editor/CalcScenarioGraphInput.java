/*
 * Wraps one calculation view as an Eclipse editor input, holding either its raw JSON model or an
 * already parsed CalculationScenario, together with the database connection it came from. The
 * first constructor takes schema, view name, usage and JSON, and derives the scenario name from
 * schema and view. The second takes a name and a parsed scenario directly. The tooltip is built
 * once, at the end of either constructor, and the setters never rebuild it. getConnection and
 * getConnectionContainer return the same field.
 */
package com.sap.ndb.planviz.calcview.editor;

import com.sap.ndb.planviz.calcview.CalcViewPlugin;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;

import java.io.File;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class CalcScenarioGraphInput implements IEditorInput, IConnectionContainable {
	
	private ConnectionContainer connection;
	private String             	jsonModel;
	private String              schema;
	private String            	viewName;
	private String              usage;  
	private String              scenarioName;
	private String              tooltip;
	private CalculationScenario scenario;
	
	public CalcScenarioGraphInput(String schema, String viewName, String usage, String jsonModel, ConnectionContainer connection) {
		this.schema       = schema;
		this.viewName     = viewName;
		this.connection   = connection;
		this.jsonModel    = jsonModel;
		this.usage        = usage;
		// Plain string concatenation, so schema "S" and view "V" give "S:V", and a null schema
		// gives "null:V".
		this.scenarioName = schema + ":"+ viewName; 
		// Must run last, because it reads viewName, scenarioName, connection and usage, which are
		// all assigned above.
		createToolTip();
	}

	public CalcScenarioGraphInput(String scenarioName, CalculationScenario scenario, ConnectionContainer connection) {
		this.scenario     = scenario;
		this.scenarioName = scenarioName;
		this.connection   = connection;
		// viewName and usage stay null on this path, so the tooltip leads with scenarioName and
		// never gets a usage line.
		createToolTip();
	}
	
	/**
	 * The first line is the view name, or else the scenario name, or else empty. With a
	 * connection, CRLF-separated system, host, instance and upper-cased user lines follow, so a
	 * connection here needs a non-null user id.
	 */
	private void createToolTip() {
		StringBuffer buf = new StringBuffer();
		buf.append(viewName == null ? (scenarioName == null ? "" : scenarioName) : viewName);
		if (connection != null) {
			buf.append("\r\n").append("System: ").append(connection.getInstanceName());
			buf.append("\r\n").append("Host: ").append(connection.getHostname());
			buf.append("\r\n").append("Instance: ").append(connection.getInstanceNum());
			buf.append("\r\n").append("Connected User: ").append(connection.getUserId().toUpperCase());
			// Both null and empty usage suppress the line.
			if (usage != null && !"".equals(usage)) {
				buf.append("\r\n").append("System Usage: ").append(usage);
			}
		}
		tooltip = buf.toString();
	}
	
	/**
	 * A false result keeps the input out of the workbench's recently opened list, and a null
	 * persistable keeps the editor from being restored in a later session.
	 */
	@Override
	public boolean exists() { return false; }
	
	@Override
	public ImageDescriptor getImageDescriptor() {
		return CalcViewPlugin.getImageDescriptor("icon" + File.separatorChar + "calculation_scenario.png");
	}

	@Override
	public String getName() {
		return scenarioName;
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return tooltip;
	}

	@Override
	public Object getAdapter(Class adapter) {
		return null;
	}

	public String getJsonModel() {
		return jsonModel;
	}

	public void setJsonModel(String jsonModel) {
		this.jsonModel = jsonModel;
	}

	/**
	 * Null after the JSON constructor until setParsedModel is called.
	 */
	public CalculationScenario getParsedModel() {
		return scenario;
	}
	
	public void setParsedModel(CalculationScenario scenario) {
		this.scenario = scenario;
	}

	public String getScenarioName() {
		return scenarioName;
	}

	public void setScenarioName(String scenarioName) {
		this.scenarioName = scenarioName;
	}

	public ConnectionContainer getConnection() {
		return connection;
	}

	public void setConnection(ConnectionContainer connection) {
		this.connection = connection;
	}
	
	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}
	
	public void setViewName(String name) {
		viewName = name;
	}
	
	public String getViewName() {
		return viewName;
	}

	@Override
	public ConnectionContainer getConnectionContainer() {
		return connection;
	}
}
