package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/*
 * Attribute, local and action classes for the annotation declaration rules
 * of the CDS DDL parser resolver.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Result of the rule: the pre-annotations collected ahead of the declaration, to be attached
	 * once it exists.
	 */
	class annotationDefintionsWithAnnotation_attributes {
		List<IPreAnnotation> preAnnotations;
	}

	/**
	 * The caller sets parentStmts and annots, and anno is the result. A null parentStmts makes the
	 * declaration register itself as the DDL statement. A null annots means no annotations are
	 * attached inside the declaration rule.
	 */
	class AnnotationDeclaration_attributes {
		IAnnotationDeclaration anno;
		List<IDdlStatement> parentStmts;

		List<IPreAnnotation> annots;

	}

	/**
	 * The type attribute classes pass element down: it is the declaration that type information is
	 * written onto, and it is not a value produced by the rule.
	 */
	class annotationTypeSpec_attributes {
		IElementDeclaration element;
	}

	class AnnotationTypeTypeOf_attributes {
		IElementDeclaration element;
	}

	class AnnotationTypeNamedOrEnum_attributes {
		IElementDeclaration element;
	}

	/**
	 * res is the element that receives the default. It is an input handed in by the caller, not a
	 * result of this rule.
	 */
	class AnnotationDefaultClause_attributes {
		IElementDeclaration res;
	}

	class AnnotationTypeNamed_attributes {
		IElementDeclaration element;
	}

	class AnnotationTypeSpecNoColon_attributes {
		IElementDeclaration element;
	}

	class AnnotationTypeArray_attributes {
		IElementDeclaration element;
	}

	/**
	 * res is null when action 1 of the rule runs, and holds the parsed type name path after action
	 * 0.
	 */
	class AnnotationTypeName_attributes {
		IPathExpression res;
	}

	/**
	 * element comes from the caller. The rule's own actions create enumeration and val.
	 */
	class annotationEnumClause_attributes {
		IElementDeclaration element;
		IEnumerationDeclaration enumeration;
		IEnumerationValue val;

	}

	/* Locals of rule <<annotationDefintionsWithAnnotation>> */
	class annotationDefintionsWithAnnotation_locals {
		PreAnnotation_attributes annotation;
		AnnotationDeclaration_attributes definition;

		/**
		 * Each frame builds its own attribute objects, so results of nested rules from one
		 * invocation are never visible to another.
		 */
		annotationDefintionsWithAnnotation_locals() {
			annotation = new PreAnnotation_attributes();
			definition = new AnnotationDeclaration_attributes();
		}
	}

	/* Action class of rule <<annotationDefintionsWithAnnotation>> */
	class annotationDefintionsWithAnnotation_action extends
			UserStackframeT<annotationDefintionsWithAnnotation_attributes, annotationDefintionsWithAnnotation_locals> {

		/**
		 * Each action class takes the attributes object its caller filled in and gets fresh locals
		 * from its constructor.
		 */
		annotationDefintionsWithAnnotation_action(Stackframe BP,
				IRuleInfo rule_info, annotationDefintionsWithAnnotation_attributes attrs) {
			super(attrs, new annotationDefintionsWithAnnotation_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// Each case runs the grammar action written in the comment above it. Any number not
			// listed goes to assertUnexpectedActionNumber.
			switch (_action_num) {

			/* $$.preAnnotations = this.createPreAnnotationList(); */
			case 3:
				((annotationDefintionsWithAnnotation_attributes) m_result).preAnnotations = createPreAnnotationList();

				break;

			/* this.compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit(); */
			case 4:
				// This writes to the enclosing resolver's field and replaces whatever compilation
				// unit it held before.
				CdsDdlParserResolver.this.compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit();
				break;

			/* this.collectPreAnnotation($$.preAnnotations, $annotation.res); */
			case 2:
				// Runs once per parsed pre-annotation and adds it to the list that action 3
				// creates.
				collectPreAnnotation(((annotationDefintionsWithAnnotation_attributes) m_result).preAnnotations,
						((annotationDefintionsWithAnnotation_locals) m_locals).annotation.res);
				break;

			/* $definition.annots = null; $definition.parentStmts = null; */
			case 1:
				((annotationDefintionsWithAnnotation_locals) m_locals).definition.parentStmts = null;
				((annotationDefintionsWithAnnotation_locals) m_locals).definition.annots = null;
				// The two nulls above make the nested declaration register through
				// viewparser_setDDLStmt and skip its own annotation step. Action 0 here then
				// attaches the collected list.
				break;

			/*
			 * if ($definition.anno != null && $$.preAnnotations != null) {
			 * this.addAnnotations($definition.anno, $$.preAnnotations); }
			 */
			case 0:

				// Nothing is attached if the declaration was never created or the list was never
				// created. An empty list still passes this check.
				if (((annotationDefintionsWithAnnotation_locals) m_locals).definition.anno != null
						&& ((annotationDefintionsWithAnnotation_attributes) m_result).preAnnotations != null) {
					addAnnotations(((annotationDefintionsWithAnnotation_locals) m_locals).definition.anno,
							((annotationDefintionsWithAnnotation_attributes) m_result).preAnnotations);
				}
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Locals of rule <<AnnotationDeclaration>> */
	class AnnotationDeclaration_locals {
		QualifiedDefId_attributes name;
		annotationTypeSpec_attributes type;
		/**
		 * Together these give the declaration's token range. startIndex is taken in action 4 and
		 * endIndex in action 0.
		 */
		int startIndex;
		int endIndex;

		AnnotationDeclaration_locals() {
			name = new QualifiedDefId_attributes();
			type = new annotationTypeSpec_attributes();

		}
	}

	/* Action class of rule <<AnnotationDeclaration>> */
	class AnnotationDeclaration_action
			extends UserStackframeT<AnnotationDeclaration_attributes, AnnotationDeclaration_locals> {

		AnnotationDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotationDeclaration_attributes attrs) {
			super(attrs, new AnnotationDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The parser driving this frame must be a CdsDdlParserResolver; any other type fails
			// here with a ClassCastException. Token positions are read from RESOLVER, while the
			// other helpers run on the enclosing instance.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			// Action 2 needs $name.res. It also hands the new declaration to $type, so the type
			// rules write onto this same object.
			switch (_action_num) {

			/* $$.anno = null; $startIndex = this.getNextTokenIndex(); */
			case 4:
				((AnnotationDeclaration_attributes) m_result).anno = null;
				((AnnotationDeclaration_locals) m_locals).endIndex = 0;
				((AnnotationDeclaration_locals) m_locals).startIndex = 0;

				((AnnotationDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();

				break;

			/*
			 * $$.anno = this.createAnnotationDeclarationWithPath($name.res); if ($$.parentStmts != null)
			 * $$.parentStmts.add($$.anno); else this.viewparser_setDDLStmt($$.anno); if ($$.annots != null) {
			 * this.addAnnotations($$.anno, $$.annots); } this.viewparser_setStartEndTokenIndex($$.anno, $startIndex,
			 * -1); $type.element = $$.anno;
			 */
			case 2:

				((AnnotationDeclaration_attributes) m_result).anno = createAnnotationDeclarationWithPath(
						((AnnotationDeclaration_locals) m_locals).name.res);
				// A caller that supplies a statement list gets the declaration appended to it.
				// With null, as annotationDefintionsWithAnnotation passes, the declaration becomes
				// the DDL statement instead.
				if (((AnnotationDeclaration_attributes) m_result).parentStmts != null) {

					((AnnotationDeclaration_attributes) m_result).parentStmts.add(((AnnotationDeclaration_attributes) m_result).anno);
				} else {
					viewparser_setDDLStmt(((AnnotationDeclaration_attributes) m_result).anno);
				}
				// annotationDefintionsWithAnnotation passes null here and attaches its own list
				// afterwards.
				if (((AnnotationDeclaration_attributes) m_result).annots != null) {
					addAnnotations(((AnnotationDeclaration_attributes) m_result).anno,
							((AnnotationDeclaration_attributes) m_result).annots);
				}

				// The end index stays -1 until action 0 records the last matched token. If action
				// 0 never runs, the declaration keeps -1 as its end.
				viewparser_setStartEndTokenIndex(((AnnotationDeclaration_attributes) m_result).anno,
						((AnnotationDeclaration_locals) m_locals).startIndex, -1);
				((AnnotationDeclaration_locals) m_locals).type.element = ((AnnotationDeclaration_attributes) m_result).anno;
				break;

			/* $endIndex = this.getLastMatchedTokenIndex(); this.viewparser_setStartEndTokenIndex($$.anno, $startIndex, $endIndex); */
			case 0:
				((AnnotationDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

				// Overwrites the provisional -1 end set in action 2, keeping the same startIndex.
				viewparser_setStartEndTokenIndex(((AnnotationDeclaration_attributes) m_result).anno,
						((AnnotationDeclaration_locals) m_locals).startIndex, ((AnnotationDeclaration_locals) m_locals).endIndex);

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Locals of rule <<annotationTypeSpec>> */
	class annotationTypeSpec_locals {
		/**
		 * Every alternative receives the same element instance, so whichever one is parsed writes
		 * onto the caller's declaration.
		 */
		AnnotationTypeArray_attributes AnnotationTypeArray;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		AnnotationTypeTypeOf_attributes AnnotationTypeTypeOf;
		annotationStructuredType_attributes type2;

		annotationTypeSpec_locals() {
			AnnotationTypeArray = new AnnotationTypeArray_attributes();
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
			AnnotationTypeTypeOf = new AnnotationTypeTypeOf_attributes();
			type2 = new annotationStructuredType_attributes();

		}
	}

	/* Action class of rule <<annotationTypeSpec>> */
	class annotationTypeSpec_action
			extends UserStackframeT<annotationTypeSpec_attributes, annotationTypeSpec_locals> {

		annotationTypeSpec_action(Stackframe BP, IRuleInfo rule_info, annotationTypeSpec_attributes attrs) {
			super(attrs, new annotationTypeSpec_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// Each action forwards $$.element to the alternative about to be parsed. Only the
			// structured-type alternative also has its type cleared to null.
			switch (_action_num) {

			/* $AnnotationTypeArray.element = $$.element; */
			case 0:
				((annotationTypeSpec_locals) m_locals).AnnotationTypeArray.element = ((annotationTypeSpec_attributes) m_result).element;
				break;

			/* $AnnotationTypeNamedOrEnum.element = $$.element; */
			case 1:
				((annotationTypeSpec_locals) m_locals).AnnotationTypeNamedOrEnum.element = ((annotationTypeSpec_attributes) m_result).element;
				break;

			/* $AnnotationTypeTypeOf.element = $$.element; */
			case 2:
				((annotationTypeSpec_locals) m_locals).AnnotationTypeTypeOf.element = ((annotationTypeSpec_attributes) m_result).element;
				break;

			/* $type2.element = $$.element; $type2.type = null; */
			case 3:
				((annotationTypeSpec_locals) m_locals).type2.element = ((annotationTypeSpec_attributes) m_result).element;
				((annotationTypeSpec_locals) m_locals).type2.type = null;

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Locals of rule <<AnnotationTypeTypeOf>> */
	class AnnotationTypeTypeOf_locals {
		PathSimple_attributes id;

		AnnotationTypeTypeOf_locals() {
			id = new PathSimple_attributes();

		}
	}

	/* Action class of rule <<AnnotationTypeTypeOf>> */
	class AnnotationTypeTypeOf_action
			extends UserStackframeT<AnnotationTypeTypeOf_attributes, AnnotationTypeTypeOf_locals> {

		AnnotationTypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeTypeOf_attributes attrs) {
			super(attrs, new AnnotationTypeTypeOf_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// The typeof path is stored on the inherited element and not returned as a result.
			switch (_action_num) {

			/* $element.setTypeOfPath($id.res); */
			case 0:
				((AnnotationTypeTypeOf_attributes) m_result).element
						.setTypeOfPath(((AnnotationTypeTypeOf_locals) m_locals).id.res);
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Locals of rule <<AnnotationTypeNamedOrEnum>> */
	class AnnotationTypeNamedOrEnum_locals {
		AnnotationTypeNamed_attributes AnnotationTypeNamed;
		AnnotationDefaultClause_attributes def;
		annotationEnumClause_attributes enumeration;

		AnnotationTypeNamedOrEnum_locals() {
			AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
			def = new AnnotationDefaultClause_attributes();
			enumeration = new annotationEnumClause_attributes();

		}
	}

	/* Action class of rule <<AnnotationTypeNamedOrEnum>> */
	class AnnotationTypeNamedOrEnum_action
			extends UserStackframeT<AnnotationTypeNamedOrEnum_attributes, AnnotationTypeNamedOrEnum_locals> {

		AnnotationTypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamedOrEnum_attributes attrs) {
			super(attrs, new AnnotationTypeNamedOrEnum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// def.res receives the element itself, so a default clause writes onto the
			// declaration. The enum clause starts with val null, and its action 4 replaces that.
			switch (_action_num) {

			/* $def.res = $element; */
			case 0:

				((AnnotationTypeNamedOrEnum_locals) m_locals).def.res = ((AnnotationTypeNamedOrEnum_attributes) m_result).element;
				break;

			/* $enumeration.element = $element; $enumeration.val = null; */
			case 1:
				((AnnotationTypeNamedOrEnum_locals) m_locals).enumeration.element = ((AnnotationTypeNamedOrEnum_attributes) m_result).element;
				((AnnotationTypeNamedOrEnum_locals) m_locals).enumeration.val = null;

				break;

			/* $AnnotationTypeNamed.element = $element; */
			case 2:
				((AnnotationTypeNamedOrEnum_locals) m_locals).AnnotationTypeNamed.element = ((AnnotationTypeNamedOrEnum_attributes) m_result).element;
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Locals of rule <<AnnotationDefaultClause>> */
	class AnnotationDefaultClause_locals {
		EnumIdWrapper_attributes enumVal;
		Expression_attributes expr;

		AnnotationDefaultClause_locals() {
			enumVal = new EnumIdWrapper_attributes();
			expr = new Expression_attributes();

		}
	}

	/* Action class of rule <<AnnotationDefaultClause>> */
	class AnnotationDefaultClause_action
			extends UserStackframeT<AnnotationDefaultClause_attributes, AnnotationDefaultClause_locals> {

		AnnotationDefaultClause_action(Stackframe BP, IRuleInfo rule_info, AnnotationDefaultClause_attributes attrs) {
			super(attrs, new AnnotationDefaultClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// Action 1 stores the default as an enum token and action 0 stores it as an
			// expression. Both write onto the element passed in as res.
			switch (_action_num) {

			/* this.viewparser_setElementDefaultToken($res, $enumVal.res); */
			case 1:

				viewparser_setElementDefaultToken(((AnnotationDefaultClause_attributes) m_result).res,
						((AnnotationDefaultClause_locals) m_locals).enumVal.res);

				break;

			/* this.viewparser_setElementDefault($res, $expr.res); */
			case 0:
				viewparser_setElementDefault(((AnnotationDefaultClause_attributes) m_result).res,
						((AnnotationDefaultClause_locals) m_locals).expr.res);

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Locals of rule <<AnnotationTypeNamed>> */
	class AnnotationTypeNamed_locals {
		IntLiteralWrapper_attributes decimals;
		IntLiteralWrapper_attributes length;
		AnnotationTypeName_attributes typeName;

		AnnotationTypeNamed_locals() {
			decimals = new IntLiteralWrapper_attributes();
			length = new IntLiteralWrapper_attributes();
			typeName = new AnnotationTypeName_attributes();

		}
	}

	/* Action class of rule <<AnnotationTypeNamed>> */
	class AnnotationTypeNamed_action
			extends UserStackframeT<AnnotationTypeNamed_attributes, AnnotationTypeNamed_locals> {

		AnnotationTypeNamed_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamed_attributes attrs) {
			super(attrs, new AnnotationTypeNamed_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// Length, decimals and type path all land on the same element. setTypeIdPath receives
			// null when AnnotationTypeName took its action 1.
			switch (_action_num) {

			/* setLength($element, $length.res); */
			case 1:
				setLength(((AnnotationTypeNamed_attributes) m_result).element,
						((AnnotationTypeNamed_locals) m_locals).length.res);
				break;

			/* setDecimals($element, $decimals.res); */
			case 0:
				setDecimals(((AnnotationTypeNamed_attributes) m_result).element,
						((AnnotationTypeNamed_locals) m_locals).decimals.res);
				break;

			/* $element.setTypeIdPath($typeName.res); */
			case 2:
				((AnnotationTypeNamed_attributes) m_result).element
						.setTypeIdPath(((AnnotationTypeNamed_locals) m_locals).typeName.res);
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Locals of rule <<AnnotationTypeSpecNoColon>> */
	class AnnotationTypeSpecNoColon_locals {
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		annotationStructuredType_attributes type1;

		AnnotationTypeSpecNoColon_locals() {
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
			type1 = new annotationStructuredType_attributes();

		}
	}

	/* Action class of rule <<AnnotationTypeSpecNoColon>> */
	class AnnotationTypeSpecNoColon_action
			extends UserStackframeT<AnnotationTypeSpecNoColon_attributes, AnnotationTypeSpecNoColon_locals> {

		AnnotationTypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeSpecNoColon_attributes attrs) {
			super(attrs, new AnnotationTypeSpecNoColon_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// The same element goes to either the structured-type alternative, which starts with
			// type null, or the named-or-enum alternative.
			switch (_action_num) {

			/* $type1.element = $element; $type1.type = null; */
			case 0:
				((AnnotationTypeSpecNoColon_locals) m_locals).type1.element = ((AnnotationTypeSpecNoColon_attributes) m_result).element;
				((AnnotationTypeSpecNoColon_locals) m_locals).type1.type = null;

				break;

			/* $AnnotationTypeNamedOrEnum.element = $element; */
			case 1:
				((AnnotationTypeSpecNoColon_locals) m_locals).AnnotationTypeNamedOrEnum.element = ((AnnotationTypeSpecNoColon_attributes) m_result).element;
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Locals of rule <<AnnotationTypeArray>> */
	class AnnotationTypeArray_locals {
		AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon;

		AnnotationTypeArray_locals() {
			AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();

		}
	}

	/* Action class of rule <<AnnotationTypeArray>> */
	class AnnotationTypeArray_action
			extends UserStackframeT<AnnotationTypeArray_attributes, AnnotationTypeArray_locals> {

		AnnotationTypeArray_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeArray_attributes attrs) {
			super(attrs, new AnnotationTypeArray_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			// The array and array-of tokens are fetched by position within this rule's matched
			// tokens. The element is then passed unchanged to the element type that follows.
			switch (_action_num) {

			/*
			 * $$.element.setArrayToken(getTok(RESOLVER, this, 1)); $$.element.setArrayOfToken(getTok(RESOLVER, this,
			 * 2)); $AnnotationTypeSpecNoColon.element = $$.element;
			 */
			case 1:
				((AnnotationTypeArray_attributes) m_result).element
						.setArrayToken(CdsDdlParserResolver.getTok(RESOLVER, this, 1));
				((AnnotationTypeArray_attributes) m_result).element
						.setArrayOfToken(CdsDdlParserResolver.getTok(RESOLVER, this, 2));
				((AnnotationTypeArray_locals) m_locals).AnnotationTypeSpecNoColon.element = ((AnnotationTypeArray_attributes) m_result).element;

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Locals of rule <<AnnotationTypeName>> */
	class AnnotationTypeName_locals {
		TypeName_attributes typeName;

		AnnotationTypeName_locals() {
			typeName = new TypeName_attributes();

		}
	}

	/* Action class of rule <<AnnotationTypeName>> */
	class AnnotationTypeName_action
			extends UserStackframeT<AnnotationTypeName_attributes, AnnotationTypeName_locals> {

		AnnotationTypeName_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeName_attributes attrs) {
			super(attrs, new AnnotationTypeName_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {

			/* $$.res = $typeName.res; */
			case 0:
				((AnnotationTypeName_attributes) m_result).res = ((AnnotationTypeName_locals) m_locals).typeName.res;
				break;

			/* $$.res = null; */
			case 1:
				((AnnotationTypeName_attributes) m_result).res = null;
				// No type name path is produced here, so the caller's setTypeIdPath gets null.
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Action class of rule <<annotationEnumClause>> */
	class annotationEnumClause_action
			extends UserStackframeT<annotationEnumClause_attributes, annotationEnumClause_locals> {

		annotationEnumClause_action(Stackframe BP, IRuleInfo rule_info, annotationEnumClause_attributes attrs) {
			super(attrs, new annotationEnumClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The same cast rule as in AnnotationDeclaration applies: the driving parser must be
			// this resolver type.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {

			/* $$.enumeration = this.createAndSetEnumerationDeclaration($$.element); */
			case 5:
				((annotationEnumClause_attributes) m_result).enumeration = createAndSetEnumerationDeclaration(
						((annotationEnumClause_attributes) m_result).element);

				break;

			/* $$.enumeration = null; */
			case 6:
				((annotationEnumClause_attributes) m_result).enumeration = null;
				((annotationEnumClause_locals) m_locals).endIndex = 0;
				((annotationEnumClause_locals) m_locals).startIndex = 0;

				// Action 6 clears the enumeration and the index pair. Action 5 creates the
				// enumeration from element and stores it on that element.
				break;

			/*
			 * $$.val.setLiteral(this.viewparser_cliteral($lit.res)); if ($$.val.getLiteral() == null) {
			 * ILiteralExpression implicitSymbol = this.viewparser_cliteral($symbol.res);
			 * $$.val.setLiteral(implicitSymbol); }
			 */
			case 2:
				((annotationEnumClause_attributes) m_result).val
						.setLiteral(viewparser_cliteral(((annotationEnumClause_locals) m_locals).lit.res));

				// When $lit.res yields no literal, the value takes the literal built from its
				// symbol. A value written without an explicit literal still gets one if its symbol
				// converts.
				if (((annotationEnumClause_attributes) m_result).val.getLiteral() == null) {
					ILiteralExpression implicitSymbol = viewparser_cliteral(((annotationEnumClause_locals) m_locals).symbol.res);
					((annotationEnumClause_attributes) m_result).val.setLiteral(implicitSymbol);
				}
				break;

			/* $$.val.setSymbol($symbol.res); */
			case 3:
				((annotationEnumClause_attributes) m_result).val
						.setSymbol(((annotationEnumClause_locals) m_locals).symbol.res);
				// Like action 2, this dereferences val, so action 4 must have created it first.
				// Otherwise val is still the null set by AnnotationTypeNamedOrEnum.
				break;

			/*
			 * $$.val = this.createAndSetEnumerationValue($$.enumeration); $startIndex = this.getNextTokenIndex();
			 * this.viewparser_setStartEndTokenIndex($$.val, $startIndex, -1);
			 */
			case 4:

				((annotationEnumClause_attributes) m_result).val = createAndSetEnumerationValue(
						((annotationEnumClause_attributes) m_result).enumeration);

				((annotationEnumClause_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();

				// Every enumeration value gets its own start index from the point this action
				// runs. The -1 end holds until action 0 sets the real end for the same val.
				viewparser_setStartEndTokenIndex(((annotationEnumClause_attributes) m_result).val,
						((annotationEnumClause_locals) m_locals).startIndex, -1);

				break;

			/* $endIndex = this.getLastMatchedTokenIndex(); this.viewparser_setStartEndTokenIndex($$.val, $startIndex, $endIndex); */
			case 0:
				((annotationEnumClause_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

				// Closes the current value's range. startIndex is per value, so each value's range
				// covers only its own tokens.
				viewparser_setStartEndTokenIndex(((annotationEnumClause_attributes) m_result).val,
						((annotationEnumClause_locals) m_locals).startIndex, ((annotationEnumClause_locals) m_locals).endIndex);

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

}
