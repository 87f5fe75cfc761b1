/*
 * Exposes consumption resources, each pairing an SQL object with a usage, and a query for the SQL
 * object that takes a usage and a JDBC connection.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

import java.sql.Connection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IConsumableObject extends EObject {

	public EList<ConsumptionResource> getConsumptionResource();

	public QualifiedColumnObjectName getConsumptionSQLObject(ConsumptionUsage usage, Connection conn);
}
