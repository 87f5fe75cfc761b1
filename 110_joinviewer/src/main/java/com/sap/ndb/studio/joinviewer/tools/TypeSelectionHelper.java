package com.sap.ndb.studio.joinviewer.tools;

import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.IStructuredSelection;

/************************************************************************
 * The Class TypeSelectionHelper.
 * This class support the TypeSelection on the surfaceEntities (View Decorator of the JoinViewer).
 * 
 */
public class TypeSelectionHelper {

  /**
   * Gets the selected object.
   * 
   * @param <T>
   *          the generic type
   * @param selectedObjects
   *          the input objects
   * @param clazz
   *          the required element types
   * @param surfaceOnly
   *          Considers only the surfaceEntities (View). If this parameter is true, the objects are
   *          matched against clazz as they are. If this parameter is false, then a view is first
   *          replaced by its domain model {@link EObject} (see {@link #getDeeperEntity(EObject)}).
   * @return the selected object. {@link TypeSelectionHelper#getSelectedObjects(IStructuredSelection, Class, boolean)}
   */
  @SuppressWarnings("unchecked")
  public static <T> T getSelectedObject(final List<?> selectedObjects, Class<T> clazz, boolean surfaceOnly) {
    // in case of lasso selection it will return the 1st one.
    if ((selectedObjects != null) && (1 <= selectedObjects.size())) {
      // Only the first element is examined. In a lasso selection the other elements are ignored,
      // and null is returned if the first one does not match, even when a later one would.
      Object selectedObject = selectedObjects.get(0);
      if (!surfaceOnly && (selectedObject instanceof EObject)) {
        // Unwrapping happens before the type test. With surfaceOnly false, a selected TableView
        // therefore matches Table.class and no longer matches TableView.class.
        selectedObject = getDeeperEntity((EObject) selectedObject);
      }
      if (clazz.isInstance(selectedObject)) {
        return (clazz.cast(selectedObject));
      }
    }
    // Returned for a null list, an empty list, or a first element that is not a clazz.
    return (null);
  }

  /**
   * Gets the selected object.
   * 
   * @param <T>
   *          the generic type
   * @param selectedObjects
   *          the input objects
   * @param clazz
   *          the restricted element types
   * @param surfaceOnly
   *          {@link TypeSelectionHelper#getSelectedObjects(List, Class, boolean)}
   * @return the selected object. {@link TypeSelectionHelper#getSelectedObjects(IStructuredSelection, Class, boolean)}
   */
  public static <T> T getSelectedObject(final IStructuredSelection selectedObjects, Class<T> clazz, boolean surfaceOnly) {
    // selectedObjects must not be null here, because toList() is called on it directly.
    return (TypeSelectionHelper.<T> getSelectedObject(selectedObjects.toList(), clazz, surfaceOnly));
  }

  /**
   * Gets the selected objects.
   * 
   * @param <T>
   *          the generic type
   * @param selectedObjects
   *          the selected objects (from a selection)
   * @param clazz
   *          the required element types
   * @param surfaceOnly
   *          Considers only the surfaceEntities (View). If this parameter is true, the objects are
   *          matched against clazz as they are. If this parameter is false, then a view is first
   *          replaced by its domain model {@link EObject} (see {@link #getDeeperEntity(EObject)}).
   * @return the selected objects
   */
  @SuppressWarnings("unchecked")
  public static <T> List<T> getSelectedObjects(final List<?> selectedObjects, Class<T> clazz, boolean surfaceOnly) {
    // selectedObjects must not be null. The capacity assumes one match per element; nested lists
    // can add more, and trimToSize drops unused slots when fewer match.
    ArrayList<T> selection = new ArrayList<T>(selectedObjects.size());
    for (Object selectedObject : selectedObjects) {
      if (!surfaceOnly && (selectedObject instanceof EObject)) {
        selectedObject = getDeeperEntity((EObject) selectedObject);
      }
      // A List element is flattened one level only, and each detail is unwrapped and type-tested
      // on its own. The List itself is never added, even when clazz would accept it, and lists
      // nested inside it are tested as they are.
      if (selectedObject instanceof List) {
        List<Object> details = (List<Object>) selectedObject;
        for (Object detail : details) {
          if (!surfaceOnly && (detail instanceof EObject)) {
            detail = getDeeperEntity((EObject) detail);
          }
          if (clazz.isInstance(detail)) {
            selection.add(clazz.cast(detail));
          }
        }
      } else if (clazz.isInstance(selectedObject)) {
        selection.add(clazz.cast(selectedObject));
      }
    }
    selection.trimToSize();
    return (selection);
  }

  /**
   * Gets the selected objects. {@link TypeSelectionHelper#getSelectedObjects(List, Class, boolean)}
   * 
   * @param <T>
   *          the generic type
   * @param selectedObjects
   *          the selected objects (from a selection)
   * @param clazz
   *          the required element types
   * @param surfaceOnly
   *          the surface only
   * @return the selected objects
   * @see TypeSelectionHelper#getSelectedObjects(List, Class, boolean)
   */
  public static <T> List<T> getSelectedObjects(final IStructuredSelection selectedObjects, Class<T> clazz, boolean surfaceOnly) {
    // A null selection yields null rather than an empty list. Results keep the selection order.
    return (selectedObjects != null ? TypeSelectionHelper.<T> getSelectedObjects(selectedObjects.toList(), clazz,
        surfaceOnly) : null);
  }

  /**
   * Gets the Graphmer domain model entity or surface depending on the input.
   * 
   * @param model
   *          the model a decorator (view) or a domain model element.
   * @return the deeper entity or its decorator.
   */
  public static EObject getDeeperEntity(EObject model) {
    // Only TableView and JoinViewerView are unwrapped. Any other EObject, and null, is returned
    // unchanged.
    if (model instanceof TableView) {
      return (((TableView) model).getTable());
    }
    if (model instanceof JoinViewerView) {
      return (((JoinViewerView) model).getJoinViewer());
    }
    return (model);
  }

  /**
   * Gets the Graphmer domain model class or surface class depending on the input.
   * 
   * @param modelClass
   *          the model class. A decorator class or a domain model element class.
   * @return the deeper entity or its decorator class.
   */
  public static Class<? extends EObject> getDeeperClass(Class<? extends EObject> modelClass) {
    // This matches the exact class with equals, unlike the instanceof test in getDeeperEntity, so
    // a subclass of TableView or JoinViewerView is returned unchanged.
    if (TableView.class.equals(modelClass)) {
      return (Table.class);
    }
    if (JoinViewerView.class.equals(modelClass)) {
      return (JoinViewer.class);
    }
    return (modelClass);
  }

  /**
   * Gets the Graphmer domain model entity or surface depending on the input.
   * 
   * @param models
   *          a List of {@link EObject}. Each of them is a decorator (view) or a domain model element.
   * @return the deeper entity or its decorator.
   */
  public static List<EObject> getDeeperEntities(List<EObject> models) {
    // The result has one entry per input model, in input order.
    final List<EObject> deeperEntities = new ArrayList<EObject>();
    for (final EObject model : models) {
      deeperEntities.add(getDeeperEntity(model));
    }
    return (deeperEntities);
  }

  /**
   * Gets the Graphmer domain model class or surface class depending on the input.
   * 
   * @param modelClasses
   *          a List of model class. A decorator class or a domain model element class.
   * @return the List of deeper entity or its decorator class.
   */
  public static List<Class<? extends EObject>> getDeeperClasses(List<Class<? extends EObject>> modelClasses) {
    final List<Class<? extends EObject>> deeperClasses = new ArrayList<Class<? extends EObject>>();
    for (final Class<? extends EObject> modelClazz : modelClasses) {
      // One entry per input class, in input order. Classes without a domain counterpart pass
      // through unchanged.
      deeperClasses.add(getDeeperClass(modelClazz));
    }
    return (deeperClasses);
  }

}
