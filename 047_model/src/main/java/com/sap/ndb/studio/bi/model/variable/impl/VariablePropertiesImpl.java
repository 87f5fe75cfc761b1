package com.sap.ndb.studio.bi.model.variable.impl;

import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.Selection;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;
import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Variable Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getValueDomain <em>Value Domain</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getSelection <em>Selection</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getDerivationRule <em>Derivation Rule</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getDefaultExpression <em>Default Expression</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getDefaultRange <em>Default Range</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getInternalExternalConversion <em>Internal External Conversion</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getColumnStoreDatatype <em>Column Store Datatype</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getDatatype <em>Datatype</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getDefaultExpressionLanguage <em>Default Expression Language</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getDefaultValue <em>Default Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getLength <em>Length</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#isMandatory <em>Mandatory</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariablePropertiesImpl#getScale <em>Scale</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class VariablePropertiesImpl extends EObjectImpl implements VariableProperties {
	/**
	 * The cached value of the '{@link #getValueDomain() <em>Value Domain</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValueDomain()
	 * @generated
	 * @ordered
	 */
	protected ValueDomain valueDomain;

	/**
	 * The cached value of the '{@link #getSelection() <em>Selection</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelection()
	 * @generated
	 * @ordered
	 */
	protected Selection selection;

	/**
	 * The cached value of the '{@link #getDerivationRule() <em>Derivation Rule</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDerivationRule()
	 * @generated
	 * @ordered
	 */
	protected DerivationRule derivationRule;

	/**
	 * The default value of the '{@link #getDefaultExpression() <em>Default Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultExpression()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULT_EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultExpression() <em>Default Expression</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultExpression()
	 * @generated
	 * @ordered
	 */
	protected String defaultExpression = DEFAULT_EXPRESSION_EDEFAULT;

	/**
	 * This is true if the Default Expression attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean defaultExpressionESet;

	/**
	 * The cached value of the '{@link #getDefaultRange() <em>Default Range</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultRange()
	 * @generated
	 * @ordered
	 */
	protected EList<DefaultRange> defaultRange;

	/**
	 * The cached value of the '{@link #getInternalExternalConversion() <em>Internal External Conversion</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInternalExternalConversion()
	 * @generated
	 * @ordered
	 */
	protected InternalExternalConversion internalExternalConversion;

	/**
	 * The default value of the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnStoreDatatype()
	 * @generated
	 * @ordered
	 */
	protected static final PrimitiveTypeNative COLUMN_STORE_DATATYPE_EDEFAULT = PrimitiveTypeNative.ALPHANUM;

	/**
	 * The cached value of the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnStoreDatatype()
	 * @generated
	 * @ordered
	 */
	protected PrimitiveTypeNative columnStoreDatatype = COLUMN_STORE_DATATYPE_EDEFAULT;

	/**
	 * This is true if the Column Store Datatype attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean columnStoreDatatypeESet;

	/**
	 * The default value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDatatype()
	 * @generated
	 * @ordered
	 */
	protected static final PrimitiveTypeSQL DATATYPE_EDEFAULT = PrimitiveTypeSQL.VARCHAR;

	/**
	 * The cached value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDatatype()
	 * @generated
	 * @ordered
	 */
	protected PrimitiveTypeSQL datatype = DATATYPE_EDEFAULT;

	/**
	 * This is true if the Datatype attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean datatypeESet;

	/**
	 * The default value of the '{@link #getDefaultExpressionLanguage() <em>Default Expression Language</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultExpressionLanguage()
	 * @generated
	 * @ordered
	 */
	protected static final ExpressionLanguage DEFAULT_EXPRESSION_LANGUAGE_EDEFAULT = ExpressionLanguage.COLUMN_ENGINE;

	/**
	 * The cached value of the '{@link #getDefaultExpressionLanguage() <em>Default Expression Language</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultExpressionLanguage()
	 * @generated
	 * @ordered
	 */
	protected ExpressionLanguage defaultExpressionLanguage = DEFAULT_EXPRESSION_LANGUAGE_EDEFAULT;

	/**
	 * This is true if the Default Expression Language attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean defaultExpressionLanguageESet;

	/**
	 * The default value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected static final String DEFAULT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultValue()
	 * @generated
	 * @ordered
	 */
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLength() <em>Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLength()
	 * @generated
	 * @ordered
	 */
	protected static final short LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLength() <em>Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLength()
	 * @generated
	 * @ordered
	 */
	protected short length = LENGTH_EDEFAULT;

	/**
	 * This is true if the Length attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean lengthESet;

	/**
	 * The default value of the '{@link #isMandatory() <em>Mandatory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMandatory()
	 * @generated
	 * @ordered
	 */
	protected static final boolean MANDATORY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMandatory() <em>Mandatory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isMandatory()
	 * @generated
	 * @ordered
	 */
	protected boolean mandatory = MANDATORY_EDEFAULT;

	/**
	 * This is true if the Mandatory attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean mandatoryESet;

	/**
	 * The default value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScale()
	 * @generated
	 * @ordered
	 */
	protected static final short SCALE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScale()
	 * @generated
	 * @ordered
	 */
	protected short scale = SCALE_EDEFAULT;

	/**
	 * This is true if the Scale attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean scaleESet;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected VariablePropertiesImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return VariablePackage.Literals.VARIABLE_PROPERTIES;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public PrimitiveTypeNative getColumnStoreDatatype() {
		return columnStoreDatatype;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setColumnStoreDatatype(PrimitiveTypeNative newColumnStoreDatatype) {
		PrimitiveTypeNative oldColumnStoreDatatype = columnStoreDatatype;
		columnStoreDatatype = newColumnStoreDatatype == null ? COLUMN_STORE_DATATYPE_EDEFAULT : newColumnStoreDatatype;
		boolean oldColumnStoreDatatypeESet = columnStoreDatatypeESet;
		columnStoreDatatypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldColumnStoreDatatype, columnStoreDatatype, !oldColumnStoreDatatypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetColumnStoreDatatype() {
		PrimitiveTypeNative oldColumnStoreDatatype = columnStoreDatatype;
		boolean oldColumnStoreDatatypeESet = columnStoreDatatypeESet;
		columnStoreDatatype = COLUMN_STORE_DATATYPE_EDEFAULT;
		columnStoreDatatypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldColumnStoreDatatype, COLUMN_STORE_DATATYPE_EDEFAULT, oldColumnStoreDatatypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetColumnStoreDatatype() {
		return columnStoreDatatypeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public PrimitiveTypeSQL getDatatype() {
		return datatype;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDatatype(PrimitiveTypeSQL newDatatype) {
		PrimitiveTypeSQL oldDatatype = datatype;
		datatype = newDatatype == null ? DATATYPE_EDEFAULT : newDatatype;
		boolean oldDatatypeESet = datatypeESet;
		datatypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDatatype, datatype, !oldDatatypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetDatatype() {
		PrimitiveTypeSQL oldDatatype = datatype;
		boolean oldDatatypeESet = datatypeESet;
		datatype = DATATYPE_EDEFAULT;
		datatypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldDatatype, DATATYPE_EDEFAULT, oldDatatypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetDatatype() {
		return datatypeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ExpressionLanguage getDefaultExpressionLanguage() {
		return defaultExpressionLanguage;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDefaultExpressionLanguage(ExpressionLanguage newDefaultExpressionLanguage) {
		ExpressionLanguage oldDefaultExpressionLanguage = defaultExpressionLanguage;
		defaultExpressionLanguage = newDefaultExpressionLanguage == null ? DEFAULT_EXPRESSION_LANGUAGE_EDEFAULT : newDefaultExpressionLanguage;
		boolean oldDefaultExpressionLanguageESet = defaultExpressionLanguageESet;
		defaultExpressionLanguageESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDefaultExpressionLanguage, defaultExpressionLanguage, !oldDefaultExpressionLanguageESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetDefaultExpressionLanguage() {
		ExpressionLanguage oldDefaultExpressionLanguage = defaultExpressionLanguage;
		boolean oldDefaultExpressionLanguageESet = defaultExpressionLanguageESet;
		defaultExpressionLanguage = DEFAULT_EXPRESSION_LANGUAGE_EDEFAULT;
		defaultExpressionLanguageESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldDefaultExpressionLanguage, DEFAULT_EXPRESSION_LANGUAGE_EDEFAULT, oldDefaultExpressionLanguageESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetDefaultExpressionLanguage() {
		return defaultExpressionLanguageESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public short getLength() {
		return length;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setLength(short newLength) {
		short oldLength = length;
		length = newLength;
		boolean oldLengthESet = lengthESet;
		lengthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldLength, length, !oldLengthESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetLength() {
		short oldLength = length;
		boolean oldLengthESet = lengthESet;
		length = LENGTH_EDEFAULT;
		lengthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldLength, LENGTH_EDEFAULT, oldLengthESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetLength() {
		return lengthESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public short getScale() {
		return scale;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setScale(short newScale) {
		short oldScale = scale;
		scale = newScale;
		boolean oldScaleESet = scaleESet;
		scaleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldScale, scale, !oldScaleESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetScale() {
		short oldScale = scale;
		boolean oldScaleESet = scaleESet;
		scale = SCALE_EDEFAULT;
		scaleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldScale, SCALE_EDEFAULT, oldScaleESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetScale() {
		return scaleESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ValueDomain getValueDomain() {
		return valueDomain;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetValueDomain(ValueDomain newValueDomain, NotificationChain msgs) {
		ValueDomain oldValueDomain = valueDomain;
		valueDomain = newValueDomain;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldValueDomain, newValueDomain);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setValueDomain(ValueDomain newValueDomain) {
		if (newValueDomain != valueDomain) {
			NotificationChain msgs = null;
			if (valueDomain != null)
				msgs = ((InternalEObject)valueDomain).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newValueDomain != null)
				msgs = ((InternalEObject)newValueDomain).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetValueDomain(newValueDomain, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newValueDomain, newValueDomain));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Selection getSelection() {
		return selection;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSelection(Selection newSelection, NotificationChain msgs) {
		Selection oldSelection = selection;
		selection = newSelection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldSelection, newSelection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSelection(Selection newSelection) {
		if (newSelection != selection) {
			NotificationChain msgs = null;
			if (selection != null)
				msgs = ((InternalEObject)selection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newSelection != null)
				msgs = ((InternalEObject)newSelection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetSelection(newSelection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newSelection, newSelection));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public DerivationRule getDerivationRule() {
		return derivationRule;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDerivationRule(DerivationRule newDerivationRule, NotificationChain msgs) {
		DerivationRule oldDerivationRule = derivationRule;
		derivationRule = newDerivationRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldDerivationRule, newDerivationRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDerivationRule(DerivationRule newDerivationRule) {
		if (newDerivationRule != derivationRule) {
			NotificationChain msgs = null;
			if (derivationRule != null)
				msgs = ((InternalEObject)derivationRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newDerivationRule != null)
				msgs = ((InternalEObject)newDerivationRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetDerivationRule(newDerivationRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newDerivationRule, newDerivationRule));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDefaultExpression() {
		return defaultExpression;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDefaultExpression(String newDefaultExpression) {
		String oldDefaultExpression = defaultExpression;
		defaultExpression = newDefaultExpression;
		boolean oldDefaultExpressionESet = defaultExpressionESet;
		defaultExpressionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDefaultExpression, defaultExpression, !oldDefaultExpressionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetDefaultExpression() {
		String oldDefaultExpression = defaultExpression;
		boolean oldDefaultExpressionESet = defaultExpressionESet;
		defaultExpression = DEFAULT_EXPRESSION_EDEFAULT;
		defaultExpressionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldDefaultExpression, DEFAULT_EXPRESSION_EDEFAULT, oldDefaultExpressionESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetDefaultExpression() {
		return defaultExpressionESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<DefaultRange> getDefaultRange() {
		if (defaultRange == null) {
			defaultRange = new EObjectContainmentEList<DefaultRange>(DefaultRange.class, this, 4);
		}
		return defaultRange;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public InternalExternalConversion getInternalExternalConversion() {
		return internalExternalConversion;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetInternalExternalConversion(InternalExternalConversion newInternalExternalConversion, NotificationChain msgs) {
		InternalExternalConversion oldInternalExternalConversion = internalExternalConversion;
		internalExternalConversion = newInternalExternalConversion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldInternalExternalConversion, newInternalExternalConversion);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setInternalExternalConversion(InternalExternalConversion newInternalExternalConversion) {
		if (newInternalExternalConversion != internalExternalConversion) {
			NotificationChain msgs = null;
			if (internalExternalConversion != null)
				msgs = ((InternalEObject)internalExternalConversion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newInternalExternalConversion != null)
				msgs = ((InternalEObject)newInternalExternalConversion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetInternalExternalConversion(newInternalExternalConversion, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newInternalExternalConversion, newInternalExternalConversion));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getDefaultValue() {
		return defaultValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setDefaultValue(String newDefaultValue) {
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDefaultValue, defaultValue));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isMandatory() {
		return mandatory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setMandatory(boolean newMandatory) {
		boolean oldMandatory = mandatory;
		mandatory = newMandatory;
		boolean oldMandatoryESet = mandatoryESet;
		mandatoryESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldMandatory, mandatory, !oldMandatoryESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetMandatory() {
		boolean oldMandatory = mandatory;
		boolean oldMandatoryESet = mandatoryESet;
		mandatory = MANDATORY_EDEFAULT;
		mandatoryESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldMandatory, MANDATORY_EDEFAULT, oldMandatoryESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetMandatory() {
		return mandatoryESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		// TODO: implement this method to return the 'Name' attribute
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setName(String name) {
		// TODO: implement this method to set the 'Name' attribute
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetValueDomain(null, msgs);
			case 1:
				return basicSetSelection(null, msgs);
			case 2:
				return basicSetDerivationRule(null, msgs);
			case 4:
				return ((InternalEList<?>)getDefaultRange()).basicRemove(otherEnd, msgs);
			case 5:
				return basicSetInternalExternalConversion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getValueDomain();
			case 1:
				return getSelection();
			case 2:
				return getDerivationRule();
			case 3:
				return getDefaultExpression();
			case 4:
				return getDefaultRange();
			case 5:
				return getInternalExternalConversion();
			case 6:
				return getColumnStoreDatatype();
			case 7:
				return getDatatype();
			case 8:
				return getDefaultExpressionLanguage();
			case 9:
				return getDefaultValue();
			case 10:
				return getLength();
			case 11:
				return isMandatory();
			case 12:
				return getScale();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setValueDomain((ValueDomain)newValue);
				return;
			case 1:
				setSelection((Selection)newValue);
				return;
			case 2:
				setDerivationRule((DerivationRule)newValue);
				return;
			case 3:
				setDefaultExpression((String)newValue);
				return;
			case 4:
				getDefaultRange().clear();
				getDefaultRange().addAll((Collection<? extends DefaultRange>)newValue);
				return;
			case 5:
				setInternalExternalConversion((InternalExternalConversion)newValue);
				return;
			case 6:
				setColumnStoreDatatype((PrimitiveTypeNative)newValue);
				return;
			case 7:
				setDatatype((PrimitiveTypeSQL)newValue);
				return;
			case 8:
				setDefaultExpressionLanguage((ExpressionLanguage)newValue);
				return;
			case 9:
				setDefaultValue((String)newValue);
				return;
			case 10:
				setLength((Short)newValue);
				return;
			case 11:
				setMandatory((Boolean)newValue);
				return;
			case 12:
				setScale((Short)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setValueDomain((ValueDomain)null);
				return;
			case 1:
				setSelection((Selection)null);
				return;
			case 2:
				setDerivationRule((DerivationRule)null);
				return;
			case 3:
				unsetDefaultExpression();
				return;
			case 4:
				getDefaultRange().clear();
				return;
			case 5:
				setInternalExternalConversion((InternalExternalConversion)null);
				return;
			case 6:
				unsetColumnStoreDatatype();
				return;
			case 7:
				unsetDatatype();
				return;
			case 8:
				unsetDefaultExpressionLanguage();
				return;
			case 9:
				setDefaultValue(DEFAULT_VALUE_EDEFAULT);
				return;
			case 10:
				unsetLength();
				return;
			case 11:
				unsetMandatory();
				return;
			case 12:
				unsetScale();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return valueDomain != null;
			case 1:
				return selection != null;
			case 2:
				return derivationRule != null;
			case 3:
				return isSetDefaultExpression();
			case 4:
				return defaultRange != null && !defaultRange.isEmpty();
			case 5:
				return internalExternalConversion != null;
			case 6:
				return isSetColumnStoreDatatype();
			case 7:
				return isSetDatatype();
			case 8:
				return isSetDefaultExpressionLanguage();
			case 9:
				return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
			case 10:
				return isSetLength();
			case 11:
				return isSetMandatory();
			case 12:
				return isSetScale();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (defaultExpression: ");
		if (defaultExpressionESet) result.append(defaultExpression); else result.append("<unset>");
		result.append(", columnStoreDatatype: ");
		if (columnStoreDatatypeESet) result.append(columnStoreDatatype); else result.append("<unset>");
		result.append(", datatype: ");
		if (datatypeESet) result.append(datatype); else result.append("<unset>");
		result.append(", defaultExpressionLanguage: ");
		if (defaultExpressionLanguageESet) result.append(defaultExpressionLanguage); else result.append("<unset>");
		result.append(", defaultValue: ");
		result.append(defaultValue);
		result.append(", length: ");
		if (lengthESet) result.append(length); else result.append("<unset>");
		result.append(", mandatory: ");
		if (mandatoryESet) result.append(mandatory); else result.append("<unset>");
		result.append(", scale: ");
		if (scaleESet) result.append(scale); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //VariablePropertiesImpl
