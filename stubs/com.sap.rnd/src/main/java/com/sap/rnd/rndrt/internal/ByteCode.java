/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the byte code of a
 * grammar. The *.pad format is not available, so the byte code is a plain stand-in: it keeps the
 * release and the raw bytes it was read from, and its token table, instruction table and version,
 * which only a decoder of the format could fill, stay empty.
 */
package com.sap.rnd.rndrt.internal;

import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.VersionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Byte code of a grammar release: the token table (token names by number), the instructions the
 * parser executes, and the version the byte code declares.
 */
public class ByteCode implements IByteCode {

	/**
	 * One instruction of the byte code.
	 */
	public static class Instruction {

		/** The operation. */
		public int m_opcode;

		/** The operand (a token number, a jump target, a frame number ...). */
		public int m_arg;

		public Instruction(int opcode, int arg) {
			m_opcode = opcode;
			m_arg = arg;
		}
	}

	private static final String ID_TOKEN_NAME = "#ID#"; //$NON-NLS-1$

	private final String release;
	private final byte[] content;
	private final List<String> tokenNames = new ArrayList<String>();
	private final List<Instruction> instructions = new ArrayList<Instruction>();
	private VersionInfo versionInfo;

	/**
	 * @param release
	 *            the release the byte code belongs to
	 * @param content
	 *            the bytes read
	 */
	public ByteCode(String release, byte[] content) {
		this.release = release;
		this.content = content.clone();
	}

	/**
	 * @return the instruction at the given index
	 * @throws IndexOutOfBoundsException
	 *             if the byte code has no instruction there
	 */
	public Instruction instruction(int index) {
		if (index < 0 || index >= instructions.size()) {
			throw new IndexOutOfBoundsException("No instruction " + index + " in the byte code of release " + release //$NON-NLS-1$ //$NON-NLS-2$
					+ " (" + content.length + " bytes, " + instructions.size() + " instructions decoded)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return instructions.get(index);
	}

	/**
	 * @return the version the byte code declares, or null if it declares none
	 */
	public VersionInfo getVersionInfo() {
		return versionInfo;
	}

	/**
	 * @return the number of the identifier token ("#ID#"), or -1 if the grammar has none
	 */
	public short getActualNUMID() {
		return getTokenIndex(ID_TOKEN_NAME);
	}

	public short getTokenIndex(String tokenName) {
		return (short) tokenNames.indexOf(tokenName);
	}

	public String getTokenNameUS(short tokenNumber) {
		if (tokenNumber < 0 || tokenNumber >= tokenNames.size()) {
			return null;
		}
		return tokenNames.get(tokenNumber);
	}

	public boolean isPrefixOfToken(String text, short tokenNumber, boolean caseInsensitive) {
		String name = getTokenNameUS(tokenNumber);
		if (name == null || text == null) {
			return false;
		}
		if (caseInsensitive) {
			return name.toLowerCase(Locale.ENGLISH).startsWith(text.toLowerCase(Locale.ENGLISH));
		}
		return name.startsWith(text);
	}
}
