/*
 * Builds and refreshes the list of instances (one per host) for an Engine, either by querying the
 * database's service hosts or, with no connection, by asking the SAPControl service for the
 * system's instance list. Each Instance gets its own Host, with environment data and, on the SQL
 * path, host configuration read from a landscape query whose column set depends on the Engine's
 * active features. The rest is EMF plumbing: the Engine is the container (feature 0, inverse
 * feature 7 on Engine), the instances are a containment list (feature 1), and host configuration
 * options are a plain, proxy-resolving reference (feature 2). populate clears and rebuilds the
 * list, so callers see an empty list until it finishes.
 */
package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.Column;
import com.sap.ndb.studio.admin.model.PreparedSQLQuery;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.SimpleSQLQuery;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Credentials;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;
import com.sap.ndb.studio.admin.model.system.HostConfigurationOptions;
import com.sap.ndb.studio.admin.model.system.Instance;
import com.sap.ndb.studio.admin.model.system.Instances;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.admin.model.system.SystemPackage;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlCredentials;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.SAPControlManager;
import com.sap.ndb.studio.sapcontrol.operations.GetSystemInstanceListOperation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.osgi.util.NLS;

/**
 * An implementation of the model object '<em><b>Instances</b></em>'.
 *
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.InstancesImpl#getEngine <em>Engine</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.InstancesImpl#getInstances <em>Instances</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.system.impl.InstancesImpl#getHostConfigurationOptions <em>Host Configuration Options</em>}</li>
 * </ul>
 */
public class InstancesImpl extends EObjectImpl implements Instances {
	/**
	 * The cached value of the '{@link #getInstances() <em>Instances</em>}' containment reference list.
	 * @see #getInstances()
	 */
	protected EList<Instance> instances;

	/**
	 * The cached value of the '{@link #getHostConfigurationOptions() <em>Host Configuration Options</em>}' reference.
	 * @see #getHostConfigurationOptions()
	 */
	protected HostConfigurationOptions hostConfigurationOptions;

	/**
	 * Ties this object to the INSTANCES metaclass, which is where feature IDs 0, 1 and 2 used
	 * throughout this class come from.
	 */
	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.INSTANCES;
	}

	/**
	 * Returns the containing Engine only when this object is held through container feature 0;
	 * under any other container, or none, the result is null.
	 */
	public Engine getEngine() {
		if (eContainerFeatureID() != 0)
			return null;
		return (Engine) eContainer();
	}

	/**
	 * Same check as getEngine but reads the raw container with no proxy resolution, for use by
	 * eGet with resolve set to false and by eIsSet.
	 */
	public Engine basicGetEngine() {
		if (eContainerFeatureID() != 0)
			return null;
		return (Engine) eInternalContainer();
	}

	/**
	 * Only records the new container at feature 0 and queues notifications; it does not update the
	 * Engine's side, so callers must do that themselves.
	 */
	public NotificationChain basicSetEngine(Engine newEngine, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newEngine, 0, msgs);
		return msgs;
	}

	/**
	 * A real change happens when the container differs, or when it is the same object held through
	 * another feature; otherwise only a SET notification with equal old and new values is sent.
	 */
	public void setEngine(Engine newEngine) {
		if (newEngine != eInternalContainer() || (eContainerFeatureID() != 0 && newEngine != null)) {
			// Refuses to place this object inside one of its own descendants, which would form a
			// containment cycle.
			if (EcoreUtil.isAncestor(this, newEngine))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Detaches from the old container first so the old Engine's reference is cleared
			// before the new link is made.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newEngine != null)
				msgs = ((InternalEObject)newEngine).eInverseAdd(this, 7, Engine.class, msgs);
			msgs = basicSetEngine(newEngine, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newEngine, newEngine));
	}

	/**
	 * Created lazily on first access; the list is a resolving containment list whose inverse is
	 * feature 1 of Instance, so adding an Instance sets its back link to this object and removing
	 * one clears it.
	 */
	public EList<Instance> getInstances() {
		if (instances == null) {
			instances = new EObjectContainmentWithInverseEList.Resolving<Instance>(Instance.class, this, 1, 1);
		}
		return instances;
	}

	/**
	 * If the stored reference is an unresolved proxy, it is resolved here and the resolved object
	 * replaces it in the field; listeners get a RESOLVE notification only when resolution actually
	 * produced a different object.
	 */
	public HostConfigurationOptions getHostConfigurationOptions() {
		if (hostConfigurationOptions != null && hostConfigurationOptions.eIsProxy()) {
			InternalEObject oldHostConfigurationOptions = (InternalEObject)hostConfigurationOptions;
			hostConfigurationOptions = (HostConfigurationOptions)eResolveProxy(oldHostConfigurationOptions);
			if (hostConfigurationOptions != oldHostConfigurationOptions) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldHostConfigurationOptions, hostConfigurationOptions));
			}
		}
		return hostConfigurationOptions;
	}

	/**
	 * Returns the stored value without resolving a proxy.
	 */
	public HostConfigurationOptions basicGetHostConfigurationOptions() {
		return hostConfigurationOptions;
	}

	/**
	 * Plain, non-containment reference: only the field changes and a SET notification is sent,
	 * with no inverse update.
	 */
	public void setHostConfigurationOptions(HostConfigurationOptions newHostConfigurationOptions) {
		HostConfigurationOptions oldHostConfigurationOptions = hostConfigurationOptions;
		hostConfigurationOptions = newHostConfigurationOptions;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldHostConfigurationOptions, hostConfigurationOptions));
	}

	/**
	 * Looks the host up by its host name through the String overload.
	 */
	public Instance getInstance(Host host) {
		return getInstance(host.getHostname());
	}

	/**
	 * Linear scan comparing host names without regard to case; the first match wins and null means
	 * no match. Each Instance is expected to have a Host with a host name, since neither is
	 * checked for null.
	 */
	public Instance getInstance(String hostName) {
		EList<Instance> inst = getInstances();
		for (Instance instance : inst) {
			if (instance.getHost().getHostname().equalsIgnoreCase(hostName))
				return instance;
		}
		return null;
	}

	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

	/**
	 * True exactly when the list holds at least one Instance, so a populate run that found no
	 * hosts still counts as not populated.
	 */
	public boolean isPopulated() {
		if (getInstances().size() > 0)
			return true;
		return false;
	}

	/**
	 * Synchronized so two refreshes on the same object cannot interleave their clear and add
	 * steps. A non-null connection selects the SQL path and a null one selects the SAPControl
	 * path. Returns the error status from whichever path failed, or an OK status.
	 */
	synchronized public IStatus populate(Connection connection) {

		IStatus result = null;

		if (connection != null) {
			String sql;
			try {
				// The old list is dropped before the query runs, so an SQLException leaves the
				// list empty or partly filled.
				getInstances().clear();
				// Picks the catalog to read service hosts from according to whether the Engine is
				// the system database; distinct makes each host appear once.
				if (this.getEngine().isSystemDB())
					sql = "select distinct host from sys_databases.m_services"; //$NON-NLS-1$
				else
					sql = "select distinct host from sys.m_services"; //$NON-NLS-1$
				PreparedStatement stmt = connection.prepareStatement(sql);
				ResultSet resultSet = stmt.executeQuery();
				while (resultSet.next()) {

					Instance instance = SystemFactory.eINSTANCE.createInstance();
					// Setting the Instances back link through the Instance and then adding it to
					// the list below both reach this same containment.
					instance.setEngine(getEngine());
					instance.setInstances(this);

					// The Host is taken from the new Instance rather than created here, and is
					// given the Engine for itself and for its trace data.
					Host host = instance.getHost();
					host.setEngine(getEngine());
					host.getHostTraces().setEngine(getEngine());

					// Entries in m_services are not always fully qualified => take complete hostname from System's hostname
					String hostname = resultSet.getString(1);
					// domain stays empty unless a domain part is appended below.
					String domain = ""; //$NON-NLS-1$
					// Domain completion is skipped when the Engine's host name is an IP address,
					// since its dotted parts are not a domain.
					if (!SAPControl.isHostnameIP(getEngine().getHostName())) {
						// Only a bare name is extended, and only when the Engine's host name has a
						// dot. For example, an Engine host of a.b.c and a row value of x give the
						// host name x.b.c and the domain b.c; a row value of x.y is kept as is.
						if (hostname.indexOf(".") == -1 && getEngine().getHostName().indexOf(".") != -1) { //$NON-NLS-1$ //$NON-NLS-2$
							hostname += "." + getEngine().getHostName().substring(getEngine().getHostName().indexOf(".") + 1); //$NON-NLS-1$ //$NON-NLS-2$
							domain  = getEngine().getHostName().substring(getEngine().getHostName().indexOf(".") + 1); //$NON-NLS-1$
						}
					}

					host.setHostname(hostname);
					host.setDomain(domain);

					instance.setHost(host);
					getInstances().add(instance);
				}
				// Environment data is read only after all Hosts exist, using the same connection
				// for each one in turn.
				resultSet.close();

				// Populate environment
				for (Instance instance : this.getInstances())
					instance.getHost().getEnv().populate(connection);

			}
			catch (SQLException e) {
				// On an SQLException the status is logged and returned at once, so host
				// configurations are not read on this path.
				result = ServerModelPlugin.getStatusUtil()
						.getStatus(
								IStatus.ERROR,
								NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_ENV_ymsg, getEngine().getSystemName(), Messages.ERR_INTERNAL_ERROR_ymsg));
				ServerModelPlugin.getLogger().log(result);
				return result;
			}
			// Runs after the list is complete, because the configuration callback matches each
			// result row against the Hosts already in the list.
			populateHostConfigurations(connection, new NullProgressMonitor());

		} else {
			// The SAPControl path: no SQL is run and host configurations are not populated.
			try {
				getInstances().clear();
				Engine engine = this.getEngine();

				// The alternative host names are the candidate addresses for reaching SAPControl.
				// An empty list raises IllegalStateException, which is not caught here and so
				// propagates to the caller, as does the NullPointerException from missing
				// credentials.
				EList<String> list = engine.getAlternativeHostNames();
				if (list.size() == 0)
					throw new IllegalStateException("No host names known");
				String[] hostNames = list.toArray(new String[list.size()]);
				SAPControlCredentials credentials = getSAPControlCredentials(engine);
				SAPControl control = SAPControlManager.getInstance().getSAPControl(hostNames, engine.getInstanceNumber(), engine.isSecure(), credentials);
				// The local name instances shadows the field; the field is reached only through
				// getInstances.
				Collection<GetSystemInstanceListOperation.SystemInstance> instances = control.getSystemInstanceList();

				for (GetSystemInstanceListOperation.SystemInstance systemInstance : instances) {
					// Entries whose feature string does not contain HDB are skipped, so other
					// instance types in the system do not become Instances.
					if (systemInstance.getFeatures().indexOf("HDB") < 0)
						continue;
					Instance instance = SystemFactory.eINSTANCE.createInstance();
					instance.setEngine(getEngine());
					instance.setInstances(this);
					// Unlike the SQL path, a fresh Host is created here, and its domain is always
					// left empty because the host name is taken as reported.
					Host host = SystemFactory.eINSTANCE.createHost();
					host.setEngine(getEngine());

					String hostname = systemInstance.getHostName();
					String domain = ""; //$NON-NLS-1$
					host.setHostname(hostname);
					host.setDomain(domain);
					// Environment data is populated with a null connection, matching the way this
					// path itself has no connection.
					host.getEnv().populate(null);
					instance.setHost(host);
					getInstances().add(instance);
				}
			}
			catch (SAPControlException e) {
				// A SAPControlException becomes an ERROR status that carries the exception; unlike
				// the SQL path, it is not logged here.
				result = ServerModelPlugin.getStatusUtil().getStatus(
						IStatus.ERROR,
						NLS.bind(Messages.INSTANCE_NOT_REACHABLE_ymsg, e.getLocalizedMessage()),
						e);
			}
		}

		if (result == null)
			result = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK);
		return result;
	}

	/**
	 * Returns the SAPControlCredentials instance from the Engine instance
	 */
	private SAPControlCredentials getSAPControlCredentials(Engine engine) {
		// Copies the user name and password from the model's credentials into a new SAPControl
		// credentials object; if the Engine has no SAPControl credentials, a NullPointerException
		// with a message is thrown rather than a status returned.
		Credentials credentials = engine.getCredentials();
		com.sap.ndb.studio.admin.model.system.SAPControlCredentials sapControlCredentials = credentials.getSapControlCredentials();
		if (sapControlCredentials == null)
			throw new NullPointerException("SAPControlCredentials are null");
		return new SAPControlCredentials(sapControlCredentials.getUserName(),
				sapControlCredentials.getPassword());
	}

	/**
	 * Runs the landscape host configuration query and copies each result row into the
	 * HostConfiguration of the Host it matches.
	 */
	private void populateHostConfigurations(Connection connection, IProgressMonitor monitor) {
		// Position matters: the callbacks below read m_texts[0] for a read failure and m_texts[1]
		// for a row whose host matches no Host.
		String[] texts = new String[] {
				Messages.InstancesImpl_READ_CONFIG_ERR_XTXT,
				Messages.InstancesImpl_NO_MATCH_ERR_XTXT
		};

		// The query object is built once and decides its column list from the Engine's active
		// features; the callback reads columns through it, so both sides work from the same
		// feature list.
		final SimpleSQLQuery sqlQuery = new LandscapeHostConfigurationQuery();
		PreparedSQLQuery query = new PreparedSQLQuery(sqlQuery.getSQL(), this, texts) {

			@Override
			public IStatus preparedStatementOperations(PreparedStatement stmt) throws SQLException {
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK, ""); //$NON-NLS-1$
			}

			@Override
			public IStatus whileResultNextOperations(ResultSet result) throws SQLException {
				// Decides which failover group columns to read. This check must agree with the
				// column choice made in LandscapeHostConfigurationQuery, or a column would be read
				// that the query did not select.
				Boolean supportConfigActualFailoverGroup = Boolean.valueOf(false);

				Engine engine = InstancesImpl.this.getEngine();

				if (engine != null) {
					ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
					if (activeFeaturesElement != null) {
						EList<String> features = activeFeaturesElement.getActiveFeatures();

						if (features != null) {
							supportConfigActualFailoverGroup = Boolean.valueOf(features
									.contains(ActiveFeature.FAILOVER_ACTUAL_GROUP
											.name()));
						}
					}
				}
				IStatus status = null;

				boolean found = false;
				HostConfiguration hostConfiguration = null;

				// The HOST column is compared with each Host's short host name, not the full name,
				// since the Hosts may carry domain parts added in populate.
				String string = sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.HOST);
				// The scan does not stop at a match, so if several Hosts share a short name, the
				// last one's configuration is the one filled.
				for (Iterator<?> iterator = ((Instances) this.m_anchorObject).getInstances().iterator(); iterator
						.hasNext();) {
					Instance instance = (Instance) iterator.next();
					Host host = instance.getHost();
					if ((host.getShortHostName() != null)
							&& (host.getShortHostName().equals(string))) {
						hostConfiguration = host.getHostConfiguration();
						found = true;
					}
				}

				// A row whose host has no matching Host, or whose Host has no HostConfiguration,
				// yields an ERROR status naming that host, and no fields are set.
				if ((!found) || (hostConfiguration == null)) {
					String message = MessageFormat.format(this.m_texts[1], new Object[] { string });
					status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, message);
				} else {
					// The configuration stores the short host name from the row, not the Host's
					// full name.
					hostConfiguration.setHostName(string);
					hostConfiguration.setHostActive(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.HOST_ACTIVE));
					hostConfiguration.setStoragePartition(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.STORAGE_PARTITION));
					hostConfiguration.setHostStatus(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.HOST_STATUS));
					hostConfiguration.setFailOverStatus(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.FAILOVER_STATUS));
					// With the feature, both the configured and actual failover groups are read
					// along with the plain group; without it, only the plain failover group is
					// read.
					if (supportConfigActualFailoverGroup.booleanValue()) {
						hostConfiguration.setFailoverConfigGroup(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.FAILOVER_CONFIG_GROUP));
						hostConfiguration.setFailoverGroup(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.FAILOVER_GROUP));
						hostConfiguration.setFailoverActualGroup(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.FAILOVER_ACTUAL_GROUP));
					} else {
						hostConfiguration.setFailoverGroup(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.FAILOVER_GROUP));
					}
					hostConfiguration.setNameserverConfigRole(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.NAMESERVER_CONFIG_ROLE));
					hostConfiguration.setNameServerActualRole(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.NAMESERVER_ACTUAL_ROLE));
					hostConfiguration.setIndexserverConfigRole(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.INDEXSERVER_CONFIG_ROLE));
					hostConfiguration.setIndexserverActualRole(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.INDEXSERVER_ACTUAL_ROLE));
					hostConfiguration.setRemoveStatus(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.REMOVE_STATUS));
					hostConfiguration.setHostConfigRoles(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.HOST_CONFIG_ROLES));
					hostConfiguration.setHostActualRoles(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.HOST_ACTUAL_ROLES));
					hostConfiguration.setWorkerConfigGroups(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.WORKER_CONFIG_GROUPS));
					hostConfiguration.setWorkerActualGroups(sqlQuery.getResultString(result, InstancesImpl.HOST_CONFIGURATION_SQL.WORKER_ACTUAL_GROUPS));

					status = ServerModelPlugin.getStatusUtil().getStatus(IStatus.OK, "");
				}
				return status;
			}

			@Override
			public IStatus catchSQLExceptionOperations(SQLException e) {
				// SQL failures while running the query map to the read-config message at texts
				// index 0, with the exception attached.
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, this.m_texts[0], e);
			}

			@Override
			public IStatus catchResultCloseExceptionOperations(SQLException e) {
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.InstancesImpl_CLOSE_RES_ERR_XTXT, e);
			}
		};
		// Guards against a null monitor; populate always passes a NullProgressMonitor, so this
		// matters only for other callers.
		if (monitor == null)
			monitor = new NullProgressMonitor();
		query.execute(connection, monitor);
	}

	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	public void cancel() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Called by the other end when a link is made from that side: feature 0 moves this object
	 * under a new Engine, detaching it from any old container first, and feature 1 adds an
	 * Instance to the list without calling back into it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetEngine((Engine)otherEnd, msgs);
			case 1:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getInstances()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetEngine(null, msgs);
			case 1:
				return ((InternalEList<?>)getInstances()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 0:
				return eInternalContainer().eInverseRemove(this, 7, Engine.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getEngine();
				return basicGetEngine();
			case 1:
				return getInstances();
			case 2:
				if (resolve) return getHostConfigurationOptions();
				return basicGetHostConfigurationOptions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setEngine((Engine)newValue);
				return;
			case 1:
				getInstances().clear();
				getInstances().addAll((Collection<? extends Instance>)newValue);
				return;
			case 2:
				setHostConfigurationOptions((HostConfigurationOptions)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setEngine((Engine)null);
				return;
			case 1:
				getInstances().clear();
				return;
			case 2:
				setHostConfigurationOptions((HostConfigurationOptions)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return basicGetEngine() != null;
			case 1:
				return instances != null && !instances.isEmpty();
			case 2:
				return hostConfigurationOptions != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Column keys for the landscape host configuration query; the query adds them by constant and
	 * the callback reads result values by the same constants.
	 */
	enum HOST_CONFIGURATION_SQL implements Column {
		HOST(""),
		STORAGE_PARTITION(""),
		HOST_ACTIVE(""),
		HOST_STATUS(""),
		FAILOVER_STATUS(""),
		FAILOVER_GROUP(""),
		FAILOVER_CONFIG_GROUP(""),
		FAILOVER_ACTUAL_GROUP(""),
		NAMESERVER_CONFIG_ROLE(""),
		NAMESERVER_ACTUAL_ROLE(""),
		INDEXSERVER_CONFIG_ROLE(""),
		INDEXSERVER_ACTUAL_ROLE(""),
		REMOVE_STATUS(""),
		HOST_CONFIG_ROLES(""),
		HOST_ACTUAL_ROLES(""),
		WORKER_CONFIG_GROUPS(""),
		WORKER_ACTUAL_GROUPS("");

		private String field;

		private HOST_CONFIGURATION_SQL(String field) {
			this.field = field;
		}

		/**
		 * Returns the constant's own name, so the key used for a column is exactly its name as
		 * written in this enum.
		 */
		public String getName() {
			return name();
		}

		public String getField() {
			return field;
		}
	}

	/**
	 * SQL query for the landscape host configuration table, whose columns grow with the Engine's
	 * active features.
	 */
	protected class LandscapeHostConfigurationQuery extends SimpleSQLQuery {

		public LandscapeHostConfigurationQuery() {
			// These eight columns are always selected, whatever the Engine's features.
			addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.HOST);
			addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.HOST_ACTIVE);
			addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.HOST_STATUS);
			addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.FAILOVER_STATUS);
			addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.NAMESERVER_CONFIG_ROLE);
			addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.NAMESERVER_ACTUAL_ROLE);
			addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.INDEXSERVER_CONFIG_ROLE);
			addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.INDEXSERVER_ACTUAL_ROLE);

			// When there is no Engine, no active features element or no feature list, only the
			// base columns are selected.
			Engine engine = InstancesImpl.this.getEngine();
			if (engine != null) {
				ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
				if (activeFeaturesElement != null) {
					EList<String> features = activeFeaturesElement.getActiveFeatures();

					if (features != null) {
						// The failover choice is either or: with the feature, the configured and
						// actual group columns are selected instead of the plain group column.
						if (features.contains(ActiveFeature.FAILOVER_ACTUAL_GROUP.name())) {
							addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.FAILOVER_CONFIG_GROUP);
							addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.FAILOVER_ACTUAL_GROUP);
						} else {
							addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.FAILOVER_GROUP);
						}

						// Each remaining feature adds its own columns on top of the base set,
						// independently of the others.
						if (features.contains(ActiveFeature.STORAGE_PARTITION.name())) {
							addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.STORAGE_PARTITION);
						}

						if (features.contains(ActiveFeature.REMOVE_STATUS.name())) {
							addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.REMOVE_STATUS);
						}

						if (features.contains(ActiveFeature.M_LANDSCAPE_HOST_CONFIGURATION_HOST_ROLES
								.name())) {
							addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.HOST_CONFIG_ROLES);
							addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.HOST_ACTUAL_ROLES);
						}

						if (features.contains(ActiveFeature.M_LANDSCAPE_HOST_CONFIGURATION_WORKER_GROUPS
								.name())) {
							addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.WORKER_CONFIG_GROUPS);
							addColumn(InstancesImpl.HOST_CONFIGURATION_SQL.WORKER_ACTUAL_GROUPS);
						}
					}
				}
			}
		}

		/**
		 * Table the query reads host configuration rows from.
		 */
		public String getTableName() {
			return "m_landscape_host_configuration"; //$NON-NLS-1$
		}
	}

}
