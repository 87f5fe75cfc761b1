/*
 * Implements a measure group model object on the Eclipse Modeling Framework (EMF). It holds
 * containment references to the base, calculated and restricted measure containers, the local
 * dimensions, the shared-dimension joins and a layout, plus a plain output name. Each reference
 * setter detaches the old child and attaches the new one, then dispatches every resulting change
 * notification in one batch; the reflective eGet/eSet/eUnset/eIsSet switches map feature IDs onto
 * these typed accessors. Derived views such as the combined measure list and the unjoined
 * attributes are rebuilt from the containers on each call. Refactoring rewrites repository URIs
 * held in joins, layout shapes and measures, and the column-name helpers derive consumption names
 * from joins, aliases and description mappings.
 */
package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.NamingUtil;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.LocalDimensions;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetails;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.Shape;
import com.sap.ndb.studio.bi.model.datafoundation.Shapes;
import com.sap.ndb.studio.bi.model.datafoundation.impl.LogicalObjectImpl;
import com.sap.ndb.studio.bi.model.impl.CalculationDetailsImpl;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.repository.model.resource.IRefactoringParameterization;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Feature IDs that the switches here do not handle fall through to LogicalObjectImpl, which is
 * also where the inherited getAttributes and getCalculatedAttributes used below come from.
 */
public class MeasureGroupImpl extends LogicalObjectImpl implements MeasureGroup {
	
	/**
	 * Each reference field has a basicSet/set pair and a feature ID that must match across
	 * notifications and the reflective switches: 32 base, 33 calculated, 34 restricted, 36 local
	 * dimensions, 37 shared dimensions, 39 layout, 40 output name.
	 */
	protected BaseMeasures baseMeasures;
	protected CalculatedMeasures calculatedMeasures;
	protected RestrictedMeasures restrictedMeasures;
	protected LocalDimensions localDimensions;
	protected LogicalJoins sharedDimensions;
	protected Layout layout;
	/**
	 * Default for outputName; eUnset restores it and eIsSet compares against it, so changing it
	 * changes what counts as set.
	 */
	protected static final String OUTPUT_NAME_EDEFAULT = null;
	protected String outputName = OUTPUT_NAME_EDEFAULT;

	/**
	 * All references start null; setDefaultModelElements fills in the three measure containers
	 * when a fresh group needs them.
	 */
	protected MeasureGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Gives EMF reflection the metaclass whose feature IDs the switches below rely on.
		return CubePackage.Literals.MEASURE_GROUP;
	}

	@Override
	public BaseMeasures getBaseMeasures() {
		return baseMeasures;
	}

	/**
	 * Assigns the field without touching the child's container link and only queues a SET
	 * notification carrying old and new values; if no chain exists yet, the notification itself
	 * becomes the chain, and the caller is expected to dispatch it.
	 */
	public NotificationChain basicSetBaseMeasures(BaseMeasures newBaseMeasures,
			NotificationChain msgs) {
		BaseMeasures oldBaseMeasures = baseMeasures;
		baseMeasures = newBaseMeasures;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 32,
					oldBaseMeasures, newBaseMeasures);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBaseMeasures(BaseMeasures newBaseMeasures) {
		// Identity comparison: setting the same instance again skips all container bookkeeping and
		// only emits a notification whose old and new values are equal.
		if (newBaseMeasures != baseMeasures) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF convention for a containment
			// without a declared opposite, so this detaches the old child from this container
			// before the new one is attached.
			if (baseMeasures != null)
				msgs = ((InternalEObject) baseMeasures).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 32,
						null, msgs);
			if (newBaseMeasures != null)
				msgs = ((InternalEObject) newBaseMeasures).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 32,
						null, msgs);
			// The field is assigned only after both inverse calls, so every queued notification is
			// sent in one dispatch once the state is consistent.
			msgs = basicSetBaseMeasures(newBaseMeasures, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					32, newBaseMeasures,
					newBaseMeasures));
	}

	@Override
	public CalculatedMeasures getCalculatedMeasures() {
		return calculatedMeasures;
	}

	/**
	 * Same pattern as basicSetBaseMeasures, using feature ID 33.
	 */
	public NotificationChain basicSetCalculatedMeasures(
			CalculatedMeasures newCalculatedMeasures, NotificationChain msgs) {
		CalculatedMeasures oldCalculatedMeasures = calculatedMeasures;
		calculatedMeasures = newCalculatedMeasures;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					33,
					oldCalculatedMeasures, newCalculatedMeasures);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCalculatedMeasures(
			CalculatedMeasures newCalculatedMeasures) {
		// Same detach, attach, assign and dispatch order as setBaseMeasures, applied to the
		// calculated measures container.
		if (newCalculatedMeasures != calculatedMeasures) {
			NotificationChain msgs = null;
			if (calculatedMeasures != null)
				msgs = ((InternalEObject) calculatedMeasures)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- 33,
								null, msgs);
			if (newCalculatedMeasures != null)
				msgs = ((InternalEObject) newCalculatedMeasures)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- 33,
								null, msgs);
			msgs = basicSetCalculatedMeasures(newCalculatedMeasures, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					33,
					newCalculatedMeasures, newCalculatedMeasures));
	}

	@Override
	public RestrictedMeasures getRestrictedMeasures() {
		return restrictedMeasures;
	}

	/**
	 * Same pattern as basicSetBaseMeasures, using feature ID 34.
	 */
	public NotificationChain basicSetRestrictedMeasures(
			RestrictedMeasures newRestrictedMeasures, NotificationChain msgs) {
		RestrictedMeasures oldRestrictedMeasures = restrictedMeasures;
		restrictedMeasures = newRestrictedMeasures;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					34,
					oldRestrictedMeasures, newRestrictedMeasures);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRestrictedMeasures(RestrictedMeasures newRestrictedMeasures) {
		// Same detach, attach, assign and dispatch order as setBaseMeasures, applied to the
		// restricted measures container.
		if (newRestrictedMeasures != restrictedMeasures) {
			NotificationChain msgs = null;
			if (restrictedMeasures != null)
				msgs = ((InternalEObject) restrictedMeasures)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- 34,
								null, msgs);
			if (newRestrictedMeasures != null)
				msgs = ((InternalEObject) newRestrictedMeasures)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- 34,
								null, msgs);
			msgs = basicSetRestrictedMeasures(newRestrictedMeasures, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					34,
					newRestrictedMeasures, newRestrictedMeasures));
	}

	/**
	 * Collects base, calculated and restricted measures into one new list.
	 */
	@Override
	public EList<Measure> getMeasures() {

		// The list holds the same measure objects as the containers, so changes to a measure are
		// visible everywhere, but adding to or removing from this list does not change any
		// container.
		EList<Measure> measures = new BasicInternalEList<Measure>(Measure.class);

		// Order is base, then calculated, then restricted, and a null container is skipped; for
		// example, two base measures, no calculated container and one restricted measure give
		// three entries.
		if (getBaseMeasures() != null) {
			measures.addAll(getBaseMeasures().getMeasure());
		}
		if (getCalculatedMeasures() != null) {
			measures.addAll(getCalculatedMeasures().getMeasure());
		}
		if (getRestrictedMeasures() != null) {
			measures.addAll(getRestrictedMeasures().getMeasure());
		}
		return measures;
	}

	@Override
	public LocalDimensions getLocalDimensions() {
		return localDimensions;
	}

	/**
	 * Same pattern as basicSetBaseMeasures, using feature ID 36.
	 */
	public NotificationChain basicSetLocalDimensions(
			LocalDimensions newLocalDimensions, NotificationChain msgs) {
		LocalDimensions oldLocalDimensions = localDimensions;
		localDimensions = newLocalDimensions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					36,
					oldLocalDimensions, newLocalDimensions);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLocalDimensions(LocalDimensions newLocalDimensions) {
		// Same detach, attach, assign and dispatch order as setBaseMeasures, applied to the local
		// dimensions.
		if (newLocalDimensions != localDimensions) {
			NotificationChain msgs = null;
			if (localDimensions != null)
				msgs = ((InternalEObject) localDimensions)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- 36,
								null, msgs);
			if (newLocalDimensions != null)
				msgs = ((InternalEObject) newLocalDimensions)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- 36,
								null, msgs);
			msgs = basicSetLocalDimensions(newLocalDimensions, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					36,
					newLocalDimensions, newLocalDimensions));
	}

	@Override
	public LogicalJoins getSharedDimensions() {
		return sharedDimensions;
	}

	/**
	 * Same pattern as basicSetBaseMeasures, using feature ID 37.
	 */
	public NotificationChain basicSetSharedDimensions(
			LogicalJoins newSharedDimensions, NotificationChain msgs) {
		LogicalJoins oldSharedDimensions = sharedDimensions;
		sharedDimensions = newSharedDimensions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					37,
					oldSharedDimensions, newSharedDimensions);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSharedDimensions(LogicalJoins newSharedDimensions) {
		// Same detach, attach, assign and dispatch order as setBaseMeasures, applied to the
		// shared-dimension joins.
		if (newSharedDimensions != sharedDimensions) {
			NotificationChain msgs = null;
			if (sharedDimensions != null)
				msgs = ((InternalEObject) sharedDimensions)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- 37,
								null, msgs);
			if (newSharedDimensions != null)
				msgs = ((InternalEObject) newSharedDimensions)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- 37,
								null, msgs);
			msgs = basicSetSharedDimensions(newSharedDimensions, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					37,
					newSharedDimensions, newSharedDimensions));
	}

	/**
	 * Returns the attributes whose names are not used by any shared dimension join.
	 */
	@Override
	public EList<Attribute> getUnjoinedAttributes() {

		// Starts from a copy of all own attributes, so removing entries here does not touch the
		// attribute container.
		EList<Attribute> unjoinedAttributeList = new BasicInternalEList<Attribute>(
				Attribute.class);

		if (getAttributes() != null) {
			unjoinedAttributeList.addAll(getAttributes().getAttribute());
		}

		// Without shared dimensions every attribute counts as unjoined; without attributes the
		// result is empty.
		LogicalJoins logicalJoins = getSharedDimensions();

		if (logicalJoins != null) {
			// Matching is by name, not identity: any attribute referenced by any join marks every
			// own attribute with that name as joined. For example, with attributes A, B and C and
			// one join referencing B, the result is A and C.
			Set<String> joinedAttributeNameSet = new HashSet<String>();

			for (LogicalJoin logicalJoin : logicalJoins.getLogicalJoin()) {
				EList<Attribute> attributes = logicalJoin.getAttributes()
						.getAttributeRef();
				for (int j = 0; j < attributes.size(); j++) {
					joinedAttributeNameSet.add(attributes.get(j).getName());
				}
			}
			for (String attributeName : joinedAttributeNameSet) {
				for (int j = 0; j < unjoinedAttributeList.size(); j++) {
					if (unjoinedAttributeList.get(j).getName()
							.equals(attributeName)) {
						unjoinedAttributeList.remove(j);
					}
				}
			}

			return unjoinedAttributeList;
		}

		return unjoinedAttributeList;
	}

	@Override
	public void setPhysicalSchema() {
	}

	@Override
	public void setAuthoringSchema() {
	}

	@Override
	public Layout getLayout() {
		return layout;
	}

	/**
	 * Same pattern as basicSetBaseMeasures, using feature ID 39.
	 */
	public NotificationChain basicSetLayout(Layout newLayout,
			NotificationChain msgs) {
		Layout oldLayout = layout;
		layout = newLayout;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 39,
					oldLayout, newLayout);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLayout(Layout newLayout) {
		// Same detach, attach, assign and dispatch order as setBaseMeasures, applied to the
		// layout.
		if (newLayout != layout) {
			NotificationChain msgs = null;
			if (layout != null)
				msgs = ((InternalEObject) layout)
						.eInverseRemove(this, EOPPOSITE_FEATURE_BASE
								- 39, null, msgs);
			if (newLayout != null)
				msgs = ((InternalEObject) newLayout)
						.eInverseAdd(this, EOPPOSITE_FEATURE_BASE
								- 39, null, msgs);
			msgs = basicSetLayout(newLayout, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					39, newLayout, newLayout));
	}

	@Override
	public String getOutputName() {
		return outputName;
	}

	@Override
	public void setOutputName(String newOutputName) {
		// A plain attribute with no container link, so it needs no inverse calls; a notification
		// goes out even when the value is unchanged.
		String oldOutputName = outputName;
		outputName = newOutputName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					40, oldOutputName,
					outputName));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// A child calls this when it leaves this container; the basicSet methods clear the field
		// without another inverse call, which avoids the child and this object calling each other
		// back and forth.
		switch (featureID) {
		case 32:
			return basicSetBaseMeasures(null, msgs);
		case 33:
			return basicSetCalculatedMeasures(null, msgs);
		case 34:
			return basicSetRestrictedMeasures(null, msgs);
		case 35:
			return ((InternalEList<?>) getMeasures()).basicRemove(otherEnd,
					msgs);
		case 36:
			return basicSetLocalDimensions(null, msgs);
		case 37:
			return basicSetSharedDimensions(null, msgs);
		case 38:
			return ((InternalEList<?>) getUnjoinedAttributes()).basicRemove(
					otherEnd, msgs);
		case 39:
			return basicSetLayout(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags do not affect these features; each ID returns the value
		// of the matching getter.
		switch (featureID) {
		case 32:
			return getBaseMeasures();
		case 33:
			return getCalculatedMeasures();
		case 34:
			return getRestrictedMeasures();
		case 35:
			return getMeasures();
		case 36:
			return getLocalDimensions();
		case 37:
			return getSharedDimensions();
		case 38:
			return getUnjoinedAttributes();
		case 39:
			return getLayout();
		case 40:
			return getOutputName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The value is cast to the feature's type, so a value of the wrong type raises
		// ClassCastException; reference features go through the setters so that container links
		// and notifications are kept.
		switch (featureID) {
		case 32:
			setBaseMeasures((BaseMeasures) newValue);
			return;
		case 33:
			setCalculatedMeasures((CalculatedMeasures) newValue);
			return;
		case 34:
			setRestrictedMeasures((RestrictedMeasures) newValue);
			return;
		case 35:
			getMeasures().clear();
			getMeasures().addAll((Collection<? extends Measure>) newValue);
			return;
		case 36:
			setLocalDimensions((LocalDimensions) newValue);
			return;
		case 37:
			setSharedDimensions((LogicalJoins) newValue);
			return;
		case 38:
			getUnjoinedAttributes().clear();
			getUnjoinedAttributes().addAll(
					(Collection<? extends Attribute>) newValue);
			return;
		case 39:
			setLayout((Layout) newValue);
			return;
		case 40:
			setOutputName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Reference features are reset to null through the setters, and the output name is reset
		// to its default.
		switch (featureID) {
		case 32:
			setBaseMeasures((BaseMeasures) null);
			return;
		case 33:
			setCalculatedMeasures((CalculatedMeasures) null);
			return;
		case 34:
			setRestrictedMeasures((RestrictedMeasures) null);
			return;
		case 35:
			getMeasures().clear();
			return;
		case 36:
			setLocalDimensions((LocalDimensions) null);
			return;
		case 37:
			setSharedDimensions((LogicalJoins) null);
			return;
		case 38:
			getUnjoinedAttributes().clear();
			return;
		case 39:
			setLayout((Layout) null);
			return;
		case 40:
			setOutputName(OUTPUT_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Reference features count as set when they are non-null, derived lists when they are
		// non-empty.
		switch (featureID) {
		case 32:
			return baseMeasures != null;
		case 33:
			return calculatedMeasures != null;
		case 34:
			return restrictedMeasures != null;
		case 35:
			return !getMeasures().isEmpty();
		case 36:
			return localDimensions != null;
		case 37:
			return sharedDimensions != null;
		case 38:
			return !getUnjoinedAttributes().isEmpty();
		case 39:
			return layout != null;
		case 40:
			// Because the default is null, the output name counts as set exactly when it is
			// non-null.
			return OUTPUT_NAME_EDEFAULT == null ? outputName != null : !OUTPUT_NAME_EDEFAULT
					.equals(outputName);
		}
		return super.eIsSet(featureID);
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.model.datafoundation.impl.LogicalObjectImpl#getRequiredResourcesAsSet()
	 */
	@Override
	public Set<String> getRequiredResourcesAsSet() {
		// Adds each shared-dimension join's associated object URI to the parent's set, so every
		// joined dimension is reported as a dependency; a URI used by several joins appears once.
		Set<String> requiredResources = super.getRequiredResourcesAsSet();
		
		//iterate all Joins
		if (getSharedDimensions() != null) {
			EList<LogicalJoin> joinList = getSharedDimensions().getLogicalJoin();
			for (LogicalJoin logicalJoin : joinList) {
				// associated object = target of join
				requiredResources.add(logicalJoin.getAssociatedObjectUri());
			}
		}
		
		return requiredResources;
	}

	@Override
	public void refactor(IRefactoringParameterization refactoringParameterization) {
		String oldUri, newUri;

		// The parent refactors its own parts first; the steps below then cover joins, layout
		// shapes and measures. In every step a null result from getRefactoredUri means no change,
		// and the old URI is kept.
		super.refactor(refactoringParameterization);

		// Change Uris inside shared dimensions
		if (getSharedDimensions() != null) {
			EList<LogicalJoin> joinList = getSharedDimensions().getLogicalJoin();
			for (LogicalJoin logicalJoin : joinList) {
				newUri = refactoringParameterization.getRefactoredUri(logicalJoin.getAssociatedObjectUri());
				if (newUri != null) {
					logicalJoin.setAssociatedObjectUri(newUri);
				}
			}
		}

		// Change Uris inside layout
		Shapes shapes = getLayout() == null ? null : getLayout().getShapes();
		if (shapes != null) {
			for (Shape shape : shapes.getShape()) {
				// Only shapes with no model object type, or with type REPOSITORY, carry a
				// repository URI as their name; shapes of other types keep their names.
				if (!shape.isSetModelObjectType() || shape.getModelObjectType() == ModelObjectType.REPOSITORY) {
					newUri = refactoringParameterization.getRefactoredUri(shape.getModelObjectName());
					if (newUri != null) {
						shape.setModelObjectName(newUri);
					}
				}
			}
		}

		// Change uris inside measures
		for (Measure measure : getMeasures()) {

			// Dimension URIs of unitCurrencyAttribute
			oldUri = measure.getUnitCurrencyAttribute() != null ? measure.getUnitCurrencyAttribute()
					.getDimensionUri() : null;
			// The measures come from getMeasures, which holds the real measure objects, so
			// updating the unit or currency attribute here changes the model even though the list
			// itself is a copy.
			if (oldUri != null) {
				newUri = refactoringParameterization.getRefactoredUri(oldUri);
				if (newUri != null) {
					measure.getUnitCurrencyAttribute().setDimensionUri(newUri);
				}
			}

			// Currency conversion
			if (measure instanceof CalculatedMeasure || measure instanceof BaseMeasure) {
				// Currency conversion is refactored only for calculated and base measures;
				// restricted measures are skipped here and handled by the restriction step below.
				CurrencyConversion currencyConversion = measure.getCurrencyConversion();
				if (currencyConversion != null) {
					hlpRefactorParameterization(currencyConversion.getTargetCurrency(), refactoringParameterization);
					hlpRefactorParameterization(currencyConversion.getSourceCurrency(), refactoringParameterization);
					hlpRefactorParameterization(currencyConversion.getReferenceDate(), refactoringParameterization);
				}
			}
			// Restrictions
			if (measure instanceof RestrictedMeasure) {
				// Each restriction carries its own dimension URI, and each one is rewritten
				// independently.
				RestrictedMeasure restrictedMeasure = (RestrictedMeasure) measure;
				for (Restriction restriction : restrictedMeasure.getRestriction()) {
					oldUri = restriction.getDimensionUri();
					if (oldUri != null) {
						newUri = refactoringParameterization.getRefactoredUri(oldUri);
						if (newUri != null) {
							restriction.setDimensionUri(newUri);
						}
					}
				}
			}
			// Exception aggregation
			if (measure instanceof CalculatedMeasure || measure instanceof BaseMeasure) {
				// Exception aggregation applies to the same measure kinds as currency conversion;
				// every attribute reference in every dimensionality entry is rewritten.
				for (MeasureDimensionality measureDimensionality : measure.getExceptionAggregation()) {
					for (QualifiedAttributeReference attributeRef : measureDimensionality.getAttribute()) {
						oldUri = attributeRef.getDimensionUri();
						if (oldUri != null) {
							newUri = refactoringParameterization.getRefactoredUri(oldUri);
							if (newUri != null) {
								attributeRef.setDimensionUri(newUri);
							}
						}
					}
				}

			}
		}
	}

	/**
	 * Shared by the three currency-conversion parts; a missing parameterization or a missing
	 * attribute leaves the model unchanged.
	 */
	private void hlpRefactorParameterization(Parameterization parameterization,
			IRefactoringParameterization refactoringParameterization) {
		if (parameterization == null) {
			return;
		}
		String oldUri = parameterization.getAttribute() != null ? parameterization.getAttribute().getDimensionUri()
				: null;
		if (oldUri != null) {
			String newUri = refactoringParameterization.getRefactoredUri(oldUri);
			if (newUri != null) {
				parameterization.getAttribute().setDimensionUri(newUri);
			}
		}
	}
	
	@Override
	public QualifiedColumnObjectName getBaseTableName() {
		// When base measures exist, the mapping of the first base measure is returned and later
		// ones are not examined; a missing or empty container falls through to the attributes.
		EList<BaseMeasure> measureList = null;
		if(getBaseMeasures() != null) {
			measureList = getBaseMeasures().getMeasure();
		}
		if(measureList != null) {
			for(BaseMeasure measure : measureList) {
				return measure.getMeasureMapping();
			}
		}
		//no base measure: use the key mapping table if all attributes share the same one
		EList<Attribute> attributeList = null;
		if(getAttributes() != null) {
			attributeList = getAttributes().getAttribute();
		}
		QualifiedColumnObjectName toReturn = null;
		// Returns the key mapping of the first attribute only if every attribute's key mapping has
		// the same SQL name. For example, A and B on T1 with C on T2 give null, while all on T1
		// give A's mapping; no attributes give null.
		if(attributeList != null) {
			for (Attribute attribute : attributeList) {
				if(toReturn == null) {
					toReturn = attribute.getKeyMapping();
				} else if (!toReturn.getSqlName().equals(attribute.getKeyMapping().getSqlName())) {
					return null;
				}
			}
		}
		return toReturn;
	}
	
	@Override
	public String getConsumptionColumnName(ColumnType columnType, LogicalJoin logicalJoin, String attributeName, Connection connection) {
		
		// For technical names, an attribute without a join is returned unchanged; otherwise the
		// package and object name are parsed from the join's URI and combined by NamingUtil. A
		// part that fails to parse is reported to the console and passed on as null.
		if (columnType == ColumnType.TECHNICAL_NAME){
			if(logicalJoin == null) {
				return attributeName;
			}
			String repositoryUri = logicalJoin.getAssociatedObjectUri(); 
			URI uri = URIToolKit.getURIfromString(repositoryUri);
			String dimensionPackageName = null;
			try {
				dimensionPackageName = URIToolKit.getPackageNameFromURI(uri);
			} catch (InvalidURIException e) {
				e.printStackTrace();
			}
			String dimensionName = null;
			try {
				dimensionName = URIToolKit.getObjectNameFromURI(uri);
			} catch (InvalidURIException e) {
				e.printStackTrace();
			}
			return NamingUtil.buildTechnicalColumnName(dimensionPackageName, dimensionName,attributeName);
		}
		
		// Takes the first feature reference for this attribute that has a non-empty alias; null or
		// empty aliases are passed over, and without any alias the attribute name is used.
		String columnName = null;
		//Check if logicalJoin uses Alias
			if(logicalJoin != null && logicalJoin.getAssociatedAttributeFeatures() != null) {
				for(FeaturedAttributeReference featuresAttributeReference : logicalJoin.getAssociatedAttributeFeatures().getAttributeReference()) {
					if(featuresAttributeReference.getAttributeName().equals(attributeName)) {
						if(featuresAttributeReference.getAlias() != null
								&& !("").equals(featuresAttributeReference.getAlias())){
							columnName = featuresAttributeReference.getAlias();
							break;
						}
					}
				}
			}
			if (columnName == null) {
				columnName = attributeName;
			}

		//Check if we have description
		if (columnType == ColumnType.DESCRIPTION) {
			// In a script-based scenario the description column comes from the attribute's
			// description mapping, and the alias is ignored; an attribute that is missing or has
			// no mapping yields the plain attribute name.
			CalculationScenario calculationScenario = null;
			if( eContainer instanceof CalculationScenario) {
				calculationScenario = (CalculationScenario)eContainer;
			}
			if(calculationScenario != null && calculationScenario.getCalculationScenarioType() == CalculationScenarioType.SCRIPT_BASED) {
				
				for(Attribute attribute : this.getAttributes().getAttribute()) {
					if(attribute.getName().equals(attributeName)) {
						return attribute.getDescriptionMapping() == null ? attributeName : attribute.getDescriptionMapping().getColumnName();
					}
				}
				return attributeName;
			} else {
				// Otherwise the suffix is appended to the alias or the name; for example, alias
				// CUST gives CUST.description.
				return columnName + ".description";
			}
		}
		return columnName;
	}

	@Override
	public LogicalColumn getLogicalColumnByName(String name) {
		// Search order is attributes, calculated attributes, base, calculated and restricted
		// measures, and the first name match wins, so a name used in two places resolves to the
		// earlier group; no match gives null.
		for(Attribute attribute : getAttributes().getAttribute()) {
			if(attribute.getName().equals(name)) {
				return attribute;
			}
		}
		for(CalculatedAttribute calculatedAttribute : getCalculatedAttributes().getCalculatedAttribute()) {
			if(calculatedAttribute.getName().equals(name)) {
				return calculatedAttribute;
			}
		}
		for(Measure baseMeasure : getBaseMeasures().getMeasure()) {
			if(baseMeasure.getName().equals(name)) {
				return baseMeasure;
			}
		}
		for(Measure calculatedMeasure : getCalculatedMeasures().getMeasure()) {
			if(calculatedMeasure.getName().equals(name)) {
				return calculatedMeasure;
			}
		}
		for(Measure restrictedMeasure : getRestrictedMeasures().getMeasure()) {
			if(restrictedMeasure.getName().equals(name)) {
				return restrictedMeasure;
			}
		}
		return null;
	}

	@Override
	public LogicalJoin getLogicalJoinByUri(String associatedObjectUri) {
		// A null URI gives null; otherwise the first join whose associated object URI is exactly
		// equal as a string is returned, or null if none is.
		if(associatedObjectUri == null) {
			return null;
		}
		for(LogicalJoin logicalJoin : getSharedDimensions().getLogicalJoin())
			if (logicalJoin.getAssociatedObjectUri().equals(associatedObjectUri)){
				return logicalJoin;
			}
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup#getCalculationDetails(java.sql.Connection)
	 */
	@Override
	public ICalculationDetails getCalculationDetails(Connection connection) {
		// Each call builds a new details object bound to this group and the given connection, so
		// nothing is cached between calls.
		return new CalculationDetailsImpl(this, connection);
	}

	/**
	 * Creates the base, calculated and restricted measure containers if they are missing.
	 */
	@Override
	public void setDefaultModelElements() {
		// Runs the parent defaults first; existing containers are kept, and missing ones are
		// created through the setters so that container links and notifications are handled.
		super.setDefaultModelElements();
		
		if(getBaseMeasures() == null) {
			setBaseMeasures(CubeFactory.eINSTANCE.createBaseMeasures());
		}
		if(getCalculatedMeasures() == null) {
			setCalculatedMeasures(CubeFactory.eINSTANCE.createCalculatedMeasures());
		}
		if(getRestrictedMeasures() == null) {
			setRestrictedMeasures(CubeFactory.eINSTANCE.createRestrictedMeasures());
		}
	}

	@Override
	public String toString() {
		return super.toString();
	}

} //MeasureGroupImpl
