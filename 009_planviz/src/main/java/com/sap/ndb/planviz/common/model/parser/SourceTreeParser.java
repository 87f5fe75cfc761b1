/*
 * Parses one plan element from a StAX event stream into a SourceTree. Header elements such as
 * version, system version, SQL, compile time and statistics are read into this parser's
 * SourceTreeSource. At the first operator element, control passes to buildSourceTree, which reads
 * each operator and its inner plans. Each inner plan is parsed by a new SourceTreeParser over the
 * same StaxParser, so every nested parse moves the shared cursor and the outer loop resumes where
 * it stopped. Nodes that refer to empty inner plans are appended to one referencePlanNodes list
 * shared by the whole recursion.
 */
package com.sap.ndb.planviz.common.model.parser;

import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.xmlobject.ExecutionTimestamp;
import com.sap.ndb.planviz.model.xmlobject.IXmlObject;
import com.sap.ndb.planviz.model.xmlobject.RelationNode;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;
import com.sap.ndb.planviz.model.xmlobject.StaxParser;
import com.sap.ndb.planviz.model.xmlobject.SystemVersion;
import com.sap.ndb.planviz.model.xmlobject.XmlStartTag;
import com.sap.ndb.planviz.model.xmlobject.XmlTagType;
import com.sap.ndb.planviz.model.xmlobject.XmlTagTypeV2;
import com.sap.ndb.planviz.util.ParserUtil;

import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.util.List;

import javax.xml.stream.XMLStreamException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

 /*****
 *	
 *	This class is to parse one SourceTree of the whole hiearchy of an execution plan.
 *
 *	Note: it is recursively invoked for every inner plan found under an operator node.
 *
 ****/

public class SourceTreeParser {
    private static final Logger logger = LoggerFactory.getLogger(SourceTreeParser.class.getName());
    private static final boolean DEBUG_PARSING = false;
    
    private final StaxParser parser;
    private final ParserConfig config;
	/**
	 * The same list is passed to every nested parser, so referencing nodes from all depths of the
	 * plan collect in one place.
	 */
	private final List<RelationNode> referencePlanNodes;
	/**
	 * Holds the header data of this parser's plan only, and is handed to every SourceTree this
	 * instance returns.
	 */
	private final SourceTreeSource sourceTreeSource = new SourceTreeSource();

	/**
	 * Builds its own StaxParser and advances once, so that parse() finds a current object on its
	 * first pass.
	 */
	public SourceTreeParser(final Reader reader, final ParserConfig config, final List<RelationNode> referencePlanNodes) throws UnsupportedEncodingException, XMLStreamException {
        this.parser = new StaxParser(null, reader, config.isSourceViewSupported());
        this.config = config;
        this.referencePlanNodes = referencePlanNodes;
        parser.next();
    }
    
	/**
	 * Does not advance the cursor. The shared parser's current object (an inner plan tag) is
	 * therefore the first thing parse() handles.
	 */
	public SourceTreeParser(final StaxParser parser, final ParserConfig config, final List<RelationNode> referencePlanNodes) throws UnsupportedEncodingException, XMLStreamException {
        this.parser = parser;
        this.config = config;
        this.referencePlanNodes = referencePlanNodes;
    }
    
    /**
     * Main parsing method: performed recursively. 
     * Firstly parsing the general plan data, then parsing the operator nodes with all SourceTree hierarchy.
     * @return SourceTree e.g. Relation, Root Relation, Node, or Inner-Plan
     * @throws UnsupportedEncodingException
     * @throws XMLStreamException
     * @throws ParserException
     */
	public SourceTree parse() throws UnsupportedEncodingException, XMLStreamException, ParserException {
    	// iterate over the element in this plan
		while (parser.hasNext()) {
			// The loop reads the current object and advances only at its bottom, or through the
			// explicit next() calls in the branches.
			IXmlObject xmlObj = parser.getCurrentXmlObj();
			switch (xmlObj.getType()) {
				case START_TAG:
					XmlStartTag startTag = (XmlStartTag) xmlObj;
					// V1 inner plan tags (logical, row or column plan) count as plan starts, so
					// nested parses initialise their header from that tag.
					if (XmlTagType.PLAN.equals(startTag) || isInnerPlanForV1(startTag)) {
						// The version is only overwritten when the parser reports one, so an
						// earlier value is kept otherwise.
						String version = parser.getProcessInfo("Version");
						if (version != null) {
							sourceTreeSource.setVersion(version);
						}
						sourceTreeSource.init(startTag);
						break;
					} else if (XmlTagType.SYSTEM_VERSION.equals(startTag)) {
						// A system version comes in two forms: a series of child elements, or
						// plain text content.
						xmlObj = parser.next();
						switch (xmlObj.getType()) {
							case START_TAG: {
								// The structured form expects eight children in fixed order:
								// version, branch, git hash, merge time, weekstone, compile date,
								// compile host, compile type. Each readRawContents reads one
								// child, then next() moves to the following one.
								String strVersion = parser.readRawContents();
								
								parser.next();
								String strBranch	 = parser.readRawContents();
								
								parser.next();
								String strGitHash	 = parser.readRawContents();
								
								parser.next();
								String strGitMergeTime	 = parser.readRawContents();
								
								parser.next();
								String strWeekstone	 = parser.readRawContents();
								
								parser.next();
								String strCompileDate	 = parser.readRawContents();
								
								parser.next();
								String strCompileHost	 = parser.readRawContents();
								
								parser.next();
								String strCompileType	 = parser.readRawContents();
								
								parser.next();
								this.sourceTreeSource.setSystemVersion(new SystemVersion(strVersion, strBranch, strGitHash, strGitMergeTime, strWeekstone, strCompileDate, strCompileHost, strCompileType));
								break;
							}
							// For the plain text form, empty or whitespace-only text leaves the
							// system version unset.
							case CONTENTS:
								String sysVersion = xmlObj.getContents();
								xmlObj = parser.next();
								if ((sysVersion != null) && (sysVersion.trim().length() > 0)) {
									sourceTreeSource.setSystemVersion(new SystemVersion(sysVersion));
								}
								break;
							default:
								break;
						}
						break;
					} else if (XmlTagType.SQL.equals(startTag)) {
						String contents = parser.readRawContents();
						sourceTreeSource.setSql(contents);
						break;
					} else if (XmlTagType.COMPILE_TIME.equals(startTag)) {
						// Compilation time: start and end timestamps
						 xmlObj = parser.next();
						 Timestamp start = ParserUtil.parseTimestamp(parser);
						 xmlObj = parser.next();
						 Timestamp end = ParserUtil.parseTimestamp(parser);
						 xmlObj = parser.next();
						 
						sourceTreeSource.setCompilationTime(new ExecutionTimestamp(start, end, "Compile", null));
						break;
					} else if (XmlTagType.COMPILE_SUMMARY.equals(startTag)) {
						String contents = parser.readRawContents();
						sourceTreeSource.setCompileSummary(contents);
						break;
					} else if (XmlTagType.STMT_STATS.equals(startTag)) {
						String contents = parser.readRawContents();
						sourceTreeSource.setStmtStats(contents);
						break;
					} else if (XmlTagType.STMT_MEM_STATS.equals(startTag)) {
						String contents = parser.readRawContents();
						sourceTreeSource.setStmtMemStats(contents);
						break;
					} else if (XmlTagTypeV2.NODE.equals(startTag) || XmlTagType.RELATION.equals(startTag) || XmlTagType.ROOT_RELATION.equals(startTag)) {
						return buildSourceTree(parser, sourceTreeSource, null);
					} else {
						// Unknown elements are skipped together with their content.
						parser.skip();	
					}
					break;
				case END_TAG:
					// Reaching the plan's end tag before any operator yields a tree with header
					// data and no nodes. The V2 inner-plan code treats such a tree as a reference.
					return new SourceTree(sourceTreeSource);
				default:
					break;
			}
			parser.next();
		}
		
		// Thrown only when the stream ends without an end tag or an operator element.
		throw new ParserException("There are no operators for this execution plan.");
	}
    
	/*
	 * Builds the SourceTree from the operator nodes of the execution plan, including their inner plans.
	 */
	private SourceTree buildSourceTree(final StaxParser parser,
			final SourceTreeSource sourceTreeSource,
			final OperatorSource operatorSource) throws UnsupportedEncodingException, XMLStreamException, ParserException {

		final SourceTree sourceTree = new SourceTree(sourceTreeSource);

		// get all the information for each operator
		while (parser.hasNextOperatorSource()) {
			// The cast assumes the current object is a start tag whenever hasNextOperatorSource
			// reports true.
			final XmlStartTag nodeTag = XmlStartTag.class.cast(parser.getCurrentXmlObj());
			final OperatorSource source = parser.nextOperatorSource(config.isSkipTimeline(), config.isSkipDetails());
			// A second root only logs an error; the later root then replaces the earlier one.
			if (isRoot(nodeTag)) {
				if (logger.isErrorEnabled() && sourceTree.getRootSource() != null) {
					logger.error("SourceTree already has root!");
				}
				sourceTree.setRootSource(source);
			}
			// For logical plans, every operator is marked as not physical.
			if (PlanType.Logical.equals(sourceTreeSource.getPlanType())) {
				source.setPhysical(false);
			}
			
			// parsing inner plan
			final RelationNode node = parseInnerRelationNode(parser, source);
			sourceTree.addNode(node);
			// Moves past whatever followed the operator and its inner plans before testing for the
			// next operator.
			parser.next();
		}
		return sourceTree;
	}

	/*
	 * Find Inner-plans which are available for PlanOperator. Empty inner plans are kept as references to other plans.
	 */
	private RelationNode parseInnerRelationNode(final StaxParser parser, final OperatorSource source)
			throws XMLStreamException, UnsupportedEncodingException, ParserException {
		// In V1, inner plans follow the operator directly as sibling plan tags. In V2, they sit
		// inside an inner-plans container of plan elements.
		final RelationNode node = new RelationNode(source);
		IXmlObject xmlObj = parser.getCurrentXmlObj();
		if (isInnerPlanForV1(xmlObj)) {
			while (isInnerPlanForV1(xmlObj)) {
				final SourceTree innerSourceTree = new SourceTreeParser(parser, config, referencePlanNodes).parse();
				// In V1, empty inner plans are dropped rather than kept as references.
				if (!innerSourceTree.getNodes().isEmpty()) {
					node.addInnerSourceTree(innerSourceTree);
				}
				xmlObj = parser.next();
			}
		} else if (XmlTagTypeV2.INNER_PLANS.equals(xmlObj)) {
			xmlObj = parser.next();
			while (XmlTagTypeV2.PLAN.equals(xmlObj)) {
				final SourceTree innerSourceTree = new SourceTreeParser(parser, config, referencePlanNodes).parse();
				if (innerSourceTree.getNodes().isEmpty()) {
					// The id comes from the inner plan's own init and stays null if its tag had no
					// id attribute.
					node.addReferencedPlanId(innerSourceTree.getSourceTreeSource().getId());
					// The node is added once per empty inner plan, so a node with two such
					// references appears twice in the list.
					referencePlanNodes.add(node);
				} else {
					node.addInnerSourceTree(innerSourceTree);
				}				
				xmlObj = parser.next();
			}
			// Steps past the object that ended the loop, i.e. the container's closing, before
			// returning.
			parser.next();
		}
		return node;
	}

	private boolean isInnerPlanForV1(final IXmlObject xmlObj) {
		return XmlTagType.LOGICAL_PLAN.equals(xmlObj) || XmlTagType.ROW_PLAN.equals(xmlObj) || XmlTagType.COLUMN_PLAN.equals(xmlObj);
	}

	private boolean isRoot(final XmlStartTag nodeTag) {
		// A root is either a V2 node whose root attribute equals "true" (in any case) or a V1 root
		// relation tag. Because && binds tighter than ||, the two tests stay separate.
		return (XmlTagTypeV2.NODE.equals(nodeTag) && nodeTag.hasValue(XmlTagTypeV2.ATTR_ROOT) && nodeTag.getValue(XmlTagTypeV2.ATTR_ROOT).equalsIgnoreCase("true") || XmlTagType.ROOT_RELATION.equals(nodeTag));
	}

	public StaxParser getParser() {
		return parser;
	}
}
