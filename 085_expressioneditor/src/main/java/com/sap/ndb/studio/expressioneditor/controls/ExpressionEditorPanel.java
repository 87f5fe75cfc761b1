package com.sap.ndb.studio.expressioneditor.controls;

import com.sap.ndb.studio.expressioneditor.IExpressionLabelProvider;
import com.sap.ndb.studio.expressioneditor.i18.Messages;
import com.sap.ndb.studio.expressioneditor.keywords.Keyword;
import com.sap.ndb.studio.expressioneditor.keywords.Keywords;
import com.sap.ndb.studio.expressioneditor.providers.ExpressionEditorTransfer;
import com.sap.ndb.studio.expressioneditor.providers.ExpressionEditorTransferData;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.panels.Panel;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

/**
 * 
 * An expression editor panel that can be used to browse tables and columns and operators by means of a TreeViewer.
 * 
 *
 */
public class ExpressionEditorPanel extends Panel 
{
	//**************************************************************************************************************************************************** //
	// Ivars                                                                                                                                               //
	//**************************************************************************************************************************************************** //
	private TreeViewer						treeViewer = null;
	/**
	 * Duplicates are allowed; each registration is notified separately.
	 */
	private ArrayList<IPropertyChangeListener> 	listeners = new ArrayList<IPropertyChangeListener>();

	/**
	 * Applied to every keyword built by this panel. It is null until setTextAttribute is called.
	 */
	private TextAttribute textAttribute = null;
	
	private boolean isContributingToAutoComplete = true;
	private Keywords keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);
	
	
	/**
	 * Shared by all panels. The navigator item also uses COLUMN_ATTRBUTE as its fallback
	 * attribute.
	 */
	public static TextAttribute	TABLE_ATTRBUTE = new TextAttribute(Colors.DarkYellow, null, SWT.BOLD);
	public static TextAttribute	CLASS_ATTRBUTE = new TextAttribute(Colors.DarkCyan, null, SWT.BOLD);
	public static TextAttribute	COLUMN_ATTRBUTE = new TextAttribute(Colors.DarkGray, null, SWT.BOLD);
	public static TextAttribute OPERATOR_ATTRBUTE = new TextAttribute(Colors.Blue, null, SWT.BOLD);
	public static TextAttribute FUNCTION_ATTRBUTE = new TextAttribute(new Color(null, 125, 0, 125), null, SWT.BOLD);
	public static TextAttribute SQL_ATTRBUTE = new TextAttribute(Colors.DarkRed, null, SWT.BOLD);
	public static TextAttribute MONITOR_ATTRBUTE = new TextAttribute(Colors.DarkYellow, null, SWT.BOLD);
	public static TextAttribute CONSTRUCT_ATTRBUTE = new TextAttribute(Colors.Red, null, SWT.BOLD);
	
	
	
	//**************************************************************************************************************************************************** //
	// Methods                                                                                                                                             //
	//**************************************************************************************************************************************************** //
	/**
	 * Standard Composite constructor
	 * @param parent
	 * @param style
	 */
	public ExpressionEditorPanel(Composite parent, int style)
	{
		// The tree viewer must exist before createDragSource registers drag support on it.
		super(parent, style);
		initializeControls();
		createDragSource(true);		
	}
	
	
	/**
	 * Initialize the controls UI elements
	 */
	protected void initializeControls()
	{
		treeViewer = new TreeViewer(this, SWT.NONE);
	}
	
	
	/**
	 * Create the drag source
	 * @param isSelectionCanBeHeterogeneous - currently unused
	 */
	protected void createDragSource(final boolean isSelectionCanBeHeterogeneous)
	{
		DragSourceAdapter dragSourceAdapter = new DragSourceAdapter()
		{
			public void dragStart(DragSourceEvent event) 
			{
				// Vetoed by default. Only a single element that the label provider allows to be
				// inserted can be dragged.
				event.doit = false;
				if (treeViewer.getSelection()  instanceof IStructuredSelection)
				{
					IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
					event.doit = selection.size() == 1 && getLabelProvider().canInsert(selection.getFirstElement());
				}
			};
      
			public void dragFinished(DragSourceEvent event) 
			{
				
			};

			// The payload is the element's label and its insertion text. With any selection other
			// than exactly one element, event.data is left unset.
			public void dragSetData(DragSourceEvent event) 
			{
				if (treeViewer.getSelection()  instanceof IStructuredSelection)
				{
					IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
					if (selection.size() == 1)
					{		
						event.data = new ExpressionEditorTransferData(getLabelProvider().getText(selection.getFirstElement()), getLabelProvider().getInsertedText(selection.getFirstElement()));
					}
				}
			};
		};
      
		// Copy only, through the editor's own transfer type.
		treeViewer.addDragSupport(DND.DROP_COPY, new Transfer[] {ExpressionEditorTransfer.getTransfer()}, dragSourceAdapter);
	}
	
	
	/**
	 * Determines whether the selected items are all of the same type
	 * @param selection - the current selection
	 * @return true if they are all the same type. This method will also return true if no elements exist
	 */
	protected boolean isSelectionHomogeneous(IStructuredSelection selection)
	{
		// Classes are compared exactly, so a subclass counts as a different type. Elements must be
		// non-null, because getClass is called on each one.
		Iterator<?> it = selection.iterator();
		Class<?> type = null; //Holds the last type

		while (it.hasNext())
		{
			Object obj = it.next();
			if (type != null && obj.getClass() != type)
				return false;
			type = obj.getClass();
		}
		return true;
	}
	
	
	
	/**
	 * Rebuild the keywords and fire the property change listeners
	 * @param property - the property that has been changed
	 */
	protected void firePropertyChangeListeners(String property, Object oldValue, Object newValue)
	{
		// Keywords are rebuilt before any listener runs, so listeners always see the updated set.
		// Each listener receives its own event object.
		buildKeywords();
		for (IPropertyChangeListener listener : listeners)
		{
			PropertyChangeEvent event = new PropertyChangeEvent(this, property, oldValue, newValue);
			listener.propertyChange(event);
		}
	}

	
	/**
	 * Add a property change listener. Remember to remove after use - this control does not remove listeners on dispose of any disposables
	 * @param listener the listener
	 */
	public void addPropertyChangeListener(IPropertyChangeListener listener)
	{
		// No duplicate check. removePropertyChangeListener removes only the first matching entry.
		listeners.add(listener);
	}
	
	
	/**
	 * Remove a property change listener
	 * @param listener the listener
	 */
	public void removePropertyChangeListener(IPropertyChangeListener listener)
	{
		listeners.remove(listener);
	}
		
	
	/**
	 * Return the keywords associated with this expression editor
	 * @return the keywords
	 */
	public Keywords getKeywords()
	{
		return keywords;
	}
	
	
	/**
	 * Add a double click listener to the underlying TreeViewer
	 * @param listener the listener
	 */
	public void addDoubleClickListener(IDoubleClickListener listener)
	{
		treeViewer.addDoubleClickListener(listener);
	}
	
	
	/**
	 * Remove a double click listener from the underlying TreeViewer
	 * @param listener the listener
	 */
	public void removeDoubleClickListener(IDoubleClickListener listener)
	{
		treeViewer.removeDoubleClickListener(listener);
	}
	
	
	/**
	 * Add a selection changed listener to the underlying TreeViewer
	 * @param listener the listener
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener)
	{
		treeViewer.addSelectionChangedListener(listener);
	}
	
	
	/**
	 * Remove a selection changed listener from the underlying TreeViewer
	 * @param listener the listener
	 */
	public void removeSelectionChangedListener(ISelectionChangedListener listener)
	{
		treeViewer.removeSelectionChangedListener(listener);
	}
	
	
	/**
	 * Returns the internal TreeViewer
	 * Note: Please be careful when changing viewers properties externally
	 * @return the TreeViewer associated with this control
	*/
	public TreeViewer getTreeViewer()
	{
		return treeViewer;
	}
	
	
	/**
	 * Return the internal label provider
	 * @return the IExpressionLabelProvider
	 */
	public IExpressionLabelProvider getLabelProvider()
	{
		return (IExpressionLabelProvider) treeViewer.getLabelProvider();
	}
	
	
	/**
	 * Return the internal content provider
	 * @return the ITreeContentProvider
	 */
	public ITreeContentProvider getContentProvider()
	{
		return (ITreeContentProvider) treeViewer.getContentProvider();
	}
	
	
	public Object getInput()
	{
		return treeViewer.getInput();
	}
	
	
	public boolean isContributingToAutoComplete()
	{
		return isContributingToAutoComplete;
	}
	
	
	/**
	 * Set the label provider
	 * @param labelProvider the label provider
	 */
	public void setLabelProvider(IExpressionLabelProvider labelProvider)
	{
		treeViewer.setLabelProvider(labelProvider);
		// The old value is always reported as null. Until the input, label provider and content
		// provider are all set, the rebuild yields an empty keyword set.
		firePropertyChangeListeners(Messages.LABEL_PROVIDER_XMSG, null, labelProvider);
	}
	
	
	/**
	 * Set the content provider
	 * @param contentProvider the content provider
	 */
	public void setContentProvider(ITreeContentProvider contentProvider)
	{
		treeViewer.setContentProvider(contentProvider);
		firePropertyChangeListeners(Messages.CONTENT_PROVIDER_XMSG, null, contentProvider);
	}
	
	
	/** Set the input
	 * @param input the input
	 */
	public void setInput(Object input)
	{
		treeViewer.setInput(input);
		firePropertyChangeListeners(Messages.INPUT_XMSG, null, input);
	}

	
	/**
	 * Set whether this control contributes to auto-complete
	 * @param isContributingToAutoComplete - true if this control will contribute text to the auto-complete system
	 */
	public void setContributingToAutoComplete(boolean isContributingToAutoComplete)
	{
		this.isContributingToAutoComplete = isContributingToAutoComplete;
		firePropertyChangeListeners(Messages.AUTO_COMPLETE_XMSG, null, Boolean.valueOf(isContributingToAutoComplete));
	}
	
	
	/**
	 * Does not rebuild the keywords. The new attribute reaches keywords only at the next property
	 * change.
	 */
	public void setTextAttribute(TextAttribute textAttribute)
	{
		this.textAttribute = textAttribute;
	}
	
	
	public void setSelection(StructuredSelection selection)
	{
		// Passing true scrolls the tree so the selection becomes visible.
		treeViewer.setSelection(selection, true);
	}
	
	
	private void buildKeywords()
	{
		keywords.clear();
		// All four conditions must hold; otherwise the keyword set stays empty after the clear.
		if (isContributingToAutoComplete && getInput() != null && getLabelProvider() != null && getContentProvider() != null)
		{
			buildKeywords(getContentProvider().getElements(getInput()));
		}
	}
	
	
	private void buildKeywords(Object[] children)
	{
		if (children == null)
			return;
		
		IExpressionLabelProvider labelProvider = getLabelProvider();
		for (Object child : children)
		{
			if (labelProvider.canContributeToAutoComplete(child))
			{
				String text = labelProvider.getText(child);
				if (text != null && text.length() != 0)
				{
					if (labelProvider.canInsert(child))
					{
						String keywordText = labelProvider.getText(child);
						if (keywordText.length() > 0)
						{
							Keyword keyword = new Keyword(keywordText);
							keyword.setInsertedText(labelProvider.getInsertedText(child));
							keyword.setColoredText(labelProvider.getColoredText(child));
							keyword.setDescription(labelProvider.getDescription(child));
							keyword.setImage(labelProvider.getImage(child));
							// Every keyword shares the panel-wide attribute, which may be null.
							keyword.setTextAttribute(textAttribute);
							
							keywords.addKeyword(keyword);
						}
					}
				}
			}
			// Recurses into every child, whether or not the parent contributed a keyword.
			buildKeywords(getContentProvider().getChildren(child));
		}
	}
}
