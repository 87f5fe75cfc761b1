/*
 * An attribute backed by columns, with one mapping for its key and one for its description, plus
 * keep, principal-key and transparent-filter flags that, like the inherited flags, each have unset
 * and isSet methods.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

public interface Attribute extends AbstractAttribute {
	ColumnMapping getKeyMapping();

	void setKeyMapping(ColumnMapping value);

	ColumnMapping getDescriptionMapping();

	void setDescriptionMapping(ColumnMapping value);

	boolean isKeepFlag();

	void setKeepFlag(boolean value);

	void unsetKeepFlag();

	boolean isSetKeepFlag();

	boolean isPrincipalKey();

	void setPrincipalKey(boolean value);

	void unsetPrincipalKey();

	boolean isSetPrincipalKey();

	boolean isTransparentFilter();

	void setTransparentFilter(boolean value);

	void unsetTransparentFilter();

	boolean isSetTransparentFilter();
}
