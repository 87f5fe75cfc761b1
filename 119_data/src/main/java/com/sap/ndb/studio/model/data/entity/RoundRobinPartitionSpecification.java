package com.sap.ndb.studio.model.data.entity;

/**
 * A representation of the model object '<em><b>Round Robin Partition Specification</b></em>'.
 * Round-robin partitioning: rows are spread over the partitions in turn.
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getRoundRobinPartitionSpecification()
 * @model
 */
public interface RoundRobinPartitionSpecification extends NumberedPartitionSpecification {
} // RoundRobinPartitionSpecification
