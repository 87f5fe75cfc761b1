package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ui.controls.swt.basic.combos.TableViewerComboEx;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.misc.InfoBarComposite;
import com.sap.ui.controls.swt.jface.TableLabelProvider;
import java.net.URI;
import java.util.Arrays;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.part.EditorPart;

public class PrivilegeEditor extends EditorPart {

	private PrivilegeFormToolkit 		toolkit 							= null;
	private TableViewer					tableViewer							= null;
	protected AnalyticPrivilege			privilege							= null;
	private static Color				COLOR_WHITE 						= Colors.White;
	protected FiltersComposite			filtersComposite					= null;
	private ValidityComposite			validityComposite					= null; 
	private IPrivilegeContext 			context								= null;
	private TransactionalEditingDomainImpl editingDomain 					= null;
	private SQLEditor					sqlEditor							= null;
	/**
	 * These flags track which radio mode is active. The SQL text listener and its canExecute read
	 * them, and the dynamic selection listener sets them.
	 */
	private boolean 					isAttributeRadioButtonSelected 		= false;
	private boolean 					isSQLEditorRadioButtonSelected 		= false;
	private boolean 					isDynamicRadioButtonSelected 		= false;
	private StyledText					sqlEditorTextWidget 				= null;
	
	/** Shared composite for attributes, SQL and dynamic radio buttons */
	private Label     					sqlDescriptionLabel              	= null;
	private StackLayout 				sqlAPRadioStackLayout 				= null;
	private Composite 					sharedSQLAPRadioComposite 			= null;
	
	private Button						attributesRadioButton               = null;
	private Button						sqlEditorRadioButton                = null;
	private Button						dynamicRadioButton                  = null;
	private ButtonText                  conditionalProcedureButtontext      = null;
	
	private Composite					attributesSQLPrivilegeComposite		= null;
	private Composite					sqlEditorSQLPrivilegeComposite		= null;
	private Composite					dynamicSQLPrivilegeComposite		= null;
	private TableViewerComboEx			sqlProcedureTypesTableViewerComboEx = null;
	
	private InfoBarComposite infoBarComposite = null;
	
	/**
	 * Builds the SQL privilege area: three radio buttons choose which of three panels (attributes,
	 * SQL editor, dynamic procedure) is shown in one stacked composite. toolkit, context,
	 * editingDomain and privilege are dereferenced here and must be set before this is called.
	 */
	private void createSQLPrivilegeContents(final Composite composite) {

		if (AnalyticPrivilegePlugin.isDebug()) {

			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");

		}

		final Composite restrictionMainComposite = new Composite(composite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.makeColumnsEqualWidth = false;
		GridData myGridData = null;
		myGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		myGridData.verticalSpan = 2;
		myGridData.horizontalSpan = 2;
		restrictionMainComposite.setBackground(COLOR_WHITE);
		restrictionMainComposite.setLayout(layout);
		restrictionMainComposite.setLayoutData(myGridData);

		attributesRadioButton = new Button(restrictionMainComposite,SWT.RADIO);
		attributesRadioButton.setText(Messages.ATTRIBUTES_XBUT);
		attributesRadioButton.setBounds(10, 5, 80, 25);
		attributesRadioButton.setBackground(COLOR_WHITE);
		
		sqlEditorRadioButton = new Button(restrictionMainComposite,SWT.RADIO);
		sqlEditorRadioButton.setText(Messages.SQL_EDITOR_XBUT);
		sqlEditorRadioButton.setBounds(100, 5, 80, 25);
		sqlEditorRadioButton.setBackground(COLOR_WHITE);
		
		dynamicRadioButton = new Button(restrictionMainComposite,SWT.RADIO);
		dynamicRadioButton.setText(Messages.DYNAMIC_XBUT);
		dynamicRadioButton.setBounds(190, 5, 80, 25);
		dynamicRadioButton.setBackground(COLOR_WHITE);
		
		myGridData = new GridData(SWT.FILL, SWT.FILL, true, false);	
		
		myGridData.horizontalSpan = 3;
		sqlDescriptionLabel = new Label(restrictionMainComposite, SWT.NONE);
		sqlDescriptionLabel.setBackground(COLOR_WHITE);
		sqlDescriptionLabel.setLayoutData(myGridData);
		
		final Canvas canvas = new Canvas(restrictionMainComposite, SWT.NONE);
		canvas.setBackground(COLOR_WHITE);
		canvas.addPaintListener(new PaintListener() {
			  public void paintControl(PaintEvent e) {
			    Canvas canvas = (Canvas) e.widget;
			    int maxX = canvas.getSize().x;
			    e.gc.setForeground(Colors.DarkGray);
			    e.gc.setBackground(COLOR_WHITE);
			    e.gc.setLineWidth(1);
			    e.gc.drawLine(0, attributesRadioButton.getBounds().x, maxX, attributesRadioButton.getBounds().y);
			  }
		});
		canvas.setBackground(COLOR_WHITE);
		myGridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		myGridData.horizontalSpan = 3;
		myGridData.heightHint = 7;
		canvas.setLayoutData(myGridData);

		sharedSQLAPRadioComposite = new Composite(restrictionMainComposite, SWT.BORDER);
		GridData contentPanelGridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		contentPanelGridData.horizontalSpan = 3;
		sharedSQLAPRadioComposite.setLayoutData(contentPanelGridData);
		sharedSQLAPRadioComposite.setBackground(COLOR_WHITE);

		// A StackLayout shows only topControl. Switching panels means setting topControl and then
		// calling layout() on the parent, as the selection listener does.
		sqlAPRadioStackLayout = new StackLayout();
		sharedSQLAPRadioComposite.setLayout(sqlAPRadioStackLayout);
		
		attributesSQLPrivilegeComposite = new Composite(sharedSQLAPRadioComposite, SWT.NONE);

		GridLayout myLayout = new GridLayout();
		attributesSQLPrivilegeComposite.setLayout(myLayout);
		attributesSQLPrivilegeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		attributesSQLPrivilegeComposite.setBackground(COLOR_WHITE);
		
		Composite myValidityComposite = new Composite(attributesSQLPrivilegeComposite, SWT.NONE);

		myValidityComposite.setLayout(myLayout);
		GridData myValidityGridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		myValidityComposite.setLayoutData(myValidityGridData);
		myValidityComposite.setBackground(COLOR_WHITE);

		PrivilegeSection validitySection = toolkit.createSection(myValidityComposite, 464);

		validitySection.setText(Messages.PRIVILEGE_VALIDITY_XTXT);
		validitySection.setDescription(NLS.bind(Messages.PRIVILEGE_DEFINES_XTXT, Messages.PRIVILEGE_VALIDITY_XTXT));

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		validitySection.setLayoutData(gridData);
		
		validityComposite = new ValidityComposite(validitySection, context, editingDomain, this);
				
		validitySection.setClient(validityComposite);
		validitySection.setExpanded(true);
		

		// we create classical and restriction section side to each other
		Composite myClassicalAPComposite = new Composite(attributesSQLPrivilegeComposite, SWT.NONE);
		
		myLayout = new GridLayout();
		myLayout.numColumns = 2;
		myClassicalAPComposite.setLayout(myLayout);
		GridData myClassicalGridData = new GridData(SWT.FILL, SWT.FILL, true, true);

		myClassicalAPComposite.setLayoutData(myClassicalGridData);
		myClassicalAPComposite.setBackground(COLOR_WHITE);

		// create expandable section with title bar for restrictionsTableComposite
		PrivilegeSection myRestrictionSection = toolkit.createSection(myClassicalAPComposite, 464);
		myRestrictionSection.setText(Messages.COMPOSITE_ASSOCIATED_ATTRIBUTES_XMSG);
		myRestrictionSection.setDescription(Messages.COMPOSITE_ASSOCIATED_ATTRIBUTES_YDES);
		
		layout = new GridLayout();
		myRestrictionSection.setLayout(layout);
		gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		GridData myRestrictionGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		myRestrictionSection.setLayoutData(myRestrictionGridData);

		Composite restrictionsClient = new Composite(myRestrictionSection, SWT.NONE);
		restrictionsClient.setBackground(COLOR_WHITE);

		myLayout = new GridLayout();
		myLayout.numColumns = 2;
		restrictionsClient.setLayout(myLayout);
		restrictionsClient.setLayoutData(gridData);
		restrictionsClient.setBackground(COLOR_WHITE);
		
		// This must assign tableViewer before the filters composite uses it below; otherwise
		// addSelectionChangedListener is called on null.
		createClassicalAPContents(restrictionsClient);
			
		filtersComposite = new FiltersComposite(restrictionsClient, context, editingDomain, this);
		filtersComposite.createControl();
		filtersComposite.setTableViewer(tableViewer);

		// The filters composite follows the attribute table's selection.
		tableViewer.addSelectionChangedListener(filtersComposite);
		filtersComposite.refresh();
		myRestrictionSection.setClient(restrictionsClient);
		myRestrictionSection.setExpanded(true);
		
		refresh();
		sqlEditorSQLPrivilegeComposite   = new Composite(sharedSQLAPRadioComposite, SWT.NONE);

		sqlEditorSQLPrivilegeComposite.setLayout(new GridLayout());
		sqlEditorSQLPrivilegeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		sqlEditorSQLPrivilegeComposite.setBackground(COLOR_WHITE);
		
		Composite sqlEditorComposite = new Composite(sqlEditorSQLPrivilegeComposite,SWT.NONE);
		
		sqlEditorComposite.setLayout(new FillLayout());
		sqlEditorComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		try {
			
			SQLEditorFormEditor sqlEditorFormEditor = new SQLEditorFormEditor();
			
			sqlEditor = new SQLEditor(sqlEditorFormEditor,!context.isEditable()) {

				// Left empty, so this override adds no entries to the editor's context menu.
				@Override
				protected void editorContextMenuAboutToShow(IMenuManager menu) {
					
				}

				@Override
				public void createPartControl(Composite parent) {
					
					super.createPartControl(parent);

					// The source viewer exists only after super.createPartControl, so the text
					// widget can be fetched only here.
					sqlEditorTextWidget = getSourceViewer().getTextWidget();
					
					sqlEditorTextWidget.addModifyListener(new ModifyListener() {
						
						public void modifyText(ModifyEvent e) {

							// Edits are recorded only while neither the attribute nor the dynamic
							// mode is active. canExecute also requires the SQL mode flag and text
							// that differs from the stored clause. EMF's command stack skips
							// commands whose canExecute is false, so unchanged text adds no undo
							// entry.
							if (isDynamicRadioButtonSelected == false && isAttributeRadioButtonSelected == false) {
								
								RecordingCommand command = new RecordingCommand(PrivilegeEditor.this.editingDomain,"where SQL modified") {

									protected void doExecute() {
										
										String typedText = sqlEditorTextWidget.getText();
										
										privilege.setWhereSql(typedText);
										
									}

									public boolean canExecute() {
										
										if (sqlEditorTextWidget != null && isSQLEditorRadioButtonSelected == true) {
										
					    					String typedText = sqlEditorTextWidget.getText();
											
					    					if (typedText != null && typedText.equals(privilege.getWhereSql()) == false) {
											
					    						return true;
					    					
					    					}
										}
										
										return false;
									}

								};
								// Each text change that passes canExecute becomes its own undoable
								// command.
								editingDomain.getCommandStack().execute(command);
							}
						}						
					});

				}
				
			};
			
			IConnectionResource resource = ConnectionUtil.getConnectionResource(context.getSystemName());
			
			SQLResource sqlResource 	 = new SQLResource(resource, context.getObjectName());
			ResourceEditorInput resourceEditorInput = new ResourceEditorInput(sqlResource);
			
			// init must run before createPartControl so the editor has its site and input when its
			// controls are built.
			sqlEditor.init(this.getEditorSite(), resourceEditorInput);
			sqlEditor.createPartControl(sqlEditorComposite);
			
			sqlEditor.setEditable(true);
			
		} catch (Exception e1) {
			AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(),e1);
		} 
		
		dynamicSQLPrivilegeComposite     = new Composite(sharedSQLAPRadioComposite, SWT.NONE);

		GridLayout dynamicCompositeLayout = new GridLayout();

		dynamicCompositeLayout.numColumns = 1;
		dynamicCompositeLayout.makeColumnsEqualWidth = false;
		dynamicSQLPrivilegeComposite.setLayout(dynamicCompositeLayout);
		dynamicSQLPrivilegeComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		dynamicSQLPrivilegeComposite.setBackground(COLOR_WHITE);
		
		infoBarComposite = new InfoBarComposite(dynamicSQLPrivilegeComposite, SWT.NONE);
    	
    	infoBarComposite.setImages(new Image[] { FrameworkIcons.Small.getWarning(true)});
    	
    	// "<image=0>" refers to index 0 of the image array set just above.
    	final String text = "<image=0>" + Messages.PROCEDURE_WITH_ONLY_ONE_OUTPUT_PARAMETER_IS_SUPPORTED_XMSG;
    	infoBarComposite.setText (text);
    	infoBarComposite.setAnimationEnabled(true);
    	infoBarComposite.setAnimationSteps(10);
    	infoBarComposite.setVisibleClose(false);
    	
    	infoBarComposite.getInfoBar().setStartColor(COLOR_WHITE.getRGB());
    	infoBarComposite.getInfoBar().setForeground(Colors.Black);
    	infoBarComposite.getInfoBar().setBorderColor(Colors.Gray.getRGB());
    	infoBarComposite.getInfoBar().setEndColor(Colors.TitleBackgroundGradient.getRGB());
    	
    	
    	infoBarComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
    	
    	final Composite childComposite = new Composite(infoBarComposite, SWT.NONE);
    	childComposite.setLayout(new GridLayout(1, false));
    	childComposite.setBackground(Colors.White);
    	
    	// Starts hidden and is shown only by the conditional display call after a procedure name
    	// is cleared.
    	infoBarComposite.hideInfoBar();
    	infoBarComposite.setToolTipText("");
		
		final Group procedureGroup = new Group(dynamicSQLPrivilegeComposite, SWT.SHADOW_ETCHED_IN);
		procedureGroup.setText(Messages.PROCEDURE_XFLD);
		procedureGroup.setLayout(new GridLayout(2, false));
		procedureGroup.setBackground(COLOR_WHITE);
		procedureGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		
		final Label typeLabel = new Label(procedureGroup, SWT.NONE);
		typeLabel.setText(Messages.TYPE_XFLD + ":");
		typeLabel.setBackground(COLOR_WHITE);
		typeLabel.pack();

		sqlProcedureTypesTableViewerComboEx = new TableViewerComboEx(procedureGroup, SWT.BORDER);

		sqlProcedureTypesTableViewerComboEx.setContentProvider(ArrayContentProvider.getInstance());
        sqlProcedureTypesTableViewerComboEx.setLabelProvider(new TableLabelProvider() {

    		@Override
    		public String getColumnText(Object element, int columnIndex) {
    			return element.toString();
    		}

   	 		@Override
   	 		public Image getColumnImage(Object element, int columnIndex) {
   	 			return FrameworkIcons.Studio.getProcedure(true);
   	 		}

   	 	});
	
    	// The order of this list is relied on elsewhere: index 0 is the repository procedure and
    	// index 1 the catalog procedure. The checks below and in the selection listener test
    	// getElementAt(0) and getElementAt(1), so reordering the list swaps which names count as
    	// matching.
    	sqlProcedureTypesTableViewerComboEx.setInput(Arrays.asList(new String[] {PrivilegeFilterInputType.REPOSITORY_PROCEDURE.getName(), PrivilegeFilterInputType.CATALOG_PROCEDURE.getName()}));
    	// A procedure name that starts with a double quote counts as a catalog procedure. Any
    	// other name, or no name, starts on the repository type.
    	if(this.privilege.getConditionProcedureName()!=null && this.privilege.getConditionProcedureName().startsWith("\"")){
    		// The initial selection is set before the selection listener is added further down, so
    		// it records no command and does not switch the editor to dynamic mode.
    		sqlProcedureTypesTableViewerComboEx.setSelection(new StructuredSelection(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(1)), true);
    	}else{
    		sqlProcedureTypesTableViewerComboEx.setSelection(new StructuredSelection(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(0)), true);
    	}
    	
		final Label nameLabel = new Label(procedureGroup, SWT.NONE);
		nameLabel.setText(Messages.NAME_LABEL_XFLD + ":");
		nameLabel.setBackground(COLOR_WHITE);
		nameLabel.pack();
		
		ControlDecoration controlDecoratorOnNameLabel = new ControlDecoration(nameLabel, SWT.TOP | SWT.RIGHT);
		controlDecoratorOnNameLabel.setDescriptionText(Messages.DYNAMIC_PROCEDURE_CONTROL_DECORATOR_TEXT_XMSG);
		controlDecoratorOnNameLabel.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
		controlDecoratorOnNameLabel.show();
		
		conditionalProcedureButtontext = new ButtonText(procedureGroup, SWT.READ_ONLY | SWT.BORDER | SWT.RIGHT);
		
		//add listener for selection change in table viewer combo ex drop down.
		sqlProcedureTypesTableViewerComboEx.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(final SelectionChangedEvent event) {
				
				// Runs as a RecordingCommand, so both the name clearing and the switch to dynamic
				// mode are one undoable step. The mode switch happens on every selection change,
				// whether or not the name was cleared.
				final RecordingCommand command = new RecordingCommand(PrivilegeEditor.this.editingDomain,"Clear procedure name") {
					
					@Override
					protected void doExecute() {
						boolean isDifferentDropdownSelected = false;
						final IStructuredSelection selection = (IStructuredSelection) event.getSelection();
						final Object firstElement = selection.getFirstElement();
						// With an empty field there is nothing to mismatch, so nothing is cleared.
						// Otherwise the name is cleared only when its quoted or unquoted form does
						// not match the newly chosen type.
						if (conditionalProcedureButtontext.getText()!=null && !("".equals(conditionalProcedureButtontext.getText()))) {
							if(conditionalProcedureButtontext.getText().startsWith("\"")){
								if(firstElement.equals(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(1))==false){
									isDifferentDropdownSelected = true;
								}
							}else{
								if(firstElement.equals(sqlProcedureTypesTableViewerComboEx.getTableViewer().getElementAt(0))==false){
									isDifferentDropdownSelected = true;
								}
							}
						}
						if(isDifferentDropdownSelected==true){
							conditionalProcedureButtontext.setText("");
							
							if(privilege.getConditionProcedureName()!=null){
								// The stored name becomes "" rather than null. The modify listener
								// treats these differently: it copies field text only into a null
								// name.
								privilege.setConditionProcedureName("");
								infoBarCompositeConditionalDisplay(true);
							}
						}
						
						if (sqlEditorRadioButton != null) {

							sqlEditorRadioButton.setSelection(false);

						}

						if (dynamicRadioButton != null) {

							dynamicRadioButton.setSelection(true);

						}

						if (attributesRadioButton != null) {

							attributesRadioButton.setSelection(false);

						}

						isAttributeRadioButtonSelected = false;
						isSQLEditorRadioButtonSelected = false;
						isDynamicRadioButtonSelected = true;
						
						if (sqlAPRadioStackLayout != null) {
							
							sqlAPRadioStackLayout.topControl = dynamicSQLPrivilegeComposite;
							
						}
						if (sharedSQLAPRadioComposite != null) {
							
							sharedSQLAPRadioComposite.layout();
							
						}
							
						if (sqlDescriptionLabel != null) {
							
							sqlDescriptionLabel.setText(Messages.DYNAMIC_BTN_DESCRIPTION_XFLD);
							
						}
					}
				};
				editingDomain.getCommandStack().execute(command);
			}
		});
		
		conditionalProcedureButtontext.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				
				final RecordingCommand command = new RecordingCommand(PrivilegeEditor.this.editingDomain,"Procedure name") {
					
					@Override
					protected void doExecute() {
						if (privilege != null && conditionalProcedureButtontext!=null && conditionalProcedureButtontext.getText()!=null) {
							// A null stored name is initialised from any non-blank field text. An
							// existing name is replaced only when the text is non-blank, differs
							// from it, and the stored name is itself non-blank.
							if (privilege.getConditionProcedureName() == null &&  !("".equals(conditionalProcedureButtontext.getText().trim()))) {
								privilege.setConditionProcedureName(conditionalProcedureButtontext.getText());
							}
							if(privilege.getConditionProcedureName()!=null){
								String systemNameFromURI = null;
								try {
									// Navigator-based editors take the system from the editor
									// input URI; all others take it from the context's system URI.
									// Without a system name, nothing is loaded.
									if (context.isNavigatorBased() && getEditorInput() != null) {
										systemNameFromURI = URIToolKit.getSystemNameFromURI(getEditorInput().getURI());
									} else {
										systemNameFromURI = URIToolKit.getSystemNameFromURI(context.getSystemURI());
									}

									if ( !("".equals(conditionalProcedureButtontext.getText().trim()))&& conditionalProcedureButtontext.getText().equals(privilege.getConditionProcedureName())== false 
											&& "".equals(privilege.getConditionProcedureName().trim())== false) {
										privilege.setConditionProcedureName(conditionalProcedureButtontext.getText());
									}
																			
									if(systemNameFromURI!=null){
										// A quoted name is read as "package".procedure, with the
										// first dot as the separator. For "pkg".proc: index1 = 0,
										// index2 = 6, package = substring(1, 5) = pkg, procedure =
										// substring(7) = proc. The name must contain a dot after
										// the closing quote.
										if(privilege.getConditionProcedureName().startsWith("\"")){
											final int index1 = privilege.getConditionProcedureName().indexOf("\"");
											final int index2 = privilege.getConditionProcedureName().indexOf(".");
											
											final String packageName = privilege.getConditionProcedureName().substring(index1 + 1, index2 - 1);
											final String procName = privilege.getConditionProcedureName().substring(index2 + 1);
											
											// Quoted names resolve as "procedure" resources, while
											// unquoted names are parsed by FullQualifiedName and
											// resolve as "hdbprocedure". The same quote test picks
											// combo index 1 or 0.
											final ResourceType resourceType = ResourceType.getBySuffix("procedure");
											final URI uri = URIToolKit.getURI(systemNameFromURI, packageName, resourceType, procName);
											
											loadProcedureAndUpdateUIElements(uri, privilege.getConditionProcedureName());
											
										}else if(privilege.getConditionProcedureName() != null && privilege.getConditionProcedureName().isEmpty() == false){											
											final FullQualifiedName fullQualifiedName = FullQualifiedName.create(privilege.getConditionProcedureName());
											final String procName = fullQualifiedName.getName();
											final String procPackage = fullQualifiedName.getNameQualifier();

											final ResourceType resourceType = ResourceType.getBySuffix("hdbprocedure");
											final URI uri = URIToolKit.getURI(systemNameFromURI, procPackage, resourceType, procName);
											loadProcedureAndUpdateUIElements(uri, privilege.getConditionProcedureName());
										}
									}
									
								} catch (InvalidInputException e) {
									AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
								} catch (InvalidURIException e) {
									AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
								} catch (HANANatureException e) {
									AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
								} 
								
							}
														
						}
						
					}
				};
				
				editingDomain.getCommandStack().execute(command);
				
			}
		});
		
		conditionalProcedureButtontext.addSelectionListener(getConditionalProcedureSelectionAdapter(this.sqlProcedureTypesTableViewerComboEx, conditionalProcedureButtontext));

		GridDataFactory.fillDefaults().indent(4, 0).grab(true, false).applyTo(sqlProcedureTypesTableViewerComboEx.getControl());
		GridDataFactory.fillDefaults().indent(4, 0).grab(true, false).applyTo(conditionalProcedureButtontext);
		
		attributesRadioButton.addSelectionListener(getAttributesRadioButtonSelectionAdapter());
		
		sqlEditorRadioButton.addSelectionListener(getSQLEditorRadioButtonSelectionAdapter());
		
		dynamicRadioButton.addSelectionListener(getDynamicRadioButtonSelectionAdapter());
		

		// Runs only after all three panels and their listeners exist.
		sqlAPUIRefresh(false);
		// Only a privilege with a where clause and no restrictions or validity entries loads its
		// SQL into the editor. Starting from an empty editor, the appended text equals the stored
		// clause, so the modify listener's canExecute stays false.
		if(privilege!=null && privilege.getWhereSql() != null){
			if((privilege.getRestriction() == null ||privilege.getRestriction().isEmpty())
					&&(privilege.getValidity() == null ||privilege.getValidity().isEmpty())){
				if(sqlEditor != null){
					sqlEditor.append(privilege.getWhereSql());
				}
			}
		}
		
		if (AnalyticPrivilegePlugin.isDebug()) {

			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");

		}
	}

}
