/*
 * Exposes a system's JDBC connection settings as read-only rows in the Eclipse properties view.
 * The constructor adapts the system to IJDBCConnectionProps and builds thirteen descriptors whose
 * ids are the PROPERTY_ constants. getPropertyValue then answers each id from those props, or from
 * JDBCPlugin lookups for the driver path, driver class and URL. The setters and reset do nothing
 * and isPropertySet is always false. Because plain PropertyDescriptors carry no cell editor, no
 * row can be edited.
 */
package com.sap.ndb.studio.jdbc.internal;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.jdbc.NoDriverException;
import com.sap.ndb.studio.jdbc.ui.i18n.Messages;

import java.util.List;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class JDBCConnectionsPropsPropertySource implements IPropertySource {

	/**
	 * Shown in place of the password, so the stored value never reaches the view.
	 */
	private static final String PW_SYMBOLIC_STRING = "***"; //$NON-NLS-1$

	private static final String PROPERTY_DRIVER_PATH = "Driver Path"; //$NON-NLS-1$

	private static final String PROPERTY_DRIVER = "Driver"; //$NON-NLS-1$
	
	private static final String PROPERTY_URL = "Url"; //$NON-NLS-1$

	/**
	 * Unlike the other ids, this one is a localized message. The descriptor and getPropertyValue
	 * both match on this same constant, so they stay consistent.
	 */
	private static final String PROPERTY_HOSTS = Messages.Property_Hosts_XTND;

	private static final String PROPERTY_USER = "User"; //$NON-NLS-1$

	private static final String PROPERTY_PASSWORD = "Password"; //$NON-NLS-1$

	private static final String PROPERTY_LOCALE = "Locale"; //$NON-NLS-1$
	
	private static final String PROPERTY_RECONNECT = "Reconnect"; //$NON-NLS-1$

	private static final String PROPERTY_EXTERNALLY = "Externally"; //$NON-NLS-1$
	
	private static final String PROPERTY_SSL_CONNECTION = "SSLConnection"; //$NON-NLS-1$

	private static final String PROPERTY_VALIDATE_SSL = "Validate"; //$NON-NLS-1$

	private static final String PROPERTY_HOSTNAME_CERTIF = "HostnameCertificate"; //$NON-NLS-1$

	private static final String PROPERTY_TRUST_STORE = "Trust Store"; //$NON-NLS-1$

	private static final String CATEGORY_JDBC = Messages.Category_JDBC_XTND;
	
	/**
	 * Null when the system has no IJDBCConnectionProps adapter; getPropertyValue then returns null
	 * for every id.
	 */
	private IJDBCConnectionProps props;
	
	private IPropertyDescriptor[] propertyDescriptors;
	
	private static final String SEMICOLON = ";"; //$NON-NLS-1$
	
	public JDBCConnectionsPropsPropertySource(ISAPSystem sapSystem) {
		this.props = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);

		// The three driver-related ids get JDBCPlugin lookups, and the rest map straight to props
		// getters. Descriptors 0 to 8 are then given the JDBC category and their label as
		// description, by array index. Inserting an entry here shifts those indices.
		propertyDescriptors = new IPropertyDescriptor[] {
				new PropertyDescriptor(PROPERTY_DRIVER_PATH, Messages.Property_Driver_Path_XTND), //
				new PropertyDescriptor(PROPERTY_DRIVER, Messages.Property_Driver_XTND), //
				new PropertyDescriptor(PROPERTY_URL, Messages.Property_URL_XTND), //
				new PropertyDescriptor(PROPERTY_HOSTS, Messages.Property_Hosts_XTND), //
				new PropertyDescriptor(PROPERTY_USER, Messages.Property_User_XTND), //
				new PropertyDescriptor(PROPERTY_PASSWORD, Messages.Property_Password_XTND), //
				new PropertyDescriptor(PROPERTY_LOCALE, Messages.Property_Locale_XTND), //
				new PropertyDescriptor(PROPERTY_RECONNECT, Messages.Property_Reconnect_XTND), //
				new PropertyDescriptor(PROPERTY_EXTERNALLY, Messages.Property_Externally_XTND), //
				new PropertyDescriptor(PROPERTY_SSL_CONNECTION, Messages.Property_SSL_Connection_XTND), //
				new PropertyDescriptor(PROPERTY_VALIDATE_SSL, Messages.Property_Validate_XTND), //
				new PropertyDescriptor(PROPERTY_HOSTNAME_CERTIF, Messages.Property_Hostname_In_Certificate_XTND), //
				new PropertyDescriptor(PROPERTY_TRUST_STORE, Messages.Property_Trust_Store_XTND), //
				
		};
		((PropertyDescriptor) propertyDescriptors[0]).setCategory(CATEGORY_JDBC);
		((PropertyDescriptor) propertyDescriptors[0]).setDescription(Messages.Property_Driver_Path_XTND);
		((PropertyDescriptor) propertyDescriptors[1]).setCategory(CATEGORY_JDBC);
		((PropertyDescriptor) propertyDescriptors[1]).setDescription(Messages.Property_Driver_XTND);
		((PropertyDescriptor) propertyDescriptors[2]).setCategory(CATEGORY_JDBC);
		((PropertyDescriptor) propertyDescriptors[2]).setDescription(Messages.Property_URL_XTND);
		((PropertyDescriptor) propertyDescriptors[3]).setCategory(CATEGORY_JDBC);
		((PropertyDescriptor) propertyDescriptors[3]).setDescription(Messages.Property_Hosts_XTND);
		((PropertyDescriptor) propertyDescriptors[4]).setCategory(CATEGORY_JDBC);
		((PropertyDescriptor) propertyDescriptors[4]).setDescription(Messages.Property_User_XTND);
		((PropertyDescriptor) propertyDescriptors[5]).setCategory(CATEGORY_JDBC);
		((PropertyDescriptor) propertyDescriptors[5]).setDescription(Messages.Property_Password_XTND);
		((PropertyDescriptor) propertyDescriptors[6]).setCategory(CATEGORY_JDBC);
		((PropertyDescriptor) propertyDescriptors[6]).setDescription(Messages.Property_Locale_XTND);
		((PropertyDescriptor) propertyDescriptors[7]).setCategory(CATEGORY_JDBC);
		((PropertyDescriptor) propertyDescriptors[7]).setDescription(Messages.Property_Reconnect_XTND);
		((PropertyDescriptor) propertyDescriptors[8]).setCategory(CATEGORY_JDBC);
		((PropertyDescriptor) propertyDescriptors[8]).setDescription(Messages.Property_Externally_XTND);
	}

	@Override
	public Object getEditableValue() {
		// There is no single editable value behind this source.
		return null;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		// The same array is returned on every call; it is built once per instance.
		return propertyDescriptors;
	}

	@Override
	public Object getPropertyValue(Object id) {
		if (props != null) {
			// For the driver path, driver class and URL, a NoDriverException is logged and null is
			// returned, so the cell stays empty instead of the view failing.
			if (id.equals(PROPERTY_DRIVER_PATH)) {
				try {
					return JDBCPlugin.getDriverPath(props);
				} catch (NoDriverException e) {
					JDBCPlugin.getLogger().log(e.getMessage(), e);
					return null;
				}
			}
			if (id.equals(PROPERTY_DRIVER)) {
				try {
					return JDBCPlugin.getDriverClassName(props);
				} catch (NoDriverException e) {
					JDBCPlugin.getLogger().log(e.getMessage(), e);
					return null;
				}
			}
			if (id.equals(PROPERTY_URL)) {
				try {
					return JDBCPlugin.getConnectURL(props);
				} catch (NoDriverException e) {
					JDBCPlugin.getLogger().log(e.getMessage(), e);
					return null;
				}
			}
			if (id.equals(PROPERTY_HOSTS)) {
				// A null or empty host list gives null. Otherwise the hosts are joined with
				// semicolons, so [a, b, c] gives "a;b;c".
				List<String> hosts = props.getSystemHosts();
				if (hosts == null || hosts.isEmpty())
					return null;
				StringBuffer buf = new StringBuffer();
				int n = 0;
				for (String host: hosts) {
					// The separator goes before every host but the first, so there is no trailing
					// semicolon.
					if (n > 0)
						buf.append(SEMICOLON);
					buf.append(host);
					n++;
				}
				return buf.toString();
			}
			if (id.equals(PROPERTY_RECONNECT)) {
				// The boolean result is autoboxed to satisfy the Object return type.
				return props.isReconnect();
			}
			if (id.equals(PROPERTY_EXTERNALLY)) {
				return props.isExternally();
			}
			if (id.equals(PROPERTY_USER)) {
				return props.getUserName();
			}
			if (id.equals(PROPERTY_PASSWORD)) {
				// This fixed mask is returned whenever props exist, whatever the real password is.
				return PW_SYMBOLIC_STRING;
			}
			if (id.equals(PROPERTY_LOCALE)) {
				return props.getLocale();
			}
			if (id.equals(PROPERTY_SSL_CONNECTION)) {
				return props.getEncrypt();
			}
			if (id.equals(PROPERTY_VALIDATE_SSL)) {
				return props.getValidateCertificate();
			}
			if (id.equals(PROPERTY_HOSTNAME_CERTIF)) {
				return props.getHostnameInCertificate();
			}
			if (id.equals(PROPERTY_TRUST_STORE)) {
				return props.getTrustStore();
			}		
		}
		
		// Reached when props is null or the id matches none of the constants.
		return null;
	}

	@Override
	public boolean isPropertySet(Object id) {
		// The view never treats any value as set, so it offers nothing to restore.
		return false;
	}

	@Override
	public void resetPropertyValue(Object id) {
	}

	/**
	 * Every write is ignored; values come only from props.
	 */
	@Override
	public void setPropertyValue(Object id, Object value) {
	}

}
