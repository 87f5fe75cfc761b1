package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetails;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import java.sql.Connection;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * 
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Logical Object</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.LogicalObjectImpl#getAttributes <em>Attributes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.LogicalObjectImpl#getCalculatedAttributes <em>Calculated Attributes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.LogicalObjectImpl#getAllAttributes <em>All Attributes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.LogicalObjectImpl#getPrivateDataFoundation <em>Private Data Foundation</em>}</li>
 * </ul>
 * </p>
 *
 * <!-- begin-doc -->
 * Base class for IIC objects that implement logical layer aspects of the IIC<br>
 * information model.<br>
 * It contains two groups of attributes (simple and calculated attributes) and a private data foundation.<br>
 * All 'joins' from a LogicalObject to other objects are defined in its private data foundation.
 * <!-- end-doc -->
 *
 * @generated
 */
public class LogicalObjectImpl extends InformationModelImpl implements LogicalObject {
	
	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * A set of simple attributes 
	 * simple attribute is an attribute mapped to a column in a table/view
	 * without any kind of calculation
	 * <!-- end-user-doc -->
	 * @see #getAttributes()
	 * @generated
	 * @ordered
	 */
	protected Attributes attributes;

	/**

	 * The cached value of the '{@link #getCalculatedAttributes() <em>Calculated Attributes</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * A set of calculated attributes
	 * calculated attribute is an attribute with some kind of calculation
	 * it is represented by a formula
	 * <!-- end-user-doc -->
	 * @see #getCalculatedAttributes()
	 * @generated
	 * @ordered
	 */
	protected CalculatedAttributes calculatedAttributes;

	/**

	 * The cached value of the '{@link #getPrivateDataFoundation() <em>Private Data Foundation</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * 
	 * contains joins used by this Logical Object
	 * contains also other relationships elements
	 * <!-- end-user-doc -->
	 * @see #getPrivateDataFoundation()
	 * @generated
	 * @ordered
	 */
	protected DataFoundation privateDataFoundation;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected LogicalObjectImpl() {
		super();
	}

	/**
	 * @generated_from eStaticClass
	 */
	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.LOGICAL_OBJECT;
	}

	/**
	 * @generated_from getAttributes
	 */
	@Override
	public Attributes getAttributes() {
		return attributes;
	}

	/**
	 * @generated_from basicSetAttributes
	 */
	public NotificationChain basicSetAttributes(Attributes newAttributes, NotificationChain msgs) {
		Attributes oldAttributes = attributes;
		attributes = newAttributes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 28, oldAttributes, newAttributes);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated_from setAttributes
	 */
	@Override
	public void setAttributes(Attributes newAttributes) {
		if (newAttributes != attributes) {
			NotificationChain msgs = null;
			if (attributes != null)
				msgs = ((InternalEObject)attributes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
			if (newAttributes != null)
				msgs = ((InternalEObject)newAttributes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
			msgs = basicSetAttributes(newAttributes, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, newAttributes, newAttributes));
	}

	/**
	 * @generated_from getCalculatedAttributes
	 */
	@Override
	public CalculatedAttributes getCalculatedAttributes() {
		return calculatedAttributes;
	}

	/**
	 * @generated_from basicSetCalculatedAttributes
	 */
	public NotificationChain basicSetCalculatedAttributes(CalculatedAttributes newCalculatedAttributes, NotificationChain msgs) {
		CalculatedAttributes oldCalculatedAttributes = calculatedAttributes;
		calculatedAttributes = newCalculatedAttributes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 29, oldCalculatedAttributes, newCalculatedAttributes);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated_from setCalculatedAttributes
	 */
	@Override
	public void setCalculatedAttributes(CalculatedAttributes newCalculatedAttributes) {
		if (newCalculatedAttributes != calculatedAttributes) {
			NotificationChain msgs = null;
			if (calculatedAttributes != null)
				msgs = ((InternalEObject)calculatedAttributes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			if (newCalculatedAttributes != null)
				msgs = ((InternalEObject)newCalculatedAttributes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 29, null, msgs);
			msgs = basicSetCalculatedAttributes(newCalculatedAttributes, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, newCalculatedAttributes, newCalculatedAttributes));
	}

	/**
	 * @generated_from getAllAttributes
	 */
	@Override
	public EList<AbstractAttribute> getAllAttributes() {
		EList<AbstractAttribute> attributes = new BasicInternalEList(AbstractAttribute.class);
		
		if (getAttributes() != null)
		{
			attributes.addAll(getAttributes().getAttribute());
		}
		
		if (getCalculatedAttributes() != null)
		{
			attributes.addAll(getCalculatedAttributes().getCalculatedAttribute());
		}
		
		return attributes;
	}

	/**
	 * @generated_from getPrivateDataFoundation
	 */
	@Override
	public DataFoundation getPrivateDataFoundation() {
		return privateDataFoundation;
	}

	/**
	 * @generated_from basicSetPrivateDataFoundation
	 */
	public NotificationChain basicSetPrivateDataFoundation(DataFoundation newPrivateDataFoundation, NotificationChain msgs) {
		DataFoundation oldPrivateDataFoundation = privateDataFoundation;
		privateDataFoundation = newPrivateDataFoundation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 31, oldPrivateDataFoundation, newPrivateDataFoundation);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * @generated_from setPrivateDataFoundation
	 */
	@Override
	public void setPrivateDataFoundation(DataFoundation newPrivateDataFoundation) {
		if (newPrivateDataFoundation != privateDataFoundation) {
			NotificationChain msgs = null;
			if (privateDataFoundation != null)
				msgs = ((InternalEObject)privateDataFoundation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 31, null, msgs);
			if (newPrivateDataFoundation != null)
				msgs = ((InternalEObject)newPrivateDataFoundation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 31, null, msgs);
			msgs = basicSetPrivateDataFoundation(newPrivateDataFoundation, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, newPrivateDataFoundation, newPrivateDataFoundation));
	}

	/**
	 * @generated_from getBaseTableName
	 */
	@Override
	public QualifiedColumnObjectName getBaseTableName() {
		throw new UnsupportedOperationException();
	}

	/**
	Returns consumption column name of attribute with the given name.
	param columnType one of possible column types (consumption column names are different for different column types)
	param logicalJoin optional  (this means nullable)  - an object's join that is involved into path to the element identified by attributeName
	param attributeName - id of an attribute
	param connection the database connection
	return the consumption column name of an attribute with the given name
	@generated_from getConsumptionColumnName
	 */
	@Override
	public String getConsumptionColumnName(ColumnType columnType, LogicalJoin logicalJoin, String attributeName, Connection connection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated_from getCalculationDetails
	 */
	@Override
	public ICalculationDetails getCalculationDetails(Connection connection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated_from getLogicalColumnByName
	 */
	@Override
	public LogicalColumn getLogicalColumnByName(String name) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated_from getLogicalJoinByUri
	 */
	@Override
	public LogicalJoin getLogicalJoinByUri(String associatedObjectUri) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Does nothing for a logical object.
	 * <!-- end-user-doc -->
	 * @generated_from setPhysicalSchema
	 */
	public void setPhysicalSchema() {
	}

	/**
	 * <!-- begin-user-doc -->
	 * Does nothing for a logical object.
	 * <!-- end-user-doc -->
	 * @generated_from setAuthoringSchema
	 */
	public void setAuthoringSchema() {
	}

	/**
	 * <!-- begin-user-doc -->
	 * Renames the authoring schema of this Information Model Object.
	 * <!-- end-user-doc -->
	 * @generated_from renameAuthoringSchema
	 */
	public EList<String> renameAuthoringSchema(String oldAuthoringSchemaName, String newAuthoringSchemaName) throws ResourceException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * Sets the schema mapping configuration of this resource according to the
	 * parameter schemaMapping.
	 * <!-- end-user-doc -->
	 * @generated_from setPhysicalSchema
	 */
	public void setPhysicalSchema(ISchemaMapping schemaMapping) {
		throw new UnsupportedOperationException();
	}

	/**
	 * @generated_from eInverseRemove
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 28:
				return basicSetAttributes(null, msgs);
			case 29:
				return basicSetCalculatedAttributes(null, msgs);
			case 30:
				return ((InternalEList<?>)getAllAttributes()).basicRemove(otherEnd, msgs);
			case 31:
				return basicSetPrivateDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated_from eGet
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 28:
				return getAttributes();
			case 29:
				return getCalculatedAttributes();
			case 30:
				return getAllAttributes();
			case 31:
				return getPrivateDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated_from eSet
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 28:
				setAttributes((Attributes)newValue);
				return;
			case 29:
				setCalculatedAttributes((CalculatedAttributes)newValue);
				return;
			case 30:
				getAllAttributes().clear();
				getAllAttributes().addAll((Collection<? extends AbstractAttribute>)newValue);
				return;
			case 31:
				setPrivateDataFoundation((DataFoundation)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated_from eUnset
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 28:
				setAttributes((Attributes)null);
				return;
			case 29:
				setCalculatedAttributes((CalculatedAttributes)null);
				return;
			case 30:
				getAllAttributes().clear();
				return;
			case 31:
				setPrivateDataFoundation((DataFoundation)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated_from eIsSet
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 28:
				return attributes != null;
			case 29:
				return calculatedAttributes != null;
			case 30:
				return !getAllAttributes().isEmpty();
			case 31:
				return privateDataFoundation != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * This is the facade for all objects referred from the private data foundation and all attributes.
	 * 
	 * Returns names of all Information Model Objects
	 * (represented as fully qualified SQL names - see {@link QualifiedSQLObjectName})
	 * required by this Information Model Object.
	 * If there is a private data foundation, its required objects are returned.
	 * <!-- end-user-doc -->
	 * @generated_from getRequiredSQLObjects
	 */
	@Override
	public EList<QualifiedSQLObjectName> getRequiredSQLObjects() {
		if (getPrivateDataFoundation() != null)
		{
			return getPrivateDataFoundation().getRequiredSQLObjects();
		}
		else
		{
			return super.getRequiredSQLObjects();
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * Refactors the external like structure names of all attributes.
	 * <!-- end-user-doc -->
	 * @generated_from refactor
	 */
	@Override
	public void refactor(IRefactoringParameterization refactoringParameterization) {
		
		super.refactor(refactoringParameterization);
		
		for (AbstractAttribute attribute : getAllAttributes())
		{
			if (attribute.getExternalLikeStructureName() != null)
			{
				String refactoredFQN = getRefactoredFQN(attribute.getExternalLikeStructureName(), attribute.getExternalLikeStructureType(), refactoringParameterization);
				
				if (refactoredFQN != null)
				{
					attribute.setExternalLikeStructureName(refactoredFQN);
				}
			}
		}
		
	}

	/**
	 * <!-- begin-user-doc -->
	 * Creates the missing attribute containers and the private data foundation
	 * together with its table proxies, joins, layout and shapes.
	 * <!-- end-user-doc -->
	 * @generated_from setDefaultModelElements
	 */
	@Override
	public void setDefaultModelElements() {
		super.setDefaultModelElements();
		
		if(getAttributes() == null)
		{
			setAttributes(DatafoundationFactory.eINSTANCE.createAttributes());
		}
		if(getCalculatedAttributes() == null)
		{
			setCalculatedAttributes(DatafoundationFactory.eINSTANCE.createCalculatedAttributes());
		}
		if(getPrivateDataFoundation() == null)
		{
			setPrivateDataFoundation(DatafoundationFactory.eINSTANCE.createDataFoundation());
		}
		if(getPrivateDataFoundation().getTableProxies() == null)
		{
			getPrivateDataFoundation().setTableProxies(DatafoundationFactory.eINSTANCE.createTableProxies());
		}
		if(getPrivateDataFoundation().getJoins() == null)
		{
			getPrivateDataFoundation().setJoins(DatafoundationFactory.eINSTANCE.createJoins());
		}
		if(getPrivateDataFoundation().getLayout() == null)
		{
			getPrivateDataFoundation().setLayout(DatafoundationFactory.eINSTANCE.createLayout());
			getPrivateDataFoundation().getLayout().setName(getPrivateDataFoundation().getName());
		}
		if(getPrivateDataFoundation().getLayout().getShapes() == null)
		{
			getPrivateDataFoundation().getLayout().setShapes(DatafoundationFactory.eINSTANCE.createShapes());
		}
	}

} // LogicalObjectImpl
