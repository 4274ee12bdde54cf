package com.ixdelor.gbicc.util.base64;

import java.io.IOException;
import java.util.Base64;

/**
 * This class decodes standard Base64 text back into bytes. The work is
 * handed to <b><code>java.util.Base64</code></b>; text that is not
 * Base64 gives a <b><code>CEFormatException</code></b>.
 */

public class BASE64Decoder {

    /**
      * Decode the Base64 text <b><code>inputString</code></b>.
      * @param  inputString	the text to decode.
      * @return the decoded bytes.
      * @exception CEFormatException when the text is not Base64.
      */
    public byte[] decodeBuffer(String inputString) throws IOException {
	try {
	    // The basic decoder rejects line breaks and any character outside the standard alphabet.
	    return Base64.getDecoder().decode(inputString);
	} catch (IllegalArgumentException e) {
	    // The original message is kept, but not the cause.
	    throw new CEFormatException(e.getMessage());
	}
    }
}
