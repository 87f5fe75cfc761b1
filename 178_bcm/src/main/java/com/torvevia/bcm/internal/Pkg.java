package com.torvevia.bcm.internal;

import com.torvevia.bcm.BCM;
import com.torvevia.bcm.BlockStream;
import com.torvevia.bcm.CipherAlg;
import com.torvevia.bcm.CipherOptions;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedData;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;

import java.util.Arrays;

/**
 * The package data encryption scheme. A package is
 * <pre>
 * +---------+--------------------+-------------------+----------------------+
 * | version | version's header   | encrypted content | version's footer     |
 * | 4 bytes | (cipher, PBE, IV / | (the cipher's     | (integrity check     |
 * |         |  salt ...)         |  output)          |  code)               |
 * +---------+--------------------+-------------------+----------------------+
 * </pre>
 * The version is a big-endian number; the header and the footer are written and read by the
 * PkgImpl of that version, made by its PkgFactory (PkgV1, PkgV3, PkgV4). The writer uses the
 * highest version that can express the options; the reader accepts every version it knows.
 */
public final class Pkg {

	/**
	 * One version of the scheme: tells whether it can express a set of options and makes the
	 * handler that writes and reads its packages.
	 */
	public interface PkgFactory {

		/** The version number written in front of the package. */
		int getPkgVersion();

		/** Whether the options can be written in this version's header. */
		boolean isCompatible(CipherOptions options);

		/** A new handler for one package, or null when it cannot be made. */
		PkgImpl createPkgHandler();
	}

	/**
	 * Writes or reads the header and the footer of one package of one version. The header is read
	 * in two stages, a fixed-size part and then a variable part whose size the fixed part tells;
	 * the content passes through processContent() in plain text so the footer can check it.
	 */
	public interface PkgImpl {

		int getPkgVersion();

		/** Prepares reading; cipher is the package's cipher, set up for decryption. */
		void initReadState(CipherOptions options, BlockStream cipher) throws BCMException;

		/** Prepares writing; cipher is the package's cipher, set up for encryption. */
		void initWriteState(CipherOptions options, BlockStream cipher) throws BCMException;

		/** The size of the fixed part of the header. */
		int getHeader_FixedDataSize();

		/**
		 * Reads the fixed part of the header into options.
		 *
		 * @return false when the header is not valid
		 */
		boolean processHeader_FixedDataStage(CipherOptions options, byte[] input, int inputOffset, int inputSize)
				throws BCMException;

		/** The size of the variable part of the header, known once the fixed part is read. */
		int getHeader_readVarDataSize(CipherOptions options);

		/**
		 * Reads the variable part of the header into options.
		 *
		 * @return false when the header is not valid
		 */
		boolean processHeader_VarDataStage(CipherOptions options, byte[] input, int inputOffset, int inputSize)
				throws BCMException;

		/** The size of the variable part of the header written for the options. */
		int getHeader_writeVarDataSize(CipherOptions options) throws UsageError;

		/**
		 * Writes the header for the options.
		 *
		 * @return the number of bytes written
		 */
		int writeHeader(byte[] output, int outputOffset, int outputSize, CipherOptions options) throws UsageError;

		/** The size of the footer at the end of a package being read. */
		int get_readFooterSize(CipherOptions options) throws UsageError;

		/**
		 * Checks the footer against the content seen.
		 *
		 * @throws UnexpectedData when the check fails
		 */
		void readFooter(byte[] input, int inputOffset, int inputSize, CipherOptions options) throws BCMException;

		/** Takes the next piece of the content, in plain text. */
		void processContent(byte[] input, int inputOffset, int inputSize) throws BCMException;

		/** The most room the footer of a package being written takes. */
		int get_writeFooterSize(CipherOptions options) throws UsageError;

		/**
		 * Writes the footer for the content seen.
		 *
		 * @return the number of bytes written
		 */
		int writeFooter(byte[] output, int outputOffset, int outputSize, CipherOptions options) throws BCMException;
	}

	/**
	 * Reads the version and the header at the start of a package, which may arrive in several
	 * pieces, into a set of options and the handler of the package's version.
	 */
	public static final class PkgReader {

		public PkgReader() {
			init();
		}

		/**
		 * Starts reading a new package.
		 */
		public void init() {
			stage_ = Stage.VERSION;
			stageData_ = new byte[VERSION_SIZE];
			stageFilled_ = 0;
			options_ = new CipherOptions(CipherAlg.CIPHER_DEFAULT);
			handler_ = null;
		}

		/**
		 * Takes the next piece of the package and reads as much of the header from it as it
		 * holds.
		 *
		 * @return how many of the bytes given belong to the header
		 * @throws UnexpectedData when the version is unknown or the header is not valid
		 */
		public int updateAndProcessHeader(byte[] input, int inputOffset, int inputSize) throws BCMException {
			int consumed = 0;
			while (stage_ != Stage.READY) {
				int needed = stageData_.length - stageFilled_;
				int taken = Math.min(needed, inputSize - consumed);
				if (taken > 0) {
					System.arraycopy(input, inputOffset + consumed, stageData_, stageFilled_, taken);
					stageFilled_ += taken;
					consumed += taken;
				}
				if (stageFilled_ < stageData_.length) {
					break;
				}
				processStage();
			}
			return consumed;
		}

		/**
		 * Whether the whole header has been read and found valid.
		 */
		public boolean isValidHeaderReady() {
			return stage_ == Stage.READY;
		}

		/**
		 * The options read so far; complete once isValidHeaderReady().
		 */
		public CipherOptions getOptions() {
			return options_;
		}

		/**
		 * The handler for the package's version, set up by the header; null until the version is
		 * read.
		 */
		PkgImpl getPkgHandler() {
			return handler_;
		}

		private void processStage() throws BCMException {
			byte[] data = stageData_;
			switch (stage_) {
			case VERSION:
				int version = ((data[0] & 0xff) << 24) | ((data[1] & 0xff) << 16) | ((data[2] & 0xff) << 8)
						| (data[3] & 0xff);
				PkgFactory factory = getFactory(version);
				if (factory == null) {
					throw new UnexpectedData("Unknown package version " + version + ".", null); //$NON-NLS-1$ //$NON-NLS-2$
				}
				handler_ = factory.createPkgHandler();
				if (handler_ == null) {
					throw new UnexpectedError("No handler for package version " + version + ".", null); //$NON-NLS-1$ //$NON-NLS-2$
				}
				nextStage(Stage.FIXED, handler_.getHeader_FixedDataSize());
				break;
			case FIXED:
				boolean valid;
				try {
					valid = handler_.processHeader_FixedDataStage(options_, data, 0, data.length);
				} catch (IndexOutOfBoundsException x) {
					// An algorithm number that no constant has.
					throw new UnexpectedData("The package header names an unknown algorithm.", x); //$NON-NLS-1$
				}
				int varSize = handler_.getHeader_readVarDataSize(options_);
				if (!valid || (varSize < requiredVarDataSize(options_))) {
					throw new UnexpectedData("The package header is not valid.", null); //$NON-NLS-1$
				}
				nextStage(Stage.VARIABLE, varSize);
				break;
			case VARIABLE:
				if (!handler_.processHeader_VarDataStage(options_, data, 0, data.length)) {
					throw new UnexpectedData("The package header is not valid.", null); //$NON-NLS-1$
				}
				stage_ = Stage.READY;
				break;
			default:
				break;
			}
		}

		private void nextStage(Stage stage, int size) {
			stage_ = stage;
			// A new array for each stage: the options keep a reference to the IV or salt.
			stageData_ = new byte[size];
			stageFilled_ = 0;
		}

		private enum Stage {
			VERSION, FIXED, VARIABLE, READY
		}

		private Stage stage_;
		private byte[] stageData_;
		private int stageFilled_;
		private CipherOptions options_;
		private PkgImpl handler_;
	}

	/** Size of the version in front of every package. */
	static final int VERSION_SIZE = 4;

	/** The known versions, highest first. */
	private static final PkgFactory[] FACTORIES = { new PkgV4(), new PkgV3(), new PkgV1() };

	private Pkg() {
	}

	/**
	 * The factory of the given version, or null when the version is unknown.
	 */
	static PkgFactory getFactory(int version) {
		for (PkgFactory factory : FACTORIES) {
			if (factory.getPkgVersion() == version) {
				return factory;
			}
		}
		return null;
	}

	/**
	 * The factory of the highest version that can express the options.
	 */
	static PkgFactory getWriteFactory(CipherOptions options) throws UsageError {
		for (PkgFactory factory : FACTORIES) {
			if (factory.isCompatible(options)) {
				return factory;
			}
		}
		throw new UsageError("No package version can express these cipher options.", null); //$NON-NLS-1$
	}

	/**
	 * The largest package that encrypting inputSize bytes with the options makes.
	 */
	public static int getMaxPkgSize(int inputSize, CipherOptions options) throws BCMException {
		PkgImpl handler = createHandler(getWriteFactory(options));
		handler.initWriteState(options, null);
		return VERSION_SIZE + handler.getHeader_FixedDataSize() + handler.getHeader_writeVarDataSize(options)
				+ BCM.getMaxEncryptedSize(inputSize, options, false) + handler.get_writeFooterSize(options);
	}

	/**
	 * Encrypts input[inputOffset, inputOffset + inputSize) into a package. A missing IV or salt is
	 * made at random; the caller's options are not changed.
	 */
	public static byte[] encrypt(byte[] input, int inputOffset, int inputSize, byte[] key, int keyOffset, int keySize,
			CipherOptions userOptions) throws BCMException {
		BcmRsaLib.CheckStartupErrors();
		Common.validateInputBuffer(input, inputOffset, inputSize, "Package encrypter input"); //$NON-NLS-1$
		Common.validateInputBuffer(key, keyOffset, keySize, "Package encrypter key"); //$NON-NLS-1$
		if (userOptions == null) {
			throw new UsageError("No cipher options given to the package encrypter.", null); //$NON-NLS-1$
		}
		CipherOptions options = completeOptions(userOptions);
		PkgImpl handler = createHandler(getWriteFactory(options));
		CipherImpl cipher = CipherImpl.createPkgCipher(key, keyOffset, keySize, options, true);
		try {
			handler.initWriteState(options, cipher);
			byte[] output = new byte[getMaxPkgSize(inputSize, options)];
			int offset = 0;
			int version = handler.getPkgVersion();
			output[offset++] = (byte) (version >>> 24);
			output[offset++] = (byte) (version >>> 16);
			output[offset++] = (byte) (version >>> 8);
			output[offset++] = (byte) version;
			offset += handler.writeHeader(output, offset, output.length - offset, options);
			cipher.init();
			handler.processContent(input, inputOffset, inputSize);
			offset += cipher.update(output, offset, output.length - offset, input, inputOffset, inputSize);
			offset += cipher.finish(output, offset, output.length - offset);
			offset += handler.writeFooter(output, offset, output.length - offset, options);
			return (offset == output.length) ? output : Arrays.copyOf(output, offset);
		} finally {
			cipher.clearSensitiveData();
		}
	}

	/**
	 * Decrypts the package input[inputOffset, inputOffset + inputSize), checks its footer and
	 * returns the content.
	 *
	 * @throws UnexpectedData when the package is damaged, unknown, or the key is wrong
	 */
	public static byte[] decrypt(byte[] input, int inputOffset, int inputSize, byte[] key, int keyOffset, int keySize)
			throws BCMException {
		BcmRsaLib.CheckStartupErrors();
		Common.validateInputBuffer(input, inputOffset, inputSize, "Package decrypter input"); //$NON-NLS-1$
		Common.validateInputBuffer(key, keyOffset, keySize, "Package decrypter key"); //$NON-NLS-1$
		PkgReader reader = new PkgReader();
		int headerSize = reader.updateAndProcessHeader(input, inputOffset, inputSize);
		if (!reader.isValidHeaderReady()) {
			throw new UnexpectedData("The package ends inside its header.", null); //$NON-NLS-1$
		}
		CipherOptions options = reader.getOptions();
		PkgImpl handler = reader.getPkgHandler();
		CipherImpl cipher = CipherImpl.createPkgCipher(key, keyOffset, keySize, options, false);
		byte[] content = null;
		try {
			handler.initReadState(options, cipher);
			int footerSize = handler.get_readFooterSize(options);
			int contentSize = inputSize - headerSize - footerSize;
			if (contentSize < 0) {
				throw new UnexpectedData("The package is too short for its header and footer.", null); //$NON-NLS-1$
			}
			// Decryption never makes more bytes than it is given.
			content = new byte[contentSize];
			cipher.init();
			int size = cipher.update(content, 0, content.length, input, inputOffset + headerSize, contentSize);
			size += cipher.finish(content, size, content.length - size);
			handler.processContent(content, 0, size);
			handler.readFooter(input, inputOffset + headerSize + contentSize, footerSize, options);
			byte[] result = Arrays.copyOf(content, size);
			return result;
		} finally {
			cipher.clearSensitiveData();
			if (content != null) {
				Arrays.fill(content, (byte) 0);
			}
		}
	}

	private static PkgImpl createHandler(PkgFactory factory) throws UnexpectedError {
		PkgImpl handler = factory.createPkgHandler();
		if (handler == null) {
			throw new UnexpectedError("No handler for package version " + factory.getPkgVersion() + ".", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return handler;
	}

	/**
	 * The IV or salt size a header must carry for the options.
	 */
	private static int requiredVarDataSize(CipherOptions options) throws UsageError {
		return options.isUsingPBE() ? BCM.getPBESaltSize(options.getPBEAlgorithm())
				: BCM.getCipherIVSize(options.getCipherAlgorithm());
	}

	/**
	 * A copy of the caller's options with a random IV (raw key) or salt (PBE) when none is given.
	 * One that is given must be at least as long as the algorithm needs.
	 */
	private static CipherOptions completeOptions(CipherOptions user) throws BCMException {
		CipherOptions options = new CipherOptions(user.getCipherAlgorithm());
		options.setPBEAlgorithm(user.getPBEAlgorithm());
		options.setPBEIterationCount(user.getPBEIterationCount());
		int required = requiredVarDataSize(options);
		if (options.isUsingPBE()) {
			Common.validateInputBuffer(user.getPBESalt(), user.getPBESaltOffset(), user.getPBESaltSize(), "PBE salt"); //$NON-NLS-1$
			if (user.getPBESaltSize() == 0) {
				byte[] salt = BCM.random(required);
				options.setPBESalt(salt, 0, salt.length);
			} else if (user.getPBESaltSize() < required) {
				throw new UsageError("The PBE salt must be at least " + required + " bytes long.", null); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				options.setPBESalt(user.getPBESalt(), user.getPBESaltOffset(), user.getPBESaltSize());
			}
		} else {
			Common.validateInputBuffer(user.getIV(), user.getIVOffset(), user.getIVSize(), "Cipher IV"); //$NON-NLS-1$
			if ((user.getIVSize() == 0) && (required > 0)) {
				byte[] iv = BCM.random(required);
				options.setIV(iv, 0, iv.length);
			} else if (user.getIVSize() < required) {
				throw new UsageError("The IV must be at least " + required + " bytes long.", null); //$NON-NLS-1$ //$NON-NLS-2$
			} else {
				options.setIV(user.getIV(), user.getIVOffset(), user.getIVSize());
			}
		}
		return options;
	}
}
