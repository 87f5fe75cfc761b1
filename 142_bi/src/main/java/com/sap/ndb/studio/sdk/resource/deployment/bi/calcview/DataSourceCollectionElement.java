/*
 * Builds the dataSources collection of a calculation view and adds one data source node per call,
 * each pointing at the column view of a cube element. Each added node carries the schema and view
 * name from the cube element's model adapter and passes all attributes through. The element name
 * chosen decides whether the source is written as an OLAP or an analytic data source.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.CubeElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.OlapViewModelAdapter;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;

/**
 * Represents the data source collection element 
 */
public class DataSourceCollectionElement extends CollectionElementImpl implements Element {
	
	public static final String NAME = "dataSources"; //$NON-NLS-1$
	
	public static final String ATR_VIEW = "view"; //$NON-NLS-1$

	public static final String NAME_OLAP_DATA_SOURCE = "olapDataSource"; //$NON-NLS-1$
	public static final String NAME_ANALYTIC_DATA_SOURCE = "analyticDataSource"; //$NON-NLS-1$
	

	/**
	 * Node whose schema and view attributes come from the adapter's column view, with every
	 * attribute of the source passed through by addAllAttribute.
	 */
	private class OlapAnalyticDataSourceElement extends NodeElement {
		
		public OlapAnalyticDataSourceElement(
				String elementName, String dataSourceName, CubeElement cubeElement, DeploymentContext context) {
				
			super(elementName, dataSourceName, context);
			QualifiedColumnObjectName qualifiedColumnObjectName = cubeElement.getModelAdapter().getColumnView();
			attributes.addAttribute(null, "schema", null, "String", qualifiedColumnObjectName.getPhysicalSchemaName()); //$NON-NLS-1$ //$NON-NLS-2$
			attributes.addAttribute(null, ATR_VIEW, null, "String", qualifiedColumnObjectName.getColumnObjectName()); //$NON-NLS-1$
			AttributeCollectionElement attributeCollectionElement = getAttributeCollectionElement(AttributeCollectionElement.AttributeType.ATTRIBUTE);
			attributeCollectionElement.addAllAttribute();
		}
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 */
	public DataSourceCollectionElement(DeploymentContext context) {
		super(NAME, context);
	}
	
	/**
	 * Adds an OLAP or analytic data source element for the cube to the data source collection element and returns it.
	 */
	public NodeElement addOlapDataSource(CubeElement cubeElement) {
		// The node name is "dataSource_" plus the model name, so a model named SALES gives
		// "dataSource_SALES"; two calls for the same model produce two nodes with the same name.
		String dataSourceName = new StringBuilder("dataSource_").append(cubeElement.getModelAdapter().modelObject.getName()).toString(); //$NON-NLS-1$
		String dataSourceElementName = NAME_OLAP_DATA_SOURCE;
		OlapViewModelAdapter modelAdapter = cubeElement.getModelAdapter();
		// Only a cube whose deployment type is JOIN_VIEW is written as an analytic data source;
		// every other model, including a cube deployed another way, stays an OLAP data source.
		if (modelAdapter.isCube() && 
				modelAdapter.modelObject instanceof Cube &&
				((Cube)modelAdapter.modelObject).getDeploymentType() == DeploymentType.JOIN_VIEW) {
			dataSourceElementName = NAME_ANALYTIC_DATA_SOURCE;
		}
		OlapAnalyticDataSourceElement olapDataSourceElement = new OlapAnalyticDataSourceElement(dataSourceElementName, dataSourceName, cubeElement, context);
		// The node is added to the collection before it is returned, so callers can keep
		// configuring it and their changes appear in the output.
		addElement(olapDataSourceElement);
		return olapDataSourceElement;
	}

}
