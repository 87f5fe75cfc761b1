package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ndb.studio.expressioneditor.keywords.Keywords;

import com.sap.ndb.studio.expressioneditor.keywords.Keyword;

import com.sap.ndb.studio.view.ui.i18n.Messages;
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
import org.eclipse.swt.dnd.DragSourceListener;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

/**
 * This class represents a panel for showing a list of expression items,
 * which could be edited by a editor containing a source viewer.
 */
public class ExpressionEditorPanel extends Panel
{

	private TreeViewer treeViewer = null;
	
	private ArrayList<IPropertyChangeListener> listeners = new ArrayList<IPropertyChangeListener>();
	
	private TextAttribute textAttribute = null;
	
	/**
	 * Should the contents of this panel contribute keywords to the autocomplete feature which uses
	 * all input passed to this panel to add keywords
	 */
	private boolean isContributingToAutoComplete = true;
	
	/**
	 * Keywords contributed directly by the panel
	 */
	private Keywords keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);
	
	public static TextAttribute TABLE_ATTRBUTE = new TextAttribute(Colors.DarkYellow, null,SWT.BOLD);
	public static TextAttribute CLASS_ATTRBUTE = new TextAttribute(Colors.DarkCyan, null,SWT.BOLD);
	public static TextAttribute COLUMN_ATTRBUTE = new TextAttribute(Colors.DarkGray, null,SWT.BOLD);
	public static TextAttribute OPERATOR_ATTRBUTE = new TextAttribute(Colors.Blue, null, SWT.BOLD);
	public static TextAttribute FUNCTION_ATTRBUTE = new TextAttribute(new Color(null, 125, 0, 125), null, SWT.BOLD);
	public static TextAttribute SQL_ATTRBUTE = new TextAttribute(Colors.DarkRed, null, SWT.BOLD);
	public static TextAttribute MONITOR_ATTRBUTE = new TextAttribute(Colors.DarkYellow, null, SWT.BOLD);
	public static TextAttribute CONSTRUCT_ATTRBUTE = new TextAttribute(Colors.Red, null, SWT.BOLD);
	
	public ExpressionEditorPanel(Composite parent, int style)
	{
		super(parent, style);
		// The tree viewer must exist before createDragSource attaches drag support to it. A
		// subclass overriding initializeControls must still assign treeViewer.
		initializeControls();
		createDragSource(true);
	}

	protected void initializeControls()
	{
		treeViewer = new TreeViewer(this, SWT.NONE);
	}

	/**
	 * An element can be dragged only when it is the single selected item and the label provider
	 * allows inserting it. The drag carries its label text and its inserted text.
	 */
	protected void createDragSource(final boolean isSelectionCanBeHeterogeneous)
	{
		DragSourceListener dragSourceListener = new DragSourceAdapter()
		{
			@Override
			public void dragStart(DragSourceEvent event)
			{
				// The drag is refused by default. A selection that is not structured keeps it
				// refused.
				event.doit = false;
				if (treeViewer.getSelection() instanceof IStructuredSelection)
				{
					IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
					event.doit = (selection.size() == 1) && (getLabelProvider().canInsert(selection.getFirstElement()));
				}
			}
			
			@Override
			public void dragFinished(DragSourceEvent event)
			{
			}
			
			@Override
			public void dragSetData(DragSourceEvent event)
			{
				if (treeViewer.getSelection() instanceof IStructuredSelection)
				{
					IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
					// When there is not exactly one selected element, event.data stays unset.
					// dragStart already blocks that case.
					if (selection.size() == 1)
					{
						event.data = new ExpressionEditorTransferData(getLabelProvider().getText(selection.getFirstElement()),
								getLabelProvider().getInsertedText(selection.getFirstElement()));
						
					}
				}
			}
		};
			
		// The drag offers only copy, through the single expression editor transfer type.
		treeViewer.addDragSupport(DND.DROP_COPY, new Transfer[] { ExpressionEditorTransfer.getTransfer() },
				dragSourceListener);
	}

	/**
	 * Empty and single-element selections count as homogeneous. Exact runtime classes are
	 * compared, so a subclass instance next to its superclass makes the selection mixed.
	 */
	protected boolean isSelectionHomogeneous(IStructuredSelection selection)
	{
		Iterator< ? > it = selection.iterator();
		Class< ? > type = null;
		while (it.hasNext())
		{
			Object obj = it.next();
			if ((type != null) && (obj.getClass() != type))
			{
				return false;
			}
			type = obj.getClass();
		}
		return true;
	}
	
	protected void firePropertyChangeListeners(String property, Object oldValue, Object newValue)
	{
		// for simplicity: always build keywords if a property changed, returned
		// keywords will be empty if autocomplete was disabled or there are no
		// inputs for keywords
		buildKeywords();

		for (IPropertyChangeListener listener : listeners)
		{
			// Every setter here passes null as the old value, so listeners cannot rely on it.
			PropertyChangeEvent event = new PropertyChangeEvent(this, property, oldValue, newValue);
			listener.propertyChange(event);
		}
	}
	
	public void addPropertyChangeListener(IPropertyChangeListener listener)
	{
		// Duplicates are not filtered. A listener added twice is notified twice, and each remove
		// takes out one occurrence.
		listeners.add(listener);
	}

	public void removePropertyChangeListener(IPropertyChangeListener listener)
	{
		listeners.remove(listener);
	}
	
	public Keywords getKeywords()
	{
		return keywords;
	}

	public void addDoubleClickListener(IDoubleClickListener listener)
	{
		treeViewer.addDoubleClickListener(listener);
	}
	
	public void removeDoubleClickListener(IDoubleClickListener listener)
	{
		treeViewer.removeDoubleClickListener(listener);
	}
	
	public void addSelectionChangedListener(ISelectionChangedListener listener)
	{
		treeViewer.addSelectionChangedListener(listener);
	}
	
	public void removeSelectionChangedListener(ISelectionChangedListener listener)
	{
		treeViewer.removeSelectionChangedListener(listener);
	}
	
	public TreeViewer getTreeViewer()
	{
		return treeViewer;
	}
	
	public IExpressionLabelProvider getLabelProvider()
	{
		// The cast holds only if an IExpressionLabelProvider was set on the viewer.
		return (IExpressionLabelProvider)treeViewer.getLabelProvider();
	}
	
	public ITreeContentProvider getContentProvider()
	{
		return (ITreeContentProvider)treeViewer.getContentProvider();
	}
	
	public Object getInput()
	{
		return treeViewer.getInput();
	}
	
	public boolean isContributingToAutoComplete()
	{
		return isContributingToAutoComplete;
	}

	public void setLabelProvider(IExpressionLabelProvider labelProvider)
	{
		treeViewer.setLabelProvider(labelProvider);
		// Each setter triggers a keyword rebuild. Keywords stay empty until input, label provider
		// and content provider are all set.
		firePropertyChangeListeners(Messages.LABEL_PROVIDER_XMSG, null, labelProvider);
	}
	
	public void setContentProvider(ITreeContentProvider contentProvider)
	{
		treeViewer.setContentProvider(contentProvider);
		firePropertyChangeListeners(Messages.CONTENT_PROVIDER_XMSG, null, contentProvider);
	}
	
	public void setInput(Object input)
	{
		treeViewer.setInput(input);
		firePropertyChangeListeners(Messages.INPUT_XMSG, null, input);
	}
	
	public void setContributingToAutoComplete(boolean isContributingToAutoComplete)
	{
		this.isContributingToAutoComplete = isContributingToAutoComplete;
		// Switching this off clears the keywords at once, through the rebuild.
		firePropertyChangeListeners(Messages.AUTO_COMPLETE_XMSG, null, isContributingToAutoComplete);
	}

	public void setTextAttribute(TextAttribute textAttribute)
	{
		// This does not trigger a rebuild. Keywords already built keep the previous attribute
		// until the next property change.
		this.textAttribute = textAttribute;
	}

	
	public void setSelection(StructuredSelection selection)
	{
		treeViewer.setSelection(selection, true);
	}
	/**
	 * Rebuild the set of keywords using the current input, label and content provider.
	 */
	private void buildKeywords()
	{
		// clear old set of keywords, because really new set of keywords has to be built
		keywords.clear();

		// no autocomplete at all if turned off
		if (isContributingToAutoComplete == false)
		{
			// The keywords were cleared above, so a panel with autocomplete off exposes an empty
			// set.
			return;
		}

		// check inputs for keywords, cannot create keywords if one is not set
		if (getInput() == null || getLabelProvider() == null || getContentProvider() == null)
		{
			return;
		}
		
		// current input, content and label providers are set, create a new set of keywords
		buildKeywords(getContentProvider().getElements(getInput()));
	}
	
	/**
	 * Recursively add all children of the given children array as keywords (except non-insertable nodes)
	 * 
	 * @param children array containing objects to start with, children of these objects are also added
	 */
	private void buildKeywords(Object[] children)
	{
		// A content provider may return null for an element with no children.
		if (children == null)
		{
			return;
		}
		
		IExpressionLabelProvider labelProvider = getLabelProvider();
		for (Object child : children)
		{
			if (labelProvider.canContributeToAutoComplete(child))
			{
				// add content to keywords, skipping null/empty texts
				String text = labelProvider.getText(child);
				if (text != null && text.length() != 0 && labelProvider.canInsert(child))
				{
					// The keyword uses the display text. The text actually inserted may differ,
					// and it is set separately below.
					String keywordText = labelProvider.getText(child);
					if (keywordText.length() > 0)
					{
						Keyword keyword = new Keyword(keywordText);
						keyword.setInsertedText(labelProvider.getInsertedText(child));
						keyword.setColoredText(labelProvider.getColoredText(child));
						keyword.setDescription(labelProvider.getDescription(child));
						keyword.setImage(labelProvider.getImage(child));
						// All keywords from this panel share one attribute. It is null unless
						// setTextAttribute was called before the rebuild.
						keyword.setTextAttribute(textAttribute);
						keywords.addKeyword(keyword);
					}
				}
		}
		// Children are walked even when their parent gives no keyword, so excluded or
		// non-insertable nodes still contribute their descendants. A cyclic content provider would
		// recurse without end.
		buildKeywords(getContentProvider().getChildren(child));
		}
	}

}
