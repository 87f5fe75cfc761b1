/*
 * Mutable remote source action: an EMF Enumerator whose name, literal and value can each be set.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;

public interface DynamicRemoteSourceAction extends EObject, Enumerator {

	String getName();

	void setName(String value);

	String getLiteral();

	void setLiteral(String value);

	int getValue();

	void setValue(int value);
}
