package com.sap.ndb.studio.joinviewer.model.view;

import com.sap.ndb.studio.joinviewer.model.JoinViewer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>View</b></em>'. <!-- end-user-doc -->
 * 
 * <p> The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getTableViews <em>Table Views</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getComments <em>Comments</em>}</li>
 *   <li>{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getJoinViewer <em>Join Viewer</em>}</li>
 * </ul>
 * </p>
 *
 * <!-- end-user-doc -->
 * 
 * 
 * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getJoinViewerView()
 * @model
 * @generated
 */
public interface JoinViewerView extends EObject {

    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getJoinViewerView_Name()
     * @model
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getName <em>Name</em>}'
     * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Table Views</b></em>' reference list. The list contents are of type
     * {@link com.sap.ndb.studio.joinviewer.model.view.TableView}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Table Views</em>' reference list.
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getJoinViewerView_TableViews()
     * @model
     * @generated
     */
    EList<TableView> getTableViews();

    /**
     * Returns the value of the '<em><b>Comments</b></em>' reference list. The list contents are of type
     * {@link com.sap.ndb.studio.joinviewer.model.view.Comment}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Comments</em>' reference list.
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getJoinViewerView_Comments()
     * @model
     * @generated
     */
    EList<Comment> getComments();

    /**
     * Returns the value of the '<em><b>Join Viewer</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Join Viewer</em>' reference.
     * @see #setJoinViewer(com.sap.ndb.studio.joinviewer.model.JoinViewer)
     * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage#getJoinViewerView_JoinViewer()
     * @model
     * @generated
     */
    JoinViewer getJoinViewer();

    /**
     * Sets the value of the '{@link com.sap.ndb.studio.joinviewer.model.view.JoinViewerView#getJoinViewer
     * <em>Join Viewer</em>}' reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value the new value of the '<em>Join Viewer</em>' reference.
     * @see #getJoinViewer()
     * @generated
     */
    void setJoinViewer(JoinViewer value);

} // JoinViewerView
