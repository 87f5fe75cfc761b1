package com.sap.ndb.studio.joinviewer.model.view;

import com.sap.ndb.studio.joinviewer.model.view.tools.Color;
import com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Comment</b></em>'. <!-- end-user-doc -->
 * 
 * <p> The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getText <em>Text</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.Comment#isLock <em>Lock</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getFont <em>Font</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getOpacity <em>Opacity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.Comment#isCollapsed <em>Collapsed</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getBounds <em>Bounds</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getBorderColor <em>Border Color</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getFontColor <em>Font Color</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getStartColor <em>Start Color</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getEndColor <em>End Color</em>}</li>
 * </ul>
 * </p>
 *
 * <!-- end-user-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getComment()
 * @model
 * @generated
 */
public interface Comment extends EObject {

    /**
     * Returns the value of the '<em><b>Text</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Text</em>' attribute.
     * @see #setText(String)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getComment_Text()
     * @model
     * @generated
     */
    String getText();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getText <em>Text</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Text</em>' attribute.
     * @see #getText()
     * @generated
     */
    void setText(String value);

    /**
     * Returns the value of the '<em><b>Lock</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Lock</em>' attribute.
     * @see #setLock(boolean)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getComment_Lock()
     * @model
     * @generated
     */
    boolean isLock();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#isLock <em>Lock</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Lock</em>' attribute.
     * @see #isLock()
     * @generated
     */
    void setLock(boolean value);

    /**
     * Returns the value of the '<em><b>Font</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Font</em>' attribute.
     * @see #setFont(String)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getComment_Font()
     * @model
     * @generated
     */
    String getFont();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getFont <em>Font</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Font</em>' attribute.
     * @see #getFont()
     * @generated
     */
    void setFont(String value);

    /**
     * Returns the value of the '<em><b>Opacity</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Opacity</em>' attribute.
     * @see #setOpacity(int)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getComment_Opacity()
     * @model
     * @generated
     */
    int getOpacity();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getOpacity <em>Opacity</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Opacity</em>' attribute.
     * @see #getOpacity()
     * @generated
     */
    void setOpacity(int value);

    /**
     * Returns the value of the '<em><b>Collapsed</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Collapsed</em>' attribute.
     * @see #setCollapsed(boolean)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getComment_Collapsed()
     * @model
     * @generated
     */
    boolean isCollapsed();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#isCollapsed
     * <em>Collapsed</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Collapsed</em>' attribute.
     * @see #isCollapsed()
     * @generated
     */
    void setCollapsed(boolean value);

    /**
     * Returns the value of the '<em><b>Bounds</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Bounds</em>' attribute.
     * @see #setBounds(Rectangle)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getComment_Bounds()
     * @model
     * @generated
     */
    Rectangle getBounds();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getBounds <em>Bounds</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Bounds</em>' attribute.
     * @see #getBounds()
     * @generated
     */
    void setBounds(Rectangle value);

    /**
     * Returns the value of the '<em><b>Border Color</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Border Color</em>' attribute.
     * @see #setBorderColor(Color)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getComment_BorderColor()
     * @model
     * @generated
     */
    Color getBorderColor();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getBorderColor
     * <em>Border Color</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Border Color</em>' attribute.
     * @see #getBorderColor()
     * @generated
     */
    void setBorderColor(Color value);

    /**
     * Returns the value of the '<em><b>Font Color</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Font Color</em>' attribute.
     * @see #setFontColor(Color)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getComment_FontColor()
     * @model
     * @generated
     */
    Color getFontColor();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getFontColor <em>Font Color</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Font Color</em>' attribute.
     * @see #getFontColor()
     * @generated
     */
    void setFontColor(Color value);

    /**
     * Returns the value of the '<em><b>Start Color</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Start Color</em>' attribute.
     * @see #setStartColor(Color)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getComment_StartColor()
     * @model
     * @generated
     */
    Color getStartColor();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getStartColor <em>Start
     * Color</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Start Color</em>' attribute.
     * @see #getStartColor()
     * @generated
     */
    void setStartColor(Color value);

    /**
     * Returns the value of the '<em><b>End Color</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>End Color</em>' attribute.
     * @see #setEndColor(Color)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getComment_EndColor()
     * @model
     * @generated
     */
    Color getEndColor();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getEndColor <em>End Color</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>End Color</em>' attribute.
     * @see #getEndColor()
     * @generated
     */
    void setEndColor(Color value);

} // Comment
