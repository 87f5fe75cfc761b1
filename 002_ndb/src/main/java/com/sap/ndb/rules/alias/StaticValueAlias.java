/*
 * StaticValueAlias is a base alias that stands for one fixed string value.
 */
package com.sap.ndb.rules.alias;

public interface StaticValueAlias extends BaseAlias {

	String getValue();

	void setValue(String value);
	
	@Override
	String toReadableString();
}
