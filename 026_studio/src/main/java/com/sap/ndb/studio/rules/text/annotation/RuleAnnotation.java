package com.sap.ndb.studio.rules.text.annotation;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationPresentation;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;

public class RuleAnnotation extends Annotation implements IAnnotationPresentation {
	
	private IAnnotationConstants.Type type = null;

	/**
	 * The type must not be null, because getImage and getType use it without a check.
	 */
	public RuleAnnotation(IAnnotationConstants.Type type) {
		super();
		
		this.type = type;
		
	}
	
	public int getLayer() {
		
		return 0;
	}
	
	public void paint(GC gc, Canvas canvas, Rectangle bounds) {
		//get the canvas's size; canvas is a SWT control
		Point canvasSize= canvas.getSize();
		
		int x= 0, y= bounds.y;
		int h= bounds.height;

		//add offset to y
		y+= 3;	

		if (y + h > canvasSize.y)
			h= canvasSize.y - y;
			
		if (y < 0) {
			h+= y;
			y= 0;
		}
			
		// Nothing is drawn once clipping leaves no height.
		if (h <= 0)
			return;
	
		Image image= getImage();
		if (image == null)
			return;
	
		//get the rectangle/dimension of the image
		Rectangle r= image.getBounds();
		
		//set the width of the dest. image dimension to 9/10 th of the src. bounds.w
		int destWidth = 9*r.width/10;
		//similarly for height
		int destHeight = 9*r.height/10;
		
		if (destWidth > bounds.width)
			destWidth= bounds.width;
		
		if (destHeight > h)
			destHeight = h;
		
		gc.drawImage(image, 0, 0,									// srcX, srcY
				r.width, r.height,						// srcWidth, srcHeight 
				x, y,										// destX, destY
				destWidth, destHeight);									// destWidth, destHeight
		
		// This is set after drawing, so it only affects later painting with this gc.
		gc.setBackground(canvas.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));

	}
	
	private Image getImage(){
		
		Image image = null;
		
		switch(type){
		
		case ERROR:
			image = FrameworkIcons.Small.getError(true);
			break;
			
		case WARNING:
			image = FrameworkIcons.Small.getWarning(true);
			break;
		}
		
		return image;
	}
	
	/**
	 * Returns the enum name, e.g. "ERROR", as the annotation type string.
	 */
	public String getType() {
		return type.name();
	}
	
}
