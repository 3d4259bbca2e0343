package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Extracts elementary media streams and makes media samples available.
 */
public interface MediaExtractor {

    /**
     * Makes extractors on demand. create() is documented to return a new instance on each call.
     */
    interface MediaExtractorFactory {

        /**
         * @return the new extractor
         */
        MediaExtractor create();
    }

    /**
     * Open the source
     *
     * @param source    the source data stream
     * @param sourceUri the source Uri
     * @param cookies   the cookies
     * @param offset    the offset in the source
     * @param length    the length of the source
     * @param callback  the callback to receive events
     */
    void open(DataSource source, Uri sourceUri,
              Map<String, List<String>> cookies, long offset, long length, ExtractorOutput callback) throws IOException;

    long getDurationUs();

    void prepare();

    /**
     * Takes both a position and a time value. Callers must supply both.
     */
    void seekTo(long position, long timeUs);

    /**
     * Release the extractor and any resources it is using.
     */
    void release();

    /**
     * Read from the given input.
     *
     * @param input the input the extractor use to read source data
     * @throws IOException if an error occurs reading the source data
     */
    int read(ExtractorInput input) throws IOException;
}
