/*
 * Holds the state shared by conversion model objects as eight EMF features with IDs 0 to 7.
 * Features 0 to 4 are references with an opposite end: their setters tell the old target to drop
 * this object and the new target to add it, then update the local field, and they collect every
 * notification in one chain that is dispatched once at the end. The counterpart eInverseRemove is
 * called from the other end and clears only the local side. Features 4 to 7 keep ESet flags so
 * that an explicitly set value is told apart from a default. eGet, eSet, eUnset and eIsSet route
 * the reflective EMF API to the typed accessors by feature ID.
 */
package com.sap.ndb.studio.bi.model.conversion.impl;

import com.sap.ndb.studio.bi.model.conversion.Conversion;
import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType;
import com.sap.ndb.studio.model.base.CurrencyConversionTables;
import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.base.UnitConversionTables;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The class is abstract, so only subclasses are instantiated; the integer feature IDs 0 to 7 used
 * in every notification and switch below index this class's features.
 */
public abstract class ConversionImpl extends EObjectImpl implements Conversion {
	protected Parameterization client;

	protected SchemaMappingBasedObject schema;

	protected CurrencyConversionTables currencyConversionTables;

	protected UnitConversionTables unitConversionTables;

	protected SimpleDataType outputDataType;

	/**
	 * ESet flags record whether a feature was explicitly set, so a value equal to its default
	 * still counts as set; only the unset methods clear them.
	 */
	protected boolean outputDataTypeESet;

	protected static final ErrorHandling ERROR_HANDLING_EDEFAULT = ErrorHandling.FAIL_ON_ERROR;

	/**
	 * Starts as FAIL_ON_ERROR and never holds null, because setErrorHandling maps null back to
	 * this default.
	 */
	protected ErrorHandling errorHandling = ERROR_HANDLING_EDEFAULT;

	protected boolean errorHandlingESet;

	protected static final boolean GENERATE_OUTPUT_UNIT_CURRENCY_ATTRIBUTE_EDEFAULT = false;

	protected boolean generateOutputUnitCurrencyAttribute = GENERATE_OUTPUT_UNIT_CURRENCY_ATTRIBUTE_EDEFAULT;

	protected boolean generateOutputUnitCurrencyAttributeESet;

	protected static final String OUTPUT_UNIT_CURRENCY_ATTRIBUTE_NAME_EDEFAULT = null;

	protected String outputUnitCurrencyAttributeName = OUTPUT_UNIT_CURRENCY_ATTRIBUTE_NAME_EDEFAULT;

	protected boolean outputUnitCurrencyAttributeNameESet;

	protected ConversionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConversionPackage.Literals.CONVERSION;
	}
	
	public Parameterization getClient() {
		return client;
	}
	
	/**
	 * Changes only the local field and leaves the other end of the link alone. The SET
	 * notification for feature 0 becomes the chain when msgs is null and is otherwise appended to
	 * it, so the caller dispatches it together with the inverse-side notifications.
	 */
	public NotificationChain basicSetClient(Parameterization newClient,
			NotificationChain msgs) {
		Parameterization oldClient = client;
		client = newClient;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					0, oldClient, newClient);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps both ends consistent: the old client removes this object and the new one adds it, each
	 * through the opposite feature ID EOPPOSITE_FEATURE_BASE - 0, before the local field changes.
	 * Setting the same object again skips that handshake and fires only a SET with equal old and
	 * new values.
	 */
	public void setClient(Parameterization newClient) {
		if (newClient != client) {
			NotificationChain msgs = null;
			if (client != null)
				msgs = ((InternalEObject) client).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newClient != null)
				msgs = ((InternalEObject) newClient).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetClient(newClient, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, newClient, newClient));
	}
	
	public SchemaMappingBasedObject getSchema() {
		return schema;
	}

	public NotificationChain basicSetSchema(SchemaMappingBasedObject newSchema, NotificationChain msgs) {
		SchemaMappingBasedObject oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					1, oldSchema, newSchema);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same handshake as setClient, using feature 1; setCurrencyConversionTables and
	 * setUnitConversionTables below repeat it with IDs 2 and 3.
	 */
	public void setSchema(SchemaMappingBasedObject newSchema) {
		if (newSchema != schema) {
			NotificationChain msgs = null;
			if (schema != null)
				msgs = ((InternalEObject) schema).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 1, null, msgs);
			if (newSchema != null)
				msgs = ((InternalEObject) newSchema).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 1, null, msgs);
			msgs = basicSetSchema(newSchema, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					newSchema, newSchema));
	}
	
	public CurrencyConversionTables getCurrencyConversionTables() {
		return currencyConversionTables;
	}

	public NotificationChain basicSetCurrencyConversionTables(CurrencyConversionTables newCurrencyConversionTables,
			NotificationChain msgs) {
		CurrencyConversionTables oldCurrencyConversionTables = currencyConversionTables;
		currencyConversionTables = newCurrencyConversionTables;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2,
					oldCurrencyConversionTables, newCurrencyConversionTables);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setCurrencyConversionTables(CurrencyConversionTables newCurrencyConversionTables) {
		if (newCurrencyConversionTables != currencyConversionTables) {
			NotificationChain msgs = null;
			if (currencyConversionTables != null)
				msgs = ((InternalEObject) currencyConversionTables).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newCurrencyConversionTables != null)
				msgs = ((InternalEObject) newCurrencyConversionTables).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 2, null, msgs);
			msgs = basicSetCurrencyConversionTables(newCurrencyConversionTables, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					newCurrencyConversionTables, newCurrencyConversionTables));
	}
	
	public UnitConversionTables getUnitConversionTables() {
		return unitConversionTables;
	}

	public NotificationChain basicSetUnitConversionTables(UnitConversionTables newUnitConversionTables,
			NotificationChain msgs) {
		UnitConversionTables oldUnitConversionTables = unitConversionTables;
		unitConversionTables = newUnitConversionTables;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3,
					oldUnitConversionTables, newUnitConversionTables);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setUnitConversionTables(UnitConversionTables newUnitConversionTables) {
		if (newUnitConversionTables != unitConversionTables) {
			NotificationChain msgs = null;
			if (unitConversionTables != null)
				msgs = ((InternalEObject) unitConversionTables).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newUnitConversionTables != null)
				msgs = ((InternalEObject) newUnitConversionTables).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 3, null, msgs);
			msgs = basicSetUnitConversionTables(newUnitConversionTables, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					newUnitConversionTables, newUnitConversionTables));
	}
	
	public SimpleDataType getOutputDataType() {
		return outputDataType;
	}

	/**
	 * Unlike the three plain references, this feature also raises its ESet flag; the last
	 * notification argument is true only when this call moves the feature from unset to set.
	 */
	public NotificationChain basicSetOutputDataType(SimpleDataType newOutputDataType, NotificationChain msgs) {
		SimpleDataType oldOutputDataType = outputDataType;
		outputDataType = newOutputDataType;
		boolean oldOutputDataTypeESet = outputDataTypeESet;
		outputDataTypeESet = true;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4,
					oldOutputDataType, newOutputDataType, !oldOutputDataTypeESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the value is unchanged, the else branch still marks the feature as set. For example,
	 * calling setOutputDataType(null) on a new object, whose value is already null, makes
	 * isSetOutputDataType return true, and no inverse handshake runs.
	 */
	public void setOutputDataType(SimpleDataType newOutputDataType) {
		if (newOutputDataType != outputDataType) {
			NotificationChain msgs = null;
			if (outputDataType != null)
				msgs = ((InternalEObject) outputDataType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 4, null, msgs);
			if (newOutputDataType != null)
				msgs = ((InternalEObject) newOutputDataType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 4, null, msgs);
			msgs = basicSetOutputDataType(newOutputDataType, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldOutputDataTypeESet = outputDataTypeESet;
			outputDataTypeESet = true;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 4,
						newOutputDataType, newOutputDataType, !oldOutputDataTypeESet));
		}
	}

	/**
	 * Clears both value and flag; the UNSET notification reports whether the feature had been set
	 * before this call.
	 */
	public NotificationChain basicUnsetOutputDataType(NotificationChain msgs) {
		SimpleDataType oldOutputDataType = outputDataType;
		outputDataType = null;
		boolean oldOutputDataTypeESet = outputDataTypeESet;
		outputDataTypeESet = false;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.UNSET,
					4, oldOutputDataType, null, oldOutputDataTypeESet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * With a current target, this object is first detached from that target's opposite end and
	 * then cleared locally. With a null value there is nothing to detach, so only the flag is
	 * cleared and an UNSET is fired.
	 */
	public void unsetOutputDataType() {
		if (outputDataType != null) {
			NotificationChain msgs = null;
			msgs = ((InternalEObject) outputDataType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
							- 4, null, msgs);
			msgs = basicUnsetOutputDataType(msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			boolean oldOutputDataTypeESet = outputDataTypeESet;
			outputDataTypeESet = false;
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.UNSET,
						4, null, null, oldOutputDataTypeESet));
		}
	}

	public boolean isSetOutputDataType() {
		return outputDataTypeESet;
	}
	
	public ErrorHandling getErrorHandling() {
		return errorHandling;
	}

	public void setErrorHandling(ErrorHandling newErrorHandling) {
		ErrorHandling oldErrorHandling = errorHandling;
		// Null is replaced by FAIL_ON_ERROR but still counts as an explicit set, so
		// isSetErrorHandling returns true afterwards.
		errorHandling = newErrorHandling == null ? ERROR_HANDLING_EDEFAULT : newErrorHandling;
		boolean oldErrorHandlingESet = errorHandlingESet;
		errorHandlingESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					oldErrorHandling, errorHandling, !oldErrorHandlingESet));
	}
	
	/**
	 * Restores the default and clears the flag; the notification carries the previous value even
	 * when it already equalled the default.
	 */
	public void unsetErrorHandling() {
		ErrorHandling oldErrorHandling = errorHandling;
		boolean oldErrorHandlingESet = errorHandlingESet;
		errorHandling = ERROR_HANDLING_EDEFAULT;
		errorHandlingESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5,
					oldErrorHandling, ERROR_HANDLING_EDEFAULT, oldErrorHandlingESet));
	}

	public boolean isSetErrorHandling() {
		return errorHandlingESet;
	}
	
	public boolean isGenerateOutputUnitCurrencyAttribute() {
		return generateOutputUnitCurrencyAttribute;
	}

	/**
	 * Any call, even one passing false (the default), marks the feature as set.
	 */
	public void setGenerateOutputUnitCurrencyAttribute(boolean newGenerateOutputUnitCurrencyAttribute) {
		boolean oldGenerateOutputUnitCurrencyAttribute = generateOutputUnitCurrencyAttribute;
		generateOutputUnitCurrencyAttribute = newGenerateOutputUnitCurrencyAttribute;
		boolean oldGenerateOutputUnitCurrencyAttributeESet = generateOutputUnitCurrencyAttributeESet;
		generateOutputUnitCurrencyAttributeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					oldGenerateOutputUnitCurrencyAttribute, generateOutputUnitCurrencyAttribute, !oldGenerateOutputUnitCurrencyAttributeESet));
	}

	public void unsetGenerateOutputUnitCurrencyAttribute() {
		boolean oldGenerateOutputUnitCurrencyAttribute = generateOutputUnitCurrencyAttribute;
		boolean oldGenerateOutputUnitCurrencyAttributeESet = generateOutputUnitCurrencyAttributeESet;
		generateOutputUnitCurrencyAttribute = GENERATE_OUTPUT_UNIT_CURRENCY_ATTRIBUTE_EDEFAULT;
		generateOutputUnitCurrencyAttributeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6,
					oldGenerateOutputUnitCurrencyAttribute, GENERATE_OUTPUT_UNIT_CURRENCY_ATTRIBUTE_EDEFAULT, oldGenerateOutputUnitCurrencyAttributeESet));
	}
	
	public boolean isSetGenerateOutputUnitCurrencyAttribute() {
		return generateOutputUnitCurrencyAttributeESet;
	}
	
	public String getOutputUnitCurrencyAttributeName() {
		return outputUnitCurrencyAttributeName;
	}
	
	/**
	 * Null is stored as given and still marks the name as set, so
	 * isSetOutputUnitCurrencyAttributeName can be true while the getter returns null.
	 */
	public void setOutputUnitCurrencyAttributeName(String newOutputUnitCurrencyAttributeName) {
		String oldOutputUnitCurrencyAttributeName = outputUnitCurrencyAttributeName;
		outputUnitCurrencyAttributeName = newOutputUnitCurrencyAttributeName;
		boolean oldOutputUnitCurrencyAttributeNameESet = outputUnitCurrencyAttributeNameESet;
		outputUnitCurrencyAttributeNameESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7,
					oldOutputUnitCurrencyAttributeName, outputUnitCurrencyAttributeName, !oldOutputUnitCurrencyAttributeNameESet));
	}
	
	public void unsetOutputUnitCurrencyAttributeName() {
		String oldOutputUnitCurrencyAttributeName = outputUnitCurrencyAttributeName;
		boolean oldOutputUnitCurrencyAttributeNameESet = outputUnitCurrencyAttributeNameESet;
		outputUnitCurrencyAttributeName = OUTPUT_UNIT_CURRENCY_ATTRIBUTE_NAME_EDEFAULT;
		outputUnitCurrencyAttributeNameESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7,
					oldOutputUnitCurrencyAttributeName, OUTPUT_UNIT_CURRENCY_ATTRIBUTE_NAME_EDEFAULT, oldOutputUnitCurrencyAttributeNameESet));
	}
	
	public boolean isSetOutputUnitCurrencyAttributeName() {
		return outputUnitCurrencyAttributeNameESet;
	}

	/**
	 * Runs when the other end of a link drops this object. It clears only the local side through
	 * the basic methods, so the other end is not called back, and for feature 4 it also clears the
	 * ESet flag. IDs outside 0 to 4 go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetClient(null, msgs);
		case 1:
			return basicSetSchema(null, msgs);
		case 2:
			return basicSetCurrencyConversionTables(null, msgs);
		case 3:
			return basicSetUnitConversionTables(null, msgs);
		case 4:
			return basicUnsetOutputDataType(msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID. The resolve and coreType arguments are ignored for these
	 * features, and case 6 autoboxes the boolean.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getClient();
		case 1:
			return getSchema();
		case 2:
			return getCurrencyConversionTables();
		case 3:
			return getUnitConversionTables();
		case 4:
			return getOutputDataType();
		case 5:
			return getErrorHandling();
		case 6:
			return isGenerateOutputUnitCurrencyAttribute();
		case 7:
			return getOutputUnitCurrencyAttributeName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write that casts the value to the feature's type, so a value of the wrong type
	 * throws ClassCastException. A null for feature 6 throws NullPointerException when it is
	 * unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setClient((Parameterization) newValue);
			return;
		case 1:
			setSchema((SchemaMappingBasedObject) newValue);
			return;
		case 2:
			setCurrencyConversionTables((CurrencyConversionTables) newValue);
			return;
		case 3:
			setUnitConversionTables((UnitConversionTables) newValue);
			return;
		case 4:
			setOutputDataType((SimpleDataType) newValue);
			return;
		case 5:
			setErrorHandling((ErrorHandling) newValue);
			return;
		case 6:
			setGenerateOutputUnitCurrencyAttribute((Boolean)newValue);
			return;
		case 7:
			setOutputUnitCurrencyAttributeName((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * References 0 to 3 are unset by setting null, which still runs the inverse handshake with the
	 * old target; features 4 to 7 use their unset methods, which also clear the ESet flags.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setClient((Parameterization) null);
			return;
		case 1:
			setSchema((SchemaMappingBasedObject) null);
			return;
		case 2:
			setCurrencyConversionTables((CurrencyConversionTables) null);
			return;
		case 3:
			setUnitConversionTables((UnitConversionTables) null);
			return;
		case 4:
			unsetOutputDataType();
			return;
		case 5:
			unsetErrorHandling();
			return;
		case 6:
			unsetGenerateOutputUnitCurrencyAttribute();
			return;
		case 7:
			unsetOutputUnitCurrencyAttributeName();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * References 0 to 3 count as set only when non-null, while features 4 to 7 report their ESet
	 * flags, so an explicitly stored default such as FAIL_ON_ERROR counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return client != null;
		case 1:
			return schema != null;
		case 2:
			return currencyConversionTables != null;
		case 3:
			return unitConversionTables != null;
		case 4:
			return isSetOutputDataType();
		case 5:
			return isSetErrorHandling();
		case 6:
			return isSetGenerateOutputUnitCurrencyAttribute();
		case 7:
			return isSetOutputUnitCurrencyAttributeName();
		}
		return super.eIsSet(featureID);
	}	

	@Override
	public String toString() {
		// A proxy is printed with the superclass form only.
		if (eIsProxy()) return super.toString();

		// Only the three attribute features are appended, each shown as "<unset>" when its flag is
		// clear. For a new object the suffix is " (errorHandling: <unset>,
		// generateOutputUnitCurrencyAttribute: <unset>, outputUnitCurrencyAttributeName:
		// <unset>)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (errorHandling: ");
		if (errorHandlingESet) result.append(errorHandling); else result.append("<unset>");
		result.append(", generateOutputUnitCurrencyAttribute: ");
		if (generateOutputUnitCurrencyAttributeESet) result.append(generateOutputUnitCurrencyAttribute); else result.append("<unset>");
		result.append(", outputUnitCurrencyAttributeName: ");
		if (outputUnitCurrencyAttributeNameESet) result.append(outputUnitCurrencyAttributeName); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
