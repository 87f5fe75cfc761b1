package com.sap.ndb.studio.admin.model.interfaces.impl;

import com.sap.ndb.studio.admin.model.backup.BackupMonitorItem;
import com.sap.ndb.studio.admin.model.backup.RunningSubTask;
import com.sap.ndb.studio.admin.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.admin.model.interfaces.InterfacesPackage;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * 
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!-- end-user-doc -->
 * 
 * @generated
 */
public class InterfacesFactoryImpl extends EFactoryImpl implements InterfacesFactory {
    /**
     * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public static InterfacesFactory init() {
        try {
            InterfacesFactory theInterfacesFactory = (InterfacesFactory)EPackage.Registry.INSTANCE
                    .getEFactory("http://www.sap.com/ndb/ServerModelInterfaces.ecore");
            if (theInterfacesFactory != null) {
                return theInterfacesFactory;
            }
        } catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new InterfacesFactoryImpl();
    }

    /**
     * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public InterfacesFactoryImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
        default:
            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
        case InterfacesPackage.IPROGRESS_MONITOR:
            return createIProgressMonitorFromString(eDataType, initialValue);
        case InterfacesPackage.ISTATUS:
            return createIStatusFromString(eDataType, initialValue);
        case InterfacesPackage.EXCEPTION:
            return createExceptionFromString(eDataType, initialValue);
        case InterfacesPackage.STRING_LIST:
            return createStringListFromString(eDataType, initialValue);
        case InterfacesPackage.RUNNING_SUB_TASK_TABLE:
            return createRunningSubTaskTableFromString(eDataType, initialValue);
        case InterfacesPackage.SQL_TIMESTAMP:
            return createSqlTimestampFromString(eDataType, initialValue);
        case InterfacesPackage.TIME_ZONE:
            return createTimeZoneFromString(eDataType, initialValue);
        case InterfacesPackage.BACKUP_MONITOR_ITEM_LIST:
            return createBackupMonitorItemListFromString(eDataType, initialValue);
        default:
            throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
        case InterfacesPackage.IPROGRESS_MONITOR:
            return convertIProgressMonitorToString(eDataType, instanceValue);
        case InterfacesPackage.ISTATUS:
            return convertIStatusToString(eDataType, instanceValue);
        case InterfacesPackage.EXCEPTION:
            return convertExceptionToString(eDataType, instanceValue);
        case InterfacesPackage.STRING_LIST:
            return convertStringListToString(eDataType, instanceValue);
        case InterfacesPackage.RUNNING_SUB_TASK_TABLE:
            return convertRunningSubTaskTableToString(eDataType, instanceValue);
        case InterfacesPackage.SQL_TIMESTAMP:
            return convertSqlTimestampToString(eDataType, instanceValue);
        case InterfacesPackage.TIME_ZONE:
            return convertTimeZoneToString(eDataType, instanceValue);
        case InterfacesPackage.BACKUP_MONITOR_ITEM_LIST:
            return convertBackupMonitorItemListToString(eDataType, instanceValue);
        default:
            throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IStatus createIStatusFromString(EDataType eDataType, String initialValue) {
        return (IStatus)super.createFromString(eDataType, initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String convertIStatusToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IProgressMonitor createIProgressMonitorFromString(EDataType eDataType, String initialValue) {
        return (IProgressMonitor)super.createFromString(eDataType, initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String convertIProgressMonitorToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ArrayList<String> createStringListFromString(EDataType eDataType, String initialValue) {
        return (ArrayList<String>)super.createFromString(initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String convertStringListToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Exception createExceptionFromString(EDataType eDataType, String initialValue) {
        return (Exception)super.createFromString(eDataType, initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String convertExceptionToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Hashtable<String, RunningSubTask> createRunningSubTaskTableFromString(EDataType eDataType,
            String initialValue) {
        return (Hashtable<String, RunningSubTask>)super.createFromString(initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String convertRunningSubTaskTableToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public Timestamp createSqlTimestampFromString(EDataType eDataType, String initialValue) {
        return (Timestamp)super.createFromString(eDataType, initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String convertSqlTimestampToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public TimeZone createTimeZoneFromString(EDataType eDataType, String initialValue) {
        return (TimeZone)super.createFromString(eDataType, initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String convertTimeZoneToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(eDataType, instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public List<BackupMonitorItem> createBackupMonitorItemListFromString(EDataType eDataType, String initialValue) {
        return (List<BackupMonitorItem>)super.createFromString(initialValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String convertBackupMonitorItemListToString(EDataType eDataType, Object instanceValue) {
        return super.convertToString(instanceValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public InterfacesPackage getInterfacesPackage() {
        return (InterfacesPackage)getEPackage();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @deprecated
     * @generated
     */
    @Deprecated
    public static InterfacesPackage getPackage() {
        return InterfacesPackage.eINSTANCE;
    }

} // InterfacesFactoryImpl
