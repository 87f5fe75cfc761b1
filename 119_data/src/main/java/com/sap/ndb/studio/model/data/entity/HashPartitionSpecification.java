package com.sap.ndb.studio.model.data.entity;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Hash Partition Specification</b></em>'.
 * Hash partitioning: rows are spread over the partitions by the hash of the values of the partition
 * expressions.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.HashPartitionSpecification#getExpressions <em>Expressions</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getHashPartitionSpecification()
 * @model
 */
public interface HashPartitionSpecification extends NumberedPartitionSpecification {
	/**
	 * Returns the value of the '<em><b>Expressions</b></em>' containment reference list.
	 * The list contents are of type {@link PartitionExpression}.
	 * <p>
	 * The expressions whose values are hashed to choose the partition of a row.
	 * </p>
	 *
	 * @return the value of the '<em>Expressions</em>' containment reference list.
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getHashPartitionSpecification_Expressions()
	 * @model
	 */
	EList<PartitionExpression> getExpressions();
} // HashPartitionSpecification
