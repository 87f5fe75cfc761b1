package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.impl.EntityImpl;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.view.model.i18n.Messages;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Entity With Parameters</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.EntityWithParametersImpl#getDefaultSchema <em>Default Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.EntityWithParametersImpl#getParameters <em>Parameters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.EntityWithParametersImpl#getHistoryParameter <em>History Parameter</em>}</li>
 * </ul>
 *
 * @generated
 */
public abstract class EntityWithParametersImpl extends EntityImpl implements EntityWithParameters {
	// Feature IDs: 29 = default schema, 30 = parameters, 31 = history parameter

	/**
	 * The cached value of the '{@link #getDefaultSchema() <em>Default Schema</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDefaultSchema()
	 * @generated
	 * @ordered
	 */
	protected SchemaMappingBasedObject defaultSchema;
	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParameters()
	 * @generated
	 * @ordered
	 */
	protected EList<Parameter> parameters;

	/**
	 * The cached value of the '{@link #getHistoryParameter() <em>History Parameter</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHistoryParameter()
	 * @generated
	 * @ordered
	 */
	protected Parameter historyParameter;

	protected EntityWithParametersImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.ENTITY_WITH_PARAMETERS;
	}

	public SchemaMappingBasedObject getDefaultSchema() {
		return defaultSchema;
	}

	public NotificationChain basicSetDefaultSchema(SchemaMappingBasedObject newDefaultSchema, NotificationChain msgs) {
		SchemaMappingBasedObject oldDefaultSchema = defaultSchema;
		defaultSchema = newDefaultSchema;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 29, oldDefaultSchema, newDefaultSchema);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDefaultSchema(SchemaMappingBasedObject newDefaultSchema) {
		if (newDefaultSchema != defaultSchema) {
			NotificationChain msgs = null;
			if (defaultSchema != null)
				msgs = ((InternalEObject)defaultSchema).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			if (newDefaultSchema != null)
				msgs = ((InternalEObject)newDefaultSchema).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			msgs = basicSetDefaultSchema(newDefaultSchema, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, newDefaultSchema, newDefaultSchema));
	}

	public EList<Parameter> getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, 30);
		}
		return parameters;
	}

	public Parameter getHistoryParameter() {
		if (historyParameter != null && historyParameter.eIsProxy()) {
			InternalEObject oldHistoryParameter = (InternalEObject)historyParameter;
			historyParameter = (Parameter)eResolveProxy(oldHistoryParameter);
			if (historyParameter != oldHistoryParameter) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 31, oldHistoryParameter, historyParameter));
			}
		}
		return historyParameter;
	}

	public Parameter basicGetHistoryParameter() {
		return historyParameter;
	}

	public void setHistoryParameter(Parameter newHistoryParameter) {
		Parameter oldHistoryParameter = historyParameter;
		historyParameter = newHistoryParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldHistoryParameter, historyParameter));
	}

	public Parameter getParameterByName(String name) {
		for (Iterator<Parameter> iterator = getParameters().iterator(); iterator.hasNext();) {
			Parameter param = (Parameter)iterator.next();
			if (param.getName() != null && param.getName().equals(name)) {
				return param;
			}
		}
		return null;
	}

	public Parameter renameParameter(String oldParameterName, String newParameterName) throws DataModelException {
		if (oldParameterName == null || newParameterName == null) {
			throw new DataModelException(NLS.bind(Messages.PARAMETER_MUST_NOT_BE_NULL_YINF, null));
		}
		Parameter renamedParameter = getParameterByName(oldParameterName);
		if (renamedParameter == null) {
			throw new DataModelException(NLS.bind(Messages.PARAMETER_NOT_FOUND_YINF, oldParameterName, getName()));
		}
		Parameter checkParameter = getParameterByName(newParameterName);
		Element checkElement = getElementByName(newParameterName);
		if (checkParameter == null && checkElement == null) {
			renamedParameter.setName(newParameterName);
			return renamedParameter;
		} else {
			throw new DataModelException(NLS.bind(Messages.PARAMETER_ALREADY_THERE_YINF, newParameterName));
		}
	}

	public EList<Parameter> deleteParameter(String parameterName, EList<String> messages) throws DataModelException {
		return new BasicInternalEList<Parameter>(Parameter.class);
	}

	public void getReferencesOfParameter(String parameterName, EList<String> messages) throws DataModelException {
	}

	public EList<String> getUsedParameterNames() {
		return new BasicInternalEList<String>(String.class);
	}

	public EList<String> renameAuthoringSchema(String oldAuthoringSchemaName, String newAuthoringSchemaName) throws ResourceException {
		throw new UnsupportedOperationException();
	}

	public void setPhysicalSchema(ISchemaMapping schemaMapping) {
		throw new UnsupportedOperationException();
	}
	
	public void deleteHierarchy(InlineHierarchy hierarchy, EList<String> messages) throws DataModelException {
		if (messages == null) {
			messages = new BasicInternalEList<String>(String.class);
		}
		hlpDeleteHierarchy(hierarchy, false, messages);
		getInlineHierarchies().remove(hierarchy);
	}

	public void getReferencesOfHierarchy(InlineHierarchy hierarchy, EList<String> messages) throws DataModelException {
		if (messages == null) {
			messages = new BasicInternalEList<String>(String.class);
		}
		hlpDeleteHierarchy(hierarchy, true, messages);
	}	
	
	private void hlpDeleteHierarchy(InlineHierarchy hierarchy, boolean whereUsedMode, EList<String> messages) throws DataModelException {
		if (hierarchy == null) {
			return;		
		}
		
		for (Parameter parameter : getParameters()) {
			if (parameter.getHierarchy() == hierarchy) {
				if (whereUsedMode) {
					messages.add(NLS.bind(Messages.USAGE_HIER_IN_PARAM_YINF, hierarchy.getName(), parameter.getName()));
				}
				else {
					messages.add(NLS.bind(Messages.USAGE_HIER_IN_PARAM_DELETED_YINF, hierarchy.getName(), parameter.getName()));
					parameter.setHierarchy(null);
				}
			}
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 29:
				return basicSetDefaultSchema(null, msgs);
			case 30:
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 29:
				return getDefaultSchema();
			case 30:
				return getParameters();
			case 31:
				if (resolve) return getHistoryParameter();
				return basicGetHistoryParameter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 29:
				setDefaultSchema((SchemaMappingBasedObject)newValue);
				return;
			case 30:
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case 31:
				setHistoryParameter((Parameter)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 29:
				setDefaultSchema((SchemaMappingBasedObject)null);
				return;
			case 30:
				getParameters().clear();
				return;
			case 31:
				setHistoryParameter((Parameter)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 29:
				return defaultSchema != null;
			case 30:
				return parameters != null && !parameters.isEmpty();
			case 31:
				return historyParameter != null;
		}
		return super.eIsSet(featureID);
	}

} //EntityWithParametersImpl
