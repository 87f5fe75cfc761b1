package com.sap.ndb.studio.joinviewer.model.view;

import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Table View</b></em>'. <!-- end-user-doc -->
 * 
 * <p> The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getTable <em>Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getTableState <em>Table State</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getBounds <em>Bounds</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getJoinViewerView <em>Join Viewer View</em>}</li>
 * </ul>
 * </p>
 *
 * <!-- end-user-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getTableView()
 * @model
 * @generated
 */
public interface TableView extends EObject {

    /**
     * Returns the value of the '<em><b>Table</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Table</em>' reference.
     * @see #setTable(Table)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getTableView_Table()
     * @model
     * @generated
     */
    Table getTable();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getTable <em>Table</em>}'
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Table</em>' reference.
     * @see #getTable()
     * @generated
     */
    void setTable(Table value);

    /**
     * Returns the value of the '<em><b>Table State</b></em>' attribute. The literal value is of type
     * '<em><b>Table State</b></em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Table State</em>' attribute.
     * @see com.sap.ndb.studio.joinviewer.model.view.TableState
     * @see #setTableState(TableState)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getTableView_TableState()
     * @model
     * @generated
     */
    TableState getTableState();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getTableState
     * <em>Table State</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Table State</em>' attribute.
     * @see com.sap.ndb.studio.joinviewer.model.view.TableState
     * @see #getTableState()
     * @generated
     */
    void setTableState(TableState value);

    /**
     * Returns the value of the '<em><b>Bounds</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Bounds</em>' attribute.
     * @see #setBounds(Rectangle)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getTableView_Bounds()
     * @model
     * @generated
     */
    Rectangle getBounds();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getBounds <em>Bounds</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Bounds</em>' attribute.
     * @see #getBounds()
     * @generated
     */
    void setBounds(Rectangle value);

    /**
     * Returns the value of the '<em><b>Join Viewer View</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Join Viewer View</em>' reference.
     * @see #setJoinViewerView(JoinViewerView)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getTableView_JoinViewerView()
     * @model
     * @generated
     */
    JoinViewerView getJoinViewerView();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.TableView#getJoinViewerView
     * <em>Join Viewer View</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Join Viewer View</em>' reference.
     * @see #getJoinViewerView()
     * @generated
     */
    void setJoinViewerView(JoinViewerView value);

} // TableView
