/*
 * Opens a filter dialog for one column and stores the entered value filter in the element filter
 * already present for that column. Depending on the execution pattern, filters are looked up on
 * the view node itself or on the input that owns the column's figure. On a view node, a source
 * column is matched to the filter of its mapped target element, and a selected target element is
 * replaced by its source element. When no filter matches, the dialog result is not stored; after a
 * change the column figure is repainted.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.ColumnFigureWithButton;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.dialogs.ApplyFilterDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.Iterator;

import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

/**
 * Edit Filter.
 */
@SuppressWarnings("restriction")
public class EditFilter extends AbstractActionDelegate {

	/** The Transactional Editing Domain. */
	TransactionalEditingDomain domain;

	/** The context. */
	private IViewContext context;

	/** The element. */
	private Element element;
	/**
	 * Element filter matched by name during runChecked; null until a run finds a match.
	 */
	private ElementFilter filter;
	private DetailsViewer viewer;

	/**
	 * Instantiates a new edit filter action.
	 * 
	 * @param ted
	 *            the ted
	 */
	public EditFilter(TransactionalEditingDomain ted, Element element, DetailsViewer viewer) {
		super(ted);
		this.domain = ted;
		this.element = element;
		this.context = viewer.getViewContext();
		this.viewer = viewer;
		setLabel(Messages.EDIT_FILTER_XMIT);
	}

	/**
	 * Command to be run.
	 * 
	 */
	protected void runChecked() {

		String entityName = ""; //$NON-NLS-1$

		EObjectContainmentEList<ElementFilter> filterlList = null;

		ViewNode node = null;
		if (viewer.getInput() instanceof ViewNode) {
			node = (ViewNode) viewer.getInput();
		}
		// Name used to find the filter; it becomes the target element's name only when a filter
		// for that target exists.
		String selectedElementName = element.getName();
		if (node != null && viewer.getViewContext().getExecutionPattern().shouldApplyFilterOnViewNode(node)) {
			filterlList = (EObjectContainmentEList) node.getElementFilters();
			// identify the target or source components for the column selected

			if (!isTargetElement(node, element)) {
				Element targetElement = Util.getTargetElementBySourceElement(node, element);
				if (targetElement != null) {
					for (Iterator<ElementFilter> iterator = node.getElementFilters().iterator(); iterator.hasNext();) {
						ElementFilter elementFilter = iterator.next();
						if (elementFilter.getElementName().equals(targetElement.getName())) {
							selectedElementName = targetElement.getName();
							break;
						}
					}
				}
			} else {
				Element sourceElement = Util.getSourceElementByTargetElement(node, element);
				if (sourceElement != null) {
					// The element field itself is replaced, so the dialog title name, entity name
					// and later repaint all use the source element.
					element = sourceElement;
				}
			}
		} else {
			// Otherwise the filters are read from the input whose figure is the parent of this
			// column's figure.
			Input input = (Input) viewer.getFigureProvider()
				.getElement(viewer.getFigureProvider().getParentFigure(element));
			filterlList = (EObjectContainmentEList) input.getElementFilters();
		}

		if (filterlList != null && selectedElementName != null) {
			for (Iterator<ElementFilter> iterator = filterlList.iterator(); iterator.hasNext();) {
				ElementFilter elementFilter = iterator.next();
				if (elementFilter.getElementName().equals(selectedElementName)) { // Existing ValueFilters
					filter = elementFilter;
					break;
				}
			}

		}

		// A qualified table name is looked up only for columns of an entity; a failure is logged
		// and leaves the name empty.
		if (element.eContainer() instanceof Entity) {
			try {
				entityName = FilterUtil.getQualifiedTableName(element);
			} catch (InvalidInputException e) {
				ViewUIActivator.getLogger().log("Exception", e);
			}
		}

		ApplyFilterDialog apply =
			new ApplyFilterDialog(getShell(), Messages.APPLY_FILTER_XMIT, element.getName(), entityName, context);

		// An empty entity name disables the dialog's value help button.
		if (entityName.equals("")) {
			apply.setShowValueHelp(false); // Disable value help button
		}

		if (filter != null) {
			// Each existing value filter is passed to the dialog in turn.
			for (Iterator<ValueFilter> iterator = filter.getValueFilters().iterator(); iterator.hasNext();) {
				ValueFilter valueFilter = iterator.next();
				apply.setValueFilter(valueFilter);
			}
		}

		apply.create();
		apply.getShell().setSize(400, 210);
		int returnVal = apply.open();
		// Any return code other than 0, the JFace OK code, ends without changes.
		if (returnVal != 0) {
			return;
		}
		if (filter != null) { // Filter exists already
			// The existing value filters are replaced by the single value filter from the dialog.
			filter.getValueFilters().clear();
			filter.getValueFilters().add(apply.getValueFilter());
			refreshColumnFigure();
		}
	}

	/**
	 * Compares with equals against the node's own elements; a null node yields false.
	 */
	public boolean isTargetElement(final ViewNode vNode, final Element selectedElement) {
		if (vNode != null) {
			for (Iterator<Element> iterator = vNode.getElements().iterator(); iterator.hasNext();) {
				Element targetElement = iterator.next();
				if (targetElement.equals(selectedElement)) {
					return true;
				}
			}
		}
		return false;
	}
	
	public void refreshColumnFigure() {
		// Only an already created figure is repainted; a null figure is skipped.
		final ColumnFigureWithButton rectangle = (ColumnFigureWithButton)viewer.getFigureProvider().getFigureNoCreate(element);
		if(null != rectangle) {
			rectangle.repaint();
		}
	}
}
