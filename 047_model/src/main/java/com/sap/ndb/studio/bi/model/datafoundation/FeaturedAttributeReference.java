/*
 * Refers to an attribute by a name string, with inherited alias and descriptions, variable
 * support, and unsettable hidden and transparent-filter flags.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.bi.model.variable.IVariableEnabled;

public interface FeaturedAttributeReference extends AliasWithDescription, IVariableEnabled {

	String getAttributeName();

	void setAttributeName(String value);

	boolean isHidden();

	void setHidden(boolean value);

	void unsetHidden();

	boolean isSetHidden();

	boolean isTransparentFilter();

	void setTransparentFilter(boolean value);

	void unsetTransparentFilter();

	boolean isSetTransparentFilter();

}
