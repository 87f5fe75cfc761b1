package com.sap.ndb.planviz.common.model.parser;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.xmlobject.SourceTree;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryPoolMXBean;
import java.lang.management.MemoryType;
import java.lang.management.MemoryUsage;
import java.nio.charset.StandardCharsets;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base of the plan parsers. A parser reads one plan, from a plan file, from the plan XML held in a
 * string, or from a source tree that was parsed before (an inner plan), and builds an
 * {@link ActivePlan} from it. The newInstance methods pick the parser for the plan's format and
 * fail with a {@link ParserException} for a format no parser reads.
 */
public abstract class PlanModelParser {
	private static final Logger logger = LoggerFactory.getLogger(PlanModelParser.class.getName());

	/**
	 * Share of the maximum heap that may still be in use after a garbage collection before the
	 * parser reports low memory.
	 */
	private static final double LOW_MEMORY_RATIO = 0.9;

	protected final ParserConfig config;

	/**
	 * The parsed source tree. Set up front for an inner plan; otherwise the parser fills it on the
	 * first parse and reuses it on later ones.
	 */
	protected SourceTree sourceTree;

	/**
	 * Version of the plan format this parser reads.
	 */
	protected final int version;

	private File file;
	private String contents;

	protected PlanModelParser(ParserConfig config, int version) {
		this.config = config;
		this.version = version;
	}

	protected PlanModelParser(File file, ParserConfig config, int version) {
		this(config, version);
		this.file = file;
	}

	protected PlanModelParser(SourceTree sourceTree, ParserConfig config, int version) {
		this(config, version);
		this.sourceTree = sourceTree;
	}

	/**
	 * Returns a parser for the plan file.
	 *
	 * @throws ParserException
	 *             if the file cannot be read or holds a plan format no parser reads
	 */
	public static PlanModelParser newInstance(File file, ParserConfig config) throws ParserException {
		return newInstance(file, config, new PlanModelParserV2(file, config));
	}

	/**
	 * Returns the given version-2 parser (e.g. a subclass that reports progress) once the file is
	 * found to hold a plan it reads.
	 *
	 * @throws ParserException
	 *             if the file cannot be read or holds a plan format no parser reads
	 */
	public static PlanModelParser newInstance(File file, ParserConfig config, PlanModelParser parserV2)
			throws ParserException {
		try (Reader reader = openReader(file)) {
			if (PlanModelParserV2.canParse(reader)) {
				return parserV2;
			}
		} catch (IOException e) {
			throw new ParserException("Cannot read the plan file " + file, e); //$NON-NLS-1$
		}
		throw new ParserException("The plan format of " + file + " is not supported"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Returns a parser for the plan XML in the string.
	 *
	 * @throws ParserException
	 *             if the string holds a plan format no parser reads
	 */
	public static PlanModelParser newInstance(String contents, ParserConfig config) throws ParserException {
		if (contents == null || !PlanModelParserV2.canParse(new StringReader(contents))) {
			throw new ParserException("The plan format is not supported"); //$NON-NLS-1$
		}
		PlanModelParser parser = new PlanModelParserV2(config);
		parser.contents = contents;
		return parser;
	}

	/**
	 * Returns a parser that builds the plan of an already parsed source tree.
	 */
	public static PlanModelParser newInstance(SourceTree sourceTree, ParserConfig config) {
		return new PlanModelParserV2(sourceTree, config);
	}

	/**
	 * Parses the plan, checking the XML first when the configuration forces validation.
	 */
	public ActivePlan parse() throws ParserException {
		return parse(config.isForceValidation());
	}

	/**
	 * Parses the plan.
	 *
	 * @param validate
	 *            whether the plan XML is checked before it is parsed; a plan given as source tree
	 *            has no XML to check
	 */
	public ActivePlan parse(boolean validate) throws ParserException {
		if (sourceTree != null) {
			return parseInternal(null);
		}
		if (validate) {
			validate();
		}
		try (Reader reader = openReader()) {
			return parseInternal(reader);
		} catch (IOException e) {
			throw new ParserException("Cannot read the plan", e); //$NON-NLS-1$
		}
	}

	/**
	 * Builds the plan from the reader, or from {@link #sourceTree} when it is set, in which case
	 * the reader is null.
	 */
	protected abstract ActivePlan parseInternal(Reader reader) throws ParserException;

	/**
	 * True when the memory still in use after the last garbage collections fills more than
	 * {@value #LOW_MEMORY_RATIO} of the maximum heap; parsing then stops rather than running the
	 * whole workbench out of memory.
	 */
	public boolean isLowMemory() {
		long max = Runtime.getRuntime().maxMemory();
		if (max == Long.MAX_VALUE) {
			return false;
		}
		long used = 0;
		for (MemoryPoolMXBean pool : ManagementFactory.getMemoryPoolMXBeans()) {
			if (pool.getType() == MemoryType.HEAP && pool.isCollectionUsageThresholdSupported()) {
				MemoryUsage usage = pool.getCollectionUsage();
				if (usage != null) {
					used += usage.getUsed();
				}
			}
		}
		return used > max * LOW_MEMORY_RATIO;
	}

	private File getFile() {
		return file != null ? file : config.getFile();
	}

	private Reader openReader() throws IOException, ParserException {
		if (contents != null) {
			return new StringReader(contents);
		}
		if (getFile() != null) {
			return openReader(getFile());
		}
		throw new ParserException("There is no plan to parse"); //$NON-NLS-1$
	}

	private static Reader openReader(File file) throws IOException {
		return new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8));
	}

	/**
	 * Reads the whole plan XML once with a SAX parser; errors that the
	 * {@link ParserValidationHandler} does not let pass fail the parse.
	 */
	private void validate() throws ParserException {
		try (Reader reader = openReader()) {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
			factory.newSAXParser().parse(new InputSource(reader), new ParserValidationHandler());
		} catch (SAXException | ParserConfigurationException | IOException e) {
			logger.error("The plan XML is not valid", e); //$NON-NLS-1$
			throw new ParserException("The plan XML is not valid", e); //$NON-NLS-1$
		}
	}
}
