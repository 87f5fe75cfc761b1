package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.ICompilationUnit;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.ndb.studio.cds.editor.internal.util.HanaAnnotationUtil;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.internal.ByteCode;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.Stackframe;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Runs the v1 resolver's frames of the annotation definition rules, as the parse of
 * <code>annotation Catalog { tableType : String(10); rowCount : Integer; }</code> enters them,
 * and checks the annotation completion that HanaAnnotationUtil works out of the result. The
 * results of the identifier rules, which read matched tokens, are put into their holders
 * directly.
 */
public class AnnotationDefinitionFramesTest {

	private final CdsDdlParserResolver resolver = new CdsDdlParserResolver(new ByteCode("cdsddl_1", new byte[0]), null); //$NON-NLS-1$

	@Test
	public void structuredAnnotationDefinitionGivesCompletionKeysAndDefaults() {
		Stackframe defs = enter(2, resolver.m_current.m_BP.ptr(), 0);
		Stackframe withAnnotation = enter(249, defs, 3, 2);
		Stackframe definition = enter(250, withAnnotation);
		((CdsDdlParserResolver.annotationDefinition_locals) definition.m_local_base).name.res = token("Catalog"); //$NON-NLS-1$
		run(definition, 1, 0);
		IAnnotationDeclaration catalog = ((CdsDdlParserResolver.annotationDefinition_action) definition).m_result.anno;
		assertNotNull(catalog);
		assertSame(catalog, ((CdsDdlParserResolver.annotationDefintionsWithAnnotation_locals) withAnnotation.m_local_base).definition.anno);

		Stackframe typeSpec = enter(252, definition, 2);
		Stackframe structured = enter(258, typeSpec, 3);
		component(structured, "tableType", "String", "10"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		component(structured, "rowCount", "Integer", null); //$NON-NLS-1$ //$NON-NLS-2$
		run(withAnnotation, 0);

		assertEquals("Catalog", catalog.getName()); //$NON-NLS-1$
		assertEquals(2, catalog.getAnonymousType().getElements().size());
		Map<String, IElementDeclaration> keys = HanaAnnotationUtil
				.getAnnotationsAsStringList(Collections.<IDdlStatement> singletonList(catalog));
		assertEquals(2, keys.size());
		IElementDeclaration tableType = keys.get("Catalog.tableType"); //$NON-NLS-1$
		assertEquals("String(10)", tableType.getTypeId()); //$NON-NLS-1$
		assertFalse(tableType.isArrayType());
		assertEquals("''", HanaAnnotationUtil.getAnnotationDefault(tableType, true)); //$NON-NLS-1$
		assertEquals("", HanaAnnotationUtil.getAnnotationDefault(keys.get("Catalog.rowCount"), true)); //$NON-NLS-1$ //$NON-NLS-2$

		ICompilationUnit annotations = IAstFactory.eINSTANCE.createCompilationUnit();
		annotations.getStatements().add(catalog);
		assertSame(keys.get("Catalog.rowCount"), HanaAnnotationUtil.getAnnotationElementForPath("catalog.ROWCOUNT", annotations)); //$NON-NLS-1$ //$NON-NLS-2$
		assertNull(HanaAnnotationUtil.getAnnotationElementForPath("Catalog.index", annotations)); //$NON-NLS-1$
	}

	/** One "name : type(length);" component of the structured annotation type. */
	private void component(Stackframe structured, String name, String type, String length) {
		run(structured, 2);
		((CdsDdlParserResolver.annotationStructuredType_locals) structured.m_local_base).name.res = token(name);
		run(structured, 1, 0);
		Stackframe typeSpec = enter(271, structured, 1);
		Stackframe namedOrEnum = enter(256, typeSpec, 2);
		Stackframe named = enter(261, namedOrEnum);
		CdsDdlParserResolver.AnnotationTypeNamed_locals locals = (CdsDdlParserResolver.AnnotationTypeNamed_locals) named.m_local_base;
		locals.typeName.res = token(type);
		locals.length.res = length == null ? null : token(length);
		run(named, 2, 1);
	}

	/** Enters the frame that the resolver makes for the rule below the parent, and runs actions. */
	private Stackframe enter(int rule, Stackframe parent, int... actions) {
		resolver.m_current.m_BP = new FramePtr(parent);
		Stackframe frame = resolver.createFrame((short) rule, null).ptr();
		run(frame, actions);
		return frame;
	}

	private void run(Stackframe frame, int... actions) {
		for (int action : actions) {
			frame.performAction(action, resolver);
		}
	}

	private static Token token(String lexem) {
		return new Token((short) 0, lexem, Category.CAT_IDENTIFIER, 0, 1, 1, false, ErrorState.Correct, (short) 0);
	}
}
