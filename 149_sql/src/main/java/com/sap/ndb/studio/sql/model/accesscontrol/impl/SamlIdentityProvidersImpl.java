/*
 * Mirrors the rows of the SYS.SAML_PROVIDERS table as an EMF object and records which providers
 * the user has added, changed or removed since the last read. populate fills the read bucket from
 * the database, and getIdentityProviders lazily builds the visible list from the read, changed and
 * added buckets. eNotify moves providers into the added or deleted bucket as the list changes, and
 * an observer on each read provider moves it between read and changed as its own state changes.
 * deployModifications then writes the pending buckets back in the order drop, modify, create.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProvider;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProviders;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Saml Identity Providers</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SamlIdentityProvidersImpl#getIdentityProviders <em>Identity Providers</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.SamlIdentityProvidersImpl#isLoadDefaults <em>Load Defaults</em>}</li>
 * </ul>
 */
public class SamlIdentityProvidersImpl extends EObjectImpl implements SamlIdentityProviders {
	/**
	 * The cached value of the '{@link #getIdentityProviders() <em>Identity Providers</em>}' list.
	 * @see #getIdentityProviders()
	 */
	protected EList<SamlIdentityProvider> identityProviders;
	/**
	 * The default value of the '{@link #isLoadDefaults() <em>Load Defaults</em>}' attribute.
	 * @see #isLoadDefaults()
	 */
	protected static final boolean LOAD_DEFAULTS_EDEFAULT = false;
	
	/**
	 * Constant order matters: ordinal()+1 is used as the 1-based JDBC column index for rows read
	 * with SELECT *, so it must match the table's column order.
	 */
	enum SAML_PROVIDERS_TABLE {
		SAML_PROVIDER_NAME,
		SUBJECT_NAME,
		ISSUER_NAME,
		ENTITIY_ID,
		IS_USER_CREATION_ENABLE;
		
		private static final String tablename = "\"SYS\".\"SAML_PROVIDERS\"";
		
		/**
		 * Joins the constant names with commas and no spaces, for example
		 * "SAML_PROVIDER_NAME,SUBJECT_NAME,ISSUER_NAME,ENTITIY_ID,IS_USER_CREATION_ENABLE".
		 */
		public final static String columnsForSQL() {
			StringBuilder s = new StringBuilder();
			for(SAML_PROVIDERS_TABLE column : values()) {
				if (s.length() > 0) {
					s.append(',');
				}
				s.append(column.name());
			}
			return s.toString();
		}
		
		public final static String tablename() {
			return tablename;
		}
	}

	/**
	 * The cached value of the '{@link #isLoadDefaults() <em>Load Defaults</em>}' attribute.
	 * @see #isLoadDefaults()
	 */
	protected boolean loadDefaults = LOAD_DEFAULTS_EDEFAULT;
	
	/**
	 * The four buckets are FastCompare lists, so contains and remove match by identity, and a
	 * provider should sit in at most one of added, changed or read.
	 */
	private final Collection<SamlIdentityProvider> addedProviders = new BasicEList.FastCompare<SamlIdentityProvider>();

	private final Collection<SamlIdentityProvider> deletedProviders = new BasicEList.FastCompare<SamlIdentityProvider>();

	private final Collection<SamlIdentityProvider> changedProviders = new BasicEList.FastCompare<SamlIdentityProvider>();

	private final Collection<SamlIdentityProvider> readProviders = new BasicEList.FastCompare<SamlIdentityProvider>();

	/**
	 * Read through eNotificationRequired; while false, list and attribute changes raise no
	 * notifications, so the buckets are left untouched.
	 */
	boolean notificationRequiered = true;

	/**
	 * Attached to each provider read by populate so that edits to it move it between the read and
	 * changed buckets.
	 */
	Adapter elementObserver = new SamlIdentityProviderChangeObserver();

	private final Object synchronize = new Object();

	private int version = 0;
	
	public static final String SELECT_STATEMENT = new StringBuilder("SELECT * FROM ").append(SAML_PROVIDERS_TABLE.tablename()).toString();

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.SAML_IDENTITY_PROVIDERS;
	}

	/**
	 * Notifications are off while the list is filled, so the addAll calls do not fire ADD_MANY and
	 * move read providers into the added bucket.
	 */
	public EList<SamlIdentityProvider> getIdentityProviders() {
		notificationRequiered = false;
		synchronized (synchronize) {
			// The list is rebuilt only after populate has reset it to null; once built, it is kept
			// in step by notifications rather than rebuilt.
			if (identityProviders == null) {
				identityProviders = new EDataTypeEList<SamlIdentityProvider>(SamlIdentityProvider.class, this, 0);
				identityProviders.addAll(readProviders);
				identityProviders.addAll(changedProviders);
				identityProviders.addAll(addedProviders);
			}
		}
		notificationRequiered = true;
		return identityProviders;
	}

	public boolean isLoadDefaults() {
		return loadDefaults;
	}

	public void setLoadDefaults(boolean newLoadDefaults) {
		boolean oldLoadDefaults = loadDefaults;
		loadDefaults = newLoadDefaults;
		// With notificationRequiered false, as during populate, no SET notification is sent.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLoadDefaults, loadDefaults));
	}

	/**
	 * Read-only providers do not count, so a freshly populated model with no edits reports false.
	 */
	public boolean isModified() {
		return !addedProviders.isEmpty() || !changedProviders.isEmpty() || !deletedProviders.isEmpty();
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getVersion() {
		return version;
	}

	public String getCreateDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * alterIfExists is ignored; this simply deploys the pending buckets.
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		return deployModifications(connection);
	}

	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public String getModifyDDL() {
		throw new UnsupportedOperationException();
	}

	public DeployResult deployModifications(Connection connection) throws SQLException {
		DeployResult deployResult = InterfacesFactory.eINSTANCE.createDeployResult();
		
		// Drops run first, then modifications, then creates; a provider leaves its bucket only on
		// SUCCESS, so failures stay pending for the next call, while every result is merged into
		// the returned one.
		for (Iterator<SamlIdentityProvider> it = deletedProviders.iterator(); it != null && it.hasNext();) {
			SamlIdentityProvider provider = it.next();
			DeployResult res = provider.drop(connection);
			if (res.getResultCode() == DeployResultCode.SUCCESS) {
				it.remove();
			}
			deployResult.merge(res);
		}
		
		for (Iterator<SamlIdentityProvider> it = changedProviders.iterator(); it != null && it.hasNext();) {
			SamlIdentityProvider provider = it.next();
			DeployResult res = provider.deployModifications(connection);
			if (res.getResultCode() == DeployResultCode.SUCCESS) {
				it.remove();
			}
			deployResult.merge(res);
		}
		
		for (Iterator<SamlIdentityProvider> it = addedProviders.iterator(); it != null && it.hasNext();) {
			SamlIdentityProvider provider = it.next();
			DeployResult res = provider.deploy(connection, false);
			if (res.getResultCode() == DeployResultCode.SUCCESS) {
				it.remove();
			}
			deployResult.merge(res);
		}
		
		return deployResult;
	}
	
	public void prepareForModify() {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * The whole refresh holds the same lock as getIdentityProviders, so the list cannot be rebuilt
	 * halfway through a reload.
	 */
	public void populate(Connection connection) throws SQLException {
		synchronized (synchronize) {
			ResultSet result = null;
			PreparedStatement stmt = null;
			
			notificationRequiered = false;
			// Clearing the cached list forces the next getIdentityProviders call to rebuild it
			// from the refreshed buckets.
			identityProviders = null;
			readProviders.clear();
			deletedProviders.clear();
			
			// Pending additions and changes survive a reload unless loadDefaults is set, in which
			// case they are discarded; the flag is then reset, so this happens only once.
			if (loadDefaults) {
				addedProviders.clear();
				changedProviders.clear();
			}
	
			setLoadDefaults(false);
			
			try {
				stmt = connection.prepareStatement(SELECT_STATEMENT);
				result = stmt.executeQuery();
	
				List<SamlIdentityProvider> changed = new ArrayList<SamlIdentityProvider>();
				changed.addAll(changedProviders);
				
				Set<SamlIdentityProvider> deleted = new HashSet<SamlIdentityProvider>();
				deleted.addAll(deletedProviders);
	
				while (result.next()) {
					SamlIdentityProvider provider = null;
	
					provider = AccesscontrolFactoryImpl.eINSTANCE.createSamlIdentityProvider();
	
					// The name, issuer and subject columns are found by enum position, for example
					// SAML_PROVIDER_NAME is column 1 and ISSUER_NAME is column 3.
					provider.setSamlProviderName(result.getString(SAML_PROVIDERS_TABLE.SAML_PROVIDER_NAME.ordinal() + 1));
					provider.setIssuerName(result.getString(SAML_PROVIDERS_TABLE.ISSUER_NAME.ordinal() + 1));
					provider.setSubjectName(result.getString(SAML_PROVIDERS_TABLE.SUBJECT_NAME.ordinal() + 1));
					
					// for backward compatibility, older version of SAPHANA does not have ENTITY_ID
					if (result.getMetaData().getColumnCount() == 4) {
						// With only four columns, column 4 holds the user-creation flag;
						// parseBoolean yields true only for "true" in any case, so null or other
						// text gives false. With fewer than four columns, neither the entity id
						// nor the flag is set.
						provider.setEnableUserCreation(Boolean.parseBoolean(result.getString(4)));
					}
					else if (result.getMetaData().getColumnCount() > 4) {
						// With five or more columns, ENTITIY_ID is column 4 and
						// IS_USER_CREATION_ENABLE is column 5.
						provider.setEntityId(result.getString(SAML_PROVIDERS_TABLE.ENTITIY_ID.ordinal() + 1));
						provider.setEnableUserCreation(Boolean.parseBoolean(result.getString(SAML_PROVIDERS_TABLE.IS_USER_CREATION_ENABLE.ordinal() + 1)));
					}
							
					// Matching uses the provider's equals, since this is an ArrayList, so a row
					// equal to a locally changed provider is skipped and the local version is
					// kept.
					if(changed.indexOf(provider) > -1) {
						// in the meantime a changedUser was added -> dont add it
						continue;
					}
	
					// The provider is marked persisted and prepared before the observer is
					// attached, so these setup calls do not move it into the changed bucket.
					provider.setPersisted(true);
					readProviders.add(provider);
					provider.prepareForModify();
					provider.eAdapters().add(elementObserver);
				}
			}
			catch (SQLException e) {
				// The failure is logged with the statement text and then rethrown to the caller.
				SQLCoreModelPlugin.getLogger().log(SELECT_STATEMENT, e);
				throw e;
			}
			finally {
				// Notifications are turned back on even on failure; close errors are only sent to
				// debug output so they do not hide the query outcome.
				notificationRequiered = true;	
				try {
					if (stmt != null) {
						stmt.close();
					}
				} catch (SQLException e) {
					Debug.debug(Messages.CLOSE_STMT_notr, e);
				}
				try {
					if (result != null) {
						result.close();
					}
				} catch (SQLException e) {
					Debug.debug(Messages.CLOSE_RESULT_notr, e);
				}
			}
		}
	}
	
	public void populateLazy(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getIdentityProviders();
			case 1:
				return isLoadDefaults();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replaces the list through notifying calls, so current entries end up in the
				// deleted bucket (or leave added) and the new ones in added.
				getIdentityProviders().clear();
				getIdentityProviders().addAll((Collection<? extends SamlIdentityProvider>)newValue);
				return;
			case 1:
				setLoadDefaults((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getIdentityProviders().clear();
				return;
			case 1:
				setLoadDefaults(LOAD_DEFAULTS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Only the cached list is checked, so this is false before the first
				// getIdentityProviders call even if providers were read.
				return identityProviders != null && !identityProviders.isEmpty();
			case 1:
				return loadDefaults != LOAD_DEFAULTS_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (loadDefaults: ");
		result.append(loadDefaults);
		result.append(')');
		return result.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eNotify(Notification notification) {
		// The bucket updates below run after normal delivery, and only for list notifications
		// whose notifier is this object.
		super.eNotify(notification);

		switch (notification.getEventType()) {
		case Notification.ADD:
			if (notification.getNotifier() instanceof SamlIdentityProviders
					&& notification.getNewValue() instanceof SamlIdentityProvider) {

				SamlIdentityProvider provider = (SamlIdentityProvider) notification.getNewValue();

				// Re-adding a provider that was read moves it from the read bucket into added.
				addedProviders.add(provider);
				readProviders.remove(provider);
			}
			break;

		case Notification.REMOVE:
			if (notification.getNotifier() instanceof SamlIdentityProviders
					&& notification.getOldValue() instanceof SamlIdentityProvider) {

				SamlIdentityProvider provider = (SamlIdentityProvider) notification.getOldValue();

				// Only providers that came from the database need a drop; a provider that was
				// added and then removed just vanishes from every bucket.
				if(!addedProviders.contains(provider)) {
					deletedProviders.add(provider);
				}
				changedProviders.remove(provider);
				addedProviders.remove(provider);
				readProviders.remove(provider);
			}
			break;

		// Same as ADD, applied to each provider in the added batch.
		case Notification.ADD_MANY:
			if (notification.getNotifier() instanceof SamlIdentityProviders
					&& notification.getNewValue() instanceof List<?>) {
				List<Object> lst = (List<Object>) notification.getNewValue();
				for (Object obj : lst) {
					if (obj instanceof SamlIdentityProvider) {
						SamlIdentityProvider provider = (SamlIdentityProvider) obj;
	
						addedProviders.add(provider);
						readProviders.remove(provider);
					}
				}
			}
			break;

		// Same as REMOVE, applied to each provider in the removed batch.
		case Notification.REMOVE_MANY:
			if (notification.getNotifier() instanceof SamlIdentityProviders
					&& notification.getOldValue() instanceof List<?>) {

				List<Object> lst = (List<Object>) notification.getOldValue();

				for (Object element : lst) {
					if (element instanceof SamlIdentityProvider) {
						SamlIdentityProvider provider = (SamlIdentityProvider) element;

						if(!addedProviders.contains(provider)) {
							deletedProviders.add(provider);
						}
						addedProviders.remove(provider);
						readProviders.remove(provider);
						changedProviders.remove(provider);
					}
				}
			}
			break;
		}
	}

	/**
	 * Keeps read and changed in step with each provider's own isModified after any change to that
	 * provider; providers in the added bucket are never moved.
	 */
	private class SamlIdentityProviderChangeObserver extends AdapterImpl {

		@Override
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);

			if (notification.getNotifier() instanceof SamlIdentityProvider) {
				SamlIdentityProvider provider = (SamlIdentityProvider) notification.getNotifier();

				// A read provider becomes changed once it reports a modification.
				if (readProviders.contains(provider) && provider.isModified()) {
					readProviders.remove(provider);
					changedProviders.add((SamlIdentityProvider) notification.getNotifier());
				} else if (changedProviders.contains(provider) && !provider.isModified()) {
					changedProviders.remove(provider);
					readProviders.add(provider);
				}
			}
		}
	}

	@Override
	public boolean eNotificationRequired() {
		return notificationRequiered;
	}
	
} //SamlIdentityProvidersImpl
