/*
 * A hover popup that shows expression information as rich text with inline images. The constructor
 * calls create(), which builds the label in createContent, so richTextLabel exists before
 * setInformation is called. Each setInformation first chooses the image set from the text, then
 * sets the text.
 */
package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ui.controls.swt.basic.labels.RichTextLabel;

import org.eclipse.jface.text.AbstractInformationControl;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * displays information for a hover over an expression 
 * 
 *
 */
public class ExpressionTextInformationControl extends AbstractInformationControl { 
	
	RichTextLabel richTextLabel = null;
	
	public ExpressionTextInformationControl(Shell parentShell, boolean isResizable) {
		super(parentShell, isResizable);
		this.create(); 
	}
		
	/**
     * {@inheritDoc}
     *
     * <p>Returns <code>true</code> at all times.</p>
     */
    public boolean hasContents() {
        // Reporting contents at all times means the hover is shown even for empty information.
        return true;
    }
    
	protected void createContent(Composite parent) { 
		this.richTextLabel = new RichTextLabel(parent, SWT.WRAP);
		this.richTextLabel.setForeground(parent.getForeground()); 
		this.richTextLabel.setBackground(parent.getBackground());
		
		// This initial set is replaced by setupImages on every setInformation call.
		this.richTextLabel.setImages(new Image[] {					
			FlowgraphImages.PROV_CHECKBOX_OFF,				
			FlowgraphImages.PROV_CHECKBOX_ON,			
			FlowgraphImages.PROV_FUNCTION_PARAMETER
		});		
	} 
	
	public void setInformation(String information) { 
		setupImages(information);
		richTextLabel.setText(information);		
	}
		
	private void setupImages(String information) { 
	    
		// the image set depends on whether the hover text describes parameters
		if (information.contains("Parameters")) { //$NON-NLS-1$
			richTextLabel.setImages(new Image[] {FlowgraphImages.PROV_FUNCTION_PARAMETER});
		} else {
			richTextLabel.setImages(new Image[] {FlowgraphImages.PROV_CHECKBOX_OFF, FlowgraphImages.PROV_CHECKBOX_ON});
		}
	}
}
