package com.sap.ndb.studio.model.data.entity.impl;

import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.RoundRobinPartitionSpecification;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Round Robin Partition Specification</b></em>'.
 */
public class RoundRobinPartitionSpecificationImpl extends NumberedPartitionSpecificationImpl implements RoundRobinPartitionSpecification {
	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected RoundRobinPartitionSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EntityPackage.Literals.ROUND_ROBIN_PARTITION_SPECIFICATION;
	}

} //RoundRobinPartitionSpecificationImpl
