/*
 * Represents a cube information model whose content sits in one contained measure group, plus a
 * deployment type that remembers whether it was ever set. Most model queries (required resources,
 * SQL objects, refactoring, the default schema name) are passed on to that measure group, so it
 * must exist before they are called. setDefaultModelElements creates the measure group along with
 * its shared dimensions, layout and a first shape. The reflective eGet, eSet, eUnset and eIsSet
 * switches route feature IDs 28 and 29 to the typed accessors and pass every other ID to the
 * superclass. Two parameter helpers gather and clear local-variable names used across the measure
 * group, its measures' currency conversions and its join attribute references.
 */
package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.Coordinates;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType;
import com.sap.ndb.studio.bi.model.datafoundation.Shape;
import com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import java.sql.Connection;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Cube</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CubeImpl#getPrivateMeasureGroup <em>Private Measure Group</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CubeImpl#getDeploymentType <em>Deployment Type</em>}</li>
 * </ul>
 * </p>
 */
public class CubeImpl extends InformationModelImpl implements Cube {
	/**
	 * The cached value of the '{@link #getPrivateMeasureGroup() <em>Private Measure Group</em>}' containment reference.
	 * @see #getPrivateMeasureGroup()
	 */
	protected MeasureGroup privateMeasureGroup;

	/**
	 * The default value of the '{@link #getDeploymentType() <em>Deployment Type</em>}' attribute.
	 * @see #getDeploymentType()
	 */
	protected static final DeploymentType DEPLOYMENT_TYPE_EDEFAULT = DeploymentType.SYSTEM_DERIVED;

	/**
	 * The cached value of the '{@link #getDeploymentType() <em>Deployment Type</em>}' attribute.
	 * @see #getDeploymentType()
	 */
	protected DeploymentType deploymentType = DEPLOYMENT_TYPE_EDEFAULT;

	/**
	 * This is true if the Deployment Type attribute has been set.
	 */
	protected boolean deploymentTypeESet;

	/**
	 * Protected, so only this package and subclasses can call it directly; the deployment type
	 * starts at its default SYSTEM_DERIVED with the set flag false.
	 */
	protected CubeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this class to the CUBE metaclass, and the switches below rely on its feature
		// numbering: 28 for the private measure group and 29 for the deployment type.
		return CubePackage.Literals.CUBE;
	}

	public MeasureGroup getPrivateMeasureGroup() {
		return privateMeasureGroup;
	}

	/**
	 * Swaps the field and, when listeners exist, queues a SET notification for feature 28 in msgs
	 * instead of sending it, creating the chain when msgs is null; the caller must dispatch the
	 * returned chain. It does not touch the child's side, so setPrivateMeasureGroup and
	 * eInverseRemove call it as part of the containment update.
	 */
	public NotificationChain basicSetPrivateMeasureGroup(MeasureGroup newPrivateMeasureGroup, NotificationChain msgs) {
		MeasureGroup oldPrivateMeasureGroup = privateMeasureGroup;
		privateMeasureGroup = newPrivateMeasureGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 28, oldPrivateMeasureGroup, newPrivateMeasureGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old group from this container and attaches the new one, which in EMF also takes
	 * it away from any earlier container. It then swaps the field and sends every queued
	 * notification in one dispatch. EOPPOSITE_FEATURE_BASE - 28 tells the child that the link is
	 * this container's feature 28, which has no explicit opposite reference.
	 */
	public void setPrivateMeasureGroup(MeasureGroup newPrivateMeasureGroup) {
		// When the same group is set again nothing changes, but listeners still get a SET
		// notification whose old and new values are equal.
		if (newPrivateMeasureGroup != privateMeasureGroup) {
			NotificationChain msgs = null;
			if (privateMeasureGroup != null)
				msgs = ((InternalEObject)privateMeasureGroup).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
			if (newPrivateMeasureGroup != null)
				msgs = ((InternalEObject)newPrivateMeasureGroup).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 28, null, msgs);
			msgs = basicSetPrivateMeasureGroup(newPrivateMeasureGroup, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, newPrivateMeasureGroup, newPrivateMeasureGroup));
	}

	public DeploymentType getDeploymentType() {
		return deploymentType;
	}

	/**
	 * A null argument stores the default SYSTEM_DERIVED instead of null, and the set flag becomes
	 * true either way, so set(null) after unset leaves isSetDeploymentType true. The
	 * notification's last argument tells listeners whether the attribute was unset before this
	 * call.
	 */
	public void setDeploymentType(DeploymentType newDeploymentType) {
		DeploymentType oldDeploymentType = deploymentType;
		deploymentType = newDeploymentType == null ? DEPLOYMENT_TYPE_EDEFAULT : newDeploymentType;
		boolean oldDeploymentTypeESet = deploymentTypeESet;
		deploymentTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldDeploymentType, deploymentType, !oldDeploymentTypeESet));
	}

	/**
	 * Restores the default and clears the set flag; the UNSET notification carries whether the
	 * attribute had been set.
	 */
	public void unsetDeploymentType() {
		DeploymentType oldDeploymentType = deploymentType;
		boolean oldDeploymentTypeESet = deploymentTypeESet;
		deploymentType = DEPLOYMENT_TYPE_EDEFAULT;
		deploymentTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 29, oldDeploymentType, DEPLOYMENT_TYPE_EDEFAULT, oldDeploymentTypeESet));
	}

	/**
	 * Reflects only the flag, not the value: an explicit SYSTEM_DERIVED counts as set, while the
	 * same value after unset does not.
	 */
	public boolean isSetDeploymentType() {
		return deploymentTypeESet;
	}

	/**
	 * Passes the call to the measure group, so the cube needs a measure group, for example from
	 * setDefaultModelElements, before this is called.
	 */
	public Set<String> getRequiredResourcesAsSet() {
		return getPrivateMeasureGroup().getRequiredResourcesAsSet();
	}
	
	/**
	 * Applies the superclass refactoring first, then applies the same parameterization to the
	 * measure group.
	 */
	public void refactor(IRefactoringParameterization refactoringParameterization) {
		super.refactor(refactoringParameterization);
		getPrivateMeasureGroup().refactor(refactoringParameterization);
	}

	/**
	 * The cube's required SQL objects are exactly those its measure group reports.
	 */
	public EList<QualifiedSQLObjectName> getRequiredSQLObjects() {
		return this.getPrivateMeasureGroup().getRequiredSQLObjects();
	}



	public QualifiedColumnObjectName getBaseTableName() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Reached through the inverse protocol when the measure group is detached; clearing the field
	 * through basicSetPrivateMeasureGroup avoids calling back into the child, and other IDs go to
	 * the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 28: // private measure group
				return basicSetPrivateMeasureGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags do not affect the two local features; the superclass answers
	 * all other IDs.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 28: // private measure group
				return getPrivateMeasureGroup();
			case 29: // deployment type
				return getDeploymentType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Values are cast, so a value of the wrong type for ID 28 or 29 throws ClassCastException;
	 * setting ID 29 to null stores the default and marks it as set.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 28: // private measure group
				setPrivateMeasureGroup((MeasureGroup)newValue);
				return;
			case 29: // deployment type
				setDeploymentType((DeploymentType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting ID 28 detaches the measure group through the normal setter; unsetting ID 29 clears
	 * the flag rather than storing null.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 28: // private measure group
				setPrivateMeasureGroup((MeasureGroup)null);
				return;
			case 29: // deployment type
				unsetDeploymentType();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Feature 28 counts as set whenever a measure group is present; feature 29 follows the
	 * explicit flag.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 28: // private measure group
				return privateMeasureGroup != null;
			case 29: // deployment type
				return isSetDeploymentType();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass form; otherwise the deployment type is appended, or
	 * <unset> while the flag is false even though the field holds SYSTEM_DERIVED, as in
	 * "(deploymentType: <unset>)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (deploymentType: ");
		if (deploymentTypeESet) result.append(deploymentType); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	public void setPhysicalSchema() {
	}



	public void setAuthoringSchema() {
	}



	public EList<String> renameAuthoringSchema(String oldAuthoringSchemaName, String newAuthoringSchemaName) throws ResourceException {
		throw new UnsupportedOperationException();
	}



	public void setPhysicalSchema(ISchemaMapping schemaMapping) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Takes the physical schema of the measure group's base table and returns null when that table
	 * name is null; the connection argument is not read here.
	 */
	@Override
	public String derivePhysicalDefaultSchemaName(Connection connection) {
		QualifiedColumnObjectName factTable = getPrivateMeasureGroup().getBaseTableName();
		if (factTable == null) return null;
		
		return factTable.getPhysicalSchemaName();
	}

	/**
	 * Only INFORMATION_MODEL_DATA and OLAP_VIEW are resolved through hlpGetConsumptionResource;
	 * any other usage, including null, yields null.
	 */
	@Override
	protected QualifiedColumnObjectName getConsumptionResourceInternal(ConsumptionUsage usage, Connection connection) {
		if (usage == ConsumptionUsage.INFORMATION_MODEL_DATA)
			return hlpGetConsumptionResource(ConsumptionUsage.INFORMATION_MODEL_DATA, connection);
		else if (usage == ConsumptionUsage.OLAP_VIEW)
			return hlpGetConsumptionResource(ConsumptionUsage.OLAP_VIEW, connection);
		else 
			return null;
	}


	/**
	 * Fills in the missing parts of the cube after the superclass defaults; each step checks for
	 * null first, so a second call adds nothing that is already present.
	 */
	@Override
	public void setDefaultModelElements() {
		super.setDefaultModelElements();
		
		// The new group gets its own defaults before it is attached, and setPrivateMeasureGroup
		// then makes this cube its container.
		if (getPrivateMeasureGroup() == null) {
			MeasureGroup measureGroup = CubeFactory.eINSTANCE.createMeasureGroup();
			measureGroup.setName("MeasureGroup");
			measureGroup.setDefaultModelElements();
			setPrivateMeasureGroup(measureGroup);
			
		}
		// Ensures an empty shared-dimension join container, which hlpRemoveParameterAssignment
		// reads.
		if (getPrivateMeasureGroup().getSharedDimensions() == null)
			getPrivateMeasureGroup().setSharedDimensions(DatafoundationFactory.eINSTANCE.createLogicalJoins());

		// Generate Layout, if necessary
		if (getPrivateMeasureGroup().getLayout() == null) {
			// The layout is attached before it is named, and it takes the cube's name.
			Layout logicalModelLayout = DatafoundationFactory.eINSTANCE.createLayout();
			getPrivateMeasureGroup().setLayout(logicalModelLayout);
			logicalModelLayout.setName(getName());
		}
		// Generate Shapes, if necessary
		if (getPrivateMeasureGroup().getLayout().getShapes() == null) {
			getPrivateMeasureGroup().getLayout().setShapes(DatafoundationFactory.eINSTANCE.createShapes());
		}
		// Set model object type for all existing shapes 
		for (Shape shape: getPrivateMeasureGroup().getLayout().getShapes().getShape()) {
			// Runs on every call, and only over the shapes that exist before the default shape
			// below is added.
			shape.setModelObjectType(ModelObjectType.REPOSITORY);
		}
		// Generate at least one shape element 
		if (getPrivateMeasureGroup().getLayout().getShapes().getShape().size() == 0) {
			Shape shape = DatafoundationFactory.eINSTANCE.createShape();
			shape.setModelObjectName("MEASURE_GROUP");
			Coordinates coordinates = DatafoundationFactory.eINSTANCE.createCoordinates();
			coordinates.setX(300);  // default
			coordinates.setY(200);  // default
			shape.setUpperLeftCorner(coordinates );				
			getPrivateMeasureGroup().getLayout().getShapes().getShape().add(0, shape);
		}
	}
	
	/**
	 * Starts from the superclass set, then adds the names of local variables bound to the measure
	 * group itself and to the target currency, source currency and reference date of each
	 * measure's currency conversion. Restricted measures and measures without a conversion are
	 * skipped. Because the result is a set, a variable used in several places appears once.
	 */
	@Override
	protected Set<String> hlpGetVariablesUsedAsParameter() {
		Set<String> parameterNames = super.hlpGetVariablesUsedAsParameter();
		
		// Runs before the null check below; the helper ignores a null measure group.
		hlpGetVariablesUsedAsParameter(parameterNames,  getPrivateMeasureGroup());
		if (getPrivateMeasureGroup() != null) {
			for (Measure measure : getPrivateMeasureGroup().getMeasures()) {
				if (measure instanceof RestrictedMeasure)
					continue;
				CurrencyConversion conversion = measure.getCurrencyConversion();
				if (conversion == null)
					continue;
				
				hlpGetVariablesUsedAsParameter(parameterNames, conversion.getTargetCurrency());
				hlpGetVariablesUsedAsParameter(parameterNames, conversion.getSourceCurrency());
				hlpGetVariablesUsedAsParameter(parameterNames, conversion.getReferenceDate());
			}
			return parameterNames;
		}
		return parameterNames;
	}

	/**
	 * Adds the bound local variable's name, skipping a null parameterization or one without a
	 * local variable.
	 */
	private void hlpGetVariablesUsedAsParameter(Set<String> parameterNames, Parameterization parameterization) {
		if (parameterization == null)
			return;
		if (parameterization.getLocalVariable() != null)
			parameterNames.add(parameterization.getLocalVariable().getName());
	}


	/**
	 * Removes the local-variable binding from each measure-group attribute and each join attribute
	 * reference whose variable name is in parameterNames. For example, with {"P1"} an attribute
	 * bound to P1 loses its binding, while one bound to P2 keeps it. Each level that can be null,
	 * from the measure group down to the reference list, is checked before use.
	 */
	@Override
	protected void hlpRemoveParameterAssignment(Set<String> parameterNames) {
		if (getPrivateMeasureGroup() == null)
			return;
		
		for (AbstractAttribute attribute : getPrivateMeasureGroup().getAllAttributes()) {
			LocalVariable variable = attribute.getLocalVariable();
			if (variable != null && parameterNames.contains(variable.getName()))
				attribute.setLocalVariable(null);
		}
		
		EList<LogicalJoin> joinList = getPrivateMeasureGroup().getSharedDimensions() == null ? null :  getPrivateMeasureGroup().getSharedDimensions().getLogicalJoin();
		if (joinList != null) { 
			for (LogicalJoin join : joinList) {
				EList<FeaturedAttributeReference> atrRefList = join.getAssociatedAttributeFeatures() == null ? null : join.getAssociatedAttributeFeatures().getAttributeReference();
				if (atrRefList != null) {
					for (FeaturedAttributeReference atrRef : atrRefList) {
						if (atrRef.getLocalVariable() != null && parameterNames.contains(atrRef.getLocalVariable().getName()))
							atrRef.setLocalVariable(null);
					}
				}
			}
		}
	}

} //CubeImpl
