/*
 * Cell modifier for the SOURCE/TARGET package mapping table of CopyModelsPackageMappingPage, whose
 * rows are PackageMappingWrapper objects. It keeps the caller's list of source package names in
 * step with edits: canModify adds a row's current source name back into the list, and modify
 * removes a newly chosen name. After each edit it clears or sets the page's error message and
 * updates page completion through the page.
 */
package com.sap.ndb.studio.bi.navigator.wizards.pages;

import com.sap.ndb.studio.bi.navigator.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.util.Collections;
import java.util.List;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Item;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class PackageMappingTableModifier extends WorkbenchLabelProvider implements ICellModifier {

	private TableViewer tableViewer;
	/**
	 * The caller's list, changed in place and re-sorted after each canModify and each completed
	 * modify.
	 */
	private List<String> sourcePackageName;
	private List<String> targetPackageName;
	private CopyModelsPackageMappingPage dialog;

	public PackageMappingTableModifier(TableViewer tableViewer, List<String> sourcePackageNames,
			List<String> targetPackageNames, CopyModelsPackageMappingPage dialog) {
		this.tableViewer = tableViewer;
		this.sourcePackageName = sourcePackageNames;
		this.targetPackageName = targetPackageNames;
		this.dialog = dialog;
	}

	/**
	 * For SOURCE, a non-empty current source name is added to the list; the list is then sorted
	 * whatever the property. TARGET is not editable while the row's source is the empty string; a
	 * null source, a null element and every other property return true.
	 */
	@Override
	public boolean canModify(Object element, String property) {
		if (element != null) {
			PackageMappingWrapper filter = (PackageMappingWrapper) element;

			if (CopyModelsPackageMappingPage.SOURCE.equals(property) && filter.getSourcePackageName() != null) {
				String val = filter.getSourcePackageName();
				if (!val.isEmpty()) {
					sourcePackageName.add(val);
				}
			}

			Collections.sort(sourcePackageName);

			if (CopyModelsPackageMappingPage.TARGET.equals(property)) {
				String packageName = filter.getSourcePackageName();
				if (packageName != null && packageName.isEmpty()) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Returns the row's raw field for SOURCE or TARGET and null for any other property; the
	 * element must be a PackageMappingWrapper.
	 */
	@Override
	public Object getValue(Object element, String property) {
		PackageMappingWrapper filter = (PackageMappingWrapper) element;

		if (CopyModelsPackageMappingPage.SOURCE.equals(property)) {
			return filter.getSourcePackageName();
		}
		if (CopyModelsPackageMappingPage.TARGET.equals(property)) {
			return filter.getTargetPackageName();
		}
		return null;
	}

	@Override
	public void modify(Object element, String property, Object value) {
		// Clearing first removes any earlier structural package error as soon as a new edit
		// arrives.
		dialog.setErrorMessage(null);
		// The viewer may pass the table Item instead of the row, so the row is taken from its
		// data.
		if (element instanceof Item) {
			element = ((Item) element).getData();
		}

		PackageMappingWrapper filter = (PackageMappingWrapper) element;

		if (CopyModelsPackageMappingPage.SOURCE.equals(property)) {
			String strValue = (String) value;
			// An empty source choice is ignored; a non-empty one is stored, removed from the
			// source list, and the page's addNewEntry is called.
			if (!strValue.isEmpty()) {
				filter.setSourcePackageName((String) value);
				sourcePackageName.remove((String) value);
				dialog.addNewEntry();
			}
		}
		if (CopyModelsPackageMappingPage.TARGET.equals(property)) {
			// Structural packages cannot be used as target
			if (value instanceof INewDBRepositoryPackage) {
				IRepositoryPackage iPackage = (IRepositoryPackage) value;
				if (iPackage.isStructural()) {
					dialog.setErrorMessage(iPackage.getName() + " " + Messages.STRUCTURE_PACKAGE_NOT_APPLICABLE_XMSG);
					return;
				} else {
					filter.setTargetPackageName(iPackage.getName());
				}
			} else {
				filter.setTargetPackageName(value.toString());
			}
			tableViewer.refresh();
		}
		// Keep the source package list sorted
		Collections.sort(sourcePackageName);

		// When the page reports the table as filled it is marked complete; otherwise the
		// page-complete flag is left unchanged. canFlipToNextPage is called in both branches.
		if (dialog.isTableFilled()) {
			dialog.canFlipToNextPage();
			dialog.setPageComplete(true);
		} else {
			dialog.canFlipToNextPage();
		}
	}

}
