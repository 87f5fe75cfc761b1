package com.sap.ndb.studio.admin.model.utilization.impl;

import com.sap.ndb.studio.admin.model.utilization.CPU;
import com.sap.ndb.studio.admin.model.utilization.Memory;
import com.sap.ndb.studio.admin.model.utilization.Statistics;
import com.sap.ndb.studio.admin.model.utilization.Utilization;
import com.sap.ndb.studio.admin.model.utilization.UtilizationFactory;
import com.sap.ndb.studio.admin.model.utilization.UtilizationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class UtilizationFactoryImpl extends EFactoryImpl implements
        UtilizationFactory {
    /**
     * Creates the default factory implementation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static UtilizationFactory init() {
        try {
            UtilizationFactory theUtilizationFactory = (UtilizationFactory) EPackage.Registry.INSTANCE
                    .getEFactory("http://www.sap.com/ndb/ServerModelUtilization.ecore"); //$NON-NLS-1$
            if (theUtilizationFactory != null) {
                return theUtilizationFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new UtilizationFactoryImpl();
    }

    /**
     * Creates an instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public UtilizationFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
        case UtilizationPackage.STATISTICS:
            return createStatistics();
        case UtilizationPackage.UTILIZATION:
            return createUtilization();
        case UtilizationPackage.MEMORY:
            return createMemory();
        case UtilizationPackage.CPU:
            return createCPU();
        default:
            throw new IllegalArgumentException("The class '" //$NON-NLS-1$
                    + eClass.getName()
                    + "' is not a valid classifier"); //$NON-NLS-1$
        }
    }

    public Statistics createStatistics() {
        StatisticsImpl statistics = new StatisticsImpl();
        return statistics;
    }

    public Utilization createUtilization() {
        UtilizationImpl utilization = new UtilizationImpl();
        return utilization;
    }

    public Memory createMemory() {
        MemoryImpl memory = new MemoryImpl();
        return memory;
    }

    public CPU createCPU() {
        CPUImpl cpu = new CPUImpl();
        return cpu;
    }

    public UtilizationPackage getUtilizationPackage() {
        return (UtilizationPackage) getEPackage();
    }

    @Deprecated
    public static UtilizationPackage getPackage() {
        return UtilizationPackage.eINSTANCE;
    }

} //UtilizationFactoryImpl
