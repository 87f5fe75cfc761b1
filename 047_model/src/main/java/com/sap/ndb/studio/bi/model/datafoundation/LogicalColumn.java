package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import java.sql.Connection;
import org.eclipse.emf.common.util.EList;

/**
 * A column of a logical object (attribute or measure): identified, described, possibly hidden or a
 * key, with unit or currency information and variable mappings.
 */
public interface LogicalColumn extends EcoreIDObjectWithDescription {

	/**
	 * Returns the value of the '<em><b>Unit Currency Attribute</b></em>' containment reference.
	 */
	QualifiedAttributeReference getUnitCurrencyAttribute();

	/**
	 * Sets the value of the '{@link #getUnitCurrencyAttribute() <em>Unit Currency Attribute</em>}' containment reference.
	 */
	void setUnitCurrencyAttribute(QualifiedAttributeReference value);

	/**
	 * Returns the value of the '<em><b>Fixed Currency</b></em>' attribute.
	 */
	String getFixedCurrency();

	/**
	 * Sets the value of the '{@link #getFixedCurrency() <em>Fixed Currency</em>}' attribute.
	 */
	void setFixedCurrency(String value);

	/**
	 * Returns the value of the '<em><b>Fixed Unit</b></em>' attribute.
	 */
	String getFixedUnit();

	/**
	 * Sets the value of the '{@link #getFixedUnit() <em>Fixed Unit</em>}' attribute.
	 */
	void setFixedUnit(String value);

	/**
	 * Returns the value of the '<em><b>External Like Structure Name</b></em>' attribute.
	 */
	String getExternalLikeStructureName();

	/**
	 * Sets the value of the '{@link #getExternalLikeStructureName() <em>External Like Structure Name</em>}' attribute.
	 */
	void setExternalLikeStructureName(String value);

	/**
	 * Returns the value of the '<em><b>External Like Structure Type</b></em>' attribute.
	 */
	DataSourceType getExternalLikeStructureType();

	/**
	 * Sets the value of the '{@link #getExternalLikeStructureType() <em>External Like Structure Type</em>}' attribute.
	 */
	void setExternalLikeStructureType(DataSourceType value);

	/**
	 * Unsets the '{@link #getExternalLikeStructureType() <em>External Like Structure Type</em>}' attribute; afterwards {@link #isSetExternalLikeStructureType()} is false.
	 */
	void unsetExternalLikeStructureType();

	/**
	 * Returns whether the '{@link #getExternalLikeStructureType() <em>External Like Structure Type</em>}' attribute is set.
	 */
	boolean isSetExternalLikeStructureType();

	/**
	 * Returns the value of the '<em><b>External Like Element Name</b></em>' attribute.
	 */
	String getExternalLikeElementName();

	/**
	 * Sets the value of the '{@link #getExternalLikeElementName() <em>External Like Element Name</em>}' attribute.
	 */
	void setExternalLikeElementName(String value);

	/**
	 * Returns the value of the '<em><b>Variable Mappings</b></em>' containment reference list.
	 */
	EList<AbstractVariableMapping> getVariableMappings();

	/**
	 * Returns the value of the '<em><b>Internal External Conversion</b></em>' containment reference.
	 */
	InternalExternalConversion getInternalExternalConversion();

	/**
	 * Sets the value of the '{@link #getInternalExternalConversion() <em>Internal External Conversion</em>}' containment reference.
	 */
	void setInternalExternalConversion(InternalExternalConversion value);

	/**
	 * Returns the value of the '<em><b>Deprecated</b></em>' attribute.
	 */
	boolean isDeprecated();

	/**
	 * Sets the value of the '{@link #isDeprecated() <em>Deprecated</em>}' attribute.
	 */
	void setDeprecated(boolean value);

	/**
	 * Returns the value of the '<em><b>Hidden</b></em>' attribute.
	 */
	boolean isHidden();

	/**
	 * Sets the value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	void setHidden(boolean value);

	/**
	 * Unsets the '{@link #isHidden() <em>Hidden</em>}' attribute; afterwards {@link #isSetHidden()} is false.
	 */
	void unsetHidden();

	/**
	 * Returns whether the '{@link #isHidden() <em>Hidden</em>}' attribute is set.
	 */
	boolean isSetHidden();

	/**
	 * Returns the value of the '<em><b>Info Object</b></em>' attribute.
	 */
	String getInfoObject();

	/**
	 * Sets the value of the '{@link #getInfoObject() <em>Info Object</em>}' attribute.
	 */
	void setInfoObject(String value);

	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 */
	boolean isKey();

	/**
	 * Sets the value of the '{@link #isKey() <em>Key</em>}' attribute.
	 */
	void setKey(boolean value);

	/**
	 * Unsets the '{@link #isKey() <em>Key</em>}' attribute; afterwards {@link #isSetKey()} is false.
	 */
	void unsetKey();

	/**
	 * Returns whether the '{@link #isKey() <em>Key</em>}' attribute is set.
	 */
	boolean isSetKey();

	/**
	 * Returns the value of the '<em><b>Order</b></em>' attribute.
	 */
	int getOrder();

	/**
	 * Sets the value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 */
	void setOrder(int value);

	/**
	 * Unsets the '{@link #getOrder() <em>Order</em>}' attribute; afterwards {@link #isSetOrder()} is false.
	 */
	void unsetOrder();

	/**
	 * Returns whether the '{@link #getOrder() <em>Order</em>}' attribute is set.
	 */
	boolean isSetOrder();

	/**
	 * Returns the value of the '<em><b>Semantic Type</b></em>' attribute.
	 */
	SemanticType getSemanticType();

	/**
	 * Sets the value of the '{@link #getSemanticType() <em>Semantic Type</em>}' attribute.
	 */
	void setSemanticType(SemanticType value);

	/**
	 * Unsets the '{@link #getSemanticType() <em>Semantic Type</em>}' attribute; afterwards {@link #isSetSemanticType()} is false.
	 */
	void unsetSemanticType();

	/**
	 * Returns whether the '{@link #getSemanticType() <em>Semantic Type</em>}' attribute is set.
	 */
	boolean isSetSemanticType();

	IDatatyped toIDatatyped(ColumnType columnType, Connection connection, EList<SQLTable> tableList);
}
