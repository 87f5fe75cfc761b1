/*
 * Shows a Draw2D scrollable thumbnail of a graph canvas inside an outline page. A canvas given
 * before the page control exists is only stored, and createControl builds the vertical sash and
 * then replays resetControl so the thumbnail appears. Each reset tears down the previous thumbnail
 * canvas and detaches its dispose listener. It then builds a new SWT canvas whose lightweight
 * system hosts the thumbnail. One dispose listener, created lazily and reused, removes the
 * thumbnail when the source canvas is disposed, and the page's own getSelection always reports an
 * empty selection.
 */
package com.sap.ndb.planviz.common.view;

import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import org.eclipse.draw2d.parts.ScrollableThumbnail;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.part.Page;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

/**
 * Outline page for the graph so that a thumbnail will appear in the outline area when editor in an
 * appropriate state.
 * 
 */
public class GraphOutlinePage extends Page implements IContentOutlinePage {

    private SashForm sash;
    private ScrollableThumbnail thumbnail;
    private FigureCanvas canvas;
    private DisposeListener disposeListener;
    private ListenerList selectionChangedListeners = new ListenerList();

    public GraphOutlinePage(){
    }

    /**
     * @see org.eclipse.ui.views.contentoutline.IContentOutlinePage#createControl(Composite)
     */
    @Override
    public void createControl(Composite parent) {
        sash = new SashForm(parent, SWT.VERTICAL);
        // The site's selection provider is the shared adapter, not this page.
        getSite().setSelectionProvider(SelectionProviderAdapter.instance);
        // Replays any canvas stored by an earlier resetControl call now that getControl returns
        // the new sash; with no stored canvas it only stores null again.
        this.resetControl(canvas);
    }

    /** 
     * Resets the thumbnail to show the given canvas. If the control is not created yet, the canvas
     * is only remembered.
     * 
     * @param canvas
     */
    public void resetControl(FigureCanvas canvas)
    {
        Control control = getControl();
        // Before createControl, or once the sash is disposed, there is nowhere to put the
        // thumbnail, so the canvas is kept for createControl to use.
        if (control == null || control.isDisposed()) {
            this.canvas = canvas;
            return;
        }
        // If the previous canvas is already disposed, its dispose listener has already removed the
        // thumbnail, so cleanup is only needed while it is still alive.
        if (this.canvas != null && !this.canvas.isDisposed() && disposeListener != null) {
            disposeThumbnailCanvas();
            this.canvas.removeDisposeListener(disposeListener);
        }
        this.canvas = canvas;
        // With null, any old thumbnail has been torn down above and nothing new is built, leaving
        // the outline empty.
        if (canvas == null)
         return;
		
        // The thumbnail follows the canvas viewport for the visible area and draws the canvas
        // contents figure as its source.
        thumbnail = new ScrollableThumbnail(canvas.getViewport());
        thumbnail.setSource(canvas.getContents());
       
        // The thumbnail canvas becomes a child of the sash, and disposeThumbnailCanvas relies on
        // it being the first child.
        Canvas thumb = new Canvas(sash, SWT.BORDER);
        LightweightSystem lws = new LightweightSystem(thumb);
        lws.setContents(thumbnail);

        // The same listener instance is reused across resets, so after it is removed from the old
        // canvas it is registered once on the new one.
        disposeListener = getDisposeListener();
        canvas.addDisposeListener(disposeListener);

        // Lays out the sash so the newly added canvas gets a size and is shown.
        sash.layout();
    }

	private DisposeListener getDisposeListener() 
	{
		if (disposeListener == null) {
			disposeListener = new DisposeListener() {
				@Override
                public void widgetDisposed(DisposeEvent e) {
					disposeThumbnailCanvas();
				}
			};
		}
		return disposeListener;
	}

	private void disposeThumbnailCanvas() 
	{
		// Only the first sash child is checked, which is where resetControl puts the thumbnail
		// canvas; an empty sash is skipped.
		if (sash.getChildren().length > 0) {
			Control control = sash.getChildren()[0];
			if (control instanceof Canvas) {
			    ((Canvas)control).dispose();
			}
		}
		if (thumbnail != null)
		 {
			// Deactivating stops the thumbnail from following its source, and clearing the field
			// lets a repeated call skip this step.
			thumbnail.deactivate();
			thumbnail = null;
		}
	}

	/**
	 * Removes the dispose listener from the canvas.
	 */
	@Override
    public void dispose()
	{
		// Detaches the listener only from a live canvas, so a later disposal of that canvas no
		// longer reaches this page.
		if (canvas != null && !canvas.isDisposed()) {
			canvas.removeDisposeListener(disposeListener);
		}
		super.dispose();
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.IPage#getControl()
	 */
	@Override
    public Control getControl() 
	{
		return sash;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.IPage#setFocus()
	 */
	@Override
    public void setFocus() {
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#addSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	@Override
    public void addSelectionChangedListener(ISelectionChangedListener listener) 
	{
		selectionChangedListeners.add(listener);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#getSelection()
	 */
	@Override
    public ISelection getSelection() 
	{
		// The page exposes no selection of its own, and setSelection below ignores its argument.
		return StructuredSelection.EMPTY;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#removeSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	@Override
    public void removeSelectionChangedListener(ISelectionChangedListener listener)
	{
		selectionChangedListeners.remove(listener);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#setSelection(org.eclipse.jface.viewers.ISelection)
	 */
	@Override
    public void setSelection(ISelection selection) 
	{
	}
}
