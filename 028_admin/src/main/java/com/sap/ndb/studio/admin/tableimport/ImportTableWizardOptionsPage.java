/*
 * Wizard page that collects the import options: whether data is imported with the catalog, whether
 * dependencies are included, whether existing tables are replaced, and the thread count, plus an
 * SRID and a target schema for ESRI shapefile imports. createPageContent builds the widgets and
 * seeds them from the manager's stored preferences. The first time the page is shown,
 * initializePage runs the manager setup and schema loading in separate threads, then shows or
 * hides widgets by import kind and available features. Text edits and most checkbox changes call
 * validatePage. The getters read widget state directly, so they need createPageContent to have run
 * first.
 */
package com.sap.ndb.studio.admin.tableimport;

import com.sap.ndb.studio.admin.expimp.ExportImportFeatures;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.NavigatorPlugin;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.NumberInput;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.fieldassist.AutoCompleteField;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class ImportTableWizardOptionsPage extends ImportTableWizardBasePage implements Listener {
	private final static String PAGE_NAME = "OptionsPage";

	private Button buttonBoth;
	private Button buttonWithDependencies;
	private Button buttonReplace;
	private NumberInput numberThreads;
	private NumberInput numberSRID;
	/**
	 * Assigned in createPageContent before createOptions runs, because createOptions reads the
	 * thread and SRID defaults from it.
	 */
	private ImportTablePreferences preferences;

	/**
	 * Result of the most recent background run. Both manager.initialize and loadAvailableSchemas
	 * write it, so each run overwrites the one before.
	 */
	private IStatus status;
	private ImportTableManager manager;
	
	private Text schemaName;
	private Label schemaLabel;
	private Composite selectionContainer;
	/**
	 * Empty filler cell, shown only for ESRI imports, where buttonBoth is excluded from the
	 * selection grid.
	 */
	private Label hiddenLabel;

	/**
	 * The title depends on the import kind. The description stays blank until initializePage puts
	 * the system label there.
	 */
	public ImportTableWizardOptionsPage(BaseImportWizard wizard) {
		super(wizard, PAGE_NAME);
		if (isEsriFileImport()) {
			setTitle(Messages.ImportESRIShapefiles_OPTIONS_XTIT);	
		} else {
			setTitle(Messages.ImportTable_TABLE_OPTIONS_XTIT);	
		}
	
		setDescription("");
		setImageDescriptor(NavigatorPlugin.getImageDescriptor("icons/title/import_wiz.png"));
	}

	public boolean isImportData() {
		return buttonBoth.getSelection();
	}

	public boolean isWithDependencies() {
		return buttonWithDependencies.getSelection();
	}

	public boolean getReplace() {
		return buttonReplace.getSelection();
	}

	public int getNumberOfThreads() {
		return numberThreads.getValue();
	}

	/**
	 * numberSRID is created only for ESRI imports, so call this only in that case.
	 */
	public int getNumberOfSRID() {
		return numberSRID.getValue();
	}

	/**
	 * Returns the raw field text, which is the placeholder message if the user never edited it.
	 * validatePage rejects the placeholder only for ESRI imports.
	 */
	public String getSchemaName() {
		return schemaName.getText();
	}

	@Override
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);

		// Must come before createOptions, which dereferences preferences for its initial values.
		preferences = getManager().getPreferences();

		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);
		selectionContainer = createSelection(container);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(selectionContainer);
		Composite location = createOptions(container);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(location);

		GridDataFactory.fillDefaults().hint(700, 400).grab(true, true).applyTo(container);
	}

	/**
	 * Initializes lazily on the first show and revalidates on every show, before the base class
	 * makes the page visible.
	 */
	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			if (!isInitialized()) {
				initializePage();
			}
			validatePage();
		}
		super.setVisible(visible);
	}

	@Override
	public void handleEvent(Event event) {
		validatePage();
	}

	/**
	 * Runs the manager initialization through the wizard in a separate thread and stores its
	 * status. The later schema load in getAvailableSchemas replaces that status.
	 */
	protected void initializePage() {
		manager = getManager();
		setDescription(LabelUtil.getSAPSystemLabel(manager.getSAPSystem()));
		
		final IRunnableWithProgress runnable = new IRunnableWithProgress() {
			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				status = manager.initialize(monitor);
			}
		};
		getWizard().executeRunnableInSeparateThread(runnable, true);

		setDescription(LabelUtil.getSAPSystemLabel(getManager().getSAPSystem()));

		ImportTablePreferences preferences = getManager().getPreferences();
		
		// The dependencies checkbox is shown only when the NO_DEPENDENCIES feature is reported and
		// this is not an ESRI import. Only then is it seeded from preferences; otherwise it is
		// excluded.
		if (getManager().getFeatures().isFeature(ExportImportFeatures.EXPORT_IMPORT_FEATURE.NO_DEPENDENCIES) && !isEsriFileImport()) {
			WidgetUtil.setExclude(buttonWithDependencies, false);
			buttonWithDependencies.setSelection(preferences.isWithDependenciew());
		} else {
			WidgetUtil.setExclude(buttonWithDependencies, true);
		}
		
		// Autocomplete is attached only on non-Linux systems. getAvailableSchemas is called only
		// here, so on Linux the schema list is never loaded.
		if (!Platform.getOS().equals("linux")) {
			new AutoCompleteField(schemaName, new TextContentAdapter(), getAvailableSchemas().toArray(new String[0]));
		}

		// For ESRI imports the catalog/data checkbox is hidden and the grid drops to two columns
		// so the schema label and field sit on one row. The schema is prefilled from the first
		// file set if it is server-side; otherwise it is left empty, which keeps the page
		// incomplete until a schema is typed.
		if (isEsriFileImport()) {
			WidgetUtil.setExclude(buttonBoth, true); 
			GridLayoutFactory.fillDefaults().margins(12, 12).numColumns(2).applyTo(selectionContainer); 
			WidgetUtil.setExclude(schemaLabel, false);
			WidgetUtil.setExclude(schemaName, false);
			schemaName.setEditable(true);
			// Requires at least one ESRI object whose first element is an EsriFileSet.
			EsriFileSet firstElement = (EsriFileSet) getManager().getEsriObjects().get(0);
			if (firstElement instanceof ServerSideFileSet) {
				schemaName.setText(((ServerSideFileSet)firstElement).getSchemaName());
			} else {
				schemaName.setText(""); 
			}

			WidgetUtil.setExclude(hiddenLabel, false);
		} else {	
			WidgetUtil.setExclude(buttonBoth, false);
			buttonBoth.setSelection(preferences.isData()); 
			WidgetUtil.setExclude(schemaLabel, true);
			WidgetUtil.setExclude(schemaName, true);
			WidgetUtil.setExclude(hiddenLabel, true); 
		}
        
		// Recomputes the layout after the exclusion changes above, then completes the base
		// initialization.
		reflow();
		super.initializePage();
	}

	/**
	 * Four-column group. The schema label and field are created for every import kind and excluded
	 * later by initializePage for table imports.
	 */
	private Composite createSelection(Composite parent) {
		Group container = new Group(parent, SWT.NONE);
		container.setText(Messages.ImportTable_IMPORT_SELECTION_XGRP);
		GridLayoutFactory.fillDefaults().margins(12, 12).numColumns(4).applyTo(container);

		schemaLabel = new Label(container, SWT.NONE);
		schemaLabel.setText(Messages.ImportTable_SCHEMA_XFLD); 
		schemaName = new Text(container, SWT.BORDER);
		schemaName.setToolTipText(Messages.ImportTable_SCHEMA_XTOL); 
		schemaName.setText(Messages.ImportTable_SCHEMA_XTXT);
		ControlDecoration schemaNameTextDecoration = new ControlDecoration(schemaName, SWT.TOP | SWT.LEAD);
		schemaNameTextDecoration.setDescriptionText(Messages.ImportTable_SCHEMA_YMSG);
		schemaNameTextDecoration.setImage(FieldDecorationRegistry.getDefault()
				.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		schemaNameTextDecoration.show();
		CharsToPixels ctp = new CharsToPixels(container);
		// Width hint is 40 characters converted to pixels, with a 5-pixel horizontal indent.
		GridDataFactory.fillDefaults().indent(5, -1).grab(false, false).hint(ctp.convertWidth(40), -1).applyTo(schemaName);
		WidgetUtil.setName(schemaName, "com.sap.ndb.studio.admin.esrishapefilesimport.schemaname"); 
		schemaName.setEnabled(true);
		schemaName.setEditable(true);
		// Leaving a blank field puts the placeholder back, so the field is never shown empty
		// without focus.
		schemaName.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {			
				String text = schemaName.getText();
				if (text == null || text.trim().isEmpty())
					schemaName.setText(Messages.ImportTable_SCHEMA_XTXT);
			}
		});

		schemaName.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				resetText();
			}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				resetText();
			}
			
			// Toggles between placeholder and input: blank text becomes the placeholder, and the
			// exact placeholder becomes "". Clicking a field that shows the placeholder clears it,
			// and the modify listener then marks an ESRI page incomplete.
			private void resetText() {
				String text = schemaName.getText();
				if (text==null || text.trim().isEmpty()) {
					schemaName.setText(Messages.ImportTable_SCHEMA_XTXT);
				}
				else if (Messages.ImportTable_SCHEMA_XTXT.equals(text)) {
					schemaName.setText("");
				}
			}
		});
		
		schemaName.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validatePage();
			}
		});
	
		buttonBoth = new Button(container, SWT.CHECK);
		buttonBoth.setText(Messages.ExportImportTable_CATALOG_DATA_XCKL);
		// Checked by default. It has no listener, so toggling it does not revalidate the page.
		buttonBoth.setSelection(true);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(12, -1).span(1, 3).applyTo(buttonBoth);

		buttonWithDependencies = new Button(container, SWT.CHECK);
		buttonWithDependencies.setText(Messages.ExportTable_WITH_DEPENDENCIES_XCKL);
		buttonWithDependencies.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				validatePage();
			}
		});
		// Each checkbox spans one column and three rows of the four-column grid.
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(12, -1).span(1, 3).applyTo(buttonWithDependencies);

		hiddenLabel = new Label(container, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(hiddenLabel);

		buttonReplace = new Button(container, SWT.CHECK);
		if (isEsriFileImport()) {
			buttonReplace.setText(Messages.ImportTable_ESRISHAPEFILES_REPLACE_EXISTING_TABLES_XCKL);
		} else {
			buttonReplace.setText(Messages.ImportTable_REPLACE_EXISTING_TABLES_XCKL);	
		}
		
		buttonReplace.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				validatePage();
			}
		});
		GridDataFactory.fillDefaults().indent(12, -1).span(1, 3).applyTo(buttonReplace);

		return container;
	}

	private Composite createOptions(Composite parent) {
		Group container = new Group(parent, SWT.NONE);
		container.setText(Messages.ImportTable_OPTIONS_XGRP);
		GridLayoutFactory.fillDefaults().margins(12, 12).numColumns(2).applyTo(container);

		Label labelThread = new Label(container, SWT.NONE);
		labelThread.setText(Messages.ImportTable_PARALLEL_THREADS_XFLD);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).applyTo(labelThread);

		numberThreads = new NumberInput(container, SWT.BORDER, "1", "threads");
		// Allows at most three characters of input.
		numberThreads.setTextLimit(3);
		numberThreads.setValue(preferences.getNumberOfThreads());
		WidgetUtil.setName(numberThreads, "com.sap.ndb.studio.admin.tableimport.options.threads");
		numberThreads.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validatePage();
			}
		});

		if (isEsriFileImport()) {
			Label labelSRID = new Label(container, SWT.NONE);
			labelSRID.setText(Messages.ImportTable_PARALLEL_SRIDS_XFLD);
	
			numberSRID = new NumberInput(container, SWT.BORDER, "1", "srid");
			// Allows up to ten characters of input, compared with three for the thread count.
			numberSRID.setTextLimit(10);
			numberSRID.setValue(preferences.getNumberOfSRID());
			WidgetUtil.setName(numberSRID, "com.sap.ndb.studio.admin.tableimport.options.srid");
			numberSRID.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					validatePage();
				}
			});
		}

		// Only the thread input gets a 50-pixel width hint; the SRID input keeps its default
		// layout.
		GridDataFactory.fillDefaults().hint(50, -1).align(SWT.BEGINNING, SWT.CENTER).applyTo(numberThreads);
		return container;
	}

	/**
	 * ESRI imports need a schema that is neither blank nor the placeholder. For example, "  " or
	 * the placeholder leaves the page incomplete, while "GEO" completes it. Table imports are
	 * always complete. Every call clears the error message, including one set by
	 * getAvailableSchemas.
	 */
	private void validatePage() {
		if (isEsriFileImport()) {
			String text = schemaName.getText();
			if (text == null || text.trim().isEmpty())
				setPageComplete(false); 
			else {
				if (Messages.ImportTable_SCHEMA_XTXT.equals(text))
					setPageComplete(false);
				else 
					setPageComplete(true);
			}
		} else 
			setPageComplete(true);
		
		setErrorMessage(null);
	}
	
	/**
	 * Loads schemas in a separate thread and reads the outcome from status. On failure it shows
	 * the status message, marks the page incomplete and returns an empty list, so autocomplete
	 * offers no proposals.
	 */
	private List<String> getAvailableSchemas() {
		getWizard().executeRunnableInSeparateThread(new IRunnableWithProgress() {
			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				status = getManager().loadAvailableSchemas();
			}
		}, true);

		if (!status.isOK()) {
			setErrorMessage(status.getMessage());
			setPageComplete(false);
			return Collections.emptyList();
		}
		return getManager().getAvailableSchemas();
	}	
}
