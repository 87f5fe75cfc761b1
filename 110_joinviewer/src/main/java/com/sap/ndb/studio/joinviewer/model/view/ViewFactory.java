package com.sap.ndb.studio.joinviewer.model.view;

import com.sap.ndb.studio.joinviewer.model.view.impl.ViewFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 * 
 * @see com.sap.ndb.studio.joinviewer.model.view.ViewPackage
 * @generated
 */
public interface ViewFactory extends EFactory {

    /**
     * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    ViewFactory eINSTANCE = ViewFactoryImpl.init();

    /**
     * Returns a new object of class '<em>View</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>View</em>'.
     * @generated
     */
    JoinViewerView createJoinViewerView();

    /**
     * Returns a new object of class '<em>Table View</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Table View</em>'.
     * @generated
     */
    TableView createTableView();

    /**
     * Returns a new object of class '<em>Comment</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Comment</em>'.
     * @generated
     */
    Comment createComment();

    /**
     * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the package supported by this factory.
     * @generated
     */
    ViewPackage getViewPackage();

} // ViewFactory
