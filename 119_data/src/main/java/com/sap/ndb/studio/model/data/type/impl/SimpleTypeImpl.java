/*
 * Stores the settings of a simple data type as an EMF model object, adding to what DataTypeImpl
 * keeps: a contained list of value ranges, a list of data element name strings, a referenced check
 * entity, and scalar attributes such as primitive type, length, precision, scale, semantic type, a
 * derived flag, aggregation behavior, global element name and column store type. Every scalar
 * attribute except the global element name is unsettable and pairs its value with an ESet flag, so
 * storing a value equal to the default still counts as set until the matching unset method runs.
 * Setters and unset methods notify attached listeners. The reflective eGet, eSet, eUnset and
 * eIsSet switches route TypePackage feature IDs to these accessors and hand all other IDs to the
 * superclass.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.ColumnStoreType;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.ValueRange;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Simple Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#getValueRanges <em>Value Ranges</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#getDataElementName <em>Data Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#getPrimitiveType <em>Primitive Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#getLength <em>Length</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#getPrecision <em>Precision</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#getScale <em>Scale</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#getCheckEntity <em>Check Entity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#getSemanticType <em>Semantic Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#isDerived <em>Derived</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#getDefaultAggregationBehavior <em>Default Aggregation Behavior</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#getGlobalElementName <em>Global Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.SimpleTypeImpl#getColumnStoreType <em>Column Store Type</em>}</li>
 * </ul>
 */
public class SimpleTypeImpl extends DataTypeImpl implements SimpleType {
	
	/**
	 * The cached value of the '{@link #getValueRanges() <em>Value Ranges</em>}' containment reference list.
	 * @see #getValueRanges()
	 */
	protected EList<ValueRange> valueRanges;

	/**
	 * The cached value of the '{@link #getDataElementName() <em>Data Element Name</em>}' attribute list.
	 * @see #getDataElementName()
	 */
	protected EList<String> dataElementName;

	/**
	 * The default value of the '{@link #getPrimitiveType() <em>Primitive Type</em>}' attribute.
	 * @see #getPrimitiveType()
	 */
	protected static final PrimitiveType PRIMITIVE_TYPE_EDEFAULT = PrimitiveType.CHAR;

	/**
	 * The cached value of the '{@link #getPrimitiveType() <em>Primitive Type</em>}' attribute.
	 * @see #getPrimitiveType()
	 */
	protected PrimitiveType primitiveType = PRIMITIVE_TYPE_EDEFAULT;

	/**
	 * This is true if the Primitive Type attribute has been set.
	 */
	protected boolean primitiveTypeESet;

	/**
	 * The default value of the '{@link #getLength() <em>Length</em>}' attribute.
	 * @see #getLength()
	 */
	protected static final short LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLength() <em>Length</em>}' attribute.
	 * @see #getLength()
	 */
	protected short length = LENGTH_EDEFAULT;

	/**
	 * This is true if the Length attribute has been set.
	 */
	protected boolean lengthESet;

	/**
	 * The default value of the '{@link #getPrecision() <em>Precision</em>}' attribute.
	 * @see #getPrecision()
	 */
	protected static final short PRECISION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPrecision() <em>Precision</em>}' attribute.
	 * @see #getPrecision()
	 */
	protected short precision = PRECISION_EDEFAULT;

	/**
	 * This is true if the Precision attribute has been set.
	 */
	protected boolean precisionESet;

	/**
	 * The default value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * @see #getScale()
	 */
	protected static final short SCALE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * @see #getScale()
	 */
	protected short scale = SCALE_EDEFAULT;

	/**
	 * This is true if the Scale attribute has been set.
	 */
	protected boolean scaleESet;

	/**
	 * The cached value of the '{@link #getCheckEntity() <em>Check Entity</em>}' reference.
	 * @see #getCheckEntity()
	 */
	protected Entity checkEntity;

	/**
	 * The default value of the '{@link #getSemanticType() <em>Semantic Type</em>}' attribute.
	 * @see #getSemanticType()
	 */
	protected static final SemanticType SEMANTIC_TYPE_EDEFAULT = SemanticType.EMPTY;

	/**
	 * The cached value of the '{@link #getSemanticType() <em>Semantic Type</em>}' attribute.
	 * @see #getSemanticType()
	 */
	protected SemanticType semanticType = SEMANTIC_TYPE_EDEFAULT;

	/**
	 * This is true if the Semantic Type attribute has been set.
	 */
	protected boolean semanticTypeESet;

	/**
	 * The default value of the '{@link #isDerived() <em>Derived</em>}' attribute.
	 * @see #isDerived()
	 */
	protected static final boolean DERIVED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDerived() <em>Derived</em>}' attribute.
	 * @see #isDerived()
	 */
	protected boolean derived = DERIVED_EDEFAULT;

	/**
	 * This is true if the Derived attribute has been set.
	 */
	protected boolean derivedESet;

	/**
	 * The default value of the '{@link #getDefaultAggregationBehavior() <em>Default Aggregation Behavior</em>}' attribute.
	 * @see #getDefaultAggregationBehavior()
	 */
	protected static final AggregationBehavior DEFAULT_AGGREGATION_BEHAVIOR_EDEFAULT = AggregationBehavior.NONE;

	/**
	 * The cached value of the '{@link #getDefaultAggregationBehavior() <em>Default Aggregation Behavior</em>}' attribute.
	 * @see #getDefaultAggregationBehavior()
	 */
	protected AggregationBehavior defaultAggregationBehavior = DEFAULT_AGGREGATION_BEHAVIOR_EDEFAULT;

	/**
	 * This is true if the Default Aggregation Behavior attribute has been set.
	 */
	protected boolean defaultAggregationBehaviorESet;

	/**
	 * The default value of the '{@link #getGlobalElementName() <em>Global Element Name</em>}' attribute.
	 * @see #getGlobalElementName()
	 */
	protected static final String GLOBAL_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGlobalElementName() <em>Global Element Name</em>}' attribute.
	 * @see #getGlobalElementName()
	 */
	protected String globalElementName = GLOBAL_ELEMENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnStoreType() <em>Column Store Type</em>}' attribute.
	 * @see #getColumnStoreType()
	 */
	protected static final ColumnStoreType COLUMN_STORE_TYPE_EDEFAULT = ColumnStoreType.ALPHANUM;

	/**
	 * The cached value of the '{@link #getColumnStoreType() <em>Column Store Type</em>}' attribute.
	 * @see #getColumnStoreType()
	 */
	protected ColumnStoreType columnStoreType = COLUMN_STORE_TYPE_EDEFAULT;

	/**
	 * This is true if the Column Store Type attribute has been set.
	 */
	protected boolean columnStoreTypeESet;

	/**
	 * Both lists stay null until first requested, the check entity and global element name start
	 * null, and each unsettable attribute starts at its default with its ESet flag false.
	 */
	protected SimpleTypeImpl() {
		super();
	}

	/**
	 * Binds this object to the SIMPLE_TYPE metaclass; feature IDs not matched in the switches
	 * below fall through to DataTypeImpl.
	 */
	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.SIMPLE_TYPE;
	}

	/**
	 * Creates the list on the first call and caches it, so each later call returns the same live
	 * list and edits to it change this object directly.
	 */
	public EList<ValueRange> getValueRanges() {
		if (valueRanges == null) {
			// A containment list makes this object the container of each added ValueRange; adding
			// one that sits in another container moves it here.
			valueRanges = new EObjectContainmentEList<ValueRange>(ValueRange.class, this, TypePackage.SIMPLE_TYPE__VALUE_RANGES);
		}
		return valueRanges;
	}

	public EList<String> getDataElementName() {
		if (dataElementName == null) {
			// An EDataTypeEList holds plain String values, so entries have no container and need
			// no inverse handling, while adds and removes still notify listeners under this
			// feature ID.
			dataElementName = new EDataTypeEList<String>(String.class, this, TypePackage.SIMPLE_TYPE__DATA_ELEMENT_NAME);
		}
		return dataElementName;
	}

	/**
	 * Resolves a proxy entity on demand and caches the result in the field, sending a RESOLVE
	 * notification only when resolution yielded a different object; an unresolvable proxy is
	 * returned as is.
	 */
	public Entity getCheckEntity() {
		if (checkEntity != null && checkEntity.eIsProxy()) {
			InternalEObject oldCheckEntity = (InternalEObject)checkEntity;
			checkEntity = (Entity)eResolveProxy(oldCheckEntity);
			if (checkEntity != oldCheckEntity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TypePackage.SIMPLE_TYPE__CHECK_ENTITY, oldCheckEntity, checkEntity));
			}
		}
		return checkEntity;
	}

	/**
	 * Returns the stored reference without resolving proxies; eGet uses it when resolve is false.
	 */
	public Entity basicGetCheckEntity() {
		return checkEntity;
	}

	/**
	 * Non-containment reference with no set flag: null clears it, and eIsSet reports it as set
	 * exactly when it is non-null.
	 */
	public void setCheckEntity(Entity newCheckEntity) {
		Entity oldCheckEntity = checkEntity;
		checkEntity = newCheckEntity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.SIMPLE_TYPE__CHECK_ENTITY, oldCheckEntity, checkEntity));
	}

	public AggregationBehavior getDefaultAggregationBehavior() {
		return defaultAggregationBehavior;
	}

	public void setDefaultAggregationBehavior(AggregationBehavior newDefaultAggregationBehavior) {
		AggregationBehavior oldDefaultAggregationBehavior = defaultAggregationBehavior;
		// A null argument is replaced by NONE, so this setter never stores null;
		// setDefaultAggregationBehavior(null) still marks the attribute as set.
		defaultAggregationBehavior = newDefaultAggregationBehavior == null ? DEFAULT_AGGREGATION_BEHAVIOR_EDEFAULT : newDefaultAggregationBehavior;
		boolean oldDefaultAggregationBehaviorESet = defaultAggregationBehaviorESet;
		defaultAggregationBehaviorESet = true;
		// The final notification argument is true only on the first set after an unset state, so
		// listeners can tell a set-state change from a plain value change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.SIMPLE_TYPE__DEFAULT_AGGREGATION_BEHAVIOR, oldDefaultAggregationBehavior, defaultAggregationBehavior, !oldDefaultAggregationBehaviorESet));
	}

	/**
	 * Resets to NONE and clears the flag; the UNSET notification carries the old value and whether
	 * the attribute had been set, which is false when it was already unset.
	 */
	public void unsetDefaultAggregationBehavior() {
		AggregationBehavior oldDefaultAggregationBehavior = defaultAggregationBehavior;
		boolean oldDefaultAggregationBehaviorESet = defaultAggregationBehaviorESet;
		defaultAggregationBehavior = DEFAULT_AGGREGATION_BEHAVIOR_EDEFAULT;
		defaultAggregationBehaviorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.SIMPLE_TYPE__DEFAULT_AGGREGATION_BEHAVIOR, oldDefaultAggregationBehavior, DEFAULT_AGGREGATION_BEHAVIOR_EDEFAULT, oldDefaultAggregationBehaviorESet));
	}

	public boolean isSetDefaultAggregationBehavior() {
		return defaultAggregationBehaviorESet;
	}

	/**
	 * This attribute has no ESet flag: its set state is simply whether the string is non-null.
	 */
	public String getGlobalElementName() {
		return globalElementName;
	}

	/**
	 * Stores the argument as given, null included, so setting null is how this attribute returns
	 * to its unset state.
	 */
	public void setGlobalElementName(String newGlobalElementName) {
		String oldGlobalElementName = globalElementName;
		globalElementName = newGlobalElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.SIMPLE_TYPE__GLOBAL_ELEMENT_NAME, oldGlobalElementName, globalElementName));
	}

	public ColumnStoreType getColumnStoreType() {
		return columnStoreType;
	}

	public void setColumnStoreType(ColumnStoreType newColumnStoreType) {
		ColumnStoreType oldColumnStoreType = columnStoreType;
		// Null maps to the default ALPHANUM, while the flag still turns true.
		columnStoreType = newColumnStoreType == null ? COLUMN_STORE_TYPE_EDEFAULT : newColumnStoreType;
		boolean oldColumnStoreTypeESet = columnStoreTypeESet;
		columnStoreTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.SIMPLE_TYPE__COLUMN_STORE_TYPE, oldColumnStoreType, columnStoreType, !oldColumnStoreTypeESet));
	}

	/**
	 * Puts ALPHANUM back and clears the flag, so toString and eIsSet again report the attribute as
	 * unset.
	 */
	public void unsetColumnStoreType() {
		ColumnStoreType oldColumnStoreType = columnStoreType;
		boolean oldColumnStoreTypeESet = columnStoreTypeESet;
		columnStoreType = COLUMN_STORE_TYPE_EDEFAULT;
		columnStoreTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.SIMPLE_TYPE__COLUMN_STORE_TYPE, oldColumnStoreType, COLUMN_STORE_TYPE_EDEFAULT, oldColumnStoreTypeESet));
	}

	public boolean isSetColumnStoreType() {
		return columnStoreTypeESet;
	}

	public short getLength() {
		return length;
	}

	/**
	 * Any short is stored without a range check; setLength((short) 0) stores the default value yet
	 * leaves isSetLength() true, which differs from calling unsetLength().
	 */
	public void setLength(short newLength) {
		short oldLength = length;
		length = newLength;
		boolean oldLengthESet = lengthESet;
		lengthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.SIMPLE_TYPE__LENGTH, oldLength, length, !oldLengthESet));
	}

	/**
	 * Resets length to 0 and clears lengthESet; after any setLength call, this is the only way to
	 * make isSetLength() false again.
	 */
	public void unsetLength() {
		short oldLength = length;
		boolean oldLengthESet = lengthESet;
		length = LENGTH_EDEFAULT;
		lengthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.SIMPLE_TYPE__LENGTH, oldLength, LENGTH_EDEFAULT, oldLengthESet));
	}

	public boolean isSetLength() {
		return lengthESet;
	}

	public short getPrecision() {
		return precision;
	}

	/**
	 * Follows the setLength pattern: the value is stored unchecked, the flag is raised, and the
	 * notification marks a first set.
	 */
	public void setPrecision(short newPrecision) {
		short oldPrecision = precision;
		precision = newPrecision;
		boolean oldPrecisionESet = precisionESet;
		precisionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.SIMPLE_TYPE__PRECISION, oldPrecision, precision, !oldPrecisionESet));
	}

	/**
	 * Restores 0 and clears precisionESet, so eIsSet and toString treat precision as never set.
	 */
	public void unsetPrecision() {
		short oldPrecision = precision;
		boolean oldPrecisionESet = precisionESet;
		precision = PRECISION_EDEFAULT;
		precisionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.SIMPLE_TYPE__PRECISION, oldPrecision, PRECISION_EDEFAULT, oldPrecisionESet));
	}

	public boolean isSetPrecision() {
		return precisionESet;
	}

	public PrimitiveType getPrimitiveType() {
		return primitiveType;
	}

	/**
	 * Null becomes the default CHAR, so this setter never leaves the field null.
	 */
	public void setPrimitiveType(PrimitiveType newPrimitiveType) {
		PrimitiveType oldPrimitiveType = primitiveType;
		primitiveType = newPrimitiveType == null ? PRIMITIVE_TYPE_EDEFAULT : newPrimitiveType;
		boolean oldPrimitiveTypeESet = primitiveTypeESet;
		primitiveTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.SIMPLE_TYPE__PRIMITIVE_TYPE, oldPrimitiveType, primitiveType, !oldPrimitiveTypeESet));
	}

	/**
	 * Restores CHAR and clears the flag; the UNSET notification reports whether it had been set.
	 */
	public void unsetPrimitiveType() {
		PrimitiveType oldPrimitiveType = primitiveType;
		boolean oldPrimitiveTypeESet = primitiveTypeESet;
		primitiveType = PRIMITIVE_TYPE_EDEFAULT;
		primitiveTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.SIMPLE_TYPE__PRIMITIVE_TYPE, oldPrimitiveType, PRIMITIVE_TYPE_EDEFAULT, oldPrimitiveTypeESet));
	}

	public boolean isSetPrimitiveType() {
		return primitiveTypeESet;
	}

	public short getScale() {
		return scale;
	}

	/**
	 * Scale is stored on its own; nothing here checks it against precision or length.
	 */
	public void setScale(short newScale) {
		short oldScale = scale;
		scale = newScale;
		boolean oldScaleESet = scaleESet;
		scaleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.SIMPLE_TYPE__SCALE, oldScale, scale, !oldScaleESet));
	}

	public void unsetScale() {
		short oldScale = scale;
		boolean oldScaleESet = scaleESet;
		scale = SCALE_EDEFAULT;
		scaleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.SIMPLE_TYPE__SCALE, oldScale, SCALE_EDEFAULT, oldScaleESet));
	}

	public boolean isSetScale() {
		return scaleESet;
	}

	public SemanticType getSemanticType() {
		return semanticType;
	}

	/**
	 * Null becomes the default EMPTY, and the attribute still counts as set.
	 */
	public void setSemanticType(SemanticType newSemanticType) {
		SemanticType oldSemanticType = semanticType;
		semanticType = newSemanticType == null ? SEMANTIC_TYPE_EDEFAULT : newSemanticType;
		boolean oldSemanticTypeESet = semanticTypeESet;
		semanticTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.SIMPLE_TYPE__SEMANTIC_TYPE, oldSemanticType, semanticType, !oldSemanticTypeESet));
	}

	/**
	 * Restores EMPTY and clears semanticTypeESet, making the attribute print as <unset> again.
	 */
	public void unsetSemanticType() {
		SemanticType oldSemanticType = semanticType;
		boolean oldSemanticTypeESet = semanticTypeESet;
		semanticType = SEMANTIC_TYPE_EDEFAULT;
		semanticTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.SIMPLE_TYPE__SEMANTIC_TYPE, oldSemanticType, SEMANTIC_TYPE_EDEFAULT, oldSemanticTypeESet));
	}

	public boolean isSetSemanticType() {
		return semanticTypeESet;
	}

	public boolean isDerived() {
		return derived;
	}

	/**
	 * Because derived is a primitive boolean, setDerived(false) stores the default value yet marks
	 * the attribute set; only unsetDerived clears that state.
	 */
	public void setDerived(boolean newDerived) {
		boolean oldDerived = derived;
		derived = newDerived;
		boolean oldDerivedESet = derivedESet;
		derivedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.SIMPLE_TYPE__DERIVED, oldDerived, derived, !oldDerivedESet));
	}

	public void unsetDerived() {
		boolean oldDerived = derived;
		boolean oldDerivedESet = derivedESet;
		derived = DERIVED_EDEFAULT;
		derivedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.SIMPLE_TYPE__DERIVED, oldDerived, DERIVED_EDEFAULT, oldDerivedESet));
	}

	public boolean isSetDerived() {
		return derivedESet;
	}

	/**
	 * Runs when a contained value range is detached from the other side, for example when it is
	 * moved into another container; basicRemove drops it from the list without sending the inverse
	 * update back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TypePackage.SIMPLE_TYPE__VALUE_RANGES:
				return ((InternalEList<?>)getValueRanges()).basicRemove(otherEnd, msgs);
		}
		// Inverse removals for any other feature ID are passed to DataTypeImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Each case calls the typed getter, so lists are created on demand here too, and the short and
	 * boolean results are boxed to Short and Boolean.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TypePackage.SIMPLE_TYPE__VALUE_RANGES:
				return getValueRanges();
			case TypePackage.SIMPLE_TYPE__DATA_ELEMENT_NAME:
				return getDataElementName();
			case TypePackage.SIMPLE_TYPE__PRIMITIVE_TYPE:
				return getPrimitiveType();
			case TypePackage.SIMPLE_TYPE__LENGTH:
				return getLength();
			case TypePackage.SIMPLE_TYPE__PRECISION:
				return getPrecision();
			case TypePackage.SIMPLE_TYPE__SCALE:
				return getScale();
			case TypePackage.SIMPLE_TYPE__CHECK_ENTITY:
				// Only the check entity honours resolve; with resolve false the stored reference
				// comes back, possibly an unresolved proxy.
				if (resolve) return getCheckEntity();
				return basicGetCheckEntity();
			case TypePackage.SIMPLE_TYPE__SEMANTIC_TYPE:
				return getSemanticType();
			case TypePackage.SIMPLE_TYPE__DERIVED:
				return isDerived();
			case TypePackage.SIMPLE_TYPE__DEFAULT_AGGREGATION_BEHAVIOR:
				return getDefaultAggregationBehavior();
			case TypePackage.SIMPLE_TYPE__GLOBAL_ELEMENT_NAME:
				return getGlobalElementName();
			case TypePackage.SIMPLE_TYPE__COLUMN_STORE_TYPE:
				return getColumnStoreType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Callers must pass the boxed type each feature expects; a wrong type fails the cast with
	 * ClassCastException, and a null for length, precision, scale or derived fails unboxing with
	 * NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TypePackage.SIMPLE_TYPE__VALUE_RANGES:
				// List features are replaced wholesale: the list is cleared first, then every
				// element of the given collection is added in its order, which for value ranges
				// moves each one into this container.
				getValueRanges().clear();
				getValueRanges().addAll((Collection<? extends ValueRange>)newValue);
				return;
			case TypePackage.SIMPLE_TYPE__DATA_ELEMENT_NAME:
				getDataElementName().clear();
				// The names are copied into this object's own list; the caller's collection is not
				// kept.
				getDataElementName().addAll((Collection<? extends String>)newValue);
				return;
			case TypePackage.SIMPLE_TYPE__PRIMITIVE_TYPE:
				setPrimitiveType((PrimitiveType)newValue);
				return;
			case TypePackage.SIMPLE_TYPE__LENGTH:
				setLength((Short)newValue);
				return;
			case TypePackage.SIMPLE_TYPE__PRECISION:
				setPrecision((Short)newValue);
				return;
			case TypePackage.SIMPLE_TYPE__SCALE:
				setScale((Short)newValue);
				return;
			// The check entity is set without resolving or checking the given value.
			case TypePackage.SIMPLE_TYPE__CHECK_ENTITY:
				setCheckEntity((Entity)newValue);
				return;
			case TypePackage.SIMPLE_TYPE__SEMANTIC_TYPE:
				setSemanticType((SemanticType)newValue);
				return;
			case TypePackage.SIMPLE_TYPE__DERIVED:
				setDerived((Boolean)newValue);
				return;
			case TypePackage.SIMPLE_TYPE__DEFAULT_AGGREGATION_BEHAVIOR:
				setDefaultAggregationBehavior((AggregationBehavior)newValue);
				return;
			case TypePackage.SIMPLE_TYPE__GLOBAL_ELEMENT_NAME:
				setGlobalElementName((String)newValue);
				return;
			case TypePackage.SIMPLE_TYPE__COLUMN_STORE_TYPE:
				setColumnStoreType((ColumnStoreType)newValue);
				return;
		}
		// Feature IDs not listed here belong to DataTypeImpl and are set there.
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsettable attributes go through their unset methods, lists are emptied, and the two
	 * features without flags, the check entity and global element name, are set back to null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TypePackage.SIMPLE_TYPE__VALUE_RANGES:
				// Clearing a containment list also detaches each removed value range from this
				// object.
				getValueRanges().clear();
				return;
			case TypePackage.SIMPLE_TYPE__DATA_ELEMENT_NAME:
				getDataElementName().clear();
				return;
			case TypePackage.SIMPLE_TYPE__PRIMITIVE_TYPE:
				unsetPrimitiveType();
				return;
			case TypePackage.SIMPLE_TYPE__LENGTH:
				unsetLength();
				return;
			case TypePackage.SIMPLE_TYPE__PRECISION:
				unsetPrecision();
				return;
			case TypePackage.SIMPLE_TYPE__SCALE:
				unsetScale();
				return;
			case TypePackage.SIMPLE_TYPE__CHECK_ENTITY:
				setCheckEntity((Entity)null);
				return;
			case TypePackage.SIMPLE_TYPE__SEMANTIC_TYPE:
				unsetSemanticType();
				return;
			case TypePackage.SIMPLE_TYPE__DERIVED:
				unsetDerived();
				return;
			case TypePackage.SIMPLE_TYPE__DEFAULT_AGGREGATION_BEHAVIOR:
				unsetDefaultAggregationBehavior();
				return;
			case TypePackage.SIMPLE_TYPE__GLOBAL_ELEMENT_NAME:
				// Storing the null default through the setter sends a SET notification, not an
				// UNSET one.
				setGlobalElementName(GLOBAL_ELEMENT_NAME_EDEFAULT);
				return;
			case TypePackage.SIMPLE_TYPE__COLUMN_STORE_TYPE:
				unsetColumnStoreType();
				return;
		}
		// Unset requests for other feature IDs are handled by DataTypeImpl.
		super.eUnset(featureID);
	}

	/**
	 * Reads fields directly rather than calling getters, so answering creates no list and resolves
	 * no proxy.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TypePackage.SIMPLE_TYPE__VALUE_RANGES:
				// A list counts as set only when it exists and holds at least one entry; a list
				// that was emptied reads as unset.
				return valueRanges != null && !valueRanges.isEmpty();
			case TypePackage.SIMPLE_TYPE__DATA_ELEMENT_NAME:
				return dataElementName != null && !dataElementName.isEmpty();
			case TypePackage.SIMPLE_TYPE__PRIMITIVE_TYPE:
				return isSetPrimitiveType();
			case TypePackage.SIMPLE_TYPE__LENGTH:
				return isSetLength();
			case TypePackage.SIMPLE_TYPE__PRECISION:
				return isSetPrecision();
			case TypePackage.SIMPLE_TYPE__SCALE:
				return isSetScale();
			case TypePackage.SIMPLE_TYPE__CHECK_ENTITY:
				return checkEntity != null;
			case TypePackage.SIMPLE_TYPE__SEMANTIC_TYPE:
				return isSetSemanticType();
			case TypePackage.SIMPLE_TYPE__DERIVED:
				return isSetDerived();
			case TypePackage.SIMPLE_TYPE__DEFAULT_AGGREGATION_BEHAVIOR:
				return isSetDefaultAggregationBehavior();
			case TypePackage.SIMPLE_TYPE__GLOBAL_ELEMENT_NAME:
				// With a null default this reduces to globalElementName != null; the equals branch
				// would apply only if the default were non-null.
				return GLOBAL_ELEMENT_NAME_EDEFAULT == null ? globalElementName != null : !GLOBAL_ELEMENT_NAME_EDEFAULT.equals(globalElementName);
			case TypePackage.SIMPLE_TYPE__COLUMN_STORE_TYPE:
				return isSetColumnStoreType();
		}
		// Set state for other feature IDs comes from DataTypeImpl.
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dataElementName: ");
		// The list field is appended directly, so it prints as null until getDataElementName() has
		// been called once, and as the list's own string form afterwards.
		result.append(dataElementName);
		result.append(", primitiveType: ");
		// Each unsettable attribute prints <unset> while its flag is false, even though the field
		// holds the default; a fresh object shows primitiveType: <unset> rather than CHAR.
		if (primitiveTypeESet) result.append(primitiveType); else result.append("<unset>");
		result.append(", length: ");
		if (lengthESet) result.append(length); else result.append("<unset>");
		result.append(", precision: ");
		if (precisionESet) result.append(precision); else result.append("<unset>");
		result.append(", scale: ");
		if (scaleESet) result.append(scale); else result.append("<unset>");
		result.append(", semanticType: ");
		if (semanticTypeESet) result.append(semanticType); else result.append("<unset>");
		result.append(", derived: ");
		if (derivedESet) result.append(derived); else result.append("<unset>");
		result.append(", defaultAggregationBehavior: ");
		if (defaultAggregationBehaviorESet) result.append(defaultAggregationBehavior); else result.append("<unset>");
		result.append(", globalElementName: ");
		// This attribute has no flag, so a missing name prints as null rather than <unset>.
		result.append(globalElementName);
		result.append(", columnStoreType: ");
		// The value ranges and check entity are not part of this text; it ends after the column
		// store type.
		if (columnStoreTypeESet) result.append(columnStoreType); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //SimpleTypeImpl
