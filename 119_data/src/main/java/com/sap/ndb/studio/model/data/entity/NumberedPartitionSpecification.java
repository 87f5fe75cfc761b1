package com.sap.ndb.studio.model.data.entity;

/**
 * A representation of the model object '<em><b>Numbered Partition Specification</b></em>'.
 * A partitioning into a number of partitions: either a fixed number or one per server.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification#getNumberOfPartitions <em>Number Of Partitions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification#isUseNumberOfServers <em>Use Number Of Servers</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getNumberedPartitionSpecification()
 * @model abstract="true"
 */
public interface NumberedPartitionSpecification extends PartitionSpecification {
	/**
	 * Returns the value of the '<em><b>Number Of Partitions</b></em>' attribute.
	 * <p>
	 * The number of partitions.
	 * </p>
	 *
	 * @return the value of the '<em>Number Of Partitions</em>' attribute.
	 * @see #setNumberOfPartitions(int)
	 * @see #isSetNumberOfPartitions()
	 * @see #unsetNumberOfPartitions()
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getNumberedPartitionSpecification_NumberOfPartitions()
	 * @model
	 */
	int getNumberOfPartitions();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification#getNumberOfPartitions <em>Number Of Partitions</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Number Of Partitions</em>' attribute.
	 * @see #isSetNumberOfPartitions()
	 * @see #unsetNumberOfPartitions()
	 * @see #getNumberOfPartitions()
	 */
	void setNumberOfPartitions(int value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification#getNumberOfPartitions <em>Number Of Partitions</em>}' attribute.
	 *
	 * @see #isSetNumberOfPartitions()
	 * @see #getNumberOfPartitions()
	 * @see #setNumberOfPartitions(int)
	 */
	void unsetNumberOfPartitions();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification#getNumberOfPartitions <em>Number Of Partitions</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Number Of Partitions</em>' attribute is set.
	 * @see #unsetNumberOfPartitions()
	 * @see #getNumberOfPartitions()
	 * @see #setNumberOfPartitions(int)
	 */
	boolean isSetNumberOfPartitions();

	/**
	 * Returns the value of the '<em><b>Use Number Of Servers</b></em>' attribute.
	 * <p>
	 * Whether the number of partitions is the number of servers rather than a fixed number.
	 * </p>
	 *
	 * @return the value of the '<em>Use Number Of Servers</em>' attribute.
	 * @see #setUseNumberOfServers(boolean)
	 * @see #isSetUseNumberOfServers()
	 * @see #unsetUseNumberOfServers()
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getNumberedPartitionSpecification_UseNumberOfServers()
	 * @model
	 */
	boolean isUseNumberOfServers();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification#isUseNumberOfServers <em>Use Number Of Servers</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Use Number Of Servers</em>' attribute.
	 * @see #isSetUseNumberOfServers()
	 * @see #unsetUseNumberOfServers()
	 * @see #isUseNumberOfServers()
	 */
	void setUseNumberOfServers(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification#isUseNumberOfServers <em>Use Number Of Servers</em>}' attribute.
	 *
	 * @see #isSetUseNumberOfServers()
	 * @see #isUseNumberOfServers()
	 * @see #setUseNumberOfServers(boolean)
	 */
	void unsetUseNumberOfServers();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification#isUseNumberOfServers <em>Use Number Of Servers</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Use Number Of Servers</em>' attribute is set.
	 * @see #unsetUseNumberOfServers()
	 * @see #isUseNumberOfServers()
	 * @see #setUseNumberOfServers(boolean)
	 */
	boolean isSetUseNumberOfServers();
} // NumberedPartitionSpecification
