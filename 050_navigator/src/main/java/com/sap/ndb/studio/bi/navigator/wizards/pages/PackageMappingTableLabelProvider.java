package com.sap.ndb.studio.bi.navigator.wizards.pages;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Labels of the package mapping table: column 0 the source package, column 1 the target package,
 * each with the package icon once a name is set.
 */
public class PackageMappingTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		String text = getColumnText(element, columnIndex);
		return text.isEmpty() ? null : FrameworkIcons.Small.getPackage(true);
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		if (!(element instanceof PackageMappingWrapper)) {
			return ""; //$NON-NLS-1$
		}
		PackageMappingWrapper mapping = (PackageMappingWrapper) element;
		String text = null;
		if (columnIndex == 0) {
			text = mapping.getSourcePackageName();
		} else if (columnIndex == 1) {
			text = mapping.getTargetPackageName();
		}
		return text == null ? "" : text; //$NON-NLS-1$
	}
}
