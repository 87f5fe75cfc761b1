package com.sap.ndb.studio.joinviewer.model.view;

import com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @see com.sap.ndb.studio.joinviewer.model.view.ViewFactory
 * @model kind="package"
 * @generated
 */
public interface ViewPackage extends EPackage {

    /**
     * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    String eNAME = "view";

    /**
     * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    String eNS_URI = "http://com.sap.ndb.studio.joinviewer.model.view";

    /**
     * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    String eNS_PREFIX = "view";

    /**
     * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    ViewPackage eINSTANCE = ViewPackageImpl.init();

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView <em>View</em>}' class. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.joinviewer.model.view.JoinViewerView
     * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getJoinViewerView()
     * @generated
     */
    int JOIN_VIEWER_VIEW = 0;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int JOIN_VIEWER_VIEW__NAME = 0;

    /**
     * The feature id for the '<em><b>Table Views</b></em>' reference list. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int JOIN_VIEWER_VIEW__TABLE_VIEWS = 1;

    /**
     * The feature id for the '<em><b>Comments</b></em>' reference list. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int JOIN_VIEWER_VIEW__COMMENTS = 2;

    /**
     * The feature id for the '<em><b>Join Viewer</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int JOIN_VIEWER_VIEW__JOIN_VIEWER = 3;

    /**
     * The number of structural features of the '<em>View</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int JOIN_VIEWER_VIEW_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.view.TableView <em>Table View</em>}' class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.joinviewer.model.view.TableView
     * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getTableView()
     * @generated
     */
    int TABLE_VIEW = 1;

    /**
     * The feature id for the '<em><b>Table</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int TABLE_VIEW__TABLE = 0;

    /**
     * The feature id for the '<em><b>Table State</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int TABLE_VIEW__TABLE_STATE = 1;

    /**
     * The feature id for the '<em><b>Bounds</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int TABLE_VIEW__BOUNDS = 2;

    /**
     * The feature id for the '<em><b>Join Viewer View</b></em>' reference. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int TABLE_VIEW__JOIN_VIEWER_VIEW = 3;

    /**
     * The number of structural features of the '<em>Table View</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int TABLE_VIEW_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment <em>Comment</em>}' class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment
     * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getComment()
     * @generated
     */
    int COMMENT = 2;

    /**
     * The feature id for the '<em><b>Text</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int COMMENT__TEXT = 0;

    /**
     * The feature id for the '<em><b>Lock</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int COMMENT__LOCK = 1;

    /**
     * The feature id for the '<em><b>Font</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int COMMENT__FONT = 2;

    /**
     * The feature id for the '<em><b>Opacity</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int COMMENT__OPACITY = 3;

    /**
     * The feature id for the '<em><b>Collapsed</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int COMMENT__COLLAPSED = 4;

    /**
     * The feature id for the '<em><b>Bounds</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int COMMENT__BOUNDS = 5;

    /**
     * The feature id for the '<em><b>Border Color</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int COMMENT__BORDER_COLOR = 6;

    /**
     * The feature id for the '<em><b>Font Color</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int COMMENT__FONT_COLOR = 7;

    /**
     * The feature id for the '<em><b>Start Color</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int COMMENT__START_COLOR = 8;

    /**
     * The feature id for the '<em><b>End Color</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int COMMENT__END_COLOR = 9;

    /**
     * The number of structural features of the '<em>Comment</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    int COMMENT_FEATURE_COUNT = 10;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.joinviewer.model.view.TableState <em>Table State</em>}' enum. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.joinviewer.model.view.TableState
     * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getTableState()
     * @generated
     */
    int TABLE_STATE = 3;

    /**
     * The meta object id for the '<em>Color</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.joinviewer.model.view.tools.Color
     * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getColor()
     * @generated
     */
    int COLOR = 4;

    /**
     * The meta object id for the '<em>Point</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getPoint()
     * @generated
     */
    int POINT = 5;

    /**
     * The meta object id for the '<em>Rectangle</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle
     * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getRectangle()
     * @generated
     */
    int RECTANGLE = 6;

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView <em>View</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for class '<em>View</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.JoinViewerView
     * @generated
     */
    EClass getJoinViewerView();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getName <em>Name</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getName()
     * @see #getJoinViewerView()
     * @generated
     */
    EAttribute getJoinViewerView_Name();

    /**
     * Returns the meta object for the reference list '{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getTableViews <em>Table Views</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the reference list '<em>Table Views</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getTableViews()
     * @see #getJoinViewerView()
     * @generated
     */
    EReference getJoinViewerView_TableViews();

    /**
     * Returns the meta object for the reference list '{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getComments <em>Comments</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the reference list '<em>Comments</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getComments()
     * @see #getJoinViewerView()
     * @generated
     */
    EReference getJoinViewerView_Comments();

    /**
     * Returns the meta object for the reference '{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getJoinViewer <em>Join Viewer</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the reference '<em>Join Viewer</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getJoinViewer()
     * @see #getJoinViewerView()
     * @generated
     */
    EReference getJoinViewerView_JoinViewer();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.joinviewer.model.view.TableView <em>Table View</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for class '<em>Table View</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.TableView
     * @generated
     */
    EClass getTableView();

    /**
     * Returns the meta object for the reference '{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getTable <em>Table</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the reference '<em>Table</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.TableView#getTable()
     * @see #getTableView()
     * @generated
     */
    EReference getTableView_Table();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getTableState <em>Table
     * State</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Table State</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.TableView#getTableState()
     * @see #getTableView()
     * @generated
     */
    EAttribute getTableView_TableState();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getBounds <em>Bounds</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Bounds</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.TableView#getBounds()
     * @see #getTableView()
     * @generated
     */
    EAttribute getTableView_Bounds();

    /**
     * Returns the meta object for the reference '{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getJoinViewerView <em>Join
     * Viewer View</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the reference '<em>Join Viewer View</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.TableView#getJoinViewerView()
     * @see #getTableView()
     * @generated
     */
    EReference getTableView_JoinViewerView();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.joinviewer.model.view.Comment <em>Comment</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for class '<em>Comment</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment
     * @generated
     */
    EClass getComment();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getText <em>Text</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Text</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment#getText()
     * @see #getComment()
     * @generated
     */
    EAttribute getComment_Text();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#isLock <em>Lock</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Lock</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment#isLock()
     * @see #getComment()
     * @generated
     */
    EAttribute getComment_Lock();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getFont <em>Font</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Font</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment#getFont()
     * @see #getComment()
     * @generated
     */
    EAttribute getComment_Font();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getOpacity <em>Opacity</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Opacity</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment#getOpacity()
     * @see #getComment()
     * @generated
     */
    EAttribute getComment_Opacity();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#isCollapsed <em>Collapsed</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Collapsed</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment#isCollapsed()
     * @see #getComment()
     * @generated
     */
    EAttribute getComment_Collapsed();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getBounds <em>Bounds</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Bounds</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment#getBounds()
     * @see #getComment()
     * @generated
     */
    EAttribute getComment_Bounds();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getBorderColor <em>Border
     * Color</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Border Color</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment#getBorderColor()
     * @see #getComment()
     * @generated
     */
    EAttribute getComment_BorderColor();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getFontColor <em>Font Color</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Font Color</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment#getFontColor()
     * @see #getComment()
     * @generated
     */
    EAttribute getComment_FontColor();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getStartColor <em>Start
     * Color</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>Start Color</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment#getStartColor()
     * @see #getComment()
     * @generated
     */
    EAttribute getComment_StartColor();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.joinviewer.model.view.Comment#getEndColor <em>End Color</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the attribute '<em>End Color</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.Comment#getEndColor()
     * @see #getComment()
     * @generated
     */
    EAttribute getComment_EndColor();

    /**
     * Returns the meta object for enum '{@link com.sap.ndb.studio.joinviewer.model.view.TableState <em>Table State</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for enum '<em>Table State</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.TableState
     * @generated
     */
    EEnum getTableState();

    /**
     * Returns the meta object for data type '{@link com.sap.ndb.studio.joinviewer.model.view.tools.Color <em>Color</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for data type '<em>Color</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.tools.Color
     * @generated
     */
    EDataType getColor();

    /**
     * Returns the meta object for data type '<em>Point</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for data type '<em>Point</em>'.
     * @generated
     */
    EDataType getPoint();

    /**
     * Returns the meta object for data type '{@link com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle <em>Rectangle</em>}'. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for data type '<em>Rectangle</em>'.
     * @see com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle
     * @generated
     */
    EDataType getRectangle();

    /**
     * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the factory that creates the instances of the model.
     * @generated
     */
    ViewFactory getViewFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * 
     * 
     * @generated
     */
    interface Literals {

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView <em>View</em>}' class. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.joinviewer.model.view.JoinViewerView
         * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getJoinViewerView()
         * @generated
         */
        EClass JOIN_VIEWER_VIEW = eINSTANCE.getJoinViewerView();

        /**
         * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute JOIN_VIEWER_VIEW__NAME = eINSTANCE.getJoinViewerView_Name();

        /**
         * The meta object literal for the '<em><b>Table Views</b></em>' reference list feature. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @generated
         */
        EReference JOIN_VIEWER_VIEW__TABLE_VIEWS = eINSTANCE.getJoinViewerView_TableViews();

        /**
         * The meta object literal for the '<em><b>Comments</b></em>' reference list feature. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @generated
         */
        EReference JOIN_VIEWER_VIEW__COMMENTS = eINSTANCE.getJoinViewerView_Comments();

        /**
         * The meta object literal for the '<em><b>Join Viewer</b></em>' reference feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EReference JOIN_VIEWER_VIEW__JOIN_VIEWER = eINSTANCE.getJoinViewerView_JoinViewer();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.view.TableView <em>Table View</em>}' class. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.joinviewer.model.view.TableView
         * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getTableView()
         * @generated
         */
        EClass TABLE_VIEW = eINSTANCE.getTableView();

        /**
         * The meta object literal for the '<em><b>Table</b></em>' reference feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EReference TABLE_VIEW__TABLE = eINSTANCE.getTableView_Table();

        /**
         * The meta object literal for the '<em><b>Table State</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute TABLE_VIEW__TABLE_STATE = eINSTANCE.getTableView_TableState();

        /**
         * The meta object literal for the '<em><b>Bounds</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute TABLE_VIEW__BOUNDS = eINSTANCE.getTableView_Bounds();

        /**
         * The meta object literal for the '<em><b>Join Viewer View</b></em>' reference feature. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @generated
         */
        EReference TABLE_VIEW__JOIN_VIEWER_VIEW = eINSTANCE.getTableView_JoinViewerView();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.view.Comment <em>Comment</em>}' class. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.joinviewer.model.view.Comment
         * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getComment()
         * @generated
         */
        EClass COMMENT = eINSTANCE.getComment();

        /**
         * The meta object literal for the '<em><b>Text</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute COMMENT__TEXT = eINSTANCE.getComment_Text();

        /**
         * The meta object literal for the '<em><b>Lock</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute COMMENT__LOCK = eINSTANCE.getComment_Lock();

        /**
         * The meta object literal for the '<em><b>Font</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute COMMENT__FONT = eINSTANCE.getComment_Font();

        /**
         * The meta object literal for the '<em><b>Opacity</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute COMMENT__OPACITY = eINSTANCE.getComment_Opacity();

        /**
         * The meta object literal for the '<em><b>Collapsed</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute COMMENT__COLLAPSED = eINSTANCE.getComment_Collapsed();

        /**
         * The meta object literal for the '<em><b>Bounds</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute COMMENT__BOUNDS = eINSTANCE.getComment_Bounds();

        /**
         * The meta object literal for the '<em><b>Border Color</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute COMMENT__BORDER_COLOR = eINSTANCE.getComment_BorderColor();

        /**
         * The meta object literal for the '<em><b>Font Color</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute COMMENT__FONT_COLOR = eINSTANCE.getComment_FontColor();

        /**
         * The meta object literal for the '<em><b>Start Color</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute COMMENT__START_COLOR = eINSTANCE.getComment_StartColor();

        /**
         * The meta object literal for the '<em><b>End Color</b></em>' attribute feature. <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @generated
         */
        EAttribute COMMENT__END_COLOR = eINSTANCE.getComment_EndColor();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.joinviewer.model.view.TableState <em>Table State</em>}' enum. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.joinviewer.model.view.TableState
         * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getTableState()
         * @generated
         */
        EEnum TABLE_STATE = eINSTANCE.getTableState();

        /**
         * The meta object literal for the '<em>Color</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.joinviewer.model.view.tools.Color
         * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getColor()
         * @generated
         */
        EDataType COLOR = eINSTANCE.getColor();

        /**
         * The meta object literal for the '<em>Point</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getPoint()
         * @generated
         */
        EDataType POINT = eINSTANCE.getPoint();

        /**
         * The meta object literal for the '<em>Rectangle</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle
         * @see com.sap.ndb.studio.joinviewer.model.view.impl.ViewPackageImpl#getRectangle()
         * @generated
         */
        EDataType RECTANGLE = eINSTANCE.getRectangle();

    }

} // ViewPackage
