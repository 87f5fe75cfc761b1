package com.sap.ndb.studio.joinviewer.model.view.impl;

import com.sap.ndb.studio.joinviewer.model.view.Comment;
import com.sap.ndb.studio.joinviewer.model.view.ViewFactory;
import com.sap.ndb.studio.joinviewer.model.view.ViewPackage;
import com.sap.ndb.studio.joinviewer.model.view.tools.Color;
import com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Comment</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.impl.CommentImpl#getText <em>Text</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.impl.CommentImpl#isLock <em>Lock</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.impl.CommentImpl#getFont <em>Font</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.impl.CommentImpl#getOpacity <em>Opacity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.impl.CommentImpl#isCollapsed <em>Collapsed</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.impl.CommentImpl#getBounds <em>Bounds</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.impl.CommentImpl#getBorderColor <em>Border Color</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.impl.CommentImpl#getFontColor <em>Font Color</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.impl.CommentImpl#getStartColor <em>Start Color</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.impl.CommentImpl#getEndColor <em>End Color</em>}</li>
 * </ul>
 *
 * @generated
 */
public class CommentImpl extends EObjectImpl implements Comment {
	/**
	 * The default value of the '{@link #getText() <em>Text</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getText()
	 * @generated
	 * @ordered
	 */
	protected static final String TEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getText() <em>Text</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getText()
	 * @generated
	 * @ordered
	 */
	protected String text = TEXT_EDEFAULT;

	/**
	 * The default value of the '{@link #isLock() <em>Lock</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLock()
	 * @generated
	 * @ordered
	 */
	protected static final boolean LOCK_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLock() <em>Lock</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isLock()
	 * @generated
	 * @ordered
	 */
	protected boolean lock = LOCK_EDEFAULT;

	/**
	 * The default value of the '{@link #getFont() <em>Font</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFont()
	 * @generated
	 * @ordered
	 */
	protected static final String FONT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFont() <em>Font</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFont()
	 * @generated
	 * @ordered
	 */
	protected String font = FONT_EDEFAULT;

	/**
	 * The default value of the '{@link #getOpacity() <em>Opacity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOpacity()
	 * @generated
	 * @ordered
	 */
	protected static final int OPACITY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOpacity() <em>Opacity</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOpacity()
	 * @generated
	 * @ordered
	 */
	protected int opacity = OPACITY_EDEFAULT;

	/**
	 * The default value of the '{@link #isCollapsed() <em>Collapsed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCollapsed()
	 * @generated
	 * @ordered
	 */
	protected static final boolean COLLAPSED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCollapsed() <em>Collapsed</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCollapsed()
	 * @generated
	 * @ordered
	 */
	protected boolean collapsed = COLLAPSED_EDEFAULT;

	/**
	 * The default value of the '{@link #getBounds() <em>Bounds</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBounds()
	 * @generated
	 * @ordered
	 */
	protected static final Rectangle BOUNDS_EDEFAULT = (Rectangle)ViewFactory.eINSTANCE.createFromString(ViewPackage.eINSTANCE.getRectangle(), "[0,0,0,0]");

	/**
	 * The cached value of the '{@link #getBounds() <em>Bounds</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBounds()
	 * @generated
	 * @ordered
	 */
	protected Rectangle bounds = BOUNDS_EDEFAULT;

	/**
	 * The default value of the '{@link #getBorderColor() <em>Border Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBorderColor()
	 * @generated
	 * @ordered
	 */
	protected static final Color BORDER_COLOR_EDEFAULT = (Color)ViewFactory.eINSTANCE.createFromString(ViewPackage.eINSTANCE.getColor(), "[0,0,0]");

	/**
	 * The cached value of the '{@link #getBorderColor() <em>Border Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBorderColor()
	 * @generated
	 * @ordered
	 */
	protected Color borderColor = BORDER_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getFontColor() <em>Font Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFontColor()
	 * @generated
	 * @ordered
	 */
	protected static final Color FONT_COLOR_EDEFAULT = (Color)ViewFactory.eINSTANCE.createFromString(ViewPackage.eINSTANCE.getColor(), "[0,0,0]");

	/**
	 * The cached value of the '{@link #getFontColor() <em>Font Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFontColor()
	 * @generated
	 * @ordered
	 */
	protected Color fontColor = FONT_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartColor() <em>Start Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartColor()
	 * @generated
	 * @ordered
	 */
	protected static final Color START_COLOR_EDEFAULT = (Color)ViewFactory.eINSTANCE.createFromString(ViewPackage.eINSTANCE.getColor(), "[0,0,0]");

	/**
	 * The cached value of the '{@link #getStartColor() <em>Start Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStartColor()
	 * @generated
	 * @ordered
	 */
	protected Color startColor = START_COLOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndColor() <em>End Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEndColor()
	 * @generated
	 * @ordered
	 */
	protected static final Color END_COLOR_EDEFAULT = (Color)ViewFactory.eINSTANCE.createFromString(ViewPackage.eINSTANCE.getColor(), "[0,0,0]");

	/**
	 * The cached value of the '{@link #getEndColor() <em>End Color</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEndColor()
	 * @generated
	 * @ordered
	 */
	protected Color endColor = END_COLOR_EDEFAULT;

	protected CommentImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.COMMENT;
	}

	public String getText() {
		return text;
	}

	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__TEXT, oldText, text));
	}

	public boolean isLock() {
		return lock;
	}

	public void setLock(boolean newLock) {
		boolean oldLock = lock;
		lock = newLock;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__LOCK, oldLock, lock));
	}

	public String getFont() {
		return font;
	}

	public void setFont(String newFont) {
		String oldFont = font;
		font = newFont;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__FONT, oldFont, font));
	}

	public int getOpacity() {
		return opacity;
	}

	public void setOpacity(int newOpacity) {
		int oldOpacity = opacity;
		opacity = newOpacity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__OPACITY, oldOpacity, opacity));
	}

	public boolean isCollapsed() {
		return collapsed;
	}

	public void setCollapsed(boolean newCollapsed) {
		boolean oldCollapsed = collapsed;
		collapsed = newCollapsed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__COLLAPSED, oldCollapsed, collapsed));
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public void setBounds(Rectangle newBounds) {
		Rectangle oldBounds = bounds;
		bounds = newBounds;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__BOUNDS, oldBounds, bounds));
	}

	public Color getBorderColor() {
		return borderColor;
	}

	public void setBorderColor(Color newBorderColor) {
		Color oldBorderColor = borderColor;
		borderColor = newBorderColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__BORDER_COLOR, oldBorderColor, borderColor));
	}

	public Color getFontColor() {
		return fontColor;
	}

	public void setFontColor(Color newFontColor) {
		Color oldFontColor = fontColor;
		fontColor = newFontColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__FONT_COLOR, oldFontColor, fontColor));
	}

	public Color getStartColor() {
		return startColor;
	}

	public void setStartColor(Color newStartColor) {
		Color oldStartColor = startColor;
		startColor = newStartColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__START_COLOR, oldStartColor, startColor));
	}

	public Color getEndColor() {
		return endColor;
	}

	public void setEndColor(Color newEndColor) {
		Color oldEndColor = endColor;
		endColor = newEndColor;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.COMMENT__END_COLOR, oldEndColor, endColor));
	}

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
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.COMMENT__TEXT:
				setText((String)newValue);
				return;
			case ViewPackage.COMMENT__LOCK:
				setLock((Boolean)newValue);
				return;
			case ViewPackage.COMMENT__FONT:
				setFont((String)newValue);
				return;
			case ViewPackage.COMMENT__OPACITY:
				setOpacity((Integer)newValue);
				return;
			case ViewPackage.COMMENT__COLLAPSED:
				setCollapsed((Boolean)newValue);
				return;
			case ViewPackage.COMMENT__BOUNDS:
				setBounds((Rectangle)newValue);
				return;
			case ViewPackage.COMMENT__BORDER_COLOR:
				setBorderColor((Color)newValue);
				return;
			case ViewPackage.COMMENT__FONT_COLOR:
				setFontColor((Color)newValue);
				return;
			case ViewPackage.COMMENT__START_COLOR:
				setStartColor((Color)newValue);
				return;
			case ViewPackage.COMMENT__END_COLOR:
				setEndColor((Color)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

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

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.COMMENT__TEXT:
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

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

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

} //CommentImpl
