/*
 * Restores hidden columns in the details viewer. When the viewer's input is a view node, each
 * selected element that is not a proxy has its name removed from the excluded names of the input
 * that holds it. Its column figure is then redrawn in the default bold font and marked selected.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class UnhideSharedAttribute extends AbstractActionDelegate{
	
	private DetailsViewer viewer = null;

	public UnhideSharedAttribute(TransactionalEditingDomain ted, DetailsViewer viewer) {
		super(ted);
		this.viewer = viewer;
		this.label = Messages.UNHIDE_SHARED_ATTRIBUTE_XTOL;
	}

	@Override
	protected void runChecked() {
		List objList = getSelection().toList();
		Object[] objects = objList.toArray();
		
		Object viewerInput = viewer.getInput();
		if (viewerInput instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) viewerInput;
				
			for(Object object : objects){
				// Proxies are skipped. The element's container is resolved to its input through
				// the content provider, which is cast to DetailsContentProvider, so the viewer
				// must use that provider.
				if(object instanceof Element && !(object instanceof ElementProxy)){
					DetailsContentProvider detailsContentProvider = (DetailsContentProvider) viewer.getContentProvider();
					Input selectedInput = detailsContentProvider.getRelativeInput(((EObject)object).eContainer(), viewNode);
					// The contains check leaves the list alone when the name is not excluded.
					if(selectedInput.getExcludedElementNames().contains(((Element)object).getName())){				
						selectedInput.getExcludedElementNames().remove(((Element)object).getName());
					}	
					
					// The figure is fetched without being created and is cast directly, so the
					// element must already have a ColumnFigureWithButton drawn.
					ColumnFigureWithButton columnFigure = (ColumnFigureWithButton)viewer.getFigureProvider().getFigureNoCreate((EObject) object);
					
					// show the column as visible again
					columnFigure.setFont(Fonts.getDefaultBoldFont());
					columnFigure.setSelected(true, false);
				}
			}
		}		
	}
}
