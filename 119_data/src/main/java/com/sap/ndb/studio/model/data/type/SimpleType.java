/*
 * Declares the model contract for a scalar data type. On top of DataType, it adds a primitive
 * type, a semantic type, length, precision, scale, a column store type and a default aggregation
 * behaviour. It also carries value ranges, data element names, a check entity and a derived flag.
 */
package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.data.entity.Entity;

import org.eclipse.emf.common.util.EList;

public interface SimpleType extends DataType {
	/**
	 * The unset and isSet pairs follow the EMF unsettable pattern: isSet tells an explicitly
	 * assigned value apart from the default, and unset goes back to it. The list getters have no
	 * setters, so callers change the returned lists.
	 */
	EList<ValueRange> getValueRanges();	EList<String> getDataElementName();	Entity getCheckEntity();	void setCheckEntity(Entity value);	AggregationBehavior getDefaultAggregationBehavior();	void setDefaultAggregationBehavior(AggregationBehavior value);	void unsetDefaultAggregationBehavior();	boolean isSetDefaultAggregationBehavior();	String getGlobalElementName();	void setGlobalElementName(String value);	ColumnStoreType getColumnStoreType();	void setColumnStoreType(ColumnStoreType value);	void unsetColumnStoreType();	boolean isSetColumnStoreType();	short getLength();	void setLength(short value);	void unsetLength();	boolean isSetLength();	short getPrecision();	void setPrecision(short value);	void unsetPrecision();	boolean isSetPrecision();	PrimitiveType getPrimitiveType();	void setPrimitiveType(PrimitiveType value);	void unsetPrimitiveType();	boolean isSetPrimitiveType();	short getScale();	void setScale(short value);	void unsetScale();	boolean isSetScale();	SemanticType getSemanticType();	void setSemanticType(SemanticType value);	void unsetSemanticType();	boolean isSetSemanticType();	boolean isDerived();	void setDerived(boolean value);	void unsetDerived();	boolean isSetDerived();

}
