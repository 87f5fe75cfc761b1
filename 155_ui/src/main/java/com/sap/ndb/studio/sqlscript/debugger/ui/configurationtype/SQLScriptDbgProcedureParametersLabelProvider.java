/*
 * Gives the table's text for each parameter row: column 0 shows the parameter name and column 1
 * its type, including any size suffix. Any other column, or a null element, gets null text. Images
 * come from the inherited LabelProvider behaviour.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.configurationtype;

import com.sap.ndb.studio.sqlscript.debugger.core.launching.SQLScriptDbgProcedureParameters;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Class to create labels of data model parameters
 */
public class SQLScriptDbgProcedureParametersLabelProvider extends LabelProvider implements ITableLabelProvider {

	@Override
	public String getColumnText(final Object element, final int columnIndex) {
		String result = null;

		if (element != null) {
			// Elements must be SQLScriptDbgProcedureParameters, or the cast fails.
			final SQLScriptDbgProcedureParameters param = (SQLScriptDbgProcedureParameters) element;

			switch (columnIndex) {
				case 0:
					result = param.getName();
					break;
				case 1:
					result = param.getType();
					break;
			}

		}
		return result;
	}

	@Override
	public Image getColumnImage(final Object element, final int columnIndex) {

		// The same inherited image is used for every column, whatever the index.
		final Image columnImage = super.getImage(element);
		return columnImage;
	}
}
