/*
 * Toggles whether selected table inputs in a details diagram show their full name, then refreshes
 * their figures. For each selected Input that already has a CustomTableFigure, the input's alias
 * (or name if there is no alias) is added to or removed from a list in the shared context's
 * show-full-name map. That map is keyed by the name of the owning ViewNode. The figure then
 * re-reads its flags and lays itself out again.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.CustomSharedContext;
import com.sap.ndb.studio.view.ui.bigf.CustomTableFigure;
import com.sap.ndb.studio.view.ui.bigf.DetailFigureProvider;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.bigf.ViewActionDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class ShowFullNameAction extends ViewActionDelegate {
	private DetailsViewer viewer = null;

	public ShowFullNameAction(final TransactionalEditingDomain domain,
			final DetailsViewer viewer) {
		super();
		this.viewer = viewer;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void run() {
		// Inputs whose lookup does not yield a CustomTableFigure are skipped entirely, including
		// the refresh at the end.
		DetailFigureProvider provider = (DetailFigureProvider) this.viewer
				.getFigureProvider();
		List<?> results = this.getSelection().toList();
		if (results.size() > 0) {
			for (Object object : results) {
				if (object instanceof Input) {
					Input table = (Input) object;
					IFigure figure = provider.getFigureNoCreate(table);
					if (figure instanceof CustomTableFigure) {
						CustomTableFigure tableFigure = (CustomTableFigure) figure;

						if (this.viewer.getSharedContext() instanceof CustomSharedContext) {
							CustomSharedContext customSharedContext = (CustomSharedContext) this.viewer
									.getSharedContext();
							HashMap<String, List<String>> showFullNameMap = customSharedContext
									.getShowFullNameFigures();
							// The alias takes precedence over the name: an input with alias "T1"
							// and name "ORDERS" is recorded as "T1".
							String tableName = table.getAlias() != null ? table
									.getAlias() : table.getName();
							if (table.eContainer() instanceof ViewNode) {

								ViewNode viewNode = (ViewNode) table
										.eContainer();
								// This is a toggle: a name already in the list is removed, and
								// otherwise it is added. Because of this, the code never stores
								// the same name twice. A null list stored under the key is left
								// unchanged.
								if (showFullNameMap.containsKey(viewNode
										.getName())) {
									List<String> tableNames = showFullNameMap
											.get(viewNode.getName());
									if (tableNames != null
											&& tableNames.contains(tableName)) {
										tableNames.remove(tableName);
									}
									else if (tableNames != null) {
										tableNames.add(tableName);
									}

								} else {
									// The first toggled table of a view node creates that node's
									// list.
									List<String> tableNames = new ArrayList<String>();
									tableNames.add(tableName);
									showFullNameMap.put(viewNode.getName(),
											tableNames);
								}
							}

						}

						// The figure is refreshed even when the shared context or the container
						// has a different type and the map was not touched.
						tableFigure.initialiseFlags();
						tableFigure.forceLayout();
					}
				}
			}
		}
	}

}
