package com.sap.ndb.studio.joinviewer.model;

import com.sap.ndb.studio.joinviewer.model.impl.JoinViewerFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * @see com.sap.ndb.studio.joinviewer.model.JoinViewerPackage
 */
public interface JoinViewerFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	JoinViewerFactory eINSTANCE = JoinViewerFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Join Viewer</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Join Viewer</em>'.
	 */
	JoinViewer createJoinViewer();

	/**
	 * Returns a new object of class '<em>Table</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Table</em>'.
	 */
	Table createTable();

	/**
	 * Returns a new object of class '<em>Join</em>'. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Join</em>'.
	 */
	Join createJoin();

	/**
	 * Returns a new object of class '<em>Join Condition</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Join Condition</em>'.
	 */
	JoinCondition createJoinCondition();

	/**
	 * Returns a new object of class '<em>Join Path</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Join Path</em>'.
	 */
	JoinPath createJoinPath();

	/**
	 * Returns a new object of class '<em>View Attribute</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>View Attribute</em>'.
	 */
	ViewAttribute createViewAttribute();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 */
	JoinViewerPackage getJoinViewerPackage();

} // JoinViewerFactory
