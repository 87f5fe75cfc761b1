package com.sap.ndb.studio.joinviewer.model.util;

import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinCondition;
import com.sap.ndb.studio.joinviewer.model.JoinPath;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerPackage;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.ViewAttribute;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IDropable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;
import com.sap.ndb.studio.sql.model.tables.BaseTable;
import com.sap.ndb.studio.sql.model.tables.ColumnBasedObject;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call
 * {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is
 * returned, which is the result of the switch. <!-- end-user-doc -->
 * 
 * @see com.sap.ndb.studio.joinviewer.model.JoinViewerPackage
 * @generated
 */
public class JoinViewerSwitch<T> {

    /**
     * The cached model package
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static JoinViewerPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public JoinViewerSwitch() {
        if (modelPackage == null) {
            modelPackage = JoinViewerPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that
     * result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public T doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that
     * result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected T doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that
     * result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
        case 0: {
            JoinViewer joinViewer = (JoinViewer)theEObject;
            T result = caseJoinViewer(joinViewer);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 1: {
            Table table = (Table)theEObject;
            T result = caseTable(table);
            if (result == null) result = caseSQLTable(table);
            if (result == null) result = caseBaseTable(table);
            if (result == null) result = caseIDeployable(table);
            if (result == null) result = caseIRetrievable(table);
            if (result == null) result = caseIModifiable(table);
            if (result == null) result = caseIDropable(table);
            if (result == null) result = caseTables_Table(table);
            if (result == null) result = caseColumnBasedObject(table);
            if (result == null) result = caseNamedResourceObject(table);
            if (result == null) result = caseResourceObject(table);
            if (result == null) result = caseAbstractRepositoryObject(table);
            if (result == null) result = caseIResourceObject(table);
            if (result == null) result = caseIRepositoryObject(table);
            if (result == null) result = caseIObjectWithDescription(table);
            if (result == null) result = caseIObjectWithInnerDescriptions(table);
            if (result == null) result = caseILifeTimeEvents(table);
            if (result == null) result = caseINamedObject(table);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 2: {
            Join join = (Join)theEObject;
            T result = caseJoin(join);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 3: {
            JoinCondition joinCondition = (JoinCondition)theEObject;
            T result = caseJoinCondition(joinCondition);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 4: {
            JoinPath joinPath = (JoinPath)theEObject;
            T result = caseJoinPath(joinPath);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        case 5: {
            ViewAttribute viewAttribute = (ViewAttribute)theEObject;
            T result = caseViewAttribute(viewAttribute);
            if (result == null) result = defaultCase(theEObject);
            return result;
        }
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Join Viewer</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Join Viewer</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseJoinViewer(JoinViewer object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Table</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseTable(Table object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Join</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Join</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseJoin(Join object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Join Condition</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Join Condition</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseJoinCondition(JoinCondition object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Join Path</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Join Path</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseJoinPath(JoinPath object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>View Attribute</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>View Attribute</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseViewAttribute(ViewAttribute object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>INamed Object</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>INamed Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseINamedObject(INamedObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRepository Object</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIRepositoryObject(IRepositoryObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAbstractRepositoryObject(AbstractRepositoryObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ILife Time Events</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseILifeTimeEvents(ILifeTimeEvents object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IObject With Description</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIObjectWithDescription(IObjectWithDescription object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IResource Object</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IResource Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIResourceObject(IResourceObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Resource Object</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Resource Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseResourceObject(ResourceObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Named Resource Object</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Named Resource Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNamedResourceObject(NamedResourceObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Column Based Object</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Column Based Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseColumnBasedObject(ColumnBasedObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Tables Table</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Tables Table</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseTables_Table(com.sap.ndb.studio.sql.model.tables.Table object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Base Table</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Base Table</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseBaseTable(BaseTable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IDeployable</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IDeployable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIDeployable(IDeployable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IRetrievable</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IRetrievable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIRetrievable(IRetrievable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IModifiable</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IModifiable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIModifiable(IModifiable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IDropable</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IDropable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIDropable(IDropable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>SQL Table</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>SQL Table</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseSQLTable(SQLTable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch, but this is the last case
     * anyway. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public T defaultCase(EObject object) {
        return null;
    }

}
