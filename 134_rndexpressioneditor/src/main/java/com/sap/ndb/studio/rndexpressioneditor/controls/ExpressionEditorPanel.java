package com.sap.ndb.studio.rndexpressioneditor.controls;

import com.sap.ndb.studio.rndexpressioneditor.IExpressionLabelProvider;
import com.sap.ndb.studio.rndexpressioneditor.i18.Messages;
import com.sap.ndb.studio.rndexpressioneditor.keywords.Keyword;
import com.sap.ndb.studio.rndexpressioneditor.keywords.Keywords;
import com.sap.ndb.studio.rndexpressioneditor.providers.ExpressionEditorTransfer;
import com.sap.ndb.studio.rndexpressioneditor.providers.ExpressionEditorTransferData;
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
 * A panel that shows expression elements grouped in a tree hierarchy.
 * 
 * It also provides a list of keywords that can be used for auto-completion,
 * which is built from the elements of the tree.
 */
public class ExpressionEditorPanel extends Panel {

	private TreeViewer treeViewer = null;
	private ArrayList<IPropertyChangeListener> listeners = new ArrayList<IPropertyChangeListener>();
	private TextAttribute textAttribute = null;

	private boolean isContributingToAutoComplete = true;

	/**
	 * Matching ignores case. The list is rebuilt from the tree on every property change fired
	 * here.
	 */
	private Keywords keywords = new Keywords(
			Keywords.CaseSensitivity.NotCaseSensitive);

	public static TextAttribute TABLE_ATTRBUTE = new TextAttribute(
			Colors.DarkYellow, null, SWT.BOLD);
	public static TextAttribute CLASS_ATTRBUTE = new TextAttribute(
			Colors.DarkCyan, null, SWT.BOLD);
	public static TextAttribute COLUMN_ATTRBUTE = new TextAttribute(
			Colors.DarkGray, null, SWT.BOLD);
	public static TextAttribute OPERATOR_ATTRBUTE = new TextAttribute(
			Colors.Blue, null, SWT.BOLD);
	/**
	 * Created once per class and shared by all panels.
	 */
	public static TextAttribute FUNCTION_ATTRBUTE = new TextAttribute(
			new Color(null, 125, 0, 125), null, SWT.BOLD);
	public static TextAttribute SQL_ATTRBUTE = new TextAttribute(
			Colors.DarkRed, null, SWT.BOLD);
	public static TextAttribute MONITOR_ATTRBUTE = new TextAttribute(
			Colors.DarkYellow, null, SWT.BOLD);
	public static TextAttribute CONSTRUCT_ATTRBUTE = new TextAttribute(
			Colors.Red, null, SWT.BOLD);

	/**
	 * Creates a new expression editor panel
	 * 
	 * @param parent
	 *            The parent composite
	 * @param style
	 *            The style bits
	 */
	public ExpressionEditorPanel(Composite parent, int style) {
		// The tree viewer must exist before the drag source attaches to it. An overriding
		// initializeControls runs before the subclass's own field initializers.
		super(parent, style);
		initializeControls();
		createDragSource(true);
	}

	/**
	 * Initializes the panel controls
	 */
	protected void initializeControls() {
		treeViewer = new TreeViewer(this, SWT.NONE);
	}

	/**
	 * Sets the drag source for the tree viewer; a single insertable element
	 * can be dragged.
	 */
	protected void createDragSource(boolean isSelectionCanBeHeterogeneous) {
		DragSourceAdapter dragSourceAdapter = new DragSourceAdapter() {
			public void dragStart(DragSourceEvent event) {
				// The drag is refused by default. It is allowed only for exactly one selected
				// element that the label provider says can be inserted.
				event.doit = false;

				if (treeViewer.getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selection = (IStructuredSelection) treeViewer
							.getSelection();
					event.doit = selection.size() == 1
							&& getLabelProvider().canInsert(
									selection.getFirstElement());
				}
			}

			public void dragFinished(DragSourceEvent event) {
			}

			public void dragSetData(DragSourceEvent event) {
				if (treeViewer.getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selection = (IStructuredSelection) treeViewer
							.getSelection();
					// Data is set only for a single selection and carries both the display text
					// and the text to insert.
					if (selection.size() == 1) {
						event.data = new ExpressionEditorTransferData(
								getLabelProvider().getText(
										selection.getFirstElement()),
								getLabelProvider().getInsertedText(
										selection.getFirstElement()));
					}
				}
			}
		};

		// Copy only, so a drop never removes the element from the tree.
		treeViewer.addDragSupport(DND.DROP_COPY,
				new Transfer[] { ExpressionEditorTransfer.getTransfer() },
				dragSourceAdapter);
	}

	/**
	 * Checks if the objects in the selection list belong to the same class type
	 * 
	 * @param selection
	 *            The structured selection object
	 * @return <code>true</code> if the objects in the selection list belong to
	 *         the same class type, otherwise <code>false</code>
	 */
	protected boolean isSelectionHomogeneous(IStructuredSelection selection) {
		// This compares exact runtime classes, so a subclass and its superclass count as
		// different. An empty or single-element selection is homogeneous.
		Iterator<?> iter = selection.iterator();
		Class<?> lastClass = null;

		while (iter.hasNext()) {
			Object obj = iter.next();

			if (lastClass != null && obj.getClass() != lastClass)
				return false;

			lastClass = obj.getClass();
		}

		return true;
	}

	/**
	 * Fires property change listeners
	 * 
	 * @param property
	 *            The property
	 * @param oldValue
	 *            The old value
	 * @param newValue
	 *            The new value
	 */
	protected void firePropertyChangeListeners(String property,
			Object oldValue, Object newValue) {
		// Keywords are rebuilt before listeners run, so they see the current list. Each listener
		// gets its own event.
		buildKeywords();
		for (IPropertyChangeListener listener : listeners) {
			PropertyChangeEvent event = new PropertyChangeEvent(this, property,
					oldValue, newValue);
			listener.propertyChange(event);
		}
	}

	/**
	 * Adds a property change listener
	 * 
	 * @param listener
	 *            The property change listener
	 */
	public void addPropertyChangeListener(IPropertyChangeListener listener) {
		listeners.add(listener);
	}

	/**
	 * Removes a property change listener
	 * 
	 * @param listener
	 *            The property change listener
	 */
	public void removePropertyChangeListener(IPropertyChangeListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Gets the keywords
	 * 
	 * @return The keywords
	 */
	public Keywords getKeywords() {
		return keywords;
	}

	/**
	 * Adds a double click listener to the tree viewer
	 * 
	 * @param listener
	 *            The double click listener
	 */
	public void addDoubleClickListener(IDoubleClickListener listener) {
		treeViewer.addDoubleClickListener(listener);
	}

	/**
	 * Removes a double click listener from the tree viewer
	 * 
	 * @param listener
	 *            The double click listener
	 */
	public void removeDoubleClickListener(IDoubleClickListener listener) {
		treeViewer.removeDoubleClickListener(listener);
	}

	/**
	 * Adds a selection change listener to the tree viewer
	 * 
	 * @param listener
	 *            The selection change listener
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		treeViewer.addSelectionChangedListener(listener);
	}

	/**
	 * Removes a selection change listener from the tree viewer
	 * 
	 * @param listener
	 *            The selection change listener
	 */
	public void removeSelectionChangedListener(
			ISelectionChangedListener listener) {
		treeViewer.removeSelectionChangedListener(listener);
	}

	/**
	 * Gets the tree viewer
	 * 
	 * @return The tree viewer
	 */
	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

	/**
	 * Gets the expression label provider of the tree viewer
	 * 
	 * @return The expression label provider
	 */
	public IExpressionLabelProvider getLabelProvider() {
		// This throws ClassCastException if the viewer's label provider is not an
		// IExpressionLabelProvider, which every drag and keyword path relies on.
		return (IExpressionLabelProvider) treeViewer.getLabelProvider();
	}

	/**
	 * Gets the content provider of the tree viewer
	 * 
	 * @return The content provider
	 */
	public ITreeContentProvider getContentProvider() {
		return (ITreeContentProvider) treeViewer.getContentProvider();
	}

	/**
	 * Gets the tree viewer input
	 * 
	 * @return The input
	 */
	public Object getInput() {
		return treeViewer.getInput();
	}

	/**
	 * Checks whether it will contribute to the list of keywords
	 * 
	 * @return <code>true</code> if it will contribute to the list of keywords,
	 *         otherwise <code>false</code>
	 */
	public boolean isContributingToAutoComplete() {
		return isContributingToAutoComplete;
	}

	/**
	 * Sets the expression label provider of the tree viewer
	 * 
	 * @param labelProvider
	 *            The expression label provider
	 */
	public void setLabelProvider(IExpressionLabelProvider labelProvider) {
		treeViewer.setLabelProvider(labelProvider);

		firePropertyChangeListeners(Messages.LABEL_PROVIDER_XMSG, null, labelProvider);
	}

	/**
	 * Sets the content provider of the tree viewer
	 * 
	 * @param contentProvider
	 *            The content provider
	 */
	public void setContentProvider(ITreeContentProvider contentProvider) {
		treeViewer.setContentProvider(contentProvider);

		firePropertyChangeListeners(Messages.CONTENT_PROVIDER_XMSG, null, contentProvider);
	}

	/**
	 * Sets the tree viewer input
	 * 
	 * @param input
	 *            The input
	 */
	public void setInput(Object input) {
		treeViewer.setInput(input);

		firePropertyChangeListeners(Messages.INPUT_XMSG, null, input);
	}

	/**
	 * Sets whether it will contribute to the list of keywords
	 * 
	 * @param isContributingToAutoComplete
	 *            <code>true</code> if it will contribute to the list of
	 *            keywords, otherwise <code>false</code>
	 */
	public void setContributingToAutoComplete(
			boolean isContributingToAutoComplete) {
		this.isContributingToAutoComplete = isContributingToAutoComplete;

		// The flag is boxed to a Boolean as the event's new value.
		firePropertyChangeListeners(Messages.AUTO_COMPLETE_XMSG, null, isContributingToAutoComplete);
	}

	/**
	 * Sets the text attributes for the auto completion
	 * 
	 * @param textAttribute
	 *            The text attribute for the insertion
	 */
	public void setTextAttribute(TextAttribute textAttribute) {
		// Applies only to keywords built later; setting it does not trigger a rebuild.
		this.textAttribute = textAttribute;
	}

	/**
	 * Sets the tree viewer selection
	 * 
	 * @param selection
	 *            The tree viewer selection
	 */
	public void setSelection(StructuredSelection selection) {
		// true reveals the selected element in the tree.
		treeViewer.setSelection(selection, true);
	}

	/**
	 * Builds the keywords list
	 */
	private void buildKeywords() {
		// Cleared first, so turning auto-complete off or losing the input leaves an empty list.
		keywords.clear();

		// All three are needed, so the list stays empty until input and both providers are set.
		// Each setter rebuilds, so they can be called in any order.
		if (isContributingToAutoComplete && getInput() != null
				&& getLabelProvider() != null && getContentProvider() != null) {
			buildKeywords(getContentProvider().getElements(getInput()));
		}
	}

	/**
	 * Builds the keywords list
	 * 
	 * @param children
	 *            The children of the current node
	 */
	private void buildKeywords(Object[] children) {
		if (children == null) {
			return;
		}

		IExpressionLabelProvider labelProvider = getLabelProvider();

		for (Object child : children) {
			if (labelProvider.canContributeToAutoComplete(child)) {
				// Get the keyword's text
				String autoCompleteText = labelProvider.getText(child);
				// Elements with null or empty text give no keyword, but their children are still
				// visited.
				if (autoCompleteText != null && autoCompleteText.length() != 0) {
					// Add the auto complete keyword
					if (labelProvider.canInsert(child)) {
						String text = labelProvider.getText(child);
						if (text.length() > 0) {
							Keyword keyword = new Keyword(text);
							keyword.setInsertedText(labelProvider
									.getInsertedText(child));
							keyword.setColoredText(labelProvider
									.getColoredText(child));
							keyword.setDescription(labelProvider
									.getDescription(child));
							keyword.setImage(labelProvider.getImage(child));
							keyword.setTextAttribute(textAttribute);
							keywords.addKeyword(keyword);
						}
					}
				}
			}

			// Children are visited even when the parent does not contribute, so a non-contributing
			// group can still yield keywords. There is no visited set, so the content provider's
			// tree must be finite and acyclic.
			buildKeywords(getContentProvider().getChildren(child));
		}
	}
}
