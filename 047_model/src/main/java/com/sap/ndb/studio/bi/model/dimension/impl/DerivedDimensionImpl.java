package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.Language;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.DimensionType;
import com.sap.ndb.studio.bi.model.dimension.Hierarchies;
import com.sap.ndb.studio.bi.model.search.SearchableObjectProperties;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Derived Dimension</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.DerivedDimensionImpl#getBaseDimensionUri <em>Base Dimension Uri</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.DerivedDimensionImpl#getBaseDimension <em>Base Dimension</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DerivedDimensionImpl extends DimensionImpl implements DerivedDimension {
	/**
	 * The default value of the '{@link #getBaseDimensionUri() <em>Base Dimension Uri</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBaseDimensionUri()
	 * @generated
	 * @ordered
	 */
	protected static final String BASE_DIMENSION_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBaseDimensionUri() <em>Base Dimension Uri</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBaseDimensionUri()
	 * @generated
	 * @ordered
	 */
	protected String baseDimensionUri = BASE_DIMENSION_URI_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBaseDimension() <em>Base Dimension</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBaseDimension()
	 * @generated
	 * @ordered
	 */
	protected Dimension baseDimension;

	protected DerivedDimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.DERIVED_DIMENSION;
	}

	public String getBaseDimensionUri() {
		return baseDimensionUri;
	}

	public void setBaseDimensionUri(String newBaseDimensionUri) {
		String oldBaseDimensionUri = baseDimensionUri;
		baseDimensionUri = newBaseDimensionUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldBaseDimensionUri, baseDimensionUri));
	}

	public Dimension getBaseDimension() {
		return baseDimension;
	}

	public NotificationChain basicSetBaseDimension(Dimension newBaseDimension, NotificationChain msgs) {
		Dimension oldBaseDimension = baseDimension;
		baseDimension = newBaseDimension;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 37, oldBaseDimension, newBaseDimension);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setBaseDimension(Dimension newBaseDimension) {
		if (newBaseDimension != baseDimension) {
			NotificationChain msgs = null;
			if (baseDimension != null)
				msgs = ((InternalEObject)baseDimension).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 37, null, msgs);
			if (newBaseDimension != null)
				msgs = ((InternalEObject)newBaseDimension).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 37, null, msgs);
			msgs = basicSetBaseDimension(newBaseDimension, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, newBaseDimension, newBaseDimension));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 37:
				return basicSetBaseDimension(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	// Feature IDs: 36 base dimension URI, 37 base dimension.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 36:
				return getBaseDimensionUri();
			case 37:
				return getBaseDimension();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 36:
				setBaseDimensionUri((String)newValue);
				return;
			case 37:
				setBaseDimension((Dimension)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 36:
				setBaseDimensionUri(BASE_DIMENSION_URI_EDEFAULT);
				return;
			case 37:
				setBaseDimension((Dimension)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 36:
				return BASE_DIMENSION_URI_EDEFAULT == null ? baseDimensionUri != null : !BASE_DIMENSION_URI_EDEFAULT.equals(baseDimensionUri);
			case 37:
				return baseDimension != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (baseDimensionUri: ");
		result.append(baseDimensionUri);
		result.append(')');
		return result.toString();
	}

	/**
	 * <!-- begin-custom-doc -->
	 * A derived dimension is always derived.
	 * <!-- end-custom-doc-->
	 * 
	 */
	public boolean isDerived() {
		return true;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Returns the required SQL objects of the superclass.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public EList<QualifiedSQLObjectName> getRequiredSQLObjects() {
		return super.getRequiredSQLObjects();
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Also updates the reference to the base dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void refactor(IRefactoringParameterization refactoringParameterization) {
		super.refactor(refactoringParameterization);
		String newUri = refactoringParameterization.getRefactoredUri(getBaseDimensionUri());
		if (newUri != null) {
			setBaseDimensionUri(newUri);
		}
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Includes the URI of the base dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public Set<String> getRequiredResourcesAsSet() {
		Set<String> requiredResources = super.getRequiredResourcesAsSet();
		requiredResources.add(getBaseDimensionUri());
		return requiredResources;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return the hierarchies of the base dimension.
	 * Setting hierarchies is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public Hierarchies getHierarchies() {
		return getBaseDimension() != null ? getBaseDimension().getHierarchies() : null;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Setting hierarchies is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void setHierarchies(Hierarchies newHierarchies) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return the attributes of the base dimension.
	 * Setting attributes is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public Attributes getAttributes() {
		return getBaseDimension() != null ? getBaseDimension().getAttributes() : null;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Setting attributes is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void setAttributes(Attributes newAttributes) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return the private data foundation of the base dimension.
	 * Setting private data foundation is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public DataFoundation getPrivateDataFoundation() {
		return getBaseDimension() != null ? getBaseDimension().getPrivateDataFoundation() : null;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Setting private data foundation is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void setPrivateDataFoundation(DataFoundation newPrivateDataFoundation) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return the dimension type of the base dimension.
	 * Setting dimension type is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public DimensionType getDimensionType() {
		return getBaseDimension() != null ? getBaseDimension().getDimensionType() : null;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Setting dimension type is not allowed for a derived dimension.
	 * This method is empty.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void setDimensionType(DimensionType newDimensionType) {
		// shall be empty
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return whether dimension type is set of the base dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public boolean isSetDimensionType() {
		return getBaseDimension() != null ? getBaseDimension().isSetDimensionType() : false;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return the search properties of the base dimension.
	 * Setting search properties is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public SearchableObjectProperties getSearchProperties() {
		return getBaseDimension() != null ? getBaseDimension().getSearchProperties() : null;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Setting search properties is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void setSearchProperties(SearchableObjectProperties newSearchProperties) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return the calculated attributes of the base dimension.
	 * Setting calculated attributes is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public CalculatedAttributes getCalculatedAttributes() {
		return getBaseDimension() != null ? getBaseDimension().getCalculatedAttributes() : null;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Setting calculated attributes is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void setCalculatedAttributes(CalculatedAttributes newCalculatedAttributes) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return all the attributes of the base dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public EList<AbstractAttribute> getAllAttributes() {
		return getBaseDimension() != null ? getBaseDimension().getAllAttributes() : new BasicInternalEList<AbstractAttribute>(
				AbstractAttribute.class);
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return the default client of the base dimension.
	 * Setting the default client is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public String getDefaultClient() {
		return getBaseDimension() != null ? getBaseDimension().getDefaultClient() : null;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Setting the default client is not allowed for a derived dimension.
	 * This method is empty.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void setDefaultClient(String newDefaultClient) {
		// shall be empty
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return the default language of the base dimension.
	 * Setting the default language is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public Language getDefaultLanguage() {
		return getBaseDimension() != null ? getBaseDimension().getDefaultLanguage() : null;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Setting the default language is not allowed for a derived dimension.
	 * This method is empty.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void setDefaultLanguage(Language newDefaultLanguage) {
		// shall be empty
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Unsetting the default language is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void unsetDefaultLanguage() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return whether the default language is set of the base dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public boolean isSetDefaultLanguage() {
		return getBaseDimension() != null ? getBaseDimension().isSetDefaultLanguage() : false;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return the visibility of the base dimension.
	 * Setting the visibility is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public Visibility getVisibility() {
		return getBaseDimension() != null ? getBaseDimension().getVisibility() : null;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Setting the visibility is not allowed for a derived dimension.
	 * This method is empty.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void setVisibility(Visibility newVisibility) {
		// shall be empty
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Unsetting of the visibility is not allowed for a derived dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void unsetVisibility() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Return whether the visibility is set of the base dimension.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public boolean isSetVisibility() {
		return getBaseDimension() != null ? getBaseDimension().isSetVisibility() : false;
	}

	/**
	 * <!-- begin-custom-doc -->
	 * Setting the default model elements.
	 * Create the descriptions if none are specified.
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void setDefaultModelElements() {
		if (getDescriptions() == null) {
			setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
		}
	}

	/**
	 * <!-- begin-custom-doc -->
	 * After general resource initialization the schema version for the
	 * resource is set to the current version.
	 * 
	 * @see ResourceType#getCurrentSchemaVersion()
	 * <!-- end-custom-doc-->
	 * 
	 */
	@Override
	public void initializeNewResource() {
		super.initializeNewResource();
		ResourceType rt = ResourceType.Registry.getInstance().getResourceTypeByName("ATTRIBUTE_VIEW");
		if (rt != null) {
			setSchemaVersion(rt.getCurrentSchemaVersion());
		}
	}

} //DerivedDimensionImpl
