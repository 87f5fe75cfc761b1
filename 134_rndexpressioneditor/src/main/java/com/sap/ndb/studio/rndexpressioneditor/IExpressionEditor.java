package com.sap.ndb.studio.rndexpressioneditor;

import com.sap.ndb.studio.rndexpressioneditor.helper.ExpressionEditorNavigatorItem;
import com.sap.ndb.studio.rndexpressioneditor.helper.ExpressionText;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Image;

public interface IExpressionEditor {

	/**
	 * Interface fields are implicitly public static final, so these string constants are compiled
	 * into callers. Changing a value requires recompiling every caller.
	 */
	static final String OPERATORS_PANEL_ID = "OPERATORS_PANEL";
	static final String FUNCTION_PANEL_ID = "FUNCTIONS_PANEL";
	static final String DYNAMIC_PANEL_ID = "DYNAMIC_PANEL";

	/**
	 * To display panel based on passed panelid. Only one panel can be displayed
	 * at a time. Constants exposed in this interfaces must be used as
	 * parameter. In order to display custom panel. Panel identifier must
	 * available in the class of service provided to {@link IExpressionEditor} 
	 * @param panelId
	 */
	void showPanel(String panelId);

	/**
	 * To display initially expression editor. By default first panel would be
	 * displayed. If a panel has modifiable property set to true then editor
	 * would be in edit mode else readonly.
	 */
	void draw();

	/**
	 * This method must be called before draw else it would not have any effect.
	 * 
	 * @param spatialSupportRequired
	 */
	void setOnlySpatialSupportRequired(boolean spatialSupportRequired);

	/**
	 * Providing validator is responsibility of consumer. When user clicks on
	 * validate button this service would be invoked.
	 * 
	 * @param validator
	 */
	void setValidator(IValidator validator);

	/**
	 * Get title
	 * 
	 * @return
	 */
	String getTitle();

	/**
	 * Get Image
	 * 
	 * @return
	 */
	Image getImage();

	/**
	 * If expression editor is modifiable then it would return expression.
	 * @return
	 */
	String getExpression();

	/**
	 * Return panel from the given index.
	 * @param index
	 * @return
	 */
	IExpressionEditorNavigatorItem getPanel(int index);

	/**
	 * Looks up a panel by the same identifiers that showPanel accepts, such as the constants
	 * above.
	 */
	IExpressionEditorNavigatorItem getPanel(String panelId);

	boolean isProposalHelpDocEnabled();

	void setExpression(String expression);

	void setTitle(String title);

	void setImage(Image image);

	void showProposalHelpDoc(boolean isValidateEnabled);

	void showValidate(boolean isValidateEnabled);

	void showLanguage(boolean isLanguageEnabled);

	/**
	 * Restricts the languages offered when the language choice is shown through showLanguage.
	 */
	void allowedlanguage(List<String> allowedLanguages);

	ExpressionText getExpressionText();

	ExpressionEditorNavigatorItem[] getPanels();

    void setSize(int width, int height);

    void setReadOnly(boolean readOnly);

    boolean isReadOnly();

    void updateToolBars();

    void setModel(Object model);

    /**
     * The index is the position in the right toolbar. The overload below also takes an explicit
     * width.
     */
    void addRightToolBarItem(String itemId, Image image, String label, IAction action, int index);

    void addRightToolBarItem(String itemId, Image image, String label, IAction action, int index, int width);

    /**
     * The left toolbar counterpart of addRightToolBarItem, with the same index and width
     * overloads.
     */
    void addLeftToolBarItem(String itemId, Image image, String label, IAction action, int index);

    void addLeftToolBarItem(String itemId, Image image, String label, IAction action, int index, int width);

    /**
     * Listeners added here should be removed with removeModifyListener using the same instance.
     */
    void addModifyListener(ModifyListener listener);

    void removeModifyListener(ModifyListener listener);

    void dispose();

    List<IIdentifierProvider> getListOfIdentifier();

    String getSelectedLanguage();

    /**
     * Accepts any object. Its meaning depends on the implementation.
     */
    void setContext(Object context);

    /**
     * get configuration
     * @return
     */
    public Map<String, List<String>> getConfiguration();

    /**
     * A plain JDBC connection. The editor does not show who closes it.
     */
    void setConnection(Connection conn);

    void setLanguage(String language);

}
