/*
 * Holds one join between two inputs of a view model as an EMF object: two lists of element names,
 * a list of spatial join properties and one temporal join properties object that this join
 * contains, two non-containment references to the left and right inputs, and several enum, boolean
 * and string settings. Each setter stores its value and, when listeners are attached, raises a
 * change notification. Six attributes also keep an "is set" flag, so a value that was explicitly
 * set apart can be told from the same value left at its default. The reflective eGet, eSet, eUnset
 * and eIsSet methods map feature IDs from ViewPackage onto those typed accessors. getDisplayName
 * and toString build readable text from the inputs and settings.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Join</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#getLeftElementNames <em>Left Element Names</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#getRightElementNames <em>Right Element Names</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#getSpatialJoinProperties <em>Spatial Join Properties</em>
 * }</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#getTemporalJoinProperties <em>Temporal Join Properties
 * </em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#getCardinality <em>Cardinality</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#isDimensionJoin <em>Dimension Join</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#isDynamic <em>Dynamic</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#getJoinType <em>Join Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#getLeftInput <em>Left Input</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#getRightInput <em>Right Input</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#isTextJoin <em>Text Join</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#getTextJoinLanguageElementName <em>Text Join Language
 * Element Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#isOptimizeJoinColumns <em>Optimize Join Columns</em>}</li>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinImpl#isUseDimensionViewHierarchies <em>Use Dimension View
 * Hierarchies</em>}</li>
 * </ul>
 * </p>
 */
public class JoinImpl extends EObjectImpl implements Join {
	/**
	 * The cached value of the '{@link #getLeftElementNames() <em>Left Element Names</em>}' attribute list.
	 * 
	 * @see #getLeftElementNames()
	 */
	protected EList<String> leftElementNames;

	/**
	 * The cached value of the '{@link #getRightElementNames() <em>Right Element Names</em>}' attribute list.
	 * 
	 * @see #getRightElementNames()
	 */
	protected EList<String> rightElementNames;

	/**
	 * The cached value of the '{@link #getSpatialJoinProperties() <em>Spatial Join Properties</em>}' containment
	 * reference list.
	 * 
	 * @see #getSpatialJoinProperties()
	 */
	protected EList<SpatialJoinProperties> spatialJoinProperties;

	/**
	 * The cached value of the '{@link #getTemporalJoinProperties() <em>Temporal Join Properties</em>}' containment
	 * reference.
	 * 
	 * @see #getTemporalJoinProperties()
	 */
	protected TemporalJoinProperties temporalJoinProperties;

	/**
	 * The cached value of the '{@link #getLeftInput() <em>Left Input</em>}' reference.
	 * 
	 * @see #getLeftInput()
	 */
	protected Input leftInput;

	/**
	 * The cached value of the '{@link #getRightInput() <em>Right Input</em>}' reference.
	 * 
	 * @see #getRightInput()
	 */
	protected Input rightInput;

	/**
	 * The default value of the '{@link #getJoinType() <em>Join Type</em>}' attribute.
	 * 
	 * @see #getJoinType()
	 */
	protected static final JoinType JOIN_TYPE_EDEFAULT = JoinType.REFERENTIAL;

	/**
	 * The cached value of the '{@link #getJoinType() <em>Join Type</em>}' attribute.
	 * 
	 * @see #getJoinType()
	 */
	protected JoinType joinType = JOIN_TYPE_EDEFAULT;

	/**
	 * This is true if the Join Type attribute has been set.
	 */
	protected boolean joinTypeESet;

	/**
	 * The default value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * 
	 * @see #getCardinality()
	 */
	protected static final Cardinality CARDINALITY_EDEFAULT = Cardinality.C11;

	/**
	 * The cached value of the '{@link #getCardinality() <em>Cardinality</em>}' attribute.
	 * 
	 * @see #getCardinality()
	 */
	protected Cardinality cardinality = CARDINALITY_EDEFAULT;

	/**
	 * This is true if the Cardinality attribute has been set.
	 */
	protected boolean cardinalityESet;

	/**
	 * The default value of the '{@link #isDynamic() <em>Dynamic</em>}' attribute.
	 * 
	 * @see #isDynamic()
	 */
	protected static final boolean DYNAMIC_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDynamic() <em>Dynamic</em>}' attribute.
	 * 
	 * @see #isDynamic()
	 */
	protected boolean dynamic = DYNAMIC_EDEFAULT;

	/**
	 * This is true if the Dynamic attribute has been set.
	 */
	protected boolean dynamicESet;

	/**
	 * The default value of the '{@link #isDimensionJoin() <em>Dimension Join</em>}' attribute.
	 * 
	 * @see #isDimensionJoin()
	 */
	protected static final boolean DIMENSION_JOIN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDimensionJoin() <em>Dimension Join</em>}' attribute.
	 * 
	 * @see #isDimensionJoin()
	 */
	protected boolean dimensionJoin = DIMENSION_JOIN_EDEFAULT;

	/**
	 * This is true if the Dimension Join attribute has been set.
	 */
	protected boolean dimensionJoinESet;

	/**
	 * The default value of the '{@link #isTextJoin() <em>Text Join</em>}' attribute.
	 * 
	 * @see #isTextJoin()
	 */
	protected static final boolean TEXT_JOIN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTextJoin() <em>Text Join</em>}' attribute.
	 * 
	 * @see #isTextJoin()
	 */
	protected boolean textJoin = TEXT_JOIN_EDEFAULT;

	/**
	 * This is true if the Text Join attribute has been set.
	 */
	protected boolean textJoinESet;

	/**
	 * The default value of the '{@link #getTextJoinLanguageElementName() <em>Text Join Language Element Name</em>}'
	 * attribute.
	 * 
	 * @see #getTextJoinLanguageElementName()
	 */
	protected static final String TEXT_JOIN_LANGUAGE_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTextJoinLanguageElementName() <em>Text Join Language Element Name</em>}'
	 * attribute.
	 * 
	 * @see #getTextJoinLanguageElementName()
	 */
	protected String textJoinLanguageElementName = TEXT_JOIN_LANGUAGE_ELEMENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isOptimizeJoinColumns() <em>Optimize Join Columns</em>}' attribute.
	 * 
	 * @see #isOptimizeJoinColumns()
	 */
	protected static final boolean OPTIMIZE_JOIN_COLUMNS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOptimizeJoinColumns() <em>Optimize Join Columns</em>}' attribute.
	 * 
	 * @see #isOptimizeJoinColumns()
	 */
	protected boolean optimizeJoinColumns = OPTIMIZE_JOIN_COLUMNS_EDEFAULT;

	/**
	 * This is true if the Optimize Join Columns attribute has been set.
	 */
	protected boolean optimizeJoinColumnsESet;

	/**
	 * The default value of the '{@link #isUseDimensionViewHierarchies() <em>Use Dimension View Hierarchies</em>}'
	 * attribute.
	 * 
	 * @see #isUseDimensionViewHierarchies()
	 */
	protected static final boolean USE_DIMENSION_VIEW_HIERARCHIES_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseDimensionViewHierarchies() <em>Use Dimension View Hierarchies</em>}'
	 * attribute.
	 * 
	 * @see #isUseDimensionViewHierarchies()
	 */
	protected boolean useDimensionViewHierarchies = USE_DIMENSION_VIEW_HIERARCHIES_EDEFAULT;

	/**
	 * This is true if the Use Dimension View Hierarchies attribute has been set.
	 */
	protected boolean useDimensionViewHierarchiesESet;

	/**
	 * Protected, so instances are expected to come from a factory rather than direct construction;
	 * all fields start at their defaults and every "is set" flag starts false.
	 */
	protected JoinImpl() {
		super();
	}

	/**
	 * Ties this object to the JOIN class in ViewPackage, which the reflective EMF machinery uses
	 * to find features and their IDs.
	 */
	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.JOIN;
	}

	/**
	 * Creates the list on first call and then returns that same instance each time, so callers
	 * edit the live list and never get a copy. The list is bound to this object and feature ID, so
	 * adds and removes raise notifications for the left element names feature.
	 */
	@SuppressWarnings("unchecked")
	public EList<String> getLeftElementNames() {
		if (leftElementNames == null) {
			leftElementNames = new EDataTypeEList<String>(String.class, this, ViewPackage.JOIN__LEFT_ELEMENT_NAMES);
		}
		return leftElementNames;
	}

	/**
	 * Lazily built in the same way as the left names; the two lists are separate and nothing here
	 * keeps their sizes in step.
	 */
	@SuppressWarnings("unchecked")
	public EList<String> getRightElementNames() {
		if (rightElementNames == null) {
			rightElementNames = new EDataTypeEList<String>(String.class, this, ViewPackage.JOIN__RIGHT_ELEMENT_NAMES);
		}
		return rightElementNames;
	}

	/**
	 * The containment list makes this join the container of each item added. An item that already
	 * belongs to another container moves here, and a removed item loses this join as its
	 * container.
	 */
	public EList<SpatialJoinProperties> getSpatialJoinProperties() {
		if (spatialJoinProperties == null) {
			spatialJoinProperties = new EObjectContainmentEList<SpatialJoinProperties>(SpatialJoinProperties.class, this, ViewPackage.JOIN__SPATIAL_JOIN_PROPERTIES);
		}
		return spatialJoinProperties;
	}

	/**
	 * Returns the field as stored, with no proxy resolution, because this is a containment
	 * reference.
	 */
	public TemporalJoinProperties getTemporalJoinProperties() {
		return temporalJoinProperties;
	}

	/**
	 * Low-level step that swaps the field without touching the old or new object's container link.
	 * Callers must do that first, as setTemporalJoinProperties does. The notification is folded
	 * into the chain passed in, or starts one if none was given, so the caller can dispatch every
	 * event of the change at once.
	 */
	public NotificationChain basicSetTemporalJoinProperties(TemporalJoinProperties newTemporalJoinProperties, NotificationChain msgs) {
		TemporalJoinProperties oldTemporalJoinProperties = temporalJoinProperties;
		temporalJoinProperties = newTemporalJoinProperties;
		// No notification object is built when nobody listens; in that case the chain passed in
		// comes back unchanged, possibly null.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__TEMPORAL_JOIN_PROPERTIES, oldTemporalJoinProperties, newTemporalJoinProperties);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Public setter for the contained temporal properties; it keeps the container link on both the
	 * old and new values consistent with the field.
	 */
	public void setTemporalJoinProperties(TemporalJoinProperties newTemporalJoinProperties) {
		// Only a real change goes through the detach and attach steps. Setting the same object
		// again still sends a SET notification whose old and new values are equal, so listeners
		// see the touch without any link changing.
		if (newTemporalJoinProperties != temporalJoinProperties) {
			NotificationChain msgs = null;
			// Detaches the old value first, so it no longer names this join as its container. The
			// feature ID is encoded as EOPPOSITE_FEATURE_BASE minus the feature ID, the EMF form
			// for a containment that has no opposite reference.
			if (temporalJoinProperties != null)
				msgs = ((InternalEObject)temporalJoinProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewPackage.JOIN__TEMPORAL_JOIN_PROPERTIES, null, msgs);
			// Attaching the new value makes this join its container; if that object was held by
			// another container, EMF removes it from there.
			if (newTemporalJoinProperties != null)
				msgs = ((InternalEObject)newTemporalJoinProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ViewPackage.JOIN__TEMPORAL_JOIN_PROPERTIES, null, msgs);
			// The field is written only after both container updates, and all events from the
			// three steps share one chain.
			msgs = basicSetTemporalJoinProperties(newTemporalJoinProperties, msgs);
			// A single dispatch sends every queued event; the chain stays null when no listeners
			// required notifications.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__TEMPORAL_JOIN_PROPERTIES, newTemporalJoinProperties, newTemporalJoinProperties));
	}

	/**
	 * Returns the stored value, never null, because setCardinality swaps null for the default.
	 */
	public Cardinality getCardinality() {
		return cardinality;
	}

	/**
	 * Example: with cardinality unset at C11, setCardinality(null) stores C11 and sets the flag.
	 * The SET notification then carries old C11, new C11 and a true "is set changed" mark, since
	 * the flag moved from false to true.
	 */
	public void setCardinality(Cardinality newCardinality) {
		Cardinality oldCardinality = cardinality;
		// Null is not kept; it falls back to CARDINALITY_EDEFAULT, so getCardinality never returns
		// null.
		cardinality = newCardinality == null ? CARDINALITY_EDEFAULT : newCardinality;
		boolean oldCardinalityESet = cardinalityESet;
		// Any call marks the attribute as set, even when the value equals the default, and eIsSet
		// and toString read this flag.
		cardinalityESet = true;
		// The last argument tells listeners whether this call flipped the flag from unset to set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__CARDINALITY, oldCardinality, cardinality, !oldCardinalityESet));
	}

	/**
	 * Restores the default and clears the flag, so a later eIsSet reports false and toString shows
	 * "<unset>".
	 */
	public void unsetCardinality() {
		Cardinality oldCardinality = cardinality;
		boolean oldCardinalityESet = cardinalityESet;
		cardinality = CARDINALITY_EDEFAULT;
		cardinalityESet = false;
		// The last argument here is the old flag, so the UNSET event says whether the attribute
		// was set before this call.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.JOIN__CARDINALITY, oldCardinality, CARDINALITY_EDEFAULT, oldCardinalityESet));
	}

	/**
	 * Reads the flag alone; the current value plays no part, so a set value equal to the default
	 * still counts as set.
	 */
	public boolean isSetCardinality() {
		return cardinalityESet;
	}

	/**
	 * Stored directly; an unset attribute reads as DIMENSION_JOIN_EDEFAULT, which is false.
	 */
	public boolean isDimensionJoin() {
		return dimensionJoin;
	}

	/**
	 * Follows the same pattern as setCardinality: store the value, set the flag, and report
	 * whether the flag changed. A primitive boolean has no null case.
	 */
	public void setDimensionJoin(boolean newDimensionJoin) {
		boolean oldDimensionJoin = dimensionJoin;
		dimensionJoin = newDimensionJoin;
		boolean oldDimensionJoinESet = dimensionJoinESet;
		dimensionJoinESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__DIMENSION_JOIN, oldDimensionJoin, dimensionJoin, !oldDimensionJoinESet));
	}

	/**
	 * Resets the value to false and clears the flag; the UNSET event carries whether it was set
	 * before.
	 */
	public void unsetDimensionJoin() {
		boolean oldDimensionJoin = dimensionJoin;
		boolean oldDimensionJoinESet = dimensionJoinESet;
		dimensionJoin = DIMENSION_JOIN_EDEFAULT;
		dimensionJoinESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.JOIN__DIMENSION_JOIN, oldDimensionJoin, DIMENSION_JOIN_EDEFAULT, oldDimensionJoinESet));
	}

	public boolean isSetDimensionJoin() {
		return dimensionJoinESet;
	}

	/**
	 * Returns the cached dynamic value, false until set.
	 */
	public boolean isDynamic() {
		return dynamic;
	}

	/**
	 * Any call marks dynamic as set, including setDynamic(false), which leaves the value unchanged
	 * but makes eIsSet true.
	 */
	public void setDynamic(boolean newDynamic) {
		boolean oldDynamic = dynamic;
		dynamic = newDynamic;
		boolean oldDynamicESet = dynamicESet;
		dynamicESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__DYNAMIC, oldDynamic, dynamic, !oldDynamicESet));
	}

	/**
	 * Puts dynamic back to its default and clears its flag.
	 */
	public void unsetDynamic() {
		boolean oldDynamic = dynamic;
		boolean oldDynamicESet = dynamicESet;
		dynamic = DYNAMIC_EDEFAULT;
		dynamicESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.JOIN__DYNAMIC, oldDynamic, DYNAMIC_EDEFAULT, oldDynamicESet));
	}

	public boolean isSetDynamic() {
		return dynamicESet;
	}

	/**
	 * Returns the stored join type, never null, since setJoinType replaces null with
	 * JoinType.REFERENTIAL.
	 */
	public JoinType getJoinType() {
		return joinType;
	}

	/**
	 * Works like setCardinality, but with JOIN_TYPE_EDEFAULT as the fallback for null.
	 */
	public void setJoinType(JoinType newJoinType) {
		JoinType oldJoinType = joinType;
		joinType = newJoinType == null ? JOIN_TYPE_EDEFAULT : newJoinType;
		boolean oldJoinTypeESet = joinTypeESet;
		joinTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__JOIN_TYPE, oldJoinType, joinType, !oldJoinTypeESet));
	}

	/**
	 * Clears the join type flag and restores JoinType.REFERENTIAL.
	 */
	public void unsetJoinType() {
		JoinType oldJoinType = joinType;
		boolean oldJoinTypeESet = joinTypeESet;
		joinType = JOIN_TYPE_EDEFAULT;
		joinTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.JOIN__JOIN_TYPE, oldJoinType, JOIN_TYPE_EDEFAULT, oldJoinTypeESet));
	}

	public boolean isSetJoinType() {
		return joinTypeESet;
	}

	/**
	 * The left input is a plain reference, not a containment, so it may still hold an unresolved
	 * proxy loaded from another resource.
	 */
	public Input getLeftInput() {
		// Resolution happens lazily on read; the resolved object replaces the proxy in the field,
		// so later reads skip this step.
		if (leftInput != null && leftInput.eIsProxy()) {
			InternalEObject oldLeftInput = (InternalEObject)leftInput;
			leftInput = (Input)eResolveProxy(oldLeftInput);
			// A RESOLVE event fires only when resolution produced a different object. If the proxy
			// could not be resolved, eResolveProxy gives back the proxy and no event is sent.
			if (leftInput != oldLeftInput) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.JOIN__LEFT_INPUT, oldLeftInput, leftInput));
			}
		}
		return leftInput;
	}

	/**
	 * Returns the field without resolving proxies; eGet uses it when the caller asks for no
	 * resolution.
	 */
	public Input basicGetLeftInput() {
		return leftInput;
	}

	/**
	 * Plain reference setter: no container links change, null is accepted, and a SET event fires
	 * even when the value is the same.
	 */
	public void setLeftInput(Input newLeftInput) {
		Input oldLeftInput = leftInput;
		leftInput = newLeftInput;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__LEFT_INPUT, oldLeftInput, leftInput));
	}

	/**
	 * Resolves a proxy right input in the same way as getLeftInput, caching the result in the
	 * field.
	 */
	public Input getRightInput() {
		if (rightInput != null && rightInput.eIsProxy()) {
			InternalEObject oldRightInput = (InternalEObject)rightInput;
			rightInput = (Input)eResolveProxy(oldRightInput);
			if (rightInput != oldRightInput) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.JOIN__RIGHT_INPUT, oldRightInput, rightInput));
			}
		}
		return rightInput;
	}

	/**
	 * Gives the raw right input, which may be a proxy.
	 */
	public Input basicGetRightInput() {
		return rightInput;
	}

	/**
	 * Stores the right input as given, null included, and notifies listeners of the old and new
	 * values.
	 */
	public void setRightInput(Input newRightInput) {
		Input oldRightInput = rightInput;
		rightInput = newRightInput;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__RIGHT_INPUT, oldRightInput, rightInput));
	}

	/**
	 * Returns the text join value, false until set.
	 */
	public boolean isTextJoin() {
		return textJoin;
	}

	/**
	 * Sets the text join value and marks it as set, reporting whether the flag changed.
	 */
	public void setTextJoin(boolean newTextJoin) {
		boolean oldTextJoin = textJoin;
		textJoin = newTextJoin;
		boolean oldTextJoinESet = textJoinESet;
		textJoinESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__TEXT_JOIN, oldTextJoin, textJoin, !oldTextJoinESet));
	}

	/**
	 * Restores the text join default and clears its flag.
	 */
	public void unsetTextJoin() {
		boolean oldTextJoin = textJoin;
		boolean oldTextJoinESet = textJoinESet;
		textJoin = TEXT_JOIN_EDEFAULT;
		textJoinESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.JOIN__TEXT_JOIN, oldTextJoin, TEXT_JOIN_EDEFAULT, oldTextJoinESet));
	}

	public boolean isSetTextJoin() {
		return textJoinESet;
	}

	/**
	 * This attribute has no "is set" flag; it counts as set only when it differs from its null
	 * default.
	 */
	public String getTextJoinLanguageElementName() {
		return textJoinLanguageElementName;
	}

	/**
	 * Null is stored as given, so passing null here is the same as unsetting the attribute.
	 */
	public void setTextJoinLanguageElementName(String newTextJoinLanguageElementName) {
		String oldTextJoinLanguageElementName = textJoinLanguageElementName;
		textJoinLanguageElementName = newTextJoinLanguageElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__TEXT_JOIN_LANGUAGE_ELEMENT_NAME, oldTextJoinLanguageElementName, textJoinLanguageElementName));
	}

	/**
	 * Returns the optimize join columns value, false until set.
	 */
	public boolean isOptimizeJoinColumns() {
		return optimizeJoinColumns;
	}

	/**
	 * Sets the value and the flag, in the same pattern as the other unsettable booleans.
	 */
	public void setOptimizeJoinColumns(boolean newOptimizeJoinColumns) {
		boolean oldOptimizeJoinColumns = optimizeJoinColumns;
		optimizeJoinColumns = newOptimizeJoinColumns;
		boolean oldOptimizeJoinColumnsESet = optimizeJoinColumnsESet;
		optimizeJoinColumnsESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__OPTIMIZE_JOIN_COLUMNS, oldOptimizeJoinColumns, optimizeJoinColumns, !oldOptimizeJoinColumnsESet));
	}

	/**
	 * Restores false and clears the flag for optimize join columns.
	 */
	public void unsetOptimizeJoinColumns() {
		boolean oldOptimizeJoinColumns = optimizeJoinColumns;
		boolean oldOptimizeJoinColumnsESet = optimizeJoinColumnsESet;
		optimizeJoinColumns = OPTIMIZE_JOIN_COLUMNS_EDEFAULT;
		optimizeJoinColumnsESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.JOIN__OPTIMIZE_JOIN_COLUMNS, oldOptimizeJoinColumns, OPTIMIZE_JOIN_COLUMNS_EDEFAULT, oldOptimizeJoinColumnsESet));
	}

	public boolean isSetOptimizeJoinColumns() {
		return optimizeJoinColumnsESet;
	}

	/**
	 * Returns the use dimension view hierarchies value, false until set.
	 */
	public boolean isUseDimensionViewHierarchies() {
		return useDimensionViewHierarchies;
	}

	/**
	 * Sets the value and its flag; the SET event reports whether the flag moved from false to
	 * true.
	 */
	public void setUseDimensionViewHierarchies(boolean newUseDimensionViewHierarchies) {
		boolean oldUseDimensionViewHierarchies = useDimensionViewHierarchies;
		useDimensionViewHierarchies = newUseDimensionViewHierarchies;
		boolean oldUseDimensionViewHierarchiesESet = useDimensionViewHierarchiesESet;
		useDimensionViewHierarchiesESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN__USE_DIMENSION_VIEW_HIERARCHIES, oldUseDimensionViewHierarchies, useDimensionViewHierarchies, !oldUseDimensionViewHierarchiesESet));
	}

	/**
	 * Restores false and clears the flag for use dimension view hierarchies.
	 */
	public void unsetUseDimensionViewHierarchies() {
		boolean oldUseDimensionViewHierarchies = useDimensionViewHierarchies;
		boolean oldUseDimensionViewHierarchiesESet = useDimensionViewHierarchiesESet;
		useDimensionViewHierarchies = USE_DIMENSION_VIEW_HIERARCHIES_EDEFAULT;
		useDimensionViewHierarchiesESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.JOIN__USE_DIMENSION_VIEW_HIERARCHIES, oldUseDimensionViewHierarchies, USE_DIMENSION_VIEW_HIERARCHIES_EDEFAULT, oldUseDimensionViewHierarchiesESet));
	}

	public boolean isSetUseDimensionViewHierarchies() {
		return useDimensionViewHierarchiesESet;
	}

	/**
	 * Builds "left -> right" from the two inputs' names. Example: inputs named A and B give "A ->
	 * B". If the right input is missing, an empty string takes its place and the result is "A ->
	 * ".
	 */
	public String getDisplayName() {
		StringBuffer result = new StringBuffer();

		// Reads the fields directly rather than through getLeftInput, so no proxy resolution
		// happens here.
		result.append(leftInput == null ? "" : leftInput.getName());
		result.append(" -> ");
		result.append(rightInput == null ? "" : rightInput.getName());

		return result.toString();
	}

	/**
	 * Called by EMF when a contained object is detached from this join, for example when it moves
	 * to another container; it removes the object from this side without firing its own detach
	 * again.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ViewPackage.JOIN__SPATIAL_JOIN_PROPERTIES:
			// Removes the object from the spatial list without calling back into it; basicRemove
			// adds its notification to the chain passed in.
			return ((InternalEList<?>)getSpatialJoinProperties()).basicRemove(otherEnd, msgs);
		case ViewPackage.JOIN__TEMPORAL_JOIN_PROPERTIES:
			// Only one temporal properties object is held at a time, so detaching any object
			// clears the field.
			return basicSetTemporalJoinProperties(null, msgs);
		}
		// Other feature IDs go to the base class, which handles container links held by
		// EObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective getter. List features return the live lists, so callers get the same objects the
	 * typed getters return, and boolean features come back boxed.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ViewPackage.JOIN__LEFT_ELEMENT_NAMES:
			return getLeftElementNames();
		case ViewPackage.JOIN__RIGHT_ELEMENT_NAMES:
			return getRightElementNames();
		case ViewPackage.JOIN__SPATIAL_JOIN_PROPERTIES:
			return getSpatialJoinProperties();
		case ViewPackage.JOIN__TEMPORAL_JOIN_PROPERTIES:
			return getTemporalJoinProperties();
		case ViewPackage.JOIN__LEFT_INPUT:
			// resolve decides whether a proxy input is resolved and cached, or returned as the raw
			// proxy.
			if (resolve) return getLeftInput();
			return basicGetLeftInput();
		case ViewPackage.JOIN__RIGHT_INPUT:
			if (resolve) return getRightInput();
			return basicGetRightInput();
		case ViewPackage.JOIN__JOIN_TYPE:
			return getJoinType();
		case ViewPackage.JOIN__CARDINALITY:
			return getCardinality();
		case ViewPackage.JOIN__DYNAMIC:
			return isDynamic();
		case ViewPackage.JOIN__DIMENSION_JOIN:
			return isDimensionJoin();
		case ViewPackage.JOIN__TEXT_JOIN:
			return isTextJoin();
		case ViewPackage.JOIN__TEXT_JOIN_LANGUAGE_ELEMENT_NAME:
			return getTextJoinLanguageElementName();
		case ViewPackage.JOIN__OPTIMIZE_JOIN_COLUMNS:
			return isOptimizeJoinColumns();
		case ViewPackage.JOIN__USE_DIMENSION_VIEW_HIERARCHIES:
			return isUseDimensionViewHierarchies();
		}
		// IDs that JOIN does not define are passed to the base class.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective setter. The casts are unchecked, so a value of the wrong type fails at run time
	 * with a ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ViewPackage.JOIN__LEFT_ELEMENT_NAMES:
			// List features are replaced by clearing and re-adding, which keeps the same list
			// instance and sends a remove event and then an add event.
			getLeftElementNames().clear();
			getLeftElementNames().addAll((Collection<? extends String>)newValue);
			return;
		case ViewPackage.JOIN__RIGHT_ELEMENT_NAMES:
			getRightElementNames().clear();
			getRightElementNames().addAll((Collection<? extends String>)newValue);
			return;
		case ViewPackage.JOIN__SPATIAL_JOIN_PROPERTIES:
			getSpatialJoinProperties().clear();
			getSpatialJoinProperties().addAll((Collection<? extends SpatialJoinProperties>)newValue);
			return;
		case ViewPackage.JOIN__TEMPORAL_JOIN_PROPERTIES:
			// Goes through the typed setter so that container links are updated as well.
			setTemporalJoinProperties((TemporalJoinProperties)newValue);
			return;
		case ViewPackage.JOIN__LEFT_INPUT:
			setLeftInput((Input)newValue);
			return;
		case ViewPackage.JOIN__RIGHT_INPUT:
			setRightInput((Input)newValue);
			return;
		case ViewPackage.JOIN__JOIN_TYPE:
			setJoinType((JoinType)newValue);
			return;
		case ViewPackage.JOIN__CARDINALITY:
			setCardinality((Cardinality)newValue);
			return;
		case ViewPackage.JOIN__DYNAMIC:
			// Unboxes the Boolean, so a null value throws a NullPointerException instead of
			// unsetting the attribute.
			setDynamic((Boolean)newValue);
			return;
		case ViewPackage.JOIN__DIMENSION_JOIN:
			setDimensionJoin((Boolean)newValue);
			return;
		case ViewPackage.JOIN__TEXT_JOIN:
			setTextJoin((Boolean)newValue);
			return;
		case ViewPackage.JOIN__TEXT_JOIN_LANGUAGE_ELEMENT_NAME:
			setTextJoinLanguageElementName((String)newValue);
			return;
		case ViewPackage.JOIN__OPTIMIZE_JOIN_COLUMNS:
			setOptimizeJoinColumns((Boolean)newValue);
			return;
		case ViewPackage.JOIN__USE_DIMENSION_VIEW_HIERARCHIES:
			setUseDimensionViewHierarchies((Boolean)newValue);
			return;
		}
		// Any other ID is left to the base class.
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective unset. Lists are emptied, references are set to null, and unsettable attributes
	 * call their unset method so their flags are cleared.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		// Clearing empties the list but keeps it in place, and eIsSet then reports false because
		// it checks for emptiness.
		case ViewPackage.JOIN__LEFT_ELEMENT_NAMES:
			getLeftElementNames().clear();
			return;
		case ViewPackage.JOIN__RIGHT_ELEMENT_NAMES:
			getRightElementNames().clear();
			return;
		case ViewPackage.JOIN__SPATIAL_JOIN_PROPERTIES:
			getSpatialJoinProperties().clear();
			return;
		case ViewPackage.JOIN__TEMPORAL_JOIN_PROPERTIES:
			// Routing through setTemporalJoinProperties detaches the old contained object so it no
			// longer names this join as its container.
			setTemporalJoinProperties((TemporalJoinProperties)null);
			return;
		case ViewPackage.JOIN__LEFT_INPUT:
			setLeftInput((Input)null);
			return;
		case ViewPackage.JOIN__RIGHT_INPUT:
			setRightInput((Input)null);
			return;
		case ViewPackage.JOIN__JOIN_TYPE:
			unsetJoinType();
			return;
		case ViewPackage.JOIN__CARDINALITY:
			unsetCardinality();
			return;
		case ViewPackage.JOIN__DYNAMIC:
			unsetDynamic();
			return;
		case ViewPackage.JOIN__DIMENSION_JOIN:
			unsetDimensionJoin();
			return;
		case ViewPackage.JOIN__TEXT_JOIN:
			unsetTextJoin();
			return;
		case ViewPackage.JOIN__TEXT_JOIN_LANGUAGE_ELEMENT_NAME:
			// Has no unset method, so writing the null default is what makes eIsSet false.
			setTextJoinLanguageElementName(TEXT_JOIN_LANGUAGE_ELEMENT_NAME_EDEFAULT);
			return;
		case ViewPackage.JOIN__OPTIMIZE_JOIN_COLUMNS:
			unsetOptimizeJoinColumns();
			return;
		case ViewPackage.JOIN__USE_DIMENSION_VIEW_HIERARCHIES:
			unsetUseDimensionViewHierarchies();
			return;
		}
		// Unknown IDs are handled by the base class.
		super.eUnset(featureID);
	}

	/**
	 * Reports whether each feature differs from its unset state, which EMF serialization and
	 * copying consult.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ViewPackage.JOIN__LEFT_ELEMENT_NAMES:
			// A list counts as set only when it exists and holds at least one item; a list created
			// by a getter but left empty counts as unset.
			return leftElementNames != null && !leftElementNames.isEmpty();
		case ViewPackage.JOIN__RIGHT_ELEMENT_NAMES:
			return rightElementNames != null && !rightElementNames.isEmpty();
		case ViewPackage.JOIN__SPATIAL_JOIN_PROPERTIES:
			return spatialJoinProperties != null && !spatialJoinProperties.isEmpty();
		case ViewPackage.JOIN__TEMPORAL_JOIN_PROPERTIES:
			// References and the containment count as set whenever they are non-null, even if the
			// reference is a proxy.
			return temporalJoinProperties != null;
		case ViewPackage.JOIN__LEFT_INPUT:
			return leftInput != null;
		case ViewPackage.JOIN__RIGHT_INPUT:
			return rightInput != null;
		case ViewPackage.JOIN__JOIN_TYPE:
			// Unsettable attributes report their flag, so a value explicitly set to its default
			// still counts as set.
			return isSetJoinType();
		case ViewPackage.JOIN__CARDINALITY:
			return isSetCardinality();
		case ViewPackage.JOIN__DYNAMIC:
			return isSetDynamic();
		case ViewPackage.JOIN__DIMENSION_JOIN:
			return isSetDimensionJoin();
		case ViewPackage.JOIN__TEXT_JOIN:
			return isSetTextJoin();
		case ViewPackage.JOIN__TEXT_JOIN_LANGUAGE_ELEMENT_NAME:
			// The default is null, so this reduces to a non-null check; the equals branch would
			// apply only if the default were a string.
			return TEXT_JOIN_LANGUAGE_ELEMENT_NAME_EDEFAULT == null ? textJoinLanguageElementName != null : !TEXT_JOIN_LANGUAGE_ELEMENT_NAME_EDEFAULT.equals(textJoinLanguageElementName);
		case ViewPackage.JOIN__OPTIMIZE_JOIN_COLUMNS:
			return isSetOptimizeJoinColumns();
		case ViewPackage.JOIN__USE_DIMENSION_VIEW_HIERARCHIES:
			return isSetUseDimensionViewHierarchies();
		}
		// Other IDs go to the base class.
		return super.eIsSet(featureID);
	}

	/**
	 * Appends the display name and the attribute values to the base class text, printing "<unset>"
	 * for any unsettable attribute whose flag is false.
	 */
	@Override
	public String toString() {
		// A proxy's fields are not loaded, so only the base text, which includes the proxy URI, is
		// shown.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(getDisplayName());
		result.append(" (leftElementNames: ");
		result.append(leftElementNames);
		result.append(", rightElementNames: ");
		result.append(rightElementNames);
		result.append(", joinType: ");
		// Decides on the flag and not the value, so a join type set to its default prints the
		// value while an unset one prints "<unset>".
		if (joinTypeESet) result.append(joinType); else result.append("<unset>");
		result.append(", cardinality: ");
		if (cardinalityESet) result.append(cardinality); else result.append("<unset>");
		result.append(", dynamic: ");
		if (dynamicESet) result.append(dynamic); else result.append("<unset>");
		result.append(", dimensionJoin: ");
		if (dimensionJoinESet) result.append(dimensionJoin); else result.append("<unset>");
		result.append(", textJoin: ");
		if (textJoinESet) result.append(textJoin); else result.append("<unset>");
		result.append(", textJoinLanguageElementName: ");
		result.append(textJoinLanguageElementName);
		result.append(", optimizeJoinColumns: ");
		if (optimizeJoinColumnsESet) result.append(optimizeJoinColumns); else result.append("<unset>");
		// Closes the parenthesis opened before the attribute list.
		result.append(')');
		return result.toString();
	}

}
