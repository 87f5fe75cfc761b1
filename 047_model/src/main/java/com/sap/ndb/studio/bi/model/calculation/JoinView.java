package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import org.eclipse.emf.common.util.EList;

/**
 * A calculation view that joins its inputs on join attributes, with a join type, cardinality and
 * optional temporal and spatial join properties.
 */
public interface JoinView extends CalculationView {

	/**
	 * Returns the value of the '<em><b>Join Attribute</b></em>' containment reference list.
	 */
	EList<JoinAttribute> getJoinAttribute();

	/**
	 * Returns the value of the '<em><b>Temporal Join Properties</b></em>' containment reference.
	 */
	TemporalJoinProperties getTemporalJoinProperties();

	/**
	 * Sets the value of the '{@link #getTemporalJoinProperties() <em>Temporal Join Properties</em>}' containment reference.
	 */
	void setTemporalJoinProperties(TemporalJoinProperties value);

	/**
	 * Returns the value of the '<em><b>Cardinality</b></em>' attribute.
	 */
	Cardinality getCardinality();

	/**
	 * Sets the value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 */
	void setCardinality(Cardinality value);

	/**
	 * Unsets the '{@link #getCardinality() <em>Cardinality</em>}' attribute; afterwards {@link #isSetCardinality()} is false.
	 */
	void unsetCardinality();

	/**
	 * Returns whether the '{@link #getCardinality() <em>Cardinality</em>}' attribute is set.
	 */
	boolean isSetCardinality();

	/**
	 * Returns the value of the '<em><b>Central Table</b></em>' attribute.
	 */
	String getCentralTable();

	/**
	 * Sets the value of the '{@link #getCentralTable() <em>Central Table</em>}' attribute.
	 */
	void setCentralTable(String value);

	/**
	 * Returns the value of the '<em><b>Dynamic</b></em>' attribute.
	 */
	boolean isDynamic();

	/**
	 * Sets the value of the '{@link #isDynamic() <em>Dynamic</em>}' attribute.
	 */
	void setDynamic(boolean value);

	/**
	 * Unsets the '{@link #isDynamic() <em>Dynamic</em>}' attribute; afterwards {@link #isSetDynamic()} is false.
	 */
	void unsetDynamic();

	/**
	 * Returns whether the '{@link #isDynamic() <em>Dynamic</em>}' attribute is set.
	 */
	boolean isSetDynamic();

	/**
	 * Returns the value of the '<em><b>Join Order</b></em>' attribute.
	 */
	JoinOrder getJoinOrder();

	/**
	 * Sets the value of the '{@link #getJoinOrder() <em>Join Order</em>}' attribute.
	 */
	void setJoinOrder(JoinOrder value);

	/**
	 * Unsets the '{@link #getJoinOrder() <em>Join Order</em>}' attribute; afterwards {@link #isSetJoinOrder()} is false.
	 */
	void unsetJoinOrder();

	/**
	 * Returns whether the '{@link #getJoinOrder() <em>Join Order</em>}' attribute is set.
	 */
	boolean isSetJoinOrder();

	/**
	 * Returns the value of the '<em><b>Join Type</b></em>' attribute.
	 */
	JoinType getJoinType();

	/**
	 * Sets the value of the '{@link #getJoinType() <em>Join Type</em>}' attribute.
	 */
	void setJoinType(JoinType value);

	/**
	 * Unsets the '{@link #getJoinType() <em>Join Type</em>}' attribute; afterwards {@link #isSetJoinType()} is false.
	 */
	void unsetJoinType();

	/**
	 * Returns whether the '{@link #getJoinType() <em>Join Type</em>}' attribute is set.
	 */
	boolean isSetJoinType();

	/**
	 * Returns the value of the '<em><b>Language Column</b></em>' attribute.
	 */
	String getLanguageColumn();

	/**
	 * Sets the value of the '{@link #getLanguageColumn() <em>Language Column</em>}' attribute.
	 */
	void setLanguageColumn(String value);

	/**
	 * Returns the value of the '<em><b>Multi Join Node</b></em>' attribute.
	 */
	String getMultiJoinNode();

	/**
	 * Sets the value of the '{@link #getMultiJoinNode() <em>Multi Join Node</em>}' attribute.
	 */
	void setMultiJoinNode(String value);

	/**
	 * Returns the value of the '<em><b>Optimize Join Columns</b></em>' attribute.
	 */
	boolean isOptimizeJoinColumns();

	/**
	 * Sets the value of the '{@link #isOptimizeJoinColumns() <em>Optimize Join Columns</em>}' attribute.
	 */
	void setOptimizeJoinColumns(boolean value);

	/**
	 * Unsets the '{@link #isOptimizeJoinColumns() <em>Optimize Join Columns</em>}' attribute; afterwards {@link #isSetOptimizeJoinColumns()} is false.
	 */
	void unsetOptimizeJoinColumns();

	/**
	 * Returns whether the '{@link #isOptimizeJoinColumns() <em>Optimize Join Columns</em>}' attribute is set.
	 */
	boolean isSetOptimizeJoinColumns();
}
