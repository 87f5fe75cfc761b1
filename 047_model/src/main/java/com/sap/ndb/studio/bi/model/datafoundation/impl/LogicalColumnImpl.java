/*
 * Abstract model element for a logical column that stores currency, unit, external-structure,
 * visibility, key, order and semantic-type settings, plus contained child objects, and reports
 * every change to registered listeners. Setters build change notifications only when listeners are
 * present. Features with an "is set" flag let an unset value be told apart from an explicit value
 * equal to the default. The reflective get, set, unset and is-set methods route numeric feature
 * IDs 2 to 15 to the typed accessors and pass any other ID to the superclass. toIDatatyped finds
 * the physical column behind the column's mapping, in a supplied table list or through a database
 * lookup, and copies its SQL type, length and scale into a new Calculation.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.repository.model.resource.impl.EcoreIDObjectWithDescriptionImpl;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.IDBUtilities;
import com.sap.ndb.studio.sql.model.datatypes.PredefinedSQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.sql.Connection;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Handles feature IDs 2 through 15 itself and leaves lower IDs to
 * EcoreIDObjectWithDescriptionImpl. Those IDs must stay in step with the LOGICAL_COLUMN metaclass
 * returned by eStaticClass.
 */
public abstract class LogicalColumnImpl extends EcoreIDObjectWithDescriptionImpl implements LogicalColumn {
	/**
	 * The cached value of the '{@link #getUnitCurrencyAttribute() <em>Unit Currency Attribute</em>}' containment
	 * reference.
	 * 
	 * @see #getUnitCurrencyAttribute()
	 */
	protected QualifiedAttributeReference unitCurrencyAttribute;

	/**
	 * The default value of the '{@link #getFixedCurrency() <em>Fixed Currency</em>}' attribute.
	 * 
	 * @see #getFixedCurrency()
	 */
	protected static final String FIXED_CURRENCY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFixedCurrency() <em>Fixed Currency</em>}' attribute.
	 * 
	 * @see #getFixedCurrency()
	 */
	protected String fixedCurrency = FIXED_CURRENCY_EDEFAULT;

	/**
	 * The default value of the '{@link #getFixedUnit() <em>Fixed Unit</em>}' attribute.
	 * 
	 * @see #getFixedUnit()
	 */
	protected static final String FIXED_UNIT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFixedUnit() <em>Fixed Unit</em>}' attribute.
	 * 
	 * @see #getFixedUnit()
	 */
	protected String fixedUnit = FIXED_UNIT_EDEFAULT;

	/**
	 * The default value of the '{@link #getExternalLikeStructureName() <em>External Like Structure Name</em>}'
	 * attribute.
	 * 
	 * @see #getExternalLikeStructureName()
	 */
	protected static final String EXTERNAL_LIKE_STRUCTURE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExternalLikeStructureName() <em>External Like Structure Name</em>}'
	 * attribute.
	 * 
	 * @see #getExternalLikeStructureName()
	 */
	protected String externalLikeStructureName = EXTERNAL_LIKE_STRUCTURE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getExternalLikeStructureType() <em>External Like Structure Type</em>}'
	 * attribute.
	 * 
	 * @see #getExternalLikeStructureType()
	 */
	protected static final DataSourceType EXTERNAL_LIKE_STRUCTURE_TYPE_EDEFAULT = DataSourceType.ATTRIBUTE_VIEW;

	/**
	 * The cached value of the '{@link #getExternalLikeStructureType() <em>External Like Structure Type</em>}' attribute.
	 * 
	 * @see #getExternalLikeStructureType()
	 */
	protected DataSourceType externalLikeStructureType = EXTERNAL_LIKE_STRUCTURE_TYPE_EDEFAULT;

	/**
	 * This is true if the External Like Structure Type attribute has been set.
	 */
	protected boolean externalLikeStructureTypeESet;

	/**
	 * The default value of the '{@link #getExternalLikeElementName() <em>External Like Element Name</em>}' attribute.
	 * 
	 * @see #getExternalLikeElementName()
	 */
	protected static final String EXTERNAL_LIKE_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExternalLikeElementName() <em>External Like Element Name</em>}' attribute.
	 * 
	 * @see #getExternalLikeElementName()
	 */
	protected String externalLikeElementName = EXTERNAL_LIKE_ELEMENT_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getVariableMappings() <em>Variable Mappings</em>}' containment reference list.
	 * 
	 * @see #getVariableMappings()
	 */
	protected EList<AbstractVariableMapping> variableMappings;

	/**
	 * The cached value of the '{@link #getInternalExternalConversion() <em>Internal External Conversion</em>}'
	 * containment reference.
	 * 
	 * @see #getInternalExternalConversion()
	 */
	protected InternalExternalConversion internalExternalConversion;

	/**
	 * The default value of the '{@link #isDeprecated() <em>Deprecated</em>}' attribute.
	 * 
	 * @see #isDeprecated()
	 */
	protected static final boolean DEPRECATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDeprecated() <em>Deprecated</em>}' attribute.
	 * 
	 * @see #isDeprecated()
	 */
	protected boolean deprecated = DEPRECATED_EDEFAULT;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * 
	 * @see #isHidden()
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * 
	 * @see #isHidden()
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * This is true if the Hidden attribute has been set.
	 */
	protected boolean hiddenESet;

	/**
	 * The default value of the '{@link #getInfoObject() <em>Info Object</em>}' attribute.
	 * 
	 * @see #getInfoObject()
	 */
	protected static final String INFO_OBJECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInfoObject() <em>Info Object</em>}' attribute.
	 * 
	 * @see #getInfoObject()
	 */
	protected String infoObject = INFO_OBJECT_EDEFAULT;

	/**
	 * The default value of the '{@link #isKey() <em>Key</em>}' attribute.
	 * 
	 * @see #isKey()
	 */
	protected static final boolean KEY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKey() <em>Key</em>}' attribute.
	 * 
	 * @see #isKey()
	 */
	protected boolean key = KEY_EDEFAULT;

	/**
	 * This is true if the Key attribute has been set.
	 */
	protected boolean keyESet;

	/**
	 * The default value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 * 
	 * @see #getOrder()
	 */
	protected static final int ORDER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 * 
	 * @see #getOrder()
	 */
	protected int order = ORDER_EDEFAULT;

	/**
	 * This is true if the Order attribute has been set.
	 */
	protected boolean orderESet;

	/**
	 * The default value of the '{@link #getSemanticType() <em>Semantic Type</em>}' attribute.
	 * 
	 * @see #getSemanticType()
	 */
	protected static final SemanticType SEMANTIC_TYPE_EDEFAULT = SemanticType.EMPTY;

	/**
	 * The cached value of the '{@link #getSemanticType() <em>Semantic Type</em>}' attribute.
	 * 
	 * @see #getSemanticType()
	 */
	protected SemanticType semanticType = SEMANTIC_TYPE_EDEFAULT;

	/**
	 * This is true if the Semantic Type attribute has been set.
	 */
	protected boolean semanticTypeESet;

	/**
	 * Every field starts at its EDEFAULT value and every ESet flag starts false, so eIsSet reports
	 * no feature of this class as set until a setter runs; the variable mapping list stays null
	 * until it is first requested.
	 */
	protected LogicalColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective EMF machinery resolves feature IDs against this metaclass, so the numeric
		// cases used throughout this class index into it.
		return DatafoundationPackage.Literals.LOGICAL_COLUMN;
	}

	public QualifiedAttributeReference getUnitCurrencyAttribute() {
		return unitCurrencyAttribute;
	}

	/**
	 * Swaps the reference without telling the old or new child, so the caller must handle
	 * container bookkeeping; setUnitCurrencyAttribute and eInverseRemove (with null) are its
	 * callers here.
	 */
	public NotificationChain basicSetUnitCurrencyAttribute(
			QualifiedAttributeReference newUnitCurrencyAttribute, NotificationChain msgs) {
		QualifiedAttributeReference oldUnitCurrencyAttribute = unitCurrencyAttribute;
		unitCurrencyAttribute = newUnitCurrencyAttribute;
		// With no listeners no notification is built, and the incoming chain, which may be null,
		// is returned unchanged.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					2, oldUnitCurrencyAttribute,
					newUnitCurrencyAttribute);
			// The first notification becomes the chain itself; later ones are appended so a single
			// dispatch delivers them all together.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Detaches the old child, attaches the new one, then swaps the field, and dispatches all
	 * queued notifications once at the end so listeners see only the final state.
	 */
	public void setUnitCurrencyAttribute(QualifiedAttributeReference newUnitCurrencyAttribute) {
		// Compares instances by identity; passing the current instance skips all container changes
		// and sends only a SET notification whose old and new values are the same object.
		if (newUnitCurrencyAttribute != unitCurrencyAttribute) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID tells the old child that it is leaving
			// containment feature 2 of this object.
			if (unitCurrencyAttribute != null)
				msgs = ((InternalEObject) unitCurrencyAttribute).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 2, null, msgs);
			// Makes this object the new child's container under feature 2; the resulting
			// notifications join the same chain.
			if (newUnitCurrencyAttribute != null)
				msgs = ((InternalEObject) newUnitCurrencyAttribute).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 2, null,
						msgs);
			msgs = basicSetUnitCurrencyAttribute(newUnitCurrencyAttribute, msgs);
			// The chain stays null when neither the child calls nor basicSet produced a
			// notification, so nothing is dispatched in that case.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, newUnitCurrencyAttribute,
					newUnitCurrencyAttribute));
	}

	public String getFixedCurrency() {
		return fixedCurrency;
	}

	/**
	 * No "is set" flag exists for this attribute; eIsSet instead treats it as set whenever the
	 * value is non-null, because the default is null.
	 */
	public void setFixedCurrency(String newFixedCurrency) {
		String oldFixedCurrency = fixedCurrency;
		fixedCurrency = newFixedCurrency;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldFixedCurrency, fixedCurrency));
	}

	public String getFixedUnit() {
		return fixedUnit;
	}

	public void setFixedUnit(String newFixedUnit) {
		String oldFixedUnit = fixedUnit;
		fixedUnit = newFixedUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldFixedUnit, fixedUnit));
	}

	public String getExternalLikeStructureName() {
		return externalLikeStructureName;
	}

	public void setExternalLikeStructureName(String newExternalLikeStructureName) {
		String oldExternalLikeStructureName = externalLikeStructureName;
		externalLikeStructureName = newExternalLikeStructureName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldExternalLikeStructureName,
					externalLikeStructureName));
	}

	public DataSourceType getExternalLikeStructureType() {
		return externalLikeStructureType;
	}

	/**
	 * A null argument is replaced by the default ATTRIBUTE_VIEW, yet the flag still becomes true.
	 * For example, setExternalLikeStructureType(null) leaves the value ATTRIBUTE_VIEW with
	 * isSetExternalLikeStructureType() returning true.
	 */
	public void setExternalLikeStructureType(DataSourceType newExternalLikeStructureType) {
		DataSourceType oldExternalLikeStructureType = externalLikeStructureType;
		externalLikeStructureType = newExternalLikeStructureType == null ? EXTERNAL_LIKE_STRUCTURE_TYPE_EDEFAULT
				: newExternalLikeStructureType;
		boolean oldExternalLikeStructureTypeESet = externalLikeStructureTypeESet;
		externalLikeStructureTypeESet = true;
		// The final argument marks whether the feature was unset before this call, so listeners
		// can tell a first assignment from a plain value change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldExternalLikeStructureType,
					externalLikeStructureType, !oldExternalLikeStructureTypeESet));
	}

	/**
	 * Restores ATTRIBUTE_VIEW and clears the flag; the UNSET notification passes the former flag
	 * so listeners know whether anything was set.
	 */
	public void unsetExternalLikeStructureType() {
		DataSourceType oldExternalLikeStructureType = externalLikeStructureType;
		boolean oldExternalLikeStructureTypeESet = externalLikeStructureTypeESet;
		externalLikeStructureType = EXTERNAL_LIKE_STRUCTURE_TYPE_EDEFAULT;
		externalLikeStructureTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					6, oldExternalLikeStructureType,
					EXTERNAL_LIKE_STRUCTURE_TYPE_EDEFAULT, oldExternalLikeStructureTypeESet));
	}

	/**
	 * Reads the flag, not the value, so an explicit ATTRIBUTE_VIEW counts as set while the
	 * untouched default does not.
	 */
	public boolean isSetExternalLikeStructureType() {
		return externalLikeStructureTypeESet;
	}

	public String getExternalLikeElementName() {
		return externalLikeElementName;
	}

	public void setExternalLikeElementName(String newExternalLikeElementName) {
		String oldExternalLikeElementName = externalLikeElementName;
		externalLikeElementName = newExternalLikeElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldExternalLikeElementName,
					externalLikeElementName));
	}

	/**
	 * Creates the list on first request so elements without mappings carry no list; it is a
	 * containment list bound to feature 8, so added mappings take this object as their container.
	 */
	public EList<AbstractVariableMapping> getVariableMappings() {
		if (variableMappings == null) {
			variableMappings = new EObjectContainmentEList<AbstractVariableMapping>(AbstractVariableMapping.class, this,
					8);
		}
		return variableMappings;
	}

	public InternalExternalConversion getInternalExternalConversion() {
		return internalExternalConversion;
	}

	/**
	 * Same pattern as basicSetUnitCurrencyAttribute, using feature ID 9; eInverseRemove calls it
	 * with null when the child is detached.
	 */
	public NotificationChain basicSetInternalExternalConversion(
			InternalExternalConversion newInternalExternalConversion, NotificationChain msgs) {
		InternalExternalConversion oldInternalExternalConversion = internalExternalConversion;
		internalExternalConversion = newInternalExternalConversion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					9,
					oldInternalExternalConversion, newInternalExternalConversion);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same detach, attach and single-dispatch sequence as setUnitCurrencyAttribute, using feature
	 * ID 9.
	 */
	public void setInternalExternalConversion(InternalExternalConversion newInternalExternalConversion) {
		if (newInternalExternalConversion != internalExternalConversion) {
			NotificationChain msgs = null;
			if (internalExternalConversion != null)
				msgs = ((InternalEObject) internalExternalConversion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 9, null, msgs);
			if (newInternalExternalConversion != null)
				msgs = ((InternalEObject) newInternalExternalConversion).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 9,
						null, msgs);
			msgs = basicSetInternalExternalConversion(newInternalExternalConversion, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9,
					newInternalExternalConversion, newInternalExternalConversion));
	}

	public boolean isDeprecated() {
		return deprecated;
	}

	/**
	 * Has no "is set" flag; eIsSet treats the attribute as set only while it is true, the
	 * non-default value.
	 */
	public void setDeprecated(boolean newDeprecated) {
		boolean oldDeprecated = deprecated;
		deprecated = newDeprecated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldDeprecated, deprecated));
	}

	public boolean isHidden() {
		return hidden;
	}

	/**
	 * Marks the feature as set even when the value stays false, so setHidden(false) on a fresh
	 * object makes isSetHidden() true.
	 */
	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		boolean oldHiddenESet = hiddenESet;
		hiddenESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11, oldHidden, hidden, !oldHiddenESet));
	}

	/**
	 * Resets to false and clears the flag; this is the path eUnset takes for feature 11.
	 */
	public void unsetHidden() {
		boolean oldHidden = hidden;
		boolean oldHiddenESet = hiddenESet;
		hidden = HIDDEN_EDEFAULT;
		hiddenESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					11, oldHidden, HIDDEN_EDEFAULT, oldHiddenESet));
	}

	public boolean isSetHidden() {
		return hiddenESet;
	}

	public String getInfoObject() {
		return infoObject;
	}

	public void setInfoObject(String newInfoObject) {
		String oldInfoObject = infoObject;
		infoObject = newInfoObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12, oldInfoObject, infoObject));
	}

	public boolean isKey() {
		return key;
	}

	/**
	 * Same flag handling as setHidden: any call, including setKey(false), marks the key feature as
	 * explicitly set.
	 */
	public void setKey(boolean newKey) {
		boolean oldKey = key;
		key = newKey;
		boolean oldKeyESet = keyESet;
		keyESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldKey,
					key, !oldKeyESet));
	}

	public void unsetKey() {
		boolean oldKey = key;
		boolean oldKeyESet = keyESet;
		key = KEY_EDEFAULT;
		keyESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldKey,
					KEY_EDEFAULT, oldKeyESet));
	}

	public boolean isSetKey() {
		return keyESet;
	}

	public int getOrder() {
		return order;
	}

	/**
	 * A call with 0 still counts as set; isSetOrder() then returns true although the value matches
	 * ORDER_EDEFAULT.
	 */
	public void setOrder(int newOrder) {
		int oldOrder = order;
		order = newOrder;
		boolean oldOrderESet = orderESet;
		orderESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14, oldOrder, order, !oldOrderESet));
	}

	/**
	 * Resets to 0 and clears the flag, so toString prints "<unset>" for order again.
	 */
	public void unsetOrder() {
		int oldOrder = order;
		boolean oldOrderESet = orderESet;
		order = ORDER_EDEFAULT;
		orderESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 14,
					oldOrder, ORDER_EDEFAULT, oldOrderESet));
	}

	public boolean isSetOrder() {
		return orderESet;
	}

	public SemanticType getSemanticType() {
		return semanticType;
	}

	/**
	 * A null argument is normalized to SemanticType.EMPTY, and the flag still becomes true, so
	 * getSemanticType never returns null through this setter.
	 */
	public void setSemanticType(SemanticType newSemanticType) {
		SemanticType oldSemanticType = semanticType;
		semanticType = newSemanticType == null ? SEMANTIC_TYPE_EDEFAULT : newSemanticType;
		boolean oldSemanticTypeESet = semanticTypeESet;
		semanticTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					15, oldSemanticType, semanticType,
					!oldSemanticTypeESet));
	}

	/**
	 * Restores EMPTY and clears the flag; eUnset for feature 15 delegates here.
	 */
	public void unsetSemanticType() {
		SemanticType oldSemanticType = semanticType;
		boolean oldSemanticTypeESet = semanticTypeESet;
		semanticType = SEMANTIC_TYPE_EDEFAULT;
		semanticTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					15, oldSemanticType, SEMANTIC_TYPE_EDEFAULT,
					oldSemanticTypeESet));
	}

	public boolean isSetSemanticType() {
		return semanticTypeESet;
	}

	/**
	 * Returns null when no physical column can be found or when the connection fails; otherwise
	 * returns a Calculation named after this column. The columntype argument only matters for
	 * attributes, where it chooses the description or the key mapping.
	 */
	public IDatatyped toIDatatyped(ColumnType columntype, Connection connection, EList<SQLTable> tableList) {

		// Return if the column already implements IDatatyped.
		if (this instanceof IDatatyped) {
			return (IDatatyped) this;
		}

		ColumnMapping columnMapping = null;

		// Base measures use their own mapping and restricted measures use their base measure's
		// mapping. Attributes use the description mapping only for ColumnType.DESCRIPTION and the
		// key mapping for any other value; any other subtype leaves the mapping null, which later
		// yields null.
		if (this instanceof BaseMeasure)
			columnMapping = ((BaseMeasure) this).getMeasureMapping();
		else if (this instanceof RestrictedMeasure)
			columnMapping = ((RestrictedMeasure) this).getBaseMeasure().getMeasureMapping();
		else if (this instanceof Attribute)
			columnMapping = (columntype == ColumnType.DESCRIPTION ? ((Attribute) this).getDescriptionMapping()
					: ((Attribute) this).getKeyMapping());

		// Built before the lookup and named at once; it is thrown away whenever the lookup ends
		// without a column.
		Calculation result = DatafoundationFactory.eINSTANCE.createCalculation();
		result.setName(getName());

		// The service wraps the caller's connection and is cast to IDBUtilities for the column
		// fetch and the length and scale calls.
		DBUtilService dbUtilService = new DBUtilService(connection);

		Column column = null;

		try {
			if (columnMapping != null) {
				// try to find the corresponding table in the given tables list
				SQLTable mappingTable = null;
				// A table matches only when both its schema name equals the mapping's physical
				// schema name and its name equals the mapping's column object name; the loop stops
				// at the first match.
				if (tableList != null) {
					for (SQLTable table : tableList) {
						if (table.getSchema().getName().equals(columnMapping.getPhysicalSchemaName())
								&& table.getName().equals(columnMapping.getColumnObjectName())) {
							// table found
							mappingTable = table;
							break;
						}
					}
				}

				// When a table from the list matched but holds no column of the mapped name, the
				// database is not queried and the method returns null. Only when no listed table
				// matches, or the list is null, is the column fetched from the database.
				if (mappingTable != null) {
					// found table in the given tables: try to find
					// corresponding column
					for (Column c : mappingTable.getColumns()) {
						// Column names are compared exactly and case-sensitively with equals; the
						// first column with an equal name is used.
						if (c.getName().equals(columnMapping.getColumnName())) {
							column = c;
							break;
						}
					}
				} else {
					// only information: schema name and table name: get column
					// object from DB
					column = ((IDBUtilities) dbUtilService).fetchColumn(columnMapping.getPhysicalSchemaName(),
							columnMapping.getColumnObjectName(), columnMapping.getColumnName());
				}
			}

			PredefinedSQLDataType sqlDataType = null;

			// Only predefined SQL types supply a datatype; for a found column of any other type
			// the Calculation is still returned, but without datatype, length or scale.
			if (column != null && column.getDatatypeSQL() instanceof PredefinedSQLDataType) {
				sqlDataType = (PredefinedSQLDataType) column.getDatatypeSQL();
			}

			if (sqlDataType != null) {
				result.setDatatype(sqlDataType.getPrimitiveSQLType());
				// shortValue keeps the low 16 bits of the int, so a length of 40000 would be
				// stored as -25536; scale goes through the same conversion.
				result.setLength(new Integer(((IDBUtilities) dbUtilService).getLength(sqlDataType)).shortValue());
				result.setScale(new Integer(((IDBUtilities) dbUtilService).getScale(sqlDataType)).shortValue());
			}
		} catch (ConnectionErrorException ex) {
			// without a connection no data type can be determined
			return null;
		}

		// Reached when there was no mapping or no matching column; a Calculation already named but
		// not tied to a column is not returned.
		if (column == null) {
			return null;
		}

		return result;
	}

	/**
	 * EMF calls this when a contained child is removed from this object from the child's side; it
	 * only clears the local reference and does not call back into the child, which keeps the two
	 * sides from calling each other again.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2 :
				return basicSetUnitCurrencyAttribute(null, msgs);
			case 8 :
				// Removes just the given mapping from the list without a further inverse call on
				// that mapping.
				return ((InternalEList<?>) getVariableMappings()).basicRemove(otherEnd, msgs);
			case 9 :
				return basicSetInternalExternalConversion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are not used for these features; boolean and int values are
	 * returned boxed.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 2 :
				return getUnitCurrencyAttribute();
			case 3 :
				return getFixedCurrency();
			case 4 :
				return getFixedUnit();
			case 5 :
				return getExternalLikeStructureName();
			case 6 :
				return getExternalLikeStructureType();
			case 7 :
				return getExternalLikeElementName();
			case 8 :
				return getVariableMappings();
			case 9 :
				return getInternalExternalConversion();
			case 10 :
				return isDeprecated();
			case 11 :
				return isHidden();
			case 12 :
				return getInfoObject();
			case 13 :
				return isKey();
			case 14 :
				return getOrder();
			case 15 :
				return getSemanticType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's type, so a value of the wrong type fails with
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 2 :
				setUnitCurrencyAttribute((QualifiedAttributeReference) newValue);
				return;
			case 3 :
				setFixedCurrency((String) newValue);
				return;
			case 4 :
				setFixedUnit((String) newValue);
				return;
			case 5 :
				setExternalLikeStructureName((String) newValue);
				return;
			case 6 :
				setExternalLikeStructureType((DataSourceType) newValue);
				return;
			case 7 :
				setExternalLikeElementName((String) newValue);
				return;
			case 8 :
				// The list feature is replaced as a whole: existing mappings are removed first,
				// then every element of the given collection is added.
				getVariableMappings().clear();
				getVariableMappings().addAll((Collection<? extends AbstractVariableMapping>) newValue);
				return;
			case 9 :
				setInternalExternalConversion((InternalExternalConversion) newValue);
				return;
			case 10 :
				setDeprecated((Boolean) newValue);
				return;
			case 11 :
				setHidden((Boolean) newValue);
				return;
			case 12 :
				setInfoObject((String) newValue);
				return;
			case 13 :
				setKey((Boolean) newValue);
				return;
			case 14 :
				setOrder((Integer) newValue);
				return;
			case 15 :
				setSemanticType((SemanticType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Features that have a flag go through their unset methods and so clear it; the other
	 * attributes are set back to their defaults, and containment references are set to null, which
	 * detaches the current child.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 2 :
				setUnitCurrencyAttribute((QualifiedAttributeReference) null);
				return;
			case 3 :
				setFixedCurrency(FIXED_CURRENCY_EDEFAULT);
				return;
			case 4 :
				setFixedUnit(FIXED_UNIT_EDEFAULT);
				return;
			case 5 :
				setExternalLikeStructureName(EXTERNAL_LIKE_STRUCTURE_NAME_EDEFAULT);
				return;
			case 6 :
				unsetExternalLikeStructureType();
				return;
			case 7 :
				setExternalLikeElementName(EXTERNAL_LIKE_ELEMENT_NAME_EDEFAULT);
				return;
			case 8 :
				// Clearing keeps the list object, so eIsSet reports false for feature 8 because
				// the list is empty.
				getVariableMappings().clear();
				return;
			case 9 :
				setInternalExternalConversion((InternalExternalConversion) null);
				return;
			case 10 :
				setDeprecated(DEPRECATED_EDEFAULT);
				return;
			case 11 :
				unsetHidden();
				return;
			case 12 :
				setInfoObject(INFO_OBJECT_EDEFAULT);
				return;
			case 13 :
				unsetKey();
				return;
			case 14 :
				unsetOrder();
				return;
			case 15 :
				unsetSemanticType();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Attributes without a flag count as set when they differ from their default; since every such
	 * String default is null, each case reduces to a non-null check. Flagged features report their
	 * flag instead of comparing values.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 2 :
				return unitCurrencyAttribute != null;
			case 3 :
				return FIXED_CURRENCY_EDEFAULT == null ? fixedCurrency != null : !FIXED_CURRENCY_EDEFAULT
						.equals(fixedCurrency);
			case 4 :
				return FIXED_UNIT_EDEFAULT == null ? fixedUnit != null : !FIXED_UNIT_EDEFAULT.equals(fixedUnit);
			case 5 :
				return EXTERNAL_LIKE_STRUCTURE_NAME_EDEFAULT == null ? externalLikeStructureName != null
						: !EXTERNAL_LIKE_STRUCTURE_NAME_EDEFAULT.equals(externalLikeStructureName);
			case 6 :
				return isSetExternalLikeStructureType();
			case 7 :
				return EXTERNAL_LIKE_ELEMENT_NAME_EDEFAULT == null ? externalLikeElementName != null
						: !EXTERNAL_LIKE_ELEMENT_NAME_EDEFAULT.equals(externalLikeElementName);
			case 8 :
				// Reads the field directly instead of calling getVariableMappings, so a query
				// never creates the list; a null or empty list both report false.
				return variableMappings != null && !variableMappings.isEmpty();
			case 9 :
				return internalExternalConversion != null;
			case 10 :
				return deprecated != DEPRECATED_EDEFAULT;
			case 11 :
				return isSetHidden();
			case 12 :
				return INFO_OBJECT_EDEFAULT == null ? infoObject != null : !INFO_OBJECT_EDEFAULT.equals(infoObject);
			case 13 :
				return isSetKey();
			case 14 :
				return isSetOrder();
			case 15 :
				return isSetSemanticType();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text. Flagged features print "<unset>" while the flag is
	 * false, even though the field holds its default; for example, a new object shows
	 * "externalLikeStructureType: <unset>" instead of ATTRIBUTE_VIEW.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Starts from the superclass text and appends only the plain attribute values; the two
		// contained references and the mapping list are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (fixedCurrency: ");
		result.append(fixedCurrency);
		result.append(", fixedUnit: ");
		result.append(fixedUnit);
		result.append(", externalLikeStructureName: ");
		result.append(externalLikeStructureName);
		result.append(", externalLikeStructureType: ");
		if (externalLikeStructureTypeESet)
			result.append(externalLikeStructureType);
		else
			result.append("<unset>");
		result.append(", externalLikeElementName: ");
		result.append(externalLikeElementName);
		result.append(", deprecated: ");
		result.append(deprecated);
		result.append(", hidden: ");
		if (hiddenESet)
			result.append(hidden);
		else
			result.append("<unset>");
		result.append(", infoObject: ");
		result.append(infoObject);
		result.append(", key: ");
		if (keyESet)
			result.append(key);
		else
			result.append("<unset>");
		result.append(", order: ");
		if (orderESet)
			result.append(order);
		else
			result.append("<unset>");
		result.append(", semanticType: ");
		if (semanticTypeESet)
			result.append(semanticType);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // LogicalColumnImpl
