/*
 * Labels the related attributes table, where each row is an ElementRelationship described by its
 * parent element. Column 0 is the name, column 1 the end-user label and column 2 the source column
 * path. For column 2, the code searches the view node's inputs for the mapping that feeds the
 * element and formats the path with the separator and bracket constants.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * LabelProvider for Related attributes view table.
 *
 */
public class RelatedAttributesLabelProvider extends LabelProvider implements ITableLabelProvider {

	private static final String SEPERATOR = ".";
	private static final String OPEN_BRACKET = "(";
	private static final String CLOSE_BRACKET = ")";

	public Image getColumnImage(final Object object,
			final int columnIndex) {
		return null;
	}

	public String getColumnText(final Object object, 
			final int columnIndex) {

		// This empty string is the result for elements that are not relationships, for columns
		// above 2, and when the label or mapping is missing.
		String result = "";
		
		if(object instanceof ElementRelationship) {
			
			final ElementRelationship relationship = (ElementRelationship) object;
			Element element = relationship.getParent();
			switch (columnIndex) {
			case 0: 
				result = element.getName();
				break;
			case 1:
				if (element.getEndUserTexts() != null) {
					result = element.getEndUserTexts().getLabel();
				}
				break;
			case 2: 
				// Assumes the element is contained directly in a ViewNode; any other container
				// makes this cast fail.
				ViewNode viewNode = (ViewNode) element.eContainer();
				EList<Input> inputs = viewNode.getInputs();
				for (Input input : inputs) {
					EList<AbstractElementMapping> abstractElementMappings = input.getMappings();
					for(AbstractElementMapping abstractElementMapping : abstractElementMappings) {
						if(abstractElementMapping instanceof ElementMapping) {
							ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
							// The first ElementMapping, in input order, whose target name equals
							// the element name decides the result; later matches are ignored.
							if (elementMapping.getTargetName().equals(element.getName())) {
								String schemaName = "";
								String tableName = "";
								if (input.getEntity() != null) {
									schemaName = input.getEntity().getAuthoringSchemaName();
									tableName = input.getEntity().getName();
									String mappingName = elementMapping.getSourceName();
									if (input.getAlias() != null) {
										// Example: schema "S", table "T", alias "A" and source
										// column "C" give "S.T(A).C"; without an alias the result
										// is "S.T.C".
										return schemaName + SEPERATOR + tableName + OPEN_BRACKET + input.getAlias() + CLOSE_BRACKET + SEPERATOR + mappingName;
									} else {
										return schemaName + SEPERATOR + tableName + SEPERATOR + mappingName;
									}
								} else if (input.getViewNode() != null) {
									tableName = input.getViewNode().getName();
									String mappingName = elementMapping.getSourceName();
									if (input.getAlias() != null) {
										// For an input fed by another view node "N", the result is
										// "N(A).C" or "N.C". A matching input with neither an
										// entity nor a view node lets the search continue.
										return tableName + OPEN_BRACKET + input.getAlias() + CLOSE_BRACKET + SEPERATOR + mappingName;
									} else {
										return tableName + SEPERATOR + mappingName;
									}
								}
							}
						}
					}
				}
			}
		}
		return result;
	}
}
