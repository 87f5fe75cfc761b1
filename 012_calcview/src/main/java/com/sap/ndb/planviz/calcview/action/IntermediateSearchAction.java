package com.sap.ndb.planviz.calcview.action;

import com.google.gson.stream.JsonWriter;
import com.sap.ndb.planviz.calcview.dialog.AttributeSelectionDialog;
import com.sap.ndb.planviz.calcview.dialog.SearchResultDialog;
import com.sap.ndb.planviz.calcview.editor.CalcScenarioEditor;
import com.sap.ndb.planviz.calcview.editor.CalcScenarioGraphFormPage;
import com.sap.ndb.planviz.calcview.editor.ScenarioCompareEditor;
import com.sap.ndb.planviz.calcview.graph.GraphFigureCanvas;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.IFormPage;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This class is used to implement "Search with Search Table" and "Search with OLAP Search" action.
 *
 */
public class IntermediateSearchAction extends Action {
	
	/**
	 * Declare logger for this class.
	 */  
	private static final Logger logger = LoggerFactory.getLogger(IntermediateSearchAction.class.getName());
	
    /**
     * Constant for search table action type.
     */
    public static final int SEARCH_TABLE_ACTION_TYPE  = 1;
    
    /**
     * Constant for OLAP search action type.
     */
    public static final int OLAP_SEARCH_ACTION_TYPE  = 2;
    
    /**
     * Action type
     */
    private int type;
    
    /**
     * The current calculation scenario, which is shown and active in the graph page. 
     */
	private ActiveCalcScenario activeScenario;
	
	/**
	 * Reference to the content panel of the calculation scenario editor page.
	 */
	private GraphFigureCanvas figureCanvas;
	
	/**
	 * The flag indicates calculation scenario is loaded in compare mode or not.
	 */
	private boolean isCompareMode;
	
	/**
	 * Json string of calculation scenario model tree.
	 */
	private String jsonString;

	
	/**
	 * The constructor of IntermediateSearchAction with parameters include reference to the content panel of the calculation scenario editor page and type.
	 * @param figureCanvas - Reference to the content panel of the calculation scenario editor page.
	 * @param type - action type.
	 */
	public IntermediateSearchAction(GraphFigureCanvas figureCanvas, int type) {
		// Any type other than the two constants leaves the action without a label.
		if (type == SEARCH_TABLE_ACTION_TYPE)
			setText(Messages.IntermediateSearchAction_SEARCH_WITH_SEARCH_TABLE_XMIT);
		else if (type == OLAP_SEARCH_ACTION_TYPE)
			setText(Messages.IntermediateSearchAction_SEARCH_WITH_OLAP_SEARCH_XMIT);
		this.type = type;
		this.figureCanvas = figureCanvas;
	}


	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		
		// Get active connection.
		ConnectionContainer connection = null;
		// A search needs a connection from the active editor's input. Without one, run returns
		// before touching the scenario.
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window != null) {
			// Get active window page.
			IWorkbenchPage page = window.getActivePage();
			if (page != null) {
				// Get active editor.
				IEditorPart editorpart = page.getActiveEditor();
				if (editorpart != null) {
					// Get input of a calculation scenario editor or compare editor.
					IEditorInput input = editorpart.getEditorInput();
					if (input instanceof IConnectionContainable) {
						connection = ((IConnectionContainable)input).getConnectionContainer();
					}
					if (connection == null) {
						return;
					}
					
					// In a scenario editor the JSON model is taken only from the graph page.
					if (editorpart instanceof CalcScenarioEditor) {
						IFormPage formPage = ((CalcScenarioEditor)editorpart).getActivePageInstance();
						// If the page is graph section, get json string of calculation scenario model tree.
						if (formPage instanceof CalcScenarioGraphFormPage) {
							jsonString = ((CalcScenarioGraphFormPage)formPage).getJsonString();
						}
					} else if (editorpart instanceof ScenarioCompareEditor) {
						// For calculation scenario loaded in compare mode, get json string later because it depends on selected operator.
						isCompareMode = true;
					}
				}
			}
		}		
		
		// Get active calculation scenario.
		activeScenario = this.figureCanvas.getActiveCalcScenario();
		if (activeScenario == null)
			return;
		
		// Get selected operator.
		IOperator sop = activeScenario.getSelectedOperator();
		// Selected operator cannot be null.
		if (sop == null)
			return;
		
		// In compare mode, the scenario to search depends on the container of the selected
		// operator.
		if (isCompareMode) { // When calculation scenario is loaded in compare mode, only search referenced calculation scenario.
			ContainerOperator op = sop.getContainer();
			OperatorSource ops = ((ContainerOperator)op).getOperatorSource();
			Object obj = ops.getAdaptable();
			
			CalculationScenario scn = activeScenario.getModel().getScenario();
			// Only abstract object nodes with a source can resolve to a referenced scenario. If no
			// key matches, jsonString is not set in this branch.
			if (obj instanceof CalcAbstractObjectNode) {
				CalcAbstractObjectNode node = (CalcAbstractObjectNode)obj;
				String source = node.getOperationNode().getSource();
				if (source != null) {
					Map<String, CalculationScenario> refMap = scn.getRootRefScenarios();
					CalculationScenario refScn = null;
					if (refMap != null) {
						for (String k : refMap.keySet()) {
							// The first key, in map iteration order, that contains source at an
							// index above 0 is taken.
							if (k.indexOf(source) > 0) {
								refScn = refMap.get(k);
								break;
							}
						}
					}
					if (refScn != null) {
						jsonString = refScn.getJsonModel();
					}
				}
			} else { // If selected operator's adaptable object is not abstract, always search on root scenario.
				jsonString = scn.getJsonModel();
			}
		}
		
		// A null or blank model ends the action before any dialog opens.
		if (StringUtils.isNullOrEmptyAfterTrim(jsonString))
			return;
		
		// Create and open the attribute selection dialog.
		Object obj = sop.getOperatorSource().getAdaptable();
		// Only operators backed by an abstract object node can be searched; all others are
		// ignored.
		if (obj instanceof CalcAbstractObjectNode) {
			AttributeSelectionDialog dlg = new AttributeSelectionDialog(this.figureCanvas.getShell(), (CalcAbstractObjectNode)obj, type == OLAP_SEARCH_ACTION_TYPE);
			if (PlanVizConstant.TEST_MODE_ENABLED) {
				dlg.setBlockOnOpen(false);
			}
			
			// With blocking off, JFace open() returns at once. The test-mode lines below then
			// select every row and press OK in place of a user.
			int result = dlg.open();
			if (PlanVizConstant.TEST_MODE_ENABLED) {
				dlg.getAttrViewer().getTable().selectAll();
				if (type == IntermediateSearchAction.OLAP_SEARCH_ACTION_TYPE) {
					dlg.getKeyFigViewer().getTable().selectAll();
				}
				dlg.getOkButton().notifyListeners(SWT.Selection, new Event());
			}
			
			// After click OK button on dialog, pass the parameters to back end.
			if (result == Window.OK) {
				// The request is one JSON object. For example: {"calc_scenario":"<model
				// text>","target_node":"N1","attributes":["A"],"olap_search":false,"number_of_result_set":100}.
				// The model is written as an escaped string value, not a nested object.
				StringWriter writer = new StringWriter();
				JsonWriter jsonWriter = new JsonWriter(writer);
				try {
					jsonWriter.beginObject();
					jsonWriter.name("calc_scenario").value(jsonString);
					jsonWriter.name("target_node").value(((CalcAbstractObjectNode)obj).getName());
					// Add selected attributes to json writer.
					List<ICalcAttributeNode> attrList = dlg.getSelectedAttrList();
					// Empty or null selections omit the key entirely rather than sending an empty
					// array.
					if (attrList != null && attrList.size() > 0) {
						jsonWriter.name("attributes");
						jsonWriter.beginArray();
						for (ICalcAttributeNode n : attrList) {
							jsonWriter.value(n.getName());
						}
						jsonWriter.endArray();
					}
					// Add selected key figures to json writer.
					List<ICalcAttributeNode> keyList = dlg.getSelectedKeyList();
					if (keyList != null && keyList.size() > 0) {
						jsonWriter.name("keyfigures");
						jsonWriter.beginArray();
						for (ICalcAttributeNode n : keyList) {
							jsonWriter.value(n.getName());
						}
						jsonWriter.endArray();
					}
					// Add OLAP search flag to json writer.
					boolean isOlap = false;
					if (type == OLAP_SEARCH_ACTION_TYPE) {
						isOlap = true;						
					}
					jsonWriter.name("olap_search").value(isOlap);
					// Add number of result set to json writer.
					boolean fetchAll = dlg.isFetchAll();
					// number_of_result_set is sent only when the user did not ask for all rows.
					if (!fetchAll) {
						int resultSize = dlg.getResultSize();
						jsonWriter.name("number_of_result_set").value(resultSize);
					}
					jsonWriter.endObject();
					jsonWriter.close();
					writer.close();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
					return;
				}
				
				// getIntermediateResult fills rowList with one Properties per result row and
				// returns a timestamp for the result dialog.
				List<java.util.Properties> rowList = new ArrayList<java.util.Properties>();
				String requestStr = writer.toString();
				
				// Request the intermediate result from the connection.
				if (connection instanceof PVConnectionContainer) {
					try {
						long timeStamp = ((PVConnectionContainer)connection).getIntermediateResult(requestStr, rowList);
						// Result dialog call back.
						SearchResultDialog rDlg = new SearchResultDialog(this.figureCanvas.getShell(), (CalcAbstractObjectNode)obj, dlg.getSelectedAttrList(), dlg.getSelectedKeyList(), rowList, timeStamp);
						if (PlanVizConstant.TEST_MODE_ENABLED) {
							rDlg.setBlockOnOpen(false);
						}
						
						rDlg.open();
						if (PlanVizConstant.TEST_MODE_ENABLED) {
							rDlg.close();
						}
					} catch (SQLException e) {
					}
				}
			}
		}
	}
}
