/*
 * Pairs a qualified SQL object with the usage it serves; the usage is unsettable, so isSetUsage
 * shows whether one was given.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

import org.eclipse.emf.ecore.EObject;

public interface ConsumptionResource extends EObject {

	QualifiedColumnObjectName getSqlObject();

	void setSqlObject(QualifiedColumnObjectName value);

	ConsumptionUsage getUsage();

	void setUsage(ConsumptionUsage value);

	void unsetUsage();

	boolean isSetUsage();

}
