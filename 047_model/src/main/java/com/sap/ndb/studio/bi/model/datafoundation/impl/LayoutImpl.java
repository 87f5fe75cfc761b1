/*
 * Stores a layout record made of a string id that also serves as its name, a zoom factor with its
 * own set/unset flag, and three owned child objects: size, view pane upper-left coordinates and
 * shapes. Each child reference follows the same protocol. The public setter detaches the old
 * child, attaches the new one, stores it through the matching basicSet method, and then dispatches
 * all collected notifications together. eInverseRemove reuses the basicSet methods with null when
 * another owner takes a child away. The reflective eGet, eSet, eUnset and eIsSet methods route by
 * feature ID to the typed accessors, so both paths share the same fields and notifications.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.Coordinates;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.RectangleSize;
import com.sap.ndb.studio.bi.model.datafoundation.Shapes;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Layout</b></em>'.
 * Its name is its id.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.LayoutImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.LayoutImpl#getSize <em>Size</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.LayoutImpl#getViewPaneUpperLeftCoordinates <em>View Pane Upper Left Coordinates</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.LayoutImpl#getShapes <em>Shapes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.LayoutImpl#getZoomFactor <em>Zoom Factor</em>}</li>
 * </ul>
 */
public class LayoutImpl extends EObjectImpl implements Layout {

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSize() <em>Size</em>}' containment reference.
	 */
	protected RectangleSize size;

	/**
	 * The cached value of the '{@link #getViewPaneUpperLeftCoordinates() <em>View Pane Upper Left Coordinates</em>}' containment reference.
	 */
	protected Coordinates viewPaneUpperLeftCoordinates;

	/**
	 * The cached value of the '{@link #getShapes() <em>Shapes</em>}' containment reference.
	 */
	protected Shapes shapes;

	/**
	 * The default value of the '{@link #getZoomFactor() <em>Zoom Factor</em>}' attribute.
	 */
	protected static final int ZOOM_FACTOR_EDEFAULT = 100;

	/**
	 * The cached value of the '{@link #getZoomFactor() <em>Zoom Factor</em>}' attribute.
	 */
	protected int zoomFactor = ZOOM_FACTOR_EDEFAULT;

	/**
	 * Whether the '{@link #getZoomFactor() <em>Zoom Factor</em>}' attribute has been set.
	 */
	protected boolean zoomFactorESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected LayoutImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.LAYOUT;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		// The old value is kept so listeners receive both the old and the new id. A notification
		// is sent even when the id does not change, and null is accepted.
		String oldId = id;
		id = newId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.LAYOUT__ID, oldId, id));
		}
	}

	@Override
	public RectangleSize getSize() {
		return size;
	}

	/**
	 * Sets the 'Size' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetSize(RectangleSize newSize, NotificationChain msgs) {
		// Changes only this object's side of the containment and queues a notification. The caller
		// must detach the old child and attach the new one, as setSize does.
		RectangleSize oldSize = size;
		size = newSize;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.LAYOUT__SIZE, oldSize, newSize);
			// When there is no chain yet, the notification itself becomes the chain. Otherwise it
			// is appended, so that all changes from one setter are dispatched together.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setSize(RectangleSize newSize) {
		// The comparison is by identity. Setting the same child again skips every link change and
		// only sends a touch notification in which the old and new values are equal.
		if (newSize != size) {
			NotificationChain msgs = null;
			if (size != null) {
				// The old child is detached first and the new one attached second, and each step
				// adds its notifications to msgs. EOPPOSITE_FEATURE_BASE minus the feature ID is
				// the EMF encoding for a containment that has no named opposite.
				msgs = ((InternalEObject) size).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.LAYOUT__SIZE, null, msgs);
			}
			if (newSize != null) {
				// If newSize is currently owned elsewhere, eInverseAdd first removes it from that
				// owner, which reaches that owner's eInverseRemove.
				msgs = ((InternalEObject) newSize).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.LAYOUT__SIZE, null, msgs);
			}
			msgs = basicSetSize(newSize, msgs);
			if (msgs != null) {
				// Dispatching after all three steps means listeners see the change only once this
				// field and both containers agree.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.LAYOUT__SIZE, newSize, newSize));
		}
	}

	@Override
	public Coordinates getViewPaneUpperLeftCoordinates() {
		return viewPaneUpperLeftCoordinates;
	}

	/**
	 * Sets the 'View Pane Upper Left Coordinates' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetViewPaneUpperLeftCoordinates(Coordinates newViewPaneUpperLeftCoordinates, NotificationChain msgs) {
		Coordinates oldViewPaneUpperLeftCoordinates = viewPaneUpperLeftCoordinates;
		viewPaneUpperLeftCoordinates = newViewPaneUpperLeftCoordinates;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES, oldViewPaneUpperLeftCoordinates, newViewPaneUpperLeftCoordinates);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setViewPaneUpperLeftCoordinates(Coordinates newViewPaneUpperLeftCoordinates) {
		// Uses the same detach, attach, store and dispatch order as setSize, applied to the view
		// pane coordinates.
		if (newViewPaneUpperLeftCoordinates != viewPaneUpperLeftCoordinates) {
			NotificationChain msgs = null;
			if (viewPaneUpperLeftCoordinates != null) {
				msgs = ((InternalEObject) viewPaneUpperLeftCoordinates).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES, null, msgs);
			}
			if (newViewPaneUpperLeftCoordinates != null) {
				msgs = ((InternalEObject) newViewPaneUpperLeftCoordinates).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES, null, msgs);
			}
			msgs = basicSetViewPaneUpperLeftCoordinates(newViewPaneUpperLeftCoordinates, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES, newViewPaneUpperLeftCoordinates, newViewPaneUpperLeftCoordinates));
		}
	}

	@Override
	public Shapes getShapes() {
		return shapes;
	}

	/**
	 * Sets the 'Shapes' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetShapes(Shapes newShapes, NotificationChain msgs) {
		Shapes oldShapes = shapes;
		shapes = newShapes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.LAYOUT__SHAPES, oldShapes, newShapes);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setShapes(Shapes newShapes) {
		// Uses the same order as setSize, applied to the shapes child.
		if (newShapes != shapes) {
			NotificationChain msgs = null;
			if (shapes != null) {
				msgs = ((InternalEObject) shapes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.LAYOUT__SHAPES, null, msgs);
			}
			if (newShapes != null) {
				msgs = ((InternalEObject) newShapes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.LAYOUT__SHAPES, null, msgs);
			}
			msgs = basicSetShapes(newShapes, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.LAYOUT__SHAPES, newShapes, newShapes));
		}
	}

	@Override
	public int getZoomFactor() {
		return zoomFactor;
	}

	@Override
	public void setZoomFactor(int newZoomFactor) {
		// The previous flag is captured before it is forced to true. Passing !oldZoomFactorESet
		// marks a set-state change when the factor was unset before. For example, a first
		// setZoomFactor(150) on a fresh layout reports old 100, new 150 and a set-state change.
		int oldZoomFactor = zoomFactor;
		zoomFactor = newZoomFactor;
		boolean oldZoomFactorESet = zoomFactorESet;
		zoomFactorESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.LAYOUT__ZOOM_FACTOR, oldZoomFactor, zoomFactor, !oldZoomFactorESet));
		}
	}

	@Override
	public void unsetZoomFactor() {
		int oldZoomFactor = zoomFactor;
		boolean oldZoomFactorESet = zoomFactorESet;
		// Restores the default of 100 and clears the flag. The notification carries the old flag,
		// so unsetting a factor that is already unset reports no change of state.
		zoomFactor = ZOOM_FACTOR_EDEFAULT;
		zoomFactorESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.LAYOUT__ZOOM_FACTOR, oldZoomFactor, ZOOM_FACTOR_EDEFAULT, oldZoomFactorESet));
		}
	}

	@Override
	public boolean isSetZoomFactor() {
		// Returns the flag rather than comparing the value with 100, so an explicit
		// setZoomFactor(100) still counts as set.
		return zoomFactorESet;
	}

	/**
	 * The name of a layout is its id.
	 */
	@Override
	public String getName() {
		// Name and id share one field. setName goes through setId, so both notify under the id
		// feature.
		return getId();
	}

	/**
	 * Sets the id, which is the name of a layout.
	 */
	@Override
	public void setName(String newName) {
		setId(newName);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.LAYOUT__SIZE:
				// Reached when another owner takes a child. Only this object's field is cleared,
				// to null, because the child's own container link is handled by the caller.
				return basicSetSize(null, msgs);
			case DatafoundationPackage.LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES:
				return basicSetViewPaneUpperLeftCoordinates(null, msgs);
			case DatafoundationPackage.LAYOUT__SHAPES:
				return basicSetShapes(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.LAYOUT__ID:
				return getId();
			case DatafoundationPackage.LAYOUT__SIZE:
				return getSize();
			case DatafoundationPackage.LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES:
				return getViewPaneUpperLeftCoordinates();
			case DatafoundationPackage.LAYOUT__SHAPES:
				return getShapes();
			case DatafoundationPackage.LAYOUT__ZOOM_FACTOR:
				// The int is boxed to Integer for the reflective API.
				return getZoomFactor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.LAYOUT__ID:
				setId((String) newValue);
				return;
			case DatafoundationPackage.LAYOUT__SIZE:
				setSize((RectangleSize) newValue);
				return;
			case DatafoundationPackage.LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES:
				setViewPaneUpperLeftCoordinates((Coordinates) newValue);
				return;
			case DatafoundationPackage.LAYOUT__SHAPES:
				setShapes((Shapes) newValue);
				return;
			case DatafoundationPackage.LAYOUT__ZOOM_FACTOR:
				// newValue must be a non-null Integer. A null throws NullPointerException when it
				// is unboxed.
				setZoomFactor((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.LAYOUT__ID:
				// Id, size, coordinates and shapes are unset by assigning their null default
				// through the normal setters, with their notifications. Only the zoom factor has a
				// real unset that clears a flag.
				setId(ID_EDEFAULT);
				return;
			case DatafoundationPackage.LAYOUT__SIZE:
				setSize((RectangleSize) null);
				return;
			case DatafoundationPackage.LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES:
				setViewPaneUpperLeftCoordinates((Coordinates) null);
				return;
			case DatafoundationPackage.LAYOUT__SHAPES:
				setShapes((Shapes) null);
				return;
			case DatafoundationPackage.LAYOUT__ZOOM_FACTOR:
				unsetZoomFactor();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.LAYOUT__ID:
				// Because the default is null, this reduces to id != null.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case DatafoundationPackage.LAYOUT__SIZE:
				return size != null;
			case DatafoundationPackage.LAYOUT__VIEW_PANE_UPPER_LEFT_COORDINATES:
				return viewPaneUpperLeftCoordinates != null;
			case DatafoundationPackage.LAYOUT__SHAPES:
				return shapes != null;
			case DatafoundationPackage.LAYOUT__ZOOM_FACTOR:
				// Uses the flag, not the value, in the same way as isSetZoomFactor.
				return isSetZoomFactor();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without any field values.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (id: "); //$NON-NLS-1$
		result.append(id);
		result.append(", zoomFactor: "); //$NON-NLS-1$
		// Prints <unset> instead of 100 when the factor was never set or has been unset, so an
		// explicit 100 can be told apart from the default. For example, a fresh layout with id L1
		// ends with (id: L1, zoomFactor: <unset>).
		if (zoomFactorESet) {
			result.append(zoomFactor);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // LayoutImpl
