/*
 * Models a backup and recovery handler as an EMF object that holds six references: engine, backup
 * catalog, recovery strategy generator, templates, monitor and running task. It starts backups and
 * recoveries over a JDBC connection. The first five references are bidirectional. Their setters
 * detach this object from the old target, attach it to the new one, store the field, and then
 * dispatch the collected notifications in a single batch. The running-task reference is one-way.
 * startBackup, prepareRecovery and startRecovery all share the one monitor: each clears it, reads
 * the current offset and attaches it to a freshly created task. The reflective eGet, eSet, eUnset
 * and eIsSet methods use feature IDs 0 to 5, the same IDs used in the notifications.
 */
package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.backup.BackupCatalog;
import com.sap.ndb.studio.admin.model.backup.BackupDefinition;
import com.sap.ndb.studio.admin.model.backup.BackupFactory;
import com.sap.ndb.studio.admin.model.backup.BackupMonitor;
import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.BackupRecoveryHandler;
import com.sap.ndb.studio.admin.model.backup.RecoveryDefinition;
import com.sap.ndb.studio.admin.model.backup.RecoveryStrategyGenerator;
import com.sap.ndb.studio.admin.model.backup.RunningBackup;
import com.sap.ndb.studio.admin.model.backup.RunningRecovery;
import com.sap.ndb.studio.admin.model.backup.RunningTask;
import com.sap.ndb.studio.admin.model.backup.RunningTaskState;
import com.sap.ndb.studio.admin.model.backup.Templates;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.Engine;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object
 * '<em><b>Backup Recovery Handler</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupRecoveryHandlerImpl#getEngine
 * <em>Engine</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupRecoveryHandlerImpl#getBackupCatalog
 * <em>Backup Catalog</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupRecoveryHandlerImpl#getRecoveryStrategyGenerator
 * <em>Recovery Strategy Generator</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupRecoveryHandlerImpl#getTemplates
 * <em>Templates</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupRecoveryHandlerImpl#getMonitor
 * <em>Monitor</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.backup.impl.BackupRecoveryHandlerImpl#getRunningTask
 * <em>Running Task</em>}</li>
 * </ul>
 */
public class BackupRecoveryHandlerImpl extends EObjectImpl implements BackupRecoveryHandler {

	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}' reference.
	 */
	protected Engine engine;

	/**
	 * The cached value of the '{@link #getBackupCatalog()
	 * <em>Backup Catalog</em>}' reference.
	 */
	protected BackupCatalog backupCatalog;

	/**
	 * The cached value of the '{@link #getRecoveryStrategyGenerator()
	 * <em>Recovery Strategy Generator</em>}' reference.
	 */
	protected RecoveryStrategyGenerator recoveryStrategyGenerator;

	/**
	 * The cached value of the '{@link #getTemplates() <em>Templates</em>}'
	 * reference.
	 */
	protected Templates templates;

	/**
	 * The cached value of the '{@link #getMonitor() <em>Monitor</em>}'
	 * reference.
	 */
	protected BackupMonitor monitor;

	/**
	 * The cached value of the '{@link #getRunningTask() <em>Running Task</em>}'
	 * reference.
	 */
	protected RunningTask runningTask;

	/**
	 * Creates a new monitor for the system-DB or tenant case and installs it through setMonitor,
	 * so the inverse link is set and any previous monitor is detached. The task-starting methods
	 * call getMonitor() without a null check, so this or a setMonitor call must run before them.
	 */
	void initializeReferenceMembers(boolean systemDB) {
		setMonitor(BackupFactory.eINSTANCE.createBackupMonitor(systemDB));
	}

	/**
	 * Returns the metaclass that EMF reflection and the feature IDs 0 to 5 are resolved against.
	 */
	protected EClass eStaticClass() {
		return BackupPackage.Literals.BACKUP_RECOVERY_HANDLER;
	}

	/**
	 * If the cached engine is an unresolved proxy, it is resolved and replaced in the field. A
	 * RESOLVE notification for feature 0 is sent only when resolution yields a different object.
	 * The other proxy-resolving getters below follow the same pattern with their own feature IDs.
	 */
	public Engine getEngine() {
		if (engine != null && engine.eIsProxy()) {
			InternalEObject oldEngine = (InternalEObject) engine;
			engine = (Engine) eResolveProxy(oldEngine);
			if (engine != oldEngine) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0,
							oldEngine, engine));
			}
		}
		return engine;
	}

	/**
	 * Returns the raw field without proxy resolution; eGet uses it when resolve is false.
	 */
	public Engine basicGetEngine() {
		return engine;
	}

	/**
	 * Only assigns the field and queues a SET notification; it never touches the opposite end. If
	 * no chain exists yet, the notification itself becomes the chain head. Otherwise it is
	 * appended, so the caller dispatches everything once.
	 */
	public NotificationChain basicSetEngine(Engine newEngine, NotificationChain msgs) {
		Engine oldEngine = engine;
		engine = newEngine;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					0, oldEngine, newEngine);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Order matters here. The old engine's back reference (its feature 13) is removed before the
	 * new engine's is added, and only then is the field changed. All notifications ride on one
	 * chain. Assigning the same engine again still sends a SET notification whose old and new
	 * values are equal.
	 */
	public void setEngine(Engine newEngine) {
		if (newEngine != engine) {
			NotificationChain msgs = null;
			if (engine != null)
				msgs = ((InternalEObject) engine).eInverseRemove(this, 13,
						Engine.class, msgs);
			if (newEngine != null)
				msgs = ((InternalEObject) newEngine).eInverseAdd(this, 13,
						Engine.class, msgs);
			msgs = basicSetEngine(newEngine, msgs);
			// The chain is null when neither inverse call produced a notification and no listener
			// is attached; in that case there is nothing to send.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newEngine,
					newEngine));
	}

	/**
	 * Same lazy proxy resolution as getEngine, reporting RESOLVE under feature 1.
	 */
	public BackupCatalog getBackupCatalog() {
		if (backupCatalog != null && backupCatalog.eIsProxy()) {
			InternalEObject oldBackupCatalog = (InternalEObject) backupCatalog;
			backupCatalog = (BackupCatalog) eResolveProxy(oldBackupCatalog);
			if (backupCatalog != oldBackupCatalog) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							1, oldBackupCatalog, backupCatalog));
			}
		}
		return backupCatalog;
	}

	public BackupCatalog basicGetBackupCatalog() {
		return backupCatalog;
	}

	/**
	 * Field assignment plus queued SET notification for feature 1, with no inverse handling.
	 */
	public NotificationChain basicSetBackupCatalog(BackupCatalog newBackupCatalog, NotificationChain msgs) {
		BackupCatalog oldBackupCatalog = backupCatalog;
		backupCatalog = newBackupCatalog;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					1, oldBackupCatalog, newBackupCatalog);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Bidirectional setter whose opposite end is feature 1 on the catalog. The old catalog is
	 * unlinked before the new one is linked, then a single dispatch follows.
	 */
	public void setBackupCatalog(BackupCatalog newBackupCatalog) {
		if (newBackupCatalog != backupCatalog) {
			NotificationChain msgs = null;
			if (backupCatalog != null)
				msgs = ((InternalEObject) backupCatalog).eInverseRemove(this,
						1, BackupCatalog.class, msgs);
			if (newBackupCatalog != null)
				msgs = ((InternalEObject) newBackupCatalog).eInverseAdd(this,
						1, BackupCatalog.class, msgs);
			msgs = basicSetBackupCatalog(newBackupCatalog, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					newBackupCatalog, newBackupCatalog));
	}

	/**
	 * Lazy proxy resolution reporting RESOLVE under feature 2.
	 */
	public RecoveryStrategyGenerator getRecoveryStrategyGenerator() {
		if (recoveryStrategyGenerator != null && recoveryStrategyGenerator.eIsProxy()) {
			InternalEObject oldRecoveryStrategyGenerator = (InternalEObject) recoveryStrategyGenerator;
			recoveryStrategyGenerator = (RecoveryStrategyGenerator) eResolveProxy(oldRecoveryStrategyGenerator);
			if (recoveryStrategyGenerator != oldRecoveryStrategyGenerator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							2,
							oldRecoveryStrategyGenerator, recoveryStrategyGenerator));
			}
		}
		return recoveryStrategyGenerator;
	}

	public RecoveryStrategyGenerator basicGetRecoveryStrategyGenerator() {
		return recoveryStrategyGenerator;
	}

	/**
	 * Field assignment plus queued SET notification for feature 2.
	 */
	public NotificationChain basicSetRecoveryStrategyGenerator(RecoveryStrategyGenerator newRecoveryStrategyGenerator,
			NotificationChain msgs) {
		RecoveryStrategyGenerator oldRecoveryStrategyGenerator = recoveryStrategyGenerator;
		recoveryStrategyGenerator = newRecoveryStrategyGenerator;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					2, oldRecoveryStrategyGenerator,
					newRecoveryStrategyGenerator);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Bidirectional setter whose opposite end is feature 0 on the generator. It follows the same
	 * remove, add, basic set and dispatch order as setEngine.
	 */
	public void setRecoveryStrategyGenerator(RecoveryStrategyGenerator newRecoveryStrategyGenerator) {
		if (newRecoveryStrategyGenerator != recoveryStrategyGenerator) {
			NotificationChain msgs = null;
			if (recoveryStrategyGenerator != null)
				msgs = ((InternalEObject) recoveryStrategyGenerator).eInverseRemove(this,
						0,
						RecoveryStrategyGenerator.class, msgs);
			if (newRecoveryStrategyGenerator != null)
				msgs = ((InternalEObject) newRecoveryStrategyGenerator).eInverseAdd(this,
						0, RecoveryStrategyGenerator.class,
						msgs);
			msgs = basicSetRecoveryStrategyGenerator(newRecoveryStrategyGenerator, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, newRecoveryStrategyGenerator,
					newRecoveryStrategyGenerator));
	}

	/**
	 * Lazy proxy resolution reporting RESOLVE under feature 3.
	 */
	public Templates getTemplates() {
		if (templates != null && templates.eIsProxy()) {
			InternalEObject oldTemplates = (InternalEObject) templates;
			templates = (Templates) eResolveProxy(oldTemplates);
			if (templates != oldTemplates) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3,
							oldTemplates, templates));
			}
		}
		return templates;
	}

	public Templates basicGetTemplates() {
		return templates;
	}

	/**
	 * Field assignment plus queued SET notification for feature 3.
	 */
	public NotificationChain basicSetTemplates(Templates newTemplates, NotificationChain msgs) {
		Templates oldTemplates = templates;
		templates = newTemplates;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					3, oldTemplates, newTemplates);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Bidirectional setter whose opposite end is feature 0 on the templates object, with the same
	 * ordering as the other setters.
	 */
	public void setTemplates(Templates newTemplates) {
		if (newTemplates != templates) {
			NotificationChain msgs = null;
			if (templates != null)
				msgs = ((InternalEObject) templates).eInverseRemove(this, 0,
						Templates.class, msgs);
			if (newTemplates != null)
				msgs = ((InternalEObject) newTemplates).eInverseAdd(this, 0,
						Templates.class, msgs);
			msgs = basicSetTemplates(newTemplates, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					newTemplates, newTemplates));
	}

	/**
	 * Lazy proxy resolution reporting RESOLVE under feature 4.
	 */
	public BackupMonitor getMonitor() {
		if (monitor != null && monitor.eIsProxy()) {
			InternalEObject oldMonitor = (InternalEObject) monitor;
			monitor = (BackupMonitor) eResolveProxy(oldMonitor);
			if (monitor != oldMonitor) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							4, oldMonitor, monitor));
			}
		}
		return monitor;
	}

	public BackupMonitor basicGetMonitor() {
		return monitor;
	}

	/**
	 * Field assignment plus queued SET notification for feature 4.
	 */
	public NotificationChain basicSetMonitor(BackupMonitor newMonitor, NotificationChain msgs) {
		BackupMonitor oldMonitor = monitor;
		monitor = newMonitor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					4, oldMonitor, newMonitor);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Bidirectional setter whose opposite end is feature 0 on the monitor. Replacing the monitor
	 * unlinks the previous one from this handler.
	 */
	public void setMonitor(BackupMonitor newMonitor) {
		if (newMonitor != monitor) {
			NotificationChain msgs = null;
			if (monitor != null)
				msgs = ((InternalEObject) monitor).eInverseRemove(this,
						0, BackupMonitor.class, msgs);
			if (newMonitor != null)
				msgs = ((InternalEObject) newMonitor).eInverseAdd(this, 0,
						BackupMonitor.class, msgs);
			msgs = basicSetMonitor(newMonitor, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newMonitor,
					newMonitor));
	}

	/**
	 * Lazy proxy resolution reporting RESOLVE under feature 5.
	 */
	public RunningTask getRunningTask() {
		if (runningTask != null && runningTask.eIsProxy()) {
			InternalEObject oldRunningTask = (InternalEObject) runningTask;
			runningTask = (RunningTask) eResolveProxy(oldRunningTask);
			if (runningTask != oldRunningTask) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							5, oldRunningTask, runningTask));
			}
		}
		return runningTask;
	}

	public RunningTask basicGetRunningTask() {
		return runningTask;
	}

	/**
	 * Unlike the other setters, there is no inverse link and no equality check. Every call
	 * replaces the field and notifies, even when the task is unchanged.
	 */
	public void setRunningTask(RunningTask newRunningTask) {
		RunningTask oldRunningTask = runningTask;
		runningTask = newRunningTask;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					oldRunningTask, runningTask));
	}

	/**
	 * Runs a backup synchronously. It stamps the task with the database time, resets the shared
	 * monitor, reads its offset, attaches the definition and monitor, and executes the task.
	 * Unlike the recovery methods, it does not record the task as the running task.
	 */
	public RunningBackup startBackup(Connection connection, BackupDefinition backupDefinition) {
		RunningBackup task = BackupFactory.eINSTANCE.createRunningBackup();
		
		// Can be null when the connection is null, the query returns no row, or the query fails.
		String startTime = getStartTime(connection);
		
		task.setStartTime(startTime);

		// The monitor is reset before the offset is read, so the offset read is the first thing
		// recorded after the reset.
		getMonitor().clear();
		
		// The returned status is not checked here, whereas both recovery methods act on it.
		getMonitor().getCurrentOffset(connection);

		task.setBackupDefinition(backupDefinition);

		task.setMonitor(getMonitor());
		
		IStatus result = task.execute(connection);
		
		// On an OK status, the task keeps whatever state execute left it in. Only failures are
		// overwritten to FAILED, with the status and its message copied onto the task.
		if (! result.isOK())
		{
			task.setState(RunningTaskState.FAILED);
			task.setResult(result);
			task.setMessage(result.getMessage());
		}
		
		return task;
	}

	/**
	 * Builds a recovery task without executing it. If the offset read fails, it returns a FAILED
	 * task carrying that status and leaves the running task unchanged. On success, it links the
	 * monitor to the task's id, registers the task as running, and marks it OK with an empty
	 * message.
	 */
	public RunningRecovery prepareRecovery(Connection connection, RecoveryDefinition recoveryDefinition) throws Exception {
		RunningRecovery task = BackupFactory.eINSTANCE.createRunningRecovery();
		
		getMonitor().clear();

		IStatus status = getMonitor().getCurrentOffset(connection);
		
		// An early return here means the recovery definition and monitor are never attached to the
		// failed task.
		if (! status.isOK()) {
			task.setState(RunningTaskState.FAILED);
			task.setResult(status);
			task.setMessage(status.getMessage());
			return task;
		}
		
		task.setRecoveryDefinition(recoveryDefinition);
		
		task.setMonitor(getMonitor());
		
		// Copies the task id into the monitor so the monitor is tied to this task.
		getMonitor().setId(task.getId());
		
		setRunningTask(task);
		
		task.setResult(ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK));
		task.setMessage(""); //$NON-NLS-1$
		
		return task;
	}

	/**
	 * Executes a recovery right away. In contrast to prepareRecovery, an offset failure throws
	 * instead of returning a failed task. The sequence is execute, copy the task id into the
	 * monitor, refresh the task from the database, and register it as running.
	 */
	public RunningRecovery startRecovery(Connection connection, RecoveryDefinition recoveryDefinition) throws Exception {
		RunningRecovery task = BackupFactory.eINSTANCE.createRunningRecovery();

		getMonitor().clear();
		
		IStatus status = getMonitor().getCurrentOffset(connection);
		
		if (! status.isOK()) {
			// The exception carries a fixed credentials message, whatever the status actually
			// reported.
			throw new Exception(Messages.ERR_NO_SAP_CONTROL_CREDENTIALS_FOUND_XMSG);
		}
		
		task.setRecoveryDefinition(recoveryDefinition);
		
		task.setMonitor(getMonitor());
		
		// The status returned by execute is not inspected; the later refresh reloads the task from
		// the database.
		task.execute(connection);
		
		getMonitor().setId(task.getId());
		
		// Refresh follows the monitor id assignment, so the task id it reads is the one set after
		// execute.
		task.refresh(connection);
		
		setRunningTask(task);
		
		return task;
	}

	/**
	 * The populate, isPopulated, populateLazy and cancel operations are unsupported on this
	 * handler, and each throws UnsupportedOperationException.
	 */
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

	public boolean isPopulated() {
		throw new UnsupportedOperationException();
	}

	public IStatus populate(Connection connection) {
		throw new UnsupportedOperationException();
	}

	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	public void cancel() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Called by an opposite end that is linking itself to this handler. Any current partner for
	 * that feature is told to drop its back reference first, then the field is set. Feature 5 has
	 * no inverse and falls through to the superclass.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			if (engine != null)
				msgs = ((InternalEObject) engine).eInverseRemove(this, 13,
						Engine.class, msgs);
			return basicSetEngine((Engine) otherEnd, msgs);
		case 1:
			if (backupCatalog != null)
				msgs = ((InternalEObject) backupCatalog).eInverseRemove(this,
						1, BackupCatalog.class, msgs);
			return basicSetBackupCatalog((BackupCatalog) otherEnd, msgs);
		case 2:
			if (recoveryStrategyGenerator != null)
				msgs = ((InternalEObject) recoveryStrategyGenerator).eInverseRemove(this,
						0, RecoveryStrategyGenerator.class,
						msgs);
			return basicSetRecoveryStrategyGenerator((RecoveryStrategyGenerator) otherEnd, msgs);
		case 3:
			if (templates != null)
				msgs = ((InternalEObject) templates).eInverseRemove(this, 0,
						Templates.class, msgs);
			return basicSetTemplates((Templates) otherEnd, msgs);
		case 4:
			if (monitor != null)
				msgs = ((InternalEObject) monitor).eInverseRemove(this,
						0, BackupMonitor.class, msgs);
			return basicSetMonitor((BackupMonitor) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Called by an opposite end that is unlinking itself. Since that end already handles its own
	 * side, only the local field is cleared.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetEngine(null, msgs);
		case 1:
			return basicSetBackupCatalog(null, msgs);
		case 2:
			return basicSetRecoveryStrategyGenerator(null, msgs);
		case 3:
			return basicSetTemplates(null, msgs);
		case 4:
			return basicSetMonitor(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve flag selects either the proxy-resolving getter or the raw field. Feature IDs
	 * outside 0 to 5 go to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			if (resolve)
				return getEngine();
			return basicGetEngine();
		case 1:
			if (resolve)
				return getBackupCatalog();
			return basicGetBackupCatalog();
		case 2:
			if (resolve)
				return getRecoveryStrategyGenerator();
			return basicGetRecoveryStrategyGenerator();
		case 3:
			if (resolve)
				return getTemplates();
			return basicGetTemplates();
		case 4:
			if (resolve)
				return getMonitor();
			return basicGetMonitor();
		case 5:
			if (resolve)
				return getRunningTask();
			return basicGetRunningTask();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Routes through the public setters so inverse links and notifications apply. A value of the
	 * wrong type raises ClassCastException at the cast.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setEngine((Engine) newValue);
			return;
		case 1:
			setBackupCatalog((BackupCatalog) newValue);
			return;
		case 2:
			setRecoveryStrategyGenerator((RecoveryStrategyGenerator) newValue);
			return;
		case 3:
			setTemplates((Templates) newValue);
			return;
		case 4:
			setMonitor((BackupMonitor) newValue);
			return;
		case 5:
			setRunningTask((RunningTask) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting means setting null through the public setters, which also detaches this handler
	 * from the previous opposite end.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setEngine((Engine) null);
			return;
		case 1:
			setBackupCatalog((BackupCatalog) null);
			return;
		case 2:
			setRecoveryStrategyGenerator((RecoveryStrategyGenerator) null);
			return;
		case 3:
			setTemplates((Templates) null);
			return;
		case 4:
			setMonitor((BackupMonitor) null);
			return;
		case 5:
			setRunningTask((RunningTask) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set exactly when its field is non-null; there are no other default
	 * values. The raw fields are read, so an unresolved proxy still counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return engine != null;
		case 1:
			return backupCatalog != null;
		case 2:
			return recoveryStrategyGenerator != null;
		case 3:
			return templates != null;
		case 4:
			return monitor != null;
		case 5:
			return runningTask != null;
		}
		return super.eIsSet(featureID);
	}

    /**
     * this method executes 'select current_timestamp from sys.dummy' in the 
     * connected database of con to determine the start time of the backup
     * 
     * @param con
     */
	private String getStartTime(Connection con) 
	{
		// if we have no connection, there is no point in trying to get start time
		if (con != null) 
		{
			// This single-row query yields the server's current time. That time, not the client
			// clock, becomes the backup start time, formatted by Timestamp.toString as yyyy-mm-dd
			// hh:mm:ss.fffffffff.
			String sql = "select current_timestamp from sys.dummy";
			// Closing the statement through try-with-resources also closes the result set obtained
			// from it.
			try (PreparedStatement stmt = con.prepareStatement(sql))
			{
				ResultSet result = stmt.executeQuery();
				if (result.next()) 
				{
					Timestamp timestamp = result.getTimestamp(1);
					return timestamp.toString();
				}
			} 
			catch (SQLException e) 
			{
				// The failure is logged and the method falls through to return null, so
				// startBackup continues with no start time.
				ServerModelPlugin.getLogger().log(Messages.BackupRecoveryHandlerImpl_GEt_SYS_TIME_ERR_XTXT, e);
			}
		}
		return null;
	}
}
