/*
 * Implements the EMF model object for an input of a view. An input takes its rows either from an
 * entity or from another view node. It owns child objects (hierarchy features, element filters,
 * element and parameter mappings, layout, runtime) and holds plain attributes such as alias,
 * client column, select all and empty union behavior. Typed getters and setters keep this state
 * and fire EMF notifications, and eGet, eSet, eUnset and eIsSet route reflective access by feature
 * ID to those same methods. getName, getStructure and getSourceElement derive values from the
 * entity, view node and mappings. toString summarizes the input together with its mappings that
 * are not one-to-one.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.base.EmptyUnionBehavior;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.DataModelRuntimeException;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.view.IViewVisitor;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputRuntime;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Input</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getEntity <em>Entity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getHierarchyFeatures <em>Hierarchy Features</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getClientColumn <em>Client Column</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getViewNode <em>View Node</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getElementFilters <em>Element Filters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getMappings <em>Mappings</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getExcludedElementNames <em>Excluded Element Names</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getParameterMappings <em>Parameter Mappings</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getLayout <em>Layout</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getRuntime <em>Runtime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getAlias <em>Alias</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#isSelectAll <em>Select All</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputImpl#getEmptyUnionBehavior <em>Empty Union Behavior</em>}</li>
 * </ul>
 *
 */
public class InputImpl extends EObjectImpl implements Input {
	/**
	 * The cached value of the '{@link #getEntity() <em>Entity</em>}' reference.
	 * @see #getEntity()
	 */
	protected Entity entity;

	/**
	 * The cached value of the '{@link #getHierarchyFeatures() <em>Hierarchy Features</em>}' containment reference list.
	 * @see #getHierarchyFeatures()
	 */
	protected EList<FeaturedHierarchyReference> hierarchyFeatures;

	/**
	 * The default value of the '{@link #getClientColumn() <em>Client Column</em>}' attribute.
	 * @see #getClientColumn()
	 */
	protected static final String CLIENT_COLUMN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClientColumn() <em>Client Column</em>}' attribute.
	 * @see #getClientColumn()
	 */
	protected String clientColumn = CLIENT_COLUMN_EDEFAULT;

	/**
	 * The cached value of the '{@link #getViewNode() <em>View Node</em>}' reference.
	 * @see #getViewNode()
	 */
	protected ViewNode viewNode;

	/**
	 * The cached value of the '{@link #getElementFilters() <em>Element Filters</em>}' containment reference list.
	 * @see #getElementFilters()
	 */
	protected EList<ElementFilter> elementFilters;

	/**
	 * The cached value of the '{@link #getMappings() <em>Mappings</em>}' containment reference list.
	 * @see #getMappings()
	 */
	protected EList<AbstractElementMapping> mappings;

	/**
	 * The cached value of the '{@link #getExcludedElementNames() <em>Excluded Element Names</em>}' attribute list.
	 * @see #getExcludedElementNames()
	 */
	protected EList<String> excludedElementNames;

	/**
	 * The cached value of the '{@link #getParameterMappings() <em>Parameter Mappings</em>}' containment reference list.
	 * @see #getParameterMappings()
	 */
	protected EList<AbstractParameterMapping> parameterMappings;

	/**
	 * The cached value of the '{@link #getLayout() <em>Layout</em>}' containment reference.
	 * @see #getLayout()
	 */
	protected ShapeLayoutProperties layout;

	/**
	 * The cached value of the '{@link #getRuntime() <em>Runtime</em>}' containment reference.
	 * @see #getRuntime()
	 */
	protected InputRuntime runtime;

	/**
	 * The default value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 * @see #getAlias()
	 */
	protected static final String ALIAS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 * @see #getAlias()
	 */
	protected String alias = ALIAS_EDEFAULT;

	/**
	 * The default value of the '{@link #isSelectAll() <em>Select All</em>}' attribute.
	 * @see #isSelectAll()
	 */
	protected static final boolean SELECT_ALL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSelectAll() <em>Select All</em>}' attribute.
	 * @see #isSelectAll()
	 */
	protected boolean selectAll = SELECT_ALL_EDEFAULT;

	/**
	 * This is true if the Select All attribute has been set.
	 */
	protected boolean selectAllESet;

	/**
	 * The default value of the '{@link #getEmptyUnionBehavior() <em>Empty Union Behavior</em>}' attribute.
	 * @see #getEmptyUnionBehavior()
	 */
	protected static final EmptyUnionBehavior EMPTY_UNION_BEHAVIOR_EDEFAULT = EmptyUnionBehavior.NO_ROW;

	/**
	 * The cached value of the '{@link #getEmptyUnionBehavior() <em>Empty Union Behavior</em>}' attribute.
	 * @see #getEmptyUnionBehavior()
	 */
	protected EmptyUnionBehavior emptyUnionBehavior = EMPTY_UNION_BEHAVIOR_EDEFAULT;

	/**
	 * This is true if the Empty Union Behavior attribute has been set.
	 */
	protected boolean emptyUnionBehaviorESet;

	/**
	 * Starts with no lists created; single-valued features begin at their default values, and each
	 * list is built on first access by its getter.
	 */
	protected InputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective methods below dispatch on the feature IDs of this metaclass, and
		// eStaticFeatureCount in eGet is measured against it.
		return ViewPackage.Literals.INPUT;
	}

	public Entity getEntity() {
		// The entity field may hold an unresolved proxy. On first access it is resolved and the
		// cached field is replaced, so later calls return the resolved object directly.
		if (entity != null && entity.eIsProxy()) {
			InternalEObject oldEntity = (InternalEObject)entity;
			entity = (Entity)eResolveProxy(oldEntity);
			// A RESOLVE notification is sent only when resolution produced a different object. If
			// eResolveProxy hands back the same proxy, nothing is sent.
			if (entity != oldEntity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.INPUT__ENTITY, oldEntity, entity));
			}
		}
		return entity;
	}

	/**
	 * Returns the cached field without proxy resolution. eGet uses it when called with resolve
	 * false, so the result may be a proxy.
	 */
	public Entity basicGetEntity() {
		return entity;
	}

	/**
	 * This is a plain non-containment reference with no inverse bookkeeping. A SET notification is
	 * sent even when the new value equals the old one.
	 */
	public void setEntity(Entity newEntity) {
		Entity oldEntity = entity;
		entity = newEntity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.INPUT__ENTITY, oldEntity, entity));
	}

	public EList<FeaturedHierarchyReference> getHierarchyFeatures() {
		// The list is created on first call, so callers never see null. The containment list makes
		// this input the container of each child added to it. eIsSet reads the field directly so
		// that checking does not create the list.
		if (hierarchyFeatures == null) {
			hierarchyFeatures = new EObjectContainmentEList<FeaturedHierarchyReference>(FeaturedHierarchyReference.class, this, ViewPackage.INPUT__HIERARCHY_FEATURES);
		}
		return hierarchyFeatures;
	}

	public String getClientColumn() {
		return clientColumn;
	}

	public void setClientColumn(String newClientColumn) {
		String oldClientColumn = clientColumn;
		clientColumn = newClientColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.INPUT__CLIENT_COLUMN, oldClientColumn, clientColumn));
	}

	public ViewNode getViewNode() {
		// Uses the same lazy proxy resolution as getEntity, applied to the view node reference.
		if (viewNode != null && viewNode.eIsProxy()) {
			InternalEObject oldViewNode = (InternalEObject)viewNode;
			viewNode = (ViewNode)eResolveProxy(oldViewNode);
			if (viewNode != oldViewNode) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.INPUT__VIEW_NODE, oldViewNode, viewNode));
			}
		}
		return viewNode;
	}

	public ViewNode basicGetViewNode() {
		return viewNode;
	}

	public void setViewNode(ViewNode newViewNode) {
		ViewNode oldViewNode = viewNode;
		viewNode = newViewNode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.INPUT__VIEW_NODE, oldViewNode, viewNode));
	}

	public EList<ElementFilter> getElementFilters() {
		if (elementFilters == null) {
			// Uses the same lazy creation as the hierarchy features list, and filters added here
			// become contained children of this input.
			elementFilters = new EObjectContainmentEList<ElementFilter>(ElementFilter.class, this, ViewPackage.INPUT__ELEMENT_FILTERS);
		}
		return elementFilters;
	}

	public EList<AbstractElementMapping> getMappings() {
		if (mappings == null) {
			// getSourceElement and toString both walk this list in its stored order.
			mappings = new EObjectContainmentEList<AbstractElementMapping>(AbstractElementMapping.class, this, ViewPackage.INPUT__MAPPINGS);
		}
		return mappings;
	}

	public EList<String> getExcludedElementNames() {
		// Unlike the other lists, this one holds plain strings, so it is a data-type list with no
		// container bookkeeping for its entries.
		if (excludedElementNames == null) {
			excludedElementNames = new EDataTypeEList<String>(String.class, this, ViewPackage.INPUT__EXCLUDED_ELEMENT_NAMES);
		}
		return excludedElementNames;
	}

	public EList<AbstractParameterMapping> getParameterMappings() {
		if (parameterMappings == null) {
			parameterMappings = new EObjectContainmentEList<AbstractParameterMapping>(AbstractParameterMapping.class, this, ViewPackage.INPUT__PARAMETER_MAPPINGS);
		}
		return parameterMappings;
	}

	public ShapeLayoutProperties getLayout() {
		return layout;
	}

	public NotificationChain basicSetLayout(ShapeLayoutProperties newLayout, NotificationChain msgs) {
		// Only stores the value and adds a SET notification to msgs, creating the chain when msgs
		// is null. It does not update the old or new child's container link, so callers must
		// handle that first, as setLayout and eInverseRemove do.
		ShapeLayoutProperties oldLayout = layout;
		layout = newLayout;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.INPUT__LAYOUT, oldLayout, newLayout);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setLayout(ShapeLayoutProperties newLayout) {
		// When the value changes, the old layout is detached from this container and the new one
		// attached, then the field is stored. All collected notifications are dispatched once at
		// the end. EOPPOSITE_FEATURE_BASE minus the feature ID is how EMF encodes a containment
		// with no explicit opposite. Setting the same object again sends only a notification whose
		// old and new values are equal.
		if (newLayout != layout) {
			NotificationChain msgs = null;
			if (layout != null)
				msgs = ((InternalEObject)layout).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewPackage.INPUT__LAYOUT, null, msgs);
			if (newLayout != null)
				msgs = ((InternalEObject)newLayout).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ViewPackage.INPUT__LAYOUT, null, msgs);
			msgs = basicSetLayout(newLayout, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.INPUT__LAYOUT, newLayout, newLayout));
	}

	public InputRuntime getRuntime() {
		return runtime;
	}

	public NotificationChain basicSetRuntime(InputRuntime newRuntime, NotificationChain msgs) {
		// Same notification-chain handling as basicSetLayout, applied to the runtime child.
		InputRuntime oldRuntime = runtime;
		runtime = newRuntime;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewPackage.INPUT__RUNTIME, oldRuntime, newRuntime);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRuntime(InputRuntime newRuntime) {
		// Same detach, attach, store and dispatch order as setLayout, applied to the runtime
		// child.
		if (newRuntime != runtime) {
			NotificationChain msgs = null;
			if (runtime != null)
				msgs = ((InternalEObject)runtime).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewPackage.INPUT__RUNTIME, null, msgs);
			if (newRuntime != null)
				msgs = ((InternalEObject)newRuntime).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ViewPackage.INPUT__RUNTIME, null, msgs);
			msgs = basicSetRuntime(newRuntime, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.INPUT__RUNTIME, newRuntime, newRuntime));
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String newAlias) {
		// A non-null alias takes precedence over the name getName derives from the view node or
		// entity.
		String oldAlias = alias;
		alias = newAlias;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.INPUT__ALIAS, oldAlias, alias));
	}

	/**
	 * Returns the alias if set, otherwise the name of the view node, otherwise the full qualified name of the entity.
	 */
	public String getName() {
		// Precedence is alias, then view node name, then entity full qualified name, else null.
		// For example, with alias null, no view node and an entity set, the result is the entity's
		// full qualified name. The getters called here resolve proxies as a side effect.
		if (getAlias() != null) {
			return getAlias();
		} else if (getViewNode() != null) {
			return getViewNode().getName();
		} else if (getEntity() != null) {
			return getEntity().getFullQualifiedName();
		} else {
			return null;
		}
	}

	/**
	 * Converts a repository URI in the format schemas/SCHEMA_NAME/objects/OBJECT_NAME into the full qualified name.
	 * @param repositoryUri
	 * @return the full qualified name; null if it could not be created
	 */
	public static String hlpRepositoryUriToInputName(String repositoryUri) {
		// Splitting is positional. For schemas/S/objects/O the parts are [schemas, S, objects, O],
		// so index 1 supplies the schema and index 3 the object name, and the literal segments are
		// never checked. The input needs at least four slash-separated segments.
		String[] uriParts = repositoryUri.split("/");
		FullQualifiedName fqnObject;
		try {
			fqnObject = FullQualifiedName.createForRepositoryObject(uriParts[1], uriParts[3], null);
			return fqnObject.getFullQualifiedName();
		} catch (InvalidInputException e) {
			return null;
		}
	}

	public void setName(String name) {
		// The name is derived in getName from alias, view node or entity, so it cannot be assigned
		// directly.
		throw new UnsupportedOperationException();
	}

	public boolean isSelectAll() {
		return selectAll;
	}

	public void setSelectAll(boolean newSelectAll) {
		// Records that the value was set explicitly, so an explicit false differs from the unset
		// default in eIsSet and toString. The last notification argument is true only on the first
		// set after being unset.
		boolean oldSelectAll = selectAll;
		selectAll = newSelectAll;
		boolean oldSelectAllESet = selectAllESet;
		selectAllESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.INPUT__SELECT_ALL, oldSelectAll, selectAll, !oldSelectAllESet));
	}

	public void unsetSelectAll() {
		// Restores the default false and clears the set flag. The notification carries whether the
		// attribute had been set before this call.
		boolean oldSelectAll = selectAll;
		boolean oldSelectAllESet = selectAllESet;
		selectAll = SELECT_ALL_EDEFAULT;
		selectAllESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.INPUT__SELECT_ALL, oldSelectAll, SELECT_ALL_EDEFAULT, oldSelectAllESet));
	}

	public boolean isSetSelectAll() {
		return selectAllESet;
	}

	public EmptyUnionBehavior getEmptyUnionBehavior() {
		return emptyUnionBehavior;
	}

	public void setEmptyUnionBehavior(EmptyUnionBehavior newEmptyUnionBehavior) {
		EmptyUnionBehavior oldEmptyUnionBehavior = emptyUnionBehavior;
		// A null argument stores the default NO_ROW but still marks the attribute as set, so
		// isSetEmptyUnionBehavior returns true afterwards.
		emptyUnionBehavior = newEmptyUnionBehavior == null ? EMPTY_UNION_BEHAVIOR_EDEFAULT : newEmptyUnionBehavior;
		boolean oldEmptyUnionBehaviorESet = emptyUnionBehaviorESet;
		emptyUnionBehaviorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.INPUT__EMPTY_UNION_BEHAVIOR, oldEmptyUnionBehavior, emptyUnionBehavior, !oldEmptyUnionBehaviorESet));
	}

	public void unsetEmptyUnionBehavior() {
		// Restores NO_ROW and clears the set flag, reporting in the notification whether it had
		// been set.
		EmptyUnionBehavior oldEmptyUnionBehavior = emptyUnionBehavior;
		boolean oldEmptyUnionBehaviorESet = emptyUnionBehaviorESet;
		emptyUnionBehavior = EMPTY_UNION_BEHAVIOR_EDEFAULT;
		emptyUnionBehaviorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.INPUT__EMPTY_UNION_BEHAVIOR, oldEmptyUnionBehavior, EMPTY_UNION_BEHAVIOR_EDEFAULT, oldEmptyUnionBehaviorESet));
	}

	public boolean isSetEmptyUnionBehavior() {
		return emptyUnionBehaviorESet;
	}

	/**
	 * Returns the entity or the view node of the input; depending on the type of the source of an input, only one of
	 * these objects is set.
	 * @return -
	 */
	public StructureType getStructure() {
		// The entity wins when both are set. With neither set there is no structure, and the call
		// throws UnsupportedOperationException.
		if (getEntity() != null) {
			return getEntity();
		}
		if (getViewNode() != null) {
			return getViewNode();
		}
		throw new UnsupportedOperationException();
	}

	/**
	 * Determines the corresponding source element based on the name of the target element. This is done based on the
	 * element mappings.
	 * @param targetElementName the name of the target element of the mapping
	 * @return the corresponding source element; may be null, if the input does not contain a mapping with the specified
	 * target name
	 */
	public Element getSourceElement(String targetElementName) {
		// the first matching element mapping is used
		ElementMapping elementMapping = null;
		// Only plain ElementMapping entries count; other AbstractElementMapping subtypes with a
		// matching target name are skipped. For example, with mappings [X of another subtype with
		// target T, Y an ElementMapping from source S to target T], X is passed over and the
		// structure's element named S is returned.
		for (AbstractElementMapping abstractElementMapping : getMappings()) {
			if (abstractElementMapping.getTargetName().equals(targetElementName)
					&& (abstractElementMapping instanceof ElementMapping)) {
				elementMapping = (ElementMapping) abstractElementMapping;
				break;
			}
		}
		// When nothing matches, null is returned without calling getStructure. So an input with
		// neither entity nor view node throws only when a mapping matches.
		if (elementMapping != null) {
			return getStructure().getElementByName(elementMapping.getSourceName());
		}
		return null;
	}

	public void accept(IViewVisitor visitor) {
		// The visitor overload is chosen from the static type of this, giving double dispatch on
		// the input type.
		visitor.visit(this);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained child leaves this input. List features drop the child without
		// notifying it back. Layout and runtime are cleared through their basicSet methods, which
		// only record notifications in msgs.
		switch (featureID) {
			case ViewPackage.INPUT__HIERARCHY_FEATURES:
				return ((InternalEList)getHierarchyFeatures()).basicRemove(otherEnd, msgs);
			case ViewPackage.INPUT__ELEMENT_FILTERS:
				return ((InternalEList)getElementFilters()).basicRemove(otherEnd, msgs);
			case ViewPackage.INPUT__MAPPINGS:
				return ((InternalEList)getMappings()).basicRemove(otherEnd, msgs);
			case ViewPackage.INPUT__PARAMETER_MAPPINGS:
				return ((InternalEList)getParameterMappings()).basicRemove(otherEnd, msgs);
			case ViewPackage.INPUT__LAYOUT:
				return basicSetLayout(null, msgs);
			case ViewPackage.INPUT__RUNTIME:
				return basicSetRuntime(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.INPUT__ENTITY:
				// Entity and view node honour the resolve flag: false returns the raw field, which
				// may be a proxy.
				if (resolve) return getEntity();
				return basicGetEntity();
			case ViewPackage.INPUT__HIERARCHY_FEATURES:
				return getHierarchyFeatures();
			case ViewPackage.INPUT__CLIENT_COLUMN:
				return getClientColumn();
			case ViewPackage.INPUT__VIEW_NODE:
				if (resolve) return getViewNode();
				return basicGetViewNode();
			case ViewPackage.INPUT__ELEMENT_FILTERS:
				return getElementFilters();
			case ViewPackage.INPUT__MAPPINGS:
				return getMappings();
			case ViewPackage.INPUT__EXCLUDED_ELEMENT_NAMES:
				return getExcludedElementNames();
			case ViewPackage.INPUT__PARAMETER_MAPPINGS:
				return getParameterMappings();
			case ViewPackage.INPUT__LAYOUT:
				return getLayout();
			case ViewPackage.INPUT__RUNTIME:
				return getRuntime();
			case ViewPackage.INPUT__ALIAS:
				return getAlias();
			case ViewPackage.INPUT__SELECT_ALL:
				return isSelectAll();
			case ViewPackage.INPUT__EMPTY_UNION_BEHAVIOR:
				return getEmptyUnionBehavior();
		}
		// a static feature not handled above means the generated code is outdated
		EStructuralFeature eFeature = eClass().getEStructuralFeature(featureID);
		// IDs at or above eStaticFeatureCount are dynamic features and go to the superclass. A
		// negative difference for a feature the metaclass knows raises DataModelRuntimeException
		// instead. The placeholders &1, &2 and &3 are filled with the feature ID, the runtime
		// class name and the text InputImpl.
		int dynamicFeatureID = featureID - eStaticFeatureCount();
		if (dynamicFeatureID < 0 && eFeature != null) {
			String message = "Unknown Feature (ID = &1) - probably the EMF model with class &2 inheriting from &3 has to be regenerated and recompiled. Or set the genmodel property binaryCompatibleReflectiveMethods to true for the corresponding generator model.";
			message=message.replace("&1", new Integer(featureID).toString());                    
			message=message.replace("&2", getClass().getName());                    
			message=message.replace("&3", "InputImpl");                    
			final java.lang.String exc_message = message;                            
			throw new DataModelRuntimeException(exc_message);  
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		// Lists are replaced wholesale: cleared first, then filled from newValue, which must be a
		// Collection of the element type. For containment lists, clearing detaches the old
		// children and adding makes this input their container.
		switch (featureID) {
			case ViewPackage.INPUT__ENTITY:
				setEntity((Entity)newValue);
				return;
			case ViewPackage.INPUT__HIERARCHY_FEATURES:
				getHierarchyFeatures().clear();
				getHierarchyFeatures().addAll((Collection<? extends FeaturedHierarchyReference>)newValue);
				return;
			case ViewPackage.INPUT__CLIENT_COLUMN:
				setClientColumn((String)newValue);
				return;
			case ViewPackage.INPUT__VIEW_NODE:
				setViewNode((ViewNode)newValue);
				return;
			case ViewPackage.INPUT__ELEMENT_FILTERS:
				getElementFilters().clear();
				getElementFilters().addAll((Collection<? extends ElementFilter>)newValue);
				return;
			case ViewPackage.INPUT__MAPPINGS:
				getMappings().clear();
				getMappings().addAll((Collection<? extends AbstractElementMapping>)newValue);
				return;
			case ViewPackage.INPUT__EXCLUDED_ELEMENT_NAMES:
				getExcludedElementNames().clear();
				getExcludedElementNames().addAll((Collection<? extends String>)newValue);
				return;
			case ViewPackage.INPUT__PARAMETER_MAPPINGS:
				getParameterMappings().clear();
				getParameterMappings().addAll((Collection<? extends AbstractParameterMapping>)newValue);
				return;
			case ViewPackage.INPUT__LAYOUT:
				setLayout((ShapeLayoutProperties)newValue);
				return;
			case ViewPackage.INPUT__RUNTIME:
				setRuntime((InputRuntime)newValue);
				return;
			case ViewPackage.INPUT__ALIAS:
				setAlias((String)newValue);
				return;
			case ViewPackage.INPUT__SELECT_ALL:
				// newValue must be a non-null Boolean, because it is unboxed for setSelectAll.
				setSelectAll((Boolean)newValue);
				return;
			case ViewPackage.INPUT__EMPTY_UNION_BEHAVIOR:
				setEmptyUnionBehavior((EmptyUnionBehavior)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		// Resets references and plain attributes to null or their defaults and empties the lists.
		// The two attributes with set flags go through their unset methods, so their isSet checks
		// become false.
		switch (featureID) {
			case ViewPackage.INPUT__ENTITY:
				setEntity((Entity)null);
				return;
			case ViewPackage.INPUT__HIERARCHY_FEATURES:
				getHierarchyFeatures().clear();
				return;
			case ViewPackage.INPUT__CLIENT_COLUMN:
				setClientColumn(CLIENT_COLUMN_EDEFAULT);
				return;
			case ViewPackage.INPUT__VIEW_NODE:
				setViewNode((ViewNode)null);
				return;
			case ViewPackage.INPUT__ELEMENT_FILTERS:
				getElementFilters().clear();
				return;
			case ViewPackage.INPUT__MAPPINGS:
				getMappings().clear();
				return;
			case ViewPackage.INPUT__EXCLUDED_ELEMENT_NAMES:
				getExcludedElementNames().clear();
				return;
			case ViewPackage.INPUT__PARAMETER_MAPPINGS:
				getParameterMappings().clear();
				return;
			case ViewPackage.INPUT__LAYOUT:
				setLayout((ShapeLayoutProperties)null);
				return;
			case ViewPackage.INPUT__RUNTIME:
				setRuntime((InputRuntime)null);
				return;
			case ViewPackage.INPUT__ALIAS:
				setAlias(ALIAS_EDEFAULT);
				return;
			case ViewPackage.INPUT__SELECT_ALL:
				unsetSelectAll();
				return;
			case ViewPackage.INPUT__EMPTY_UNION_BEHAVIOR:
				unsetEmptyUnionBehavior();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		// Lists count as set only when created and non-empty, so an empty list is reported unset.
		// Select all and empty union behavior report their set flags rather than comparing values,
		// so an explicitly set default still counts as set.
		switch (featureID) {
			case ViewPackage.INPUT__ENTITY:
				return entity != null;
			case ViewPackage.INPUT__HIERARCHY_FEATURES:
				return hierarchyFeatures != null && !hierarchyFeatures.isEmpty();
			case ViewPackage.INPUT__CLIENT_COLUMN:
				// With a null default this reduces to a non-null check; the equals branch would
				// apply only to a non-null default.
				return CLIENT_COLUMN_EDEFAULT == null ? clientColumn != null : !CLIENT_COLUMN_EDEFAULT.equals(clientColumn);
			case ViewPackage.INPUT__VIEW_NODE:
				return viewNode != null;
			case ViewPackage.INPUT__ELEMENT_FILTERS:
				return elementFilters != null && !elementFilters.isEmpty();
			case ViewPackage.INPUT__MAPPINGS:
				return mappings != null && !mappings.isEmpty();
			case ViewPackage.INPUT__EXCLUDED_ELEMENT_NAMES:
				return excludedElementNames != null && !excludedElementNames.isEmpty();
			case ViewPackage.INPUT__PARAMETER_MAPPINGS:
				return parameterMappings != null && !parameterMappings.isEmpty();
			case ViewPackage.INPUT__LAYOUT:
				return layout != null;
			case ViewPackage.INPUT__RUNTIME:
				return runtime != null;
			case ViewPackage.INPUT__ALIAS:
				return ALIAS_EDEFAULT == null ? alias != null : !ALIAS_EDEFAULT.equals(alias);
			case ViewPackage.INPUT__SELECT_ALL:
				return isSetSelectAll();
			case ViewPackage.INPUT__EMPTY_UNION_BEHAVIOR:
				return isSetEmptyUnionBehavior();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy skips the derived details below and uses the superclass format.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer();

		// The label separates an entity that is an EntityProxy from any other entity. Any input
		// without an entity is labelled as a view node input, even if the view node is also null.
		if (getEntity() != null) {
			if (getEntity() instanceof EntityProxy) {
				result.append(" Input (Entity proxy): ");
			} else {
				result.append(" Input (Entity): ");
			}
		} else {
			result.append(" Input (ViewNode): ");
		}
		result.append(getName());
		result.append(", excludedElementNames: ");
		result.append(excludedElementNames);
		result.append(", alias: ");
		result.append(alias);
		result.append(", selectAll: ");
		if (selectAllESet)
			result.append(selectAll);
		else
			result.append("<unset>");
		result.append(')');

		// The header count is the size of all mappings, but only mappings that are not one-to-one
		// are listed. With mappings [A to A, B to C] the header shows 2 and the list shows only
		// the B to C mapping. A mapping that is not an ElementMapping is always listed.
		result.append("\r  non 1:1 mappings of (" + getMappings().size() + "): [");
		int count = 0;
		for (int i = 0; i < getMappings().size(); i++) {
			AbstractElementMapping mapping = getMappings().get(i);
			if (!(mapping instanceof ElementMapping)
					|| !mapping.getTargetName().equals(
							((ElementMapping) mapping).getSourceName())) {
				// count tracks the entries already listed, so the separator goes only between
				// listed mappings.
				if (count > 0) {
					result.append(", ");
				}
				result.append(mapping.toString());
				count++;
			}

		}
		result.append("]");

		return result.toString();
	}

} //InputImpl
