/*
 * Turns model change notifications into viewer work. Additions load figures, removals unload them,
 * and updates refresh the source's figure. An addition or removal on a Join redraws that join
 * instead. The changed value may be one object or a list, and it is reduced to a list of EObjects
 * without duplicates, with each Table replaced by its TableView from the viewer's input.
 */
package com.sap.ndb.studio.joinviewer.emf;

import com.torvevia.bimodeler.bigf.model.abstracts.AbstractModel;
import com.torvevia.bimodeler.bigf.viewer.interfaces.IEngineListener;
import com.sap.ndb.studio.joinviewer.JoinViewerHelper;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EObject;

public class EMFEngineListener implements IEngineListener<EObject, Integer> {
	private EMFViewer viewer;
	public EMFEngineListener(EMFViewer viewer) {
		this.viewer = viewer;
	}
	public EMFViewer getViewer() {
		return viewer;
	}
	@Override
	public void modelChanged(AbstractModel<EObject, Integer> model, int type, Integer property, EObject objectSource,
			Object oldValue, Object newValue) {
		if (newValue instanceof Adapter || oldValue instanceof Adapter) {
			//Adapter notifications don't need any refresh
			return;
		}
		if (objectSource instanceof JoinViewer && oldValue instanceof JoinViewerView) {
			//The root view changes: nothing to refresh here
			return;
		}
		// Notification type codes are grouped as the labels below show; any other type is ignored.
		switch (type) {
			//Added
			case 3:
			case 5:
				// A change inside a Join only redraws that join, because joins are drawn as a
				// whole and not loaded piece by piece.
				if (objectSource instanceof Join) {
					viewer.updateFigure(objectSource);
				} else {
					for (EObject object : getEntitiesFromObject(newValue)) {
						viewer.loadFromModel(object);
					}
				}
				break;
			//Removed
			case 4:
			case 6:
				if (objectSource instanceof Join) {
					viewer.updateFigure(objectSource);
				} else {
					for (EObject object : getEntitiesFromObject(oldValue)) {
						viewer.unloadFromUI(object);
					}
				}
				break;
			//Updated
			case 1:
				try {
					viewer.updateFigure(objectSource);
				} catch (Exception e) {
					//Update failures are ignored
				}
				break;
		}
	}
	private void updateColumns(Object newValue, Object oldValue) {
	}
	
	private List<EObject> getEntitiesFromObject(Object object) {
		return getEntitiesFromObject(object, EObject.class);
	}
	
	/**
	 * Example: a list [Table T, Comment C, "x"] yields [TableView of T, C]. "x" is not an EObject
	 * and is dropped, and a T with no TableView in the input adds nothing.
	 */
	private <T extends EObject> List<T> getEntitiesFromObject(Object object, Class<T> clazz) {
		List<T> entities = new ArrayList<T>();
		if (object != null) {
			if (clazz.isAssignableFrom(object.getClass())) {
				addEntity(entities, clazz.cast(object), clazz);
			} else {
				if (object instanceof List<?>) {
					List<?> list = (List<?>) object;
					for (Object list_object : list) {
						if (clazz.isAssignableFrom(list_object.getClass())) {
						   	addEntity(entities, clazz.cast(list_object), clazz);
			           }					
			        }
		       }
		    }
		}
		return entities;
	}	

	private <T extends EObject> void addEntity(List<T> entities, T object, Class<T> clazz) {
		//A Table is replaced by its TableView
		if (object instanceof Table) {
			Table table = (Table)object;
			T tableView = (T) clazz.cast(JoinViewerHelper.getTableView(viewer.getInput(), table));
			if (tableView != null) {
				// The TableView is fed back through addEntity, so the duplicate check also applies
				// to it.
				addEntity(entities, tableView, clazz);
			}
		} else {
			if (!entities.contains(object)) {
				entities.add(object);
			}
		}
	}

}
