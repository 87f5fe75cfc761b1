package com.sap.ndb.studio.model.data.entity;

import com.sap.ndb.studio.model.data.entity.impl.EntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the entity model. It provides a create method for each non-abstract class
 * of the model.
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage
 */
public interface EntityFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	EntityFactory eINSTANCE = EntityFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Entity</em>'.
	 *
	 * @return a new object of class '<em>Entity</em>'.
	 */
	Entity createEntity();

	/**
	 * Returns a new object of class '<em>Hash Partition Specification</em>'.
	 *
	 * @return a new object of class '<em>Hash Partition Specification</em>'.
	 */
	HashPartitionSpecification createHashPartitionSpecification();

	/**
	 * Returns a new object of class '<em>Index</em>'.
	 *
	 * @return a new object of class '<em>Index</em>'.
	 */
	Index createIndex();

	/**
	 * Returns a new object of class '<em>Partition Expression</em>'.
	 *
	 * @return a new object of class '<em>Partition Expression</em>'.
	 */
	PartitionExpression createPartitionExpression();

	/**
	 * Returns a new object of class '<em>Range Partition Specification</em>'.
	 *
	 * @return a new object of class '<em>Range Partition Specification</em>'.
	 */
	RangePartitionSpecification createRangePartitionSpecification();

	/**
	 * Returns a new object of class '<em>Round Robin Partition Specification</em>'.
	 *
	 * @return a new object of class '<em>Round Robin Partition Specification</em>'.
	 */
	RoundRobinPartitionSpecification createRoundRobinPartitionSpecification();

	/**
	 * Returns a new object of class '<em>Table Group</em>'.
	 *
	 * @return a new object of class '<em>Table Group</em>'.
	 */
	TableGroup createTableGroup();

	/**
	 * Returns the package supported by this factory.
	 *
	 * @return the package supported by this factory.
	 */
	EntityPackage getEntityPackage();

} //EntityFactory
