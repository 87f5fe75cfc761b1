package com.sap.ndb.studio.model.data.entity;

import com.sap.ndb.studio.model.data.filter.ValueFilter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Range Partition Specification</b></em>'.
 * Range partitioning: each partition takes the rows whose expression value lies in its range.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#getExpression <em>Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#getRanges <em>Ranges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#isAging <em>Aging</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#isWithOthers <em>With Others</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getRangePartitionSpecification()
 * @model
 */
public interface RangePartitionSpecification extends PartitionSpecification {
	/**
	 * Returns the value of the '<em><b>Expression</b></em>' containment reference.
	 * <p>
	 * The expression whose value selects the range.
	 * </p>
	 *
	 * @return the value of the '<em>Expression</em>' containment reference.
	 * @see #setExpression(PartitionExpression)
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getRangePartitionSpecification_Expression()
	 * @model
	 */
	PartitionExpression getExpression();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#getExpression <em>Expression</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Expression</em>' containment reference.
	 * @see #getExpression()
	 */
	void setExpression(PartitionExpression value);

	/**
	 * Returns the value of the '<em><b>Ranges</b></em>' containment reference list.
	 * The list contents are of type {@link ValueFilter}.
	 * <p>
	 * The ranges, each a value filter, that form the partitions.
	 * </p>
	 *
	 * @return the value of the '<em>Ranges</em>' containment reference list.
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getRangePartitionSpecification_Ranges()
	 * @model
	 */
	EList<ValueFilter> getRanges();

	/**
	 * Returns the value of the '<em><b>Aging</b></em>' attribute.
	 * <p>
	 * Whether the partitioning is used for data aging.
	 * </p>
	 *
	 * @return the value of the '<em>Aging</em>' attribute.
	 * @see #setAging(boolean)
	 * @see #isSetAging()
	 * @see #unsetAging()
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getRangePartitionSpecification_Aging()
	 * @model
	 */
	boolean isAging();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#isAging <em>Aging</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Aging</em>' attribute.
	 * @see #isSetAging()
	 * @see #unsetAging()
	 * @see #isAging()
	 */
	void setAging(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#isAging <em>Aging</em>}' attribute.
	 *
	 * @see #isSetAging()
	 * @see #isAging()
	 * @see #setAging(boolean)
	 */
	void unsetAging();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#isAging <em>Aging</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Aging</em>' attribute is set.
	 * @see #unsetAging()
	 * @see #isAging()
	 * @see #setAging(boolean)
	 */
	boolean isSetAging();

	/**
	 * Returns the value of the '<em><b>With Others</b></em>' attribute.
	 * <p>
	 * Whether a further partition takes the rows that fall in none of the ranges.
	 * </p>
	 *
	 * @return the value of the '<em>With Others</em>' attribute.
	 * @see #setWithOthers(boolean)
	 * @see #isSetWithOthers()
	 * @see #unsetWithOthers()
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getRangePartitionSpecification_WithOthers()
	 * @model
	 */
	boolean isWithOthers();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#isWithOthers <em>With Others</em>}' attribute.
	 *
	 * @param value the new value of the '<em>With Others</em>' attribute.
	 * @see #isSetWithOthers()
	 * @see #unsetWithOthers()
	 * @see #isWithOthers()
	 */
	void setWithOthers(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#isWithOthers <em>With Others</em>}' attribute.
	 *
	 * @see #isSetWithOthers()
	 * @see #isWithOthers()
	 * @see #setWithOthers(boolean)
	 */
	void unsetWithOthers();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#isWithOthers <em>With Others</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>With Others</em>' attribute is set.
	 * @see #unsetWithOthers()
	 * @see #isWithOthers()
	 * @see #setWithOthers(boolean)
	 */
	boolean isSetWithOthers();
} // RangePartitionSpecification
