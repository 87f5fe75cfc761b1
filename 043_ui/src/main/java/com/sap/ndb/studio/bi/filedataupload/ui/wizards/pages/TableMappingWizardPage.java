/*
 * Builds a wizard page that links columns read from an uploaded file, shown in a left tree, to
 * columns of a target table, shown in a right tree; the links are painted as lines or curves in a
 * strip between them, and the first rows of the file are previewed below. Every link lives in
 * mappingList, a map from source column model to target column model. Each edit (drag and drop,
 * auto-map, map by name, context-menu actions, adding, removing or moving target columns) changes
 * that map or the target array and then calls refreshMappings, which rebuilds the Mapping list
 * that the paint listener draws. createControl must run before any listener or getter here,
 * because it creates the widgets and column arrays they read. When the user presses Next,
 * createTargetFileStructureModel turns the map and the target column order into a file mapping and
 * a target model on the uploader and validates them; only if that passes is a comparison page
 * added.
 */
package com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages;

import com.sap.ndb.studio.bi.filedataupload.colinfo.ConstantTargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.colinfo.SingleSourceTargetColumnInformation;
import com.sap.ndb.studio.bi.filedataupload.colinfo.impl.TargetColumnInformationFactory;
import com.sap.ndb.studio.bi.filedataupload.deploy.FileUploaderFactory;
import com.sap.ndb.studio.bi.filedataupload.deploy.IFileUploader;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.HeaderRowNotFoundException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.NoRecordsFoundException;
import com.sap.ndb.studio.bi.filedataupload.model.DataTypeRules;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.FileMappingFactory;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping;
import com.sap.ndb.studio.bi.filedataupload.ui.FileDataUploadUIActivator;
import com.sap.ndb.studio.bi.filedataupload.ui.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.ui.mapping.Mapping;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.CenterLableProvider;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.ComparisionTextLabelProvider;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.SchemasContentProvider;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.SchemasLabelProvider;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.SourceLabelProvider;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.WizardMetaDataCellModifier;
import com.sap.ndb.studio.bi.filedataupload.ui.providers.tableDataContentProvider;
import com.sap.ndb.studio.bi.filedataupload.ui.wizards.ImportFileWizard;
import com.sap.ndb.studio.bi.filedataupload.util.DataTypeRuleUtil;
import com.sap.ndb.studio.bi.filedataupload.util.FileUploaderValidation;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.tables.TableType;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.GraphicsHelper;
import com.sap.ui.controls.swt.common.TreeHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.ToolTip;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * This class provides the mapping UI between the source file columns and the
 * target table columns. It also shows a preview of the file data.
 * 
 */

public class TableMappingWizardPage extends WizardPage {

	/**
	 * Column indexes of the target tree, in the same order as its columns, its cell editors and
	 * its column properties are created; KEY and NOTNULL are passed to CenterLableProvider to pick
	 * the column it renders.
	 */
	public final static int COL_NAME = 0;

	public final static int DATA_TYPE = 1;

	public final static int LENGTH = 2;

	public final static int SCALE = 3;

	public final static int KEY = 4;

	public final static int NOTNULL = 5;

	public final static int DEFAULT_VALUE = 6;

	public final static int MAPPING = 7;

	public final static int DESCRIPTION = 8;

	/**
	 * The same widget as sourceTree, read back from sourceTreeViewer; the listeners and the paint
	 * code use this name.
	 */
	private Tree treeSource = null;

	/**
	 * The same widget as targetTree, assigned once the target viewer has its input.
	 */
	private Tree treeTarget = null;

	/**
	 * Derived from mappingList by computeMappings on every refresh, with one Mapping per map
	 * entry; the paint listener and both tree selection listeners walk this list.
	 */
	private List<Mapping> mappings = new ArrayList<Mapping>();

	/**
	 * Vertical distance in pixels between the top of the source tree and the top of leftComposite,
	 * recomputed on each resize of the middle strip; it is added to the row offsets so the drawn
	 * lines sit level with the tree rows.
	 */
	private int mappingsOffset = 0;

	private IFileUploader fileUpLoader;

	/**
	 * Source column models shown in the left tree; createDataGroup also makes one preview column
	 * from each entry, so the tree must be built first.
	 */
	private SQLColumnModel[] sourecColumnModels;

	/**
	 * Target column models shown in the right tree, in display order; add and remove replace the
	 * array, while the move arrows reorder it in place.
	 */
	private SQLColumnModel[] targetColumnModels;

	/**
	 * Source columns taken from the drag selection on each drop; the drop handler maps only when
	 * this holds exactly one column.
	 */
	private List<SQLColumnModel> sourceSelectionColumn = new ArrayList<SQLColumnModel>();

	/**
	 * Holds the drop target column for the current drop; it is cleared at the start of each drop.
	 */
	private List<SQLColumnModel> targetSelectionColumn = new ArrayList<SQLColumnModel>();

	/**
	 * Header labels returned by getColumnNames, in the same order as the column index constants
	 * above.
	 */
	private String[] m_columnHeader = { Messages.COLUMN_NAMES_XCOL,
			Messages.DATA_TYPE_XCOL, Messages.LENGTH_XCOL, Messages.SCALE_XCOL,
			Messages.KEY_XCOL, Messages.NOT_NULL_XCOL,
			Messages.DEFAULT_VALUE_XCOL, Messages.MAPPING_XCOL,
			Messages.DESCRIPTION_XCOL, };

	/**
	 * Source column to target column links, the single record of what is mapped. A map key cannot
	 * repeat, so each source column links to at most one target; the drop handler also refuses a
	 * target that is already a value or is a constant.
	 */
	private Map<SQLColumnModel, SQLColumnModel> mappingList = new HashMap<SQLColumnModel, SQLColumnModel>();

	/**
	 * Structure of the source file as given by the uploader; its data-type map supplies the source
	 * tree rows.
	 */
	private FileTableStructureModel fileTableStructureModel;

	ImportFileWizard fileWizard;

	protected Composite dataComposite;

	private TableViewer dataTableViewer;

	/**
	 * Target table structure generated in targetTreeComposite; createTargetFileStructureModel
	 * rewrites its metadata and column map before the uploader receives it.
	 */
	private FileTableStructureModel targetFileTableStructureModel;

	private Composite tableComposite;

	private TreeViewer sourceTreeViewer;

	private Tree sourceTree;

	private Composite targetTableComposite;

	private Tree targetTree;

	private TreeViewer targetTreeViewer;

	private Composite rootComposite;

	private Composite middleComposite;

	/**
	 * Repaints the middle strip when either tree scrolls, expands, collapses or gets a key press,
	 * so the lines follow the rows.
	 */
	private Listener redrawListener;

	/**
	 * Mappings whose source or target is selected in a tree; the paint listener draws these in
	 * highlight colours.
	 */
	private List<Mapping> selectedMappings = new ArrayList<Mapping>();

	private Group leftGroup;

	private Composite leftComposite;

	private Composite rightComposite;

	/**
	 * Tells getPreviousPage whether to ask for confirmation. setPreviousPage and a successful
	 * getNextPage clear it, so the next getPreviousPage call skips the question once and then sets
	 * it back.
	 */
	boolean showMessageDialog = true;

	/**
	 * combo which as table type value
	 */
	private Combo tableTypeCombo;

	/**
	 * Message for showing Mapping error / information
	 */
	private String errorMessage = null;

	/**
	 * This flag use for enabling next wizard page
	 */
	private boolean canFliptoNextPage;

	/**
	 * tool items for moving target columns up and down
	 */
	private ToolItem upArrow;
	private ToolItem downArrow;

	/**
	 * Names of the data types offered by the data-type combo, in PrimitiveTypeSQL order minus
	 * those that isDataTypeAvailable rejects; a position in this list is the combo index used by
	 * getPrimiticeTypeSQL and getValueofPrimitiveDataType.
	 */
	private List<String> sqlDatatypes;

	/**
	 * Mapping Page ,it will provide UI for target table
	 * 
	 * @param pageName
	 *            - name of page
	 * @param fileUpLoader
	 *            - Corresponding File Upload Instance
	 */
	protected TableMappingWizardPage(String pageName, IFileUploader fileUpLoader) {
		super(pageName);
		setTitle(Messages.MAPPING_PAGE_TITLE_XTIT);
		setDescription(Messages.MAPPING_PAGE_DESC_XMSG);
		fileWizard = (ImportFileWizard) getWizard();
		this.fileUpLoader = fileUpLoader;
		// Read once here; sourceTreeComposite later takes the source rows from this model's
		// data-type map.
		fileTableStructureModel = fileUpLoader.getSourceFileStructureDataModel();
	}

	@Override
	public void createControl(Composite parent) {
		Composite mainComposite = new Composite(parent, SWT.NONE);
		mainComposite.setLayout(new GridLayout(1, false));
		mainComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		PlatformUI.getWorkbench().getHelpSystem().setHelp(mainComposite, "com.sap.ndb.studio.modeling.help.d7a79a58bb5710149ed293cc617231b9");
		// Root composite
		rootComposite = new Composite(mainComposite, SWT.NONE);
		// Three columns, so the source group, the middle strip and the target group, created in
		// that order below, each land in their own cell side by side.
		GridLayout rootGridLayout = new GridLayout(3, false);
		rootComposite.setLayout(rootGridLayout);
		rootComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// The listener resolves middleComposite only when it fires, so it can be created before
		// the strip exists; both trees register it as they are built.
		redrawListener = new Listener() {
			public void handleEvent(Event event) {
				middleComposite.redraw();
			}
		};

		// Creating source tree ui
		sourceTreeComposite(rootComposite);
		// Creating Mapping ui
		MappingComposite(rootComposite);
		// Creating target tree ui
		targetTreeComposite(rootComposite);
		// Create source tree context menu
		createSourceContextMenu();
		// Create target tree context menu
		createTargetContextMenu();
		// Create data group ui
		createDataGroup(mainComposite);
		// creating automapping
		if (!fileUpLoader.isTableExisting()) {
			// Runs after both trees have their input, because it pairs their top-level rows by
			// position. When the table already exists, the page starts with no links.
			getAutoMap();
		}
		mainComposite.layout(true);
		// enabling next wizard page
		canFliptoNextPage = true;
		// Next is allowed as soon as the page is built; the real checks happen in getNextPage.
		setControl(mainComposite);

	}

	/**
	 * 
	 * Create source tree UI elements
	 * 
	 * @param rootComposite
	 *            - root component
	 */
	private void sourceTreeComposite(Composite rootComposite) {

		// Left composite create for storing the left group
		leftComposite = new Composite(rootComposite, SWT.NONE);
		GridLayout leftCompositeGridLayout = new GridLayout(1, false);
		leftCompositeGridLayout.marginLeft = 0;
		leftCompositeGridLayout.marginRight = -5;
		leftCompositeGridLayout.horizontalSpacing = 10;
		leftCompositeGridLayout.verticalSpacing = 0;
		leftComposite.setLayout(leftCompositeGridLayout);
		// Fixed 260-pixel width hint that does not grab extra width, so the target side takes the
		// remaining space.
		GridDataFactory.fillDefaults().grab(false, true).hint(260, 115).applyTo(leftComposite);

		leftGroup = new Group(leftComposite, SWT.NONE);

		GridLayout leftGroupGridLayout = new GridLayout(3, false);
		leftGroupGridLayout.marginLeft = 0;
		leftGroupGridLayout.marginRight = -5;
		leftGroupGridLayout.horizontalSpacing = 10;
		leftGroupGridLayout.verticalSpacing = 0;
		leftGroup.setLayout(leftGroupGridLayout);

		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 250;
		gridData.widthHint = 80;
		leftGroup.setLayoutData(gridData);

		// Sets the title and the text of the selected file's name
		leftGroup.setText(Messages.SOURCE_FILE_XGRP + "(" + fileUpLoader.getFile().getName() + ")");
		// Create source file tool bar
		createSourceToolBar(leftGroup);

		// Tree Table
		tableComposite = new Composite(leftGroup, SWT.NONE);
		tableComposite.setLayout(new GridLayout(1, true));
		tableComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Multi-selection allows several source columns to be highlighted or unmapped at once
		// through the context menu.
		Tree tree = new Tree(tableComposite, SWT.MULTI | SWT.FULL_SELECTION);
		GridData layoutDataTree = new GridData(GridData.FILL_BOTH);
		layoutDataTree.horizontalSpan = 3;
		// Spans the three cells of the group row that holds the label and toolbar, so the tree
		// sits across the full width beneath them.
		tableComposite.setLayoutData(layoutDataTree);

		sourceTreeViewer = new TreeViewer(tree);

		sourceTreeViewer.setLabelProvider(new SourceLabelProvider(this));
		sourceTreeViewer.setContentProvider(new SchemasContentProvider());

		sourceTree = sourceTreeViewer.getTree();

		// TreeColumnLayout replaces the grid layout so that the single name column gets all of the
		// width through its weight.
		TreeColumnLayout tableColumnLayout = new TreeColumnLayout();
		tableComposite.setLayout(tableColumnLayout);
		TreeColumn sourceNameColumn = new TreeColumn(sourceTree, SWT.LEFT);
		sourceNameColumn.setText(Messages.COLUMN_NAME_XCOL);
		tableColumnLayout
				.setColumnData(sourceNameColumn, new ColumnWeightData(100));

		sourceTree.setHeaderVisible(true);
		sourceTree.setLinesVisible(true);
		// Get number of columns from file
		int numberOfColumns = fileUpLoader.getFileReader().getNumberOfColumns();
		// Sized from the reader's column count; toArray below fills this size when the map holds
		// that many entries, and the rows follow the iteration order of the map's values.
		sourecColumnModels = new SQLColumnModel[numberOfColumns];
		Map<Integer, SQLColumnModel> column = fileTableStructureModel.getDataTypeMap();

		sourecColumnModels = column.values().toArray(new SQLColumnModel[numberOfColumns]);
		// Setting Input to tree
		sourceTreeViewer.setInput(sourecColumnModels);

		treeSource = sourceTreeViewer.getTree();
		// Highlights the preview column of each selected source row in turn; changeColour clears
		// the other columns, so with several rows selected only the last one stays highlighted.
		treeSource.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				for (TreeItem item : treeSource.getSelection()) {
					getFocusOnDataTable(item, false);

				}
			}
		});

		// Any scroll or tree-shape change moves rows, so the strip must be repainted to keep the
		// lines attached to them.
		treeSource.getVerticalBar().addListener(SWT.Selection, redrawListener);
		treeSource.addListener(SWT.KeyDown, redrawListener);
		treeSource.addListener(SWT.Expand, redrawListener);
		treeSource.addListener(SWT.Collapse, redrawListener);
		// When user can select the item in source tree,then corresponding items
		// are select in target treess also
		treeSource.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				// Rebuilt on every selection: a mapping is taken when its first source element is
				// the very object (==) behind a selected row.
				selectedMappings.clear();
				if (mappings != null) {
					for (TreeItem item : treeSource.getSelection()) {
						for (Mapping mapping : mappings) {
							if (mapping.getSourceElements().get(0) == item.getData()) {
								selectedMappings.add(mapping);
							}
						}
					}
				}

				// Scrolls the target tree to the first matched target and then selects every
				// matched target, so both sides of the selected links show.
				if (selectedMappings.size() > 0) {
					List<Object> targetElements = new ArrayList<Object>();
					targetTreeViewer.reveal(selectedMappings.get(0).getTargetElement());
					for (Mapping mapping : selectedMappings) {
						targetElements.add(mapping.getTargetElement());
					}
					targetTreeViewer.setSelection(new StructuredSelection(targetElements));
				}
				// The highlight colours depend on selectedMappings, so both trees and the strip
				// are repainted.
				treeSource.redraw();
				treeTarget.redraw();
				middleComposite.redraw();

			}
		});

		treeSource.addMouseTrackListener(new MouseTrackListener() {

			ToolTip tip;

			/**
			 * Shows a tooltip with the column details when the mouse hovers
			 * over a source column
			 */
			public void mouseHover(MouseEvent e) {
				Object selectedElement = e.widget;
				if (selectedElement instanceof Tree) {
					Tree tree = (Tree) selectedElement;
					tree.getSelection();
					if (tree.getItem(new Point(e.x, e.y)) instanceof TreeItem) {
						TreeItem item = tree.getItem(new Point(e.x, e.y));
						if (item.getData() instanceof SQLColumnModel) {

							SQLColumnModel columnModel = (SQLColumnModel) item.getData();
							// Only one tooltip exists at a time; the previous one is disposed
							// before the next is built for the hovered column.
							if (tip != null) {
								tip.dispose();
							}
							tip = new ToolTip(getShell(), SWT.NONE);
							tip.setAutoHide(true);
							tip.setMessage(Messages.TOOLTIP_NAME_XTOL
									+ columnModel.getColumnName()
									+ "\n"
									+ Messages.TOOLTIP_DATA_TYPE_XTOL
									+ columnModel.getDataType().getName()
									+ "\n" + Messages.TOOLTIP_LENGTH_XTOL
									+ columnModel.getSizePrecision() + "\n"
									+ Messages.TOOLTIP_SCALE_XTOL
									+ columnModel.getScale());
							tip.setVisible(true);
						}
					}
				}
			}

			/**
			 * Hides the tooltip when the mouse leaves the tree
			 */
			public void mouseExit(MouseEvent e) {
				if (tip != null) {
					// Hides rather than disposes the tooltip; the next hover disposes it.
					tip.setVisible(false);

				}

			}

			@Override
			public void mouseEnter(MouseEvent e) {

			}
		});

		treeSource.addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {}

			@Override
			public void focusGained(FocusEvent e) {}
		});

		// Dragging starts from this tree; the target tree registers the matching drop support in
		// createTargetDropTarget.
		createSourceDragSource();
	}

	/**
	 * This method used to create mapping UI
	 * 
	 * @param rootComposite
	 *            - root composite
	 */

	private void MappingComposite(Composite rootComposite) {
		// Double buffering paints the strip off screen first, which avoids flicker, since the
		// strip is redrawn on every scroll and selection.
		middleComposite = new Composite(rootComposite, SWT.DOUBLE_BUFFERED | SWT.RESIZE);

		GridLayout middleCompositeGridLayout = new GridLayout(1, false);
		middleCompositeGridLayout.marginLeft = 0;
		middleCompositeGridLayout.marginRight = -10;
		middleCompositeGridLayout.horizontalSpacing = 0;
		middleCompositeGridLayout.verticalSpacing = 0;
		middleComposite.setLayout(middleCompositeGridLayout);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.widthHint = 90;
		// The strip gets a 180-pixel width hint and does not grab horizontal space.
		GridDataFactory.fillDefaults().grab(false, true).hint(180, 115).applyTo(middleComposite);

		// Draws one connector per mapping on each repaint and gathers the validation warnings into
		// the page message. A connector starts six pixels in from the left edge of the strip after
		// a short stub and ends one pixel before the right edge.
		middleComposite.addPaintListener(new PaintListener() {

			public void paintControl(PaintEvent e) {

				GC gc = e.gc;
				gc.setAntialias(SWT.ON);

				Rectangle rect = middleComposite.getClientArea();
				// The message is rebuilt from scratch on each paint, so a warning disappears as
				// soon as its mapping is removed or fixed.
				setErrorMessage(null);// clearing error message
				for (Mapping relationship : mappings) {
					TreeItem leftItem = getTreeItem(treeSource, ((Mapping) relationship).getSourceElements()
							.get(0));
					TreeItem rightItem = getTreeItem(treeTarget, ((Mapping) relationship).getTargetElement());

					// A mapping whose column has no row in a tree (for example a target column
					// removed since) is not drawn.
					if (leftItem == null || rightItem == null) {
						continue;
					}

					// Row centres are in each tree's own coordinates; adding mappingsOffset shifts
					// them into the coordinates of the strip, which begins at the top of the left
					// panel.
					int startVerticalOffset = getVerticalOffset(treeSource, leftItem) + mappingsOffset;
					int endVerticalOffset = getVerticalOffset(treeTarget, rightItem) + mappingsOffset;

					Point startPoint = new Point(rect.x + 6, rect.y + startVerticalOffset);
					Point endPoint = new Point(rect.x + rect.width - 1, rect.y + endVerticalOffset);

					// The box spanned by the two end points; a warning icon is centred in it
					// below.
					Rectangle boundingRect = GraphicsHelper.getRectangle(startPoint, endPoint);

					SQLColumnModel sourceModel = (SQLColumnModel) relationship.getSourceElements().get(0);
					SQLColumnModel targetModel = (SQLColumnModel) relationship.getTargetElement();
					// Each mapping is validated on every paint, so changes to the type or length
					// of a target column show up as warnings right away.
					IStatusMessage iStatusMessage = FileUploaderValidation.isSQLColumnModelMappingValid(
							sourceModel, targetModel);
					// Selected links are drawn with width 2 and square caps, in red when the
					// validation gives a warning and dark blue otherwise.
					if (selectedMappings.contains(relationship)) {
						if (iStatusMessage.getStatus() == StatusType.WARNING) {
							// selected mapping with a warning is drawn in red
							gc.setForeground(new Color(null, 255, 0, 0));

						} else {
							// Color and draw start point
							gc.setForeground(Colors.DarkBlue);
						}

						// Two short vertical strokes at the left edge form the start marker, drawn
						// before the width changes to 2.
						gc.drawLine(rect.x, rect.y + startVerticalOffset - 3, rect.x, rect.y
								+ startVerticalOffset + 2);
						gc.drawLine(rect.x + 1, rect.y + startVerticalOffset - 2, rect.x + 1, rect.y
								+ startVerticalOffset + 1);
						gc.setLineWidth(2);
						gc.setLineCap(SWT.CAP_SQUARE);
						gc.drawLine(rect.x, rect.y + startVerticalOffset, rect.x + 6, rect.y
								+ startVerticalOffset);

						// drawing line
						if (startVerticalOffset == endVerticalOffset) {
							// When both rows are at the same height, a straight line is enough.
							gc.drawLine(rect.x + 6, rect.y + startVerticalOffset, rect.x + rect.width - 1,
									rect.y + endVerticalOffset);
						} else {
							// Cubic curve whose two control points share the horizontal midpoint,
							// one at each end's height, giving an S shape. Example: start (6,40)
							// and end (179,100) give control points (92,40) and (92,100).
							Path path = new Path(middleComposite.getDisplay());
							Point c1 = new Point((startPoint.x + endPoint.x) / 2, startPoint.y);
							Point c2 = new Point((endPoint.x + startPoint.x) / 2, endPoint.y);

							path.moveTo(startPoint.x, startPoint.y);
							path.cubicTo(c1.x, c1.y, c2.x, c2.y, endPoint.x, endPoint.y);
							gc.drawPath(path);
							path.dispose();
						}

						// Color and draw end point
						gc.drawLine(rect.x + rect.width - 6, rect.y + endVerticalOffset, rect.x + rect.width
								- 1, rect.y + endVerticalOffset);
						// Restores width 1 so later unselected links are not drawn thick.
						gc.setLineWidth(1);

					} else {

						// Unselected links are orange with width 2 on a warning, or black with
						// width 1 otherwise.
						if (iStatusMessage.getStatus() == StatusType.WARNING) {
							gc.setForeground(new Color(null, 246, 136, 18));
							gc.setLineWidth(2);

						} else {
							gc.setForeground(Colors.Black);
							gc.setLineWidth(1);

						}

						gc.drawLine(rect.x, rect.y + startVerticalOffset, rect.x + 6, rect.y
								+ startVerticalOffset);

						gc.drawLine(rect.x, rect.y + startVerticalOffset - 2, rect.x, rect.y
								+ startVerticalOffset + 2);

						gc.drawLine(rect.x + 1, rect.y + startVerticalOffset - 1, rect.x + 1, rect.y
								+ startVerticalOffset + 1);

						// Flat caps for unselected links, against the square caps used for
						// selected ones.
						gc.setLineCap(SWT.CAP_FLAT);

						// drawing line
						if (startVerticalOffset == endVerticalOffset) {
							gc.drawLine(rect.x + 6, rect.y + startVerticalOffset, rect.x + rect.width - 1,
									rect.y + endVerticalOffset);
						} else {
							Path path = new Path(middleComposite.getDisplay());
							Point c1 = new Point((startPoint.x + endPoint.x) / 2, startPoint.y);
							Point c2 = new Point((endPoint.x + startPoint.x) / 2, endPoint.y);

							path.moveTo(startPoint.x, startPoint.y);
							path.cubicTo(c1.x, c1.y, c2.x, c2.y, endPoint.x, endPoint.y);
							gc.drawPath(path);
							path.dispose();
						}

					}

					// Warnings are joined in drawing order: the first becomes "msg\n" and each
					// later one adds a space, its text and a newline.
					if (iStatusMessage.getStatus() == StatusType.WARNING) {
						if (errorMessage == null) {
							errorMessage = iStatusMessage.getMessage() + "\n";
						} else {
							errorMessage = errorMessage + " " + iStatusMessage.getMessage() + "\n";
						}

						// Centres the icon in the bounding box. Example: a box 173 pixels wide
						// with a 16-pixel icon puts the icon (173-16)/2 = 78 pixels in from the
						// box's left edge.
						gc.drawImage(FrameworkIcons.Small.getWarning(true), boundingRect.x
								+ (boundingRect.width - FrameworkIcons.Small.getWarning(true).getBounds().width)
								/ 2, boundingRect.y
								+ (boundingRect.height - FrameworkIcons.Small.getWarning(true).getBounds().height)
								/ 2);

					}
					if (iStatusMessage.getStatus() == StatusType.ERROR) {

					} else if (iStatusMessage.getStatus() == StatusType.INFORMATION) {

					}
				}

				// A null message, meaning no warning was found, clears the page message.
				setMessage(errorMessage, DialogPage.WARNING);
				// Reset so the next paint starts with no carried-over text.
				errorMessage = null;
			}

		});

		middleComposite.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {
				middleComposite.redraw();
				// Reset the map strip origin
				Point treeLocation = treeSource.toDisplay(0, 0);
				Point panelLocation = leftComposite.toDisplay(0, 0);
				// Example: if the source tree's top is at display y 320 and the left panel's top
				// is at 300, the offset becomes 20.
				mappingsOffset = treeLocation.y - panelLocation.y;
			}
		});
	}

	/**
	 * This method is used to create target tree UI elements
	 * 
	 * @param rootComposite
	 */

	private void targetTreeComposite(Composite rootComposite) {
		// Create right composite
		rightComposite = new Composite(rootComposite, SWT.NONE);
		GridLayout rightCompositeGridLayout = new GridLayout(1, false);
		rightCompositeGridLayout.marginLeft = -3;
		rightCompositeGridLayout.marginRight = 0;
		rightCompositeGridLayout.horizontalSpacing = 0;
		rightCompositeGridLayout.verticalSpacing = 0;
		rightComposite.setLayout(rightCompositeGridLayout);
		// FILL_BOTH also grabs the spare space, so the target side widens with the dialog while
		// the other two columns keep their hints.
		rightComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		Group rightGroup = new Group(rightComposite, SWT.NONE);

		GridLayout rightGroupGridLayout = new GridLayout(3, false);
		rightGroupGridLayout.marginLeft = -2;
		rightGroupGridLayout.marginRight = 0;
		rightGroupGridLayout.horizontalSpacing = 0;
		rightGroupGridLayout.verticalSpacing = 0;
		rightGroup.setLayout(rightGroupGridLayout);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 300;
		gridData.widthHint = 400;
		rightGroup.setLayoutData(gridData);
		// Set the text on the group element
		rightGroup.setText(Messages.TARGET_TABLE_XGRP + "("
				+ fileUpLoader.getSourceFileStructureDataModel().getSchema().getName() + "."
				+ fileUpLoader.getSourceFileStructureDataModel().getTableName() + ")");
		// Create target file tool bar
		createTargetToolBar(rightGroup);
		// Tree Table
		targetTableComposite = new Composite(rightGroup, SWT.NONE);
		targetTableComposite.setLayout(new GridLayout(1, true));
		targetTableComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Multi-selection lets remove delete several columns at once; the move arrows are disabled
		// when more than one row is selected.
		targetTree = new Tree(targetTableComposite, SWT.MULTI | SWT.FULL_SELECTION);
		GridData ltargetLayoutDataTree = new GridData(GridData.FILL_BOTH);
		ltargetLayoutDataTree.horizontalSpan = 3;
		targetTableComposite.setLayoutData(ltargetLayoutDataTree);

		targetTreeViewer = new TreeViewer(targetTree);
		targetTree = targetTreeViewer.getTree();

		TreeColumnLayout targetTableColumnLayout = new TreeColumnLayout();
		targetTableComposite.setLayout(targetTableColumnLayout);
		TreeColumn nameColumn = new TreeColumn(targetTree, SWT.LEFT);

		nameColumn.setText(Messages.COLUMN_NAME_XCOL);
		nameColumn.setToolTipText(Messages.COLUMN_NAMES_XCOL);
		nameColumn.pack();
		targetTableColumnLayout.setColumnData(nameColumn, new ColumnWeightData(300));

		TreeColumn dataTypeColumn = new TreeColumn(targetTree, SWT.LEFT);
		dataTypeColumn.setText(Messages.DATATYPE_XCOL);
		dataTypeColumn.setToolTipText(Messages.DATA_TYPE_XCOL);
		dataTypeColumn.pack();
		targetTableColumnLayout.setColumnData(dataTypeColumn, new ColumnWeightData(200));

		TreeColumn lengthColumn = new TreeColumn(targetTree, SWT.LEFT);
		lengthColumn.setText(Messages.LENGTH_XCOL);
		lengthColumn.setToolTipText(Messages.LENGTH_XCOL);
		lengthColumn.pack();
		targetTableColumnLayout.setColumnData(lengthColumn, new ColumnWeightData(50));

		TreeColumn scaleColumn = new TreeColumn(targetTree, SWT.LEFT);
		scaleColumn.setText(Messages.SCALE_XCOL);
		scaleColumn.setToolTipText(Messages.SCALE_XCOL);
		scaleColumn.pack();
		targetTableColumnLayout.setColumnData(scaleColumn, new ColumnWeightData(50));

		// Key and not-null are viewer columns so that each can get its own centred label provider
		// further down.
		TreeViewerColumn keyColumn = new TreeViewerColumn(targetTreeViewer, SWT.LEFT);
		keyColumn.getColumn().setText(Messages.KEY_XCOL);
		keyColumn.getColumn().setToolTipText(Messages.KEY_XCOL);
		keyColumn.getColumn().pack();
		targetTableColumnLayout.setColumnData(keyColumn.getColumn(), new ColumnWeightData(100));

		TreeViewerColumn notNullColumn = new TreeViewerColumn(targetTreeViewer, SWT.LEFT);
		notNullColumn.getColumn().setText("NotNull");
		notNullColumn.getColumn().setToolTipText(Messages.NOT_NULL_XCOL);
		notNullColumn.getColumn().pack();
		targetTableColumnLayout.setColumnData(notNullColumn.getColumn(), new ColumnWeightData(100));

		TreeColumn defaultValue = new TreeColumn(targetTree, SWT.LEFT);
		defaultValue.setText(Messages.DEFAULT_VALUE_XCOL);
		defaultValue.setToolTipText(Messages.DEFAULT_VALUE_XCOL);
		defaultValue.pack();
		targetTableColumnLayout.setColumnData(defaultValue, new ColumnWeightData(100));

		TreeColumn mappingColumn = new TreeColumn(targetTree, SWT.LEFT);
		mappingColumn.setText(Messages.MAPPING_XCOL);
		mappingColumn.setToolTipText(Messages.MAPPING_XCOL);
		mappingColumn.pack();
		targetTableColumnLayout.setColumnData(mappingColumn, new ColumnWeightData(150));

		TreeColumn descriptionColumn = new TreeColumn(targetTree, SWT.LEFT);
		descriptionColumn.setText(Messages.DESCRIPTION_XCOL);
		descriptionColumn.setToolTipText(Messages.DESCRIPTION_XCOL);
		descriptionColumn.setWidth(30);
		descriptionColumn.pack();
		targetTableColumnLayout.setColumnData(descriptionColumn, new ColumnWeightData(100));

		targetTree.setHeaderVisible(true);
		targetTree.setLinesVisible(true);
		targetTreeViewer.setContentProvider(new SchemasContentProvider());
		// collect the supported primitive SQL data types
		sqlDatatypes = new ArrayList<String>();
		// Only the types that isDataTypeAvailable accepts go into the combo, in the enum's order.
		for (PrimitiveTypeSQL primitiveTypeSQL : PrimitiveTypeSQL.values()) {
			if (isDataTypeAvailable(primitiveTypeSQL.getName())) {
				sqlDatatypes.add(primitiveTypeSQL.getName());
			}
		}
		// The combo items share sqlDatatypes' order, so combo index n is sqlDatatypes.get(n).
		String[] comboItems = sqlDatatypes.toArray(new String[sqlDatatypes.size()]);

		targetTreeViewer.setLabelProvider(new SchemasLabelProvider(this));
		// one cell editor per target tree column
		CellEditor[] editors = new CellEditor[] { new TextCellEditor(targetTreeViewer.getTree()),
				new ComboBoxCellEditor(targetTreeViewer.getTree(), comboItems, SWT.READ_ONLY),
				new TextCellEditor(targetTreeViewer.getTree()),
				new TextCellEditor(targetTreeViewer.getTree()),
				new CheckboxCellEditor(targetTreeViewer.getTree(),SWT.NONE),
				new CheckboxCellEditor(targetTreeViewer.getTree(),SWT.NONE),
				new TextCellEditor(targetTreeViewer.getTree()),
				new TextCellEditor(targetTreeViewer.getTree()),
				new TextCellEditor(targetTreeViewer.getTree())};
		((ComboBoxCellEditor) editors[1]).setActivationStyle(ComboBoxCellEditor.DROP_DOWN_ON_TRAVERSE_ACTIVATION);
		// Editor i edits column i: data type (index 1) uses the read-only combo, key (4) and not
		// null (5) are checkboxes, and the rest are text fields.
		targetTreeViewer.setCellEditors(editors);
		// The modifier receives whether the table exists, which it can use to decide which cells
		// are editable.
		targetTreeViewer.setCellModifier(new WizardMetaDataCellModifier(this,
				((ImportFileWizard) getWizard()).isTableExist()));

		// Must follow setCellEditors, because it reads the editors back from the viewer.
		addListenerToCellEditors();

		// The property names that the cell modifier receives, one per column in the same order as
		// the editors and the index constants.
		targetTreeViewer.setColumnProperties(new String[] { Messages.COLUMN_NAMES_XCOL,
				Messages.DATA_TYPE_XCOL, Messages.LENGTH_XCOL, Messages.SCALE_XCOL, Messages.KEY_XCOL,
				"Not Null", Messages.DEFAULT_VALUE_XCOL, Messages.MAPPING_XCOL, Messages.DESCRIPTION_XCOL });

		keyColumn.setLabelProvider(new CenterLableProvider(KEY,this));
		notNullColumn.setLabelProvider(new CenterLableProvider(NOTNULL,this));

		// Get number of columns from file
		int numberOfColumns = fileUpLoader.getFileReader().getNumberOfColumns();
		targetColumnModels = new SQLColumnModel[numberOfColumns];
		try {
			// Builds the target structure from the schema and table name of the source model; for
			// an existing table this is the table's columns.
			targetFileTableStructureModel = fileUpLoader.generateFileTableStructureModel(fileTableStructureModel
					.getSchema(), fileTableStructureModel.getTableName(), ((ImportFileWizard) getWizard())
					.isTableExist());
			
			for (SQLColumnModel value: targetFileTableStructureModel.getDataTypeMap().values()) {
				// Every target column starts at position -1; the source column numbers written in
				// createTargetFileStructureModel come from the source models' positions instead.
				value.setColumnPosition(-1);
			}
			
			if (fileUpLoader.isTableExisting()) {
				if (targetFileTableStructureModel.getTableType() == TableType.ROWSTORE) {
					// The combo already exists because createTargetToolBar ran above; index 1 is
					// row store and index 0 column store, the order its items were set in.
					tableTypeCombo.select(1);
				} else {
					tableTypeCombo.select(0);
				}
			}

			Map<Integer, SQLColumnModel> column = targetFileTableStructureModel.getDataTypeMap();

			// toArray allocates a new array when the one passed is too small, so the result holds
			// every value of the map.
			targetColumnModels = column.values().toArray(new SQLColumnModel[column.size() - 1]);
			// Setting Input to tree
			targetTreeViewer.setInput(targetColumnModels);
		} catch (HeaderRowNotFoundException e) {
			// Only a missing header row is shown to the user; the other failures below are logged
			// and leave the target tree empty.
			setErrorMessage(Messages.HEADER_ROW_NOT_FOUND_XMSG);

			// loggers is used to loggins raised exception
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		} catch (FileReadParametersNotSetException e) {
			// loggers is used to loggins raised exception
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		} catch (IOException e) {
			// loggers is used to loggins raised exception
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		} catch (FileMappingNotSetException e) {
			// loggers is used to loggins raised exception
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		} catch (InvalidTargetColumnInformationDataException e) {
			// loggers is used to loggins raised exception
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		} catch (NoRecordsFoundException e) {
			// loggers is used to loggins raised exception
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		}
		// Expands two levels so any child rows are visible at once.
		targetTreeViewer.expandToLevel(2);
		treeTarget = targetTreeViewer.getTree();

		// When user can select the item in target tree,then corresponding items
		// are select in source trees also
		treeTarget.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// For each selected target row, highlights the preview column of every source
				// column mapped to it.
				for (TreeItem item : treeTarget.getSelection()) {
					getFocusOnDataTable(item, true);
				}
			}
		});

		// Same redraw triggers as the source tree, so the lines follow scrolling on either side.
		treeTarget.getVerticalBar().addListener(SWT.Selection, redrawListener);
		treeTarget.addListener(SWT.KeyDown, redrawListener);
		treeTarget.addListener(SWT.Expand, redrawListener);
		treeTarget.addListener(SWT.Collapse, redrawListener);
		treeTarget.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(Event event) {
				// Collects the mappings whose target is the very object behind a selected row,
				// then selects all their source elements in the left tree.
				selectedMappings.clear();
				for (TreeItem item : treeTarget.getSelection()) {
					for (Mapping mapping : mappings) {
						if (mapping.getTargetElement() == item.getData()) {
							selectedMappings.add(mapping);
						}
					}
				}

				if (selectedMappings.size() > 0) {
					List<Object> sourceElements = new ArrayList<Object>();
					// Scrolls the source tree to the first matched source before selecting.
					sourceTreeViewer.reveal(selectedMappings.get(0).getSourceElements().get(0));
					for (Mapping relationship : selectedMappings) {
						sourceElements.addAll(relationship.getSourceElements());
					}
					sourceTreeViewer.setSelection(new StructuredSelection(sourceElements));
				}
				treeSource.redraw();
				treeTarget.redraw();
				middleComposite.redraw();

			}
		});

		treeTarget.addListener(SWT.PaintItem, new Listener() {

			@Override
			public void handleEvent(Event event) {

			}
		});

		// Pairs with createSourceDragSource; drops here create links.
		createTargetDropTarget();
		
		targetTreeViewer.getTree().addSelectionListener(new SelectionListener() { 
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// control up or down arrows availability based on selection count in target tree
				if (targetTreeViewer.getTree().getSelection().length>1  || fileUpLoader.isTableExisting())
				{
					downArrow.setEnabled(false);
					upArrow.setEnabled(false);
				}
				else{
					downArrow.setEnabled(true);
					upArrow.setEnabled(true);

				}
				
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
				
			}
		});
		
		
	}

	/**
	 * It will allow to create drag
	 */
	private void createSourceDragSource() {
		DragSourceAdapter dragSourceAdapter = new DragSourceAdapter() {

			@Override
			public void dragStart(DragSourceEvent event) {
				// The drag is cancelled unless something is selected; the selection then travels
				// through LocalSelectionTransfer, which passes objects within this process.
				event.doit = false;

				IStructuredSelection selection = (IStructuredSelection) sourceTreeViewer.getSelection();

				if (!selection.isEmpty()) {
					LocalSelectionTransfer.getTransfer().setSelection(selection);
					event.doit = true;
				}
			}

			@Override
			public void dragFinished(DragSourceEvent event) {
				// Clear any caches etc.
				LocalSelectionTransfer.getTransfer().setSelection(StructuredSelection.EMPTY);
			}

		};

		// Copy and move are both offered, but the drop target accepts only move.
		sourceTreeViewer.addDragSupport(DND.DROP_COPY | DND.DROP_MOVE, new Transfer[] { LocalSelectionTransfer
				.getTransfer() }, dragSourceAdapter);

	}

	/**
	 * Define behavior when source objects are dropped on target tree
	 */
	private void createTargetDropTarget() {
		DropTargetAdapter dropTargetAdapter = new DropTargetAdapter() {

			@Override
			public void dragOver(DropTargetEvent event) {

				int oldIndex = 0;
				int newIndex = 1;

				if (newIndex > oldIndex) {
					// Move with insert-after feedback and auto-scroll while hovering over the
					// target tree.
					event.detail = DND.DROP_MOVE;
					event.feedback = DND.FEEDBACK_INSERT_AFTER | DND.FEEDBACK_SCROLL;
				} else {
					event.detail = DND.DROP_MOVE;
					event.feedback = DND.FEEDBACK_INSERT_BEFORE | DND.FEEDBACK_SCROLL;
				}
			}

			@Override
			public void drop(DropTargetEvent event) {

				Object targetElement = null;
				if (event.item != null) {
					// The row under the cursor; a drop on empty space leaves this null and creates
					// no link.
					targetElement = event.item.getData();
				}
				// Get the selected element form the source tree
				ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();

				// Keeps only the SQLColumnModel objects of the dragged selection.
				sourceSelectionColumn = SelectionHelper.getSelectedObjects(selection, SQLColumnModel.class);
				targetSelectionColumn.clear();
				// handle a single source element
				if (sourceSelectionColumn.size() == 1 && targetElement instanceof SQLColumnModel) {
					// Example: dragging one source column onto an unmapped, non-constant target
					// links them; dragging two columns at once links nothing.
					targetSelectionColumn.add((SQLColumnModel) targetElement);

					SQLColumnModel sourceQueryField = (SQLColumnModel) sourceSelectionColumn.get(0);
					SQLColumnModel targetQueryField = (SQLColumnModel) targetElement;

					// map only if neither side is mapped yet and the target is not a constant
					if (!mappingList.containsValue(targetQueryField) && !mappingList.containsKey(sourceQueryField)
							&&  !targetQueryField.isDefaultValueConstant())
						{
						// Added only if the target is not already a value, the source is not
						// already a key and the target does not hold a constant.
						mappingList.put(sourceQueryField, targetQueryField);
						// validate the new mapping
						IStatusMessage iStatusMessage = FileUploaderValidation.isSQLColumnModelMappingValid(
								sourceQueryField, targetQueryField);

						// The status of the new link sets the page message at its matching level;
						// OK and NONE show it as a plain message.
						if (iStatusMessage.getStatus() == StatusType.WARNING) {
							setMessage(iStatusMessage.getMessage(), DialogPage.WARNING);
						} else if (iStatusMessage.getStatus() == StatusType.ERROR) {
							setMessage(iStatusMessage.getMessage(), DialogPage.ERROR);
						} else if (iStatusMessage.getStatus() == StatusType.INFORMATION) {
							setMessage(iStatusMessage.getMessage(), DialogPage.INFORMATION);
						} else if (iStatusMessage.getStatus() == StatusType.OK
								|| iStatusMessage.getStatus() == StatusType.NONE) {
							setMessage(iStatusMessage.getMessage(), DialogPage.NONE);
						}

					}
				}

				// DROP_NONE tells the drag source that nothing was moved, so the source tree stays
				// unchanged.
				event.detail = DND.DROP_NONE;
				event.feedback = DND.FEEDBACK_SCROLL;
				targetTreeViewer.expandAll();
				// Rebuilds the drawn mappings from the updated map and refreshes the target tree's
				// labels.
				refreshMappings();

			}

		};

		targetTreeViewer.addDropSupport(DND.DROP_MOVE, new Transfer[] { LocalSelectionTransfer.getTransfer() },
				dropTargetAdapter);

	}

	/**
	 * refresh UI compoment of widget instance
	 */
	private void refreshMappings() {
		// Every change to mappingList must reach the screen through here: the Mapping list is
		// rebuilt, then the target tree is refreshed so its mapping column shows the new links.
		setMappings(computeMappings(mappingList));
		targetTreeViewer.refresh();
	}

	/**
	 * @param queryTransform
	 *            mapping queries taken
	 * @return list of queries taken
	 */
	private List<Mapping> computeMappings(Map<SQLColumnModel, SQLColumnModel> queryTransform) {

		List<Mapping> mappings = new ArrayList<Mapping>();

		// Walks a copy of the key set; the order of the mappings follows the map's iteration
		// order.
		for (Object columnModel : queryTransform.keySet().toArray()) {
			mappings.add(new Mapping(((SQLColumnModel) columnModel), queryTransform
					.get(((SQLColumnModel) columnModel))));
		}

		return mappings;
	}

	/**
	 * To set mapping value
	 * 
	 * @param mappings
	 */
	public void setMappings(List<Mapping> mappings) {
		// A null list is rejected; an empty list is valid and simply draws no links.
		if (mappings == null)
			throw new IllegalArgumentException();

		this.mappings = mappings;

		// Repaints both trees and the strip so the new links appear.
		redrawMappings();
	}

	/**
	 * Repaint the tree
	 */
	public void redrawMappings() {
		treeSource.redraw();
		treeTarget.redraw();
		middleComposite.redraw();
	}

	/**
	 * @return corresponding TreeItem for Passed element
	 */
	public TreeItem getTreeItem(Tree tree, Object element) {
		// Linear search of every item in the tree, matching by identity; null means the element
		// has no row, which the paint listener skips.
		for (Object object : TreeHelper.getAllItems(tree)) {
			TreeItem item = (TreeItem) object;
			if (item.getData() == element) {
				return item;
			}
		}
		return null;
	}

	/**
	 * @param tree
	 *            active
	 * @param item
	 *            that we want to get location from
	 * @return vertical location for the item on the tree
	 */
	private int getVerticalOffset(Tree tree, TreeItem item) {
		// Returns the y coordinate at which a connector meets the tree. Example with a client area
		// at y 0, height 200 and a 20-pixel header: a row at y 10 is hidden under the header and
		// gives 10 (half the header); a row at y 210 is below view and gives 200; a row at y 45,
		// height 18 gives its centre, 54.
		Rectangle clientRect = tree.getClientArea();
		Rectangle itemBounds = item.getBounds();
		if (itemBounds.y < (clientRect.y + tree.getHeaderHeight()))
			return clientRect.y + tree.getHeaderHeight() / 2;
		else if (itemBounds.y >= (clientRect.y + clientRect.height))
			return (clientRect.y + clientRect.height);
		else
			return itemBounds.y + (itemBounds.height) / 2;
	}

	/**
	 * Create Tool Bar for Source Tree
	 * 
	 * @param leftGroup
	 *            -leftGroup parent
	 */
	private void createSourceToolBar(Group leftGroup) {

		Label selectColumnLabel = new Label(leftGroup, SWT.LEFT);
		selectColumnLabel.setText(Messages.PROPOSED_TABLE_STR_XGRP);
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		data.horizontalSpan = 2;

		// The label spans two cells, so the toolbar lands in the group's third column.
		selectColumnLabel.setLayoutData(data);

		ToolBar toolBar = new ToolBar(leftGroup, SWT.RIGHT | SWT.HORIZONTAL);
		toolBar.setBounds(0, 0, 300, 2);

		final ToolItem mapTool = new ToolItem(toolBar, SWT.PUSH | SWT.RIGHT);
		mapTool.setImage(FrameworkIcons.Misc.getAutoMap(true));
		mapTool.setToolTipText(Messages.MAPPING_MENU_XTOL);

		mapTool.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// The popup menu is rebuilt on each click of the tool item.
				Menu mapMenu = new Menu(mapTool.getParent());
				mapMenu.setVisible(true);
				// Menu item 1
				MenuItem oneToOne = new MenuItem(mapMenu, SWT.CASCADE);
				oneToOne.setText(Messages.ONE_TO_ONE_XMIT);
				oneToOne.addSelectionListener(new SelectionAdapter() {

					/**
					 * Mapping file column with target table
					 */
					@Override
					public void widgetSelected(SelectionEvent e) {

						// One-to-one pairs the source and target rows by position, replacing every
						// existing link.
						getAutoMap();
					}

				});

				// Menu item 2
				MenuItem mapByName = new MenuItem(mapMenu, SWT.CASCADE);
				mapByName.setText(Messages.MAP_BY_NAME_XMIT);
				mapByName.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						// Replaces all links by exact, case-sensitive name match. Example: sources
						// A, B and targets B, C give only B to B; if two sources share a name, the
						// later one in the list wins.
						mappingList.clear();
						Map<String, SQLColumnModel> sourceMap = new HashMap<String, SQLColumnModel>();
						for (SQLColumnModel sourceColumnModel : getSourceColumnsList()) {
							sourceMap.put(sourceColumnModel.getColumnName(), sourceColumnModel);
						}

						for (SQLColumnModel columnModel : getTargetColumnsList()) {
							if (sourceMap.containsKey(columnModel.getColumnName())) {
								mappingList.put(sourceMap.get(columnModel.getColumnName()), columnModel);
							}
						}

						refreshMappings();
					}
				});
			}
		});

		final ToolItem deleteMap = new ToolItem(toolBar, SWT.PUSH | SWT.RIGHT);
		deleteMap.setToolTipText(Messages.REMOVE_ALL_MAP_XTOL);
		deleteMap.setImage(FrameworkIcons.Small.getDelete(true));

		deleteMap.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				// Removing every link needs a confirmation; on cancel nothing changes.
				boolean deleteValue = MessageDialog.openConfirm(getShell(), Messages.DELETE_YTEC,
						Messages.ARE_YOU_WANT_TO_REMOVE_ALLMAP_XMSG);
				if (deleteValue) {
					mappingList.clear();
					refreshMappings();
				}
			}
		});

	}

	/**
	 * Create Tool Bar for Target Tree
	 * 
	 * @param rightGroup
	 *            - right group component
	 */
	private void createTargetToolBar(Group rightGroup) {
		Label selectColumnLabel = new Label(rightGroup, SWT.LEFT);

		selectColumnLabel.setText(Messages.STORE_TYPE_XLOG + "     ");

		tableTypeCombo = new Combo(rightGroup, SWT.READ_ONLY | SWT.BORDER | SWT.LEFT);
		// Index 0 is column store and index 1 row store; targetTreeComposite selects by these
		// indexes, and createTargetFileStructureModel compares the chosen text with the same
		// labels.
		tableTypeCombo.setItems(new String[] { Messages.COLUMN_STORE_XLST, Messages.ROW_STORE_XLST });

		tableTypeCombo.select(0);
		GridData gridTableType = new GridData(GridData.FILL_HORIZONTAL);
		tableTypeCombo.setLayoutData(gridTableType);

		ToolBar toolBar = new ToolBar(rightGroup, SWT.RIGHT_TO_LEFT | SWT.HORIZONTAL);
		toolBar.setBounds(0, 0, 300, 2);
		toolBar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		final ToolItem addColumn = new ToolItem(toolBar, SWT.PUSH | SWT.RIGHT);
		addColumn.setToolTipText(Messages.ADD_COLUMN_XTOL);
		addColumn.setImage(FrameworkIcons.Small.getAddObject(true));

		// Appends an unmapped NVARCHAR column with length 5 and scale 2, named by the column-count
		// suffix; with 4 existing columns the suffix is 4.
		addColumn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				SQLColumnModel[] tempColumnModel = null;

				List<SQLColumnModel> list = new ArrayList<SQLColumnModel>(Arrays.asList(targetColumnModels));

				SQLColumnModel sqlColumnModel = FileDataUploadModelFactory.createSQLColumnModel();
				sqlColumnModel.setColumnName(Messages.NEW_COLUMN_XTOL + list.size());
				sqlColumnModel.setDataType(PrimitiveTypeSQL.NVARCHAR);
				sqlColumnModel.setSizePrecision(5);
				sqlColumnModel.setScale(2);
				list.add(sqlColumnModel);

				tempColumnModel = list.toArray(new SQLColumnModel[0]);

				targetTreeViewer.setInput(tempColumnModel);
				// The field is replaced too, so later moves and removals see the new column.
				targetColumnModels = tempColumnModel;
				targetTreeViewer.refresh();
				refreshMappings();
			}
		});

		final ToolItem removeColumn = new ToolItem(toolBar, SWT.PUSH | SWT.RIGHT);
		removeColumn.setToolTipText(Messages.REMOVE_COLUMN_XTOL);
		removeColumn.setImage(FrameworkIcons.Small.getRemoveColumn(true));

		removeColumn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				TreeItem[] items = targetTreeViewer.getTree().getSelection();

				List<SQLColumnModel> list = new ArrayList<SQLColumnModel>(Arrays.asList(targetColumnModels));
				List<SQLColumnModel> tempList = new ArrayList<SQLColumnModel>();

				for (TreeItem item : items) {
					// Only top-level rows that belong to the current target array are removed.
					if ((item.getData() instanceof SQLColumnModel) && list.contains((SQLColumnModel) item.getData())) {
						SQLColumnModel columnModel = (SQLColumnModel) item.getData();
						tempList.add(columnModel);
					}
				}

				SQLColumnModel[] tempColumnModel = null;
				// removeAll drops every equal element, so all selected columns disappear in one
				// step.
				list.removeAll(tempList);
				tempColumnModel = list.toArray(new SQLColumnModel[0]);
				targetTreeViewer.setInput(tempColumnModel);
				targetColumnModels = tempColumnModel;

				for (SQLColumnModel columnModel : tempList) {
					// Links pointing at a removed column are dropped; the loop stops after
					// removing one entry, because the entry set cannot be walked further once the
					// map has been changed this way.
					if (getMappingList().containsValue(columnModel)) {
						for (Map.Entry<SQLColumnModel, SQLColumnModel> map : getMappingList().entrySet()) {
							if (map.getValue().equals(columnModel)) {
								getMappingList().remove(map.getKey());
								break;
							}
						}
					}

					// A removed column also leaves the primary key list, which stores keys by
					// column name.
					if (getFileTableStructureModel().getPrimaryKeys().contains(columnModel.getColumnName())) {
						getFileTableStructureModel().getPrimaryKeys().remove(columnModel.getColumnName());
					}
				}

				targetTreeViewer.refresh();
				refreshMappings();

			}
		});

		upArrow = new ToolItem(toolBar, SWT.PUSH | SWT.RIGHT);
		upArrow.setImage(FrameworkIcons.Misc.getMoveUp(true));
		upArrow.setToolTipText(Messages.MOVE_UP_XTOL);
		upArrow.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				TreeItem[] item = targetTreeViewer.getTree().getSelection();
				// Acts on the first selected row; the selection listener disables the arrows when
				// several rows are selected.
				SQLColumnModel columnModel = (SQLColumnModel) item[0].getData();

				for (int i = 0; i < targetColumnModels.length; i++) {
					// Swaps with the row above, and the first row stays put. Example: [A,B,C] with
					// C selected becomes [A,C,B].
					if (targetColumnModels[i].equals(columnModel) && i != 0) {

						SQLColumnModel temp = targetColumnModels[i - 1];
						targetColumnModels[i - 1] = columnModel;
						targetColumnModels[i] = temp;
						break;
					}
				}
				// The same array is set again so the viewer shows the new order; refreshMappings
				// then redraws the links at their new rows.
				targetTreeViewer.setInput(targetColumnModels);
				targetTreeViewer.refresh();
				sourceTreeViewer.refresh();
				refreshMappings();

			}

		});

		downArrow = new ToolItem(toolBar, SWT.PUSH | SWT.RIGHT);
		downArrow.setToolTipText(Messages.MOVE_DOWN_XTOL);
		downArrow.setImage(FrameworkIcons.Misc.getMoveDn(true));

		downArrow.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				TreeItem[] item = targetTreeViewer.getTree().getSelection();
				SQLColumnModel columnModel = (SQLColumnModel) item[0].getData();

				for (int i = 0; i < targetColumnModels.length; i++) {
					// Mirror of move up: swaps with the row below, and the last row stays put.
					if (targetColumnModels[i].equals(columnModel) && i != targetColumnModels.length - 1) {

						SQLColumnModel temp = targetColumnModels[i + 1];
						targetColumnModels[i + 1] = columnModel;
						targetColumnModels[i] = temp;
						break;
					}
				}
				targetTreeViewer.setInput(targetColumnModels);
				targetTreeViewer.refresh();
				refreshMappings();

			}

		});
		
		//if table exist then disable add column , remove column ,up ,down arrows
		if (fileUpLoader.isTableExisting())
		{
			// For an existing table, the column set, order and store type come from the database
			// and cannot be changed here.
			downArrow.setEnabled(false);
			upArrow.setEnabled(false);
			addColumn.setEnabled(false);
			removeColumn.setEnabled(false);
			tableTypeCombo.setEnabled(false);
			
		}

	}

	/**
	 * Create Context Menu for source tree
	 */
	private void createSourceContextMenu() {
		// The menu is refilled each time it opens, from the current selection.
		final MenuManager menuManager = new MenuManager("#PopupMenu", Messages.CONTEXT_MENU_YTEC);
		Menu menu = menuManager.createContextMenu(sourceTreeViewer.getControl());
		sourceTreeViewer.getControl().setMenu(menu);
		menuManager.addMenuListener(new IMenuListener() {

			@Override
			public void menuAboutToShow(IMenuManager manager) {

				ISelection selection = sourceTreeViewer.getSelection();

				menuManager.removeAll();
				List<SQLColumnModel> sourceColumnForDelete = SelectionHelper.getSelectedObjects(selection,
						SQLColumnModel.class);

				// The first selected column drives the single-selection case and is the column
				// that add join would link.
				SQLColumnModel sourceQueryField = sourceColumnForDelete.get(0);
				DeleteJoinAction deleteJoin = new DeleteJoinAction(sourceColumnForDelete);
				AddJoinAction addJoin = new AddJoinAction(sourceQueryField);

				// With several rows selected, add is off, and delete is on only if at least one
				// selected column is mapped; with one row, exactly one of the two is enabled,
				// depending on whether it is mapped.
				if ((sourceColumnForDelete.size() > 1)) {
					addJoin.setEnabled(false);
					deleteJoin.setEnabled(false);
					for (SQLColumnModel selectedSourceColumnModel : sourceColumnForDelete) {
						if (mappingList.containsKey(selectedSourceColumnModel)) {
							deleteJoin.setEnabled(true);
							break;
						}
					}
				} else {
					if (mappingList.containsKey(sourceQueryField)) {
						deleteJoin.setEnabled(true);
						addJoin.setEnabled(false);
					} else {
						deleteJoin.setEnabled(false);
						addJoin.setEnabled(true);
					}
				}

				menuManager.add(deleteJoin);
				menuManager.add(addJoin);

			}
		});
	}

	/**
	 * Delete mapping information for source tree
	 * 
	 */
	public class DeleteJoinAction extends org.eclipse.jface.action.Action {

		/**
		 * Enablement is kept in this field and reported by isEnabled; this setEnabled does not
		 * call the inherited one, so no property change is fired.
		 */
		private boolean enabled;

		@Override
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		};

		private List<SQLColumnModel> sourceQueryField;

		/**
		 * @param sourceColumnForDelete
		 *            - source columns whose mappings are deleted
		 * 
		 * 
		 */
		public DeleteJoinAction(List<SQLColumnModel> sourceColumnForDelete) {
			sourceQueryField = sourceColumnForDelete;
			setText(Messages.DELETE_JOIN_XMIT);

		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.action.Action#run()
		 */
		@Override
		public void run() {
			// Removal goes through the iterator, so the key set can shrink while it is walked;
			// every selected source loses its link.
			Iterator<SQLColumnModel> values = mappingList.keySet().iterator();
			while (values.hasNext()) {
				if (sourceQueryField.contains(values.next())) {
					values.remove();
				}

			}
			refreshMappings();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.action.IAction#isEnabled()
		 */
		@Override
		public boolean isEnabled() {
			if (enabled) {
				return true;
			}
			return false;
		}

		@Override
		public boolean isChecked() {
			return false;
		}

	}

	/**
	 * Adding mapping information on source tree
	 * 
	 */
	public class AddJoinAction extends org.eclipse.jface.action.Action {

		private boolean enabled;

		@Override
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		};

		private SQLColumnModel sourceQueryField;

		/**
		 * @param sourceQueryField
		 *            - source query field for new join
		 * 
		 * 
		 */
		public AddJoinAction(SQLColumnModel sourceQueryField) {
			this.sourceQueryField = sourceQueryField;
			setText(Messages.ADD_JOIN_XMIT);
		}

		@Override
		public void run() {
			// Only top-level target rows that are not yet linked and hold no constant are offered
			// in the dialog.
			List<SQLColumnModel> targetTreeList = new ArrayList<SQLColumnModel>();

			for (TreeItem item : targetTreeViewer.getTree().getItems()) {
				SQLColumnModel columnModel = (SQLColumnModel) item.getData();
				if (mappingList.containsValue(columnModel)) {
					continue;
				}
				if (columnModel.isDefaultValueConstant())
				{
					continue;
				}
				
				targetTreeList.add((SQLColumnModel) item.getData());
			}

			Shell shell = Display.getDefault().getActiveShell();
			SelectTargetTreeDialog targetTree = new SelectTargetTreeDialog(shell, targetTreeList);
			targetTree.create();
			targetTree.getShell().setSize(300, 300);
			targetTree.getShell().setText(Messages.SELECT_TARGET_COLUMN_FOR_MAPPING_XMSG);

			// Blocks until the dialog closes.
			int value = targetTree.open();
			if (value == Window.OK) {
				SQLColumnModel selectedSQLModel = targetTree.getselectedColumn();
				// The pair is added unless either the source or the chosen column is already a key
				// of the map; the view is refreshed on OK even when nothing was added.
				if (!mappingList.containsKey(sourceQueryField)
						&& !mappingList.containsKey(selectedSQLModel)) {
					mappingList.put(sourceQueryField, selectedSQLModel);
				}
				refreshMappings();
			}

		}

		@Override
		public boolean isEnabled() {
			if (enabled) {
				return true;
			}
			return false;
		}
	}

	/**
	 * @return Corresponding FileTableStructureModel of remote schema
	 */
	public FileTableStructureModel getFileTableStructureModel() {
		// Returns the generated target model, not the source file model.
		return targetFileTableStructureModel;
	}

	/**
	 * Returns the List of Column names
	 * 
	 * @return list of String corresponds to the tableviewer column name
	 */
	public List<String> getColumnNames() {
		// A fixed-size list view over the header array.
		return Arrays.asList(m_columnHeader);
	}

	/**
	 * Create Context Menu for Target Tree
	 */
	private void createTargetContextMenu() {

		// Refilled each time it opens, from the selected target columns.
		final MenuManager menuManager = new MenuManager("#PopupMenu", Messages.CONTEXT_MENU_YTEC);
		Menu menu = menuManager.createContextMenu(targetTreeViewer.getControl());
		targetTreeViewer.getControl().setMenu(menu);

		menuManager.addMenuListener(new IMenuListener() {

			@Override
			public void menuAboutToShow(IMenuManager manager) {

				ISelection selection = targetTreeViewer.getSelection();

				menuManager.removeAll();
				List<SQLColumnModel> selectedColumns = SelectionHelper.getSelectedObjects(selection,
						SQLColumnModel.class);

				SQLColumnModel targetQueryField = selectedColumns.get(0);
				DefaultConstantAction defaultConstant = new DefaultConstantAction(targetQueryField);
				DeleteConstantAction deleteConstant = new DeleteConstantAction(targetQueryField);
				EditDefaultConstantAction editConstant = new EditDefaultConstantAction(targetQueryField);
				// Rules for the first selected column's data type; these decide below whether
				// constants are allowed at all.
				DataTypeRules dataTypeRules = DataTypeRuleUtil.getInstance().getDataTypeRules(
						targetQueryField.getDataType());

				if ((selectedColumns.size() > 1)) {
					// With several rows selected, no action is added, so the menu opens empty.
					defaultConstant.setEnabled(false);
					deleteConstant.setEnabled(false);

				} else if (targetQueryField.isDefaultValueConstant()) {
					// A column that holds a constant offers edit and remove.
					menuManager.add(editConstant);
					menuManager.add(deleteConstant);
					editConstant.setEnabled(true);
					deleteConstant.setEnabled(true);
					defaultConstant.setEnabled(false);
				} else {
					// A column without a constant offers make-constant, enabled only when no
					// source is linked to it, since a column is either linked or constant.
					menuManager.add(defaultConstant);

					// if the target has mapping Information
					if (!mappingList.containsValue(targetQueryField)) {
						defaultConstant.setEnabled(true);

					} else {
						defaultConstant.setEnabled(false);

					}
				}

				// check datatype supports defaultcolumn constants
				if (!dataTypeRules.isDefaultConstantValuesAllowed()) {
					// A data type that disallows constant defaults disables every constant action,
					// whichever branch above added it.
					editConstant.setEnabled(false);
					deleteConstant.setEnabled(false);
					defaultConstant.setEnabled(false);
				}

			}
		});

	}

	/**
	 * Makes a target column a default constant
	 * 
	 */
	public class DefaultConstantAction extends org.eclipse.jface.action.Action {

		private boolean enabled;

		@Override
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		};

		private SQLColumnModel targetQueryField;

		/**
		 * @param targetQueryField
		 *            - target query field to make constant
		 * 
		 * 
		 */
		public DefaultConstantAction(SQLColumnModel targetQueryField) {
			this.targetQueryField = targetQueryField;
			setText(Messages.MAKE_AS_CONSTANT_XMIT);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.action.Action#run()
		 */
		@Override
		public void run() {

			// The false flag asks for a new constant; the edit action passes true.
			DefaultConstantDialog defaultConstantDialog = new DefaultConstantDialog(Display.getDefault()
					.getActiveShell(), targetQueryField,false);
			defaultConstantDialog.create();
			defaultConstantDialog.getShell().setSize(400, 220);
			// The value is stored and the column marked constant only when the user confirms and
			// the dialog returns a value.
			if (defaultConstantDialog.open() == Window.OK && defaultConstantDialog.getConstantValue()!= null)
				{
					targetQueryField.setDefaultValue(defaultConstantDialog.getConstantValue());
					targetQueryField.setDefaultValueConstant(true);

				}

			// Refreshes even on cancel so the tree labels match the model.
			refreshMappings();
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.jface.action.IAction#isEnabled()
		 */
		@Override
		public boolean isEnabled() {
			if (enabled) {
				return true;
			}
			return false;
		}

		@Override
		public boolean isChecked() {
			return false;
		}

	}

	/**
	 * Edit Default Constant value
	 * 
	 */
	public class EditDefaultConstantAction extends org.eclipse.jface.action.Action {

		private boolean enabled;

		@Override
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		};

		private SQLColumnModel targetQueryField;

		/**
		 * @param targetQueryField
		 *            - target query field whose constant value is edited
		 * 
		 * 
		 */
		public EditDefaultConstantAction(SQLColumnModel targetQueryField) {
			this.targetQueryField = targetQueryField;
			setText(Messages.EDIT_CONSTANT_VALUE_XFLD);
		}

		@Override
		public void run() {

			// Same dialog as make-constant, opened with the edit flag; the rest of the flow is
			// identical.
			DefaultConstantDialog defaultConstantDialog = new DefaultConstantDialog(Display.getDefault()
					.getActiveShell(), targetQueryField,true);
			defaultConstantDialog.create();
			defaultConstantDialog.getShell().setSize(400, 220);
			if (defaultConstantDialog.open() == Window.OK && defaultConstantDialog.getConstantValue()!= null)
				{
					targetQueryField.setDefaultValue(defaultConstantDialog.getConstantValue());
					targetQueryField.setDefaultValueConstant(true);

				}

			refreshMappings();
		}

		@Override
		public boolean isEnabled() {
			if (enabled) {
				return true;
			}
			return false;
		}

		@Override
		public boolean isChecked() {
			return false;
		}
	}

	/**
	 * Remove default constant value from TreeViewer
	 * 
	 */
	public class DeleteConstantAction extends org.eclipse.jface.action.Action {

		private boolean enabled;

		@Override
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		};

		private SQLColumnModel targetQueryField;

		/**
		 * @param targetQueryField
		 *            - target query field for delete column value
		 * 
		 * 
		 */
		public DeleteConstantAction(SQLColumnModel targetQueryField) {
			this.targetQueryField = targetQueryField;
			setText(Messages.REMOVE_AS_CONSTANT_XMIT);
		}

		@Override
		public void run() {

			// Only the flag is cleared; a non-empty default value stays, so
			// createTargetFileStructureModel then treats it as a plain default with source column
			// -1.
			targetQueryField.setDefaultValueConstant(false);

			refreshMappings();
		}

		@Override
		public boolean isEnabled() {
			if (enabled) {
				return true;
			}
			return false;
		}

		@Override
		public boolean isChecked() {
			return false;
		}
	}

	private void addListenerToCellEditors() {
		final KeyListener listener = new KeyListener() {
			@Override
			public void keyPressed(KeyEvent e) {
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * org.eclipse.swt.events.KeyListener#keyReleased(org.eclipse.swt
			 * .events.KeyEvent)
			 */
			@Override
			public void keyReleased(KeyEvent e) {

				if (e.keyCode == SWT.CR) {
					int stateMask = e.stateMask;
				}
			}
		};

		CellEditor[] editors = targetTreeViewer.getCellEditors();
		// Editors without a control are skipped; the listener is shared by every editor.
		for (int i = 0; i < editors.length; i++) {
			CellEditor editor = editors[i];
			if (editor != null && editor.getControl() != null) {
				editor.getControl().addKeyListener(listener);
			}
		}
	}

	/**
	 * @return the tableViewer
	 */
	public TreeViewer getTableViewer() {
		// Despite the name, this returns the target tree viewer, which the cell modifier and label
		// providers use.
		return targetTreeViewer;
	}

	/**
	 * @return the dataTableViewer
	 */
	public TableViewer getDataTableViewer() {
		return dataTableViewer;
	}

	/**
	 * @return the mappingList
	 */
	public Map<SQLColumnModel, SQLColumnModel> getMappingList() {
		return mappingList;
	}

	/**
	 * override allow to next wizard page
	 */
	@Override
	public boolean canFlipToNextPage() {
		// Set to true once createControl finishes; validation is left to getNextPage.
		return canFliptoNextPage;
	}

	/**
	 * override allow to previous wizard page
	 */
	@Override
	public void setPreviousPage(IWizardPage page) {
		// The wizard sets the previous page when it moves here, so the next getPreviousPage call
		// does not prompt.
		showMessageDialog = false;
		super.setPreviousPage(page);
	}

	@Override
	public IWizardPage getPreviousPage() {
		// Example: after the wizard arrives here the flag is false, so the first call returns the
		// page and sets the flag; a later Back press asks the user, and on No returns null.
		if (showMessageDialog) {
			boolean value = MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getShell(), Messages.CONFIRMATION_XFLD,
					Messages.MODIFICATION_MADE_CURRENT_LOST_DO_YOU_WANT_CONTINUE_XMSG);
			if (value) {
				return super.getPreviousPage();
			} else {
				return null;
			}
		} else {
			showMessageDialog = true;
			return super.getPreviousPage();
		}
	}

	@Override
	public IWizardPage getNextPage() {

		// Only if the target model and mapping pass validation is a new comparison page created
		// and added to the wizard; this happens on each successful call, and a null return leaves
		// no next page.
		if (createTargetFileStructureModel()) {
			DataComparisionPage comparisionPage = new DataComparisionPage(
					Messages.DATA_COMPARISION_PAGE_XTIT, this, fileUpLoader);
			((ImportFileWizard) getWizard()).addPage(comparisionPage);
			showMessageDialog = false;
			return comparisionPage;
		} else {
			return null;
		}
	}

	/**
	 * Sets the target File Structure Model and the file mapping from the list
	 * of target column models
	 * 
	 * @return true if targetfile structure created
	 */
	public boolean createTargetFileStructureModel() {

		FileTableStructureModel targetFileTableStructureModel = getFileTableStructureModel();
		// Starts from the source model's description, schema, name and table type, then lets the
		// combo choice override the type.
		targetFileTableStructureModel.setDescription(fileUpLoader.getSourceFileStructureDataModel().getDescription());
		targetFileTableStructureModel.setSchema(fileUpLoader.getSourceFileStructureDataModel().getSchema());
		targetFileTableStructureModel.setTableName(fileUpLoader.getSourceFileStructureDataModel()
				.getTableName());
		targetFileTableStructureModel.setTableType(fileUpLoader.getSourceFileStructureDataModel().getTableType());

		// Matched against the same localized labels the combo was filled with, so the two must
		// stay in step.
		if ( getTableType().equalsIgnoreCase(Messages.ROW_STORE_XLST))
		{
			targetFileTableStructureModel.setTableType(TableType.ROWSTORE);
		}
		if (getTableType().equalsIgnoreCase(Messages.COLUMN_STORE_XLST))
		{
			targetFileTableStructureModel.setTableType(TableType.COLUMNSTORE);
		}

		IFileMapping fileMapping = FileMappingFactory.createFileMapping();

		Map<SQLColumnModel, SQLColumnModel> mappingList = getMappingList();

		// An existing table needs at least one link; a new table may have none, since its columns
		// can be filled from constants or defaults.
		if (fileUpLoader.isTableExisting() && mappingList.size() <= 0) {
			setErrorMessage(Messages.ATLEAST_ONE_MAPPING_PRESENT_XMSG);
			return false;
		}

		List<SQLColumnModel> finalColumns = new ArrayList<SQLColumnModel>();
		Map<SQLColumnModel, SQLColumnModel> reverseMappingList = new HashMap<SQLColumnModel, SQLColumnModel>();

		// Reverse map from target to source, used below to find the source column number of each
		// linked target.
		for (Map.Entry<SQLColumnModel, SQLColumnModel> map : getMappingList().entrySet()) {
			finalColumns.add(map.getValue());
			reverseMappingList.put(map.getValue(), map.getKey());
		}

		fileMapping = FileMappingFactory.createFileMapping();

		int i = 0;
		// The column map is cleared and refilled in tree order with keys 0..n-1, so column i here
		// matches mapping slot i.
		targetFileTableStructureModel.getDataTypeMap().clear();
		// Every branch below adds exactly one slot and increments i once. Example: targets [ID
		// linked to source position 0, FLAG constant X, NOTE nothing] give slots 0 single-source
		// from column 0, 1 constant X, 2 null.
		for (SQLColumnModel columnModel : getTargetColumnsList()) {
			targetFileTableStructureModel.getDataTypeMap().put(i, columnModel);
			if (mappingList.containsValue(columnModel)) {
				SingleSourceTargetColumnInformation singleSourceTargetColumnInformation = TargetColumnInformationFactory
						.createSingleSourceTargetColumnInformation();
				singleSourceTargetColumnInformation.setColumnName(columnModel.getColumnName());
				singleSourceTargetColumnInformation.setDataType(columnModel.getDataType());
				// The source column number is the linked source model's position; a default value
				// goes along only if it is non-empty.
				singleSourceTargetColumnInformation.setSourceColumnNumber(reverseMappingList.get(
						columnModel).getColumnPosition());
				if (columnModel.getDefaultValue()!= null && !columnModel.getDefaultValue().isEmpty())
				{
					singleSourceTargetColumnInformation.setDefaultValue(columnModel.getDefaultValue());
				}
				
				fileMapping.add(i++, singleSourceTargetColumnInformation);

			} else {
				if (columnModel.getDefaultValue()!= null && !columnModel.getDefaultValue().isEmpty())
				{
					if (columnModel.isDefaultValueConstant())
					{
						// A constant is written in full from the default value and is not read
						// from the file.
						ConstantTargetColumnInformation constantTargetColumnInformation =FileUploaderFactory.columnInfo.
						createConstantTargetColumnInformation();
						constantTargetColumnInformation.setColumnName(columnModel.getColumnName());
						constantTargetColumnInformation.setDataType(columnModel.getDataType());
						constantTargetColumnInformation.setConstantValue(columnModel.getDefaultValue());
						fileMapping.add(i++, constantTargetColumnInformation);

					}
					else 
					{
						SingleSourceTargetColumnInformation singleSourceTargetColumnInformation = TargetColumnInformationFactory
									.createSingleSourceTargetColumnInformation();
							singleSourceTargetColumnInformation.setColumnName(columnModel.getColumnName());
							singleSourceTargetColumnInformation.setDataType(columnModel.getDataType());
							// -1 marks a column with no file source that uses its default value.
							singleSourceTargetColumnInformation.setSourceColumnNumber(-1);
							singleSourceTargetColumnInformation.setDefaultValue(columnModel.getDefaultValue());								
							fileMapping.add(i++, singleSourceTargetColumnInformation);
	

					}
				}
				else{
					// An unlinked column without a default gets a null slot, so indexes stay
					// aligned with the column map.
					fileMapping.add(i++, null);
				}
			}
		}

		// The uploader receives the model and mapping before validation, so it holds them even
		// when validation fails.
		fileUpLoader.setTargetFileStructureDataModel(targetFileTableStructureModel);
		fileUpLoader.setFileMapping(fileMapping);
		fileUpLoader.setMappingConsidered(true);

		String validationErrorMessage = "";
		StatusMessage validationStatusMessage = FileUploaderValidation.isTargetFileStructureTableModelValid(
				targetFileTableStructureModel, fileMapping, fileUpLoader.isTableExisting());
		// Only an error blocks the page; warnings pass, and every child message is shown.
		if (validationStatusMessage.getStatus() == StatusType.ERROR) {
			setErrorMessage(getErrorMessage(validationStatusMessage, validationErrorMessage));
			return false;
		}
		return true;
	}

	/**
	 * This Method collects the messages of all child status messages
	 * 
	 * @param validationStatusMessage
	 *            : status message to read
	 * @param validationErrorMessage
	 *            : message collected so far
	 * 
	 * @return error message to construct
	 */
	private String getErrorMessage(StatusMessage validationStatusMessage, String validationErrorMessage) {
		// Depth-first walk: each child's text is followed by its descendants'. Example: children
		// [A with child A1, B] give "A \nA1 \nB \n".
		List<IStatusMessage> iStatusMessages = validationStatusMessage.getChildren();
		for (IStatusMessage iStatusMessage : iStatusMessages) {
			validationErrorMessage = validationErrorMessage + iStatusMessage.getMessage() + " \n";
			validationErrorMessage = getErrorMessage((StatusMessage) iStatusMessage, validationErrorMessage);
		}
		return validationErrorMessage;
	}

	/**
	 * @return target list of SQLColumnModel
	 */
	public List<SQLColumnModel> getTargetColumnsList() {
		// Top-level rows in display order, so the result follows moves, additions and removals.
		List<SQLColumnModel> targetlist = new ArrayList<SQLColumnModel>();
		for (TreeItem item : targetTreeViewer.getTree().getItems()) {
			targetlist.add((SQLColumnModel) item.getData());
		}
		return targetlist;
	}

	/**
	 * @return fileUpLoader
	 */
	public IFileUploader getFileUpLoader() {
		return fileUpLoader;
	}

	/**
	 * @return Table Type Selected on the Page
	 */
	public String getTableType() {
		// The combo's visible label, compared with the localized store-type labels by callers.
		return tableTypeCombo.getText();
	}

	/**
	 * @return source list of SQLColumnModel
	 */
	public List<SQLColumnModel> getSourceColumnsList() {
		List<SQLColumnModel> sourceList = new ArrayList<SQLColumnModel>();
		for (TreeItem item : sourceTreeViewer.getTree().getItems()) {
			sourceList.add((SQLColumnModel) item.getData());
		}
		return sourceList;
	}

	/**
	 * Automapping source and target tree columns
	 */
	private void getAutoMap() {
		List<SQLColumnModel> sourcelist = new ArrayList<SQLColumnModel>();
		for (TreeItem item : sourceTreeViewer.getTree().getItems()) {
			sourcelist.add((SQLColumnModel) item.getData());
		}
		List<SQLColumnModel> targetlist = new ArrayList<SQLColumnModel>();
		for (TreeItem item : targetTreeViewer.getTree().getItems()) {
			targetlist.add((SQLColumnModel) item.getData());
		}
		mappingList.clear();
		// Pairs by index up to the shorter list. Example: five source and three target columns
		// link the first three sources and leave two unlinked.
		for (int i = 0; i < sourcelist.size() && i < targetlist.size(); i++) {
			mappingList.put(sourcelist.get(i), targetlist.get(i));
		}

		refreshMappings();
	}

	/**
	 * Highlights the data table column belonging to the selected tree item
	 * 
	 * @param item
	 *            : selected tree item
	 * @param target
	 *            : true if the item belongs to the target tree
	 */
	private void getFocusOnDataTable(TreeItem item, boolean target) {

		// A source row highlights its own preview column; a target row highlights the column of
		// each source linked to it.
		if (!target) {
			if (item.getData() instanceof SQLColumnModel) {
				SQLColumnModel columnModel = (SQLColumnModel) item.getData();
				setFocusColumn(columnModel);
			}

		} else {
			if (item.getData() instanceof SQLColumnModel) {
				SQLColumnModel columnModel = (SQLColumnModel) item.getData();
				for (Map.Entry<SQLColumnModel, SQLColumnModel> map : getMappingList().entrySet()) {
					if (map.getValue().equals(columnModel)) {
						setFocusColumn(map.getKey());
					}
				}
			}
		}
	}

	/**
	 * @param col
	 *            : Column
	 */
	private void setFocusColumn(SQLColumnModel col) {
		// Finds the preview column whose header equals the column name and highlights it; the
		// first match wins, and nothing happens before the preview exists.
		int i = 0;
		if (getDataTableViewer() != null)
		{
			for (TableColumn tableColumn : getDataTableViewer().getTable().getColumns()) {
				
				if (tableColumn.getText().equals(col.getColumnName())) {
					
					changeColour(getDataTableViewer().getTable(),i);
					// Scrolls the preview sideways so the highlighted column is in view.
					getDataTableViewer().getTable().showColumn(tableColumn);
					break;
				}
				i++;
			}
		}
		
		
		
	}

	/**
	 * @param table
	 *            : table viewer
	 * @param columnIndex
	 *            : index
	 */
	private void changeColour(Table table, int columnIndex) {
		// Paints the chosen column light blue in every row and resets every other column to the
		// default background, which the null colour gives.
		for (int i = 0; i <= table.getColumnCount(); i++) {
			for (TableItem item : table.getItems()) {
				if (i == columnIndex) {
					item.setBackground(columnIndex, Colors.LightBlue);
				} else {
					item.setBackground(i, null);
				}

			}

		}
	}

	/**
	 * Create Data group Composite
	 * 
	 * @param mainComposite
	 */
	private void createDataGroup(Composite mainComposite) {

		Group dataGroup = new Group(mainComposite, SWT.NONE);
		// NLS.bind puts the file name into the localized group title.
		dataGroup.setText(NLS.bind(Messages.FILE_DATA_XGRP, fileUpLoader.getFile().getName()));
		dataGroup.setLayout(new GridLayout(1, false));

		GridDataFactory.fillDefaults().grab(false, true).applyTo(dataGroup);

		dataTableViewer = new TableViewer(dataGroup);
		Table table = dataTableViewer.getTable();

		table.setLinesVisible(true);
		table.setHeaderVisible(true);
		GridDataFactory.fillDefaults().grab(true, true).hint(710, 115).applyTo(table);

		// One preview column per source column, headed by its name, which setFocusColumn matches
		// against.
		for (SQLColumnModel columnModel : sourecColumnModels) {
			TableColumn column = new TableColumn(table, SWT.LEFT);
			column.setText(columnModel.getColumnName());
			column.setWidth(50);
			column.pack();
		}

		dataTableViewer.setLabelProvider(new ComparisionTextLabelProvider(true));
		dataTableViewer.setContentProvider(new tableDataContentProvider());

		try {
			// Requests records from the configured start index up to the start plus 20, so the
			// preview stays short; on any failure it is logged and the table stays empty.
			List<FileDataRow> list = fileUpLoader.read(fileUpLoader.getFileReadParameters()
					.getStartRecordIndex(), fileUpLoader.getFileReadParameters().getStartRecordIndex() + 20L);
			dataTableViewer.setInput(list.toArray(new FileDataRow[list.size()]));
		} catch (FileReadParametersNotSetException e1) {
			// loggers is used to loggins raised exception
			FileDataUploadUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (IOException e1) {
			// loggers is used to loggins raised exception
			FileDataUploadUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (FileMappingNotSetException e1) {
			// loggers is used to loggins raised exception
			FileDataUploadUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (InvalidTargetColumnInformationDataException e1) {
			// loggers is used to loggins raised exception
			FileDataUploadUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (NoRecordsFoundException e) {
			// loggers is used to loggins raised exception
			FileDataUploadUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	public boolean isDataTypeAvailable(String dataTypename) {
		// Rejects seven types (CHAR, NCHAR, NUMERIC, SMALLDECIMAL, TEXT, SHORTTEXT and ALPHANUM)
		// and accepts every other name, including unknown ones.
		if (!(PrimitiveTypeSQL.CHAR.getName().equals(dataTypename) || PrimitiveTypeSQL.NCHAR.getName().equals(
				dataTypename)
				|| PrimitiveTypeSQL.NUMERIC.getName().equals(dataTypename)
				|| PrimitiveTypeSQL.SMALLDECIMAL.getName().equals(dataTypename)
				|| PrimitiveTypeSQL.TEXT.getName().equals(dataTypename)
				|| PrimitiveTypeSQL.SHORTTEXT.getName().equals(dataTypename) || PrimitiveTypeSQL.ALPHANUM
				.getName().equals(dataTypename))) {
			return true;
		}
		return false;
	}

	public PrimitiveTypeSQL getPrimiticeTypeSQL(int number) {
		// Turns a combo index into its type by looking the name up in the enum.
		if (sqlDatatypes.get(number) != null) {
			return PrimitiveTypeSQL.get(sqlDatatypes.get(number));
		}
		return null;
	}

	public int getValueofPrimitiveDataType(String name) {
		// Returns the combo index of a type name; a null or unlisted name gives 0, which shows the
		// first entry.
		if (name != null && sqlDatatypes.contains(name)) {
			return sqlDatatypes.indexOf(name);
		}
		return 0;
	}

}
