package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;

import org.eclipse.emf.ecore.EObject;

/**
 * Settings of one join: cardinality, join operator, join type and whether join columns are
 * optimized. All four are unsettable, so each has an unset and an isSet method. A getter on an
 * unset attribute still returns a default rather than signalling absence. Code that must know
 * whether a value was chosen has to call isSet. Setting a value equal to the default still makes
 * isSet true.
 */
public interface JoinProperties extends EObject {
	/**
	 * Returns the value of the '<em><b>Cardinality</b></em>' attribute.
	 * 
	 */
	Cardinality getCardinality();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#getCardinality <em>Cardinality</em>}' attribute.
	 * 
	 */
	void setCardinality(Cardinality value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#getCardinality <em>Cardinality</em>}' attribute.
	 * 
	 */
	void unsetCardinality();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#getCardinality <em>Cardinality</em>}' attribute is
	 * set.
	 * 
	 */
	boolean isSetCardinality();

	/**
	 * Returns the value of the '<em><b>Join Operator</b></em>' attribute.
	 * 
	 */
	JoinOperator getJoinOperator();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#getJoinOperator <em>Join Operator</em>}' attribute.
	 * 
	 */
	void setJoinOperator(JoinOperator value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#getJoinOperator <em>Join Operator</em>}' attribute.
	 * 
	 */
	void unsetJoinOperator();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#getJoinOperator <em>Join Operator</em>}' attribute
	 * is set.
	 * 
	 */
	boolean isSetJoinOperator();

	/**
	 * Returns the value of the '<em><b>Join Type</b></em>' attribute.
	 * 
	 */
	JoinType getJoinType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#getJoinType <em>Join Type</em>}' attribute.
	 * 
	 */
	void setJoinType(JoinType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#getJoinType <em>Join Type</em>}' attribute.
	 * 
	 */
	void unsetJoinType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#getJoinType <em>Join Type</em>}' attribute is set.
	 * 
	 */
	boolean isSetJoinType();

	/**
	 * Returns the value of the '<em><b>Optimize Join Columns</b></em>' attribute.
	 * 
	 */
	boolean isOptimizeJoinColumns();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#isOptimizeJoinColumns <em>Optimize Join Columns</em>}'
	 * attribute.
	 * 
	 */
	void setOptimizeJoinColumns(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#isOptimizeJoinColumns <em>Optimize Join Columns</em>}'
	 * attribute.
	 * 
	 */
	void unsetOptimizeJoinColumns();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties#isOptimizeJoinColumns <em>Optimize Join Columns</em>}'
	 * attribute is set.
	 * 
	 */
	boolean isSetOptimizeJoinColumns();

}
