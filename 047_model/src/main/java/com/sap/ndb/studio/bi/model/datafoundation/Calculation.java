/*
 * A formula together with its result settings: SQL and column-store data types, length, scale,
 * expression language, and a flag for calculating before aggregation. Every one of these settings
 * except the formula has unset and isSet methods, so a value never given can be told apart from
 * one set to its default. The formula and data type methods repeat those of ICalculated and
 * IDatatyped, to which this type adds the unset methods.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

public interface Calculation extends ICalculated {

	String getFormula();

	void setFormula(String value);

	boolean isCalculateBeforeAggregation();

	void setCalculateBeforeAggregation(boolean value);

	void unsetCalculateBeforeAggregation();

	boolean isSetCalculateBeforeAggregation();

	PrimitiveTypeNative getColumnStoreDatatype();

	void setColumnStoreDatatype(PrimitiveTypeNative value);

	void unsetColumnStoreDatatype();

	boolean isSetColumnStoreDatatype();

	PrimitiveTypeSQL getDatatype();

	void setDatatype(PrimitiveTypeSQL value);

	void unsetDatatype();

	boolean isSetDatatype();

	ExpressionLanguage getExpressionLanguage();

	void setExpressionLanguage(ExpressionLanguage value);

	void unsetExpressionLanguage();

	boolean isSetExpressionLanguage();

	/**
	 * Length and scale are shorts, so each is limited to the range of a Java short.
	 */
	short getLength();

	void setLength(short value);

	void unsetLength();

	boolean isSetLength();

	short getScale();

	void setScale(short value);

	void unsetScale();

	boolean isSetScale();
}
