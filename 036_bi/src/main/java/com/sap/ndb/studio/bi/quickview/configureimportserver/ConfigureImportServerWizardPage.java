/*
 * Shows a form of server address, repository name, ODBC data source and default port, prefilled
 * from the import server configuration table read over JDBC, and writes the values back when the
 * wizard finishes. createControl must run first: it opens the connection and sets tableSize and
 * tableExistenceError, which isComplete and updateConfigureServerTable read. Each text listener
 * copies its box into the matching field and reruns isComplete, which sets the error message, page
 * completeness and the wizard's canFinish flag together. performFinish, called from
 * ConfigureImportServerActionWizard, validates once more and saves only if that passes.
 */
package com.sap.ndb.studio.bi.quickview.configureimportserver;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class ConfigureImportServerWizardPage extends WizardPage {

	private URI systemURI;
	private String serverAddress = "";
	private String repoName = "";
	private String dataSource = "";
	/**
	 * Port shown when the table has no row; a row's DEF_PORT replaces it.
	 */
	private String defaultPort = "8080";
	/**
	 * Set to 1 when the read returned at least one row, otherwise 0; it decides between update and
	 * insert on save.
	 */
	private int tableSize;
	private Text serverAddressTxt;
	private Text repositoryNameTxt;
	private Text odbcDataSourceTxt;
	private Connection connection;
	/**
	 * Empty after a successful read and holds the table error message after a failed one. While it
	 * is non-empty, isComplete rejects the page whatever the fields hold.
	 */
	private String tableExistenceError;
	private Text defaultPortTxt;

	protected ConfigureImportServerWizardPage(String pageName, URI systemURI) {
		super(pageName);
		this.systemURI = systemURI;
		setTitle("Data Services");
	}

	@Override
	public void createControl(Composite parent) {
		Composite control = new Composite(parent, SWT.NONE);
		GridLayout gl = new GridLayout();
		gl.numColumns = 2;
		control.setLayout(gl);
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		try {
			// A failed connection is only logged, and the form is still built.
			connection = ConnectionUtil.getJDBCConnection(systemURI);
		} catch (Exception e1) {
			ModelingActivator.getLogger().log(e1.getMessage(), e1);
		}

		fetchConfigureServerDetails(connection);

		Label serverAddressLbl = new Label(control, SWT.NONE);
		serverAddressLbl.setText(Messages.SERVER_ADDRESS_XFLD + ":*");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(serverAddressLbl);
		serverAddressTxt = new Text(control, SWT.BORDER);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		serverAddressTxt.setLayoutData(gridData);
		// Boxes are prefilled only with non-empty values from the read. The listeners are added
		// after setText, so prefilling fires no validation.
		if (!serverAddress.isEmpty()) {
			serverAddressTxt.setText(serverAddress);
		}
		serverAddressTxt.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setErrorMessage(null);
				serverAddress = serverAddressTxt.getText();
				if (serverAddress.isEmpty()) {
					setErrorMessage(Messages.SERVER_ADDRESS_ERROR_XMSG);
				} else {
					setErrorMessage(null);
				}
				// isComplete checks fields in order, so when both address and repository are
				// empty, the address message is the one left showing.
				isComplete();
			}
		});

		Label repositoryName = new Label(control, SWT.NONE);
		repositoryName.setText(Messages.REPOSITORY_NAME_XFLD + ":*");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(repositoryName);
		repositoryNameTxt = new Text(control, SWT.BORDER);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		repositoryNameTxt.setLayoutData(gridData);
		if (!repoName.isEmpty()) {
			repositoryNameTxt.setText(repoName);
		}
		repositoryNameTxt.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				setErrorMessage(null);
				repoName = repositoryNameTxt.getText();
				if (repoName.isEmpty()) {
					setErrorMessage(Messages.REPOSITORY_NAME_ERROR_XMSG);
				} else {
					setErrorMessage(null);
				}
				isComplete();
			}
		});

		Label odbcDataSource = new Label(control, SWT.NONE);
		// This label has no asterisk: the data source is optional, and isComplete never looks at
		// it.
		odbcDataSource.setText(Messages.ODBC_DATASOURCE_XFLD + ":");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(odbcDataSource);
		odbcDataSourceTxt = new Text(control, SWT.BORDER);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		odbcDataSourceTxt.setLayoutData(gridData);
		if (!dataSource.isEmpty()) {
			odbcDataSourceTxt.setText(dataSource);
		}
		odbcDataSourceTxt.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				dataSource = odbcDataSourceTxt.getText();
				isComplete();
			}
		});

		Label l_defaultPort = new Label(control, SWT.NONE);
		l_defaultPort.setText(Messages.DEFAULT_PORT_XMSG + ":*");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(l_defaultPort);
		defaultPortTxt = new Text(control, SWT.BORDER);
		GridData gridDataDefaultPort = new GridData(SWT.FILL, SWT.FILL, true, false);
		defaultPortTxt.setLayoutData(gridDataDefaultPort);
		// A null or empty DEF_PORT from the table shows 8080 in the box instead.
		if (defaultPort != null && !defaultPort.isEmpty()) {
			defaultPortTxt.setText(defaultPort);
		} else {
			defaultPortTxt.setText("8080");
		}
		defaultPortTxt.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				defaultPort = defaultPortTxt.getText();
				isComplete();
			}
		});
		((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);

		setControl(control);
	}

	// fetching records from _SYS_BI.M_IMPORT_SERVER_CONFIG (table)
	private void fetchConfigureServerDetails(Connection connection) {
		ResultSet resultSet;
		// Cleared first; only a failed query below sets it.
		tableExistenceError = "";
		try {
			Statement stmt = connection.createStatement();
			// Reads every row; if several exist, the loop leaves the last row's values in the
			// fields.
			resultSet = stmt.executeQuery("select * from \"_SYS_BI\".\"M_IMPORT_SERVER_CONFIG\"");
			tableSize = 0;
			while (resultSet.next()) {
				tableSize = 1;
				serverAddress = resultSet.getString("SYSTEM_IP");
				repoName = resultSet.getString("REPO_NAME");
				dataSource = resultSet.getString("ODBC_DATASOURCE");
				defaultPort = resultSet.getString("DEF_PORT");
			}
		} catch (SQLException e) {
			// A failed query, for example when the table does not exist, blocks finishing through
			// tableExistenceError.
			tableExistenceError = Messages.CONFIG_IMPORT_SERVER_TABLE_ERROR_XMSG;
			setErrorMessage(tableExistenceError);
			isComplete();
			ModelingActivator.getLogger().log(e.getMessage(), e);
		}
	}

	// insert/update record in _SYS_BI.M_IMPORT_SERVER_CONFIG (table)
	private void updateConfigureServerTable(Connection connection) {
		PreparedStatement preparedStatement;
		try {
			// The update has no WHERE clause and so rewrites every row of the table. It is swapped
			// for an insert when the read found none (tableSize 0).
			String query = "update \"_SYS_BI\".\"M_IMPORT_SERVER_CONFIG\" set SYSTEM_IP = ?, REPO_NAME = ?, "
					+ "ODBC_DATASOURCE = ?, DEF_PORT = ?";
			if (tableSize == 0) {
				query = "insert into \"_SYS_BI\".\"M_IMPORT_SERVER_CONFIG\" (SYSTEM_IP, REPO_NAME, "
						+ "ODBC_DATASOURCE, DEF_PORT) values (?, ?, ?, ?)";
			}
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setString(1, serverAddress);
			preparedStatement.setString(2, repoName);
			preparedStatement.setString(3, dataSource);
			// The port is stored as an integer. Text such as "80a" throws NumberFormatException,
			// which is caught below, so the error is logged and nothing is written; performFinish
			// validates first, so the parse normally succeeds.
			preparedStatement.setInt(4, Integer.parseInt(defaultPort.trim()));
			preparedStatement.executeUpdate();

		} catch (SQLException e) {
			ModelingActivator.getLogger().log(e.getMessage(), e);
		} catch (Exception e) {
			ModelingActivator.getLogger().log(e.getMessage(), e);
		}
	}

	private boolean isComplete() {
		int port = 0;
		// Checks run in a fixed order (table error, address, repository, port). The first failure
		// sets its message, clears canFinish and marks the page incomplete.
		if (tableExistenceError.isEmpty()) {
			if (!serverAddress.isEmpty()) {
				if (!repoName.isEmpty()) {
					if (!defaultPort.isEmpty()) {
						try {
							// trim lets " 8080 " pass as 8080. "0" and "70000" fall outside
							// 1..65535 and get the range message, while "80a" throws and gets the
							// number message.
							port = Integer.parseInt(defaultPort.trim());
							if (port <= 0 || port > 65535) {
								setErrorMessage(Messages.DEFAULT_PORT_RANGE_YMSG);
								((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
								setPageComplete(false);
								return false;
							}
						} catch (Exception e) {
							setErrorMessage(Messages.DEFAULT_PORT_SHOULD_BE_NUMBER_XMSG);
							((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
							setPageComplete(false);
							return false;
						}
						((QuickLaunchActionsWizard) getWizard()).setCanFinish(true);
						setPageComplete(true);
						setErrorMessage(null);
						return true;
					} else {
						// An empty port box marks the page incomplete but leaves the error message
						// and canFinish as they were.
						setPageComplete(false);
						return false;
					}
				} else {
					setErrorMessage(Messages.REPOSITORY_NAME_ERROR_XMSG);
					((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
					setPageComplete(false);
					return false;
				}
			} else {
				setErrorMessage(Messages.SERVER_ADDRESS_ERROR_XMSG);
				((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
				setPageComplete(false);
				return false;
			}
		} else {
			setErrorMessage(tableExistenceError);
			((QuickLaunchActionsWizard) getWizard()).setCanFinish(false);
			setPageComplete(false);
			return false;
		}

	}

	public boolean performFinish() {
		// updateConfigureServerTable logs its own failures, so true here means validation passed,
		// not that the row was saved.
		if (isComplete()) {
			updateConfigureServerTable(connection);
			return true;
		}
		return false;
	}

}
