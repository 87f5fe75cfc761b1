package com.sap.ndb.studio.admin.model.interfaces;

import com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;

/**
 * 
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @see com.sap.ndb.studio.admin.model.interfaces.InterfacesFactory
 * @model kind="package"
 * @generated
 */
public interface InterfacesPackage extends EPackage {
    /**
     * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    String eNAME = "interfaces";

    /**
     * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    String eNS_URI = "http://www.sap.com/ndb/ServerModelInterfaces.ecore";

    /**
     * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    String eNS_PREFIX = "Interfaces";

    /**
     * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    InterfacesPackage eINSTANCE = InterfacesPackageImpl.init();

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.admin.model.interfaces.IExecutable
     * <em>IExecutable</em>}' interface. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.admin.model.interfaces.IExecutable
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getIExecutable()
     * @generated
     */
    int IEXECUTABLE = 0;

    /**
     * The number of structural features of the '<em>IExecutable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int IEXECUTABLE_FEATURE_COUNT = 0;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus
     * <em>IRetrievable With Status</em>}' interface. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getIRetrievableWithStatus()
     * @generated
     */
    int IRETRIEVABLE_WITH_STATUS = 1;

    /**
     * The number of structural features of the '<em>IRetrievable With Status</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int IRETRIEVABLE_WITH_STATUS_FEATURE_COUNT = 0;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.admin.model.interfaces.impl.JavaCloneableImpl
     * <em>Java Cloneable</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.JavaCloneableImpl
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getJavaCloneable()
     * @generated
     */
    int JAVA_CLONEABLE = 3;

    /**
     * The number of structural features of the '<em>Java Cloneable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int JAVA_CLONEABLE_FEATURE_COUNT = 0;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.admin.model.interfaces.impl.ICloneableImpl
     * <em>ICloneable</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.ICloneableImpl
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getICloneable()
     * @generated
     */
    int ICLONEABLE = 2;

    /**
     * The number of structural features of the '<em>ICloneable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int ICLONEABLE_FEATURE_COUNT = JAVA_CLONEABLE_FEATURE_COUNT + 0;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti
     * <em>IModifiable Multi</em>}' interface. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getIModifiableMulti()
     * @generated
     */
    int IMODIFIABLE_MULTI = 4;

    /**
     * The number of structural features of the '<em>IModifiable Multi</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int IMODIFIABLE_MULTI_FEATURE_COUNT = 0;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.admin.model.interfaces.impl.JavaIteratorImpl
     * <em>Java Iterator</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.JavaIteratorImpl
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getJavaIterator()
     * @generated
     */
    int JAVA_ITERATOR = 5;

    /**
     * The number of structural features of the '<em>Java Iterator</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int JAVA_ITERATOR_FEATURE_COUNT = 0;

    /**
     * The meta object id for the '{@link java.lang.Exception <em>Exception</em>}' data type. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see java.lang.Exception
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getException()
     * @generated
     */
    int EXCEPTION = 9;

    /**
     * The meta object id for the '{@link java.util.Hashtable <em>Running Sub Task Table</em>}' data type. <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see java.util.Hashtable
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getRunningSubTaskTable()
     * @generated
     */
    int RUNNING_SUB_TASK_TABLE = 10;

    /**
     * The meta object id for the '{@link java.sql.Timestamp <em>Sql Timestamp</em>}' data type. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see java.sql.Timestamp
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getSqlTimestamp()
     * @generated
     */
    int SQL_TIMESTAMP = 11;

    /**
     * The meta object id for the '{@link java.util.TimeZone <em>Time Zone</em>}' data type. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see java.util.TimeZone
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getTimeZone()
     * @generated
     */
    int TIME_ZONE = 12;

    /**
     * The meta object id for the '{@link java.util.List <em>Backup Monitor Item List</em>}' data type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see java.util.List
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getBackupMonitorItemList()
     * @generated
     */
    int BACKUP_MONITOR_ITEM_LIST = 13;

    /**
     * The meta object id for the '{@link org.eclipse.core.runtime.IStatus <em>IStatus</em>}' data type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see org.eclipse.core.runtime.IStatus
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getIStatus()
     * @generated
     */
    int ISTATUS = 6;

    /**
     * The meta object id for the '{@link org.eclipse.core.runtime.IProgressMonitor <em>IProgress Monitor</em>}' data
     * type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see org.eclipse.core.runtime.IProgressMonitor
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getIProgressMonitor()
     * @generated
     */
    int IPROGRESS_MONITOR = 7;

    /**
     * The meta object id for the '{@link java.util.ArrayList <em>String List</em>}' data type. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see java.util.ArrayList
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getStringList()
     * @generated
     */
    int STRING_LIST = 8;

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.interfaces.IExecutable
     * <em>IExecutable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IExecutable</em>'.
     * @see com.sap.ndb.studio.admin.model.interfaces.IExecutable
     * @generated
     */
    EClass getIExecutable();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus
     * <em>IRetrievable With Status</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IRetrievable With Status</em>'.
     * @see com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus
     * @generated
     */
    EClass getIRetrievableWithStatus();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.interfaces.ICloneable
     * <em>ICloneable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>ICloneable</em>'.
     * @see com.sap.ndb.studio.admin.model.interfaces.ICloneable
     * @generated
     */
    EClass getICloneable();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.interfaces.impl.JavaCloneableImpl
     * <em>Java Cloneable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for class '<em>Java Cloneable</em>'.
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.JavaCloneableImpl
     * @generated
     */
    EClass getJavaCloneable();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti
     * <em>IModifiable Multi</em>}'. <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for class '<em>IModifiable Multi</em>'.
     * @see com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti
     * @generated
     */
    EClass getIModifiableMulti();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.interfaces.impl.JavaIteratorImpl
     * <em>Java Iterator</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Java Iterator</em>'.
     * @see com.sap.ndb.studio.admin.model.interfaces.impl.JavaIteratorImpl
     * @generated
     */
    EClass getJavaIterator();

    /**
     * Returns the meta object for data type '{@link java.lang.Exception <em>Exception</em>}'. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for data type '<em>Exception</em>'.
     * @see java.lang.Exception
     * @model instanceClass="java.lang.Exception"
     * @generated
     */
    EDataType getException();

    /**
     * Returns the meta object for data type '{@link java.util.Hashtable <em>Running Sub Task Table</em>}'. <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for data type '<em>Running Sub Task Table</em>'.
     * @see java.util.Hashtable
     * @model instanceClass="java.util.Hashtable<java.lang.String,com.sap.ndb.studio.admin.model.backup.RunningSubTask>"
     * @generated
     */
    EDataType getRunningSubTaskTable();

    /**
     * Returns the meta object for data type '{@link java.sql.Timestamp <em>Sql Timestamp</em>}'. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for data type '<em>Sql Timestamp</em>'.
     * @see java.sql.Timestamp
     * @model instanceClass="java.sql.Timestamp"
     * @generated
     */
    EDataType getSqlTimestamp();

    /**
     * Returns the meta object for data type '{@link java.util.TimeZone <em>Time Zone</em>}'. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for data type '<em>Time Zone</em>'.
     * @see java.util.TimeZone
     * @model instanceClass="java.util.TimeZone"
     * @generated
     */
    EDataType getTimeZone();

    /**
     * Returns the meta object for data type '{@link java.util.List <em>Backup Monitor Item List</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for data type '<em>Backup Monitor Item List</em>'.
     * @see java.util.List
     * @model instanceClass="java.util.List<com.sap.ndb.studio.admin.model.backup.BackupMonitorItem>"
     * @generated
     */
    EDataType getBackupMonitorItemList();

    /**
     * Returns the meta object for data type '{@link org.eclipse.core.runtime.IStatus <em>IStatus</em>}'. <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for data type '<em>IStatus</em>'.
     * @see org.eclipse.core.runtime.IStatus
     * @model instanceClass="org.eclipse.core.runtime.IStatus"
     * @generated
     */
    EDataType getIStatus();

    /**
     * Returns the meta object for data type '{@link org.eclipse.core.runtime.IProgressMonitor
     * <em>IProgress Monitor</em>}'. <!--
     * begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for data type '<em>IProgress Monitor</em>'.
     * @see org.eclipse.core.runtime.IProgressMonitor
     * @model instanceClass="org.eclipse.core.runtime.IProgressMonitor"
     * @generated
     */
    EDataType getIProgressMonitor();

    /**
     * Returns the meta object for data type '{@link java.util.ArrayList <em>String List</em>}'. <!-- begin-user-doc
     * -->
     * <!-- end-user-doc -->
     * 
     * @return the meta object for data type '<em>String List</em>'.
     * @see java.util.ArrayList
     * @model instanceClass="java.util.ArrayList<java.lang.String>"
     * @generated
     */
    EDataType getStringList();

    /**
     * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the factory that creates the instances of the model.
     * @generated
     */
    InterfacesFactory getInterfacesFactory();

    /**
     * <!-- begin-user-doc --> Defines literals for the meta objects that represent
     * <ul>
     * <li>each class,</li>
     * <li>each feature of each class,</li>
     * <li>each enum,</li>
     * <li>and each data type</li>
     * </ul>
     * 
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.interfaces.IExecutable
         * <em>IExecutable</em>}' interface. <!-- begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.admin.model.interfaces.IExecutable
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getIExecutable()
         * @generated
         */
        EClass IEXECUTABLE = eINSTANCE.getIExecutable();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus
         * <em>IRetrievable With Status</em>}' interface. <!-- begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getIRetrievableWithStatus()
         * @generated
         */
        EClass IRETRIEVABLE_WITH_STATUS = eINSTANCE.getIRetrievableWithStatus();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.interfaces.impl.ICloneableImpl
         * <em>ICloneable</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.ICloneableImpl
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getICloneable()
         * @generated
         */
        EClass ICLONEABLE = eINSTANCE.getICloneable();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.interfaces.impl.JavaCloneableImpl
         * <em>Java Cloneable</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.JavaCloneableImpl
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getJavaCloneable()
         * @generated
         */
        EClass JAVA_CLONEABLE = eINSTANCE.getJavaCloneable();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti
         * <em>IModifiable Multi</em>}' interface. <!-- begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.admin.model.interfaces.IModifiableMulti
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getIModifiableMulti()
         * @generated
         */
        EClass IMODIFIABLE_MULTI = eINSTANCE.getIModifiableMulti();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.interfaces.impl.JavaIteratorImpl
         * <em>Java Iterator</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.JavaIteratorImpl
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getJavaIterator()
         * @generated
         */
        EClass JAVA_ITERATOR = eINSTANCE.getJavaIterator();

        /**
         * The meta object literal for the '{@link java.lang.Exception <em>Exception</em>}' data type. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see java.lang.Exception
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getException()
         * @generated
         */
        EDataType EXCEPTION = eINSTANCE.getException();

        /**
         * The meta object literal for the '{@link java.util.Hashtable <em>Running Sub Task Table</em>}' data type. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see java.util.Hashtable
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getRunningSubTaskTable()
         * @generated
         */
        EDataType RUNNING_SUB_TASK_TABLE = eINSTANCE.getRunningSubTaskTable();

        /**
         * The meta object literal for the '{@link java.sql.Timestamp <em>Sql Timestamp</em>}' data type. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see java.sql.Timestamp
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getSqlTimestamp()
         * @generated
         */
        EDataType SQL_TIMESTAMP = eINSTANCE.getSqlTimestamp();

        /**
         * The meta object literal for the '{@link java.util.TimeZone <em>Time Zone</em>}' data type. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see java.util.TimeZone
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getTimeZone()
         * @generated
         */
        EDataType TIME_ZONE = eINSTANCE.getTimeZone();

        /**
         * The meta object literal for the '{@link java.util.List <em>Backup Monitor Item List</em>}' data type. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see java.util.List
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getBackupMonitorItemList()
         * @generated
         */
        EDataType BACKUP_MONITOR_ITEM_LIST = eINSTANCE.getBackupMonitorItemList();

        /**
         * The meta object literal for the '{@link org.eclipse.core.runtime.IStatus <em>IStatus</em>}' data type.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see org.eclipse.core.runtime.IStatus
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getIStatus()
         * @generated
         */
        EDataType ISTATUS = eINSTANCE.getIStatus();

        /**
         * The meta object literal for the '{@link org.eclipse.core.runtime.IProgressMonitor
         * <em>IProgress Monitor</em>}' data type. <!--
         * begin-user-doc -->
         * <!-- end-user-doc -->
         * 
         * @see org.eclipse.core.runtime.IProgressMonitor
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getIProgressMonitor()
         * @generated
         */
        EDataType IPROGRESS_MONITOR = eINSTANCE.getIProgressMonitor();

        /**
         * The meta object literal for the '{@link java.util.ArrayList <em>String List</em>}' data type. <!--
         * begin-user-doc --> <!-- end-user-doc -->
         * 
         * @see java.util.ArrayList
         * @see com.sap.ndb.studio.admin.model.interfaces.impl.InterfacesPackageImpl#getStringList()
         * @generated
         */
        EDataType STRING_LIST = eINSTANCE.getStringList();

    }

} // InterfacesPackage
