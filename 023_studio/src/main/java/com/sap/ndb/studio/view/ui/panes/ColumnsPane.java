/*
 * Shows the elements of a column view as rows of an editable JFace table and, for star joins and
 * analytic views, adds a second table of shared columns taken from the column views that feed the
 * default node. createControl builds the local panel, cell editors, columns, tooltips, selection
 * listeners and toolbar. setInput then fits column properties, editor arrays, combo choice lists
 * and label providers to the kind of view, doing the full setup only on its first call with a
 * ColumnView. Cell modifiers and toolbar handlers turn edits into RecordingCommands on the editing
 * domain that setEditingDomain supplies, and setSelectionProviderAdapter must be called before
 * either table gets focus. ModelListener, attached to the view and to shared inputs, refreshes
 * both tables and the toolbar on the UI thread after model changes, and some columns are hidden by
 * zero width rather than removed, so the column indexes that ColumnPaneLabelProvider and the
 * property arrays use stay aligned.
 */
package com.sap.ndb.studio.view.ui.panes;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.dialogs.TextBoxDialogCellEditor;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.common.ImageHelper;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;
import java.util.ArrayList;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PlatformUI;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.ui.objects.NavigationBusinessObject;
import com.sap.ndb.studio.view.ui.objects.NavigationHelper;
import com.sap.ndb.studio.view.ui.providers.ColumnsPaneContentProvider;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TableTooltip;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.jface.TreeContentProvider;
import java.util.Iterator;
import java.util.List;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TableItem;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.dialogs.AssignConversionFunctionsDialog;
import com.sap.ndb.studio.view.ui.dialogs.SemanticTypeDialog;
import com.sap.ndb.studio.view.ui.nodes.dialogs.BaseMeasureCurrencyDialog;
import org.eclipse.emf.edit.ui.dnd.LocalTransfer;
import org.eclipse.jface.viewers.ViewerDropAdapter;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Table;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.datalineage.ShowDataLineageAction;
import com.sap.ndb.studio.view.ui.dialogs.AssignValueHelpDialog;
import com.sap.ndb.studio.view.ui.dialogs.NoteDialog;
import com.sap.ndb.studio.view.ui.dialogs.semantics.ExtractSemanticsDialog;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.exceptions.AutoAssignException;
import com.sap.ndb.studio.view.ui.nodes.actions.DisplayFolderAction;
import com.sap.ndb.studio.view.ui.nodes.actions.ImpactAnalysisAction;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenCalculatedColumn;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenRestrictedMeasure;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.wizard.RenameColumnWizard;
import com.sap.ndb.studio.view.ui.wizard.RenameColumnWizardDialog;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;
import java.util.Locale;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.osgi.util.NLS;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import java.util.ListIterator;
import com.sap.ndb.studio.model.data.type.SemanticType;
import java.lang.reflect.InvocationTargetException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import com.sap.ndb.studio.view.ui.providers.ColumnsPaneCenterImageLabelProvider;
import com.sap.ndb.studio.view.ui.providers.ColumnsPaneKeyCenterImageLabelProvider;
import java.util.Collections;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.InputMapping;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.ui.IWorkbenchPage;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateParameter;
import com.sap.ndb.studio.view.ui.util.AbstractParameterType;
import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.view.ui.editors.ICountClientAggregation;
import com.sap.ndb.studio.view.ui.util.DeleteImpactStatusProvider;
import java.util.LinkedHashSet;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.graphics.Color;

/**
 * Pane listing the columns of a view in a table, with cell editors, tooltips
 * and a local toolbar whose items are enabled according to the selection.
 */
@SuppressWarnings("restriction")
public class ColumnsPane extends EclipseTableViewerPane {
    
	// The TABLEVIEWER WITH ALL ITS COLUMNS
	private TableViewer tableViewer;
	
	// The TABLEVIEWER WITH SEMANTICS ASSIGMENT 
	////////////////////////////////////////////////////////////////////////////
	// FIELDS
	////////////////////////////////////////////////////////////////////////////
	// table viewer and its columns
	//columns for shared attribute
	// table used in second tab
	private TableViewer tableViewer2;
	// Table VIEWER Columns
	// Viewer Columns
	private TableViewerColumn aggregationCol;	
	/**
	 * Engine aggregation column, index 4 of a non-attribute view's table.
	 * hideEngineAggregationColumn and showEngineAggregationColumn switch its width between 0 and
	 * 120, and setInput disposes it for attribute views, which is why the label provider checks
	 * isDisposed before reading it.
	 */
	private TableViewerColumn engineAggregationCol;	
	/**
	 * Variable column; setInput disposes it for attribute views together with the two aggregation
	 * columns, so in that layout every later column moves three places to the left.
	 */
	private TableViewerColumn variableCol;
	/**
	 * Label mapping column; its cells show the name of the element's label element and, through
	 * the label provider, that element's data type icon.
	 */
	private TableViewerColumn descriptonMappingCol;
	/**
	 * Type column at index 0: its icon comes from case 0 of getColumnImage and its editor is the
	 * type combo.
	 */
	private TableViewerColumn typeCol;
	/**
	 * Hidden column of the local table; setInput gives it its own
	 * ColumnsPaneCenterImageLabelProvider, passing the position of HIDDEN in the property array it
	 * installs, 6 for attribute views and 9 otherwise.
	 */
	private TableViewerColumn hiddenCol;
	/**
	 * Hidden column of the shared table; null until createSharedColumnComposite runs, so setInput
	 * sets its label provider only right after that call.
	 */
	private TableViewerColumn hiddenCol2;
	/**
	 * Key column, index 1 in every layout; it has no cell editor and, after setInput, is drawn by
	 * ColumnsPaneKeyCenterImageLabelProvider.
	 */
	private TableViewerColumn keyCol;
	/**
	 * Value help column; created only for analytic and calculation views, so it stays null
	 * elsewhere, and when it is missing the conversion column takes index 10.
	 */
	private TableViewerColumn valueHelpCol;
	private TableViewerColumn assignSemanticsCol; // Assign Semantics Type
	private TableViewerColumn sharedKeyCol; // Is Shared Key assigned
	/**
	 * Conversion function column; created only when the compatibility check in createControl
	 * returns true, and left null when the check returns false or throws, because the exception is
	 * caught there.
	 */
	private TableViewerColumn conversionCol; // conversion functions
	
	// CELL EDITORS
	// Cell editors
	// cell editors for shared attribute
	private TextCellEditor nameCellEditor, nameCellEditor2;
	/**
	 * Text editors for the label column: descriptionCellEditor belongs to the local table, while
	 * descriptionCellEditor2, like nameCellEditor2, belongs to the shared table and stays null
	 * until that table exists.
	 */
	private TextCellEditor descriptionCellEditor, descriptionCellEditor2;
	/**
	 * Editors for the alias name and alias label columns of the shared table; both stay null until
	 * createSharedColumnComposite runs.
	 */
	private TextCellEditor aliasNameCellEditor;
	private TextCellEditor aliasLabelCellEditor;
	private TextCellEditor valueHelpCellEditor;
	/**
	 * Dialog cell editor of the semantics column; its button opens a semantic type or base measure
	 * dialog for each selected row instead of editing text.
	 */
	private TextBoxDialogCellEditor assignSemanticsEditor;
	// Conversions cell editor
	private TextBoxDialogCellEditor assignConversionEditor; 
	/**
	 * Combo for the type column; canModify loads typeList1 into it just before editing, so a new
	 * list made by setInput or updateToolbar takes effect at the next edit.
	 */
	private ColumnsPaneComboCellEditorEx typeComboCellEditor;
	/**
	 * Combo for the label mapping column; canModify rebuilds its candidate list from the default
	 * node's elements each time a mapping cell is edited.
	 */
	private ColumnsPaneComboCellEditorEx mappingComboCellEditor;
	/**
	 * Combo for the client aggregation column; canModify picks one of the aggregationTypes lists
	 * for it per element, from the measure's data type, its calculation and its engine
	 * aggregation.
	 */
	private ColumnsPaneComboCellEditorEx clientAggregationComboCellEditor;	
	/**
	 * Combo for the engine aggregation column; canModify fills it with aggregationTypes1 for
	 * numeric measures and aggregationTypes3 for date, time and string measures.
	 */
	private ColumnsPaneComboCellEditorEx engineAggregationComboCellEditor;	
	/**
	 * Combo for the variable column of the local table; canModify feeds it a parameter EList, a
	 * prepared list with a blank first entry, or the blank entry alone.
	 */
	private ColumnsPaneComboCellEditorEx variableComboCellEditor;
	/*
	 * Variable Combo cell editor
	 */
	private ColumnsPaneComboCellEditorEx variableComboCellEditor2;

  /**
   * Display texts for numeric measures: setInput fills Sum, Max, Min and Count, adds Avg, Var and
   * Stddev in calculation views whose connection supports them and whose default node is an
   * Aggregation or which are star joins, then sorts the list by display text, so its order follows
   * the translated words. Null until setInput runs for a view that is not an attribute view.
   */
  private ArrayList<String> aggregationTypes1 = null; //sum, max, min, count
  /**
   * None and Formula; canModify offers them for calculated columns evaluated after aggregation
   * whose client aggregation is none of Sum, Max, Min and Count.
   */
  private ArrayList<String> aggregationTypes2 = null; //none + formula
  /**
   * Max, Min and Count, the choices for date, time and string measures, where Sum is not offered.
   */
  private ArrayList<String> aggregationTypes3 = null; //max, min, count
  /**
   * Count, then Sum; given to the client aggregation combo when the engine aggregation is COUNT
   * outside a plain cube.
   */
  private ArrayList<String> aggregationTypesCount = null; //count, sum
	
	/**
	 * Evaluated during construction, so an active workbench window must exist then. Otherwise
	 * getActiveWorkbenchWindow() returns null and this line throws.
	 *
	 * The shell is taken once at construction, which requires an active workbench window at that
	 * moment.
	 *
	 * Shell of the workbench window that is active when the pane is created, used for the label
	 * column error dialog.
	 *
	 * Resolved once, when the pane is created, from the window active at that time.
	 */
	final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
    
    // Column titles
    // column properties
    private final String TYPE = Messages.TYPE_XCOL;
	/**
	 * Column titles double as JFace column property keys: setColumnProperties receives them, and
	 * modify, getValue and canModify compare the property by equals, so two titles with the same
	 * text could not be told apart.
	 */
	private final String NAME = Messages.NAME_XCOL;
	private final String LABEL = Messages.LABEL_XCOL;
	private final String ALIAS_LABEL = Messages.ALIAS_LABEL_XCOL;
	private final String ALIAS_NAME = Messages.ALIAS_NAME_XCOL;
  /**
   * Not final: createControl replaces it with the client aggregation title when
   * Util.isSP10ServerFeatureSupported holds, before setInput passes it to setColumnProperties, so
   * every later property comparison uses the replaced text.
   */
  private String AGGREGATION = Messages.AGGREGATION_XCOL; //client aggregation
	/**
	 * Starts with the same text as AGGREGATION; it is the engine column's header at creation and
	 * the client column's header in calculation views whose default node is not an Aggregation.
	 */
	private String SINGLE_AGGREGATION = Messages.AGGREGATION_XCOL;
	/**
	 * Engine aggregation title; besides being a property key it is appended to the undo label of
	 * engine aggregation edits.
	 */
	private final String ENGINE_AGGREGATION = Messages.ENGINE_AGGREGATION_XFLD;
	private final String VARIABLE = Messages.VARIABLE_XCOL;
	private final String LABEL_MAPPING = Messages.LABEL_COLUMN_XCOL;
	private final String HIDDEN = Messages.HIDDEN_XCOL;
	private final String KEY = Messages.KEY_XCOL;
	private final String VALUE_HELP = Messages.VALUE_HELP_XCOL;
	private final String SEMANTICS_TYPE = Messages.SEMANTICS_TYPE_XCOL;
	/**
	 * Same run of spaces as the blank combo entry that stands for no variable or no label mapping
	 * in the combo lists.
	 */
	private final String EMPTY_STRING = "                      ";
	private final String CONVERSION_FUNCTIONS = Messages.CONVERSION_FUNCTION_XCOL;	
	
	/**
	 * Set from outside by setEditingDomain and null until then. The mark-as-attribute and
	 * mark-as-measure buttons check it for null, while the cell modifiers, moveObject and the
	 * other handlers execute on it directly.
	 */
	private TransactionalEditingDomain editingDomain;

	// BUTTONS
	// Toolbar Buttons
	private ToolItem moveUp;
	/**
	 * Both move buttons start disabled; the selection listener enables them for any non-empty
	 * selection in edit mode and setInput disables them again when nothing is selected.
	 */
	private ToolItem moveDn;
	// Define the button for the right column (create variable buttons)
	private ToolItem createVariable;
	// Define the button for the Shared right column (create variable, semantic type, where used buttons)
	private ToolItem createVariableShared;
	/**
	 * Auto assign starts disabled; setInput and updateToolbar enable it for editable cube views
	 * with rows, and ModelListener disables it for the default and dimension data categories.
	 */
	private ToolItem autoAssign;
	/**
	 * Mark-as buttons; their enabled state is rewritten by the selection listener, setInput,
	 * updateToolbar and ModelListener, and whichever of them runs last decides.
	 */
	private ToolItem addAsAttribute;
	private ToolItem addAsMeasure;
	/**
	 * Display folder button; it exists only for non-attribute views when display folders are
	 * supported, and setInput disposes and nulls it for attribute views, so every use is
	 * null-checked.
	 */
	private ToolItem displayFolder;
	/**
	 * Show filter combo of the local table; setInput appends items, updateToolbar replaces them,
	 * and the selected text goes to ElementFilter unchanged.
	 */
	private Combo elementTypes; // Element types filter
	private Label showLabel;
	/**
	 * Show filter combo of the shared table; empty until updateSharedElementCombo fills it with
	 * All and the shared entity names.
	 */
	private Combo elementTypesTab2;	// Element types filter for Shared Columns Tab	
	
    /**
     * True until the first setInput with a ColumnView completes; gates the one-time setup of
     * columns, editors, lists, mouse listeners and the shared table.
     */
    private boolean initFlag = true;
	/**
	 * Receives whichever table last got focus or a selection change, so the workbench selection
	 * follows the table the user works in; it must be set before either table fires those events.
	 */
	private SelectionProviderAdapter selectionProviderAdapter;
	/**
	 * When true, both canModify methods refuse every edit and most tool items stay disabled,
	 * except those that only display information.
	 */
	private boolean readOnly;

	/**
	 * One adapter instance for the view and every shared Input; as an EContentAdapter it also
	 * attaches to their contents, so changes deeper in the model reach notifyChanged.
	 */
	private final ModelListener modelListener = new ModelListener();
	/**
	 * Each new notification is compared by equals with this one, so a notification delivered again
	 * to the adapter posts no second refresh.
	 */
	private Notification previousNotification = null; // last handled notification, to skip duplicates
	/**
	 * Grey filter icon for attributes that no variable holds; created with the pane and disposed
	 * in dispose, so no label provider may draw with it afterwards.
	 */
	private Image filterImage_gray = ImageHelper.createImage(
			FrameworkIcons.Small.getFilter(true),
			ImageHelper.ImageFilter.GRAYSCALE);	
	// Others
	private IViewContext context;
	/**
	 * Package and name of the view when the pane was built; the label provider qualifies value
	 * help references inside the same view with them, and a later rename of the view does not
	 * update them.
	 */
	private String currentPackageName;
	private String currentViewName;
	String packagename;
	String viewName;
	protected String currentViewText = " (Current View)"; //$NON-NLS-1$
	/**
	 * Type choices for the type combo: Attribute and Key attribute for attribute views, Attribute
	 * and Measure otherwise, and Attribute alone for dimension calculation views.
	 */
	private ArrayList<String> typeList1;
	private ArrayList<String> typeList2;
	/**
	 * Where-used buttons of the local and shared tables; each is enabled only while exactly one
	 * row of its table is selected.
	 */
	private ToolItem whereUsed;
	private ToolItem whereUsedShared;	
	/**
	 * Semantics button; created only when Util.isSP7ModelerFeatureSupported holds, with a
	 * drop-down arrow when Util.isSP9ServerFeatureSupported also holds outside attribute views.
	 */
	private ToolItem semanticType;
	// Define the button for the right column (semantic type, where used buttons)
	private ToolItem semanticTypeShared;	
	/**
	 * ElementFilter of the local table; updateToolbar sets its text back to All whenever it
	 * rebuilds the combo items.
	 */
	private ElementFilter filter;
	/**
	 * Opens the calculated column or restricted measure editor for the first selected row.
	 */
	private ToolItem edit;
	private ToolItem extractSemantics;
	
	/**
	 * sharedPanel stays null while the view has no shared table, and setInput sets it back to null
	 * when it hides the panel.
	 */
	private EditorPanel localPanel,sharedPanel;
	private Composite parent;
	/**
	 * Vertical splitter holding the local panel and, once created, the shared panel as its second
	 * child; the shared panel's mouse handler sets the weights of both.
	 */
	private SplitterForm splitterForm;
	/**
	 * Keeps the alias name error dialogs from reappearing on each repeated invalid edit; a valid
	 * alias name clears it.
	 */
	private boolean errorFlashed = false;
	private ToolItem showDataLineage;  /* Data Lineage */
	/**
	 * Comment button; enabled for one selected element that is not based on an element proxy and
	 * whose name does not end with .description.
	 */
	private ToolItem commentItem;
	private ToolItem renameColumn;
	
	 /**
	  * Refreshes the UI after model changes: the synchronous part filters notifications, and a
	  * runnable posted to the display updates the toolbar, refreshes both tables, re-applies
	  * selections and sets tool states from the view's data category.
	  */
	 private class ModelListener extends EContentAdapter {

	    	@Override
			public void notifyChanged(Notification notification)
	    	{			
	    		// Adapter removal carries no content change, so it is ignored and
	    		// super.notifyChanged is not called for it.
	    		if (notification.getEventType() == Notification.REMOVING_ADAPTER){
					return;
				}
	    		// don't react while the model is loading
				if (context.isLoading()) {
					return;
				}
				
				// A notification equal to the one handled last returns here without posting a
				// second refresh or calling super.
				if (previousNotification != null && previousNotification.equals(notification)) {
					return;
				}
		  
		        previousNotification = notification;
				// asyncExec runs the update later on the UI thread, so the tables may be busy or
				// disposed by then, which the checks inside guard against.
				Display.getDefault().asyncExec(new Runnable() {
					
					
					@Override
					public void run() {
						// The local refresh is skipped while its viewer is busy or after its table
						// is disposed.
						if (!tableViewerComposite.getTableViewer().isBusy()
								&& !tableViewerComposite.getTable().isDisposed()) {
							// The toolbar is updated first, so the refresh and the selection
							// re-application below see the current type lists and filter.
							updateToolbar();  
							tableViewerComposite.getTableViewer().refresh();
							if (notification.getNotifier() instanceof Element
								&& notification.getOldValue() instanceof Boolean
								&& notification.getOldValue() instanceof Boolean){
									// For Element changes with a Boolean old value, re-applying
									// the selection fires the selection listener, which recomputes
									// which tool items are enabled.
									updateTableViewerSelection(tableViewer);							
							}
						}
						// The shared table exists only after createSharedColumnComposite, so it
						// may be null here.
						if (tableViewer2 != null && !tableViewer2.isBusy()
								&& !tableViewer2.getTable().isDisposed()) {
							tableViewer2.refresh();
							if (
								notification.getNotifier() instanceof Input
								&& (
									notification.getOldValue() instanceof String //the old semantics type
									|| 
									notification.getNewValue() instanceof String //the new semantics type
								)
							){
								// String changes on an Input re-apply the shared table's selection
								// so its tool items follow the new state.
								updateTableViewerSelection(tableViewer2);
							}			
						}
						// adding attribute and measure popup should not be enabled when data category is dimension
						if(notification.getNotifier() instanceof ColumnView){
			    		      // For ColumnView changes the data category decides: dimensions get
			    		      // no mark-as buttons and no element filter, and auto assign is
			    		      // disabled for the default and dimension categories and enabled for
			    		      // the others.
			    		      ColumnView cv = (ColumnView) notification.getNotifier();
			    		      if(DataCategory.DIMENSION.equals(cv.getDataCategory())){
			    		       addAsAttribute.setEnabled(false);
			    		       addAsMeasure.setEnabled(false);
			    		       elementTypes.setVisible(false); // hide element types filter
			    		       showLabel.setVisible(false);
			    		      }else{
			    		       addAsAttribute.setEnabled(true);
			    		       addAsMeasure.setEnabled(true);
			    		       elementTypes.setVisible(true);
			    		       showLabel.setVisible(true); 
			    		      }
			    		      // auto assign
			    		      if(DataCategory.DEFAULT.equals(cv.getDataCategory())||
			    		    		  DataCategory.DIMENSION.equals(cv.getDataCategory()))
			    		    	  autoAssign.setEnabled(false);
			    		      else
			    		    	  autoAssign.setEnabled(true);
						}
					}
				});
				// Runs at once, before the posted runnable; EContentAdapter's own handling
				// attaches the adapter to newly added contents and detaches it from removed ones.
				super.notifyChanged(notification);
	        }
	}
	
	/**
	 * Constructor for ColumnsPane.
	 */
	public ColumnsPane(IWorkbenchSite site, String id, String category, String text, Image image, IViewContext context, boolean readOnly) {
		// The base class receives the pane's identity and image; no widgets exist until
		// createControl.
		super(site, id, category, text, image);
		// Multi selection lets the move, drag, mark-as and create-variable actions work on several
		// rows at once.
		setTableViewerStyle(SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		this.readOnly = readOnly;
		this.context = context;
		// Read once from the context's view; see currentPackageName.
		this.currentPackageName = context.getView().getNameQualifier();
		this.currentViewName = context.getView().getName();

	}
	
	
	
	/**
	 * Builds the widget tree in a fixed order: the local panel inside the splitter, the base
	 * class's table viewer, cell editors bound to that table, columns whose creation order fixes
	 * their indexes, providers, tooltips and listeners, and last the toolbar. setInput must run
	 * afterwards to install the real property and editor arrays.
	 */
	@Override
	public void createControl(Composite parent)
	{


		
		this.parent = parent;
		// The splitter is kept in a field because createSharedColumnComposite later adds the
		// shared panel to it.
		splitterForm = new SplitterForm(parent, SWT.VERTICAL);
		localPanel = new EditorPanel(splitterForm, SWT.BORDER);
		localPanel.setText(Messages.LOCAL_XTXT);
		localPanel.setFont(Fonts.getDefaultBoldFont());
		localPanel.setBordersWidth(1, 1, 1, 1);
		localPanel.setLayout(new GridLayout());
		localPanel.setAnimationEnabled(false);
		localPanel.setCollapseAllowed(false);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).hint(-1, -1).applyTo(splitterForm);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).hint(-1, -1).applyTo(localPanel);

		Composite composite = new Composite(localPanel,SWT.NONE);
		GridLayout layout1 = new GridLayout(1,false);
		// Negative margins pull the content to the panel border; the shared panel uses the same
		// values.
		layout1.marginBottom = -2;
		layout1.marginHeight = -1;
		layout1.marginLeft = -5;
		layout1.marginRight = -5;
		
		composite.setLayout(layout1);
		composite.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true));
		Composite toolbarComposite = new Composite(composite,SWT.NONE);
		
		
		// The toolbar composite is created before this one, so the single-column grid places the
		// toolbar above the table.
		Composite tableComposite = new Composite(composite,SWT.NONE);

		GridLayout gl3 = new GridLayout();
		gl3.marginLeft = -5;
		gl3.marginRight = -5;
		gl3.marginBottom = 0;
		// The top margin is -30 on win32 and -8 elsewhere, pulling the table up under the toolbar
		// by a platform-dependent amount.
		if ("win32".equals(Platform.getOS()))
			gl3.marginTop = -30;
		else gl3.marginTop = -8;

		tableComposite.setLayout(gl3);
		tableComposite.setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,true));



		// The base class creates the table viewer inside tableComposite; getTableViewer returns it
		// only after this call.
		super.createControl(tableComposite);
	
		
		// Turns off the base class's own table actions; the toolbar built below supplies this
		// table's actions.
		getTableViewerComposite().setTableActionsVisibility(false, false, false);
		
		// tableViewer must be assigned here, before addSupportForDragDropRows and the cell
		// editors, which all use this field.
		this.tableViewer = getTableViewer();
		
		
		tableViewer.getTable().setVisible(true);
		tableViewer.getTable().setLinesVisible(true);
		tableViewer.getTable().setHeaderVisible(true);
		tableViewer.getTable().setLayout(new FormLayout());
		
		//set new CellEditors
		
		
		TreeContentProvider comboCellEditorContentProvider = new ComboCellEditorContentProvider();
		// One content provider and one label provider are shared by every combo editor of the
		// local table.
		LabelProvider comboCellEditorLabelProvider = new ComboCellEditorLabelProvider();

		// Each combo editor is created on the local table with the same drop-down style; its
		// choice list is set later, by canModify, just before editing starts.
		typeComboCellEditor = new ColumnsPaneComboCellEditorEx(tableViewer.getTable());

		// Drag and drop is installed only now, after tableViewer is assigned, so its listeners
		// work on the local table.
		this.addSupportForDragDropRows();
		typeComboCellEditor.setImageUsedInTableColumn(true);

		typeComboCellEditor.setContentProvider(comboCellEditorContentProvider);
		typeComboCellEditor.setLabelProvider(comboCellEditorLabelProvider);
		typeComboCellEditor.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);



		mappingComboCellEditor = new ColumnsPaneComboCellEditorEx(tableViewer.getTable());
		nameCellEditor = new TextCellEditor(tableViewer.getTable());
		descriptionCellEditor = new TextCellEditor(tableViewer.getTable());
	

		mappingComboCellEditor.setContentProvider(comboCellEditorContentProvider);
		mappingComboCellEditor.setLabelProvider(comboCellEditorLabelProvider);
		mappingComboCellEditor.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);

		
		engineAggregationComboCellEditor = new ColumnsPaneComboCellEditorEx(tableViewer.getTable());	

		engineAggregationComboCellEditor.setContentProvider(comboCellEditorContentProvider);
		engineAggregationComboCellEditor.setLabelProvider(comboCellEditorLabelProvider);
		engineAggregationComboCellEditor.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);

 	
		clientAggregationComboCellEditor = new ColumnsPaneComboCellEditorEx(tableViewer.getTable());	

		clientAggregationComboCellEditor.setContentProvider(comboCellEditorContentProvider);
		clientAggregationComboCellEditor.setLabelProvider(comboCellEditorLabelProvider);
		clientAggregationComboCellEditor.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);

 
		
		variableComboCellEditor = new ColumnsPaneComboCellEditorEx(tableViewer.getTable());

		variableComboCellEditor.setContentProvider(comboCellEditorContentProvider);
		variableComboCellEditor.setLabelProvider(comboCellEditorLabelProvider);
		variableComboCellEditor.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);

 
		assignSemanticsEditor = new AssignSemanticsTextBoxCellEditor(tableViewer, context.getView().getDefaultNode(),context);

		// The conversion editor, like the semantics one, reads the table selection when its button
		// is pressed rather than the cell's value.
		assignConversionEditor = new AssignConversionsTextBoxCellEditor(tableViewer, context.getView().getDefaultNode(),context);
 
		//new TableColumns

		tableViewer.setCellModifier(new ColumnsPaneCellModifier());
		// Creation order fixes the column indexes: type 0, key 1, name 2, label 3, engine
		// aggregation 4, client aggregation 5, variable 6, semantics 7, label mapping 8, hidden 9,
		// then value help 10 and conversion 11 when both exist. ColumnPaneLabelProvider and the
		// property arrays in setInput rely on these indexes.
		this.typeCol = new TableViewerColumn(tableViewer, SWT.NONE);
		typeCol.getColumn().setWidth(50);
		typeCol.getColumn().setText(TYPE);
		
		this.keyCol = new TableViewerColumn(tableViewer, SWT.NONE);
		keyCol.getColumn().setText(KEY);
		keyCol.getColumn().setWidth(30);
		// pack resizes the column to its content and header, replacing the width of 30 set just
		// above.
		keyCol.getColumn().pack();

		TableViewerColumn nameCol = new TableViewerColumn(tableViewer, SWT.NONE);
		nameCol.getColumn().setText(NAME);
		nameCol.getColumn().setWidth(75);

		
		
		TableViewerColumn descriptionCol = new TableViewerColumn(tableViewer, 8);
		descriptionCol.getColumn().setText(LABEL);
		descriptionCol.getColumn().setWidth(75);


		
		this.engineAggregationCol = new TableViewerColumn(tableViewer, SWT.NONE);
		// The engine column starts with the single aggregation title; the label provider renames
		// it to ENGINE_AGGREGATION when a double count needs both columns visible.
		engineAggregationCol.getColumn().setText(SINGLE_AGGREGATION);
		engineAggregationCol.getColumn().setWidth(120);
		engineAggregationCol.getColumn().pack();
		
		this.aggregationCol = new TableViewerColumn(tableViewer, SWT.NONE);
		// AGGREGATION is switched to the client aggregation title here, before setInput hands it
		// to setColumnProperties.
		if (Util.isSP10ServerFeatureSupported(context)){
			AGGREGATION = Messages.CLIENT_AGGREGATION_XCOL;
		}
		aggregationCol.getColumn().setText(AGGREGATION);
		// The client column starts at width 0; keeping it in the table instead of leaving it out
		// keeps the indexes of the later columns fixed.
		aggregationCol.getColumn().setWidth(0);
		hideClientAggregationColumn();
	

		this.variableCol = new TableViewerColumn(tableViewer, SWT.NONE);
		variableCol.getColumn().setText(VARIABLE);
		variableCol.getColumn().setWidth(100);
		
		this.assignSemanticsCol = new TableViewerColumn(tableViewer, SWT.NONE);
		assignSemanticsCol.getColumn().setText(SEMANTICS_TYPE);
		assignSemanticsCol.getColumn().setWidth(30);
		assignSemanticsCol.getColumn().pack();
		
		this.descriptonMappingCol = new TableViewerColumn(tableViewer, SWT.NONE);
		descriptonMappingCol.getColumn().setText(LABEL_MAPPING);
		descriptonMappingCol.getColumn().setWidth(100);
		descriptonMappingCol.getColumn().pack();
		

		this.hiddenCol = new TableViewerColumn(tableViewer, SWT.NONE);
		hiddenCol.getColumn().setText(HIDDEN);
		hiddenCol.getColumn().setWidth(30);
		hiddenCol.getColumn().pack();
		
		
		   // Value help exists only for analytic and calculation views; without it the conversion
		   // column, if created, sits at index 10.
		   if ((Util.isAnalyticView(context.getView())) || (Util.isCalcView(context.getView()))){
		    	
		    	this.valueHelpCol = new TableViewerColumn(tableViewer, SWT.NONE);
		    	valueHelpCol.getColumn().setText(VALUE_HELP);
		    	valueHelpCol.getColumn().setWidth(30);
		    	valueHelpCol.getColumn().pack();

		   }
		  
		  
	        
		// The conversion column depends on a server capability check; any exception it throws is
		// caught below and just leaves the column out.
		try {
			if (EMFCompatibilityCheckerService
					.getSystemService(context.getSystemName(),
							context.getConnection()).isFeatureSupported(TypeFactory.eINSTANCE.createElement().eClass(), 16)) {
			
				this.conversionCol = new TableViewerColumn(tableViewer,
						SWT.NONE);
				conversionCol.getColumn().setText(CONVERSION_FUNCTIONS);
				conversionCol.getColumn().setWidth(30);
				conversionCol.getColumn().pack();

			}
		} catch (Exception e) {

		}

		// Both tables use ColumnsPaneContentProvider: the local one receives the view through
		// setInput, the shared one a list of ColumnViews from updateSharedTable.
		tableViewer.setContentProvider(new ColumnsPaneContentProvider());

		// The no-argument label provider uses the local layouts; the shared table gets one built
		// with true.
		tableViewer.setLabelProvider(new ColumnPaneLabelProvider());



	// JFace tooltip support is enabled with NO_RECREATE, and TableTooltip adds the rich tooltip
	// produced by the provider below.
	ColumnViewerToolTipSupport.enableFor(tableViewer,
								ToolTip.NO_RECREATE);
	    // Tooltip per row: a navigation error on an element of the same name wins; otherwise the
	    // header shows a type icon or a warning plus the name or the double count warning, and a
	    // non-blank comment becomes the content.
	    new TableTooltip(tableViewer.getTable(), new ITableTooltipProvider(){

	    	public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {

				NavigationBusinessObject bso = NavigationHelper.getNavigationObjectFromViewContext(context);

				TooltipDescriptor tooltipDescriptor = null;
	    		
				if (bso != null && element instanceof Element) {

	    			EObject eobject = bso.getErrorEObject();
	    			if (eobject != null && eobject instanceof Element) {

	    				Element el = (Element) eobject;

						// Matching is by name, not identity, so any element with the error
						// element's name shows the error.
						if (el.getName().equals(((Element) element).getName())) {
	    					tooltipDescriptor = new TooltipDescriptor();
							
	    					tooltipDescriptor.setHeaderImage(Images.IMAGES_OBJ16.ERROR.image());
	    					tooltipDescriptor.setHeaderText(bso.getErrorMessage());
	    					return tooltipDescriptor;
	    				}
	    			}
	    		}
	    		 // From here a descriptor is returned for every row, empty for non-Element rows,
	    		 // so the method never returns null.
	    		 tooltipDescriptor = new TooltipDescriptor();

	    		
	    		if ((element instanceof Element) ) 
	    		{

					// The warning icon depends on isPresentAggregationDoubleCount, which needs a
					// non-analytic star join or Aggregation default node, while the header text
					// below checks the double COUNT without that view condition.
					if (!isPresentAggregationDoubleCount((Element)element))
					{
						if (Util.isNumeric(((Element) element)
								.getInlineType().getPrimitiveType()))
							tooltipDescriptor
									.setHeaderImage(FrameworkIcons.DataTypes
											.getNumeric(true));
						else
							tooltipDescriptor
									.setHeaderImage(FrameworkIcons.DataTypes
											.getString(true));
					} else {
						tooltipDescriptor
						.setHeaderImage(FrameworkIcons.Small
								.getWarning(true));
					}
					
					// if aggregation & engine aggregation have COUNT value, set warning message

					if (((Element) element).getAggregationBehavior().equals(AggregationBehavior.COUNT)
							&& ((Element) element).getEngineAggregation().equals(AggregationBehavior.COUNT)) {
						tooltipDescriptor.setHeaderText(Messages.COUNT_COUNT_WARNING_XMSG);
					} else {
						tooltipDescriptor.setHeaderText(((Element)element).getName());
					}


	    			// The comment is added only when it exists and is not blank after trimming;
	    			// Util.getFormattedText prepares its text.
	    			if (((Element) element).getEndUserTexts() != null && 
	    					(((Element) element).getEndUserTexts().getComment() != null)&&
	    					 !((Element) element).getEndUserTexts().getComment().getText().trim().isEmpty() )
	    			{
	    				
							tooltipDescriptor.setContentText(Messages.COMMENT_WITH_BOLD_TAG_XFLD+Util.getFormattedText(((Element) element).getEndUserTexts().getComment().getText()));
							
	    			}

	    		}  
	    	
	    		return tooltipDescriptor;
	    	
    	 
		}
	});
	    
	    
		// Gaining focus points the shared selection provider at this table, so the workbench sees
		// its selection before it changes.
		tableViewer.getControl().addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
			}

			@Override
			public void focusGained(FocusEvent e) {		
				selectionProviderAdapter.setSelectionProviderDelegate(tableViewer);

			}	
		});
		

		// Listeners
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			// Recomputes tool states. canModify turns false when any selected element is an
			// exception aggregation, is calculated before aggregation, is restricted, or is a
			// calculated column of an attribute view or dimension. canApplyFilter stays true only
			// when the single selected Element is a visible attribute that no variable of a
			// non-attribute view holds.
			public void selectionChanged(SelectionChangedEvent event) {

				selectionProviderAdapter.setSelectionProviderDelegate(tableViewer);
				// An empty selection leaves every tool state as it is; setInput applies the
				// defaults for that case.
				if(!event.getSelection().isEmpty()) {
				

					boolean canModify = true;
					boolean canApplyFilter=true;

					org.eclipse.swt.widgets.TableItem[] selection = tableViewer.getTable().getSelection();
					for (org.eclipse.swt.widgets.TableItem item : selection) {
						if (item.getData() instanceof Element) {
							Element element = (Element) item.getData();
							if(Util.isExceptionAggregation(element)) canModify = false;
							if(element.getCalculationDefinition() != null && element.isCalculateBeforeAggregation()) canModify = false;
							if(Util.isRestrictedColumn(element)) canModify = false;
							// The view is found as the container of the element's node, which lets
							// the attribute view and dimension test apply to that view.
							if (element.eContainer() != null && element.eContainer().eContainer() instanceof ColumnView)
							{
								ColumnView view = (ColumnView) element.eContainer().eContainer();
								if ((Util.isAttributeView(view) || DataCategory.DIMENSION.equals(view.getDataCategory())) && Util.isCalculatedColumn(element))
									canModify = false;
							}

							// Trace: one visible attribute selected in a cube view with variables
							// V1 and V2, where V2 already holds it, turns canApplyFilter false and
							// disables the create-variable button.
							if (Util.isAttribute(element) && !element.isHidden() && tableViewer.getTable().getSelection().length==1){
								if((input instanceof ColumnView)  && !Util.isAttributeView((ColumnView) input)) {
									for (Parameter par : ((ColumnView) input).getParameters()) {
										if (par instanceof Variable) {
											if (((Variable)par).getAssignedElements().contains(element)) {
												canApplyFilter=false;
											}
										}
									}	
								}
							}
							else{
								canApplyFilter=false;
							}
						}
					}
					// Mark-as buttons need every selected row to allow a type change, an editable
					// pane, and a view that is neither an attribute view nor a dimension.
					if (canModify && !readOnly) {
						if (!(Util.isAttributeView(context.getView())) && !DataCategory.DIMENSION.equals(context.getView().getDataCategory())) {
							addAsAttribute.setEnabled(true);
							addAsMeasure.setEnabled(true);
						} else {
							addAsAttribute.setEnabled(false);
							addAsMeasure.setEnabled(false);
						}
					} else {
						addAsAttribute.setEnabled(false);
						addAsMeasure.setEnabled(false);
					}

					// createVariable is null in attribute views; in read-only mode its state is
					// not touched, so it keeps the disabled state it was created with.
					if (createVariable != null) {
						if (!readOnly) {
							if (canApplyFilter) {
								createVariable.setEnabled(true);
							} else {
								createVariable.setEnabled(false);
							}
						}
					}

					// Moving is offered for any selection; moveObject skips rows that would leave
					// the table.
					if (!readOnly) {
						moveUp.setEnabled(true);
						moveDn.setEnabled(true);
					}

					if (whereUsed != null) {
						if (selection.length == 1) {
							whereUsed.setEnabled(true);
						} else {
							whereUsed.setEnabled(false);
						}
					}

					// Semantics need one selected element that is not a .description column, a
					// restricted column or an exception aggregation, and whose aggregation
					// behavior is set.
					if (semanticType != null && !readOnly) {
						if (selection.length == 1 && selection[0].getData() instanceof Element) {

							final Element selectedElement = ((Element) selection[0].getData());
							if (!selectedElement.getName().endsWith(".description")
									&& !Util.isRestrictedColumn(selectedElement)
									&& !Util.isExceptionAggregation(selectedElement)
									&& selectedElement.isSetAggregationBehavior())
								semanticType.setEnabled(true);
							else
								semanticType.setEnabled(false);
						} else {
							semanticType.setEnabled(false);
						}
					}

					// In read-only mode the semantics button is enabled anyway for viewing, with
					// its tooltip changed to say so.
					if (semanticType != null && readOnly) {
						semanticType.setEnabled(true);
						semanticType.setToolTipText(Messages.VIEW_SEMANTICS_XTXT);
					}

					// Edit opens an editor for restricted or calculated columns, so it needs
					// exactly one such element that is not a .description column.
					if (edit != null && !readOnly) {
						if (selection.length == 1 && selection[0].getData() instanceof Element) {

							final Element selectedElement = ((Element) selection[0].getData());


							if (!(selectedElement.getName().endsWith(".description")) && (Util.isRestrictedColumn(selectedElement) || Util.isCalculatedColumn(selectedElement)) )
								edit.setEnabled(true);
							else
								edit.setEnabled(false);
						} else {
							edit.setEnabled(false);
						}
					}

					// Data lineage is disabled for one selected element having both a calculation
					// definition and a non-null restrictions value, and enabled for any other
					// single element.
					if (showDataLineage != null && !readOnly) {
						if (selection.length == 1 && selection[0].getData() instanceof Element) {

							final Element selectedElement = ((Element) selection[0].getData());


							if ((selectedElement.getCalculationDefinition() != null) && (selectedElement.getRestrictions() != null ))
								showDataLineage.setEnabled(false);
							else	
							showDataLineage.setEnabled(true);
						} else {
							showDataLineage.setEnabled(false);
						}
					}

					
					if(commentItem!=null && !readOnly)
					{
						// Comments are allowed for one selected element that is not based on an
						// element proxy of this view and is not a .description column.
						if (selection.length == 1 && selection[0].getData() instanceof Element && Util.isBasedOnElementProxy(selection[0].getData(), (ColumnView)input,context)==null) {
							final Element selectedElement = ((Element) selection[0].getData());
							if (!(selectedElement.getName().endsWith(".description")))
							  commentItem.setEnabled(true);
							else
							  commentItem.setEnabled(false);
						}	
						else
							commentItem.setEnabled(false);
						
					}


				}

				return;
			}
		});


		// Provisional arrays of nine entries; setInput replaces both with arrays that follow the
		// final column layout before editing is meant to happen.
		tableViewer.setColumnProperties(new String[] {  TYPE,KEY, NAME,LABEL,
				SEMANTICS_TYPE,LABEL_MAPPING, HIDDEN, VALUE_HELP, CONVERSION_FUNCTIONS});
		tableViewer.setCellEditors(new CellEditor[] {typeComboCellEditor,  null,nameCellEditor,	descriptionCellEditor,
				                   assignSemanticsEditor, mappingComboCellEditor,null,null,assignConversionEditor});
     

		// Create toolbars
		this.createLocalToolbar(toolbarComposite);
		// Tab traversal goes from the toolbar area to the table.
		composite.setTabList(new Control[]{toolbarComposite,tableComposite});

	}


	/**
	 * Supplies flat choice lists to the combo editors, so no entry has children.
	 *
	 * Flat content provider for the combo editors. Items never have children.
	 *
	 * Supplies the flat list of entries for the variable combo. Its input may be a parameter
	 * EList, a ready-made List or the blank entry alone.
	 */
	class ComboCellEditorContentProvider extends TreeContentProvider {
		/**
		 * Returns false.
		 */
		@Override
		public boolean hasChildren(Object element) 
		{
			return false;
		}

		/**
		 * Returns the children to show in the variable combo, with an empty entry first.
		 */
		@Override
		public Object[] getChildren(Object element) {
			// A parameter EList yields the blank entry followed by its Variables in list order,
			// dropping other parameter kinds. Example: [P1, V1, V2] with P1 not a Variable gives
			// [blank, V1, V2].
			if (element instanceof EList) {
				ArrayList<Object> variableList = new ArrayList<Object>();
				variableList.add("                      ");
				for (Iterator<Object> iterator = ((EList) element).iterator(); iterator.hasNext();) {
					Object column = (Object) iterator.next();
					if (column instanceof Variable) {
						variableList.add(column);
					}
				}
				return variableList.toArray();
			} else if (element != null && element.equals("                      ")) {
				return new Object[] { "                      " };
			} else if (element instanceof List) {
				return ((List) element).toArray();
			}
			// Other inputs, null included, give no entries.
			return new Object[0];
		}

	}

    
    /**
     * Dialog cell editor for the semantics column; its button opens a dialog for each selected row
     * instead of producing a cell value.
     */
    public class AssignSemanticsTextBoxCellEditor extends TextBoxDialogCellEditor {

		public AssignSemanticsTextBoxCellEditor(TableViewer tableViewer, ViewNode node, IViewContext context) {
            super(tableViewer, node, context);
        }

        @Override
        protected Object openDialogBox(Control cellEditorWindow) {
            // Works on the pane's local table, which is also the viewer this editor was built for.
            return openNewDialogBox(ColumnsPane.this.tableViewer);
            
        }

        private Object openNewDialogBox(TableViewer tableViewer) {
            TableItem[] elementColumn= tableViewer.getTable().getSelection();
            // Every selected row is visited, so a multi-row selection opens one dialog after the
            // other; attributes get the semantic type dialog, measures the base measure and
            // currency dialog, and other rows none.
            for (TableItem tableItem : elementColumn) {
                if(tableItem!=null && tableItem.getData() instanceof Element){
                    Element selectedElement = (Element)tableItem.getData();
					if (Util.isAttribute(selectedElement)) {
						SemanticTypeDialog dialog = new SemanticTypeDialog(Display
								.getCurrent().getActiveShell(), selectedElement, ColumnsPane.this.context);
						dialog.create();
						dialog.open();
					} else if (Util.isMeasure(selectedElement)) {
						BaseMeasureCurrencyDialog dialog = new BaseMeasureCurrencyDialog(Display
								.getCurrent().getActiveShell(), selectedElement, ColumnsPane.this.context);
						dialog.create();
						dialog.open();
					}
                } 
            }
            // Null is always returned, so no value is handed back as the cell's new value.
            return null;
        }
        @Override
        public Button getButtonControl() {
            return super.getButtonControl();
        }
    }

    /**
     * Must be called before either table can get focus or a selection, because those listeners use
     * the adapter without a null check.
     */
    public void setSelectionProviderAdapter(SelectionProviderAdapter selectionProviderAdapter) {
        this.selectionProviderAdapter = selectionProviderAdapter;
    }

    /**
     * Lets rows be reordered by dragging inside the local table; only LocalTransfer and DROP_MOVE
     * are registered, so rows are moved, never copied.
     */
    private void addSupportForDragDropRows(){
        Transfer[] types = new Transfer[] { LocalTransfer.getInstance() };

        tableViewer.addDragSupport(DND.DROP_MOVE, types, new DragSourceAdapter() {
    
            @Override
            public void dragSetData(DragSourceEvent event) {
                DragSource ds = (DragSource) event.widget;
                Table table = (Table) ds.getControl();
                TableItem[] selection = table.getSelection();
    
                // The drag data is an array of the selected rows' model objects in selection
                // order; performDrop receives it.
                Object[] data = new Object[selection.length];
                for (int i = 0; i < selection.length; i++) {
                    data[i] = selection[i].getData();
                }
    
                event.data = data;
            }
        });
    
        tableViewer.addDropSupport(DND.DROP_MOVE, types, new ViewerDropAdapter(tableViewer) {
    
            @Override
            public boolean validateDrop(Object target, int operation, TransferData transferType) {
                // A drop needs a target row other than the selected object; when that object is an
                // array, the target must not be one of its entries either.
                if (target != null && !target.equals(getSelectedObject())) {
                    if (getSelectedObject() instanceof Object[]) {
                        Object[] source = (Object[]) getSelectedObject();
                        for (Object src : source) {
                            if (target.equals(src)) {
                                return false;
                            }
                        }
                        return true;
                    }
                    return true;
                }
                return false;
            }
    
            @Override
            public boolean performDrop(Object data) {
                // Each dragged element is moved by its own command to the target's current index,
                // so undo reverts one element at a time. Example: rows [A, B, C, D], dragging D
                // onto A gives [D, A, B, C].
                if (data instanceof Object[]) {
                    Object[] source = (Object[]) data;
                    for (Object src : source) {
                        ColumnsPane.this.moveObject(src, getCurrentTarget());
                    }
                }
                ColumnsPane.this.tableViewer.refresh();
                // Returning false makes ViewerDropAdapter report DROP_NONE to the drag source, so
                // the source does nothing afterwards; the reordering is already done through the
                // commands.
                return false;
            }
        });
    }

    /**
     * Dialog cell editor for the conversion column; for each selected attribute it opens the
     * conversion dialog with the element's conversion object or, when it has none, a new one.
     */
    public class AssignConversionsTextBoxCellEditor extends TextBoxDialogCellEditor {

		public AssignConversionsTextBoxCellEditor(TableViewer tableViewer, ViewNode node, IViewContext context) {
			super(tableViewer, node, context);
		}

		@Override
		protected Object openDialogBox(Control cellEditorWindow) {
			return openNewDialogBox(ColumnsPane.this.tableViewer);

		}

		private Object openNewDialogBox(TableViewer tableViewer) {
			TableItem[] elementColumn = tableViewer.getTable().getSelection();
			for (TableItem tableItem : elementColumn) {
				if (tableItem != null && tableItem.getData() instanceof Element) {
					Element selectedElement = (Element) tableItem.getData();
					if (Util.isAttribute(selectedElement)) {
						InternalExternalConversion conversionfunction;
						if (selectedElement.getInternalExternalConversion() != null) {
							conversionfunction = selectedElement.getInternalExternalConversion();
						} else {
							// The new object is not attached to the element here; what the dialog
							// does with it decides whether it reaches the model.
							conversionfunction = TypeFactory.eINSTANCE.createInternalExternalConversion();
						}
						AssignConversionFunctionsDialog dialog = new AssignConversionFunctionsDialog(Display
								.getCurrent().getActiveShell(), selectedElement, ColumnsPane.this.context, conversionfunction);
						dialog.create();
						dialog.open();
					}
				}
			}
			// Null, as in the semantics editor, so nothing is handed back to the cell.
			return null;
		}

		@Override
		public Button getButtonControl() {
			return super.getButtonControl();
		}

	}

	/**
	 * Builds the Show filter on the left and the tool items on the right. Which items exist
	 * depends on the view kind and on feature checks, so several ToolItem fields can stay null and
	 * their users check for null.
	 */
	private void createLocalToolbar(Composite buttonsComposite) {

		// set the layout
		GridLayout layout = new GridLayout(2, false);
		layout.marginLeft = -5;
		layout.marginRight = -5;
		layout.marginBottom = -5;
		layout.marginTop = -5;
		buttonsComposite.setLayout(layout);
		buttonsComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		Composite composite = new Composite(buttonsComposite, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));

		// create the Show: label
		showLabel = new Label(composite, SWT.NONE);
		showLabel.setText(Messages.SHOW_XFLD + ":");

		// create combo box
		elementTypes = new Combo(composite, 2600);
		// Only All and Attributes are added here; setInput appends Key attributes or Measures
		// depending on the view, and updateToolbar can replace the whole list.
		elementTypes.add(Messages.ALL_XLST);
		elementTypes.add(Messages.ATTRIBUTES_XLST);

		// Attribute views and dimensions hide the filter and its label.
		if (Util.isAttributeView(context.getView()) || DataCategory.DIMENSION.equals(context.getView().getDataCategory())) {
			showLabel.setVisible(false);
			elementTypes.setVisible(false);
		}

		elementTypes.select(0);
		elementTypes.setLayoutData(new GridData(80, SWT.DEFAULT));

		// The filter starts at All and is the only filter of the local table, so every row shows
		// until another entry is picked.
		filter = new ElementFilter();
		filter.setFilterString(Messages.ALL_XLST);
		tableViewer.setFilters(new ViewerFilter[] { filter });

		elementTypes.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The filter receives the display text of the chosen item; ElementFilter compares
				// it ignoring case.
				filter.setFilterString(elementTypes.getItem(elementTypes.getSelectionIndex()));
				tableViewer.refresh();
			}
		});

		composite.setTabList(new Control[] { elementTypes });

		Composite rightSide = new Composite(buttonsComposite, SWT.NONE);
		// The right side takes the remaining width and aligns the toolbar to the right edge.
		rightSide.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
		RowLayout rl_rightSide = new RowLayout();
		rightSide.setLayout(rl_rightSide);

		ToolBar toolbar = new ToolBar(rightSide, SWT.FLAT);

		// Rename opens a wizard; unless it ends cancelled, a job renames the columns together with
		// their references.
		renameColumn = new ToolItem(toolbar, SWT.NONE);
		renameColumn.setToolTipText(Messages.RENAME_COLUMN_XMSG);
		renameColumn.setImage(FrameworkIcons.Small.getRenameColumn(true));
		renameColumn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// open the rename wizard and, unless cancelled, schedule the rename job
				RenameColumnWizard renameAttributeWizard = new RenameColumnWizard(context, context.getView(), editingDomain,
						tableViewer.getTable());
				RenameColumnWizardDialog dialog = new RenameColumnWizardDialog(Display.getCurrent().getActiveShell(), renameAttributeWizard);
				dialog.create();
				// The shell is sized to 700 by 600 after create and before open, so the wizard
				// opens at that size.
				dialog.getShell().setSize(700, 600);
				dialog.open();
				// performCancel decides whether to go on: a false result schedules the rename job.
				if (!renameAttributeWizard.performCancel()) {
					// Navigator-based contexts pass the object URI and the checked URIs with a
					// null last argument; other contexts pass getMainObjectURITP,
					// getCheckedTPURIList and the agent view map.
					if (context.isNavigatorBased()) {
						ModelerJob renameColumnJob = ModelerJobFactory.getInstance().createRenameColumnsWithReference(
								JobType.RENAME_COLUMNS_WITH_REFERENCE.getDisplayName(),
								renameAttributeWizard.getObjectURI(),
								context.getView(),
								renameAttributeWizard.getRenameDialogData().getCheckedURIList(),
								renameAttributeWizard.getRenameDialogData().getCheckedColumnViewList(),
								renameAttributeWizard.getRenameDialogData().getRenameElementMap(),
								renameAttributeWizard.getRenameDialogData().getErrorMessageList(),
								null);
						// schedule returns at once; the renaming happens when the job runs.
						renameColumnJob.schedule();
					} else {
						ModelerJob renameColumnJob = ModelerJobFactory.getInstance().createRenameColumnsWithReference(
								JobType.RENAME_COLUMNS_WITH_REFERENCE.getDisplayName(),
								renameAttributeWizard.getRenameDialogData().getMainObjectURITP(),
								context.getView(),
								renameAttributeWizard.getRenameDialogData().getCheckedTPURIList(),
								renameAttributeWizard.getRenameDialogData().getCheckedColumnViewList(),
								renameAttributeWizard.getRenameDialogData().getRenameElementMap(),
								renameAttributeWizard.getRenameDialogData().getErrorMessageList(),
								renameAttributeWizard.getRenameDialogData().getrAgentViewMap());
						renameColumnJob.schedule();
					}
				}
			}

		});

		// In edit mode the rename button stays enabled whatever is selected.
		if (readOnly) {
			renameColumn.setEnabled(false);
		}

		// add note button
		commentItem = new ToolItem(toolbar, SWT.NONE);
		commentItem.setToolTipText(Messages.MAINTAIN_COMMENT_XMSG);
		commentItem.setImage(FrameworkIcons.Small.getNote(true));
		// Starts disabled; the selection listener enables it for a suitable single row.
		commentItem.setEnabled(false);

		commentItem.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the first selected row is used, and its data is cast to Element.
				TableItem[] selectedElements = tableViewer.getTable().getSelection();
				if (selectedElements.length != 0) {
					TableItem firstSelectedElement = selectedElements[0];
					Element selectedElement = (Element) (firstSelectedElement.getData());
					NoteDialog noteDialog = new NoteDialog(selectedElement, editingDomain);
					noteDialog.create();
					noteDialog.open();

				}
			}
		});
		
		// Show Data Lineage is offered for calculation views that are not script based
		if(Util.isCalcView(context.getView()) && !(Util.isScriptBasedCalculationView(context.getView()))){
			
			// Data lineage exists only for calculation views that are not script based, and starts
			// disabled until one suitable row is selected.
			showDataLineage = new ToolItem(toolbar, SWT.NONE);
			showDataLineage.setToolTipText(Messages.SHOW_DATA_LINEAGE_XMIT);
			showDataLineage.setImage(FrameworkIcons.Small.getDataLineage(true));
			showDataLineage.setEnabled(false);
			
			showDataLineage.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					
					// The lineage action gets the first element of the viewer selection.
					IStructuredSelection selection = (IStructuredSelection) getTableViewer().getSelection();
					Element dataLineageElement = (Element) selection.getFirstElement();
					ShowDataLineageAction showDataLineageAction = new ShowDataLineageAction(dataLineageElement, context, editingDomain);
					showDataLineageAction.setInvokedFromSemantics(true);
					showDataLineageAction.run();
				}
			});
		}
		
		//Extract semantics code
		if(Util.isSP8UIFeatureSupported() && Util.isCalcView(context.getView()) && !(Util.isScriptBasedCalculationView(context.getView()))){
			
			// Extract semantics needs Util.isSP8UIFeatureSupported and a calculation view that is
			// not script based; it receives every selected row, not only the first.
			extractSemantics = new ToolItem(toolbar, SWT.NONE);
			extractSemantics.setToolTipText(Messages.EXTRACT_SEMANTICS_XTXT);
			extractSemantics.setImage(FrameworkIcons.Small.getExtractSemantics(true));
			
			extractSemantics.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					
					IStructuredSelection selection = (IStructuredSelection) getTableViewer().getSelection();
					@SuppressWarnings("unchecked")
					List<Object> objects = selection.toList();
					ExtractSemanticsDialog dialog = new ExtractSemanticsDialog(Display.getDefault().getActiveShell(), context, objects, false);
					dialog.create();
					dialog.open();
				}
			});
			if (readOnly) {
				extractSemantics.setEnabled(false);
			}
		}

		if (Util.isSP7ModelerFeatureSupported(context)) {
			if (Util.isSP9ServerFeatureSupported(context)
					&& !Util.isAttributeView(context.getView())) {
				// The drop-down style adds an arrow that the handler below recognises by e.detail
				// being SWT.ARROW.
				semanticType = new ToolItem(toolbar, SWT.DROP_DOWN);
			} else {
				semanticType = new ToolItem(toolbar, SWT.NONE);
			}
			semanticType.setToolTipText(Messages.ASSIGN_SEMANTIC_TYPE_XTXT);
			semanticType.setImage(FrameworkIcons.Small.getProperties(true));
			semanticType.setEnabled(false);
			if (Util.isSP9ServerFeatureSupported(context)
					&& !Util.isAttributeView(context.getView())) {
				// Pop-up menu of the drop-down: item 0 assigns semantics, item 1 assigns a value
				// help; the button's own handler either shows this menu or triggers item 0.
				final Menu dropMenu = new Menu(toolbar.getShell(), SWT.POP_UP);

				MenuItem dropMenuItem1 = new MenuItem(dropMenu, SWT.PUSH);
				dropMenuItem1.setText(Messages.ASSIGN_SEMANTICS_XMIT);
				dropMenuItem1.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						// Semantics for the first selected row: attributes get the semantic type
						// dialog, measures the base measure and currency dialog.
						TableItem[] selectedItems = tableViewer.getTable().getSelection();
						if (selectedItems.length != 0) {
							TableItem item = selectedItems[0];
							Element selectedElement = (Element) (item.getData());
							if (Util.isAttribute(selectedElement)) {
								SemanticTypeDialog dialog = new SemanticTypeDialog(Display.getCurrent()
										.getActiveShell(), selectedElement, context);
								dialog.create();
								dialog.open();
							} else if (Util.isMeasure(selectedElement)) {
								BaseMeasureCurrencyDialog dialog = new BaseMeasureCurrencyDialog(Display
										.getCurrent().getActiveShell(), selectedElement, context);
								dialog.create();
								dialog.open();
							}
						}
					}
				});
				MenuItem dropMenuItem2 = new MenuItem(dropMenu, SWT.PUSH);
				dropMenuItem2
						.setText(Messages.ASSIGN_SEMANTICS_VALUE_HELP_XMIT);
				dropMenuItem2.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						// Value help for the first selected row, for attributes only: the dialog
						// is prefilled from the element's current reference, and a confirmed
						// result is written in one command.
						TableItem[] selectedItems = tableViewer.getTable().getSelection();
						if (selectedItems.length != 0) {
							TableItem selectedTableItem = selectedItems[0];
							final Element selectedElement = (Element) (selectedTableItem
									.getData());
							if (Util.isAttribute(selectedElement)) {

								final VariableDialogData dialogData = new VariableDialogData();

								// The current reference decides the prefill: an external element
								// sets that element plus the package and name of its owning
								// entity, a typeOfElement sets that element, and with neither the
								// element refers to itself.
								if (selectedElement
										.getExternalTypeOfElement() != null) {
									dialogData
											.setExternalLikeElement(selectedElement
													.getExternalTypeOfElement());
									// walk up to the entity that owns the external element
									EObject structureType = selectedElement
											.getExternalTypeOfElement().eContainer();
									// Climbs from the external element's container until an Entity
									// or an object without container is reached.
									while (structureType.eContainer() != null
											&& !(structureType instanceof Entity)) {
										structureType = structureType.eContainer();
									}
									Entity entity = (Entity) structureType;
									dialogData.setPackageName(entity
											.getNameQualifier());
									dialogData.setViewName(entity.getName());
								} else if (selectedElement.getTypeOfElement() != null) {
									dialogData.setElement(selectedElement
											.getTypeOfElement());
								} else {
									dialogData.setElement(selectedElement);
								}

								AssignValueHelpDialog valuehelpDialog = new AssignValueHelpDialog(
										Display.getCurrent().getActiveShell(),
										selectedElement, dialogData, context);
								valuehelpDialog.create();
								int retCode = valuehelpDialog.open();
								// Zero is Window.OK, so the model changes only when the dialog is
								// confirmed.
								if (retCode == 0) {

									RecordingCommand variableEditCommand = new RecordingCommand(
											editingDomain,
											Messages.EDIT_VARIABLE_XTXT) {

										@Override
										protected void doExecute() {
											// The two references exclude each other: a null
											// element in the dialog data means an external element
											// was chosen, which clears typeOfElement and updates
											// parameter mappings; otherwise the external reference
											// is cleared.
											if (dialogData.getElement() == null) {
												selectedElement
														.setExternalTypeOfElement(dialogData
																.getExternalLikeElement());
												selectedElement
														.setTypeOfElement(null);
												AssignValueHelpDialog
														.updateParameterMappings(
																dialogData,
																selectedElement, context);
											} else {
												selectedElement
														.setExternalTypeOfElement(null);
												selectedElement
														.setTypeOfElement(dialogData
																.getElement());
											}
										}
									};
									editingDomain.getCommandStack().execute(
											variableEditCommand);
								}
							}
						}
					}
				});
				// Runs for every selected attribute, measure or calculated column: a click on the
				// arrow opens the menu at the click point with the value help item disabled for
				// measures, while a click on the button fires menu item 0.
				semanticType.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						TableItem[] selectedItems = tableViewer.getTable().getSelection();
						for (TableItem item : selectedItems) {
							Element selectedElement = (Element) (item.getData());
							if (Util.isAttribute(selectedElement)
									|| Util.isMeasure(selectedElement)
									|| Util.isCalculatedColumn(selectedElement)) {
								if (e.detail == SWT.ARROW) {
									ToolItem toolItem = (ToolItem) e.widget;
									ToolBar toolBar = toolItem.getParent();

									// e.x and e.y are relative to the toolbar, so they are
									// converted to display coordinates before placing the menu.
									Point point = toolBar.toDisplay(new Point(
											e.x, e.y));
									dropMenu.setLocation(point.x, point.y);
									dropMenu.setVisible(true);

									if (Util.isMeasure(selectedElement)) {
										dropMenu.getItem(1).setEnabled(false);
									} else {
										dropMenu.getItem(1).setEnabled(true);
									}
								} else {
									// notifyListeners with a null event runs item 0's listener
									// directly, which opens the semantics dialog for the first
									// selected row.
									dropMenu.getItems()[0].notifyListeners(
											SWT.Selection, null);
								}
							}
						}
					}
				});

			} else {
				// Without the drop-down, the button opens the semantics dialog for the first
				// selected row only.
				semanticType.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						TableItem[] selectedItems = tableViewer.getTable()
								.getSelection();
						if (selectedItems.length != 0) {
							TableItem item = selectedItems[0];
							Element selectedElement = (Element) (item.getData());
							if (Util.isAttribute(selectedElement)) {
								SemanticTypeDialog dialog = new SemanticTypeDialog(
										Display.getCurrent().getActiveShell(),
										selectedElement, context);
								dialog.create();
								dialog.open();
							} else if (Util.isMeasure(selectedElement)) {
								BaseMeasureCurrencyDialog dialog = new BaseMeasureCurrencyDialog(
										Display.getCurrent().getActiveShell(),
										selectedElement, context);
								dialog.create();
								dialog.open();
							}
						}
					}
				});
			}
			// Edit is created together with the semantics button, so it exists only under the same
			// feature check.
			edit = new ToolItem(toolbar, SWT.NONE);
			edit.setToolTipText(Messages.EDIT_XTXT);
			edit.setImage(FrameworkIcons.Small.getEdit(true));
			edit.setEnabled(false);
			edit.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					TableItem[] selectedItems = tableViewer.getTable().getSelection();
					if (selectedItems.length != 0) {
						TableItem item = selectedItems[0];
						Element selectedElement = (Element) (item.getData());
						// Calculated columns are tested first; a restricted column opens the
						// restricted measure editor, which does not receive the readOnly flag.
						if (Util.isCalculatedColumn(selectedElement)) {
							OpenCalculatedColumn openCalcColumn = new OpenCalculatedColumn(context,
									selectedElement, readOnly);
							openCalcColumn.run();
						} else if (Util.isRestrictedColumn(selectedElement)) {
	
							OpenRestrictedMeasure openRestrictedMeasure = new OpenRestrictedMeasure(
									context, selectedElement);
							openRestrictedMeasure.run();
						}
					}
				}
	
			});
		}

		// Where used runs the impact analysis for the first selected row.
		whereUsed = new ToolItem(toolbar, SWT.NONE);
		whereUsed.setToolTipText(Messages.WHERE_USED_XTXT);
		whereUsed.setImage(FrameworkIcons.Small.getSearchReferences(true));
		whereUsed.setEnabled(false);

		whereUsed.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				TableItem[] selectedItems = tableViewer.getTable().getSelection();
				if (selectedItems.length != 0) {
					TableItem item = selectedItems[0];
					Element selectedElement = (Element) (item.getData());
					ImpactAnalysisAction impactAnaysisAction = new ImpactAnalysisAction(
							selectedElement, context);
					impactAnaysisAction.run();
				}
			}
		});

		/*
		 * The Display Folder button is only added when measure display folders are supported.
		 */
		if (!Util.isAttributeView(context.getView())) {
			// The display folder action gets the context and domain, not the selection, so its
			// button does not depend on the selected rows.
			if (Util.isMeasureDisplayFolderSupported(context)) {
				displayFolder = new ToolItem(toolbar, SWT.NONE);
				displayFolder.setToolTipText(Messages.DISPLAY_FOLDER_XTXT);
				displayFolder.setImage(FrameworkIcons.Small.getFolderClosed(true));
				displayFolder.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						DisplayFolderAction dispalyFolderAction = new DisplayFolderAction(
								context, editingDomain);
						dispalyFolderAction.run();
					}
				});
				if (readOnly) {
					displayFolder.setEnabled(false);
				}
			}

			// Create variable makes one variable per selected row, then refreshes tool states and
			// the variable count in the semantics tab title.
			createVariable = new ToolItem(toolbar, SWT.PUSH);
			createVariable.setToolTipText(Messages.CREATE_VARIABLE_APPLY_FILTER_XTXT);
			createVariable.setImage(FrameworkIcons.Small.getInsertFilter(true));
	
			createVariable.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
	
					TableItem[] selectedItems = tableViewer.getTable()
							.getSelection();
					for (TableItem item : selectedItems) {
						Element selectedElement = (Element) (item.getData());
						createVariable(selectedElement);
					}
					// Re-applies the selection so the listener disables the button for rows now
					// held by a variable.
					updateTableViewerSelection(tableViewer);
					// refresh the parameter count shown in the semantics tab title
					IWorkbenchWindow activeWindow = ViewUIActivator.getDefault().getWorkbench()
						.getActiveWorkbenchWindow();
					// The semantic node composite is reached through the active editor; if that
					// editor is not a ViewMultiPageEditor, the title is left alone.
					IEditorPart activeEditor = activeWindow.getActivePage().getActiveEditor();
					if(activeEditor instanceof ViewMultiPageEditor){
						ViewEditor activeViewEditor = ((ViewMultiPageEditor) activeEditor).getActiveViewEditor();
						IDetailView detailView = activeViewEditor.getDetailView();
						SemanticNodeComposite snc = detailView.getSemanticNodeComposite();
						if(snc.getVariablesPane().getTableViewer().getTable().getItemCount() > 0){
							// The title gets the variables table's row count in parentheses, so 3
							// rows give the title followed by (3); an empty table gives the plain
							// title.
							snc.tiVariables.setText(Messages.SEMANTIC_PARAMETERS_XTIT + "("+Integer.toString(snc.getVariablesPane().getTableViewer().getTable().getItemCount())+")");
						}else{
							snc.tiVariables.setText(Messages.SEMANTIC_PARAMETERS_XTIT);
						}
					}
				}
			});
			createVariable.setEnabled(false);
		}

		moveUp = new ToolItem(toolbar, SWT.PUSH);
		moveUp.setToolTipText(Messages.MOVE_UP_XTXT);
		moveUp.setImage(FrameworkIcons.Misc.getMoveUp(true));
		moveUp.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// -1 moves every selected row up one place; see moveObject(int).
				moveObject(-1);
			}

		});

		moveDn = new ToolItem(toolbar, SWT.PUSH);
		moveDn.setToolTipText(Messages.MOVE_DN_XTXT);
		moveDn.setImage(FrameworkIcons.Misc.getMoveDn(true));
		moveDn.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// +1 moves every selected row down one place.
				moveObject(1);
			}
		});

		addAsAttribute = new ToolItem(toolbar, SWT.PUSH);
		addAsAttribute.setToolTipText(Messages.MARK_AS_ATTRIBUTE_XTXT);
		addAsAttribute.setImage(FrameworkIcons.Small.getAttribute(true));
		addAsAttribute.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// All selected rows are converted inside one outer command, and addAsAttribute
				// executes its own command for each row that needs the change.
				if (editingDomain != null) {
					editingDomain.getCommandStack().execute(
							new RecordingCommand(editingDomain, Messages.MARK_AS_ATTRIBUTE_XTXT) {

								@Override
								protected void doExecute() {

									TableItem[] selectedItems = tableViewer.getTable().getSelection();
									for (TableItem item : selectedItems) {
										addAsAttribute((Element) item.getData());
									}
									// Re-applying the selection refreshes the tool states for the
									// changed types.
									updateTableViewerSelection(tableViewer);

								}
							});

				}
			}

		});

		addAsMeasure = new ToolItem(toolbar, SWT.PUSH);
		addAsMeasure.setToolTipText(Messages.MARK_AS_MEASURE_XTXT);
		addAsMeasure.setImage(FrameworkIcons.Small.getMeasure(true));
		addAsMeasure.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (editingDomain != null) {
					editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

						@Override
						public String getLabel() {
							// The undo label follows the button's tooltip text.
							return addAsMeasure.getToolTipText();
						}

						@Override
						protected void doExecute() {

							ArrayList<Element> elements = new ArrayList<Element>();

							TableItem[] selectedItems = tableViewer
									.getTable().getSelection();
							for (TableItem item : selectedItems) {
								elements.add((Element) item.getData());
							}
							ColumnView node = (ColumnView) input;
							// Before making the change, check if the hierarchy is impacted.
							if (checkImpactOnHierarchy(elements)) {
								TableItem[] selectedItems1 = tableViewer
										.getTable().getSelection();
								for (TableItem item : selectedItems1) {
									if (input instanceof ColumnView) {
										Element element = (Element) item
												.getData();
										// With Util.isSP9ServerFeatureSupported and a value help
										// reference, meaning an external element or a
										// typeOfElement other than the element, each such row
										// needs confirmation, since addAsMeasure clears those
										// references.
										if(Util.isSP9ServerFeatureSupported(context) 
												&& (element.getExternalTypeOfElement()!=null
														|| (element.getTypeOfElement() !=null && !element.getTypeOfElement().equals(element)))){
											boolean shouldMark = MessageDialog.openConfirm(
													Display.getCurrent().getActiveShell(), Messages.CONFIRMATION_XTIT, Messages.CONFIRM_ASSIGN_VALUE_YMSG);
											if(shouldMark){
												addAsMeasure((Element) item.getData());
											}
										}else{
											addAsMeasure((Element) item.getData());
										}
									}
								}
							}
							updateTableViewerSelection(tableViewer);
						}

					});
				}
			}

		});

		// default state is a disabled state of the move up/down tool items
		moveUp.setEnabled(false);
		moveDn.setEnabled(false);

		autoAssign = new ToolItem(toolbar, SWT.PUSH);
		autoAssign.setToolTipText(Messages.AUTO_ASSIGN_XTXT);
		// Starts disabled; setInput, updateToolbar and ModelListener enable it for suitable views.
		autoAssign.setEnabled(false);
		autoAssign.setImage(FrameworkIcons.Small.getMigrate(true));

		autoAssign.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					// Auto assign works on the whole view; an AutoAssignException is shown with
					// its message as dialog title and its detail message as text.
					Util.autoAssignElements((ColumnView) input, false);
					updateTableViewerSelection(tableViewer);
				} catch (AutoAssignException e1) {
					IWorkbenchWindow window = ViewUIActivator.getDefault().getWorkbench()
							.getActiveWorkbenchWindow();
					Shell shell = window.getShell();
					MessageDialog.openError(shell, e1.getMessage(), e1.getDetailMessage());
				}
			}
		});

		if (readOnly) {
			autoAssign.setEnabled(false);
		}
		rightSide.setTabList(new Control[] { toolbar });
		toolbar.setTouchEnabled(true);
		
		// Tab order: filter area first, then the toolbar.
		buttonsComposite.setTabList(new Control[] { composite, rightSide });

	}


	/**
	 * Cell modifier that applies edits made in the columns table to the model
	 *
	 *
	 * Supplies cell values, and decides per property whether a cell may be edited. Before
	 * returning true for a combo property, it loads that combo's choices.
	 */
	class ColumnsPaneCellModifier implements ICellModifier {

		/**
		 * Applies an edit to the element of the edited row. Each property has its own block, most
		 * model changes run as RecordingCommands so they can be undone, and the selection is
		 * re-applied at the end so tool states follow the change.
		 */
		@Override
		public void modify(Object object, final String property, final Object value) {

			String errorMsg = null;
			if (object instanceof TableItem) {
				TableItem item = (TableItem) object;
				if (item.getData() instanceof Element) {
					final Element element = (Element) item.getData();
					// The input's default node is where renames happen and where restricted
					// measures that refer to this element are searched.
					final ViewNode viewNode = ((ColumnView) input).getDefaultNode();
					// A name edit is ignored when the value is null, empty or equal to the current
					// name.
					if (property.equals(NAME)) {
						if (!(value == null || "".equals(value) || element
								.getName().equals(value.toString()))) {
							Shell shell = ViewUIActivator.getDefault().getWorkbench()
									.getActiveWorkbenchWindow().getShell();
                            boolean error = false;
                            boolean isValidText = true;

                            // The preference chooses between a Unicode check and the alphanumeric
                            // pattern for the new name.
                            boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore()
                                    .getBoolean("Allow Unicode characters");

                            if(value != null) {
                                // Check the new name against the allowed characters
                                if(isUnicodeCharAllowed) {
                                    isValidText = TextValidationUtil.checkValidUnicodeChar((String) value);
                                }else {
                                    isValidText = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern((String) value,
                                                                                              null, null);
                                }
                            }

							// An invalid name is accepted in one case only: an attribute renamed
							// to owner name, dot, description word, where the owner is the column
							// that uses this element as its label column. Every other invalid name
							// ends in an error dialog.
							if (!isValidText) {
								if (Util.isAttribute(element)) {
									final String newName = (String) value;
									if (newName.contains(".")) {
										// Splits at the last dot. Example: X.Y gives index 2,
										// suffix Y and, after decrementing to 1, prefix X; X.
										// leaves the suffix null and .Y leaves the prefix null.
										int index = newName.lastIndexOf(".") + 1;
										String suffix = null, prefix = null;
										if (index < newName.length())
											suffix = newName.substring(index);
										if (--index > 0)
											prefix = newName.substring(0, index);
										boolean isValidPrefix = false;
										if(isUnicodeCharAllowed) {
										    isValidPrefix = TextValidationUtil.checkValidUnicodeChar((String) prefix);
										}
										else {
										    isValidPrefix = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(
							                                 prefix, null, null);
										}

										if (suffix != null
												&& suffix
														.equals(Messages.DESCRIPTION_XTXT)
												&& prefix != null && isValidPrefix) {

											// Find the column that uses this element
											// as its label column
											Element labelElement = null;
											// Finds the column whose label element is the renamed
											// element; the first match is taken.
											for (Element e : viewNode.getElements()) {
												if (e.getLabelElement() != null
														&& e.getLabelElement().equals(
																element)) {
													labelElement = e;
													break;
												}
											}
											// The prefix must be the name of that
											// column
											if (labelElement == null
													|| !(prefix.equals(labelElement
															.getName()))
													|| !(Util.isAttributeView(context
															.getView()) || !context.getView().getDataCategory().equals(DataCategory.DIMENSION))) {
												MessageDialog
														.openError(
																shell,
																Messages.RENAME_XFLD,
																Messages.RENAME_ERROR_MESSAGE_NOT_USED_AS_LABEL_COLUMN_XMSG);
											}else if (Util.isCalculatedColumn(element)) {
												MessageDialog.openError(shell, Messages.RENAME_XFLD,
														NLS.bind(Messages.CALCULATED_COLUMN_NAME_CAN_NOT_BE_RENAMED_WITH_DESCRIPTION_XMSG,
														labelElement.getName()));
											} else {
												editingDomain
														.getCommandStack()
														.execute(
																new RecordingCommand(
																		editingDomain,
																		Messages.MODIFY_XTXT
																				+ Messages.COLUMN_XTXT) {
																			@Override
																			protected void doExecute() {
																				try {
																					String oldName = element
																							.getName();
																					// The node's rename runs while the element still has
																					// its old name, and the name is then set on the
																					// element itself.
																					viewNode.renameElement(element, newName);
																					element.setName(newName);
																					if (Util.isAnalyticView(context.getView())) {
																						Util.renameElement(element, oldName);
																					}
																					// Hide the element unless in a
																					// calculation view and drop its label
																					if (!Util.isCalcView(context.getView()))
																						element.setHidden(true);
																					element.setEndUserTexts(null);
																				} catch (DataModelException e) {
																					if (e.getMessage() != null) {
																						MessageDialog
																								.openError(
																										shell,
		                                                                                                Messages.RENAME_XFLD,
		                                                                                                e.getMessage());
		                                                                            }
																				}
																			}
																		});
											}
										} else if(isUnicodeCharAllowed) {
										    MessageDialog
		                                    .openError(
		                                            shell,
		                                            Messages.RENAME_XFLD,
		                                            TextValidationUtil.invalidUnicodeTextErrMsg());
										}
										else {
										    MessageDialog
											.openError(
													shell,
													Messages.RENAME_XFLD,
													Messages.RENAME_ERROR_MESSAGE_NOT_DESCRIPTION_XMSG);
										}
									} else if(isUnicodeCharAllowed) {
									    MessageDialog
		                                  .openError(shell, Messages.RENAME_XFLD,
		                                          TextValidationUtil.invalidUnicodeTextErrMsg());
									}
									else {
									        MessageDialog
											.openError(shell,Messages.RENAME_XFLD,
													Messages.RENAME_ERROR_MESSAGE_NOT_DESCRIPTION_XMSG);
									}
								} else {
									MessageDialog.openError(shell,
											Messages.RENAME_XFLD,
											Messages.ERROR_OBJECT_XMSG);
								}
							} else if (ExistenceCheckUtil.checkInputNameExists(
									(ViewNode) element.eContainer(),
									(String) value)
									&& !element.getName().equalsIgnoreCase(
											(String) value)) {
								error = true;
								errorMsg = Messages.RENAME_ERROR_OBJECT_XMSG;
							} else if (ExistenceCheckUtil.checkHierarchyNameExists(
									(ViewNode) element.eContainer(),
									(String) value)
									&& !element.getName().equals(
											(String) value)) {
								error = true;
								errorMsg = Messages.RENAME_HIERARCHY_ERROR_OBJECT_XMSG;
							} else if (ExistenceCheckUtil.checkVariableNameExists(
									(ColumnView) ((ViewNode) element
											.eContainer()).eContainer(),
									(String) value)
									&& !element.getName().equals(
											(String) value)) {
								error = true;
								errorMsg = Messages.RENAME_PARAMETER_ERROR_OBJECT_XMSG;
							} else if (ExistenceCheckUtil.checkHierarchyNameExists(
									(ColumnView) ((ViewNode) element
											.eContainer()).eContainer(),
									(String) value)
									&& !element.getName().equals(
											(String) value)) {
								error = true;
								errorMsg = Messages.RENAME_HIERARCHY_ERROR_OBJECT_XMSG;

							} else {
								editingDomain
										.getCommandStack()
										.execute(
												new RecordingCommand(
														editingDomain,
														Messages.MODIFY_XTXT
																+ Messages.COLUMN_XTXT) {
															@Override
															protected void doExecute() {
																try {
																	String oldName = element
																			.getName();
																	// The node renames the element first; a name
																	// containing a dot then makes the column visible
																	// with a label equal to the new name.
																	viewNode.renameElement(element, value.toString());
																	if(element.getName().contains(".")) {
																		element.setHidden(false);
                                                                        EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
                                                                        endUserTexts.setLabel(value.toString());
                                                                        element.setEndUserTexts(endUserTexts);

																	}
                                                                        // Keep the label in step with the name
                                                                        // while it still shows the old name
                                                                        if (element.getEndUserTexts() != null && element.getEndUserTexts().getLabel() != null
                                                                                && element.getEndUserTexts().getLabel().equals(value.toString()) == false)
                                                                        {
                                                                            // The label follows the rename only while it still
                                                                            // equals the old name. Example: AMOUNT labelled
                                                                            // AMOUNT and renamed to NET gets label NET, while a
                                                                            // label Gross amount is kept.
                                                                            if (element.getEndUserTexts().getLabel().equals(oldName))
                                                                            {
                                                                                element.getEndUserTexts().setLabel(value.toString());
                                                                            }
                                                                        }

                                                                        // The element's own name is set after the label
                                                                        // handling, so oldName still holds the previous name
                                                                        // for the steps below.
                                                                        element.setName(value.toString());

																	// Analytic views update references to the old name
																	// through Util.renameElement.
																	if (Util.isAnalyticView(context.getView())) {
																		Util.renameElement(element, oldName);
																	}
																	// In the default node of a calculation view, an
																	// input whose unique name equals the new name is
																	// handed to Util.inputWithUniqueNameExists.
																	if (Util.isCalcView((ColumnView) viewNode
																			.eContainer())
																			&& Util.isDefaultNode(viewNode)) {
																		if (Util.checkInputWithUniqueNameExists(viewNode,
																				(String) value)) {
																			Util.inputWithUniqueNameExists(
																					context, viewNode,
																					(String) value);
																		}
																	}
																} catch (DataModelException e) {

																	if (e.getMessage() != null) {
																		MessageDialog
																				.openError(
																						shell,
																						Messages.RENAME_XFLD,
																						e.getMessage());
																	}
																}
															}
														});
							}

							// The collected error message gets the new value bound into it.
							if (error) {
								MessageDialog.openError(shell,
										Messages.RENAME_XFLD,
										NLS.bind(errorMsg, value));
							}
						}
					}

					// Label edits: with no end-user texts, a non-empty value creates them with
					// that label; with a different existing label, it is replaced. Example: no
					// texts and value Sales make the first command create the label Sales, and the
					// second check then finds an equal label and does nothing.
					if (property.equals(LABEL)) {
						if (element.getEndUserTexts() == null
								&& !"".equals(value.toString())) {
							// Set the label only when the value is not empty
							editingDomain.getCommandStack().execute(
									new RecordingCommand(editingDomain,
											Messages.MODIFY_XTXT
													+ Messages.LABEL_XTXT) {
										@Override
										protected void doExecute() {
											element.setEndUserTexts(
                                                    BaseFactory.eINSTANCE
                                                .createEndUserTexts());
											element.getEndUserTexts().setLabel(
													value.toString());
										}
									});
						}
						if ((element.getEndUserTexts() != null &&
								element.getEndUserTexts().getLabel() != null
								&& !element.getEndUserTexts().getLabel().equals(value.toString()))) {
							editingDomain
									.getCommandStack()
									.execute(
											new RecordingCommand(
													editingDomain,
													Messages.MODIFY_XTXT
															+ Messages.LABEL_XTXT) {

												@Override
												protected void doExecute() {
													element.getEndUserTexts()
.setLabel(
															value.toString());
												}
											});
						}
					}
					// Choosing Attribute converts the element through addAsAttribute and then, in
					// a second command, sets the engine aggregation to NONE, so undo takes two
					// steps.
					if (property.equals(TYPE)) {
						if (value.equals(Messages.ATTRIBUTE_XTXT)) {
							addAsAttribute(element);
							editingDomain
									.getCommandStack()
									.execute(
											new RecordingCommand(
													editingDomain,
													Messages.MODIFY_XTXT
															+ Messages.LABEL_XTXT) {

												@Override
												protected void doExecute() {
													// Changing the type to
													// Attribute sets the engine
													// aggregation to none
													element.setEngineAggregation(AggregationBehavior.NONE);
												}
											});

						}
						if (value.equals(Messages.MEASURE_XTXT)) {

							ArrayList<Element> elements = new ArrayList<Element>();
							elements.add(element);
							// Measure needs the hierarchy check first; cancelling there leaves the
							// element unchanged.
							if (checkImpactOnHierarchy(elements)) {
								// && binds tighter than ||, so confirmation is asked when the
								// server feature holds and an external element exists, or when a
								// typeOfElement other than the element exists, whatever the server
								// feature.
								if (Util.isSP9ServerFeatureSupported(context)
										&& element.getExternalTypeOfElement() != null
										|| (element.getTypeOfElement() != null && !element
												.getTypeOfElement().equals(
														(Object) element))) {
									boolean openConfirm = (MessageDialog
											.openConfirm(Display.getCurrent()
													.getActiveShell(),
													Messages.CONFIRMATION_XTIT,
													Messages.CONFIRM_ASSIGN_VALUE_YMSG));
									if (openConfirm) {
										addAsMeasure(element);
										editingDomain
												.getCommandStack()
												.execute(
														new RecordingCommand(
																editingDomain,
																Messages.MODIFY_XTXT
																		+ Messages.LABEL_XTXT) {
																	@Override
																	protected void doExecute() {
																		// After the conversion the engine aggregation copies
																		// the client aggregation, and every restricted
																		// measure whose formula is exactly this element's
																		// name takes over both aggregations.
																		element.setEngineAggregation(element.getAggregationBehavior());
																		for (Element restrictedMeasure : viewNode
																				.getElements()) {
																			if (Util.isRestrictedColumn(restrictedMeasure)) {
																				if (restrictedMeasure
																						.getCalculationDefinition()
																						.getFormula() != null
																						&& element
																								.getName()
																								.equals(restrictedMeasure
																										.getCalculationDefinition()
																										.getFormula())) {
																					restrictedMeasure.setAggregationBehavior(element.getAggregationBehavior());
																					restrictedMeasure.setEngineAggregation(element.getEngineAggregation());

																				}

																			}

																		}
																	}
																});
									}
								} else {

									// Without a value help reference the conversion runs without
									// asking, followed by the same aggregation command as above.
									addAsMeasure(element);

									editingDomain
											.getCommandStack()
											.execute(
													new RecordingCommand(
															editingDomain,
															Messages.MODIFY_XTXT
																	+ Messages.LABEL_XTXT) {
																@Override
																protected void doExecute() {
																	element.setEngineAggregation(element.getAggregationBehavior());
																	for (Element restrictedMeasure : viewNode
																			.getElements()) {
																		if (Util.isRestrictedColumn(restrictedMeasure)) {
																			if (restrictedMeasure
																					.getCalculationDefinition()
																					.getFormula() != null
																					&& element
																							.getName()
																							.equals(restrictedMeasure
																									.getCalculationDefinition()
																									.getFormula())) {
																				restrictedMeasure.setAggregationBehavior(element.getAggregationBehavior());
																				restrictedMeasure.setEngineAggregation(element.getEngineAggregation());
																			}

																		}

																	}

																}
															});
								}

							}

						}

					}
					if (property.equals(LABEL_MAPPING)) {
						// The combo yields an Element for a chosen column or the blank entry; a
						// measure is refused with an error, and an unchanged choice returns
						// without a command.
						if (value instanceof Element) {
							if (element.getLabelElement() != null
									&& element.getLabelElement().equals(value)) {
								return;
							} else if (Util.isMeasure((Element) value)) {
								MessageDialog
										.openError(
												ColumnsPane.this.shell,
												Messages.LABEL_COLUMN_XFLD,
												Messages.MEASURE_CANNOT_SET_AS_LABEL_COLUMN_XMSG);
								return;
							} else {
								setLabelColumn(element, (Element) value);
							}
						} else {
							// A non-Element value is the blank entry: it clears an existing label
							// column, unless the value equals the current label column's name.
							if (element.getLabelElement() != null
									&& value != null
									&& element.getLabelElement().getName()
											.equals(value))
								return;

							if (element.getLabelElement() != null) {
								setLabelColumn(element, null);
							}

						}

					}
					if (property.equals(AGGREGATION)) {

						// The display text, upper-cased with the English locale, is looked up as
						// an AggregationBehavior name, so the combo's texts must upper-case to the
						// enum names; an edit equal to the current client aggregation does
						// nothing.
						if (!element.getAggregationBehavior().equals(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)))) {
							editingDomain.getCommandStack().execute(
									new RecordingCommand(editingDomain,
											Messages.MODIFY_XTXT + Messages.CLIENT_AGGREGATION_BEHAVIOUR_XFLD) {

										@Override
										protected void doExecute() {

											// Choosing Formula clears the label column.
											if(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.FORMULA)) {
											    if (element.getLabelElement() != null)
	                                                element.setLabelElement(null);
											}

											element.setAggregationBehavior(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)));

											// In a plain cube, neither star join nor Aggregation
											// default node, the engine aggregation mirrors the
											// client one; elsewhere it is filled in only when it
											// was NONE, and a calculated column gets FORMULA.
											if (!Util.isStarJoin(context.getView()) && !(context.getView().getDefaultNode() instanceof Aggregation)
						                        && context.getView().getDataCategory().equals(DataCategory.CUBE)) {
												element.setEngineAggregation(element.getAggregationBehavior());

											}
											if (!(element.getAggregationBehavior().equals(AggregationBehavior.NONE)) && (element.getEngineAggregation().equals(AggregationBehavior.NONE))) {
												element.setEngineAggregation(element.getAggregationBehavior());

												}
											if (element.getCalculationDefinition() != null) {
											    element.setEngineAggregation(AggregationBehavior.FORMULA);
											}

											// Restricted measures whose formula is this element's
											// name copy both aggregations, keeping them in step
											// with their base measure.
											for (Element restrictedMeasure : viewNode.getElements()) {

												if (Util.isRestrictedColumn(restrictedMeasure)) {
													if (restrictedMeasure.getCalculationDefinition().getFormula() != null
															&& element.getName().equals(restrictedMeasure.getCalculationDefinition().getFormula())) {
														restrictedMeasure.setAggregationBehavior(element.getAggregationBehavior());
														restrictedMeasure.setEngineAggregation(element.getEngineAggregation());
													}

												}

											}

										}
									});
						}
					}
					if (property.equals(ENGINE_AGGREGATION)) {

						// Null or empty values and unchanged engine aggregations are ignored.
						if (value != null && value !="" && !element.getEngineAggregation().equals(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)))) {
							editingDomain.getCommandStack().execute(
									new RecordingCommand(editingDomain,
											Messages.MODIFY_XTXT + ENGINE_AGGREGATION) {

										@Override
										protected void doExecute() {

											// Steps in order: FORMULA clears the label column; the
											// engine value is set; NONE takes the client value
											// when the client has one; SUM, MAX and MIN are copied
											// to the client; COUNT, AVG, VAR and STDDEV set the
											// client to SUM; calculated columns get NONE or
											// FORMULA; analytic views copy the engine back to the
											// client. Example: engine COUNT in an analytic view
											// first sets the client to SUM, then to COUNT from the
											// engine, and the engine stays COUNT.
											if(AggregationBehavior.FORMULA.equals(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)))) {
							                    if (element.getLabelElement() != null)
							                        element.setLabelElement(null);

											}
											element.setEngineAggregation(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)));
											if (!(element.getAggregationBehavior().equals(AggregationBehavior.NONE)) && (element.getEngineAggregation().equals(AggregationBehavior.NONE))) {
												element.setEngineAggregation(element.getAggregationBehavior());

												}

											if (AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.SUM)) {
												element.setAggregationBehavior(AggregationBehavior.SUM);
											}
											 if (AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.MAX)) {
												element.setAggregationBehavior(AggregationBehavior.MAX);
											}
											if (AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.MIN)) {
											    element.setAggregationBehavior(AggregationBehavior.MIN);
								            }
											if (AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.COUNT)
													|| AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.AVG)
													|| AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.VAR)
													|| AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.STDDEV)
											) {
												element.setAggregationBehavior(AggregationBehavior.SUM);
											}
											if(AggregationBehavior.getByName(value.toString().toUpperCase(Locale.ENGLISH)).equals(AggregationBehavior.AVG)) {
												element.setAggregationBehavior(AggregationBehavior.SUM);
											}
											if (element.getCalculationDefinition() != null) {

												if (AggregationBehavior.NONE.equals(element.getAggregationBehavior())) {
													element.setEngineAggregation(AggregationBehavior.NONE);
												} else {
													element.setEngineAggregation(AggregationBehavior.FORMULA);
												}
											}
											// Analytic views keep one aggregation: the client
											// takes the engine value.
											if (Util.isAnalyticView(context.getView())) {
												element.setAggregationBehavior(element.getEngineAggregation());
												if (AggregationBehavior.COUNT.equals(element.getAggregationBehavior())) {
													element.setEngineAggregation(AggregationBehavior.COUNT);
												}
											}
											for (Element restrictedMeasure : viewNode.getElements()) {
												if (Util.isRestrictedColumn(restrictedMeasure)) {
													if (restrictedMeasure
															.getCalculationDefinition()
															.getFormula() != null
															&& element
																	.getName()
																	.equals(restrictedMeasure
																			.getCalculationDefinition()
																			.getFormula())) {
														restrictedMeasure.setAggregationBehavior
														(element.getAggregationBehavior());
														restrictedMeasure.setEngineAggregation(
																element.getEngineAggregation());

													}

												}

											}
										}

									});

						}

					}
					// Variable edits keep each element on at most one variable: a chosen Variable
					// gets the element and every other Variable loses it, while the blank entry
					// removes it from all.
					if (property.equals(VARIABLE)) {
						editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + VARIABLE) {
							@Override
							protected void doExecute() {
								ColumnView view = (ColumnView) input;
								if (value instanceof Variable) {
									Variable var = (Variable) value;
									// set this element as the assigned element for the var
									var.getAssignedElements().add(element);
									// if this element is used as assigned element
									// for any other var, remove it
									for (Parameter variable : view.getParameters()) {
										if (variable instanceof Variable && !variable.equals(var)) {
											if (((Variable) variable).getAssignedElements().contains(element))
												((Variable) variable).getAssignedElements().remove(element);
										}
									}
								}
								// No variable chosen: remove this element from
								// every variable it is assigned to
								else {
									for (Parameter variable : view.getParameters()) {
										if (variable instanceof Variable && ((Variable) variable).getAssignedElements().contains(element)) {
											((Variable) variable).getAssignedElements().remove(element);
										}
									}
								}
							}
						});

					}
					// Runs after every property block unless the label mapping block returned
					// early, even when no command ran, so the selection listener recomputes tool
					// states.
					updateTableViewerSelection(tableViewer);

				}

			}
		}


		/**
		 * Supplies the current value for a cell's editor; unmatched properties and missing values
		 * give the empty string.
		 */
		@Override
		public Object getValue(Object element, String property) {
			if (element instanceof Element) {
				Element column = (Element) element;
				if (property.equals(NAME)) {
					return column.getName();
				} else if ((property.equals(LABEL)) && (column.getEndUserTexts() != null)) {
					return column.getEndUserTexts().getLabel();
				} else if (property.equals(TYPE)) {
					// Key attributes are tested before plain attributes so they show as Key
					// attribute.
					if (Util.isKeyAttribute(column)) {
						return Messages.KEY_ATTRIBUTE_XTXT;
					} else if (Util.isAttribute(column)) {
						return Messages.ATTRIBUTE_XTXT;
					} else if (Util.isMeasure(column)) {
						return Messages.MEASURE_XTXT;
					}
				} else if (property.equals(LABEL_MAPPING) && column.getLabelElement() != null) {
					return column.getLabelElement().getName();
				} else if (property.equals(AGGREGATION) && (column).isSetAggregationBehavior()) {
					return getAggregationType(column.getAggregationBehavior());
				} else if (property.equals(ENGINE_AGGREGATION) && (column).isSetEngineAggregation()) {
					return getAggregationType(column.getEngineAggregation());
				} else if (property.equals(SEMANTICS_TYPE) && column != null && column.getInlineType() != null && column.getInlineType().getSemanticType() != null &&
						!(column.getInlineType().getSemanticType().getName().equalsIgnoreCase("empty"))) {

					return getSemanticType(column.getInlineType().getSemanticType());
				} else if (property.equals(CONVERSION_FUNCTIONS) && column != null && Util.isAttribute(column)) {
					// Conversion text joins the external and internal functions with a comma.
					// Example: external F1 and internal F2 give F1,F2, only F2 gives F2, and none
					// gives an empty string.
					String funcNames = "";
					if (column.getInternalExternalConversion() != null) {
						if (column.getInternalExternalConversion().getConvertToExternalFunction() != null)
							funcNames = column.getInternalExternalConversion().getConvertToExternalFunction();
						if (column.getInternalExternalConversion().getConvertToInternalFunction() != null) {
							if (!funcNames.isEmpty())
								funcNames += "," + column.getInternalExternalConversion().getConvertToInternalFunction();
							else
								funcNames = column.getInternalExternalConversion().getConvertToInternalFunction();
						}
					}

					return funcNames;
				} else if (property.equals(VARIABLE)) {
					// The last variable assigned to this column is shown
					EList<Parameter> parameters = ((ColumnView) input).getParameters();
					// Walks the parameters from the end, so when two variables hold the column,
					// the one declared later is shown. Example: V1 and V2 both hold it, and V2 is
					// returned.
					for (ListIterator<Parameter> iterator = parameters.listIterator(parameters.size()); iterator.hasPrevious();) {
						Parameter variable = (Parameter) iterator.previous();
						if (variable instanceof Variable) {
							Variable var = (Variable) variable;
							if (var.getAssignedElements().contains(column)) {
								return variable;
							}
						}

					}
				}

			}
			return ""; //$NON-NLS-1$
		}

		/**
		 * Decides editability per property and, for combo properties, loads the combo's choices
		 * before answering true, because the editor opens right after a true result.
		 */
		@Override
		public boolean canModify(Object element, String property) {
			if (readOnly)
				return false;
			// Names are editable for every element, dotted names included, as long as the pane is
			// editable.
			if (property.equals(NAME))
				return true;
			if (property.equals(VALUE_HELP)) {
				return false;
			}
			// Conversion functions are not editable for measures
			else if (property.equals(CONVERSION_FUNCTIONS)) {
				// Conversion functions are editable for every non-measure row; this check comes
				// before the dotted-name rule, so dotted attributes keep it.
				Element column = (Element) element;
				if (Util.isMeasure(column))
					return false;
				else
					return true;
			}

			// Elements with a qualified name are not editable
			if (((Element) element).getName().contains(".")) { //$NON-NLS-1$ 
				return false;
			}

			// Dotted names were already refused just above, so the label of every remaining
			// element is editable.
			if (property.equals(LABEL) && !((Element) element).getName().endsWith(".description")) {
				return true;
			}

			if (property.equals(SEMANTICS_TYPE)) {
				return true;
			}

			// Types are fixed for exception aggregations, columns calculated before aggregation,
			// restricted columns, and every column of attribute views and dimension views;
			// otherwise the combo gets typeList1.
			if (property.equals(TYPE)) {
				Element column = (Element) element;
				if (Util.isExceptionAggregation(column)) {
					return false;
				}
				// Types of columns calculated before aggregation are not editable
				if (column.getCalculationDefinition() != null && column.isCalculateBeforeAggregation()) {
					return false;
				}
				if (Util.isRestrictedColumn(column)) {
					return false;
				}
				if (column.eContainer() != null && column.eContainer().eContainer() instanceof ColumnView) {
					ColumnView columnView = (ColumnView) column.eContainer().eContainer();
					if ((Util.isAttributeView(columnView) || DataCategory.DIMENSION.equals(columnView.getDataCategory())) && Util.isCalculatedColumn(column))
						return false;
					else if (Util.isAttributeView(columnView))
						return false;
					else if (columnView.getDataCategory().equals(DataCategory.DIMENSION))
						return false;
				}
				typeComboCellEditor.setInput(typeList1);
				return true;
			}

			if (property.equals(LABEL_MAPPING)) {
				if (element instanceof Element) {
					Element column = (Element) element;
					// Restricted columns cannot have a label mapping
					if (Util.isRestrictedColumn(column)) {
						return false;
					}
					if (Util.isAttribute(column) || Util.isKeyAttribute(column)) {
						// Candidates start as the blank entry plus every element of the default
						// node. Outside calculation views, label elements already used by other
						// columns are removed, and for the edited column, measures and restricted
						// columns their own label element is removed too; calculation views keep
						// the full list, measures included, and modify rejects a chosen measure.
						ViewNode defaultViewNode = ((ColumnView) getInput()).getDefaultNode();
						EList<Element> elements = defaultViewNode.getElements();
						List<Object> mappingCandidates = new ArrayList<Object>();
						mappingCandidates.add("                      ");
						mappingCandidates.addAll(elements);
						for (Element element2 : elements) {
							if (mappingCandidates.contains(element2.getLabelElement()) && !element2.equals(column)
									&& !Util.isCalcView(context.getView())) {
								mappingCandidates.remove(element2.getLabelElement());
							}
							if (column.equals(element2) && mappingCandidates.contains(element2)) {
								if (!Util.isCalcView(context.getView()))
									mappingCandidates.remove(element2.getLabelElement());
								else
									continue;
							} else if (Util.isMeasure(element2) && mappingCandidates.contains(element2)) {
								if (!Util.isCalcView(context.getView()))
									mappingCandidates.remove(element2.getLabelElement());
								else
									continue;
							} else if (Util.isRestrictedColumn(element2) && mappingCandidates.contains(element2)) {
								if (!Util.isCalcView(context.getView()))
									mappingCandidates.remove(element2.getLabelElement());
							}
						}
						mappingComboCellEditor.setInput(mappingCandidates);
						return true;
					}
				}
			}

			// Client aggregation: restricted columns and exception aggregations are fixed,
			// calculated columns choose between the None and Formula list and aggregationTypes1,
			// measures get a list by type and engine aggregation, and other rows fall through to
			// false.
			if (property.equals(AGGREGATION)) {
				if (element instanceof Element) {
					Element column = (Element) element;
					// Restricted columns have no aggregation
					if (Util.isRestrictedColumn(column)) {
						return false;
					}
					if (Util.isExceptionAggregation(column)) {
						return false;
					}
					if (column.getCalculationDefinition() != null) {
						// A column calculated after aggregation whose client value is none of Sum,
						// Max, Min and Count, such as NONE or FORMULA, gets None and Formula;
						// others get aggregationTypes1.
						if (!column.isCalculateBeforeAggregation() && !Util.isRestrictedColumn(column) && !column.getAggregationBehavior().equals(AggregationBehavior.SUM)
								&& !column.getAggregationBehavior().equals(AggregationBehavior.MAX) && !column.getAggregationBehavior().equals(AggregationBehavior.MIN)
								&& !column.getAggregationBehavior().equals(AggregationBehavior.COUNT)) {
							clientAggregationComboCellEditor.setInput(aggregationTypes2);
						} else {
							clientAggregationComboCellEditor.setInput(aggregationTypes1);
						}
						return true;
					}
					if (Util.isMeasure(column)) {
						// Plain cube views, neither star join nor Aggregation default node:
						// numeric measures get aggregationTypes1, date, time and string ones
						// aggregationTypes3, and an engine COUNT switches to aggregationTypes1.
						if (!Util.isStarJoin(context.getView()) && !(context.getView().getDefaultNode() instanceof Aggregation) && context.getView().getDataCategory().equals(DataCategory.CUBE)) {
							if (Util.isNumeric(column.getInlineType().getPrimitiveType())) {
								clientAggregationComboCellEditor.setInput(aggregationTypes1);
							} else if (Util.isDateOrTime(column.getInlineType().getPrimitiveType()) || Util.isString(column.getInlineType().getPrimitiveType())) {
								clientAggregationComboCellEditor.setInput(aggregationTypes3);
							}
							if (column.getEngineAggregation().equals(AggregationBehavior.COUNT)) {
								clientAggregationComboCellEditor.setInput(aggregationTypes1);
							}
							return true;
						}
						// With Util.isSP10ServerFeatureSupported, an engine aggregation of Sum,
						// Max or Min fixes the client value, which the engine handler copies from
						// the engine.
						if ((column.getEngineAggregation().equals(AggregationBehavior.SUM) || column.getEngineAggregation().equals(AggregationBehavior.MAX) || column.getEngineAggregation()
								.equals(AggregationBehavior.MIN)) && Util.isSP10ServerFeatureSupported(context)) {
							return false;
						}
						if ((column).getInlineType() != null) {
							if ((column).getInlineType().getPrimitiveType() != null) {
								PrimitiveType type = (column).getInlineType().getPrimitiveType();
								if (Util.isNumeric(type)) {
									// Example: a numeric measure in a star join with engine COUNT
									// first gets aggregationTypes1, then aggregationTypesCount, so
									// the combo offers Count and Sum.
									clientAggregationComboCellEditor.setInput(aggregationTypes1);
									if (column.getEngineAggregation().equals(AggregationBehavior.COUNT)) {
										clientAggregationComboCellEditor.setInput(aggregationTypesCount);
									}
									return true;
								} else if (Util.isDateOrTime(type) || Util.isString(type)) {
									clientAggregationComboCellEditor.setInput(aggregationTypes1);
									if (column.getEngineAggregation().equals(AggregationBehavior.COUNT)) {
										clientAggregationComboCellEditor.setInput(aggregationTypesCount);
									}
									return true;
								}
							}
							if (!Util.isStarJoin(context.getView()) && !(context.getView().getDefaultNode() instanceof Aggregation) && context.getView().getDataCategory().equals(DataCategory.CUBE)) {
								return true;
							}
						}
					}
				}
			}

			if (property.equals(ENGINE_AGGREGATION)) {
				if (element instanceof Element) {
					Element column = (Element) element;
					// Restricted columns have no engine aggregation
					if (Util.isRestrictedColumn(column)) {
						return false;
					}
					if (Util.isExceptionAggregation(column)) {
						return false;
					}
					// Engine aggregation is fixed for calculated columns; numeric measures choose
					// from aggregationTypes1 and date, time and string measures from
					// aggregationTypes3, and other rows are not editable.
					if (column.getCalculationDefinition() != null) {
						return false;
					}

					if (Util.isMeasure(column) && (column).getInlineType() != null && (column).getInlineType().getPrimitiveType() != null) {
						PrimitiveType type = (column).getInlineType().getPrimitiveType();
						if (Util.isNumeric(type)) {
							engineAggregationComboCellEditor.setInput(aggregationTypes1);
							return true;
						} else if (Util.isDateOrTime(type) || Util.isString(type)) {
							engineAggregationComboCellEditor.setInput(aggregationTypes3);
							return true;
						}
					}

				}
			}

			if (property.equals(VARIABLE)) {
				tableViewer.getTable().getItems();

				if (element instanceof Element) {
					Element column = (Element) element;

					// Variables apply to attributes of a view node that are not restricted
					// columns.
					if (column.eContainer() instanceof ViewNode) {
						if (Util.isAttribute(column)) {
							if (!Util.isRestrictedColumn(column)) {
								ColumnView columnView = (ColumnView) input;
								EList<Parameter> parameters = columnView.getParameters();
								if (!column.isHidden()) {
									// With SP12 modeler features the list holds the blank entry,
									// every variable without a hierarchy, and hierarchy variables
									// that are free or already hold this column. Example: V1
									// without hierarchy and H1 with a hierarchy held by another
									// column give blank and V1; a view without variables gives an
									// empty list but the cell is still editable.
									if (FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(context.getConnection())) {
										List<Object> mainVariables = new ArrayList<Object>();
										for (Parameter parameter : parameters) {
											if (parameter instanceof Variable) {
												if (!mainVariables.contains("                      ")) {
													mainVariables.add("                      ");
												}
												// Variables without a hierarchy are always offered; hierarchy
												// variables only if unassigned or assigned to this column
												if ((((Variable) parameter).getHierarchy() == null) || (((Variable) parameter).getAssignedElements().size() == 0)) {
													mainVariables.add(parameter);
												} else if (((Variable) parameter).getAssignedElements().contains(column)) {
													mainVariables.add(parameter);
												}
											}
										}
										variableComboCellEditor.setInput(mainVariables);
										return true;
									} else { //check if there are any variables
										// Otherwise the whole parameter list is set when at least
										// one Variable exists; the content provider filters it and
										// prepends the blank entry.
										for (Parameter parameter : parameters) {
											if (parameter instanceof Variable) {
												variableComboCellEditor.setInput(parameters);
												return true;
											}
										}
										return false;
									}
								} else {
									// A hidden column can only lose its variable: the combo holds
									// the blank entry alone, and the cell is editable only while a
									// variable holds the column.
									for (Parameter parameter : parameters) {
										if (parameter instanceof Variable && ((Variable) parameter).getAssignedElements().contains(column)) {
											variableComboCellEditor.setInput("                      "); //$NON-NLS-1$ 
											return true;
										}
									}

									return false;
								}
							}
						}
					}

				}
			}
			return false;
		}

	}


	/**
	 * Icons and texts for combo entries: type names get type icons, elements get data type icons,
	 * elements and variables show their names, and anything else falls back to LabelProvider.
	 */
	class ComboCellEditorLabelProvider extends LabelProvider {

		@Override
		public Image getImage(Object element) {

			if (element.equals(Messages.ATTRIBUTE_XTXT))
				return FrameworkIcons.Small.getAttribute(true);
			if (element.equals(Messages.KEY_ATTRIBUTE_XTXT))
				return FrameworkIcons.Small.getKeyAttribute(true);
			if (element.equals(Messages.MEASURE_XTXT))
				return FrameworkIcons.Small.getMeasure(true);

			if (element instanceof Element) {
				Element column = (Element) element;
				PrimitiveType type;
				// Elements without an inline primitive type get the default image.
				if (column.getInlineType() != null && column.getInlineType().getPrimitiveType() != null) {
					type = column.getInlineType().getPrimitiveType();
					if (Util.isNumeric(type))
						return FrameworkIcons.DataTypes.getNumeric(true);
					else if (Util.isDate(type))
						return FrameworkIcons.DataTypes.getDate(true);
					else if (Util.isTime(type))
						return FrameworkIcons.DataTypes.getTime(true);
					else if (Util.isTimeStamp(type))
						return FrameworkIcons.DataTypes.getDateTime(true);
					else if (Util.isString(type))
						return FrameworkIcons.DataTypes.getString(true);
					else if (Util.isClob(type))
						return FrameworkIcons.DataTypes.getBlob(true);
				}
			}

			return super.getImage(element);
		}

		@Override
		public String getText(Object element) {
			if (element instanceof Element) {
				Element column = (Element) element;
				return column.getName();
			}
			if (element instanceof Variable) {
				Variable variable = (Variable) element;
				return variable.getName();
			}
			return super.getText(element);
		}
	}


	
	/**
	 * Moves every selected row one place in the direction of increment through repeated
	 * moveObject(source, target) calls, each of them a separate command.
	 */
	@SuppressWarnings("unchecked")
	public void moveObject(final int increment) {
		final List<Object> objects = ((IStructuredSelection)getTableViewer().getSelection()).toList();
		Table table = getTableViewer().getTable();
		final TableItem[] tableItems = table.getItems();
		if(increment < 0) {
			// Moving up stops entirely when the first selected row is already the first row, so
			// with A and C selected in [A, B, C] nothing moves. Moving down has no such check; a
			// selected last row is skipped by the bounds test.
			if(objects.size() > 0 && objects.get(0).equals(tableItems[0].getData()))
				return;
			// larger selections are moved under a progress dialog
			if(objects.size() <= 25){
				// Up moves go through the selection from first to last. Each moveObject refreshes
				// the viewer, giving the table items their new data, so the next lookup sees the
				// updated order. Example: [A, B, C, D] with B and C selected becomes [B, A, C, D],
				// then [B, C, A, D].
				for(Object object : objects){
					for(int i = 0; i < tableItems.length; i++){
						TableItem item = tableItems[i];
						if(item.getData().equals(object) && i + increment >=0 && i + increment < tableItems.length) {
							final Object source = tableItems[i].getData();
							final Object target = tableItems[i + increment].getData();
							moveObject(source, target);
							break;
						}
					}
				}
			}
			else{
			// Above 25 rows the same loop runs inside a ProgressMonitorDialog, forked and not
			// cancelable, with each step sent back to the UI thread by syncExec because it touches
			// widgets and the model.
			final IRunnableWithProgress runnableWithProgress = new IRunnableWithProgress() {
				
				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.MOVING_UP_XMSG, objects.size());
					for(final Object object : objects){
						Display.getDefault().syncExec(new Runnable() {
							
							@Override
							public void run() {
								// The subtask text counts from 1: the k-th selected element shows
								// (k/n).
								monitor.subTask(Messages.MOVING_XTXT + ((Element)object).getName() + " (" + (objects.indexOf(object)+1) + "/" +  objects.size() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
								for(int i = 0; i < tableItems.length; i++){
									TableItem item = tableItems[i];
									if(item.getData().equals(object) && i + increment >=0 && i + increment < tableItems.length) {
										final Object source = tableItems[i].getData();
										final Object target = tableItems[i + increment].getData();
										moveObject(source, target);
										break;
									}
								}
							}
						});
						monitor.worked(1);
					}
				}
			};
			try {
				new ProgressMonitorDialog(Display.getDefault().getActiveShell()).run(true, false, runnableWithProgress);
			} catch (InvocationTargetException e) {
				// Failures of the dialog run are only logged; rows moved before the failure stay
				// moved.
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			} catch (InterruptedException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
			}
		}
		else {
			if(objects.size() <= 25){
			// Down moves go from the last selected row back to the first, so no row lands on a
			// selected row that has not moved yet. Example: [A, B, C, D] with B and C selected: C
			// first gives [A, B, D, C], then B gives [A, D, B, C].
			for(int u=objects.size()-1;u>=0;u--){
				Object object = objects.get(u);
				for(int i = tableItems.length-1; i >= 0; i--){
					TableItem item = tableItems[i];
					if(item.getData().equals(object) && i + increment >=0 && i + increment < tableItems.length) {
						final Object source = tableItems[i].getData();
						final Object target = tableItems[i + increment].getData();
						moveObject(source, target);
						break;
					}
				}
			}
		}
		else {
			final IRunnableWithProgress runnableWithProgress = new IRunnableWithProgress() {
				@Override
				public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
					monitor.beginTask(Messages.MOVING_DOWN_XMSG, objects.size());
					for(int u=objects.size()-1;u>=0;u--){
						final Object object = objects.get(u);
						Display.getDefault().syncExec(new Runnable() {
							@Override
							public void run() {
								// Processing runs backwards, so n minus the index shows 1/n for
								// the last selected element first.
								monitor.subTask(Messages.MOVING_XTXT + ((Element)object).getName() + " (" + (objects.size()-(objects.indexOf(object))) + "/" + objects.size() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
								for(int i = tableItems.length - 1; i >= 0; i--){
									TableItem item = tableItems[i];
									if(item.getData().equals(object) && i + increment >=0 && i + increment < tableItems.length) {
										final Object source = tableItems[i].getData();
										final Object target = tableItems[i + increment].getData();
										moveObject(source, target);
										break;
									}
								}
							}
						});
						monitor.worked(1);
					}
				}
			};
			try {
				new ProgressMonitorDialog(Display.getDefault().getActiveShell()).run(true, false, runnableWithProgress);
			} catch (InvocationTargetException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			} catch (InterruptedException e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		}
		}
		// A final refresh also covers the cases where no move happened.
		tableViewer.refresh();
	}


	
	
	
	
	/**
	 * Maps a semantic type to its display text; EMPTY and any type without an entry here give the
	 * empty string.
	 */
	public String getSemanticType(SemanticType semanticType) {
		
		if(SemanticType.EMPTY.equals(semanticType)){
			return ""; //$NON-NLS-1$
		}
		
		else if(SemanticType.AMOUNT.equals(semanticType)){
			return Messages.AMOUNT_WITH_CURRENCY_CODE_XLST;
		}
		
		else if(SemanticType.QUANTITY.equals(semanticType)){
			return Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST;
		}
		
		else if(SemanticType.CURRENCY_CODE.equals(semanticType)){
			return Messages.CURRENCY_CODE_XLST;
		}
		
		else if(SemanticType.UNIT_OF_MEASURE.equals(semanticType)){
			return Messages.UNIT_OF_MEASURE_XLST;
		}
		
		else if(SemanticType.DATE.equals(semanticType)){
			return Messages.DATE_XLST;
		}
		
		else if(SemanticType.DATE_BUSINESS_DATE_FROM.equals(semanticType)){
			return Messages.BUSINESS_DATE_FROM_XLST;
		}
		
		else if(SemanticType.DATE_BUSINESS_DATE_TO.equals(semanticType)){
			return Messages.BUSINESS_DATE_TO_XLST;
		}
		
		else if(SemanticType.GEO_LOCATION_LONGITUDE.equals(semanticType)){
			return Messages.GEO_LOCATION_LONGITUDE_XLST;
		}
		
		else if(SemanticType.GEO_LOCATION_LATITUDE.equals(semanticType)){
			return Messages.GEO_LOCATION_LATITUDE_XLST;
		}
		
		else if(SemanticType.GEO_LOCATION_CARTO_ID.equals(semanticType)){
			return Messages.GEO_LOCATION_CARTO_ID_XLST;
		}
		
		else if(SemanticType.GEO_LOCATION_NORMALIZED_NAME.equals(semanticType)){
			return Messages.GEO_LOCATION_NORMALIZED_NAME_XLST;
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Moves src to the index that target currently has in the same containment list, inside an
	 * undoable command. Example: [A, B, C] with src C and target A gives newPosition 0 and [C, A,
	 * B]. Objects in different containers, or in lists that are not EObjectContainmentLists, stay
	 * where they are.
	 */
	@SuppressWarnings("unchecked")
	private void moveObject(final Object src, final Object target) {
		if(src instanceof EObject && target != null) {
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MOVE_ELEMENTS_XTOL) {
				
				@Override
				protected void doExecute() {
					EObject eObject = (EObject) src;
					EObject targetEobj = (EObject) target;
					// Both objects must share a container, and the feature holding src must be a
					// containment list; the list used is src's.
					if(eObject.eContainer() != null && targetEobj.eContainer() != null &&
						eObject.eContainer().equals(targetEobj.eContainer()) &&
						eObject.eContainer().eGet(eObject.eContainingFeature()) instanceof EObjectContainmentEList<?>) {
						
						EList<EObject> list = (EList<EObject>) eObject.eContainer().eGet(eObject.eContainingFeature());
						int newPosition = list.indexOf(target);
						// indexOf gives -1 when target is not in that list, so the move is
						// skipped.
						if(newPosition < 0 || newPosition >= list.size())
							return;
						list.move(newPosition, eObject);
						// Refreshing inside the command gives the table items their new data at
						// once, which moveObject(int) relies on for the next row.
						if(tableViewer != null)
							tableViewer.refresh();
					}
				}
			});
		}
	}


	/**
	 * @param editingDomain the editingDomain to set
	 */
	public void setEditingDomain(TransactionalEditingDomain editingDomain) {
		// Must be set before any edit; the pane does not create a domain of its own.
		this.editingDomain = editingDomain;
	}




	
	/**
	 * @return the display text of the given aggregation behavior, or null if it has none
	 */
	
	private String getAggregationType(AggregationBehavior aggregationBehavior)
	{
	   // Maps an aggregation behavior to its display text through a chain of independent checks;
	   // behaviors not listed give null, and the argument must not be null.
	   String aggregationBehaviorString = null;

	   if (aggregationBehavior.equals(AggregationBehavior.SUM))
	      aggregationBehaviorString = Messages.SUM_XFLD;

	   if (aggregationBehavior.equals(AggregationBehavior.COUNT))
	      aggregationBehaviorString = Messages.COUNT_XFLD;

	   if (aggregationBehavior.equals(AggregationBehavior.MIN))
		  aggregationBehaviorString = Messages.MIN_XFLD;

	  if (aggregationBehavior.equals(AggregationBehavior.MAX))
	     aggregationBehaviorString = Messages.MAX_XFLD;

	   if (aggregationBehavior.equals(AggregationBehavior.AVG))
		  aggregationBehaviorString = Messages.AVG_XFLD;
	   
	   if (aggregationBehavior.equals(AggregationBehavior.VAR))
		   aggregationBehaviorString = Messages.VAR_XFLD;

	   if (aggregationBehavior.equals(AggregationBehavior.STDDEV))
		  aggregationBehaviorString = Messages.STDDEV_XFLD;
	   
	   if(aggregationBehavior.equals(AggregationBehavior.FORMULA))
		   aggregationBehaviorString = Messages.FORMULA_XFLD;
	   
	   if(aggregationBehavior.equals(AggregationBehavior.NONE))
		   aggregationBehaviorString = Messages.NONE_XFLD;
	   
	  return aggregationBehaviorString;
   }
  
/**
 * Sets the view and fits the pane to it. The first call with a ColumnView fixes columns, property
 * and editor arrays, type and aggregation lists, label providers, mouse listeners and, for
 * analytic views and star joins, the shared table; later calls only rebuild aggregation lists and
 * tool states, and every call ends by syncing the shared panel and the toolbar.
 */
@Override
public void setInput(Object input) {
  // The base class call comes first; the rest of the pane reads the view through the inherited
  // input field.
  super.setInput(input);  
  if (input instanceof ColumnView) {
    //case 1: populate columns (tab1)
  	ColumnView view = (ColumnView)input;
    if (Util.isAttributeView(view)) {
      if (initFlag) {
        // Attribute views get a Key attributes filter entry and lose the mark-as and auto assign
        // tools.
        elementTypes.add(Messages.KEY_ATTRIBUTES_XLST);
        autoAssign.setEnabled(false);
        addAsAttribute.setEnabled(false);
        addAsMeasure.setEnabled(false);
        //aggregationCols should not be visible for Attribute Views
        aggregationCol.getColumn().dispose();
        engineAggregationCol.getColumn().dispose();
        variableCol.getColumn().dispose();
        tableViewer.refresh();
        String[] properties = new String[] {TYPE, KEY, NAME, LABEL, SEMANTICS_TYPE, LABEL_MAPPING, HIDDEN, CONVERSION_FUNCTIONS};
        tableViewer.setColumnProperties(properties);
        tableViewer.setCellEditors(new CellEditor[] {typeComboCellEditor, null, nameCellEditor, descriptionCellEditor, assignSemanticsEditor, mappingComboCellEditor, null, assignConversionEditor });
        typeList1 = new ArrayList<String>();
        typeList1.add(Messages.ATTRIBUTE_XTXT);
        typeList1.add(Messages.KEY_ATTRIBUTE_XTXT);
        typeComboCellEditor.setInput(typeList1);
        // 6 and 1 are the positions of HIDDEN and KEY in the property array above.
        hiddenCol.setLabelProvider(new ColumnsPaneCenterImageLabelProvider(view, 6, readOnly));
        keyCol.setLabelProvider(new ColumnsPaneKeyCenterImageLabelProvider(view, 1, readOnly));
        // The variable and display folder buttons are disposed and nulled for attribute views, so
        // the null checks elsewhere skip them.
        if (createVariable != null && !createVariable.isDisposed()) {
          createVariable.dispose();
          createVariable = null;
				}
        if (displayFolder != null && !displayFolder.isDisposed()) {
          displayFolder.dispose();
          displayFolder = null;
				}
      } 
      
    } else {
      if (initFlag) {          
        // Twelve properties in column order; key, hidden and value help get no editor in this
        // array.
        String[] properties = new String[] {TYPE, KEY, NAME, LABEL, ENGINE_AGGREGATION, AGGREGATION, VARIABLE, SEMANTICS_TYPE, LABEL_MAPPING, HIDDEN, VALUE_HELP, CONVERSION_FUNCTIONS};
        tableViewer.setColumnProperties(properties);
        tableViewer.setCellEditors(new CellEditor[] { typeComboCellEditor, null, nameCellEditor, descriptionCellEditor, engineAggregationComboCellEditor, clientAggregationComboCellEditor, variableComboCellEditor, assignSemanticsEditor, mappingComboCellEditor, null, null, assignConversionEditor});
        typeList1 = new ArrayList<String>();
        typeList1.add(Messages.ATTRIBUTE_XLST);
        typeList1.add(Messages.MEASURE_XLST);
        typeList2 = new ArrayList<String>();
        typeList2.add(Messages.ATTRIBUTE_XLST);
        
        typeComboCellEditor.setInput(typeList1);
        
        // aggregationTypes1 gets Sum, Max, Min and Count; calculation views add Avg, Var and
        // Stddev when the connection supports them and the default node is an Aggregation or the
        // view is a star join, and sorting by display text sets the combo order.
        aggregationTypes1 = new ArrayList<String>();
        if (Util.isCalcView(view)) {
          aggregationTypes1.add(getAggregationType(AggregationBehavior.SUM));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.MAX));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.MIN));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.COUNT));
          if (FeatureCompatibilityCheckerService.AVG_STD_VAR_AGGREGATION_TYPES.isSupported(context.getConnection())
	        		&& (view.getDefaultNode() instanceof Aggregation || Util.isStarJoin(view))) { 
            aggregationTypes1.add(getAggregationType(AggregationBehavior.AVG));
            aggregationTypes1.add(getAggregationType(AggregationBehavior.VAR));
            aggregationTypes1.add(getAggregationType(AggregationBehavior.STDDEV));
		  	  }
        } else {
          aggregationTypes1.add(getAggregationType(AggregationBehavior.SUM));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.MAX));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.MIN));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.COUNT));
        }
        Collections.sort(aggregationTypes1);
        aggregationTypes2 = new ArrayList<String>();
        aggregationTypes2.add(getAggregationType(AggregationBehavior.NONE));
        aggregationTypes2.add(getAggregationType(AggregationBehavior.FORMULA));
        if (Util.isCalcView(view)) {
          aggregationTypes3 = new ArrayList<String>();
          aggregationTypes3.add(getAggregationType(AggregationBehavior.MAX));
          aggregationTypes3.add(getAggregationType(AggregationBehavior.MIN));
          aggregationTypes3.add(getAggregationType(AggregationBehavior.COUNT));
        } else {
          aggregationTypes3 = new ArrayList<String>();
          aggregationTypes3.add(getAggregationType(AggregationBehavior.MAX));
          aggregationTypes3.add(getAggregationType(AggregationBehavior.MIN));
          aggregationTypes3.add(getAggregationType(AggregationBehavior.COUNT));
        }     
        aggregationTypesCount = new ArrayList<String>();
        aggregationTypesCount.add(getAggregationType(AggregationBehavior.COUNT));
        aggregationTypesCount.add(getAggregationType(AggregationBehavior.SUM));

          // 9 is HIDDEN's position among the twelve properties; KEY stays at 1.
          hiddenCol.setLabelProvider(new ColumnsPaneCenterImageLabelProvider(view, 9, readOnly));
        keyCol.setLabelProvider(new ColumnsPaneKeyCenterImageLabelProvider(view, 1, readOnly));
        // Non-attribute views can also filter for measures.
        elementTypes.add(Messages.MEASURES_XLST);
        // Analytic views and star joins get the shared table now; 10 is HIDDEN's position in the
        // shared table's properties.
        if (Util.isAnalyticView(view) || Util.isStarJoin(view)) {
        	// tab2
        	// create shared tab2 if applicable
        	createSharedColumnComposite();
          hiddenCol2.setLabelProvider(new ColumnsPaneCenterImageLabelProvider((ColumnView) input, 10, readOnly));
          sharedKeyCol.setLabelProvider(new ColumnsPaneKeyCenterImageLabelProvider(view, 1, readOnly));
  		  }
      } else {
        // Later calls refill the lists, so a changed server capability or default node is picked
        // up; aggregationTypes2 and aggregationTypes3 are replaced by new list objects.
        aggregationTypes1.clear();
        aggregationTypes2.clear();
        aggregationTypes3.clear();
        if (Util.isCalcView(view)) {
          aggregationTypes1.add(getAggregationType(AggregationBehavior.SUM));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.MAX));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.MIN));  
          aggregationTypes1.add(getAggregationType(AggregationBehavior.COUNT));
          if (FeatureCompatibilityCheckerService.AVG_STD_VAR_AGGREGATION_TYPES.isSupported(context.getConnection())
	      			&& (view.getDefaultNode() instanceof Aggregation || Util.isStarJoin(view))) {
	          aggregationTypes1.add(getAggregationType(AggregationBehavior.AVG));
	          aggregationTypes1.add(getAggregationType(AggregationBehavior.VAR));
	          aggregationTypes1.add(getAggregationType(AggregationBehavior.STDDEV));
			  	}
          aggregationTypes3 = new ArrayList<String>();
          aggregationTypes3.add(getAggregationType(AggregationBehavior.MAX));
          aggregationTypes3.add(getAggregationType(AggregationBehavior.MIN));
          aggregationTypes3.add(getAggregationType(AggregationBehavior.COUNT));
        } else {
          aggregationTypes1.add(getAggregationType(AggregationBehavior.SUM));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.MAX));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.MIN));     
          aggregationTypes1.add(getAggregationType(AggregationBehavior.COUNT));
          aggregationTypes3 = new ArrayList<String>();
          aggregationTypes3.add(getAggregationType(AggregationBehavior.MAX));
          aggregationTypes3.add(getAggregationType(AggregationBehavior.MIN));
          aggregationTypes3.add(getAggregationType(AggregationBehavior.COUNT));
        }
        Collections.sort(aggregationTypes1);
        aggregationTypes2 = new ArrayList<String>();
        aggregationTypes2.add(getAggregationType(AggregationBehavior.NONE));
        aggregationTypes2.add(getAggregationType(AggregationBehavior.FORMULA));
        // Star joins and Aggregation default nodes show the engine column at width 120 and let it
        // be resized.
        if (Util.isStarJoin(context.getView()) || context.getView().getDefaultNode() instanceof Aggregation) {
          engineAggregationCol.getColumn().setWidth(120);
          engineAggregationCol.getColumn().setResizable(true);
        }
		  }

      // Auto assign needs an editable pane, rows in the table and the cube category.
      if (tableViewer.getTable() != null && !readOnly && tableViewer.getTable().getItems().length > 0) {
        if(context.getView().getDataCategory().equals(DataCategory.CUBE))
    	    autoAssign.setEnabled(true);
        else
        	autoAssign.setEnabled(false);
      } else {
        autoAssign.setEnabled(false);
      }
    }
    // Mouse listeners are added once, in edit mode, one listener instance per event type on each
    // existing table.
    if (initFlag) {
      initFlag = false;
      if (!readOnly) {
        tableViewer.getTable().addListener(SWT.MouseHover, new ColumnsPaneMouseListener(tableViewer, view));    
        tableViewer.getTable().addListener(SWT.MouseMove, new ColumnsPaneMouseListener(tableViewer, view));
        tableViewer.getTable().addListener(SWT.MouseDown, new ColumnsPaneMouseListener(tableViewer, view));        
        if (tableViewer2 != null) {
          tableViewer2.getTable().addListener(SWT.MouseHover, new ColumnsPaneMouseListener(tableViewer2, (ColumnView) input, true));    
          tableViewer2.getTable().addListener(SWT.MouseMove, new ColumnsPaneMouseListener(tableViewer2, (ColumnView) input, true));
          tableViewer2.getTable().addListener(SWT.MouseDown, new ColumnsPaneMouseListener(tableViewer2, (ColumnView) input, true));
        }
      }
    }
    // The adapter is added once, however often setInput runs.
    if (!view.eAdapters().contains(modelListener)) {
      view.eAdapters().add(modelListener);          
    }

    // show or hide shared table
    if (Util.isCalcView(view) && !Util.isScriptBasedCalculationView(view)) {
    	if (Util.isStarJoin(view)) {
    		if (sharedPanel == null) {
        	// if sharedPanel does not exist, create it
        	createSharedColumnComposite();
      	  // pack recomputes sizes so the new panel gets space in the splitter.
      	  parent.pack();
            hiddenCol2.setLabelProvider(new ColumnsPaneCenterImageLabelProvider(view, 10, readOnly));
            sharedKeyCol.setLabelProvider(new ColumnsPaneKeyCenterImageLabelProvider(view, 1, readOnly));
            if (tableViewer2 != null) {
          	  tableViewer2.getTable().addListener(SWT.MouseHover, new ColumnsPaneMouseListener(tableViewer2, (ColumnView) input, true));    
          	  tableViewer2.getTable().addListener(SWT.MouseMove, new ColumnsPaneMouseListener(tableViewer2, (ColumnView) input, true));
          	  tableViewer2.getTable().addListener(SWT.MouseDown, new ColumnsPaneMouseListener(tableViewer2, (ColumnView) input, true));
            }
          }	
    	} else {
    		if (sharedPanel != null) {
        	// if sharedPanel exists, make not visible
        	sharedPanel.setVisible(false);
        	parent.pack();
        	sharedPanel = null;
        }
      }
	  }
  }
  // With no selection the selection-dependent tools are disabled, while the mark-as buttons follow
  // the view kind alone.
  if (tableViewer.getSelection().isEmpty()) {
    if(!Util.isAttributeView(context.getView()) && !DataCategory.DIMENSION.equals(context.getView().getDataCategory()) ){
      addAsAttribute.setEnabled(true);
      addAsMeasure.setEnabled(true);
    } else {
      addAsAttribute.setEnabled(false);
      addAsMeasure.setEnabled(false);
    }
    moveUp.setEnabled(false);
    moveDn.setEnabled(false);
    if (createVariable != null) {
      createVariable.setEnabled(false);
    }
    if (whereUsed != null) {
      whereUsed.setEnabled(false);
    }
    if (semanticType != null) {
    	semanticType.setEnabled(false);
    }
    if (edit != null) {
    	edit.setEnabled(false);
    }
  }
  // When a shared panel exists, its table and filter combo are rebuilt from the current inputs.
  if (sharedPanel != null) {
	updateSharedTable(); 
	updateSharedElementCombo();
	}
  // updateToolbar runs last, so in calculation views its settings override those above.
  updateToolbar();
}

/**
 * Refills the shared filter combo with All and the view's shared entity names, selects All, and
 * installs a new SharedElementFilter driven by the combo.
 */
private void updateSharedElementCombo() {
	if (input instanceof ColumnView) {
		ColumnView view = (ColumnView) input;
		List<String> sharedEntityNameList = Util.getSharedEntityName(view);
		elementTypesTab2.removeAll();
		elementTypesTab2.add(Messages.ALL_XLST);
		for (String sharedEntityName : sharedEntityNameList) {
			elementTypesTab2.add(sharedEntityName);
		}
		elementTypesTab2.select(0);
    SharedElementFilter filter = new SharedElementFilter();
    filter.setFilterString(Messages.ALL_XTXT);
    // The new filter replaces any earlier filter of the shared table, including the one from
    // createSharedToolbar.
    tableViewer2.setFilters(new ViewerFilter[] { filter });
    elementTypesTab2.addSelectionListener(new SelectionAdapter(){
      @Override
      public void widgetSelected(SelectionEvent e) {
        filter.setFilterString(elementTypesTab2.getItem(elementTypesTab2.getSelectionIndex()));
        tableViewer2.refresh();
      }
    });
  }
}
  
/**
 * Adjusts type choices, the Show filter and tool states for calculation views that are not script
 * based; other views are left as they are.
 */
private void updateToolbar() {	
  if(input instanceof ColumnView){
	ColumnView view = (ColumnView)input;
	if (Util.isCalcView(view) && !Util.isScriptBasedCalculationView(view)){
	  if(DataCategory.DIMENSION.equals(view.getDataCategory())) {
	    // Dimension views: Attribute is the only type, the filter offers Key attributes instead of
	    // Measures and returns to All, and display folder and auto assign are disabled.
	    typeList1 = new ArrayList<String>();
	    typeList1.add(Messages.ATTRIBUTE_XTXT);
	    elementTypes.setItems(new String[] { Messages.ALL_XLST, Messages.ATTRIBUTES_XLST, Messages.KEY_ATTRIBUTES_XLST });
	    elementTypes.select(0);
	    filter.setFilterString(Messages.ALL_XLST);
	    if (displayFolder != null)
		  displayFolder.setEnabled(false);
      autoAssign.setEnabled(false);
        		  
	  } else if(!Messages.MARK_AS_MEASURE_XTXT.equals(addAsMeasure.getText())){
	     addAsMeasure.setToolTipText(Messages.MARK_AS_MEASURE_XTXT);
	     addAsMeasure.setImage(FrameworkIcons.Small.getMeasure(true));
	     boolean canModify = true;
                                
	     // check if none of the elements is a restricted or calculated column
	     TableItem[] items = tableViewer.getTable().getSelection();
	     if (items != null && items.length != 0) {
	       for (TableItem selection : items){
	         if (selection.getData() instanceof Element) {
		         Element element = (Element) selection.getData();
		         if (Util.isRestrictedColumn(element) || Util.isCalculatedColumn(element) )
			         canModify = false;			      
	         }
	       }
	     } else {
           canModify = false;
         }
		  if (canModify && !readOnly)
		        addAsMeasure.setEnabled(true);
        typeList1 = new ArrayList<String>();
        typeList1.add(Messages.ATTRIBUTE_XTXT);
        typeList1.add(Messages.MEASURE_XTXT);
        // Rebuilding the filter items selects All again, so each call, including the ones from
        // ModelListener's refresh, resets the filter the user had chosen.
        elementTypes.setItems(new String[] { Messages.ALL_XLST, Messages.ATTRIBUTES_XLST, Messages.MEASURES_XLST });
        elementTypes.select(0);
        filter.setFilterString(Messages.ALL_XLST);
        if (!readOnly) {
          if (displayFolder != null)
            displayFolder.setEnabled(true);
          // With rows present both mark-as buttons end enabled whatever the selection check above
          // found, because these lines run after it.
          if (tableViewer.getTable() != null && tableViewer.getTable().getItems().length > 0) {
	        addAsAttribute.setEnabled(true);
            addAsMeasure.setEnabled(true);
          } else {
            addAsAttribute.setEnabled(false);
            addAsMeasure.setEnabled(false);
          }
          // In edit mode auto assign follows the cube category.
          if(context.getView().getDataCategory().equals(DataCategory.CUBE))
		      autoAssign.setEnabled(true);
          else
        	autoAssign.setEnabled(false);
	    }
    }
   }
  }	  
 }

	/**
	 * Feeds the shared table the ColumnViews used as inputs of the default node and updates the
	 * column counts in the semantics tab title.
	 */
	private void updateSharedTable() 
	{
	  	IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
	  	if (tableViewer2 != null)
	  	{
			List<ColumnView> columnViews = new ArrayList<ColumnView>();
			ColumnView view2 = (ColumnView) getInput();
			ViewNode defaultNode = view2.getDefaultNode();
			for(Input ip : defaultNode.getInputs())
			{
				if (ip.getEntity() != null && ip.getEntity() instanceof ColumnView)
				{
					columnViews.add((ColumnView)ip.getEntity());
					// Each such Input also gets the model listener, so changes within it refresh
					// the tables.
					if(!ip.eAdapters().contains(this.modelListener))
						ip.eAdapters().add(this.modelListener);
				}
			}
			
			// The input is a list of ColumnViews; ColumnsPaneContentProvider turns it into rows.
			tableViewer2.setInput(columnViews);

			if (page != null)
			{
				IEditorPart editor = page.getActiveEditor();
				if (editor instanceof ViewMultiPageEditor)
				{
					ViewMultiPageEditor viewMultiPageEditor = (ViewMultiPageEditor) editor;
					ViewEditor viewEditor = viewMultiPageEditor.getActiveViewEditor();
					IDetailView detailView = viewEditor.getDetailView();
					SemanticNodeComposite semanticNodeComposite = detailView.getSemanticNodeComposite();
				
					// The title shows the local row count, or the local and shared counts
					// separated by a comma. Example: 12 local and 3 shared rows give the title
					// followed by (12,3).
					if (this.getTableViewerComposite() != null && getSharedTableViewer() == null && this.getTableViewerComposite().getTable() != null && this.getTableViewerComposite().getTable().getItemCount() > 0){
						semanticNodeComposite.tiColumns.setText(Messages.COLUMNS_XTIT + "(" + Integer.toString(this.getTableViewerComposite().getTable().getItemCount()) + ")");
					}
					else if (this.getTableViewerComposite() != null && this.getTableViewerComposite().getTable() != null && this.getSharedTableViewer() != null && this.getSharedTableViewer().getTable() != null && (this.getTableViewerComposite().getTable().getItemCount() > 0 || this.getSharedTableViewer().getTable().getItemCount() > 0 )){
						semanticNodeComposite.tiColumns.setText(Messages.COLUMNS_XTIT + "(" + Integer.toString(this.getTableViewerComposite().getTable().getItemCount()) + "," + Integer.toString(this.getSharedTableViewer().getTable().getItemCount()) + ")");
					}
					else
						semanticNodeComposite.tiColumns.setText(Messages.COLUMNS_XTIT);
				}
			}
		}
	}
	/**
	 * Builds the shared panel as the second splitter child, with its own table, tooltips, columns,
	 * editors, cell modifier and toolbar; tableViewer2 is assigned here.
	 */
	private void createSharedColumnComposite()
	{
		sharedPanel = new EditorPanel(splitterForm, SWT.BORDER);
		//SharedAsSektion
		sharedPanel.setText(Messages.SHARED_XTXT);
		sharedPanel.setFont(Fonts.getDefaultBoldFont());
		sharedPanel.setBordersWidth(1, 1, 1, 1);
		sharedPanel.setLayout(new GridLayout());
		sharedPanel.setCollapseAllowed(true);
		sharedPanel.setAnimationEnabled(false);

		// Sektion Layout
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).hint(-1, -1).applyTo(sharedPanel);
		
		sharedPanel.addMouseListener( new MouseAdapter() 
		{
			public void mouseDown(MouseEvent e) {
				// A collapsed shared panel gets weights 95 and 5, an expanded one 50 and 50, and
				// the parent is laid out again.
				if(sharedPanel.isCollapsed())
				{
					int[] weight = {95, 5};
					splitterForm.setWeights(weight);
					parent.layout();
				}
				else
				{
					int[] weight = {50, 50};
					splitterForm.setWeights(weight);
					parent.layout();
				}
			}
		});
		
		Composite composite = new Composite(sharedPanel, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, false);
		gridLayout.marginBottom = -2;
		gridLayout.marginHeight = -1;
		gridLayout.marginLeft = -5;
		gridLayout.marginRight = -5;
		composite.setLayout(gridLayout);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		Composite toolbarComposite = new Composite(composite, SWT.NONE);
		
		Composite tableComposite = new Composite(composite, SWT.NONE);
		GridLayout tableGridLayout = new GridLayout();
		tableGridLayout.marginLeft = -5;
		tableGridLayout.marginRight = -5;
		tableGridLayout.marginBottom = 0;
		tableGridLayout.marginTop = -4;
		tableComposite.setLayout(tableGridLayout);
		tableComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		//Table
		tableViewer2 = new TableViewer(tableComposite, SWT.MULTI | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);

		tableViewer2.getTable().setVisible(true);
		tableViewer2.getTable().setLinesVisible(true);
		tableViewer2.getTable().setHeaderVisible( true );
		tableViewer2.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		tableViewer2.getTable().setLayout(new FormLayout());
		ColumnViewerToolTipSupport.enableFor(tableViewer2, ToolTip.NO_RECREATE);
		// Tooltip like the local one without the double count warning; an error tooltip keeps its
		// error header and gets no name or comment.
		new TableTooltip(tableViewer2.getTable(), new ITableTooltipProvider() {

			@Override
			public TooltipDescriptor getTooltipDescriptor(Object object, int columnIndex) {
				TooltipDescriptor descriptor = null;
				boolean isErrorTooltip = false;
				NavigationBusinessObject menuObject = NavigationHelper.getNavigationObjectFromViewContext(context);
				if((menuObject != null) && (object instanceof Element))
				{
					EObject eObj = menuObject.getErrorEObject();
					if(eObj != null && eObj instanceof Element)
					{
						Element selectedObjElement = (Element)eObj;
						if(selectedObjElement.getName().equals(((Element)object).getName()))
						{
							isErrorTooltip = true;
							descriptor = new TooltipDescriptor();
							descriptor.setHeaderImage(Images.IMAGES_OBJ16.ERROR.image());
							descriptor.setHeaderText(menuObject.getErrorMessage());
						}
					}
				}
				if(descriptor == null)
					descriptor = new TooltipDescriptor();
				if((object instanceof Element) && (((Element)object).getInlineType() != null))
				{
					if (isErrorTooltip == false)
					{				
							if(Util.isNumeric(((Element)object).getInlineType().getPrimitiveType()))
							{
								descriptor.setHeaderImage(FrameworkIcons.DataTypes.getNumeric(true));
							}
							else
							{
								descriptor.setHeaderImage(FrameworkIcons.DataTypes.getString(true));
							}

							descriptor.setHeaderText(((Element)object).getName());
				  
							if(((Element)object).getEndUserTexts()!=null && ((Element)object).getEndUserTexts().getComment()!=null && !((Element)object).getEndUserTexts().getComment().getText().trim().isEmpty() )
							{
								String comment = Util.getFormattedText(((Element)object).getEndUserTexts().getComment().getText());
								descriptor.setContentText(Messages.COMMENT_WITH_BOLD_TAG_XFLD + comment);
							}
					}
				}
				return descriptor;
			}
			
		});
				
		// Shared columns in order: type 0, key 1, name 2, label 3, alias name 4, alias label 5,
		// client aggregation 6, engine aggregation 7, variable 8, label mapping 9, hidden 10,
		// source 11. ColumnPaneLabelProvider(true) and the property array below use these indexes.
		TableViewerColumn typeCol = new TableViewerColumn(tableViewer2, SWT.None);
		typeCol.getColumn().setWidth(50);
		typeCol.getColumn().setText( TYPE );
				
		//Key
		sharedKeyCol = new TableViewerColumn(tableViewer2, SWT.None);
		sharedKeyCol.getColumn().setText(KEY);
		sharedKeyCol.getColumn().setWidth(30);
		sharedKeyCol.getColumn().pack();
					
		TableViewerColumn name = new TableViewerColumn(tableViewer2, SWT.PUSH);
		name.getColumn().setText( NAME );
		name.getColumn().setWidth(100);
		
		TableViewerColumn description = new TableViewerColumn(tableViewer2, SWT.PUSH);
		description.getColumn().setText( LABEL );
		description.getColumn().setWidth(100);
		
		//Alias name
		TableViewerColumn alias_name = new TableViewerColumn(tableViewer2, SWT.None);
		alias_name.getColumn().setText(ALIAS_NAME);
		alias_name.getColumn().setWidth(100);
		//Alias label
		TableViewerColumn alias_label = new TableViewerColumn(tableViewer2, SWT.None);
		alias_label.getColumn().setText(ALIAS_LABEL);
		alias_label.getColumn().setWidth(100);

		//Aggregation Type
		TableViewerColumn aggregationCol = new TableViewerColumn(tableViewer2, SWT.None);
		aggregationCol.getColumn().setText(AGGREGATION);
		// Both aggregation columns stay at width 0 and cannot be resized, so they are invisible
		// but keep their indexes.
		aggregationCol.getColumn().setWidth(0);
		aggregationCol.getColumn().setResizable(false);


		//Engine Aggregation Type
		TableViewerColumn engineAggregationCol = new TableViewerColumn(tableViewer2, SWT.None);
		engineAggregationCol.getColumn().setText(ENGINE_AGGREGATION);
		engineAggregationCol.getColumn().setWidth(0);
		engineAggregationCol.getColumn().setResizable(false);

		//Variable
		TableViewerColumn variableCol = new TableViewerColumn(tableViewer2, SWT.None);
		variableCol.getColumn().setText(VARIABLE);
		variableCol.getColumn().setWidth(100);
		
		//Label mapping
		TableViewerColumn descriptonMappingCol = new TableViewerColumn(tableViewer2, SWT.None);
		descriptonMappingCol.getColumn().setText(LABEL_MAPPING);
		descriptonMappingCol.getColumn().setWidth(100);
		descriptonMappingCol.getColumn().pack();


		//Hidden
		hiddenCol2 = new TableViewerColumn(tableViewer2, SWT.None);
		hiddenCol2.getColumn().setText( HIDDEN );
		hiddenCol2.getColumn().setWidth(30);
		hiddenCol2.getColumn().pack();
		
		//Source
		TableViewerColumn source = new TableViewerColumn(tableViewer2, SWT.None);
		source.getColumn().setText( Messages.SOURCE_XCOL );
		source.getColumn().setWidth(200);
			
		// set content-and labelProvider
		tableViewer2.setContentProvider(new ColumnsPaneContentProvider());
		// true selects the shared layouts in ColumnPaneLabelProvider.
		tableViewer2.setLabelProvider( new ColumnPaneLabelProvider(true) );

		// add toolbar
		this.createSharedToolbar(toolbarComposite);
				
		tableViewer2.getControl().addFocusListener(new FocusListener() 
		{
			
			@Override
			public void focusLost(FocusEvent e) {

			}
			
			@Override
			public void focusGained(FocusEvent e) {
				selectionProviderAdapter.setSelectionProviderDelegate(tableViewer2);
			}
		});
		
		// add selection changed listener for the table to keep the selected elements in sync with the selection
		// provider and enable/disable the toolbar items
		tableViewer2.addSelectionChangedListener(new ISelectionChangedListener() 
		{
			public void selectionChanged(SelectionChangedEvent event) 
			{
				// As in the local table, a selection makes this table the workbench selection
				// source.
				selectionProviderAdapter.setSelectionProviderDelegate(tableViewer2);

				if(!event.getSelection().isEmpty())
				{
					ColumnView columnView = (ColumnView) input;
					boolean enableHyperLink = false;
					TableItem[] tableItem = tableViewer2.getTable().getSelection();
					if(createVariableShared != null)
					{
						// Create variable is enabled only for one selected element that is not an
						// element proxy, not a .description column, not hidden, not excluded from
						// the input containing it, and not held by any variable, in an editable
						// pane.
						enableHyperLink = true;
						if (tableViewer2.getTable().getSelection().length == 1)
						{
							for (TableItem tableItem1 : tableItem)
							{
								if (tableItem1.getData() instanceof Element)
								{
									if (tableItem1.getData() instanceof ElementProxy)
									{
										enableHyperLink = false;
										break;
									}
									else
									{
										Element element = (Element) tableItem1.getData();
										if (element.getName().endsWith(".description") || element.isHidden())
										{
											enableHyperLink = false;
											break;
										}
										if (enableHyperLink)
										{
											ViewNode defaultNode = Util.getDefaultNode(element);
											// The loop variable input shadows the pane's input
											// field inside this loop.
											for(Input input : defaultNode.getInputs())
											{
												if(input.getEntity() != null && input.getEntity().getElements().contains(element))
												{
													// An element excluded by its input counts as hidden
													// for this check.
													if(input.getExcludedElementNames().contains(element.getName()))
													{
														enableHyperLink = false;
														break;
													}
												}
											}
										}
										if (enableHyperLink)
										{
											for(Parameter var : columnView.getParameters())
											{
												if(var instanceof Variable)
												{
													if(((Variable) var).getAssignedElements().contains(element))
													{
														enableHyperLink = false;
														break;
													}
												}
											}
										}
									}
								}
								if (!enableHyperLink)
								{
									break;
								}
							}
						}
						else
						{
							enableHyperLink = false;
						}
						if (enableHyperLink && !readOnly)
						{
							createVariableShared.setEnabled(true);
						}
						else
						{
							createVariableShared.setEnabled(false);
						}
					}
					if(whereUsedShared != null)
					{
						// Where used and semantics need exactly one row, and semantics also needs
						// edit mode.
						if (tableItem.length == 1)
						{
							whereUsedShared.setEnabled(true);
						}
						else
						{
							whereUsedShared.setEnabled(false);
						}
					}
					if(semanticTypeShared!=null && !readOnly)
					{
						if (tableItem.length == 1)
						{
							semanticTypeShared.setEnabled(true);
						}
						else
						{
							semanticTypeShared.setEnabled(false);
						}
					}
				}
			}
		});

		// set column properties
		String[] properties = new String[]{ TYPE, KEY, NAME, LABEL, ALIAS_NAME, ALIAS_LABEL, AGGREGATION, null, VARIABLE, LABEL_MAPPING, HIDDEN , Messages.SOURCE_XCOL} ;
		// The array has null at index 7, so the engine aggregation column matches no property.
		tableViewer2.setColumnProperties( properties );

		// initialize cell editors
		nameCellEditor2 = new TextCellEditor( tableViewer2.getTable() );		
		descriptionCellEditor2 = new TextCellEditor( tableViewer2.getTable() );
		//Alias name cell editor
		aliasNameCellEditor = new TextCellEditor(tableViewer2.getTable());
		//Alias label cell editor
		aliasLabelCellEditor = new TextCellEditor(tableViewer2.getTable());
		
		variableComboCellEditor2 = new ColumnsPaneComboCellEditorEx(tableViewer2.getTable());
		variableComboCellEditor2.setContentProvider(new ComboCellEditorContentProvider());
		variableComboCellEditor2.setLabelProvider(new ComboCellEditorLabelProvider());
		variableComboCellEditor2.setStyle(SWT.DROP_DOWN | SWT.H_SCROLL | SWT.V_SCROLL);

		// Editors exist for name, label, alias name, alias label and variable; the other columns
		// have null and cannot be edited.
		tableViewer2.setCellEditors(new CellEditor[]{null,null,nameCellEditor2,descriptionCellEditor2,aliasNameCellEditor,aliasLabelCellEditor, null,null, variableComboCellEditor2, null,null,null});
		

		// set cell modifier
		tableViewer2.setCellModifier( new ICellModifier() 
		{
			/**
			 * Sets a new value for a property (column header). 
			 */
			public void modify(Object element, String property, final Object value) 
			{
				// The property blocks below are independent; after any edit the shared table is
				// refreshed and its selection re-applied.
				if( element instanceof TableItem )
				{
					TableItem tableItem = (TableItem) element;
					// The row data is cast to Element, so the blocks below expect Element rows.
					final Element childElement = (Element) tableItem.getData();

					Shell shell = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();


					// Same rule as the local table: one variable per element, and the blank entry
					// removes it from all.
					if(property.equals(VARIABLE))
					{
						editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.VARIABLE_XCOL) {

							@Override
							protected void doExecute() {
								ColumnView columnView = (ColumnView) input;
								
								if(value instanceof Variable)
								{
									Variable variable = (Variable) value;
									//assigning element to variable
									variable.getAssignedElements().add(childElement);
									
									//removing element if it is assigned to another variable
									for(Parameter param : columnView.getParameters())
									{
										if(param instanceof Variable)
										{
											if(!param.equals(variable))
											{
												if(((Variable) param).getAssignedElements().contains(childElement))
												{
													((Variable) param).getAssignedElements().remove(childElement);
												}
											}
										}
									}
								}
								else
								{
									for(Parameter param : columnView.getParameters())
									{
										if(param instanceof Variable)
										{
											if(((Variable) param).getAssignedElements().contains(childElement))
											{
												((Variable) param).getAssignedElements().remove(childElement);
											}
										}
									}
								}
							}
						});
					}

					if(property.equals(ALIAS_NAME))
					{
						// Alias names apply to shared attributes in analytic views and star joins;
						// they change the mapping target, not the element's name.
						if((Util.isAnalyticView((ColumnView) input)||Util.isStarJoin((ColumnView) input)) && Util.isSharedAttribute(childElement))
						{
							boolean nameValidationResult = true;
							boolean allowUnicodeCharacters = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters");
							if(allowUnicodeCharacters)
							{
								nameValidationResult = TextValidationUtil.checkValidUnicodeChar((String)value); //Skip checking of name conventions
							}
							else
							{
								nameValidationResult = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern((String)value, null, null);	
							}
							
							// An invalid alias is still accepted for a .description column renamed
							// to attribute name, dot, description word, when that shared attribute
							// uses the column as label, the view is an attribute view or not a
							// dimension, and the column is not calculated.
							if(!nameValidationResult && childElement.getName().endsWith(".description"))
							{
								String newSharedAttrLbl = (String) value;
								if(newSharedAttrLbl.contains("."))
								{
									// Split at the last dot as in the local rename. Example: A.B
									// gives sfxIndex 2, suffix B, prfxIndex 1 and prefix A.
									int sfxIndex = newSharedAttrLbl.lastIndexOf(".") + 1;
									int prfxIndex = sfxIndex - 1;
									String sharedLblSuffix = null;
									String sharedLblPrefix = null;
									if(sfxIndex < newSharedAttrLbl.length())
									{
										sharedLblSuffix = newSharedAttrLbl.substring(sfxIndex);	
									}
									if(prfxIndex > 0)
									{
										sharedLblPrefix = newSharedAttrLbl.substring(0, prfxIndex);
									}
									
									if(allowUnicodeCharacters)
									{
										nameValidationResult = TextValidationUtil.checkValidUnicodeChar(sharedLblPrefix); //Skip checking of name conventions
									}
									else
									{
										nameValidationResult =  ResourceValidator.INSTANCE.validateAlphanumericName_Pattern(sharedLblPrefix, null, null);
									}
									
									if(sharedLblSuffix != null && sharedLblSuffix.equals(Messages.DESCRIPTION_XTXT) && sharedLblPrefix != null && nameValidationResult)
									{
										// The label owner is searched among the view's elements,
										// taking the first whose label element is this column.
										Element sharedAttr = null;
										for(Element colEle : ((ColumnView)input).getElements())
										{
											if(colEle.getLabelElement() != null && colEle.getLabelElement().equals(childElement))
											{
												sharedAttr = colEle;
												break;
											}
										}
										
										if(sharedAttr != null && sharedLblPrefix.equals(sharedAttr.getName()))
										{
											if(Util.isAttributeView(context.getView()) || (!context.getView().getDataCategory().equals(DataCategory.DIMENSION)))
											{
												if(!Util.isCalculatedColumn(childElement))
												{
													nameValidationResult = true;
												}
											}
										}
										
										
									}
								}
							}
							// An invalid alias shows its error once; errorFlashed keeps repeated
							// invalid edits quiet until a valid one clears it.
							if(nameValidationResult==false)
							{
								if (!errorFlashed)
								{
									errorFlashed = true;
									if(allowUnicodeCharacters)
										MessageDialog.openError(shell, Messages.RENAME_XFLD, TextValidationUtil.invalidUnicodeTextErrMsg());
									else
										MessageDialog.openError(shell, Messages.RENAME_XFLD, NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG,Messages.ALIAS_XTXT));
								}
								return;
							}
							else
							{
								errorFlashed = false;

								// Util.setSharedAttributeAliasName returns an error text or null,
								// and a duplicate alias shows one dialog. When the mapping has no
								// alias label yet and no error occurred, the alias label is set
								// from the same value.
								editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.ALIAS_NAME_XFLD) {

									@Override
									protected void doExecute() {
										String error = null;
										error = Util.setSharedAttributeAliasName(value, childElement, ((ColumnView) input).getDefaultNode());
										if (error !=null)
										{
											if (error.equals(Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG) && !errorFlashed)
											{
												errorFlashed = true;
												Shell s = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
												MessageDialog.openError(s, Messages.DUPLICATE_NAME_XFLD, Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG);
											}
										}
										// Read after the alias name was set, inside the same
										// command.
										String labelValue = getSharedAliasLabel(childElement);
										if (labelValue == null && error == null)
										{
											Util.setSharedAttributeAliasDescription(value, childElement, ((ColumnView) input).getDefaultNode());
										}
										
									}
								});
							}
						}
					}
					
					if(property.equals(ALIAS_LABEL))
					{
						if((Util.isAnalyticView((ColumnView) input)||Util.isStarJoin((ColumnView) input)) && Util.isSharedAttribute(childElement))
						{
							// Alias labels are written to the mapping through
							// Util.setSharedAttributeAliasDescription.
							editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.ALIAS_LABEL_XFLD) {

								@Override
								protected void doExecute() {
									Util.setSharedAttributeAliasDescription(value, childElement, ((ColumnView) input).getDefaultNode());
								}
							});
						}
					}
					
					//if the attribute is shared, we modify in shared node
					if(property.equals(NAME))
					{
						// Name edits of shared attributes change the alias in the mapping too;
						// invalid values show an error on every attempt, without errorFlashed.
						if(Util.isSharedAttribute(childElement))
						{
							boolean nameValidationResult = true;
							boolean allowUnicodeCharacters = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters");
							if(allowUnicodeCharacters)
							{
								nameValidationResult = TextValidationUtil.checkValidUnicodeChar((String)value); //Skip checking of name conventions
							}
							else
							{
								nameValidationResult = ResourceValidator.INSTANCE.validateAlphanumericName_Pattern((String)value, null, null);	
							}
							if(nameValidationResult==false)
							{
								if(allowUnicodeCharacters)
									MessageDialog.openError(shell, Messages.RENAME_XFLD, TextValidationUtil.invalidUnicodeTextErrMsg());
								else
									MessageDialog.openError(shell, Messages.RENAME_XFLD, NLS.bind(Messages.ERROR_OBJECT_NAME_XMSG,Messages.ALIAS_XTXT));
							}
							else
							{
								editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.ALIAS_NAME_XFLD) {

									@Override
									protected void doExecute() {
										ViewNode defaultNode = Util.getDefaultNode(childElement);
										String error = null;
										error = Util.setSharedAttributeAliasName(value, childElement, defaultNode);
										if (error != null && (error.equals(Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG)))
											MessageDialog.openError(shell, Messages.DUPLICATE_NAME_XFLD, Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG);
									}
								});
							}
						}
					}
					
					if(property.equals(LABEL))
					{
						// For columns that are not shared attributes, label edits go through the
						// same alias description helper, on the element's default node.
						if(!Util.isSharedAttribute(childElement))
						{
							editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.ALIAS_LABEL_XFLD) {

								@Override
								protected void doExecute() {
									ViewNode defaultNode = Util.getDefaultNode(childElement);
									
									Util.setSharedAttributeAliasDescription(value, childElement, defaultNode);
								}
							});
						}
					}
					// Refresh first, then re-apply the selection so the toolbar follows.
					tableViewer2.refresh();
					updateTableViewerSelection(tableViewer2);
				}
			}		
						
			
			/**
			 * Returns the value of a property (column header). This value is used
			 * to fill the individual cells.
			 */
			public Object getValue(Object element, String property) 
			{
				
				// Values for the shared table's editors; mapping lookups use ElementMappings that
				// are not InputMappings, from inputs whose entity contains the element, matched by
				// source name equal to the element's name.
				if (element instanceof Element)
				{
					Element elem = (Element) element;
					String eleName = elem.getName();

					
					if(property.equals(VARIABLE))
					{
						// The variable declared last among those holding the element, as in the
						// local table.
						EList<Parameter> parameters = ((ColumnView) input).getParameters();
						ListIterator<Parameter> listItr = parameters.listIterator(parameters.size());
						while(listItr.hasPrevious())
						{
							Parameter var = listItr.previous();
							if(var instanceof Variable)
							{
								if(((Variable) var).getAssignedElements().contains(elem))
								{
									return var;
								}
							}
						}
					}

					if(property.equals(ALIAS_NAME))
					{
						
						// The alias name is the mapping's target name, or the element's own name
						// when the target is null.
						String targetname = null;
						if(((Util.isAnalyticView((ColumnView) input))||Util.isStarJoin((ColumnView) input)) && Util.isSharedAttribute(elem))
						{
							ViewNode defaultNode = ((ColumnView) input).getDefaultNode();
							for(Input ip : defaultNode.getInputs())
							{
								if(ip.getEntity() != null && ip.getEntity().getElements().contains(elem))
								{
									for(AbstractElementMapping absElemMapp : ip.getMappings())
									{
										if (absElemMapp instanceof ElementMapping)
										{
											if (!(absElemMapp instanceof InputMapping))
											{
												ElementMapping elementMapping = (ElementMapping) absElemMapp;
												
												if (elementMapping.getSourceName().equals(eleName))
												{
													
													targetname = elementMapping.getTargetName();
													if(targetname == null)
														targetname = eleName;
													
													return targetname;
												}
												
											}
										}
									}
								}
							}
						}
					}
					if(property.equals(ALIAS_LABEL))
					{
						// The alias label is the label of the first matching mapping that has
						// end-user texts.
						String description="";
							if((Util.isAnalyticView((ColumnView) input)||Util.isStarJoin((ColumnView) input)) && Util.isSharedAttribute(elem))
							{
								ViewNode defaultNode = ((ColumnView) input).getDefaultNode();
								for(Input ip : defaultNode.getInputs())
								{
									if(ip.getEntity() != null && ip.getEntity().getElements().contains(elem))
									{
										for(AbstractElementMapping absElemMapp : ip.getMappings())
										{
											if (absElemMapp instanceof ElementMapping)
											{
												if (!(absElemMapp instanceof InputMapping))
												{
													ElementMapping elementMapping = (ElementMapping) absElemMapp;
													
													if (elementMapping.getSourceName().equals(eleName) && elementMapping.getTargetEndUserTexts()!=null)
													{
														
														description = 	elementMapping.getTargetEndUserTexts().getLabel();
														
														return description;
													}
													
												}
											}
										}
									}
								}
							}
						
					}
					
					if(property.equals(NAME))
					{
						if(Util.isSharedAttribute(elem))
						{
							ViewNode defaultNode = Util.getDefaultNode(elem);
							// Only the first input containing the element is searched, because of
							// the break after its mappings.
							for(Input ip : defaultNode.getInputs())
							{
								if(ip.getEntity() != null && ip.getEntity().getElements().contains(elem))
								{
									for(AbstractElementMapping absElemMapp : ip.getMappings())
									{
										if (absElemMapp instanceof ElementMapping)
										{
											if (!(absElemMapp instanceof InputMapping))
											{
												ElementMapping elementMapping = (ElementMapping) absElemMapp;
												if(elementMapping.getSourceName().equals(elem.getName()))
													return elementMapping.getTargetName();
												
											}
										}
									}
									// only the first input containing the element is considered
									break;
								}
							}
						}
					}
					
					if(property.equals(LABEL))
					{
						if(!Util.isSharedAttribute(elem) )
						{
							ViewNode defaultNode = Util.getDefaultNode(elem);
							for(Input ip : defaultNode.getInputs())
							{
								if(ip.getEntity() != null && ip.getEntity().getElements().contains(elem))
								{
									for(AbstractElementMapping absElemMapp : ip.getMappings())
									{
										if (absElemMapp instanceof ElementMapping)
										{
											if (!(absElemMapp instanceof InputMapping))
											{
												ElementMapping elementMapping = (ElementMapping) absElemMapp;
												if(elementMapping.getSourceName().equals(elem.getName()) && (elementMapping.getTargetEndUserTexts()!=null)  && (elementMapping.getTargetEndUserTexts().getLabel()!=null))
												{
													return elementMapping.getTargetEndUserTexts().getLabel();
												}
												
											}
										}
									}
									// only the first input containing the element is considered
									break;
								}
							}
							// Columns that are not shared attributes and have no mapping label
							// show an empty label.
							return "";
						}
					}
	
				}
				return "";
			}
			
			

			/**
			 * Returns True if the property (column header) can be modified; False otherwise. 
			 */ 
			public boolean canModify(Object element, String property) 
			{
				// Every edit is refused in read-only mode and for element proxies.
				if (readOnly)
				{
					return false;
				}
				
					
				if (element instanceof ElementProxy)
					return false;
				
				if (element instanceof Element)
				{
					Element elem = (Element)element;

					if(property.equals(VARIABLE))
					{
						// Hidden elements cannot take a variable; for shared attributes exclusion
						// in the containing input decides hiddenness, the last containing input
						// winning.
						if(elem.isHidden())
						{
							return false;
						}
						
						boolean isHidden = elem.isHidden();
	
						if(Util.isSharedAttribute(elem))
						{
							ViewNode defaultNode = Util.getDefaultNode(elem);
							for(Input input : defaultNode.getInputs())
							{
								if(input.getEntity() != null && input.getEntity().getElements().contains(elem))
								{
									if(input.getExcludedElementNames().contains(elem.getName()))
										isHidden = true;
									else
										isHidden = false;
								}
							}
						}
						if ((elem.eContainer() instanceof ViewNode) && Util.isAttribute(elem))
						{
							ColumnView columnView = (ColumnView) input;
							if(!isHidden)
							{
								// With SP12 the list holds the blank entry, variables without
								// hierarchy, and hierarchy variables that are free or hold this
								// element.
								if(FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(context.getConnection()))
								{
									List<Object> listofVariable = new ArrayList<Object>();
									for(Parameter param : columnView.getParameters())
									{
										if(param instanceof Variable)
										{
											if(!listofVariable.contains("                      "))
												listofVariable.add("                      ");
											
											if(((Variable) param).getHierarchy() == null)
											{
												listofVariable.add(param);
											}
											else if(((Variable) param).getAssignedElements().size() == 0 || ((Variable) param).getAssignedElements().contains(elem))
											{
												listofVariable.add(param);
											}
										}
									}
									if(variableComboCellEditor2 != null)
										variableComboCellEditor2.setInput(listofVariable);
									return true;
								}
								else
								{
									// Otherwise the full parameter list is set when any Variable
									// exists; the content provider filters it.
									for(Parameter var : columnView.getParameters())
									{
										if(var instanceof Variable)
										{
											if(variableComboCellEditor2 != null)
												variableComboCellEditor2.setInput(columnView.getParameters());
											return true;
										}
									}
								}
							}
							else
							{
								// An excluded element that a variable holds gets only the blank
								// entry, so its assignment can be cleared.
								for(Parameter var : columnView.getParameters())
								{
									if(var instanceof Variable)
									{
										if(((Variable) var).getAssignedElements().contains(elem))
										{
											if(variableComboCellEditor2 != null)
											variableComboCellEditor2.setInput("                      ");
										return true;
										}
									}
								}
							}
						}
					}

					if(property.equals(ALIAS_NAME))
					{
						// Alias name and alias label need a visible shared attribute that is not a
						// proxy.
						if(!Util.isSharedAttribute(elem) || elem.isHidden() || elem instanceof ElementProxy)
						{
							return false;
						}
						else
						{
							return true;
						}
					}
					if(property.equals(ALIAS_LABEL))
					{
						if(!Util.isSharedAttribute(elem) || elem.isHidden() || elem instanceof ElementProxy)
						{
							return false;
						}
						else
						{
							return true;
						}
					}
					
					if(property.equals(LABEL))
					{
						// Labels of non-shared columns are editable when the first input
						// containing them has a mapping for their name.
						if(!Util.isSharedAttribute(elem))
						{
							ViewNode defaultNode = Util.getDefaultNode(elem);
							for(Input ip : defaultNode.getInputs())
							{
								if(ip.getEntity() != null && ip.getEntity().getElements().contains(elem))
								{
									for(AbstractElementMapping absElemMapp : ip.getMappings())
									{
										if (absElemMapp instanceof ElementMapping)
										{
											if (!(absElemMapp instanceof InputMapping))
											{
												ElementMapping elementMapping = (ElementMapping) absElemMapp;
												if(elementMapping.getSourceName().equals(elem.getName()))
												{
													return true;
												}
											}
										}
									}
									// only the first input containing the element is considered
									break;
								}
							}
							return false;
						}
					}

				}
				return false;
			}
		});
				
		
	}

	/**
	 * Returns the alias label of the first matching mapping with end-user texts, or null when the
	 * view is neither analytic nor a star join, the element is not shared, or no such mapping
	 * exists; modify uses null to decide whether the alias name also becomes the label.
	 */
	private String getSharedAliasLabel(Element element) {
		if ((Util.isAnalyticView((ColumnView) input) || Util.isStarJoin((ColumnView) input)) && Util.isSharedAttribute(element)) {
			for (Input ip : ((ColumnView) input).getDefaultNode().getInputs()) {
				if (ip.getEntity() != null && ip.getEntity().getElements().contains(element)) {
					for (AbstractElementMapping abstractElementMapping : ip.getMappings()) {
						if (abstractElementMapping instanceof ElementMapping && !(abstractElementMapping instanceof InputMapping)) {
							ElementMapping mapping = (ElementMapping) abstractElementMapping;
							if (mapping.getSourceName().equals(element.getName()) && mapping.getTargetEndUserTexts() != null) {
								return mapping.getTargetEndUserTexts().getLabel();
							}
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Create a Toolbar for the shared view
	 */
	private void createSharedToolbar(Composite composite) {

		// Same layout as the local toolbar: filter on the left, tool items on the right.
		GridLayout layout = new GridLayout(2, false);

		layout.marginLeft = -5;
		layout.marginRight = -5;
		layout.marginBottom = -5;
		layout.marginTop = -5;

		composite.setLayout(layout);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		Composite filterComposite = new Composite(composite, SWT.NONE);
		filterComposite.setLayout(new GridLayout(2, false));

		Label label = new Label(filterComposite, SWT.NONE);
		label.setText(Messages.SHOW_XFLD + ":");

		// add combo box
		elementTypesTab2 = new Combo(filterComposite, 2600);
		elementTypesTab2.setLayoutData(new GridData(80, SWT.DEFAULT));

		// The filter starts at All while the combo is still empty; updateSharedElementCombo later
		// fills the combo and replaces this filter.
		final SharedElementFilter filter = new SharedElementFilter();
		filter.setFilterString(Messages.ALL_XTXT);
		tableViewer2.setFilters(new ViewerFilter[] { filter });
		elementTypesTab2.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				filter.setFilterString(elementTypesTab2.getItem(elementTypesTab2.getSelectionIndex()));

				tableViewer2.refresh();

			}
		});

		// creating tool items
		Composite buttonComposite = new Composite(composite, SWT.NONE);
		buttonComposite.setLayoutData(new GridData(SWT.END, SWT.CENTER, true, true));
		buttonComposite.setLayout(new RowLayout());

		ToolBar toolBar = new ToolBar(buttonComposite, SWT.FLAT);

		// Semantics in the shared table are for viewing: the tooltip says so, and the dialog opens
		// for attributes only.
		this.semanticTypeShared = new ToolItem(toolBar, SWT.NONE);
		this.semanticTypeShared.setToolTipText(Messages.VIEW_SEMANTICS_XTXT);
		this.semanticTypeShared.setImage(FrameworkIcons.Small.getProperties(true));
		this.semanticTypeShared.setEnabled(false);
		this.semanticTypeShared.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				TableItem[] selection;

				if ((selection = tableViewer2.getTable().getSelection()).length != 0) {

					TableItem tableItem = selection[0];
					Element selectedElement = (Element) tableItem.getData();

					// open semantic type dialog only for dimensions

					if (Util.isAttribute(selectedElement)) {
						SemanticTypeDialog dialog = new SemanticTypeDialog(Display.getCurrent().getActiveShell(), selectedElement, context);
						dialog.create();
						dialog.open();
					}
				}

			}
		});

		// Where used runs for the first selected shared row.
		this.whereUsedShared = new ToolItem(toolBar, SWT.NONE);
		this.whereUsedShared.setToolTipText(Messages.WHERE_USED_XTXT);
		this.whereUsedShared.setImage(FrameworkIcons.Small.getSearchReferences(true));
		this.whereUsedShared.setEnabled(false);
		this.whereUsedShared.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				TableItem[] selection;

				if ((selection = tableViewer2.getTable().getSelection()).length != 0) {

					TableItem tableItem = selection[0];
					Element selectedElement = (Element) tableItem.getData();

					ImpactAnalysisAction act = new ImpactAnalysisAction(selectedElement, context);

					act.run();
				}

			}
		});

		// Create variable in the shared table requires Util.isSP6ModelerFeatureSupported, and the
		// tab order is set only in that case.
		if (Util.isSP6ModelerFeatureSupported(context)) {
			createVariableShared = new ToolItem(toolBar, SWT.PUSH);
			createVariableShared.setToolTipText(Messages.CREATE_VARIABLE_APPLY_FILTER_XTXT);
			createVariableShared.setImage(FrameworkIcons.Small.getInsertFilter(true));
			createVariableShared.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {

					for (TableItem tableItem : tableViewer2.getTable().getSelection()) {

						// One variable per selected row, as in the local table.
						createVariable((Element) tableItem.getData());

					}

					updateTableViewerSelection(tableViewer2);

				}
			});

			createVariableShared.setEnabled(false);

			composite.setTabList(new Control[] { filterComposite, buttonComposite });
		}

	}

	/**
	 * Label provider for the result table columns
	 *
	 *
	 * Returns text for a specific column index
	 */
	class ColumnPaneLabelProvider extends LabelProvider implements ITableLabelProvider, ITableColorProvider {

		private static final String CLOSE_BRACKET = ")"; //$NON-NLS-1$
		private static final String OPEN_BRACKET = "("; //$NON-NLS-1$

		/**
		 * Picks the column layout used by the analytic or star join branch, and which fallback
		 * icon getSharedAttributeImage returns.
		 *
		 * Starts false. Columns 4 to 11 choose between the shared-attribute and ordinary layouts
		 * by this flag, while columns 2 and 3 ask Util.isSharedAttribute(element) directly.
		 */
		boolean isSharedAttribute = false;

		public ColumnPaneLabelProvider() {
		}

		public ColumnPaneLabelProvider(boolean isSharedAttribute) {
			this.isSharedAttribute = isSharedAttribute;
		}

		/** Column Labels Image */
		@SuppressWarnings("boxing")
		@Override
		public Image getColumnImage(Object object, int columnIndex) {

			// The pane input is the default view; a row whose node belongs to a ColumnView uses
			// that view instead, which for shared rows is the source view.
			ColumnView view = (ColumnView) input;

			if (object instanceof Element) {

				Element element = (Element) object;

				if (element.eContainer().eContainer() instanceof ColumnView) {
					view = (ColumnView) element.eContainer().eContainer();
				}

				// Indexes 0, 2 and 10 are handled here for every layout, other indexes in the
				// layout switches below. The key and hidden columns got their own label providers
				// in setInput, and those draw them instead of this one.
				switch (columnIndex) {

				// icons for the marker column, including the error end-point marker
				case 0:

					/* Marker Column */
					Image image = null;

					// Marker icon by kind: exception aggregation, calculated attribute or measure,
					// restricted measure, key attribute in attribute views and dimensions only,
					// attribute, then measure; other rows have none so far.
					if (Util.isExceptionAggregation(element)) {
						image = FrameworkIcons.Small.getCounter(true);
					} else {
						if (Util.isCalculatedColumn(element)) {
							if (Util.isAttribute(element)) {
								image = FrameworkIcons.Small.getCalculatedAttribute(true);
							} else {
								image = FrameworkIcons.Small.getCalculatedMeasure(true);
							}
						} else if (Util.isRestrictedColumn(element)) {
							image = FrameworkIcons.Small.getRestrcitedMeasure(true);
						} else if (((Util.isAttributeView(view) || (view.getDataCategory() != null && view.getDataCategory().equals(DataCategory.DIMENSION))) && Util.isKeyAttribute(element))) {
							image = FrameworkIcons.Small.getKeyAttribute(true);
						} else if (Util.isAttribute(element)) {
							image = FrameworkIcons.Small.getAttribute(true);
						} else if (Util.isMeasure(element)) {
							image = FrameworkIcons.Small.getMeasure(true);
						}
					}

					// end-point error marker
					NavigationBusinessObject errorNavigationObject = NavigationHelper.getNavigationObjectFromViewContext(context);

					// A navigation error on an element with the same name returns the error
					// overlay at once, skipping the proxy and comment overlays.
					if (errorNavigationObject != null && element instanceof Element) {

						EObject errorEObject = errorNavigationObject.getErrorEObject();

						if (errorEObject instanceof Element) {

							Element errorObjElement = (Element) errorEObject;

							if (errorObjElement.getName() != null && element.getName() != null && errorObjElement.getName().equals(element.getName())) {
								return NavigationHelper.getErrorOverlayImage(image);
							}
						}

					}

					// The Element is a reference
					Element basedOn = Util.isBasedOnElementProxy(element, (ColumnView) input, context);

					// errors in the shared view
					if (basedOn != null) {
						// if the current element has no icon (or if based on an element with error we display the same as we display the icon of shared
						// attrib)
						if (image == null) {
							// Rows based on an element proxy get the fallback icon when they have
							// none, with a warning overlay while the view loads and an error
							// overlay otherwise.
							image = getSharedAttributeImage();
						}

						if (context.isLoading()) {
							image = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] { null, null, Images.IMAGES_OVR16.WARNING, null });
						} else {
							image = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] { null, null, Images.IMAGES_OVR16.ERROR, null });
						}

					} else if (context != null && context.getConnection() == null) {

						// Without a connection the icon is replaced by the fallback icon.
						image = getSharedAttributeImage();

					}

					// A non-blank comment adds the notes overlay to whatever icon was chosen.
					if (element.getEndUserTexts() != null && element.getEndUserTexts().getComment() != null && !element.getEndUserTexts().getComment().getText().trim().isEmpty()) {
						image = Images.getOverlayImage(image, new Images.IMAGES_OVR16[] { Images.IMAGES_OVR16.NOTES_OVERLAY, null, null, null });
					}

					return image;

				// attribute data type
				case 2:
					// Data type icon next to the name, chosen by primitive type; spatial types are
					// tested last and through the element.
					if ((element.getInlineType() != null) && (element.getInlineType().getPrimitiveType() != null)) {

						PrimitiveType primitiveType = element.getInlineType().getPrimitiveType();

						if (Util.isNumeric(primitiveType)) {
							return FrameworkIcons.DataTypes.getNumeric(true);
						} else if (Util.isDate(primitiveType)) {
							return FrameworkIcons.DataTypes.getDate(true);
						} else if (Util.isTime(primitiveType)) {
							return FrameworkIcons.DataTypes.getTime(true);
						} else if (Util.isTimeStamp(primitiveType)) {
							return FrameworkIcons.DataTypes.getDateTime(true);
						} else if (Util.isString(primitiveType)) {
							return FrameworkIcons.DataTypes.getString(true);
						} else if (Util.isClob(primitiveType)) {
							return FrameworkIcons.DataTypes.getBlob(true);
						} else if (Util.isSpatialDataType(element)) {
							return FrameworkIcons.DataTypes.getSpatial(true);
						}
					}

					break;

				// engine of the view the shared attribute comes from
				case 10:

					// Source engine icon for shared attributes, from the execution hints of the
					// view that holds the element.
					if (Util.isSharedAttribute(element)) {
						if (view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN))
							return FrameworkIcons.Small.getDimension(true);
						else if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP))
							return FrameworkIcons.Small.getCube(true);
						else if (view.getExecutionHints().getEngine().equals(ColumnEngine.CALC))
							return FrameworkIcons.Small.getCalculatedScenario(true);
					}

					break;

				}

				// Attribute views: index 5 is the label mapping column, showing the label
				// element's data type.
				if (Util.isAttributeView((ColumnView) input)) {
					switch (columnIndex) {
					// label column data type
					case 5:

						// element column
						if ((element.getLabelElement() != null) && (element.getLabelElement().getInlineType() != null) && (element.getLabelElement().getInlineType().getPrimitiveType() != null)) {

							PrimitiveType primitiveType = element.getLabelElement().getInlineType().getPrimitiveType();

							if (Util.isNumeric(primitiveType)) {
								return FrameworkIcons.DataTypes.getNumeric(true);
							} else if (Util.isDate(primitiveType)) {
								return FrameworkIcons.DataTypes.getDate(true);
							} else if (Util.isTime(primitiveType)) {
								return FrameworkIcons.DataTypes.getTime(true);
							} else if (Util.isTimeStamp(primitiveType)) {
								return FrameworkIcons.DataTypes.getDateTime(true);
							} else if (Util.isString(primitiveType)) {
								return FrameworkIcons.DataTypes.getString(true);
							} else if (Util.isClob(primitiveType)) {
								return FrameworkIcons.DataTypes.getBlob(true);
							} else if (Util.isSpatialDataType(element)) {
								return FrameworkIcons.DataTypes.getSpatial(true);
							}
						}

						break;
					}

				} else {
					// Shared layout: 8 is the variable column, 9 the label mapping column.
					if ((Util.isAnalyticView((ColumnView) input) || Util.isStarJoin((ColumnView) input)) && isSharedAttribute) {
						switch (columnIndex) {
						// variable column
						case 8:

							// Variable icon: the hierarchy filter icon when the holding variable
							// has a hierarchy and its reference element, typeOfElement or else the
							// external one, is this element; the plain filter icon for other
							// assignments; the grey icon for unassigned attributes. Example: V1
							// holds the column, has a hierarchy and a typeOfElement equal to it,
							// giving the hierarchy filter icon.
							if (Util.isAttribute(element) && !Util.isRestrictedColumn(element)) {

								for (Parameter variable : ((ColumnView) input).getParameters()) {
									if (variable instanceof Variable) {
										Variable newVariable = (Variable) variable;
										for (Object assigned : newVariable.getAssignedElements()) {
											Element elementAssigned = (Element) assigned;
											Element tempElement = null;
											if (newVariable.getTypeOfElement() != null) {
												tempElement = newVariable.getTypeOfElement();
											} else if (newVariable.getExternalTypeOfElement() != null) {
												tempElement = newVariable.getExternalTypeOfElement();
											}
											if (elementAssigned.equals(element)) {
												if (tempElement != null && elementAssigned.equals(tempElement) && newVariable.getHierarchy() != null)
													return FrameworkIcons.Small.getFilterHierarchy(true);
												else
													return FrameworkIcons.Small.getFilter(true);

											}
										}
									}
								}

								return filterImage_gray;
							}

							break;
						// label column data type
						case 9:
							// element column
							if ((element.getLabelElement() != null) && (element.getLabelElement().getInlineType() != null) && (element.getLabelElement().getInlineType().getPrimitiveType() != null)) {

								PrimitiveType primitiveType = element.getLabelElement().getInlineType().getPrimitiveType();

								if (Util.isNumeric(primitiveType)) {
									return FrameworkIcons.DataTypes.getNumeric(true);
								} else if (Util.isDate(primitiveType)) {
									return FrameworkIcons.DataTypes.getDate(true);
								} else if (Util.isTime(primitiveType)) {
									return FrameworkIcons.DataTypes.getTime(true);
								} else if (Util.isTimeStamp(primitiveType)) {
									return FrameworkIcons.DataTypes.getDateTime(true);
								} else if (Util.isString(primitiveType)) {
									return FrameworkIcons.DataTypes.getString(true);
								} else if (Util.isClob(primitiveType)) {
									return FrameworkIcons.DataTypes.getBlob(true);
								} else if (Util.isSpatialDataType(element)) {
									return FrameworkIcons.DataTypes.getSpatial(true);
								}
							}

						}

					} else {
						// Local layout of other views: 8 label mapping type, 5 double count
						// warning, 6 variable icon.
						switch (columnIndex) {
						// label column data type
						case 8:

							// element column
							if ((element.getLabelElement() != null) && (element.getLabelElement().getInlineType() != null) && (element.getLabelElement().getInlineType().getPrimitiveType() != null)) {

								PrimitiveType primitiveType = element.getLabelElement().getInlineType().getPrimitiveType();

								if (Util.isNumeric(primitiveType)) {
									return FrameworkIcons.DataTypes.getNumeric(true);
								} else if (Util.isDate(primitiveType)) {
									return FrameworkIcons.DataTypes.getDate(true);
								} else if (Util.isTime(primitiveType)) {
									return FrameworkIcons.DataTypes.getTime(true);
								} else if (Util.isTimeStamp(primitiveType)) {
									return FrameworkIcons.DataTypes.getDateTime(true);
								} else if (Util.isString(primitiveType)) {
									return FrameworkIcons.DataTypes.getString(true);
								} else if (Util.isClob(primitiveType)) {
									return FrameworkIcons.DataTypes.getBlob(true);
								} else if (Util.isSpatialDataType(element)) {
									return FrameworkIcons.DataTypes.getSpatial(true);
								}
							}

							break;
						// aggregation double count warning
						case 5:
							// The client column shows a warning icon for COUNT in both
							// aggregations.
							if (isPresentAggregationDoubleCount(element)) {
								Image warningImage = FrameworkIcons.Small.getWarning(true);
								return warningImage;
							}
							break;
						// variable column
						case 6:

							if (Util.isAttribute(element) && !Util.isRestrictedColumn(element)) {

								for (Parameter newVar : ((ColumnView) input).getParameters()) {

									if (newVar instanceof Variable) {

										Variable variable = (Variable) newVar;

										for (Object assigned : variable.getAssignedElements()) {

											Element elementAssigned = (Element) assigned;

											Element tempElement = null;
											if (variable.getTypeOfElement() != null) {
												tempElement = variable.getTypeOfElement();
											} else if (variable.getExternalTypeOfElement() != null) {
												tempElement = variable.getExternalTypeOfElement();
											}

											if (elementAssigned.equals(element)) {
												if (tempElement != null && elementAssigned.equals(tempElement) && variable.getHierarchy() != null)
													return FrameworkIcons.Small.getFilterHierarchy(true);
												else
													return FrameworkIcons.Small.getFilter(true);

											}
										}

									}
								}

								return filterImage_gray;
							}

							break;
						}
					}
				}

			}

			// No icon for other indexes or non-Element rows.
			return null;
		}

		/**
		 * Fallback icon: the attribute icon in the shared table, the generic column icon in the
		 * local one.
		 */
		private Image getSharedAttributeImage() {
			Image image;
			if (isSharedAttribute) {
				image = FrameworkIcons.Small.getAttribute(true);
			} else {
				image = FrameworkIcons.Small.getColumnIcon(true);
			}
			return image;
		}

		/**
		 * Returns column text for specified column index
		 */
		@Override
		public String getColumnText(Object object, int columnIndex) {
			// Text per column index. The first switch returns only for its own cases, and a break
			// passes the index on to the layout switches below, so index 4, for example, is tried
			// as alias name first and as engine aggregation later.
			if (object == null || !(object instanceof Element))
				return "";
			if (object instanceof Element) {
				Element element = (Element) object;
				String eleName = element.getName();
				switch (columnIndex) {
				case 2: {
					/* Primitive Attribute Name */
					if (Util.isSharedAttribute(element)) {
						ViewNode defaultNode = null;
						IWorkbenchPage page = ViewUIActivator.getDefault()
								.getWorkbench().getActiveWorkbenchWindow()
								.getActivePage();
						if (page != null) {
							IEditorPart editor = page.getActiveEditor();
							if (editor instanceof ViewMultiPageEditor) {
								ViewEditor viewEditor = ((ViewMultiPageEditor) editor)
										.getActiveViewEditor();
								ColumnView view = viewEditor.getView();
								if (view != null) {
									defaultNode = view.getDefaultNode();
								}
							}
						}
						if (defaultNode != null) {
							for (Input input : defaultNode.getInputs()) {
								if (input.getEntity() != null
										&& input.getEntity().getElements()
										.contains(element)) {
									String aliasName = Util
											.getSharedAttributeAliasName(
													eleName, input, true);
									if (aliasName != null) {
										return aliasName;
									}
								}

							}
						}
					}
					return eleName;
				}
				case 3: {
					/* Attribute Description */
					String labelString = null;
					EndUserTexts endUserTexts = element
							.getEndUserTexts();
					if (endUserTexts != null
							&& endUserTexts.getLabel() != null) {
						labelString = endUserTexts.getLabel();
					}
					// Shared attributes append each matching mapping's non-blank label in
					// parentheses. Example: label Region and mapping label Sales region give
					// Region(Sales region).
					if (Util.isSharedAttribute(element)) {
						ViewNode defaultNode = null;
						IWorkbenchPage page = ViewUIActivator.getDefault()
								.getWorkbench().getActiveWorkbenchWindow()
								.getActivePage();
						if (page != null) {
							IEditorPart editor = page.getActiveEditor();
							if (editor instanceof ViewMultiPageEditor) {
								ViewEditor viewEditor = ((ViewMultiPageEditor) editor)
										.getActiveViewEditor();
								ColumnView view = viewEditor.getView();
								if (view != null) {
									defaultNode = view.getDefaultNode();
								}
							}
						}
						if (defaultNode != null) {
							for (Input input : defaultNode.getInputs()) {
								if (input.getEntity() != null
										&& input.getEntity().getElements()
										.contains(element)) {
									for (AbstractElementMapping abstractElementMapping : input
											.getMappings()) {
										if (abstractElementMapping instanceof ElementMapping) {
											ElementMapping mapping = (ElementMapping) abstractElementMapping;
											if (mapping.getSourceName()
													.equals(eleName)
													&& mapping
													.getTargetEndUserTexts() != null
													&& mapping
													.getTargetEndUserTexts()
													.getLabel() != null
													&& !mapping
													.getTargetEndUserTexts()
													.getLabel().trim()
													.isEmpty()) {
												labelString = labelString
														+ "(" + mapping.getTargetEndUserTexts().getLabel() + ")";
											}
										}
									}

								}
							}
						}
					}
					if (labelString != null)
						return labelString;
				}
				break;
				case 4: {
					String elementName = null;
					// Shared table alias name, shown only when it differs from the source name.
					if ((Util.isAnalyticView((ColumnView) input) || Util
							.isStarJoin((ColumnView) input))
							&& isSharedAttribute) {
						for (Input ip : ((ColumnView) input).getDefaultNode()
								.getInputs()) {
							if (ip.getEntity() != null
									&& ip.getEntity().getElements()
									.contains(element)) {
								for (AbstractElementMapping abstractElementMapping : ip
										.getMappings()) {
									if (abstractElementMapping instanceof ElementMapping
											&& !(abstractElementMapping instanceof InputMapping)) {
										ElementMapping mapping = (ElementMapping) abstractElementMapping;
										boolean isDescColumn = false;
										String sourceName = eleName;
										// In analytic views a .description column is matched by
										// its base name. Example: REGION.description with mapping
										// REGION to AREA shows AREA.description, while a mapping
										// that keeps the name shows nothing here.
										if (Util
												.isAnalyticView((ColumnView) input)
												&& eleName
												.endsWith(".description")) {
											sourceName = eleName
													.substring(
															0,
															eleName.lastIndexOf(".description"));
											isDescColumn = true;

										}
										if (mapping.getSourceName().equals(
												sourceName)) {
											if (isDescColumn
													&& Util.isAnalyticView((ColumnView) input)) {
												if (!mapping.getSourceName()
														.equals(mapping
																.getTargetName()))
													return mapping
															.getTargetName()
															+ ".description";
											} else {
												elementName = mapping
														.getTargetName();
												// A renamed mapping returns its target, or the
												// element name when the target is null.
												if (!mapping
														.getSourceName()
														.equals(elementName)) {
													return elementName == null ? eleName
															: elementName;
												}
											}
										}
									}
								}
							}
						}

					}

				}
				break;
				case 5: {
					// Alias label of the shared table, from the first mapping with end-user texts.
					if ((Util.isAnalyticView((ColumnView) input) || Util
							.isStarJoin((ColumnView) input))
							&& isSharedAttribute) {
						for (Input ip : ((ColumnView) input).getDefaultNode()
								.getInputs()) {
							if (ip.getEntity() != null
									&& ip.getEntity().getElements()
									.contains(element)) {
								for (AbstractElementMapping abstractElementMapping : ip
										.getMappings()) {
									if (abstractElementMapping instanceof ElementMapping
											&& !(abstractElementMapping instanceof InputMapping)) {
										ElementMapping mapping = (ElementMapping) abstractElementMapping;
										if (mapping.getSourceName().equals(
												eleName)) {
											if (mapping
													.getTargetEndUserTexts() != null) {
												return mapping
														.getTargetEndUserTexts()
														.getLabel();
											}
										}
									}
								}
							}
						}

					}

				}
				break;
				case 7: {
					/* Semantic Type */
					if (!isSharedAttribute) {
						if (!Util
								.isAttributeView((ColumnView) input)
								&& element != null
								&& element.getInlineType() != null
								&& element.getInlineType().getSemanticType() != null
								&& !element.getInlineType().getSemanticType()
								.getName().equalsIgnoreCase("empty")) {
							return getSemanticType(element.getInlineType()
									.getSemanticType());
						}
					}
				}
				break;
				case 10: {
					/* External Type of Element */
					if (!isSharedAttribute
							&& Util.isAttribute(element)) {

						if (element.getExternalTypeOfElement() != null) {
							Element el = element
									.getExternalTypeOfElement();
							if (el != null
									&& el.eContainer() instanceof Entity) {
								Entity entity = (Entity) el
										.eContainer();
								String authoringSchemaName = entity
										.getAuthoringSchemaName();
								String physicalSchemaName = entity
										.getPhysicalSchemaName();
								String packageName = entity
										.getNameQualifier();
								String entityName = entity.getName();

								try {
									// For an element of a catalog entity the schema part is
									// authoringSchemaName(physicalSchemaName) when the authoring
									// schema differs from the package, else the package, and the
									// element name follows after a dot.
									if (authoringSchemaName != null
											&& !authoringSchemaName
											.equals(packageName)) {
										return FullQualifiedName
												.createForCatalogObject(
														authoringSchemaName
														+ "("
														+ physicalSchemaName
														+ ")",
														entityName)
														.getFullQualifiedName()
														+ "."
														+ element
														.getExternalTypeOfElement()
														.getName();
									} else {
										return FullQualifiedName
												.createForCatalogObject(
														packageName,
														entityName)
														.getFullQualifiedName()
														+ "."
														+ element
														.getExternalTypeOfElement()
														.getName();
									}
								} catch (InvalidInputException e) {
									ViewUIActivator.getLogger().log(
											e.getMessage(), e);
									// A name that FullQualifiedName rejects is logged and leaves
									// the cell empty.
									break;
								}
							}
							// Elements of another view's node are named by that view's repository
							// name plus the element name.
							if (el != null
									&& el.eContainer() instanceof ViewNode) {
								ViewNode vNode = (ViewNode) el
										.eContainer();

								if (vNode != null
										&& vNode.eContainer() instanceof ColumnView) {
									ColumnView cView = (ColumnView) vNode
											.eContainer();

									String packageName = cView
											.getNameQualifier();
									String viewName = cView.getName();

									try {
										return FullQualifiedName
												.createForRepositoryObject(
														packageName,
														viewName, null)
														.getFullQualifiedName()
														+ "."
														+ element
														.getExternalTypeOfElement()
														.getName();
									} catch (InvalidInputException e) {
										ViewUIActivator.getLogger().log(
												e.getMessage(), e);
									}
								}

							}
						} else {
							try {
								// A typeOfElement with another name is shown as an element of the
								// current view, qualified with the package and name read at
								// construction.
								if(element != null && element.getTypeOfElement() != null
										&& !(element.getTypeOfElement().getName().equals(element.getName()))){
									return FullQualifiedName
											.createForRepositoryObject(
													currentPackageName,
													currentViewName,
													null)
													.getFullQualifiedName()
													+ "." + element.getTypeOfElement().getName();
								}
							} catch (InvalidInputException e) {
								ViewUIActivator.getLogger().log(
										e.getMessage(), e);
							}
						}

					}

				}
				break;
				case 11: {
					/* Conversion Routines */
					if (!isSharedAttribute
							&& Util.isAttribute(element)) {
						String conversionFunctions = "";
						if (element.getInternalExternalConversion() != null) {
							if (element.getInternalExternalConversion()
									.getConvertToExternalFunction() != null)
								conversionFunctions = element
								.getInternalExternalConversion()
								.getConvertToExternalFunction();
							if (element.getInternalExternalConversion()
									.getConvertToInternalFunction() != null) {
								if (!conversionFunctions.isEmpty()) {
									conversionFunctions = conversionFunctions
											+ ","
											+ element
											.getInternalExternalConversion()
											.getConvertToInternalFunction();
								} else {
									conversionFunctions = element
											.getInternalExternalConversion()
											.getConvertToInternalFunction();
								}

							}
						}
						return conversionFunctions;
					}

				}
				break;

				}
				// Shared layout: 9 label mapping name, 11 source view.
				if ((Util.isAnalyticView((ColumnView) input)
						|| Util.isStarJoin((ColumnView) input))
						&& isSharedAttribute) {
					switch (columnIndex) {
					case 9: {
						if (element.getLabelElement() != null)
							return element.getLabelElement().getName();
					}
					break;
					case 11: {
						// The source is the first ColumnView input, across all view nodes, that
						// contains the element: its repository name when it has a qualifier, else
						// its plain name.
						if (Util.isSharedAttribute(element)) {
							ColumnView view = (ColumnView) ColumnsPane.this.getInput();
							for (ViewNode node : view.getViewNodes()) {
								for (Input ip : node.getInputs()) {
									if (ip.getEntity() != null
											&& ip.getEntity() instanceof ColumnView) {
										ColumnView columnView = (ColumnView) ip
												.getEntity();
										if (columnView.getElements().contains(
												element)) {
											if (columnView.getNameQualifier() != null) {
												try {
													return FullQualifiedName
															.createForRepositoryObject(
																	columnView
																	.getNameQualifier(),
																	columnView
																	.getName(),
																	null)
																	.getFullQualifiedName();
												} catch (InvalidInputException e) {
													ViewUIActivator
													.getLogger()
													.log(e.getMessage(),
															e);
												}
											} else {
												return columnView.getName();
											}
										}
									}
								}
							}
						}
					}
					break;
					}
				}
				// Attribute view layout: 4 semantics, 5 label mapping, 7 conversion.
				if (Util.isAttributeView((ColumnView) input)) {
					switch (columnIndex) {
					case 4: {
						if (element != null
								&& element.getInlineType() != null
								&& element.getInlineType()
								.getSemanticType() != null
								&& !element
								.getInlineType()
								.getSemanticType()
								.getName()
								.equalsIgnoreCase(
										"empty")) {
							return getSemanticType(element
									.getInlineType()
									.getSemanticType());
						}
					}
					break;
					case 5: {
						if (element.getLabelElement() != null)
							return element.getLabelElement().getName();
					}
					break;
					case 7: {
						/* Conversion Routines */
						if (Util.isAttribute(element)) {
							String conversionFunctions = "";
							if (element.getInternalExternalConversion() != null) {
								if (element.getInternalExternalConversion()
										.getConvertToExternalFunction() != null)
									conversionFunctions = element
									.getInternalExternalConversion()
									.getConvertToExternalFunction();
								if (element.getInternalExternalConversion()
										.getConvertToInternalFunction() != null) {
									if (!conversionFunctions.isEmpty()) {
										conversionFunctions = conversionFunctions
												+ ","
												+ element
												.getInternalExternalConversion()
												.getConvertToInternalFunction();
									} else {
										conversionFunctions = element
												.getInternalExternalConversion()
												.getConvertToInternalFunction();
									}

								}
							}
							return conversionFunctions;
						}
					}
					break;
					}
				} else if (!Util.isAnalyticView((ColumnView) input)
						&& !Util.isStarJoin((ColumnView) input)
						|| !isSharedAttribute) {
					switch (columnIndex) {
					case 4: {

						// Computing this cell's text also sets column widths and headers: a double
						// count shows the client column and names the engine column, and
						// calculation views show the engine column only with an Aggregation
						// default node or a star join.
						if (isAggregationDoubleCount(element)) {
							showClientAggregationColumn();
							engineAggregationCol.getColumn().setText(ENGINE_AGGREGATION);
							engineAggregationCol.getColumn().setWidth(120);
						} else if (Util.isCalcView(context.getView())) {
							if ((context.getView()
									.getDefaultNode() instanceof Aggregation) || Util.isStarJoin(context.getView())) {
								showEngineAggregationColumn();
							} else {
								hideEngineAggregationColumn();
							}
						}

						// Text: Count for COUNT in analytic views, a fixed Count Distinct for
						// exception aggregations, Formula for calculated non-restricted columns
						// whose engine is not NONE, otherwise the engine value when both
						// aggregations are set and not NONE.
						if(Util.isAnalyticView(context.getView())&& AggregationBehavior.COUNT.equals(element.getAggregationBehavior())) {
							return getAggregationType(AggregationBehavior.COUNT);
						} else if (Util.isExceptionAggregation(element)) {
							return "Count Distinct";
						} else if (!engineAggregationCol.getColumn()
								.isDisposed()) {
							if (element.getCalculationDefinition() != null && !element.getEngineAggregation().equals(AggregationBehavior.NONE) && !Util.isRestrictedColumn(element)) {
								return getAggregationType(AggregationBehavior.FORMULA);
							} else if (element.getEngineAggregation() != null
									&& !element.getEngineAggregation()
									.equals(AggregationBehavior.NONE) && element.getAggregationBehavior()!=null
									&& !element.getAggregationBehavior()
									.equals(AggregationBehavior.NONE)) {
							
									return getAggregationType(element
											.getEngineAggregation());
								
							}
						}
					}
					break;
					case 5: {
						// Client column: shown with the AGGREGATION title for a double count,
						// hidden in calculation views with Aggregation node or star join, shown
						// with the single title in other calculation views; its text is the client
						// value unless NONE.
						if (!aggregationCol.getColumn().isDisposed()) {
							if (isAggregationDoubleCount(element)) {
								showClientAggregationColumn();
								aggregationCol.getColumn().setText(AGGREGATION);
							} else if (Util.isCalcView(context.getView())) {
								if ((context.getView()
										.getDefaultNode() instanceof Aggregation) || Util.isStarJoin(context.getView())) {
									hideClientAggregationColumn();
								} else {
									showClientAggregationColumn();
									aggregationCol.getColumn().setText(SINGLE_AGGREGATION);
								}
							}

							if (element.getAggregationBehavior() != null 
									&& !element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
								return getAggregationType(element.getAggregationBehavior());
							}
						}

					}
					break;
					case 6: {
						String elementName = null;
						if (isSharedAttribute) {
							for (Input ip : ((ColumnView) input)
									.getDefaultNode().getInputs()) {
								if (ip.getEntity() != null
										&& ip.getEntity().getElements()
										.contains(element)) {

									for (AbstractElementMapping abstractElementMapping : ip
											.getMappings()) {
										if (abstractElementMapping instanceof ElementMapping
												&& !(abstractElementMapping instanceof InputMapping)) {
											ElementMapping mapping = (ElementMapping) abstractElementMapping;
											if (mapping.getSourceName()
													.equals(eleName)) {
												elementName = mapping
														.getTargetName();
												break;

											}
										}
									}
								}
							}

						}
						if (elementName == null)
							elementName = eleName;
						// The variable declared last among those holding the element gives the
						// variable column's text.
						EList<Parameter> parameters = ((ColumnView) input)
								.getParameters();
						ListIterator<Parameter> listIterator = parameters
								.listIterator(parameters.size());
						while (listIterator.hasPrevious()) {
							Parameter parameter = (Parameter) listIterator
									.previous();
							if (parameter instanceof Variable) {
								Variable newVariable = (Variable) parameter;
								for (Element elementAssigned : newVariable
										.getAssignedElements()) {
									if (elementAssigned.equals(element)) {
										return newVariable.getName();
									}
								}
							}

						}
					}
					break;
					case 8: {
						// The label mapping column shows the label element's name.
						if (element.getLabelElement() != null)
							return element.getLabelElement().getName();
					}
					break;

					}
				} else {
					// Shared layout in analytic views and star joins: index 8 is the variable
					// column.
					switch (columnIndex) {
					case 8: {
						String elementName = null;
						if (isSharedAttribute) {
							for (Input ip : ((ColumnView) input)
									.getDefaultNode().getInputs()) {
								if (ip.getEntity() != null
										&& ip.getEntity().getElements()
										.contains(element)) {
									for (AbstractElementMapping abstractElementMapping : ip
											.getMappings()) {
										if (abstractElementMapping instanceof ElementMapping
												&& !(abstractElementMapping instanceof InputMapping)) {
											ElementMapping mapping = (ElementMapping) abstractElementMapping;
											if (mapping
													.getSourceName()
													.equals(eleName)) {
												elementName = mapping
														.getTargetName();
												break;

											}
										}
									}
								}
							}

						}
						if (elementName == null)
							elementName = eleName;
						EList<Parameter> parameters = ((ColumnView) input)
								.getParameters();
						ListIterator<Parameter> listIterator = parameters
								.listIterator(parameters.size());
						while (listIterator.hasPrevious()) {
							Parameter parameter = (Parameter) listIterator
									.previous();
							if (parameter instanceof Variable) {
								Variable newVariable = (Variable) parameter;
								for (Element elementAssigned : newVariable
										.getAssignedElements()) {
									if (elementAssigned
											.equals(element)) {
										return newVariable.getName();
									}
								}
							}
						}
					}
					break;
					}
				}

			}
			return "";
		}
		
		/**
		 * Hidden rows, and shared attributes excluded in the first input that contains them, get
		 * system color 18; every other row uses the default color.
		 */
		public Color getForeground(Object element, int columnIndex) {
			if (element instanceof Element) {
				boolean hidden = ((Element)element).isHidden();
				Element column = ((Element) element);
				if (Util.isSharedAttribute(column) && !((Element) element).isHidden()) {
					if ( input instanceof ColumnView) {
						ViewNode node = ((ColumnView)input).getDefaultNode();
						for (Input input : node.getInputs()) {
							if (input.getEntity() != null && input.getEntity().getElements().contains(column)) {
								if (input.getExcludedElementNames().contains(column.getName())) {
									hidden = true;
								} else {
									hidden = false;
								}
								break;
							}
						}
					}
				}
				if (hidden) {
					return Display.getCurrent().getSystemColor(18);
				}
			}
			return null;
		}

		public Color getBackground(Object element, int columnIndex) {
			return null;
		}

	}

	/**
	 * Runs the create-variable action prefilled for one element: the element as list entry and
	 * reference, the name VAR_ plus the element name made unique by Util.getUniqueNameInView, and
	 * that name as description. Example: REGION gives VAR_REGION unless the name is taken.
	 */
	private void createVariable(Element element) {

		CreateParameter createVariable = new CreateParameter(context, AbstractParameterType.VARIABLE, editingDomain);

		VariableDialogData dialogData = createVariable.getDialogData();

		ColumnView view = (ColumnView) input;

		dialogData.getElementList().add(element);
		dialogData.setElement(element);
		dialogData.setName(Util.getUniqueNameInView(view, "VAR_" + element.getName()));
		dialogData.setDescription(dialogData.getName());

		createVariable.run();

	}

	

	/**
	 * Null until the shared table is created.
	 */
	public TableViewer getSharedTableViewer() {
		return tableViewer2;
	}

	/**
	 * Turns a non-measure into a measure in one command; measures are left untouched.
	 */
	private void addAsMeasure(final Element element) {
		if (!Util.isMeasure(element)) {

			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MARK_AS_MEASURE_XTXT) {
				@Override
				protected void doExecute() {
					// With Util.isSP9ServerFeatureSupported the value help references are cleared,
					// which is why callers ask for confirmation first.
					if (Util.isSP9ServerFeatureSupported(context)) {						
						if (element.getExternalTypeOfElement() != null || element.getTypeOfElement() != null) {
							element.setExternalTypeOfElement(null);
							element.setTypeOfElement(null);								
						}
					}
					if (element.getLabelElement() != null) {
						element.setLabelElement(null);
					}
						// Aggregation choice: calculated columns get SUM when calculated before
						// aggregation and FORMULA otherwise, with the engine value unchanged;
						// numeric columns get SUM for both; date or time columns in calculation
						// views MIN; all others MAX. Example: a string column gets MAX, a date
						// column MIN in a calculation view and MAX elsewhere.
						if (element.getCalculationDefinition() != null) {
							if (element.isCalculateBeforeAggregation()) {
								element.setAggregationBehavior(AggregationBehavior.SUM);
							} else {
								element.setAggregationBehavior(AggregationBehavior.FORMULA);
							}
						} else if (element.getInlineType() != null && Util.isNumeric(element.getInlineType().getPrimitiveType())) {
							element.setAggregationBehavior(AggregationBehavior.SUM);
							element.setEngineAggregation(AggregationBehavior.SUM);
						} else if (element.getInlineType() != null && Util.isDateOrTime(element.getInlineType().getPrimitiveType())
								&& Util.isCalcView(context.getView())) {
							element.setAggregationBehavior(AggregationBehavior.MIN);
							element.setEngineAggregation(AggregationBehavior.MIN);
						} else {
							element.setAggregationBehavior(AggregationBehavior.MAX);
							element.setEngineAggregation(AggregationBehavior.MAX);
						}
						for (Parameter param : ((ColumnView) input).getParameters()) {
							if (param instanceof Variable) {
								Variable var = (Variable) param;
								// Matches are collected first and removed afterwards, so the list
								// is not changed while it is iterated.
								List<Element> elTobeRemoved = new ArrayList<Element>();
								for (Element assignedElement : var.getAssignedElements()) {
									if (assignedElement.equals(element)) {
										elTobeRemoved.add(assignedElement);
									}
								}
								var.getAssignedElements().removeAll(elTobeRemoved);
							}
						}
							

						ViewNode node = ((ColumnView) input).getDefaultNode();
						
						// The element leaves the key elements when it becomes a measure.
						if (node.getKeyElements().contains(element)){
							node.getKeyElements().remove(element);
						}
						
						// Restricted measures built on this element take over its new
						// aggregations.
						for (Element elementInView : node.getElements()) {
							if (Util.isRestrictedColumn(elementInView)
									&& elementInView.getCalculationDefinition().getFormula() != null) {
								if (element.getName().equals(elementInView.getCalculationDefinition().getFormula())) {
									elementInView.setAggregationBehavior(element.getAggregationBehavior());
									elementInView.setEngineAggregation(element.getEngineAggregation());
								}
							}
						}
						
						// Finally any label mapping involving the element is cleared by
						// Util.clearLabelMapping.
						Util.clearLabelMapping(element);
				}
			});
		}
	}

	private void addAsAttribute(final Element element) {
		// Runs for non-attributes and for key attributes, turning both into plain attributes:
		// aggregations NONE, currency settings cleared, semantic type unset, and the element
		// removed from the key elements.
		if (!Util.isAttribute(element) || Util.isKeyAttribute(element)) {
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MARK_AS_ATTRIBUTE_XTXT) {
				@Override
				protected void doExecute() {
					element.setAggregationBehavior(AggregationBehavior.NONE);
					element.setEngineAggregation(AggregationBehavior.NONE);
					element.setCurrencyConversion(null);
					element.setFixedCurrency(null);
					element.setUnitCurrencyElement(null);
					element.getInlineType().unsetSemanticType();

					ViewNode node = ((ColumnView) input).getDefaultNode();
					if (node.getKeyElements().contains(element)){
						node.getKeyElements().remove(element);
					}
				}
			});
		}
	}
	
	/**
	 * Two modes over the view's inline hierarchies: with isWhereUsedMode it only collects one
	 * message list per element, otherwise it removes the references and must run inside a command.
	 */
	private List<DeleteImpactStatusProvider> getImpactOnHierarchy(final ArrayList<Element> elements, final boolean isWhereUsedMode) {
		final List<DeleteImpactStatusProvider> impactList = new ArrayList<DeleteImpactStatusProvider>();
		if (context.getView().getInlineHierarchies() != null) {
			for (final Element element : elements) {

				List<String> messages = new ArrayList<String>();
				for (InlineHierarchy hierarchy : context.getView().getInlineHierarchies()) {
					// Parent-child hierarchies refer to elements as element or parent of a parent
					// definition; both references are reported or set to null.
					if (hierarchy instanceof ParentChildHierarchy) {
						final ParentChildHierarchy childHierarchy = (ParentChildHierarchy) hierarchy;
						if (childHierarchy.getParentDefinitions() != null) {
							for (final ParentDefinition definition : childHierarchy.getParentDefinitions()) {
								if (element.equals(definition.getElement())) {
									if (isWhereUsedMode) {
									messages
											.add(NLS.bind(Messages.ATTRIBUTE_REF_IN_HIERARCHY_XTXT, new Object[] {
													element.getName(), childHierarchy.getName() }));
									} else {
										definition.setElement(null);
									}
								}
								if (element.equals(definition.getParent())) {
									if (isWhereUsedMode) {
										messages
										.add(NLS.bind(Messages.ATTRIBUTE_REF_IN_HIERARCHY_XTXT, new Object[] {
												element.getName(), childHierarchy.getName() }));
									} else {
										definition.setParent(null);
									}
								}
							}
						}
					} else if (hierarchy instanceof LeveledHierarchy) {
						// Leveled hierarchies: a level using the element is removed and an order
						// element reference is set to null; levels are collected first and removed
						// after the loop.
						List<Level> removeLevels = new ArrayList<Level>(); 
						final LeveledHierarchy levelHierarchy = (LeveledHierarchy) hierarchy;
						for (Level level : levelHierarchy.getLevels()) {
							if (element.equals(level.getElement())) {
								if (isWhereUsedMode) {
									messages
									.add(NLS.bind(Messages.ATTRIBUTE_REF_IN_HIERARCHY_XTXT, new Object[] {
											element.getName(), levelHierarchy.getName() }));
								} else {
									removeLevels.add(level);
								}
							}
							if (element.equals(level.getOrderElement())) {
								if (isWhereUsedMode) {
									messages
									.add(NLS.bind(Messages.ATTRIBUTE_REF_IN_HIERARCHY_XTXT, new Object[] {
											element.getName(), levelHierarchy.getName() }));
								} else {
									level.setOrderElement(null);
								}
							}
						}
						levelHierarchy.getLevels().removeAll(removeLevels);
					}
				}
				if (!messages.isEmpty()) {
					// Duplicates are dropped in order. Example: an element that is both element
					// and parent of one definition yields the same message twice, kept once.
					final LinkedHashSet<String> uniqueSet = new LinkedHashSet<String>(messages);
					final DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(new ArrayList<String>(uniqueSet), element.getName());
					impactList.add(adapter);
				}
			}
		}
		return impactList;
	}
	
	/**
	 * Checks whether deleting the element from model has an impact on the hierarchies.
	 * @param elements the elements to be deleted
	 * @return false if the user cancelled, true otherwise
	 */
	private boolean checkImpactOnHierarchy(final ArrayList<Element> elements) {
		
		// Only calculation views are checked; other views return true at once.
		if (!Util.isCalcView(context.getView())) {
			return true;
		}
		
		final List<DeleteImpactStatusProvider> impactList = getImpactOnHierarchy(elements, true);
		
		if(!impactList.isEmpty()) {
			MultiStatus status = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO, Messages.REMOVE_ATTRIBUTE_REF_IN_HIERARCHY_YMSG, null);
			for (DeleteImpactStatusProvider impact : impactList) {
				status.add(impact.getStatus());
			}

			// The dialog lists every impacted element; OK removes the references in a command on
			// the context's editing domain and returns true, any other result returns false.
			final ErrorDialog errorDialog = Util.getErrorDialogWithCancel(Display.getDefault().getActiveShell(),
					Messages.WHERE_USED_XTXT, null, status);
			int result = errorDialog.open();
			if (result == IDialogConstants.OK_ID) {
				// remove the references to the elements from the hierarchies
				context.getEditingDomain().getCommandStack().execute(new RecordingCommand(context.getEditingDomain()) {
					@Override
					protected void doExecute() {
						getImpactOnHierarchy(elements, false);
					}
				});
				return true;
			} else {
				return false;
			}
		}
		return true;
	}	
	
	/**
	 * Update label of the parent according to the function parameter
	 * @param parent
	 * @param value		value for update of label (can be null if you are removing label)
	 */
	private void setLabelColumn(final Element parent, final Element value) {
		// A null value removes the label column; the change can be undone.
		editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, Messages.MODIFY_XTXT + Messages.LABEL_COLUMN_XTXT) {
			protected void doExecute() {
				parent.setLabelElement(value);
			}
		});		
	}
	
	/**
	 * Filters the shared table by source view: All shows every row, any other text must equal the
	 * repository name of a ColumnView input containing the row's element.
	 */
	public class SharedElementFilter extends ViewerFilter {
		private String filterText = null;
		
		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			Element ele = (Element)element;
			if (filterText.equalsIgnoreCase(Messages.ALL_XTXT)) {
				return true;
			} else {
					ViewNode vNode = ((ColumnView)input).getDefaultNode();
					for (Input in : vNode.getInputs()) {
						if (in.getEntity() != null && in.getEntity() instanceof ColumnView) {
							ColumnView eachNode = ((ColumnView)in.getEntity());
							try {
								if (FullQualifiedName.createForRepositoryObject(eachNode.getNameQualifier(), eachNode.getName(), null).getFullQualifiedName().equals(filterText) &&
										eachNode.getElements().contains(ele)) {
									return true;
									
								}
							} catch (InvalidInputException e) {
								// An input whose name cannot be built is logged and skipped.
								ViewUIActivator.getLogger().log(e.getMessage(), e);
							}
						}
					}
			}
			return false;
		}
		
        public void setFilterString(String filterText) {
            this.filterText = filterText;
        }
	}
	
	/**
	 * Filters the local table: Attributes shows non-key rows with aggregation set to NONE,
	 * Measures rows with a set aggregation other than NONE, Key attributes rows among the node's
	 * key elements, and unknown texts show nothing. Example: a key element with NONE appears under
	 * Key attributes but not under Attributes.
	 */
	public class ElementFilter extends ViewerFilter{
		private String filterText = null;
		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			Element ele = (Element)element;
			if (filterText.equalsIgnoreCase(Messages.ALL_XTXT)) {
				return true;
			} else 	if (filterText.equalsIgnoreCase(Messages.ATTRIBUTES_XTXT)) {
				if (ele.eContainer() instanceof ViewNode) {
					ViewNode node = (ViewNode) ele.eContainer();
					if (node.getKeyElements().contains(ele)){
						return false;
					}
				}
				// isSetAggregationBehavior must hold, so elements whose aggregation was never set
				// appear only under All or Key attributes.
				if (ele.isSetAggregationBehavior() && ele.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
					return true;
				} 
			} 
			if (filterText.equalsIgnoreCase(Messages.MEASURES_XTXT)) {
				if (ele.isSetAggregationBehavior() && !ele.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
					return true;
				} 
			} 
			
			if (filterText.equalsIgnoreCase(Messages.KEY_ATTRIBUTES_XTXT)) {
				if (ele.eContainer() instanceof ViewNode) {
					ViewNode node = (ViewNode) ele.eContainer();
					if (node.getKeyElements().contains(ele)){
						return true;
					}
				}
			}

			return false;
		}
		
        public void setFilterString(String filterText) {
            this.filterText = filterText;
		}
	}

	/**
	 * Dispose resources used by the composite
	 */ 
	@Override
	public void dispose() {
		//remove listeners on model
		unHookListeners();
		// dispose images
		if (filterImage_gray != null) { 
			// The grey image was created by this pane, so it is disposed and nulled here.
			filterImage_gray.dispose();
			filterImage_gray = null;
		}

		super.dispose();
	}
	
	/**
	 * 
	 * Remove model listener if it is still registered
	 *
	 */
	public void unHookListeners() {
		// Only the view's adapter list is checked here.
		if (context.getView().eAdapters().contains(modelListener)) {
			context.getView().eAdapters().remove(modelListener);
		}		
	}

	/**
	 * Re-applies the current selection of the given viewer.
	 * @param tableViewer the viewer whose selection is re-applied
	 */
	private void updateTableViewerSelection(TableViewer tableViewer) {
		// Setting the same selection makes the viewer fire selection-changed events, which
		// recompute the tool states.
		tableViewer.setSelection(tableViewer.getSelection());
	}

	/**
	 * Refresh all tables
	 */
	public void refreshAll() {
		// The shared table is rebuilt through updateSharedTable, which also refreshes the title
		// counts.
		if (tableViewer != null) {
			tableViewer.refresh();
		}
		if (tableViewer2 != null) {
			updateSharedTable();
		}
	}
	
	/**
	 * Decides whether both aggregation columns show. Only non-analytic views that are star joins
	 * or have an Aggregation default node qualify; then the editor's ICountClientAggregation
	 * adapter can force true, and otherwise COUNT in both aggregations does. With another active
	 * editor the result is false.
	 */
	public boolean isAggregationDoubleCount(Element element){
		if (!Util.isAnalyticView(context.getView()) && (Util.isStarJoin(context.getView()) || context.getView().getDefaultNode() instanceof Aggregation)) {
			if(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor() instanceof ViewMultiPageEditor){
				ViewMultiPageEditor editor =  (ViewMultiPageEditor)PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
				if (editor != null && editor.getAdapter(ICountClientAggregation.class) != null && ((ICountClientAggregation)editor.getAdapter(ICountClientAggregation.class)).showClientAggregationProperty()){
					return true;
				} else {
					if(AggregationBehavior.COUNT.equals(element.getAggregationBehavior())
							&& AggregationBehavior.COUNT.equals(element.getEngineAggregation())){
						return true;
					} else {
						return false;
					}
				}				
			} 
		}
		return false;
	}
	
	/**
	 * Same view condition, but only the element's double COUNT counts and no editor is consulted.
	 */
	public boolean isPresentAggregationDoubleCount(Element element){
		if (!Util.isAnalyticView(context.getView()) && (Util.isStarJoin(context.getView()) || context.getView().getDefaultNode() instanceof Aggregation)) {
			if (element.getAggregationBehavior().equals(AggregationBehavior.COUNT) && element.getEngineAggregation().equals(AggregationBehavior.COUNT)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Width 0 and no resizing keep the column present but invisible, so no index changes.
	 */
	public void hideClientAggregationColumn(){
		aggregationCol.getColumn().setWidth(0);
		aggregationCol.getColumn().setResizable(false);
	}
	
	public void showClientAggregationColumn(){
		aggregationCol.getColumn().setWidth(120);
		aggregationCol.getColumn().setResizable(true);
	}
	
	/**
	 * Any width above 1 counts as visible.
	 */
	public boolean isClientAggregationVisible(){
		if(aggregationCol.getColumn().getWidth()>1){
			return true;
		}
		return false;
	}

	public void hideEngineAggregationColumn(){
		engineAggregationCol.getColumn().setWidth(0);
		engineAggregationCol.getColumn().setResizable(false);
	}
	
	public void showEngineAggregationColumn(){
		engineAggregationCol.getColumn().setWidth(120);
		engineAggregationCol.getColumn().setResizable(true);
	}
}
