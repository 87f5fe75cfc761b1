package com.sap.ndb.studio.bi.model.cube;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Measure Groups</b></em>'. <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * <ul>
 * <li> {@link com.sap.ndb.studio.bi.model.cube.MeasureGroups#getMeasureGroup <em>Measure Group</em>}</li>
 * </ul>
 * </p>
 * 
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroups()
 * @model extendedMetaData="name='measureGroups_._type' kind='elementOnly'"
 * @generated
 */
public interface MeasureGroups extends EObject {
	/**
	 * Returns the value of the '<em><b>Measure Group</b></em>' containment reference list. The list contents are of type
	 * {@link com.sap.ndb.studio.bi.model.cube.MeasureGroup}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Measure Group</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.cube.CubePackage#getMeasureGroups_MeasureGroup()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='measureGroup' namespace='##targetNamespace'"
	 * @generated
	 */
	EList<MeasureGroup> getMeasureGroup();

} // MeasureGroups
