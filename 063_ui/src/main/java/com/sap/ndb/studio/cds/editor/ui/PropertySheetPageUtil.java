package com.sap.ndb.studio.cds.editor.ui;

import com.sap.ndb.studio.cds.editor.ui.editor.CDSTextEditor;
import com.sap.ndb.studio.cds.editor.ui.properties.PropertySource;

import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.IPropertySourceProvider;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * Creates the Properties view page of the CDS source editor; the editor loads this class by name
 * when it is asked for its property sheet page. The page shows the properties of the edited source
 * (see {@link PropertySource}) whatever is selected in the editor.
 */
public final class PropertySheetPageUtil {

	private PropertySheetPageUtil() {
	}

	/**
	 * @param editor
	 *            the editor the page belongs to
	 * @param page
	 *            the page the editor created before, or null
	 * @return the editor's page: the one it had unless that one is disposed, else a new one
	 */
	public static PropertySheetPage createPropertySheet(final CDSTextEditor editor, final PropertySheetPage page) {
		if (page != null && (page.getControl() == null || !page.getControl().isDisposed())) {
			return page;
		}
		PropertySheetPage newPage = new PropertySheetPage();
		newPage.setPropertySourceProvider(new IPropertySourceProvider() {
			@Override
			public IPropertySource getPropertySource(Object object) {
				return new PropertySource(editor);
			}
		});
		return newPage;
	}
}
