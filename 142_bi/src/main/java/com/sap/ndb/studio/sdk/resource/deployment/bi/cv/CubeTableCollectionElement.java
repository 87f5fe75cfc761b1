package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;

/**
 * Collection of all cube tables, that are involved in the view.
 * 
 */
public class CubeTableCollectionElement extends CollectionElementImpl
		implements Element {


	/** The name of the element. */
	public static final String NAME = "cubeTables";


	/**
	 * Constructor
	 */
	public CubeTableCollectionElement(DeploymentContext context) {
		super(NAME, context);
	}


	/**
	 * Adds the given table to the collection.
	 * 
	 * @param table
	 *            The table name.
	 * @param tableType
	 *            The table's type.
	 * @return The cube table element.
	 */
	public CubeTableElement addTable(QualifiedColumnObjectName table,
			CubeTableElement.TableType tableType) {

		// The table is initialized as it is added. Nothing prevents the same table from being
		// added twice, which gives two elements.
		CubeTableElement cubeTable = new CubeTableElement(table, tableType,
				context);
		cubeTable.initialize();
		this.addElement(cubeTable);

		return cubeTable;
	}

}
