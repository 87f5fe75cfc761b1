/*
 * Groups six contained slots: title, summary and details each hold a UiAreaAttributeReferences,
 * while detail image, thumbnail and icon each hold a single UiAreaAttributeReference. Every slot
 * is a containment reference with the same three-part implementation. The getter returns the
 * field. The basicSet method only assigns the field and queues a notification. The public setter
 * detaches the old child, attaches the new one, calls basicSet and dispatches the chain once.
 * eInverseRemove maps each feature ID back to its basicSet with null, so a child moved elsewhere
 * clears its slot here. The reflective switches route the six IDs to these methods, and a slot
 * counts as set while it is non-null.
 */
package com.sap.ndb.studio.bi.model.search.impl;

import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReference;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReferences;
import com.sap.ndb.studio.bi.model.search.UiAreas;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Ui Areas</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.impl.UiAreasImpl#getTitle <em>Title</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.impl.UiAreasImpl#getSummary <em>Summary</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.impl.UiAreasImpl#getDetails <em>Details</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.impl.UiAreasImpl#getDetailImage <em>Detail Image</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.impl.UiAreasImpl#getThumbnail <em>Thumbnail</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.impl.UiAreasImpl#getIcon <em>Icon</em>}</li>
 * </ul>
 */
public class UiAreasImpl extends EObjectImpl implements UiAreas {

	/**
	 * The cached value of the '{@link #getTitle() <em>Title</em>}' containment reference.
	 */
	protected UiAreaAttributeReferences title;

	/**
	 * The cached value of the '{@link #getSummary() <em>Summary</em>}' containment reference.
	 */
	protected UiAreaAttributeReferences summary;

	/**
	 * The cached value of the '{@link #getDetails() <em>Details</em>}' containment reference.
	 */
	protected UiAreaAttributeReferences details;

	/**
	 * The cached value of the '{@link #getDetailImage() <em>Detail Image</em>}' containment reference.
	 */
	protected UiAreaAttributeReference detailImage;

	/**
	 * The cached value of the '{@link #getThumbnail() <em>Thumbnail</em>}' containment reference.
	 */
	protected UiAreaAttributeReference thumbnail;

	/**
	 * The cached value of the '{@link #getIcon() <em>Icon</em>}' containment reference.
	 */
	protected UiAreaAttributeReference icon;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected UiAreasImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.UI_AREAS;
	}

	@Override
	public UiAreaAttributeReferences getTitle() {
		return title;
	}

	/**
	 * Sets the 'Title' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetTitle(UiAreaAttributeReferences newTitle, NotificationChain msgs) {
		// Saves the old value before assigning so the notification can report it. No comparison
		// with the current title is made here.
		UiAreaAttributeReferences oldTitle = title;
		title = newTitle;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__TITLE, oldTitle, newTitle);
			// The first notification of a change becomes the chain itself, and later ones are
			// appended. Nothing is sent until the chain is dispatched.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setTitle(UiAreaAttributeReferences newTitle) {
		// Identity comparison: passing the current title again skips all container updates and
		// only sends a touch notification.
		if (newTitle != title) {
			NotificationChain msgs = null;
			if (title != null) {
				// The old title is told it is no longer contained here, using the encoded feature
				// ID for a containment without an opposite.
				msgs = ((InternalEObject) title).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__TITLE, null, msgs);
			}
			if (newTitle != null) {
				// Attaching the new title makes this object its container. If it belonged to
				// another container, EMF first removes it there.
				msgs = ((InternalEObject) newTitle).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__TITLE, null, msgs);
			}
			// The field is assigned only after both children have been updated, so the field
			// notification comes last in the chain.
			msgs = basicSetTitle(newTitle, msgs);
			if (msgs != null) {
				// All notifications collected from the old child, the new child and the field
				// change are sent together here.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Sent with equal old and new values, so listeners see that the title was set again.
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__TITLE, newTitle, newTitle));
		}
	}

	@Override
	public UiAreaAttributeReferences getSummary() {
		return summary;
	}

	/**
	 * Sets the 'Summary' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetSummary(UiAreaAttributeReferences newSummary, NotificationChain msgs) {
		UiAreaAttributeReferences oldSummary = summary;
		// The old summary is captured before the assignment because the notification carries both
		// values.
		summary = newSummary;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__SUMMARY, oldSummary, newSummary);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setSummary(UiAreaAttributeReferences newSummary) {
		// A summary equal by identity to the current one only triggers a touch notification, with
		// no container changes.
		if (newSummary != summary) {
			NotificationChain msgs = null;
			if (summary != null) {
				// The outgoing summary is detached before the incoming one is attached.
				msgs = ((InternalEObject) summary).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__SUMMARY, null, msgs);
			}
			if (newSummary != null) {
				// Example: if the object passed in is currently this object's title, this call
				// removes it from its container first. That reaches eInverseRemove here with the
				// title feature ID, so basicSetTitle(null) runs. Afterwards title is null and
				// summary holds the object, with both notifications in this chain.
				msgs = ((InternalEObject) newSummary).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__SUMMARY, null, msgs);
			}
			// Runs after the inverse steps, so the field change is the last notification queued.
			msgs = basicSetSummary(newSummary, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__SUMMARY, newSummary, newSummary));
		}
	}

	@Override
	public UiAreaAttributeReferences getDetails() {
		return details;
	}

	/**
	 * Sets the 'Details' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetDetails(UiAreaAttributeReferences newDetails, NotificationChain msgs) {
		UiAreaAttributeReferences oldDetails = details;
		// No container bookkeeping happens here. Calling it directly from outside would leave the
		// child's container unchanged.
		details = newDetails;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__DETAILS, oldDetails, newDetails);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setDetails(UiAreaAttributeReferences newDetails) {
		// Identity check; reassigning the same details object changes nothing but still notifies.
		if (newDetails != details) {
			NotificationChain msgs = null;
			if (details != null) {
				// Detaching the old details object clears its container before the new one is
				// installed.
				msgs = ((InternalEObject) details).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__DETAILS, null, msgs);
			}
			if (newDetails != null) {
				// Attaching pulls the new details object out of any previous container, whose
				// notifications join this chain.
				msgs = ((InternalEObject) newDetails).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__DETAILS, null, msgs);
			}
			msgs = basicSetDetails(newDetails, msgs);
			if (msgs != null) {
				// One dispatch covers the whole replacement.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__DETAILS, newDetails, newDetails));
		}
	}

	@Override
	public UiAreaAttributeReference getDetailImage() {
		// Detail image, thumbnail and icon use the single-reference wrapper
		// UiAreaAttributeReference, not the references type used by the first three slots.
		return detailImage;
	}

	/**
	 * Sets the 'Detail Image' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetDetailImage(UiAreaAttributeReference newDetailImage, NotificationChain msgs) {
		UiAreaAttributeReference oldDetailImage = detailImage;
		// Plain assignment; the setter and eInverseRemove are the callers that keep the container
		// link in step.
		detailImage = newDetailImage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__DETAIL_IMAGE, oldDetailImage, newDetailImage);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setDetailImage(UiAreaAttributeReference newDetailImage) {
		// Reassigning the current detail image skips to the touch notification.
		if (newDetailImage != detailImage) {
			NotificationChain msgs = null;
			if (detailImage != null) {
				msgs = ((InternalEObject) detailImage).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__DETAIL_IMAGE, null, msgs);
			}
			if (newDetailImage != null) {
				// A wrapper cannot sit in two slots at once. Passing the current thumbnail here
				// first clears thumbnail through eInverseRemove, and then installs the object as
				// the detail image.
				msgs = ((InternalEObject) newDetailImage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__DETAIL_IMAGE, null, msgs);
			}
			msgs = basicSetDetailImage(newDetailImage, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__DETAIL_IMAGE, newDetailImage, newDetailImage));
		}
	}

	@Override
	public UiAreaAttributeReference getThumbnail() {
		return thumbnail;
	}

	/**
	 * Sets the 'Thumbnail' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetThumbnail(UiAreaAttributeReference newThumbnail, NotificationChain msgs) {
		UiAreaAttributeReference oldThumbnail = thumbnail;
		// The old thumbnail is kept only to be reported in the notification.
		thumbnail = newThumbnail;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__THUMBNAIL, oldThumbnail, newThumbnail);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setThumbnail(UiAreaAttributeReference newThumbnail) {
		if (newThumbnail != thumbnail) {
			NotificationChain msgs = null;
			if (thumbnail != null) {
				// Releases the outgoing thumbnail from this container before the replacement is
				// attached.
				msgs = ((InternalEObject) thumbnail).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__THUMBNAIL, null, msgs);
			}
			if (newThumbnail != null) {
				// The new thumbnail becomes contained here, leaving any earlier container.
				msgs = ((InternalEObject) newThumbnail).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__THUMBNAIL, null, msgs);
			}
			msgs = basicSetThumbnail(newThumbnail, msgs);
			if (msgs != null) {
				// Sends the queued notifications in the order they were added.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__THUMBNAIL, newThumbnail, newThumbnail));
		}
	}

	@Override
	public UiAreaAttributeReference getIcon() {
		return icon;
	}

	/**
	 * Sets the 'Icon' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetIcon(UiAreaAttributeReference newIcon, NotificationChain msgs) {
		UiAreaAttributeReference oldIcon = icon;
		// Assignment only; the child's container is not updated by this method.
		icon = newIcon;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__ICON, oldIcon, newIcon);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setIcon(UiAreaAttributeReference newIcon) {
		// The identity check prevents detaching and reattaching the same icon.
		if (newIcon != icon) {
			NotificationChain msgs = null;
			if (icon != null) {
				// The outgoing icon loses this object as its container.
				msgs = ((InternalEObject) icon).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__ICON, null, msgs);
			}
			if (newIcon != null) {
				// Attaching the new icon moves it here from any other container or slot.
				msgs = ((InternalEObject) newIcon).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREAS__ICON, null, msgs);
			}
			// The field is assigned after both inverse calls so the chain reports the slot change
			// last.
			msgs = basicSetIcon(newIcon, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREAS__ICON, newIcon, newIcon));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchPackage.UI_AREAS__TITLE:
				// Each case clears only the slot matching the feature ID the child was contained
				// under. otherEnd is not consulted because each slot holds at most one child.
				return basicSetTitle(null, msgs);
			case SearchPackage.UI_AREAS__SUMMARY:
				return basicSetSummary(null, msgs);
			case SearchPackage.UI_AREAS__DETAILS:
				return basicSetDetails(null, msgs);
			case SearchPackage.UI_AREAS__DETAIL_IMAGE:
				return basicSetDetailImage(null, msgs);
			case SearchPackage.UI_AREAS__THUMBNAIL:
				return basicSetThumbnail(null, msgs);
			case SearchPackage.UI_AREAS__ICON:
				return basicSetIcon(null, msgs);
		}
		// IDs of other features are handed to EObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchPackage.UI_AREAS__TITLE:
				return getTitle();
			case SearchPackage.UI_AREAS__SUMMARY:
				return getSummary();
			case SearchPackage.UI_AREAS__DETAILS:
				return getDetails();
			case SearchPackage.UI_AREAS__DETAIL_IMAGE:
				return getDetailImage();
			case SearchPackage.UI_AREAS__THUMBNAIL:
				return getThumbnail();
			case SearchPackage.UI_AREAS__ICON:
				return getIcon();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchPackage.UI_AREAS__TITLE:
				// The cast must match the slot: the first three slots take
				// UiAreaAttributeReferences and the last three take UiAreaAttributeReference. A
				// mismatch throws ClassCastException.
				setTitle((UiAreaAttributeReferences) newValue);
				return;
			case SearchPackage.UI_AREAS__SUMMARY:
				setSummary((UiAreaAttributeReferences) newValue);
				return;
			case SearchPackage.UI_AREAS__DETAILS:
				setDetails((UiAreaAttributeReferences) newValue);
				return;
			case SearchPackage.UI_AREAS__DETAIL_IMAGE:
				setDetailImage((UiAreaAttributeReference) newValue);
				return;
			case SearchPackage.UI_AREAS__THUMBNAIL:
				setThumbnail((UiAreaAttributeReference) newValue);
				return;
			case SearchPackage.UI_AREAS__ICON:
				setIcon((UiAreaAttributeReference) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchPackage.UI_AREAS__TITLE:
				// Unsetting goes through the public setter, so the removed child loses this object
				// as its container and a SET notification with null is sent.
				setTitle((UiAreaAttributeReferences) null);
				return;
			case SearchPackage.UI_AREAS__SUMMARY:
				setSummary((UiAreaAttributeReferences) null);
				return;
			case SearchPackage.UI_AREAS__DETAILS:
				setDetails((UiAreaAttributeReferences) null);
				return;
			case SearchPackage.UI_AREAS__DETAIL_IMAGE:
				setDetailImage((UiAreaAttributeReference) null);
				return;
			case SearchPackage.UI_AREAS__THUMBNAIL:
				setThumbnail((UiAreaAttributeReference) null);
				return;
			case SearchPackage.UI_AREAS__ICON:
				setIcon((UiAreaAttributeReference) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchPackage.UI_AREAS__TITLE:
				// Null is the only unset state, so a wrapper object with no content of its own
				// still counts as set.
				return title != null;
			case SearchPackage.UI_AREAS__SUMMARY:
				return summary != null;
			case SearchPackage.UI_AREAS__DETAILS:
				return details != null;
			case SearchPackage.UI_AREAS__DETAIL_IMAGE:
				return detailImage != null;
			case SearchPackage.UI_AREAS__THUMBNAIL:
				return thumbnail != null;
			case SearchPackage.UI_AREAS__ICON:
				return icon != null;
		}
		return super.eIsSet(featureID);
	}

} // UiAreasImpl
