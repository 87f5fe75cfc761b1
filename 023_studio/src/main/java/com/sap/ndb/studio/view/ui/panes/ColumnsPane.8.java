package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.dialogs.TextBoxDialogCellEditor;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.ColumnsPaneCenterImageLabelProvider;
import com.sap.ndb.studio.view.ui.providers.ColumnsPaneKeyCenterImageLabelProvider;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolItem;

public class ColumnsPane extends EclipseTableViewerPane {  

  private TableViewer tableViewer;
  private TableViewer tableViewer2;
  private TableViewerColumn aggregationCol;
  private TableViewerColumn engineAggregationCol;  

  private TableViewerColumn variableCol;
  private TableViewerColumn hiddenCol;
  private TableViewerColumn hiddenCol2;
  private TableViewerColumn keyCol;
  private TableViewerColumn sharedKeyCol;

  private TextCellEditor nameCellEditor;
  private TextCellEditor descriptionCellEditor;

  private TextBoxDialogCellEditor assignSemanticsEditor;
  private TextBoxDialogCellEditor assignConversionEditor;
  private ColumnsPaneComboCellEditorEx typeComboCellEditor;
  private ColumnsPaneComboCellEditorEx mappingComboCellEditor;
  private ColumnsPaneComboCellEditorEx clientAggregationComboCellEditor;
  private ColumnsPaneComboCellEditorEx engineAggregationComboCellEditor;
  private ColumnsPaneComboCellEditorEx variableComboCellEditor;

  private ArrayList<String> aggregationTypes1 = null; //sum, max, min, count
  private ArrayList<String> aggregationTypes2 = null; //none + formula
  private ArrayList<String> aggregationTypes3 = null; //max, min, count
  private ArrayList<String> aggregationTypesCount = null; //count, sum

  private final String TYPE = Messages.TYPE_XCOL;
  private final String NAME = Messages.NAME_XCOL;
  private final String LABEL = Messages.LABEL_XCOL;
  private String AGGREGATION = Messages.AGGREGATION_XCOL; //client aggregation
  private final String ENGINE_AGGREGATION = Messages.ENGINE_AGGREGATION_XFLD;
  private final String VARIABLE = Messages.VARIABLE_XCOL;
  private final String LABEL_MAPPING = Messages.LABEL_COLUMN_XCOL;
  private final String HIDDEN = Messages.HIDDEN_XCOL;
  private final String KEY = Messages.KEY_XCOL;
  private final String VALUE_HELP = Messages.VALUE_HELP_XCOL;
  private final String SEMANTICS_TYPE = Messages.SEMANTICS_TYPE_XCOL;
	private final String CONVERSION_FUNCTIONS = Messages.CONVERSION_FUNCTION_XCOL;

  private ToolItem moveUp;
  private ToolItem moveDn;
  private ToolItem createVariable;
  private ToolItem autoAssign;
  private ToolItem addAsAttribute, addAsMeasure;  
  private ToolItem displayFolder;
  private Combo elementTypes;
  private Combo elementTypesTab2;
  private boolean initFlag = true;  
  private boolean readOnly;
  private final ModelListener modelListener  = new ModelListener();  
  private IViewContext context;
  private ArrayList<String> typeList1;
  private ArrayList<String> typeList2;
  private ToolItem whereUsed;
  private ToolItem semanticType;
	private ElementFilter filter;
  private ToolItem edit;
	private EditorPanel sharedPanel;
  private Composite parent;
  
@Override
public void setInput(Object input) {
  super.setInput(input);  
  // Non-ColumnView input skips all view-specific setup. Only the selection and toolbar updates
  // below run.
  if (input instanceof ColumnView) {
    //case 1: populate columns (tab1)
  	ColumnView view = (ColumnView)input;
    if (Util.isAttributeView(view)) {
      // Attribute views have no aggregation or variable columns and no auto assign, add-as or
      // display folder actions. These are disposed or disabled once, on the first input.
      if (initFlag) {
        elementTypes.add(Messages.KEY_ATTRIBUTES_XLST);
        autoAssign.setEnabled(false);
        addAsAttribute.setEnabled(false);
        addAsMeasure.setEnabled(false);
        //aggregationCols should not be visible for Attribute Views
        aggregationCol.getColumn().dispose();
        engineAggregationCol.getColumn().dispose();
        variableCol.getColumn().dispose();
        tableViewer.refresh();
        // Column properties and cell editors must line up index for index with the columns left
        // after the three disposals above. That gives eight entries: TYPE=0, KEY=1 … HIDDEN=6,
        // CONVERSION_FUNCTIONS=7.
        String[] properties = new String[] {TYPE, KEY, NAME, LABEL, SEMANTICS_TYPE, LABEL_MAPPING, HIDDEN, CONVERSION_FUNCTIONS};
        tableViewer.setColumnProperties(properties);
        // The null entries leave KEY and HIDDEN without an in-place cell editor.
        tableViewer.setCellEditors(new CellEditor[] {typeComboCellEditor, null, nameCellEditor, descriptionCellEditor, assignSemanticsEditor, mappingComboCellEditor, null, assignConversionEditor });
        typeList1 = new ArrayList<String>();
        typeList1.add(Messages.ATTRIBUTE_XTXT);
        typeList1.add(Messages.KEY_ATTRIBUTE_XTXT);
        typeComboCellEditor.setInput(typeList1);
        // The index 6 is HIDDEN's position in the eight-column attribute layout set just above.
        hiddenCol.setLabelProvider(new ColumnsPaneCenterImageLabelProvider(view, 6, readOnly));
        keyCol.setLabelProvider(new ColumnsPaneKeyCenterImageLabelProvider(view, 1, readOnly));
        // These tool items are disposed and nulled for attribute views. Later code must check for
        // null before touching them.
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
        String[] properties = new String[] {TYPE, KEY, NAME, LABEL, ENGINE_AGGREGATION, AGGREGATION, VARIABLE, SEMANTICS_TYPE, LABEL_MAPPING, HIDDEN, VALUE_HELP, CONVERSION_FUNCTIONS};
        tableViewer.setColumnProperties(properties);
        tableViewer.setCellEditors(new CellEditor[] { typeComboCellEditor, null, nameCellEditor, descriptionCellEditor, engineAggregationComboCellEditor, clientAggregationComboCellEditor, variableComboCellEditor, assignSemanticsEditor, mappingComboCellEditor, null, null, assignConversionEditor});
        typeList1 = new ArrayList<String>();
        typeList1.add(Messages.ATTRIBUTE_XLST);
        typeList1.add(Messages.MEASURE_XLST);
        typeList2 = new ArrayList<String>();
        typeList2.add(Messages.ATTRIBUTE_XLST);
        
        typeComboCellEditor.setInput(typeList1);
        
        aggregationTypes1 = new ArrayList<String>();
        if (Util.isCalcView(view)) {
          aggregationTypes1.add(getAggregationType(AggregationBehavior.SUM));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.MAX));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.MIN));
          aggregationTypes1.add(getAggregationType(AggregationBehavior.COUNT));
          // AVG, VAR and STDDEV are offered only when the connection supports them and the default
          // node is an Aggregation or the view is a star join.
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
        // Sorting is by display text, so the list order follows the localized labels rather than
        // the AggregationBehavior order.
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

          // The index 9 is HIDDEN's position in the twelve-column layout: TYPE=0, KEY=1, NAME=2,
          // LABEL=3, ENGINE_AGGREGATION=4, AGGREGATION=5, VARIABLE=6, SEMANTICS_TYPE=7,
          // LABEL_MAPPING=8, HIDDEN=9.
          hiddenCol.setLabelProvider(new ColumnsPaneCenterImageLabelProvider(view, 9, readOnly));
        keyCol.setLabelProvider(new ColumnsPaneKeyCenterImageLabelProvider(view, 1, readOnly));
        elementTypes.add(Messages.MEASURES_XLST);
        // A second, shared-column table is built only for analytic views and star joins.
        if (Util.isAnalyticView(view) || Util.isStarJoin(view)) {
        	// tab2
        	// create shared tab2 if applicable
        	createSharedColumnComposite();
          // The index 10 refers to the hidden column's position in the shared table.
          hiddenCol2.setLabelProvider(new ColumnsPaneCenterImageLabelProvider((ColumnView) input, 10, readOnly));
          sharedKeyCol.setLabelProvider(new ColumnsPaneKeyCenterImageLabelProvider(view, 1, readOnly));
  		  }
      } else {
        // On later inputs the aggregation lists are rebuilt for the new view, because calc view
        // status and feature support can differ from the first input.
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
        // The engine aggregation column is made visible and resizable at width 120 only for star
        // joins or views whose default node is an Aggregation.
        if (Util.isStarJoin(context.getView()) || context.getView().getDefaultNode() instanceof Aggregation) {
          engineAggregationCol.getColumn().setWidth(120);
          engineAggregationCol.getColumn().setResizable(true);
        }
		  }

      // Auto assign needs an editable, non-empty table and a CUBE data category. It is disabled in
      // every other case.
      if (tableViewer.getTable() != null && !readOnly && tableViewer.getTable().getItems().length > 0) {
        if(context.getView().getDataCategory().equals(DataCategory.CUBE))
    	    autoAssign.setEnabled(true);
        else
        	autoAssign.setEnabled(false);
      } else {
        autoAssign.setEnabled(false);
      }
    }
    // One-time wiring happens only on the first call, so repeated setInput calls do not stack
    // duplicate mouse listeners on the tables. Each event type gets its own listener instance.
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
    // This guard keeps the model listener from being registered more than once when the same view
    // is set again.
    if (!view.eAdapters().contains(modelListener)) {
      view.eAdapters().add(modelListener);          
    }

    // show or hide shared table
    if (Util.isCalcView(view) && !Util.isScriptBasedCalculationView(view)) {
    	// The shared table can appear after initialization, when a calc view turns into a star
    	// join. Its label providers and listeners are therefore attached here, because the
    	// one-time block above has already run.
    	if (Util.isStarJoin(view)) {
    		if (sharedPanel == null) {
        	// if sharedPanel does not exist, create it
        	createSharedColumnComposite();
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
    		// Outside star joins the shared panel is hidden and dropped. A later switch back to
    		// star join takes the creation branch above again.
    		if (sharedPanel != null) {
        	// if sharedPanel exists, make not visible
        	sharedPanel.setVisible(false);
        	parent.pack();
        	sharedPanel = null;
        }
      }
	  }
  }
  // Without a selection, the move, variable, where-used, semantics and edit actions are disabled.
  // The add-as actions stay available only for views that are neither attribute views nor
  // DIMENSION.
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
  if (sharedPanel != null) {
	updateSharedTable(); 
	updateSharedElementCombo();
	}
  updateToolbar();
}

/**
 * Rebuilds the shared-entity filter combo. "All" is always entry 0, followed by one entry per
 * shared entity name.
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
		// Selecting entry 0 and resetting the filter makes the shared table show every row again
		// after the input changes.
		elementTypesTab2.select(0);
    SharedElementFilter filter = new SharedElementFilter();
    filter.setFilterString(Messages.ALL_XTXT);
    tableViewer2.setFilters(new ViewerFilter[] { filter });
    elementTypesTab2.addSelectionListener(new SelectionAdapter(){
      @Override
      public void widgetSelected(SelectionEvent e) {
        // The selected combo text becomes the filter string, and refresh re-applies the filter.
        filter.setFilterString(elementTypesTab2.getItem(elementTypesTab2.getSelectionIndex()));
        tableViewer2.refresh();
      }
    });
  }
}
  
/**
 * Adjusts the type list, element-type filter and tool items for graphical calc views. Script-based
 * calc views and other view kinds are left unchanged.
 */
private void updateToolbar() {	
  if(input instanceof ColumnView){
	ColumnView view = (ColumnView)input;
	if (Util.isCalcView(view) && !Util.isScriptBasedCalculationView(view)){
	  // DIMENSION views have only attributes. The filter is reset to All, and display folders and
	  // auto assign are disabled.
	  if(DataCategory.DIMENSION.equals(view.getDataCategory())) {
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
	     // Marking as measure requires a non-empty selection in which no element is a restricted
	     // or calculated column.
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
        elementTypes.setItems(new String[] { Messages.ALL_XLST, Messages.ATTRIBUTES_XLST, Messages.MEASURES_XLST });
        elementTypes.select(0);
        filter.setFilterString(Messages.ALL_XLST);
        if (!readOnly) {
          if (displayFolder != null)
            displayFolder.setEnabled(true);
          // Both add-as actions depend only on the table having rows. This also re-decides
          // addAsMeasure after the selection check above.
          if (tableViewer.getTable() != null && tableViewer.getTable().getItems().length > 0) {
	        addAsAttribute.setEnabled(true);
            addAsMeasure.setEnabled(true);
          } else {
            addAsAttribute.setEnabled(false);
            addAsMeasure.setEnabled(false);
          }
          // As in setInput, auto assign is enabled only for CUBE views.
          if(context.getView().getDataCategory().equals(DataCategory.CUBE))
		      autoAssign.setEnabled(true);
          else
        	autoAssign.setEnabled(false);
	    }
    }
   }
  }	  
 }
}
