package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.Coordinates;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType;
import com.sap.ndb.studio.bi.model.datafoundation.RectangleSize;
import com.sap.ndb.studio.bi.model.datafoundation.Shape;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Shape</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ShapeImpl#getUpperLeftCorner <em>Upper Left Corner</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ShapeImpl#getRectangleSize <em>Rectangle Size</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ShapeImpl#isExpanded <em>Expanded</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ShapeImpl#getModelObjectName <em>Model Object Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ShapeImpl#getModelObjectNameSpace <em>Model Object Name Space</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ShapeImpl#getModelObjectType <em>Model Object Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ShapeImpl#getPhysicalModelObjectNameSpace <em>Physical Model Object Name Space</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ShapeImpl#isVisibleInDetailPane <em>Visible In Detail Pane</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ShapeImpl extends EObjectImpl implements Shape {
	/**
	 * The cached value of the '{@link #getUpperLeftCorner() <em>Upper Left Corner</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUpperLeftCorner()
	 * @generated
	 * @ordered
	 */
	protected Coordinates upperLeftCorner;

	/**
	 * The cached value of the '{@link #getRectangleSize() <em>Rectangle Size</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRectangleSize()
	 * @generated
	 * @ordered
	 */
	protected RectangleSize rectangleSize;

	/**
	 * The default value of the '{@link #isExpanded() <em>Expanded</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isExpanded()
	 * @generated
	 * @ordered
	 */
	protected static final boolean EXPANDED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExpanded() <em>Expanded</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isExpanded()
	 * @generated
	 * @ordered
	 */
	protected boolean expanded = EXPANDED_EDEFAULT;

	/**
	 * This is true if the Expanded attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean expandedESet;

	/**
	 * The default value of the '{@link #getModelObjectName() <em>Model Object Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelObjectName()
	 * @generated
	 * @ordered
	 */
	protected static final String MODEL_OBJECT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModelObjectName() <em>Model Object Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelObjectName()
	 * @generated
	 * @ordered
	 */
	protected String modelObjectName = MODEL_OBJECT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getModelObjectNameSpace() <em>Model Object Name Space</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelObjectNameSpace()
	 * @generated
	 * @ordered
	 */
	protected static final String MODEL_OBJECT_NAME_SPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getModelObjectNameSpace() <em>Model Object Name Space</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelObjectNameSpace()
	 * @generated
	 * @ordered
	 */
	protected String modelObjectNameSpace = MODEL_OBJECT_NAME_SPACE_EDEFAULT;

	/**
	 * The default value of the '{@link #getModelObjectType() <em>Model Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelObjectType()
	 * @generated
	 * @ordered
	 */
	protected static final ModelObjectType MODEL_OBJECT_TYPE_EDEFAULT = ModelObjectType.CATALOG;

	/**
	 * The cached value of the '{@link #getModelObjectType() <em>Model Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelObjectType()
	 * @generated
	 * @ordered
	 */
	protected ModelObjectType modelObjectType = MODEL_OBJECT_TYPE_EDEFAULT;

	/**
	 * This is true if the Model Object Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean modelObjectTypeESet;

	/**
	 * The default value of the '{@link #getPhysicalModelObjectNameSpace() <em>Physical Model Object Name Space</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPhysicalModelObjectNameSpace()
	 * @generated
	 * @ordered
	 */
	protected static final String PHYSICAL_MODEL_OBJECT_NAME_SPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPhysicalModelObjectNameSpace() <em>Physical Model Object Name Space</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPhysicalModelObjectNameSpace()
	 * @generated
	 * @ordered
	 */
	protected String physicalModelObjectNameSpace = PHYSICAL_MODEL_OBJECT_NAME_SPACE_EDEFAULT;

	/**
	 * The default value of the '{@link #isVisibleInDetailPane() <em>Visible In Detail Pane</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVisibleInDetailPane()
	 * @generated
	 * @ordered
	 */
	protected static final boolean VISIBLE_IN_DETAIL_PANE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isVisibleInDetailPane() <em>Visible In Detail Pane</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isVisibleInDetailPane()
	 * @generated
	 * @ordered
	 */
	protected boolean visibleInDetailPane = VISIBLE_IN_DETAIL_PANE_EDEFAULT;

	/**
	 * This is true if the Visible In Detail Pane attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean visibleInDetailPaneESet;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ShapeImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.SHAPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Coordinates getUpperLeftCorner() {
		return upperLeftCorner;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetUpperLeftCorner(Coordinates newUpperLeftCorner, NotificationChain msgs) {
		Coordinates oldUpperLeftCorner = upperLeftCorner;
		upperLeftCorner = newUpperLeftCorner;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.SHAPE__UPPER_LEFT_CORNER, oldUpperLeftCorner,
					newUpperLeftCorner);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setUpperLeftCorner(Coordinates newUpperLeftCorner) {
		if (newUpperLeftCorner != upperLeftCorner) {
			NotificationChain msgs = null;
			if (upperLeftCorner != null)
				msgs = ((InternalEObject)upperLeftCorner).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.SHAPE__UPPER_LEFT_CORNER, null, msgs);
			if (newUpperLeftCorner != null)
				msgs = ((InternalEObject)newUpperLeftCorner).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.SHAPE__UPPER_LEFT_CORNER, null, msgs);
			msgs = basicSetUpperLeftCorner(newUpperLeftCorner, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SHAPE__UPPER_LEFT_CORNER, newUpperLeftCorner, newUpperLeftCorner));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public RectangleSize getRectangleSize() {
		return rectangleSize;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRectangleSize(RectangleSize newRectangleSize, NotificationChain msgs) {
		RectangleSize oldRectangleSize = rectangleSize;
		rectangleSize = newRectangleSize;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					DatafoundationPackage.SHAPE__RECTANGLE_SIZE, oldRectangleSize,
					newRectangleSize);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setRectangleSize(RectangleSize newRectangleSize) {
		if (newRectangleSize != rectangleSize) {
			NotificationChain msgs = null;
			if (rectangleSize != null)
				msgs = ((InternalEObject)rectangleSize).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.SHAPE__RECTANGLE_SIZE, null, msgs);
			if (newRectangleSize != null)
				msgs = ((InternalEObject)newRectangleSize).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.SHAPE__RECTANGLE_SIZE, null, msgs);
			msgs = basicSetRectangleSize(newRectangleSize, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SHAPE__RECTANGLE_SIZE, newRectangleSize, newRectangleSize));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setExpanded(boolean newExpanded) {
		boolean oldExpanded = expanded;
		expanded = newExpanded;
		boolean oldExpandedESet = expandedESet;
		expandedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SHAPE__EXPANDED, oldExpanded, expanded, !oldExpandedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetExpanded() {
		boolean oldExpanded = expanded;
		boolean oldExpandedESet = expandedESet;
		expanded = EXPANDED_EDEFAULT;
		expandedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.SHAPE__EXPANDED, oldExpanded, EXPANDED_EDEFAULT, oldExpandedESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetExpanded() {
		return expandedESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getModelObjectName() {
		return modelObjectName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setModelObjectName(String newModelObjectName) {
		String oldModelObjectName = modelObjectName;
		modelObjectName = newModelObjectName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SHAPE__MODEL_OBJECT_NAME, oldModelObjectName, modelObjectName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getModelObjectNameSpace() {
		return modelObjectNameSpace;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setModelObjectNameSpace(String newModelObjectNameSpace) {
		String oldModelObjectNameSpace = modelObjectNameSpace;
		modelObjectNameSpace = newModelObjectNameSpace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SHAPE__MODEL_OBJECT_NAME_SPACE, oldModelObjectNameSpace, modelObjectNameSpace));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ModelObjectType getModelObjectType() {
		return modelObjectType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setModelObjectType(ModelObjectType newModelObjectType) {
		ModelObjectType oldModelObjectType = modelObjectType;
		modelObjectType = newModelObjectType == null ? MODEL_OBJECT_TYPE_EDEFAULT : newModelObjectType;
		boolean oldModelObjectTypeESet = modelObjectTypeESet;
		modelObjectTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SHAPE__MODEL_OBJECT_TYPE, oldModelObjectType, modelObjectType, !oldModelObjectTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetModelObjectType() {
		ModelObjectType oldModelObjectType = modelObjectType;
		boolean oldModelObjectTypeESet = modelObjectTypeESet;
		modelObjectType = MODEL_OBJECT_TYPE_EDEFAULT;
		modelObjectTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.SHAPE__MODEL_OBJECT_TYPE, oldModelObjectType, MODEL_OBJECT_TYPE_EDEFAULT, oldModelObjectTypeESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetModelObjectType() {
		return modelObjectTypeESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getPhysicalModelObjectNameSpace() {
		return physicalModelObjectNameSpace;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setPhysicalModelObjectNameSpace(String newPhysicalModelObjectNameSpace) {
		String oldPhysicalModelObjectNameSpace = physicalModelObjectNameSpace;
		physicalModelObjectNameSpace = newPhysicalModelObjectNameSpace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SHAPE__PHYSICAL_MODEL_OBJECT_NAME_SPACE, oldPhysicalModelObjectNameSpace, physicalModelObjectNameSpace));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isVisibleInDetailPane() {
		return visibleInDetailPane;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setVisibleInDetailPane(boolean newVisibleInDetailPane) {
		boolean oldVisibleInDetailPane = visibleInDetailPane;
		visibleInDetailPane = newVisibleInDetailPane;
		boolean oldVisibleInDetailPaneESet = visibleInDetailPaneESet;
		visibleInDetailPaneESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.SHAPE__VISIBLE_IN_DETAIL_PANE, oldVisibleInDetailPane, visibleInDetailPane, !oldVisibleInDetailPaneESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetVisibleInDetailPane() {
		boolean oldVisibleInDetailPane = visibleInDetailPane;
		boolean oldVisibleInDetailPaneESet = visibleInDetailPaneESet;
		visibleInDetailPane = VISIBLE_IN_DETAIL_PANE_EDEFAULT;
		visibleInDetailPaneESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.SHAPE__VISIBLE_IN_DETAIL_PANE, oldVisibleInDetailPane, VISIBLE_IN_DETAIL_PANE_EDEFAULT, oldVisibleInDetailPaneESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetVisibleInDetailPane() {
		return visibleInDetailPaneESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String getNameSpace() {
		if (isSetModelObjectType()
				&& getModelObjectType() != null
				&& getModelObjectType() != ModelObjectType.REPOSITORY) {
			return getPhysicalModelObjectNameSpace();
		}
		return getModelObjectNameSpace();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public void setNameSpace(String nameSpace) {
		if (isSetModelObjectType()
				&& getModelObjectType() != null
				&& getModelObjectType() != ModelObjectType.REPOSITORY) {
			setPhysicalModelObjectNameSpace(nameSpace);
		} else {
			setModelObjectNameSpace(nameSpace);
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.SHAPE__UPPER_LEFT_CORNER:
				return basicSetUpperLeftCorner(null, msgs);
			case DatafoundationPackage.SHAPE__RECTANGLE_SIZE:
				return basicSetRectangleSize(null, msgs);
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
			case DatafoundationPackage.SHAPE__UPPER_LEFT_CORNER:
				return getUpperLeftCorner();
			case DatafoundationPackage.SHAPE__RECTANGLE_SIZE:
				return getRectangleSize();
			case DatafoundationPackage.SHAPE__EXPANDED:
				return isExpanded();
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_NAME:
				return getModelObjectName();
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_NAME_SPACE:
				return getModelObjectNameSpace();
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_TYPE:
				return getModelObjectType();
			case DatafoundationPackage.SHAPE__PHYSICAL_MODEL_OBJECT_NAME_SPACE:
				return getPhysicalModelObjectNameSpace();
			case DatafoundationPackage.SHAPE__VISIBLE_IN_DETAIL_PANE:
				return isVisibleInDetailPane();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.SHAPE__UPPER_LEFT_CORNER:
				setUpperLeftCorner((Coordinates)newValue);
				return;
			case DatafoundationPackage.SHAPE__RECTANGLE_SIZE:
				setRectangleSize((RectangleSize)newValue);
				return;
			case DatafoundationPackage.SHAPE__EXPANDED:
				setExpanded((Boolean)newValue);
				return;
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_NAME:
				setModelObjectName((String)newValue);
				return;
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_NAME_SPACE:
				setModelObjectNameSpace((String)newValue);
				return;
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_TYPE:
				setModelObjectType((ModelObjectType)newValue);
				return;
			case DatafoundationPackage.SHAPE__PHYSICAL_MODEL_OBJECT_NAME_SPACE:
				setPhysicalModelObjectNameSpace((String)newValue);
				return;
			case DatafoundationPackage.SHAPE__VISIBLE_IN_DETAIL_PANE:
				setVisibleInDetailPane((Boolean)newValue);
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
			case DatafoundationPackage.SHAPE__UPPER_LEFT_CORNER:
				setUpperLeftCorner((Coordinates)null);
				return;
			case DatafoundationPackage.SHAPE__RECTANGLE_SIZE:
				setRectangleSize((RectangleSize)null);
				return;
			case DatafoundationPackage.SHAPE__EXPANDED:
				unsetExpanded();
				return;
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_NAME:
				setModelObjectName(MODEL_OBJECT_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_NAME_SPACE:
				setModelObjectNameSpace(MODEL_OBJECT_NAME_SPACE_EDEFAULT);
				return;
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_TYPE:
				unsetModelObjectType();
				return;
			case DatafoundationPackage.SHAPE__PHYSICAL_MODEL_OBJECT_NAME_SPACE:
				setPhysicalModelObjectNameSpace(PHYSICAL_MODEL_OBJECT_NAME_SPACE_EDEFAULT);
				return;
			case DatafoundationPackage.SHAPE__VISIBLE_IN_DETAIL_PANE:
				unsetVisibleInDetailPane();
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
			case DatafoundationPackage.SHAPE__UPPER_LEFT_CORNER:
				return upperLeftCorner != null;
			case DatafoundationPackage.SHAPE__RECTANGLE_SIZE:
				return rectangleSize != null;
			case DatafoundationPackage.SHAPE__EXPANDED:
				return isSetExpanded();
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_NAME:
				return MODEL_OBJECT_NAME_EDEFAULT == null ? modelObjectName != null : !MODEL_OBJECT_NAME_EDEFAULT.equals(modelObjectName);
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_NAME_SPACE:
				return MODEL_OBJECT_NAME_SPACE_EDEFAULT == null ? modelObjectNameSpace != null : !MODEL_OBJECT_NAME_SPACE_EDEFAULT.equals(modelObjectNameSpace);
			case DatafoundationPackage.SHAPE__MODEL_OBJECT_TYPE:
				return isSetModelObjectType();
			case DatafoundationPackage.SHAPE__PHYSICAL_MODEL_OBJECT_NAME_SPACE:
				return PHYSICAL_MODEL_OBJECT_NAME_SPACE_EDEFAULT == null ? physicalModelObjectNameSpace != null : !PHYSICAL_MODEL_OBJECT_NAME_SPACE_EDEFAULT.equals(physicalModelObjectNameSpace);
			case DatafoundationPackage.SHAPE__VISIBLE_IN_DETAIL_PANE:
				return isSetVisibleInDetailPane();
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
		result.append(" (expanded: ");
		if (expandedESet) result.append(expanded); else result.append("<unset>");
		result.append(", modelObjectName: ");
		result.append(modelObjectName);
		result.append(", modelObjectNameSpace: ");
		result.append(modelObjectNameSpace);
		result.append(", modelObjectType: ");
		if (modelObjectTypeESet) result.append(modelObjectType); else result.append("<unset>");
		result.append(", physicalModelObjectNameSpace: ");
		result.append(physicalModelObjectNameSpace);
		result.append(", visibleInDetailPane: ");
		if (visibleInDetailPaneESet) result.append(visibleInDetailPane); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ShapeImpl
