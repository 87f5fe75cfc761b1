/*
 * Pairs an alias string with a Descriptions object; FeaturedAttributeReference builds on it.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.model.base.Descriptions;

import org.eclipse.emf.ecore.EObject;

public interface AliasWithDescription extends EObject {
	Descriptions getDescriptions();

	void setDescriptions(Descriptions value);

	String getAlias();

	void setAlias(String value);
}
