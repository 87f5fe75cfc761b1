package com.sap.ndb.studio.admin.model.monitoring.trace.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFile;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFileContentIterator;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.LogFileContent;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Trace File Content Iterator</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#getFormat <em>Format</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#getStart <em>Start</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#getEnd <em>End</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#getLines <em>Lines</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#getTraceFile <em>Trace File</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#getMaxLines <em>Max Lines</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#isFetchCompleteContent <em>Fetch Complete Content</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#isPopulated <em>Populated</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#getOffset <em>Offset</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#isCancelFetchAll <em>Cancel Fetch All</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#getLastOffsetNr <em>Last Offset Nr</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#isTenantDB <em>Tenant DB</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.TraceFileContentIteratorImpl#getTenantDBName <em>Tenant DB Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TraceFileContentIteratorImpl extends EObjectImpl implements TraceFileContentIterator {
	/**
	 * The default value of the '{@link #getFormat() <em>Format</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFormat()
	 * @generated
	 * @ordered
	 */
	protected static final String FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFormat() <em>Format</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFormat()
	 * @generated
	 * @ordered
	 */
	protected String format = FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getStart() <em>Start</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStart()
	 * @generated
	 * @ordered
	 */
	protected static final int START_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStart() <em>Start</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStart()
	 * @generated
	 * @ordered
	 */
	protected int start = START_EDEFAULT;

	/**
	 * The default value of the '{@link #getEnd() <em>End</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd()
	 * @generated
	 * @ordered
	 */
	protected static final int END_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEnd() <em>End</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEnd()
	 * @generated
	 * @ordered
	 */
	protected int end = END_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLines() <em>Lines</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLines()
	 * @generated
	 * @ordered
	 */
	protected EList<String> lines;

	/**
	 * The cached value of the '{@link #getTraceFile() <em>Trace File</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTraceFile()
	 * @generated
	 * @ordered
	 */
	protected TraceFile traceFile;

	/**
	 * The default value of the '{@link #getMaxLines() <em>Max Lines</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxLines()
	 * @generated
	 * @ordered
	 */
	protected static final int MAX_LINES_EDEFAULT = 1000;

	/**
	 * The cached value of the '{@link #getMaxLines() <em>Max Lines</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxLines()
	 * @generated
	 * @ordered
	 */
	protected int maxLines = MAX_LINES_EDEFAULT;

	/**
	 * The default value of the '{@link #isFetchCompleteContent() <em>Fetch Complete Content</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFetchCompleteContent()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FETCH_COMPLETE_CONTENT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFetchCompleteContent() <em>Fetch Complete Content</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isFetchCompleteContent()
	 * @generated
	 * @ordered
	 */
	protected boolean fetchCompleteContent = FETCH_COMPLETE_CONTENT_EDEFAULT;

	/**
	 * The default value of the '{@link #isPopulated() <em>Populated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPopulated()
	 * @generated
	 * @ordered
	 */
	protected static final boolean POPULATED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPopulated() <em>Populated</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isPopulated()
	 * @generated
	 * @ordered
	 */
	protected boolean populated = POPULATED_EDEFAULT;

	/**
	 * The default value of the '{@link #getOffset() <em>Offset</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOffset()
	 * @generated
	 * @ordered
	 */
	protected static final long OFFSET_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getOffset() <em>Offset</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOffset()
	 * @generated
	 * @ordered
	 */
	protected long offset = OFFSET_EDEFAULT;

	/**
	 * The default value of the '{@link #isCancelFetchAll() <em>Cancel Fetch All</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCancelFetchAll()
	 * @generated
	 * @ordered
	 */
	protected static final boolean CANCEL_FETCH_ALL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCancelFetchAll() <em>Cancel Fetch All</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isCancelFetchAll()
	 * @generated
	 * @ordered
	 */
	protected boolean cancelFetchAll = CANCEL_FETCH_ALL_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastOffsetNr() <em>Last Offset Nr</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastOffsetNr()
	 * @generated
	 * @ordered
	 */
	protected static final long LAST_OFFSET_NR_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getLastOffsetNr() <em>Last Offset Nr</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastOffsetNr()
	 * @generated
	 * @ordered
	 */
	protected long lastOffsetNr = LAST_OFFSET_NR_EDEFAULT;

	/**
	 * The default value of the '{@link #isTenantDB() <em>Tenant DB</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTenantDB()
	 * @generated
	 * @ordered
	 */
	protected static final boolean TENANT_DB_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTenantDB() <em>Tenant DB</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isTenantDB()
	 * @generated
	 * @ordered
	 */
	protected boolean tenantDB = TENANT_DB_EDEFAULT;

	/**
	 * The default value of the '{@link #getTenantDBName() <em>Tenant DB Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTenantDBName()
	 * @generated
	 * @ordered
	 */
	protected static final String TENANT_DB_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTenantDBName() <em>Tenant DB Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTenantDBName()
	 * @generated
	 * @ordered
	 */
	protected String tenantDBName = TENANT_DB_NAME_EDEFAULT;

	private Connection m_connection;

	private Engine m_Engine;

	private String databaseName;

	@Override
	protected EClass eStaticClass() {
		return TracePackage.Literals.TRACE_FILE_CONTENT_ITERATOR;
	}

	@Override
	public String getFormat() {
		return format;
	}

	@Override
	public void setFormat(String newFormat) {
		String oldFormat = format;
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__FORMAT, oldFormat, format));
	}

	@Override
	public int getStart() {
		return start;
	}

	@Override
	public void setStart(int newStart) {
		int oldStart = start;
		start = newStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__START, oldStart, start));
	}

	@Override
	public int getEnd() {
		return end;
	}

	@Override
	public void setEnd(int newEnd) {
		int oldEnd = end;
		end = newEnd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__END, oldEnd, end));
	}

	@Override
	public EList<String> getLines() {
		if (lines == null) {
			lines = new EDataTypeUniqueEList<String>(String.class, this, TracePackage.TRACE_FILE_CONTENT_ITERATOR__LINES);
		}
		return lines;
	}

	@Override
	public TraceFile getTraceFile() {
		if (traceFile != null && traceFile.eIsProxy()) {
			InternalEObject oldTraceFile = (InternalEObject)traceFile;
			traceFile = (TraceFile)eResolveProxy(oldTraceFile);
			if (traceFile != oldTraceFile) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TracePackage.TRACE_FILE_CONTENT_ITERATOR__TRACE_FILE, oldTraceFile, traceFile));
			}
		}
		return traceFile;
	}

	public TraceFile basicGetTraceFile() {
		return traceFile;
	}

	public NotificationChain basicSetTraceFile(TraceFile newTraceFile, NotificationChain msgs) {
		TraceFile oldTraceFile = traceFile;
		traceFile = newTraceFile;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__TRACE_FILE, oldTraceFile, newTraceFile);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTraceFile(TraceFile newTraceFile) {
		if (newTraceFile != traceFile) {
			NotificationChain msgs = null;
			// 5 is the opposite feature of the trace file pointing back to this iterator
			if (traceFile != null)
				msgs = ((InternalEObject)traceFile).eInverseRemove(this, 5, TraceFile.class, msgs);
			if (newTraceFile != null)
				msgs = ((InternalEObject)newTraceFile).eInverseAdd(this, 5, TraceFile.class, msgs);
			msgs = basicSetTraceFile(newTraceFile, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__TRACE_FILE, newTraceFile, newTraceFile));
	}

	@Override
	public int getMaxLines() {
		return maxLines;
	}

	@Override
	public void setMaxLines(int newMaxLines) {
		int oldMaxLines = maxLines;
		maxLines = newMaxLines;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__MAX_LINES, oldMaxLines, maxLines));
	}

	@Override
	public boolean isFetchCompleteContent() {
		return fetchCompleteContent;
	}

	@Override
	public void setFetchCompleteContent(boolean newFetchCompleteContent) {
		boolean oldFetchCompleteContent = fetchCompleteContent;
		fetchCompleteContent = newFetchCompleteContent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__FETCH_COMPLETE_CONTENT, oldFetchCompleteContent, fetchCompleteContent));
	}

	@Override
	public boolean isPopulated() {
		return populated;
	}

	@Override
	public void setPopulated(boolean newPopulated) {
		boolean oldPopulated = populated;
		populated = newPopulated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__POPULATED, oldPopulated, populated));
	}

	@Override
	public long getOffset() {
		return offset;
	}

	@Override
	public void setOffset(long newOffset) {
		long oldOffset = offset;
		offset = newOffset;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__OFFSET, oldOffset, offset));
	}

	@Override
	public boolean isCancelFetchAll() {
		return cancelFetchAll;
	}

	@Override
	public void setCancelFetchAll(boolean newCancelFetchAll) {
		boolean oldCancelFetchAll = cancelFetchAll;
		cancelFetchAll = newCancelFetchAll;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__CANCEL_FETCH_ALL, oldCancelFetchAll, cancelFetchAll));
	}

	@Override
	public long getLastOffsetNr() {
		return lastOffsetNr;
	}

	@Override
	public void setLastOffsetNr(long newLastOffsetNr) {
		long oldLastOffsetNr = lastOffsetNr;
		lastOffsetNr = newLastOffsetNr;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__LAST_OFFSET_NR, oldLastOffsetNr, lastOffsetNr));
	}

	@Override
	public boolean isTenantDB() {
		return tenantDB;
	}

	@Override
	public void setTenantDB(boolean newTenantDB) {
		boolean oldTenantDB = tenantDB;
		tenantDB = newTenantDB;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__TENANT_DB, oldTenantDB, tenantDB));
	}

	@Override
	public String getTenantDBName() {
		return tenantDBName;
	}

	@Override
	public void setTenantDBName(String newTenantDBName) {
		String oldTenantDBName = tenantDBName;
		tenantDBName = newTenantDBName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TracePackage.TRACE_FILE_CONTENT_ITERATOR__TENANT_DB_NAME, oldTenantDBName, tenantDBName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__FORMAT:
				return getFormat();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__START:
				return getStart();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__END:
				return getEnd();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__LINES:
				return getLines();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TRACE_FILE:
				if (resolve) return getTraceFile();
				return basicGetTraceFile();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__MAX_LINES:
				return getMaxLines();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__FETCH_COMPLETE_CONTENT:
				return isFetchCompleteContent();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__POPULATED:
				return isPopulated();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__OFFSET:
				return getOffset();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__CANCEL_FETCH_ALL:
				return isCancelFetchAll();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__LAST_OFFSET_NR:
				return getLastOffsetNr();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TENANT_DB:
				return isTenantDB();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TENANT_DB_NAME:
				return getTenantDBName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__FORMAT:
				setFormat((String)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__START:
				setStart((Integer)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__END:
				setEnd((Integer)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__LINES:
				getLines().clear();
				getLines().addAll((Collection<? extends String>)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TRACE_FILE:
				setTraceFile((TraceFile)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__MAX_LINES:
				setMaxLines((Integer)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__FETCH_COMPLETE_CONTENT:
				setFetchCompleteContent((Boolean)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__POPULATED:
				setPopulated((Boolean)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__OFFSET:
				setOffset((Long)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__CANCEL_FETCH_ALL:
				setCancelFetchAll((Boolean)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__LAST_OFFSET_NR:
				setLastOffsetNr((Long)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TENANT_DB:
				setTenantDB((Boolean)newValue);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TENANT_DB_NAME:
				setTenantDBName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__FORMAT:
				setFormat(FORMAT_EDEFAULT);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__START:
				setStart(START_EDEFAULT);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__END:
				setEnd(END_EDEFAULT);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__LINES:
				getLines().clear();
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TRACE_FILE:
				setTraceFile((TraceFile)null);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__MAX_LINES:
				setMaxLines(MAX_LINES_EDEFAULT);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__FETCH_COMPLETE_CONTENT:
				setFetchCompleteContent(FETCH_COMPLETE_CONTENT_EDEFAULT);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__POPULATED:
				setPopulated(POPULATED_EDEFAULT);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__OFFSET:
				setOffset(OFFSET_EDEFAULT);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__CANCEL_FETCH_ALL:
				setCancelFetchAll(CANCEL_FETCH_ALL_EDEFAULT);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__LAST_OFFSET_NR:
				setLastOffsetNr(LAST_OFFSET_NR_EDEFAULT);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TENANT_DB:
				setTenantDB(TENANT_DB_EDEFAULT);
				return;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TENANT_DB_NAME:
				setTenantDBName(TENANT_DB_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__FORMAT:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__START:
				return start != START_EDEFAULT;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__END:
				return end != END_EDEFAULT;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__LINES:
				return lines != null && !lines.isEmpty();
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TRACE_FILE:
				return traceFile != null;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__MAX_LINES:
				return maxLines != MAX_LINES_EDEFAULT;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__FETCH_COMPLETE_CONTENT:
				return fetchCompleteContent != FETCH_COMPLETE_CONTENT_EDEFAULT;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__POPULATED:
				return populated != POPULATED_EDEFAULT;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__OFFSET:
				return offset != OFFSET_EDEFAULT;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__CANCEL_FETCH_ALL:
				return cancelFetchAll != CANCEL_FETCH_ALL_EDEFAULT;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__LAST_OFFSET_NR:
				return lastOffsetNr != LAST_OFFSET_NR_EDEFAULT;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TENANT_DB:
				return tenantDB != TENANT_DB_EDEFAULT;
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TENANT_DB_NAME:
				return TENANT_DB_NAME_EDEFAULT == null ? tenantDBName != null : !TENANT_DB_NAME_EDEFAULT.equals(tenantDBName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (format: ");
		result.append(format);
		result.append(", start: ");
		result.append(start);
		result.append(", end: ");
		result.append(end);
		result.append(", lines: ");
		result.append(lines);
		result.append(", maxLines: ");
		result.append(maxLines);
		result.append(", fetchCompleteContent: ");
		result.append(fetchCompleteContent);
		result.append(", populated: ");
		result.append(populated);
		result.append(", offset: ");
		result.append(offset);
		result.append(", cancelFetchAll: ");
		result.append(cancelFetchAll);
		result.append(", lastOffsetNr: ");
		result.append(lastOffsetNr);
		result.append(", tenantDB: ");
		result.append(tenantDB);
		result.append(", tenantDBName: ");
		result.append(tenantDBName);
		result.append(')');
		return result.toString();
	}

	@Override
	public boolean hasNext() {
		if (isFetchCompleteContent()) {
			if (offset < getLastOffsetNr())
				return true;
			else
				return false;
		} else {
			if (getOffset() >= 0) {
				if (getLines().size() < getMaxLines())
					return true;
				else
					return false;
			} else
				return false;
		}
	}

	@Override
	public void writeAllContent(IProgressMonitor monitor, Connection connection,
			OutputStream outputStream) {
		Charset charset = Charset.forName("ISO-8859-1");
		CharsetEncoder encoder = charset.newEncoder();
		ResultSet resultSet = null;
		try {
			resultSet = getAllContentResult(connection);
			try {
				while (resultSet.next()) {
					if (monitor.isCanceled()) {
						return;
					}
					ByteBuffer buffer = encoder.encode(CharBuffer.wrap(resultSet.getString(1)));
					byte[] bytes = new byte[buffer.remaining()];
					buffer.get(bytes);
					outputStream.write(bytes);
					monitor.worked(1000);
				}
			} catch (IOException e) {
				ServerModelPlugin.getLogger().log(e.getMessage(), e);
			} finally {
				resultSet.close();
			}
		} catch (SQLException e) {
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
		} finally {
			closeResultSet(resultSet);
		}
	}
	
	private ResultSet getAllContentResult(Connection connection) throws SQLException {
		PreparedStatement stmt = null;
		if (isTenantDB() || isSystemDB(connection)) {
			String sql = "select content from \"SYS_DATABASES\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=? and database_name=?";
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, getTraceFile().getHostname());
			stmt.setString(2, getTraceFile().getFileName());
			stmt.setString(3, isTenantDB() ? getTenantDBName() : "SYSTEMDB");
		} else {
			String sql = "select content from \"PUBLIC\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=?";
			stmt = connection.prepareStatement(sql);
			stmt.setString(1, getTraceFile().getHostname());
			stmt.setString(2, getTraceFile().getFileName());
		}
		return stmt.executeQuery();
	}
	
	@Override
	public String getAllContentAsString(IProgressMonitor monitor, Connection connection) {
		ResultSet resultSet = null;
		try {
			resultSet = getAllContentResult(connection);
			StringBuilder sb = new StringBuilder();
			while (resultSet.next()) {
				if (monitor.isCanceled()) {
					return sb.toString();
				}
				String content = resultSet.getString(1);
				if (content != null) {
					sb.append(content);
				}
				monitor.worked(1000);
			}
			return sb.toString();
		} catch (SQLException e) {
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
		} finally {
			closeResultSet(resultSet);
		}
		return null;
	}

	@Override
	public String next() {
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try {
			if (isTenantDB() || isSystemDB(m_connection)) {
				String sql = "select offset, content from \"SYS_DATABASES\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=? and offset=? and database_name =? order by offset asc ";
				stmt = m_connection.prepareStatement(sql);
				stmt.setString(1, getTraceFile().getHostname());
				stmt.setString(2, getTraceFile().getFileName());
				stmt.setString(4, isTenantDB() ? getTenantDBName() : "SYSTEMDB");
			} else {
				String sql = "select offset, content from \"PUBLIC\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=? and offset=? order by offset asc ";
				stmt = m_connection.prepareStatement(sql);
				stmt.setString(1, getTraceFile().getHostname());
				stmt.setString(2, getTraceFile().getFileName());
			}

			if (isFetchCompleteContent()) {
				stmt.setLong(3, offset);
				offset = offset + 1000L;
			} else {
				stmt.setLong(3, offset);
				offset = offset - 1000L;
			}
			resultSet = stmt.executeQuery();
			if (resultSet.next()) {
				return resultSet.getString(2);
			} else {
				return null;
			}
		} catch (SQLException e) {
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
		} finally {
			closeResultSet(resultSet);
			closeStatement(stmt);
		}
		return null;
	}
	
	private void closeResultSet(ResultSet resultSet) {
		if (resultSet != null) {
			try {
				resultSet.close();
			} catch (SQLException e) {
				//ignore
			}
		}
	}

	@Override
	public void remove() {
	}

	public String first(Connection connection, IProgressMonitor monitor, long bytesToRead) {
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try {
			m_connection = connection;
			getLines().clear();
			if (isTenantDB() || isSystemDB(connection)) {
				String sql = "select offset, content from \"SYS_DATABASES\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=? and offset<? and database_name=? order by offset asc ";
				stmt = m_connection.prepareStatement(sql);
				stmt.setString(1, getTraceFile().getHostname());
				stmt.setString(2, getTraceFile().getFileName());
				stmt.setLong(3, bytesToRead);
				stmt.setString(4, isTenantDB() ? getTenantDBName() : "SYSTEMDB");
			} else {
				String sql = "select offset, content from \"PUBLIC\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=? and offset<? order by offset asc ";
				stmt = m_connection.prepareStatement(sql);
				stmt.setString(1, getTraceFile().getHostname());
				stmt.setString(2, getTraceFile().getFileName());
				stmt.setLong(3, bytesToRead);
			}

			resultSet = stmt.executeQuery();
			StringBuffer sb = new StringBuffer();
			while (resultSet.next()) {
				sb.append(resultSet.getString(2));
			}
			if (sb.length() > 0) {
				return sb.toString();
			} else {
				return null;
			}
		} catch (SQLException e) {
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
		} finally {
			closeResultSet(resultSet);
			closeStatement(stmt);			
		}
		return null;
	}

	public String last(Connection connection, IProgressMonitor monitor, long bytesToRead) {
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		try {
			m_connection = connection;
			getLines().clear();

			if (isTenantDB() || isSystemDB(m_connection)) {
				String sql = "select offset, content from \"SYS_DATABASES\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=? and offset>-? and database_name=? order by offset asc ";
				stmt = m_connection.prepareStatement(sql);
				stmt.setString(1, getTraceFile().getHostname());
				stmt.setString(2, getTraceFile().getFileName());
				stmt.setLong(3, bytesToRead);
				stmt.setString(4, isTenantDB() ? getTenantDBName() : "SYSTEMDB");
			} else {
				String sql = "select offset, content from \"PUBLIC\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=? and offset>-? order by offset asc ";
				stmt = m_connection.prepareStatement(sql);
				stmt.setString(1, getTraceFile().getHostname());
				stmt.setString(2, getTraceFile().getFileName());
				stmt.setLong(3, bytesToRead);
			}

			resultSet = stmt.executeQuery();
			StringBuffer sb = new StringBuffer();
			while (resultSet.next()) {
				sb.append(resultSet.getString(2));
			}
			if (sb.length() > 0) {
				return sb.toString();
			} else {
				return null;
			}
		} catch (SQLException e) {
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
		} finally {
			closeResultSet(resultSet);
			closeStatement(stmt);
		}
		return null;
	}

	@Override
	public IStatus populate(Connection connection) {
		return __populateViaSAPControl();
	}

	@Override
	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void cancel() {
		throw new UnsupportedOperationException();		
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TRACE_FILE:
				if (traceFile != null)
					msgs = ((InternalEObject)traceFile).eInverseRemove(this, 5, TraceFile.class, msgs);
				return basicSetTraceFile((TraceFile)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TracePackage.TRACE_FILE_CONTENT_ITERATOR__TRACE_FILE:
				return basicSetTraceFile(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	private IStatus __populateViaSAPControl() {
		if (isTenantDB()) {
			throw new UnsupportedOperationException("Cannot get logfile of user database with SAPControl");
		}
		IStatus result = null;

		// clear
		getLines().clear();
		
		try
		{
			if (m_Engine == null)
			{
				m_Engine = getTraceFile().getTraces().getEngine();
			}
			if (m_Engine != null)
			{
				SAPControlCredentials credentials = new SAPControlCredentials(
						m_Engine.getCredentials().getSapControlCredentials().getUserName(), 
						m_Engine.getCredentials().getSapControlCredentials().getPassword());
				EList<String> list = m_Engine.getServices().getMasterNameServer().getHost().getHostNames();
				String[] hostNames = list.toArray(new String[list.size()]);
				SAPControl control = SAPControlManager.getInstance().getSAPControl(
						hostNames, 
						m_Engine.getInstanceNumber(), 
						m_Engine.isSecure(),
						credentials);
				String startCookie = Integer.toString(getEnd());
				if (getEnd() == -1) {
				}
				String endCookie = Integer.toString(getStart());
				if (getStart() == -1) {
					endCookie = "EOF";
				}
				LogFileContent logFileContent =  control.readLogFile(
						getTraceFile().getSapControlFileName(), null, null, Integer.toString(getMaxLines()), endCookie);

				try {
					setStart(Integer.parseInt(logFileContent.getStartCookie()));
				} catch (NumberFormatException e) {
					setStart(0);
				}
				try {
				setEnd(Integer.parseInt(logFileContent.getEndCookie()));
				} catch (NumberFormatException e) {
					setEnd(-1);
				}
				getLines().addAll(logFileContent.getLines());
			}
			else
			{
				result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_INTERNAL_ERROR_ymsg);
			}
		}
		catch (SAPControlException e)
		{
			result = ServerModelPlugin.getStatusUtil().getStatus(
					IStatus.ERROR, NLS.bind(Messages.ERR_COULD_NOT_READ_FILE_ymsg,
							new String[] {getTraceFile().getFileName(), getTraceFile().getHostname(), e.getLocalizedMessage()} ), 
							e);
		}

		if (result == null)
		{
			result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
		}
		return result;
	}
	
	@Override
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		m_connection = connection;
		getLines().clear();
		IStatus result = null;
		setOffset(0);
		PreparedStatement stmt = null;
		try {
			if (isTenantDB() || isSystemDB(connection)) {
				String sql = "select offset from \"SYS_DATABASES\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=? and offset > -1000 and database_name=?";
				stmt = m_connection.prepareStatement(sql);
				stmt.setString(1, getTraceFile().getHostname());
				stmt.setString(2, getTraceFile().getFileName());
				String databaseName = isTenantDB() ? getTenantDBName() : "SYSTEMDB";
				stmt.setString(3, databaseName);				
			} else {
				String sql = "select offset from \"PUBLIC\".\"M_TRACEFILE_CONTENTS\" where host=? and file_name=? and offset > -1000 ";
				stmt = m_connection.prepareStatement(sql);
				stmt.setString(1, getTraceFile().getHostname());
				stmt.setString(2, getTraceFile().getFileName());				
			}
			stmt.execute();
			if (stmt.getResultSet().next()) {
				long lastOffset = stmt.getResultSet().getLong(1);
				setLastOffsetNr(lastOffset < 0 ? 0 : lastOffset);
				result = Status.OK_STATUS;
			}
		} catch (SQLException e) {
			ServerModelPlugin.getLogger().log(e.getMessage(), e);		
		} finally {
			closeStatement(stmt);
		}
		
		populated = true;

		if (result == null) {
			result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
		}
		return result;
	}
	
	private void retrieveDatabaseName(Connection connection) throws SQLException {
		Statement stmt = null;
		try {
			stmt = connection.createStatement();
			String sql = "select database_name from public.m_database";
			ResultSet rs = stmt.executeQuery(sql);
			if (rs.next()) {
				 databaseName = rs.getString(1);
			} else {
				throw new SQLException("Empty result for '" + sql + "'");
			}
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException e) {
					//ignore
				}
			}
		}
	}

	private boolean isSystemDB(Connection connection) throws SQLException {
		if (databaseName == null) {
			retrieveDatabaseName(connection);
		}
		return "SYSTEMDB".equals(databaseName);
	}

	private void closeStatement(PreparedStatement stmt) {
		if (stmt != null) {
			try {
				stmt.close();
			} catch (SQLException e) {
				//ignore
			}
		}
	}
	
} //TraceFileContentIteratorImpl
