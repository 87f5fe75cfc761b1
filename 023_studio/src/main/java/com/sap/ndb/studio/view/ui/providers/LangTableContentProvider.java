/*
 * Feeds a language-text table from either a list of named objects or a column view, leaving out
 * hidden elements in both cases. A list is filtered in place and returned as an array, while each
 * default-node element of a column view is wrapped in a LanguageText. Any other input gives an
 * empty table.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.util.LanguageText;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class LangTableContentProvider implements IStructuredContentProvider{

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	public Object[] getElements(Object inputElement) {
		
		if(inputElement instanceof ArrayList<?>){
			ArrayList<INamedObject> ormObjectList =(ArrayList<INamedObject>)inputElement;
			List<INamedObject> removeList = new ArrayList<INamedObject>();
			for(INamedObject neobject : ormObjectList) {
				if(neobject instanceof Element && ((Element) neobject).isHidden()){
					removeList.add(neobject);
				}
			}
			// Hidden elements are removed from the caller's own list, so the input keeps that
			// change after this call.
			if(!removeList.isEmpty()) {
				ormObjectList.removeAll(removeList);
			}
			Object[] objList = new Object[ormObjectList.size()];
			objList =ormObjectList.toArray(objList);
			return objList;
		}else if(inputElement instanceof ColumnView){
			ColumnView cv = (ColumnView)inputElement;
			EList<Element> lEleList = cv.getDefaultNode().getElements();
			ArrayList<LanguageText> lobjectList =  new ArrayList<LanguageText>();
			for(Element lEle : lEleList) {
				// Example: a default node with elements A, hidden B and C yields two rows, for A
				// and C.
				if(lEle.isHidden()) {
					continue;
				}
				LanguageText lobject = new LanguageText(lEle);
				lobjectList.add(lobject);
			}
			Object[] objCol = new Object[lobjectList.size()];
			lobjectList.toArray(objCol);
			return objCol;
		}
		return new Object[0];
	}

}
