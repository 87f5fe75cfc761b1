package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.view.context.DTViewContext;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EObject;

/**
 * Column figure for the decision table viewer. On every paint it shows a column that is already a
 * decision table attribute in bold and as selected.
 */
public class DTColumnFigureWithButton extends ColumnFigureWithButton {

	public DTColumnFigureWithButton(final String text, final DetailFigureProvider figureProvider, final boolean buttonVisible) {
	   super(text, figureProvider, buttonVisible);	
	}
	
	public DTColumnFigureWithButton(final String text, final String description, final DetailFigureProvider figureProvider) {
		super(text, description, figureProvider);
	}
	
	/**
	 * This method is called to paint the image on the button.
	 * Override it to change the image on the button
	 */
protected void paintFigure(Graphics graphics) {		
	 
	 // Call the super
	 super.paintFigure(graphics);  
	  
	 // get the context
	 DTViewContext viewContext = (DTViewContext) detailFigureProvider.getViewer().getViewContext();
	 
	 // get the associated field
	 EObject eObject = (EObject) detailFigureProvider.getElement(this);
	 
	 // Rows that are not an Element return before drawImage, so they get neither the marking nor
	 // the button image.
	 if(!(eObject instanceof Element)) {
		 return;
	 }
	 
	 // cast to element
	 Element ele = (Element) eObject;
	 
	 // fetch the DT from the context 
	 DecisionTableEntry dtEntry = viewContext.getDecisionTableEntry();
	 
	 // fetch the fully qualified name of the element
	 String fullyQualifiedName = DecisionTableUtil.getFullyQualifiedNameOfElement(ele, viewContext);
	 
	 // Paint only ever sets the bold/selected state; nothing in this method clears it.
	 // figureClicked relies on isSelected() to choose between adding and removing.
	 if (DecisionTableUtil.hasTheColumnBeenAddedAsAnAttribute(dtEntry, fullyQualifiedName)) {
		 setFont(Fonts.getDefaultBoldFont());
		 setSelected(true, false);
	 }
	 
	 // The image is drawn after super.paintFigure, so it sits on top of the inherited painting.
	 if (buttonImage != null) {
		 graphics.drawImage(buttonImage, getButtonRectangle().getTopLeft());
	 }   
}

/**
 * Returns the rectangle for the button.
 * @return Rectangle
 */
protected Rectangle getButtonRectangle() {
	return super.getButtonRectangle();
}
	

}
