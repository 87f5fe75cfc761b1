package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.Mimetype;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Comment Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.CommentPropertiesImpl#getText <em>Text</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.CommentPropertiesImpl#getMimetype <em>Mimetype</em>}</li>
 * </ul>
 */
public class CommentPropertiesImpl extends EObjectImpl implements CommentProperties {
	/**
	 * The default value of the '{@link #getText() <em>Text</em>}' attribute.
	 * @see #getText()
	 */
	protected static final String TEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getText() <em>Text</em>}' attribute.
	 * @see #getText()
	 */
	protected String text = TEXT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMimetype() <em>Mimetype</em>}' attribute.
	 * @see #getMimetype()
	 */
	protected static final Mimetype MIMETYPE_EDEFAULT = Mimetype.TEXT_PLAIN;

	/**
	 * The cached value of the '{@link #getMimetype() <em>Mimetype</em>}' attribute.
	 * @see #getMimetype()
	 */
	protected Mimetype mimetype = MIMETYPE_EDEFAULT;

	protected CommentPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.COMMENT_PROPERTIES;
	}

	public String getText() {
		return text;
	}

	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldText, text));
	}

	public Mimetype getMimetype() {
		return mimetype;
	}

	/**
	 * null is replaced by the default, so the value is never null.
	 */
	public void setMimetype(Mimetype newMimetype) {
		Mimetype oldMimetype = mimetype;
		mimetype = newMimetype == null ? MIMETYPE_EDEFAULT : newMimetype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMimetype, mimetype));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getText();
			case 1:
				return getMimetype();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setText((String)newValue);
				return;
			case 1:
				setMimetype((Mimetype)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setText(TEXT_EDEFAULT);
				return;
			case 1:
				setMimetype(MIMETYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
			case 1:
				return mimetype != MIMETYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (text: ");
		result.append(text);
		result.append(", mimetype: ");
		result.append(mimetype);
		result.append(')');
		return result.toString();
	}

} //CommentPropertiesImpl
