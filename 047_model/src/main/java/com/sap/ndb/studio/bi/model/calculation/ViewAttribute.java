package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import org.eclipse.emf.common.util.EList;

/**
 * An output column of a node: its id is also its name. It is typed through IDatatyped and can carry
 * filters, a currency or unit conversion and an aggregation type; it counts as a measure when it has
 * an aggregation type.
 */
public interface ViewAttribute extends INamedObject, IDatatyped {

	/**
	 * Returns the value of the '<em><b>Filter</b></em>' containment reference list.
	 */
	EList<ValueFilter> getFilter();

	/**
	 * Returns the value of the '<em><b>Currency Conversion</b></em>' containment reference.
	 */
	CurrencyConversion getCurrencyConversion();

	/**
	 * Sets the value of the '{@link #getCurrencyConversion() <em>Currency Conversion</em>}' containment reference.
	 */
	void setCurrencyConversion(CurrencyConversion value);

	/**
	 * Returns the value of the '<em><b>Unit Conversion</b></em>' containment reference.
	 */
	UnitConversion getUnitConversion();

	/**
	 * Sets the value of the '{@link #getUnitConversion() <em>Unit Conversion</em>}' containment reference.
	 */
	void setUnitConversion(UnitConversion value);

	/**
	 * Returns the value of the '<em><b>Aggregation Type</b></em>' attribute.
	 */
	AggregationType getAggregationType();

	/**
	 * Sets the value of the '{@link #getAggregationType() <em>Aggregation Type</em>}' attribute.
	 */
	void setAggregationType(AggregationType value);

	/**
	 * Unsets the '{@link #getAggregationType() <em>Aggregation Type</em>}' attribute; afterwards {@link #isSetAggregationType()} is false.
	 */
	void unsetAggregationType();

	/**
	 * Returns whether the '{@link #getAggregationType() <em>Aggregation Type</em>}' attribute is set.
	 */
	boolean isSetAggregationType();

	/**
	 * Unsets the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute; afterwards {@link #isSetColumnStoreDatatype()} is false.
	 */
	void unsetColumnStoreDatatype();

	/**
	 * Returns whether the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute is set.
	 */
	boolean isSetColumnStoreDatatype();

	/**
	 * Unsets the '{@link #getDatatype() <em>Datatype</em>}' attribute; afterwards {@link #isSetDatatype()} is false.
	 */
	void unsetDatatype();

	/**
	 * Returns the value of the '<em><b>Hidden</b></em>' attribute.
	 */
	boolean isHidden();

	/**
	 * Sets the value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	void setHidden(boolean value);

	/**
	 * Unsets the '{@link #isHidden() <em>Hidden</em>}' attribute; afterwards {@link #isSetHidden()} is false.
	 */
	void unsetHidden();

	/**
	 * Returns whether the '{@link #isHidden() <em>Hidden</em>}' attribute is set.
	 */
	boolean isSetHidden();

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 */
	String getId();

	/**
	 * Sets the value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Is Measure</b></em>' attribute.
	 */
	boolean isIsMeasure();

	/**
	 * Sets the value of the '{@link #isIsMeasure() <em>Is Measure</em>}' attribute.
	 */
	void setIsMeasure(boolean value);

	/**
	 * Returns the value of the '<em><b>Keep Flag</b></em>' attribute.
	 */
	boolean isKeepFlag();

	/**
	 * Sets the value of the '{@link #isKeepFlag() <em>Keep Flag</em>}' attribute.
	 */
	void setKeepFlag(boolean value);

	/**
	 * Unsets the '{@link #isKeepFlag() <em>Keep Flag</em>}' attribute; afterwards {@link #isSetKeepFlag()} is false.
	 */
	void unsetKeepFlag();

	/**
	 * Returns whether the '{@link #isKeepFlag() <em>Keep Flag</em>}' attribute is set.
	 */
	boolean isSetKeepFlag();

	/**
	 * Unsets the '{@link #getLength() <em>Length</em>}' attribute; afterwards {@link #isSetLength()} is false.
	 */
	void unsetLength();

	/**
	 * Returns whether the '{@link #getLength() <em>Length</em>}' attribute is set.
	 */
	boolean isSetLength();

	/**
	 * Returns the value of the '<em><b>Order</b></em>' attribute.
	 */
	int getOrder();

	/**
	 * Sets the value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 */
	void setOrder(int value);

	/**
	 * Unsets the '{@link #getOrder() <em>Order</em>}' attribute; afterwards {@link #isSetOrder()} is false.
	 */
	void unsetOrder();

	/**
	 * Returns whether the '{@link #getOrder() <em>Order</em>}' attribute is set.
	 */
	boolean isSetOrder();

	/**
	 * Unsets the '{@link #getScale() <em>Scale</em>}' attribute; afterwards {@link #isSetScale()} is false.
	 */
	void unsetScale();

	/**
	 * Returns whether the '{@link #getScale() <em>Scale</em>}' attribute is set.
	 */
	boolean isSetScale();

	/**
	 * Returns the value of the '<em><b>Transparent Filter</b></em>' attribute.
	 */
	boolean isTransparentFilter();

	/**
	 * Sets the value of the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute.
	 */
	void setTransparentFilter(boolean value);

	/**
	 * Unsets the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute; afterwards {@link #isSetTransparentFilter()} is false.
	 */
	void unsetTransparentFilter();

	/**
	 * Returns whether the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute is set.
	 */
	boolean isSetTransparentFilter();
}
