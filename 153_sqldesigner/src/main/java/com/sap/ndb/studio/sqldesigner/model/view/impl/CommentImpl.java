/*
 * Stores a comment's ten attributes in plain fields and exposes them both through typed getters
 * and setters and through EMF's reflective eGet, eSet, eUnset and eIsSet. The reflective methods
 * switch on the feature IDs from ViewPackage and forward to those getters and setters, so a change
 * made either way goes through the same code. Each setter records the old value and sends a SET
 * notification to attached adapters. Each feature has a matching EDEFAULT constant that fills the
 * field at construction, is restored by eUnset and is compared against by eIsSet.
 */
package com.sap.ndb.studio.sqldesigner.model.view.impl;

import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.ViewFactory;
import com.sap.ndb.studio.sqldesigner.model.view.ViewPackage;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Color;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class CommentImpl extends EObjectImpl implements Comment {

	/**
	 * Text and font default to null, so eIsSet reports them as set for any non-null value.
	 */
	protected static final String TEXT_EDEFAULT = null;

	protected String text = TEXT_EDEFAULT;

	protected static final boolean LOCK_EDEFAULT = false;

	protected boolean lock = LOCK_EDEFAULT;

	protected static final String FONT_EDEFAULT = null;

	protected String font = FONT_EDEFAULT;

	protected static final int OPACITY_EDEFAULT = 0;

	protected int opacity = OPACITY_EDEFAULT;

	protected static final boolean COLLAPSED_EDEFAULT = false;

	protected boolean collapsed = COLLAPSED_EDEFAULT;

	/**
	 * Defaults for bounds and colors are parsed by the factory's createFromString for the matching
	 * data type, so loading this class initializes ViewFactory and ViewPackage first; every new
	 * instance shares these default objects until a setter replaces them.
	 */
	protected static final Rectangle BOUNDS_EDEFAULT = (Rectangle) ViewFactory.eINSTANCE.createFromString(
			ViewPackage.eINSTANCE.getRectangle(), "[0,0,0,0]");

	protected Rectangle bounds = BOUNDS_EDEFAULT;

	protected static final Color BORDER_COLOR_EDEFAULT = (Color) ViewFactory.eINSTANCE.createFromString(
			ViewPackage.eINSTANCE.getColor(), "[0,0,0]");

	protected Color borderColor = BORDER_COLOR_EDEFAULT;

	protected static final Color FONT_COLOR_EDEFAULT = (Color) ViewFactory.eINSTANCE.createFromString(ViewPackage.eINSTANCE
			.getColor(), "[0,0,0]");

	protected Color fontColor = FONT_COLOR_EDEFAULT;

	protected static final Color START_COLOR_EDEFAULT = (Color) ViewFactory.eINSTANCE.createFromString(ViewPackage.eINSTANCE
			.getColor(), "[0,0,0]");

	protected Color startColor = START_COLOR_EDEFAULT;

	protected static final Color END_COLOR_EDEFAULT = (Color) ViewFactory.eINSTANCE.createFromString(ViewPackage.eINSTANCE
			.getColor(), "[0,0,0]");

	protected Color endColor = END_COLOR_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct it directly.
	 */
	protected CommentImpl() {
		super();
	}

	/**
	 * Reports ViewPackage's Comment class, which EMF's reflective calls use to look up feature
	 * IDs.
	 */
	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.COMMENT;
	}

	public String getText() {
		return text;
	}

	public void setText(String value) {
		// The old value is captured before assignment so the notification carries both; it is sent
		// even when the new value equals the old one.
		String oldText = text;
		text = value;
		// eNotificationRequired is false when no adapters are attached or delivery is turned off,
		// which skips building the notification object.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__TEXT, oldText, text));
	}

	public boolean isLock() {
		return lock;
	}

	public void setLock(boolean value) {
		boolean oldLock = lock;
		lock = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__LOCK, oldLock, lock));
	}

	public String getFont() {
		return font;
	}

	public void setFont(String value) {
		String oldFont = font;
		font = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__FONT, oldFont, font));
	}

	public int getOpacity() {
		return opacity;
	}

	/**
	 * No range check: any int, negative included, is stored and notified.
	 */
	public void setOpacity(int value) {
		int oldOpacity = opacity;
		opacity = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__OPACITY, oldOpacity, opacity));
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	public void setCollapsed(boolean value) {
		boolean oldCollapsed = collapsed;
		collapsed = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__COLLAPSED, oldCollapsed, collapsed));
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public void setBounds(Rectangle value) {
		Rectangle oldBounds = bounds;
		bounds = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__BOUNDS, oldBounds, bounds));
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color value) {
		Color oldBorderColor = borderColor;
		borderColor = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__BORDER_COLOR, oldBorderColor,
					borderColor));
	}

	public Color getFontColor() {
		return fontColor;
	}

	public void setFontColor(Color value) {
		Color oldFontColor = fontColor;
		fontColor = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__FONT_COLOR, oldFontColor, fontColor));
	}

	public Color getStartColor() {
		return startColor;
	}

	public void setStartColor(Color value) {
		Color oldStartColor = startColor;
		startColor = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__START_COLOR, oldStartColor,
					startColor));
	}

	public Color getEndColor() {
		return endColor;
	}

	public void setEndColor(Color value) {
		Color oldEndColor = endColor;
		endColor = value;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__END_COLOR, oldEndColor, endColor));
	}

	/**
	 * Reflective read: returns the field for a Comment feature ID, boxing lock, collapsed and
	 * opacity as Boolean or Integer; resolve and coreType play no part here.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ViewPackage.COMMENT__TEXT:
			return getText();
		case ViewPackage.COMMENT__LOCK:
			return isLock();
		case ViewPackage.COMMENT__FONT:
			return getFont();
		case ViewPackage.COMMENT__OPACITY:
			return getOpacity();
		case ViewPackage.COMMENT__COLLAPSED:
			return isCollapsed();
		case ViewPackage.COMMENT__BOUNDS:
			return getBounds();
		case ViewPackage.COMMENT__BORDER_COLOR:
			return getBorderColor();
		case ViewPackage.COMMENT__FONT_COLOR:
			return getFontColor();
		case ViewPackage.COMMENT__START_COLOR:
			return getStartColor();
		case ViewPackage.COMMENT__END_COLOR:
			return getEndColor();
		}
		// Any ID not listed above is handed to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write that casts newValue to the feature's type; a wrong type throws
	 * ClassCastException, and null for lock, collapsed or opacity throws NullPointerException on
	 * unboxing. Each case returns so the superclass only sees other IDs.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ViewPackage.COMMENT__TEXT:
			setText((String) newValue);
			return;
		case ViewPackage.COMMENT__LOCK:
			setLock((Boolean) newValue);
			return;
		case ViewPackage.COMMENT__FONT:
			setFont((String) newValue);
			return;
		case ViewPackage.COMMENT__OPACITY:
			setOpacity((Integer) newValue);
			return;
		case ViewPackage.COMMENT__COLLAPSED:
			setCollapsed((Boolean) newValue);
			return;
		case ViewPackage.COMMENT__BOUNDS:
			setBounds((Rectangle) newValue);
			return;
		case ViewPackage.COMMENT__BORDER_COLOR:
			setBorderColor((Color) newValue);
			return;
		case ViewPackage.COMMENT__FONT_COLOR:
			setFontColor((Color) newValue);
			return;
		case ViewPackage.COMMENT__START_COLOR:
			setStartColor((Color) newValue);
			return;
		case ViewPackage.COMMENT__END_COLOR:
			setEndColor((Color) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores the EDEFAULT through the setter, so unsetting sends an ordinary SET notification
	 * rather than an UNSET one.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ViewPackage.COMMENT__TEXT:
			setText(TEXT_EDEFAULT);
			return;
		case ViewPackage.COMMENT__LOCK:
			setLock(LOCK_EDEFAULT);
			return;
		case ViewPackage.COMMENT__FONT:
			setFont(FONT_EDEFAULT);
			return;
		case ViewPackage.COMMENT__OPACITY:
			setOpacity(OPACITY_EDEFAULT);
			return;
		case ViewPackage.COMMENT__COLLAPSED:
			setCollapsed(COLLAPSED_EDEFAULT);
			return;
		case ViewPackage.COMMENT__BOUNDS:
			setBounds(BOUNDS_EDEFAULT);
			return;
		case ViewPackage.COMMENT__BORDER_COLOR:
			setBorderColor(BORDER_COLOR_EDEFAULT);
			return;
		case ViewPackage.COMMENT__FONT_COLOR:
			setFontColor(FONT_COLOR_EDEFAULT);
			return;
		case ViewPackage.COMMENT__START_COLOR:
			setStartColor(START_COLOR_EDEFAULT);
			return;
		case ViewPackage.COMMENT__END_COLOR:
			setEndColor(END_COLOR_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default, not whether it was ever assigned:
	 * setting lock to false or opacity to 0 reads as unset.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ViewPackage.COMMENT__TEXT:
			// A null default picks the null test; otherwise equals decides, so here any non-null
			// text gives true and null gives false.
			return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		case ViewPackage.COMMENT__LOCK:
			return lock != LOCK_EDEFAULT;
		case ViewPackage.COMMENT__FONT:
			return FONT_EDEFAULT == null ? font != null : !FONT_EDEFAULT.equals(font);
		case ViewPackage.COMMENT__OPACITY:
			return opacity != OPACITY_EDEFAULT;
		case ViewPackage.COMMENT__COLLAPSED:
			return collapsed != COLLAPSED_EDEFAULT;
		case ViewPackage.COMMENT__BOUNDS:
			// Bounds and colors compare with equals against the shared default objects, so the
			// result depends on how Rectangle and Color define equality.
			return BOUNDS_EDEFAULT == null ? bounds != null : !BOUNDS_EDEFAULT.equals(bounds);
		case ViewPackage.COMMENT__BORDER_COLOR:
			return BORDER_COLOR_EDEFAULT == null ? borderColor != null : !BORDER_COLOR_EDEFAULT.equals(borderColor);
		case ViewPackage.COMMENT__FONT_COLOR:
			return FONT_COLOR_EDEFAULT == null ? fontColor != null : !FONT_COLOR_EDEFAULT.equals(fontColor);
		case ViewPackage.COMMENT__START_COLOR:
			return START_COLOR_EDEFAULT == null ? startColor != null : !START_COLOR_EDEFAULT.equals(startColor);
		case ViewPackage.COMMENT__END_COLOR:
			return END_COLOR_EDEFAULT == null ? endColor != null : !END_COLOR_EDEFAULT.equals(endColor);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists every attribute after EObjectImpl's own text; null fields print as null.
	 */
	@Override
	public String toString() {
		// A proxy stands for an object not yet resolved, so only the base text is returned.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (text: ");
		result.append(text);
		result.append(", lock: ");
		result.append(lock);
		result.append(", font: ");
		result.append(font);
		result.append(", opacity: ");
		result.append(opacity);
		result.append(", collapsed: ");
		result.append(collapsed);
		result.append(", bounds: ");
		result.append(bounds);
		result.append(", borderColor: ");
		result.append(borderColor);
		result.append(", fontColor: ");
		result.append(fontColor);
		result.append(", startColor: ");
		result.append(startColor);
		result.append(", endColor: ");
		result.append(endColor);
		result.append(')');
		return result.toString();
	}

}
