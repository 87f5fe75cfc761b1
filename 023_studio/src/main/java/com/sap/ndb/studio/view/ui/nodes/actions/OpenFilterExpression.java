/*
 * Lets the user edit a view node's filter expression in a dialog. runChecked pre-fills the dialog
 * from the current expression and returns on anything but OK. Otherwise it drops the element
 * filters that name one of the node's own elements, then stores either a new trimmed expression or
 * null. The constructor hands the context's editing domain to the base class and uses a localized
 * undo/redo text as the action label.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.impl.TypeFactoryImpl;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.dialogs.FilterExpressionDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ListIterator;

import org.eclipse.jface.dialogs.Dialog;

public class OpenFilterExpression extends AbstractActionDelegate {

	private IViewContext context;

	private ViewNode viewNode;

	
	/**
	 * Language label chosen in the dialog; it is assigned only when the dialog returns non-blank
	 * text.
	 */
	private String selectedLanguage;
	

	public OpenFilterExpression(IViewContext context, ViewNode viewNode) {
		super(context.getEditingDomain());
		this.context = context;
		this.viewNode = viewNode;
		this.setLabel(Messages.FILTEREXPRESSION_UNDO_REDO_XFLD);
	}

	@Override
	protected void runChecked() {
		// Create dialog
		FilterExpressionDialog filterexpDialog = new FilterExpressionDialog(
				context.getSite().getShell(), context, viewNode);
		if (viewNode.getFilterExpression() != null) {
			filterexpDialog.setExpression(viewNode.getFilterExpression().getFormula());
			filterexpDialog.setLanguage(viewNode.getFilterExpression().getLanguage().getName());
		}
		// Open dialog
		int returnCode = filterexpDialog.open();
		// Cancel or close leaves the node's filters and expression unchanged.
		if (returnCode != Dialog.OK)
			return;
		// Element filters are pruned only when the node has at least one input.
		if (viewNode.getElementFilters() != null
				&& !viewNode.getInputs().isEmpty()) {

			// Drop element filters that refer to an element of this node
			for (ListIterator<ElementFilter> filterItr = viewNode
					.getElementFilters().listIterator(); filterItr.hasNext();) {

				ElementFilter elementFilter = filterItr.next();
				for (Element element : viewNode.getElements()) {

					if (element.getName().equals(
							elementFilter.getElementName())) {
						// Removing through the iterator keeps the outer loop valid; break moves on
						// once the current filter is gone, since no further element can match it.
						filterItr.remove();
						break;
					}
				}
			}

		}

		// Whitespace-only text counts as empty, so the filter expression is cleared rather than
		// saved blank.
		if (filterexpDialog.getExpression().trim().length() != 0) {
			selectedLanguage = filterexpDialog.getLanguage();
			Expression expression = TypeFactoryImpl.eINSTANCE
					.createExpression();
			expression.setFormula(filterexpDialog.getExpression().trim());
			// The label is compared with the localized message strings; any other label, or null,
			// leaves the new expression's language unset.
			if (selectedLanguage != null && selectedLanguage.equals(Messages.COLUMN_ENGINE_XFLD)) {
				expression.setLanguage(ExpressionLanguage.COLUMN_ENGINE);
			} else if (selectedLanguage != null
					&& selectedLanguage.equals(Messages.SQL_XMSG)) {
				expression.setLanguage(ExpressionLanguage.SQL);
			}
			viewNode.setFilterExpression(expression);
			// Attaches the view-node refresh listener from Util, so later changes to this
			// expression reach the view.
			this.addViewNodeRefreshListenerToExpression(expression);

		}

		else
			viewNode.setFilterExpression(null);

	}

	/**
	 * Add adapter to refresh view node
	 */
	private void addViewNodeRefreshListenerToExpression(Expression expression){
        expression.eAdapters().add(Util.getViewNodeRefreshListener(context));
	} 



}
