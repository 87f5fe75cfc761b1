/*
 * Finds the value of a Schema annotation in the parsed tree, either anywhere in a compilation unit
 * or on a statement and its enclosing containers. Both entry points call
 * getSchemaValueForIAnnotated, which takes the lexeme found by getSchemaValue and strips its
 * surrounding single quotes.
 */
package com.sap.ndb.studio.cds.editor.internal.util;

import com.sap.cds.ddl.parser.ast.IAbstractAnnotation;
import com.sap.cds.ddl.parser.ast.IAbstractAnnotationValue;
import com.sap.cds.ddl.parser.ast.IAnnotated;
import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.rnd.rndrt.Token;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class SchemaUtil {

	/**
	 * Walks every descendant in EMF tree-iterator order and returns the first annotated node that
	 * carries a schema value.
	 */
	public static String getSchemaNameForCompilationUnit(ICompilationUnit cu) {
		TreeIterator<EObject> it = cu.eAllContents();
		while (it.hasNext()) {
			EObject o = it.next();
			if (o instanceof IAnnotated) {
				String v = getSchemaValueForIAnnotated((IAnnotated) o);
				if (v != null)
					return v;
			}
		}
		return null;
	}

	/**
	 * Starts at the statement itself and climbs container by container, so the innermost Schema
	 * annotation wins over any on enclosing nodes.
	 */
	public static String getSchemaName(IDdlStatement stmt) {
		EObject obj = stmt;
		do {
			if(obj instanceof IAnnotated) {
				IAnnotated annotated = (IAnnotated)obj;
				String v = getSchemaValueForIAnnotated(annotated);
				if(v!=null)
					return v;
			}
			obj = obj.eContainer();
		} while(obj!=null);
		return null;
	}

	private static String getSchemaValueForIAnnotated(IAnnotated annotated) {
		EList<IAbstractAnnotation> list = annotated.getAnnotationList();
		String value = getSchemaValue(list);
		if (value != null) {
			// Example: the lexeme 'MYSCHEMA' becomes MYSCHEMA, while an unquoted lexeme is
			// returned as is.
			if(value.startsWith("'") && value.endsWith("'"))
				value = value.substring(1, value.length()-1);
			return value;
		}
		return null;
	}

	private static String getSchemaValue(List<IAbstractAnnotation> list) {
		if(list!=null) {
			for (IAbstractAnnotation annot : list) {
				// Only the first token of the annotation name is compared, ignoring case, so any
				// name whose first segment is Schema matches. A NullPointerException inside this
				// block skips that annotation and moves on to the next.
				try {
					String annotKey = ((Token) annot.getNameTokenPath().get(0)).m_lexem;
					if ("Schema".equalsIgnoreCase(annotKey)) {
						IAbstractAnnotationValue v = annot.getValue();
						// Values that are not an IAnnotationValue are skipped, and the search
						// continues with later annotations.
						if(!(v instanceof IAnnotationValue))
							continue;
						String schema = ((IAnnotationValue) v).getValueToken().m_lexem;
						return schema;
					}
				} catch (NullPointerException e) {//ignored nullpointer
				}
			}
			return null;
		}
		return null;
	}

}
