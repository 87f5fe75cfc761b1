/*
 * Highlights where the variable named by source is used and where it is declared. Old annotations
 * are removed first. Then the symbol table of the SQLSemanticParser supplies the usage tokens and
 * the declaration, and each one is marked with an annotation as long as the name.
 */
package com.sap.ndb.studio.sql.parser.common;

import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.AbstractOccurrenceFinder;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.Token;

import java.util.List;

import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.IAnnotationModel;

public class SQLScriptVariableOccurrenceFinder extends AbstractOccurrenceFinder {

	public SQLScriptVariableOccurrenceFinder(IRndExtendedParser parser) {
		super(parser);
	}

	@Override
	public void createAnnotations(String source, IAnnotationModel model) {
		deleteOldAnnotations(model);

		// The cast requires the constructor's parser to be an SQLSemanticParser; when there is no
		// symbol table, only the old annotations are removed.
		SQLSemanticParser sqlParser = (SQLSemanticParser)parser;
		if (sqlParser.getSymbolTable() == null)
			return;

		List<Token> tokens = sqlParser.getSymbolTable().getUsages(source);
		VariableDefinition decl = sqlParser.getSymbolTable().getDeclaration(source);

		if (tokens != null) {
			for (Token token:tokens) {
				Annotation annot = new Annotation(false);
				annot.setType(AnotTypeOccur);
				// The length is the name's length, so "lv_a" used at offset 120 gets Position(120,
				// 4).
				model.addAnnotation(annot, new Position(token.m_offset, source.length()));
			}
		}

		if (decl != null) {
			Annotation annot = new Annotation(false);
			annot.setType(AnotTypeDeclar);
			model.addAnnotation(annot, new Position(decl.getToken().m_offset, source.length()));
		}
	}
}
