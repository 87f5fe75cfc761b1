/*
 * Wizard page that starts or stops the database kernel profiler for chosen services, with an
 * optional wait time, memory limit and user filters. createPageContent builds every widget up
 * front; the first setVisible(true) runs initializePage, which creates the connection and
 * KernelProfilerContent, takes its TraceElementKernelProfiler model, wires listeners and loads the
 * model into the widgets. validatePage copies widget values back into that shared model,
 * setSummaryText renders it for the summary page, and performFinish validates once more before
 * asking KernelProfilerContent to start or stop. initializePage must run before any listener,
 * validation or finish call, because those use the model and content objects it sets.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.trace.TraceElementKernelProfiler;
import com.sap.ndb.studio.admin.trace.TraceElementKernelProfiler.HostWithPortForKernelProfiler;
import com.sap.ndb.studio.admin.trace.TraceElementKernelProfiler.KERNEL_PROFILER_STATUS;
import com.sap.ndb.studio.admin.trace.TraceElementKernelProfiler.MEMORY_UNIT;
import com.sap.ndb.studio.catalog.IFoundUser;
import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.dialogs.FindUserDialog;
import com.sap.ndb.studio.ui.forms.FormTextExtension;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.CheckBoxListDialogCombo;
import com.sap.ndb.studio.ui.widgets.NumberInput;
import com.sap.ndb.studio.ui.widgets.WarningProductionSystemComposite;

import java.sql.Connection;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Holds the widgets of both modes at once; the Start and Stop radio buttons decide which group is
 * enabled and which values validatePage writes into the profiler model.
 */
public class TraceKernelProfilerPage extends TraceBasePage {
	
	/**
	 * Width hint, in pixels, for the services combo and both user text fields.
	 */
	private static final int FIELD_WIDTH_HINT = 200;

    /** Default value meaning all users */
	private static final String ALL_DEFAULT = Messages.SQLTrace_All_Default_xfld;

	/**
	 * Created lazily in initializePage from the wizard input's system and connection, and reused
	 * later by the find-user dialog.
	 */
	private AdminConnection m_adminConnection;

	/**
	 * Model shared by fillContents, validatePage, setSummaryText and KernelProfilerContent; it
	 * stays null until initializePage runs, which is why the focus listeners test it.
	 */
	private TraceElementKernelProfiler m_traceElementKernelProfiler;
	/**
	 * Supplies the profiler status and model, and performs the actual start or stop in
	 * performFinish.
	 */
	private KernelProfilerContent m_kernelProfilerContent;

	/**
	 * True when the feature list contains KERNEL_PROFILER_1; it decides whether the user filter
	 * fields are shown and listed in the summary.
	 */
	private boolean supportsKernelProfiler1 = false;

 	/**
 	 * Status text, first set to an unknown state and replaced by fillContents.
 	 */
 	private Label 					m_lblStatus;
 	/**
 	 * The Start and Stop radio buttons sit in different parent composites, so SWT does not group
 	 * them; each selection listener clears the other button by hand.
 	 */
 	private Button 					m_rbtnStart;
 	private Button                 m_rbtnStop;

	//Data fields for starting
	private Label						m_ComboLabel;
	/**
	 * Check-box list whose items carry their HostWithPortForKernelProfiler as element data, read
	 * back through getCheckedElements.
	 */
	private CheckBoxListDialogCombo    m_servicesCombo;
	
	private Label					m_lblWaitTime;
	/**
	 * A blank value is stored in the model as -1; fillContents shows -1 as a blank field.
	 */
	private NumberInput            m_txtWaitTime;
	private Label					m_lblMemoryLimit;
	/**
	 * Same blank-to-minus-one rule as the wait time; the unit comes from m_cmbMemoryUnit.
	 */
	private NumberInput            m_txtMemoryLimit;
 	/**
 	 * Items are the MEMORY_UNIT labels in ordinal order, so a selection index equals the enum
 	 * ordinal.
 	 */
 	private Combo                  m_cmbMemoryUnit;
	private Label                  dbUserLabel;
	private Label                  applUserLabel;
	private Text                   dbUserText;
	private Button	               findUserButton;
	private Text                   applicationUserText;		
	/**
	 * Empty label that fills the third column of the application user row; hidden together with
	 * the user fields.
	 */
	private Label                  applUserLabelCol3;	

	//Data fields for stopping
	private Button 				   m_cbxPrintFormat;

	/**
	 * Resets the model to its defaults and reloads every widget from it.
	 */
	private Button                 m_btnRestoreDefaults;

	private Label                 m_lblTraceFileCpu;
	private Label                 m_txtTraceFileCpu;
	private Label                 m_lblTraceFileWaitTime;
	private Label                 m_txtTraceFileWaitTime;

	/**
	 * The warning is shown only in Start mode, the info only in Stop mode.
	 */
	private CLabel                m_lblWarning, m_lblInfo;

	public TraceKernelProfilerPage(final String pageName, final EList<String> features) {
		super(pageName, features);
		// The features list must not be null; the profiler-1 flag is fixed here for the page's
		// lifetime.
		supportsKernelProfiler1 = features.contains(ActiveFeature.KERNEL_PROFILER_1.name());
	}

	/**
	 * Create contents of the wizard.
	 */
	protected void createPageContent(final Composite parent) {
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent.getShell(), "com.sap.ndb.studio.admin.bdd27500bb571014b7f7e61e7c4cda04");
		// Labels are collected in MEMORY_UNIT.values() order, so combo index and ordinal match;
		// fillContents relies on that when it selects by ordinal.
		final int len = MEMORY_UNIT.values().length;
		final String [] memoryUnitLabels = new String [len];
		int i = 0;
		for (MEMORY_UNIT uv : MEMORY_UNIT.values()) {
			memoryUnitLabels[i++] = uv.getLabel();
		}
		
      	final GridLayout gl_parent = new GridLayout(1, false);
 		gl_parent.verticalSpacing = 10;
		parent.setLayout(gl_parent);
		
		// Production warning banner is added above the scrolled area only when the wizard reports
		// a production system.
		if (((TraceWizard)getWizard()).isProductionSystem()) {
			new WarningProductionSystemComposite(parent).setLayoutData(new GridData(SWT.NONE, SWT.NONE, false, false, 3, 0));
		}

		// All options live in a scrolled composite; together with setMinSize below, scrollbars
		// appear once the area is smaller than 400 by 240.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		final Composite cmpAll = new Composite(scrolledComposite, SWT.NONE);
	 	final GridLayout gl_cmpAll = new GridLayout(2, false);
	 	gl_cmpAll.verticalSpacing = 7;
	 	gl_cmpAll.horizontalSpacing = 7;
		cmpAll.setLayout(gl_cmpAll);
	//-----
		final Label lblNewLabel = new Label(cmpAll, SWT.NONE);
		lblNewLabel.setBounds(0, 0, 49, 13);
		lblNewLabel.setText(Messages.TraceKernelProfilerPage_Status_XFLD);

			m_lblStatus = new Label(cmpAll, SWT.NONE);
			WidgetUtil.setName(m_lblStatus, "m_lblStatus");
			m_lblStatus.setText(Messages.TRACEEDITORSECTION_UNKNOWN_STATUS_XTXT);

	//-----
		final Composite cmpStartKernelProfiler = new Composite(cmpAll, SWT.NONE);
		final GridData gd_cmpStartKernelProfiler = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
		gd_cmpStartKernelProfiler.horizontalIndent = 25;
		cmpStartKernelProfiler.setLayoutData(gd_cmpStartKernelProfiler);
		cmpStartKernelProfiler.setLayout(new GridLayout(1, false));
		
				m_rbtnStart = new Button(cmpStartKernelProfiler, SWT.RADIO);
				WidgetUtil.setName(m_rbtnStart, Messages.TraceKernelProfilerPage_Start_XBUT);
				// Choosing Start clears Stop, drops any error message and re-applies the enabled
				// state of both groups.
				m_rbtnStart.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(final SelectionEvent e) {
						if (m_rbtnStop.getSelection()) {
							m_rbtnStop.setSelection(false);
							setErrorMessage(null);
							enableInputFields();
						}
					}
				});
				m_rbtnStart.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1));
				m_rbtnStart.setSize(151, 16);
				m_rbtnStart.setText(Messages.TraceKernelProfilerPage_Start_XBUT);

		final Composite startOptionsCompo = new Composite(cmpStartKernelProfiler, SWT.NONE);
		// Start options use three columns: label, input, then a filler or button, so every row
		// needs exactly three cells to keep the next label on a new row.
		GridLayoutFactory.fillDefaults().numColumns(3).extendedMargins(8, 0, 10, 0).applyTo(startOptionsCompo);
		GridDataFactory.fillDefaults().indent(18, 0).applyTo(startOptionsCompo);
				
				m_ComboLabel = new Label(startOptionsCompo, SWT.NONE);
				m_ComboLabel.setText(Messages.KernelProfilerContent_ServiceToProfile_XFLD);

				m_servicesCombo = new CheckBoxListDialogCombo(startOptionsCompo, SWT.READ_ONLY | SWT.BORDER);
				m_servicesCombo.setVisibleItemCount(12);
				GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, -1).indent(5, 0).applyTo(m_servicesCombo);
				WidgetUtil.setName(m_servicesCombo, "m_services");
		
				// Filler for the third column of the services row.
				new Label(startOptionsCompo, SWT.NONE);

				m_lblWaitTime = new Label(startOptionsCompo, SWT.NONE);
				m_lblWaitTime.setSize(68, 16);
				m_lblWaitTime.setText(Messages.TraceKernelProfilerPage_WaitTime_XFLD);

				m_txtWaitTime = new NumberInput(startOptionsCompo, SWT.BORDER | SWT.RIGHT, "");
				WidgetUtil.setName(m_txtWaitTime, Messages.TraceKernelProfilerPage_WaitTime_XFLD);
				m_txtWaitTime.setNegativPossible(true);
				GridDataFactory.fillDefaults().indent(5, 0).applyTo(m_txtWaitTime);

				new Label(startOptionsCompo, SWT.NONE);
				m_txtWaitTime.setSize(112, 19);
				m_txtWaitTime.setTextLimit(10);
				
				m_lblMemoryLimit = new Label(startOptionsCompo, SWT.NONE);
				m_lblMemoryLimit.setSize(85, 16);
				m_lblMemoryLimit.setText(Messages.TraceKernelProfilerPage_MemoryLimit_XFLD);

				// Holds the memory number field and its unit combo side by side inside one middle
				// cell.
				final Composite memoryCompo = new Composite(startOptionsCompo, SWT.NONE);
				GridLayoutFactory.fillDefaults().numColumns(2).applyTo(memoryCompo);
				GridDataFactory.fillDefaults().indent(5, 0).applyTo(memoryCompo);

				// Filler for the third column of the memory row.
				new Label(startOptionsCompo, SWT.NONE);

				m_txtMemoryLimit = new NumberInput(memoryCompo, SWT.BORDER | SWT.RIGHT, "");
				WidgetUtil.setName(m_txtMemoryLimit, Messages.TraceKernelProfilerPage_MemoryLimit_XFLD);
				m_txtMemoryLimit.setTextLimit(10);
				
				m_cmbMemoryUnit = new Combo(memoryCompo, SWT.READ_ONLY);
				WidgetUtil.setName(m_cmbMemoryUnit, "m_cmbMemoryUnit");
				m_cmbMemoryUnit.setItems(memoryUnitLabels);
				// Initial unit selection only; fillContents replaces it with the model's unit.
				m_cmbMemoryUnit.select(1);
		
			dbUserLabel = new Label(startOptionsCompo, SWT.NONE);
			dbUserLabel.setText(Messages.PerfTrace_DBUSER_XFLD);
			         
			dbUserText = new Text(startOptionsCompo, SWT.BORDER);
			GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, -1).align(SWT.FILL, SWT.BEGINNING).indent(5, 5).applyTo(dbUserText);
			WidgetUtil.setName(dbUserText, "user");
			// Information decoration that shows the user-entry hint next to the field.
			ControlDecoration userTextDecoration = new ControlDecoration(dbUserText, SWT.LEFT | SWT.TOP);
			userTextDecoration.setDescriptionText(Messages.PerfTrace_ENTER_USER_YDES);
			userTextDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
			userTextDecoration.show();
			
			// Third cell of the database user row; opens the find-user dialog.
			findUserButton = new Button(startOptionsCompo, SWT.NONE);
			findUserButton.setImage(Images.IMAGES_OBJ16.OPEN_USER.image());
			WidgetUtil.setName(findUserButton, "user_btn");
			
		applUserLabel = new Label(startOptionsCompo, SWT.NONE);
		applUserLabel.setText(Messages.PerfTrace_APPLICATION_USER_XFLD);
		         
		applicationUserText = new Text(startOptionsCompo, SWT.BORDER);
		GridDataFactory.fillDefaults().hint(FIELD_WIDTH_HINT, -1).align(SWT.FILL, SWT.BEGINNING).indent(5, -1).applyTo(applicationUserText);
		WidgetUtil.setName(applicationUserText, "appluser");
		ControlDecoration applicationUserDecoration = new ControlDecoration(applicationUserText, SWT.LEFT | SWT.TOP);
		applicationUserDecoration.setDescriptionText(Messages.PerfTrace_ENTER_APPL_USER_YDES);
		applicationUserDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		applicationUserDecoration.show();

		applUserLabelCol3 = new Label(startOptionsCompo, SWT.NONE);
		
	//-----	
		final Composite cmpStopKernelProfiler = new Composite(cmpAll, SWT.NONE);
		final GridData gd_cmpStopKernelProfiler = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
		gd_cmpStopKernelProfiler.horizontalIndent = 25;
		cmpStopKernelProfiler.setLayoutData(gd_cmpStopKernelProfiler);
		// Stop options use three columns, and most rows span all three.
		cmpStopKernelProfiler.setLayout(new GridLayout(3, false));

				m_rbtnStop = new Button(cmpStopKernelProfiler, SWT.RADIO);
				WidgetUtil.setName(m_rbtnStop, Messages.TraceKernelProfilerPage_Stop_XBUT);
				// Choosing Stop clears Start, drops any error message and re-applies the enabled
				// state of both groups.
				m_rbtnStop.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(final SelectionEvent e) {
						if (m_rbtnStart.getSelection()) {
							m_rbtnStart.setSelection(false);
							setErrorMessage(null);
							enableInputFields();
						}
					}
				});
				m_rbtnStop.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
				m_rbtnStop.setSize(149, 16);
				m_rbtnStop.setText(Messages.TraceKernelProfilerPage_Stop_XBUT);
				
				m_cbxPrintFormat = new Button(cmpStopKernelProfiler, SWT.CHECK);
				final GridData gd_cbxFormat = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
				gd_cbxFormat.horizontalIndent = 18;
				m_cbxPrintFormat.setLayoutData(gd_cbxFormat);
				m_cbxPrintFormat.setText(Messages.TraceKernelProfilerPage_Format_XCKL);

				// Empty labels used as spacers in the three-column stop grid.
				new Label(cmpStopKernelProfiler, SWT.NONE);
				new Label(cmpStopKernelProfiler, SWT.NONE);
				new Label(cmpStopKernelProfiler, SWT.NONE);
				new Label(cmpStopKernelProfiler, SWT.NONE);

				m_lblWarning = new CLabel(cmpStopKernelProfiler, SWT.NONE);
				m_lblWarning.setText(Messages.TraceKernelProfilerPage_PerformanceWarning_XMSG);
				m_lblWarning.setImage(Images.IMAGES_OBJ16.WARNING.image());
				m_lblWarning.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

				m_lblInfo = new CLabel(cmpStopKernelProfiler, SWT.NONE);
				m_lblInfo.setText(Messages.TraceKernelProfilerPage_PerformanceInfo_XMSG);
				m_lblInfo.setImage(Images.IMAGES_OBJ16.INFO.image());
				m_lblInfo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

				m_lblTraceFileCpu = new Label(cmpStopKernelProfiler, SWT.NONE);
				final GridData gd_lblTraceFileCpu = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
				gd_lblTraceFileCpu.horizontalIndent = 18;
				m_lblTraceFileCpu.setLayoutData(gd_lblTraceFileCpu);
				m_lblTraceFileCpu.setText(Messages.TraceKernelProfilerPage_TraceFileCpu_XFLD);

				m_txtTraceFileCpu = new Label(cmpStopKernelProfiler, SWT.NONE);
				// Fixed file name pattern shown to the user; it is not taken from the message
				// bundle.
				m_txtTraceFileCpu.setText(" CPU_<SERVICE>_<HOST>_<PORT>_<TIMESTAMP>");
				m_txtTraceFileCpu.setEnabled(true);
				m_txtTraceFileCpu.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

				new Label(cmpStopKernelProfiler, SWT.NONE);
				
				m_lblTraceFileWaitTime = new Label(cmpStopKernelProfiler, SWT.NONE);
				final GridData gd_lblTraceFileWaitTime = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
				gd_lblTraceFileWaitTime.horizontalIndent = 18;
				m_lblTraceFileWaitTime.setLayoutData(gd_lblTraceFileWaitTime);
				m_lblTraceFileWaitTime.setText(Messages.TraceKernelProfilerPage_TraceFileWaitTime_XFLD);

				m_txtTraceFileWaitTime = new Label(cmpStopKernelProfiler, SWT.NONE);
				m_txtTraceFileWaitTime.setText(" WAIT_<SERVICE>_<HOST>_<PORT>_<TIMESTAMP>");
				m_txtTraceFileWaitTime.setEnabled(true);
				m_txtTraceFileWaitTime.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

	// -----
		scrolledComposite.setMinSize(new Point(400, 240));
		scrolledComposite.setContent(cmpAll);

	 	// Placed on the outer parent below the scrolled area, so it stays visible whatever the
	 	// scroll position.
	 	m_btnRestoreDefaults = new Button(parent, SWT.NONE);
	 	m_btnRestoreDefaults.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					setDefaultValues();
				}
			});
		m_btnRestoreDefaults.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		m_btnRestoreDefaults.setText(Messages.TraceKernelProfilerPage_RestoreDefaults_XBUT);
		// Takes its size from the wizard dialog's Finish button.
		m_btnRestoreDefaults.setSize(getDialog().getButtonFinish().getSize());
	}

	@Override
	public IWizardPage getNextPage() {
		// Always leads to the page registered as SUMMARY, whichever mode is selected.
		return getWizard().getPage("SUMMARY");
	}

	@Override
	public void setVisible(final boolean visible) {
		// Initialisation happens lazily on the first show; reflow then recomputes the layout
		// before the base class makes the page visible.
		if (visible) {
			setTitle(Messages.TraceEditorSection_Kernel_Profiler_XTIT);
			if (!isInitialized()) {
				initializePage();
			}
			reflow();
		}
		super.setVisible(visible);
	}

	@Override
	protected void initializePage() {
		// Connection and content are created only once and reused; the model is fetched again from
		// the content on every call.
		if (m_adminConnection == null) 
			m_adminConnection = new AdminConnection(getTraceWizard().getInput().getSAPSystem(), getTraceWizard().getInput().getConnection());
		if (m_kernelProfilerContent == null)
			m_kernelProfilerContent = new KernelProfilerContent(m_adminConnection);

		m_traceElementKernelProfiler = m_kernelProfilerContent.getTraceElementKernelProfiler();

		// Listeners are added after the model is set, because the focus listeners check it;
		// fillContents then loads the model into the widgets before the base class finishes
		// initialisation.
		initListeners();
		fillContents();
		super.initializePage();
	}

	private void initListeners() {

		// Every change to the checked services refreshes the tooltip and validates again, which
		// also copies the checks into the model.
		m_servicesCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				setComboTooltip();
				validatePage();
			}
		});

		// Upper-cases typed or pasted text by code point unless it equals ALL_DEFAULT exactly, so
		// setting the placeholder passes through unchanged.
		dbUserText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(final VerifyEvent e) {
				if (!e.text.equals(ALL_DEFAULT))
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
			}
		});
		dbUserText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(final FocusEvent e) {
				// On leaving the field, blank input is shown as ALL_DEFAULT again and other input
				// is trimmed; for example "  ABC " becomes "ABC".
				if (m_traceElementKernelProfiler != null) {
					final String value = dbUserText.getText().trim();
					if (value.isEmpty())
						dbUserText.setText(ALL_DEFAULT);
					else 
						dbUserText.setText(value + "");
				}
			}
			@Override
			public void focusGained(final FocusEvent e) {
				// On entry, the placeholder is replaced by a single space so the user types into a
				// blank field; the space is trimmed away on focus loss.
				if (dbUserText.getText().equals(ALL_DEFAULT))
					dbUserText.setText(" ");
			}
		});
		findUserButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// A non-empty dialog result replaces the field text; the disposal check covers the
				// page closing while the dialog was open.
				String usersFromDlg = getUsersStringFromDialog(e);
				if (usersFromDlg != null && usersFromDlg.length() > 0) {
					if (!dbUserText.isDisposed()) {
						dbUserText.setText(usersFromDlg);
					}
				}
			}
			
			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				// NOP
			}
		});
		applicationUserText.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(final VerifyEvent e) {
				if (!e.text.equals(ALL_DEFAULT))
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
			}
		});
		applicationUserText.addFocusListener(new FocusListener() {
			@Override
			public void focusLost(final FocusEvent e) {
				// Same placeholder and trimming rule as for the database user field.
				if (m_traceElementKernelProfiler != null) {
					final String value = applicationUserText.getText().trim();
					if (value.isEmpty())
						applicationUserText.setText(ALL_DEFAULT);
					else 
						applicationUserText.setText(value + "");
				}
			}
			@Override
			public void focusGained(final FocusEvent e) {
				if (applicationUserText.getText().equals(ALL_DEFAULT))
					applicationUserText.setText(" ");
			}
		});
		// The page itself also receives selection and modify events from these widgets as a
		// generic listener.
		m_servicesCombo.addListener(SWT.Selection, this);
		dbUserText.addListener(SWT.Modify, this);
		applicationUserText.addListener(SWT.Modify, this);
	}

	private void fillContents() {
		// The profiler status picks the mode: ACTIVE gives Stop mode, with services checked by
		// their active flag; any other status gives Start mode.
		final KERNEL_PROFILER_STATUS ps = m_kernelProfilerContent.getKernelProfilerStatus();
			m_lblStatus.setText(ps.getText());

		m_servicesCombo.removeAll();
		if (ps == KERNEL_PROFILER_STATUS.ACTIVE) {
			for (HostWithPortForKernelProfiler service : m_traceElementKernelProfiler.getServices()) {
				m_servicesCombo.add(getServieHostPortString(service), service, service.getServiceWithActiveKernelProfiler());
			}
			m_lblStatus.setText(Messages.TRACEEDITORSECTION_ACTIVE_XTXT);
			m_rbtnStart.setSelection(false);
			m_rbtnStop.setSelection(true);
		} else {
			// In Start mode only the first service named indexserver or nameserver, compared in
			// lower case, is pre-checked, and each model flag is set to match. With services
			// NAMESERVER, indexserver, xsengine in that order, only NAMESERVER is checked.
			boolean firstIndexserverFound = false;
			for (HostWithPortForKernelProfiler service : m_traceElementKernelProfiler.getServices()) {
				boolean checked = false;
				if (!firstIndexserverFound && 
						(service.getServiceName().toLowerCase(Locale.ENGLISH).equals("indexserver") ||
								service.getServiceName().toLowerCase(Locale.ENGLISH).equals("nameserver"))) {
					firstIndexserverFound = true;
					checked = true;
				}
				m_servicesCombo.add(getServieHostPortString(service), service, checked);
				service.setServiceWithActiveKernelProfiler(checked);
			}
			m_lblStatus.setText(Messages.TRACEEDITORSECTION_INACTIVE_XTXT);
			m_rbtnStart.setSelection(true);
			m_rbtnStop.setSelection(false);
		}
		setComboTooltip();
	    // -1 in the model means no value and is shown as an empty field.
	    long l = (m_traceElementKernelProfiler.getWaitTime());
		if (l != -1L) {
			m_txtWaitTime.setText(Long.toString(l));
		} else {
			m_txtWaitTime.setText("");
		}
		l = m_traceElementKernelProfiler.getMemoryLimit();
		if (l != -1L) {
			m_txtMemoryLimit.setText(Long.toString(l));
		} else {
			m_txtMemoryLimit.setText("");
		}
		// Selecting by ordinal depends on the combo items being built in enum order.
		m_cmbMemoryUnit.select(m_traceElementKernelProfiler.getMemoryUnit().ordinal());
		m_cbxPrintFormat.setSelection(m_traceElementKernelProfiler.isFormatkcachegrind());
		String tmp = m_traceElementKernelProfiler.getUser();
		// An empty user in the model is shown as the ALL_DEFAULT placeholder.
		dbUserText.setText(tmp.equals("") ? ALL_DEFAULT : tmp);
		tmp = m_traceElementKernelProfiler.getApplUser();
		applicationUserText.setText(tmp.equals("") ? ALL_DEFAULT : tmp);
		
		// Description text and initial focus follow the mode chosen above.
		if (m_rbtnStart.getSelection()) {
			setDescription(Messages.TraceKernelProfilerPage_DescriptionStart_YDES);
			m_rbtnStart.setFocus();
		} else {
			setDescription(Messages.TraceKernelProfilerPage_DescriptionStop_YDES);
			m_rbtnStop.setFocus();
		}
		// Enabled state is applied before user fields are hidden, so a later reflow sees the final
		// state.
		enableInputFields();
		setFieldVisibility();
	}

	/**
	 * Joins the labels of the checked services with ", " and then drops the trailing separator;
	 * two checked services give "indexserver (h1:30003), nameserver (h1:30001)", and none gives an
	 * empty tooltip.
	 */
	private void setComboTooltip() {
		String tmp = "";
		for (HostWithPortForKernelProfiler service : m_servicesCombo.getCheckedElements(HostWithPortForKernelProfiler[].class)) {
			tmp += getServieHostPortString(service) + ", ";
		}
		if(tmp.length() >0) {
			tmp = tmp.substring(0, tmp.length() - 2);
		}
		m_servicesCombo.setToolTipText(tmp);
	}
	
	/**
	 * Builds "name (host:port)"; setSummaryText builds the same format inline.
	 */
	private String getServieHostPortString(HostWithPortForKernelProfiler service) {
		return service.getServiceName() + " (" + service.getHost() + ":" + service.getPort() + ")";
	}

	/**
	 * Without the profiler-1 feature, all six user filter widgets are excluded from the layout and
	 * the area is reflowed; nothing here shows them again.
	 */
	private void setFieldVisibility() {
		if(!supportsKernelProfiler1) {
        	WidgetUtil.setExclude(dbUserLabel, true);
        	WidgetUtil.setExclude(applUserLabel, true);
        	WidgetUtil.setExclude(dbUserText, true);
        	WidgetUtil.setExclude(findUserButton, true);
        	WidgetUtil.setExclude(applicationUserText, true);
        	WidgetUtil.setExclude(applUserLabelCol3, true);
			reflow();
		}
	}

	/**
	 * Each radio button is enabled only while it is selected, so the mode fillContents set cannot
	 * be switched from the other button. Start mode enables the start inputs and the warning; Stop
	 * mode enables the format check box and shows the info and file name rows.
	 */
	private void enableInputFields() {
		final boolean startSelected = m_rbtnStart.getSelection();
			m_rbtnStart.setEnabled(startSelected);
			m_lblWaitTime.setEnabled(startSelected);
			m_txtWaitTime.setEnabled(startSelected);
			m_lblMemoryLimit.setEnabled(startSelected);
			m_txtMemoryLimit.setEnabled(startSelected);
			m_cmbMemoryUnit.setEnabled(startSelected);
			m_lblWarning.setVisible(startSelected);
			 m_ComboLabel.setEnabled(startSelected);
			 m_servicesCombo.setEnabled(startSelected);
			dbUserLabel.setEnabled(startSelected);
			applUserLabel.setEnabled(startSelected);
			dbUserText.setEnabled(startSelected);
			findUserButton.setEnabled(startSelected);
			applicationUserText.setEnabled(startSelected);
			
		m_rbtnStop.setEnabled(!startSelected);
		 m_cbxPrintFormat.setEnabled(!startSelected);
		m_lblTraceFileCpu.setEnabled(!startSelected);
		m_lblTraceFileWaitTime.setEnabled(!startSelected);
		m_lblInfo.setVisible(!startSelected);
		m_lblTraceFileCpu.setVisible(!startSelected);
		m_txtTraceFileCpu.setVisible(!startSelected);
		m_lblTraceFileWaitTime.setVisible(!startSelected);
		m_txtTraceFileWaitTime.setVisible(!startSelected);
	}

	@Override
	protected boolean validatePage() {
		// At least one service must be checked, whichever mode is selected.
		if (m_servicesCombo.getCheckedElements().length == 0) {
			setErrorMessage(Messages.PerfTrace_WIZRAD_ONE_SERVICE_XTXT);
			return false;
		}
		
		// Unless the text contains ALL_DEFAULT, a comma or an inner space after trimming means
		// more than one user and fails; "A B" and "A,B" fail, while " A " passes.
		if (!dbUserText.getText().contains(ALL_DEFAULT) && (dbUserText.getText().trim().contains(",") || dbUserText.getText().trim().contains(" "))) {
			setErrorMessage(Messages.PerfTrace_ONE_USER_YDES);
			return false;
		}

		if (!applicationUserText.getText().contains(ALL_DEFAULT) && (applicationUserText.getText().trim().contains(",") || applicationUserText.getText().trim().contains(" "))) {
			setErrorMessage(Messages.PerfTrace_ONE_APPL_USER_YDES);
			return false;
		}			

		// All model flags are cleared and then set from the checked elements, so the model mirrors
		// the combo exactly; this side effect happens on every validation.
		for (HostWithPortForKernelProfiler service : m_traceElementKernelProfiler.getServices()) {
			service.setServiceWithActiveKernelProfiler(false);
		}
		for (HostWithPortForKernelProfiler service : m_servicesCombo.getCheckedElements(HostWithPortForKernelProfiler[].class)) {
			service.setServiceWithActiveKernelProfiler(true);
		}
		// Any exception in this block, such as a NumberFormatException from Long.parseLong,
		// becomes the error message and fails validation.
		try {
			if (m_rbtnStart.getSelection()) {
					String str = m_txtWaitTime.getText();
					if (str.trim().length() == 0) {
						m_traceElementKernelProfiler.setWaitTime(-1L);
					} else {
						m_traceElementKernelProfiler.setWaitTime(Long.parseLong(str));
					}
					str = m_txtMemoryLimit.getText();
					if (str.trim().length() == 0) {
						m_traceElementKernelProfiler.setMemoryLimit(-1L);
					} else {
						m_traceElementKernelProfiler.setMemoryLimit(Long.parseLong(str));
					}
					// The unit is looked up by the label shown in the combo.
					m_traceElementKernelProfiler.setMemoryUnit(MEMORY_UNIT.getByLabel(m_cmbMemoryUnit.getText()));
	
				   // The placeholder is stored as an empty user string, the reverse of what
				   // fillContents does.
				   if(dbUserText.getText().equals(ALL_DEFAULT))
	        			m_traceElementKernelProfiler.setUser("");
	        		else 
	        			m_traceElementKernelProfiler.setUser(dbUserText.getText());
	
				   if(applicationUserText.getText().equals(ALL_DEFAULT))
	        			m_traceElementKernelProfiler.setApplUser("");
	        		else 
	        			m_traceElementKernelProfiler.setApplUser(applicationUserText.getText());

				} else {
					// Stop mode stores only the output format flag; the start values in the model
					// stay as they were.
					m_traceElementKernelProfiler.setFormatkcachegrind(m_cbxPrintFormat.getSelection());
				}
				setErrorMessage(null);
				setMessage(null);
		} catch (Exception ex) {
			setMessage(null);
		    setErrorMessage(ex.getMessage());
			return false;
		}
		return true;
	}
	
	@Override
	protected boolean prepareForNextPage() {
		clearStatus();
		showStatusMessage();
		return true;
	}

	@Override
	protected void setSummaryText(FormTextExtension text) {
		text.appendHeader(null, Messages.TraceSummaryPageConfiguration_Details_YDES, true);
		text.appendItem("", "", 10, 150, true);
		// Start details are listed when Start is selected with privilege, or Stop is selected
		// without it (then without the Start line). Start without privilege falls to the else
		// branch and reports that the trace stays stopped, and Stop with privilege lists the stop
		// action.
		if ((m_rbtnStart.getSelection() && hasPrivilege) || (m_rbtnStop.getSelection() && !hasPrivilege)) {
			if (hasPrivilege) {
				text.appendItem(Messages.TraceKernelProfilerPage_Start_XTXT, "", 10, 150, true);
			}
			String label = Messages.KernelProfilerContent_ServiceToProfile_XFLD;
			// Lists services from the model flags set by validatePage; only the first listed row
			// gets the label and later rows leave it blank.
			for (HostWithPortForKernelProfiler service : m_traceElementKernelProfiler.getServices()) {
				if (! service.getServiceWithActiveKernelProfiler()) {
					continue;
				}
				text.appendItem(label, service.getServiceName() + " (" + service.getHost() + ":"  + service.getPort() + ")", 10, 150, true);
				label = "";
			}
			String str = m_txtWaitTime.getText();
			if (str.trim().length() > 0) {
				text.appendItem(Messages.TraceKernelProfilerPage_WaitTime_XFLD, str, 10, 150, true);
			}
		   	str = m_txtMemoryLimit.getText();
			if (str.trim().length() > 0) {
				text.appendItem(Messages.TraceKernelProfilerPage_MemoryLimit_XFLD, str + " " + m_cmbMemoryUnit.getText(), 10, 150, true);
			}
		   	if(supportsKernelProfiler1) {
				text.appendItem(Messages.PerfTrace_DBUSER_XFLD, dbUserText.getText(), 10, 150, true);	
				text.appendItem(Messages.PerfTrace_APPLICATION_USER_XFLD, applicationUserText.getText(), 10, 150, true);	
		   	}
		} else {
			if (hasPrivilege) {
				text.appendItem(Messages.TraceKernelProfilerPage_StopKernelProfilerAndPrintSamplingData_XMSG, "", 10, 150, true);
				if (m_cbxPrintFormat.getSelection()) {
					text.appendItem(Messages.TraceKernelProfilerPage_PrintSettings_XFLD, m_cbxPrintFormat.getText(), 10, 150, true);
				}
			} else {
				text.appendItem(Messages.TraceKernelProfilerPage_TRACE_REMAINES_STOPPED_YTXT, "", 10, 150, true);
			}
		}
	}

	@Override
	public boolean performFinish() {
		// Validates again so the model holds the current widget values, then starts or stops the
		// profiler; a failed status shows its exception text and keeps the wizard open.
		boolean result = validatePage();
		IStatus status = Status.OK_STATUS;
		if (result) {
			if (m_rbtnStart.getSelection()) {
				status = m_kernelProfilerContent.startKernelProfiler();
			} else {
				status = m_kernelProfilerContent.stopKernelProfiler();
			}
			if (status.isOK()) {			
				return super.performFinish();
			} else {
				 setErrorMessage(status.getException().toString());
			}
		}
		return false;
	}

	@Override
	protected String getSummaryDescription() {
		// Both modes return the same review text.
		if(m_rbtnStart.getSelection()) {
			return Messages.TRACE_REVIEW_XTXT;
		} else {
			return Messages.TRACE_REVIEW_XTXT;
		}		
	}

	/**
	 * Resets the model first, then fillContents redraws all widgets from it, including mode and
	 * status.
	 */
	protected void setDefaultValues() {
		m_traceElementKernelProfiler.setDefaultValues();
		fillContents();
	}

    /**
     * Opens the find-user dialog modally on the admin connection and appends the name of every
     * IFoundUser in the result without a separator; a cancelled or empty dialog gives an empty
     * string.
     */
    protected String  getUsersStringFromDialog(SelectionEvent e) {
    	StringBuffer user = new StringBuffer();
		Connection connection = m_adminConnection.getConnection();
		FindUserDialog dlg = new FindUserDialog(PlatformUI.getWorkbench().getDisplay().getActiveShell(), connection, false);
		dlg.setTitle(Messages.SQLTrace_Find_User_xtit);
		dlg.open();
		
		if (dlg.getResult() != null && dlg.getResult().length > 0) {
			for (Object foundUser : dlg.getResult()) {
				if (foundUser instanceof IFoundUser) {
					user.append(((IFoundUser) foundUser).getUserName());
				}
			}
		}
        return user.toString();
    }
}
