package com.sap.ndb.studio.model.data.entity;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Partition Specification</b></em>'.
 * How a table is partitioned. The specification string holds the partition clause as SQL text.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.PartitionSpecification#getSpecificationString <em>Specification String</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getPartitionSpecification()
 * @model abstract="true"
 */
public interface PartitionSpecification extends EObject {
	/**
	 * Returns the value of the '<em><b>Specification String</b></em>' attribute.
	 * <p>
	 * The partition clause as written in SQL.
	 * </p>
	 *
	 * @return the value of the '<em>Specification String</em>' attribute.
	 * @see #setSpecificationString(String)
	 * @see com.sap.ndb.studio.model.data.entity.EntityPackage#getPartitionSpecification_SpecificationString()
	 * @model
	 */
	String getSpecificationString();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.entity.PartitionSpecification#getSpecificationString <em>Specification String</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Specification String</em>' attribute.
	 * @see #getSpecificationString()
	 */
	void setSpecificationString(String value);
} // PartitionSpecification
