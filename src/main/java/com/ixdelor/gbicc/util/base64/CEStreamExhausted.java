package com.ixdelor.gbicc.util.base64;

import java.io.IOException;

/**
 * This IO exception is thrown when there are no more bytes
 * to be read. This is used as internal error notification by
 * <b><code>CharacterDecoder</code></b> 
 
 */

public class CEStreamExhausted extends IOException {


	/**
	 * Carries no message; the only state is the serial version, so instances differ only by type,
	 * which signals end of input rather than a format error.
	 */
	private static final long serialVersionUID = -6791877098151606863L;

}
