package com.sap.ndb.studio.bi.filedataupload.ui.providers;

import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.ui.wizards.pages.TableMappingWizardPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.providers.CenteredImageLabelProvider;

import org.eclipse.swt.graphics.Image;

/**
 * Draws a check box centred in the key or not-null column of the target table columns: checked
 * when the column is part of the primary key, or when it may hold no null values.
 */
public class CenterLableProvider extends CenteredImageLabelProvider {

	private final int column;
	private final TableMappingWizardPage mappingWizardPage;

	/**
	 * @param column
	 *            {@link TableMappingWizardPage#KEY} or {@link TableMappingWizardPage#NOTNULL}
	 * @param mappingWizardPage
	 *            the page whose target table structure is shown
	 */
	public CenterLableProvider(int column, TableMappingWizardPage mappingWizardPage) {
		this.column = column;
		this.mappingWizardPage = mappingWizardPage;
	}

	@Override
	protected Image getImage(Object element) {
		if (!(element instanceof SQLColumnModel)) {
			return null;
		}
		SQLColumnModel columnModel = (SQLColumnModel) element;
		boolean checked;
		if (column == TableMappingWizardPage.KEY) {
			checked = mappingWizardPage.getFileTableStructureModel() != null
					&& mappingWizardPage.getFileTableStructureModel().getPrimaryKeys() != null
					&& mappingWizardPage.getFileTableStructureModel().getPrimaryKeys().contains(columnModel.getColumnName());
		} else if (column == TableMappingWizardPage.NOTNULL) {
			checked = !columnModel.isNullable();
		} else {
			return null;
		}
		return checked ? FrameworkIcons.Small.getCheckboxOn(true) : FrameworkIcons.Small.getCheckboxOff(true);
	}
}
