package com.sap.ndb.studio.bi.model.privilege.impl;

import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.impl.BIResourceImpl;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.model.privilege.SecuredModels;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Analytic Privilege</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.AnalyticPrivilegeImpl#getSecuredModels <em>Secured Models</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.AnalyticPrivilegeImpl#getValidity <em>Validity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.AnalyticPrivilegeImpl#getRestriction <em>Restriction</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.AnalyticPrivilegeImpl#getConditionProcedureName <em>Condition Procedure Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.AnalyticPrivilegeImpl#getWhereSql <em>Where Sql</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.AnalyticPrivilegeImpl#getRequiredEntities <em>Required Entities</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.AnalyticPrivilegeImpl#getPrivilegeType <em>Privilege Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AnalyticPrivilegeImpl extends BIResourceImpl implements AnalyticPrivilege {
	/**
	 * The cached value of the '{@link #getSecuredModels() <em>Secured Models</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSecuredModels()
	 * @generated
	 * @ordered
	 */
	protected SecuredModels securedModels;

	/**
	 * The cached value of the '{@link #getValidity() <em>Validity</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValidity()
	 * @generated
	 * @ordered
	 */
	protected EList<ValueFilter> validity;

	/**
	 * The cached value of the '{@link #getRestriction() <em>Restriction</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRestriction()
	 * @generated
	 * @ordered
	 */
	protected EList<Restriction> restriction;

	/**
	 * The default value of the '{@link #getConditionProcedureName() <em>Condition Procedure Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConditionProcedureName()
	 * @generated
	 * @ordered
	 */
	protected static final String CONDITION_PROCEDURE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConditionProcedureName() <em>Condition Procedure Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConditionProcedureName()
	 * @generated
	 * @ordered
	 */
	protected String conditionProcedureName = CONDITION_PROCEDURE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getWhereSql() <em>Where Sql</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWhereSql()
	 * @generated
	 * @ordered
	 */
	protected static final String WHERE_SQL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getWhereSql() <em>Where Sql</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getWhereSql()
	 * @generated
	 * @ordered
	 */
	protected String whereSql = WHERE_SQL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRequiredEntities() <em>Required Entities</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRequiredEntities()
	 * @generated
	 * @ordered
	 */
	protected EList<RepositoryObject> requiredEntities;

	/**
	 * The default value of the '{@link #getPrivilegeType() <em>Privilege Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrivilegeType()
	 * @generated
	 * @ordered
	 */
	protected static final PrivilegeType PRIVILEGE_TYPE_EDEFAULT = PrivilegeType.NONE;

	/**
	 * The cached value of the '{@link #getPrivilegeType() <em>Privilege Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPrivilegeType()
	 * @generated
	 * @ordered
	 */
	protected PrivilegeType privilegeType = PRIVILEGE_TYPE_EDEFAULT;

	/**
	 * This is true if the Privilege Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean privilegeTypeESet;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected AnalyticPrivilegeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return PrivilegePackage.Literals.ANALYTIC_PRIVILEGE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SecuredModels getSecuredModels() {
		return securedModels;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSecuredModels(SecuredModels newSecuredModels, NotificationChain msgs) {
		SecuredModels oldSecuredModels = securedModels;
		securedModels = newSecuredModels;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldSecuredModels,
					newSecuredModels);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSecuredModels(SecuredModels newSecuredModels) {
		if (newSecuredModels != securedModels) {
			NotificationChain msgs = null;
			if (securedModels != null)
				msgs = ((InternalEObject)securedModels).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newSecuredModels != null)
				msgs = ((InternalEObject)newSecuredModels).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetSecuredModels(newSecuredModels, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newSecuredModels, newSecuredModels));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<ValueFilter> getValidity() {
		if (validity == null) {
			validity = new EObjectContainmentEList<ValueFilter>(ValueFilter.class, this, 10);
		}
		return validity;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<Restriction> getRestriction() {
		if (restriction == null) {
			restriction = new EObjectContainmentEList<Restriction>(Restriction.class, this, 11);
		}
		return restriction;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getWhereSql() {
		return whereSql;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setWhereSql(String newWhereSql) {
		String oldWhereSql = whereSql;
		whereSql = newWhereSql;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldWhereSql, whereSql));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<RepositoryObject> getRequiredEntities() {
		if (requiredEntities == null) {
			requiredEntities = new EObjectContainmentEList<RepositoryObject>(RepositoryObject.class, this, 14);
		}
		return requiredEntities;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getConditionProcedureName() {
		return conditionProcedureName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setConditionProcedureName(String newConditionProcedureName) {
		String oldConditionProcedureName = conditionProcedureName;
		conditionProcedureName = newConditionProcedureName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldConditionProcedureName, conditionProcedureName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PrivilegeType getPrivilegeType() {
		return privilegeType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPrivilegeType(PrivilegeType newPrivilegeType) {
		PrivilegeType oldPrivilegeType = privilegeType;
		privilegeType = newPrivilegeType == null ? PRIVILEGE_TYPE_EDEFAULT : newPrivilegeType;
		boolean oldPrivilegeTypeESet = privilegeTypeESet;
		privilegeTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldPrivilegeType, privilegeType, !oldPrivilegeTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void unsetPrivilegeType() {
		PrivilegeType oldPrivilegeType = privilegeType;
		boolean oldPrivilegeTypeESet = privilegeTypeESet;
		privilegeType = PRIVILEGE_TYPE_EDEFAULT;
		privilegeTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 15, oldPrivilegeType, PRIVILEGE_TYPE_EDEFAULT, oldPrivilegeTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSetPrivilegeType() {
		return privilegeTypeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 9:
				return basicSetSecuredModels(null, msgs);
			case 10:
				return ((InternalEList<?>)getValidity()).basicRemove(otherEnd, msgs);
			case 11:
				return ((InternalEList<?>)getRestriction()).basicRemove(otherEnd, msgs);
			case 14:
				return ((InternalEList<?>)getRequiredEntities()).basicRemove(otherEnd, msgs);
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
			case 9:
				return getSecuredModels();
			case 10:
				return getValidity();
			case 11:
				return getRestriction();
			case 12:
				return getConditionProcedureName();
			case 13:
				return getWhereSql();
			case 14:
				return getRequiredEntities();
			case 15:
				return getPrivilegeType();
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
			case 9:
				setSecuredModels((SecuredModels)newValue);
				return;
			case 10:
				getValidity().clear();
				getValidity().addAll((Collection<? extends ValueFilter>)newValue);
				return;
			case 11:
				getRestriction().clear();
				getRestriction().addAll((Collection<? extends Restriction>)newValue);
				return;
			case 12:
				setConditionProcedureName((String)newValue);
				return;
			case 13:
				setWhereSql((String)newValue);
				return;
			case 14:
				getRequiredEntities().clear();
				getRequiredEntities().addAll((Collection<? extends RepositoryObject>)newValue);
				return;
			case 15:
				setPrivilegeType((PrivilegeType)newValue);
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
			case 9:
				setSecuredModels((SecuredModels)null);
				return;
			case 10:
				getValidity().clear();
				return;
			case 11:
				getRestriction().clear();
				return;
			case 12:
				setConditionProcedureName(CONDITION_PROCEDURE_NAME_EDEFAULT);
				return;
			case 13:
				setWhereSql(WHERE_SQL_EDEFAULT);
				return;
			case 14:
				getRequiredEntities().clear();
				return;
			case 15:
				unsetPrivilegeType();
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
			case 9:
				return securedModels != null;
			case 10:
				return validity != null && !validity.isEmpty();
			case 11:
				return restriction != null && !restriction.isEmpty();
			case 12:
				return CONDITION_PROCEDURE_NAME_EDEFAULT == null ? conditionProcedureName != null : !CONDITION_PROCEDURE_NAME_EDEFAULT.equals(conditionProcedureName);
			case 13:
				return WHERE_SQL_EDEFAULT == null ? whereSql != null : !WHERE_SQL_EDEFAULT.equals(whereSql);
			case 14:
				return requiredEntities != null && !requiredEntities.isEmpty();
			case 15:
				return isSetPrivilegeType();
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
		result.append(" (conditionProcedureName: ");
		result.append(conditionProcedureName);
		result.append(", whereSql: ");
		result.append(whereSql);
		result.append(", privilegeType: ");
		if (privilegeTypeESet) result.append(privilegeType); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}


	@Override
	protected QualifiedColumnObjectName getConsumptionResourceInternal(ConsumptionUsage usage, Connection connection) {

		if (usage == ConsumptionUsage.PRIVILEGE) {
			return hlpGetConsumptionResource(ConsumptionUsage.PRIVILEGE, connection);
		}
		return null;
	}


	public Set<String> getRequiredResourcesAsSet() {
		Set<String> requiredResources = super.getRequiredResourcesAsSet();
		EList<String> securedModelsList = getSecuredModels().getModelUri();
		requiredResources.addAll(securedModelsList);

		String uri;
		for (Restriction restriction :getRestriction()){
			uri = restriction.getDimensionUri();
			if (uri == null || "".equals(uri))
				uri = restriction.getOriginInformationModelUri();
			if (uri != null && !"".equals(uri))
				requiredResources.add(uri);
		}
		return requiredResources;
	};


	@Override
	public void refactor(
			IRefactoringParameterization refactoringParameterization) {
		EList<String> securedModelsList = getSecuredModels().getModelUri();
		String uri;
		String newUri;
		boolean isMigration = false;
		for (int i = 0; i < securedModelsList.size(); i++) {
			uri = securedModelsList.get(i);
			newUri = refactoringParameterization.getRefactoredUri(uri);
			if (newUri != null) {
				securedModelsList.set(i, newUri);
			}
		}
		List<Restriction> toAdd = new ArrayList<Restriction>();
		List<Restriction> toRemove = new ArrayList<Restriction>();
		for (Restriction restriction :getRestriction()){
			uri = restriction.getDimensionUri();
			if (uri == null || "".equals(uri)){
				newUri = refactoringParameterization.getRefactoredUri(restriction.getOriginInformationModelUri());
				if (newUri != null)
					restriction.setOriginInformationModelUri(newUri);
			}else{
				newUri = refactoringParameterization.getRefactoredUri(uri);
				if (newUri != null)
					restriction.setDimensionUri(newUri);
			}
			URI newRefUri = null;
			if (uri != null && !"".equals(uri))
			{
				try {
					URI olduri = URIToolKit.getURIfromString(uri);
					newRefUri = URIToolKit.getURIfromString(refactoringParameterization.getRefactoredUri(uri));
					if( ( olduri != null ) && ( newRefUri != null )){
						ResourceType type = URIToolKit.getResourceTypeFromURI(olduri);
						ResourceType newType = URIToolKit.getResourceTypeFromURI(newRefUri);
						if(!type.equals(newType)){
							isMigration = true;
						}
					}
				} catch (InvalidURIException e) {
				}
				if (isMigration){
					toRemove.add(restriction);
					if (restriction.getFilter() != null && restriction.getFilter().size() > 0)
						for(Filter filter: restriction.getFilter()){
							Restriction newRes = (Restriction)EcoreUtil.copy(restriction);
							newRes.getFilter().clear();
							newRes.getFilter().add((Filter)EcoreUtil.copy(filter));
							if (filter instanceof AttributeFilter)
								newRes.setAttributeName(((AttributeFilter)filter).getAttributeName());
							if (newRefUri != null)
								newRes.setOriginInformationModelUri(newRefUri.toString());
							newRes.setDimensionUri(null);
							toAdd.add(newRes);
						}
				}
			}
		}

		if (toRemove.size() > 0)
			restriction.removeAll(toRemove);
		if (toAdd.size() > 0)
			restriction.addAll(toAdd);

	}



	/**
	 * Sets the default child objects, such as {@link SecuredModels}, if they are missing.
	 */
	@Override
	public void setDefaultModelElements() {
		super.setDefaultModelElements();

		if(this.getSecuredModels() == null) {
			this.setSecuredModels(PrivilegeFactory.eINSTANCE.createSecuredModels());
		}
	}

	@Override
	public void initializeNewResource(){
		super.initializeNewResource();
		ResourceType rt = ResourceType.Registry.getInstance().getResourceTypeByName("ANALYTIC_PRIVILEGE");
		if(rt != null)this.setSchemaVersion( rt.getCurrentSchemaVersion());
	}

	public EList<String> determineRequiredDataTypes(boolean mainObject){
		EList<String> requiredObjectsFQNames = new BasicInternalEList<String>(String.class);

		processCrossResourceProxies(null, false, requiredObjectsFQNames);

		return requiredObjectsFQNames;
	}

	public void resolveCrossResourceProxies(IDataTypeProvider dataTypeProvider, boolean isMainObject){
		EList<String> requiredObjectsFQNames = new BasicInternalEList<String>(String.class);

		processCrossResourceProxies(dataTypeProvider, true, requiredObjectsFQNames);
	}

	private void processCrossResourceProxies(IDataTypeProvider dataTypeProvider, boolean replaceMode, EList<String> requiredObjectsFQNames ){
		Set<String> uris = this.getRequiredResourcesAsSet();
		for (String uriString : uris){
			URI uri = URIToolKit.getURIfromString(uriString);
			try {
				ResourceType resourceType = URIToolKit.getResourceTypeFromURI(uri);		
				FullQualifiedName fqnObj = FullQualifiedName.createForRepositoryObject(URIToolKit.getPackageNameFromURI(uri),
						URIToolKit.getObjectNameFromURI(uri),
						resourceType != null ? resourceType.getSuffix() : null);
				if(replaceMode){
					Entity realEntity = dataTypeProvider.getEntity(fqnObj.getFullQualifiedName()); 
					if (!this.getRequiredEntities().contains(realEntity))
						this.getRequiredEntities().add(realEntity);
				}else{
					requiredObjectsFQNames.add(fqnObj.getFullQualifiedName(true));
				}
			} catch (InvalidURIException e) {
			} catch (InvalidInputException e) {
			}
		}
	}

	public void addRequiredDataType(DataType dataType){
		if((Object) dataType instanceof Entity){
			Entity entity = (Entity) (Object) dataType;
			if (!this.getRequiredEntities().contains(entity))
				this.getRequiredEntities().add(entity);
		}
	}

	public void addCatalogInfos(Entity catalogEntity, boolean mainObject){
		//nothing to do
	}
} //AnalyticPrivilegeImpl
