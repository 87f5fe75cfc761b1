/*
 * Holds the metadata of one trace file (name, host, size, modification time, format, a derived
 * file path and an SQL-connection flag) as an EMF object with two bidirectional references: to the
 * content iterator that reads the file and to the owning Traces. Each setter keeps the old value
 * and notifies listeners using a feature ID from 0 to 8, the same IDs the reflective eGet, eSet,
 * eUnset and eIsSet switch on. Reference setters detach the old partner and attach the new one
 * through eInverseRemove and eInverseAdd, then dispatch all notifications together. setTraces
 * copies tenant settings into the iterator, and populate delegates to it, so the iterator must
 * exist first.
 */
package com.sap.ndb.studio.admin.model.monitoring.trace.impl;

import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFileContentIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.monitoring.trace.Traces;
import com.sap.ndb.studio.admin.model.system.OS;

import java.sql.Connection;
import java.util.Date;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Trace File</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileImpl#getFileName <em>File Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileImpl#getHostname <em>Hostname</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileImpl#getFileSize <em>File Size</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileImpl#getModTime <em>Mod Time</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileImpl#getFileFormat <em>File Format</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileImpl#getTraceContentIterator <em>Trace Content Iterator</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileImpl#getSapControlFileName <em>Sap Control File Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileImpl#getTraces <em>Traces</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileImpl#isHasSQLConnection <em>Has SQL Connection</em>}</li>
 * </ul>
 */
public class TraceFileImpl extends EObjectImpl implements TraceFile {
    /**
     * The default value of the '{@link #getFileName() <em>File Name</em>}' attribute.
     * @see #getFileName()
     * @ordered
     */
    protected static final String FILE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getFileName() <em>File Name</em>}' attribute.
     * @see #getFileName()
     * @ordered
     */
    protected String fileName = FILE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getHostname() <em>Hostname</em>}' attribute.
     * @see #getHostname()
     * @ordered
     */
    protected static final String HOSTNAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getHostname() <em>Hostname</em>}' attribute.
     * @see #getHostname()
     * @ordered
     */
    protected String hostname = HOSTNAME_EDEFAULT;

    /**
     * The default value of the '{@link #getFileSize() <em>File Size</em>}' attribute.
     * @see #getFileSize()
     * @ordered
     */
    protected static final long FILE_SIZE_EDEFAULT = 0L;

    /**
     * The cached value of the '{@link #getFileSize() <em>File Size</em>}' attribute.
     * @see #getFileSize()
     * @ordered
     */
    protected long fileSize = FILE_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #getModTime() <em>Mod Time</em>}' attribute.
     * @see #getModTime()
     * @ordered
     */
    protected static final Date MOD_TIME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getModTime() <em>Mod Time</em>}' attribute.
     * @see #getModTime()
     * @ordered
     */
    protected Date modTime = MOD_TIME_EDEFAULT;

    /**
     * The default value of the '{@link #getFileFormat() <em>File Format</em>}' attribute.
     * @see #getFileFormat()
     * @ordered
     */
    protected static final String FILE_FORMAT_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getFileFormat() <em>File Format</em>}' attribute.
     * @see #getFileFormat()
     * @ordered
     */
    protected String fileFormat = FILE_FORMAT_EDEFAULT;

    /**
     * The cached value of the '{@link #getTraceContentIterator() <em>Trace Content Iterator</em>}' reference.
     * @see #getTraceContentIterator()
     * @ordered
     */
    protected TraceFileContentIterator traceContentIterator;

    /**
     * The default value of the '{@link #getSapControlFileName() <em>Sap Control File Name</em>}' attribute.
     * @see #getSapControlFileName()
     * @ordered
     */
    protected static final String SAP_CONTROL_FILE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getSapControlFileName() <em>Sap Control File Name</em>}' attribute.
     * @see #getSapControlFileName()
     * @ordered
     */
    protected String sapControlFileName = SAP_CONTROL_FILE_NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getTraces() <em>Traces</em>}' reference.
     * @see #getTraces()
     * @ordered
     */
    protected Traces traces;

    /**
     * The default value of the '{@link #isHasSQLConnection() <em>Has SQL Connection</em>}' attribute.
     * @see #isHasSQLConnection()
     * @ordered
     */
    protected static final boolean HAS_SQL_CONNECTION_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isHasSQLConnection() <em>Has SQL Connection</em>}' attribute.
     * @see #isHasSQLConnection()
     * @ordered
     */
    protected boolean hasSQLConnection = HAS_SQL_CONNECTION_EDEFAULT;

    /**
     * Called by the factory right after construction; the iterator comes from the factory
     * singleton and is attached through setTraceContentIterator, so its back-reference to this
     * file is set as well. Without this step getTraceContentIterator returns null and setTraces
     * and populate fail with NullPointerException.
     */
    void initializeReferenceMembers() {
        setTraceContentIterator(TraceFactory.eINSTANCE.createTraceFileContentIterator());
    }

    protected EClass eStaticClass() {
        // Returns the package's class literal for trace files, which EMF uses for reflective
        // access to this object's features.
        return TracePackage.Literals.TRACE_FILE;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String newFileName) {
        String oldFileName = fileName;
        fileName = newFileName;
        // The old value is captured before the assignment so the SET notification carries both
        // values; the notification is built only when adapters are listening, and its feature ID 0
        // matches the case used for this attribute in eGet and eSet.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFileName,
                    fileName));
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String newHostname) {
        String oldHostname = hostname;
        hostname = newHostname;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldHostname,
                    hostname));
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long newFileSize) {
        long oldFileSize = fileSize;
        fileSize = newFileSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldFileSize,
                    fileSize));
    }

    public Date getModTime() {
        return modTime;
    }

    public void setModTime(Date newModTime) {
        Date oldModTime = modTime;
        modTime = newModTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    3, oldModTime, modTime));
    }

    public String getFileFormat() {
        return fileFormat;
    }

    public void setFileFormat(String newFileFormat) {
        String oldFileFormat = fileFormat;
        fileFormat = newFileFormat;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldFileFormat,
                    fileFormat));
    }

    public TraceFileContentIterator getTraceContentIterator() {
        // Proxy resolution is lazy: on first access a proxy iterator is replaced in the field by
        // the resolved object, and listeners get a RESOLVE notification only when resolution
        // produced a different object.
        if (traceContentIterator != null && traceContentIterator.eIsProxy()) {
            InternalEObject oldTraceContentIterator = (InternalEObject) traceContentIterator;
            traceContentIterator = (TraceFileContentIterator) eResolveProxy(oldTraceContentIterator);
            if (traceContentIterator != oldTraceContentIterator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            5, oldTraceContentIterator,
                            traceContentIterator));
            }
        }
        return traceContentIterator;
    }

    public TraceFileContentIterator basicGetTraceContentIterator() {
        // Returns the stored reference without resolving a proxy; eGet uses it when resolve is
        // false.
        return traceContentIterator;
    }

    public NotificationChain basicSetTraceContentIterator(
            TraceFileContentIterator newTraceContentIterator,
            NotificationChain msgs) {
        // The chain is kept as Object because, when no chain is passed in, the notification itself
        // becomes the chain returned to the caller; otherwise it is appended. Only this side's
        // field changes here, which is why callers handle the iterator's side first.
        Object o = msgs;
        TraceFileContentIterator oldTraceContentIterator = traceContentIterator;
        traceContentIterator = newTraceContentIterator;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET,
                    5,
                    oldTraceContentIterator, newTraceContentIterator);
            if (o == null) {
                o = notification;
            } else {
                ((NotificationChain) o).add(notification);
            }
        }
        return (NotificationChain) o;
    }

    public void setTraceContentIterator(
            TraceFileContentIterator newTraceContentIterator) {
        // Setting the same iterator again leaves inverse links alone and only emits a SET
        // notification whose old and new values are equal.
        if (newTraceContentIterator != traceContentIterator) {
            NotificationChain msgs = null;
            // Order matters: the old iterator drops its back-reference (its feature 4), the new
            // one adopts this file, then the local field changes, and the collected notifications
            // are dispatched only after both sides are updated.
            if (traceContentIterator != null)
                msgs = ((InternalEObject) traceContentIterator).eInverseRemove(
                        this, 4,
                        TraceFileContentIterator.class, msgs);
            if (newTraceContentIterator != null)
                msgs = ((InternalEObject) newTraceContentIterator).eInverseAdd(
                        this, 4,
                        TraceFileContentIterator.class, msgs);
            msgs = basicSetTraceContentIterator(newTraceContentIterator, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    5,
                    newTraceContentIterator, newTraceContentIterator));
    }

    public String getSapControlFileName() {
        // The path is derived once and stored through the setter, so later changes to hostname,
        // fileFormat or fileName do not update it. Traces, its engine, environment and OS, and
        // fileFormat must be non-null; a null hostname or fileName becomes the text "null".
        // Example: hostname h1, format TRC, name a.trc gives h1\trc\a.trc on Windows and
        // h1/trc/a.trc elsewhere.
        if (sapControlFileName == null) {
            if (getTraces().getEngine().getEnv().getOs().equals(OS.WINDOWS))
                setSapControlFileName(new StringBuilder(String.valueOf(hostname)).append("\\")
                        .append(fileFormat.toLowerCase()).append("\\").append(
                                fileName).toString());
            else
                setSapControlFileName(new StringBuilder(String.valueOf(hostname)).append("/")
                        .append(fileFormat.toLowerCase()).append("/").append(
                                fileName).toString());
        }
        return sapControlFileName;
    }

    public void setSapControlFileName(String newSapControlFileName) {
        String oldSapControlFileName = sapControlFileName;
        sapControlFileName = newSapControlFileName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    6,
                    oldSapControlFileName, sapControlFileName));
    }

    public Traces getTraces() {
        // Resolves a proxy Traces the same way as the iterator getter, announcing a changed object
        // with a RESOLVE notification for feature 7.
        if (traces != null && traces.eIsProxy()) {
            InternalEObject oldTraces = (InternalEObject) traces;
            traces = (Traces) eResolveProxy(oldTraces);
            if (traces != oldTraces) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                            7, oldTraces, traces));
            }
        }
        return traces;
    }

    public Traces basicGetTraces() {
        // Returns the stored Traces without resolving a proxy; eGet uses it when resolve is false.
        return traces;
    }

    public NotificationChain basicSetTraces(Traces newTraces,
            NotificationChain msgs) {
        Object o = msgs;
        Traces oldTraces = traces;
        traces = newTraces;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this,
                    Notification.SET, 7,
                    oldTraces, newTraces);
            if (o == null) {
                o = notification;
            } else {
                ((NotificationChain) o).add(notification);
            }
        }
        return (NotificationChain) o;
    }

    public void setTracesGen(Traces newTraces) {
        // Plain bidirectional setter: the old Traces drops this file from its feature 1, the new
        // one adds it, the field is updated and notifications are dispatched; setTraces wraps this
        // with the tenant copy.
        if (newTraces != traces) {
            NotificationChain msgs = null;
            if (traces != null)
                msgs = ((InternalEObject) traces).eInverseRemove(this,
                        1, Traces.class,
                        msgs);
            if (newTraces != null)
                msgs = ((InternalEObject) newTraces).eInverseAdd(this,
                        1, Traces.class, msgs);
            msgs = basicSetTraces(newTraces, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7,
                    newTraces, newTraces));
    }

    @Override
    public void setTraces(Traces newTraces) {
        setTracesGen(newTraces);
        // also update Tenant DB Name and Tenant DB in the content iterator
        Traces currentTraces = getTraces();
        if (currentTraces != null) {
            // Requires the content iterator; on an instance built without
            // initializeReferenceMembers this dereferences null.
            TraceFileContentIterator it = getTraceContentIterator();
            it.setTenantDB(currentTraces.isTenantDB());
            it.setTenantDBName(currentTraces.getTenantDBName());
        }
    }

    public boolean isHasSQLConnection() {
        return hasSQLConnection;
    }

    public void setHasSQLConnection(boolean newHasSQLConnection) {
        boolean oldHasSQLConnection = hasSQLConnection;
        hasSQLConnection = newHasSQLConnection;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8,
                    oldHasSQLConnection, hasSQLConnection));
    }

    public IStatus populate(Connection connection, IProgressMonitor monitor) {
        // Both populate overloads delegate to the content iterator, the same object whose tenant
        // settings setTraces keeps in step with the owning Traces.
        return getTraceContentIterator().populate(connection, monitor);
    }

    public boolean isPopulated() {
        throw new UnsupportedOperationException();
    }

    public IStatus populate(Connection connection) {
        return getTraceContentIterator().populate(connection);
    }

    public IStatus populateLazy(Connection connection) {
        throw new UnsupportedOperationException();
    }

    public void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        // Called from the other end when it starts pointing at this file: any current partner is
        // first told to drop its own link (iterator feature 4, Traces feature 1), then only the
        // local field is set, because the caller is already updating its side.
        switch (featureID) {
        case 5:
            if (traceContentIterator != null)
                msgs = ((InternalEObject) traceContentIterator).eInverseRemove(
                        this, 4,
                        TraceFileContentIterator.class, msgs);
            return basicSetTraceContentIterator(
                    (TraceFileContentIterator) otherEnd, msgs);
        case 7:
            if (traces != null)
                msgs = ((InternalEObject) traces).eInverseRemove(this,
                        1, Traces.class, msgs);
            return basicSetTraces((Traces) otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
            int featureID, NotificationChain msgs) {
        switch (featureID) {
        // The other end is already removing its link, so only the local field is cleared, with no
        // further inverse call.
        case 5:
            return basicSetTraceContentIterator(null, msgs);
        case 7:
            return basicSetTraces(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getFileName();
        case 1:
            return getHostname();
        case 2:
            return getFileSize();
        case 3:
            return getModTime();
        case 4:
            return getFileFormat();
        case 5:
            // The resolve flag decides between resolving a proxy, which may replace the field, and
            // returning the raw stored reference.
            if (resolve)
                return getTraceContentIterator();
            return basicGetTraceContentIterator();
        case 6:
            // Reading feature 6 reflectively may compute and store the derived path, firing a SET
            // notification, with the same preconditions as getSapControlFileName.
            return getSapControlFileName();
        case 7:
            if (resolve)
                return getTraces();
            return basicGetTraces();
        case 8:
            return isHasSQLConnection();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setFileName((String) newValue);
            return;
        case 1:
            setHostname((String) newValue);
            return;
        case 2:
            // The reflective setters unbox Long and Boolean, so a null value for features 2 or 8
            // throws NullPointerException; eUnset restores those defaults instead.
            setFileSize((Long) newValue);
            return;
        case 3:
            setModTime((Date) newValue);
            return;
        case 4:
            setFileFormat((String) newValue);
            return;
        case 5:
            setTraceContentIterator((TraceFileContentIterator) newValue);
            return;
        case 6:
            setSapControlFileName((String) newValue);
            return;
        case 7:
            setTraces((Traces) newValue);
            return;
        case 8:
            setHasSQLConnection((Boolean) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setFileName(FILE_NAME_EDEFAULT);
            return;
        case 1:
            setHostname(HOSTNAME_EDEFAULT);
            return;
        case 2:
            setFileSize(FILE_SIZE_EDEFAULT);
            return;
        case 3:
            setModTime(MOD_TIME_EDEFAULT);
            return;
        case 4:
            setFileFormat(FILE_FORMAT_EDEFAULT);
            return;
        case 5:
            setTraceContentIterator((TraceFileContentIterator) null);
            return;
        case 6:
            setSapControlFileName(SAP_CONTROL_FILE_NAME_EDEFAULT);
            return;
        case 7:
            // Unsetting traces goes through setTraces, which detaches both sides; with no traces
            // left, the iterator's tenant settings stay as they were.
            setTraces((Traces) null);
            return;
        case 8:
            setHasSQLConnection(HAS_SQL_CONNECTION_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // All object defaults are null, so the first branch of each ternary applies and a feature
        // counts as set when non-null; fileSize counts as set when nonzero, so an explicit 0 reads
        // as unset. The derived path counts as set only once it has been stored by its getter or
        // setter.
        switch (featureID) {
        case 0:
            return FILE_NAME_EDEFAULT == null ? fileName != null : !FILE_NAME_EDEFAULT
                    .equals(fileName);
        case 1:
            return HOSTNAME_EDEFAULT == null ? hostname != null : !HOSTNAME_EDEFAULT
                    .equals(hostname);
        case 2:
            return fileSize != FILE_SIZE_EDEFAULT;
        case 3:
            return MOD_TIME_EDEFAULT == null ? modTime != null : !MOD_TIME_EDEFAULT
                    .equals(modTime);
        case 4:
            return FILE_FORMAT_EDEFAULT == null ? fileFormat != null : !FILE_FORMAT_EDEFAULT
                    .equals(fileFormat);
        case 5:
            return traceContentIterator != null;
        case 6:
            return SAP_CONTROL_FILE_NAME_EDEFAULT == null ? sapControlFileName != null
                    : !SAP_CONTROL_FILE_NAME_EDEFAULT.equals(sapControlFileName);
        case 7:
            return traces != null;
        case 8:
            return hasSQLConnection != HAS_SQL_CONNECTION_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the base description without reading fields; otherwise only the
        // attributes are listed, not the two references, and sapControlFileName shows the stored
        // field, which stays null until first derived.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (fileName: ");
        result.append(fileName);
        result.append(", hostname: ");
        result.append(hostname);
        result.append(", fileSize: ");
        result.append(fileSize);
        result.append(", modTime: ");
        result.append(modTime);
        result.append(", fileFormat: ");
        result.append(fileFormat);
        result.append(", sapControlFileName: ");
        result.append(sapControlFileName);
        result.append(", hasSQLConnection: ");
        result.append(hasSQLConnection);
        result.append(')');
        return result.toString();
    }

} // TraceFileImpl
