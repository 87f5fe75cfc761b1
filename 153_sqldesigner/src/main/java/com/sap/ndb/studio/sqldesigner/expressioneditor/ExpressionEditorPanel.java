package com.sap.ndb.studio.sqldesigner.expressioneditor;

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
import org.eclipse.swt.widgets.Composite;

/**
 * Class that implements the expression editor panel. It is the base class that
 * is populated with an ExpressionContentProvider, an ExpressionLabelProvider
 * and an input. Drag and Drop is always implemented for an
 * ExpressionEditorPanel.
 */
public class ExpressionEditorPanel extends Panel {

	/**
	 * The tree viewer which contains all the items displayed in the panel.
	 */
	private TreeViewer treeViewer = null;
	
	/**
	 * The listeners.
	 */
	private ArrayList<IPropertyChangeListener> listeners = new ArrayList<IPropertyChangeListener>();
	
	/**
	 * The text attribute for the panel.
	 */
	private TextAttribute textAttribute = null;
	
	/**
	 * Should this panel contribute to the auto completion mechanism?
	 */
	private boolean isContributingToAutoComplete = true;
	
	/**
	 * Contains the keywords that are currently displayed in the tree.
	 */
	private Keywords keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);
	
	/**
	 * Identifier to be used for the INPUT property listeners.
	 */
	public static final String INPUT = "Input";
	/**
	 * Identifier to be used for the CONTENT_PROVIDER property listeners.
	 */
	public static final String CONTENT_PROVIDER = "ContentProvider";
	/**
	 * Identifier to be used for the LABEL_PROVIDER property listeners.
	 */
	public static final String LABEL_PROVIDER = "LabelProvider";
	/**
	 * Identifier to be used for the AUTO_COMPLETE property listeners.
	 */
	public static final String AUTO_COMPLETE = "AutoComplete";
	
	/**
	 * Shared across panels; a panel gets one through setTextAttribute and stamps it on every
	 * keyword it builds.
	 */
	public static final TextAttribute TABLE_ATTRBUTE = new TextAttribute(Colors.DarkYellow, null, SWT.BOLD);
	public static final TextAttribute CLASS_ATTRBUTE = new TextAttribute(Colors.DarkCyan, null, SWT.BOLD);
	public static final TextAttribute COLUMN_ATTRBUTE = new TextAttribute(Colors.DarkGray, null, SWT.BOLD);
	public static final TextAttribute OPERATOR_ATTRBUTE = new TextAttribute(Colors.Blue, null, SWT.BOLD);
	public static final TextAttribute FUNCTION_ATTRBUTE = new TextAttribute(Colors.DarkGreen, null, SWT.BOLD);
	public static final TextAttribute SQL_ATTRBUTE = new TextAttribute(Colors.DarkRed, null, SWT.BOLD);
	public static final TextAttribute MONITOR_ATTRBUTE = new TextAttribute(Colors.DarkYellow, null, SWT.BOLD);
	public static final TextAttribute CONSTRUCT_ATTRBUTE = new TextAttribute(Colors.Red, null, SWT.BOLD);
	
	/**
	 * The ExpressionEditorPanel constructor.
	 * 
	 * @param parent
	 *            The parent Composite for the panel.
	 * @param style
	 *            The style.
	 */
	public ExpressionEditorPanel(Composite parent, int style) {
		super(parent, style);

		// Must run before createDragSource, which uses treeViewer. An override runs before the
		// subclass's own field initializers, so it cannot rely on them.
		initializeControls();

		createDragSource(true);
	}

	/**
	 * Creates the main controls and any resources. Must override if there are
	 * controls that derive from Composite, Canvas, Tree, etc.
	 */
	protected void initializeControls() {
		// Initialize the TreeViewer
		treeViewer = new TreeViewer(this, SWT.NONE);
	}

	/**
	 * Creates the drag source mechanism for the panel.
	 * 
	 * @param isSelectionCanBeHeterogeneous
	 *            Can the selection contain different object types?
	 */
	protected void createDragSource(final boolean isSelectionCanBeHeterogeneous) {
		DragSourceAdapter adapter = new DragSourceAdapter() {

			public void dragStart(DragSourceEvent e) {
				// Drags are refused by default; only a single element that the label provider can
				// insert may start one.
				e.doit = false;

				if (treeViewer.getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();

					e.doit = (selection.size() == 1) && getLabelProvider().canInsert(selection.getFirstElement());
				}
			}

			public void dragFinished(DragSourceEvent e) {
			}

			public void dragSetData(DragSourceEvent e) {

				if (treeViewer.getSelection() instanceof IStructuredSelection) {
					IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();

					if (selection.size() == 1) {
						// Both the display text and the inserted text travel;
						// ExpressionEditorTransfer writes them in that order.
						e.data = new ExpressionEditorTransferData(getLabelProvider().getText(selection.getFirstElement()),
								getLabelProvider().getInsertedText(selection.getFirstElement()));
					} 
				}
			}
		};

		// Only copy drops of the ExpressionEditorTransfer type are offered.
		treeViewer.addDragSupport(DND.DROP_COPY, new Transfer[] { ExpressionEditorTransfer.getTransfer() }, adapter);
	}

	/**
	 * Check if the elements inside the selection passed as parameter are
	 * homegeneous (same class) or not.
	 * 
	 * @param selection
	 *            The selection to check.
	 * 
	 * @return <code>true</code> if the selection elements have the same type,
	 *         <code>false</code> otherwise.
	 */
	protected boolean isSelectionHomogeneous(IStructuredSelection selection) {
		// An empty selection counts as homogeneous. Runtime classes are compared exactly, so a
		// subclass counts as a different type.
		Iterator<?> it = selection.iterator();
		Class<?> previous = null;

		while (it.hasNext()) {
			Object element = it.next();

			if (previous == null) {
				previous = element.getClass();
			} else {
				if (element.getClass() != previous)
					return false;

				previous = element.getClass();
			}
		}

		return true;
	}

	/**
	 * Inform the listeners that a property has changed.
	 * 
	 * @param property
	 *            The property that has changed. Use one of the constants of the
	 *            ExpressionEditorPanel class or derived classes (e.g. INPUT,
	 *            CONTENT_PROVIDER, LABEL_PROVIDER, AUTO_COMPLETE, etc.)
	 * @param oldValue
	 *            The old value of the property.
	 * @param newValue
	 *            The new value of the property.
	 */
	protected void firePropertyChangeListeners(String property,	Object oldValue, Object newValue) {
		
		// Keywords are rebuilt before listeners run, so a listener reading getKeywords sees the
		// new set. Every setter repeats the full tree walk.
		buildKeywords();
		
		for (IPropertyChangeListener listener : listeners) {
			// The setters of this class always pass null as oldValue.
			PropertyChangeEvent event = new PropertyChangeEvent(this, property,	oldValue, newValue);

			listener.propertyChange(event);
		}
	}

	/**
	 * Add a new property change listener.
	 * 
	 * @param listener
	 *            The listener to add.
	 */
	public void addPropertyChangeListener(IPropertyChangeListener listener) {
		listeners.add(listener);
	}

	/**
	 * Remove a given property change listener.
	 * 
	 * @param listener
	 *            The listener to remove.
	 */
	public void removePropertyChangeListener(IPropertyChangeListener listener) {
		listeners.remove(listener);
	}
	
	/**
	 * Get the Keywords list.
	 * 
	 * @return The Keywords list.
	 */
	public Keywords getKeywords(){
		// The same object is cleared and refilled on each rebuild, so a holder of this reference
		// sees later changes.
		return keywords;
	}
	
    /**
     * Add a new DoubleClickListener.
     * 
     * @param listener
     *            The DoubleClickListener to be added.
     */
    public void addDoubleClickListener(IDoubleClickListener listener) {
    	treeViewer.addDoubleClickListener(listener);
    }
    
    /**
     * Remove the associated DoubleClickListener.
     * 
     * @param listener
     *            The DoubleClickListener to be removed.
     */
    public void removeDoubleClickListener(IDoubleClickListener listener) {
    	treeViewer.removeDoubleClickListener(listener);
    }

    /**
     * Add a new SelectionChangedListener.
     * 
     * @param listener
     *            The SelectionChangedListener to be added.
     */
	public void addSelectionChangedListener(ISelectionChangedListener listener){
		treeViewer.addSelectionChangedListener(listener);
	}
    
    /**
     * Remove the associated SelectionChangedListener.
     * 
     * @param listener
     *            The SelectionChangedListener to be removed.
     */
	public void removeSelectionChangedListener(ISelectionChangedListener listener){
		treeViewer.removeSelectionChangedListener(listener);
	}
	
    /**
     * Get the TreeViewer of this panel.
     * 
     * @return The current TreeViewer.
     */
    public TreeViewer getTreeViewer(){
    	return treeViewer;
    }

    /**
     * Get the ExpressionEditorPanelLabelProvider.
     * 
     * @return The current ExpressionEditorLabelProvider.
     */
    public IExpressionLabelProvider getLabelProvider(){
    	return( (IExpressionLabelProvider)treeViewer.getLabelProvider());
    }    

    /**
     * Get the ExpressionEditorPanelContentProvider.
     * 
     * @return The current ExpressionEditorContentProvider.
     */
    public ITreeContentProvider getContentProvider(){
    	return( (ITreeContentProvider)treeViewer.getContentProvider());
    }

    /**
     * Get the TREE INPUT.
     * 
     * @return The current TREE INPUT.
     */
    public Object getInput(){
    	return(treeViewer.getInput());
    }
    
    /**
     * Is the panel contributing to the Auto Complete mechanism?.
     * 
     * @return true, if the panel is contributing to the Auto Complete
     *         mechanism.
     */
    public boolean isContributingToAutoComplete() {
        return isContributingToAutoComplete;
    }

    /**
     * Set a new ExpressionEditorPanelLabelProvider object.
     * 
     * @param labelProvider
     *            The new ExpressionEditorLabelProvider object.
     */
    public void setLabelProvider(IExpressionLabelProvider labelProvider) {
    	treeViewer.setLabelProvider(labelProvider);
    	firePropertyChangeListeners(LABEL_PROVIDER, null, labelProvider);
    }

    /**
     * Set a new ExpressionEditorPanelContentProvider object.
     * 
     * @param contentProvider
     *            The new ExpressionEditorContentProvider object.
     */
    public void setContentProvider(ITreeContentProvider contentProvider) {
    	treeViewer.setContentProvider(contentProvider);
    	firePropertyChangeListeners(CONTENT_PROVIDER, null, contentProvider);
    }
    
    /**
     * Set the TREE INPUT.
     * 
     * @param value
     *            The new TREE INPUT.
     */
    public void setInput(Object value){
    	treeViewer.setInput(value);
    	firePropertyChangeListeners(INPUT, null, value);
    }

    /**
     * Set the inclusion of the panel in the AutoComplete mechanism.
     * 
     * @param isContributingToAutoComplete
     *            true, if the panel should participate in the Auto Complete
     *            mechanism.
     */
    public void setContributingToAutoComplete(boolean isContributingToAutoComplete) {
        this.isContributingToAutoComplete = isContributingToAutoComplete;
        // No rebuild is skipped when the value is unchanged; the boolean is boxed for the event.
        firePropertyChangeListeners(AUTO_COMPLETE, null, isContributingToAutoComplete);
    }

    /**
     * Set the text attribute for the panel.
     * 
     * @param textAttribute the text attribute to use.
     */
    public void setTextAttribute( TextAttribute textAttribute ) {
    	// Keywords are not rebuilt here; the new attribute reaches them only on the next property
    	// change.
    	this.textAttribute = textAttribute;
    }

    /**
	 * Set the selection of the tree viewer and reveal it.
	 * 
	 * @param selection
	 *            The new selection. 
	 */
	public void setSelection(StructuredSelection selection) {
		// Passing true scrolls the tree to reveal the selection.
		treeViewer.setSelection(selection, true);
	}

	/**
	 * Build the keywords list by going recursively deep down the input.
	 */
	private void buildKeywords(){
		// Cleared first, so with auto-complete off or with input, label provider or content
		// provider missing the list ends empty.
		keywords.clear();
		
		if( isContributingToAutoComplete && 
				(getInput() != null) && 
				(getLabelProvider() != null) && 
				(getContentProvider() != null)) {
			buildKeywords( getContentProvider().getElements(getInput()) );
		}
	}
	
	/**
	 * Build the keywords list by going recursively deep down the children.
	 * 
	 * @param children
	 *             The children to go down in the hierarchy.
	 */
	private void buildKeywords( Object[] children ){
		
		// A content provider may return null for elements without children.
		if( children == null ){
			return;
		}
		
		IExpressionLabelProvider providerToUse = getLabelProvider();
		
		for( Object child : children ){
			// Increase performance by first checking if the object can be added to the keywords
			if( providerToUse.canContributeToAutoComplete(child) ) {					
				String text = providerToUse.getText(child);
				// Only elements with non-empty text that can be inserted become keywords; the rest
				// still have their children walked.
				if( (text != null) && (text.length() != 0) && providerToUse.canInsert(child) ) {

					String keywordText = providerToUse.getText(child);
					
					if( keywordText.length() > 0 ) {

						Keyword keyword = new Keyword(keywordText);
						keyword.setInsertedText(providerToUse.getInsertedText(child));
						keyword.setColoredText(providerToUse.getColoredText(child));
						keyword.setDescription(providerToUse.getDescription(child));
						keyword.setImage(providerToUse.getImage(child));
						keyword.setTextAttribute(textAttribute);
						keywords.addKeyword(keyword);
					}
				}
			}
			// Recursion depth equals tree depth; the content provider must describe a finite tree
			// without cycles.
			buildKeywords( getContentProvider().getChildren(child));			
		}
	}
}
