/*
 * Builds and drives an editor panel that lists and edits the value, procedure and hierarchy
 * filters of one AttributeFilter chosen in a separate restriction table. createControl builds
 * either a titled section or a plain composite holding a filter table, and, when isSQLTypeAP and
 * Util.isSP11ServerFeatureSupported both hold, a tab folder with a second table for hierarchy
 * filters plus an info bar that takes its place when the secured views cannot use hierarchies.
 * Selection changes arrive through selectionChanged or setTableViewer; refresh then rebuilds the
 * wrapper lists filtersList and hierarchyList from the EMF model and feeds them to the viewers.
 * Adding and removing run as RecordingCommands on the transactional editing domain's command
 * stack, changing the wrapper lists and the model together. createControl must run before refresh,
 * selectionChanged or setTableViewer, because those use the buttons and viewers it creates.
 */
package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.providers.FilterHierarchyLabelProvider;
import com.sap.ndb.studio.bi.analyticprivilege.providers.FiltersHierarchyTableCellModifier;
import com.sap.ndb.studio.bi.analyticprivilege.providers.FiltersTableCellModifier;
import com.sap.ndb.studio.bi.analyticprivilege.providers.FiltersTableContentProvider;
import com.sap.ndb.studio.bi.analyticprivilege.providers.FiltersTableLabelProvider;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.HierarchyFilter;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.ProcedureFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil.OPERATORS;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.IEMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.misc.InfoBarComposite;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class FiltersComposite implements ISelectionChangedListener {

	/**
	 * Set only by the six-argument constructor; when it is null, createControl builds a plain
	 * composite with a description label instead of a titled section.
	 */
	private PrivilegeFormToolkit toolkit;
	/**
	 * Only used as the source of the client composite's background colour when not null.
	 */
	private ScrolledForm form;
	/**
	 * The AttributeFilter whose filters are shown; null means nothing is selected, and the add
	 * command and removeFilters act on this object's filter lists.
	 */
	public AttributeFilter attributeFilter;
	/**
	 * Shows fixed value filters and procedure filters; its input is filtersList, so column edits
	 * reach the model through the wrappers in that list.
	 */
	public TableViewer		filterTableViewer;
	/**
	 * Null whenever toolkit is null, and refresh and createControl branch on it to choose between
	 * the section description and dynamicDescriptionText.
	 */
	private PrivilegeSection	filtersArea;
	/**
	 * The restriction table handed in by setTableViewer; refresh selects its first row when no
	 * attribute filter is current.
	 */
	public TableViewer tableViewer;
	private Button addButton;
	private Button removeButton;
	private TextBoxDialogCellEditor			dialogTextCellEditor;
	/**
	 * Fallback background for the client composite and description label when the parent composite
	 * reports no background.
	 */
	private static Color COLOR_WHITE = Colors.White;	
	/**
	 * Four gradient stops for the selected tab, paired in createControl with three percentages, as
	 * SWT requires one fewer percentage than colours.
	 */
	private static Color[] COLORS_TAB = new Color[] {
		new Color(null, 206, 221, 237),
		new Color(null, 236, 244, 252),
		new Color(null, 206, 221, 237),
		new Color(null,236, 244, 252)
	};
	/**
	 * The three column titles below also serve as the column property names in FILTER_PROPS and
	 * HIERARCY_PROPS, so the cell modifiers receive these strings to tell columns apart.
	 */
	public static String INPUT_TYPE = Messages.INPUT_TYPE_XMSG;
	public static String OPERATOR = Messages.OPERATOR_XMSG;
	public static String VALUES = Messages.VALUE_XMSG;
	/**
	 * Wrappers behind filterTableViewer; refresh clears and rebuilds it from the model, and the
	 * add and remove commands change it alongside the model.
	 */
	private List<FiltersCompositeObjectWrapper> filtersList = new ArrayList<FiltersCompositeObjectWrapper>();
	/**
	 * Wrappers behind hierarchyTableViewer, kept in step with attributeFilter.getHierarchyFilter()
	 * the same way filtersList is kept with the value filters.
	 */
	private List<FiltersCompositeObjectWrapper> hierarchyList = new ArrayList<FiltersCompositeObjectWrapper>();
	/**
	 * Built at the end of createControl and returned by getUIControls; it holds the add and remove
	 * buttons and the fixed table, plus the hierarchy table only if tab 1 was selected at that
	 * moment.
	 */
	private List<Control>					controlList;
	public IPrivilegeContext context;
	private Composite						composite;
	private TransactionalEditingDomainImpl	editingDomain;
	/**
	 * Order must match the column creation order in createControl and the editors array index in
	 * createFilterCellEditors.
	 */
	public static String[] FILTER_PROPS = new String[] { INPUT_TYPE, OPERATOR, VALUES };
	/**
	 * While true, both the add button handler and removeFilters return without creating a command.
	 */
	protected boolean filterUndoing = false;
	
	public FiltersTableCellModifier			filtersTableCellModifier;
	/**
	 * Copied from attributeFilter in selectionChanged and setTableViewer.
	 */
	public AttributeFilter selectedAttributeFilter;
	public TreeViewerComboCellEditorEx		operatorCellEditor;
	
	private Label dynamicDescriptionText;
	/**
	 * Read by createControl to decide whether tabs are built and by createFilterCellEditors to
	 * limit input types, so it has to be set before createControl runs.
	 */
	private boolean isSQLTypeAP;
	public PrivilegeEditor privilegeEditor;
	/**
	 * tabFolder, fixedValues and hierarchyValues exist only on the tab path of createControl and
	 * stay null otherwise; index 0 is the fixed tab and index 1 the hierarchy tab.
	 */
	private CTabFolder tabFolder;
	private CTabItem fixedValues;
	private CTabItem hierarchyValues;
	public TableViewer hierarchyTableViewer;
	public static String HIERARCHY = Messages.HIERARCHY_XMSG;
	public FiltersHierarchyTableCellModifier filtersHierarchyTableCellModifier;
	/**
	 * Second column editor of the hierarchy table; it is created without input and handed to
	 * FiltersHierarchyTableCellModifier.
	 */
	private TreeViewerComboCellEditorEx hierarchyCellEditor;
	/**
	 * Column properties for the hierarchy table, in the same order as its columns and its editors
	 * array.
	 */
	public static String[] HIERARCY_PROPS = new String[] { INPUT_TYPE, HIERARCHY, VALUES };
	protected TextBoxDialogCellEditor valueHelpCellEditor;
	/**
	 * Replaces the hierarchy table as the hierarchy tab's control when the secured views do not
	 * support hierarchies.
	 */
	private InfoBarComposite infoBarComposite;
	/**
	 * Prefixed to the info bar message; the info bar is given a single image, the warning icon,
	 * just before the text is set.
	 */
	private static final String IMAGE_TAG = "<image=0>"; //$NON-NLS-1$
	
	/**
	 * Section-based variant: keeps toolkit and form but leaves isSQLTypeAP false, so setSQLTypeAP
	 * must be called before createControl for the tab layout to appear.
	 */
	public FiltersComposite(Composite leftComp, PrivilegeFormToolkit toolkit, ScrolledForm form, IPrivilegeContext context, TransactionalEditingDomainImpl editingDomain, PrivilegeEditor privilegeEditor) {
		composite = leftComp;
		this.toolkit = toolkit;
		this.form = form;
		this.context = context;
		this.editingDomain = editingDomain;
		this.privilegeEditor = privilegeEditor;
	}
	/**
	 * Plain-composite variant without toolkit or form; it copies isSQLTypeAP from the editor when
	 * one is given, otherwise the flag stays false.
	 */
	public FiltersComposite(Composite leftComp, IPrivilegeContext context, TransactionalEditingDomainImpl editingDomain, PrivilegeEditor privilegeEditor) {
		composite = leftComp;
		this.context = context;
		this.editingDomain = editingDomain;
		this.privilegeEditor = privilegeEditor;
		if (this.privilegeEditor != null) {
			this.setSQLTypeAP(privilegeEditor.isSQLTypeAP());
		}
	}
	
	/**
	 * Builds the whole widget tree in a fixed order: container, optional tab folder with hierarchy
	 * table, fixed table with its editors, buttons, listeners, and finally initial enablement and
	 * the control list.
	 */
	public void createControl() {
		GridData gd = null;		
		// filters area
		if (null != this.toolkit) {
			
			filtersArea = toolkit.createSection(composite, Section.TITLE_BAR | Section.DESCRIPTION | Section.EXPANDED | Section.CLIENT_INDENT);
			filtersArea.setText(Messages.ASSIGN_RESTRICTIONS_XMSG);
			filtersArea.setDescription(Messages.ASSIGN_RESTRICTIONS_YDES);
			filtersArea.setLayout(new GridLayout());
			gd = new GridData(SWT.FILL, SWT.FILL, true, true);
			// Keeps the section at least 180 pixels high even when the form has little room.
			gd.minimumHeight = 180;
			filtersArea.setLayoutData(gd);
		}
		
		Composite filtersClient = null; 
		
		// The client uses two columns: the table group goes in column one spanning two rows, and
		// the add and remove buttons stack in column two.
		if (null != this.filtersArea) {

			filtersClient = new Composite(filtersArea, SWT.NONE);
			GridLayout layout = new GridLayout();
			layout.numColumns = 2;
			layout.horizontalSpacing = 2;
			filtersClient.setLayout(layout);
			filtersClient.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			
			
		} else if (null != composite){

			filtersClient = new Composite(composite, SWT.NONE);
			GridLayout layout = new GridLayout();
			layout.numColumns = 2;
			filtersClient.setLayout(layout);
			// Falls back to white when the parent has no background, so the new composite never
			// gets a null colour.
			filtersClient.setBackground((null != composite.getBackground()) ? composite.getBackground() : COLOR_WHITE);
			gd = new GridData(SWT.FILL, SWT.FILL, true, true);
			gd.horizontalSpan = 2; 
			filtersClient.setLayoutData(gd);

			// Takes the place of the section description; refresh writes the attribute name into
			// it and relayouts the parent.
			this.dynamicDescriptionText = new Label(filtersClient, SWT.NONE);
			dynamicDescriptionText.setBackground((null != composite.getBackground()) ? composite.getBackground() : COLOR_WHITE);
			
			// Fills the second cell of the first row, so the description label takes one row and
			// the group starts on the next; for example the group lands in row 2 column 1, add in
			// row 2 column 2, remove in row 3 column 2.
			Label attributeRestrictionDescription = new Label(filtersClient, SWT.NONE);
			attributeRestrictionDescription.setText(""); //$NON-NLS-1$
		}
		// If filtersArea and composite were both null, filtersClient is still null here and the
		// calls below would fail, so one of them has to be present.
		if (null != this.form)
			filtersClient.setBackground(form.getBackground());
		
		Group group = new org.eclipse.swt.widgets.Group(filtersClient, SWT.NONE);
		group.setLayout(new GridLayout());
		group.setBackground(COLOR_WHITE);
		gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		// Spans two rows so the add and remove buttons, each one row high, sit beside the table.
		gd.verticalSpan = 2;
		group.setLayoutData(gd);
		
		// This same condition reappears in the add command, refresh, validateTabs and
		// removeHierarchyFilter, and every use of tabFolder and hierarchyTableViewer relies on it
		// having been true here.
		if (this.isSQLTypeAP && Util.isSP11ServerFeatureSupported(context) ) {
			tabFolder = new CTabFolder(group, 16);
			fixedValues = new CTabItem(tabFolder, 16);
			hierarchyValues = new CTabItem(tabFolder, SWT.NONE);
			tabFolder.setLayout(new GridLayout());
			tabFolder.setSimple(false);
			gd = new GridData(SWT.FILL, SWT.FILL, true, true);
			gd.verticalSpan = 2;
			tabFolder.setLayoutData(gd);
			// Starts on the fixed tab, so getSelectionIndex returns 0 at the end of createControl
			// and the hierarchy table is left out of controlList.
			tabFolder.setSelection(fixedValues);
			tabFolder.setBorderVisible(false); 
			tabFolder.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			tabFolder.setSelectionBackground(COLORS_TAB, new int[] { 15, 40, 80}, true);
			// On every tab switch, recomputes whether all mapped secured views allow hierarchies,
			// swaps the hierarchy tab between the table and the info bar, then sets the add button
			// for the tab now shown.
			tabFolder.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e)  {
					boolean isHierarchySupported = false;
					// Walks the secured model URIs; a URI missing from the editor's column view
					// map or mapped to null is skipped, and with no usable view at all the result
					// stays false.
					Iterator<String> iterator = privilegeEditor.privilege.getSecuredModels().getModelUri().iterator();
					while ( iterator.hasNext() ) {
						String URI = iterator.next();
						if ( !privilegeEditor.getSecuredModelColumnViewMap().containsKey(URI) )
							 continue;
						 
						ColumnView view = (ColumnView) privilegeEditor.getSecuredModelColumnViewMap().get(URI);
						
						if (view == null) {
							 continue;
						 }
						 // The first view that is not on the CALC engine, is not a star join, or
						 // has hierarchies SQL disabled ends the loop with false; for example
						 // views A (all three hold) then B (not CALC) give true, then false and
						 // stop.
						 if (view.getExecutionHints().getEngine() != ColumnEngine.CALC || Util.isStarJoin(view) == false || view.isHierarchiesSQLEnabled() == false) {
							 isHierarchySupported = false;
							 break;
						 } else {
							 isHierarchySupported = true;
						 }					 
					}
					if ( isHierarchySupported ) {
						infoBarComposite.hideInfoBar();
						infoBarComposite.setToolTipText(""); //$NON-NLS-1$
						hierarchyValues.getControl().setEnabled(true);
						hierarchyValues.setControl(hierarchyTableViewer.getControl());
						if (attributeFilter != null  ) {
							addButton.setEnabled(true);
						}
					} else {
						infoBarComposite.showInfoBar();
						infoBarComposite.setToolTipText(Messages.HIERARCHY_TOOLTIP_XTXT);
						hierarchyValues.setControl(infoBarComposite);
						hierarchyValues.getControl().setEnabled(false);
					}
					// On the hierarchy tab the add button simply follows whether the tab's control
					// is enabled; on the fixed tab it is only ever switched on here, and only when
					// an attribute filter is selected.
					if ( tabFolder.getSelectionIndex() == 1 ) {
						boolean flag = hierarchyValues.getControl().getEnabled();
						if ( flag )
							addButton.setEnabled(true);
						else
							addButton.setEnabled(false);
						
					} else {
						if (attributeFilter != null) {
							addButton.setEnabled(true);
						}
					}
				}
				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
			// Parented to the tab folder; it only becomes the fixed tab's content when
			// fixedValues.setControl runs near the end of createControl.
			this.filterTableViewer = new TableViewer(tabFolder, SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
			// Created hidden with an empty tooltip; validateTabs and the tab listener show it only
			// when hierarchies are found unsupported.
			infoBarComposite = new InfoBarComposite(tabFolder, SWT.NONE);
			infoBarComposite.setImages(new Image[] { FrameworkIcons.Small.getWarning(true) });
			String text = IMAGE_TAG + Messages.HIERARCHY_NOT_SUPPOTED_XMSG; 
			infoBarComposite.setText(text);
			infoBarComposite.setAnimationEnabled(true); 
			infoBarComposite.setAnimationSteps(5);
			infoBarComposite.setVisibleClose(false);
			infoBarComposite.getInfoBar().setStartColor(COLOR_WHITE.getRGB());
			infoBarComposite.getInfoBar().setBorderColor(Colors.White.getRGB());
			infoBarComposite.getInfoBar().setEndColor(Colors.White.getRGB());
			infoBarComposite.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
			// An empty child panel with a single-column layout and white background inside the
			// info bar.
			Composite childComposite = new Composite(infoBarComposite, SWT.NONE);
			childComposite.setLayout(new GridLayout(1, false));
			childComposite.setBackground(Colors.White);
			infoBarComposite.hideInfoBar();
			infoBarComposite.setToolTipText(""); //$NON-NLS-1$
			// Hierarchy table, built with the same column widths as the fixed table, 150, 150 and
			// 230 pixels, but with the HIERARCHY title in the middle column.
			hierarchyTableViewer = new TableViewer(tabFolder, SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
			Table filtersTable = hierarchyTableViewer.getTable();
			filtersTable.setVisible(true);
			filtersTable.setLinesVisible(true);
			filtersTable.setHeaderVisible(true);
			gd = new GridData(SWT.FILL, SWT.FILL, true, true);
			filtersTable.setLayoutData(gd);
	
			final TableViewerColumn columnInputType = new TableViewerColumn(hierarchyTableViewer, SWT.NONE);
			columnInputType.getColumn().setText(INPUT_TYPE);
			columnInputType.getColumn().setWidth(150);
			
			final TableViewerColumn columnOperator = new TableViewerColumn(hierarchyTableViewer, SWT.NONE);
			columnOperator.getColumn().setText(HIERARCHY);
			columnOperator.getColumn().setWidth(150);
			
			final TableViewerColumn columnValue = new TableViewerColumn(hierarchyTableViewer, SWT.NONE);
			columnValue.getColumn().setText(VALUES);
			columnValue.getColumn().setWidth(230);
			
			// Must be set before createFilterHierarchyCellEditors so the cell modifier can match
			// edits to these property names.
			hierarchyTableViewer.setColumnProperties(HIERARCY_PROPS);
			hierarchyTableViewer.setContentProvider(new FiltersTableContentProvider());
			hierarchyTableViewer.setLabelProvider(new FilterHierarchyLabelProvider());
			
			createFilterHierarchyCellEditors(filtersTable);
			hierarchyValues.setControl(hierarchyTableViewer.getControl());
			// Remove is enabled only while a row of this table is selected.
			hierarchyTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

				@Override
				public void selectionChanged(SelectionChangedEvent event) {
					if(hierarchyTableViewer.getTable().getSelectionCount()>0)
						removeButton.setEnabled(true);
					else
						removeButton.setEnabled(false);
				}
			});
		
			// Delete on the hierarchy table goes through removeFilters, which picks this table
			// because tab 1 is selected.
			hierarchyTableViewer.getControl().addKeyListener(new KeyListener() {

				@Override
				public void keyReleased(KeyEvent e) {
					if(e.keyCode == SWT.DEL) {
						removeFilters();
					}
				}
				
				@Override
				public void keyPressed(KeyEvent e) {
					
				}
			});
		} else {
			
			// Without tabs the fixed table sits directly in the group, and tabFolder,
			// hierarchyTableViewer and infoBarComposite remain null.
			this.filterTableViewer = new TableViewer(group, SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
			
		}
		
		// Fixed-table setup shared by both layouts; the local variable shadows the hierarchy table
		// variable of the tab branch.
		Table filtersTable = filterTableViewer.getTable();
		filtersTable.setVisible(true);
		filtersTable.setLinesVisible(true);
		filtersTable.setHeaderVisible(true);
		gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		filtersTable.setLayoutData(gd);

		final TableViewerColumn columnInputType = new TableViewerColumn(filterTableViewer, SWT.NONE);
		columnInputType.getColumn().setText(INPUT_TYPE);
		columnInputType.getColumn().setWidth(150);
		
		final TableViewerColumn columnOperator = new TableViewerColumn(filterTableViewer, SWT.NONE);
		columnOperator.getColumn().setText(OPERATOR);
		columnOperator.getColumn().setWidth(150);
		
		final TableViewerColumn columnValue = new TableViewerColumn(filterTableViewer, SWT.NONE);
		columnValue.getColumn().setText(VALUES);
		columnValue.getColumn().setWidth(230);
		
		filterTableViewer.setColumnProperties(FILTER_PROPS);
		filterTableViewer.setContentProvider(new FiltersTableContentProvider());
		filterTableViewer.setLabelProvider(new FiltersTableLabelProvider());
		
		// Runs after setColumnProperties and the content and label providers, because the cell
		// modifier it installs works against this configured viewer.
		createFilterCellEditors(filtersTable);

		addButton = new Button(filtersClient, SWT.PUSH);
		gd = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd.widthHint = 50;
		addButton.setLayoutData(gd);
		addButton.setText(Messages.ADD_BUTTON_XBUT);
		
		// Wraps the model change in a RecordingCommand so it runs inside the editing domain's
		// write transaction and lands on its undo stack.
		addButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				if (!filterUndoing) {
					RecordingCommand cmd = new RecordingCommand(editingDomain, Messages.ADD_FILTER_XTXT) {

						protected void doExecute() {
							if (attributeFilter != null) {
								// tabFolder is only read when the first two checks pass, which is
								// exactly when createControl created it, so the fixed-only layout
								// never touches the null tab folder.
								if (isSQLTypeAP && Util.isSP11ServerFeatureSupported(context) && tabFolder.getSelectionIndex() == 1) {
									// On the hierarchy tab a blank HierarchyFilter is added to
									// both hierarchyList and the attribute filter's hierarchy
									// list.
									HierarchyFilter hierarchyfilter = PrivilegeFactory.eINSTANCE.createHierarchyFilter();
									FiltersCompositeObjectWrapper wrapper = new FiltersCompositeObjectWrapper(PrivilegeFilterInputType.HIERARCHY_NODE, hierarchyfilter);
									wrapper.setAttributeFilter(attributeFilter);
									hierarchyList.add(wrapper);
									attributeFilter.getHierarchyFilter().add(hierarchyfilter);
								} else {
									// A new fixed filter starts as an including EQUAL filter with
									// an empty value, and its wrapper carries the EQUAL operator
									// as its display value.
									SingleValueFilter filter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
									filter.setIncluding(true);
									filter.setOperator(ValueFilterOperator.EQUAL);
									filter.setValue(""); //$NON-NLS-1$
									FiltersCompositeObjectWrapper wrapper = new FiltersCompositeObjectWrapper(PrivilegeFilterInputType.FIXED, filter.getOperator());
									wrapper.setFilter(filter);
									wrapper.setAttributeFilter(attributeFilter);
									filtersList.add(wrapper);
									attributeFilter.getValueFilter().add(filter);
								}
							}
						}
					};
					// When attributeFilter is null the command still executes but changes nothing.
					editingDomain.getCommandStack().execute(cmd);
				}
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		removeButton = new Button(filtersClient, SWT.PUSH);
		removeButton.setText(Messages.REMOVE_BUTTON_XBUT);
		gd = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd.verticalAlignment = SWT.BEGINNING;
		removeButton.setLayoutData(gd);

		removeButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Remove button and the Delete key both go through removeFilters, so they act on
				// whichever table belongs to the current tab.
				removeFilters();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		filterTableViewer.getControl().addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
				if(e.keyCode == SWT.DEL) {
					removeFilters();
				}
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
			}
		});
		
		filterTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Same remove-button rule as for the hierarchy table, applied to the fixed table.
				if(filterTableViewer.getTable().getSelectionCount()>0)
					removeButton.setEnabled(true);
				else
					removeButton.setEnabled(false);
			}
		});
		
		// The section starts disabled and is enabled by refresh once an attribute filter is
		// current.
		if (null != filtersArea) {
			filtersArea.setClient(filtersClient);
			filtersArea.setExpanded(true);
			filtersArea.setEnabled(false);
		}
		// Both buttons start disabled; refresh, validateTabs and the selection listeners enable
		// them later.
		addButton.setEnabled(false);
		removeButton.setEnabled(false);
		controlList = new ArrayList<Control>();
		controlList.add(addButton);
		controlList.add(removeButton);
		controlList.add(filterTableViewer.getTable());
		// Because tab 0 was selected above, this check is false during createControl and the
		// hierarchy table is not added.
		if (this.isSQLTypeAP && Util.isSP11ServerFeatureSupported(context) ) {
			if ( tabFolder.getSelectionIndex() == 1 ) {
				controlList.add(hierarchyTableViewer.getTable());
			}
			fixedValues.setControl(filterTableViewer.getControl());
			// No input has been set yet, so both titles read with a count of 0; validateTabs later
			// rewrites them with a space before the count, or drops the count when it is zero.
			hierarchyValues.setText(Messages.HIERARCHY_NODE_XMSG + "(" + Integer.toString(hierarchyTableViewer.getTable().getItemCount()) + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			fixedValues.setText(Messages.FIXED_XMSG + "(" + Integer.toString(filterTableViewer.getTable().getItemCount()) + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			
		}

	}
	
	/**
	 * Builds the three editors of the fixed table in FILTER_PROPS order and installs
	 * FiltersTableCellModifier with them.
	 */
	private void createFilterCellEditors(Table filtersTable) {
		CellEditor[] editors = new CellEditor[3];
		// InputType editor
		final TreeViewerComboCellEditorEx inputTypeCellEditor = new TreeViewerComboCellEditorEx(filtersTable);
		inputTypeCellEditor.setPopupSize(new Point(inputTypeCellEditor.getPopupSize().x, 150));
		inputTypeCellEditor.setStyle(SWT.BORDER);
		// SQL-type privileges offer only FIXED with the combo disabled; otherwise FIXED and the
		// two procedure input types can be chosen.
		if (isSQLTypeAP) {
			inputTypeCellEditor.setInput(Arrays.asList(new String[] { PrivilegeFilterInputType.FIXED.getName() }));
			inputTypeCellEditor.getControl().setEnabled(false);
		} else {
			inputTypeCellEditor.setInput(Arrays.asList(new String[] { PrivilegeFilterInputType.FIXED.getName(), PrivilegeFilterInputType.REPOSITORY_PROCEDURE.getName(), PrivilegeFilterInputType.CATALOG_PROCEDURE.getName() }));
			inputTypeCellEditor.getControl().setEnabled(true);
		}
		inputTypeCellEditor.setLabelProvider(new ILabelProvider() {

			public void removeListener(ILabelProviderListener listener) {
			}
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}
			public void dispose() {
			}
			public void addListener(ILabelProviderListener listener) {
			}
			public String getText(Object element) {
				return (String)element;
			}
			public Image getImage(Object element) {
				// Every entry other than FIXED is a procedure type and gets the procedure icon.
				if (!((String)element).equals(PrivilegeFilterInputType.FIXED.getName()))
					return FrameworkIcons.Studio.getProcedure(true);
				return null;
			}
		});
		inputTypeCellEditor.setContentProvider(new ITreeContentProvider() {

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
			public void dispose() {
			}
			public boolean hasChildren(Object element) {
				return false;
			}
			public Object getParent(Object element) {
				return null;
			}
			// Treats the input as a flat list; any non-list input yields an empty array.
			public Object[] getElements(Object inputElement)  {
				List<Object> objects = new ArrayList<Object>();
				//add elements if input is a list
				if(inputElement instanceof List)
					objects.addAll((List<?>)inputElement);
				return objects.toArray();
			}
			public Object[] getChildren(Object parentElement) {
				// hasChildren is false, so this only answers with the same top-level list if
				// asked.
				return getElements(parentElement);
			}
		});

		// Operator editor
		operatorCellEditor = new TreeViewerComboCellEditorEx(filtersTable);
		operatorCellEditor.setPopupSize(new Point(operatorCellEditor.getPopupSize().x, 150));
		operatorCellEditor.setStyle(SWT.BORDER);
		//check if null operator supported or not
		if(isNullOperatorsSupported())
			operatorCellEditor.setInput(Arrays.asList(OPERATORS.ANALYTIC_PRIVILEGE_VALUES_NULL));
		else if(isOperatorsSupported())
		operatorCellEditor.setInput(Arrays.asList(OPERATORS.ANALYTIC_PRIVILEGE_VALUES));
		else
		operatorCellEditor.setInput(Arrays.asList(new String[] { OPERATORS.EQUAL, OPERATORS.BETWEEN }));
		
		operatorCellEditor.setLabelProvider(new ILabelProvider() {

			public void removeListener(ILabelProviderListener listener) {
			}
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}
			public void dispose() {
			}
			public void addListener(ILabelProviderListener listener) {
			}
			public String getText(Object element) {
				return (String)element;
			}
			// Maps each known operator constant to an icon; any other entry is shown without one.
			public Image getImage(Object element) {
				if ((String)element == OPERATORS.EQUAL)
					return FrameworkIcons.Small.getEqual(true);
				
				if ((String)element == OPERATORS.BETWEEN)
					return FrameworkIcons.Small.getBetween(true);
				
				if ((String)element == OPERATORS.GREATER_THAN)
					return FrameworkIcons.Small.getGreaterThan(true);
				
				if ((String)element == OPERATORS.LESS_THAN)
					return FrameworkIcons.Small.getLessThan(true);
				
				if ((String)element == OPERATORS.GREATER_EQUAL)
					return FrameworkIcons.Small.getGreaterEqual(true);
				
				if ((String)element == OPERATORS.LESS_EQUAL)
					return FrameworkIcons.Small.getLessEqual(true);
				
				if ((String)element == OPERATORS.IS_NULL)
					return FrameworkIcons.DataTypes.getNull(true);
				return null;
			}
		});
		operatorCellEditor.setContentProvider(new ITreeContentProvider() {

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
			public void dispose() {
			}
			public boolean hasChildren(Object element) {
				return false;
			}
			public Object getParent(Object element) {
				return null;
			}
			public Object[] getElements(Object inputElement)  {
				List<Object> objects = new ArrayList<Object>();
				//add elements if input is a list
				if(inputElement instanceof List)
					objects.addAll((List<?>)inputElement);
				return objects.toArray();
			}
			public Object[] getChildren(Object parentElement) {
				return getElements(parentElement);
			}
		});
		
		// Value editor
		dialogTextCellEditor = new TextBoxDialogCellEditor(this.filterTableViewer, context, editingDomain, this);
		
		editors[0] = inputTypeCellEditor;
		editors[1] = operatorCellEditor;
		editors[2] = dialogTextCellEditor;

		// The dynamic flag passed here is whether the server supports the ProcedureFilter class,
		// checked once when the editors are built.
		filtersTableCellModifier = new FiltersTableCellModifier(this, filterTableViewer, this.isDynamicAnalayticPrivilegeSupported(), operatorCellEditor, dialogTextCellEditor, editingDomain);
		filterTableViewer.setCellModifier(filtersTableCellModifier);
		filterTableViewer.setCellEditors(editors);
	}

	/**
	 * Listener for the restriction table: an empty selection clears attributeFilter, a first
	 * element that is not an AttributeFilter leaves the previous one in place, and a null
	 * selection skips both; refresh runs in every case.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		if (null != event.getSelection()) {
			if (((IStructuredSelection)event.getSelection()).isEmpty()) {
				this.attributeFilter = null;
			} else {
				if ( ( ( IStructuredSelection ) event.getSelection() ).getFirstElement() != null && ( ( IStructuredSelection ) event.getSelection() ).getFirstElement() instanceof AttributeFilter ) {
						this.attributeFilter = (AttributeFilter) ((IStructuredSelection)event.getSelection()).getFirstElement();
					}
				}
				selectedAttributeFilter = attributeFilter;
		}
		refresh();
	}	
	
	/**
	 * Rebuilds the panel for the current attributeFilter: resets both wrapper lists, updates
	 * description and enablement, recreates wrappers from the model, sets viewer inputs and, on
	 * the tab path, revalidates the tabs.
	 */
	public void refresh() {
		filtersList.clear();
		hierarchyList.clear();
		
		if (null != attributeFilter) {
			if (null != this.filtersArea) 
				this.filtersArea.setEnabled(true);
			addButton.setEnabled(true);
			
			// When the filter sits in a Restriction with a dimension URI, the label joins the
			// object name taken from that URI and the attribute name with a dot; for example names
			// SALES and REGION give SALES.REGION in the message.
			if (null != attributeFilter && attributeFilter.eContainer() != null && (attributeFilter.eContainer() instanceof Restriction) && null != ((Restriction)attributeFilter.eContainer()).getDimensionUri()) {
				try {
					if (null != filtersArea) {
						this.filtersArea.setDescription(NLS.bind(Messages.ASSIGN_RESTRICTIONS_ATTRIBUTE_XMSG, URIToolKit.getObjectNameFromURIString(((Restriction)attributeFilter.eContainer()).getDimensionUri()) + "." + attributeFilter.getAttributeName())); //$NON-NLS-1$
					} else	if (null != this.dynamicDescriptionText) {
						this.dynamicDescriptionText.setText(NLS.bind(Messages.ASSIGN_RESTRICTIONS_ATTRIBUTE_XMSG, URIToolKit.getObjectNameFromURIString(((Restriction)attributeFilter.eContainer()).getDimensionUri()) + "." + attributeFilter.getAttributeName())); //$NON-NLS-1$
						this.dynamicDescriptionText.getParent().layout();		
					}
				} catch (InvalidURIException e) {
					AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
				}
			} else {
				// Without a dimension URI the message shows the attribute name alone.
				if (null != filtersArea) {
					this.filtersArea.setDescription(NLS.bind(Messages.ASSIGN_RESTRICTIONS_ATTRIBUTE_XMSG, attributeFilter.getAttributeName()));
				} else if (null != this.dynamicDescriptionText){
					this.dynamicDescriptionText.setText(NLS.bind(Messages.ASSIGN_RESTRICTIONS_ATTRIBUTE_XMSG, attributeFilter.getAttributeName()));
					this.dynamicDescriptionText.getParent().layout();
				}
			}
		} else if (null != tableViewer) {
			if (tableViewer.getTable().getItemCount() > 0) {
				TableItem item = tableViewer.getTable().getItem(0);
				tableViewer.setSelection(new StructuredSelection(item.getData()));				
			} else {
				if (null != filtersArea) {
					this.filtersArea.setDescription(Messages.ASSIGN_RESTRICTIONS_XMSG);
					this.filtersArea.setEnabled(false);
				} else if (null != this.dynamicDescriptionText) {
					this.dynamicDescriptionText.setText(Messages.ASSIGN_RESTRICTIONS_XMSG);
				}
				this.addButton.setEnabled(false);
				this.removeButton.setEnabled(false);
			}
		}
		
		
		// Value filters become FIXED wrappers keyed by their operator, and hierarchy filters
		// become HIERARCHY_NODE wrappers that also store the filter itself.
		if (null != this.attributeFilter) {
			for (ValueFilter filter : this.attributeFilter.getValueFilter()) {
				FiltersCompositeObjectWrapper wrapper = new FiltersCompositeObjectWrapper(PrivilegeFilterInputType.FIXED, filter.getOperator());
				wrapper.setFilter(filter);
				wrapper.setAttributeFilter(this.attributeFilter);
				this.filtersList.add(wrapper);
			}
			for(HierarchyFilter filter: this.attributeFilter.getHierarchyFilter()) {
				FiltersCompositeObjectWrapper wrapper = new FiltersCompositeObjectWrapper(PrivilegeFilterInputType.HIERARCHY_NODE, filter);
				wrapper.setHierarchyFilter(filter);
				wrapper.setAttributeFilter(this.attributeFilter);
				this.hierarchyList.add(wrapper);
			}

			for (ProcedureFilter procFilter : this.attributeFilter.getProcedureFilter()) {
				FiltersCompositeObjectWrapper wrapper = new FiltersCompositeObjectWrapper(PrivilegeFilterInputType.REPOSITORY_PROCEDURE, procFilter.getOperator());
				// A procedure name starting with a double quote is shown as a catalog procedure,
				// otherwise as a repository procedure; for example "\"S\".\"P\"" is catalog and
				// "pkg::p" is repository.
				if (procFilter.getProcedureName().startsWith("\"")) //$NON-NLS-1$
					wrapper.setInputType(PrivilegeFilterInputType.CATALOG_PROCEDURE);
				wrapper.setProcedureFilter(procFilter);
				wrapper.setAttributeFilter(this.attributeFilter);
				this.filtersList.add(wrapper);
			}
		} 
		// Set even when the list is empty, so the table clears when no attribute filter is
		// current.
		filterTableViewer.setInput(this.filtersList);
		if (this.isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) { 
			if (hierarchyTableViewer != null ) {
				hierarchyTableViewer.setInput(this.hierarchyList);
			}
			// Called after both inputs are set, so the item counts it reads for the tab titles
			// match the new lists.
			validateTabs();
		}
		if (null != filtersArea) {
			filtersArea.redraw();
		}
	}

	/**
	 * Stores the restriction table and, when it has rows, takes the first row's data as the
	 * current AttributeFilter and refreshes; an empty table leaves the state untouched and does
	 * not refresh.
	 */
	public void setTableViewer(TableViewer tableViewer) {
		this.tableViewer = tableViewer;
		if (tableViewer.getTable().getItems().length > 0) {
			TableItem item = tableViewer.getTable().getItem(0);
			this.attributeFilter = (AttributeFilter) item.getData();
			this.selectedAttributeFilter = this.attributeFilter;
			refresh();
		}
	}
	
	
	/**
	 * Builds the hierarchy table editors in HIERARCY_PROPS order and installs
	 * FiltersHierarchyTableCellModifier with them.
	 */
	private void createFilterHierarchyCellEditors(Table filtersTable) {
		CellEditor[] editors = new CellEditor[3];
		// InputType editor
		final TreeViewerComboCellEditorEx hierarchyInputTypeCellEditor = new TreeViewerComboCellEditorEx(filtersTable);
		hierarchyInputTypeCellEditor.setPopupSize(new Point(hierarchyInputTypeCellEditor.getPopupSize().x, 150));
		hierarchyInputTypeCellEditor.setStyle(SWT.BORDER);
	

		// The hierarchy table offers a single input type, and its combo is disabled further down.
		hierarchyInputTypeCellEditor.setInput(Arrays.asList(new String[] { PrivilegeFilterInputType.HIERARCHY_NODE.getName()}));
			
		
		hierarchyInputTypeCellEditor.setLabelProvider(new ILabelProvider() {

			public void removeListener(ILabelProviderListener listener) {
			}
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}
			public void dispose() {
			}
			public void addListener(ILabelProviderListener listener) {
			}
			public String getText(Object element) {
				return (String)element;
			}
			public Image getImage(Object element) {
				return null;
			}
		});
		hierarchyInputTypeCellEditor.setContentProvider(new ITreeContentProvider() {

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
			public void dispose() {
			}
			public boolean hasChildren(Object element) {
				return false;
			}
			public Object getParent(Object element) {
				return null;
			}
			public Object[] getElements(Object inputElement)  {
				List<Object> objects = new ArrayList<Object>();
				//add elements if input is a list
				if(inputElement instanceof List)
					objects.addAll((List<?>)inputElement);
				return objects.toArray();
			}
			public Object[] getChildren(Object parentElement) {
				return getElements(parentElement);
			}
		});
		
		// Hierarchy editor
		this.hierarchyCellEditor = new TreeViewerComboCellEditorEx(filtersTable);
		this.hierarchyCellEditor.setPopupSize(new Point(this.hierarchyCellEditor.getPopupSize().x, 150));
		this.hierarchyCellEditor.setStyle(SWT.BORDER);
		
		this.hierarchyCellEditor.setLabelProvider(new ILabelProvider() {

			public void removeListener(ILabelProviderListener listener) {
			}
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}
			public void dispose() {
			}
			public void addListener(ILabelProviderListener listener) {
			}
			public String getText(Object element) {
				// Inline hierarchies show their name; any other element is expected to be a
				// String.
				if (element instanceof InlineHierarchy) {
					InlineHierarchy hierarchy = (InlineHierarchy) element;
					return hierarchy.getName();
				}
				return (String)element;
			}
			public Image getImage(Object element) {
				// Leveled and parent-child hierarchies get different icons loaded from the modeler
				// base plugin; other elements get none.
				if (element instanceof LeveledHierarchy) {
					ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.modeler.base", "icons/Small/Hierarchy.png"); //$NON-NLS-1$//$NON-NLS-2$
					return descriptor.createImage();
				} else if(element instanceof ParentChildHierarchy) {
					ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.modeler.base", "icons/Small/ParentChildHierarchy.png"); //$NON-NLS-1$//$NON-NLS-2$
					return descriptor.createImage();
				}
				
				return null;
			}
		});
		this.hierarchyCellEditor.setContentProvider(new ITreeContentProvider() {

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
			public void dispose() {
			}
			public boolean hasChildren(Object element) {
				return false;
			}
			public Object getParent(Object element) {
				return null;
			}
			public Object[] getElements(Object inputElement)  {
				List<Object> objects = new ArrayList<Object>();
				//add elements if input is a list
				if(inputElement instanceof List)
					objects.addAll((List<?>)inputElement);
				return objects.toArray();
			}
			public Object[] getChildren(Object parentElement) {
				return getElements(parentElement);
			}
		});
		// A separate value editor bound to the hierarchy viewer, distinct from the fixed table's
		// dialogTextCellEditor.
		this.valueHelpCellEditor = new TextBoxDialogCellEditor(this.hierarchyTableViewer, context, editingDomain, this);

		hierarchyInputTypeCellEditor.getControl().setEnabled(false);
		
		editors[0] = hierarchyInputTypeCellEditor;
		editors[1] = this.hierarchyCellEditor;
		editors[2] = this.valueHelpCellEditor;
		this.filtersHierarchyTableCellModifier = new FiltersHierarchyTableCellModifier(this, hierarchyTableViewer, hierarchyCellEditor, this.valueHelpCellEditor, editingDomain);
		hierarchyTableViewer.setCellModifier(filtersHierarchyTableCellModifier);
		hierarchyTableViewer.setCellEditors(editors);
	}
	
	/**
	 * Returns null if createControl has not run yet.
	 */
	public List<Control> getUIControls() {
		return controlList;
	}
	
	/**
	 * True only when a connection exists and the operators feature check passes; a missing
	 * connection or any exception gives false, with the exception logged.
	 */
	private boolean isOperatorsSupported() {
		try {
			Connection connection = context.getConnection();
			if(connection == null){
				return false;
			}
			if(FeatureCompatibilityCheckerService.ANALYTIC_PRIVILEGE_OPERATORS.isSupported(connection)){
				return true;
			}
		} catch (Exception e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			return false;
		}
		return false;
		
		
	}
	
	/**
	 * Any failure while fetching the connection or system name, or a null connection, gives false;
	 * otherwise the system's EMF compatibility checker is asked about a fresh AttributeFilter with
	 * feature argument 0.
	 */
	private boolean isNullOperatorsSupported() {
		Connection connection = null;
		String systemName = null;
		try {
			connection = context.getConnection();
			systemName = context.getSystemName();
		} catch (Exception e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			return false;
		}
		if(connection == null) {
			return false;
		}
		IEMFCompatibilityCheckerService checker = EMFCompatibilityCheckerService.getSystemService(systemName, connection);
		AttributeFilter filter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
		Boolean b = checker.isFeatureSupported(filter, 0);
		return b;
	}
	
	/**
	 * Reports whether the connected system's compatibility checker supports the ProcedureFilter
	 * class; errors or a null connection give false.
	 */
	private boolean isDynamicAnalayticPrivilegeSupported() {
		Connection connection = null;
		String systemName = null;
		try {
			connection = context.getConnection();
			systemName = context.getSystemName();
		} catch (Exception e) {
			AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
			return false;
		}
		if(connection == null) {
			return false;
		}
		IEMFCompatibilityCheckerService checker = EMFCompatibilityCheckerService.getSystemService(systemName, connection);
		ProcedureFilter filter = PrivilegeFactory.eINSTANCE.createProcedureFilter();
		Boolean b = checker.isClassSupported(filter);
		return b;
	}
	
	
	/**
	 * Removes the first selected row of the table for the current tab, in one recorded command,
	 * from both the wrapper list and the attribute filter's matching model list.
	 */
	private void removeFilters() {
		if (!filterUndoing) {
			RecordingCommand cmd = new RecordingCommand(editingDomain, Messages.REMOVE_FILTER_XTXT) {

				protected void doExecute() {
					// The tabFolder null check keeps the fixed-only layout, where no tabs exist,
					// on the value-filter branch.
					if (isSQLTypeAP && tabFolder != null && tabFolder.getSelectionIndex() == 1 ) {
						FiltersCompositeObjectWrapper wrapper = (FiltersCompositeObjectWrapper) ((StructuredSelection) hierarchyTableViewer.getSelection()).getFirstElement();
						if (wrapper != null) {
							hierarchyList.remove(wrapper);
							if ( wrapper != null && wrapper.getHierarchyFilter() != null ) {
								attributeFilter.getHierarchyFilter().remove(wrapper.getHierarchyFilter());
							}
						}
					} else {
						// A fixed-table wrapper without a value filter is treated as a procedure
						// wrapper, so its procedure filter is removed instead.
						FiltersCompositeObjectWrapper wrapper = (FiltersCompositeObjectWrapper) ((StructuredSelection) filterTableViewer.getSelection()).getFirstElement();
						if (wrapper != null) {
							filtersList.remove(wrapper);
							if ( wrapper != null && wrapper.getFilter() != null ) {
								attributeFilter.getValueFilter().remove(wrapper.getFilter());
							} else {
								attributeFilter.getProcedureFilter().remove(wrapper.getProcedureFilter());
							}
						}
					}
				}
			};
			editingDomain.getCommandStack().execute(cmd);
		}
	}

	public PrivilegeSection getFiltersArea() {
		return filtersArea;
	}
	public boolean isSQLTypeAP() {
		return this.isSQLTypeAP;
	}
	public void setSQLTypeAP(boolean isSQLTypeAP) {
		this.isSQLTypeAP = isSQLTypeAP;
	}
	public TableViewer getFilterTableViewer() {
		return this.filterTableViewer;
	}
	public PrivilegeEditor getPrivilegeEditor() {
		return privilegeEditor;
	}
	public TableViewer getHierarchyTableViewer() {
		return hierarchyTableViewer;
	}
	/**
	 * Recomputes hierarchy support, swaps the hierarchy tab between the table and the info bar,
	 * picks which tab to show from the current filters and updates both tab titles with their row
	 * counts.
	 */
	protected void validateTabs() {
		if (this.isSQLTypeAP && Util.isSP11ServerFeatureSupported(context)) {
			boolean isHierarchySupported = false;
			// Same loop as in the tab listener: the first usable view failing the CALC, star join
			// or hierarchies SQL check gives false, and no usable view also gives false.
			Iterator<String> iterator = privilegeEditor.privilege.getSecuredModels().getModelUri().iterator();
			while ( iterator.hasNext() ) {
				String URI = iterator.next();
				if ( !privilegeEditor.getSecuredModelColumnViewMap().containsKey(URI) )
					 continue;
				 
				ColumnView view = (ColumnView) privilegeEditor.getSecuredModelColumnViewMap().get(URI);
				
				if (view == null) {
					 continue;
				 }
				 if (view.getExecutionHints().getEngine() != ColumnEngine.CALC || Util.isStarJoin(view) == false || view.isHierarchiesSQLEnabled() == false) {
					 isHierarchySupported = false;
					 break;
				 } else {
					 isHierarchySupported = true;
				 }	}
			if ( isHierarchySupported ) {
				infoBarComposite.hideInfoBar();
				infoBarComposite.setToolTipText(""); //$NON-NLS-1$
				hierarchyValues.getControl().setEnabled(true);
				hierarchyValues.setControl(hierarchyTableViewer.getControl());
				if (attributeFilter != null  ) {
					addButton.setEnabled(true);
				}
			} else {
				infoBarComposite.showInfoBar();
				infoBarComposite.setToolTipText(Messages.HIERARCHY_TOOLTIP_XTXT);
				hierarchyValues.setControl(infoBarComposite);
				hierarchyValues.getControl().setEnabled(false);
			} 
			// Tab choice: hierarchy filters with no value filters force tab 1 and re-enable the
			// hierarchy table even if support was not found; no hierarchy filters force tab 0;
			// with both kinds present the selection is left as it is.
			if (attributeFilter != null  ) {
				if (attributeFilter.getHierarchyFilter().size() > 0) {
					if (attributeFilter.getValueFilter().size() <= 0) {
						infoBarComposite.hideInfoBar();
						infoBarComposite.setToolTipText(""); //$NON-NLS-1$
						hierarchyValues.getControl().setEnabled(true);
						hierarchyValues.setControl(hierarchyTableViewer.getControl());
						addButton.setEnabled(true);
						tabFolder.setSelection(1);
					}
				} else {
					tabFolder.setSelection(0);
					addButton.setEnabled(true);
				}
			}
			// The hierarchy count is shown only when hierarchies are supported; for example 2 rows
			// give the HIERARCHY_NODE title followed by " (2)", and 0 rows or no support give the
			// bare title.
			if ( hierarchyTableViewer.getTable().getItemCount() > 0 && isHierarchySupported ) {
				hierarchyValues.setText(Messages.HIERARCHY_NODE_XMSG + " (" + Integer.toString(hierarchyTableViewer.getTable().getItemCount()) + ")");//$NON-NLS-1$//$NON-NLS-2$
			} else {
				hierarchyValues.setText(Messages.HIERARCHY_NODE_XMSG);
			}
			if ( filterTableViewer.getTable().getItemCount() > 0  ) {
				fixedValues.setText(Messages.FIXED_XMSG + " (" + Integer.toString(filterTableViewer.getTable().getItemCount()) + ")");//$NON-NLS-1$//$NON-NLS-2$
			} else {
				fixedValues.setText(Messages.FIXED_XMSG);
			}
		}
	}
	
	/**
	 * Clears every hierarchy filter of the current attribute filter when the secured views do not
	 * support hierarchies; with support the command changes nothing.
	 */
	protected void removeHierarchyFilter() {
		RecordingCommand cmd = new RecordingCommand(editingDomain, Messages.REMOVE_FILTER_XTXT) {

			// EMF's basic command stack only executes a command whose canExecute is true, so
			// outside the tab layout nothing is run.
			public boolean canExecute() {
				if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) {
					return true;
				} else {
					return false;
				}
			}
			
			// The command reports that it cannot be undone or redone.
			public boolean canUndo() {
				return false;
			}
			
			public boolean canRedo() {
				return false;
			}
			
			protected void doExecute() {
				boolean isHierarchySupported = false;
				Iterator<String> iterator = privilegeEditor.privilege.getSecuredModels().getModelUri().iterator();
				while ( iterator.hasNext() ) {
					String URI = iterator.next();
					if ( !privilegeEditor.getSecuredModelColumnViewMap().containsKey(URI) )
						 continue;
					 
					ColumnView view = (ColumnView) privilegeEditor.getSecuredModelColumnViewMap().get(URI);
					
					if (view == null) {
						 continue;
					 }
					 if (view.getExecutionHints().getEngine() != ColumnEngine.CALC || Util.isStarJoin(view) == false || view.isHierarchiesSQLEnabled() == false) {
						 isHierarchySupported = false;
						 break;
					 } else {
						 isHierarchySupported = true;
					 }	}
				// Clearing happens only when support is absent, and only if an attribute filter is
				// current.
				if ( !isHierarchySupported ) {  
					if ( attributeFilter != null && attributeFilter.getHierarchyFilter() != null ) {
						attributeFilter.getHierarchyFilter().clear();				
					}
				}		
			}
		};	
		editingDomain.getCommandStack().execute(cmd);
	}
}
