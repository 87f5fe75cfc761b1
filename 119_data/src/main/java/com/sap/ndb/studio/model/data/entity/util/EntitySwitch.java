package com.sap.ndb.studio.model.data.entity.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.HashPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.Index;
import com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.PartitionExpression;
import com.sap.ndb.studio.model.data.entity.PartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RangePartitionSpecification;
import com.sap.ndb.studio.model.data.entity.RoundRobinPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.TableGroup;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitee;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <p>
 * The Switch for the model's inheritance hierarchy
 * <p>
 * This generated implementation dispatches the call defined by the switch method (code in {@link #doSwitch(EObject)})
 * into a set of methods ("caseXXX" in this class) specific to the classifiers of the {@link EntityPackage} meta-model.
 * <br/>
 * 
 * @see #doSwitch(EObject)
 * @see #doSwitch(int,EObject)
 * 
 */
public class EntitySwitch<T> extends Switch<T> {
    /**
     * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static EntityPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EntitySwitch() {
        if (modelPackage == null) {
            modelPackage = EntityPackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     * @generated
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        if (ePackage == modelPackage) {
            return true;
        }
        return false;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that
     * result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case 0: { // Entity
                Entity entity = (Entity) theEObject;
                T result = caseEntity(entity);
                if (result == null)
                    result = caseStructureType(entity);
                if (result == null)
                    result = caseISchemaVisitee(entity);
                if (result == null)
                    result = caseDataType(entity);
                if (result == null)
                    result = caseIProxyEnabled(entity);
                if (result == null)
                    result = caseRepositoryObject(entity);
                if (result == null)
                    result = caseIProxy(entity);
                if (result == null)
                    result = caseAbstractRepositoryObject(entity);
                if (result == null)
                    result = caseIRepositoryObject(entity);
                if (result == null)
                    result = caseILifeTimeEvents(entity);
                if (result == null)
                    result = caseINamedObject(entity);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 1: { // HashPartitionSpecification
                HashPartitionSpecification hashPartitionSpecification = (HashPartitionSpecification) theEObject;
                T result = caseHashPartitionSpecification(hashPartitionSpecification);
                if (result == null)
                    result = caseNumberedPartitionSpecification(hashPartitionSpecification);
                if (result == null)
                    result = casePartitionSpecification(hashPartitionSpecification);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 2: { // Index
                Index index = (Index) theEObject;
                T result = caseIndex(index);
                if (result == null)
                    result = caseINamedObject(index);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 3: { // NumberedPartitionSpecification
                NumberedPartitionSpecification numberedPartitionSpecification = (NumberedPartitionSpecification) theEObject;
                T result = caseNumberedPartitionSpecification(numberedPartitionSpecification);
                if (result == null)
                    result = casePartitionSpecification(numberedPartitionSpecification);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 4: { // PartitionExpression
                PartitionExpression partitionExpression = (PartitionExpression) theEObject;
                T result = casePartitionExpression(partitionExpression);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 5: { // PartitionSpecification
                PartitionSpecification partitionSpecification = (PartitionSpecification) theEObject;
                T result = casePartitionSpecification(partitionSpecification);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 6: { // RangePartitionSpecification
                RangePartitionSpecification rangePartitionSpecification = (RangePartitionSpecification) theEObject;
                T result = caseRangePartitionSpecification(rangePartitionSpecification);
                if (result == null)
                    result = casePartitionSpecification(rangePartitionSpecification);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 7: { // RoundRobinPartitionSpecification
                RoundRobinPartitionSpecification roundRobinPartitionSpecification = (RoundRobinPartitionSpecification) theEObject;
                T result = caseRoundRobinPartitionSpecification(roundRobinPartitionSpecification);
                if (result == null)
                    result = caseNumberedPartitionSpecification(roundRobinPartitionSpecification);
                if (result == null)
                    result = casePartitionSpecification(roundRobinPartitionSpecification);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case 8: { // TableGroup
                TableGroup tableGroup = (TableGroup) theEObject;
                T result = caseTableGroup(tableGroup);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Entity</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Entity</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseEntity(Entity object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Hash Partition Specification</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Hash Partition Specification</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseHashPartitionSpecification(HashPartitionSpecification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Index</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Index</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIndex(Index object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Numbered Partition Specification</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Numbered Partition Specification</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseNumberedPartitionSpecification(NumberedPartitionSpecification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Partition Expression</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Partition Expression</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T casePartitionExpression(PartitionExpression object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Partition Specification</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Partition Specification</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T casePartitionSpecification(PartitionSpecification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Range Partition Specification</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Range Partition Specification</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRangePartitionSpecification(RangePartitionSpecification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Round Robin Partition Specification</em>'.
     * <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Round Robin Partition Specification</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRoundRobinPartitionSpecification(RoundRobinPartitionSpecification object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table Group</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Table Group</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseTableGroup(TableGroup object) {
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
     * Returns the result of interpreting the object as an instance of '<em>IA s t Individual Undefined Named Object</em>
     * '. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IA s t Individual Undefined Named Object</em>
     *         '.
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
     * Returns the result of interpreting the object as an instance of '<em>Repository Object</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Repository Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseAbstractRepositoryObject(AbstractRepositoryObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Repository Object</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Repository Object</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseRepositoryObject(RepositoryObject object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IProxy</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IProxy</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIProxy(IProxy object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Data Type</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Data Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseDataType(DataType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Structure Type</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Structure Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseStructureType(StructureType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>ISchema Visitee</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>ISchema Visitee</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseISchemaVisitee(ISchemaVisitee object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IProxy Enabled</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IProxy Enabled</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public T caseIProxyEnabled(IProxyEnabled object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch, but this is the last case
     * anyway. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    @Override
    public T defaultCase(EObject object) {
        return null;
    }

}
