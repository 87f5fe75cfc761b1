package com.sap.ndb.studio.sqldesigner.tools;

import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Picks typed model objects out of viewer selections, optionally replacing view objects with the
 * model element they display.
 */
public class TypeSelectionHelper {

	/**
	 * Cette méthode retourne le premier élément de la liste s'il correspond
	 * au type voulu, après suppression éventuelle du fenêtrage selon arg.
	 * <br /><br />
	 * <b>Tips</b> : l'argument {@code transform} est à mettre à {@code false}
	 * dans le cas d'un fenêtrage du modèle avec un autre type (par exemple :
	 * sélection d'une colonne et non d'une vue sur la colonne).
	 * 
	 * @param cllct		Liste des éléments à analyser
	 * @param clazz		Class permettant d'identifier l'élément voulu
	 * @param transform	Si {@code false}, on recherche le modèle voulu pour la vue
	 * 						(exemple : récupérer la table depuis la vue)
	 * @return			Le premier élément s'il est de la classe voulue,
	 * 						{@code null} sinon
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getSelectedObject(List<?> cllct, Class<T> clazz, boolean transform) {
		T result = null;
		if (cllct != null) {
			// Only the first element is examined. A null or empty list, or a first element of
			// another type, gives null.
			if (cllct.size() >= 1) {
				Object o = cllct.get(0);
				if (!transform && o instanceof EObject)
					o = TypeSelectionHelper.getDeeperEntity((EObject)o);
				if (clazz.isInstance(o)) {
					result = (T)o;
				}
			}
		}
		return result;
	}

	/**
	 * Cette méthode retourne le premier élément de la sélection s'il correspond
	 * au type voulu, après suppression éventuelle du fenêtrage selon arg.
	 * <br /><br />
	 * <b>Tips</b> : l'argument {@code transform} est à mettre à {@code false}
	 * dans le cas d'un fenêtrage du modèle avec un autre type (par exemple :
	 * sélection d'une colonne et non d'une vue sur la colonne).
	 * 
	 * @param selection	Sélection des éléments à analyser
	 * @param clazz		Class permettant d'identifier l'élément voulu
	 * @param transform	Si {@code false}, on recherche le modèle voulu pour la vue
	 * 						(exemple : récupérer la table depuis la vue)
	 * @return			Le premier élément s'il est de la classe voulue,
	 * 						{@code null} sinon
	 */
	public static <T> T getSelectedObject(IStructuredSelection selection, Class<T> clazz, boolean transform) {
		return getSelectedObject(selection.toList(),clazz,transform);
	}
	
	@SuppressWarnings("unchecked")
	public static <T> List<T> getSelectedObjects(List<?> cllct, Class<T> clazz, boolean transform) {
		// cllct must not be null. Elements that are lists are flattened one level only, and
		// non-matching elements are dropped, so the result can be shorter than the input.
		ArrayList<T> result = new ArrayList<T>(cllct.size());
		for (Object o:cllct) {
			if (!transform && o instanceof EObject)
				o = TypeSelectionHelper.getDeeperEntity((EObject)o);
			if (o instanceof List) {
				for (Object o2:(List<?>)o) {
					if (!transform && o2 instanceof EObject)
						o2 = TypeSelectionHelper.getDeeperEntity((EObject)o2);
					if (clazz.isInstance(o2)) {
						result.add((T)o2);
					}
				}
			} else if (clazz.isInstance(o)) {
				result.add((T)o);
			}
		}
		// Capacity was reserved for the whole input; trimming releases whatever filtering left
		// unused.
		result.trimToSize();
		return result;
	}
	
	public static <T> List<T> getSelectedObjects(IStructuredSelection selection, Class<T> clazz, boolean transform) {
		// A null selection yields null, not an empty list.
		if (selection != null)
			return getSelectedObjects(selection.toList(), clazz, transform);
		return null;
	}
	
	/**
	 * Maps a TableView to its Table and an SQLDesignerView to its SQLDesigner; any other object
	 * comes back unchanged.
	 */
	public static EObject getDeeperEntity(EObject o) {
		if (o instanceof TableView) {
			return ((TableView)o).getTable();
		}
		if (o instanceof SQLDesignerView) {
			return ((SQLDesignerView)o).getSqlDesigner();
		}	
		return o;
	}
	
	/**
	 * Class counterpart of getDeeperEntity, so the two mappings must stay in step. Exact equality
	 * is used, so subclasses of the view types come back unchanged.
	 */
	public static Class<? extends EObject> getDeeperClass(Class<? extends EObject> clazz) {
		if (TableView.class.equals(clazz)) {
			return Table.class;
		}
		if (SQLDesignerView.class.equals(clazz)) {
			return SQLDesigner.class;
		}	
		return clazz;
	}
	
	public static List<EObject> getDeeperEntities(List<EObject> lstEntities) {
		List<EObject> result = new ArrayList<EObject>();
		for (EObject entity:lstEntities) {
			result.add(getDeeperEntity(entity));
		}
		return result;
	}
	
	public static List<Class<? extends EObject>> getDeeperClasses(List<Class<? extends EObject>> lstClazz) {
		List<Class<? extends EObject>> result = new ArrayList<Class<? extends EObject>>();
		for (Class<? extends EObject> clazz:lstClazz) {
			result.add(getDeeperClass(clazz));
		}
		return result;
	}
}
