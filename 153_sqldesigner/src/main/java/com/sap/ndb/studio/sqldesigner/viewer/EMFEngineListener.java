/*
 * Turns EMF change notifications into viewer updates. Removals unload, and additions load, the
 * affected entities, while changes on a join and SET changes only refresh the element's figure.
 * The old or new value is turned by getEntitiesFromObject into a de-duplicated list of EObjects,
 * with each Table replaced by its TableView looked up in the viewer's input. Changes whose values
 * are EMF adapters, and a designer losing its view, are dropped before any update.
 */
package com.sap.ndb.studio.sqldesigner.viewer;

import com.torvevia.bimodeler.bigf.model.abstracts.AbstractModel;
import com.torvevia.bimodeler.bigf.viewer.interfaces.IEngineListener;
import com.sap.ndb.studio.sqldesigner.SQLDesignerHelper;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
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
    public void modelChanged(AbstractModel<EObject, Integer> model, int type, Integer property, EObject element,
            Object oldValue, Object newValue) {
        // Adapter values come from listeners being attached to or detached from the model, not
        // from content changes, so they never reach the viewer.
        if ((newValue instanceof Adapter)) {
            return;
        }

        if ((oldValue instanceof Adapter)) {
            return;
        }

        // A view removed from its designer is ignored here instead of being unloaded entity by
        // entity.
        if ((element instanceof SQLDesigner) && (oldValue instanceof SQLDesignerView)) {
            return;
        }

        if ((type == Notification.REMOVE) || (type == Notification.REMOVE_MANY)) {
            // When the notifying element is a Join, its own figure is redrawn rather than loading
            // or unloading the added or removed values.
            if (!(element instanceof Join)) {
                for (EObject entity : getEntitiesFromObject(oldValue)) {
                    viewer.unloadFromUI(entity);
                }
            } else {
                viewer.updateFigure(element);
            }
        } else if ((type == Notification.ADD) || (type == Notification.ADD_MANY)) {
            if (!(element instanceof Join)) {
                for (EObject entity : getEntitiesFromObject(newValue)) {
                    viewer.loadFromModel(entity);
                }
            } else {
                viewer.updateFigure(element);
            }
        } else if (type == Notification.SET) {
            // Exceptions from refreshing a figure after a SET are swallowed, so one failing figure
            // does not interrupt the notification.
            try {
                viewer.updateFigure(element);
            } catch (Exception e) {
                // failures while refreshing the figure are ignored
            }
        }
    }

    private List<EObject> getEntitiesFromObject(Object value) {
        return getEntitiesFromObject(value, EObject.class);
    }

    /**
     * Get a list of entities of the given class from the given object. Tables are replaced by their table views.
     * 
     * @param <T> the entityclass.
     * @param value a single entity or a List of entities.
     * @param clazz the entityclass.
     * @return the list.
     */
    private <T extends EObject> List<T> getEntitiesFromObject(Object value, Class<T> clazz) {
        List<T> entities = new ArrayList<>();

        if (value == null) {
            return entities;
        }

        // A single matching value becomes a one-item list, and list items not of the class are
        // skipped. Any other value, such as a String, gives an empty list.
        if (clazz.isAssignableFrom(value.getClass())) {
            addEntity(entities, clazz.cast(value), clazz);
        } else if (value instanceof List) {
            for (Object o : (List<?>) value) {
                if (clazz.isAssignableFrom(o.getClass())) {
                    addEntity(entities, clazz.cast(o), clazz);
                }
            }
        }

        return entities;
    }

    private <T extends EObject> void addEntity(List<T> entities, T entity, Class<T> clazz) {

        // Tables are never added directly. A table with no view in the input is dropped, and a
        // found view goes through the same duplicate check, so a table and its view in one change
        // yield one entry.
        if (entity instanceof Table) {
            Table table = (Table) entity;

            T tableView = clazz.cast(SQLDesignerHelper.getTableView(viewer.getInput(), table));
            if (tableView != null) {
                addEntity(entities, tableView, clazz);
            }
        } else if (!entities.contains(entity)) {
            entities.add(entity);
        }
    }
}
