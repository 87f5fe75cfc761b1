package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;

import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Parser actions for the v1 CDS DDL grammar. Each rule has a nested *_action frame whose
 * performAction runs the numbered actions of that rule. The case numbers do not follow execution
 * order: data flows from the highest case to case 0 (start index, then node creation, then end
 * index).
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{
	/**
	 * The *_attributes classes hold values a rule exchanges with its caller. The *_locals classes
	 * hold one attribute frame per subrule call. Every action constructor creates a new locals
	 * object, so these frames are never shared between rule invocations.
	 */
	class NamespaceDeclaration_attributes
	{
		/**
		 * Token indices bounding the node: startIndex is the next token when the rule begins,
		 * endIndex the last matched token when it ends.
		 */
		int startIndex;
		int endIndex;

		INamespaceDeclaration cdecl;
	}
	class NamespaceDeclaration_locals
	{
		NamespacePath_attributes path = new NamespacePath_attributes();
	}
	class UsingDirective_attributes
	{
		IUsingDirective res;
		int startIndex;
		int endIndex;
	}
	class UsingDirectiveList_locals
	{
		UsingDirective_attributes directive_1 = new UsingDirective_attributes();
		UsingDirective_attributes directive_n = new UsingDirective_attributes();
	}
	class UsingDirective_locals
	{
		PathName_attributes path = new PathName_attributes();
		CdsAlias_attributes alias = new CdsAlias_attributes();
	}
	class TopLevelDeclaration_attributes
	{
		List<IPreAnnotation> preAnnotations;
	}
	class TopLevelDeclaration_locals
	{
		ContextDeclaration_attributes c_decl = new ContextDeclaration_attributes();
		EntityDeclaration_attributes e_decl = new EntityDeclaration_attributes();
		ViewDeclaration_attributes v_decl = new ViewDeclaration_attributes();
		TypeDeclaration_attributes t_decl = new TypeDeclaration_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
	}
	class ContextDeclaration_attributes
	{
		List<IPreAnnotation> annots;
		List<IDdlStatement> parentStmts;
		IContextDeclaration res;
		int startIndex;
		int endIndex;
	}
	class ExprAlias_locals
	{
		Expression_attributes expr = new Expression_attributes();
		IdWrapper_attributes alias1 = new IdWrapper_attributes();
	}
	class Agg_locals
	{
		AggName_attributes agg_name = new AggName_attributes();
		OptAll_attributes agg_all = new OptAll_attributes();
		Expression_attributes agg_expr = new Expression_attributes();
		DISTINCT_attributes d = new DISTINCT_attributes();
		Expression_attributes agg_expr2 = new Expression_attributes();
	}
	class DefaultClause_attributes
	{
		IElementDeclaration res;
	}
	class IdWrapper_attributes
	{
		Token res;
	}
	class IntLiteralWrapper_attributes
	{
		Token res;
	}
	class PreAnnotation_attributes
	{
		IPreAnnotation res;
		int startIndex;
		int endIndex;
	}
	class AnnotationLiteral_attributes
	{
		Token res;
	}
	class ExpressionList_attributes
	{
		List<IExpression> res;
	}
	class Expression_attributes
	{
		IExpression res;
		int startIndex;
		int endIndex;
	}
	class AggName_attributes
	{
		Token res;
	}
	class OptAll_attributes
	{
		Token res;
	}
	class AggName_locals
	{
		COUNT_attributes c = new COUNT_attributes();
		MIN_attributes mi = new MIN_attributes();
		MAX_attributes ma = new MAX_attributes();
		SUM_attributes su = new SUM_attributes();
		AVG_attributes av = new AVG_attributes();
		STDDEV_attributes std = new STDDEV_attributes();
		VAR_attributes va = new VAR_attributes();
	}
	class OptAll_locals
	{
		ALL_attributes a = new ALL_attributes();
	}
	class FuncName_attributes
	{
		Token res;
	}
	class Func_locals
	{
		FuncName_attributes func_name = new FuncName_attributes();
		Expression_attributes expr = new Expression_attributes();
		ExpressionList_attributes list = new ExpressionList_attributes();
	}
	class annotationDefintionsWithAnnotation_attributes
	{
		List<IPreAnnotation> preAnnotations;
	}
	class annotationDefinition_attributes
	{
		IAnnotationDeclaration anno;
	}
	class annotationTypeSpec_attributes
	{
		IElementDeclaration element;
	}
	class AnnotationTypeNamedOrEnum_attributes
	{
		IElementDeclaration element;
	}
	class AnnotationTypeNamed_attributes
	{
		IElementDeclaration element;
	}
	class AnnotationTypeSpecNoColon_attributes
	{
		IElementDeclaration element;
	}
	class AnnotationTypeArray_attributes
	{
		IElementDeclaration element;
	}
	class annotationEnumClause_attributes
	{
		IElementDeclaration element;
		IEnumerationValue val;
		IEnumerationDeclaration enumeration;
	}
	class annotationStructuredType_attributes
	{
		IElementDeclaration element;
		IAnonymousTypeDeclaration type;
	}
	class DISTINCT_attributes
	{
		Token name;
	}
	class COUNT_attributes
	{
		Token name;
	}
	class MIN_attributes
	{
		Token name;
	}
	class MAX_attributes
	{
		Token name;
	}
	class SUM_attributes
	{
		Token name;
	}
	class AVG_attributes
	{
		Token name;
	}
	class STDDEV_attributes
	{
		Token name;
	}
	class VAR_attributes
	{
		Token name;
	}
	class ALL_attributes
	{
		Token name;
	}
	class START2_locals
	{
		TopLevelDeclaration_attributes TopLevelDeclaration = new TopLevelDeclaration_attributes();
		NamespaceDeclaration_attributes NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
	}
	class START_SYNTAX_COLORING_locals
	{
		AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
	}
	class annotationDefintions_locals
	{
		annotationDefintionsWithAnnotation_attributes defs = new annotationDefintionsWithAnnotation_attributes();
	}
	class annotationDefintionsWithAnnotation_locals
	{
		annotationDefinition_attributes definition = new annotationDefinition_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
	}
	class annotationDefinition_locals
	{
		IdWrapper_attributes name = new IdWrapper_attributes();
		annotationTypeSpec_attributes type = new annotationTypeSpec_attributes();
	}
	class annotationTypeSpec_locals
	{
		AnnotationTypeArray_attributes AnnotationTypeArray = new AnnotationTypeArray_attributes();
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
		annotationStructuredType_attributes type2 = new annotationStructuredType_attributes();
	}
	class AnnotationTypeNamedOrEnum_locals
	{
		AnnotationTypeNamed_attributes AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
		DefaultClause_attributes def = new DefaultClause_attributes();
		annotationEnumClause_attributes enumeration = new annotationEnumClause_attributes();
	}
	class AnnotationTypeNamed_locals
	{
		IdWrapper_attributes typeName = new IdWrapper_attributes();
		IntLiteralWrapper_attributes length = new IntLiteralWrapper_attributes();
		IntLiteralWrapper_attributes decimals = new IntLiteralWrapper_attributes();
	}
	class AnnotationTypeSpecNoColon_locals
	{
		annotationStructuredType_attributes type1 = new annotationStructuredType_attributes();
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
	}
	class AnnotationTypeArray_locals
	{
		AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();
	}
	class annotationEnumClause_locals
	{
		IdWrapper_attributes symbol = new IdWrapper_attributes();
		AnnotationLiteral_attributes lit = new AnnotationLiteral_attributes();
	}
	class annotationStructuredType_locals
	{
		IdWrapper_attributes name = new IdWrapper_attributes();
		annotationTypeSpec_attributes type = new annotationTypeSpec_attributes();
	}
	// actions

	class START_action extends UserStackframeT<NullFrame, NullFrame>
	{
		START_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch(_action_num)
			{
			case 0:
				{ initializeParser();	}
				break;
			default:
				// An action number with no case means the grammar's action numbering and this
				// switch disagree.
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class START2_action extends UserStackframeT<NullFrame, START2_locals>
	{
		START2_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
		{
			super(attributes, new START2_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			final START2_locals m_locals = (START2_locals) this.m_locals;
			switch(_action_num)
			{
			case 0:
				{ m_locals.TopLevelDeclaration.preAnnotations = null;	}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class START_SYNTAX_COLORING_action extends UserStackframeT<NullFrame, START_SYNTAX_COLORING_locals>
	{
		START_SYNTAX_COLORING_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
		{
			super(attributes, new START_SYNTAX_COLORING_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			final START_SYNTAX_COLORING_locals m_locals = (START_SYNTAX_COLORING_locals) this.m_locals;
			switch(_action_num)
			{
			case 0:
				{ m_locals.AnnotatedElementDeclaration.parent = null;	}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class NamespaceDeclaration_action extends UserStackframeT<NamespaceDeclaration_attributes, NamespaceDeclaration_locals>
	{
		NamespaceDeclaration_action(Stackframe BP, IRuleInfo rule_info, NamespaceDeclaration_attributes attributes)
		{
			super(attributes, new NamespaceDeclaration_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			final NamespaceDeclaration_attributes m_result = (NamespaceDeclaration_attributes) this.m_result;
			final NamespaceDeclaration_locals m_locals = (NamespaceDeclaration_locals) this.m_locals;
			switch(_action_num)
			{
			case 0:
				{
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					// This relies on case 1 having created cdecl and case 2 having recorded
					// startIndex. The span runs from that start to the last matched token.
					viewparser_setStartEndTokenIndex(m_result.cdecl, m_result.startIndex, m_result.endIndex);
				}
				break;
			case 1:
				{
					m_result.cdecl = createNamespace(m_locals.path.res);
					setRootNamespace(m_result.cdecl);
				}
				break;
			case 2:
				{
					// The start is taken before the namespace path is consumed, so the span covers
					// the whole declaration.
					m_result.startIndex = RESOLVER.getNextTokenIndex();
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class UsingDirectiveList_action extends UserStackframeT<NullFrame, UsingDirectiveList_locals>
	{
		UsingDirectiveList_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
		{
			super(attributes, new UsingDirectiveList_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			final UsingDirectiveList_locals m_locals = (UsingDirectiveList_locals) this.m_locals;
			switch(_action_num)
			{
			case 0:
				{
					// Repeated directives are appended after the first one, so the statement list
					// keeps source order.
					compilationUnit.getStatements().add(m_locals.directive_n.res);
				}
				break;
			case 1:
				{
					// The first directive has its own frame, directive_1, separate from
					// directive_n used for the repeated ones.
					compilationUnit.getStatements().add(m_locals.directive_1.res);
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class UsingDirective_action extends UserStackframeT<UsingDirective_attributes, UsingDirective_locals>
	{
		UsingDirective_action(Stackframe BP, IRuleInfo rule_info, UsingDirective_attributes attributes)
		{
			super(attributes, new UsingDirective_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			final UsingDirective_attributes m_result = (UsingDirective_attributes) this.m_result;
			final UsingDirective_locals m_locals = (UsingDirective_locals) this.m_locals;
			switch(_action_num)
			{
			case 0:
				{
					m_result.res = createUsingDirective(m_locals.path.res, m_locals.alias.res);
					// The node is created only after both path and alias have been parsed. Its
					// span runs from the index recorded by case 1 to the last matched token.
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				}
				break;
			case 1:
				{	m_result.startIndex = RESOLVER.getNextTokenIndex();	}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	// add PreAnnotation list to the next element
	class TopLevelDeclaration_action extends UserStackframeT<TopLevelDeclaration_attributes, TopLevelDeclaration_locals>
	{
		TopLevelDeclaration_action(Stackframe BP, IRuleInfo rule_info, TopLevelDeclaration_attributes attributes)
		{
			super(attributes, new TopLevelDeclaration_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			final TopLevelDeclaration_attributes m_result = (TopLevelDeclaration_attributes) this.m_result;
			final TopLevelDeclaration_locals m_locals = (TopLevelDeclaration_locals) this.m_locals;
			switch(_action_num)
			{
			case 0:
				{
					// Each declaration kind receives the annotations collected so far plus the
					// compilation unit's statement list. For contexts, that list is where
					// ContextDeclaration_action case 2 appends the new node.
					m_locals.c_decl.annots = m_result.preAnnotations;
					m_locals.c_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				}
				break;
			case 1:
				{
					m_locals.e_decl.annots = m_result.preAnnotations;
					m_locals.e_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				}
				break;
			case 2:
				{
					m_locals.v_decl.annots = m_result.preAnnotations;
					m_locals.v_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				}
				break;
			case 3:
				{
					m_locals.t_decl.annots = m_result.preAnnotations;
					m_locals.t_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				}
				break;
			case 4:
				{
					// This appends to the list built by case 5. START2 hands in null, so
					// collecting before case 5 has run would use that null.
					collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				}
				break;
			case 5:
				{ m_result.preAnnotations = createPreAnnotationList();	}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	// simply take over the context name
	// in case we are nested within other context inject this to parent context
	class ContextDeclaration_action extends UserStackframeT<ContextDeclaration_attributes, ContextDeclaration_locals>
	{
		ContextDeclaration_action(Stackframe BP, IRuleInfo rule_info, ContextDeclaration_attributes attributes)
		{
			super(attributes, new ContextDeclaration_locals(), BP, rule_info);
		}
		@Override public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			final ContextDeclaration_attributes m_result = (ContextDeclaration_attributes) this.m_result;
			final ContextDeclaration_locals m_locals = (ContextDeclaration_locals) this.m_locals;
			switch(_action_num)
			{
			case 0:
				{
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					// This uses res from case 2 and startIndex from case 3, so both must have run
					// first.
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
				}
				break;
			case 1:
				{
					m_locals.ContextComponentDeclaration.preAnnotations = null;
					// Nested declarations receive this context as their container, so case 2 must
					// already have created res.
					m_locals.ContextComponentDeclaration.context = m_result.res;
				}
				break;
			case 2:
				{
					m_result.res = createContext(m_locals.id.res);
					// The end index is unknown while the header is being read, so -1 is stored
					// until case 0 replaces it with the last matched token. The node is already
					// added to the parent list here, before its body is parsed.
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
					addAnnotations(m_result.res, m_result.annots);
					// parentStmts is only set when a caller assigns it. TopLevelDeclaration_action
					// assigns the compilation unit's statement list; without it the context is
					// created but attached to no statement list.
					if (m_result.parentStmts != null)
					{
						m_result.parentStmts.add(m_result.res);
					}
				}
				break;
			case 3:
				{
					// This records the index of the token about to be read, before any part of the
					// context is matched.
					m_result.startIndex = RESOLVER.getNextTokenIndex();
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
}
