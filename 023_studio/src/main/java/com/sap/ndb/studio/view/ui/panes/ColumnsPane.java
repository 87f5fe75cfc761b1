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

public class ColumnsPane extends EclipseTableViewerPane {
    
	// The TABLEVIEWER WITH ALL ITS COLUMNS
	private TableViewer tableViewer;
	
	// The TABLEVIEWER WITH SEMANTICS ASSIGMENT 
	private TableViewer tableViewer2;
	// Table VIEWER Columns
	private TableViewerColumn aggregationCol;	
	private TableViewerColumn engineAggregationCol;	
	private TableViewerColumn variableCol;
	private TableViewerColumn descriptonMappingCol;
	private TableViewerColumn typeCol;
	private TableViewerColumn hiddenCol;
	private TableViewerColumn hiddenCol2;
	private TableViewerColumn keyCol;
	private TableViewerColumn valueHelpCol;
	private TableViewerColumn assignSemanticsCol; // Assign Semantics Type
	private TableViewerColumn sharedKeyCol; // Is Shared Key assigned
	private TableViewerColumn conversionCol; // conversion functions
	
	// CELL EDITORS
	private TextCellEditor nameCellEditor, nameCellEditor2;
	private TextCellEditor descriptionCellEditor, descriptionCellEditor2;
	private TextCellEditor aliasNameCellEditor;
	private TextCellEditor aliasLabelCellEditor;
	private TextCellEditor valueHelpCellEditor;
	private TextBoxDialogCellEditor assignSemanticsEditor;
	// Conversions cell editor
	private TextBoxDialogCellEditor assignConversionEditor; 
	private ColumnsPaneComboCellEditorEx typeComboCellEditor;
	private ColumnsPaneComboCellEditorEx mappingComboCellEditor;
	private ColumnsPaneComboCellEditorEx clientAggregationComboCellEditor;	
	private ColumnsPaneComboCellEditorEx engineAggregationComboCellEditor;	
	private ColumnsPaneComboCellEditorEx variableComboCellEditor;
	private ColumnsPaneComboCellEditorEx variableComboCellEditor2;
	private ArrayList<String> aggregationTypes1 = null;
	private  ArrayList<String> aggregationTypes2 = null;	
	private  ArrayList<String> aggregationTypes3 = null;	   	
	private  ArrayList<String> aggregationTypesCount = null;
	
	/**
	 * Evaluated during construction, so an active workbench window must exist then. Otherwise
	 * getActiveWorkbenchWindow() returns null and this line throws.
	 */
	final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
    
    private final String TYPE = Messages.TYPE_XCOL;
	private final String NAME = Messages.NAME_XCOL;
	private final String LABEL = Messages.LABEL_XCOL;
	private final String ALIAS_LABEL = Messages.ALIAS_LABEL_XCOL;
	private final String ALIAS_NAME = Messages.ALIAS_NAME_XCOL;
	
	private String AGGREGATION = Messages.AGGREGATION_XCOL;
	private String SINGLE_AGGREGATION = Messages.AGGREGATION_XCOL;
	private final String ENGINE_AGGREGATION = Messages.ENGINE_AGGREGATION_XFLD;
	private final String VARIABLE = Messages.VARIABLE_XCOL;
	private final String LABEL_MAPPING = Messages.LABEL_COLUMN_XCOL;
	private final String HIDDEN = Messages.HIDDEN_XCOL;
	private final String KEY = Messages.KEY_XCOL;
	private final String VALUE_HELP = Messages.VALUE_HELP_XCOL;
	private final String SEMANTICS_TYPE = Messages.SEMANTICS_TYPE_XCOL;
	private final String EMPTY_STRING = "                      ";
	private final String CONVERSION_FUNCTIONS = Messages.CONVERSION_FUNCTION_XCOL;	
	
	private TransactionalEditingDomain editingDomain;

	// BUTTONS
	private ToolItem moveUp;
	private ToolItem moveDn;
	private ToolItem createVariable;
	private ToolItem createVariableShared;
	private ToolItem autoAssign;
	private ToolItem addAsAttribute;
	private ToolItem addAsMeasure;
	private ToolItem displayFolder;
	private Combo elementTypes; // Element types filter
	private Label showLabel;
	private Combo elementTypesTab2;	// Element types filter for Shared Columns Tab	
	
    private boolean initFlag = true;
	private SelectionProviderAdapter selectionProviderAdapter;
	private boolean readOnly;

	private final ModelListener modelListener = new ModelListener();
	private Notification previousNotification = null; // last handled notification, to skip duplicates
	private Image filterImage_gray = ImageHelper.createImage(
			FrameworkIcons.Small.getFilter(true),
			ImageHelper.ImageFilter.GRAYSCALE);	
	private IViewContext context;
	private String currentPackageName;
	private String currentViewName;
	String packagename;
	String viewName;
	protected String currentViewText = " (Current View)"; //$NON-NLS-1$
	private ArrayList<String> typeList1;
	private ArrayList<String> typeList2;
	private ToolItem whereUsed;
	private ToolItem whereUsedShared;	
	private ToolItem semanticType;
	private ToolItem semanticTypeShared;	
	private ElementFilter filter;
	private ToolItem edit;
	private ToolItem extractSemantics;
	
	private EditorPanel localPanel,sharedPanel;
	private Composite parent;
	private SplitterForm splitterForm;
	private boolean errorFlashed = false;
	private ToolItem showDataLineage;  /* Data Lineage */
	private ToolItem commentItem;
	private ToolItem renameColumn;
	
	 private class ModelListener extends EContentAdapter {

	    	@Override
			public void notifyChanged(Notification notification)
	    	{			
	    		// Adapter removal is bookkeeping from EContentAdapter itself, not a model change,
	    		// so it must not trigger a refresh.
	    		if (notification.getEventType() == Notification.REMOVING_ADAPTER){
					return;
				}
	    		// don't react while the model is loading
				if (context.isLoading()) {
					return;
				}
				
				// Only the immediately preceding notification is compared, so a repeat delivered
				// back to back is dropped but a repeat after any other notification is handled
				// again.
				if (previousNotification != null && previousNotification.equals(notification)) {
					return;
				}
		  
		        previousNotification = notification;
				// Deferred to the UI thread. By the time it runs, the widgets may already be
				// disposed, which is why each table is checked before use.
				Display.getDefault().asyncExec(new Runnable() {
					
					
					@Override
					public void run() {
						// Refreshing a busy or disposed viewer is skipped. In that case the
						// toolbar state is not updated either.
						if (!tableViewerComposite.getTableViewer().isBusy()
								&& !tableViewerComposite.getTable().isDisposed()) {
							updateToolbar();  
							tableViewerComposite.getTableViewer().refresh();
							// The main table's selection is re-applied only when an Element
							// changes from a Boolean old value.
							if (notification.getNotifier() instanceof Element
								&& notification.getOldValue() instanceof Boolean
								&& notification.getOldValue() instanceof Boolean){
									updateTableViewerSelection(tableViewer);							
							}
						}
						// The second viewer may not exist yet, so null is checked before the busy
						// and disposed checks.
						if (tableViewer2 != null && !tableViewer2.isBusy()
								&& !tableViewer2.getTable().isDisposed()) {
							tableViewer2.refresh();
							// The second table's selection is re-applied only when an Input's
							// string value changes, whether it had an old value or gained a new
							// one.
							if (
								notification.getNotifier() instanceof Input
								&& (
									notification.getOldValue() instanceof String //the old semantics type
									|| 
									notification.getNewValue() instanceof String //the new semantics type
								)
							){
								updateTableViewerSelection(tableViewer2);
							}			
						}
						// adding attribute and measure popup should not be enabled when data category is dimension
						if(notification.getNotifier() instanceof ColumnView){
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
				// EContentAdapter's base handling attaches this adapter to newly added contents
				// and detaches it from removed ones. The early returns above skip it.
				super.notifyChanged(notification);
	        }
	}
	
	/**
	 * Constructor for ColumnsPane.
	 */
	public ColumnsPane(IWorkbenchSite site, String id, String category, String text, Image image, IViewContext context, boolean readOnly) {
		super(site, id, category, text, image);
		// MULTI allows several rows to be selected at once. FULL_SELECTION highlights the whole
		// row instead of the first cell only.
		setTableViewerStyle(SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		this.readOnly = readOnly;
		this.context = context;
		// context and context.getView() must be non-null here, or construction fails.
		this.currentPackageName = context.getView().getNameQualifier();
		this.currentViewName = context.getView().getName();

	}
}
