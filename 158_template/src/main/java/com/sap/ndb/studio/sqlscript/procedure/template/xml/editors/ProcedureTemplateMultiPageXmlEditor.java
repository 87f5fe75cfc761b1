package com.sap.ndb.studio.sqlscript.procedure.template.xml.editors;

import com.sap.ndb.studio.sqlscript.procedure.xml.editors.ProcedureXmlMultiPageEditor;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.part.MultiPageSelectionProvider;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertySheet;

public class ProcedureTemplateMultiPageXmlEditor extends ProcedureXmlMultiPageEditor {

	public static final String EDITOR_ID = "com.sap.ndb.studio.sqlscript.procedure.hdb.editors.XMLMultiPageEditor";

	private static final String ORG_ECLIPSE_UI_VIEWS_PROPERTY_SHEET = "org.eclipse.ui.views.PropertySheet";
	protected IPropertySource sqlProperties;
	
	@Override
	public void doSave(IProgressMonitor monitor) {
		super.doSave(monitor);
	}
	
	/**
	 * Redefine the super implementation to set as selection provider of this editor
	 * a custom one whose task is to replace the selection when the Property sheet view is open
	 */
	@Override
	protected void internalCreatePages() {
		super.internalCreatePages();
		// Runs after the pages are created, so this provider is the last one set on the site and
		// is the one that stays.
		setSelectionProvider();
	}
	
	protected void setSelectionProvider(){
		MySelectionProvider mySelectionProvider = new MySelectionProvider(this);
		getSite().setSelectionProvider(mySelectionProvider);		
	}
	
	private class MySelectionProvider extends MultiPageSelectionProvider{

		public MySelectionProvider(MultiPageEditorPart multiPageEditor) {
			super(multiPageEditor);
		}

		/**
		 * If the Property sheet view is open, return an IStructured selection with a source properties as the
		 * first element, instead of the default selection provided by the super implementation
		 */
		@Override
		public ISelection getSelection() {
			// findView returns null when the Property sheet is not open on this page.
			IViewPart props = getSite().getPage().findView(ORG_ECLIPSE_UI_VIEWS_PROPERTY_SHEET);
			// The editor's properties replace the selection only when the Property sheet is open
			// and sqlProperties is set. Otherwise the active page's selection is returned.
			if(props != null && props instanceof PropertySheet && sqlProperties != null){
				return new StructuredSelection(sqlProperties);
			}
			return super.getSelection();
		}
		
	}

}
