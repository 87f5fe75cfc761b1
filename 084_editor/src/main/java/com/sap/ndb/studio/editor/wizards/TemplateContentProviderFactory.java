/*
 * Holds a replaceable singleton that creates TemplateContentProvider instances; setInstance swaps
 * the shared factory, so later getInstance calls return the replacement.
 */
package com.sap.ndb.studio.editor.wizards;

public class TemplateContentProviderFactory {

	private static TemplateContentProviderFactory _instance = new TemplateContentProviderFactory();
	
	public static TemplateContentProviderFactory getInstance() {
		return _instance;
	}
	
	public static TemplateContentProviderFactory setInstance(TemplateContentProviderFactory instance)
	{
		_instance = instance;
		return instance;
		
	}
	
	public ITemplateContentProvider createContentProvider()
	{
		return new TemplateContentProvider();
	}
}
