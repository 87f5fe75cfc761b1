package com.sap.ndb.studio.expressioneditor;

import com.sap.ndb.studio.expressioneditor.controls.ExpressionEditorNavigatorItem;
import com.sap.ndb.studio.expressioneditor.keywords.Keywords;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;

/**
 * An Interface defining standard methods
 * for an Expression Editor implementation
 */
public interface IExpressionEditor {
	
	/**
	 * Constant for id of Operators panel
	 * Operators panel will automatically be created if 
	 * ExpressionEditorFactory.createExpressioneditor(final Composite parent, int style) 
	 * is called.
	 */
	public static final String OPERATORS_PANEL_ID = "OPERATORS_PANEL"; //$NON-NLS-1$
	
	/**
	 * Constant for id of Functions panel
	 * Functions panel will automatically be created if 
	 * ExpressionEditorFactory.createExpressioneditor(final Composite parent, int style) 
	 * is called.
	 */
	public static final String FUNCTION_PANEL_ID = "FUNCTIONS_PANEL"; //$NON-NLS-1$

	/**
	 * Sets the order the panels should be displayed
	 * @param panelIDs array of panel IDs
	 */
	public void setPanelsOrder(String[] panelIDs);

	/**
	 * Returns the Expression String from Editor
	 * @return expression
	 */
	public String getExpression();

	/**
	 * Set the Expression String that has to be displayed/validated in Editor
	 * 
	 * @param expression
	 */
	public void setExpression(String expression);

	/**
	 * Set the InsertedText Tooltip Visibility.
	 * Proposal Information Helper should be set using 
	 * {@link #setProposalInformationHelper(IProposalInformationHelper)}
	 * @param enable
	 */
	public void showProposalHelpDoc(boolean enable);

	/**
	 * Return true if the InsertedText Tooltip visibility set to 
	 * false 
	 * @return false if set to true
	 */
	public boolean isProposalHelpDocEnabled();
	
	/**
	 * Set The ProposalHelPDoc
	 * @param helper IProposalInformationHelper
	 */
	public void setProposalInformationHelper(IProposalInformationHelper helper);
	
	/**
	 * Return the ProposalHelpDoc 
	 * @return IProposalInformationHelper
	 */
	public IProposalInformationHelper getProposalInformationHelper();
	
	/**
	 * Creates new Panel
	 * @param id Panel ID
	 * @param panelName Panel Name
	 * @param image Panel Image
	 * @param contentProvider ContentProvider of Panel
	 * @param expressionEditorDescriptor Expression Editor Descriptor
	 * @param input object input  
	 */
	public void addPanel(String id, String panelName, Image image, ITreeContentProvider contentProvider, IExpressionEditorDescriptor expressionEditorDescriptor,
			Object input);

	/**
	 * Build the Expression Editor to be used in SWT
	 */
	public void buildExpressionEditor();

	/**
	 * Returns Title (Tab folder item) of Expression Editor
	 * @return string 
	 */
	public String getTitle();
	/**
	 * Set Title (Tab folder item) of Expression Editor
	 * @param title of editor
	 */
	public void setTitle(String title);
	/**
	 * Returns Image of (Tab folder item) on Expression Editor
	 * @return image
	 */
	public Image getImage();
	/**
	 * Set image (Tab folder item) below editor
	 * @param image 
	 */
	public void setImage(Image image);
	/**
	 * Retrun Panel at a particular index
	 * 
	 * @param index
	 * @return IExpressionEditorNavigatorItem 
	 */
	public IExpressionEditorNavigatorItem getPanel(int index);

	/**
	 * Returns panel associates with id
	 * This is a safe, and recommended way to get a panel
	 * This panel ID returned by {@link #addPanel(String, String, Image, ITreeContentProvider, IExpressionEditorDescriptor, Object)}
	 * and {@link #OPERATORS_PANEL_ID} OR
	 * {@link #FUNCTION_PANEL_ID}
	 * 
	 * @param id
	 * @return panel
	 */
	public IExpressionEditorNavigatorItem getPanel(String id);

	
	/**
	 * if set to true, isSelected method returns false
	 * @param item IExpressionEditorNavigatorItem 
	 * @return boolean 
	 */
	public boolean isPanelSelected(ExpressionEditorNavigatorItem item);

	/**
	 * Sets whether the given panel counts as selected. The value is read back through
	 * isPanelSelected, whose documented result is the opposite of the flag.
	 */
	public void setPanelSelected(ExpressionEditorNavigatorItem item, boolean isSelected);

	/**
	 * Sets the height and width of Expression Editor
	 * @param height
	 * @param width
	 */
	public void setSize(int height, int width);

	/**
	 * Set AutoComplete keyword operator,
	 * which are shown under "Empty Category " 
	 * @param keywords
	 */
	public void addKeywords(Keywords keywords);

	/**
	 * Set editor state as readonly, disabling all the controls
	 * @param readonly
	 */
	public void setReadOnly(boolean readonly);

	/**
	 * Returns readonly
	 * @return boolean
	 */
	public boolean isReadOnly();

	/**
	 * Updates the left and right tool bars that hold the items added with addLeftToolBarItem and
	 * addRightToolBarItem.
	 */
	public void updateToolBars();

	/**
	 * Adding one item in right tool bar
	 * @param id action idString 
	 * @param image icon
	 * @param toolTip tool tip
	 * @param listener action
	 * @param position >0
	 */
	public void addRightToolBarItem(String id, Image image, String toolTip, IAction listener, int position);

	/**
	 * Same as the five-argument form, but it also takes a style for the new right tool bar item.
	 * The position must still be greater than 0.
	 */
	public void addRightToolBarItem(String id, Image image, String toolTip, IAction listener, int position, int style);

	/**
	 * Adding one item in left tool bar
	 * @param id action idString 
	 * @param image icon
	 * @param toolTip tool ti
	 * @param listener action
	 * @param position >0
	 */
	public void addLeftToolBarItem(String id, Image image, String toolTip, IAction listener, int position);

	/**
	 * Same as the five-argument form, but it also takes a style for the new left tool bar item.
	 * The position must still be greater than 0.
	 */
	public void addLeftToolBarItem(String id, Image image, String toolTip, IAction listener, int position, int style);
	
	/**
	 * Add listener to be notified when Editor changes 
	 * @param listener ModifyListener
	 */
	public void addModifyListener(ModifyListener listener);
	/**
	 * Remove listener when notification of Editor changes is not needed
	 * @param listener ModifyListener
	 */
	public void removeModifyListener(ModifyListener listener);
	
	/**
	 * Free the resources allocated by Expression Editor
	 */
	public void dispose();
}
