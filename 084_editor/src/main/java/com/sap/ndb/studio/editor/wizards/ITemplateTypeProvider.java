package com.sap.ndb.studio.editor.wizards;

/**
 * A template type provider provide a list of options to be selected in the wizard page
 * and the default option index to be selected initially.
 * It also provides a callback to handle the option selection change.
 * 
 *
 */
public interface ITemplateTypeProvider {

	/**
	 * Get a list of template options.
	 * 
	 * @return The list of available template options.
	 */
	public String[] getOptions();

	/**
	 * @return True if the current selection is "no template" ,else return false
	 */
	public boolean isEmptyTemplateType();

	/**
	 * Set the current selection when the selection option changed.
	 * 
	 * @param selection The current selected option.
	 */
	public void setSelection(String selection);

	/**
	 * Get the default option index that should be selected initially.
	 * 
	 * @return the default option
	 */
	public int getDefaultIndex();

}
