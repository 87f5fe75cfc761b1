/*
 * Builds the summary page that shows what will be uploaded before the user presses Finish.
 * createControl first lists the source file path, target table and schema taken from the uploader.
 * It then fills a table with a preview of file records read through the uploader, using the
 * mapping page's target columns as headers. When the wizard reports that the target table already
 * exists, a second table shows rows fetched from that table under the same headers. Finally it
 * copies the mapping page's structure model and uploader into the wizard, so performFinish can use
 * them when Finish is pressed on this page.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages;

import com.sap.ndb.studio.bi.filedataupload.deploy.IFileUploader;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.NoRecordsFoundException;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.ui.FileDataUploadUIActivator;
import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.ComparisionTextLabelProvider;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.tableDataContentProvider;
import com.sap.ndb.studio.bi.filedataupload.ui.wizards.ImportFileWizard;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.PlatformUI;

public class DataComparisionPage extends WizardPage {

	/**
	 * May be null; in that case no columns are built, no file records are read and nothing is
	 * copied to the wizard.
	 */
	private TableMappingWizardPage tableMappingWizardPage;

	private IFileUploader fileUpLoader;

	/**
	 * Shared buffer that first holds the file preview rows and is then cleared and reused for the
	 * existing-table rows.
	 */
	List<Object> list;

	/**
	 * Created only when the target table exists; otherwise these stay null and are never touched.
	 */
	private TableViewer existTableViewer;
	private Table existTable;

	/**
	 * @param pageName
	 */
	protected DataComparisionPage(String pageName,
			TableMappingWizardPage tableMappingWizardPage,
			IFileUploader fileUploader) {
		super(pageName);

		setTitle(Messages.SUMMARY_TITLE_XTIT);
		setDescription(Messages.SUMMARY_DESC_XMSG);

		this.tableMappingWizardPage = tableMappingWizardPage;
		this.fileUpLoader = fileUploader;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets
	 * .Composite)
	 */
	@Override
	public void createControl(Composite parent) {

		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(
						mainComposite,
						"com.sap.ndb.studio.modeling.help.d7a79a58bb5710149ed293cc617231b9"); //$NON-NLS-1$

		Group detailsGroup = new Group(mainComposite, SWT.None);
		detailsGroup.setText(Messages.DETAILS_XMSG);
		detailsGroup.setLayout(new GridLayout(1, false));
		detailsGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite detailsComposite = new Composite(detailsGroup, SWT.NONE);

		detailsComposite.setLayout(new GridLayout(2, false));
		detailsComposite
				.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Any exception while reading these values is swallowed, so the page still builds, though
		// later labels of the grid may be missing.
		try {
			Label fileName = new Label(detailsComposite, SWT.None);
			fileName.setText(Messages.SOURCE_FILE_NAME_XMSG);

			Label fileNameVale = new Label(detailsComposite, SWT.None);
			fileNameVale.setText(fileUpLoader.getFile().getPath());

			Label tableName = new Label(detailsComposite, SWT.None);
			tableName.setText(Messages.TARGET_FILE_NAME_XMSG);

			Label tableNamevalue = new Label(detailsComposite, SWT.None);
			tableNamevalue.setText(fileUpLoader.getSourceFileStructureDataModel()
					.getTableName().toString());

			Label schemaNmae = new Label(detailsComposite, SWT.None);
			schemaNmae.setText(Messages.TARGET_TABLE_SCHEMA_XMSG);

			Label schemaNameVlaue = new Label(detailsComposite, SWT.None);
			schemaNameVlaue.setText(fileUpLoader.getSourceFileStructureDataModel()
					.getSchema().getName().toString());
		} catch (Exception exception) {
			// ignore
		}

		Composite tableComposite = new Composite(mainComposite, SWT.None);
		tableComposite.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().grab(true, true)
				.applyTo(tableComposite);

		Group group = new Group(tableComposite, SWT.None);
		group.setText(Messages.DATA_FROM_FILE_XGRP);
		group.setLayout(new GridLayout(1, false));
		GridDataFactory.fillDefaults().grab(true, true).applyTo(group);

		TableViewer tableViewer = new TableViewer(group);
		Table table = tableViewer.getTable();
		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		// The preview table asks for 710 by 300 pixels when it is the only table on the page.
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL)
				.grab(true, true).hint(710, 300).applyTo(table);

		if (((ImportFileWizard) getWizard()).isTableExist()) {

			Composite existtTableComposite = new Composite(mainComposite,
					SWT.None);
			existtTableComposite.setLayout(new GridLayout(1, false));
			GridDataFactory.fillDefaults().grab(true, true)
					.applyTo(existtTableComposite);

			Group existGroup = new Group(existtTableComposite, SWT.None);
			existGroup.setText(Messages.DATA_FROM_EXISTING_TABLE_XGRP);
			existGroup.setLayout(new GridLayout(1, false));
			GridDataFactory.fillDefaults().grab(true, true)
					.applyTo(existGroup);


			existTableViewer = new TableViewer(existGroup);
			existTable = existTableViewer.getTable();
			existTable.setLinesVisible(true);
			existTable.setHeaderVisible(true);
			// With two tables shown, the file table's layout is reapplied with a 150-pixel height
			// hint so both tables fit in roughly the space of the single table.
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL)
					.grab(true, true).hint(710, 150).applyTo(table);
			GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL)
					.grab(true, true).hint(710, 150).applyTo(existTable);

		}

		try {
			if (tableMappingWizardPage != null) {

				List<SQLColumnModel> finalColumns = new ArrayList<SQLColumnModel>();

				for (Map.Entry<SQLColumnModel, SQLColumnModel> map : tableMappingWizardPage
						.getMappingList().entrySet()) {

					finalColumns.add(map.getValue());
				}

				SQLColumnModel[] columnModels = finalColumns
						.toArray(new SQLColumnModel[tableMappingWizardPage
								.getMappingList().size()]);

				// Header columns come from the mapping page's target column list, so both tables
				// show the target column names in that order.
				columnModels = tableMappingWizardPage.getTargetColumnsList()
						.toArray(
								new SQLColumnModel[tableMappingWizardPage
										.getTargetColumnsList().size()]);

				list = new ArrayList<Object>();

				// Reads a preview window starting at the configured start record index; for a
				// start index of 5 the arguments are 5 and 25.
				list.addAll(fileUpLoader.read(fileUpLoader
						.getFileReadParameters().getStartRecordIndex(),
						fileUpLoader.getFileReadParameters()
								.getStartRecordIndex() + 20L));

				for (SQLColumnModel columnModel : columnModels) {
					TableColumn tableColumn = new TableColumn(table,
							SWT.LEFT);
					tableColumn.setText(columnModel.getColumnName());
					tableColumn.setWidth(120);

					// The existing-table viewer gets the same column headers so both previews line
					// up.
					if (((ImportFileWizard) getWizard()).isTableExist()) {
						TableColumn existingTableColumn = new TableColumn(
								existTable, SWT.LEFT);
						existingTableColumn.setText(columnModel.getColumnName());
						existingTableColumn.setWidth(120);

					}

				}

			}
		} catch (FileReadParametersNotSetException e) {

			// Each read or mapping error is logged, and the page is still built, possibly with no
			// rows.
			FileDataUploadUIActivator.getLogger().log(e.getMessage());

		} catch (IOException e) {

			FileDataUploadUIActivator.getLogger().log(e.getMessage());

		} catch (FileMappingNotSetException e) {
			FileDataUploadUIActivator.getLogger().log(e.getMessage());

		} catch (InvalidTargetColumnInformationDataException e) {
			FileDataUploadUIActivator.getLogger().log(e.getMessage());

		} catch (NoRecordsFoundException e) {
			FileDataUploadUIActivator.getLogger().log(e.getMessage());

		}

		// list is still null when the mapping page is null or an exception occurred before the
		// list was created; an empty list gives the viewers valid empty input.
		if (list == null) {
			list = new ArrayList<Object>();
		}

		tableViewer.setLabelProvider(new ComparisionTextLabelProvider());
		tableViewer.setContentProvider(new tableDataContentProvider());
		// The viewer gets an array copy, so clearing list below does not change the rows already
		// shown.
		tableViewer.setInput(list.toArray(new Object[list.size()]));

		// adding existing table data

		if (((ImportFileWizard) getWizard()).isTableExist()) {

			existTableViewer
					.setLabelProvider(new ComparisionTextLabelProvider());
			existTableViewer.setContentProvider(new tableDataContentProvider());
			// A schema object is built only to carry the schema name that the wizard holds.
			Schema tableSchema = TablesFactory.eINSTANCE.createSchema();
			tableSchema.setName(((ImportFileWizard) getWizard()).getSchema());
			list.clear();
			try {
				// SQL errors are logged and leave the existing-table preview empty.
				list.addAll(fileUpLoader.getDataOfExistingTable(tableSchema,
						((ImportFileWizard) getWizard()).getTableName(), 10L));
			} catch (SQLException e) {
				FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
			}

			existTableViewer.setInput(list.toArray(new Object[list.size()]));

		}

		mainComposite.layout(true);

		// performFinish reads these from the mapping page only when that page is current, so they
		// are stored in the wizard here for a finish from this page.
		if (tableMappingWizardPage != null) {
			((ImportFileWizard) getWizard())
					.setFileTableStructuralModel(tableMappingWizardPage
							.getFileTableStructureModel());
			((ImportFileWizard) getWizard())
					.setFileUpLoader(tableMappingWizardPage.getFileUpLoader());

		}

		setControl(mainComposite);

	}

}
