/*
 * Turns an OlapViewModelAdapter into activation DDL through a CubeSchemaRoot, which is built in
 * the constructor. initialize reads the first cube element. If it has calculation view features,
 * initialize builds and initializes a second CalculationScenarioSchemaRoot. Both
 * templateBuildActivationDDl and templateGetColumnViewNames check that second document. So
 * initialize must run first for the extra scenario to be created, and for its view to be dropped.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManagerInput;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.CalculationScenarioSchemaRoot;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.CubeElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.CubeSchemaRoot;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.OlapViewModelAdapter;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Root;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;

/**
 * Builds the DDL create statements for an OLAP or join column view, plus an
 * additional calculation scenario when calculation view features are present.
 */
public class CubeDimensionDeploymentExecutor extends ColumnViewDeploymentExecutor  {

	
	/**
	 * This stays null unless initialize found calculation view features.
	 */
	protected Root calcViewXmlDocument = null;

	private OlapViewModelAdapter modelAdapter = null;
	
	private IResourceManagerInput resourceManagerInput;
	
	public CubeDimensionDeploymentExecutor(OlapViewModelAdapter modelAdapter,
			Connection jdbcConnection, String server, IDeploymentResourceProvider resourceProvider) {
		super(jdbcConnection, server, resourceProvider);

		this.modelAdapter = modelAdapter;
		// The inherited context is passed to the schema root so that both write to the same log.
		this.xmlDocument = new CubeSchemaRoot(modelAdapter, context, server, resourceProvider);
	}

	public CubeDimensionDeploymentExecutor(OlapViewModelAdapter modelAdapter,
			Connection jdbcConnection, String server, IResourceController mainObjectResource) {
		super(jdbcConnection, server, mainObjectResource);

		this.modelAdapter = modelAdapter;
		this.xmlDocument = new CubeSchemaRoot(modelAdapter, context, server, mainObjectResource);
	}

	@Override
	public void initialize() throws DeploymentException, SQLException {
		
		super.initialize();
		
		// Only the first element is consulted. If it is null or has no features, no calculation
		// scenario is built.
		CubeElement cubeElement = (CubeElement)xmlDocument.getElements().get(0);
		
		if (cubeElement == null || cubeElement.getCalculationViewFeatures().isEmpty()){
			return;
		}

		calcViewXmlDocument = new CalculationScenarioSchemaRoot(cubeElement, context);

		calcViewXmlDocument.initialize();
	}
	
	/**
	 * The same condition that chooses the DDL form here chooses the description, so the message
	 * matches what is deployed.
	 */
	public String getDeployedObjectDescription(){
		return (modelAdapter.isCube() && !renderJoinViewForCube()) ? Messages.OLAP_COLUMN_VIEW_XMSG: Messages.JOIN_COLUMN_VIEW_XMSG;
	}

	@Override
	protected List<String> templateBuildActivationDDl() throws XMLStreamException {

		List<String> ddlList = new ArrayList<>();

		// A cube not rendered as a join view becomes an OLAP scenario statement with the XML
		// inside quotes. Anything else is rendered by the schema root as join view DDL.
		if (modelAdapter.isCube() && !renderJoinViewForCube()){
			ddlList.add(new StringBuilder("CREATE OLAP SCENARIO '").append(getXML()).append("'").toString());
		} else {
			final StringBuffer ddlBuffer = new StringBuffer();
			xmlDocument.renderJoinViewDdl(ddlBuffer); 
			ddlList.add(ddlBuffer.toString());
		}

		// The extra scenario statement always follows the main view's statement.
		if (calcViewXmlDocument != null)
			ddlList.add(new StringBuilder("CREATE OLAP SCENARIO '").append(getXML(calcViewXmlDocument)).append("'").toString());

		return ddlList;
	}

	@Override
	protected List<QualifiedColumnObjectName> templateGetColumnViewNames() {

		List<QualifiedColumnObjectName> columnViewList = new ArrayList<>();

		// The main view comes first, and the additional view is listed only when the extra
		// scenario exists, matching the DDL order.
		columnViewList.add(modelAdapter.getColumnView());
		if (calcViewXmlDocument != null)
			columnViewList.add(modelAdapter.getAdditionalyColumnView());

		return columnViewList;
	}

	/**
	 * The cube element's join manager decides whether to render a join view. A null element yields
	 * false, which means OLAP rendering for a cube.
	 */
	private boolean renderJoinViewForCube(){

		CubeElement cubeElement = (CubeElement)xmlDocument.getElements().get(0);
		if (cubeElement != null)
			return cubeElement.getJoinManager().isRenderJoinView();
		else
			return false;

	}
}
