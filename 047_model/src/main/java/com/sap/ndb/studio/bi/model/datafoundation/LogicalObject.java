package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;

import java.sql.Connection;

import org.eclipse.emf.common.util.EList;

/**
 * An information model that also depends on schemas and owns its attributes, calculated attributes
 * and a private data foundation. getAllAttributes returns AbstractAttribute entries through a list
 * kept apart from the Attributes and CalculatedAttributes accessors.
 */
public interface LogicalObject extends InformationModel, ISchemaDependentContainer {
	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference.
	 * 
	 */
	Attributes getAttributes();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.LogicalObject#getAttributes <em>Attributes</em>}' containment reference.
	 * 
	 */
	void setAttributes(Attributes value);

	/**
	 * Returns the value of the '<em><b>Calculated Attributes</b></em>' containment reference.
	 * 
	 */
	CalculatedAttributes getCalculatedAttributes();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.LogicalObject#getCalculatedAttributes <em>Calculated Attributes</em>}'
	 * containment reference.
	 * 
	 */
	void setCalculatedAttributes(CalculatedAttributes value);

	/**
	 * Returns the value of the '<em><b>All Attributes</b></em>' containment reference list. The list contents are of type
	 * {@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute}.
	 * 
	 */
	EList<AbstractAttribute> getAllAttributes();

	/**
	 * Returns the value of the '<em><b>Private Data Foundation</b></em>' containment reference.
	 * 
	 */
	DataFoundation getPrivateDataFoundation();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.LogicalObject#getPrivateDataFoundation <em>Private Data Foundation</em>}'
	 * containment reference.
	 * 
	 */
	void setPrivateDataFoundation(DataFoundation value);

	QualifiedColumnObjectName getBaseTableName();

	/**
	 * Takes a JDBC connection, like getCalculationDetails, so its result can depend on the
	 * database the connection reaches.
	 */
	String getConsumptionColumnName(ColumnType type, LogicalJoin logicalJoin, String consumptionTableQualifier, Connection conn);

	ICalculationDetails getCalculationDetails(Connection conn);

	LogicalColumn getLogicalColumnByName(String logicalColumnName);

	LogicalJoin getLogicalJoinByUri(String joinUri);
}
