package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/** 
 * An implementation of the model object '<em><b>Check Result</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl#getSeverity <em>Severity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl#getMessage <em>Message</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl#getLocation <em>Location</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl#getLineNumber <em>Line Number</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl#getColumnNumber <em>Column Number</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl#getFileId <em>File Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl#getCode <em>Code</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl#isConflict <em>Conflict</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultImpl#getDataRecord <em>Data Record</em>}</li>
 * </ul>
 */
public class CheckResultImpl extends EObjectImpl implements ICheckResult {
    /**
     * The default value of the '{@link #getSeverity() <em>Severity</em>}' attribute.
     * @see #getSeverity()
     */
    protected static final CheckResultSeverity SEVERITY_EDEFAULT = CheckResultSeverity.UNDEFINED;

    /**
     * The cached value of the '{@link #getSeverity() <em>Severity</em>}' attribute.
     * @see #getSeverity()
     */
    protected CheckResultSeverity severity = SEVERITY_EDEFAULT;

    /**
     * The default value of the '{@link #getMessage() <em>Message</em>}' attribute.
     * @see #getMessage()
     */
    protected static final String MESSAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
     * @see #getMessage()
     */
    protected String message = MESSAGE_EDEFAULT;

    /**
     * The default value of the '{@link #getLocation() <em>Location</em>}' attribute.
     * @see #getLocation()
     */
    protected static final String LOCATION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLocation() <em>Location</em>}' attribute.
     * @see #getLocation()
     */
    protected String location = LOCATION_EDEFAULT;

    /**
     * The default value of the '{@link #getLineNumber() <em>Line Number</em>}' attribute.
     * @see #getLineNumber()
     */
    public static final int LINE_NUMBER_EDEFAULT = -1;

    /**
     * The cached value of the '{@link #getLineNumber() <em>Line Number</em>}' attribute.
     * @see #getLineNumber()
     */
    protected int lineNumber = LINE_NUMBER_EDEFAULT;

    /**
     * The default value of the '{@link #getColumnNumber() <em>Column Number</em>}' attribute.
     * @see #getColumnNumber()
     */
    public static final int COLUMN_NUMBER_EDEFAULT = -1;

    /**
     * The cached value of the '{@link #getColumnNumber() <em>Column Number</em>}' attribute.
     * @see #getColumnNumber()
     */
    protected int columnNumber = COLUMN_NUMBER_EDEFAULT;

    /**
     * The default value of the '{@link #getFileId() <em>File Id</em>}' attribute.
     * @see #getFileId()
     */
    protected static final RepositoryFileId FILE_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getFileId() <em>File Id</em>}' attribute.
     * @see #getFileId()
     */
    protected RepositoryFileId fileId = FILE_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getCode() <em>Code</em>}' attribute.
     * @see #getCode()
     */
    protected static final int CODE_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getCode() <em>Code</em>}' attribute.
     * @see #getCode()
     */
    protected int code = CODE_EDEFAULT;

    /**
     * The default value of the '{@link #isConflict() <em>Conflict</em>}' attribute.
     * @see #isConflict()
     */
    protected static final boolean CONFLICT_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isConflict() <em>Conflict</em>}' attribute.
     * @see #isConflict()
     */
    protected boolean conflict = CONFLICT_EDEFAULT;

    /**
     * The default value of the '{@link #getDataRecord() <em>Data Record</em>}' attribute.
     * @see #getDataRecord()
     */
    protected static final IDataRecord DATA_RECORD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDataRecord() <em>Data Record</em>}' attribute.
     * @see #getDataRecord()
     */
    protected IDataRecord dataRecord = DATA_RECORD_EDEFAULT;

    protected CheckResultImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return IRepositoryModelPackage.Literals.CHECK_RESULT;
    }

    @Override
    public CheckResultSeverity getSeverity() {
        return severity;
    }

    /**
     * A null argument is stored as UNDEFINED, so severity is never null. An explicit UNDEFINED
     * then reads as unset in eIsSet.
     */
    public void setSeverity(CheckResultSeverity newSeverity) {
        CheckResultSeverity oldSeverity = severity;
        severity = newSeverity == null ? SEVERITY_EDEFAULT : newSeverity;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSeverity, severity));
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String newMessage) {
        String oldMessage = message;
        message = newMessage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMessage, message));
    }

    @Override
    public String getLocation() {
        return location;
    }

    public void setLocation(String newLocation) {
        String oldLocation = location;
        location = newLocation;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLocation, location));
    }

    @Override
    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * -1 is the default, so a line number of 0 is reported as set while -1 is not. Listeners are
     * notified on every call, even if the number is unchanged.
     */
    public void setLineNumber(int newLineNumber) {
        int oldLineNumber = lineNumber;
        lineNumber = newLineNumber;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLineNumber, lineNumber));
    }

    @Override
    public int getColumnNumber() {
        return columnNumber;
    }

    /**
     * The column follows the same rule as the line number: -1 is the default and the only value
     * eIsSet treats as unset.
     */
    public void setColumnNumber(int newColumnNumber) {
        int oldColumnNumber = columnNumber;
        columnNumber = newColumnNumber;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldColumnNumber, columnNumber));
    }

    @Override
    public RepositoryFileId getFileId() {
        return fileId;
    }

    public void setFileId(RepositoryFileId newFileId) {
        RepositoryFileId oldFileId = fileId;
        fileId = newFileId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldFileId, fileId));
    }

    @Override
    public int getCode() {
        return code;
    }

    /**
     * Unlike line and column, the code defaults to 0, so setting 0 reads as unset.
     */
    public void setCode(int newCode) {
        int oldCode = code;
        code = newCode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCode, code));
    }

    @Override
    public boolean isConflict() {
        return conflict;
    }

    /**
     * false is the default, so setting false reads as unset.
     */
    public void setConflict(boolean newConflict) {
        boolean oldConflict = conflict;
        conflict = newConflict;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldConflict, conflict));
    }

    public IDataRecord getDataRecord() {
        return dataRecord;
    }

    /**
     * The record is stored by reference and not copied.
     */
    public void setDataRecord(IDataRecord newDataRecord) {
        IDataRecord oldDataRecord = dataRecord;
        dataRecord = newDataRecord;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldDataRecord, dataRecord));
    }

    /**
     * Feature IDs 0 to 8 follow the notification IDs used in the setters, and any other ID goes to
     * the base class. Int and boolean values come back boxed as Integer and Boolean.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getSeverity();
        case 1:
            return getMessage();
        case 2:
            return getLocation();
        case 3:
            return getLineNumber();
        case 4:
            return getColumnNumber();
        case 5:
            return getFileId();
        case 6:
            return getCode();
        case 7:
            return isConflict();
        case 8:
            return getDataRecord();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Each value is cast to its feature's type, and a value of the wrong type fails with
     * ClassCastException. For line, column, code and conflict a null value fails when it is
     * unboxed, so use eUnset to restore those defaults.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setSeverity((CheckResultSeverity) newValue);
            return;
        case 1:
            setMessage((String) newValue);
            return;
        case 2:
            setLocation((String) newValue);
            return;
        case 3:
            setLineNumber((Integer) newValue);
            return;
        case 4:
            setColumnNumber((Integer) newValue);
            return;
        case 5:
            setFileId((RepositoryFileId) newValue);
            return;
        case 6:
            setCode((Integer) newValue);
            return;
        case 7:
            setConflict((Boolean) newValue);
            return;
        case 8:
            setDataRecord((IDataRecord) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Each feature returns to its default through its setter, so listeners get a SET notification
     * as they would for any other change.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setSeverity(SEVERITY_EDEFAULT);
            return;
        case 1:
            setMessage(MESSAGE_EDEFAULT);
            return;
        case 2:
            setLocation(LOCATION_EDEFAULT);
            return;
        case 3:
            setLineNumber(LINE_NUMBER_EDEFAULT);
            return;
        case 4:
            setColumnNumber(COLUMN_NUMBER_EDEFAULT);
            return;
        case 5:
            setFileId(FILE_ID_EDEFAULT);
            return;
        case 6:
            setCode(CODE_EDEFAULT);
            return;
        case 7:
            setConflict(CONFLICT_EDEFAULT);
            return;
        case 8:
            setDataRecord(DATA_RECORD_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set only when its value differs from its default. For features with a
     * null default that means non-null. Enums and primitives are compared with !=, which is exact
     * for them.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return severity != SEVERITY_EDEFAULT;
        case 1:
            return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
        case 2:
            return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
        case 3:
            return lineNumber != LINE_NUMBER_EDEFAULT;
        case 4:
            return columnNumber != COLUMN_NUMBER_EDEFAULT;
        case 5:
            return FILE_ID_EDEFAULT == null ? fileId != null : !FILE_ID_EDEFAULT.equals(fileId);
        case 6:
            return code != CODE_EDEFAULT;
        case 7:
            return conflict != CONFLICT_EDEFAULT;
        case 8:
            return DATA_RECORD_EDEFAULT == null ? dataRecord != null : !DATA_RECORD_EDEFAULT.equals(dataRecord);
        }
        return super.eIsSet(featureID);
    }

    /**
     * A proxy prints only the base form. Otherwise all nine fields follow in feature order, and a
     * null field prints as "null".
     */
    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (severity: ");
        result.append(severity);
        result.append(", message: ");
        result.append(message);
        result.append(", location: ");
        result.append(location);
        result.append(", lineNumber: ");
        result.append(lineNumber);
        result.append(", columnNumber: ");
        result.append(columnNumber);
        result.append(", fileId: ");
        result.append(fileId);
        result.append(", code: ");
        result.append(code);
        result.append(", conflict: ");
        result.append(conflict);
        result.append(", dataRecord: ");
        result.append(dataRecord);
        result.append(')');
        return result.toString();
    }

} //CheckResultImpl
