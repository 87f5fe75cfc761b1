/*
 * Stores one output column of a calculation view: owned value filters, optional currency and unit
 * conversions, and typed attributes for aggregation, data types, visibility, id, length, order,
 * scale and flags. Most attributes keep a set flag beside the value, so an explicit value equal to
 * the default still differs from an untouched one. Id and the containment references count as set
 * when they are non-null. Name forwards to id, and is-measure is derived from whether an
 * aggregation type is set; setIsMeasure drives it by setting or unsetting that type. Reflective
 * access switches on the feature ID and defers other IDs to EObjectImpl.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>View Attribute</b></em>'.
 * Its name is its id; it is a measure when its aggregation type is set.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#getFilter <em>Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#getCurrencyConversion <em>Currency Conversion</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#getUnitConversion <em>Unit Conversion</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#getAggregationType <em>Aggregation Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#getColumnStoreDatatype <em>Column Store Datatype</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#getDatatype <em>Datatype</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#isHidden <em>Hidden</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#isIsMeasure <em>Is Measure</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#isKeepFlag <em>Keep Flag</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#getLength <em>Length</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#getOrder <em>Order</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#getScale <em>Scale</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.ViewAttributeImpl#isTransparentFilter <em>Transparent Filter</em>}</li>
 * </ul>
 */
public class ViewAttributeImpl extends EObjectImpl implements ViewAttribute {

	/**
	 * The cached value of the '{@link #getFilter() <em>Filter</em>}' containment reference list.
	 */
	protected EList<ValueFilter> filter;

	/**
	 * The cached value of the '{@link #getCurrencyConversion() <em>Currency Conversion</em>}' containment reference.
	 */
	protected CurrencyConversion currencyConversion;

	/**
	 * The cached value of the '{@link #getUnitConversion() <em>Unit Conversion</em>}' containment reference.
	 */
	protected UnitConversion unitConversion;

	/**
	 * The default value of the '{@link #getAggregationType() <em>Aggregation Type</em>}' attribute.
	 */
	protected static final AggregationType AGGREGATION_TYPE_EDEFAULT = AggregationType.SUM;

	/**
	 * The cached value of the '{@link #getAggregationType() <em>Aggregation Type</em>}' attribute.
	 */
	protected AggregationType aggregationType = AGGREGATION_TYPE_EDEFAULT;

	/**
	 * Whether the '{@link #getAggregationType() <em>Aggregation Type</em>}' attribute has been set.
	 */
	protected boolean aggregationTypeESet;

	/**
	 * The default value of the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute.
	 */
	protected static final PrimitiveTypeNative COLUMN_STORE_DATATYPE_EDEFAULT = PrimitiveTypeNative.ALPHANUM;

	/**
	 * The cached value of the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute.
	 */
	protected PrimitiveTypeNative columnStoreDatatype = COLUMN_STORE_DATATYPE_EDEFAULT;

	/**
	 * Whether the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute has been set.
	 */
	protected boolean columnStoreDatatypeESet;

	/**
	 * The default value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 */
	protected static final PrimitiveTypeSQL DATATYPE_EDEFAULT = PrimitiveTypeSQL.TABLE;

	/**
	 * The cached value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 */
	protected PrimitiveTypeSQL datatype = DATATYPE_EDEFAULT;

	/**
	 * Whether the '{@link #getDatatype() <em>Datatype</em>}' attribute has been set.
	 */
	protected boolean datatypeESet;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * Whether the '{@link #isHidden() <em>Hidden</em>}' attribute has been set.
	 */
	protected boolean hiddenESet;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsMeasure() <em>Is Measure</em>}' attribute.
	 */
	protected static final boolean IS_MEASURE_EDEFAULT = false;

	/**
	 * The default value of the '{@link #isKeepFlag() <em>Keep Flag</em>}' attribute.
	 */
	protected static final boolean KEEP_FLAG_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKeepFlag() <em>Keep Flag</em>}' attribute.
	 */
	protected boolean keepFlag = KEEP_FLAG_EDEFAULT;

	/**
	 * Whether the '{@link #isKeepFlag() <em>Keep Flag</em>}' attribute has been set.
	 */
	protected boolean keepFlagESet;

	/**
	 * The default value of the '{@link #getLength() <em>Length</em>}' attribute.
	 */
	protected static final short LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLength() <em>Length</em>}' attribute.
	 */
	protected short length = LENGTH_EDEFAULT;

	/**
	 * Whether the '{@link #getLength() <em>Length</em>}' attribute has been set.
	 */
	protected boolean lengthESet;

	/**
	 * The default value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 */
	protected static final int ORDER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 */
	protected int order = ORDER_EDEFAULT;

	/**
	 * Whether the '{@link #getOrder() <em>Order</em>}' attribute has been set.
	 */
	protected boolean orderESet;

	/**
	 * The default value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 */
	protected static final short SCALE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 */
	protected short scale = SCALE_EDEFAULT;

	/**
	 * Whether the '{@link #getScale() <em>Scale</em>}' attribute has been set.
	 */
	protected boolean scaleESet;

	/**
	 * The default value of the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute.
	 */
	protected static final boolean TRANSPARENT_FILTER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute.
	 */
	protected boolean transparentFilter = TRANSPARENT_FILTER_EDEFAULT;

	/**
	 * Whether the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute has been set.
	 */
	protected boolean transparentFilterESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ViewAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.VIEW_ATTRIBUTE;
	}

	@Override
	public EList<ValueFilter> getFilter() {
		if (filter == null) {
			// Containment list: adding a filter makes this attribute its container, and removing
			// one clears that link. The list is created lazily, so an attribute that never touches
			// filters carries no list.
			filter = new EObjectContainmentEList<ValueFilter>(ValueFilter.class, this, CalculationPackage.VIEW_ATTRIBUTE__FILTER);
		}
		return filter;
	}

	@Override
	public CurrencyConversion getCurrencyConversion() {
		return currencyConversion;
	}

	/**
	 * Sets the 'Currency Conversion' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetCurrencyConversion(CurrencyConversion newCurrencyConversion, NotificationChain msgs) {
		// Only swaps the field and queues a notification; the callers handle the inverse side,
		// which is why eInverseRemove can call this with null.
		CurrencyConversion oldCurrencyConversion = currencyConversion;
		currencyConversion = newCurrencyConversion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__CURRENCY_CONVERSION, oldCurrencyConversion, newCurrencyConversion);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setCurrencyConversion(CurrencyConversion newCurrencyConversion) {
		// Identity test: setting the same object again sends only a touch notification instead of
		// detaching and reattaching.
		if (newCurrencyConversion != currencyConversion) {
			NotificationChain msgs = null;
			if (currencyConversion != null) {
				// Order matters here. The old conversion is detached first, then the new one is
				// attached, then the field is swapped. All notifications are batched into msgs for
				// a single dispatch.
				msgs = ((InternalEObject) currencyConversion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.VIEW_ATTRIBUTE__CURRENCY_CONVERSION, null, msgs);
			}
			if (newCurrencyConversion != null) {
				// If the new conversion is currently contained elsewhere, the inverse add takes it
				// out of its former container before linking it here.
				msgs = ((InternalEObject) newCurrencyConversion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.VIEW_ATTRIBUTE__CURRENCY_CONVERSION, null, msgs);
			}
			msgs = basicSetCurrencyConversion(newCurrencyConversion, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__CURRENCY_CONVERSION, newCurrencyConversion, newCurrencyConversion));
		}
	}

	@Override
	public UnitConversion getUnitConversion() {
		return unitConversion;
	}

	/**
	 * Sets the 'Unit Conversion' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetUnitConversion(UnitConversion newUnitConversion, NotificationChain msgs) {
		UnitConversion oldUnitConversion = unitConversion;
		unitConversion = newUnitConversion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__UNIT_CONVERSION, oldUnitConversion, newUnitConversion);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setUnitConversion(UnitConversion newUnitConversion) {
		if (newUnitConversion != unitConversion) {
			NotificationChain msgs = null;
			if (unitConversion != null) {
				// Same sequence as for the currency conversion: detach the old one, attach the new
				// one, swap the field, dispatch once.
				msgs = ((InternalEObject) unitConversion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.VIEW_ATTRIBUTE__UNIT_CONVERSION, null, msgs);
			}
			if (newUnitConversion != null) {
				msgs = ((InternalEObject) newUnitConversion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.VIEW_ATTRIBUTE__UNIT_CONVERSION, null, msgs);
			}
			msgs = basicSetUnitConversion(newUnitConversion, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__UNIT_CONVERSION, newUnitConversion, newUnitConversion));
		}
	}

	@Override
	public AggregationType getAggregationType() {
		return aggregationType;
	}

	@Override
	public void setAggregationType(AggregationType newAggregationType) {
		AggregationType oldAggregationType = aggregationType;
		// Null falls back to SUM but still counts as set, so setAggregationType(null) turns the
		// attribute into a measure aggregating with SUM.
		aggregationType = newAggregationType == null ? AGGREGATION_TYPE_EDEFAULT : newAggregationType;
		boolean oldAggregationTypeESet = aggregationTypeESet;
		// Raising this flag is what makes isIsMeasure() return true, whatever type is stored.
		aggregationTypeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__AGGREGATION_TYPE, oldAggregationType, aggregationType, !oldAggregationTypeESet));
		}
	}

	@Override
	public void unsetAggregationType() {
		AggregationType oldAggregationType = aggregationType;
		boolean oldAggregationTypeESet = aggregationTypeESet;
		// Resets to SUM and clears the flag, which turns the attribute back into a plain
		// non-measure. getAggregationType() still returns SUM afterwards, so callers must check
		// isSetAggregationType to tell the two apart.
		aggregationType = AGGREGATION_TYPE_EDEFAULT;
		aggregationTypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.VIEW_ATTRIBUTE__AGGREGATION_TYPE, oldAggregationType, AGGREGATION_TYPE_EDEFAULT, oldAggregationTypeESet));
		}
	}

	@Override
	public boolean isSetAggregationType() {
		return aggregationTypeESet;
	}

	@Override
	public PrimitiveTypeNative getColumnStoreDatatype() {
		return columnStoreDatatype;
	}

	@Override
	public void setColumnStoreDatatype(PrimitiveTypeNative newColumnStoreDatatype) {
		PrimitiveTypeNative oldColumnStoreDatatype = columnStoreDatatype;
		// Null falls back to the ALPHANUM default but still marks the feature set.
		columnStoreDatatype = newColumnStoreDatatype == null ? COLUMN_STORE_DATATYPE_EDEFAULT : newColumnStoreDatatype;
		boolean oldColumnStoreDatatypeESet = columnStoreDatatypeESet;
		columnStoreDatatypeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__COLUMN_STORE_DATATYPE, oldColumnStoreDatatype, columnStoreDatatype, !oldColumnStoreDatatypeESet));
		}
	}

	@Override
	public void unsetColumnStoreDatatype() {
		// Unset restores ALPHANUM and clears the flag; the notification's last argument reports
		// whether the feature was set before.
		PrimitiveTypeNative oldColumnStoreDatatype = columnStoreDatatype;
		boolean oldColumnStoreDatatypeESet = columnStoreDatatypeESet;
		columnStoreDatatype = COLUMN_STORE_DATATYPE_EDEFAULT;
		columnStoreDatatypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.VIEW_ATTRIBUTE__COLUMN_STORE_DATATYPE, oldColumnStoreDatatype, COLUMN_STORE_DATATYPE_EDEFAULT, oldColumnStoreDatatypeESet));
		}
	}

	@Override
	public boolean isSetColumnStoreDatatype() {
		return columnStoreDatatypeESet;
	}

	@Override
	public PrimitiveTypeSQL getDatatype() {
		return datatype;
	}

	@Override
	public void setDatatype(PrimitiveTypeSQL newDatatype) {
		PrimitiveTypeSQL oldDatatype = datatype;
		// Null falls back to the default type, and the flag is still raised.
		datatype = newDatatype == null ? DATATYPE_EDEFAULT : newDatatype;
		boolean oldDatatypeESet = datatypeESet;
		datatypeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__DATATYPE, oldDatatype, datatype, !oldDatatypeESet));
		}
	}

	@Override
	public void unsetDatatype() {
		// After unsetting, getDatatype() returns the default, while isSetDatatype() is false and
		// toString prints <unset>.
		PrimitiveTypeSQL oldDatatype = datatype;
		boolean oldDatatypeESet = datatypeESet;
		datatype = DATATYPE_EDEFAULT;
		datatypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.VIEW_ATTRIBUTE__DATATYPE, oldDatatype, DATATYPE_EDEFAULT, oldDatatypeESet));
		}
	}

	@Override
	public boolean isSetDatatype() {
		return datatypeESet;
	}

	@Override
	public boolean isHidden() {
		return hidden;
	}

	@Override
	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		// Any call marks the feature set, even with false, which equals the default: after
		// setHidden(false), isSetHidden() is true and toString prints "hidden: false" instead of
		// "<unset>".
		hidden = newHidden;
		boolean oldHiddenESet = hiddenESet;
		hiddenESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__HIDDEN, oldHidden, hidden, !oldHiddenESet));
		}
	}

	@Override
	public void unsetHidden() {
		boolean oldHidden = hidden;
		boolean oldHiddenESet = hiddenESet;
		// The only way back to the unset state is to call this method; a set call never clears the
		// flag.
		hidden = HIDDEN_EDEFAULT;
		hiddenESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.VIEW_ATTRIBUTE__HIDDEN, oldHidden, HIDDEN_EDEFAULT, oldHiddenESet));
		}
	}

	@Override
	public boolean isSetHidden() {
		return hiddenESet;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		// Id has no set flag. Because getName and setName forward here, renaming an attribute
		// fires an ID notification and not a name notification.
		id = newId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__ID, oldId, id));
		}
	}

	@Override
	public boolean isKeepFlag() {
		return keepFlag;
	}

	@Override
	public void setKeepFlag(boolean newKeepFlag) {
		boolean oldKeepFlag = keepFlag;
		keepFlag = newKeepFlag;
		boolean oldKeepFlagESet = keepFlagESet;
		keepFlagESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__KEEP_FLAG, oldKeepFlag, keepFlag, !oldKeepFlagESet));
		}
	}

	@Override
	public void unsetKeepFlag() {
		boolean oldKeepFlag = keepFlag;
		boolean oldKeepFlagESet = keepFlagESet;
		keepFlag = KEEP_FLAG_EDEFAULT;
		keepFlagESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.VIEW_ATTRIBUTE__KEEP_FLAG, oldKeepFlag, KEEP_FLAG_EDEFAULT, oldKeepFlagESet));
		}
	}

	@Override
	public boolean isSetKeepFlag() {
		return keepFlagESet;
	}

	@Override
	public short getLength() {
		return length;
	}

	@Override
	public void setLength(short newLength) {
		short oldLength = length;
		// Length, order and scale have zero as both their default and a valid explicit value; only
		// the set flag tells an explicit 0 from an untouched one.
		length = newLength;
		boolean oldLengthESet = lengthESet;
		lengthESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__LENGTH, oldLength, length, !oldLengthESet));
		}
	}

	@Override
	public void unsetLength() {
		short oldLength = length;
		boolean oldLengthESet = lengthESet;
		length = LENGTH_EDEFAULT;
		lengthESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.VIEW_ATTRIBUTE__LENGTH, oldLength, LENGTH_EDEFAULT, oldLengthESet));
		}
	}

	@Override
	public boolean isSetLength() {
		return lengthESet;
	}

	@Override
	public int getOrder() {
		return order;
	}

	@Override
	public void setOrder(int newOrder) {
		int oldOrder = order;
		// Same pattern as length: the value is stored, the flag is raised, and the notification's
		// last argument says whether this is the first set.
		order = newOrder;
		boolean oldOrderESet = orderESet;
		orderESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__ORDER, oldOrder, order, !oldOrderESet));
		}
	}

	@Override
	public void unsetOrder() {
		int oldOrder = order;
		boolean oldOrderESet = orderESet;
		order = ORDER_EDEFAULT;
		orderESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.VIEW_ATTRIBUTE__ORDER, oldOrder, ORDER_EDEFAULT, oldOrderESet));
		}
	}

	@Override
	public boolean isSetOrder() {
		return orderESet;
	}

	@Override
	public short getScale() {
		return scale;
	}

	@Override
	public void setScale(short newScale) {
		short oldScale = scale;
		// Scale keeps its own flag, independent of length, so either can be set while the other
		// stays unset.
		scale = newScale;
		boolean oldScaleESet = scaleESet;
		scaleESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__SCALE, oldScale, scale, !oldScaleESet));
		}
	}

	@Override
	public void unsetScale() {
		short oldScale = scale;
		boolean oldScaleESet = scaleESet;
		scale = SCALE_EDEFAULT;
		scaleESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.VIEW_ATTRIBUTE__SCALE, oldScale, SCALE_EDEFAULT, oldScaleESet));
		}
	}

	@Override
	public boolean isSetScale() {
		return scaleESet;
	}

	@Override
	public boolean isTransparentFilter() {
		return transparentFilter;
	}

	@Override
	public void setTransparentFilter(boolean newTransparentFilter) {
		boolean oldTransparentFilter = transparentFilter;
		// Like hidden and keepFlag, this primitive flag has no null case, and any call marks it
		// set.
		transparentFilter = newTransparentFilter;
		boolean oldTransparentFilterESet = transparentFilterESet;
		transparentFilterESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.VIEW_ATTRIBUTE__TRANSPARENT_FILTER, oldTransparentFilter, transparentFilter, !oldTransparentFilterESet));
		}
	}

	@Override
	public void unsetTransparentFilter() {
		boolean oldTransparentFilter = transparentFilter;
		boolean oldTransparentFilterESet = transparentFilterESet;
		transparentFilter = TRANSPARENT_FILTER_EDEFAULT;
		transparentFilterESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.VIEW_ATTRIBUTE__TRANSPARENT_FILTER, oldTransparentFilter, TRANSPARENT_FILTER_EDEFAULT, oldTransparentFilterESet));
		}
	}

	@Override
	public boolean isSetTransparentFilter() {
		return transparentFilterESet;
	}

	/**
	 * The name of a view attribute is its id.
	 */
	@Override
	public String getName() {
		return getId();
	}

	/**
	 * Sets the id, which is the name of a view attribute.
	 */
	@Override
	public void setName(String newName) {
		setId(newName);
	}

	/**
	 * A view attribute is a measure when it aggregates, that is when its aggregation type is set.
	 */
	@Override
	public boolean isIsMeasure() {
		// For example, a new attribute returns false. After setAggregationType(SUM) it returns
		// true, even though SUM equals the default, because the check uses the set flag and not
		// the value.
		return isSetAggregationType();
	}

	/**
	 * Makes the view attribute a measure, giving it the default aggregation type when it has none,
	 * or a plain attribute by unsetting its aggregation type.
	 */
	@Override
	public void setIsMeasure(boolean newIsMeasure) {
		// Passing false always unsets, dropping any stored aggregation type. Passing true on an
		// attribute that already has a type keeps that type and sends no notification.
		if (!newIsMeasure) {
			unsetAggregationType();
		} else if (!isSetAggregationType()) {
			setAggregationType(AGGREGATION_TYPE_EDEFAULT);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.VIEW_ATTRIBUTE__FILTER:
				return ((InternalEList<?>) getFilter()).basicRemove(otherEnd, msgs);
			case CalculationPackage.VIEW_ATTRIBUTE__CURRENCY_CONVERSION:
				// Reached when a conversion is moved to another container; only the field is
				// cleared, without calling back into the conversion.
				return basicSetCurrencyConversion(null, msgs);
			case CalculationPackage.VIEW_ATTRIBUTE__UNIT_CONVERSION:
				return basicSetUnitConversion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.VIEW_ATTRIBUTE__FILTER:
				// Returns the live containment list, so changes to the result change this
				// attribute.
				return getFilter();
			case CalculationPackage.VIEW_ATTRIBUTE__CURRENCY_CONVERSION:
				return getCurrencyConversion();
			case CalculationPackage.VIEW_ATTRIBUTE__UNIT_CONVERSION:
				return getUnitConversion();
			case CalculationPackage.VIEW_ATTRIBUTE__AGGREGATION_TYPE:
				return getAggregationType();
			case CalculationPackage.VIEW_ATTRIBUTE__COLUMN_STORE_DATATYPE:
				return getColumnStoreDatatype();
			case CalculationPackage.VIEW_ATTRIBUTE__DATATYPE:
				return getDatatype();
			case CalculationPackage.VIEW_ATTRIBUTE__HIDDEN:
				return isHidden();
			case CalculationPackage.VIEW_ATTRIBUTE__ID:
				return getId();
			case CalculationPackage.VIEW_ATTRIBUTE__IS_MEASURE:
				return isIsMeasure();
			case CalculationPackage.VIEW_ATTRIBUTE__KEEP_FLAG:
				return isKeepFlag();
			case CalculationPackage.VIEW_ATTRIBUTE__LENGTH:
				return getLength();
			case CalculationPackage.VIEW_ATTRIBUTE__ORDER:
				return getOrder();
			case CalculationPackage.VIEW_ATTRIBUTE__SCALE:
				return getScale();
			case CalculationPackage.VIEW_ATTRIBUTE__TRANSPARENT_FILTER:
				return isTransparentFilter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.VIEW_ATTRIBUTE__FILTER:
				getFilter().clear();
				// Replacement works as clear-then-add: filters in the old list are detached, and
				// each filter in the collection is moved into this attribute's containment list.
				getFilter().addAll((Collection<? extends ValueFilter>) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__CURRENCY_CONVERSION:
				setCurrencyConversion((CurrencyConversion) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__UNIT_CONVERSION:
				setUnitConversion((UnitConversion) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__AGGREGATION_TYPE:
				setAggregationType((AggregationType) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__COLUMN_STORE_DATATYPE:
				setColumnStoreDatatype((PrimitiveTypeNative) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__DATATYPE:
				setDatatype((PrimitiveTypeSQL) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__HIDDEN:
				// The wrapper casts unbox the value, so a null newValue for a primitive feature
				// throws a NullPointerException, unlike the enum setters, which map null to their
				// defaults.
				setHidden((Boolean) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__ID:
				setId((String) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__IS_MEASURE:
				setIsMeasure((Boolean) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__KEEP_FLAG:
				setKeepFlag((Boolean) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__LENGTH:
				// Length and scale need a Short; a reflective set with an Integer throws a
				// ClassCastException here.
				setLength((Short) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__ORDER:
				setOrder((Integer) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__SCALE:
				setScale((Short) newValue);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__TRANSPARENT_FILTER:
				setTransparentFilter((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.VIEW_ATTRIBUTE__FILTER:
				// Clearing the containment list detaches every filter it held.
				getFilter().clear();
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__CURRENCY_CONVERSION:
				setCurrencyConversion((CurrencyConversion) null);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__UNIT_CONVERSION:
				setUnitConversion((UnitConversion) null);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__AGGREGATION_TYPE:
				unsetAggregationType();
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__COLUMN_STORE_DATATYPE:
				unsetColumnStoreDatatype();
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__DATATYPE:
				unsetDatatype();
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__HIDDEN:
				unsetHidden();
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__ID:
				// Id has no set flag, so unsetting it writes the null default.
				setId(ID_EDEFAULT);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__IS_MEASURE:
				// This goes through setIsMeasure(false), which unsets the aggregation type, so
				// unsetting IS_MEASURE and unsetting AGGREGATION_TYPE have the same effect.
				setIsMeasure(IS_MEASURE_EDEFAULT);
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__KEEP_FLAG:
				unsetKeepFlag();
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__LENGTH:
				unsetLength();
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__ORDER:
				unsetOrder();
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__SCALE:
				unsetScale();
				return;
			case CalculationPackage.VIEW_ATTRIBUTE__TRANSPARENT_FILTER:
				unsetTransparentFilter();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.VIEW_ATTRIBUTE__FILTER:
				return filter != null && !filter.isEmpty();
			case CalculationPackage.VIEW_ATTRIBUTE__CURRENCY_CONVERSION:
				return currencyConversion != null;
			case CalculationPackage.VIEW_ATTRIBUTE__UNIT_CONVERSION:
				return unitConversion != null;
			case CalculationPackage.VIEW_ATTRIBUTE__AGGREGATION_TYPE:
				return isSetAggregationType();
			case CalculationPackage.VIEW_ATTRIBUTE__COLUMN_STORE_DATATYPE:
				return isSetColumnStoreDatatype();
			case CalculationPackage.VIEW_ATTRIBUTE__DATATYPE:
				return isSetDatatype();
			case CalculationPackage.VIEW_ATTRIBUTE__HIDDEN:
				return isSetHidden();
			case CalculationPackage.VIEW_ATTRIBUTE__ID:
				// With a null default, an id counts as set whenever it is non-null, including the
				// empty string.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case CalculationPackage.VIEW_ATTRIBUTE__IS_MEASURE:
				// This is derived: it is true exactly when an aggregation type is set, so it
				// always agrees with the AGGREGATION_TYPE case.
				return isIsMeasure() != IS_MEASURE_EDEFAULT;
			case CalculationPackage.VIEW_ATTRIBUTE__KEEP_FLAG:
				return isSetKeepFlag();
			case CalculationPackage.VIEW_ATTRIBUTE__LENGTH:
				return isSetLength();
			case CalculationPackage.VIEW_ATTRIBUTE__ORDER:
				return isSetOrder();
			case CalculationPackage.VIEW_ATTRIBUTE__SCALE:
				return isSetScale();
			case CalculationPackage.VIEW_ATTRIBUTE__TRANSPARENT_FILTER:
				return isSetTransparentFilter();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass representation, without the attribute list.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (aggregationType: "); //$NON-NLS-1$
		// Each flagged attribute prints <unset> while its flag is clear. A fresh attribute
		// therefore prints "aggregationType: <unset>" rather than SUM. Filters and conversions are
		// not printed at all.
		if (aggregationTypeESet) {
			result.append(aggregationType);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", columnStoreDatatype: "); //$NON-NLS-1$
		if (columnStoreDatatypeESet) {
			result.append(columnStoreDatatype);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", datatype: "); //$NON-NLS-1$
		if (datatypeESet) {
			result.append(datatype);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", hidden: "); //$NON-NLS-1$
		if (hiddenESet) {
			result.append(hidden);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", id: "); //$NON-NLS-1$
		// Id has no flag, so an absent id prints as null rather than <unset>.
		result.append(id);
		result.append(", keepFlag: "); //$NON-NLS-1$
		if (keepFlagESet) {
			result.append(keepFlag);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", length: "); //$NON-NLS-1$
		if (lengthESet) {
			result.append(length);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", order: "); //$NON-NLS-1$
		if (orderESet) {
			result.append(order);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", scale: "); //$NON-NLS-1$
		if (scaleESet) {
			result.append(scale);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", transparentFilter: "); //$NON-NLS-1$
		if (transparentFilterESet) {
			result.append(transparentFilter);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // ViewAttributeImpl
