/*
 * Outline page that shows a list of parsed statements as a flat tree, leaves out comment
 * statements, shows each statement's icon and highlights the selected statement's range in the
 * text editor. It can also switch its page book from the tree to a vertical sash that holds a
 * scrollable thumbnail of a draw2d canvas. A canvas request made before the control exists is
 * stored and replayed by createControl. A dispose listener on the source canvas removes the
 * thumbnail when that canvas goes away first.
 */
package com.sap.ndb.studio.sql.editor.common.toolseditor;

import org.eclipse.draw2d.parts.ScrollableThumbnail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.part.PageBook;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

public class OutlinePage extends ContentOutlinePage {
	/**
	 * Input is a List of Statement; statements are always leaves, so the tree is one level deep.
	 */
	private class ContentProvider implements ITreeContentProvider {
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof Statement) {
			   return new Object[0];
			}
			// Any element that is not a Statement is cast to a statement list, so other input
			// types throw ClassCastException.
			return filterComments((List<Statement>)parentElement);
		}

		private Object[] filterComments(List<Statement> statements) {
		   ArrayList<Statement> result = new ArrayList<Statement>();
		   for(Iterator<Statement> iter = statements.iterator(); iter.hasNext(); ) {
			   Statement statement = iter.next();
			   if( statement.isComment == false ) {
				   result.add(statement);
			   }
		   }
		   return result.toArray();
		}

		public Object getParent(Object element) {
			if (element instanceof Statement) {
				return ((Statement)element).getParent();
			}
			return null;
		}

		public boolean hasChildren(Object element) {
			// Builds the whole filtered child array just to test it; a Statement always yields an
			// empty array and so false.
			Object[] children = getChildren(element);
			if (children == null || children.length == 0)
				return false;
			return true;
		}

		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	private static class SQLLabelProvider extends LabelProvider {
		public Image getImage(Object element) {
			if (element instanceof Statement) {
				return ((Statement)element).getIcon();
			}
			return super.getImage(element);
		}
	}

	/**
	 * Never assigned here; if it is non-null when createControl runs, it becomes the tree input.
	 */
	protected Object fInput;
	protected IDocumentProvider fDocumentProvider;
	protected ITextEditor fTextEditor;

	private SashForm sash;
	private FigureCanvas canvas;
	private ScrollableThumbnail thumbnail;
	private DisposeListener disposeListener;

	public OutlinePage(IDocumentProvider provider, ITextEditor editor) {
		super();
		fDocumentProvider = provider;
		fTextEditor = editor;
	}

	/**
	 * Before createControl has set the content provider, the model is dropped, because it is not
	 * kept in fInput.
	 */
	public void setModel(List<Statement> model) {
	    if (getTreeViewer() != null && getTreeViewer().getContentProvider() != null) {
	       getTreeViewer().setInput(model);
	    }
	}

	/**
	 * Set by resetControl(FigureCanvas) and cleared only by resetControl(); createControl reads it
	 * to replay the canvas view.
	 */
	private boolean planVizMode = false;
	private LightweightSystem lws;
	/**
	 * Shows the tree again, but only when in plan viz mode; the parent of the control must be a
	 * PageBook or the cast fails.
	 */
	public void resetControl() {
		if (! planVizMode)
			return;
		planVizMode = false;
		Control control = getControl();
		if (control == null) {
		   return;
		}
	    Composite parent = control.getParent();
	    PageBook pageBook = (PageBook)parent;
	    pageBook.showPage(getTreeViewer().getControl());
	}

	/**
	 * With no control yet, only the canvas is remembered. The sash is created once and created
	 * again only after it has been disposed.
	 */
	public void resetControl(FigureCanvas canvas) {
		planVizMode  = true;
		Control control = getControl();
		if (control == null) {
		   this.canvas  = canvas;
		   return;
		}
	    Composite parent = control.getParent();
	    if (sash == null || sash.isDisposed())
		    sash = new SashForm(parent, SWT.VERTICAL);
	    setCanvas(canvas);
	    PageBook pageBook = (PageBook)parent;
	    pageBook.showPage(sash);
	}


	/**
	 * Detaches the thumbnail of the previous live canvas before building a ScrollableThumbnail of
	 * the new canvas's viewport in a new bordered canvas inside the sash; a null canvas just
	 * clears the field.
	 */
	private void setCanvas(FigureCanvas canvas) {
		if (this.canvas != null && ! this.canvas.isDisposed() && disposeListener != null) {
			disposeThumbnailCanvas();
		    this.canvas.removeDisposeListener(disposeListener);
		}
		this.canvas  = canvas;
		if (canvas == null)
			return;
		this.thumbnail = new ScrollableThumbnail(canvas.getViewport());
		this.thumbnail.setSource(canvas.getContents());
		org.eclipse.swt.widgets.Canvas thumbnailCanvas = new org.eclipse.swt.widgets.Canvas(sash, SWT.BORDER);
		lws = new LightweightSystem(thumbnailCanvas);
		lws.setContents(thumbnail);
		// If the source canvas is disposed before this page, the thumbnail canvas is removed with
		// it.
		disposeListener = new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				disposeThumbnailCanvas();
			}
		};
		canvas.addDisposeListener(disposeListener);
		sash.layout();
	}

	private void disposeThumbnailCanvas() {
        // Assumes the thumbnail canvas is the first child of the sash.
        if (sash.getChildren().length > 0) {
           Control child = (sash.getChildren())[0];
           if (child instanceof org.eclipse.swt.widgets.Canvas) {
              ((org.eclipse.swt.widgets.Canvas)child).dispose();
           }
        }
        if (thumbnail != null) {
           thumbnail.deactivate();
	       thumbnail = null;
        }
	}

	public void dispose() {
		// If the canvas is already disposed, its listener has already removed the thumbnail, so
		// only the live case needs cleanup here.
		if (canvas != null && ! canvas.isDisposed()) {
			disposeThumbnailCanvas();
		    canvas.removeDisposeListener(disposeListener);
		}
		super.dispose();
	}

	public void createControl(Composite parent) {
		super.createControl(parent);
		TreeViewer viewer= getTreeViewer();
		if (viewer != null) {
			viewer.setContentProvider(new ContentProvider());
			viewer.setLabelProvider(new SQLLabelProvider());
			// Registers the page itself, so a tree selection reaches selectionChanged, which
			// drives the editor highlight.
			viewer.addSelectionChangedListener(this);
			if (fInput != null)
				viewer.setInput(fInput);
		}
		if (planVizMode) {
			resetControl(canvas);
		}


	}

	public void selectionChanged(SelectionChangedEvent event) {
		super.selectionChanged(event);
		ISelection selection = event.getSelection();
		if (selection.isEmpty())
			fTextEditor.resetHighlightRange();
		else {
			Statement segment = (Statement)((IStructuredSelection)selection).getFirstElement();
			// Uses the trimmed position, not positionWithNoise, so the leading and trailing
			// whitespace is not highlighted.
			int start = segment.position.getOffset();
			int length = segment.position.getLength();
			try {
				fTextEditor.setHighlightRange(start, length, true);
			}
			catch (IllegalArgumentException x) {
				fTextEditor.resetHighlightRange();
			}
		}
	}
}
