/*
 * Extends the base shape with one owned RectangleSize child. setSize keeps the containment
 * consistent: it detaches the old size, attaches the new one, stores it through basicSetSize, and
 * dispatches the collected notifications at the end. eInverseRemove clears the field when another
 * owner takes the size. The size feature is handled here, and every other feature ID in the
 * reflective methods passes to ShapeImpl.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.RectangleSize;
import com.sap.ndb.studio.bi.model.datafoundation.RectangularShape;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Rectangular Shape</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.RectangularShapeImpl#getSize <em>Size</em>}</li>
 * </ul>
 */
public class RectangularShapeImpl extends ShapeImpl implements RectangularShape {

	/**
	 * The cached value of the '{@link #getSize() <em>Size</em>}' containment reference.
	 */
	protected RectangleSize size;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected RectangularShapeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.RECTANGULAR_SHAPE;
	}

	@Override
	public RectangleSize getSize() {
		return size;
	}

	/**
	 * Sets the 'Size' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetSize(RectangleSize newSize, NotificationChain msgs) {
		// Changes only this side of the link and queues a notification. It relies on setSize, or
		// on the child's own removal, to handle the container side.
		RectangleSize oldSize = size;
		size = newSize;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.RECTANGULAR_SHAPE__SIZE, oldSize, newSize);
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
		// Setting the same instance again changes nothing and only sends a touch notification.
		if (newSize != size) {
			NotificationChain msgs = null;
			if (size != null) {
				// The old size is detached before the new one is attached. A size held by another
				// owner is pulled from that owner during eInverseAdd.
				msgs = ((InternalEObject) size).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.RECTANGULAR_SHAPE__SIZE, null, msgs);
			}
			if (newSize != null) {
				msgs = ((InternalEObject) newSize).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.RECTANGULAR_SHAPE__SIZE, null, msgs);
			}
			msgs = basicSetSize(newSize, msgs);
			// All queued notifications go out together once the field and both containers agree.
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.RECTANGULAR_SHAPE__SIZE, newSize, newSize));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.RECTANGULAR_SHAPE__SIZE:
				// Reached when the size moves to another owner. The field becomes null without any
				// further inverse calls.
				return basicSetSize(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.RECTANGULAR_SHAPE__SIZE:
				return getSize();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.RECTANGULAR_SHAPE__SIZE:
				setSize((RectangleSize) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.RECTANGULAR_SHAPE__SIZE:
				// Unsetting removes the child through setSize(null), which detaches it and
				// notifies.
				setSize((RectangleSize) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.RECTANGULAR_SHAPE__SIZE:
				// Reports set exactly when a size object is present, even if that object's own
				// height and width are still unset.
				return size != null;
		}
		return super.eIsSet(featureID);
	}

} // RectangularShapeImpl
