/*
 * Builds and drives a performance panel for one view node: a join details table, a data source
 * table, and below it a stack that shows either partition tables or remote properties for the data
 * source picked. After the constructor, initializeControls creates every section and viewer, and
 * setInput, refresh and the listeners fill those viewers afterwards. setInput takes a ViewNode,
 * lists its joins and catalog-only table inputs, and selects the first data source row. That
 * selection fires dataSourceTableSelectionListener, which stores selectedEntity and shows either
 * virtual-table properties read over the editor's connection or partition rows kept in the
 * context. Selecting a first-level hash or round-robin partition then fills the second-level area,
 * and an EMF adapter attached on request reruns setInput when the node changes.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.RangePartitionSpecification;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.graphiti.ConfiguredFPWrapper;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.JoinDetailsHelper;
import com.sap.ndb.studio.view.ui.properties.ViewJoinType;
import com.sap.ndb.studio.view.ui.providers.CardinalityDetailsContentProvider;
import com.sap.ndb.studio.view.ui.providers.CardinalityDetailsLabelProvider;
import com.sap.ndb.studio.view.ui.providers.DataSourceDetailsContentProvider;
import com.sap.ndb.studio.view.ui.providers.DataSourceDetailsLabelProvider;
import com.sap.ndb.studio.view.ui.providers.HashSubPartitionDetailsContentProvider;
import com.sap.ndb.studio.view.ui.providers.PartitionDetailsContentProvider;
import com.sap.ndb.studio.view.ui.providers.PartitionDetailsLabelProvider;
import com.sap.ndb.studio.view.ui.providers.RangePartitionDetailsContentProvider;
import com.sap.ndb.studio.view.ui.providers.RangePartitionDetailsLabelProvider;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.common.Colors;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

public class PerformanceWorkBenchComposite extends Composite {
	private IViewContext context;
	/**
	 * Two sections built by the same factory method: section 1 lists first-level hash or
	 * round-robin partitions, section 2 is reused for sub-partitions and is moved under the
	 * second-level composite when shown.
	 */
	private Section hashOrRoundRobinPartitionSection1,hashOrRoundRobinPartitionSection2;
	private TableViewer hashOrRoundRobinPartitionTableViewer2;
	private Section secondLevelPartitionSection;
	/**
	 * Stack layouts of the first-level and second-level partition composites; their topControl
	 * picks the section each area shows, and null leaves the area empty.
	 */
	private StackLayout firstLevelStackLayout;
	private Composite firstLevelpartitionComposite;
	private StackLayout secondLevelStackLayout;
    private Composite secondLevelpartitionComposite;
	/**
	 * Last value passed to setInput, kept even when it is not a ViewNode; refresh hands it back to
	 * setJoinDetailsInput.
	 */
	private Object currentInput = null;
    /**
     * Data source row currently selected; written only by dataSourceTableSelectionListener and
     * read by the partition and virtual-property methods, which expect it to be set.
     */
    private Entity selectedEntity;
	/**
	 * One adapter instance for the lifetime of this composite, so the contains check in
	 * addViewNodeChangeListner can keep it from being registered twice on a node.
	 */
	private ViewNodeChangeListner changeListner;
	/**
	 * Node from the last ViewNode passed to setInput; a non-ViewNode input leaves it unchanged.
	 * fetchUniqueDataSources, refresh and the listener methods read it.
	 */
	private ViewNode viewNode;
	private Section joinDetailsSection;
	private Section firstLevelPartitionSection;
	private TableViewer joinDetailsTableViewer;
	private Section dataSourceSection;
	private Section propSection;
	private TableViewer propertiesTableViewer;
	private Composite dataSourceStackComposite;
	private Composite propertiesComposite;
	private Composite partitionComposite;
	/**
	 * Cache of remote virtual-table properties per entity, created on the first selection of a
	 * VIRTUAL data source and filled by getVirtualProperties.
	 */
	private Map<Entity, Map<String,String>> entityVirtualProperties;
	protected TableViewer dataSourceTableViewer;
	protected TableViewer hashOrRoundRobinPartitionTableViewer1;
	protected TableViewer rangePartitionTableViewer;
	
	/**
	 * Only sets layout, background and the change adapter; no child controls exist until
	 * initializeControls is called.
	 */
	public PerformanceWorkBenchComposite(Composite parent, int style, IViewContext context) {
		super(parent, style);
		this.context = context;
		setLayout(new GridLayout());
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		setBackground(Colors.White);
		changeListner = new ViewNodeChangeListner();
	}
	
	/**
	 * Initialise the controls 
	 */
	public void initializeControls() {
		// Wraps a scrolled form in a filling child composite so the form body can scroll when its
		// sections grow larger than this composite.
		Composite composite = new Composite(this, SWT.NONE);
		composite.setBackground(Colors.White);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);
		composite.setLayout(new GridLayout());
		
		FormToolkit formToolkit = getFormToolkit(composite); 
		final ScrolledForm form = formToolkit.createScrolledForm(composite);
		form.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(form);
		form.setBackground(Colors.White);
		// The form body uses a FormLayout so each section can be pinned by FormAttachment: the
		// join details section at the top left and the data source section right under it.
		Composite mainComposite = form.getBody();
		mainComposite.setLayout(new FormLayout());
    	GridDataFactory.fillDefaults().applyTo(mainComposite);
		mainComposite.setBackground(Colors.White);
		
	    // The join details section is only built when the connection supports
	    // SP9_MODELER_FEATURES; setJoinDetailsInput asks the same question before touching
	    // joinDetailsTableViewer, so both agree as long as the connection's answer does not
	    // change.
	    if(FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context
        .getConnection())){
		createJoinDetailsSection(formToolkit, form, mainComposite);
	}
	    
    	// Built after the join section because its FormData top attachment refers to
    	// joinDetailsSection; the returned client composite becomes the parent of the partition
    	// and properties stack.
    	Composite dataSourcesSection = createDataSourcesSection(formToolkit, form,
				mainComposite);
		
		// Adds the stack that later shows either the partition tables or the virtual properties
		// for the selected data source; neither page is on top until a data source row is
		// selected.
		createTablePropertiesStack(dataSourcesSection);
		
	}
	
	/**
	 * Create Stack for hosting partitions and properties section
	 * @param dataSourcesSection
	 */
	protected void createTablePropertiesStack(Composite dataSourcesSection) {
		// A separate scrolled form inside the data source section; its body carries the
		// StackLayout whose topControl is switched by dataSourceTableSelectionListener,
		// showPartitionDetails and setDataSourceDetailsInput.
		FormToolkit formToolkit = getFormToolkit(dataSourcesSection);
		final ScrolledForm form = formToolkit.createScrolledForm(dataSourcesSection);
		form.setLayout(new GridLayout());
		form.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		form.setBackground(Colors.White);
		
		dataSourceStackComposite = form.getBody();
		dataSourceStackComposite.setLayout(new StackLayout());
		
		// Both pages are created here; with a StackLayout only the topControl is visible, so the
		// order of creation does not decide which page appears.
		createPartitionComposite(formToolkit, form, dataSourceStackComposite);
		createPropertiesComposite(formToolkit, form, dataSourceStackComposite);
	}
	
	/**
	 * Builds the properties page of the stack: a section holding a two-column property and value
	 * table, filled by setPropertiesSectionInput with a map of remote-source properties for a
	 * virtual data source.
	 */
	private void createPropertiesComposite(FormToolkit formToolkit,final ScrolledForm form, Composite stackComposite) {
		propertiesComposite = new Composite(stackComposite, SWT.NONE);
		propertiesComposite.setLayout(new GridLayout());
		propertiesComposite.setBackground(Colors.White);
		GridDataFactory.fillDefaults().grab(false, true).applyTo(propertiesComposite);
		
		Composite formLayoutComposite = new Composite(propertiesComposite, SWT.NONE);
		formLayoutComposite.setBackground(Colors.White);
		formLayoutComposite.setLayout(new FormLayout());
		GridDataFactory.fillDefaults().grab(false, true).applyTo(formLayoutComposite);
		
		propSection = formToolkit.createSection(formLayoutComposite, 
		        Section.DESCRIPTION | Section.TWISTIE
		        | ExpandableComposite.CLIENT_INDENT | ExpandableComposite.EXPANDED);
		
		// The section is pinned to the top left and to half the width of its parent, with a fixed
		// height of 200 pixels.
		FormData formData = new FormData();
		formData.left = new FormAttachment(0,0);
		formData.top = new FormAttachment(0,0);
		formData.right = new FormAttachment(50,0);
		formData.height = 200;
		propSection.setLayoutData(formData);
		propSection.setLayout(new GridLayout());
		// Expanding or collapsing changes the section height, so the scrolled form is reflowed to
		// recompute its scroll area; the other sections register the same listener for the same
		// reason.
		propSection.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
		
		Composite sectionComposite = formToolkit.createComposite(propSection, SWT.NONE);
		sectionComposite.setBackground(Colors.White);
		GridDataFactory.fillDefaults().grab(false, true).hint(300, 500).applyTo(sectionComposite);
		sectionComposite.setLayout(new GridLayout());
		propSection.setClient(sectionComposite);
		
		// SWT.MULTI allows several rows to be selected; no selection listener is attached to this
		// table.
		Table propertiesTable = new Table(sectionComposite, SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
		propertiesTableViewer = new TableViewer(propertiesTable);
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(propertiesTable);
		((GridData)propertiesTable.getLayoutData()).minimumHeight = 300;
		
		TableColumn propertyCol = new TableColumn(propertiesTable, SWT.NONE);
		propertyCol.setText(Messages.PROPERTY_XCOL);
		propertyCol.setToolTipText(Messages.PROPERTY_XCOL);
		propertyCol.setWidth(252);
		propertyCol.setResizable(true);
		propertyCol.setMoveable(true);
		propertyCol.setAlignment(SWT.LEFT);
		
		TableColumn valueCol = new TableColumn(propertiesTable, SWT.NONE);
		valueCol.setText(Messages.VALUE_XCOL);
		valueCol.setToolTipText(Messages.VALUE_XCOL);
		valueCol.setWidth(252);
		valueCol.setResizable(true);
		valueCol.setMoveable(true);
		valueCol.setAlignment(SWT.LEFT);
		
		propertiesTable.setHeaderVisible(true);
		propertiesTable.setLinesVisible(true);
		propertiesTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// The content provider turns the Map input into its entry set, and the label provider
		// reads the key and the value from each Map.Entry.
		propertiesTableViewer.setContentProvider(getPropertiesContentProvider());
		propertiesTableViewer.setLabelProvider(getPropertiesLabelProvider());
	}
	
	/**
	 * Updates the title, description and rows of the properties section, skipping any widget
	 * already disposed; properties is null when the remote lookup threw before filling a map.
	 */
	private void setPropertiesSectionInput(String title,String desc,Map<String,String> properties) {
		if(propSection != null && !propSection.isDisposed()) {
			propSection.setText(title);
			propSection.setDescription(desc);
		}
		if(propertiesTableViewer != null && !propertiesTableViewer.getControl().isDisposed()) {
			propertiesTableViewer.setInput(properties);
			// The third parent of the table is the FormLayout composite made in
			// createPropertiesComposite (table, section client, section, form composite), so
			// laying it out resizes the section to the new rows.
			propertiesTableViewer.getControl().getParent().getParent().getParent().layout(true);
		}
	}

	/**
	 * Column 0 shows the property name and column 1 its value; the four column names selected by
	 * the virtual-table query get localized labels and any other key is shown as it is. The
	 * listener and dispose methods are empty because the provider holds no resources.
	 */
	protected ITableLabelProvider getPropertiesLabelProvider() {
		return new ITableLabelProvider(){
			@Override
			public void removeListener(ILabelProviderListener listener) {
			}
			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}
			@Override
			public void dispose() {
			}
			@Override
			public void addListener(ILabelProviderListener listener) {
			}
			@SuppressWarnings({ "rawtypes "})
			@Override
			public String getColumnText(Object element, int columnIndex) {
				switch(columnIndex) {
				case 0:
					if(element instanceof Map.Entry) {
						String key = (String) ((Map.Entry) element).getKey();
						if(key.equals("REMOTE_SOURCE_NAME")) {
							return Messages.REMOTE_SOURCE_XFLD;
						} else if(key.equals("REMOTE_DB_NAME")) {
							return Messages.REMOTE_DB_XFLD;
						} else if(key.equals("REMOTE_OWNER_NAME")) {
							return Messages.REMOTE_OWNER_XFLD;
						} else if(key.equals("REMOTE_OBJECT_NAME")) {
							return Messages.REMOTE_OBJECT_XFLD;
						} else {
							return key;
						}
					}
					break;
				case 1:
					if(element instanceof Map.Entry) {
						return (String) ((Map.Entry) element).getValue();
					}
					break;
				}
				return null;
			}
			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}
		};
	}


	/**
	 * Exposes the entries of a Map input as table rows in the map's own order, which is the
	 * query's column order when the map comes from getVirtualProperties; any other input yields
	 * null.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected IStructuredContentProvider getPropertiesContentProvider() {
		return new IStructuredContentProvider() {
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
			@Override
			public void dispose() {
			}
			@Override
			public Object[] getElements(Object inputElement) {
				if(inputElement instanceof Map) {
					return ((Map) inputElement).entrySet().toArray();
				}
				return null;
			}
		};
	}
	/**
	 * Create level 1 table for partition distribution .
	 * @param formToolkit
	 * @param form
	 * @param stackComposite
	 */
	protected void createPartitionComposite(FormToolkit formToolkit,final ScrolledForm form,Composite stackComposite) {
		// The partition page stacks two areas under FormLayout: firstLevelpartitionComposite, 200
		// pixels high at the top, and secondLevelpartitionComposite attached directly below it,
		// each with its own StackLayout.
		partitionComposite = new Composite(stackComposite, SWT.NONE);
		GridDataFactory.fillDefaults().grab(false, true).applyTo(partitionComposite);
		partitionComposite.setLayout(new FormLayout());
		partitionComposite.setBackground(Colors.White);
		firstLevelStackLayout = new StackLayout();
		firstLevelpartitionComposite = new Composite(partitionComposite, 1);
		firstLevelpartitionComposite.setLayout(new GridLayout());
		firstLevelpartitionComposite.setBackground(Colors.White);
		// This StackLayout replaces the GridLayout set two lines above, so only the stack layout
		// is in effect for the first-level area.
		firstLevelpartitionComposite.setLayout(firstLevelStackLayout);
		FormData formData = new FormData();
		formData.left = new FormAttachment(0,0);
		formData.top = new FormAttachment(0,0);
		formData.right = new FormAttachment(100,0);
		formData.height = 200;
		firstLevelpartitionComposite.setLayoutData(formData);
		// Nothing is shown at the first level until showPartitionDetails chooses a section.
		firstLevelStackLayout.topControl =null;
		
		secondLevelStackLayout = new StackLayout();
		secondLevelpartitionComposite = new Composite(partitionComposite, 1);
		secondLevelpartitionComposite.setLayout(new GridLayout());
		secondLevelpartitionComposite.setBackground(Colors.White);
		secondLevelpartitionComposite.setLayout(secondLevelStackLayout);
		FormData formData1 = new FormData();
		formData1.left = new FormAttachment(0,0);
		formData1.top = new FormAttachment(firstLevelpartitionComposite,0);
		formData1.right = new FormAttachment(100,0);
		formData1.height = 200;
		secondLevelpartitionComposite.setLayoutData(formData1);
		
		//create hash or round robin first level stack section
		Map<Section, TableViewer> partitionSection = createFirstLevelPartitionSection(formToolkit, form, firstLevelpartitionComposite);
		// The factory returns a map with a single entry, so the first key and the first value are
		// that section and its viewer.
		hashOrRoundRobinPartitionSection1 = partitionSection.keySet().iterator().next();
		hashOrRoundRobinPartitionTableViewer1 = partitionSection.values().iterator().next();
		// Only this first-level viewer drives the second level: a row selected here, by the user
		// or by code, fills the sub-partition area.
		hashOrRoundRobinPartitionTableViewer1.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				hashOrRoundRobinTableSelectionListener(event);
			}
		}) ;
		//create hash or round robin second level stack section
		partitionSection = createFirstLevelPartitionSection(formToolkit, form, firstLevelpartitionComposite);
		hashOrRoundRobinPartitionSection2 = partitionSection.keySet().iterator().next();
		// The range section created next is the only one: showPartitionDetails moves it to the
		// first level when an entity's first partition specification is a range, and the hash
		// selection listener moves it to the second level when the second one is, which only
		// happens below a hash first level.
		hashOrRoundRobinPartitionTableViewer2 = partitionSection.values().iterator().next();
		//Create range level 2 stack section
		createSecondLevelPartitionSection(formToolkit, form, secondLevelpartitionComposite);
	}
	
	/**
	 * Builds the join table with seven columns; row text comes from
	 * CardinalityDetailsLabelProvider, while the referential-integrity and validation-status
	 * columns get their own owner-drawn providers that paint an icon and supply a tooltip.
	 */
	private void createJoinDetailsSection(FormToolkit formToolkit,final ScrolledForm form,
			Composite mainComposite) {
		Composite cardinalitySectionComposite = null;
	    Table table = null;
		joinDetailsSection = formToolkit.createSection(mainComposite, 
		        Section.TITLE_BAR | Section.DESCRIPTION | Section.TWISTIE
		        | ExpandableComposite.CLIENT_INDENT | ExpandableComposite.EXPANDED);
		joinDetailsSection.setText(Messages.JOIN_DETAILS_XFLD);
		FormData formData = new FormData();
		formData.left = new FormAttachment(0,0);
		formData.top = new FormAttachment(0,0);
		formData.right = new FormAttachment(50,0);
		formData.height = 200;
		joinDetailsSection.setLayoutData(formData);
		joinDetailsSection.setLayout(new GridLayout(1, true));
		joinDetailsSection.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
		
		cardinalitySectionComposite = formToolkit.createComposite(joinDetailsSection, 32);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(cardinalitySectionComposite);
		cardinalitySectionComposite.setLayout(new GridLayout(1, false));
		cardinalitySectionComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		joinDetailsSection.setClient(cardinalitySectionComposite);
		
		Composite tableComposite = new Composite(cardinalitySectionComposite,
				SWT.NONE);

		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, false, false);
		layoutData.heightHint = 100;
		tableComposite.setLayoutData(layoutData);
		table = formToolkit.createTable(tableComposite, SWT.FULL_SELECTION | SWT.BORDER);
		table.setSize(820, 100);
		joinDetailsTableViewer = new TableViewer(table);
		joinDetailsSection.setSize(cardinalitySectionComposite.computeSize(
				SWT.DEFAULT, SWT.DEFAULT));

		ColumnViewerToolTipSupport.enableFor(joinDetailsTableViewer,
				ToolTip.NO_RECREATE);

		TableViewerColumn JoinLeftTable = new TableViewerColumn(
				joinDetailsTableViewer, SWT.NONE);
		JoinLeftTable.getColumn().setText(Messages.JOIN_LEFT_TABLE_XFLD);
		JoinLeftTable.getColumn().setToolTipText(Messages.JOIN_LEFT_TABLE_XFLD);
		JoinLeftTable.getColumn().setWidth(100);
		JoinLeftTable.getColumn().setResizable(true);
		JoinLeftTable.getColumn().setMoveable(true);
		JoinLeftTable.getColumn().setAlignment(SWT.LEFT);

		TableViewerColumn JoinRightTable = new TableViewerColumn(
				joinDetailsTableViewer, SWT.NONE);
		JoinRightTable.getColumn().setText(Messages.JOIN_RIGHT_TABLE_XFLD);
		JoinRightTable.getColumn().setToolTipText(
				Messages.JOIN_RIGHT_TABLE_XFLD);
		JoinRightTable.getColumn().setWidth(100);
		JoinRightTable.getColumn().setResizable(true);
		JoinRightTable.getColumn().setMoveable(true);
		JoinRightTable.getColumn().setAlignment(SWT.LEFT);

		TableViewerColumn selectedJoinType = new TableViewerColumn(
				joinDetailsTableViewer, SWT.NONE);
		selectedJoinType.getColumn().setText(Messages.SELECT_JOIN_TYPE_XFLD);
		selectedJoinType.getColumn().setToolTipText(
				Messages.SELECT_JOIN_TYPE_XFLD);
		selectedJoinType.getColumn().setWidth(100);
		selectedJoinType.getColumn().setResizable(true);
		selectedJoinType.getColumn().setMoveable(true);
		selectedJoinType.getColumn().setAlignment(SWT.LEFT);

		TableViewerColumn selectedCardinality = new TableViewerColumn(
				joinDetailsTableViewer, SWT.NONE);
		selectedCardinality.getColumn()
				.setText(Messages.SELECT_CARDINALITY_XFLD);
		selectedCardinality.getColumn().setToolTipText(
				Messages.SELECT_CARDINALITY_XFLD);
		selectedCardinality.getColumn().setWidth(100);
		selectedCardinality.getColumn().setResizable(true);
		selectedCardinality.getColumn().setMoveable(true);
		selectedCardinality.getColumn().setAlignment(SWT.LEFT);

		TableViewerColumn proposedCardinality = new TableViewerColumn(
				joinDetailsTableViewer, SWT.NONE);
		proposedCardinality.getColumn().setText(
				Messages.PROPOSED_CARDINALITY_XFLD);
		proposedCardinality.getColumn().setToolTipText(
				Messages.PROPOSED_CARDINALITY_XFLD);
		proposedCardinality.getColumn().setWidth(100);
		proposedCardinality.getColumn().setResizable(true);
		proposedCardinality.getColumn().setMoveable(true);
		proposedCardinality.getColumn().setAlignment(SWT.LEFT);

		TableViewerColumn referentialIntegrity = new TableViewerColumn(
				joinDetailsTableViewer, SWT.NONE);
		referentialIntegrity.getColumn().setText(
				Messages.REFERENTIAL_INTEGRITY_XFLD);
		referentialIntegrity.getColumn().setToolTipText(
				Messages.REFERENTIAL_INTEGRITY_XFLD);
		referentialIntegrity.getColumn().setWidth(100);
		referentialIntegrity.getColumn().setResizable(true);
		referentialIntegrity.getColumn().setMoveable(true);

		TableViewerColumn statusOfValidate = new TableViewerColumn(
				joinDetailsTableViewer, SWT.NONE);
		statusOfValidate.getColumn().setText(
				Messages.JOIN_VALIDATION_STATUS_XFLD);
		statusOfValidate.getColumn().setToolTipText(
				Messages.JOIN_VALIDATION_STATUS_XFLD);
		statusOfValidate.getColumn().setWidth(100);
		statusOfValidate.getColumn().setResizable(true);
		statusOfValidate.getColumn().setMoveable(true);
		
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		joinDetailsTableViewer.setContentProvider(new CardinalityDetailsContentProvider());
		joinDetailsTableViewer.setLabelProvider(new CardinalityDetailsLabelProvider(context));
		
		
		ColumnViewerToolTipSupport.enableFor(joinDetailsTableViewer);
		// These column-level providers take over from the viewer-wide label provider for their two
		// columns, so those cells show a centred icon rather than text.
		referentialIntegrity.setLabelProvider(getReferentialIntegrityLabelProvider());
		statusOfValidate.setLabelProvider(getStatusValidateLabelProvider());

		// With null, setInput only clears currentInput and fills nothing, because no ViewNode was
		// passed.
		setInput(null);
	}

	/**
	 * Icon and tooltip for the validation status column. Both look up the JoinDetailsHelper stored
	 * in the context under the two-element list of the join's left and right input, which finds a
	 * match by list equality, and return null when no helper exists for that pair.
	 */
	protected OwnerDrawLabelProvider getStatusValidateLabelProvider() {
		return new OwnerDrawLabelProvider() {

			@Override
			public Image getToolTipImage(Object object) {
				return null;
			}

			@Override
			public String getToolTipText(Object element) {
				
				// Error messages take precedence over every other status, in this order: data
				// foundation, attribute view, validation.
				String errorMsg = null;
				Join join = (Join) element;
				List<Input> joinedInput = new ArrayList<Input>();
				joinedInput.add(join.getLeftInput());
				joinedInput.add(join.getRightInput());
				
				JoinDetailsHelper detailsHelper = context.getJoinDetailsMap().get(joinedInput);
				if(detailsHelper == null){
					return null;
				}
				if(detailsHelper != null && detailsHelper.getDataFoundationErrorMsg() != null){
					errorMsg = detailsHelper.getDataFoundationErrorMsg();
				}
				else if(detailsHelper.getAttributeViewErrorMsg() != null){
					errorMsg = detailsHelper.getAttributeViewErrorMsg();
				}
				else if(detailsHelper.getValidateErrorMsg() != null){
					errorMsg = detailsHelper.getValidateErrorMsg();
				}
				// A long error message is split into two lines at its middle: for a 9-character
				// message halfLength is 4, so the first line holds characters 0 to 4 and the
				// second the remaining 4.
				if(errorMsg != null){
					int length = errorMsg.length();
					int halfLength = length / 2;
					String firstHalf = errorMsg.substring(0, halfLength + 1);
					String secondHalf = errorMsg.substring(halfLength + 1, length);
					String finalMsg = firstHalf + "\n" + secondHalf;
					return finalMsg;
				}
				else{
					// Text table joins are not validated, so they get a fixed note instead of a
					// status.
					if(join.getJoinType().getName().equals(ViewJoinType.TEXT_TABLE.getJoinType().getName())){
						return Messages.VALIDATION_NOT_APPLICABLE_TEXT_JOIN_XMSG;
					}else{
						// In a calculation view, for joins not named Star Join, only the
						// cardinality is compared with the proposal; without a proposal there is
						// no tooltip.
						if(Util.isCalcView(context.getView()) && !"Star Join".equals(join.getDisplayName())){
							if(detailsHelper.getProposedCardinality() != null){ 
								if(join.getCardinality().getUIString().equals(detailsHelper.getProposedCardinality())){//no warning 
									return Messages.NO_ERROR_XMSG;
								}
								else{// warning image.
									return getUpdatedString(Messages.RECOMMENED_JOINTYPE_CARDINALITY_DIFFERENT_XMSG);
								}
							}else{
								return null;
							}
						}else{
							// Otherwise the cardinality must equal the proposal and the join type
							// must agree with the proposed referential integrity: a referential
							// join expects 1, any other join type expects 0, and a mismatch in
							// either gives the warning text. The proposed value must parse as an
							// integer or parseInt throws.
							if(join.getCardinality().getUIString().equals(detailsHelper.getProposedCardinality())){
								if(detailsHelper.getProposedRefIntegrity() != null){
									if(join.getJoinType().getName().equalsIgnoreCase(JoinType.REFERENTIAL.getName())){
										if(Integer.parseInt(detailsHelper.getProposedRefIntegrity()) == 1){//no warning image
											return Messages.NO_ERROR_XMSG;
										}
										else{// warning image .
											return getUpdatedString(Messages.RECOMMENED_JOINTYPE_CARDINALITY_DIFFERENT_XMSG);
										}
									}
									else{
										if(Integer.parseInt(detailsHelper.getProposedRefIntegrity()) == 0){//no warning image
											return Messages.NO_ERROR_XMSG;
										}
										else{// warning image .
											return getUpdatedString(Messages.RECOMMENED_JOINTYPE_CARDINALITY_DIFFERENT_XMSG);
										}
									}
								}
								else{
									return null;
								}
								
							}
							else{//warning image.
								return getUpdatedString(Messages.RECOMMENED_JOINTYPE_CARDINALITY_DIFFERENT_XMSG);
							}
						}
						
					}
				}
			}

			@Override
			protected void measure(Event event, Object element) {
			}

			// Draws the icon centred in the cell: for a 100x20 cell and a 16x16 icon the width
			// offset is 50-8=42 and the height offset 10-8=2, so the icon lands at (x+42, y+2); an
			// icon at least as wide or tall as the cell falls back to the cell's left or top edge.
			// measure is empty, so rows keep the height the table gives them.
			@Override
			protected void paint(Event event, Object element) {
				Image img = getColumnImage(element);
				if (img != null) {
					Rectangle bounds = ((TableItem) event.item)
							.getBounds(event.index);

					Rectangle imgBounds = img.getBounds();
					bounds.width /= 2;
					bounds.width -= imgBounds.width / 2;
					bounds.height /= 2;
					bounds.height -= imgBounds.height / 2;
					int x = bounds.width > 0 ? bounds.x + bounds.width
							: bounds.x;
					int y = bounds.height > 0 ? bounds.y + bounds.height
							: bounds.y;

					event.gc.drawImage(img, x, y);
				}
			}

			// Chooses the icon with the same precedence as the tooltip: the error icon when any
			// error message exists, info for text table joins, then the cardinality and
			// referential checks. Unlike the tooltip, a join whose cardinality was not explicitly
			// set while a proposal exists shows the info icon instead of being compared.
			@SuppressWarnings("deprecation")
			private Image getColumnImage(Object element) {
				Join joinDetails = (Join) element;
				List<Input> joinInput = new ArrayList<Input>();
				joinInput.add(joinDetails.getLeftInput());
				joinInput.add(joinDetails.getRightInput());
				JoinDetailsHelper joinDetailsHelper;
				joinDetailsHelper = context.getJoinDetailsMap().get(joinInput);
				if (joinDetailsHelper != null) {
					if ((joinDetailsHelper.getDataFoundationErrorMsg() != null)
							|| (joinDetailsHelper.getAttributeViewErrorMsg() != null)
							|| (joinDetailsHelper.getValidateErrorMsg() != null)) {
						return FrameworkIcons.Small.getError(true);
					} else {
						if(joinDetails.getJoinType().getName().equals(ViewJoinType.TEXT_TABLE.getJoinType().getName())){
							return FrameworkIcons.Small.getInfo(true);
						}else if(Util.isCalcView(context.getView()) && !"Star Join".equals(joinDetails.getDisplayName())){
							// When no proposal exists the cardinality is still compared;
							// equals(null) is false, so such a join shows the warning icon in this
							// branch and in the one below.
							if(joinDetails.isSetCardinality()  || joinDetailsHelper.getProposedCardinality() == null) {
								if(joinDetails.getCardinality().getUIString().equals(joinDetailsHelper.getProposedCardinality())){
									return FrameworkIcons.Small.getStatusValid(true);
								}else{
									return FrameworkIcons.Small.getWarning(true);
								}
							}else{
								return FrameworkIcons.Small.getInfo(true);
							}
						}else{
							if(joinDetails.isSetCardinality()  || joinDetailsHelper.getProposedCardinality() == null) {
								if(joinDetails.getCardinality().getUIString().equals(joinDetailsHelper.getProposedCardinality())){
									// Same referential rule as the tooltip: 1 is expected for
									// referential joins and 0 for the others; no proposed value
									// means no icon.
									if(joinDetailsHelper.getProposedRefIntegrity() != null){
										if(joinDetails.getJoinType().getName().equalsIgnoreCase(JoinType.REFERENTIAL.getName())){
											if(Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 1){
												return FrameworkIcons.Small.getStatusValid(true);
											}
											else{
												return FrameworkIcons.Small.getWarning(true);
											}
										}
										else{
											if(Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 0){
												return FrameworkIcons.Small.getStatusValid(true);
											}
											else{
												return FrameworkIcons.Small.getWarning(true);
											}
										}
									}
									else{
										return null;
									}
									
								}
								else{
									return FrameworkIcons.Small.getWarning(true);
								}
							}else{
								return FrameworkIcons.Small.getInfo(true);
							}
						}
					}
				} else {
					return null;
				}
			}
		};
	}

	/**
	 * Icon and tooltip for the referential integrity column. Both stay empty when no proposed
	 * integrity value exists, for calculation-view joins not named Star Join, and for text table
	 * joins; the remaining joins get a valid mark when the join type agrees with the proposal and
	 * a warning when it does not.
	 */
	protected OwnerDrawLabelProvider getReferentialIntegrityLabelProvider() {
		return new OwnerDrawLabelProvider() {
			@Override
			public Image getToolTipImage(Object object) {
				return null;
			}

			@SuppressWarnings("deprecation")
			@Override
			public String getToolTipText(Object element) {

				Join join = (Join) element;
				List<Input> joinedInput = new ArrayList<Input>();
				joinedInput.add(join.getLeftInput());
				joinedInput.add(join.getRightInput());

				JoinDetailsHelper detailsHelper = context.getJoinDetailsMap().get(joinedInput);
				if (detailsHelper != null && detailsHelper.getProposedRefIntegrity() != null){
					if(Util.isCalcView(context.getView()) && !"Star Join".equals(join.getDisplayName())){
						return null;
					}
					else{
						if(join.getJoinType().getName().equals(ViewJoinType.TEXT_TABLE.getJoinType().getName()))
							return null;
						else{
							// Only a mismatch gets a tooltip: a referential join with proposal 0
							// recommends non-referential, any other join type with proposal 1
							// recommends referential; a matching value gives null.
							if(join.getJoinType().getName().equalsIgnoreCase(JoinType.REFERENTIAL.getName())){
								if(Integer.parseInt(detailsHelper.getProposedRefIntegrity()) == 0){
									return Messages.RECOMMMENED_NON_REFERENTIAL_XTOL;
								}
							}
							else{
								if(Integer.parseInt(detailsHelper.getProposedRefIntegrity()) == 1){
									return Messages.RECOMMMENED_REFERENTIAL_XTOL;
								}
							}
						}	
					}
				}
				return null;
			}

			@Override
			protected void measure(Event event, Object element) {
			}

			@Override
			protected void paint(Event event, Object element) {
				Image img = getColumnImage(element);
				if (img != null) {
					Rectangle bounds = ((TableItem) event.item)
							.getBounds(event.index);

					Rectangle imgBounds = img.getBounds();
					bounds.width /= 2;
					bounds.width -= imgBounds.width / 2;
					bounds.height /= 2;
					bounds.height -= imgBounds.height / 2;
					int x = bounds.width > 0 ? bounds.x + bounds.width
							: bounds.x;
					int y = bounds.height > 0 ? bounds.y + bounds.height
							: bounds.y;

					event.gc.drawImage(img, x, y);
				}
			}

			@SuppressWarnings("deprecation")
			private Image getColumnImage(Object element) {

				Join joinDetails = (Join) element;
				List<Input> joinInput = new ArrayList<Input>();
				joinInput.add(joinDetails.getLeftInput());
				joinInput.add(joinDetails.getRightInput());
				JoinDetailsHelper joinDetailsHelper;
				joinDetailsHelper = context.getJoinDetailsMap().get(joinInput);
				if (joinDetailsHelper != null
						&& joinDetailsHelper.getProposedRefIntegrity() != null) {
					if(Util.isCalcView(context.getView()) && !"Star Join".equals(joinDetails.getDisplayName())){
						return null;
					}
					else{
						if(joinDetails.getJoinType().getName().equals(ViewJoinType.TEXT_TABLE.getJoinType().getName()))
							return null;
						else{
							// A proposed value other than 0 or 1 matches neither test and leaves
							// the cell without an icon.
							if(joinDetails.getJoinType().getName().equalsIgnoreCase(JoinType.REFERENTIAL.getName())){
								if(Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 0){
									return FrameworkIcons.Small.getWarning(true);

								}
								else if(Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 1){
									return FrameworkIcons.Small.getStatusValid(true);
								}
							}
							else{
								if(Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 0){
									return FrameworkIcons.Small.getStatusValid(true);
								}
								else if(Integer.parseInt(joinDetailsHelper.getProposedRefIntegrity()) == 1){
									return FrameworkIcons.Small.getWarning(true);
								}
							}
						}	
					}
				}
				return null;
			}
		};
	}

	/**
	 * Builds the data source table under the join section: four fixed columns, plus three group
	 * columns when the landscape has more than one active host, then installs the selection
	 * listener that switches the partition and properties stack. Returns the section's client
	 * composite.
	 */
	private Composite createDataSourcesSection(FormToolkit formToolkit,
			final ScrolledForm form, Composite mainComposite) {
		dataSourceSection = formToolkit.createSection(mainComposite, 
				Section.TITLE_BAR | Section.DESCRIPTION | Section.TWISTIE
				| ExpandableComposite.CLIENT_INDENT | ExpandableComposite.EXPANDED);
		dataSourceSection.setText(Messages.DATASOURCE_DETAILS_XFLD);
		FormData formData = new FormData();
		formData.left = new FormAttachment(0, 0);
		// Pinned under joinDetailsSection so the two sections stack vertically in the left half of
		// the form body.
		formData.top = new FormAttachment(joinDetailsSection, 0);
		formData.right = new FormAttachment(50, 0);
		formData.height = 200;
		dataSourceSection.setLayoutData(formData);
		dataSourceSection.setLayout(new GridLayout());
		dataSourceSection.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
		
		Composite sectionComposite = formToolkit.createComposite(dataSourceSection, SWT.NONE);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(sectionComposite);
		sectionComposite.setLayout(new GridLayout());
		dataSourceSection.setClient(sectionComposite);
		
		Composite tableComposite = new Composite(sectionComposite, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(tableComposite);
		Table table = formToolkit.createTable(tableComposite, SWT.FULL_SELECTION | SWT.BORDER);
		table.setSize(820, 100);
		dataSourceTableViewer = new TableViewer(table);
		TableColumn dataSourceColumn = new TableColumn(table, SWT.NONE);
		dataSourceColumn.setText(Messages.DATASOURCE_XFLD);
		dataSourceColumn.setToolTipText(Messages.DATASOURCE_XFLD);
		dataSourceColumn.setWidth(200);
		dataSourceColumn.setResizable(true);
		dataSourceColumn.setMoveable(true);
		dataSourceColumn.setAlignment(SWT.LEFT);
		
		TableColumn tableType = new TableColumn(table, SWT.NONE);
		tableType.setText(Messages.TABLE_TYPE_XCOL);
		tableType.setToolTipText(Messages.TABLE_TYPE_XCOL);
		tableType.setWidth(100);
		tableType.setResizable(true);
		tableType.setMoveable(true);
		tableType.setAlignment(SWT.LEFT);
		
		TableColumn partitionType = new TableColumn(table, SWT.NONE);
		partitionType.setText(Messages.PARTITION_TYPE_XFLD);
		partitionType.setToolTipText(Messages.PARTITION_TYPE_XFLD);
		partitionType.setWidth(100);
		partitionType.setResizable(true);
		partitionType.setMoveable(true);
		partitionType.setAlignment(SWT.LEFT);
		
		TableColumn numberOfRows = new TableColumn(table, SWT.NONE);
		numberOfRows.setText(Messages.NUMBER_OF_ROWS_XFLD);
		numberOfRows.setToolTipText(Messages.NUMBER_OF_ROWS_XFLD);
		numberOfRows.setWidth(100);
		numberOfRows.setResizable(true);
		numberOfRows.setMoveable(true);
		numberOfRows.setAlignment(SWT.RIGHT);
		
		// -1 stands for an unknown host count; if the query throws it stays -1 and the group
		// columns are left out.
		int noOfActiveHosts = -1;
		String sql = "SELECT count( * ) FROM \"SYS\".\"M_LANDSCAPE_HOST_CONFIGURATION\" where host_active = 'YES'";
		ResultSet resultSet = null;
		try {
			PreparedStatement prepareStatement = context.getConnection().prepareStatement(sql);
			prepareStatement.execute();
			resultSet = prepareStatement.getResultSet();
			if(resultSet != null) {
				// The count query yields one row; the loop keeps the value of the last row read.
				while(resultSet.next()) {
					noOfActiveHosts = resultSet.getInt(1) ;
				}
			}
		} catch(SQLException e) {
			ViewUIActivator.getLogger().log(e.getMessage());
		} finally {
			try {
				if(resultSet != null) {
					resultSet.close();
				}
			} catch (SQLException e) {
				
			}
		}
		// Only a landscape with two or more active hosts gets the group type, subtype and group
		// name columns.
		if(noOfActiveHosts > 1) {
			TableColumn groupType = new TableColumn(table, SWT.NONE);
			groupType.setText(Messages.GROUP_TYPE_XCOL);
			groupType.setToolTipText(Messages.GROUP_TYPE_XCOL);
			groupType.setWidth(100);
			groupType.setResizable(true);
			groupType.setMoveable(true);
			groupType.setAlignment(SWT.LEFT);
			
			TableColumn subType = new TableColumn(table, SWT.NONE);
			subType.setText(Messages.SUBTYPE_XCOL);
			subType.setToolTipText(Messages.SUBTYPE_XCOL);
			subType.setWidth(100);
			subType.setResizable(true);
			subType.setMoveable(true);
			subType.setAlignment(SWT.LEFT);
			
			TableColumn groupName = new TableColumn(table, SWT.NONE);
			groupName.setText(Messages.GROUP_NAME_XCOL);
			groupName.setToolTipText(Messages.GROUP_NAME_XCOL);
			groupName.setWidth(100);
			groupName.setResizable(true);
			groupName.setMoveable(true);
			groupName.setAlignment(SWT.LEFT);
		}
		
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		dataSourceTableViewer.setContentProvider(new DataSourceDetailsContentProvider());
		dataSourceTableViewer.setLabelProvider(new DataSourceDetailsLabelProvider(context));
		// Reapplies whatever input is stored at this point; when createJoinDetailsSection ran
		// first this is null, because that method resets currentInput.
		setInput(currentInput);

		// Added after the initial setInput, so any selection made by that call does not reach this
		// listener; later inputs select row 0 and trigger it.
		dataSourceTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				dataSourceTableSelectionListener(event);
			}
		});
		return sectionComposite;
	}
	
	/**
	 * Creates range section
	 * @param formToolkit
	 * @param form
	 * @param partitionLevelComposite
	 */
	private Map<Section, TableViewer> createSecondLevelPartitionSection(
			FormToolkit formToolkit, final ScrolledForm form, Composite partitionLevelComposite) {
		
		// Builds the only range partition table, which has a range column the hash tables lack,
		// and keeps its section and viewer in fields so both levels can reuse them.
		Map<Section, TableViewer> sectionTableViewerMap = new HashMap<>();
		secondLevelPartitionSection = formToolkit.createSection(partitionLevelComposite, 
				Section.DESCRIPTION | Section.TWISTIE
				| ExpandableComposite.CLIENT_INDENT | ExpandableComposite.EXPANDED);
		secondLevelPartitionSection.setText(Messages.SUB_PARTITION_DETAILS_XFLD);
		secondLevelPartitionSection.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		secondLevelPartitionSection.setLayout(new GridLayout());
		secondLevelPartitionSection.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
		
		Composite rangeSectionComposite = formToolkit.createComposite(secondLevelPartitionSection, SWT.NONE);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(rangeSectionComposite);
		rangeSectionComposite.setLayout(new GridLayout());
		rangeSectionComposite.setLayoutData(new GridData());

		Composite tableComposite = new Composite(rangeSectionComposite, SWT.NONE);
		GridDataFactory.fillDefaults().grab(false, true).applyTo(tableComposite);
		tableComposite.setLayout(new GridLayout());
		tableComposite.setBackground(Colors.White);
        
        Table rangePartitionTable = new Table(tableComposite, SWT.FULL_SELECTION | SWT.MULTI | SWT.BORDER);
		rangePartitionTable.setSize(540, 200);
		rangePartitionTableViewer = new TableViewer(rangePartitionTable);
		GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(rangePartitionTable);
		
		TableColumn partitionIDColumn = new TableColumn(rangePartitionTable, SWT.NONE);
		partitionIDColumn.setText(Messages.PARTITION_ID_XFLD);
		partitionIDColumn.setToolTipText(Messages.PARTITION_ID_XFLD);
		partitionIDColumn.setWidth(100);
		partitionIDColumn.setResizable(true);
		partitionIDColumn.setMoveable(true);
		partitionIDColumn.setAlignment(SWT.LEFT);
		
		TableColumn hostColumn = new TableColumn(rangePartitionTable, SWT.NONE);
		hostColumn.setText(Messages.HOST_XFLD);
		hostColumn.setToolTipText(Messages.HOST_XFLD);
		hostColumn.setWidth(100);
		hostColumn.setResizable(true);
		hostColumn.setMoveable(true);
		hostColumn.setAlignment(SWT.LEFT);
		
		TableColumn portColumn = new TableColumn(rangePartitionTable, SWT.NONE);
		portColumn.setText(Messages.PORT_XFLD);
		portColumn.setToolTipText(Messages.PORT_XFLD);
		portColumn.setWidth(100);
		portColumn.setResizable(true);
		portColumn.setMoveable(true);
		portColumn.setAlignment(SWT.LEFT);
		
		TableColumn rangeColumn = new TableColumn(rangePartitionTable, SWT.NONE);
		rangeColumn.setText(Messages.RANGE_XFLD);
		rangeColumn.setToolTipText(Messages.RANGE_XFLD);
		rangeColumn.setWidth(100);
		rangeColumn.setResizable(true);
		rangeColumn.setMoveable(true);
		rangeColumn.setAlignment(SWT.LEFT);
		
		TableColumn numberOfRowsColumn = new TableColumn(rangePartitionTable, SWT.NONE);
		numberOfRowsColumn.setText(Messages.NUMBER_OF_ROWS_XFLD);
		numberOfRowsColumn.setToolTipText(Messages.NUMBER_OF_ROWS_XFLD);
		numberOfRowsColumn.setWidth(120);
		numberOfRowsColumn.setResizable(true);
		numberOfRowsColumn.setMoveable(true);
		numberOfRowsColumn.setAlignment(SWT.RIGHT);
		
		rangePartitionTable.setHeaderVisible(true);
	    rangePartitionTable.setLinesVisible(true);
	    
	    rangePartitionTableViewer.setContentProvider(new RangePartitionDetailsContentProvider());
		rangePartitionTableViewer.setLabelProvider(new RangePartitionDetailsLabelProvider());
		// Starts empty; showPartitionDetails or hashOrRoundRobinTableSelectionListener set the
		// rows later.
		rangePartitionTableViewer.setInput(null);
		
		secondLevelPartitionSection.setClient(rangeSectionComposite);
		sectionTableViewerMap.put(secondLevelPartitionSection, rangePartitionTableViewer);
		
		return sectionTableViewerMap;
	}
	
	/**
	 * Create hash partition details section
	 * @param formToolkit
	 * @param form
	 * @param partitionLevelComposite
	 */
	private Map<Section, TableViewer> createFirstLevelPartitionSection(
			FormToolkit formToolkit, final ScrolledForm form,Composite partitionLevelComposite) {
		
		// Each call builds a new section and viewer with partition ID, host, port and row count
		// columns and overwrites firstLevelPartitionSection; the caller keeps each pair through
		// the returned single-entry map.
		Map<Section, TableViewer> sectionTableViewerMap = new HashMap<>();
		firstLevelPartitionSection = formToolkit.createSection(partitionLevelComposite, 
				Section.DESCRIPTION | Section.TWISTIE
				| ExpandableComposite.CLIENT_INDENT | ExpandableComposite.EXPANDED);
		firstLevelPartitionSection.setText(Messages.PARTITION_DETAILS_XFLD);
		firstLevelPartitionSection.setLayoutData(new GridData());
		firstLevelPartitionSection.setLayout(new GridLayout());
		firstLevelPartitionSection.addExpansionListener(new ExpansionAdapter() {
			public void expansionStateChanged(ExpansionEvent e) {
				form.reflow(true);
			}
		});
		
		Composite sectionComposite = formToolkit.createComposite(firstLevelPartitionSection, SWT.NONE);
		// A width hint of 0 and a height hint of 200 fix the preferred height of the section
		// client.
		GridDataFactory.fillDefaults().grab(false, false).hint(0, 200).applyTo(sectionComposite);
		sectionComposite.setLayout(new GridLayout());
		
		Composite tableComposite = new Composite(sectionComposite, SWT.NONE);

        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, false, true);
        layoutData.heightHint = 100;
        tableComposite.setLayoutData(layoutData);
        tableComposite.setLayout(new GridLayout());
        tableComposite.setBackground(Colors.White);        
        
        Table partitionTable = new Table(tableComposite, SWT.FULL_SELECTION | SWT.BORDER);
        partitionTable.setSize(540, 200);
        TableViewer tableViewer = new TableViewer(partitionTable);
        GridDataFactory.fillDefaults().grab(true, true).span(2, 1).applyTo(partitionTable);
		
		TableColumn partitionIDColumn = new TableColumn(partitionTable, SWT.NONE);
		partitionIDColumn.setText(Messages.PARTITION_ID_XFLD);
		partitionIDColumn.setToolTipText(Messages.PARTITION_ID_XFLD);
		partitionIDColumn.setWidth(100);
		partitionIDColumn.setResizable(true);
		partitionIDColumn.setMoveable(true);
		partitionIDColumn.setAlignment(SWT.LEFT);
		
		TableColumn hostColumn = new TableColumn(partitionTable, SWT.NONE);
		hostColumn.setText(Messages.HOST_XFLD);
		hostColumn.setToolTipText(Messages.HOST_XFLD);
		hostColumn.setWidth(100);
		hostColumn.setResizable(true);
		hostColumn.setMoveable(true);
		hostColumn.setAlignment(SWT.LEFT);
		
		TableColumn portColumn = new TableColumn(partitionTable, SWT.NONE);
		portColumn.setText(Messages.PORT_XFLD);
		portColumn.setToolTipText(Messages.PORT_XFLD);
		portColumn.setWidth(100);
		portColumn.setResizable(true);
		portColumn.setMoveable(true);
		portColumn.setAlignment(SWT.LEFT);
		
		TableColumn numberOfRowsColumn = new TableColumn(partitionTable, SWT.NONE);
		numberOfRowsColumn.setText(Messages.NUMBER_OF_ROWS_XFLD);
		numberOfRowsColumn.setToolTipText(Messages.NUMBER_OF_ROWS_XFLD);
		numberOfRowsColumn.setWidth(120);
		numberOfRowsColumn.setResizable(true);
		numberOfRowsColumn.setMoveable(true);
		numberOfRowsColumn.setAlignment(SWT.RIGHT);
		
		partitionTable.setHeaderVisible(true);
		partitionTable.setLinesVisible(true);
		
		// Viewer 2 later swaps this content provider for HashSubPartitionDetailsContentProvider
		// when it shows sub-partitions.
		tableViewer.setContentProvider(new PartitionDetailsContentProvider());
		tableViewer.setLabelProvider(new PartitionDetailsLabelProvider());
		firstLevelPartitionSection.setClient(sectionComposite);
		sectionTableViewerMap.put(firstLevelPartitionSection, tableViewer);
		return sectionTableViewerMap;
	}
	
	/**
	 * Returns the FormToolkit object to the caller
	 * @param parent
	 * @return FormToolkit
	 */
	private FormToolkit getFormToolkit(Composite parent) {
		// A new toolkit is made on each call, with bordered widgets and the section tool bar
		// colours initialised.
		FormToolkit formToolkit = new FormToolkit(parent.getDisplay());
		formToolkit.setBorderStyle(SWT.BORDER);
		formToolkit.getColors().initializeSectionToolBarColors();
		return formToolkit;
	}
	
	/**
	 * Stores any input, but only a ViewNode updates viewNode and refills the join and data source
	 * tables, using the node's name in the section descriptions. The change adapter calls it with
	 * the notifying node.
	 */
	public void setInput(Object newInput) {
		this.currentInput = newInput;
		String selectedNodeName = null;
		if(newInput instanceof ViewNode) {
			viewNode = (ViewNode) newInput;
			selectedNodeName = viewNode.getName();
		}
		
		// A ViewNode whose name is null is treated like no node and leaves both tables as they
		// were.
		if (selectedNodeName != null) {
			setJoinDetailsInput(newInput, selectedNodeName);
			// set the input for dataSourceTableViewer
			setDataSourceDetailsInput(selectedNodeName);
		}
	}

	/**
	 * Fills the data source table with the node's catalog-only tables and selects the first row,
	 * which fires dataSourceTableSelectionListener and so updates the partition or properties
	 * page. With no rows the table is hidden and all three stacks are emptied, since nothing else
	 * would replace the previous entity's details.
	 */
	protected void setDataSourceDetailsInput(String selectedNodeName) {
		List<Entity> dataSourceInputs = fetchUniqueDataSources();
		if(dataSourceSection != null && !dataSourceSection.isDisposed()){
			dataSourceTableViewer.setInput(dataSourceInputs);
			if(dataSourceTableViewer.getTable().getItemCount() >0){
				TableItem item = dataSourceTableViewer.getTable().getItem(0);
				dataSourceTableViewer.setSelection(new StructuredSelection(item.getData()));
				dataSourceSection.setDescription(NLS.bind(Messages.PERFORMANCE_DATASOURCE_DESCRIPTION_YDES, selectedNodeName));
				dataSourceTableViewer.getTable().setVisible(true);
			}
			else{
				dataSourceSection.setDescription(Messages.NO_PERFORMANCE_ANALYSIS_YINF);
				dataSourceTableViewer.getTable().setVisible(false);
				if(dataSourceStackComposite != null && !dataSourceStackComposite.isDisposed()) {
					((StackLayout)dataSourceStackComposite.getLayout()).topControl=null;
					dataSourceStackComposite.layout(true);
				}
				if(firstLevelStackLayout != null) {
					firstLevelStackLayout.topControl = null;
					firstLevelpartitionComposite.layout(true);
				}
				if(secondLevelStackLayout != null) {
					secondLevelStackLayout.topControl = null;
					secondLevelpartitionComposite.layout(true);
				}
			}
			// Layouts run up through the section's parents so a new description or a hidden table
			// changes the size of the form.
			dataSourceSection.layout(true);
			dataSourceSection.getParent().layout(true);
			dataSourceSection.getParent().layout(true);
			dataSourceSection.getParent().getParent().layout(true);
		}
	}
	
	/**
	 * Only JoinNode inputs yield rows. In a calculation view a node named Star Join lists nothing,
	 * and other nodes list only joins whose two inputs are catalog entities, not view nodes or
	 * column views; in other views every join of the node is listed.
	 */
	protected void setJoinDetailsInput(Object newInput, String selectedNodeName) {
	        if(FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context.getConnection())) {
		List<Join> allJoinDeatilsInput = new ArrayList<Join>();
		if(newInput instanceof JoinNode) {
			// Casts viewNode rather than newInput; setInput has just assigned the same object, and
			// refresh passes currentInput, which is that node whenever it was a ViewNode.
			JoinNode joinNode = (JoinNode) viewNode;
			EList<Join> listOfJoin = joinNode.getJoins();
			for(Join join : listOfJoin) {
				if(Util.isCalcView(context.getView())){
					if(! ("Star Join".equals(joinNode.getName()))){	
						boolean isBothInputEntities = true;
						Input leftinput = join.getLeftInput();
						if(leftinput.getViewNode() != null || leftinput.getEntity() instanceof ColumnView){
							isBothInputEntities = false;
						}
						Input rightInput = join.getRightInput();
						if(rightInput.getViewNode() != null || rightInput.getEntity() instanceof ColumnView){
							isBothInputEntities = false;
						}
						if(isBothInputEntities){
							allJoinDeatilsInput.add(join);
						}
					}
				}else{
					allJoinDeatilsInput.add(join);
				}
			}
		}
		joinDetailsTableViewer.setInput(allJoinDeatilsInput);
		// With no rows the table and its parent composite are hidden and a message is shown; the
		// branch below makes both visible again once rows exist, after running
		// updateViewNodesonStartup on the feature provider, which must be a ConfiguredFPWrapper
		// for the cast to succeed.
		if(allJoinDeatilsInput.size() == 0){
			joinDetailsSection.setDescription(Messages.NO_PERFORMANCE_ANALYSIS_FOR_JOINDETAILS_YINF);
			joinDetailsTableViewer.getTable().setVisible(false);
			joinDetailsTableViewer.getControl().getParent().setVisible(false);
			joinDetailsSection.layout(true);
			joinDetailsSection.getParent().layout(true);
			joinDetailsSection.getParent().getParent().layout(true);
		}
		else if(joinDetailsSection != null && !joinDetailsSection.isDisposed()){
		    ((ConfiguredFPWrapper) context.getFeatureProvider()).updateViewNodesonStartup(context
                .getView());
			if(allJoinDeatilsInput.size() > 0){
				joinDetailsSection.setDescription(NLS.bind(Messages.PERFORMANCE_JOINDETAILS_DESCRIPTION_YDES, selectedNodeName));
				joinDetailsTableViewer.getTable().setVisible(true);
				joinDetailsTableViewer.getControl().getParent().setVisible(true);
				joinDetailsSection.layout(true);
				joinDetailsSection.getParent().layout(true);
				joinDetailsSection.getParent().getParent().layout(true);
			}
		}
	}
	        
	}
	
  // getting the all the entities which is being used in particular view node.
	protected List<Entity> fetchUniqueDataSources() {
		// Keeps only inputs whose entity is catalog-only and neither a ColumnView nor a view; each
		// such input adds its entity in input order, and an empty list comes back when viewNode is
		// null.
		List<Entity> dataSourceInput = new ArrayList<Entity>();
		if (viewNode != null) {
			for (Input input : viewNode.getInputs()) {
				if (input.getEntity() != null) {
					if (input.getEntity().isCatalogOnly()) {
						if (!(input.getEntity() instanceof ColumnView) && !(input.getEntity().isView())) {
							dataSourceInput.add(input.getEntity());
						}
					}
				}
			}
			return dataSourceInput;
		}
		return dataSourceInput;
	}

	/**
	 * Returns the current input
	 * 
	 * @return {@link Object}
	 */
	public Object getCurrentInput() {
		return currentInput;
	}
	
    /**
     * The contains check keeps the same adapter from being added twice, which would run setInput
     * twice for each change.
     */
    public void addViewNodeChangeListner() {
		if(viewNode != null && !viewNode.eAdapters().contains(changeListner)) {
			viewNode.eAdapters().add(changeListner);
		}
		
	}
	
	/**
	 * Detaches from the node held now; call it before setInput switches to another node, or the
	 * adapter stays registered on the previous one.
	 */
	public void removeViewNodeChangeListner() {
		if(viewNode != null) {
			viewNode.eAdapters().remove(changeListner);
		}
	}
	
	
	/**
	 *  refresh table on change of the view node
	 */
	class ViewNodeChangeListner extends AdapterImpl{
		public void notifyChanged(Notification msg) {
			setInput(msg.getNotifier());
			super.notifyChanged(msg);
		}
	}
	
	/**
	 * Inserts a line break after the middle character so long tooltips wrap: a 10-character
	 * message has halfLength 5, giving lines of 6 and 4 characters.
	 */
	private String getUpdatedString(String message) {
		int length = message.length();
		int halfLength = length / 2;
		String firstHalf = message.substring(0, halfLength + 1);
		String secondHalf = message.substring(halfLength + 1, length);
		String finalMsg = firstHalf + "\n" + secondHalf;
		return finalMsg;
	}
	
	/**
	 * Shows the sub-partitions of the first-level partition just selected, skipping entity
	 * proxies. A helper belongs to the selection when its partition number equals the selected
	 * partition ID, both compared as integers, so both strings must parse or parseInt throws.
	 */
	protected void hashOrRoundRobinTableSelectionListener(
			SelectionChangedEvent event) {
		PartitionDetailsHelper selectedPartitionDetails = (PartitionDetailsHelper) ((StructuredSelection) event.getSelection()).getFirstElement();
		if (selectedPartitionDetails != null && selectedEntity != null && !(selectedEntity instanceof EntityProxy)) {
			List<PartitionDetailsHelper> helpers = getPartitionDetails();
			List<PartitionDetailsHelper> subPartitionDetailsList = new ArrayList<PartitionDetailsHelper>();
			for(PartitionDetailsHelper partitionDetailsHelper : helpers) {
				if(Integer.parseInt( partitionDetailsHelper.getPartition()) == Integer.parseInt(selectedPartitionDetails.getPartitionID())) {
					subPartitionDetailsList.add(partitionDetailsHelper);
				}
			}
			
			// A second partition specification decides the sub-level: a range specification reuses
			// the range section, any other kind uses hash section 2, and with a single
			// specification the second-level area is emptied.
			if(selectedEntity.getPartitionSpecifications() != null && selectedEntity.getPartitionSpecifications().size() >1) {
				if(selectedEntity.getPartitionSpecifications().get(1) instanceof RangePartitionSpecification) {
					// The range section may still sit in the first-level composite from an earlier
					// range entity, so it is reparented here and its title set back from the
					// first-level text that showPartitionDetails gives it.
					secondLevelPartitionSection.setParent(secondLevelpartitionComposite);
					secondLevelStackLayout.topControl = secondLevelPartitionSection;
					rangePartitionTableViewer.setInput(subPartitionDetailsList);
					secondLevelPartitionSection.setText(Messages.SUB_PARTITION_DETAILS_XFLD);
					secondLevelPartitionSection.setDescription(NLS.bind(Messages.SECONDLEVEL_PARTITION_DESCRIPTION_YDES, selectedEntity.getFullQualifiedName(),selectedPartitionDetails.getPartitionID()));
					if(rangePartitionTableViewer.getTable().getItemCount()>0){
						TableItem item = rangePartitionTableViewer.getTable().getItem(0);
						// Selecting the first sub-partition highlights it; the second-level
						// viewers have no selection listener, so nothing deeper is shown.
						rangePartitionTableViewer.setSelection(new StructuredSelection(item.getData()));
					}
				}else {
					hashOrRoundRobinPartitionSection2.setParent(secondLevelpartitionComposite);
					secondLevelStackLayout.topControl = hashOrRoundRobinPartitionSection2;
					// The sub-partition content provider is set on every call, replacing the
					// first-level provider that the factory installed on this viewer.
					hashOrRoundRobinPartitionTableViewer2.setContentProvider(new HashSubPartitionDetailsContentProvider());
					hashOrRoundRobinPartitionTableViewer2.setInput(subPartitionDetailsList);
					hashOrRoundRobinPartitionSection2.setDescription(NLS.bind(Messages.SECONDLEVEL_PARTITION_DESCRIPTION_YDES, selectedEntity.getFullQualifiedName(),selectedPartitionDetails.getPartitionID()));
					if(hashOrRoundRobinPartitionTableViewer2.getTable().getItemCount() > 0) {
						TableItem item = hashOrRoundRobinPartitionTableViewer2.getTable().getItem(0);
						hashOrRoundRobinPartitionTableViewer2.setSelection(new StructuredSelection(item.getData()));
					}
				}
			} else {
				secondLevelStackLayout.topControl = null;
			}
			// Both the second-level composite and its parent are laid out so the newly chosen top
			// control gets its size.
			secondLevelpartitionComposite.layout(true);
			if(secondLevelpartitionComposite.getParent() != null) {
				secondLevelpartitionComposite.getParent().layout(true);
			}
		}
	}

	/**
	 * Name-based equality, used when the partition map holds no key equal to selectedEntity: name,
	 * authoring and physical schema, authoring and physical database, and fully qualified name
	 * must all match.
	 */
	private boolean entityEqualsToSelectedEntity(Entity entity) {
		if(! equalsName(selectedEntity.getName(),entity.getName())) {
			return false;
		}
		if(! equalsName(selectedEntity.getAuthoringSchemaName(),entity.getAuthoringSchemaName())) {
			return false;
		}
		if(! equalsName(selectedEntity.getPhysicalSchemaName(), entity.getPhysicalSchemaName())){
			return false;
		}
		if(! equalsName(selectedEntity.getAuthoringDatabaseName(),entity.getAuthoringDatabaseName())) {
			return false;
		}
		if(! equalsName(selectedEntity.getPhysicalDatabaseName(),entity.getPhysicalDatabaseName())) {
			return false;
		}
		if(! equalsName(selectedEntity.getFullQualifiedName(),entity.getFullQualifiedName())) {
			return false;
		}
		return true;
	}

	/**
	 * Two nulls count as equal, a null and a non-null do not.
	 */
	private boolean equalsName(String selectedName,String name) {
		if(selectedName == null)
			return name == null;
		return name == null ? false : selectedName.equals(name);
	}
	
	/**
	 * Records the selected entity and switches the stack page by table type: VIRTUAL shows the
	 * remote properties, every other type the partition tables. An empty selection or an entity
	 * without a table type leaves the page as it was, although selectedEntity still takes the new,
	 * possibly null, value.
	 */
	protected void dataSourceTableSelectionListener(SelectionChangedEvent event) {
		selectedEntity = (Entity) ((StructuredSelection)event.getSelection()).getFirstElement();
		if(selectedEntity != null && selectedEntity.getTableType() != null) {
			switch(selectedEntity.getTableType()) {
			case VIRTUAL:
				// The cache map is created here because getVirtualProperties writes into it
				// without creating it.
				if(entityVirtualProperties == null) {
					entityVirtualProperties = new HashMap<Entity, Map<String,String>>();
			
				}
				setPropertiesSectionInput(Messages.VIRTUAL_DATA_SOURCE_DETAILS_XTXT, NLS.bind(Messages.PROPERTIES_OF_VIRTUAL_DATASOURCE_YDES, selectedEntity.getFullQualifiedName()),  getVirtualProperties(selectedEntity));
				((StackLayout)dataSourceStackComposite.getLayout()).topControl=propertiesComposite;
				dataSourceStackComposite.layout(true);
				break;
			default:
				//fetch partitions
			    showPartitionDetails();
				
			}
		}		
	}

	/**
	 * Fills the first-level partition area for selectedEntity, which must not be null. A range
	 * first specification moves the range section into the first level, any other kind uses hash
	 * section 1; without specifications both levels are emptied. Last, the partition page is
	 * brought to the top of the data source stack and every level is laid out again.
	 */
	protected void showPartitionDetails() {
		if(selectedEntity.getPartitionSpecifications() != null && selectedEntity.getPartitionSpecifications().size() >0) {
			if(selectedEntity.getPartitionSpecifications().get(0) instanceof RangePartitionSpecification) {
				secondLevelPartitionSection.setParent(firstLevelpartitionComposite);
				firstLevelStackLayout.topControl = secondLevelPartitionSection;
				rangePartitionTableViewer.setInput(getPartitionDetails());
				// Titled with the first-level text because the same section carries the
				// sub-partition title when it is used at the second level.
				secondLevelPartitionSection.setText(Messages.PARTITION_DETAILS_XFLD);
				secondLevelPartitionSection.setDescription(NLS.bind(Messages.FIRSTLEVEL_PARTITION_DESCRIPTION_YDES,selectedEntity.getFullQualifiedName()));
				if(rangePartitionTableViewer.getTable().getItemCount()>0){
					TableItem item = rangePartitionTableViewer.getTable().getItem(0);
					rangePartitionTableViewer.setSelection(new StructuredSelection(item.getData()));
				}
			}else {
				hashOrRoundRobinPartitionSection1.setParent(firstLevelpartitionComposite);
				firstLevelStackLayout.topControl = hashOrRoundRobinPartitionSection1;
				hashOrRoundRobinPartitionTableViewer1.setInput(getPartitionDetails());
				hashOrRoundRobinPartitionSection1.setDescription(NLS.bind(Messages.FIRSTLEVEL_PARTITION_DESCRIPTION_YDES,selectedEntity.getFullQualifiedName()));
				// Selecting row 0 fires the listener added in createPartitionComposite, so the
				// first partition's sub-partitions appear without a click.
				if(hashOrRoundRobinPartitionTableViewer1.getTable().getItemCount()>0){
					TableItem item = hashOrRoundRobinPartitionTableViewer1.getTable().getItem(0);
					hashOrRoundRobinPartitionTableViewer1.setSelection(new StructuredSelection(item.getData()));
				}
			}
		} else {
			firstLevelStackLayout.topControl = null;
			secondLevelStackLayout.topControl = null;
		}
		if(partitionComposite != null) {
			((StackLayout)dataSourceStackComposite.getLayout()).topControl=partitionComposite;
			dataSourceStackComposite.layout(true);
		}
		
		firstLevelpartitionComposite.layout(true);
		secondLevelpartitionComposite.layout(true);
		if(firstLevelpartitionComposite.getParent() != null) {
			firstLevelpartitionComposite.getParent().layout(true);
		}
		if(secondLevelpartitionComposite.getParent() != null) {
			secondLevelpartitionComposite.getParent().layout(true);
		}
				
	}
	
	/**
	 * Looks up the partition rows for selectedEntity in the context map, first by key and then by
	 * comparing names through entityEqualsToSelectedEntity, so a different instance with the same
	 * names still finds its rows; returns null when neither finds one.
	 */
	private List<PartitionDetailsHelper> getPartitionDetails() {
		if(context.getPartitionDetailsEntityMap().containsKey(selectedEntity)) {
			return context.getPartitionDetailsEntityMap().get(selectedEntity);
		}
		List<PartitionDetailsHelper> helpers = null;
		for(Map.Entry<Entity, List<PartitionDetailsHelper>> entry : context.getPartitionDetailsEntityMap().entrySet() ) {
			if(entityEqualsToSelectedEntity(entry.getKey())) {
				helpers = entry.getValue();
				break;
			}
		}
		return helpers;
	}
	
	/**
	 * Returns the remote source, database, owner and object names of a virtual table, cached per
	 * entity. On a cache miss it queries the VIRTUAL_TABLES view, binding the entity's name
	 * qualifier as schema and its name as table name. If the query throws, the message is logged
	 * and null is cached, so the next selection queries again.
	 */
	@SuppressWarnings("resource")
	private Map<String, String> getVirtualProperties(Entity entity) {
		Map<String, String> properties = null;
		if(entityVirtualProperties != null) {
			properties = entityVirtualProperties.get(entity);
		}
		if(properties == null) {
			String sql = "select \"REMOTE_SOURCE_NAME\", \"REMOTE_DB_NAME\", \"REMOTE_OWNER_NAME\", \"REMOTE_OBJECT_NAME\" from \"PUBLIC\".\"VIRTUAL_TABLES\" where \"SCHEMA_NAME\" = ? and \"TABLE_NAME\" = ?";
			ResultSet resultSet = null;
			try {
				PreparedStatement prepareStatement = context.getConnection().prepareStatement(sql);
				prepareStatement.setString(1,entity.getNameQualifier());
				prepareStatement.setString(2,entity.getName());
				prepareStatement.execute();
				resultSet = prepareStatement.getResultSet();
				if(resultSet != null) {
					// A LinkedHashMap keeps the four columns in select order, which becomes the
					// row order of the properties table; the column names are the keys, so if
					// several rows came back the last row's values would stand.
					properties = new LinkedHashMap<>();
					ResultSetMetaData metaData = resultSet.getMetaData();
					while(resultSet.next()) {
						for(int i = 1;i <= metaData.getColumnCount();i++) {
							properties.put(metaData.getColumnName(i), resultSet.getString(i));
						}
					}	
				}
				resultSet.close();
			} catch (SQLException e) {
				ViewUIActivator.getLogger().log(e.getMessage());
			}
		}
		entityVirtualProperties.put(entity, properties);
		return properties;
	}
	
	/**
	 * Reapplies the current node to the join and data source tables, then refreshes the three
	 * partition viewers and reselects row 0 of the first-level hash and range viewers, which lets
	 * the hash listener refill the second level. viewNode must be set, since its name is read
	 * whenever those first two viewers exist.
	 */
	public void refresh(){
		if(joinDetailsTableViewer != null && !joinDetailsTableViewer.getControl().isDisposed()){
			setJoinDetailsInput(currentInput, viewNode.getName());
		}
		if(dataSourceTableViewer != null && !dataSourceTableViewer.getControl().isDisposed()){
			setDataSourceDetailsInput(viewNode.getName());
		}
		if(hashOrRoundRobinPartitionTableViewer1 != null && !hashOrRoundRobinPartitionTableViewer1.getControl().isDisposed()) {
			hashOrRoundRobinPartitionTableViewer1.refresh();
			if(hashOrRoundRobinPartitionTableViewer1.getTable().getItemCount()>0){
				TableItem item = hashOrRoundRobinPartitionTableViewer1.getTable().getItem(0);
				hashOrRoundRobinPartitionTableViewer1.setSelection(new StructuredSelection(item.getData()));
			}
		}
		if(hashOrRoundRobinPartitionTableViewer2 != null && !hashOrRoundRobinPartitionTableViewer2.getControl().isDisposed()) {
			hashOrRoundRobinPartitionTableViewer2.refresh();
		}
		if(rangePartitionTableViewer != null && !rangePartitionTableViewer.getControl().isDisposed()) {
			rangePartitionTableViewer.refresh();
			if(rangePartitionTableViewer.getTable().getItemCount()>0){
				TableItem item = rangePartitionTableViewer.getTable().getItem(0);
				rangePartitionTableViewer.setSelection(new StructuredSelection(item.getData()));
			}
		}
	}
}
