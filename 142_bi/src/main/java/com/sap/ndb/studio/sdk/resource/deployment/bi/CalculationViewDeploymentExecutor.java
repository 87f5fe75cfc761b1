/*
 * Deploys a calculation view through the column-view deployment flow, but every template hook here
 * produces nothing. The DDL list and the view-name list are always empty. initialize does no work,
 * and the description is an empty string. As a result, the inherited drop step in
 * ColumnViewDeploymentExecutor runs no metadata queries and returns null.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

public class CalculationViewDeploymentExecutor extends
		ColumnViewDeploymentExecutor {

	private CalculationScenario calculationScenario;
	
	
	/**
	 * Like the second constructor, this forwards the resource source to the superclass and keeps
	 * the scenario model. This one takes a deployment resource provider; the other takes the main
	 * object's resource controller.
	 */
	public CalculationViewDeploymentExecutor(CalculationScenario calculationScenario, Connection jdbcConnection, String server, IDeploymentResourceProvider resourceProvider) {
		super(jdbcConnection,server, resourceProvider);
		this.calculationScenario = calculationScenario;
	}

	public CalculationViewDeploymentExecutor(CalculationScenario calculationScenario,
			Connection jdbcConnection, String server, IResourceController mainObjectResource) {
		super(jdbcConnection, server, mainObjectResource);
		this.calculationScenario = calculationScenario;
	}

	
	/**
	 * A fresh empty list is returned on each call, so activation has no statements to run.
	 */
	@Override
	protected List<String> templateBuildActivationDDl() throws XMLStreamException {
		List<String> ddlList = new ArrayList<>();
		return ddlList;
	}

	/**
	 * Because the list is empty, the inherited drop loop runs zero times.
	 */
	@Override
	protected List<QualifiedColumnObjectName> templateGetColumnViewNames() {
		List<QualifiedColumnObjectName> columnViewList = new ArrayList<>();
		return columnViewList;
	}

	/**
	 * This override does not call super.initialize(), so the base setup is skipped.
	 */
	@Override
	public void initialize() throws DeploymentException, SQLException {

	}

	/**
	 * Callers that format this into messages, such as the deletion messages in DeleteDeployment,
	 * show an empty object description.
	 */
	@Override
	public String getDeployedObjectDescription() {
		return "";
	}

}
