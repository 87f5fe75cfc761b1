package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.LocalizedText;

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
 * An implementation of the model object '<em><b>End User Texts</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.EndUserTextsImpl#getLabel <em>Label</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.EndUserTextsImpl#getLabelMaxLength <em>Label Max Length</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.EndUserTextsImpl#getLocalizedLabels <em>Localized Labels</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.EndUserTextsImpl#getQuickInfo <em>Quick Info</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.EndUserTextsImpl#getQuickInfoMaxLength <em>Quick Info Max Length</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.EndUserTextsImpl#isDocumentation <em>Documentation</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.EndUserTextsImpl#getComment <em>Comment</em>}</li>
 * </ul>
 * </p>
 */
public class EndUserTextsImpl extends EObjectImpl implements EndUserTexts {
	/**
	 * The default value of the '{@link #getLabel() <em>Label</em>}' attribute.
	 * @see #getLabel()
	 */
	protected static final String LABEL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLabel() <em>Label</em>}' attribute.
	 * @see #getLabel()
	 */
	protected String label = LABEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getLabelMaxLength() <em>Label Max Length</em>}' attribute.
	 * @see #getLabelMaxLength()
	 */
	protected static final int LABEL_MAX_LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLabelMaxLength() <em>Label Max Length</em>}' attribute.
	 * @see #getLabelMaxLength()
	 */
	protected int labelMaxLength = LABEL_MAX_LENGTH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLocalizedLabels() <em>Localized Labels</em>}' containment reference list.
	 * @see #getLocalizedLabels()
	 */
	protected EList<LocalizedText> localizedLabels;

	/**
	 * The default value of the '{@link #getQuickInfo() <em>Quick Info</em>}' attribute.
	 * @see #getQuickInfo()
	 */
	protected static final String QUICK_INFO_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuickInfo() <em>Quick Info</em>}' attribute.
	 * @see #getQuickInfo()
	 */
	protected String quickInfo = QUICK_INFO_EDEFAULT;

	/**
	 * The default value of the '{@link #getQuickInfoMaxLength() <em>Quick Info Max Length</em>}' attribute.
	 * @see #getQuickInfoMaxLength()
	 */
	protected static final int QUICK_INFO_MAX_LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getQuickInfoMaxLength() <em>Quick Info Max Length</em>}' attribute.
	 * @see #getQuickInfoMaxLength()
	 */
	protected int quickInfoMaxLength = QUICK_INFO_MAX_LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #isDocumentation() <em>Documentation</em>}' attribute.
	 * @see #isDocumentation()
	 */
	protected static final boolean DOCUMENTATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDocumentation() <em>Documentation</em>}' attribute.
	 * @see #isDocumentation()
	 */
	protected boolean documentation = DOCUMENTATION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' containment reference.
	 * @see #getComment()
	 */
	protected CommentProperties comment;

	/**
	 * Protected, so only this package and subclasses can create instances.
	 */
	protected EndUserTextsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.END_USER_TEXTS;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String newLabel) {
		String oldLabel = label;
		label = newLabel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldLabel, label));
	}

	public int getLabelMaxLength() {
		return labelMaxLength;
	}

	public void setLabelMaxLength(int newLabelMaxLength) {
		int oldLabelMaxLength = labelMaxLength;
		labelMaxLength = newLabelMaxLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLabelMaxLength, labelMaxLength));
	}

	public EList<LocalizedText> getLocalizedLabels() {
		if (localizedLabels == null) {
			// The containment list is created on first access with feature ID 2. Adding a
			// LocalizedText to it makes this object the text's container.
			localizedLabels = new EObjectContainmentEList<LocalizedText>(LocalizedText.class, this, 2);
		}
		return localizedLabels;
	}

	public String getQuickInfo() {
		return quickInfo;
	}

	public void setQuickInfo(String newQuickInfo) {
		String oldQuickInfo = quickInfo;
		quickInfo = newQuickInfo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldQuickInfo, quickInfo));
	}

	public int getQuickInfoMaxLength() {
		return quickInfoMaxLength;
	}

	public void setQuickInfoMaxLength(int newQuickInfoMaxLength) {
		int oldQuickInfoMaxLength = quickInfoMaxLength;
		quickInfoMaxLength = newQuickInfoMaxLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldQuickInfoMaxLength, quickInfoMaxLength));
	}

	public boolean isDocumentation() {
		return documentation;
	}

	public void setDocumentation(boolean newDocumentation) {
		boolean oldDocumentation = documentation;
		documentation = newDocumentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDocumentation, documentation));
	}

	public CommentProperties getComment() {
		return comment;
	}

	/**
	 * Changes only the field and adds the notification to msgs, creating the chain when msgs is
	 * null. It does not update the container link of either value, so callers must do that first,
	 * as setComment and eInverseRemove do.
	 */
	public NotificationChain basicSetComment(CommentProperties newComment, NotificationChain msgs) {
		CommentProperties oldComment = comment;
		comment = newComment;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldComment, newComment);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replacing the comment moves ownership. The old value is detached from this container and the
	 * new one attached before the field changes, and the resulting notifications are sent together
	 * at the end. Passing the current value again changes nothing but still sends a SET
	 * notification whose old and new values are equal.
	 */
	public void setComment(CommentProperties newComment) {
		if (newComment != comment) {
			NotificationChain msgs = null;
			if (comment != null)
				msgs = ((InternalEObject)comment).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newComment != null)
				msgs = ((InternalEObject)newComment).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetComment(newComment, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newComment, newComment));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a contained object leaves this container. Only the containment features 2 and
		// 6 need handling here.
		switch (featureID) {
			case 2:
				return ((InternalEList<?>)getLocalizedLabels()).basicRemove(otherEnd, msgs);
			case 6:
				return basicSetComment(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The IDs 0 to 6 must match the feature order of END_USER_TEXTS and the IDs used in each
		// setter's notification.
		switch (featureID) {
			case 0:
				return getLabel();
			case 1:
				return getLabelMaxLength();
			case 2:
				return getLocalizedLabels();
			case 3:
				return getQuickInfo();
			case 4:
				return getQuickInfoMaxLength();
			case 5:
				return isDocumentation();
			case 6:
				return getComment();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLabel((String)newValue);
				return;
			case 1:
				// For features 1, 4 and 5, a null value fails with a NullPointerException when it
				// is unboxed.
				setLabelMaxLength((Integer)newValue);
				return;
			case 2:
				getLocalizedLabels().clear();
				// Replaces the whole content: the current labels are removed before the new
				// collection is added.
				getLocalizedLabels().addAll((Collection<? extends LocalizedText>)newValue);
				return;
			case 3:
				setQuickInfo((String)newValue);
				return;
			case 4:
				setQuickInfoMaxLength((Integer)newValue);
				return;
			case 5:
				setDocumentation((Boolean)newValue);
				return;
			case 6:
				setComment((CommentProperties)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setLabel(LABEL_EDEFAULT);
				return;
			case 1:
				setLabelMaxLength(LABEL_MAX_LENGTH_EDEFAULT);
				return;
			case 2:
				// The list object stays in place. It is only emptied, which is enough for eIsSet
				// to report false.
				getLocalizedLabels().clear();
				return;
			case 3:
				setQuickInfo(QUICK_INFO_EDEFAULT);
				return;
			case 4:
				setQuickInfoMaxLength(QUICK_INFO_MAX_LENGTH_EDEFAULT);
				return;
			case 5:
				setDocumentation(DOCUMENTATION_EDEFAULT);
				return;
			case 6:
				setComment((CommentProperties)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Because the default is null, an explicit null also reads as unset. For the int
				// and boolean features, 0 and false read as unset.
				return LABEL_EDEFAULT == null ? label != null : !LABEL_EDEFAULT.equals(label);
			case 1:
				return labelMaxLength != LABEL_MAX_LENGTH_EDEFAULT;
			case 2:
				// Reads the field directly so the check never creates the list. A null or empty
				// list counts as unset.
				return localizedLabels != null && !localizedLabels.isEmpty();
			case 3:
				return QUICK_INFO_EDEFAULT == null ? quickInfo != null : !QUICK_INFO_EDEFAULT.equals(quickInfo);
			case 4:
				return quickInfoMaxLength != QUICK_INFO_MAX_LENGTH_EDEFAULT;
			case 5:
				return documentation != DOCUMENTATION_EDEFAULT;
			case 6:
				return comment != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only attribute values are listed. Localized labels and the comment are left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (label: ");
		result.append(label);
		result.append(", labelMaxLength: ");
		result.append(labelMaxLength);
		result.append(", quickInfo: ");
		result.append(quickInfo);
		result.append(", quickInfoMaxLength: ");
		result.append(quickInfoMaxLength);
		result.append(", documentation: ");
		result.append(documentation);
		result.append(')');
		return result.toString();
	}

} //EndUserTextsImpl
