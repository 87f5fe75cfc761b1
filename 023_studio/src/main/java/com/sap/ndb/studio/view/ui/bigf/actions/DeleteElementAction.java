/*
 * Deletes the node elements fed by the selected columns of the current view node. For each
 * selected column, its figure's text is taken as a source name, the mappings of its input turn
 * that name into target element names, and the matching node elements are collected and passed to
 * Util.removeRelatedElements. Before removal each collected element's content adapters are
 * notified. Afterwards the rendering decorators of every view node in the containing column view
 * are refreshed.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.AbstractActionDelegate;
import com.sap.ndb.studio.view.ui.bigf.ColumnFigureWithButton;
import com.sap.ndb.studio.view.ui.bigf.DetailsContentProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;

/**
 * Delete elements from a view node.
 */
@SuppressWarnings("restriction")
public class DeleteElementAction extends AbstractActionDelegate {

	/**
	 * Constructor.
	 *
	 * @param ted
	 *            TransactionalEditingDomain (TED)
	 */
	public DeleteElementAction(TransactionalEditingDomain ted, DetailsViewer viewer) {
		super(ted);
		this.viewer = viewer;
		label = Messages.DELETE_ELEMENT_XTOL;
	}

	private DetailsViewer viewer = null;

	/**
	 * Command to be run.
	 *
	 */
	protected void runChecked() {

		List<?> objList = getSelection().toList();
		List<Element> list = new ArrayList<Element>();

		// Target element names gathered from the mappings of the selected columns' inputs.
		List<String> removeElementsList = new ArrayList<String>();
		Object viewerInput = viewer.getInput();

		// How it works ?
		// Find the Name of the element selected.
		// Find the element that is existing with the same name in elements list.
		// Delete all of them.
		if (viewerInput instanceof ViewNode) {
			ViewNode node = (ViewNode) viewerInput;
			for (Iterator<?> iter = objList.iterator(); iter.hasNext();) {
				Object element = iter.next();
				// Only Column and Element objects are handled; any other selected object is
				// skipped.
				if (element instanceof Column || element instanceof Element) {

					// Find name of element to delete
					Input iptElement = ((DetailsContentProvider) viewer.getContentProvider()).getRelativeInput(
						((EObject) element).eContainer(), node);
					ColumnFigureWithButton rectangle = (ColumnFigureWithButton) viewer.getFigureProvider()
						.getFigureNoCreate((EObject) element);
					// The figure is reset to the default font and deselected before its text is
					// read; that text is the source name matched against the mappings.
					rectangle.setFont(Fonts.getDefaultFont());
					rectangle.setSelected(false, false);
					String name = rectangle.getText();
					for (Iterator<AbstractElementMapping> iterator = iptElement.getMappings().iterator(); iterator
						.hasNext();) {
						AbstractElementMapping abstractType = iterator.next();
						if (abstractType instanceof ElementMapping) {
							ElementMapping mapping = (ElementMapping) abstractType;
							if (mapping.getSourceName().equals(name)) {
								removeElementsList.add(mapping.getTargetName());
							}
						}
					}
					for (String elementName : removeElementsList) {
						for (Iterator<Element> iterator = node.getElements().iterator(); iterator.hasNext();) {
							Element elementFromList = iterator.next();
							// For each name only the first node element carrying it is taken,
							// because of the break.
							if (elementFromList.getName().equals(elementName)) { // Found the actual element in the list
								for (Iterator<Adapter> iterator2 = elementFromList.eAdapters().iterator(); iterator2
									.hasNext();) {
									Adapter a = iterator2.next();
									// Content adapters get a notification carrying the element and
									// its current index in the node's elements before it is
									// removed.
									if (a instanceof EContentAdapter) {
										a.notifyChanged(new ENotificationImpl((InternalEObject) elementFromList,
											105, 0, elementFromList, null, node.getElements()
												.indexOf(elementFromList), true));
									}
								}
								list.add(elementFromList);
								break;
							}
						}
					}
				}
			} // for

			// The execution pattern decides whether removal cascades down to the default node;
			// Util.removeRelatedElements takes that flag along with the collected elements.
			boolean deepDelete = viewer.getViewContext().getExecutionPattern().cacasdeDeleteTillDefaultNode();
			Util.removeRelatedElements(node, list, deepDelete, viewer.getViewContext());

			// We should notify the same decorator shapes to refresh
			if (viewer != null && viewer.getViewContext() != null) {
				IFeatureProvider fp = viewer.getViewContext().getFeatureProvider();
				if (fp != null) {
					ColumnView columnView = (ColumnView) node.eContainer();

					Object colItems[] = columnView.getViewNodes().toArray();
					for (Object object : colItems) {
						ViewNode vn = (ViewNode) object;
						fp.getDiagramTypeProvider().getDiagramBehavior().refreshRenderingDecorators(fp.getPictogramElementForBusinessObject(vn));
					}
				}
			}
		}
	}
}
