/*
 * Edits the boolean filter expression of one or more selected filter nodes. Typing in the text
 * field commits the text to every selected node through doCommitFilterExpression. The "..." button
 * opens an expression editor for the current model, built from its inputs, the function list and
 * the variables of its container. refreshContent disables both controls when the selected nodes
 * hold differing expressions.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FilterNode;
import com.sap.ndb.studio.flowgraph.resources.parser.ExpressionParser;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.sqlfunctions.Functions;
import com.sap.ndb.studio.flowgraph.resources.util.SAPSystemUtil;
import com.sap.ndb.studio.flowgraph.ui.expression.DocumentContentType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.parts.ExpressionEditorDialog;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.ui.util.TransformFlowHelper;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Filter attributes.
 */
public class FilterContributor extends AbstractSectionContributor {
	private Text                        filterExpressionText;
	private Button                      button;
	private EStructuralFeature          expressionFeature = FlowgraphPackage.eINSTANCE.getFilterNode_Expression();
	
	public FilterContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	@Override
	public void createControls(Composite parent) {
		// A span of 1 leaves the next column free for the "..." button beside the text.
		filterExpressionText = createTextField(parent, Messages.FilterNodeEditor_FILTER_EXPRESSION_XFLD, "doCommitFilterExpression", false);
		((GridData) filterExpressionText.getLayoutData()).horizontalSpan = 1;
		
		// No commit method is given here; the button acts only through the selection listener
		// below.
		button = createButtonField(parent, "...", null, false); //$NON-NLS-1$
		GridData buttonLayoutData = (GridData) button.getLayoutData();
		buttonLayoutData.grabExcessHorizontalSpace = false;
		buttonLayoutData.horizontalAlignment = SWT.BEGINNING;


		button.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Works on getModel alone even though multi-selection is supported. The button is
				// enabled only when all selected nodes share one expression.
				final FilterNode filterNode = (FilterNode) getModel();
				ContainerNode root = filterNode.getContainerNode();
				// The editor context offers the filter's input columns, the known functions and
				// the container's variables. root must not be null here, or the call to
				// getVariables throws.
				LocalContext localContext = new LocalContext(filterNode.getInputs(), Functions.getFunctions(), root.getVariables());
				ISAPSystem sapSystem      = SAPSystemUtil.getSAPSystem( getModel().eResource() );
				ExpressionParser expressionParser        = TransformFlowHelper.createFilterExpressionParser(localContext);

				ExpressionEditorDialog dlg = new ExpressionEditorDialog(button.getShell(), NLS.bind(
						Messages.CaseContributor_FILTER_EXPR_EDITOR_XTIT, filterNode.getName()),
						FlowgraphImages.PROV_FILTER, filterNode.getExpression(), sapSystem,
						localContext, expressionParser, DocumentContentType.BOOLEAN_EXPRESSION);

				int res = dlg.open();
				// Cancelling leaves both the model and the text field unchanged.
				if (res == Window.OK) {
					final String expression = dlg.getExpression();
					// Only a changed expression is written, inside runAsCommand. A null old
					// expression always counts as changed. For example, null to "A > 1" is
					// written, while "A > 1" to "A > 1" is skipped.
					if (filterNode.getExpression() == null || !filterNode.getExpression().equals(expression)) {
						runAsCommand(new Runnable() {

							@Override
							public void run() {
								filterNode.setExpression(expression);
							}
						}, true);
					}
					// Refreshes even when nothing changed, so the text field shows the node's
					// current expression.
					refresh();
				}			
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// empty				
			}
		});
	}

	@Override
	public void refreshContent() {
		// isSame is false when the selected nodes hold differing expressions. In that case the
		// text shows getDisplayText's result for a mixed selection, and all editing is switched
		// off.
		boolean isSame = hasSameSetting(expressionFeature);
		filterExpressionText.setText(getDisplayText(expressionFeature, isSame));
		filterExpressionText.setEditable(isSame);
		filterExpressionText.setEnabled(isSame);
		button.setEnabled(isSame);
	}

	public void doCommitFilterExpression() {
		// Writes the same text to each selected node. Empty text clears the expression to null
		// rather than storing "".
		List<EObject> models = flowgraphModelProvider.getModels();
		for (EObject model : models) {
			FilterNode node = (FilterNode) model;
			node.setExpression(filterExpressionText.getText().length() == 0 ? null : filterExpressionText.getText());
		}
	}

	@Override
	public boolean canHandleModel(EObject model) {
		return model instanceof FilterNode;
	}
	
	@Override
	protected boolean supportMultiSelection() {
		// Lets several filter nodes be edited at once; refreshContent and doCommitFilterExpression
		// both work on the whole selection.
		return true;
	}

	@Override
	public boolean getFillVerticalSpace() {
		return false;
	}

}
