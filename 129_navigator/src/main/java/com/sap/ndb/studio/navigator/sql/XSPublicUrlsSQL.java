/*
 * Queries the server's public XS URLs and reduces them to one host:port string plus a secure flag.
 * Callers run update first and then read getXSHost and getXSSecure, which return whatever the last
 * update left. The status of that run is also kept in the public status field.
 */
package com.sap.ndb.studio.navigator.sql;

import com.sap.ndb.studio.jdbc.util.SQLExecutor;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.navigator.i18n.Messages;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class XSPublicUrlsSQL {

	private final String SQL_URLS = "SELECT HTTP_URL, HTTPS_URL FROM SYS.M_XS_PUBLIC_URLS";
	public IStatus status = Status.OK_STATUS;
	private Connection connection = null;

	private String xsHost;
	private boolean xsSecure;

	public XSPublicUrlsSQL(final Connection connection) {
		this.connection = connection;
	}

	/**
	 * Runs query to update the url
	 *
	 * @param monitor
	 *            The progress monitor
	 */
	public IStatus update(final IProgressMonitor monitor) {
		// Reset before each run, so a failed or empty query leaves a null host and a false flag
		// instead of stale values.
		xsHost = null;
		xsSecure = false;
		ResultSet resultSet = null;
		final SQLExecutor executor = new SQLExecutor(this.connection, this.SQL_URLS);
		this.status = executor.execute(monitor);
		if (this.status.isOK()) {
			resultSet = executor.getResultSet();
			try {
				// Each row overwrites what earlier rows set, so the last row wins. Within a row
				// the HTTPS URL is read after the HTTP one, so a usable HTTPS host replaces the
				// HTTP host and sets the flag to true.
				while (resultSet.next()) {
					final String httpUrl = resultSet.getString(1);
					final URL http = new URL(httpUrl);
					if (null != http.getHost() && http.getHost().length() > 0) {
						// The host is recorded only when the URL carries an explicit port: host h
						// with port 8000 gives h:8000. Without a port the host keeps its previous
						// value, but the secure flag is still set.
						if (http.getPort() >= 0) {
							this.xsHost = new StringBuilder(http.getHost()).append(":").append(http.getPort()).toString(); // $NON-NLS-1$
						}
						this.xsSecure = false;
					}
					final String httpsUrl = resultSet.getString(2);
					final URL https = new URL(httpsUrl);
					if (null != https.getHost() && https.getHost().length() > 0) {
						if (https.getPort() >= 0) {
							this.xsHost = new StringBuilder(https.getHost()).append(":").append(https.getPort()).toString(); // $NON-NLS-1$
						}
						this.xsSecure = true;
					}
				}
			} catch (final SQLException e) {
				this.status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_UPDATING_PUB_XS_URL_INFORMATION_notr, e);
			} catch (final MalformedURLException e) {
				this.status = NavigatorPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_UPDATING_PUB_XS_URL_INFORMATION_notr, e);
			} finally {
				// Closed here whatever happens in the row loop; a close failure is only logged and
				// does not change the returned status.
				if (null != resultSet) {
					try {
						resultSet.close();
					} catch (final SQLException e) {
						NavigatorPlugin.getLogger().log("Error on close result set", e); //$NON-NLS-1$
					}
				}
			}
		}
		return this.status;
	}

	public String getXSHost() {
		return this.xsHost;
	}


	public boolean getXSSecure() {
		return this.xsSecure;
	}

}
