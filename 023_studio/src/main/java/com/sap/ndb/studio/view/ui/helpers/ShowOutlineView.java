/*
 * Shows a small bordered popup shell with a scaled-down thumbnail of a graphical viewer's diagram.
 * The constructor creates the shell and sets two listeners: when the shell loses activation it
 * closes, and when it is disposed the thumbnail is deactivated. It then builds the canvas and
 * sizes the shell. The caller then uses open to place and show it.
 */
package com.sap.ndb.studio.view.ui.helpers;

import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.parts.ScrollableThumbnail;
import org.eclipse.draw2d.parts.Thumbnail;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class ShowOutlineView {
	
	/*the shell of ShowOutilneView*/
	private Shell shell = null;
	
	private AbstractViewer<?, ?> graphicalViewer = null;
	
	private Canvas canvas = null;
	
	private LightweightSystem lightweightSystem = null;
	
	private Thumbnail thumbnail = null;
	
	/**
	 * Length in pixels of the popup's longer side.
	 */
	private final int MAX_SIZE = 300;
	
	public ShowOutlineView(Shell parent, AbstractViewer<?, ?> graphicalViewer){
		
		shell = new Shell(parent, SWT.BORDER);
		
		this.graphicalViewer = graphicalViewer;
		
		shell.addListener(SWT.Deactivate, new Listener(){
			public void handleEvent(Event event){
				onFocusLost();
			}
		});
		
		shell.addListener(SWT.Dispose, new Listener(){
			public void handleEvent(Event event){
				onDispose();
			}
		});
		
		initializeControls();
		
	}
	
	protected void initializeControls(){
		shell.setLayout(new FillLayout());
		canvas = new Canvas(shell, SWT.NONE);
		lightweightSystem = new LightweightSystem(canvas);
		
		Viewport vp = graphicalViewer.getRootFigure().getViewport();
		
		// The thumbnail follows the viewer's canvas viewport and draws the root figure as its
		// source.
		thumbnail = new ScrollableThumbnail(graphicalViewer.getCanvas().getViewport());
		thumbnail.setSource(graphicalViewer.getRootFigure());
		
		lightweightSystem.setContents(thumbnail);
		
		/*calculate the width and height of shell*/
		double ratio = (double)vp.getHorizontalRangeModel().getMaximum() / vp.getVerticalRangeModel().getMaximum();
		
		int width = 0;
		int height = 0;
		
		if (ratio > 1.0){
			width = MAX_SIZE;
			height = (int) (width / ratio);
		}else{
			height = MAX_SIZE;
			width = (int) (height * ratio);
		}
		
		shell.setSize(width, height);
	}
	
	protected void onFocusLost(){
		shell.close();
	}
	
	protected void onDispose(){
		// Stops the thumbnail from following its source once the shell is gone.
		thumbnail.deactivate();
	}
	
	/**
	 * Returns null when no Viewport is found.
	 */
	protected Viewport findViewport(AbstractViewer<?, ?> viewer){
		IFigure figure = null;
		Viewport port = null;
		
		do {
			if (figure == null){
				figure = viewer.getRootFigure();
			}else{
				figure = figure.getParent();
			}
			
			if (figure instanceof Viewport) {
				port = (Viewport)figure;
				break;
			}
		}while (figure != viewer.getRootFigure() && figure != null);
		
		return port;
	}
	
	public void open(int x, int y){
		shell.setLocation(x, y);
		shell.open();
	}
	
	public Shell getShell(){
		return this.shell;
	}

}
