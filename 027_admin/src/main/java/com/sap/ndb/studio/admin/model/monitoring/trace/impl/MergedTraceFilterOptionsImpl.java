package com.sap.ndb.studio.admin.model.monitoring.trace.impl;

import com.sap.ndb.studio.admin.model.PreparedSQLQuery;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTrace;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterOptions;
import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceFilterPossibleValues;
import com.sap.ndb.studio.admin.model.monitoring.trace.TraceFactory;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Merged Trace Filter Options</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceFilterOptionsImpl#getMergedTrace <em>Merged Trace</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class MergedTraceFilterOptionsImpl extends EObjectImpl implements MergedTraceFilterOptions {
	/**
	 * The cached value of the '{@link #getMergedTrace() <em>Merged Trace</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMergedTrace()
	 * @generated
	 * @ordered
	 */
	protected MergedTrace mergedTrace;
	
	private boolean isPopulated = false;
	
	/**
	 * The cached value of the '{@link #getPossibleValuesContainer() <em>Possible Values Container</em>}' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPossibleValuesContainer()
	 * @generated
	 * @ordered
	 */
	protected EList<MergedTraceFilterPossibleValues> possibleValuesContainer;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return TracePackage.Literals.MERGED_TRACE_FILTER_OPTIONS;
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
	public EList<MergedTraceFilterPossibleValues> getPossibleValuesContainer() {
		if (possibleValuesContainer == null) {
			possibleValuesContainer = new EObjectResolvingEList<MergedTraceFilterPossibleValues>(MergedTraceFilterPossibleValues.class, this, 1);
		}
		return possibleValuesContainer;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public IStatus populate(Connection connection, IProgressMonitor progressMonitor) {
		
		if (getMergedTrace() == null) {
			isPopulated = false;
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.MERGEDTRACE_ERR_OBJECT_REF_NULL_xmsg, "mergedTrace")); //$NON-NLS-1$
		}
		
		// Filter by the following columns
		final String[] columnNames = new String[] {
				MergedTraceImpl.MERGED_TRACE_COLUMNS.COMPONENT.name(), 
				MergedTraceImpl.MERGED_TRACE_COLUMNS.HOST.name(),
				MergedTraceImpl.MERGED_TRACE_COLUMNS.SERVICE_NAME.name(),
				MergedTraceImpl.MERGED_TRACE_COLUMNS.TRACE_LEVEL.name(),		
				MergedTraceImpl.MERGED_TRACE_COLUMNS.PORT.name(),
				MergedTraceImpl.MERGED_TRACE_COLUMNS.SOURCE_FILE_NAME.name()
			}; // Add additional columns here.
		
		final Pattern wordValidationPattern = Pattern.compile("[-\\w]*");
		final Pattern sourcefileValidationPattern = Pattern.compile("[-\\w\\.]*");
		
		final MultiStatus returnStatus = (MultiStatus) ServerModelPlugin.getStatusUtil().getMultiStatus(Messages.MERGEDTRACE_STATUS_RETRIEVING_FILTER_VALUES_xmsg);
		
		getPossibleValuesContainer().clear();
		
		for (final String columnName : columnNames) {
			
			final MergedTraceFilterPossibleValues possibleValues = TraceFactory.eINSTANCE.createMergedTraceFilterPossibleValues();
			possibleValues.setFilterID(columnName);
			
			final String finalColumnName = columnName;
			final String sqlStatement = NLS.bind("SELECT DISTINCT {0} FROM {1} ORDER BY {0} ASC", 
					columnName, getMergedTrace().getTemporaryTableName());
			
			final PreparedSQLQuery query = new PreparedSQLQuery(sqlStatement, null, null) {

				@Override
				public IStatus whileResultNextOperations(ResultSet rs) throws SQLException {
					Object possibleValue = rs.getObject(1);
					
					if (possibleValue instanceof String) {
					
						if (MergedTraceImpl.MERGED_TRACE_COLUMNS.COMPONENT.name().equals(finalColumnName)) {
							final String componentName = (String)possibleValue;
							if (componentName.trim().length() > 0) {
								possibleValues.getValues().add(possibleValue); // Don't use Component which has value = blanks
							}
						} else {
							
							Matcher matcher;
							
							if (MergedTraceImpl.MERGED_TRACE_COLUMNS.SOURCE_FILE_NAME.name().equals(finalColumnName) ||
									MergedTraceImpl.MERGED_TRACE_COLUMNS.HOST.name().equals(finalColumnName)) {
								matcher = sourcefileValidationPattern.matcher((String)possibleValue);
							} else {
								matcher = wordValidationPattern.matcher((String)possibleValue);
							}
							
							boolean valueIsValid = matcher.matches();
							if (!valueIsValid) {
								return ServerModelPlugin.getStatusUtil().getStatus(IStatus.WARNING, NLS.bind(Messages.MERGEDTRACE_INVALID_FILTER_VALUE_xmsg, possibleValue));
							}
							possibleValues.getValues().add(possibleValue);
						}
					} else {
						possibleValues.getValues().add(possibleValue);
					}
					
					return Status.OK_STATUS;
				}

				@Override
				public IStatus preparedStatementOperations(PreparedStatement pstmt) throws SQLException {
					return Status.OK_STATUS;
				}
				
				@Override
				public IStatus catchSQLExceptionOperations(SQLException e) {
					return ServerModelPlugin.getStatusUtil().getStatus(
								IStatus.ERROR, 
								NLS.bind(Messages.MERGEDTRACE_ERR_READING_FILTER_VALS_xmsg, getMergedTrace().getTemporaryTableName()), 
								e);
				}
				
				@Override
				public IStatus catchResultCloseExceptionOperations(SQLException e) {
					return ServerModelPlugin.getStatusUtil().getStatus(
							IStatus.ERROR, 
							NLS.bind(Messages.ERR_CLOSE_RESULT_SET_notr, getMergedTrace().getTemporaryTableName()), 
							e);
				}
			};
			
			final IStatus executeStatus = query.execute(connection, progressMonitor);
			
			if (ServerModelPlugin.getStatusUtil().isWarningWorstStatus(executeStatus)) {
				getPossibleValuesContainer().add(possibleValues);
			}
			
			returnStatus.merge(executeStatus);
		}
		
		isPopulated = ServerModelPlugin.getStatusUtil().isWarningWorstStatus(returnStatus); // Partially, fully or equivalent to population success
		
		return returnStatus;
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
				return getPossibleValuesContainer();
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
				getPossibleValuesContainer().clear();
				getPossibleValuesContainer().addAll((Collection<? extends MergedTraceFilterPossibleValues>)newValue);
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
				getPossibleValuesContainer().clear();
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
				return possibleValuesContainer != null && !possibleValuesContainer.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //MergedTraceFilterOptionsImpl
