/*
 * Shows a dialog that edits the import server configuration stored in the
 * _SYS_BI.M_IMPORT_SERVER_CONFIG table, reached over a JDBC connection opened for the given system
 * URI. createDialogArea opens the connection, loads any stored row into the fields, then builds
 * four text fields prefilled from those values. Each field's modify listener copies its text back
 * into the matching field and reruns isPageComplete, which sets the error message and the OK
 * button state. On OK the values are written back, inserting a row when none was read and updating
 * otherwise.
 */
package com.sap.ndb.studio.bi.dialogs;

import com.sap.ndb.studio.bi.ModelingActivator;
import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;

import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class ConfigureImportServerDialog extends TitleAreaDialog
{
	/**
	 * Identifies the system whose JDBC connection createDialogArea opens; all reads and writes of
	 * the configuration go through that connection.
	 */
	private URI systemURI;
	/**
	 * These four values start empty, with the port at 8080. The last row read from the
	 * configuration table overwrites them, the modify listeners then keep them in step with the
	 * text fields, and okPressed writes them back.
	 */
	private String serverAddress = ""; //$NON-NLS-1$
	private String repoName = ""; //$NON-NLS-1$
	private String dataSource = ""; //$NON-NLS-1$
	private String defaultPort = "8080"; //$NON-NLS-1$
	/**
	 * Becomes 1 once the configuration query returns any row; when it stays 0,
	 * updateConfigureServerTable inserts instead of updating.
	 */
	private int tableSize = 0;
	private Text serverAddressTxt;
	private Text repositoryNameTxt;
	private Text odbcDataSourceTxt;
	/**
	 * Assigned in create after super.create has built the button bar, so it is still null while
	 * createDialogArea runs.
	 */
	private Button okButton;
	private Connection connection;
	/**
	 * Empty once the configuration table was read. Otherwise it holds the message that
	 * isPageComplete shows instead of running the field checks, which keeps OK disabled.
	 */
	private String tableExistenceError;
    /** Input field for the default port */
    private Text defaultPortTxt;	
	
	public ConfigureImportServerDialog(Shell parentShell, URI systemURI)
	{
		super(parentShell);
		this.systemURI = systemURI;
	}
	
	/**
	 * super.create builds both the dialog area and the buttons, so getButton can only find the OK
	 * button after it returns.
	 */
	public void create()
	{
		super.create();
		okButton = getButton(IDialogConstants.OK_ID);
		getShell().setText(Messages.CONFIG_IMPORT_SERVER_XMSG);
		setTitle("Data Services");
	}	
	
	protected boolean isResizable()
	{
		return true;
	}
	
	@Override
	protected Control createDialogArea(Composite parent)
	{
		Composite control = new Composite (parent, SWT.NONE);
		GridLayout gl= new GridLayout();
		gl.numColumns = 2;
		control.setLayout(gl);
		
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));		
				
		// A failed connection is only logged, and connection then stays null.
		try {
			connection = ConnectionUtil.getJDBCConnection(systemURI);
		} catch (Exception e1) {
			ModelingActivator.getLogger().log(e1.getMessage(), e1);
		}
	
		// Loads the stored values before the text fields exist so that they can be prefilled
		// below.
		fetchConfigureServerDetails(connection);
		
		Label serverAddressLbl = new Label(control, SWT.NONE);
		serverAddressLbl.setText(Messages.SERVER_ADDRESS_XFLD+":*"); //$NON-NLS-1$
		
		GridDataFactory.fillDefaults().grab(false, false).applyTo(serverAddressLbl);

		
		serverAddressTxt = new Text(control, SWT.BORDER);
		
		GridData gridData = new GridData( SWT.FILL, SWT.FILL, true, false);	
		serverAddressTxt.setLayoutData(gridData);
		
		// The text is set before the listener is attached, so prefilling does not trigger
		// validation.
		if (!serverAddress.isEmpty()) {
			serverAddressTxt.setText(serverAddress);
		}

		serverAddressTxt.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				
				// Whatever message is set here is replaced by the one isPageComplete sets, because
				// that call runs last.
				setErrorMessage(null);
				
				serverAddress = serverAddressTxt.getText();
				if (serverAddress.isEmpty()) {
					setErrorMessage(Messages.SERVER_ADDRESS_ERROR_XMSG);
				} else{
					setErrorMessage(null);
				}
				
				isPageComplete();
			}
		});
		
		Label repositoryName = new Label(control, SWT.NONE);
		repositoryName.setText(Messages.REPOSITORY_NAME_XFLD+":*"); //$NON-NLS-1$
		
		GridDataFactory.fillDefaults().grab(false, false).applyTo(repositoryName);
		
		
		repositoryNameTxt = new Text(control, SWT.BORDER);
		
		gridData = new GridData( SWT.FILL, SWT.FILL, true, false);
		repositoryNameTxt.setLayoutData(gridData);
		
		if (!repoName.isEmpty()) {
			repositoryNameTxt.setText(repoName);
		}
	
		
		repositoryNameTxt.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				
				setErrorMessage(null);
				
				repoName = repositoryNameTxt.getText();
				if (repoName.isEmpty()) {
					setErrorMessage(Messages.REPOSITORY_NAME_ERROR_XMSG);
				} else{
					setErrorMessage(null);
				}
				
				isPageComplete();
			}
		});	
		
		Label odbcDataSource = new Label(control, SWT.NONE);
		odbcDataSource.setText(Messages.ODBC_DATASOURCE_XFLD+":"); //$NON-NLS-1$
		
		GridDataFactory.fillDefaults().grab(false, false).applyTo(odbcDataSource);
		
		
		odbcDataSourceTxt = new Text(control, SWT.BORDER);
		gridData = new GridData( SWT.FILL, SWT.FILL, true, false);
		odbcDataSourceTxt.setLayoutData(gridData);
		
		if (!dataSource.isEmpty()) {
			odbcDataSourceTxt.setText(dataSource);
		}
		
		odbcDataSourceTxt.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				dataSource = odbcDataSourceTxt.getText();
				isPageComplete();
			}
		});
		
		
		Label l_defaultPort = new Label(control, SWT.NONE);
		l_defaultPort.setText(Messages.DEFAULT_PORT_XMSG + ":*");
		GridDataFactory.fillDefaults().grab(false, false).applyTo(serverAddressLbl);

		defaultPortTxt = new Text(control, SWT.BORDER);
		GridData gridDataDefaultPort = new GridData( SWT.FILL, SWT.FILL, true, false);	
		defaultPortTxt.setLayoutData(gridDataDefaultPort);
		
		// A NULL DEF_PORT column leaves defaultPort null, so the field shows 8080 instead.
		if (defaultPort != null && !defaultPort.isEmpty()) {
			defaultPortTxt.setText(defaultPort);
		} else {
			defaultPortTxt.setText("8080");
		}

		defaultPortTxt.addModifyListener(new ModifyListener() {
			
			public void modifyText(ModifyEvent e) {
				defaultPort = defaultPortTxt.getText();
				isPageComplete();
			}
		});
		
		return control;
	}

	@Override
	protected void okPressed()
	{
		// Writes to the table and closes only when validation passes; otherwise the dialog stays
		// open with the error shown.
		if(isPageComplete()){
			updateConfigureServerTable(connection);
			super.okPressed();
		}
	}

	/**
	 * The checks run in order: table readable, server address, repository name, port. The first
	 * failure sets its message, disables OK and returns false. For example, port "70000" parses
	 * but exceeds 65535 and shows the range message, while "80a" throws and shows the number
	 * message. An empty port disables OK without a new message. The ODBC data source is never
	 * checked.
	 */
	private boolean isPageComplete()
	{	
		
		if(tableExistenceError.isEmpty()){	//check if the M_IMPORT_SERVER_CONFIG table could be read
	
			if(serverAddress.isEmpty()) {
				setErrorMessage(Messages.SERVER_ADDRESS_ERROR_XMSG);
				okButton.setEnabled(false);
				return false;
			} else {
				
				if (repoName.isEmpty()) {
					setErrorMessage(Messages.REPOSITORY_NAME_ERROR_XMSG);
					okButton.setEnabled(false);
					return false;
				}else {
					
					// Validate Default Port is a number between 1 and 65535
					if (!defaultPort.isEmpty()) {
						try {
							int port = Integer.parseInt(defaultPort.trim());
							if (port <= 0 || port > 65535) {
								setErrorMessage(Messages.DEFAULT_PORT_RANGE_YMSG);

								okButton.setEnabled(false);
								return false;
							}
						} catch (Exception ex) {
							setErrorMessage(Messages.DEFAULT_PORT_SHOULD_BE_NUMBER_XMSG);
							okButton.setEnabled(false);
							return false;
						}
					} else {
						okButton.setEnabled(false);
						return false;
					}

				}
			}
		} else{
			
			// This branch can run from fetchConfigureServerDetails before the OK button exists,
			// hence the null check.
			setErrorMessage(tableExistenceError);
			
			if(okButton != null){
				okButton.setEnabled(false);
			}
			
			return false;
		}
				
		if(okButton != null){
			okButton.setEnabled(true);
		}
		
		setErrorMessage(null);
		
		return true;
	}
	
	private void fetchConfigureServerDetails(Connection connection)
	{
		
		tableExistenceError = ""; //$NON-NLS-1$
		
		try {
			
			Statement stmt = connection.createStatement();

			ResultSet resultSet = stmt.executeQuery("select * from \"_SYS_BI\".\"M_IMPORT_SERVER_CONFIG\"");  //$NON-NLS-1$
			
			tableSize = 0;
			// When there are several rows, the values of the last one remain.
			while (resultSet.next()) {
				
				tableSize = 1;
				
				serverAddress = resultSet.getString("SYSTEM_IP");  //$NON-NLS-1$
				repoName = resultSet.getString("REPO_NAME"); //$NON-NLS-1$
				dataSource = resultSet.getString("ODBC_DATASOURCE");  //$NON-NLS-1$
				defaultPort = resultSet.getString("DEF_PORT"); //$NON-NLS-1$
			}
			
		}catch (SQLException e) {
			tableExistenceError = Messages.CONFIG_IMPORT_SERVER_TABLE_ERROR_XMSG;
			setErrorMessage(tableExistenceError);
			isPageComplete();
			ModelingActivator.getLogger().log(e.getMessage(), e);
		}
			
	}
	
	/**
	 * Chooses INSERT when no row was read and UPDATE otherwise. The UPDATE carries no WHERE
	 * clause, so it applies to every row in the table.
	 */
	private void updateConfigureServerTable(Connection connection)
	{

		try {
			
			String updateQuery = "update \"_SYS_BI\".\"M_IMPORT_SERVER_CONFIG\" set SYSTEM_IP=?, REPO_NAME=?, ODBC_DATASOURCE=?,DEF_PORT=?";  //$NON-NLS-1$
			
			if(tableSize == 0){
				updateQuery = "insert into \"_SYS_BI\".\"M_IMPORT_SERVER_CONFIG\" (SYSTEM_IP, REPO_NAME, ODBC_DATASOURCE,DEF_PORT) values (?, ?, ?, ?)";  //$NON-NLS-1$
			}

			PreparedStatement stmt = connection.prepareStatement(updateQuery);
			stmt.setString(1, serverAddress);
			stmt.setString(2, repoName);
			stmt.setString(3, dataSource);
			// the port has already been validated as a number by isPageComplete()
			stmt.setInt(4, Integer.parseInt(defaultPort.trim()));

			// SQL failures are only logged, and okPressed still closes the dialog afterwards.
			stmt.execute();
			
		} catch (SQLException e) {
			ModelingActivator.getLogger().log(e.getMessage(), e);
		}
			
	}
	
	/**
	 * Offsets the centred position 100 pixels right and 100 pixels up. Example: a centre of (800,
	 * 500) and a size of (400, 300) give (800-200+100, 500-150-100) = (700, 250).
	 */
	protected Point getInitialLocation(Point initialSize) {
		Point shellCenter = getCenterPoint();
		return new Point(shellCenter.x - (initialSize.x / 2) + 100,  
				shellCenter.y - (initialSize.y / 2) -100);	
	}

	/**
	 * Takes its reference from the bounds of the active workbench window; x is that window's
	 * horizontal midpoint.
	 */
	public Point getCenterPoint() {
		Shell parentShell = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell();
		Rectangle shellBounds = parentShell.getBounds();
		return new Point(shellBounds.x + (shellBounds.width / 2),
				(shellBounds.y + shellBounds.height) / 2);
	}
	
}
