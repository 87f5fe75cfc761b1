/*
 * Runs an action on a DetailsViewer that shows a ViewNode. For each selected column or element it
 * adds the name to its input's excluded element names, resets the figure font to the default and
 * deselects the figure.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class HideSharedAttribute extends AbstractActionDelegate {

	private DetailsViewer viewer = null;

	public HideSharedAttribute(TransactionalEditingDomain ted, DetailsViewer viewer) {
		super(ted);
		this.viewer = viewer;
		this.label = Messages.UNHIDE_SHARED_ATTRIBUTE_XTOL;
	}
	
	@Override
	protected void runChecked() {
		List<Object> objList = getSelection().toList();
		
		
		Object viewerInput = viewer.getInput();
		ViewNode viewNode = null;

		// The action does nothing when the viewer's input is not a ViewNode.
		if (viewerInput instanceof ViewNode) {
			viewNode = (ViewNode) viewerInput;

			for (Object object : objList) {
				if (object instanceof Column || object instanceof Element) {
					// Finds the input that belongs to the object's container within this view
					// node.
					final Input input = ((DetailsContentProvider)viewer.getContentProvider())
							.getRelativeInput(((EObject) object).eContainer(), viewNode);
					// Uses the figure that is already there without creating one, so this step
					// relies on the selected object being drawn.
					ColumnFigureWithButton fig = (ColumnFigureWithButton) viewer.getFigureProvider().getFigureNoCreate(
							(EObject) object);
					input.getExcludedElementNames().add(((Element) object).getName());
					// The font and selection are reset directly on the figure, alongside the
					// change to the model.
					fig.setFont(Fonts.getDefaultFont());
					fig.setSelected(false, false);
				}

			}
		}
		
	}
}
