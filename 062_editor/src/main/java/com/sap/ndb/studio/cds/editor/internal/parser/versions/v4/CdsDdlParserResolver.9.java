package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;
import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * All actions related parsing are handled in this version specific parser.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	//user attribute classes
class TypeAssoc_attributes {
        /**
         * parent and def are supplied by the caller; res is filled by the rule's actions.
         */
        IComponentDeclaration parent = null;
        Token def = null;
        IAssociationDeclaration res = null;
    }

    class Cardinality_attributes {
        IAssociationDeclaration res = null;
        /**
         * Star tokens are null unless the star alternative was matched.
         */
        Token srcMaxStar = null;
        Token maxStar = null;
    }

    class NamespacePath_attributes {
        IPathDeclaration path = null;
        Token firstId = null;
    }

    class QualifiedDefId_attributes {
        IPathDeclaration res = null;
    }

    class QuotedId_attributes {
        Token res = null;
    }

    class IdWrapper_attributes {
        Token res = null;
    }

    class ScopedIdWrapper_attributes {
        Token res = null;
        Token scopeOperator = null;
    }

    class EnumIdWrapper_attributes {
        Token res = null;
    }

    class IntLiteralWrapper_attributes {
        Token res = null;
    }

    class StringLiteralWrapper_attributes {
        Token res = null;
    }

    class RealLiteral_attributes {
        Token res = null;
    }

    class BinaryLiteral_attributes {
        Token res = null;
    }

    class DateLiteral_attributes {
        Token res = null;
    }

    class TimeLiteral_attributes {
        Token res = null;
    }

    class TimeStampLiteral_attributes {
        Token res = null;
    }

    class NullLiteral_attributes {
        Token res = null;
    }

    class DefId_attributes {
        Token res = null;
    }

    /**
     * The container is inherited from the caller; values parsed by this rule are added to it.
     */
    class AnnotationValue_attributes {
        Object container = null;
    }

    /**
     * Attribute objects of the sub-rules, created up front so actions can write inherited values
     * into them before the sub-rules run.
     */
    class TypeAssoc_locals {
        AssociationTo_attributes assocTo;
        AssocForeignKeyOrJoinCondition_attributes AssocForeignKeyOrJoinCondition;
        TypeAssoc_locals() {
            assocTo = new AssociationTo_attributes();
            AssocForeignKeyOrJoinCondition = new AssocForeignKeyOrJoinCondition_attributes();
        }
    }

    class Cardinality_locals {
        IntLiteralWrapper_attributes max1;
        IntLiteralWrapper_attributes min;
        IntLiteralWrapper_attributes srcMax;
        Cardinality_locals() {
            max1 = new IntLiteralWrapper_attributes();
            min = new IntLiteralWrapper_attributes();
            srcMax = new IntLiteralWrapper_attributes();
        }
    }

    class NamespacePath_locals {
        IdWrapper_attributes id_n;
        NamespacePath_locals() {
            id_n = new IdWrapper_attributes();
        }
    }

    class QualifiedDefId_locals {
        IdWrapper_attributes id_1;
        DefId_attributes defid;
        IdWrapper_attributes id_n;
        QualifiedDefId_locals() {
            id_1 = new IdWrapper_attributes();
            defid = new DefId_attributes();
            id_n = new IdWrapper_attributes();
        }
    }

    class IdWrapper_locals {
        QuotedId_attributes idq;
        IdWrapper_locals() {
            idq = new QuotedId_attributes();
        }
    }

    class ScopedIdWrapper_locals {
        IdWrapper_attributes id;
        ScopedIdWrapper_locals() {
            id = new IdWrapper_attributes();
        }
    }

    class NullLiteral_locals {
        NULL_attributes nullLit;
        NullLiteral_locals() {
            nullLit = new NULL_attributes();
        }
    }

    class DefId_locals {
        IdWrapper_attributes id1;
        DefId_locals() {
            id1 = new IdWrapper_attributes();
        }
    }

	class AnnotationValue_locals
	{
		AnnotationLiteral_attributes lit_val;
		RecordValue_attributes RecordValue;
		ArrayValue_attributes ArrayValue;
		PathSimple_attributes refToConst;
		/**
		 * Token indexes bounding the value in the token stream. Both default to 0 until the
		 * actions set them.
		 */
		int startIndex = 0;
		int endIndex = 0;
		
		AnnotationValue_locals()
		{
		    refToConst = new PathSimple_attributes();
			lit_val = new AnnotationLiteral_attributes();
			RecordValue = new RecordValue_attributes();
			ArrayValue = new ArrayValue_attributes();
		}	
	}

	/**
	 * Semantic actions for an association type. Inherited values flow from m_result into assocTo,
	 * and the built association flows back out.
	 */
	class TypeAssoc_action extends UserStackframeT<TypeAssoc_attributes,TypeAssoc_locals>{

		TypeAssoc_action(Stackframe caller, IRuleInfo rule_info,
				TypeAssoc_attributes attributes) {
			super(attributes, new TypeAssoc_locals(), caller, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
            case 0:
                {
                	m_locals.AssocForeignKeyOrJoinCondition.assoc = m_locals.assocTo.res;

                }
                break;
            case 1:
                {
                	m_result.res = m_locals.assocTo.res;

                }
                break;
            case 2:
                {
                	m_locals.assocTo.parent = m_result.parent;
                	m_locals.assocTo.def    = m_result.def;
                	m_locals.assocTo.select = null;

                }
                break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
    
    /**
     * Collects cardinality tokens and hands them to setCardinality in one call once all parts have
     * been seen.
     */
    class Cardinality_action extends UserStackframeT<Cardinality_attributes,Cardinality_locals> {

        Cardinality_action(Stackframe caller, IRuleInfo rule_info, Cardinality_attributes attributes) {
            super(attributes, new Cardinality_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    setCardinality(m_result.res, m_locals.srcMax.res, m_result.srcMaxStar, m_locals.min.res, m_locals.max1.res, m_result.maxStar);
                }
                break;
            case 1:
                {
                    // Keeps the token at position 1 of this frame as the target star marker. It is
                    // only set when that alternative was matched.
                    m_result.maxStar = getTok(RESOLVER, this, 1);
                }
                break;
            case 2:
                {
                    // Same as above for the source side, taken from position 2 of this frame.
                    m_result.srcMaxStar = getTok(RESOLVER, this, 2);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    /**
     * Builds a namespace path by appending entries to a path owned by the caller.
     */
    class NamespacePath_action extends UserStackframeT<NamespacePath_attributes,NamespacePath_locals> {

        NamespacePath_action(Stackframe caller, IRuleInfo rule_info, NamespacePath_attributes attributes) {
            super(attributes, new NamespacePath_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch(_action_num) {
            case 0:
                {
                    if(m_locals.id_n.res != null)
                        addEntry(m_result.path, createPathEntry(m_locals.id_n.res));
                }
                break;
            case 1:
                {
                    addEntry(m_result.path, createPathEntry(m_result.firstId));
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    /**
     * Builds a new path declaration for a qualified definition id, from the first id, any further
     * ids and an optional trailing definition id.
     */
    class QualifiedDefId_action extends UserStackframeT<QualifiedDefId_attributes,QualifiedDefId_locals> {

        QualifiedDefId_action(Stackframe caller, IRuleInfo rule_info, QualifiedDefId_attributes attributes) {
            super(attributes, new QualifiedDefId_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch(_action_num) {
            case 0:
                {
                	if(m_locals.defid.res != null) {
                		addEntry(m_result.res, createPathEntry(m_locals.defid.res));
                	}
                }
                break;
            case 1:
                {
                    if(m_locals.id_n.res != null) {
                        addEntry(m_result.res, createPathEntry(m_locals.id_n.res));
                    }
                }
                break;
            case 2:
                {
                    m_result.res = createPathDeclaration();
                    addEntry(m_result.res, createPathEntry(m_locals.id_1.res));
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class QuotedId_action extends UserStackframeT<QuotedId_attributes,NullFrame> {

        QuotedId_action(Stackframe caller, IRuleInfo rule_info, QuotedId_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    final Token tok = getTok(RESOLVER, this, 1);
                    m_result.res = tok;
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class IdWrapper_action extends UserStackframeT<IdWrapper_attributes,IdWrapper_locals> {

        IdWrapper_action(Stackframe caller, IRuleInfo rule_info, IdWrapper_attributes attributes) {
            super(attributes, new IdWrapper_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            case 1:
                {
                    m_result.res = m_locals.idq.res;

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class ScopedIdWrapper_action extends UserStackframeT<ScopedIdWrapper_attributes,ScopedIdWrapper_locals> {

        ScopedIdWrapper_action(Stackframe caller, IRuleInfo rule_info, ScopedIdWrapper_attributes attributes) {
            super(attributes, new ScopedIdWrapper_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = m_locals.id.res;

                }
                break;
            case 1:
                {
                    m_result.scopeOperator = getTok(RESOLVER, this, 1);
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class EnumIdWrapper_action extends UserStackframeT<EnumIdWrapper_attributes,NullFrame> {

        EnumIdWrapper_action(Stackframe caller, IRuleInfo rule_info, EnumIdWrapper_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class IntLiteralWrapper_action extends UserStackframeT<IntLiteralWrapper_attributes,NullFrame> {

        IntLiteralWrapper_action(Stackframe caller, IRuleInfo rule_info, IntLiteralWrapper_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class StringLiteralWrapper_action extends UserStackframeT<StringLiteralWrapper_attributes,NullFrame> {

        StringLiteralWrapper_action(Stackframe caller, IRuleInfo rule_info, StringLiteralWrapper_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class RealLiteral_action extends UserStackframeT<RealLiteral_attributes,NullFrame> {

        RealLiteral_action(Stackframe caller, IRuleInfo rule_info, RealLiteral_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class BinaryLiteral_action extends UserStackframeT<BinaryLiteral_attributes,NullFrame> {

        BinaryLiteral_action(Stackframe caller, IRuleInfo rule_info, BinaryLiteral_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class DateLiteral_action extends UserStackframeT<DateLiteral_attributes,NullFrame> {

        DateLiteral_action(Stackframe caller, IRuleInfo rule_info, DateLiteral_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class TimeLiteral_action extends UserStackframeT<TimeLiteral_attributes,NullFrame> {

        TimeLiteral_action(Stackframe caller, IRuleInfo rule_info, TimeLiteral_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class TimeStampLiteral_action extends UserStackframeT<TimeStampLiteral_attributes,NullFrame> {

        TimeStampLiteral_action(Stackframe caller, IRuleInfo rule_info, TimeStampLiteral_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class NullLiteral_action extends UserStackframeT<NullLiteral_attributes,NullLiteral_locals> {

        NullLiteral_action(Stackframe caller, IRuleInfo rule_info, NullLiteral_attributes attributes) {
            super(attributes, new NullLiteral_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch(_action_num) {
            case 0:
                {
                    m_result.res = m_locals.nullLit.name;

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class DefId_action extends UserStackframeT<DefId_attributes,DefId_locals> {

        DefId_action(Stackframe caller, IRuleInfo rule_info, DefId_attributes attributes) {
            super(attributes, new DefId_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch(_action_num) {
            case 0:
                {
                    m_result.res = m_locals.id1.res;

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

	/**
	 * Adds an annotation value to the inherited container and records its source range from
	 * startIndex to endIndex.
	 */
	class AnnotationValue_action extends UserStackframeT<AnnotationValue_attributes,AnnotationValue_locals>{

		AnnotationValue_action(Stackframe caller, IRuleInfo rule_info,
				AnnotationValue_attributes attributes) {
			super(attributes, new AnnotationValue_locals(), caller, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) 
            {
				// Record an annotation value that is a reference. A single entry, e.g. "a", is
				// stored as a plain identifier value; two or more entries, e.g. "a.b", are stored
				// as a path value. With zero entries nothing is added, o stays null and no source
				// range is set.
				case 0: // ref_to_const
                {
                    // The end index must be read here, once the referenced path has been matched,
                    // so the range covers the whole reference.
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    Object o = null;
                    List<IPathEntry> entries = m_locals.refToConst.res.getEntries();
                    if(entries.size() == 1) {
                        final Token id = entries.get(0).getNameToken();
                        o = addAnnotationValue(m_result.container, id);
                    } else if(entries.size() >= 1) {
                        o = addAnnotationPathValue(m_result.container, m_locals.refToConst.res);
                    }
                    if(o != null) {
                    	// The returned Object is cast to ISourceRange, so both add methods must
                    	// return a range-capable node whenever they return non-null.
                    	viewparser_setStartEndTokenIndex((ISourceRange)o, m_locals.startIndex, m_locals.endIndex);
                    }
                }
                break;
				case 1: //startindex
                {
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
                }
                break;
				case 2: // lit_val
                {
					// Attach the literal first, then take the end index after the literal's tokens
					// have been matched, so the range spans exactly the literal.
					final IAnnotationValue av = addAnnotationValue(m_result.container, m_locals.lit_val.res);
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(av, m_locals.startIndex, m_locals.endIndex);
                }
                break;
				case 3: // startindex
                {
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
                }				
                break;				
				case 4: //RecordValue
				{
					m_locals.RecordValue.container = m_result.container;
				}
				break;
				case 5: //ArrayValue
				{
					m_locals.ArrayValue.container = m_result.container;
				}
				break;
				default:
                    // Action numbers come from the grammar; a new action in the rule needs a
                    // matching case here, or this assertion fires.
                    assertUnexpectedActionNumber();
                    break;
            }		
		}

		
	}
	

}
