/*
 * Runs a flat-file import as an Eclipse import wizard: it collects a target system, a file and a
 * table mapping across several pages, then schedules a background upload job. addPages picks the
 * first page from a quick-launch system URI that is held statically. With no URI it adds a target
 * configuration page; with one, it opens a JDBC connection for that system and adds the file
 * selection page only if the connection succeeds. Pages store their choices through this wizard's
 * setters, and later pages read them back, such as the connection, schema, table name and whether
 * the table already exists. performFinish passes the system URI, uploader and structure model to a
 * FileUploaderJob, and dispose clears the static URI.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.wizards;

import com.sap.ndb.studio.bi.filedataupload.deploy.IFileUploader;
import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.ui.FileDataUploadUIActivator;
import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.ui.job.FileUploaderJob;
import com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages.ImportFileSelectionWizardPage;
import com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages.TableMappingWizardPage;
import com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages.TargetConfigPage;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.QuickLaunchSystemDetailsForImportExport;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.sql.Connection;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;

public class ImportFileWizard extends Wizard implements IImportWizard {
	/**
	 * Created in init and created again in addPages when no quick-launch system is set; only the
	 * instance made in addPages is added as a page.
	 */
	TargetConfigPage targetConfigPage;
	public ImportFileSelectionWizardPage importFileSelectionWizardPage;
	public String filePath;
	private URI systemURI;
	/**
	 * Set by createConnectionObject when a quick-launch system is given, and read by pages through
	 * getConnection; it stays null when no connection could be opened.
	 */
	private Connection connection;
	private String tableName;
	private String schema;
	private String delimiter;
	private String delimeterText = null;
	private String workbenchSelected = null;
	private int selectionIndex;
	/**
	 * These two values are passed to FileUploaderJob in performFinish. They are set either from
	 * the mapping page at finish time or earlier by DataComparisionPage.
	 */
	private FileTableStructureModel fileTableStructureModel;
	private IFileUploader fileUpLoader;
	/**
	 * DataComparisionPage reads this flag to decide whether to show rows of the existing target
	 * table next to the file data.
	 */
	private boolean isTableExist;

	@Override
	public boolean needsPreviousAndNextButtons() {
		return true;
	}

	@Override
	public boolean performFinish() {

		try {

			// When Finish is pressed on the mapping page, that page's model is built and copied
			// here first. On later pages, DataComparisionPage has already pushed these values into
			// the wizard.
			if (getContainer().getCurrentPage() instanceof TableMappingWizardPage) {

				TableMappingWizardPage mappingWizardPage = (TableMappingWizardPage) getContainer()
						.getCurrentPage();
				// A false result keeps the wizard open so the user can correct the mapping.
				if (!mappingWizardPage.createTargetFileStructureModel()) {
					return false;
				}

				setFileTableStructuralModel(mappingWizardPage
						.getFileTableStructureModel());
				// mapping information set
				setFileUpLoader(mappingWizardPage.getFileUpLoader());
			}

			// passing the user selections to FileUploaderJob
			FileUploaderJob fileUploaderJob = new FileUploaderJob(
					Messages.IMPORTING_FLAT_FILE_XLOG, systemURI, fileUpLoader,
					fileTableStructureModel);
			// The upload runs as an Eclipse job, so the wizard closes without waiting for the
			// upload to complete.
			fileUploaderJob.schedule();

		} catch (InvalidURIException e) {
			// An invalid system URI is only logged; control falls through to return true.
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		}

		return true;
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		setWindowTitle(Messages.FLATFILE_DATAUPLOAD_XTIT);
		setNeedsProgressMonitor(true);

		targetConfigPage = new TargetConfigPage(Messages.IMPORT_FLATFILE_XTIT);

	}

	@Override
	public void addPages() {
		super.addPages();

		setWindowTitle(Messages.FLATFILE_DATAUPLOAD_XTIT);
		setNeedsProgressMonitor(true);

		// The quick-launch URI is static and outlives a single wizard run, which is why dispose
		// resets it.
		if ((QuickLaunchSystemDetailsForImportExport
				.getQuickLaunchSelectedSystemURI()) == null) {
			targetConfigPage = new TargetConfigPage(Messages.IMPORT_FLATFILE_XTIT);
			addPage(targetConfigPage);

		} else {
			// With a system given, the file selection page is added only when a JDBC connection to
			// it could be opened, so that page can rely on getConnection.
			systemURI = QuickLaunchSystemDetailsForImportExport
					.getQuickLaunchSelectedSystemURI();

			// creation of connection object
			if (createConnectionObject(systemURI)) {
				// sending resource uri to file selecting page
				importFileSelectionWizardPage = new ImportFileSelectionWizardPage(
						systemURI);
				addPage(importFileSelectionWizardPage);
			}

		}

	}

	// getters and setter
	public URI getSystemURI() {
		return systemURI;
	}

	public void setSystemURI(URI systemURI) {
		this.systemURI = systemURI;
	}

	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public String getDelimiter() {
		return delimiter;
	}

	public void setDelimiter(String delimiter) {
		this.delimiter = delimiter;
	}

	public void setPage(ImportFileSelectionWizardPage importFileSelectionWizardPage) {
		this.importFileSelectionWizardPage = importFileSelectionWizardPage;

	}

	public void setDelimeterCombo(String delimeterText) {
		this.delimeterText = delimeterText;
	}

	public String getDelimeterText() {
		return delimeterText;
	}

	public void setWorkBenchCombo(String workbenchSelected) {
		this.workbenchSelected = workbenchSelected;
	}

	public String getWorkbenchSelected() {
		return workbenchSelected;
	}

	public int getWorkBenchComboNumber() {
		return selectionIndex;
	}

	public void setWorkBenchComboNumber(int selectionIndex) {
		this.selectionIndex = selectionIndex;
	}

	public void setFileTableStructuralModel(
			FileTableStructureModel fileTableStructureModel) {
		this.fileTableStructureModel = fileTableStructureModel;
	}

	public void setFileUpLoader(IFileUploader fileUpLoader) {
		this.fileUpLoader = fileUpLoader;
	}

	public void setExistingTable(boolean isTableExist) {
		this.isTableExist = isTableExist;
	}

	public boolean isTableExist() {
		return isTableExist;
	}

	/** Not enabled on the system and file selection pages. */
	@Override
	public boolean canFinish() {

		// Finish is offered on every other page, so it is available from the mapping page and any
		// later page.
		if (getContainer().getCurrentPage() instanceof ImportFileSelectionWizardPage
				|| getContainer().getCurrentPage() instanceof TargetConfigPage) {

			return false;
		}
		return true;
	}

	/**
	 * @param systemURI
	 * @return false if no connection could be created for the system
	 */
	private boolean createConnectionObject(URI systemURI) {

		// Looks up the system for the URI, adapts it to JDBC connection properties and opens a
		// connection. A connection failure is logged and leads to false, in which case addPages
		// adds no page.
		if (systemURI != null) {
			try {
				ISAPSystem sapSystem = ConnectionUtil
						.getSAPSystem(systemURI);
				IJDBCConnectionProps props = (IJDBCConnectionProps) sapSystem
						.getAdapter(IJDBCConnectionProps.class);
				try {
					connection = JDBCPlugin.createConnection(props);
				} catch (Exception e) {
					FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
				}

				if (connection != null) {
					// passing the connection object to other pages
					setConnection(connection);
					return true;
				}

				return false;

			} catch (InvalidURIException e1) {
				FileDataUploadUIActivator.getLogger().log(e1.getMessage(), e1);
				return true;
			}

		}
		if (systemURI == null) {
			return false;

		}
		return true;

	}

	@Override
	public void dispose() {

		// Resetting the static quick-launch URI makes the next wizard start from the target
		// configuration page unless a new system is selected first.
		systemURI = null;
		QuickLaunchSystemDetailsForImportExport
				.setQuickLaunchSelectedSystemURI(null);

		super.dispose();
	}

}
