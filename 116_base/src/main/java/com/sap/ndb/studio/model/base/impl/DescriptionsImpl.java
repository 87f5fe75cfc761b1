/*
 * Holds the state of a descriptions model object: a lazily created list of contained localized
 * descriptions, a default description string, a text type, a maximum length and one contained
 * comment. Typed setters change a field and send a SET notification only when listeners are
 * attached. The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs 0 to 4 to those
 * typed accessors, so each ID must stay in step with the number used in the matching notification.
 * The comment is linked to its child through basicSetComment plus inverse add and remove calls,
 * with all resulting notifications gathered and sent together.
 */
package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.LocalizedDescription;
import com.sap.ndb.studio.model.base.TextType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Descriptions</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.DescriptionsImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.DescriptionsImpl#getDefaultDescription <em>Default Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.DescriptionsImpl#getTextType <em>Text Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.DescriptionsImpl#getMaxLength <em>Max Length</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.DescriptionsImpl#getComment <em>Comment</em>}</li>
 * </ul>
 */
public class DescriptionsImpl extends EObjectImpl implements Descriptions {
	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference list.
	 * @see #getDescription()
	 */
	protected EList<LocalizedDescription> description;

	/**
	 * The default value of the '{@link #getDefaultDescription() <em>Default Description</em>}' attribute.
	 * @see #getDefaultDescription()
	 */
	protected static final String DEFAULT_DESCRIPTION_EDEFAULT = " ";

	/**
	 * The cached value of the '{@link #getDefaultDescription() <em>Default Description</em>}' attribute.
	 * @see #getDefaultDescription()
	 */
	protected String defaultDescription = DEFAULT_DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getTextType() <em>Text Type</em>}' attribute.
	 * @see #getTextType()
	 */
	protected static final TextType TEXT_TYPE_EDEFAULT = TextType.COLUMN_HEADING;

	/**
	 * The cached value of the '{@link #getTextType() <em>Text Type</em>}' attribute.
	 * @see #getTextType()
	 */
	protected TextType textType = TEXT_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxLength() <em>Max Length</em>}' attribute.
	 * @see #getMaxLength()
	 */
	protected static final int MAX_LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxLength() <em>Max Length</em>}' attribute.
	 * @see #getMaxLength()
	 */
	protected int maxLength = MAX_LENGTH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' containment reference.
	 * @see #getComment()
	 */
	protected CommentProperties comment;

	protected DescriptionsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.DESCRIPTIONS;
	}

	/**
	 * The list is built on first access with this object as owner and feature ID 0. Being a
	 * containment list, adding an element makes this object its container. Calling the getter
	 * leaves eIsSet false while the list is empty.
	 */
	public EList<LocalizedDescription> getDescription() {
		if (description == null) {
			description = new EObjectContainmentEList<LocalizedDescription>(LocalizedDescription.class, this, 0);
		}
		return description;
	}

	public String getDefaultDescription() {
		return defaultDescription;
	}

	public void setDefaultDescription(String newDefaultDescription) {
		String oldDefaultDescription = defaultDescription;
		defaultDescription = newDefaultDescription;
		// The notification is only built when someone listens. The feature ID 1 here must match
		// case 1 in eGet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDefaultDescription, defaultDescription));
	}

	public TextType getTextType() {
		return textType;
	}

	public void setTextType(TextType newTextType) {
		TextType oldTextType = textType;
		// Null is turned into the default COLUMN_HEADING, so textType never holds null and eIsSet
		// can compare it by identity.
		textType = newTextType == null ? TEXT_TYPE_EDEFAULT : newTextType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTextType, textType));
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int newMaxLength) {
		int oldMaxLength = maxLength;
		maxLength = newMaxLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMaxLength, maxLength));
	}

	public CommentProperties getComment() {
		return comment;
	}

	/**
	 * Only swaps the field and records a notification. It does not touch the child's container
	 * link, which setComment and eInverseRemove handle. With no chain yet, the notification itself
	 * becomes the chain.
	 */
	public NotificationChain basicSetComment(CommentProperties newComment, NotificationChain msgs) {
		CommentProperties oldComment = comment;
		comment = newComment;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldComment, newComment);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setComment(CommentProperties newComment) {
		// Setting the same comment again skips all inverse work but still sends a SET notification
		// whose old and new values are equal.
		if (newComment != comment) {
			NotificationChain msgs = null;
			// The old comment is detached before the new one is attached. EOPPOSITE_FEATURE_BASE
			// minus 4 tells the child it is held through feature 4, which has no opposite
			// reference.
			if (comment != null)
				msgs = ((InternalEObject)comment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newComment != null)
				msgs = ((InternalEObject)newComment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetComment(newComment, msgs);
			// Notifications are dispatched once, after the field and both children are consistent,
			// so listeners never see a half-done change.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newComment, newComment));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Runs when a child leaves this container from the other side. It removes the
				// child without calling back into it; case 4 just clears the field.
				return ((InternalEList<?>)getDescription()).basicRemove(otherEnd, msgs);
			case 4:
				return basicSetComment(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDescription();
			case 1:
				return getDefaultDescription();
			case 2:
				return getTextType();
			case 3:
				// The int is boxed to Integer for the generic return type.
				return getMaxLength();
			case 4:
				return getComment();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replacing the list is done as clear then addAll, so old elements are detached
				// first. newValue must be a Collection of LocalizedDescription.
				getDescription().clear();
				getDescription().addAll((Collection<? extends LocalizedDescription>)newValue);
				return;
			case 1:
				setDefaultDescription((String)newValue);
				return;
			case 2:
				setTextType((TextType)newValue);
				return;
			case 3:
				// Unboxing means a null newValue throws NullPointerException here.
				setMaxLength((Integer)newValue);
				return;
			case 4:
				setComment((CommentProperties)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getDescription().clear();
				return;
			case 1:
				setDefaultDescription(DEFAULT_DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setTextType(TEXT_TYPE_EDEFAULT);
				return;
			case 3:
				setMaxLength(MAX_LENGTH_EDEFAULT);
				return;
			case 4:
				// Unsetting goes through setComment so the old comment is properly detached and
				// notified.
				setComment((CommentProperties)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return description != null && !description.isEmpty();
			case 1:
				// The default is a single space, so null or any other string, even "", counts as
				// set. Only " " counts as unset.
				return DEFAULT_DESCRIPTION_EDEFAULT == null ? defaultDescription != null : !DEFAULT_DESCRIPTION_EDEFAULT.equals(defaultDescription);
			case 2:
				return textType != TEXT_TYPE_EDEFAULT;
			case 3:
				// A max length of 0 is treated the same as unset.
				return maxLength != MAX_LENGTH_EDEFAULT;
			case 4:
				return comment != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state, so only the base form is printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the three plain attributes are printed. The description list and the comment are
		// left out.
		result.append(" (defaultDescription: ");
		result.append(defaultDescription);
		result.append(", textType: ");
		result.append(textType);
		result.append(", maxLength: ");
		result.append(maxLength);
		result.append(')');
		return result.toString();
	}

} //DescriptionsImpl
