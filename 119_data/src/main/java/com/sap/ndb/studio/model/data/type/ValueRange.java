/*
 * Declares one entry of a simple type's value ranges: a value and a high value, both as strings,
 * with their end user texts.
 */
package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;

public interface ValueRange extends IObjectWithEndUserTexts {
	String getValue();	void setValue(String value);	String getHighValue();	void setHighValue(String value);	EndUserTexts getEndUserTexts();	void setEndUserTexts(EndUserTexts value);
}
