package com.sap.ndb.studio.repository.model.template.impl;

import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.repository.model.resource.impl.ResourceObjectImpl;
import com.sap.ndb.studio.repository.model.template.Parameter;
import com.sap.ndb.studio.repository.model.template.TemplateInstance;
import com.sap.ndb.studio.repository.model.template.TemplateObject;
import com.sap.ndb.studio.repository.model.template.TemplatePackage;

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
 * An implementation of the model object '<em><b>Instance</b></em>'.
 *
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.repository.model.template.impl.TemplateInstanceImpl#getTemplateObject <em>Template Object</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.template.impl.TemplateInstanceImpl#getParameters <em>Parameters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.template.impl.TemplateInstanceImpl#getDefaultSchema <em>Default Schema</em>}</li>
 * </ul>
 */
public class TemplateInstanceImpl extends ResourceObjectImpl implements TemplateInstance {
	/**
	 * The cached value of the '{@link #getTemplateObject() <em>Template Object</em>}' reference.
	 *
	 * @see #getTemplateObject()
	 */
	protected TemplateObject templateObject;

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
	 *
	 * @see #getParameters()
	 */
	protected EList<Parameter> parameters;

	/**
	 * The default value of the '{@link #getDefaultSchema() <em>Default Schema</em>}' attribute.
	 *
	 * @see #getDefaultSchema()
	 */
	protected static final String DEFAULT_SCHEMA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultSchema() <em>Default Schema</em>}' attribute.
	 *
	 * @see #getDefaultSchema()
	 */
	protected String defaultSchema = DEFAULT_SCHEMA_EDEFAULT;

	/**
	 * Creates an instance of the model object
	 * <!-- begin-user-doc -->
	 * <em>'Instance'</em>
	 * <!-- end-user-doc -->
	 * .
	 */
	protected TemplateInstanceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TemplatePackage.Literals.TEMPLATE_INSTANCE;
	}

	/**
	 * Returns the value of the '<em><b>Template Object</b></em>' reference.
	 *
	 * <!-- begin-user-doc --> <p> If the meaning of the '<em>Template Object</em>' reference isn't clear,
	 * there really should be more of a description here... </p> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Template Object</em>' reference.
	 * @see #setTemplateObject(TemplateObject)
	 * @model
	 * @generated
	 */
	@Override
	public TemplateObject getTemplateObject() {
		return templateObject;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetTemplateObject(TemplateObject newTemplateObject, NotificationChain msgs) {
		TemplateObject oldTemplateObject = templateObject;
		templateObject = newTemplateObject;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					TemplatePackage.TEMPLATE_INSTANCE__TEMPLATE_OBJECT, oldTemplateObject, newTemplateObject);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.TemplateInstance#getTemplateObject <em>Template Object</em>}' reference.
	 *
	 * <!-- begin-user-doc --> <p> If the meaning of the '<em>Template Object</em>' reference isn't clear, there
	 * really should be more of a description here... </p> <!-- end-user-doc -->
	 *
	 * @param newTemplateObject the new value of the '<em>Template Object</em>' reference.
	 * @see #getTemplateObject()
	 * @generated
	 */
	@Override
	public void setTemplateObject(TemplateObject newTemplateObject) {
		if (newTemplateObject != templateObject) {
			NotificationChain msgs = null;
			if (templateObject != null)
				msgs = ((InternalEObject) templateObject).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- TemplatePackage.TEMPLATE_INSTANCE__TEMPLATE_OBJECT, null, msgs);
			if (newTemplateObject != null)
				msgs = ((InternalEObject) newTemplateObject).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- TemplatePackage.TEMPLATE_INSTANCE__TEMPLATE_OBJECT, null, msgs);
			msgs = basicSetTemplateObject(newTemplateObject, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.TEMPLATE_INSTANCE__TEMPLATE_OBJECT,
					newTemplateObject, newTemplateObject));
	}

	/**
	 * Returns the value of the '<em><b>Parameters</b></em>' containment reference list.
	 *
	 * <!-- begin-user-doc --> <p> If the meaning of the '<em>Parameters</em>' containment reference list isn't
	 * clear, there really should be more of a description here... </p> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Parameters</em>' containment reference list.
	 * @model containment="true"
	 * @generated
	 */
	@Override
	public EList<Parameter> getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this,
					TemplatePackage.TEMPLATE_INSTANCE__PARAMETERS);
		}
		return parameters;
	}

	/**
	 * Returns the value of the '<em><b>Default Schema</b></em>' attribute.
	 *
	 * <!-- begin-user-doc --> <p> If the meaning of the '<em>Default Schema</em>' attribute isn't clear, there
	 * really should be more of a description here... </p> <!-- end-user-doc -->
	 *
	 * @return the value of the '<em>Default Schema</em>' attribute.
	 * @see #setDefaultSchema(String)
	 * @generated
	 */
	@Override
	public String getDefaultSchema() {
		return defaultSchema;
	}

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.repository.model.template.TemplateInstance#getDefaultSchema <em>Default Schema</em>}' attribute.
	 *
	 * <!-- begin-user-doc --> <p> If the meaning of the '<em>Default Schema</em>' attribute isn't clear, there
	 * really should be more of a description here... </p> <!-- end-user-doc -->
	 *
	 * @param newDefaultSchema
	 *            : The new value of the '<em>Default Schema</em>' attribute.
	 * @see #getDefaultSchema()
	 * @generated
	 */
	@Override
	public void setDefaultSchema(String newDefaultSchema) {
		String oldDefaultSchema = defaultSchema;
		defaultSchema = newDefaultSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TemplatePackage.TEMPLATE_INSTANCE__DEFAULT_SCHEMA,
					oldDefaultSchema, defaultSchema));
	}

	@Override
	public ResourceMetadata getMetadata() {
		throw new UnsupportedOperationException();
	}

	@Override
	public void setMetadata(ResourceMetadata metadata) {
		// ignore
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject#getOrigin()
	 */
	@Override
	public Origin getOrigin() {
		throw new UnsupportedOperationException();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject#setOrigin(com.sap.ndb.studio.repository.model. resource.Origin)
	 */
	@Override
	public void setOrigin(Origin origin) {
		// ignore
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.ndb.studio.repository.model.resource.IResourceObject#getTextID(com.sap.ndb.studio.model.base. IObjectWithDescription)
	 */
	@Override
	public String getTextID(IObjectWithDescription objectWithDescription) {
		throw new UnsupportedOperationException("Object " + objectWithDescription + " does not support text generically!");
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TemplatePackage.TEMPLATE_INSTANCE__TEMPLATE_OBJECT:
			return basicSetTemplateObject(null, msgs);
		case TemplatePackage.TEMPLATE_INSTANCE__PARAMETERS:
			return ((InternalEList<?>) getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TemplatePackage.TEMPLATE_INSTANCE__TEMPLATE_OBJECT:
			return getTemplateObject();
		case TemplatePackage.TEMPLATE_INSTANCE__PARAMETERS:
			return getParameters();
		case TemplatePackage.TEMPLATE_INSTANCE__DEFAULT_SCHEMA:
			return getDefaultSchema();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TemplatePackage.TEMPLATE_INSTANCE__TEMPLATE_OBJECT:
			setTemplateObject((TemplateObject) newValue);
			return;
		case TemplatePackage.TEMPLATE_INSTANCE__PARAMETERS:
			getParameters().clear();
			getParameters().addAll((Collection<? extends Parameter>) newValue);
			return;
		case TemplatePackage.TEMPLATE_INSTANCE__DEFAULT_SCHEMA:
			setDefaultSchema((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TemplatePackage.TEMPLATE_INSTANCE__TEMPLATE_OBJECT:
			setTemplateObject((TemplateObject) null);
			return;
		case TemplatePackage.TEMPLATE_INSTANCE__PARAMETERS:
			getParameters().clear();
			return;
		case TemplatePackage.TEMPLATE_INSTANCE__DEFAULT_SCHEMA:
			setDefaultSchema(DEFAULT_SCHEMA_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TemplatePackage.TEMPLATE_INSTANCE__TEMPLATE_OBJECT:
			return templateObject != null;
		case TemplatePackage.TEMPLATE_INSTANCE__PARAMETERS:
			return parameters != null && !parameters.isEmpty();
		case TemplatePackage.TEMPLATE_INSTANCE__DEFAULT_SCHEMA:
			return DEFAULT_SCHEMA_EDEFAULT == null ? defaultSchema != null : !DEFAULT_SCHEMA_EDEFAULT.equals(defaultSchema);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (defaultSchema: ");
		result.append(defaultSchema);
		result.append(')');
		return result.toString();
	}
} // TemplateInstanceImpl
