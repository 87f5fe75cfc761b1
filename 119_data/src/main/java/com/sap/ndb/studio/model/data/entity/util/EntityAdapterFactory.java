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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * The Adapter Factory extension for meta model packages
 * <p>
 * This generated implementation uses the <code>createXXX</code> methods (e.g. "createDataTypeAdapter") to create
 * adapters associated with the individual model elements. <br/>
 * These need to be implemented in order to produce necessary behavior.
 * 
 */
public class EntityAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static EntityPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public EntityAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = EntityPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This implementation
     * returns <code>true</code> if the object is either the model's package or is an instance object of the model. <!--
     * end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject) object).eClass().getEPackage() == modelPackage) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected EntitySwitch<Adapter> modelSwitch = new EntitySwitch<Adapter>() {
        @Override
        public Adapter caseEntity(Entity object) {
            return EntityAdapterFactory.this.createEntityAdapter();
        }

        @Override
        public Adapter caseHashPartitionSpecification(HashPartitionSpecification object) {
            return EntityAdapterFactory.this.createHashPartitionSpecificationAdapter();
        }

        @Override
        public Adapter caseIndex(Index object) {
            return EntityAdapterFactory.this.createIndexAdapter();
        }

        @Override
        public Adapter caseNumberedPartitionSpecification(NumberedPartitionSpecification object) {
            return EntityAdapterFactory.this.createNumberedPartitionSpecificationAdapter();
        }

        @Override
        public Adapter casePartitionExpression(PartitionExpression object) {
            return EntityAdapterFactory.this.createPartitionExpressionAdapter();
        }

        @Override
        public Adapter casePartitionSpecification(PartitionSpecification object) {
            return EntityAdapterFactory.this.createPartitionSpecificationAdapter();
        }

        @Override
        public Adapter caseRangePartitionSpecification(RangePartitionSpecification object) {
            return EntityAdapterFactory.this.createRangePartitionSpecificationAdapter();
        }

        @Override
        public Adapter caseRoundRobinPartitionSpecification(RoundRobinPartitionSpecification object) {
            return EntityAdapterFactory.this.createRoundRobinPartitionSpecificationAdapter();
        }

        @Override
        public Adapter caseTableGroup(TableGroup object) {
            return EntityAdapterFactory.this.createTableGroupAdapter();
        }

        @Override
        public Adapter caseILifeTimeEvents(ILifeTimeEvents object) {
            return EntityAdapterFactory.this.createILifeTimeEventsAdapter();
        }

        @Override
        public Adapter caseINamedObject(INamedObject object) {
            return EntityAdapterFactory.this.createINamedObjectAdapter();
        }

        @Override
        public Adapter caseIRepositoryObject(IRepositoryObject object) {
            return EntityAdapterFactory.this.createIRepositoryObjectAdapter();
        }

        @Override
        public Adapter caseAbstractRepositoryObject(AbstractRepositoryObject object) {
            return EntityAdapterFactory.this.createAbstractRepositoryObjectAdapter();
        }

        @Override
        public Adapter caseRepositoryObject(RepositoryObject object) {
            return EntityAdapterFactory.this.createRepositoryObjectAdapter();
        }

        @Override
        public Adapter caseIProxy(IProxy object) {
            return EntityAdapterFactory.this.createIProxyAdapter();
        }

        @Override
        public Adapter caseDataType(DataType object) {
            return EntityAdapterFactory.this.createDataTypeAdapter();
        }

        @Override
        public Adapter caseIProxyEnabled(IProxyEnabled object) {
            return EntityAdapterFactory.this.createIProxyEnabledAdapter();
        }

        @Override
        public Adapter caseStructureType(StructureType object) {
            return EntityAdapterFactory.this.createStructureTypeAdapter();
        }

        @Override
        public Adapter caseISchemaVisitee(ISchemaVisitee object) {
            return EntityAdapterFactory.this.createISchemaVisiteeAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object) {
            return EntityAdapterFactory.this.createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.entity.Entity
     * <em>Entity</em>}'. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createEntityAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.entity.HashPartitionSpecification
     * <em>Hash Partition Specification</em>}'. <!-- begin-user-doc --> This default implementation returns null. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createHashPartitionSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.entity.Index
     * <em>Index</em>}'. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createIndexAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification <em>Numbered Partition
     * Specification</em>}'. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createNumberedPartitionSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.entity.PartitionExpression
     * <em>Partition Expression</em>}'. <!-- begin-user-doc --> This default implementation returns null. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createPartitionExpressionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.entity.PartitionSpecification
     * <em>Partition Specification</em>}'. <!-- begin-user-doc --> This default implementation returns null. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createPartitionSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification <em>Range Partition Specification</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createRangePartitionSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class
     * '{@link com.sap.ndb.studio.model.data.entity.RoundRobinPartitionSpecification <em>Round Robin Partition
     * Specification</em>}'. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createRoundRobinPartitionSpecificationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.entity.TableGroup
     * <em>Table Group</em>}'. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createTableGroupAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents
     * <em>ILife Time Events</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents
     * @generated
     */
    public Adapter createILifeTimeEventsAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.INamedObject <em>IA s t
     * Individual Undefined Named Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
     * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.sap.ndb.studio.model.base.INamedObject
     * @generated
     */
    public Adapter createINamedObjectAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IRepositoryObject
     * <em>IRepository Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.sap.ndb.studio.repository.model.resource.IRepositoryObject
     * @generated
     */
    public Adapter createIRepositoryObjectAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject
     * <em>Repository Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject
     * @generated
     */
    public Adapter createAbstractRepositoryObjectAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject
     * <em>Repository Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.sap.ndb.studio.repository.model.resource.RepositoryObject
     * @generated
     */
    public Adapter createRepositoryObjectAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IProxy <em>IProxy</em>}'
     * . <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.sap.ndb.studio.model.data.intf.IProxy
     * @generated
     */
    public Adapter createIProxyAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.type.DataType <em>Data Type</em>}'
     * . <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.sap.ndb.studio.model.data.type.DataType
     * @generated
     */
    public Adapter createDataTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.type.StructureType
     * <em>Structure Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.sap.ndb.studio.model.data.type.StructureType
     * @generated
     */
    public Adapter createStructureTypeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.ISchemaVisitee
     * <em>ISchema Visitee</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.sap.ndb.studio.model.data.intf.ISchemaVisitee
     * @generated
     */
    public Adapter createISchemaVisiteeAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IProxyEnabled
     * <em>IProxy Enabled</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.sap.ndb.studio.model.data.intf.IProxyEnabled
     * @generated
     */
    public Adapter createIProxyEnabledAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null.
     * <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
