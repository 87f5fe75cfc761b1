package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * 
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Projection Detail</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ProjectionDetailImpl#getAttributeName
 * <em>Attribute Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ProjectionDetailImpl#isShowCubeAttribute
 * <em>Show Cube Attribute</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ProjectionDetailImpl#isShowDimensionAttribute
 * <em>Show Dimension Attribute</em>}</li>
 * </ul>
 * </p>
 * 
 * <!-- begin-doc --> <!-- end-doc -->
 * 
 * @generated
 */
public class ProjectionDetailImpl extends EObjectImpl
		implements ProjectionDetail {

	/**
	 * The default value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getAttributeName()
	 * @generated
	 * @ordered
	 */

	protected static final String ATTRIBUTE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #getAttributeName()
	 * @generated
	 * @ordered
	 */

	protected String attributeName = ATTRIBUTE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isShowCubeAttribute() <em>Show Cube Attribute</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isShowCubeAttribute()
	 * @generated
	 * @ordered
	 */

	protected static final boolean SHOW_CUBE_ATTRIBUTE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShowCubeAttribute() <em>Show Cube Attribute</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isShowCubeAttribute()
	 * @generated
	 * @ordered
	 */

	protected boolean showCubeAttribute = SHOW_CUBE_ATTRIBUTE_EDEFAULT;

	/**
	 * This is true if the Show Cube Attribute attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */

	protected boolean showCubeAttributeESet;

	/**
	 * The default value of the '{@link #isShowDimensionAttribute() <em>Show Dimension Attribute</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isShowDimensionAttribute()
	 * @generated
	 * @ordered
	 */

	protected static final boolean SHOW_DIMENSION_ATTRIBUTE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isShowDimensionAttribute() <em>Show Dimension Attribute</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isShowDimensionAttribute()
	 * @generated
	 * @ordered
	 */

	protected boolean showDimensionAttribute = SHOW_DIMENSION_ATTRIBUTE_EDEFAULT;

	/**
	 * This is true if the Show Dimension Attribute attribute has been set. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */

	protected boolean showDimensionAttributeESet;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	protected ProjectionDetailImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.PROJECTION_DETAIL;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public String getAttributeName() {
		return attributeName;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public void setAttributeName(String newAttributeName) {
		String oldAttributeName = attributeName;
		attributeName = newAttributeName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldAttributeName, attributeName));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public boolean isShowCubeAttribute() {
		return showCubeAttribute;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public void setShowCubeAttribute(boolean newShowCubeAttribute) {
		boolean oldShowCubeAttribute = showCubeAttribute;
		showCubeAttribute = newShowCubeAttribute;
		boolean oldShowCubeAttributeESet = showCubeAttributeESet;
		showCubeAttributeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldShowCubeAttribute, showCubeAttribute,
					!oldShowCubeAttributeESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public void unsetShowCubeAttribute() {
		boolean oldShowCubeAttribute = showCubeAttribute;
		boolean oldShowCubeAttributeESet = showCubeAttributeESet;
		showCubeAttribute = SHOW_CUBE_ATTRIBUTE_EDEFAULT;
		showCubeAttributeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1,
					oldShowCubeAttribute, SHOW_CUBE_ATTRIBUTE_EDEFAULT,
					oldShowCubeAttributeESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public boolean isSetShowCubeAttribute() {
		return showCubeAttributeESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public boolean isShowDimensionAttribute() {
		return showDimensionAttribute;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public void setShowDimensionAttribute(boolean newShowDimensionAttribute) {
		boolean oldShowDimensionAttribute = showDimensionAttribute;
		showDimensionAttribute = newShowDimensionAttribute;
		boolean oldShowDimensionAttributeESet = showDimensionAttributeESet;
		showDimensionAttributeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldShowDimensionAttribute, showDimensionAttribute,
					!oldShowDimensionAttributeESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public void unsetShowDimensionAttribute() {
		boolean oldShowDimensionAttribute = showDimensionAttribute;
		boolean oldShowDimensionAttributeESet = showDimensionAttributeESet;
		showDimensionAttribute = SHOW_DIMENSION_ATTRIBUTE_EDEFAULT;
		showDimensionAttributeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2,
					oldShowDimensionAttribute,
					SHOW_DIMENSION_ATTRIBUTE_EDEFAULT,
					oldShowDimensionAttributeESet));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public boolean isSetShowDimensionAttribute() {
		return showDimensionAttributeESet;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getAttributeName();
		case 1:
			return isShowCubeAttribute();
		case 2:
			return isShowDimensionAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setAttributeName((String) newValue);
			return;
		case 1:
			setShowCubeAttribute((Boolean) newValue);
			return;
		case 2:
			setShowDimensionAttribute((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setAttributeName(ATTRIBUTE_NAME_EDEFAULT);
			return;
		case 1:
			unsetShowCubeAttribute();
			return;
		case 2:
			unsetShowDimensionAttribute();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return ATTRIBUTE_NAME_EDEFAULT == null
					? attributeName != null
					: !ATTRIBUTE_NAME_EDEFAULT.equals(attributeName);
		case 1:
			return isSetShowCubeAttribute();
		case 2:
			return isSetShowDimensionAttribute();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (attributeName: ");
		result.append(attributeName);
		result.append(", showCubeAttribute: ");
		if (showCubeAttributeESet)
			result.append(showCubeAttribute);
		else
			result.append("<unset>");
		result.append(", showDimensionAttribute: ");
		if (showDimensionAttributeESet)
			result.append(showDimensionAttribute);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ProjectionDetailImpl
