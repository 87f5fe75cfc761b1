package com.sap.ndb.studio.admin.model.monitoring.trace.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregation;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceAggregationItem;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Merged Trace Aggregation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceAggregationImpl#getMergedTrace <em>Merged Trace</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceAggregationImpl#getChunks <em>Chunks</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceAggregationImpl#getItems <em>Items</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MergedTraceAggregationImpl extends EObjectImpl implements MergedTraceAggregation {
	/**
	 * The cached value of the '{@link #getMergedTrace() <em>Merged Trace</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMergedTrace()
	 * @generated
	 * @ordered
	 */
	protected MergedTrace mergedTrace;

	/**
	 * The default value of the '{@link #getChunks() <em>Chunks</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChunks()
	 * @generated
	 * @ordered
	 */
	protected static final int CHUNKS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getChunks() <em>Chunks</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getChunks()
	 * @generated
	 * @ordered
	 */
	protected int chunks = CHUNKS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getItems() <em>Items</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getItems()
	 * @generated
	 * @ordered
	 */
	protected EList<MergedTraceAggregationItem> items;
	
	private boolean isPopulated = false;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return TracePackage.Literals.MERGED_TRACE_AGGREGATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MergedTrace getMergedTrace() {
		if (mergedTrace != null && mergedTrace.eIsProxy()) {
			InternalEObject oldMergedTrace = (InternalEObject)mergedTrace;
			mergedTrace = (MergedTrace)eResolveProxy(oldMergedTrace);
			if (mergedTrace != oldMergedTrace) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldMergedTrace, mergedTrace));
			}
		}
		return mergedTrace;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public MergedTrace basicGetMergedTrace() {
		return mergedTrace;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMergedTrace(MergedTrace newMergedTrace) {
		MergedTrace oldMergedTrace = mergedTrace;
		mergedTrace = newMergedTrace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMergedTrace, mergedTrace));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getChunks() {
		return chunks;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setChunks(int newChunks) {
		int oldChunks = chunks;
		chunks = newChunks;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldChunks, chunks));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<MergedTraceAggregationItem> getItems() {
		if (items == null) {
			items = new EObjectResolvingEList<MergedTraceAggregationItem>(MergedTraceAggregationItem.class, this, 2);
		}
		return items;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		
		isPopulated = false;
		
		getItems().clear();
		
		if (!getMergedTrace().isPopulated()) {
			return Status.OK_STATUS;
		}
		
		String sqlStatement = "{ CALL getMergedTraceLevel(?, ?, null) }";
		
    	IStatus status = Status.OK_STATUS;
		
		ResultSet resultSet = null;
		CallableStatement cs = null;
		
		try {
			cs = connection.prepareCall(sqlStatement); // close in finally
			cs.setString(1, getMergedTrace().getTemporaryTableName());
			cs.setInt(2, getChunks());
			if (cs.execute()) {
				resultSet = cs.getResultSet();
				while (resultSet.next()) {
					resultSet.getInt(1);
					Timestamp ts = resultSet.getTimestamp(2);
					int severity = resultSet.getInt(3);
					MergedTraceAggregationItem item = TraceFactory.eINSTANCE.createMergedTraceAggregationItem();
					item.setTimestamp(ts);
					item.setSeverity(severity);
					getItems().add(item);
				}
				resultSet.close();
			}
		} catch (SQLException ex) {
			status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, ex.getMessage(), ex);
		} finally {
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException ex) {
					ServerModelPlugin.getLogger().log("Error on close result set", ex);
				}
			}
			if (cs != null) {
				try {
					cs.close();
				} catch (SQLException ex) {
					ServerModelPlugin.getLogger().log("Error on close statement", ex);
				}
			}
			
		}
		
		if (!status.isOK()) {
			return status;
		}
		
		isPopulated = true;
		return Status.OK_STATUS;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public boolean isPopulated() {
		return isPopulated;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public IStatus populate(Connection connection) {
		return populate(connection, new NullProgressMonitor());
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void cancel() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getMergedTrace();
				return basicGetMergedTrace();
			case 1:
				return getChunks();
			case 2:
				return getItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMergedTrace((MergedTrace)newValue);
				return;
			case 1:
				setChunks((Integer)newValue);
				return;
			case 2:
				getItems().clear();
				getItems().addAll((Collection<? extends MergedTraceAggregationItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMergedTrace((MergedTrace)null);
				return;
			case 1:
				setChunks(CHUNKS_EDEFAULT);
				return;
			case 2:
				getItems().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return mergedTrace != null;
			case 1:
				return chunks != CHUNKS_EDEFAULT;
			case 2:
				return items != null && !items.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (chunks: ");
		result.append(chunks);
		result.append(')');
		return result.toString();
	}

} //MergedTraceAggregationImpl
