/*
 * Supplies hover tooltips for the services tree, one cell at a time. The CPU and memory columns of
 * a ServicesValue row get a bold header and lines of figures formatted for the default locale. The
 * tree passed to the constructor is used on each request to map a column index to its column ID.
 * Every other cell, and any whole-row request, gets null, so no tooltip is shown.
 */
package com.sap.ndb.studio.admin.landscape.services;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import java.text.NumberFormat;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

public class ServicesTooltipProvider implements ITableTooltipProvider, ITooltipProvider {

	/**
	 * Tree whose columns carry an ExtendedViewerColumn as their data, which is how a column index
	 * is turned into a column ID.
	 */
	private Tree	m_tree;

	public ServicesTooltipProvider(Tree table) {
		m_tree = table;
	}

	@Override
	public TooltipDescriptor getTooltipDescriptor(Object element) {

		/* not supported, tooltips are provided per column only */
		return null;
	}

	/**
	 * Returns the TooltipDescriptor for ServicesValue objects in the tree. Returns a descriptor for the CPU and memory
	 * columns (if it is the case).
	 */
	@Override
	public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex) {

		if (element instanceof ServicesValue) {
			ServicesValue service = (ServicesValue) element;

			// The column index must be valid for this tree, because the index is resolved against
			// m_tree and not against the viewer.
			TreeColumn treeColumn = m_tree.getColumn(columnIndex);
			ExtendedViewerColumn extendedViewerColumn = (ExtendedViewerColumn) treeColumn.getData();
			if (extendedViewerColumn != null) {
				// A CPU value of -1 or less means it is not known, so the CPU column gets no
				// tooltip. Otherwise the tooltip shows the total and the process CPU on two lines,
				// for example "1,234" in an English locale.
				if (service.getProcessCPU() > -1 && extendedViewerColumn.getDescription().getID().equals(ServicesOverviewViewer.OVERVIEW_COLUMNS.CPU.name())) {

					String tooltipContent;
					tooltipContent = Messages.Services_Total_CPU_xtol + " " + NumberFormat.getInstance().format(service.getTotalCPU()) + "\n";//$NON-NLS-2$
					tooltipContent += Messages.Services_Process_CPU_xtol + " "
							+ NumberFormat.getInstance().format(service.getProcessCPU());

					TooltipDescriptor descriptor = new TooltipDescriptor();
					descriptor.setHeaderFont(Fonts.getDefaultBoldFont());
					descriptor.setHeaderText(Messages.Services_CPU_xtol);
					descriptor.setContentText(tooltipContent);
					return descriptor;
				} else if (service.getEffectiveAllocationLimit() > -1
						&& extendedViewerColumn.getDescription().getID().equals(ServicesOverviewViewer.OVERVIEW_COLUMNS.MEMORY.name())) {

					String tooltipContent;
					tooltipContent = NLS.bind(Messages.Services_Memory_TotInUse_xtol,
							NumberFormat.getInstance().format(service.getTotalMemorInUse()))
							+ "\n";//$NON-NLS-2$
					tooltipContent += NLS.bind(Messages.Services_Memory_Peak_xtol,
							NumberFormat.getInstance().format(service.getInclusivePeakAllocationSize()))
							+ "\n";//$NON-NLS-2$
					tooltipContent += NLS.bind(Messages.Services_EffAllocLimit_Memory_xtol,
							NumberFormat.getInstance().format(service.getEffectiveAllocationLimit()))
							+ "\n";//$NON-NLS-2$
					tooltipContent += NLS.bind(Messages.Services_Physical_Memory_xtol,
							NumberFormat.getInstance().format(service.getPhysicalMemory()));

					TooltipDescriptor descriptor = new TooltipDescriptor();
					descriptor.setHeaderFont(Fonts.getDefaultBoldFont());
					descriptor.setHeaderText(Messages.Services_Memory_xtol);
					descriptor.setContentText(tooltipContent);
					return descriptor;
				} else if (service.getProcessMemory() > -1
						&& extendedViewerColumn.getDescription().getID().equals(ServicesOverviewViewer.OVERVIEW_COLUMNS.MEMORY.name())) {

					String tooltipContent;
					tooltipContent = NLS.bind(Messages.Services_Memory_TotInUse_xtol,
							NumberFormat.getInstance().format(service.getTotalMemorInUse()))
							+ "\n";//$NON-NLS-2$
					tooltipContent += NLS.bind(Messages.Services_Physical_Memory_xtol,
							NumberFormat.getInstance().format(service.getPhysicalMemory()));

					TooltipDescriptor descriptor = new TooltipDescriptor();
					descriptor.setHeaderFont(Fonts.getDefaultBoldFont());
					descriptor.setHeaderText(Messages.Services_Memory_xtol);
					descriptor.setContentText(tooltipContent);
					return descriptor;
				}
			}
		}
		// Also returned for a CPU or memory cell whose values are unknown, and for a column that
		// has no ExtendedViewerColumn data.
		return null;
	}

}
