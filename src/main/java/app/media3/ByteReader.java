/*
 * Single-method contract for reading bytes into a region of a caller-supplied buffer, with each
 * kind of data-source failure declared as its own checked exception.
 */
package app.media3;

import datasource.IoException;
import datasource.ParserException;
import datasource.ReadException;
import datasource.ReaderException;
import datasource.SeekException;
import datasource.TimeoutException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws ReadException, ParserException, ReaderException, IoException, TimeoutException, SeekException;
}
